/*
 * Checks whether a proxy can reach a test URL by sending one HEAD request through it and mapping
 * the outcome to a Status. validateProxy first checks the input, then builds an HttpClientService
 * for the destination, with a trust store if one is given, and sets the proxy on it. It then runs
 * the HEAD request with redirects disabled and with timeouts taken from configuration. A received
 * response is classified by its code against the expected statuses. A thrown exception is
 * classified by its type and, for client protocol errors, by the status line text in its message.
 */
package com.vmware.vcf.secure.http;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.net.ssl.SSLException;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.apache.hc.client5.http.ClientProtocolException;
import org.apache.hc.client5.http.classic.methods.HttpHead;
import org.apache.hc.client5.http.config.ConnectionConfig;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.core5.http.HttpStatus;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;
import org.apache.hc.core5.util.Timeout;
import org.bouncycastle.crypto.fips.FipsUnapprovedOperationError;
import org.bouncycastle.tls.TlsException;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class ProxyValidator {

    /**
     * Outcome categories. Some come from a received response code and others from the exception
     * that ended the request.
     */
    public enum Status {
        VALID,
        CREDENTIALS_ERROR,
        CREDENTIALS_REQUIRED_ERROR,
        PROXY_CONNECTION_ERROR,
        DESTINATION_CONNECTION_ERROR,
        DESTINATION_FORBIDDEN,
        UNKNOWN_HTTP_STATUS,
        CONNECTION_SSL_ERROR,
        CONNECTION_SSL_FIPS_ERROR
    }


    /**
     * On the response path it holds the status and the headers as "Name: value" strings, with a
     * null exception. On the exception path the headers are null and the throwable is kept.
     */
    @Getter
    @AllArgsConstructor
    public static class Result {
        private Status status;
        private List<String> responseHeaders;
        private Throwable exception;
    }

    /**
     * {
     * proxyUser: string,
     * proxyPassword: string,
     * testUrl: string,
     * expectedHttpStatuses: integer[],
     * proxyHost: string
     * proxyPort: Integer
     * trustStorePath: string
     * trustStorePass: string
     * }
     */
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Builder
    @Setter
    @Getter
    public static class Input {
        /** Proxy host */
        private String proxyHost;
        /** Proxy port */
        private int proxyPort;
        /** Proxy is secure */
        private boolean isSecure;
        /** Proxy user name */
        private String proxyUser;
        /** Proxy password */
        private String proxyPassword;
        /** URL connect to validate the proxy. */
        private String testUrl;
        /** List of valid response status codes. */
        private Integer[] expectedHttpStatuses;
        /** Path to a trust store file for TLS connections */
        private String trustStorePath;
        /** Password for the truststore if required. */
        private String trustStorePass;
    }

    /**
     * Connect timeout in milliseconds, applied per connection through createConnectionConfig.
     */
    @Value("${proxy.validation.connect.timeout:600000}")
    private int connectTimeout;

    /**
     * Used both as the request's response timeout and as the connection's socket timeout.
     */
    @Value("${proxy.validation.socket.timeout:600000}")
    private int socketTimeout;

    // Apply knowledge of apache5 HTTP semantics where a semantically interesting HTTP response status is written into the error message.
    private final Map<String, Status> apache5ExceptionMsgToStatus = Map.of(
            "HTTP/1.1 407", Status.CREDENTIALS_ERROR,
            "HTTP/1.1 500", Status.DESTINATION_CONNECTION_ERROR,
            "HTTP/1.1 403", Status.DESTINATION_FORBIDDEN
    );

    private final HttpClientFactory httpClientFactory;

    public ProxyValidator(HttpClientFactory httpClientFactory) {
        this.httpClientFactory = httpClientFactory;
    }

    /**
     * Validates a proxy against the destination.
     * @param input Proxy to validate
     * @return The result of the validation.
     */
    public Result validateProxy(Input input) {
        // Runs outside the try, so bad input throws IllegalArgumentException instead of returning
        // a Result.
        validateInput(input);
        // Also outside the try, so a destination whose scheme is not http or https throws rather
        // than producing a Status.
        HttpClientService httpClientService = createHttpClientServices(input);
        HttpHead httpHead = new HttpHead(input.testUrl);
        // Redirects are off, so a 3xx is judged as it arrives. For example, a 301 not in the
        // expected list ends as UNKNOWN_HTTP_STATUS.
        httpHead.setConfig(RequestConfig.custom().setResponseTimeout(socketTimeout, TimeUnit.MILLISECONDS).setRedirectsEnabled(false).build());
        // try-with-resources closes the client once execute returns or throws.
        try (CloseableHttpClient httpClient = httpClientService.getHttpClient(createConnectionConfig())) {
            // The Result is built inside the handler, while the response is still open. The status
            // and headers are read from the live response there.
            HttpClientResponseHandler<Result> responseHandler = response -> new ProxyValidator.Result(
                    handleHttpResponseStatus((CloseableHttpResponse) response, input),
                    getHeadersAsList((CloseableHttpResponse) response),
                    null
            );
            return httpClient.execute(httpHead, responseHandler);
        } catch (Throwable e) {
            // Catching Throwable also covers Errors such as FipsUnapprovedOperationError, which
            // handleException maps to its own status.
            return new ProxyValidator.Result(handleException(e, input), null, e);
        }
    }

    private ConnectionConfig createConnectionConfig() {
        return ConnectionConfig.custom()
                .setConnectTimeout(Timeout.ofMilliseconds(connectTimeout))
                .setSocketTimeout(Timeout.ofMilliseconds(socketTimeout)).build();
    }

    /**
     * Keeps the response's header order. A header named Via with value "1.1 p" becomes "Via: 1.1
     * p".
     */
    private List<String> getHeadersAsList(CloseableHttpResponse response) {
        return Arrays.stream(response.getHeaders()).map(header -> String.format("%s: %s", header.getName(), header.getValue())).collect(Collectors.toList());
    }

    private void validateInput(Input input) {
        try {
            // Parses the same way parseDestination does later, so syntax errors are reported
            // before any client is built.
            new URI(input.testUrl).toURL(); // Do this to check for syntax errors
        } catch (MalformedURLException | URISyntaxException e) {
            throw new IllegalArgumentException(String.format("Malformed destination URL: %s", input.testUrl), e);
        }
        // A path without a password is rejected, because createHttpClientServices passes both
        // values together.
        if (input.trustStorePath != null && input.trustStorePass == null) {
            throw new IllegalArgumentException("Trust store password required with trust store path");
        }
        // Only existence is checked here, not readability or format.
        if (input.trustStorePath != null && !Files.exists(Path.of(input.trustStorePath))) {
            throw new IllegalArgumentException(String.format("Trust store file %s didn't exists", input.trustStorePath));
        }
    }

    private Status handleException(Throwable e, Input input) {
        log.debug("Error testing proxy at {}:{} connecting to {}.", input.proxyHost, input.proxyPort, input.testUrl, e);
        // The ClientProtocolException check comes first, so its message can refine the status. Any
        // other non-TLS throwable, such as a connect timeout, falls through to
        // PROXY_CONNECTION_ERROR.
        if (e instanceof ClientProtocolException) {
            return handleApache5Exceptions(e, input);
        } else if (e instanceof SSLException || e instanceof TlsException) {
            return Status.CONNECTION_SSL_ERROR;
        } else if (e instanceof FipsUnapprovedOperationError) {
            return Status.CONNECTION_SSL_FIPS_ERROR;
        } else {
            return Status.PROXY_CONNECTION_ERROR;
        }
    }

    private Status handleApache5Exceptions(Throwable e, Input input) {
        Status status;
        // Apache puts the proxy's status line into the message. For example, a message containing
        // "HTTP/1.1 407" maps to CREDENTIALS_ERROR.
        String message = e.getMessage();
        if (message == null) {
            // With no message there is nothing to match, so the generic proxy error is used.
            status = Status.PROXY_CONNECTION_ERROR;
        } else {
            status = apache5ExceptionMsgToStatus.entrySet().stream()
                    .filter(entry -> message.contains(entry.getKey()))
                    .map(Map.Entry::getValue)
                    .findFirst()
                    .orElse(Status.PROXY_CONNECTION_ERROR);
        }
        // Credentials count as supplied if either the user or the password is non-null. A 407 with
        // neither becomes CREDENTIALS_REQUIRED_ERROR.
        boolean isAuthenticated = input.proxyUser != null || input.proxyPassword != null;
        if (status == Status.CREDENTIALS_ERROR && !isAuthenticated) {
            return Status.CREDENTIALS_REQUIRED_ERROR;
        }
        return status;
    }

    private Status handleHttpResponseStatus(CloseableHttpResponse response, Input input) {
        log.debug("Test connection to {} using proxy at {}:{}. Proxy returned HTTP Status: {} {}. HTTP Headers: {}",
                input.testUrl, input.proxyHost, input.proxyPort, response.getCode(), response.getReasonPhrase(),
                String.join(" ; ", getHeadersAsList(response)));
        // With no expected list, only 200 counts as valid.
        List<Integer> expectedStatuses = input.expectedHttpStatuses != null ? Arrays.asList(input.expectedHttpStatuses) : Collections.singletonList(HttpStatus.SC_OK);
        // Expected codes are tested before the special cases. If 407 or 403 is listed as expected,
        // it yields VALID.
        if (expectedStatuses.contains(response.getCode())) {
            return Status.VALID;
        } else if (response.getCode() == HttpStatus.SC_PROXY_AUTHENTICATION_REQUIRED) {
            boolean isAuthenticated = input.proxyUser != null || input.proxyPassword != null;
            if (!isAuthenticated) {
                return Status.CREDENTIALS_REQUIRED_ERROR;
            }
            return Status.CREDENTIALS_ERROR;
        } else if (response.getCode() == HttpStatus.SC_SERVICE_UNAVAILABLE) {
            return Status.DESTINATION_CONNECTION_ERROR;
        } else if (response.getCode() == HttpStatus.SC_FORBIDDEN) {
            return Status.DESTINATION_FORBIDDEN;
        }
        // Any other code, including redirects and 500 here, is reported as unknown.
        return Status.UNKNOWN_HTTP_STATUS;
    }

    private HttpClientService createHttpClientServices(Input input) {
        // The client service is created for the destination's host and port. The proxy is attached
        // afterwards with setProxy.
        var destinationUrl = parseDestination(input.testUrl);
        // The secure flag passed to the factory follows the destination scheme. input.isSecure is
        // only handed to setProxy for the proxy link.
        var isSecure = destinationUrl.getProtocol().equalsIgnoreCase("https");
        HttpClientService clientService;
        if (input.trustStorePath == null) {
            // URL.getPort yields -1 when the test URL has no explicit port, and that value is
            // passed on as is.
            clientService = httpClientFactory.createHttpClientService(destinationUrl.getHost(), destinationUrl.getPort(), isSecure, Collections.emptyMap());
        } else {
            //noinspection DataFlowIssue Already checked trustStorePass.
            clientService = httpClientFactory.createHttpClientService(destinationUrl.getHost(), destinationUrl.getPort(), isSecure, Collections.emptyMap(), input.trustStorePath, input.trustStorePass);
        }
        // setProxy returns the service, so the configured instance is returned directly.
        return clientService.setProxy(input.proxyHost, input.proxyPort, input.proxyUser, input.proxyPassword, input.isSecure);
    }

    private URL parseDestination(String url) {
        URL destination;
        try {
            destination = new URI(url).toURL();
        } catch (MalformedURLException | URISyntaxException e) {
            throw new IllegalArgumentException(String.format("Malformed destination URL: %s", url), e);
        }
        boolean http = destination.getProtocol().equalsIgnoreCase("http");
        boolean https = destination.getProtocol().equalsIgnoreCase("https");
        if (!http && !https) {
            throw new IllegalArgumentException(String.format("Protocol %s of destination URL %s must be HTTP or HTTPS", destination.getProtocol(), destination.toString()));
        }
        return destination;
    }
}
