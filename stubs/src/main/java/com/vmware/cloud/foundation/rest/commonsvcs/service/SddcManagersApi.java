// Stand-in for the generated REST client of the platform's common services API (SDDC managers).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.google.gson.reflect.TypeToken;

import com.vmware.cloud.foundation.rest.commonsvcs.model.SddcManager;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

import java.util.List;

public class SddcManagersApi {

    private ApiClient apiClient;

    public SddcManagersApi() {
        this(new ApiClient());
    }

    public SddcManagersApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public List<SddcManager> getSddcManagers() throws ApiException {
        return apiClient.invokeApi("GET", "/v1/sddc-managers", null, new TypeToken<List<SddcManager>>() {}.getType());
    }
}
