/*
 * Firebase ObjectEncoder for zzavy values, with detectorOptions 1, errorCode 2 and durationMs 3.
 * The first two fields match zzanz's fields for zzavx, and durationMs is added as the third.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class zzaoa implements ObjectEncoder {
  static final zzaoa zza = new zzaoa();

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
    zzrv protoPropertyBuilder1 = new zzrv();
    protoPropertyBuilder1.zza(1);
    builder.withProperty(protoPropertyBuilder1.zzb()).build();

    FieldDescriptor.Builder builder1 = FieldDescriptor.builder("errorCode");
    zzrv protoPropertyBuilder3 = new zzrv();
    protoPropertyBuilder3.zza(2);
    builder1.withProperty(protoPropertyBuilder3.zzb()).build();

    // durationMs is number 3 here, but 1 in zzanr and zzant and 2 in zzanw. So the number must be
    // read for each encoder separately.
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("durationMs");
    zzrv protoPropertyBuilder5 = new zzrv();
    protoPropertyBuilder5.zza(3);
    builder2.withProperty(protoPropertyBuilder5.zzb()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    zzavy detectorDurationErrorLog = (zzavy) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }

  private zzaoa() {}
}
