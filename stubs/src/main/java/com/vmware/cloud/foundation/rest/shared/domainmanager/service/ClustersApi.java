// Stand-in for the generated REST client of the domain manager's API (clusters). It holds the API client only:
// no file of the tree gives the REST paths of its operations, so none is written.
package com.vmware.cloud.foundation.rest.shared.domainmanager.service;

import com.vmware.cloud.foundation.rest.shared.domainmanager.runtime.ApiClient;

public class ClustersApi {

    private ApiClient apiClient;

    public ClustersApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }
}
