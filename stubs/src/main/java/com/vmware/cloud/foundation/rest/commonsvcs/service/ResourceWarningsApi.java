// Stand-in for the generated REST client of the platform's common services API (resource warnings).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

public class ResourceWarningsApi {

    private ApiClient apiClient;

    public ResourceWarningsApi() {
        this(new ApiClient());
    }

    public ResourceWarningsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
