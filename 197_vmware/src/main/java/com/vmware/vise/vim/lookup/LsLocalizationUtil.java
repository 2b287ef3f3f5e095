/*
 * Builds pooled Apache HttpClient instances and sends authenticated GET requests with them.
 * createHttpClient chooses a client without custom SSL setup when sidecar URLs are enabled, or
 * else one whose SSLContext comes from optional SSL configuration, trust store and key store; both
 * share the static keep-alive, retry, request and pool settings. executeRequest has
 * SsoOverRestRequestFactory build the signed GET, rewrites its URI through the sidecar service and
 * runs it.
 */
package com.vmware.vise.vim.lookup;

import com.google.common.base.Preconditions;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.util.http.CustomizedDefaultHttpRequestRetryHandler;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.ssl.SSLBuilder;
import com.vmware.vise.vim.internal.Config;

import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;

import javax.net.ssl.SSLContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.protocol.HttpContext;

/**
 * Util class that executes requests.
 */
public class LsLocalizationUtil {

	private static final Log _logger = LogFactory.getLog(LsLocalizationUtil.class);

	private static final int HEADER_CHUNK_SIZE = 1024;

	private static final int MAX_CONN_TOTAL_CMLN = 200;
	/**
	 * Pool limits: at most 200 connections in all and 100 to any single route.
	 */
	private static final int MAX_CONN_PER_ROUTE_CMLN = 100;

	public static final long CM_CONNECTION_KEEP_ALIVE_PERIOD = 45000;
	/**
	 * Every response is treated as reusable for 45000 ms, that is 45 seconds, regardless of its
	 * own Keep-Alive header.
	 */
	private static final ConnectionKeepAliveStrategy _keepAliveStrategy = new ConnectionKeepAliveStrategy() {
		@Override
		public long getKeepAliveDuration(final HttpResponse httpResponse, final HttpContext httpContext) {
			return CM_CONNECTION_KEEP_ALIVE_PERIOD;
		}
	};

	private static final HttpRequestRetryHandler _retryHandler = new CustomizedDefaultHttpRequestRetryHandler(3);

	/**
	 * Expect-continue is off and stale connections are checked before reuse; the three timeouts
	 * come from Config.
	 */
	private static final RequestConfig _requestConfig =
		RequestConfig.custom()
		.setExpectContinueEnabled(false)
		.setSocketTimeout(Config.CM_CATALOG_MANAGER_SOCKET_TIMEOUT)
		.setConnectTimeout(Config.CM_CATALOG_MANAGER_SOCKET_CONNECTION_TIMEOUT)
		.setConnectionRequestTimeout(Config.CM_CATALOG_MANAGER_CONNECTION_REQUEST_TIMEOUT)
		.setStaleConnectionCheckEnabled(true)
		.build();

	static CloseableHttpClient createHttpClient(final SSLConfigurationProvider sslConfig,
		final KeyStore cmlKeyStore, final char[] password, final KeyStore trustedKeyStore,
		SidecarUrlService sidecarUrlService) {

		final CloseableHttpClient httpClient;
		// With sidecar URLs enabled no SSLContext, hostname verifier, key store or trust store is
		// set on the client.
		if (sidecarUrlService.sidecarUrlsEnabled()) {
			httpClient =
				HttpClients.custom()
					.setKeepAliveStrategy(_keepAliveStrategy)
					.setRetryHandler(_retryHandler)
					.setDefaultRequestConfig(_requestConfig)
					.setMaxConnTotal(MAX_CONN_TOTAL_CMLN)
					.setMaxConnPerRoute(MAX_CONN_PER_ROUTE_CMLN)
					.build();
		} else {
			final SSLContext sslContext;
			try {
				SSLBuilder builder = new SSLBuilder();
				// Each input is optional; a null one is simply not added to the builder.
				if (sslConfig != null) {
					builder.sslConfigurationProvider(sslConfig);
				}

				if (trustedKeyStore != null) {
					builder.addTrustStore(trustedKeyStore);
				}

				if (cmlKeyStore != null) {
					builder.keyStore(cmlKeyStore, password);
				}

				sslContext = builder.buildSSLContext().getSslContext();
			} catch (final Exception e) {
				// Any failure building the context is rethrown unchecked with the cause attached.
				throw new RuntimeException("Failed to create SSLContext", e);
			}

			httpClient =
				HttpClients.custom()
					.setSslcontext(sslContext)
					.setHostnameVerifier(SSLConnectionSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER)
					.setKeepAliveStrategy(_keepAliveStrategy)
					.setRetryHandler(_retryHandler)
					.setDefaultRequestConfig(_requestConfig)
					.setMaxConnTotal(MAX_CONN_TOTAL_CMLN)
					.setMaxConnPerRoute(MAX_CONN_PER_ROUTE_CMLN)
					.build();
		}

		return httpClient;
	}

	static HttpResponse executeRequest(HttpClient httpClient, URI uri,
		SamlToken ssoToken, PrivateKey privateKey, SidecarUrlService sidcarUrlService,
		SsoOverRestRequestFactory ssoOverRestRequestFactory) throws Exception {

		Preconditions.checkArgument(httpClient != null, "httpClient is null");
		// Since == binds tighter than ^, this reads a ^ (b == false) with a meaning a token is
		// present and b a key is present; it is true exactly when both are present or both absent,
		// so a token without a key fails with IllegalArgumentException.
		Preconditions.checkArgument(
			(ssoToken != null) ^ (privateKey != null) == false,
			"Arguments authToken and privKey must be both null or not null.");

		HttpGet req = ssoOverRestRequestFactory.createSsoOverRestReq(uri, ssoToken, privateKey);

		try {
			if (_logger.isDebugEnabled()) {
				_logger.debug("Sending request to URI: " + req.getURI());
			}
			// The sidecar URL is derived after the request was built, so any auth headers were
			// computed for the original URI.
			URI sidecarUri = sidcarUrlService.createSidecarUrl(req.getURI(), SidecarUrlService.CertificateAuthority.VECS);
			req.setURI(sidecarUri);
			HttpResponse response = httpClient.execute(req);
			if (_logger.isDebugEnabled()) {
				_logger.debug("Received response: " + response.getStatusLine());
			}
			return response;
		} catch (Throwable t) {
			// Failures are logged only at debug level and rethrown unchanged to the caller.
			_logger.debug("HTTP request failed", t);
			throw t;
		}
	}

}
