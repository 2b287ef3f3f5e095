/*
 * Requests an access token by posting client credentials from an activation code to the configured
 * authorization server. retrieveAccessToken checks the URL and builds a client for its host and
 * port. It applies proxy settings when a provider exists, posts a form and hands the reply to
 * AccessTokenResponseHandler. A bad URL raises InternalServerErrorException, and IO failures are
 * wrapped in DepotAccessTokenIOException. Bad activation codes surface as
 * ActivationCodeFormatException.
 */
package com.vmware.evo.sddc.lcm.depot_auth;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.lcm.depot_auth.exceptions.DepotAccessTokenIOException;
import com.vmware.evo.sddc.lcm.depot_auth.model.AccessTokenResponse;
import com.vmware.evo.sddc.lcm.depot_auth.model.ActivationCode;
import com.vmware.evo.sddc.lcm.depot_auth.proxy.DepotAuthProxySettingsProvider;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.HttpClientService;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import lombok.extern.slf4j.Slf4j;

import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.entity.EntityBuilder;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.message.BasicNameValuePair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * DepotAccessTokenService handles retrieving AT from the default URL for the Auth server.
 */
@Slf4j
@Component
class DepotAccessTokenService {
    private final HttpClientFactory httpClientFactory;

    private final DepotAuthProxySettingsProvider proxySettingsProvider;

    @Value("${lcm.access_token.broadcom.authorization.server.url:https://auth.exampleco.example/vcf/generateToken}")
    private String broadcomAuthServerUrl;

    @Autowired
    public DepotAccessTokenService(
            final HttpClientFactory httpClientFactory,
            @Autowired(required = false) final DepotAuthProxySettingsProvider proxySettingsProvider) {
        this.httpClientFactory = httpClientFactory;
        this.proxySettingsProvider = proxySettingsProvider;
    }

    /**
     * Package-private constructor that takes the server URL directly instead of relying on
     * property injection.
     */
    DepotAccessTokenService(
            final HttpClientFactory httpClientFactory,
            final String broadcomAuthServerUrl,
            final DepotAuthProxySettingsProvider proxySettingsProvider) {
        this.httpClientFactory = httpClientFactory;
        this.broadcomAuthServerUrl = broadcomAuthServerUrl;
        this.proxySettingsProvider = proxySettingsProvider;
    }

    /**
     * Establish an HTTP Connection to the token generator and extract key fields.
     *
     * @return the AccessTokenResponse
     */
    AccessTokenResponse retrieveAccessToken(final String activationCodeText) {
        final URI authURI;
        final URL authURL;

        try {
            log.debug("Retrieving access token from {} for activation code {}...", broadcomAuthServerUrl,
                    activationCodeText.substring(0, 5));
            authURI = new URI(broadcomAuthServerUrl);
            // The URI is kept as the POST target, while the URL supplies the host, port and
            // protocol for the client factory.
            authURL = authURI.toURL();
        } catch (final MalformedURLException | URISyntaxException e) {
            throw new InternalServerErrorException(
                    "Invalid Exampleco Token Generator URL configured: {}", broadcomAuthServerUrl, e);
        }

        // getPort() returns -1 when the URL names no explicit port, as in the default https URL,
        // so the factory then receives -1 together with secure set to true.
        HttpClientService httpClientService = httpClientFactory.createHttpClientService(
                authURL.getHost(), authURL.getPort(), authURL.getProtocol().equalsIgnoreCase("HTTPS"), null);
        // Proxy settings are put on the service before getHttpClient is called on the next line.
        setupProxy(httpClientService);
        // A new client is obtained for every retrieval and closed by try-with-resources once the
        // response has been handled.
        try (final CloseableHttpClient httpClient = httpClientService.getHttpClient()) {
            final HttpPost authPost = new HttpPost(authURI);
            final HttpEntity authReqEntity = createHttpEntity(activationCodeText);
            authPost.setEntity(authReqEntity);
            return httpClient.execute(authPost, new AccessTokenResponseHandler());
        } catch (final IOException e) {
            // Connection, read and close failures all end up here. The handler's own depot token
            // exceptions are not IOExceptions and pass through unwrapped.
            throw new DepotAccessTokenIOException(e);
        }
    }

    private void setupProxy(final HttpClientService httpClientService) {
        if (proxySettingsProvider != null) {
            final var proxySettings = proxySettingsProvider.getProxySettings();
            // A missing provider and a provider that returns null settings both leave the client
            // without a proxy.
            if (proxySettings != null) {
                httpClientService.setProxy(proxySettings.host(),
                        proxySettings.port(),
                        proxySettings.username(),
                        proxySettings.password(),
                        proxySettings.isSecure());
            }
        }
    }

    /**
     * Decodes the activation code and builds a URL-encoded form body. For example, client id "a"
     * and secret "b" give client_id=a&client_secret=b&grant_type=client_credentials.
     */
    private static HttpEntity createHttpEntity(final String activationCodeText) {
        final ActivationCodeDecoder activationCodeDecoder = new ActivationCodeDecoder();
        final ActivationCode activationCode = activationCodeDecoder.decode(activationCodeText);
        if (activationCode.getClientId() != null && !activationCode.getClientId().isEmpty()
                    && activationCode.getClientSecret() != null && !activationCode.getClientSecret().isEmpty()) {
            return EntityBuilder.create().setParameters(
                    new BasicNameValuePair("client_id", activationCode.getClientId()),
                    new BasicNameValuePair("client_secret", activationCode.getClientSecret()),
                    new BasicNameValuePair("grant_type", "client_credentials")).build();
        } else {
            // A client id or secret that is null or empty is treated as a format error, raised
            // with a null cause.
            throw new ActivationCodeDecoder.ActivationCodeFormatException(null);
        }
    }
}
