/*
 * A face mesh log, the log record zzaoc encodes as isFaceMeshEnabled and useCase. zzaoc only casts
 * to it; no code here builds one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

final class zzawa {}
