package com.vmware.nsx.cluster.restore.action;

/**
 * Client view of the retry service. It takes no arguments, and create() only builds an invocation;
 * nothing is sent until that invocation is invoked.
 */
public interface RetryWithUpdatedConfig extends com.vmware.vapi.bindings.Service, RetryWithUpdatedConfigTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Retries the cluster restore with the updated configuration.
     *
     * @return the invocation of the create operation
     * @throws com.vmware.vapi.std.errors.ConcurrentChange Conflict error.
     * @throws com.vmware.vapi.std.errors.InvalidRequest Invalid request.
     * @throws com.vmware.vapi.std.errors.TimedOut Operation timed out.
     * @throws com.vmware.vapi.std.errors.Unauthorized Operation not allowed.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service temporarily unavailable.
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal server error.
     * @throws com.vmware.vapi.std.errors.NotFound Object not found.
     */
    public CreateInvocation create();

    /**
     * Nested interface for create invocation
     */
    public static interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.ClusterRestoreStatus> {
    }

}
