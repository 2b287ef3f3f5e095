// Stand-in for the generated REST client of the platform's common services API (resource locks).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.google.gson.reflect.TypeToken;

import com.vmware.cloud.foundation.rest.commonsvcs.model.AcquireResourceLocksSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ReleaseResourceLocksSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLock;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockAvailabilityInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockReleaseInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiResponse;

import java.util.List;

public class ResourceLocksApi {

    private ApiClient apiClient;

    public ResourceLocksApi() {
        this(new ApiClient());
    }

    public ResourceLocksApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public List<ResourceLock> getLocks(String resourceType) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/resource-locks", "resourceType", resourceType), null, new TypeToken<List<ResourceLock>>() {}.getType());
    }

    public ApiResponse<List<ResourceLock>> acquireResourceLocksWithHttpInfo(AcquireResourceLocksSpec acquireResourceLocksSpec) throws ApiException {
        return apiClient.invokeApiWithHttpInfo("POST", "/resource-locks", acquireResourceLocksSpec, new TypeToken<List<ResourceLock>>() {}.getType());
    }

    public ResourceLockAvailabilityInfo validateResourceLocksAvailability(AcquireResourceLocksSpec acquireResourceLocksSpec) throws ApiException {
        return apiClient.invokeApi("POST", "/resource-locks/validations", acquireResourceLocksSpec, ResourceLockAvailabilityInfo.class);
    }

    public ResourceLockReleaseInfo releaseResourceLocks(ReleaseResourceLocksSpec releaseResourceLocksSpec) throws ApiException {
        return apiClient.invokeApi("POST", "/resource-locks/release", releaseResourceLocksSpec, ResourceLockReleaseInfo.class);
    }
}
