package com.vmware.vcenter.host.maintenance;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.Map;
import java.util.Set;

/**
 * <p>The {@code RequestsV1Provider} interface describes the operations that
 * are to be provided when implementing a service</p>
 *
 */
@ProviderFor(RequestsV1ApiInterface.class)
public interface RequestsV1Provider extends Service, RequestsV1Types {

    /**
     * Create a maintenance request.
     *
     * @param spec create spec containing request details.
     * @param asyncContext asyncContext used to asynchronously set the operation
     * response
     */
    public abstract void create(CreateSpec spec,
            AsyncContext<Map<String, CreateResult>> asyncContext);

    /**
     * Retrieves the list of all host maintenance requests filtered by
     * the filter.
     *
     * @param filter FilterSpec containing filtering criteria for requests.
     * @param asyncContext asyncContext used to asynchronously set the operation
     * response
     */
    public abstract void list(FilterSpec filter,
            AsyncContext<ListResult> asyncContext);

    /**
     * Cancel maintenance requests with ids in requests.
     *
     * @param requests ids of requests to cancel.
     * @param asyncContext used to asynchronously set the operation
     *        response.
     */
    public abstract void delete(Set<String> requests,
            AsyncContext<Void> asyncContext);

}
