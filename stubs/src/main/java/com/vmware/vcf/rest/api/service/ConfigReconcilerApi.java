// Stand-in for the generated REST client of the management appliance's public API (config reconciler).
// No file of the tree gives the REST paths of its operations: the paths are those of the domain manager
// stand-in (standin.domainmanager.DomainManagerStandIn), which serves the config reconciler and answers them.
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.model.ConfigDriftApplySpec;
import com.vmware.vcf.rest.api.model.Task;
import com.vmware.vcf.rest.api.runtime.ApiClient;
import com.vmware.vcf.rest.api.runtime.ApiException;

public class ConfigReconcilerApi {

    private final ApiClient apiClient;

    public ConfigReconcilerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public Task reconcileConfigs(ConfigDriftApplySpec configDriftApplySpec) throws ApiException {
        return apiClient.invokeApi("POST", "/v1/config-drifts/reconciliations", configDriftApplySpec, Task.class);
    }
}
