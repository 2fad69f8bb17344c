/*
 * A cache entry as stored: its id, its path, and its JSON form. ImplicitCacheMetadata is one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import org.json.JSONObject

interface CacheEntry {
  fun id(): String

  fun path(): String

  fun toJson(): JSONObject
}
