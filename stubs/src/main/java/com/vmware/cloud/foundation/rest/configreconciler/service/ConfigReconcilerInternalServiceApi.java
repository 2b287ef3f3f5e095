// Stand-in for the generated REST client of the config reconciler's internal API. No file of the tree
// gives the REST paths of its operations: the paths are those of the domain manager stand-in
// (standin.domainmanager.DomainManagerStandIn), which serves the config reconciler and answers them.
package com.vmware.cloud.foundation.rest.configreconciler.service;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.configreconciler.model.VersionUpdateEventSpec;
import com.vmware.cloud.foundation.rest.configreconciler.runtime.ApiClient;

public class ConfigReconcilerInternalServiceApi {

    private final ApiClient apiClient;

    public ConfigReconcilerInternalServiceApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public Boolean setUpgradeNotifications(VersionUpdateEventSpec versionUpdateEventSpec) throws ApiException {
        return apiClient.invokeApi("POST", "/config-reconciler/version-updates", versionUpdateEventSpec, Boolean.class);
    }
}
