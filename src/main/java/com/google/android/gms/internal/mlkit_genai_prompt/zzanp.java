/*
 * Firebase ObjectEncoder for zzavn values. It declares three fields: inferenceCommonLogEvent as 1,
 * params as 2 and imageInfo as 3. The private constructor means the static zza instance is the
 * only one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class zzanp implements ObjectEncoder {
    static final zzanp zza = new zzanp();

    static {
        // Each field descriptor gets its own new zzrv. The number is set through zza, then
        // whatever zzb returns is attached as the descriptor's property. The numbers follow
        // declaration order.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzrv protoPropertyBuilder1 = new zzrv();
        protoPropertyBuilder1.zza(1);
        builder.withProperty(protoPropertyBuilder1.zzb()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("params");
        zzrv protoPropertyBuilder3 = new zzrv();
        protoPropertyBuilder3.zza(2);
        builder1.withProperty(protoPropertyBuilder3.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        zzrv protoPropertyBuilder5 = new zzrv();
        protoPropertyBuilder5.zza(3);
        builder2.withProperty(protoPropertyBuilder5.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzavn imageInferenceEvent = (zzavn) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private zzanp() {}
}
