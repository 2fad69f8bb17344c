/*
 * One logged input entry: its modality, its size (characters or pixels) and, for text, its token
 * counts.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class TextTokenCount(val modality: ModalityType?, val count: Long?, val tokenCount: TokenCountBuilder?)
