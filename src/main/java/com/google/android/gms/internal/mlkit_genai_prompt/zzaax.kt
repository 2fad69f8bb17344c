/*
 * A cache entry as stored: its id, its path, and its JSON form. ImplicitCacheMetadata is one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import org.json.JSONObject

interface zzaax {
  fun zza(): String

  fun zzb(): String

  fun zzc(): JSONObject
}
