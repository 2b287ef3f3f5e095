package com.vmware.nsx.transport_nodes.node.services.nestdb;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This service is to get nestdb service status on a transport node.
 */
public interface Status extends Service, StatusTypes , CompletionStageService{
    /**
     * Retrieve nestdb service status for a given transport node.
     * 
     * @param transportNodeId Id of the transport node.
     * @return com.vmware.nsx.model.NodeServiceStatusProperties
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *                                       Invalid Request, Illegal Arguments.
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *                                       Operation took too long
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *                                       Requestor is not entitled to perform
     *                                       this operation
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *                                       Service is unavailable or
     *                                       temporarily in inconsistent state
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *                                       Unexpected server error while
     *                                       performing the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *                                       Resource not found.
     */
    public GetInvocation get(String transportNodeId
            );

    /**
     * {@link Invocable} type for the
     * {@link #get(String)} method
     */
    interface GetInvocation extends Invocable<NodeServiceStatusProperties> {}

}
