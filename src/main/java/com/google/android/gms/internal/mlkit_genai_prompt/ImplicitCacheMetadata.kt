/*
 * Holds the metadata of one cache entry and writes it to JSON, with its private fields read
 * through its accessors. toJson always writes the id, path, access time, model name and token
 * count. It writes optional fields only when set, and ImplicitCacheMetadataReader's defaults restore
 * the omitted ones, so a round trip keeps the data.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import org.json.JSONObject

data class ImplicitCacheMetadata(
  private val name: String,
  private val path: String,
  private val lastAccessTime: Long,
  private val modelName: String,
  private val prefixTokenCount: Int,
  private val sessionId: String?,
  private val cachedContentCount: Int,
  private val prefixHash: String?,
  private val sizeBytes: Long,
) : CacheEntry {
  override fun toJson(): JSONObject {
    val json = JSONObject()
    json.put("id", name)
    json.put("path", path)
    json.put("last_access_time", lastAccessTime)
    json.put("model_name", modelName)
    json.put("prefix_token_count", prefixTokenCount)
    val sessionIdValue = sessionId
    // A null or blank session id is left out, and ImplicitCacheMetadataReader reads the absent key
    // back as null.
    if (sessionIdValue != null && sessionIdValue.isNotBlank()) {
      json.put("session_id", sessionIdValue)
    }
    // A zero count is omitted because ImplicitCacheMetadataReader's default of 0 restores it.
    if (cachedContentCount > 0) {
      json.put("cached_content_count", cachedContentCount)
    }
    val prefixHashValue = prefixHash
    if (prefixHashValue != null && prefixHashValue.isNotBlank()) {
      json.put("prefix_hash", prefixHashValue)
    }
    if (sizeBytes > 0) {
      json.put("size_bytes", sizeBytes)
    }
    return json
  }

  /**
   * The name field doubles as the entry's id key in the JSON.
   */
  override fun id(): String = name

  override fun path(): String = path

  fun lastAccessTime(): Long = lastAccessTime

  fun modelName(): String = modelName

  fun prefixTokenCount(): Int = prefixTokenCount

  fun sessionId(): String? = sessionId

  fun cachedContentCount(): Int = cachedContentCount

  fun prefixHash(): String? = prefixHash

  fun sizeBytes(): Long = sizeBytes
}
