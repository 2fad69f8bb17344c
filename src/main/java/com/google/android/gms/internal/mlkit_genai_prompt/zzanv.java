/*
 * Firebase ObjectEncoder for zzavt values, with two fields: inferenceCommonLogEvent 1 and
 * imageInfo 2. zzanp uses the same names but numbers imageInfo as 3, because params sits between
 * them there. So the numbers here cannot be swapped with that encoder's.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class zzanv implements ObjectEncoder {
    static final zzanv zza = new zzanv();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzrv protoPropertyBuilder1 = new zzrv();
        protoPropertyBuilder1.zza(1);
        builder.withProperty(protoPropertyBuilder1.zzb()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("imageInfo");
        zzrv protoPropertyBuilder3 = new zzrv();
        protoPropertyBuilder3.zza(2);
        builder1.withProperty(protoPropertyBuilder3.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a zzavt and obj2 an ObjectEncoderContext. Any other type fails the cast.
        zzavt inferenceImageEvent = (zzavt) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private zzanv() {}
}
