// Stand-in for the API runtime's bindings: settings shared by all calls of a stub: security context, execution context, retry policy.
package com.vmware.vapi.bindings;

import com.vmware.vapi.bindings.client.RetryPolicy;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.ExecutionContext.SecurityContext;

public abstract class StubConfigurationBase {
    public abstract SecurityContext getSecurityContext();

    public abstract ExecutionContext getExecutionContext();

    public abstract RetryPolicy getRetryPolicy();
}
