// Stand-in for the generated REST client of the management appliance's public API (upgrades).
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.model.v1.upgrades.PageOfUpgrade;
import com.vmware.vcf.rest.api.runtime.ApiClient;
import com.vmware.vcf.rest.api.runtime.ApiException;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class UpgradesApi {

    private final ApiClient apiClient;

    public UpgradesApi() {
        this(new ApiClient());
    }

    public UpgradesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public PageOfUpgrade getUpgrades(String status, String bundleId, String resourceType, String targetVersion)
            throws ApiException {
        StringBuilder path = new StringBuilder("/v1/upgrades");
        String[][] query = {{"status", status}, {"bundleId", bundleId}, {"resourceType", resourceType},
            {"targetVersion", targetVersion}};
        for (String[] parameter : query) {
            if (parameter[1] != null) {
                path.append(path.indexOf("?") < 0 ? '?' : '&').append(parameter[0]).append('=')
                        .append(URLEncoder.encode(parameter[1], StandardCharsets.UTF_8));
            }
        }
        return apiClient.invokeApi("GET", path.toString(), null, PageOfUpgrade.class);
    }
}
