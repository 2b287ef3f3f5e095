// Stand-in for the generated REST client of the platform's common services API (network services).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

public class NetworkServiceApi {

    private ApiClient apiClient;

    public NetworkServiceApi() {
        this(new ApiClient());
    }

    public NetworkServiceApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
