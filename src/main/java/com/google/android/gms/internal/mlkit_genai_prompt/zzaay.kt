/*
 * Reads a cache entry back from the JSON form its zzc wrote. zzafg is the reader of
 * ImplicitCacheMetadata.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import org.json.JSONObject

interface zzaay {
  fun zza(json: JSONObject): zzaax
}
