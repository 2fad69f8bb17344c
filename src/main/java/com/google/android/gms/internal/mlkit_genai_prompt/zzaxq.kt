/*
 * One logged input entry: its modality, its size (characters or pixels) and, for text, its token
 * counts. TextTokenCount is its readable name.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class zzaxq(val modality: zzaxp?, val count: Long?, val tokenCount: zzazk?)

typealias TextTokenCount = zzaxq
