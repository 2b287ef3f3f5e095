package com.vmware.nsx_policy.licenses.action.async_query;

import com.vmware.nsx_policy.model.AsyncOperationStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This API is used to get execution information of status async query.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Creates an invocation of the get operation, which returns the
     * execution status of the async query.
     *
     * @return invocation whose result is a
     *         com.vmware.nsx_policy.model.AsyncOperationStatus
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
    public GetInvocation get();

    /**
     * A successful get completes with an AsyncOperationStatus. get takes no arguments here, and
     * failures surface as the six error types listed on get.
     */
    public interface GetInvocation extends Invocable<AsyncOperationStatus> {
    }
}
