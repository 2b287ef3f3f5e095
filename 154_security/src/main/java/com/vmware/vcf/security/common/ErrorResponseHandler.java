/*
 * Writes an error as a JSON ErrorResponse body, using the status code's reason phrase as the error
 * code and an HTML-escaped copy of the message.
 */
package com.vmware.vcf.security.common;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.util.HtmlUtils;

public class ErrorResponseHandler {

    @SuppressFBWarnings(value = "XSS_SERVLET",
        justification = "The error message is sanitized. Spotbugs complains unless the entire JSON is sanitized.")
    public void sendError(final HttpServletResponse httpServletResponse,
                          final int httpStatusCode, final String errorMessage) throws IOException {
        // HttpStatus.valueOf throws IllegalArgumentException for a code with no matching status;
        // 401, for example, yields the error code 'Unauthorized'.
        ErrorResponse errorResponse = ErrorResponse.builder()
                .errorCode(HttpStatus.valueOf(httpStatusCode).getReasonPhrase())
                .message(HtmlUtils.htmlEscape(errorMessage))
                .build();

        // A new ObjectMapper is built on each call, so no mapper state is shared between requests.
        String msg = new ObjectMapper().writeValueAsString(errorResponse);
        httpServletResponse.setContentType(MediaType.APPLICATION_JSON_VALUE);
        httpServletResponse.getWriter().write(msg);
        httpServletResponse.setStatus(httpStatusCode);
    }
}
