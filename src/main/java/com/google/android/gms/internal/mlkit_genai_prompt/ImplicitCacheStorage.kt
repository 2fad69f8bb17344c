/*
 * Where implicit prompt caches live: tryConfigure makes the folder of one model's named cache
 * under the app's cache dir, and reports false when it cannot be made.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import android.content.Context
import java.io.File

class ImplicitCacheStorage {
  fun tryConfigure(context: Context, modelName: String, cacheName: String): Boolean {
    val folder = File(File(File(context.cacheDir, "implicit_cache"), modelName), cacheName)
    return folder.isDirectory || folder.mkdirs()
  }
}
