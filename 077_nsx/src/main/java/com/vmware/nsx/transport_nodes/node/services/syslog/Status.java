package com.vmware.nsx.transport_nodes.node.services.syslog;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Read-only service: it declares just get, which returns an invocation object rather than the
 * status itself.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Retrieve syslog service status & pending changes
     * 
     * @param transportNodeId Transport Node ID (required)
     * @return com.vmware.nsx.model.NodeServiceStatusProperties
     * @throws com.vmware.vapi.std.errors.InvalidRequest Bad Request, Precondition
     * Failed
     * @throws com.vmware.vapi.std.errors.TimedOut Operation timed out. The client
     * could retry the operation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Currently
     * Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound Object Not Found
     */
    public GetInvocation get(String transportNodeId);
    /**
     * No ConcurrentChange in the error list above, since this operation only reads status and
     * pending changes.
     */
    public interface GetInvocation extends Invocable<NodeServiceStatusProperties> {}
}
