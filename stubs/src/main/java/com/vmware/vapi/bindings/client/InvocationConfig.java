// Stand-in for the API runtime's bindings: per-call settings of a stub call: the execution context to send.
package com.vmware.vapi.bindings.client;

import com.vmware.vapi.core.ExecutionContext;

public class InvocationConfig {
    private final ExecutionContext executionContext;

    public InvocationConfig(ExecutionContext executionContext) { this.executionContext = executionContext; }

    public ExecutionContext getExecutionContext() { return executionContext; }
}
