package com.vmware.evo.sddc.common.services.sddcmanager;

import com.vmware.cloud.foundation.rest.commonsvcs.model.TokenCreationSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.TokenPair;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.AvnsApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.NetworkServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.ResourceFunctionalitiesApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.ResourceWarningsApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SystemApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.TokensApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.UsersApi;
import com.vmware.evo.sddc.common.http.HttpUtils;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.services.adapters.util.TraceableHttpClientFactory;
import com.vmware.vcf.rest.api.service.TasksApi;
import com.vmware.vcf.rest.api.service.TrustedCertificatesApi;
import com.vmware.vcf.security.token.service.TokenService;
import com.vmware.vcf.security.token.service.error.TokenCreationException;

import java.beans.ConstructorProperties;
import java.net.URISyntaxException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import okhttp3.OkHttpClient;

import org.apache.hc.core5.net.URIBuilder;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.retry.support.RetryTemplate;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor(onConstructor = @__({@ConstructorProperties({ "traceableHttpClientFactory", "tokenService" })}))
public class CommonServicesApiFactory {

    // Retries token creation as the @Retryable settings below say; the annotations on private
    // methods take no effect, because no proxied call reaches them.
    private static final RetryTemplate TOKEN_RETRY = RetryTemplate.builder()
            .maxAttempts(5)
            .fixedBackoff(30000)
            .retryOn(TokenCreationException.class)
            .build();

    // A field injected by @Value, so it is still 0 during construction and is read only when a
    // method runs.
    @Value("${credential.api.timeout.seconds:60}")
    private int credentialApiTimeoutSeconds;

    private static final String LOCAL_HOST_BASE_PATH = "http://localhost";
    private final TraceableHttpClientFactory traceableHttpClientFactory;
    private final TokenService tokenService;

    /**
     * Create API client with base auth for use with solution network topology management API - AVNS
     *
     * @param sddcManagerAddress SddcManager address
     * @param username           SddcManager username
     * @param password           SddManager password
     * @return created API client
     * @throws URISyntaxException URI generation exception
     */
    public AvnsApi createSolutionNetworkManagerApi(String sddcManagerAddress, String username, String password)
            throws URISyntaxException {
        String basePath = new URIBuilder()
                .setScheme("https")
                .setHost(sddcManagerAddress)
                .build()
                .toString();
        log.debug("Creating AvnsApi with base path: {}", basePath);
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(basePath);
        apiClient.addDefaultHeader("Authorization", HttpUtils.getBasicAuthHeader(username, password));
        return new AvnsApi(apiClient);
    }

    /**
     * Create tasks API client with token auth for use with a remote endpoint
     *
     * @param remoteEndpoint     Remote endpoint details for connection
     * @param locale             Locale  header value indicating the preferred language such as en-US
     * @return created API client
     * @throws URISyntaxException URI generation exception
     */
    public TasksApi createTaskAggregatorPublicApi(RemoteEndpoint remoteEndpoint, Locale locale)
            throws URISyntaxException, ApiException {
        String basePath = new URIBuilder()
                .setScheme("https")
                .setHost(remoteEndpoint.getAddress())
                .build()
                .toString();
        log.debug("Creating TasksApi with token based auth for base path: {}", basePath);
        com.vmware.vcf.rest.api.runtime.ApiClient apiClient =
                getTokenAuthPublicApiClient(remoteEndpoint.getUsername(), remoteEndpoint.getPassword(), basePath);
        // Throws NullPointerException for a null locale; otherwise tasks come back in the
        // requested language, e.g. "en-US".
        apiClient.addDefaultHeader("Accept-Language", locale.toLanguageTag());
        return new TasksApi(apiClient);
    }

    /**
     * Create API client with token auth for use with solution network topology management API - AVNS
     *
     * @param sddcManagerAddress SddcManager address
     * @param username           SddcManager username
     * @param password           SddManager password
     * @return created API client
     * @throws URISyntaxException URI generation exception
     */
    public AvnsApi createSolutionNetworkManagerApiWithTokenAuth(String sddcManagerAddress, String username,
                                                                String password)
            throws URISyntaxException, ApiException {
        String basePath = new URIBuilder()
                .setScheme("https")
                .setHost(sddcManagerAddress)
                .build()
                .toString();
        log.debug("Creating AvnsApi with token based auth for base path: {}", basePath);
        ApiClient apiClient = getTokenAuthApiClient(username, password, basePath);
        return new AvnsApi(apiClient);
    }

    /**
     * Create Resource Warnings API
     *
     * @return created API client
     */
    public ResourceWarningsApi createResourceWarningsApi(String callerServiceName) {
        ApiClient apiClient = getInterWebAppApiClient(LOCAL_HOST_BASE_PATH, callerServiceName);

        return new ResourceWarningsApi(apiClient);
    }

    public SystemApi createSystemApi(String callerServiceName) {
        log.debug("Creating SystemApi with token based auth for base path: {}", LOCAL_HOST_BASE_PATH);

        ApiClient apiClient = getInterWebAppApiClient(LOCAL_HOST_BASE_PATH, callerServiceName);

        return new SystemApi(apiClient);
    }

    public ResourceFunctionalitiesApi createResourceFunctionalitiesApi(String callerServiceName) {
        log.info("Creating ResourceFunctionalitiesApi with interwebpp for base path: {}", LOCAL_HOST_BASE_PATH);

        ApiClient apiClient = getInterWebAppApiClient(LOCAL_HOST_BASE_PATH, callerServiceName);

        return new ResourceFunctionalitiesApi(apiClient);
    }

    /**
     * Create API client with token auth for use with local SddcManager
     *
     * @param sddcManagerAddress     SddcManager address
     * @param username               SddcManager username
     * @param password               SddManager password
     * @return created API client
     * @throws URISyntaxException URI generation exception
     */
    public SecureCredentialServiceApi createSecureCredentialStoreServiceApi(String sddcManagerAddress,
                                                                            String username, String password)
            throws URISyntaxException, ApiException {

        log.debug("Creating SecureCredentialServiceApi");
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(LOCAL_HOST_BASE_PATH);
        TokensApi tokenClient = new TokensApi(apiClient);
        TokenCreationSpec tokenSpec = new TokenCreationSpec();
        tokenSpec.setUsername(username);
        tokenSpec.setPassword(password);
        // One plain ApiClient both fetches the token and carries it afterwards, so this client is
        // not built by traceableHttpClientFactory and has none of its configuration.
        TokenPair token = tokenClient.createToken(tokenSpec);
        // use the token in the same api client to call the target resource
        apiClient.addDefaultHeader("Authorization", "Bearer " + token.getAccessToken());
        return new SecureCredentialServiceApi(apiClient);
    }

    /**
     * Create API client with token auth and configured timeouts for use with local SddcManager.
     *
     * @param token  SddcManager credential service token
     * @return created API client
     */
    public SecureCredentialServiceApi createSecureCredentialStoreServiceApi(String token) {
        ApiClient apiClient = new ApiClient();
        // Builds on the ApiClient's default OkHttpClient so its other settings stay intact;
        // connect, read and write all use the same limit, 60 s unless
        // credential.api.timeout.seconds is set.
        OkHttpClient.Builder httpBuilder = apiClient.getHttpClient().newBuilder()
                .connectTimeout(credentialApiTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(credentialApiTimeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(credentialApiTimeoutSeconds, TimeUnit.SECONDS);
        // The timeouts apply only after the rebuilt client is set back; the builder alone does not
        // change apiClient.
        apiClient.setHttpClient(httpBuilder.build());
        apiClient.setBasePath(LOCAL_HOST_BASE_PATH);
        apiClient.addDefaultHeader("Authorization", "Bearer " + token);
        return new SecureCredentialServiceApi(apiClient);
    }

    /**
     * Create API client with base auth for use with SddcManager
     *
     * @param sddcManagerAddress SddcManager address
     * @param username           SddcManager username
     * @param password           SddManager password
     * @return created API client
     * @throws URISyntaxException URI generation exception
     */
    public InventoryServiceApi createInventoryServiceApi(String sddcManagerAddress, String username,
                                                         String password) throws URISyntaxException {
        String basePath = new URIBuilder()
                .setScheme("https")
                .setHost(sddcManagerAddress)
                .build()
                .toString();
        log.debug("Creating InventoryServiceApi with base path: {}", basePath);
        // Each call gets its own client from the factory, so the default headers added here stay
        // on this API instance.
        ApiClient apiClient = traceableHttpClientFactory.getTraceableCommonsvcsApiClient();
        apiClient.setBasePath(basePath);
        apiClient.addDefaultHeader("Authorization", HttpUtils.getBasicAuthHeader(username, password));
        return new InventoryServiceApi(apiClient);
    }

    /**
     * Create network service API client for use with local SddcManager
     *
     * @param userAgent User agent header value
     * @return created API client
     * @throws URISyntaxException URI generation exception
     */
    public NetworkServiceApi createNetworkServiceApi(String userAgent) throws URISyntaxException {
        ApiClient apiClient = traceableHttpClientFactory.getTraceableCommonsvcsApiClient();
        apiClient.setBasePath(LOCAL_HOST_BASE_PATH);
        // No Authorization header is set; only the user agent tells the caller apart.
        apiClient.setUserAgent(userAgent);
        return new NetworkServiceApi(apiClient);
    }

    /**
     * Create API client with token auth for use with SddcManager
     *
     * @param sddcManagerAddress     SddcManager address
     * @param username               SddcManager username
     * @param password               SddManager password
     * @return created API client
     * @throws URISyntaxException URI generation exception
     */
    public UsersApi createUsersApi(String sddcManagerAddress, String username, String password)
            throws URISyntaxException, ApiException {
        String basePath = new URIBuilder()
                .setScheme("https")
                .setHost(sddcManagerAddress)
                .build()
                .toString();
        log.debug("Creating UsersApi with base path: {}", basePath);
        ApiClient apiClient = getTokenAuthApiClient(username, password, basePath);
        return new UsersApi(apiClient);
    }

    /**
     * Create inter-webapp apiclient with token received with service name specified
     *
     * @param callerServiceName String with serviceName
     * @return created API client
     */
    @Retryable(retryFor = TokenCreationException.class, maxAttempts = 5, backoff = @Backoff(delay = 30000))
    private ApiClient getInterWebAppApiClient(String basePath, String callerServiceName) {
        // The token names the calling service and is issued for the "commonsvcs" audience, so
        // every client built from it may reach only that service.
        String token = TOKEN_RETRY.execute(ctx -> tokenService.createInterWebAppToken(callerServiceName, "commonsvcs"));
        return createApiClientWithAuthToken(basePath, token);
    }

    /**
     * Create token based apiclient with creds provided
     *
     * @param username               SddcManager username
     * @param password               SddManager password
     * @param basePath               String with basePath
     * @return created API client
     */
    private ApiClient getTokenAuthApiClient(String username, String password, String basePath)
            throws ApiException {
        // A throwaway untraced client is used just to exchange the credentials for a token at the
        // same base path; the client that gets returned is a separate traced one.
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(basePath);
        TokensApi tokenClient = new TokensApi(apiClient);
        TokenCreationSpec tokenSpec = new TokenCreationSpec();
        tokenSpec.setUsername(username);
        tokenSpec.setPassword(password);
        // Throws ApiException on bad credentials or an unreachable host, before any client is
        // returned.
        TokenPair token = tokenClient.createToken(tokenSpec);
        return createApiClientWithAuthToken(basePath, token.getAccessToken());
    }

    private ApiClient createApiClientWithAuthToken(String basePath, String token) {
        ApiClient apiClient = traceableHttpClientFactory.getTraceableCommonsvcsApiClient();
        apiClient.setBasePath(basePath);
        apiClient.addDefaultHeader("Authorization", "Bearer " + token);
        return apiClient;
    }

    /**
     * Create token based apiclient with creds provided
     *
     * @param username               SddcManager username
     * @param password               SddManager password
     * @param basePath               String with basePath
     * @return created API client
     */
    public com.vmware.vcf.rest.api.runtime.ApiClient getTokenAuthPublicApiClient(
            String username, String password, String basePath)
            throws ApiException {
        // Token exchange goes through the commonsvcs TokensApi, yet the returned client is of the
        // public vcf API runtime type, so both share the token and base path.
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(basePath);
        TokensApi tokenClient = new TokensApi(apiClient);
        TokenCreationSpec tokenSpec = new TokenCreationSpec();
        tokenSpec.setUsername(username);
        tokenSpec.setPassword(password);
        TokenPair token = tokenClient.createToken(tokenSpec);
        return createPublicApiClientWithAuthToken(basePath, token.getAccessToken());
    }

    private com.vmware.vcf.rest.api.runtime.ApiClient createPublicApiClientWithAuthToken(String basePath, String token) {
        com.vmware.vcf.rest.api.runtime.ApiClient apiClient = traceableHttpClientFactory.getPublicApiClient();
        apiClient.setBasePath(basePath);
        apiClient.addDefaultHeader("Authorization", "Bearer " + token);
        return apiClient;
    }


    public TrustedCertificatesApi createCertificateApi(String callerServiceName){
        com.vmware.vcf.rest.api.runtime.ApiClient apiClient = getInterWebAppPublicApiClient(LOCAL_HOST_BASE_PATH, callerServiceName);

        return new TrustedCertificatesApi(apiClient);
    }


    // Same retry settings as getInterWebAppApiClient, applied with a RetryTemplate because the
    // annotation takes effect only through a proxied call, which a private method never receives.
    @Retryable(retryFor = TokenCreationException.class, maxAttempts = 5, backoff = @Backoff(delay = 30000))
    private com.vmware.vcf.rest.api.runtime.ApiClient getInterWebAppPublicApiClient(String basePath, String callerServiceName) {
        String token = TOKEN_RETRY.execute(ctx -> tokenService.createInterWebAppToken(callerServiceName, "commonsvcs"));
        return createPublicApiClientWithAuthToken(basePath, token);
    }
}
