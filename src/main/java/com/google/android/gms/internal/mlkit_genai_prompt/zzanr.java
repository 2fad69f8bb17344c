/*
 * Firebase ObjectEncoder for zzavp values. It has four numbered fields: durationMs 1, errorCode 2,
 * options 3 and pageCount 4. These match, field for field, the fields zzant declares for zzavr.
 * Only the zza singleton exists, because the constructor is private.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class zzanr implements ObjectEncoder {
    static final zzanr zza = new zzanr();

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
        // encode expects obj to be a zzavp and obj2 an ObjectEncoderContext. Passing any other
        // type fails the cast with a ClassCastException before anything else runs.
        zzavp executionLog = (zzavp) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private zzanr() {}
}
