/*
 * The processor event listener under its obfuscated names, which zzacg implements: create (zza),
 * inference failure (zzb, zzi, zzj), close (zzc), inference success (zzh) and the count-tokens
 * forms (zzg, zzk, zzl, zzm). Its readable CacheEventListener methods forward to these, so a
 * processor reports to either kind of listener the same way.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.common.GenAiException
import java.time.Duration

interface zzbbl : CacheEventListener {
  fun zza()

  fun zzb(requestId: Int, @GenAiException.ErrorCode errorCode: Int)

  fun zzc()

  fun zzg(requestId: Int, @GenAiException.ErrorCode errorCode: Int)

  fun zzh(commonEventBuilder: zzayq, request: Any, result: Any, functionCallingStatus: Any?)

  fun zzi(request: Any?, requestId: Int, errorCode: Int, durationMs: Int, consumedResources: Int)

  fun zzj(request: Any?, requestId: Int, errorCode: Int)

  fun zzk(commonEventBuilder: zzayq, request: Any, errorCode: Int, duration: Duration?)

  fun zzl(request: Any?, requestId: Int, errorCode: Int, durationMs: Int, consumedResources: Int)

  fun zzm(request: Any?, requestId: Int, errorCode: Int)

  override fun logCreation() = zza()

  override fun logInference(charCount: Int, errorCode: Int) = zzb(charCount, errorCode)

  override fun logClose() = zzc()

  override fun logPrefixInference(commonEventBuilder: CommonEventBuilder, request: Any?, attemptCount: Any?) =
    zzh(commonEventBuilder, request!!, attemptCount!!, null)
}
