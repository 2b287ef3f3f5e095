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

    /** Takes {@code count} free addresses of the pool's network and answers them. */
    public List<String> reserveIpFromNetwork(String id, String networkId, int count) throws ApiException {
        return apiClient.invokeApi("POST", ApiClient.withQuery("/network-pools/" + id + "/networks/" + networkId
                + "/reservations", "count", count), null, new TypeToken<List<String>>() {}.getType());
    }

    /** Gives the addresses back to the pool's network. */
    public void releaseIpToNetwork(List<String> ips, String id, String networkId) throws ApiException {
        apiClient.invokeApi("POST", "/network-pools/" + id + "/networks/" + networkId + "/releases", ips, null);
    }
}
