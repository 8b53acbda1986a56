package com.fenrenix.push.stats;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for the SDK's work: uploads, stores, device info. Tasks run in the order
 * they are given.
 */
public class TaskExecutor {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
