/*
 * Translates a vCenter precheck status into the upgrade status reported for it, using seven fixed
 * pairs built once when the class loads. Six pairs carry a failure across, and PRECHECK_SUCCESS
 * maps to VC_UPGRADE_SUCCESS. The getter returns that same unmodifiable map, so any status outside
 * the seven gives null from get and the caller must handle it.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class VCenterPrecheckStatusToUpgradeStatus {
    /**
     * Package-private, so classes in this package can read it directly.
     */
    static final Map<VCenterPrecheckStatus, VCenterUpgradeStatus> vCenterStatusMap =
            new ImmutableMap.Builder<VCenterPrecheckStatus, VCenterUpgradeStatus>()
                    .put(VCenterPrecheckStatus.VIM_CONNECTION_FAILED,
                            VCenterUpgradeStatus.VC_VIM_CONNECTION_FAILED)
                    .put(VCenterPrecheckStatus.VIM_SDK_API_FAILED,
                            VCenterUpgradeStatus.VC_VIM_SDK_API_FAILED)
                    .put(VCenterPrecheckStatus.VC_APPLIANCE_SYSTEM_HEALTH_CHECK_FAILED,
                            VCenterUpgradeStatus.HEALTH_CHECK_FAILED)
                    .put(VCenterPrecheckStatus.VC_BUNDLE_LEVEL_PRECHECK_FAILED_WITH_ERRORS,
                            VCenterUpgradeStatus.VCENTER_BUNDLE_PRECHECK_FAILED_WITH_ERRORS)
                    .put(VCenterPrecheckStatus.VC_BUNDLE_LEVEL_PRECHECK_FAILED_WITH_WARNINGS,
                            VCenterUpgradeStatus.VCENTER_BUNDLE_PRECHECK_FAILED_WITH_WARNINGS)
                    .put(VCenterPrecheckStatus.PASSWORD_VALIDATION_EXECUTION_FAILED,
                            VCenterUpgradeStatus.VC_PSC_PASSWORD_VALIDATION_EXECUTION_FAILED)
                    .put(VCenterPrecheckStatus.PRECHECK_SUCCESS,
                            VCenterUpgradeStatus.VC_UPGRADE_SUCCESS)
                    .build();

    public static Map<VCenterPrecheckStatus, VCenterUpgradeStatus> getVcenterStatusMap() {
        return vCenterStatusMap;
    }
}
