/*
 * Firebase ObjectEncoder for zzavx values, with detectorOptions as field 1 and errorCode as field
 * 2. zzaoa declares the same two fields with the same numbers and adds durationMs as 3.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class zzanz implements ObjectEncoder {
  static final zzanz zza = new zzanz();

  static {
    // Numbers are assigned per descriptor through a fresh zzrv: zza(1) for detectorOptions, then
    // zza(2) for errorCode.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
    zzrv protoPropertyBuilder1 = new zzrv();
    protoPropertyBuilder1.zza(1);
    builder.withProperty(protoPropertyBuilder1.zzb()).build();

    FieldDescriptor.Builder builder1 = FieldDescriptor.builder("errorCode");
    zzrv protoPropertyBuilder3 = new zzrv();
    protoPropertyBuilder3.zza(2);
    builder1.withProperty(protoPropertyBuilder3.zzb()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    zzavx detectorErrorLog = (zzavx) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }

  private zzanz() {}
}
