// Stand-in for the API runtime's bindings: decides whether a failed stub call is retried.
package com.vmware.vapi.bindings.client;

import com.vmware.vapi.core.ExecutionContext;

public interface RetryPolicy {
    /** Returns how to make the next attempt, or null to give up. */
    RetrySpec onInvocationError(RuntimeException error, RetryContext retryContext, int invocationAttempt);

    /** The next attempt: made with the given invocation config. */
    final class RetrySpec {
        private final InvocationConfig invocationConfig;

        public RetrySpec(InvocationConfig invocationConfig) {
            this.invocationConfig = invocationConfig;
        }

        public InvocationConfig getInvocationConfig() { return invocationConfig; }
    }

    /** What is known about the failed call. */
    final class RetryContext {
        private final com.vmware.vapi.core.MethodIdentifier methodId;
        private final InvocationConfig invocationConfig;
        private final ExecutionContext executionContext;

        public RetryContext(com.vmware.vapi.core.MethodIdentifier methodId, InvocationConfig invocationConfig,
                ExecutionContext executionContext) {
            this.methodId = methodId;
            this.invocationConfig = invocationConfig;
            this.executionContext = executionContext;
        }

        public com.vmware.vapi.core.MethodIdentifier getMethodId() { return methodId; }
        public InvocationConfig getInvocationConfig() { return invocationConfig; }
        /** The execution context the failed call was made with (its security and application data). */
        public ExecutionContext getExecutionContext() { return executionContext; }
        /** The id of the service the failed call went to. */
        public String getServiceId() { return methodId.getInterfaceIdentifier().getName(); }
        /** The name of the failed operation. */
        public String getOperationId() { return methodId.getName(); }
    }
}
