/*
 * Firebase ObjectEncoder for zzavq values. It has a single field, options, numbered 1, and is
 * exposed only through the zza singleton.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class zzans implements ObjectEncoder {
    static final zzans zza = new zzans();

    static {
        // One zzrv per descriptor: zza(1) sets the number, then zzb produces the property attached
        // to the options field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        zzrv protoPropertyBuilder1 = new zzrv();
        protoPropertyBuilder1.zza(1);
        builder.withProperty(protoPropertyBuilder1.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzavq options = (zzavq) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private zzans() {}
}
