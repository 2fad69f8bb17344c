/*
 * Immutable value holding the token total that a countTokens call reports.
 */
package com.google.mlkit.genai.prompt

/**
 * Response of an invocation of countTokens.
 *
 * @property totalTokens Total number of tokens.
 */
data class CountTokensResponse(public val totalTokens: Int) {
  companion object
}
