package com.google.android.gms.internal.mlkit_genai_prompt

/** Library-specific wrapper for prompt SDK runtime failures. */
internal class PromptRuntimeException(message: String) : RuntimeException(message)
