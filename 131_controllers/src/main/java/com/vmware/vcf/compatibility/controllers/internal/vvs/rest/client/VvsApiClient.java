/*
 * Fetches compatibility data from the VMware Verification Service over HTTP and returns it either
 * as parsed product bundles or as raw JSON strings. Each public fetch goes through
 * getBundlesFromApi or getJsonResponseFromApi, which build a new HTTP client (port, proxy,
 * timeouts, retries), build the request URI with a format=json parameter, and send a GET carrying
 * the configured client id header. A non-2xx status comes back as null, and the public methods
 * turn that null into a VvsException. The proxy setting is mutable state read each time a client
 * is built, so setProxyConfiguration must be called before the requests it should affect.
 */
package com.vmware.vcf.compatibility.controllers.internal.vvs.rest.client;

import com.google.common.annotations.VisibleForTesting;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;
import com.vmware.vcf.compatibility.controllers.CompatibilityVersionAlias;
import com.vmware.vcf.compatibility.controllers.internal.ControllerConfigProperties;
import com.vmware.vcf.compatibility.controllers.internal.vvs.exception.VvsErrorCode;
import com.vmware.vcf.compatibility.controllers.internal.vvs.exception.VvsException;
import com.vmware.vcf.compatibility.controllers.internal.vvs.model.VvsProductIdMap;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.Product;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.ProductBundles;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.HttpClientService;

import jakarta.validation.constraints.NotNull;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.io.entity.EntityUtils;
import org.apache.hc.core5.net.URIBuilder;

@Slf4j
public class VvsApiClient implements VvsClientAdapter {
    private final HttpClientFactory httpClientFactory;
    private final ControllerConfigProperties controllerConfigProperties;
    private final VvsProductIdMap vvsProductIdMap;
    private final VvsApiFilter vvsApiFilter;
    /**
     * Not final and null until setProxyConfiguration is called; getHttpClient reads it on every
     * request, so a change takes effect on the next request without rebuilding this object.
     */
    private ProxyConfiguration proxyConfiguration;

    /**
     * Constructor for VvsApiClient
     *
     * @param   httpClientFactory           Injected secure HttpClientFactory
     * @param   controllerConfigProperties  Injected configuration properties
     * @param   vvsProductIdMap             Bi-directional map of VVS product IDs to VVS product types
     */
    public VvsApiClient(
            @NotNull final HttpClientFactory httpClientFactory,
            @NotNull final ControllerConfigProperties controllerConfigProperties,
            @NotNull final VvsProductIdMap vvsProductIdMap
    ) {
        this.httpClientFactory = httpClientFactory;
        this.controllerConfigProperties = controllerConfigProperties;
        this.vvsProductIdMap = vvsProductIdMap;
        // Each client gets its own filter instead of an injected one; only getProductBundleDetails
        // uses it.
        vvsApiFilter = new VvsApiFilter();
    }

    @Override
    public Set<Product> getProductBundleDetails(
            @NotNull final Map<Integer, Set<VMwareProductVersion>> productIdReleaseVersionMap,
            final boolean showUpgradables,
            final boolean showInteroperables,
            @NotNull final Map<Integer, Set<CompatibilityVersionAlias>> productIdToVersionAliasMap
    ) {
        log.debug( "Getting product compatibility data for productIds and versions {}, include upgrade {}, "
                        + "include interop {}",
                productIdReleaseVersionMap,
                showUpgradables,
                showInteroperables
        );

        log.debug("Getting data from the VMware Verification Service API");

        // Calling through the overridable getAllProductBundleDetails lets a subclass such as
        // VvsApiCachingClient return cached bundles here. The full product list is always loaded
        // first and then narrowed by the filter to the requested ids, versions, aliases and
        // upgrade/interop flags.
        Set<Product> productBundles = this.getAllProductBundleDetails().getProducts();
        return vvsApiFilter.filterResponse(
                productBundles,
                productIdReleaseVersionMap,
                showUpgradables,
                showInteroperables,
                productIdToVersionAliasMap
        );
    }

    @Override
    public ProductBundles getAllProductBundleDetails() {
        log.debug("Getting entire set of product bundle interop/upgrade details.");
        try {
            ProductBundles result = getBundlesFromApi();

            // A null result comes from the response handler in getBundlesFromApi when the status
            // is not 2xx; a result with null products is treated as the same failure.
            if (result == null || result.getProducts() == null) {
                log.error("Invalid null response from VMware Verification Service {} api.",
                        "v1/products/bundles/type/vcf-lcm-bundle");
                throw new VvsException(
                    VvsErrorCode.VVS_API_FAILED.withArgs("v1/products/bundles/type/vcf-lcm-bundle", result));
            }
            return result;
        } catch (VvsException ve) {
            // Rethrown unchanged so the generic catch below does not wrap an already specific
            // VvsException a second time.
            throw ve;
        } catch (Exception e) {
            log.error("Exception thrown when hitting VMware Verification Service api.");
            throw new VvsException(VvsErrorCode.VVS_API_FAILED
                    .withArgs("v1/products/bundles/type/vcf-lcm-bundle", e.getMessage()), e);
        }
    }

    @Override
    public String getUnifiedCompatJsonFromApi() {
        log.debug("Getting entire set of unified product bundle interop/upgrade details.");
        ControllerConfigProperties.Vvs.Api apiConfig = controllerConfigProperties.getVvs().getApi();
        try {
            // Uses the unified path from configuration, while the error arguments below name a
            // fixed path string.
            String result = getJsonResponseFromApi(apiConfig, apiConfig.getUnifiedPath());

            if (result == null) {
                log.error("Invalid null response from VMware Verification Service {} api.",
                        "v1/products/bundles/type/vcf-interop-bundle");
                throw new VvsException(
                    VvsErrorCode.VVS_API_FAILED.withArgs("v1/products/bundles/type/vcf-interop-bundle", result)
                );
            }
            return result;
        } catch (Exception e) {
            log.error("Exception thrown when hitting VMware Verification Service api.");
            throw new VvsException(VvsErrorCode.VVS_API_FAILED
                    .withArgs("v1/products/bundles/type/vcf-interop-bundle", e.getMessage()), e);
        }
    }

    @Override
    public String getVlcmCompatJsonFromApi() {
        log.info("Getting vlcm compatibility data");
        ControllerConfigProperties.Vvs.Api apiConfig = controllerConfigProperties.getVvs().getApi();
        try {
            // The vlcm bundle path comes from configuration and is also the value reported in both
            // error paths.
            String result = getJsonResponseFromApi(apiConfig, apiConfig.getVlcmBundlePath());

            if (result == null) {
                log.error("Invalid null response from VMware Verification Service {} api.",
                        apiConfig.getVlcmBundlePath());
                throw new VvsException(VvsErrorCode.VVS_API_FAILED.withArgs(apiConfig.getVlcmBundlePath(), result)
                );
            }
            return result;
        } catch (Exception e) {
            log.error("Exception thrown when hitting VMware Verification Service api.");
            throw new VvsException(VvsErrorCode.VVS_API_FAILED
                    .withArgs(apiConfig.getVlcmBundlePath(), e.getMessage()), e);
        }
    }

    /**
     * Internal Function to make all API requests and return JSON for conversion to specific objects
     *
     * @param   apiConfig   Configured api properties
     * @param   path        API path for the request
     * @return  JSON response from api
     */
    @VisibleForTesting
    String getJsonResponseFromApi(
        ControllerConfigProperties.Vvs.Api apiConfig,
        String path
    ) {
        // A new client is built for every request, so proxy, timeout and retry settings are read
        // fresh each time.
        CloseableHttpClient httpClient = getHttpClient(apiConfig.getEndpoint());
        URIBuilder uriBuilder = getUriBuilderForApi(apiConfig, path);
        URI apiUri = getProductBundlesApiParams(uriBuilder);

        HttpGet httpGet = new HttpGet(apiUri);
        // Every VVS request sends the configured client id in this header.
        httpGet.addHeader("X-Vmw-Esp-ClientId", apiConfig.getClientId());

        try {
            return httpClient.execute(httpGet, response -> {
                // Integer division groups status codes by class: 200 or 204 gives 2 and passes,
                // while 301 gives 3 and 404 gives 4, and both of these return null. The caller
                // then reports the null as a failure.
                if ((response.getCode() / 100) != 2) {
                    log.error("Response from vvs wasn't successful with statusCode: {}", response.getCode());
                    return null;
                }
                HttpEntity responseEntity = response.getEntity();
                // Reads the whole body into memory as a UTF-8 string, unlike getBundlesFromApi,
                // which streams the body into Gson.
                String compatDataString = EntityUtils.toString(responseEntity, StandardCharsets.UTF_8);
                log.trace("Retrieved compatibility data json from VMware Verification Service api: {}",
                        compatDataString);
                return compatDataString;
            });
        } catch (IOException e) {
            throw new VvsException(VvsErrorCode.VVS_API_FAILED
                .withArgs(apiUri.toString(), e.getMessage()), e);
        }
    }

    /**
     * Returns all the products, including all their release versions and their interop/upgrade data from the VVS.
     *
     * @return  All products with interop/upgrade data
     */
    @VisibleForTesting
    ProductBundles getBundlesFromApi() {
        ControllerConfigProperties.Vvs.Api apiConfig = controllerConfigProperties.getVvs().getApi();
        CloseableHttpClient httpClient = getHttpClient(apiConfig.getEndpoint());
        URIBuilder uriBuilder = getUriBuilderForApi(apiConfig, apiConfig.getPath());
        // Builds the URI from the main bundle path in configuration, with the same format=json
        // parameter as the other requests.
        URI aipUri = getProductBundlesApiParams(uriBuilder);

        HttpGet httpGet = new HttpGet(aipUri);
        httpGet.addHeader("X-Vmw-Esp-ClientId", apiConfig.getClientId());

        try {
            return httpClient.execute(httpGet, response -> {
                if ((response.getCode() / 100) != 2) {
                    log.error("response from vvs wasn't successful with statusCode: {}", response.getCode());
                    return null;
                }

                // Try-with-resources closes the reader, and with it the entity stream, once
                // parsing ends, before the client releases the connection.
                try (JsonReader responseReader = new JsonReader(
                        new InputStreamReader(response.getEntity().getContent(), StandardCharsets.UTF_8))
                ) {
                    Gson gson = new Gson();

                    // Parses straight from the stream into the model, so the body is never held as
                    // a single string.
                    ProductBundles productBundles = gson.fromJson(responseReader, ProductBundles.class);
                    log.trace("Retrieved product list from VMware Verification Service api: {}",
                            productBundles);
                    return productBundles;
                }
            });
        } catch (IOException e) {
            throw new VvsException(VvsErrorCode.VVS_API_FAILED
                .withArgs(aipUri.toString(), e.getMessage()), e);
        }
    }

    /**
     * Returns a URI builder for the VVS endpoint.
     *
     * @param   apiConfig   The API configuration properties for VVS
     * @param   path        Path for API request
     * @return  URIBuilder for the passed configuration
     */
    @VisibleForTesting
    URIBuilder getUriBuilderForApi(
    final ControllerConfigProperties.Vvs.Api apiConfig,
    String path
    ) {
        // Splits host from port on the colon: for "vvs.example:8443/x" the host is "vvs.example"
        // and the port text is "8443/x", which the split on "/" below cuts down to 8443.
        String[] endpoint = apiConfig.getEndpoint().split(":");
        URIBuilder uriBuilder = new URIBuilder()
            .setHost(endpoint[0])
            .setScheme(apiConfig.getProtocol())
            .setPath(path);
        // With no colon, no port is set on the URI, so the scheme's default port applies.
        if (endpoint.length > 1) {
            uriBuilder.setPort(Integer.parseInt(endpoint[1].split("/")[0]));
        }
        return uriBuilder;
    }

    /**
     * Adds the JSON format query parameter and builds the API URI.
     *
     * @param   uriBuilder  URIBuilder for the VVS API request
     * @return  Fully configured API URI for the request
     */
    @VisibleForTesting
    URI getProductBundlesApiParams(final URIBuilder uriBuilder) {
        // addParameter appends, so a second call on the same builder would add format=json twice;
        // each caller passes a freshly built builder.
        uriBuilder.addParameter("format", "json");

        URI uri;
        try {
            uri = uriBuilder.build();
        } catch (URISyntaxException e) {
            // The error carries the scheme, host and path so a malformed endpoint or path can be
            // traced back to configuration.
            throw new VvsException(VvsErrorCode.BUILD_VVS_API_CLIENT_FAILED.withArgs(
                uriBuilder.getScheme(),
                uriBuilder.getHost(),
                uriBuilder.getPath()),
                e
            );
        }
        log.info("vvs uri with query params: {}", uri);
        return uri;
    }

    /**
     * Returns an Http Client for the VVS endpoint, configured with proxy, timeouts and retries.
     * If VVS endpoint property doesn't include a port number, default port numbers tcp/80 and tcp/443 are used.
     */
    @VisibleForTesting
    CloseableHttpClient getHttpClient(@NotNull final String endpoint) {
        ControllerConfigProperties.Vvs.Api vvsApiProperties = controllerConfigProperties.getVvs().getApi();
        // The protocol check ignores case, and any value other than "https" is handled as plain
        // HTTP for both the default port and the client factory.
        boolean isHttps = "https".equalsIgnoreCase(vvsApiProperties.getProtocol());
        int port = getEndpointPort(vvsApiProperties, isHttps);

        // The endpoint string is passed unchanged, together with the port derived from it.
        HttpClientService httpClientService = httpClientFactory.createHttpClientService(endpoint, port, isHttps, null);

        // A proxy is applied only when host and port are both set, and its TLS use follows its own
        // transfer protocol, not the VVS protocol.
        if (this.isProxyConfigured()) {
            boolean isProxyHttps = "https".equalsIgnoreCase(proxyConfiguration.getTransferProtocol());

            httpClientService.setProxy(proxyConfiguration.getHost(),
                proxyConfiguration.getPort(),
                proxyConfiguration.getUserName(),
                proxyConfiguration.getPassword(),
                isProxyHttps);
        }

        if (vvsApiProperties.getConnectTimeout() != null) {
            httpClientService.setConnectionTimeout(Duration.ofSeconds(vvsApiProperties.getConnectTimeout()));
        }

        // Read and write timeouts share one socket timeout, which takes the larger value, and a
        // missing one counts as 0. For example, read 10 and write 20 give 20 seconds, and read 30
        // with no write gives 30 seconds. If both are null, no socket timeout is set.
        if (vvsApiProperties.getReadTimeout() != null || vvsApiProperties.getWriteTimeout() != null) {
            int readTimeout = Optional.ofNullable(vvsApiProperties.getReadTimeout()).orElse(0);
            int writeTimeout = Optional.ofNullable(vvsApiProperties.getWriteTimeout()).orElse(0);
            int soTimeout = Math.max(readTimeout, writeTimeout);

            httpClientService.setSoTimeout(Duration.ofSeconds(soTimeout));
        }

        // Retries and back-off are always configured, with the back-off period given in seconds.
        httpClientService.setRetryAll(controllerConfigProperties.getMaxRetries(),
            Duration.ofSeconds(controllerConfigProperties.getBackOffPeriod()));

        return httpClientService.getHttpClient();
    }

    /**
     * VVS endpoint property may or may not specify port number. If it does not, default port number is used.
     */
    private int getEndpointPort(final ControllerConfigProperties.Vvs.Api vvsApiProperties, final boolean isHttps) {
        // Splits on both ":" and "/". "host:8443/api" gives ["host","8443","api"] and returns
        // 8443. "host/api" gives ["host","api"], the parse fails and the default is used. "host"
        // alone returns 443 for HTTPS or 80 otherwise.
        String[] endpointParts = vvsApiProperties.getEndpoint().split("[:/]");
        int defaultPort = isHttps ? 443 : 80;

        if (endpointParts.length == 1) {
            return defaultPort;
        }
        try {
            return Integer.parseInt(endpointParts[1]);
        } catch (NumberFormatException e) {
            log.debug("No port number in VVS endpoint property: {}", vvsApiProperties.getEndpoint());
            return defaultPort;
        }
    }

    /**
     * Checks if proxy is configured.
     *
     * @return true if proxy is configured else false.
     */
    private boolean isProxyConfigured() {
        // A port of 0 counts as not configured, just like a null host.
        return proxyConfiguration != null
            && proxyConfiguration.getHost() != null
            && proxyConfiguration.getPort() != 0;
    }

    /**
     * Sets proxy configuration.
     *
     * @param proxyConfiguration ProxyConfiguration to set.
     */
    @Override
    public void setProxyConfiguration(final ProxyConfiguration proxyConfiguration) {
        // Stores the given reference as is; it is read when the next HTTP client is built, and
        // null turns the proxy off.
        this.proxyConfiguration = proxyConfiguration;
    }
}
