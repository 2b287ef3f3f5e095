// Stand-in for the API runtime's bindings: the ordinary stub settings.
package com.vmware.vapi.bindings;

import com.vmware.vapi.bindings.client.RetryPolicy;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.ExecutionContext.SecurityContext;

public class StubConfiguration extends StubConfigurationBase {
    private SecurityContext securityContext;
    private ExecutionContext executionContext;
    private RetryPolicy retryPolicy;
    private long timeoutMillis;

    public StubConfiguration() { }

    public StubConfiguration(SecurityContext securityContext) { this.securityContext = securityContext; }

    public StubConfiguration(SecurityContext securityContext, long timeoutMillis) {
        this.securityContext = securityContext;
        this.timeoutMillis = timeoutMillis;
    }

    public SecurityContext getSecurityContext() { return securityContext; }
    public void setSecurityContext(SecurityContext securityContext) { this.securityContext = securityContext; }
    public ExecutionContext getExecutionContext() { return executionContext; }
    public void setExecutionContext(ExecutionContext executionContext) { this.executionContext = executionContext; }
    public RetryPolicy getRetryPolicy() { return retryPolicy; }
    public void setRetryPolicy(RetryPolicy retryPolicy) { this.retryPolicy = retryPolicy; }
    public long getTimeoutMillis() { return timeoutMillis; }
}
