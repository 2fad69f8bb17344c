package com.google.android.gms.internal.mlkit_genai_prompt

/** Library-specific wrapper for prompt SDK argument validation failures. */
internal class PromptIllegalArgumentException(message: String) : IllegalArgumentException(message)
