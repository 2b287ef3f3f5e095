// Stand-in for the generated REST client of the management appliance's public API (SDDC managers).
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.runtime.ApiClient;

public class SddcManagersApi {

    private final ApiClient apiClient = new ApiClient();

    public ApiClient getApiClient() {
        return apiClient;
    }
}
