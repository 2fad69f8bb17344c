/*
 * Firebase ObjectEncoder for zzavr values. It declares durationMs 1, errorCode 2, options 3 and
 * pageCount 4, the same names and numbers zzanr uses for zzavp. The static block runs once at
 * class initialization, after zza has been assigned, because it comes later in the source.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class zzant implements ObjectEncoder {
    static final zzant zza = new zzant();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        zzrv protoPropertyBuilder1 = new zzrv();
        protoPropertyBuilder1.zza(1);
        builder.withProperty(protoPropertyBuilder1.zzb()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("errorCode");
        zzrv protoPropertyBuilder3 = new zzrv();
        protoPropertyBuilder3.zza(2);
        builder1.withProperty(protoPropertyBuilder3.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        zzrv protoPropertyBuilder5 = new zzrv();
        protoPropertyBuilder5.zza(3);
        builder2.withProperty(protoPropertyBuilder5.zzb()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("pageCount");
        zzrv protoPropertyBuilder7 = new zzrv();
        protoPropertyBuilder7.zza(4);
        builder3.withProperty(protoPropertyBuilder7.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-zzavr obj or a non-ObjectEncoderContext obj2 fails its cast with
        // ClassCastException.
        zzavr executionLogEvent = (zzavr) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private zzant() {}
}
