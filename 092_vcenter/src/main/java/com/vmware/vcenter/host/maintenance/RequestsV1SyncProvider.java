package com.vmware.vcenter.host.maintenance;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.Map;
import java.util.Set;

/**
 * <p>The {@code RequestsV1SyncProvider} interface describes the operations that
 * are to be provided when implementing a service</p>
 *
 */
@ProviderFor(RequestsV1SyncApiInterface.class)
public interface RequestsV1SyncProvider extends Service, RequestsV1Types {

    /**
     * Create a maintenance request.
     *
     * @param spec create spec containing request details.
     * @param invocationContext context of the current invocation
     */
    public abstract Map<String, CreateResult> create(CreateSpec spec,
            InvocationContext invocationContext);

    /**
     * Retrieves the list of all host maintenance requests filtered by
     * the filter.
     *
     * @param filter FilterSpec containing filtering criteria for requests.
     * @param invocationContext context of the current invocation
     */
    public abstract ListResult list(FilterSpec filter,
            InvocationContext invocationContext);

    /**
     * Cancel maintenance requests with ids in requests.
     *
     * @param requests ids of requests to cancel.
     * @param invocationContext context of the current invocation
     */
    public abstract void delete(Set<String> requests,
            InvocationContext invocationContext);

}
