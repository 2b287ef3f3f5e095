package com.vmware.nsx_policy.orgs.projects.infra.gateways.action;

import com.vmware.nsx_policy.model.GatewayReallocationRequestParameters;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The Reallocate <code>interface</code> provides methods to reallocate
 * gateway services.
 */


public interface Reallocate
    extends Service,
            ReallocateTypes, CompletionStageService 
{

    /**
     * The <code>Interface</code> defining the methods for the <span>operation
     * </span>. Call the
     * <code>{@link com.vmware.vapi.bindings.Invocable#invoke()}</code> to
     * execute the <span>operation</span>.
     */
    public interface CreateInvocation
        extends Invocable<java.lang.Void> {
    }

    /**
     * Execute service reallocation for a gateway.<p>
     *
     * Argument <code>orgId</code> - Organization id.
     *                          
     * <p>
     * Argument <code>projectId</code> - Project id.
     *                          
     * <p>
     * Argument <code>gatewayReallocationRequestParameters</code> - Gateway
     * re-allocation parameters
     *                             
     *
     * @return <code>CreateInvocation</code> object to perform the service call
     * 
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *     if method invocation fails.
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *     if method invocation fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if method invocation fails.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     if method invocation fails.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *     if method invocation fails.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if method invocation fails.
     */
    public CreateInvocation create(java.lang.String orgId,
                          java.lang.String projectId,
                          GatewayReallocationRequestParameters gatewayReallocationRequestParameters);


}
