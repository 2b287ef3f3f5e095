// Stand-in for the generated REST client of the operations manager's internal API (notifications). No file
// of the tree gives the REST paths of its operations: the paths are those of the operations manager stand-in
// (standin.opsmanager.OperationsManagerStandIn), which answers them.
package com.vmware.cloud.foundation.rest.operationsmanager.internal.service;

import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.NotificationSpecs;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime.ApiException;

public class NotificationsApi {

    private ApiClient apiClient;

    public NotificationsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void createNotifications(NotificationSpecs notificationSpecs) throws ApiException {
        ApiException.call(() -> apiClient.invokeApi("POST", "/notifications", notificationSpecs, null));
    }
}
