/*
 * Firebase ObjectEncoder for zzavo values. It declares four numbered fields: textEnhancementParam
 * 1, autoWhiteBalanceEnabled 2, lightnessEnhancementParam 3 and filterType 4. Callers reach it
 * through the static zza instance, and the private constructor stops any other instance from being
 * made.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class zzanq implements ObjectEncoder {
  static final zzanq zza = new zzanq();

  static {
    // Each field is numbered on its own new zzrv through zza(n) before zzb's result is attached.
    // So each descriptor carries its own number rather than sharing one builder.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("textEnhancementParam");
    zzrv protoPropertyBuilder1 = new zzrv();
    protoPropertyBuilder1.zza(1);
    builder.withProperty(protoPropertyBuilder1.zzb()).build();

    FieldDescriptor.Builder builder1 = FieldDescriptor.builder("autoWhiteBalanceEnabled");
    zzrv protoPropertyBuilder3 = new zzrv();
    protoPropertyBuilder3.zza(2);
    builder1.withProperty(protoPropertyBuilder3.zzb()).build();

    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("lightnessEnhancementParam");
    zzrv protoPropertyBuilder5 = new zzrv();
    protoPropertyBuilder5.zza(3);
    builder2.withProperty(protoPropertyBuilder5.zzb()).build();

    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("filterType");
    zzrv protoPropertyBuilder7 = new zzrv();
    protoPropertyBuilder7.zza(4);
    builder3.withProperty(protoPropertyBuilder7.zzb()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    zzavo enhancementParams = (zzavo) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }

  private zzanq() {}
}
