/*
 * Intercepts outgoing REST calls and writes one debug entry per exchange, listing URI, method,
 * request body, status, response headers and response body. The request is executed first; then
 * both bodies pass through PasswordMaskUtil.maskJsonSensitiveData, and a request body that
 * declares octet-stream content is summarized instead of printed.
 */
package com.vmware.evo.sddc.rest.client;

import com.vmware.evo.sddc.common.util.PasswordMaskUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class LoggingHttpRequestInterceptor implements ClientHttpRequestInterceptor {
    private final Logger httpRequestResponseLogger = LoggerFactory.getLogger(getClass());
    /**
     * Matched literally and case-sensitively against the decoded body, for example a multipart
     * part header; any other spacing or capitalization is not recognized.
     */
    private static final String OCTET_STREAM_CONTENT_TYPE = "Content-Type: application/octet-stream";
    private static final Pattern OCTET_STREAM_PATTERN = Pattern.compile(OCTET_STREAM_CONTENT_TYPE);
    private static final String CONTENT_LENGTH_REGEX = "Content-Length: [0-9]+";
    private static final Pattern CONTENT_LENGTH_PATTERN = Pattern.compile(CONTENT_LENGTH_REGEX);

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        // The call runs before any logging so that the status, headers and body are available for
        // the trace.
        ClientHttpResponse response = execution.execute(request, body);

        String requestBodyString = buildRequestBodyString(body);
        String httpTrace = StringUtils.join(new String[]{
                        "Request URI: " + request.getURI(),
                        "Request method: " + request.getMethod(),
                        "Request body: " + PasswordMaskUtil.maskJsonSensitiveData(requestBodyString),
                        "Response code: " + response.getStatusCode(),
                        "Response headers: " + response.getHeaders().toString(),
                        "Response body: " + PasswordMaskUtil.maskJsonSensitiveData(IOUtils.toString(response.getBody(), StandardCharsets.UTF_8))
                },
                System.lineSeparator());

        httpRequestResponseLogger.debug(httpTrace);

        return response;
    }

    /**
     * Decodes the body as UTF-8 and, if it contains an octet-stream Content-Type line, replaces it
     * with a summary built from the first Content-Length match.
     */
    private static String buildRequestBodyString(byte[] body) {
        String requestBody = new String(body, StandardCharsets.UTF_8);
        String result;
        Matcher octetStreamMatcher = OCTET_STREAM_PATTERN.matcher(requestBody);

        if (octetStreamMatcher.find()) {
            Matcher contentLengthMatcher = CONTENT_LENGTH_PATTERN.matcher(requestBody);
            // group() returns the whole match, so a body holding Content-Length: 2048 yields
            // "Binary data with content length: Content-Length: 2048".
            String contentLength = contentLengthMatcher.find() ? contentLengthMatcher.group() : "no Content-Length specified";
            result = "Binary data with content length: " + contentLength;
        } else {
            result = requestBody;
        }

        return result;
    }
}
