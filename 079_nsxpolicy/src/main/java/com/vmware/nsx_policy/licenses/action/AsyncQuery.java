package com.vmware.nsx_policy.licenses.action;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * API for license-related operations on different resources
 */
public interface AsyncQuery extends Service, AsyncQueryTypes, CompletionStageService {

    /**
     * Creates an invocation of the create operation.
     *
     * @return invocation of the create operation
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             if the request is invalid
     * @throws com.vmware.vapi.std.errors.TimedOut
     *             if the operation times out
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             if the user is not authorized to perform the operation
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             if the service is unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             if there an internal server error
     * @throws com.vmware.vapi.std.errors.NotFound
     *             if the request object is not found in the system.
     */
    public CreateInvocation create();

    /**
     * The result type is Void, so a successful create completes with no value; failures surface
     * only as the six error structures listed on create.
     */
    public interface CreateInvocation extends Invocable<Void> {
    }
}
