/*
 * Builds REST API clients for the domain manager and config reconciler services on the local
 * application server. Four getters follow one recipe: create a new generated ApiClient, copy its
 * OkHttp client with one timeout applied to connect, read and write, add the token service's auth
 * interceptor, and set a base path built from scheme, host and configured port.
 * getConfigReconcilerInternalServiceApi instead uses a fixed internal URI and a basic
 * Authorization header built from configured credentials. Every call builds new client objects;
 * nothing is cached between calls.
 */
package com.vmware.evo.sddc.domainmanager.services.clients;

import com.vmware.cloud.foundation.rest.configreconciler.service.ConfigReconcilerInternalServiceApi;
import com.vmware.cloud.foundation.rest.shared.domainmanager.service.ClustersApi;
import com.vmware.cloud.foundation.rest.shared.domainmanager.service.DomainsApi;
import com.vmware.evo.sddc.common.http.HttpUtils;
import com.vmware.vcf.rest.api.runtime.ApiClient;
import com.vmware.vcf.rest.api.service.ConfigReconcilerApi;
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
public class DomainManagerClient {

    private static final String APP_SERVER_HOST = "localhost";

    private static final String APP_SERVER_SCHEME = "http";

    /**
     * Carries a path segment and no explicit port, so unlike getBasePath it ignores appServerPort
     * and uses the scheme's default.
     */
    private static final String DM_INTERNAL_URI = "http://localhost/domainmanager";

    @Autowired
    private TokenService tokenService;

    /**
     * Falls back to 80 when the property is absent; read only by getBasePath.
     */
    @Value("${dm.service.rest.port:80}")
    private int appServerPort;

    /**
     * Despite the name, this one value sets the connect, read and write timeouts; the default of
     * 300000 ms is five minutes.
     */
    @Value("${dm.client.connect.timeout:300000}")
    private Integer connectTimeoutInMillis;

    /**
     * Both credentials default to empty strings and are read only by
     * getConfigReconcilerInternalServiceApi.
     */
    @Value("${api.client.basicAuthUser:}")
    private String apiClientbasicAuthUser;

    @Value("${api.client.basicAuthPwd:}")
    private String apiClientbasicAuthPwd;

    /**
     * Fetches API client for domain manager
     *
     * @return ClustersApi object.
     */
    public ClustersApi getClustersApi() throws URISyntaxException {
        // A new ApiClient is built on every call, so a URISyntaxException from getBasePath
        // surfaces here.
        return new ClustersApi(domainManagerTokenApiClient());
    }

    /**
     * @return the client for domain operations.
     * @throws URISyntaxException
     */
    public com.vmware.cloud.foundation.rest.shared.domainmanager.service.DomainsApi getDomainsApi()
            throws URISyntaxException {
        return new DomainsApi(domainManagerTokenApiClient());
    }

    /**
     * @return Return an object to interact with the config reconciler service.
     * @throws URISyntaxException
     */
    public ConfigReconcilerApi getConfigReconcilerApi() throws URISyntaxException {

        ApiClient apiClient = new ApiClient();
        // newBuilder starts from the generated client's existing OkHttp settings, so only the
        // timeouts are overridden.
        OkHttpClient.Builder httpClientBuilder = apiClient.getHttpClient().newBuilder()
                .connectTimeout(connectTimeoutInMillis, TimeUnit.MILLISECONDS).readTimeout(
                        connectTimeoutInMillis, TimeUnit.MILLISECONDS).writeTimeout(connectTimeoutInMillis,
                        TimeUnit.MILLISECONDS);
        // The interceptor must be added to the builder before build(), since the built client
        // cannot be changed afterwards.
        httpClientBuilder = tokenService.addAuthInterceptor(httpClientBuilder);
        apiClient.setHttpClient(httpClientBuilder.build());
        apiClient.setBasePath(getBasePath());

        return new ConfigReconcilerApi(apiClient);
    }

    /**
     * @return Return an object to interact with the config reconciler service with authentication token for internal
     * call
     * @throws URISyntaxException
     */
    public ConfigReconcilerInternalServiceApi getConfigReconcilerInternalServiceApiWithAuthToken()
            throws URISyntaxException {
        // Fully qualified because this ApiClient comes from a different generated runtime package
        // than the imported one.
        com.vmware.cloud.foundation.rest.configreconciler.runtime.ApiClient apiClient =
                new com.vmware.cloud.foundation.rest.configreconciler.runtime.ApiClient();
        OkHttpClient.Builder httpClientBuilder = apiClient.getHttpClient().newBuilder()
                .connectTimeout(connectTimeoutInMillis, TimeUnit.MILLISECONDS).readTimeout(
                        connectTimeoutInMillis, TimeUnit.MILLISECONDS).writeTimeout(connectTimeoutInMillis,
                        TimeUnit.MILLISECONDS);
        httpClientBuilder = tokenService.addAuthInterceptor(httpClientBuilder);
        apiClient.setHttpClient(httpClientBuilder.build());
        apiClient.setBasePath(getBasePath());

        return new ConfigReconcilerInternalServiceApi(apiClient);
    }

    /**
     * @return Return an object to interact with the config reconciler service via Domain Manager.
     */
    public ConfigReconcilerInternalServiceApi getConfigReconcilerInternalServiceApi() {
        com.vmware.cloud.foundation.rest.configreconciler.runtime.ApiClient apiClient =
                new com.vmware.cloud.foundation.rest.configreconciler.runtime.ApiClient();

        // No timeouts or token interceptor are set here, so this client keeps the generated
        // ApiClient's default HTTP settings.
        apiClient.setBasePath(DomainManagerClient.DM_INTERNAL_URI);
        // A default header is sent on every request this client makes, in place of the token
        // interceptor used elsewhere.
        apiClient.addDefaultHeader("Authorization",
                HttpUtils.getBasicAuthHeader(apiClientbasicAuthUser, apiClientbasicAuthPwd));

        return new ConfigReconcilerInternalServiceApi(apiClient);
    }

    /**
     * Add TokenService auth interceptor to the http client.
     *
     * @throws URISyntaxException
     */
    private com.vmware.cloud.foundation.rest.shared.domainmanager.runtime.ApiClient domainManagerTokenApiClient()
            throws URISyntaxException {
        com.vmware.cloud.foundation.rest.shared.domainmanager.runtime.ApiClient apiClient =
                new com.vmware.cloud.foundation.rest.shared.domainmanager.runtime.ApiClient();
        OkHttpClient.Builder httpClientBuilder = apiClient.getHttpClient().newBuilder()
                .connectTimeout(connectTimeoutInMillis, TimeUnit.MILLISECONDS).readTimeout(
                        connectTimeoutInMillis, TimeUnit.MILLISECONDS).writeTimeout(connectTimeoutInMillis,
                        TimeUnit.MILLISECONDS);

        httpClientBuilder = tokenService.addAuthInterceptor(httpClientBuilder);
        apiClient.setHttpClient(httpClientBuilder.build());
        apiClient.setBasePath(getBasePath());
        // Logged each time a domain manager client is built, so it appears once per getClustersApi
        // or getDomainsApi call.
        log.info("Domain Manager client connection timeout is {} milliseconds", connectTimeoutInMillis);
        return apiClient;
    }

    /* This is the base path used for API client */
    private String getBasePath() throws URISyntaxException {
        return new URIBuilder().setScheme(APP_SERVER_SCHEME).setHost(APP_SERVER_HOST).setPort(appServerPort).build()
                .toString();
    }

}
