// Stand-in for the generated REST client of the platform's common services API (certificate utilities).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

public class CertificateUtilityApi {

    private ApiClient apiClient;

    public CertificateUtilityApi() {
        this(new ApiClient());
    }

    public CertificateUtilityApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
