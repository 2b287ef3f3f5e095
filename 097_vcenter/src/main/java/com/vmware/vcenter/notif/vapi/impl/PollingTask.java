package com.vmware.vcenter.notif.vapi.impl;

import com.vmware.cdc.vapi.bindings.ChangeLogTypes;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.core.abort.AbortHandle;
import com.vmware.vapi.internal.core.abort.AbortHandleImpl;
import com.vmware.vapi.internal.core.abort.AbortableAsyncHandle;
import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.log.ApiGwMdcScope;

import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Polls ChangeLog for changes on a single component. Any fatal error
 * results in polling unsubscription and removal from the client list.
 */
final class PollingTask {

    private static final Logger _logger =
                        LoggerFactory.getLogger(PollingTask.class);

    private final String _componentId;
    private final ChangeLogApiProvider _changeLog;
    private final PollingTaskExecutor _executor;
    private final PollingTaskObserver _observer;
    private final Runnable _cdcTask;

    // Those variables cannot be final because they change after construction.
    private volatile String _sequence;
    /**
     * Cleared by stop() or die(); every callback checks it first so no callbacks are delivered
     * after stop.
     */
    private volatile boolean _alive;
    private volatile AbortHandle _abortHandle;

    /**
     * Constructor
     *
     * @param componentId Component ID to be polled. Cannot be {@code null}.
     * @param changeLog API to change log.Cannot be {@code null}.
     * @param executor Executor to execute the task. Cannot be {@code null}.
     * @param observer Observer to call for a change or error. Cannot be {@code null}.
     */
    public PollingTask(String componentId,
                       ChangeLogApiProvider changeLog,
                       PollingTaskExecutor executor,
                       PollingTaskObserver observer) {
        assert componentId != null;
        assert changeLog != null;
        assert executor != null;
        assert observer != null;

        _componentId = componentId;
        _changeLog = changeLog;
        _executor = executor;
        _observer = observer;
        _cdcTask = createCdcTask();
        _alive = true;
    }

    /**
     * Starts the CDC task.
     */
    public void start() {
        try {
            String receivedSequence = _changeLog.getCurrentSequence();
            _logger.debug("NS received current sequence '{}' for component '{}'. Start polling ...",
                    receivedSequence, _componentId);

            // The sequence must be set before scheduling, since the first poll reads it from the
            // worker thread.
            _sequence = receivedSequence;

            _executor.schedule(_cdcTask);
        } catch (Exception e) {
            // Here we use callback "onError" because the task was not started yet
            // and there is definitely no concurrent access to _observer.
            die(e);
            // die() runs first so _alive is false before the observer hears about the error.
            _observer.onError(e);
        }
    }

    /**
     * Stops the consumer. After this method has been invoked, no more callbacks will be delivered.
     * This will wake up a thread that is waiting for changes.
     */
    public void stop() {
        _alive = false;
        AbortHandle localHandle = _abortHandle;
        if (localHandle != null) {
            try {
                // Aborting wakes the pending getChanges() call so stop does not wait for the next
                // change-log response.
                localHandle.abort();
            } catch (RuntimeException e) {
                // Abort is called because we want to be sure that the operation is completed
                // before the clean up processing.
                // But if VAPI fails we cannot do much - the next CDC response will come at
                // some not predictable moment of time and we can accept this delay if this
                // happens because the working node goes down.
                _logger.warn("Could not abort pending call to ChangeLog.getChanges() for component '{}'",
                        _componentId, e);
            }
        }
    }

    private Runnable createCdcTask() {
        // Captures the caller's MDC at construction so log lines on the executor thread keep the
        // subscription op ID.
        final ApiGwMdc mdc = ApiGwMdc.getThreadMdc();
        // One callback instance is shared across polls, so its connection-error counter persists
        // between retries.
        final AsyncHandle vapiCdcCb = createVapiAsyncCallback();

        return new Runnable() {

            @Override
            public void run() {
                // The task can still be queued after stop(); this drops it without issuing another
                // request.
                if (!_alive) { // quick preliminary check for dead polling
                    return;
                }

                try (ApiGwMdcScope mdcScope = ApiGwMdc.setThreadMdc(mdc)) {
                    try {
                        _logger.debug("NS initiating poll for sequence '{}' for component '{}'",
                                _sequence, _componentId);

                        AbortHandleImpl abortHandle = new AbortHandleImpl();
                        AsyncHandle<MethodResult> abortableAsyncHandle =
                                new AbortableAsyncHandle<>(vapiCdcCb, abortHandle);
                        _changeLog.getChanges(_sequence, abortableAsyncHandle);
                        // The handle is stored only after getChanges() is issued; a stop() racing
                        // in between does not abort that call.
                        _abortHandle = abortHandle;
                    } catch (Exception e) {
                        die(e);
                        _observer.onError(e);
                    }
                }
            }
        };
    }

    private AsyncHandle<MethodResult> createVapiAsyncCallback() {
        return new AsyncHandle<MethodResult>() {
            private final AtomicInteger _numConnErrors =  new AtomicInteger();

            // Currently we do not have any progress information that needs
            // to be propagated to the client.
            @Override
            public void updateProgress(DataValue progress) {
                // nothing to do
            }

            @Override
            public void setResult(MethodResult result) {
                if (!_alive) { // quick preliminary check for dead polling
                    return;
                }

                // a received result resets the connection error counter
                _numConnErrors.set(0);

                // A vAPI-level error result is fatal at once, unlike transport errors in setError,
                // which are retried.
                if (!result.success()) {
                    RuntimeException e = new RuntimeException(result.getError().toString());
                    die(e);
                    _observer.onError(e);
                    return;
                }

                DataValue vapiChanges = result.getOutput();

                ChangeLogTypes.ChangeList changeList = ChangeLogApiProvider.toChangeList(vapiChanges);
                // The sequence advances even for empty change lists so the next poll continues
                // from the latest point.
                _sequence = changeList.getSequence();
                _logger.trace("NS received changes for sequence '{}' for component '{}': {}",
                        _sequence, _componentId, changeList);


                // With no changes the poll is simply rescheduled; the observer is not called.
                if (changeList.getChanges() == null || changeList.getChanges().isEmpty()) {
                    // delegate to executor to quarantine against CPU usage
                    _executor.schedule(PollingTask.this._cdcTask);
                } else {
                    String jsonChanges = ChangeLogApiProvider.extractChangesAsJson(vapiChanges);
                    // Polling resumes only when the observer runs the supplied task, leaving
                    // pacing to the observer.
                    _observer.onChanges(jsonChanges, new Runnable() {

                        @Override
                        public void run() {
                            PollingTask.this._executor.schedule(PollingTask.this._cdcTask);
                        }
                    });
                }
            }

            @Override
            public void setError(RuntimeException error) {
                // retry on connection problems
                if (!_alive) { // quick preliminary check for dead polling
                    return;
                }

                int numErrs = _numConnErrors.incrementAndGet();
                // Allows two retries: the third consecutive connection error (numErrs == 3) is
                // fatal.
                if (numErrs < 3) {
                    //avoid logging large stack trace
                    _logger.warn("NS poll for sequence '{}' for component '{}' "
                            + "received error. Will retry : {}", _sequence,
                            _componentId, error.toString());

                    // delegate to executor to quarantine against CPU usage
                    _executor.schedule(PollingTask.this._cdcTask);
                } else {
                    die(error);
                    _observer.onError(error);
                }
            }
        };
    }

    private void die(Exception e) {
        _alive = false;
        _logger.error("NS polling for component '{}' stopped due to "
                + "fatal error (last sequence '{}').",
                _componentId, _sequence, e);
    }

}
