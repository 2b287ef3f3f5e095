package com.vmware.nsx.configs;

import com.vmware.nsx.model.ManagementConfig;

/**
 * <p>Management configuration</p>
 * Get and update the management configuration.
 */
public interface Management extends com.vmware.vapi.bindings.Service, ManagementTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Returns the management configuration.
     *
     * @return the invocation yielding a {@link ManagementConfig}
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *         Invalid request
     * @throws com.vmware.vapi.std.errors.TimedOut
     *         Operation timed out
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *         Internal server error
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *         Service temporarily unavailable
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *         Not authorized
     * @throws com.vmware.vapi.std.errors.NotFound
     *         Not found
     */
    public GetInvocation get();

    /**
     * Updates the management configuration.
     *
     * @param managementConfig A {@link ManagementConfig} object.
     * @return the invocation yielding the updated {@link ManagementConfig}
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *         Invalid management configuration request
     * @throws com.vmware.vapi.std.errors.TimedOut
     *         Operation timed out
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *         Internal server error
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *         Service temporarily unavailable
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *         Not authorized
     * @throws com.vmware.vapi.std.errors.NotFound
     *         Not found
     */
    public UpdateInvocation update(ManagementConfig managementConfig);

    /**
     * Nested interface for get invocation
     */
    public static interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.ManagementConfig> {
    }

    /**
     * Nested interface for update invocation
     */
    public static interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.ManagementConfig> {
    }

}
