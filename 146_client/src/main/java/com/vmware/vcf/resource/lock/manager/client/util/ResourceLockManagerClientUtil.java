/*
 * Builds resource lock api wrappers that all share one lazily created ApiClient. The client comes
 * from the traceable factory. It is rebuilt with a per-host request cap and a single timeout for
 * connect, read and write, then pointed at the configured base path. Each getResourceLocksApi call
 * returns a new wrapper over that same client.
 */
package com.vmware.vcf.resource.lock.manager.client.util;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.service.ResourceLocksApi;
import com.vmware.evo.sddc.common.services.adapters.util.TraceableHttpClientFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * To provide resource locking style api client.
 */
@Component
public class ResourceLockManagerClientUtil {

    @Value("${vcf.resourcelock.api.base.path:http://localhost}")
    private String apiBasePath;

    /**
     * Default 300000 ms is five minutes, applied to all three timeouts.
     */
    @Value("${resource.lock.client.timeout.in.mills:300000}")
    int resourceLockClientTimeOutInMillis;

    /**
     * Caps concurrent calls to one host through a fresh Dispatcher; with the default, an eleventh
     * call waits in the queue.
     */
    @Value("${resource.lock.client.max.requests.per.host:10}")
    private int resourceLockClientMaxRequestsPerHost;

    @Autowired
    TraceableHttpClientFactory traceableHttpClientFactory;

    /**
     * Volatile, so the double-checked lock publishes the client only after it is fully configured.
     */
    private volatile ApiClient apiClient;

    /**
     * To create resource locks api.
     * @return resource locks api
     */
    public ResourceLocksApi getResourceLocksApi() {
        return new ResourceLocksApi(getApiClient());
    }

    /**
     * Lazily creates the shared api client; it is published only once fully configured.
     */
    private ApiClient getApiClient() {
        if (apiClient == null) {
            synchronized (ResourceLockManagerClientUtil.class) {
                if (apiClient == null) {
                    ApiClient client = traceableHttpClientFactory.getTraceableCommonsvcsApiClient();
                    Dispatcher dispatcher = new Dispatcher();
                    dispatcher.setMaxRequestsPerHost(resourceLockClientMaxRequestsPerHost);
                    // newBuilder starts from the factory client's settings, so only the dispatcher
                    // and timeouts change.
                    OkHttpClient.Builder builder = client.getHttpClient().newBuilder();
                    builder.dispatcher(dispatcher)
                            .readTimeout(resourceLockClientTimeOutInMillis, TimeUnit.MILLISECONDS)
                            .writeTimeout(resourceLockClientTimeOutInMillis, TimeUnit.MILLISECONDS)
                            .connectTimeout(resourceLockClientTimeOutInMillis, TimeUnit.MILLISECONDS);
                    client.setHttpClient(builder.build());
                    client.setBasePath(apiBasePath);
                    // Assigned last, so other threads never see a half-configured client.
                    apiClient = client;
                }
            }
        }
        return apiClient;
    }
}
