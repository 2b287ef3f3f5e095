// Stand-in for the generated REST client of the platform's common services API (task types).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.vmware.cloud.foundation.rest.commonsvcs.model.TaskTypesUpdateSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

public class TaskTypesApi {

    private ApiClient apiClient;

    public TaskTypesApi() {
        this(new ApiClient());
    }

    public TaskTypesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public void updateTaskTypeDetails(TaskTypesUpdateSpec taskTypesUpdateSpec) throws ApiException {
        apiClient.invokeApi("PUT", "/task-types", taskTypesUpdateSpec, null);
    }
}
