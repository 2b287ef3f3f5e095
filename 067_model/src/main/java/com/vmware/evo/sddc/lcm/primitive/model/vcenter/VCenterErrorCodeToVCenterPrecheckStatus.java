/*
 * Translates a vCenter error code into the precheck status used to report it, covering six bundle
 * precheck failures that each pair with the status constant of the same name. The map is built
 * once when the class loads, and the getter returns that same unmodifiable instance, so callers
 * cannot add codes. A code outside the six gives null from get.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter;

import com.google.common.collect.ImmutableMap;
import com.vmware.evo.sddc.lcm.model.error.VCenterErrorCode;

import java.util.Map;

public class VCenterErrorCodeToVCenterPrecheckStatus {
    /**
     * Package-private, so classes in this package may read the map without the getter; Guava's
     * builder throws at class load if a key is put twice.
     */
    static final Map<VCenterErrorCode, VCenterPrecheckStatus> vCenterErrorToPrecheckStatusMap =
            new ImmutableMap.Builder<VCenterErrorCode, VCenterPrecheckStatus>()
                    .put(VCenterErrorCode.VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_BUNDLE_ID,
                            VCenterPrecheckStatus.VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_BUNDLE_ID)
                    .put(VCenterErrorCode.VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_BUNDLE_VERSION,
                            VCenterPrecheckStatus.VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_BUNDLE_VERSION)
                    .put(VCenterErrorCode.VC_BUNDLE_LEVEL_PRECHECK_FAILED_TO_SET_REPO,
                            VCenterPrecheckStatus.VC_BUNDLE_LEVEL_PRECHECK_FAILED_TO_SET_REPO)
                    .put(VCenterErrorCode.VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_DOMAIN_ID,
                            VCenterPrecheckStatus.VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_DOMAIN_ID)
                    .put(VCenterErrorCode.VC_BUNDLE_PRECHECK_NOT_POSSIBLE_IN_CURRENT_STATE,
                            VCenterPrecheckStatus.VC_BUNDLE_PRECHECK_NOT_POSSIBLE_IN_CURRENT_STATE)
                    .put(VCenterErrorCode.VC_BUNDLE_PRECHECK_VERSION_DOES_NOT_MATCH,
                            VCenterPrecheckStatus.VC_BUNDLE_PRECHECK_VERSION_DOES_NOT_MATCH)
                    .build();

    public static Map<VCenterErrorCode, VCenterPrecheckStatus> getVCenterErrorToPrecheckStatusMap() {
        return vCenterErrorToPrecheckStatusMap;
    }
}
