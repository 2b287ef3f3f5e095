/*
 * Runs worker tasks on a pool whose SynchronousQueue holds no backlog. Each task goes straight to
 * an idle or new thread up to the maximum size; beyond that, CallerRunsPolicy runs it in the
 * thread that submitted it. When detailed metrics are on, beforeExecute records each task's start
 * time under its worker thread id and afterExecute removes it. getSnapshot copies that map for
 * ThreadDetailedMetrics, which logMetrics runs as a pool task.
 */
package com.vmware.vcf.dataservice.common.util;

import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;

import io.micrometer.tracing.Tracer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Thread pool for worker threads. Threads above the core size die after the configured keep-alive interval
 * if they are idle; tasks that the pool cannot accept run in the caller's thread.
 */
@Slf4j
public final class WorkerThreadPool extends ThreadPoolExecutor implements ThreadSnapshotGenerator {

    private final static Logger dlog = new Dlogger(log);

    private final CommonInfraConfig config;

    /**
     * Keyed by worker thread id, so each thread has at most one entry; the map is concurrent
     * because workers write to it while a metrics task reads it.
     */
    private final ConcurrentMap<Long, ThreadStats> threadStats = new ConcurrentHashMap<>();

    private final ThreadDetailedMetrics threadDetailedMetrics;


    public WorkerThreadPool(CommonInfraConfig config) {
        super(config.getThreadPoolCoreSize(),
                config.getThreadPoolMaxSize(),
                config.getThreadPoolKeepAliveInSecs(),
                TimeUnit.SECONDS, new SynchronousQueue<>(),
                new WorkerThreadFactory(), new ThreadPoolExecutor.CallerRunsPolicy());

        this.config = config;
        threadDetailedMetrics = new ThreadDetailedMetrics(config, this);
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        if (config.isThreadPoolLogDetailedMetrics()) {
            long currentTime = System.currentTimeMillis();
            threadStats.put(t.threadId(),
                    new ThreadStats(t.threadId(), t.getName(), currentTime));
        }
        super.beforeExecute(t, r);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        if (config.isThreadPoolLogDetailedMetrics()) {
            // afterExecute runs on the worker thread, so the current thread id matches the key
            // that beforeExecute put.
            threadStats.remove(Thread.currentThread().threadId());
        }
    }

    @Override
    public Map<Long, ThreadStats> getSnapshot() {
        // Returns a copy, so the caller iterates a stable map while workers keep adding and
        // removing entries.
        return new LinkedHashMap<>(threadStats);
    }

    public void logMetrics() {
        // With a SynchronousQueue the queued task count stays at zero.
        dlog.info("Thread pool metrics: [pool size = {}, largest pool size = {}, " +
                        "active threads = {}, queued tasks = {}, total tasks = {}, completed tasks = {}]",
                getPoolSize(), getLargestPoolSize(), getActiveCount(), getQueue().size(),
                getTaskCount(), getCompletedTaskCount());

        if (config.isThreadPoolLogDetailedMetrics()) {
            // The detailed pass runs as a pool task, so its own thread shows up in the snapshot;
            // when the pool is saturated it runs in the calling thread, which beforeExecute does
            // not record.
            execute(() -> {
                dlog.debug("Start processing detailed thread pool metrics.");
                threadDetailedMetrics.logMetrics();
            });
        }
    }

    public void gracefullyShutdown() {
        try {
            shutdown();
            // Waits up to 5 seconds for running tasks, then interrupts them with shutdownNow; if
            // this wait is itself interrupted, the pool is forced down and the interrupt flag is
            // restored for the caller.
            if (!awaitTermination(5, TimeUnit.SECONDS)) {
                shutdownNow();
            }
        } catch (InterruptedException e) {
            shutdownNow();
            // Reenable the thread interrupt flag.
            Thread.currentThread().interrupt();
        }
    }

    public static Executor withContextPropagation(WorkerThreadPool threadPool, Tracer tracer) {
        // Micrometer's wrap makes each submitted task run with the trace context that was current
        // when it was submitted.
        return tracer.currentTraceContext().wrap(threadPool);
    }

    @Slf4j
    public static final class WorkerThreadFactory implements ThreadFactory {
        private final static Logger dlog = new Dlogger(log);
        /**
         * Counter held by each factory instance, giving thread names vcf-ds-1, vcf-ds-2 and so on.
         */
        private final AtomicLong THREAD_COUNTER = new AtomicLong(0);
        private static final String THREAD_NAME_PREFIX = "vcf-ds-";
        /**
         * Logs any exception that escapes a worker's run method, together with the thread name.
         */
        private static final Thread.UncaughtExceptionHandler UNCAUGHT_EXCEPTION_HANDLER =
                (t, e) -> dlog.error("Uncaught exception in worker thread '{}'", t.getName(), e);

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, THREAD_NAME_PREFIX + THREAD_COUNTER.incrementAndGet());
            thread.setUncaughtExceptionHandler(UNCAUGHT_EXCEPTION_HANDLER);
            return thread;
        }
    }
}
