/*
 * Firebase ObjectEncoder for zzawb values. It has a single field, errorCode, numbered 1, the same
 * fields and numbering as zzanu and zzany.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class zzaod implements ObjectEncoder {
    static final zzaod zza = new zzaod();

    static {
        // A fresh zzrv receives 1 through zza, and the result of zzb becomes the errorCode
        // descriptor's property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        zzrv protoPropertyBuilder1 = new zzrv();
        protoPropertyBuilder1.zza(1);
        builder.withProperty(protoPropertyBuilder1.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzawb errorReport = (zzawb) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private zzaod() {}
}
