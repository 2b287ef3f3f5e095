// Stand-in for the generated REST client of the appliance's lifecycle service API (service information).
package com.vmware.cloud.foundation.rest.lcm.service;

import com.vmware.cloud.foundation.rest.lcm.model.ServiceInfo;
import com.vmware.cloud.foundation.rest.lcm.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.lcm.runtime.ApiException;

public class LcmInfoServiceApi {

    private final ApiClient apiClient = new ApiClient();

    public ApiClient getApiClient() {
        return apiClient;
    }

    public ServiceInfo getAbout() throws ApiException {
        return apiClient.invokeApi("GET", "/lcm/about", null, ServiceInfo.class);
    }
}
