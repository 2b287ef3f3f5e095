// Stand-in for the generated REST client of the management appliance's public API (trusted certificates).
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.runtime.ApiClient;

public class TrustedCertificatesApi {

    private final ApiClient apiClient;

    public TrustedCertificatesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }
}
