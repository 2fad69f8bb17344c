/*
 * The function-calling outcome of an inference, as the model reports it: its status.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

class FunctionCallingResult(val status: FunctionCallingStatus?)
