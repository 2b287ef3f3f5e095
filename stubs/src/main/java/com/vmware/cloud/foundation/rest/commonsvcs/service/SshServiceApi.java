// Stand-in for the generated REST client of the platform's common services API (SSH known hosts).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.vmware.cloud.foundation.rest.commonsvcs.model.HealthResponse;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SshKnownHostsConfigurationSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

public class SshServiceApi {

    private ApiClient apiClient;

    public SshServiceApi() {
        this(new ApiClient());
    }

    public SshServiceApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public SshKnownHostsConfigurationSpec getSshKnownHostsConfiguration(String host) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/ssh/known-hosts", "host", host), null, SshKnownHostsConfigurationSpec.class);
    }

    public SshKnownHostsConfigurationSpec setSshKnownHostsConfiguration(SshKnownHostsConfigurationSpec sshKnownHostsConfigurationSpec) throws ApiException {
        return apiClient.invokeApi("PUT", "/ssh/known-hosts", sshKnownHostsConfigurationSpec, SshKnownHostsConfigurationSpec.class);
    }

    public HealthResponse checkKnownHostsHealth() throws ApiException {
        return apiClient.invokeApi("GET", "/ssh/known-hosts/health", null, HealthResponse.class);
    }
}
