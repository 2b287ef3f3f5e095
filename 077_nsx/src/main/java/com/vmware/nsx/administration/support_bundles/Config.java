package com.vmware.nsx.administration.support_bundles;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The Config interface provides methods to retrieve and update the properties
 * of a support-bundle.
 */
public interface Config extends Service, ConfigTypes, CompletionStageService {

    /**
     * Gets the configurable properties of a support-bundle.
     *
     *
     * @return com.vmware.nsx.model.SupportBundleConfig The support-bundle
     *         configuration.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service Unavailable.
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Not Found.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Invalid Request.
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal Server Error.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Unauthorized
     * @throws com.vmware.vapi.std.errors.TimedOut
     *             Operation timed out.
     */
    public GetInvocation get();

    /**
     * Update the properties of a support-bundle.
     *
     *
     * @param supportBundleConfig The support-bundle configuration to apply.
     * @return com.vmware.nsx.model.SupportBundleConfig The support-bundle
     *         configuration.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service Unavailable.
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Not Found.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Invalid Request.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Unauthorized.
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal Server Error.
     * @throws com.vmware.vapi.std.errors.TimedOut
     *             Operation timed out.
     */
    public UpdateInvocation update(
            com.vmware.nsx.model.SupportBundleConfig supportBundleConfig);

    /**
     *
     * An invocable for {@link #get}.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx.model.SupportBundleConfig> {
    }

    /**
     *
     * An invocable for {@link #update}.
     */
    public interface UpdateInvocation extends Invocable<com.vmware.nsx.model.SupportBundleConfig> {
    }
}
