// Stand-in for the generated REST client of the platform's common services API (resource locks).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.google.gson.reflect.TypeToken;

import com.vmware.cloud.foundation.rest.commonsvcs.model.AcquireResourceLocksSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfResourceLock;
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

    public PageOfResourceLock getLocks(String resourceType, String resourceId, String resourceName, String serviceId, String operationId) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/resource-locks", "resourceType", resourceType, "resourceId", resourceId, "resourceName", resourceName, "serviceId", serviceId, "operationId", operationId), null, PageOfResourceLock.class);
    }

    public ApiResponse<List<ResourceLock>> acquireResourceLocksWithHttpInfo(AcquireResourceLocksSpec acquireResourceLocksSpec) throws ApiException {
        return apiClient.invokeApiWithHttpInfo("POST", "/resource-locks", acquireResourceLocksSpec, new TypeToken<List<ResourceLock>>() {}.getType());
    }

    public List<ResourceLockAvailabilityInfo> validateResourceLocksAvailability(AcquireResourceLocksSpec acquireResourceLocksSpec) throws ApiException {
        return apiClient.invokeApi("POST", "/resource-locks/validations", acquireResourceLocksSpec, new TypeToken<List<ResourceLockAvailabilityInfo>>() {}.getType());
    }

    public List<ResourceLockReleaseInfo> releaseResourceLocks(ReleaseResourceLocksSpec releaseResourceLocksSpec) throws ApiException {
        return apiClient.invokeApi("POST", "/resource-locks/release", releaseResourceLocksSpec, new TypeToken<List<ResourceLockReleaseInfo>>() {}.getType());
    }
}
