// Stand-in for the generated REST client of the appliance's lifecycle service API (bundles).
package com.vmware.cloud.foundation.rest.lcm.service;

import com.vmware.cloud.foundation.rest.lcm.runtime.ApiClient;

public class BundleServiceApi {

    private final ApiClient apiClient = new ApiClient();

    public ApiClient getApiClient() {
        return apiClient;
    }
}
