// Stand-in for the generated REST client of the appliance's lifecycle service API (bundle downloads).
package com.vmware.cloud.foundation.rest.lcm.service;

import com.vmware.cloud.foundation.rest.lcm.model.BundleDownloadMarker;
import com.vmware.cloud.foundation.rest.lcm.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.lcm.runtime.ApiException;

public class BundleDownloadServiceApi {

    private final ApiClient apiClient = new ApiClient();

    public ApiClient getApiClient() {
        return apiClient;
    }

    public BundleDownloadMarker getBundleDownloadMarker() throws ApiException {
        return apiClient.invokeApi("GET", "/lcm/bundledownloads/marker", null, BundleDownloadMarker.class);
    }
}
