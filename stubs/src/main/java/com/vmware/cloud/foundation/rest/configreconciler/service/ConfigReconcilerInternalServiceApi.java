// Stand-in for the generated REST client of the config reconciler's internal API. It holds the API client
// only: no file of the tree gives the REST paths of its operations, so none is written.
package com.vmware.cloud.foundation.rest.configreconciler.service;

import com.vmware.cloud.foundation.rest.configreconciler.runtime.ApiClient;

public class ConfigReconcilerInternalServiceApi {

    private final ApiClient apiClient;

    public ConfigReconcilerInternalServiceApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }
}
