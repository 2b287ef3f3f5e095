/*
 * Builds operations manager API wrappers aimed at the local loopback host, all sharing one lazily
 * built ApiClient. The first call to notificationsApi or hostsApi creates the client from the
 * traceable factory. It then swaps in an HTTP client with a per-host request cap and one timeout,
 * adds auth when a TokenService bean exists, and sets the base path. Later calls wrap the cached
 * client in a new API object.
 */
package com.vmware.evo.sddc.common.services.clients;

import com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.service.HostsApi;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.service.NotificationsApi;
import com.vmware.evo.sddc.common.services.adapters.util.TraceableHttpClientFactory;
import com.vmware.vcf.security.token.service.TokenService;

import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.apache.hc.core5.net.URIBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class OperationsManagerSdkClient {

    private static final String SCHEME = "http";
    private static final String LOOPBACK_IP = "127.0.0.1";
    /**
     * The same value, default 30000 ms, is applied separately to connect, read and write timeouts.
     */
    @Value("${operationsmanager.service.token.timeout.inmilis:30000}")
    int operationsManagerApiTimeOutInMillis;
    @Value("${operationsmanager.service.rest.port:80}")
    int port;
    @Value("${operationsmanager.max.requests.per.host:10}")
    private int operationsManagerApiClientMaxRequestsPerHost;
    @Autowired(required = false)
    private TokenService tokenService;
    /**
     * Volatile so the double-checked lock below publishes the fully configured client to other
     * threads.
     */
    private volatile ApiClient apiClient;

    @Autowired
    TraceableHttpClientFactory traceableHttpClientFactory;

    public NotificationsApi notificationsApi() throws URISyntaxException {
        return new NotificationsApi(operationsManagerTokenApiClient());
    }

    public HostsApi hostsApi() throws URISyntaxException {
        return new HostsApi(operationsManagerTokenApiClient());
    }

    private ApiClient operationsManagerTokenApiClient() throws URISyntaxException {
        if (apiClient == null) {
            // Locks the class object, so the client is built once at a time across every instance
            // of this component.
            synchronized (OperationsManagerSdkClient.class) {
                if (apiClient == null) {
                    // Configure fully before publishing so other threads never see a half-built client
                    final ApiClient client = this.traceableHttpClientFactory.getTraceableOpsManagerApiClient();
                    // A fresh dispatcher replaces the factory client's own, and only its per-host
                    // limit is changed.
                    final Dispatcher dispatcher = new Dispatcher();
                    dispatcher.setMaxRequestsPerHost(operationsManagerApiClientMaxRequestsPerHost);
                    final OkHttpClient.Builder httpClientBuilder = client.getHttpClient().newBuilder()
                            .dispatcher(dispatcher)
                            .connectTimeout(operationsManagerApiTimeOutInMillis, TimeUnit.MILLISECONDS)
                            .readTimeout(operationsManagerApiTimeOutInMillis, TimeUnit.MILLISECONDS)
                            .writeTimeout(operationsManagerApiTimeOutInMillis, TimeUnit.MILLISECONDS);
                    // TokenService is optional, so without that bean requests go out with no auth
                    // interceptor added here.
                    if (null != this.tokenService) {
                        tokenService.addAuthInterceptor(httpClientBuilder);
                    }
                    client.setHttpClient(httpClientBuilder.build());
                    client.setBasePath(getBasePath());
                    this.apiClient = client;
                }
            }
        }
        return apiClient;
    }

    private String getBasePath() throws URISyntaxException {
        final URIBuilder uriBuilder = new URIBuilder();
        // The port is always written explicitly, so the default 80 appears as ':80' after the
        // loopback host.
        return uriBuilder.setScheme(SCHEME).setHost(LOOPBACK_IP).setPort(port).build().toString();
    }

}
