/*
 * Stateless singleton Function0 that returns MlKitContext's application context on every invoke.
 * Reading ImagePart.Companion first forces ImagePart's class initialization before the lookup.
 */
package com.google.mlkit.genai.prompt;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import kotlin.jvm.functions.Function0;

public final class ApplicationContextSupplier implements Function0 {
    public static final ApplicationContextSupplier instance = new ApplicationContextSupplier();

    private ApplicationContextSupplier() {
    }

    @Override
    public final Object invoke() {
        ImagePart.Companion companion = ImagePart.Companion;
        return MlKitContext.getInstance().getApplicationContext();
    }
}
