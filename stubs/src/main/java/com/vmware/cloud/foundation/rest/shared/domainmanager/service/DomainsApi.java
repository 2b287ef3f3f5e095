// Stand-in for the generated REST client of the domain manager's API (domains). No file of the tree
// gives the REST paths of its operations: the paths are those of the domain manager stand-in
// (standin.domainmanager.DomainManagerStandIn), which answers them.
package com.vmware.cloud.foundation.rest.shared.domainmanager.service;

import com.vmware.cloud.foundation.rest.shared.domainmanager.model.Domain;
import com.vmware.cloud.foundation.rest.shared.domainmanager.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.shared.domainmanager.runtime.ApiException;

public class DomainsApi {

    private ApiClient apiClient;

    public DomainsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public Domain getDomain(String id) throws ApiException {
        return apiClient.invokeApi("GET", "/v1/domains/" + id, null, Domain.class);
    }
}
