/*
 * Wraps the generated UpgradeCompatibilityServiceApi for LCM compatibility checks. It validates a
 * software-type-to-version map against a domain, fetches compatible product versions, reads patch
 * compatibility info, and gets or sets the compatibility-check flag. Each method delegates one
 * call and turns any exception into an LcmException with SDDC_SERVICE_API_CALL_FAILED, the
 * endpoint path and the LCM service name. Only the validation call changes its input before
 * sending it.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import com.vmware.cloud.foundation.rest.lcm.model.BundleSoftwareTypeVersionSpec;
import com.vmware.cloud.foundation.rest.lcm.model.CompatibilityCheckStatus;
import com.vmware.cloud.foundation.rest.lcm.model.CompatibilityInfo;
import com.vmware.cloud.foundation.rest.lcm.model.CompatibilityValidationResponse;
import com.vmware.cloud.foundation.rest.lcm.model.CompatibleProductVersions;
import com.vmware.cloud.foundation.rest.lcm.service.UpgradeCompatibilityServiceApi;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.tools.common.SddcManagerServiceUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.LcmUpgradeCompatibilityApiAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("!mocklcm")
@Slf4j
public class LcmUpgradeCompatibilityApiAdapterImpl implements LcmUpgradeCompatibilityApiAdapter {

    /**
     * Every method here goes through this single injected client. The class keeps no other state.
     */
    @Autowired
    UpgradeCompatibilityServiceApi upgradeCompatibilityServiceApi;

    /**
     * Perform Compatibility validation API call
     *
     * @param bundleSoftwareTypeVersionMap key is the Software type. e.g "HEALTH_MONITOR"
     *                                     Value is the version, e.g "1.5.0.12937959"
     * @param domainId                     String
     * @return response of type CompatibilityValidationResponse
     * @throws LcmException if the API call fails
     */
    @Override
    public CompatibilityValidationResponse performCompatibilityValidation(Map<String, String> bundleSoftwareTypeVersionMap
            , String domainId) {

        // Copying keeps the caller's map unchanged when the VXRAIL key is renamed. A null map
        // throws here, outside the try, so that error is not wrapped in an LcmException.
        Map<String, String> bundleSoftwareTypeVersionMapCopy = new LinkedHashMap<>(bundleSoftwareTypeVersionMap);
        try {

            // Sends the VXRAIL version under the VX_MANAGER key instead. For example,
            // {"VXRAIL":"7.0","HEALTH_MONITOR":"1.5"} becomes
            // {"HEALTH_MONITOR":"1.5","VX_MANAGER":"7.0"}, with the moved key last in order. An
            // existing VX_MANAGER entry is overwritten by the VXRAIL value.
            if (bundleSoftwareTypeVersionMapCopy.containsKey(BundleSoftwareType.VXRAIL.name())) {
                bundleSoftwareTypeVersionMapCopy.put(BundleSoftwareType.VX_MANAGER.name(),
                        bundleSoftwareTypeVersionMapCopy.get(BundleSoftwareType.VXRAIL.name()));
                bundleSoftwareTypeVersionMapCopy.remove(BundleSoftwareType.VXRAIL.name());
            }

            log.info("Performing precheck - validate bom bundle compatibility: {}", bundleSoftwareTypeVersionMapCopy);
            return upgradeCompatibilityServiceApi.performProductCompatibilityValidation
                    (bundleSoftwareTypeVersionMapCopy, domainId);
        } catch (Exception e) {
            // Logs the renamed copy, so the keys shown are those actually sent, not the caller's
            // originals.
            log.error("Failed to retrieve compatibility validation result for {} against domain: {}",
                    bundleSoftwareTypeVersionMapCopy, domainId);

            // This path template is used only in the error arguments. The real request path is
            // built by the generated client.
            String localVarPath = "/lcm/compatibility/domain/{domainId}";
            throw new LcmException(LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED
                    .withArgs(localVarPath,
                            SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }

    /**
     * @param bundleSoftwareTypeVersionSpec BundleSoftwareTypeVersionSpec
     * @return CompatibleProductVersions
     */
    @Override
    public CompatibleProductVersions fetchCompatibleProductVersions(BundleSoftwareTypeVersionSpec bundleSoftwareTypeVersionSpec) {
        try {
            // The spec is passed through unchanged. Its map, target product types and domain IDs
            // appear only in the failure log.
            return upgradeCompatibilityServiceApi.fetchCompatibleProductVersions(bundleSoftwareTypeVersionSpec);
        } catch (Exception e) {
            log.error("Failed to fetch compatible product versions for {} against target types {} on domains {}",
                    bundleSoftwareTypeVersionSpec.getBundleSoftwareTypeVersionMap(), bundleSoftwareTypeVersionSpec.getTargetProductTypes(),
                    bundleSoftwareTypeVersionSpec.getDomainIds());

            // Names the endpoint in the error only. It does not affect the call.
            String localVarPath = "/lcm/compatibility/targetProductVersions";
            throw new LcmException(LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED
                    .withArgs(localVarPath,
                            SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }

    @Override
    /**
     * Retrieve compatibility information against LCM products for an sddc patch version.
     *
     * @param sddcPatchVersion
     * @return CompatibilityInfo
     */
    public CompatibilityInfo getSddcPatchCompatibilityInfo(String sddcPatchVersion) {
        try {
            // The version string is forwarded as-is, with no checks here.
            return upgradeCompatibilityServiceApi.getSddcPatchCompatibilityInfo(sddcPatchVersion);
        } catch (Exception e) {
            log.error("Failed to retrieve compatibility information for sddc patch version {}",
                    sddcPatchVersion);

            // Written with its query-string template purely for the error message.
            String localVarPath = "/lcm/compatibility?sddcPatchVersion={sddcPatchVersion}";
            throw new LcmException(LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED
                    .withArgs(localVarPath,
                            SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }

    @Override
    public boolean getCompatibilityCheckStatus() {
        try {
            // The flag is read off the returned status object. A failure anywhere in the call or
            // the read is wrapped the same way.
            return upgradeCompatibilityServiceApi.getCompatibilityCheckStatus().isStatus();
        } catch (Exception e) {
            log.error("Failed to retrieve compatibility check status from the sddc {}.", e.getMessage());
            throw new LcmException(LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED
                    .withArgs("lcm/compatibility/compatibility-check",
                            SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }

    @Override
    public void setCompatibilityCheckStatus(CompatibilityCheckStatus status) {
        try {
            // Get and set share one endpoint path in their errors, so a failure message alone does
            // not say which direction failed.
            upgradeCompatibilityServiceApi.setCompatibilityCheckStatus(status);
        } catch (Exception e) {
            log.error("Failed to set compatibility check status on the sddc manager");
            throw new LcmException(LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED
                    .withArgs("lcm/compatibility/compatibility-check",
                            SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }

    }
}
