// Stand-in for the generated REST client of the management appliance's public API (tasks).
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.model.Task;
import com.vmware.vcf.rest.api.runtime.ApiClient;
import com.vmware.vcf.rest.api.runtime.ApiException;

public class TasksApi {

    private final ApiClient apiClient;

    public TasksApi() {
        this(new ApiClient());
    }

    public TasksApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public Task getTask(String id) throws ApiException {
        return apiClient.invokeApi("GET", "/v1/tasks/" + id, null, Task.class);
    }
}
