package com.vmware.vcenter.notif.vapi.impl;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serializes execution of polling tasks. This class supports possibility
 * for delayed execution so that the speed is quarantined so that highly
 * concurrent system does not use too many CPU resources.
 */
final class PollingTaskExecutor implements Closeable {
    private static final Logger _logger = LoggerFactory.getLogger(PollingTaskExecutor.class);

    /**
     * Unbounded queue, so schedule() never blocks or rejects a task.
     */
    private final LinkedBlockingQueue<Runnable> _tasks = new LinkedBlockingQueue<>();
    private final Thread _workerThread;
    private final long _taskExecutionDelayMs;

    /**
     * @param taskExecutionDelayMs specifies the maximum allowed concurrency
     *        by delaying each task execution start. The delay does not
     *        affect the time that API call will take to execute. It rather
     *        affects its minimum repetition rate.
     */
    public PollingTaskExecutor(long taskExecutionDelayMs) {
        assert taskExecutionDelayMs >= 0;
        // The worker thread starts before _taskExecutionDelayMs is assigned, so its first loop
        // iteration could read a delay of 0.
        _workerThread = createWorkerThread();
        _workerThread.start();
        _taskExecutionDelayMs = taskExecutionDelayMs;
    }

    /**
     * Schedules the specified task for execution.
     *
     * @param task Task to execute. Cannot be {@code null};
     */
    public void schedule(Runnable task) {
        assert task != null;
        _tasks.add(task);
    }

    @Override
    public void close() {
        _workerThread.interrupt(); //will interrupt take()
    }

    private Thread createWorkerThread() {
        return new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    while (true) {
                        Runnable task = _tasks.take();

                        // Drains everything queued so far so a single sleep covers the whole
                        // batch, capping the poll rate at about one batch per delay.
                        List<Runnable> taskBatch = new ArrayList<>(_tasks.size() + 1);
                        taskBatch.add(task);
                        _tasks.drainTo(taskBatch);

                        // The delay is paid per batch, not per task; e.g. 100 ms with 50 queued
                        // tasks still costs only 100 ms.
                        Thread.sleep(_taskExecutionDelayMs);
                        for(Runnable taskf : taskBatch) {
                            // Tasks run in sequence on this one thread, so a task that blocks
                            // stalls every other polling task.
                            taskf.run();
                        }
                    }
                } catch (InterruptedException e) {
                    _logger.warn("Notification Service polling interrupted");
                    // Restores the interrupt flag; the loop exits and close() does not restart it.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    // Any runtime exception from a task ends the worker for good, and every queued
                    // and future task stops running.
                    _logger.error("Notification Service polling "
                            + "stopped due to unexpected error.", e);
                    // unrecoverable fail here.
                }
            }
        }, "ns-poll-executor");
    }
}
