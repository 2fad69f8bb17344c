/*
 * Firebase ObjectEncoder for zzawa values. It has two fields, isFaceMeshEnabled numbered 1 and
 * useCase numbered 2, and is exposed only through the zza singleton.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class zzaoc implements ObjectEncoder {
  static final zzaoc zza = new zzaoc();

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("isFaceMeshEnabled");
    zzrv protoPropertyBuilder1 = new zzrv();
    protoPropertyBuilder1.zza(1);
    builder.withProperty(protoPropertyBuilder1.zzb()).build();

    FieldDescriptor.Builder builder1 = FieldDescriptor.builder("useCase");
    zzrv protoPropertyBuilder3 = new zzrv();
    protoPropertyBuilder3.zza(2);
    builder1.withProperty(protoPropertyBuilder3.zzb()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // encode requires obj to be a zzawa and obj2 an ObjectEncoderContext. Any other type fails the
    // cast with ClassCastException.
    zzawa faceMeshLog = (zzawa) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }

  private zzaoc() {}
}
