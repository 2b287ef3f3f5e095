// Stand-in for the API runtime's core: lets a caller abort an invocation it started.
package com.vmware.vapi.internal.core.abort;

public interface AbortHandle {

    /** Aborts the invocation: its handle gets a canceled error, later outcomes are dropped. */
    void abort();

    boolean isAborted();

    /** Runs the listener on abort (at once when already aborted). */
    void addAbortListener(Runnable listener);
}
