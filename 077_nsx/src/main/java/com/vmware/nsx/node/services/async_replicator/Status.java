package com.vmware.nsx.node.services.async_replicator;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>
 * The <code>Status</code> service interface. The service to query status of
 * AR subsystem
 */
public interface Status extends Service,
        StatusTypes,
        CompletionStageService {

    /**
     * <p>
     * The
     * {@link GetInvocation} interface fetches the status of the Async Replicator service.
     */
    public interface GetInvocation extends Invocable<NodeServiceStatusProperties>  {}
    /**
     * The returned invocation only holds the call description; nothing is sent until invoke is
     * called on it.
     */
    public GetInvocation get();
}
