// Stand-in for the generated REST client of the platform's common services API (SDDC managers).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfSddcManager;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SddcManagerVersionHistory;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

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

    public PageOfSddcManager getSddcManagers() throws ApiException {
        return apiClient.invokeApi("GET", "/v1/sddc-managers", null, PageOfSddcManager.class);
    }

    public SddcManagerVersionHistory getSddcManagerHistory(String id) throws ApiException {
        return apiClient.invokeApi("GET", "/v1/sddc-managers/" + id + "/history", null, SddcManagerVersionHistory.class);
    }
}
