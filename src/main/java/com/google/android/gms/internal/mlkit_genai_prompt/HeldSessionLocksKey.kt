/*
 * Key type used to look up HeldSessionLocks in a coroutine context.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import kotlin.coroutines.CoroutineContext

class HeldSessionLocksKey : CoroutineContext.Key<HeldSessionLocks>
