// Stand-in for the API runtime's task bindings: the context of an operation that may run as a task.
package com.vmware.vapi.task.internal.bindings.server.impl;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;
import com.vmware.vapi.task.internal.bindings.server.TaskApiInterfaceSkeleton;

public class AsyncTaskContextImpl<T> extends AsyncTaskContext<T> {
    private final AsyncContextImpl<T> delegate;
    private final String taskId;

    public AsyncTaskContextImpl(TaskApiInterfaceSkeleton.TaskManager taskManager, TypeConverter converter,
            Type outputType, InvocationContext invocationContext, AsyncHandle<MethodResult> asyncHandle,
            ApiMethodSkeleton method) {
        this.delegate = new AsyncContextImpl<>(converter, outputType, invocationContext, asyncHandle, method);
        this.taskId = asyncHandle instanceof TaskApiInterfaceSkeleton.TaskHandle
                ? ((TaskApiInterfaceSkeleton.TaskHandle) asyncHandle).getTaskId() : null;
    }

    public String getTaskId() { return taskId; }
    public void setResult(T result) { delegate.setResult(result); }
    public void setError(RuntimeException error) { delegate.setError(error); }
    public InvocationContext getInvocationContext() { return delegate.getInvocationContext(); }
}
