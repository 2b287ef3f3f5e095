package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Two operations on one resource: get reads the configuration and update replaces it, and both
 * yield the model type. The model shares this interface's simple name, so it is always written
 * fully qualified.
 */
public interface HeadlessModeStatusConfig extends Service, HeadlessModeStatusConfigTypes, CompletionStageService {

    /**
     * Returns the headless mode status configuration.
     *
     * @return HeadlessModeStatusConfig that represents status of headless mode
     */
    public GetInvocation get();

    /**
     * Updates the headless mode status configuration.
     *
     * @param headlessModeStatusConfig the desired headless mode status configuration (required)
     * @return HeadlessModeStatusConfig that represents status of headless mode
     */
    public UpdateInvocation update(com.vmware.nsx_policy.model.HeadlessModeStatusConfig headlessModeStatusConfig);

    /**
     * Invocation of the get operation.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.HeadlessModeStatusConfig> {
    }

    /**
     * Invocation of the update operation.
     */
    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.HeadlessModeStatusConfig> {
    }

}
