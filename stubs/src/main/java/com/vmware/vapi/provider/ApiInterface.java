// Stand-in for the API runtime's provider side: one service interface a provider hosts.
package com.vmware.vapi.provider;

import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;

import java.util.Set;

public interface ApiInterface {
    InterfaceIdentifier getIdentifier();

    Set<MethodIdentifier> getMethodIdentifiers();

    /** The definition of an operation, or null when this interface has none of that name. */
    MethodDefinition getMethodDefinition(MethodIdentifier methodId);

    void invoke(ExecutionContext ctx, MethodIdentifier methodId, DataValue input, AsyncHandle<MethodResult> asyncHandle);
}
