// Stand-in for the generated REST client of the management appliance's public API (manifests).
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.model.Manifest;
import com.vmware.vcf.rest.api.runtime.ApiClient;
import com.vmware.vcf.rest.api.runtime.ApiException;

public class ManifestsApi {

    private final ApiClient apiClient;

    public ManifestsApi() {
        this(new ApiClient());
    }

    public ManifestsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void saveManifest(Manifest manifest) throws ApiException {
        apiClient.invokeApi("POST", "/v1/manifests", manifest, null);
    }
}
