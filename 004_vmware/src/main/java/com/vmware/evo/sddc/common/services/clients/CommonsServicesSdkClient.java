package com.vmware.evo.sddc.common.services.clients;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.service.AvnsApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.CertificateUtilityApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.ResourceFunctionalitiesApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SddcManagersApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SystemApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.UsersApi;
import com.vmware.evo.sddc.common.services.adapters.util.TraceableHttpClientFactory;
import com.vmware.vcf.security.token.service.TokenService;

import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import okhttp3.OkHttpClient;

import org.apache.hc.core5.net.URIBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class CommonsServicesSdkClient {

    /**
     * Fixed scheme: the base path built in getBasePath is always plain http, whatever host and
     * port are configured.
     */
    private static final String SCHEME = "http";

    @Value("${common.service.rest.host:127.0.0.1}")
    private String commonServiceRestHost;

    /**
     * Timeout for connect, read and write on the clients built by getTraceableCommonsvcsApiClient,
     * that is the inventory and certificate utility APIs; defaults to 10000 ms.
     */
    @Value("${inventory.server.timeout.inmilis:10000}")
    int inventoryApiTimeoutInMilis;

    /**
     * Timeout for connect, read and write on the clients built by commonsvcsTokenApiClient;
     * defaults to 30000 ms.
     */
    @Value("${common.service.token.timeout.inmilis:30000}")
    int commonsvcsApiTimeoutInMilis;

    @Value("${common.service.rest.port:7100}")
    int port;

    /**
     * Optional bean; when it is absent, commonsvcsTokenApiClient builds clients without the auth
     * interceptor instead of failing at startup.
     */
    @Autowired(required = false)
    private TokenService tokenService;

    @Autowired
    TraceableHttpClientFactory traceableHttpClientFactory;

    public SecureCredentialServiceApi getSecureCredentialServiceApi() throws URISyntaxException {
        final ApiClient tokenApiClient = commonsvcsTokenApiClient();
        return new SecureCredentialServiceApi(tokenApiClient);
    }

    public InventoryServiceApi getInventoryServiceApi() throws URISyntaxException  {
        return new InventoryServiceApi(getTraceableCommonsvcsApiClient());
    }

    /**
     * Builds the inventory-flavoured client: 10 s default timeouts and no TokenService
     * interceptor, so any authentication comes only from whatever the factory's client already
     * carries.
     */
    private ApiClient getTraceableCommonsvcsApiClient() throws URISyntaxException {

        final ApiClient apiClient = traceableHttpClientFactory.getTraceableCommonsvcsApiClient();

        apiClient.setBasePath(getBasePath());

        // newBuilder starts from the factory client's configuration, so its interceptors and
        // connection pool carry over and only the three timeouts are overridden.
        OkHttpClient.Builder httpClientBuilder = apiClient.getHttpClient().newBuilder();
        httpClientBuilder = httpClientBuilder
            .connectTimeout(inventoryApiTimeoutInMilis, TimeUnit.MILLISECONDS)
            .readTimeout(inventoryApiTimeoutInMilis, TimeUnit.MILLISECONDS)
            .writeTimeout(inventoryApiTimeoutInMilis, TimeUnit.MILLISECONDS);
        log.info("Inventory API Client connection timeout is {} ms", inventoryApiTimeoutInMilis);

        // OkHttpClient is immutable, so the rebuilt client has to be set back on the ApiClient or
        // the new timeouts would never take effect.
        apiClient.setHttpClient(httpClientBuilder.build());

        return apiClient;
    }

    public ResourceFunctionalitiesApi getResourceFunctionalitiesApi() throws URISyntaxException {
        final ApiClient tokenApiClient = commonsvcsTokenApiClient();
        return new ResourceFunctionalitiesApi(tokenApiClient);
    }

    public AvnsApi getSolutionNetworkManagerApiClient() throws URISyntaxException {
        final ApiClient apiClient = commonsvcsTokenApiClient();
        return new AvnsApi(apiClient);
    }

    public UsersApi getUsersApi() throws URISyntaxException {
        final ApiClient apiClient = commonsvcsTokenApiClient();
        return new UsersApi(apiClient);
    }

    public SystemApi getSystemApi() throws URISyntaxException {
        final ApiClient apiClient = commonsvcsTokenApiClient();
        return new SystemApi(apiClient);
    }

    /**
     * Uses the inventory-flavoured client, so this API gets the shorter inventory timeout and no
     * TokenService interceptor.
     */
    public CertificateUtilityApi getCertificateUtilityApi() throws URISyntaxException {
        return new CertificateUtilityApi(getTraceableCommonsvcsApiClient());
    }


    public SddcManagersApi sddcManagersApi() throws URISyntaxException {
        final ApiClient tokenApiClient = commonsvcsTokenApiClient();
        return new SddcManagersApi(tokenApiClient);
    }

    /**
     * Timeouts and the optional auth interceptor go onto the same builder before build(), so the
     * built client carries both.
     */
    private ApiClient commonsvcsTokenApiClient() throws URISyntaxException {
        final ApiClient apiClient = traceableHttpClientFactory.getTraceableCommonsvcsApiClient();
        OkHttpClient.Builder httpClientBuilder = apiClient.getHttpClient().newBuilder();
        httpClientBuilder = httpClientBuilder
            .connectTimeout(commonsvcsApiTimeoutInMilis, TimeUnit.MILLISECONDS)
            .readTimeout(commonsvcsApiTimeoutInMilis, TimeUnit.MILLISECONDS)
            .writeTimeout(commonsvcsApiTimeoutInMilis, TimeUnit.MILLISECONDS);
        log.info("Common Services API Client connection timeout is {} ms", commonsvcsApiTimeoutInMilis);

        // When tokenService is null, the client is returned with no auth interceptor added here.
        if (null != tokenService) {
            tokenService.addAuthInterceptor(httpClientBuilder);
        }

        apiClient.setHttpClient(httpClientBuilder.build());
        apiClient.setBasePath(getBasePath());
        return apiClient;
    }

    private String getBasePath() throws URISyntaxException {
        return new URIBuilder()
            .setScheme(SCHEME)
            .setHost(commonServiceRestHost)
            .setPort(port)
            .build().toString();
    }
}
