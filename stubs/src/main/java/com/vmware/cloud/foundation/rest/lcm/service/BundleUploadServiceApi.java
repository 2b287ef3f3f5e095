// Stand-in for the generated REST client of the appliance's lifecycle service API (bundle uploads).
package com.vmware.cloud.foundation.rest.lcm.service;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;

public class BundleUploadServiceApi {

    private final ApiClient apiClient = new ApiClient();

    public ApiClient getApiClient() {
        return apiClient;
    }
}
