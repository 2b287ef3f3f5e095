// Stand-in for the generated REST client of the platform's common services API (task registration).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.vmware.cloud.foundation.rest.commonsvcs.model.TaskRegistration;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

public class TaskRegistrationControllerApi {

    private ApiClient apiClient;

    public TaskRegistrationControllerApi() {
        this(new ApiClient());
    }

    public TaskRegistrationControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public TaskRegistration createOrUpdateTaskRegistration(TaskRegistration taskRegistration) throws ApiException {
        return apiClient.invokeApi("POST", "/task-registrations", taskRegistration, TaskRegistration.class);
    }

    public TaskRegistration getTaskRegistration(String taskId) throws ApiException {
        return apiClient.invokeApi("GET", "/task-registrations/" + taskId, null, TaskRegistration.class);
    }

    public void deleteTaskRegistration(String taskId) throws ApiException {
        apiClient.invokeApi("DELETE", "/task-registrations/" + taskId, null, null);
    }
}
