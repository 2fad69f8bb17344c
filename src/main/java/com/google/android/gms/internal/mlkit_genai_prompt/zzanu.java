/*
 * Firebase ObjectEncoder for zzavs values. It has one field, errorCode, numbered 1, and only the
 * zza singleton is ever created.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class zzanu implements ObjectEncoder {
    static final zzanu zza = new zzanu();

    static {
        // The number 1 is given to a fresh zzrv through zza. The property returned by zzb is then
        // attached to the errorCode descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        zzrv protoPropertyBuilder1 = new zzrv();
        protoPropertyBuilder1.zza(1);
        builder.withProperty(protoPropertyBuilder1.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzavs errorCodeLog = (zzavs) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private zzanu() {}
}
