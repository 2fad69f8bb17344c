/*
 * Firebase ObjectEncoder for zzavu values, with errorCode as field 1 and durationMs as field 2.
 * This is the reverse of zzanr and zzant, where durationMs is 1 and errorCode is 2.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class zzanw implements ObjectEncoder {
    static final zzanw zza = new zzanw();

    static {
        // Each descriptor gets its own zzrv. So the 1 set by zza(1) here does not carry over to
        // the durationMs descriptor, which is set to 2.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        zzrv protoPropertyBuilder1 = new zzrv();
        protoPropertyBuilder1.zza(1);
        builder.withProperty(protoPropertyBuilder1.zzb()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("durationMs");
        zzrv protoPropertyBuilder3 = new zzrv();
        protoPropertyBuilder3.zza(2);
        builder1.withProperty(protoPropertyBuilder3.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzavu errorDurationLog = (zzavu) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private zzanw() {}
}
