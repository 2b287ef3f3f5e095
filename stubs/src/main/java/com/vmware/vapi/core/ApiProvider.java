// Stand-in for the API runtime's core: the one entry point every call goes through: an operation, its input struct and context.
package com.vmware.vapi.core;

import com.vmware.vapi.data.DataValue;

public interface ApiProvider {
    /**
     * Invokes an operation; the outcome (output or error value) is delivered to the handle, on
     * this or another thread.
     */
    void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
            AsyncHandle<MethodResult> asyncHandle);
}
