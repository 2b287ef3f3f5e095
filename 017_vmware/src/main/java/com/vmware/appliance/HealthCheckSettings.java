package com.vmware.appliance;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Remote health settings service; get reads the current thresholds and update replaces them
 * through an UpdateSpec.
 */
public interface HealthCheckSettings extends Service, HealthCheckSettingsTypes, CompletionStageService {

    /**
     * <p>Get current health settings.
     *
     * @throws com.vmware.vapi.std.errors.Error If there is an internal error.
     */
    public GetInvocation get();

    /**
     * <p>Set appliance health settings.
     *
     * @param healthSettings Set of threshold value settings for Appliance
     * health.
     *
     * @throws com.vmware.vapi.std.errors.Error If there is an internal error.
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the given
     * settings are invalid.
     */
    public UpdateInvocation update(
            HealthCheckSettingsTypes.UpdateSpec healthSettings);

    /**
     * An invocable method
     *
     * @see #get
     */
    public interface GetInvocation
            extends Invocable<HealthCheckSettingsTypes.SettingSpec> {
    }

    /**
     * An invocable method
     *
     * @see #update
     */
    public interface UpdateInvocation
            extends Invocable<java.lang.Void> {
    }

}
