/*
 * Firebase ObjectEncoder for zzavw values. It has one field, errorCode, numbered 1, and is
 * reachable only through the zza singleton since the constructor is private.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class zzany implements ObjectEncoder {
    static final zzany zza = new zzany();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        zzrv protoPropertyBuilder1 = new zzrv();
        protoPropertyBuilder1.zza(1);
        builder.withProperty(protoPropertyBuilder1.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a zzavw and obj2 an ObjectEncoderContext, or the cast throws
        // ClassCastException.
        zzavw errorStatusLog = (zzavw) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private zzany() {}
}
