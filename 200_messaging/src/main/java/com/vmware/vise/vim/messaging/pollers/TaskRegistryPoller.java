/*
 * Polls a task registry processor on a timer and sends each non-empty partial update, tagged with
 * the "/topic/recent-tasks" destination, to every registered handler. Polling starts when a
 * handler is added while stopped, and stops when removing a handler leaves the set empty; init
 * must have run or the scheduled run does nothing. Each poll is a one-shot schedule of this object
 * on the polling pool, which hands the real work to the live-updates executor, and that work
 * schedules the next poll when it ends. All state is guarded by this object's monitor, and a
 * generation counter lets work queued before a stop see that it is stale.
 */
package com.vmware.vise.vim.messaging.pollers;

import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.TaskRegistryProcessor;
import com.vmware.vise.vim.messaging.BifrostPartialUpdateHandler;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TaskRegistryPoller implements Runnable {

    private static final Log _logger = LogFactory.getLog(TaskRegistryPoller.class);
    private final TaskRegistryProcessor _taskRegistryProcessor;
    private final ThreadPoolExecutor _liveUpdatesThreadPoolExecutor;
    private final ScheduledThreadPoolExecutor _pollingThreadPool;
    /**
     * Delay between the end of one poll and the next run, in units of _timeUnitForInterval; its
     * value is not checked here.
     */
    private final long _interval;
    private final TimeUnit _timeUnitForInterval;

    public TaskRegistryPoller(
        TaskRegistryProcessor taskRegistryProcessor,
        ThreadPoolExecutor liveUpdatesThreadPoolExecutor,
        ScheduledThreadPoolExecutor pollingThreadPool,
        long interval,
        TimeUnit timeUnitForInterval)
    {
        Validate.notNull(taskRegistryProcessor);
        Validate.notNull(liveUpdatesThreadPoolExecutor);
        Validate.notNull(pollingThreadPool);
        Validate.notNull(timeUnitForInterval);

        _taskRegistryProcessor = taskRegistryProcessor;
        _liveUpdatesThreadPoolExecutor = liveUpdatesThreadPoolExecutor;
        _pollingThreadPool = pollingThreadPool;
        _interval = interval;
        _timeUnitForInterval = timeUnitForInterval;
    }

    private final Set<BifrostPartialUpdateHandler> _updateHandlers =
        new HashSet<BifrostPartialUpdateHandler>();
    private Runnable _periodicTask;
    private ScheduledFuture<?> _future;

    /**
     * Adding a handler already in the set changes nothing; the first add while stopped starts
     * polling. If init has not run yet, that first scheduled run returns without submitting work
     * or rescheduling.
     */
    public synchronized void addUpdateHandler(BifrostPartialUpdateHandler handler) {
        Validate.notNull(handler);
        _updateHandlers.add(handler);
        if (!_started) {
            start();
        }
    }

    /**
     * Removing a handler that is not registered is a no-op, but stop still runs if the set is
     * empty.
     */
    public synchronized void removeUpdateHandler(BifrostPartialUpdateHandler handler) {
        Validate.notNull(handler);
        _updateHandlers.remove(handler);
        if (_updateHandlers.isEmpty()) {
            stop();
        }
    }

    public synchronized void init() {
        _periodicTask = new Runnable() {
            @Override
            public void run() {
                // Holding the poller's monitor keeps handler adds, removes and stop from
                // interleaving with a poll and its send.
                synchronized (TaskRegistryPoller.this) {
                    if (!_started) {
                        return;
                    }
                    // call the tasks processor to retrieve the partial update
                    PartialUpdate<ClientTaskInfo> update = null;
                    try {
                        update = _taskRegistryProcessor.process();
                        // Null and empty updates are not sent; the poll is simply scheduled again.
                        if (update == null || update.isEmpty()) {
                            // nothing to be updated, lets reschedule
                            schedule(false);
                            return;
                        }
                        update.destination = "/topic/recent-tasks";
                    } catch (Exception ex) {
                        //log the error and reschedule
                        _logger.error("[LiveRefresh] ClientTasks error: " + ex.getMessage(), ex);
                        // A failing process call is logged and polling continues at the normal
                        // interval.
                        schedule(false);
                        return;
                    }

                    try {
                        // Handlers are called in HashSet order, which is unspecified; if one
                        // throws, the handlers after it do not get this update.
                        for (BifrostPartialUpdateHandler handler : _updateHandlers) {
                            handler.sendPartialUpdate(update);
                        }
                    } finally {
                        // The next poll is scheduled after the handlers have been sent the
                        // update, even when a handler throws.
                        schedule(false);
                    }
                }
            }
        };
    }

    /**
     * True from start until stop, or until schedule sees an interrupted thread.
     */
    private boolean _started = false;
    /**
     * Bumped on every stop so live-update work submitted earlier skips its poll.
     */
    private int _generation = 0;
    private void start() {
        // Forced, so the interrupt check is skipped and the interrupt flag is left as it is.
        schedule(true);
        _started = true;
    }

    private void stop() {
        if (_future != null) {
            // Cancels only the most recently scheduled run of this poller and may interrupt it if
            // it is running.
            _future.cancel(true);
        }
        // Example: a task submitted while _generation was 0 sees 1 after stop, skips the poll and
        // therefore does not reschedule.
        _generation++;
        _started = false;
    }

    private void schedule(boolean force) {
        // if not a new job and thread was interrupted no more new jobs should be scheduled
        if (!force && Thread.interrupted()) {
            _started = false;
            return;
        }
        // Each call replaces _future, so stop can cancel only the newest one-shot schedule.
        _future = _pollingThreadPool.schedule(this, _interval, _timeUnitForInterval);
    }

    /**
     * The number of consequent reschedulings without running the task.
     * The purpose is to avoid infinite rescheduling.
     * After predefined time makes sense to give up trying and wait longer after.
     */
    private int consequentReschedulingsWithoutExecution = 0;

    @Override
    public synchronized void run() {
        if (!_started || _periodicTask == null) {
            return;
        }
        // If the live updates queue is full, postpone the task instead of submitting it.
        BlockingQueue<Runnable> threadPoolQueue = _liveUpdatesThreadPoolExecutor.getQueue();
        // With no room in the queue, the run is retried every 30 s; after 30 full checks in a row
        // (30 × 30 s = 900 s) it waits an hour instead. The counter is not reset by the hourly
        // wait, so every later full check also uses the one-hour delay until a check finds room.
        if (threadPoolQueue.remainingCapacity() == 0) {
            consequentReschedulingsWithoutExecution++;
            if (consequentReschedulingsWithoutExecution >= 30) {
                _logger.error("\"liveUpdatesExecutorThreadPool\" queue was " +
                    "full for more than 900 seconds. The task is scheduled " +
                    "with 1 hour delay.");
                _future = _pollingThreadPool.schedule(this, 1, TimeUnit.HOURS);
                return;
            }
            _logger.warn("\"liveUpdatesExecutorThreadPool\" queue is full. "
                    + "Reschedule the task with 30 seconds delay.");
            _future = _pollingThreadPool.schedule(this, 30, TimeUnit.SECONDS);
            return;
        }
        consequentReschedulingsWithoutExecution = 0;
        try {
            // Captured at submit time and compared under the monitor when the work runs, so a stop
            // in between makes it a no-op.
            final int generation = _generation;
            _liveUpdatesThreadPoolExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (TaskRegistryPoller.this) {
                        if (generation == _generation) {
                            _periodicTask.run();
                        }
                    }
                }
            });
        } catch (RejectedExecutionException ree) {
            // A rejected submit schedules nothing more, so no further poll runs from this chain
            // while _started stays true.
            _logger.error("Task was rejected for execution:", ree);
        }
    }



}
