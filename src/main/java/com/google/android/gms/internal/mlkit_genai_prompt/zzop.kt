/*
 * Makes the immutable copy of a list that logged records hold, with guava's ImmutableList.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.common.collect.ImmutableList

object zzop {
  @JvmStatic
  fun <E : Any> zzq(list: Collection<E>): List<E> = ImmutableList.copyOf(list)
}
