/*
 * Wraps a PropertyCollector stub so filter creation and waitForUpdatesEx report through
 * AsyncCallback rather than through blocking futures. It keeps the last collector version in an
 * atomic reference: each wait sends the version read when it is called, and a returned update set
 * advances the stored version only if it still equals the one sent. If two waits start from the
 * same version, only the first to return moves it forward and the other is cancelled. Results
 * arrive through PcFuture subclasses that implement only set(T) and setException; every other
 * Future method throws.
 */
package com.vmware.vise.vim.messaging.propcollector;

import com.vmware.cdc.client.vcenter.AsyncCallback;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.RequestCanceled;
import com.vmware.vim.binding.vmodl.query.InvalidCollectorVersion;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.UpdateSet;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.WaitOptions;
import com.vmware.vim.vmomi.core.Future;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A stateful async PropertyCollector.
 */
class AsyncPropertyCollector {

    private static final Log _logger = LogFactory.getLog(AsyncPropertyCollector.class);
    /**
     * 8 minutes converted to seconds gives 480, shared as the wait options for every
     * waitForUpdatesEx call; the conversion to int cannot overflow for this value.
     */
    private static final WaitOptions WAIT_OPTIONS = new WaitOptions(
            (int) TimeUnit.MINUTES.toSeconds(8), null);

    private final PropertyCollector _stub;
    /**
     * Shared by all waits on this instance; its initial value is what the first wait sends, before
     * any update set has carried a version.
     */
    private final AtomicReference<String> _version = new AtomicReference<String>("");

    AsyncPropertyCollector(PropertyCollector stub) {
        this._stub = stub;
    }

    void createFilter(FilterSpec filterSpec, final AsyncCallback<ManagedObjectReference> callback) {
        // The filter reference or the error is forwarded to the callback by the future from
        // getCreateFilterFuture.
        _stub.createFilter(filterSpec, true, getCreateFilterFuture(callback));
    }

    void waitForChanges(final AsyncCallback<UpdateSet> callback) {
        // Read once, so the same value is both sent to the server and used as the expected value
        // in the compare-and-set.
        final String version = _version.get();
        _stub.waitForUpdatesEx(version, WAIT_OPTIONS,
                               new PcFuture<UpdateSet>() {
                                   @Override
                                   public void set(UpdateSet changes) {
                                       // A null update set is passed on as a null result and
                                       // leaves the stored version unchanged.
                                       if (changes == null) {
                                           callback.onResult(null);
                                           return;
                                       }

                                       String newVersion = changes.getVersion();
                                       if (newVersion == null) {
                                           callback.onResult(changes); // no version - keep the current one
                                       } else if (_version.compareAndSet(version, newVersion)) {
                                           callback.onResult(changes);
                                       } else {
                                           _logger.error("Cancelling current wait for "
                                                  + "updates because of version mismatch: "
                                                  + "oldVersion:" + version
                                                  + " newVersion:" + newVersion
                                                  + " currentVersion:" + _version.get());
                                           callback.onCancelled();
                                       }
                                   }

                                   @Override
                                   public void setException(Exception exception) {
                                       // The stored version is not reset here; recovering from an
                                       // invalid version is left to the callback's onException.
                                       if (exception instanceof InvalidCollectorVersion) {
                                           _logger.warn("InvalidCollectorVersion: " + version,
                                                   exception);
                                           callback.onException(exception);
                                       } else if (exception instanceof RequestCanceled) {
                                           _logger.info("Request cancelled: "
                                                   + exception.getMessage() + ". Version: "
                                                   + version);
                                           callback.onCancelled();
                                       } else {
                                           _logger.warn("Exception during waitForUpdatesEx() call "
                                                   + "with version: " + version, exception);
                                           callback.onException(exception);
                                       }
                                   }
                               });
    }

    /**
     * Results pass through unchanged; errors are logged and then forwarded.
     */
    private PcFuture<ManagedObjectReference> getCreateFilterFuture(
            final AsyncCallback<ManagedObjectReference> callback) {
        return new PcFuture<ManagedObjectReference>() {
            @Override
            public void set(ManagedObjectReference s) {
                callback.onResult(s);
            }

            @Override
            public void setException(Exception e) {
                _logger.error("Error during subcription.", e);
                callback.onException(e);
            }
        };
    }

    /**
     * Used only as a completion target for the stub: it must be finished with set(T) or
     * setException, and calling any other Future method on it throws
     * UnsupportedOperationException, so these futures cannot be polled, waited on or cancelled.
     */
    private abstract static class PcFuture<T> implements Future<T> {

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            throw new UnsupportedOperationException("Method is not supported and should never be called.");
        }

        @Override
        public boolean isCancelled() {
            throw new UnsupportedOperationException("Method is not supported and should never be called.");
        }

        @Override
        public boolean isDone() {
            throw new UnsupportedOperationException("Method is not supported and should never be called.");
        }

        @Override
        public T get() {
            throw new UnsupportedOperationException("Method is not supported and should never be called.");
        }

        @Override
        public T get(long timeout, TimeUnit unit) {
            throw new UnsupportedOperationException("Method is not supported and should never be called.");
        }

        @Override
        public abstract void set(T value);

        /**
         * A completion with no value throws as well, so the stub must always deliver a value or an
         * exception.
         */
        @Override
        public void set() {
            throw new UnsupportedOperationException("Method is not supported and should never be called.");
        }

        @Override
        public abstract void setException(Exception exception);
    }
}
