/*
 * Which packages a discovery listed: every package, or the ones a filter named.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

enum class PackageScope {
  PACKAGE_SCOPE_ALL,
  PACKAGE_SCOPE_FILTERED,
}
