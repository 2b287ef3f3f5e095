// Stand-in for the generated REST client of the appliance's lifecycle service API (bundle uploads).
package com.vmware.cloud.foundation.rest.lcm.service;

import com.google.gson.reflect.TypeToken;
import com.vmware.cloud.foundation.rest.lcm.model.BundleUpload;
import com.vmware.cloud.foundation.rest.lcm.model.BundleUploadSpec;
import com.vmware.cloud.foundation.rest.lcm.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.lcm.runtime.ApiException;

import java.util.List;

public class BundleUploadServiceApi {

    private final ApiClient apiClient = new ApiClient();

    public ApiClient getApiClient() {
        return apiClient;
    }

    public BundleUpload startBundleUpload(BundleUploadSpec bundleUploadSpec) throws ApiException {
        return apiClient.invokeApi("POST", "/lcm/bundle/upload", bundleUploadSpec, BundleUpload.class);
    }

    public BundleUpload getBundleUpload(String uploadId) throws ApiException {
        return apiClient.invokeApi("GET", "/lcm/bundle/upload/" + uploadId, null, BundleUpload.class);
    }

    public List<BundleUpload> getUploadsByBundle(String bundleId) throws ApiException {
        return apiClient.invokeApi("GET", "/lcm/bundle/upload/bundle/" + bundleId, null,
                new TypeToken<List<BundleUpload>>() { }.getType());
    }
}
