// Stand-in for the generated REST client of the management appliance's public API (bundles).
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.model.v1.bundles.Bundle;
import com.vmware.vcf.rest.api.model.v1.bundles.PageOfBundle;
import com.vmware.vcf.rest.api.runtime.ApiClient;
import com.vmware.vcf.rest.api.runtime.ApiException;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class BundlesApi {

    private final ApiClient apiClient = new ApiClient();

    public ApiClient getApiClient() {
        return apiClient;
    }

    public Bundle getBundle(String id) throws ApiException {
        return apiClient.invokeApi("GET", "/v1/bundles/" + id, null, Bundle.class);
    }

    /**
     * Ignores all three filters, which the public client sends as query parameters.
     */
    public PageOfBundle getBundles(String productType, String isCompliant, String bundleType) throws ApiException {
        return apiClient.invokeApi("GET", "/v1/bundles", null, PageOfBundle.class);
    }

    public PageOfBundle getBundlesForSkipUpgrade(String domainId, String targetVersion) throws ApiException {
        String path = "/v1/bundles/domains/" + domainId;
        if (targetVersion != null) {
            path += "?targetVersion=" + URLEncoder.encode(targetVersion, StandardCharsets.UTF_8);
        }
        return apiClient.invokeApi("GET", path, null, PageOfBundle.class);
    }
}
