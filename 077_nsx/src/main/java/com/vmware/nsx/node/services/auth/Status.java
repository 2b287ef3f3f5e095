package com.vmware.nsx.node.services.auth;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>
 * The <code>Status</code> service interface. Auth service. Gives various
 * information about the Auth service like name, running status, configured
 * status, ....
 */
public interface Status extends Service,
        StatusTypes,
        CompletionStageService {

    /**
     * <p>
     * The
     * {@link GetInvocation} interface fetches the status of the Auth service.
     */
    public interface GetInvocation extends Invocable<NodeServiceStatusProperties>  {}
    /**
     * Only describes the call; no request goes out until invoke is called on the result.
     */
    public GetInvocation get();
}
