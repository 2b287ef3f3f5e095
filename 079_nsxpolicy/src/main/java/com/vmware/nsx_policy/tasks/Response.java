package com.vmware.nsx_policy.tasks;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This class contains the service for tracking the status and result of an
 * asynchronous API call. The client can query the result of a task using its
 * task ID.
 */
public interface Response extends Service, ResponseTypes, CompletionStageService {



    /**
     * @param taskId Identifier of the task whose status is being requested.
     *     (required)
     * @return Invocable that yields the response of the task. Errors reported
     *     are InvalidRequest, TimedOut, Unauthorized, ServiceUnavailable,
     *     InternalServerError and NotFound.
     */
    public GetInvocation get(String taskId);

    /**
     * Containing the input parameters (method arguments) of the API method that
     * returns a {@link Response#get Get}.
     */
    public interface GetInvocation extends Invocable<Structure> {
    }

}
