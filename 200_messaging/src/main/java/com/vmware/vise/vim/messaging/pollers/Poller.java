package com.vmware.vise.vim.messaging.pollers;

import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.messaging.BifrostPartialUpdateHandler;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class represents a client actions polling mechanism.
 * A poller performs one polling task periodically on the server.
 * The poll task is a subclass of {@link PollTask}.
 * The {@link com.vmware.vise.vim.messaging.BifrostPartialUpdateHandler} is the one that delivers the polled messages
 * to the Bifrost clients. A new poller instance is put in motion using start() and stopped with stop().
 */
public class Poller implements Runnable {
   private static final Log _logger = LogFactory.getLog(Poller.class);

   /**
    * Wait and execution times above these limits are logged as warnings; 100 seconds is checked
    * first so only one warning is logged.
    */
   private static final long HUNDRED_SECONDS_IN_NANOS = TimeUnit.SECONDS.toNanos(100);
   private static final long TEN_SECONDS_IN_NANOS = TimeUnit.SECONDS.toNanos(10);

   private final PollTask _inputPollTask;
   private final ThreadPoolExecutor _liveUpdatesThreadPoolExecutor;
   private final ScheduledExecutorService _pollingThreadPool;
   private final long _delay;
   private final TimeUnit _timeUnitForDelay;
   private final HttpServletRequest _request;
   private final AtomicBoolean _stopped = new AtomicBoolean(false);

   /**
    * Volatile because stop() and setHandler() may run on other threads than the periodic task that
    * reads it.
    */
   private volatile BifrostPartialUpdateHandler _handler;
   private volatile PeriodicTask _modifiedPeriodicTask;

   /**
    * Holds whichever future was scheduled last, normal or backoff, so stop() cancels the pending
    * run.
    */
   private volatile ScheduledFuture<?> _future;

   /**
    * Constructs an instance of a Poller. The Poller is kicked off by calling start().
    *
    * @param pollTask
    * @param request
    * @param liveUpdatesThreadPoolExecutor
    *    this is the executor to which this task is submitted for execution.
    * @param pollingThreadPool
    *    this is the pool of polling threads to which this task is
    *    submitted to be run periodically
    * @param delay
    * @param timeUnitForDelay
    */
   public Poller(PollTask pollTask,
                 HttpServletRequest request,
                 ThreadPoolExecutor liveUpdatesThreadPoolExecutor,
                 ScheduledExecutorService pollingThreadPool,
                 long delay,
                 TimeUnit timeUnitForDelay)
   {
      Validate.notNull(pollTask);
      Validate.notNull(request);
      Validate.notNull(liveUpdatesThreadPoolExecutor);
      Validate.notNull(pollingThreadPool);
      Validate.notNull(timeUnitForDelay);

      this._inputPollTask = pollTask;
      this._request = request;
      this._liveUpdatesThreadPoolExecutor = liveUpdatesThreadPoolExecutor;
      this._pollingThreadPool = pollingThreadPool;
      this._delay = delay;
      this._timeUnitForDelay = timeUnitForDelay;
   }

   /**
    * This method should not be called by anyone. It is used by the polling thread pool via the runnable
    * interface for scheduling the tasks represented by this class.
    *
    * Note that if run is invoked after stop(), no work will be done
    */
   @Override
   public synchronized void run() {
      // Synchronized so a queue-full reschedule and the backoff counter are never updated by two
      // runs at once.
      if (_stopped.get()) {
         // no more work to do
         return;
      }

      if (_modifiedPeriodicTask == null) {
         // this might happen if this method is called before start()
         // or while stop() is running
         return;
      }

      // Submitting into a full queue would be rejected, so the poller backs off for 10 seconds and
      // checks again instead.
      BlockingQueue<Runnable> threadPoolQueue = _liveUpdatesThreadPoolExecutor.getQueue();
      if (threadPoolQueue.remainingCapacity() == 0) {
         this._consequentReschedules++;

         //waited more than 5 minutes for the queue to get some space
         //so there's definitely something wrong with the executors queue
         //don't re-schedule anymore
         if (this._consequentReschedules >= 30) {
            _logger.error(
               "\"liveUpdatesExecutorThreadPool\" queue was full for more than 300 seconds. "
               + "The task won't be rescheduled.");
            return;
         }

         _logger.warn(
            "\"liveUpdatesExecutorThreadPool\" queue is full. Reschedule the task with 10 seconds delay.");
         _future = _pollingThreadPool.schedule(this, 10, TimeUnit.SECONDS);
         return;
      }

      // Any successful submission resets the backoff count, so only consecutive full-queue checks
      // add up.
      _consequentReschedules = 0;

      // Recorded before submission so PeriodicTask can measure how long it waited in the queue.
      _modifiedPeriodicTask.executionSubmitTime = System.nanoTime();
      try {
         _liveUpdatesThreadPoolExecutor.execute(_modifiedPeriodicTask);
      } catch (RejectedExecutionException e) {
         // A rejected task does not reschedule, so polling stops after a rejection.
         _logger.error("Task was rejected for execution:", e);
      }
   }

   /**
    * Schedules the next run of this task after the configured delay.
    * The next run is only scheduled once the current one has finished,
    * so subsequent executions do not overlap.
    */
   private void schedule() {
      //Do not schedule the next run of the task, if the task
      //has been stopped or the current thread has been interrupted
      //(e.g. this could be the case when the wrapping ScheduledExecutorService
      //shuts down)
      if (_stopped.get()) {
         return;
      }

      if (Thread.currentThread().isInterrupted()) {
         return;
      }

      // Each run is scheduled only once the previous one has finished, so the delay is measured
      // between the end of one poll and the start of the next.
      _future = _pollingThreadPool.schedule(this, _delay, _timeUnitForDelay);
   }

   /**
    * Cancels the next planned execution of this class. Once this method has been run, any further
    * runs do nothing.
    */
   public void stop() {
      // Set first, so any run already waiting for the lock sees the flag and returns without
      // polling.
      _stopped.set(true);
      if (_future != null) {
         // Passing true interrupts a run in progress, and schedule() then declines to reschedule
         // on that interrupted thread.
         _future.cancel(true);
      }
      //to give some chance for the garbage collector
      //set this reference to null
      _modifiedPeriodicTask = null;

      this._handler = null;
   }

   public void setHandler(BifrostPartialUpdateHandler handler) {
      Validate.notNull(handler);
      this._handler = handler;
   }

   //used for rescheduling of the task in case the queue is occupied
   //only accessed from the synchronized run() method
   private int _consequentReschedules = 0;

   /**
    * The task must exist before scheduling, because run() skips its work while the task is null.
    */
   public void start()
   {
      //create the task here instead of the constructor
      _modifiedPeriodicTask = new PeriodicTask();
      schedule();
   }

   /**
    * PeriodicTask  is and inner class used to manage the polling calls
    */
   private class PeriodicTask implements Runnable {
      //it reflects the time when this instance was submitted to the executor
      private long executionSubmitTime;
      private long executionStartTime;
      private long executionDoneTime;

      @Override
      public void run() {
         // Checked again inside the lock, since stop() may have run while this thread waited.
         if (_stopped.get()) {
            // we have been stopped while we were waiting for
            // the monitor
            return;
         }

         synchronized (Poller.this) {
            if (_handler == null) {
               //no handler yet, try again on the next run
               schedule();

               return;
            }
            // Binds the client request to this pooled thread for the poll task; the finally block
            // clears it so later tasks on the thread do not see it.
            SessionUtil.setHttpRequest(_request);
            try {
               this.executionStartTime = System.nanoTime();
               long waitTime = this.executionStartTime - this.executionSubmitTime;
               if (waitTime > HUNDRED_SECONDS_IN_NANOS) {
                  _logger.warn("A task waited more than 100 seconds to be executed in "
                         + "\"liveUpdatesExecutorThreadPool\".\n"
                         + "   Wait time: " + TimeUnit.NANOSECONDS.toSeconds(waitTime)
                         + " seconds.\n"
                         + "   QueueSize: " + _liveUpdatesThreadPoolExecutor.getQueue().size());
               } else if (waitTime > TEN_SECONDS_IN_NANOS) {
                  _logger.warn("A task waited more than 10 seconds to be executed in "
                         + "\"liveUpdatesExecutorThreadPool\".\n"
                         + "   Wait time: " + TimeUnit.NANOSECONDS.toSeconds(waitTime)
                         + " seconds.\n"
                         + "   QueueSize: " + _liveUpdatesThreadPoolExecutor.getQueue().size());
               }

               List<PartialUpdate<?>> result = null;
               try {
                  if (_stopped.get()) {
                     return;
                  }
                  //retrieve the result of the poll task
                  result = _inputPollTask.call();
               } catch (CancelException ce) {
                  _logger.info("Polling canceled.");
                  // A cancelled task does not reschedule, so polling ends permanently for this
                  // poller.
                  return;
               } catch (Exception e) {
                  // On other errors result stays null and the next poll is scheduled as usual.
                  _logger.error("Error calling the poll task:", e);
               }

               //schedule the next iteration if the current
               //one doesn't have data
               if (result == null || result.isEmpty()) {
                  schedule();
                  return;

               }

               final List<PartialUpdate<?>> taskResult = result;
               //done with the data obtaining, now its time
               //to push the obtained data to the client
               this.executionDoneTime = System.nanoTime();
               long executionTime = this.executionDoneTime - this.executionStartTime;
               if (executionTime > HUNDRED_SECONDS_IN_NANOS) {
                  _logger.warn("A task execution took more than 100 seconds in "
                         + "\"liveUpdatesExecutorThreadPool\".\n"
                         + "   Execution time: " + TimeUnit.NANOSECONDS.toSeconds(executionTime)
                         + " seconds.\n"
                         + "   QueueSize: " + _liveUpdatesThreadPoolExecutor.getQueue().size());
               } else if (executionTime > TEN_SECONDS_IN_NANOS) {
                  _logger.warn("A task execution took more than 10 seconds in "
                         + "\"liveUpdatesExecutorThreadPool\".\n"
                         + "   Execution time: " + TimeUnit.NANOSECONDS.toSeconds(executionTime)
                         + " seconds.\n"
                         + "   QueueSize: " + _liveUpdatesThreadPoolExecutor.getQueue().size());
               }

               //push data to the client
               if (_handler == null) {
                  //no handler anymore, try again on the next run
                  schedule();
                  return;
               }

               try {
                  for (PartialUpdate<?> update : taskResult) {
                     _handler.sendPartialUpdate(update);
                  }
               } finally {
                  //schedule the next poll, even when the handler throws
                  schedule();
               }
            } finally {
               SessionUtil.setHttpRequest(null);
            } // ends finally code block
         } // ends sync block
      }

   }

}
