// Stand-in for the generated REST client of the management appliance's public API (upgradables).
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.model.NsxtResources;
import com.vmware.vcf.rest.api.model.v1.upgradables.PageOfUpgradable;
import com.vmware.vcf.rest.api.runtime.ApiClient;
import com.vmware.vcf.rest.api.runtime.ApiException;

public class UpgradablesApi {

    private final ApiClient apiClient = new ApiClient();

    public ApiClient getApiClient() {
        return apiClient;
    }

    public PageOfUpgradable getUpgradables() throws ApiException {
        return apiClient.invokeApi("GET", "/v1/system/upgradables", null, PageOfUpgradable.class);
    }

    public NsxtResources getNsxUpgradeResources(String domainId, String bundleId) throws ApiException {
        // Stub drops bundleId; the public API sends it.
        return apiClient.invokeApi("GET", "/v1/upgradables/domains/" + domainId + "/nsxt", null, NsxtResources.class);
    }
}
