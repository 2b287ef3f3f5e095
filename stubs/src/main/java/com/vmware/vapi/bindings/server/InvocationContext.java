// Stand-in for the API runtime's bindings: what a provider implementation sees of the call besides the input.
package com.vmware.vapi.bindings.server;

import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodIdentifier;

public interface InvocationContext {
    ExecutionContext getExecutionContext();

    MethodIdentifier getMethodIdentifier();
}
