// Stand-in for the generated REST client of the platform's common services API (system).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.vmware.cloud.foundation.rest.commonsvcs.model.SystemInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

public class SystemApi {

    private ApiClient apiClient;

    public SystemApi() {
        this(new ApiClient());
    }

    public SystemApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** The appliance's system configuration (its id), as the stand-in serves it under the inventory. */
    public SystemInfo getSystemConfiguration() throws ApiException {
        return apiClient.invokeApi("GET", "/inventory/system-info", null, SystemInfo.class);
    }
}
