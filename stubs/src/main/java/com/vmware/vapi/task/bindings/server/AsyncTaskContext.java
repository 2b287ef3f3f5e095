// Stand-in for the API runtime's task bindings: the context of an operation that may run as a task.
package com.vmware.vapi.task.bindings.server;

import com.vmware.vapi.bindings.server.AsyncContext;

public abstract class AsyncTaskContext<T> extends AsyncContext<T> {
    /** The id of the task the call runs as, or null when it was called directly. */
    public abstract String getTaskId();
}
