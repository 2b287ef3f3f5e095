// Stand-in for the generated REST client of the platform's common services API (security settings).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

public class SecuritySettingsApi {

    private ApiClient apiClient;

    public SecuritySettingsApi() {
        this(new ApiClient());
    }

    public SecuritySettingsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
