// Stand-in for the generated REST client of the platform's common services API (network pools).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.google.gson.reflect.TypeToken;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Network;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NetworkPool;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

import java.util.List;

public class NetworkpoolsApi {

    private ApiClient apiClient;

    public NetworkpoolsApi() {
        this(new ApiClient());
    }

    public NetworkpoolsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public List<NetworkPool> getAllNetworkPools() throws ApiException {
        return apiClient.invokeApi("GET", "/network-pools", null, new TypeToken<List<NetworkPool>>() {}.getType());
    }

    public NetworkPool getNetworkPool(String id) throws ApiException {
        return apiClient.invokeApi("GET", "/network-pools/" + id, null, NetworkPool.class);
    }

    public List<Network> getAllNetworksInNetworkPool(String id) throws ApiException {
        return apiClient.invokeApi("GET", "/network-pools/" + id + "/networks", null, new TypeToken<List<Network>>() {}.getType());
    }
}
