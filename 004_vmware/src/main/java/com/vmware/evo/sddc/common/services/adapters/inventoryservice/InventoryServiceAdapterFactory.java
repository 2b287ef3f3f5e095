/*
 * Builds a fresh InventoryServiceAdapter on each call: it creates a new API client for the
 * configured base path, tags it with the caller's user agent and applies one timeout to both
 * connect and read. It then wraps that client in InventoryServiceApi for
 * InventoryServiceAdapterImpl, together with the shared traceable HTTP client factory.
 */
package com.vmware.evo.sddc.common.services.adapters.inventoryservice;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.evo.sddc.common.services.adapters.util.TraceableHttpClientFactory;

import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class InventoryServiceAdapterFactory {

    @Value("${vcf.inventory.api.base.path:http://localhost}")
    private String invtBaseUri;

    /**
     * One value in milliseconds, by default 60000 (one minute), sets both timeouts.
     */
    @Value("${inventory.api.timeout.msec:60000}")
    private int    inventoryApiTimeoutInMillis;

    private final TraceableHttpClientFactory traceableHttpClientFactory;

    @Autowired
    public InventoryServiceAdapterFactory(final TraceableHttpClientFactory traceableHttpClientFactory) {
        this.traceableHttpClientFactory = traceableHttpClientFactory;
    }

    public InventoryServiceAdapter getInventoryServiceAdapter(final String userAgent) {
        // Throws on a null, empty or whitespace-only user agent before any client is built.
        Validate.notBlank(userAgent, "userAgent can't be blank");

        final ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(invtBaseUri);
        apiClient.setUserAgent(userAgent);
        // Rebuilds from the client's existing HTTP client so its other settings carry over and
        // only the two timeouts change.
        apiClient.setHttpClient(apiClient.getHttpClient()
                .newBuilder()
                .connectTimeout(inventoryApiTimeoutInMillis, TimeUnit.MILLISECONDS)
                .readTimeout(inventoryApiTimeoutInMillis, TimeUnit.MILLISECONDS)
                .build());

        return new InventoryServiceAdapterImpl(traceableHttpClientFactory, new InventoryServiceApi(apiClient));
    }
}
