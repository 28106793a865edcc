/*
 * Keeps one lazily created thread pool for the whole process and hands it out as an Executor, so
 * callers can run work off the main thread.
 */
package com.obmelix.beauty.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared background threads.
 */
public class ThreadUtil {

    private static ThreadUtil instance;
    /**
     * A cached pool makes threads as they are needed and reuses idle ones, with no cap on their
     * number.
     */
    private final ExecutorService backgroundTasks = Executors.newCachedThreadPool();

    private ThreadUtil() {
    }

    public static synchronized ThreadUtil getInstance() {
        if (instance == null) {
            instance = new ThreadUtil();
        }
        return instance;
    }

    /**
     * Runs each task off the main thread.
     */
    public Executor forBackgroundTasks() {
        return backgroundTasks;
    }
}
