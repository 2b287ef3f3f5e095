// Stand-in for the generated REST client of the management appliance's public API (system images). It holds
// the API client only: no caller in the tree uses its operations, and no file gives their paths.
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.runtime.ApiClient;

public class SystemImagesApi {

    private final ApiClient apiClient;

    public SystemImagesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }
}
