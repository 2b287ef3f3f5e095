// Stand-in for the API runtime's in-process provider: dispatches each invocation to the
// interface skeleton registered for its service id; the introspection service lists those ids.
package com.vmware.vapi.provider.local;

import com.vmware.vapi.core.ApiProviderStubImpl;
import com.vmware.vapi.data.ListValue;

import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.provider.ApiInterface;
import com.vmware.vapi.std.errors.OperationNotFound;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocalProvider implements ApiProvider {
    private final String name;
    private final Map<String, ApiInterface> interfaces = new LinkedHashMap<>();

    public LocalProvider(String name, List<? extends ApiInterface> apiInterfaces) {
        this.name = name;
        if (apiInterfaces != null) {
            for (ApiInterface i : apiInterfaces) {
                add(i);
            }
        }
    }

    public LocalProvider(List<? extends ApiInterface> apiInterfaces) { this("local", apiInterfaces); }

    /** Registers a skeleton; a second one for the same service id is refused. */
    public synchronized void add(ApiInterface apiInterface) {
        String id = apiInterface.getIdentifier().getName();
        if (interfaces.containsKey(id)) {
            throw new IllegalArgumentException("Service " + id + " is already registered with provider " + name);
        }
        interfaces.put(id, apiInterface);
    }

    public String getName() { return name; }

    public synchronized Set<InterfaceIdentifier> getInterfaceIdentifiers(ExecutionContext ctx) {
        Set<InterfaceIdentifier> ids = new LinkedHashSet<>();
        for (ApiInterface i : interfaces.values()) {
            ids.add(i.getIdentifier());
        }
        return Collections.unmodifiableSet(ids);
    }

    public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
            AsyncHandle<MethodResult> asyncHandle) {
        ApiInterface target;
        synchronized (this) {
            target = interfaces.get(serviceId);
        }
        MethodIdentifier methodId = new MethodIdentifier(new InterfaceIdentifier(serviceId), operationId);
        if (target == null && ApiProviderStubImpl.INTROSPECTION_SERVICE.equals(serviceId) && "list".equals(operationId)) {
            ListValue ids = new ListValue();
            getInterfaceIdentifiers(ctx).forEach(id -> ids.add(id.getName()));
            asyncHandle.setResult(MethodResult.newResult(ids));
            return;
        }
        if (target == null) {
            asyncHandle.setResult(MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValue(
                    OperationNotFound.class, "Service " + serviceId + " is not provided by " + name)));
            return;
        }
        target.invoke(ctx == null ? new ExecutionContext() : ctx, methodId, input, asyncHandle);
    }
}
