/*
 * Parses a cache-entry JSON object into ImplicitCacheMetadata and mirrors the output of its toJson
 * method.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import org.json.JSONObject

object ImplicitCacheMetadataReader : CacheEntryReader {
  @JvmStatic
  fun parse(json: JSONObject): ImplicitCacheMetadata {
    val modelName: String = json.optString("model_name", "unknown")
    val prefixTokenCount: Int = json.optInt("prefix_token_count", 0)

    // A JSON null, a missing key and a blank string all give a null session id, so ids that toJson
    // leaves out read back as null.
    val sessionId: String? = if (!json.isNull("session_id")) {
      json.optString("session_id").takeIf { value -> value.isNotBlank() }
    } else {
      null
    }

    val cachedContentCount: Int = json.optInt("cached_content_count", 0)

    val prefixHash: String? = if (!json.isNull("prefix_hash")) {
      json.optString("prefix_hash").takeIf { value -> value.isNotBlank() }
    } else {
      null
    }

    // A negative size such as -5 is clamped to 0, which toJson then omits.
    val sizeBytes: Long = json.optLong("size_bytes", 0L).coerceAtLeast(0L)
    return ImplicitCacheMetadata(
      name = json.getString("id"),
      path = json.getString("path"),
      lastAccessTime = json.getLong("last_access_time"),
      modelName = modelName,
      prefixTokenCount = prefixTokenCount,
      sessionId = sessionId,
      cachedContentCount = cachedContentCount,
      prefixHash = prefixHash,
      sizeBytes = sizeBytes,
    )
  }

  override fun read(json: JSONObject): CacheEntry = parse(json = json)
}
