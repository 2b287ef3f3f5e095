/*
 * Builds clients for the appliance's public REST API, in two kinds. Remote clients point at https
 * on a given host and carry a bearer token, which they get by posting the username and password to
 * that same host's token endpoint. Local clients point at a local base path and carry an inter web
 * app token minted by TokenService. Every method takes an ApiClient from
 * TraceableHttpClientFactory.getPublicApiClient, sets its base path and an Authorization default
 * header, and then wraps it in the requested service class. RemoteEndpoint overloads only unpack
 * address, username and password and delegate to the string overloads, which go through
 * getTokenAuthPublicApiClient and getToken.
 */
package com.vmware.evo.sddc.common.services.adapters.util;

import com.vmware.cloud.foundation.rest.commonsvcs.model.TokenCreationSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.TokenPair;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.TokensApi;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.rest.api.runtime.ApiClient;
import com.vmware.vcf.rest.api.service.ArtifactsApi;
import com.vmware.vcf.rest.api.service.CacheApi;
import com.vmware.vcf.rest.api.service.CompatibilityMatrixApi;
import com.vmware.vcf.rest.api.service.DepotSettingsApi;
import com.vmware.vcf.rest.api.service.ManifestsApi;
import com.vmware.vcf.rest.api.service.ProductVersionCatalogsApi;
import com.vmware.vcf.rest.api.service.ServicesConfigApi;
import com.vmware.vcf.rest.api.service.SystemImagesApi;
import com.vmware.vcf.rest.api.service.UpgradesApi;
import com.vmware.vcf.security.token.service.TokenService;

import java.net.URISyntaxException;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.hc.core5.net.URIBuilder;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Factory for public API clients.
 * <p>
 * Remote clients authenticate with a token obtained from the remote endpoint using the given credentials;
 * local clients authenticate with an inter web app token.
 */
@Component
@RequiredArgsConstructor
@Slf4j
public class LcmApiFactory {

    /**
     * Source of the traced public ApiClient that each method then mutates. Because base path and
     * headers are set on the returned instance, each call depends on getting its own instance,
     * which the prototype-scoped bean supplies.
     */
    private final TraceableHttpClientFactory traceableHttpClientFactory;
    /**
     * Mints the tokens for local clients, given the caller service name and the fixed value "lcm".
     */
    private final TokenService tokenService;

    @Value("${vcf.system.appliance.api.base.path:http://localhost}")
    private String systemApiBasePath;

    /**
     * Creates the {@link SystemImagesApi} against the passed remote endpoint
     */
    public SystemImagesApi createSystemImagesApi(RemoteEndpoint remoteEndpoint) throws ApiException, URISyntaxException {
        // A null remoteEndpoint throws NullPointerException here, before any network call.
        return createSystemImagesApi(remoteEndpoint.getAddress(), remoteEndpoint.getUsername(), remoteEndpoint.getPassword());
    }

    /**
     * Creates the {@link SystemImagesApi} against the passed address, authenticating with the passed credentials
     */
    public SystemImagesApi createSystemImagesApi(String address, String username, String password) throws ApiException, URISyntaxException {
        // A token is fetched over the network before the client exists, so an ApiException from
        // token creation reaches the caller and no client is returned.
        var apiClient = getTokenAuthPublicApiClient(address, username, password);
        log.debug("Creating SystemImagesApi with token based auth for base path: {}", apiClient.getBasePath());
        return new SystemImagesApi(apiClient);
    }

    /**
     * Same remote path as createSystemImagesApi, wrapping the client in ManifestsApi.
     */
    public ManifestsApi createManifestApi(RemoteEndpoint remoteEndpoint) throws URISyntaxException, ApiException {
        return createManifestApi(remoteEndpoint.getAddress(), remoteEndpoint.getUsername(), remoteEndpoint.getPassword());
    }


    public ManifestsApi createManifestApi(String address, String username, String password) throws ApiException, URISyntaxException {
        var apiClient = getTokenAuthPublicApiClient(address, username, password);
        log.debug("Creating ManifestsApi with token based auth for base path: {}", apiClient.getBasePath());
        return new ManifestsApi(apiClient);
    }

    /**
     * Same remote path, wrapping the client in ProductVersionCatalogsApi.
     */
    public ProductVersionCatalogsApi createProductVersionCatalogsApi(RemoteEndpoint remoteEndpoint) throws URISyntaxException, ApiException {
        return createProductVersionCatalogsApi(remoteEndpoint.getAddress(), remoteEndpoint.getUsername(), remoteEndpoint.getPassword());
    }

    public ProductVersionCatalogsApi createProductVersionCatalogsApi(String address, String username, String password) throws ApiException, URISyntaxException {
        var apiClient = getTokenAuthPublicApiClient(address, username, password);
        log.debug("Creating ProductVersionCatalogsApi with token based auth for base path: {}", apiClient.getBasePath());
        return new ProductVersionCatalogsApi(apiClient);
    }


    /**
     * Shared by every remote factory method: it resolves the base path once and uses it both for
     * the token request and for the API client, so both always target the same host.
     */
    private com.vmware.vcf.rest.api.runtime.ApiClient getTokenAuthPublicApiClient(String address, String username, String password) throws ApiException, URISyntaxException {
        var apiClient = traceableHttpClientFactory.getPublicApiClient();
        var basePath = new URIBuilder().setScheme("https").setHost(address).build().toString();
        apiClient.setBasePath(basePath);
        // A default header is sent on every request made through this client, so the token fixed
        // here is used for the client's whole life and is not renewed.
        apiClient.addDefaultHeader("Authorization", "Bearer " + getToken(username, password, basePath));
        return apiClient;
    }

    private String getToken(String username, String password, String basePath) throws ApiException {
        // A plain commonsvcs ApiClient is built directly, not through the tracing factory, and is
        // used only for this one token request.
        var apiClient = new com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient();
        apiClient.setBasePath(basePath);
        var tokenClient = new TokensApi(apiClient);
        var tokenSpec = new TokenCreationSpec();
        tokenSpec.setUsername(username);
        tokenSpec.setPassword(password);
        // The credentials go to the remote token endpoint; a rejected login surfaces as
        // ApiException. Only the access token of the returned pair is used.
        var token = tokenClient.createToken(tokenSpec);
        return token.getAccessToken();
    }

    public DepotSettingsApi createDepotSettingsApiLocal(String callerServiceName) throws ApiException, URISyntaxException {
        var apiClient = traceableHttpClientFactory.getPublicApiClient();
        apiClient.setBasePath("http://localhost");
        apiClient.addDefaultHeader("Authorization", "Bearer " + tokenService.createInterWebAppToken(callerServiceName, "lcm"));
        return new DepotSettingsApi(apiClient);
    }


    /**
     * Remote variant of the depot settings client, authenticated with a token obtained from the
     * endpoint's credentials.
     */
    public DepotSettingsApi createDepotSettingsApi(RemoteEndpoint remoteEndpoint) throws ApiException, URISyntaxException {
        return createDepotSettingsApi(remoteEndpoint.getAddress(), remoteEndpoint.getUsername(), remoteEndpoint.getPassword());
    }


    public DepotSettingsApi createDepotSettingsApi(String address, String username, String password) throws ApiException, URISyntaxException {
        var apiClient = getTokenAuthPublicApiClient(address, username, password);
        log.debug("Creating DepotSettingsApi with token based auth for base path: {}", apiClient.getBasePath());
        return new DepotSettingsApi(apiClient);
    }

    /**
     * Remote path wrapping the client in CompatibilityMatrixApi.
     */
    public CompatibilityMatrixApi createCompatibilityMatrixApi(RemoteEndpoint remoteEndpoint) throws ApiException, URISyntaxException {
        return createCompatibilityMatrixApi(remoteEndpoint.getAddress(), remoteEndpoint.getUsername(), remoteEndpoint.getPassword());
    }


    public CompatibilityMatrixApi createCompatibilityMatrixApi(String address, String username, String password) throws ApiException, URISyntaxException {
        var apiClient = getTokenAuthPublicApiClient(address, username, password);
        log.debug("Creating CompatibilityMatrixApi with token based auth for base path: {}", apiClient.getBasePath());
        return new CompatibilityMatrixApi(apiClient);
    }

    /**
     * A local client whose inter web app token is issued for callerServiceName.
     */
    public ArtifactsApi createArtifactsApi(String callerServiceName) {
        var apiClient = traceableHttpClientFactory.getPublicApiClient();
        apiClient.setBasePath("http://localhost");
        apiClient.addDefaultHeader("Authorization", "Bearer " + tokenService.createInterWebAppToken(callerServiceName, "lcm"));
        return new ArtifactsApi(apiClient);
    }

    /**
     * Unlike the other local clients, the caller service name is fixed to "domainmanager" rather
     * than passed in.
     */
    public CacheApi createCacheAPI() throws com.vmware.vcf.rest.api.runtime.ApiException {
        var apiClient = traceableHttpClientFactory.getPublicApiClient();
        apiClient.setBasePath("http://localhost");
        apiClient.addDefaultHeader("Authorization", "Bearer " + tokenService.createInterWebAppToken("domainmanager", "lcm"));
        return new CacheApi(apiClient);
    }

    /**
     * A local client authenticated as "domainmanager", like createCacheAPI.
     */
    public UpgradesApi createUpgradesAPI() throws com.vmware.vcf.rest.api.runtime.ApiException {
        var apiClient = traceableHttpClientFactory.getPublicApiClient();
        apiClient.setBasePath("http://localhost");
        apiClient.addDefaultHeader("Authorization", "Bearer " + tokenService.createInterWebAppToken("domainmanager", "lcm"));
        return new UpgradesApi(apiClient);
    }


    public ServicesConfigApi createServicesConfigApiLocal(String callerServiceName) {
        var apiClient = traceableHttpClientFactory.getPublicApiClient();
        apiClient.setBasePath(systemApiBasePath);
        apiClient.addDefaultHeader("Authorization", "Bearer " + tokenService.createInterWebAppToken(callerServiceName, "lcm"));
        return new ServicesConfigApi(apiClient);
    }
}
