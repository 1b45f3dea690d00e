package com.igexin.a.a.b;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Getui SDK's task service (com.igexin.a.a.b.c): runs tasks on its threads, keeps
 * one alarm that calls the socket manager's timeout check, and takes finished tasks and received
 * messages.
 */
public class c {
    private static c instance;

    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> alarm;

    public static synchronized c c() {
        if (instance == null) {
            instance = new c();
        }
        return instance;
    }

    /** Runs a task now (or queues it behind the running ones when not urgent). */
    public boolean a(Runnable task, boolean urgent) {
        if (urgent) {
            pool.execute(task);
        } else {
            timer.execute(() -> pool.execute(task));
        }
        return true;
    }

    /**
     * Takes a finished task or a received message for the SDK's push core, which is not part of this
     * program: nothing here processes them.
     */
    public void a(Object item) {
    }

    /** Sets the alarm for the given wall-clock time, replacing the one set before. */
    public synchronized void b(long atMillis) {
        f();
        long delay = Math.max(0, atMillis - System.currentTimeMillis());
        alarm = timer.schedule(() -> com.igexin.a.a.b.a.a.d.a().a("TaskService"), delay, TimeUnit.MILLISECONDS);
    }

    /** Cancels the alarm. */
    public synchronized void f() {
        if (alarm != null) {
            alarm.cancel(false);
            alarm = null;
        }
    }
}
