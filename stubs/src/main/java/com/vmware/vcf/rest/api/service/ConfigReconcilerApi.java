// Stand-in for the generated REST client of the management appliance's public API (config reconciler).
// It holds the API client only: no file of the tree gives the REST paths of its operations, so none is
// written.
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.runtime.ApiClient;

public class ConfigReconcilerApi {

    private final ApiClient apiClient;

    public ConfigReconcilerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }
}
