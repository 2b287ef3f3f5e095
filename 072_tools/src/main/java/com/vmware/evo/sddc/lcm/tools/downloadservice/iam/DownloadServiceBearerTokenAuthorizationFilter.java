/*
 * Wraps the inherited bearer-token check so that error bodies it produces can be rewritten before
 * the client sees them. The parent filter runs against a ContentCachingResponseWrapper.
 * Afterwards, a non-empty body with status 400 or above is tested with isFleetLcmFormat. If it
 * parses as the Fleet LCM ErrorResponse, FleetLcmToLegacyErrorTransformer converts it and the
 * result is written straight to the real response; if that step throws, sendFallbackErrorResponse
 * writes a fixed body. Every other response has its buffered body copied through unchanged, and
 * the bean exists only when vcf.authzn.enable-authzn is true.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.iam;

import com.elberen.vcf.lcm.common.api.model.ErrorResponse;
import com.elberen.vcf.lcm.errorframework.handler.LcmRestExceptionHandler;
import com.elberen.vcf.trust.authzn.authfilter.BearerTokenAuthorizationFilter;
import com.elberen.vcf.trust.authzn.service.spi.AuthPermissionService;
import com.elberen.vcf.trust.authzn.service.spi.JwtValidateService;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;
import org.springframework.web.util.ContentCachingResponseWrapper;

/**
 * The Authorization filter extends the BearerTokenAuthorizationFilter and directly modifies servlet-level response
 * to ensure errors occurring during authentication/authorization are returned in the correct format.
 * <p>
 * Responsibilities:
 * - Calls Fleet LCM's BearerTokenAuthorizationFilter logic
 * - Captures response when status >= 400
 * - Converts error to the legacy error format if in Fleet LCM format
 * - Writes converted response to output
 */
@Slf4j
@Component
@ConditionalOnProperty(value = "vcf.authzn.enable-authzn", havingValue = "true", matchIfMissing = false)
public class DownloadServiceBearerTokenAuthorizationFilter extends BearerTokenAuthorizationFilter {

    /**
     * Converts a Fleet LCM error body into legacy JSON, returning a generic error body instead of
     * throwing when its own parsing fails.
     */
    @Autowired
    private FleetLcmToLegacyErrorTransformer errorTransformer;

    @Autowired
    private ObjectMapper objectMapper;

    private static final String REFERENCE_TOKEN_FIELD = "referenceToken";
    /**
     * Returned when the legacy JSON has no text referenceToken or cannot be parsed; it only ever
     * reaches the debug log.
     */
    private static final String UNKNOWN_REFERENCE     = "UNKNOWN";

    public DownloadServiceBearerTokenAuthorizationFilter(final LcmRestExceptionHandler handlerExceptionResolver,
                                                         final JwtValidateService jwtValidatorService,
                                                         final AuthPermissionService authPermissionService,
                                                         final RequestMappingHandlerMapping requestMappingHandlerMapping) {
        super(handlerExceptionResolver, jwtValidatorService, authPermissionService, requestMappingHandlerMapping);
        log.info("Initialized DownloadServiceBearerTokenAuthorizationFilter");
    }

    @Override
    protected void doFilterInternal(final HttpServletRequest request,
                                    final HttpServletResponse response,
                                    final FilterChain filterChain) throws ServletException, IOException {

        // Buffers everything the parent filter and the rest of the chain write, so the body can be
        // inspected and replaced before anything reaches the client.
        final ContentCachingResponseWrapper responseWrapper = new ContentCachingResponseWrapper(response);

        try {
            // The finally block runs even if the parent filter or chain throws, so whatever was
            // buffered by then is still rewritten or copied out.
            super.doFilterInternal(request, responseWrapper, filterChain);
        } finally {
            final byte[] responseContent = responseWrapper.getContentAsByteArray();
            final int statusCode = responseWrapper.getStatus();

            // Example: a 401 with a JSON body is examined, while a 200 with a body, or a 401 with
            // an empty body, goes straight to copyBodyToResponse.
            if (responseContent.length > 0 && statusCode >= 400) {
                final String capturedContent = new String(responseContent, responseWrapper.getCharacterEncoding());

                if (isFleetLcmFormat(capturedContent)) {
                    try {
                        final String legacyErrorJson = errorTransformer
                            .transformToLegacyFormat(capturedContent);

                        // Writes to the original response, not the wrapper, keeping the same
                        // status code; the buffered Fleet LCM body is never copied, so only the
                        // legacy JSON is sent.
                        response.setStatus(statusCode);
                        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
                        response.setCharacterEncoding("UTF-8");
                        response.getOutputStream().write(legacyErrorJson.getBytes(StandardCharsets.UTF_8));
                        response.getOutputStream().flush();

                        // Parsed back only for the debug log below; it has no effect on the
                        // response.
                        final String errorReferenceId = extractReferenceIdFromJson(
                            legacyErrorJson);
                        log.debug("Transformed Fleet LCM error to legacy format - Status: {}, Reference: {}",
                                 statusCode, errorReferenceId);
                    } catch (final Exception e) {
                        // Any exception while converting or writing ends here, and the client gets
                        // a fixed body for the same status instead.
                        log.error("Failed to transform Fleet LCM error with status {}", statusCode, e);
                        sendFallbackErrorResponse(response, statusCode);
                    }
                } else {
                    // The body is not in Fleet LCM form, for example a legacy error whose message
                    // is a plain string, so the buffered bytes are released as they are; without
                    // this call the client would receive an empty body.
                    responseWrapper.copyBodyToResponse();
                }
            } else {
                responseWrapper.copyBodyToResponse();
            }
        }
    }

    /**
     * Detect if error is in Fleet LCM format by attempting to deserialize as ErrorResponse
     * Fleet LCM format has message as object, legacy has message as string
     */
    private boolean isFleetLcmFormat(final String jsonContent) {
        try {
            // The test is whether the whole body deserializes into the Fleet LCM ErrorResponse;
            // the parsed value is thrown away.
            objectMapper.readValue(jsonContent, ErrorResponse.class);
            return true;
        } catch (final MismatchedInputException e) {
            log.debug("Detected legacy format (message is string, not object)");
            return false;
        } catch (final Exception e) {
            log.debug("Unable to parse error format, treating as non-Fleet LCM", e);
            return false;
        }
    }

    /**
     * Extract referenceToken from legacy error JSON using Jackson
     */
    private String extractReferenceIdFromJson(final String legacyErrorJson) {
        try {
            final JsonNode rootNode = objectMapper
                .readTree(legacyErrorJson);
            final JsonNode referenceTokenNode = rootNode
                .path(REFERENCE_TOKEN_FIELD);

            // isMissingNode covers an absent field, and a present value that is not text, such as
            // a number, also yields UNKNOWN.
            if (referenceTokenNode.isMissingNode() || !referenceTokenNode.isTextual()) {
                return UNKNOWN_REFERENCE;
            }

            return referenceTokenNode.asText();
        } catch (final Exception e) {
            log.debug("Failed to extract reference token using Jackson", e);
            return UNKNOWN_REFERENCE;
        }
    }

    /**
     * Send fallback error response when transformation fails
     */
    private void sendFallbackErrorResponse(final HttpServletResponse response,
                                           final int statusCode) throws IOException {
        // A 401 maps to AUTHENTICATION_ERROR and any other status, such as 403, maps to
        // AUTHORIZATION_ERROR, with the matching message.
        final String errorCode = (statusCode == 401) ? "AUTHENTICATION_ERROR"
            : "AUTHORIZATION_ERROR";
        final String message = (statusCode == 401) ? "Authentication failed"
            : "Authorization failed";

        try {
            final com.vmware.evo.sddc.common.core.error.ErrorResponse fallbackError = com.vmware.evo.sddc.common.core.error.ErrorResponse
                .builder()
                .errorCode(errorCode)
                .message(message)
                .remediationMessage("Please provide valid authentication credentials")
                .referenceToken("ERROR")
                .build();

            // If serialization throws, nothing in this block has been set or written yet, and the
            // catch below writes a minimal body instead.
            final String fallbackJson = objectMapper.writeValueAsString(fallbackError);
            response.setStatus(statusCode);
            response.setContentType(MediaType.APPLICATION_JSON_VALUE);
            response.setCharacterEncoding("UTF-8");
            response.getOutputStream().write(fallbackJson.getBytes(StandardCharsets.UTF_8));
            response.getOutputStream().flush();
        } catch (final Exception e) {
            log.error("Failed to serialize fallback error response, using minimal JSON", e);
            final String minimalJson = "{\"errorCode\":\"INTERNAL_ERROR\",\"message\":\"An error occurred\"}";
            // The minimal body is always sent with status 500, whatever the original status was.
            response.setStatus(500);
            response.setContentType(MediaType.APPLICATION_JSON_VALUE);
            response.setCharacterEncoding("UTF-8");
            response.getOutputStream().write(minimalJson.getBytes(StandardCharsets.UTF_8));
            response.getOutputStream().flush();
        }
    }
}
