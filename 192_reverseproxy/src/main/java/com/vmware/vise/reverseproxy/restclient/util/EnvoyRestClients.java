package com.vmware.vise.reverseproxy.restclient.util;

import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.client.ApiClients;
import com.vmware.vapi.client.Configuration;
import com.vmware.vapi.internal.protocol.client.rest.authn.OauthAuthenticationAppender;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vise.reverseproxy.restclient.config.ReverseProxyConstants;
import com.vmware.vise.reverseproxy.restclient.config.ReverseProxyRestClientConfig;
import com.vmware.vise.reverseproxy.restclient.impl.EnvoyHeadersProvider;

/**
 * Utility to create ApiClients for vAPI Envoy REST API services
 */
public class EnvoyRestClients {

   static final String RHTTPPROXY_REST_API_DIRECT_ENDPOINT =
      "http://localhost:" + ReverseProxyConstants.getProxyRestApiPort();

   /**
    * Sidecar route uses a fixed port and path prefix, unlike the direct endpoint, whose port comes
    * from configuration.
    */
   static final String RHTTPPROXY_REST_API_SIDECAR_ENDPOINT = "http://localhost:1080/rhttpproxy/rest";

   /**
    * One shared provider; it holds no state and reads the current ETag from EnvoyEtagHolder per
    * request.
    */
   private static final EnvoyHeadersProvider HEADERS_PROVIDER = new EnvoyHeadersProvider();

   /**
    * Creates reverse proxy api client
    *
    * @param sidecarUrlsEnabled true if the client should proxy the rest calls via the service sidecar
    * @param connectionTimeout the connection timeout
    * @param readTimeout the read timeout
    * @return reverse proxy api client
    */
   public static ApiClient getRpxApiClient(final boolean sidecarUrlsEnabled,
      final int connectionTimeout, final int readTimeout) {
      // Only reorders arguments; the private overload takes timeouts first to avoid a clash with
      // this public signature.
      return getRpxApiClient(connectionTimeout, readTimeout, sidecarUrlsEnabled);
   }

   /**
    * Creates reverse proxy api client
    *
    * @param sidecarUrlsEnabled true if the client should proxy the rest calls via the service sidecar
    * @return reverse proxy api client
    */
   public static ApiClient getRpxApiClient(final boolean sidecarUrlsEnabled) {
      return getRpxApiClient(ReverseProxyRestClientConfig.REVERSE_PROXY_CLIENT_CONNECT_TIMEOUT,
         ReverseProxyRestClientConfig.REVERSE_PROXY_CLIENT_READ_TIMEOUT, sidecarUrlsEnabled);
   }

   private static ApiClient getRpxApiClient(int connectionTimeout, int readTimeout, final boolean sidecarUrlsEnabled) {
      HttpConfiguration.Builder httpCfgBuilder = new HttpConfiguration.Builder()
         .setConnectTimeout(connectionTimeout)
         .setSoTimeout(readTimeout)
         .setHeadersProvider(HEADERS_PROVIDER);

      String baseUrl = sidecarUrlsEnabled
         ? RHTTPPROXY_REST_API_SIDECAR_ENDPOINT
         : RHTTPPROXY_REST_API_DIRECT_ENDPOINT;

      // Registers the OAuth appender so the token from the invocation's OAuthSecurityContext is
      // added to each request.
      return ApiClients.newRestClient(baseUrl,
         new Configuration.Builder()
            .register("http.client.config", httpCfgBuilder.getConfig())
            .register("rest.request.authenticator", new OauthAuthenticationAppender())
            .build());
   }
}
