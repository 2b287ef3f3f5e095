/*
 * Supplies LockingServiceApi instances that share one lazily built commonsvcs ApiClient. The
 * client comes from the traceable factory and gets a dispatcher capped at the configured requests
 * per host.
 */
package com.vmware.evo.sddc.common.services.adapters.util;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.service.LockingServiceApi;

import lombok.extern.slf4j.Slf4j;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class LockingServiceApiFactory {
    @Autowired
    TraceableHttpClientFactory traceableHttpClientFactory;

    @Value("${resource.lock.client.max.requests.per.host:10}")
    private int resourceLockClientMaxRequestsPerHost;

    private volatile ApiClient apiClient;

    /**
     * The base path comes from the serverUrl of the first call only; later calls reuse the cached
     * client and ignore their argument.
     */
    public LockingServiceApi getLockingService(String serverUrl) {

        if (apiClient == null) {
            synchronized (LockingServiceApiFactory.class) {
                if (apiClient == null) {
                    ApiClient client = traceableHttpClientFactory.getTraceableCommonsvcsApiClient();
                    Dispatcher dispatcher=new Dispatcher();
                    dispatcher.setMaxRequestsPerHost(resourceLockClientMaxRequestsPerHost);
                    OkHttpClient.Builder builder=client.getHttpClient().newBuilder();
                    builder.dispatcher(dispatcher);
                    client.setHttpClient(builder.build());
                    // Base path is set before the client is published to the field, so a thread on
                    // the unsynchronized fast path only sees a fully configured client.
                    client.setBasePath(serverUrl);
                    apiClient = client;
                }
            }
        }
        // A fresh API wrapper is made on each call, but every wrapper shares the same client and
        // dispatcher.
        return new LockingServiceApi(apiClient);
    }
}
