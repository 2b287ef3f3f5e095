// Stand-in for the API runtime's bindings: decides whether a failed stub call is retried.
package com.vmware.vapi.bindings.client;

public interface RetryPolicy {
    /** Returns a config for the next attempt, or null to give up. */
    InvocationConfig onInvocationError(RuntimeException error, RetryContext retryContext, int invocationAttempt);

    /** What is known about the failed call. */
    final class RetryContext {
        private final com.vmware.vapi.core.MethodIdentifier methodId;
        private final InvocationConfig invocationConfig;

        public RetryContext(com.vmware.vapi.core.MethodIdentifier methodId, InvocationConfig invocationConfig) {
            this.methodId = methodId;
            this.invocationConfig = invocationConfig;
        }

        public com.vmware.vapi.core.MethodIdentifier getMethodId() { return methodId; }
        public InvocationConfig getInvocationConfig() { return invocationConfig; }
    }
}
