// Stand-in for the generated REST client of the operations manager's internal API (hosts). It holds
// the API client only: no file of the tree gives the REST paths of its operations, so none is written.
package com.vmware.cloud.foundation.rest.operationsmanager.internal.service;

import com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime.ApiClient;

public class HostsApi {

    private ApiClient apiClient;

    public HostsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }
}
