// Stand-in for the API runtime's server bindings: the context an implementation completes;
// converts its result with the operation's output type, or its exception into an error value.
package com.vmware.vapi.internal.bindings.server.impl;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.atomic.AtomicBoolean;

public class AsyncContextImpl<T> extends AsyncContext<T> {
    private final TypeConverter converter;
    private final Type outputType;
    private final InvocationContext invocationContext;
    private final AsyncHandle<MethodResult> asyncHandle;
    private final ApiMethodSkeleton method;
    private final AtomicBoolean completed = new AtomicBoolean();

    public AsyncContextImpl(TypeConverter converter, Type outputType, InvocationContext invocationContext,
            AsyncHandle<MethodResult> asyncHandle, ApiMethodSkeleton method) {
        this.converter = converter;
        this.outputType = outputType;
        this.invocationContext = invocationContext;
        this.asyncHandle = asyncHandle;
        this.method = method;
    }

    public InvocationContext getInvocationContext() { return invocationContext; }

    public AsyncHandle<MethodResult> getAsyncHandle() { return asyncHandle; }

    /** Completes the call with a result; a call is completed once only. */
    public void setResult(T result) {
        markCompleted();
        MethodResult r;
        try {
            r = MethodResult.newResult(converter.convertToVapi(result, outputType));
        } catch (RuntimeException e) {
            r = MethodResult.newErrorResult(errorOf(e));
        }
        asyncHandle.setResult(r);
    }

    /** Completes the call with an error; a call is completed once only. */
    public void setError(RuntimeException error) {
        markCompleted();
        asyncHandle.setResult(MethodResult.newErrorResult(errorOf(error)));
    }

    private com.vmware.vapi.data.ErrorValue errorOf(RuntimeException e) {
        return method != null ? method.toErrorValue(e) : ApiInterfaceSkeleton.errorValueOf(e, converter);
    }

    private void markCompleted() {
        if (!completed.compareAndSet(false, true)) {
            throw new IllegalStateException("The call " + (invocationContext == null ? "" : invocationContext.getMethodIdentifier())
                    + " is already completed");
        }
    }
}
