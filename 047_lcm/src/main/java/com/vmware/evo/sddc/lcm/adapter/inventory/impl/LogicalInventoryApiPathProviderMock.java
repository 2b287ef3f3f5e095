/*
 * Stands in for the API path provider under the "mockinventory" profile. Every getter throws
 * NotImplementedException, and so does updateCssServiceContext, so any code that asks this bean
 * for a URL or context fails immediately instead of reaching a network. setRestApiBaseUrl is the
 * only override that returns normally.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.LogicalInventoryApiPathProvider;

import org.apache.commons.lang3.NotImplementedException;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Logical inventory API provider mock
 */
@Component
@Profile("mockinventory")
public class LogicalInventoryApiPathProviderMock extends LogicalInventoryApiPathProvider {

    @Override
    public String getServiceUrl() {
        // Throwing here, rather than returning null, surfaces any unexpected use of this provider
        // in a mock setup at the call site.
        throw new NotImplementedException();
    }

    @Override
    public String getUrlContext() {
        throw new NotImplementedException();
    }

    @Override
    public String getCoreUrlContext() {
        throw new NotImplementedException();
    }

    @Override
    public String getDomainSummaryApiPath() {
        throw new NotImplementedException();
    }

    @Override
    public String getAllTasksApiPath() {
        throw new NotImplementedException();
    }

    @Override
    public String getVrmApiUrlContext() {
        throw new NotImplementedException();
    }

    @Override
    public String getApiGatewayUrl() {
        throw new NotImplementedException();
    }

    /**
     * This is the only non-throwing override. The argument is discarded, so callers that set a
     * base URL during setup keep working under the mock profile.
     */
    @Override
    public void setRestApiBaseUrl(String restApiBaseUrl) {

    }

    @Override
    public String getCssServiceContext() {
        throw new NotImplementedException();
    }

    @Override
    public void updateCssServiceContext() {
        throw new NotImplementedException();
    }
}
