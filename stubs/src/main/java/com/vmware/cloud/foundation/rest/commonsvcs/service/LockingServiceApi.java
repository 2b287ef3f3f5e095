// Stand-in for the generated REST client of the platform's common services API (locking of single resources).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.google.gson.reflect.TypeToken;

import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceDetails;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockDetails;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

import java.util.List;

public class LockingServiceApi {

    private ApiClient apiClient;

    public LockingServiceApi() {
        this(new ApiClient());
    }

    public LockingServiceApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ResourceLockDetails acquireResourceLock(ResourceDetails resourceDetails) throws ApiException {
        return apiClient.invokeApi("POST", "/locks", resourceDetails, ResourceLockDetails.class);
    }

    public List<ResourceLockDetails> getResourceLocks(String resourceId, String resourceType) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/locks", "resourceId", resourceId, "resourceType", resourceType), null, new TypeToken<List<ResourceLockDetails>>() {}.getType());
    }

    public String releaseResourceLock(ResourceDetails resourceDetails) throws ApiException {
        return apiClient.invokeApi("POST", "/locks/release", resourceDetails, String.class);
    }
}
