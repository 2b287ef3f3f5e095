// Stand-in for the generated REST client of the appliance's lifecycle service API (upgrade compatibility).
package com.vmware.cloud.foundation.rest.lcm.service;

import com.vmware.cloud.foundation.rest.lcm.model.BundleSoftwareTypeVersionSpec;
import com.vmware.cloud.foundation.rest.lcm.model.CompatibilityCheckStatus;
import com.vmware.cloud.foundation.rest.lcm.model.CompatibilityInfo;
import com.vmware.cloud.foundation.rest.lcm.model.CompatibilityValidationResponse;
import com.vmware.cloud.foundation.rest.lcm.model.CompatibleProductVersions;
import com.vmware.cloud.foundation.rest.lcm.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.lcm.runtime.ApiException;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class UpgradeCompatibilityServiceApi {

    private static final String PATH = "/lcm/compatibility";

    private final ApiClient apiClient = new ApiClient();

    public ApiClient getApiClient() {
        return apiClient;
    }

    public CompatibilityValidationResponse performProductCompatibilityValidation(
            Map<String, String> bundleSoftwareTypeVersionMap, String domainId) throws ApiException {
        return apiClient.invokeApi("POST", PATH + "/domain/" + domainId, bundleSoftwareTypeVersionMap,
                CompatibilityValidationResponse.class);
    }

    public CompatibleProductVersions fetchCompatibleProductVersions(BundleSoftwareTypeVersionSpec spec)
            throws ApiException {
        return apiClient.invokeApi("POST", PATH + "/targetProductVersions", spec, CompatibleProductVersions.class);
    }

    public CompatibilityInfo getSddcPatchCompatibilityInfo(String sddcPatchVersion) throws ApiException {
        return apiClient.invokeApi("GET", PATH + "?sddcPatchVersion="
                + URLEncoder.encode(sddcPatchVersion, StandardCharsets.UTF_8), null, CompatibilityInfo.class);
    }

    public CompatibilityCheckStatus getCompatibilityCheckStatus() throws ApiException {
        return apiClient.invokeApi("GET", PATH + "/compatibility-check", null, CompatibilityCheckStatus.class);
    }

    public void setCompatibilityCheckStatus(CompatibilityCheckStatus status) throws ApiException {
        apiClient.invokeApi("PUT", PATH + "/compatibility-check", status, null);
    }
}
