// Stand-in for the generated REST client of the platform's common services API (credential store).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.google.gson.reflect.TypeToken;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfCredential;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

import java.util.List;

public class SecureCredentialServiceApi {

    private ApiClient apiClient;

    public SecureCredentialServiceApi() {
        this(new ApiClient());
    }

    public SecureCredentialServiceApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public List<Credential> getSystemServiceCredentials(String serviceId, String serviceType, String targetType, String targetId) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/credentials/system", "serviceId", serviceId, "serviceType", serviceType, "targetType", targetType, "targetId", targetId), null, new TypeToken<List<Credential>>() {}.getType());
    }

    public List<Credential> getSystemCredentials(String entityId, String entityType, String credentialType) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/credentials/system", "entityId", entityId, "entityType", entityType, "credentialType", credentialType), null, new TypeToken<List<Credential>>() {}.getType());
    }

    public PageOfCredential queryPostSystemCredentials(String query, Boolean includeSecret, Integer pageSize, Integer pageNumber, String sort) throws ApiException {
        return apiClient.invokeApi("POST", ApiClient.withQuery("/credentials/system/query", "includeSecret", includeSecret, "pageSize", pageSize, "pageNumber", pageNumber, "sort", sort), query, PageOfCredential.class);
    }

    public Credential createSystemCredential(Credential credential) throws ApiException {
        return apiClient.invokeApi("POST", "/credentials/system", credential, Credential.class);
    }

    public void deleteSystemCredential(String id) throws ApiException {
        apiClient.invokeApi("DELETE", "/credentials/system/" + id, null, null);
    }

    public Credential updateSystemCredential(String secret, String id) throws ApiException {
        return apiClient.invokeApi("PUT", "/credentials/system/" + id, secret, Credential.class);
    }
}
