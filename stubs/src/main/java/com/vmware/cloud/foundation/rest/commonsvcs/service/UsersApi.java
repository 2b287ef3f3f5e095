// Stand-in for the generated REST client of the platform's common services API (users).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

public class UsersApi {

    private ApiClient apiClient;

    public UsersApi() {
        this(new ApiClient());
    }

    public UsersApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
