// Stand-in for the API runtime's core: a client-side provider that also answers synchronously and tells which
// services its endpoint serves.
package com.vmware.vapi.core;

import com.vmware.vapi.data.DataValue;

import java.util.Set;

public interface ApiProviderStub extends ApiProvider {

    /** Invokes an operation and waits for its outcome. */
    MethodResult invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx);

    /** The services the endpoint serves (its introspection service's list). */
    void getInterfaceIdentifiers(ExecutionContext ctx, AsyncHandle<Set<InterfaceIdentifier>> asyncHandle);
}
