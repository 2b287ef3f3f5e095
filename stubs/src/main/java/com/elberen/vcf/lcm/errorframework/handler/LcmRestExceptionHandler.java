// Stand-in for the lifecycle platform's error writer: turns an exception into the platform's
// error body (code, message, resolution, reference id) with the fitting status.
package com.elberen.vcf.lcm.errorframework.handler;

import com.elberen.vcf.lcm.common.api.model.ErrorResponse;
import com.elberen.vcf.lcm.common.api.model.LocalizableMessage;
import com.elberen.vcf.trust.authzn.exception.AuthznException;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Locale;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.Ordered;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerExceptionResolver;
import org.springframework.web.servlet.ModelAndView;

@Component
public class LcmRestExceptionHandler implements HandlerExceptionResolver, Ordered {

    private static final Logger log = LoggerFactory.getLogger(LcmRestExceptionHandler.class);
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Override
    public ModelAndView resolveException(HttpServletRequest request, HttpServletResponse response,
                                         Object handler, Exception ex) {
        int status = ex instanceof AuthznException a ? a.getStatus() : 500;
        ErrorResponse body = toErrorResponse(ex);
        try {
            response.setStatus(status);
            response.setContentType(MediaType.APPLICATION_JSON_VALUE);
            response.setCharacterEncoding("UTF-8");
            response.getWriter().write(MAPPER.writeValueAsString(body));
            response.getWriter().flush();
        } catch (IOException e) {
            log.error("Could not write error response", e);
        }
        return new ModelAndView();
    }

    public ErrorResponse toErrorResponse(Exception ex) {
        String code = ex instanceof AuthznException a ? a.getCode() : "INTERNAL_SERVER_ERROR";
        String text = ex.getMessage() != null ? ex.getMessage() : "An internal error occurred";
        String resolution = switch (code) {
            case AuthznException.AUTHENTICATION_ERROR -> "Provide a valid bearer token";
            case AuthznException.AUTHORIZATION_ERROR -> "Use a token with a role that allows this operation";
            default -> "Retry the operation or contact support";
        };
        return ErrorResponse.builder()
                .code(code)
                .message(new LocalizableMessage(code.toLowerCase(Locale.ROOT), text, text))
                .resolution(new LocalizableMessage(code.toLowerCase(Locale.ROOT) + ".resolution", resolution, resolution))
                .referenceId(UUID.randomUUID().toString().split("-")[0].toUpperCase(Locale.ROOT))
                .build();
    }

    @Override
    public int getOrder() {
        return Ordered.LOWEST_PRECEDENCE;
    }
}
