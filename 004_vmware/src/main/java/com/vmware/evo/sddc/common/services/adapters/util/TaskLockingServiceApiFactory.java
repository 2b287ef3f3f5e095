/*
 * Supplies TaskTypesApi instances that share one lazily built commonsvcs ApiClient. The dispatcher
 * caps requests per host at the configured value, which defaults to 5.
 */
package com.vmware.evo.sddc.common.services.adapters.util;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.service.TaskTypesApi;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import okhttp3.Dispatcher;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class TaskLockingServiceApiFactory {

    @Value("${task.type.api.client.max.requests.per.host:5}")
    private int taskTypesApiClientMaxRequestsPerHost;

    private volatile ApiClient apiClient;

    @Autowired
    private TraceableHttpClientFactory traceableHttpClientFactory;

    /**
     * Only the first caller's serverUrl becomes the base path; later calls reuse the cached client
     * whatever URL they pass.
     */
    public TaskTypesApi getTaskLockingService(String serverUrl) {

        if (apiClient == null) {
            synchronized (TaskLockingServiceApiFactory.class) {
                if (apiClient == null) {
                    Dispatcher dispatcher=new Dispatcher();
                    dispatcher.setMaxRequestsPerHost(taskTypesApiClientMaxRequestsPerHost);
                    ApiClient client = traceableHttpClientFactory.getTraceableCommonsvcsApiClient();
                    client.setHttpClient(client.getHttpClient().newBuilder()
                            .dispatcher(dispatcher)
                    .build());
                    // Set before the field is assigned, so a concurrent caller on the unlocked path
                    // only observes a fully configured client.
                    client.setBasePath(serverUrl);
                    apiClient = client;                }
            }
        }
        // A new TaskTypesApi wraps the shared client on each call.
        return new TaskTypesApi(apiClient);
    }
}
