package com.vmware.nsx.node.services.datastore;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * View Node Services status
 * 
 */
public interface Status extends Service, StatusTypes, CompletionStageService{
    /**
     * View the datastore service status of the node.
     * 
     * @return NodeServiceStatusProperties
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *     if this invocation is invalid for whatever reason
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *     if the step of this invocation timed out
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if the caller is not authenticated
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     if this particular step of the invocation can be retried
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *     if an error internal to the API handler occurred
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if the node Id not found
     *
     */
    public GetInvocation get();
    /**
     * get() only builds this handle. invoke sends the request, and the returned future completes
     * with the status or an error.
     */
    public interface GetInvocation extends Invocable<NodeServiceStatusProperties> { }

}
