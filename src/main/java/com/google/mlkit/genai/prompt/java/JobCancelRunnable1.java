/*
 * Adapts a coroutine Job to Runnable for Java callers. The cancel passes a null cause, so the
 * default CancellationException applies.
 */
package com.google.mlkit.genai.prompt.java;

import kotlinx.coroutines.Job;

/** Cancels the given job when run. */
final class JobCancelRunnable1 implements Runnable {
    private final Job job;

    JobCancelRunnable1(Job job) {
        this.job = job;
    }

    @Override
    public final void run() {
        job.cancel(null);
    }
}
