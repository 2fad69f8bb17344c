/*
 * Builds the property that numbers one field of a Firebase encoder's FieldDescriptor: zza sets
 * the field number, and zzb makes the zzrv.Tag annotation carrying it.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal class zzrv {
  private var tag = 0

  fun zza(tag: Int): zzrv {
    this.tag = tag
    return this
  }

  fun zzb(): Annotation = Tag(tag)

  /** The proto field number of an encoded field. */
  annotation class Tag(val value: Int)
}
