package com.cyratra.android.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's work off the calling thread, on a pool of threads.
 */
public class BackgroundExecutor {

    private final ExecutorService pool = Executors.newCachedThreadPool();

    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}
