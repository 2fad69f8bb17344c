/*
 * Reads a cache entry back from the JSON form its toJson wrote. ImplicitCacheMetadataReader is the
 * reader of ImplicitCacheMetadata.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import org.json.JSONObject

interface CacheEntryReader {
  fun read(json: JSONObject): CacheEntry
}
