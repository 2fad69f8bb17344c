/*
 * The config attached to every prompt event: its generation mode. CacheConfig is its readable
 * name.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class zzaym(val generationMode: zzayl?)

typealias CacheConfig = zzaym
