// Stand-in for the platform authorization library's request filter: every request outside the
// skip paths needs "Authorization: Bearer <token>" with a valid token (else 401); endpoints marked
// @SecureByDepotAdmin or @SecureByDepotViewer also need a granted role that fits (else 403).
// Failures are written by the error handler it is given.
package com.elberen.vcf.trust.authzn.authfilter;

import com.elberen.vcf.lcm.errorframework.handler.LcmRestExceptionHandler;
import com.elberen.vcf.trust.authzn.annotations.SecureByDepotAdmin;
import com.elberen.vcf.trust.authzn.annotations.SecureByDepotViewer;
import com.elberen.vcf.trust.authzn.exception.AuthznException;
import com.elberen.vcf.trust.authzn.model.AuthorizationRole;
import com.elberen.vcf.trust.authzn.service.spi.AuthPermissionService;
import com.elberen.vcf.trust.authzn.service.spi.JwtValidateService;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.util.AntPathMatcher;
import org.springframework.web.filter.OncePerRequestFilter;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerExecutionChain;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

public class BearerTokenAuthorizationFilter extends OncePerRequestFilter {

    private static final Logger log = LoggerFactory.getLogger(BearerTokenAuthorizationFilter.class);
    private static final String BEARER_PREFIX = "Bearer ";

    private final LcmRestExceptionHandler handlerExceptionResolver;
    private final JwtValidateService jwtValidatorService;
    private final AuthPermissionService authPermissionService;
    private final RequestMappingHandlerMapping requestMappingHandlerMapping;
    private final AntPathMatcher pathMatcher = new AntPathMatcher();

    public BearerTokenAuthorizationFilter(LcmRestExceptionHandler handlerExceptionResolver,
                                          JwtValidateService jwtValidatorService,
                                          AuthPermissionService authPermissionService,
                                          RequestMappingHandlerMapping requestMappingHandlerMapping) {
        this.handlerExceptionResolver = handlerExceptionResolver;
        this.jwtValidatorService = jwtValidatorService;
        this.authPermissionService = authPermissionService;
        this.requestMappingHandlerMapping = requestMappingHandlerMapping;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
            throws ServletException, IOException {
        String path = request.getRequestURI().substring(request.getContextPath().length());
        if (isSkipped(path)) {
            filterChain.doFilter(request, response);
            return;
        }
        try {
            Set<AuthorizationRole> granted = authenticate(request);
            authorize(request, granted);
        } catch (AuthznException e) {
            log.warn("Refused {} {}: {} {}", request.getMethod(), path, e.getStatus(), e.getMessage());
            handlerExceptionResolver.resolveException(request, response, null, e);
            return;
        }
        filterChain.doFilter(request, response);
    }

    private boolean isSkipped(String path) {
        return authPermissionService.getPathsToSkipAuth().stream()
                .anyMatch(pattern -> pathMatcher.match(pattern.trim(), path));
    }

    /**
     * The roles of a valid token that this service accepts.
     */
    private Set<AuthorizationRole> authenticate(HttpServletRequest request) {
        String header = request.getHeader(HttpHeaders.AUTHORIZATION);
        if (header == null || !header.regionMatches(true, 0, BEARER_PREFIX, 0, BEARER_PREFIX.length())) {
            throw AuthznException.unauthenticated("A bearer token is required");
        }
        String token = header.substring(BEARER_PREFIX.length()).trim();
        if (token.isEmpty()) {
            throw AuthznException.unauthenticated("A bearer token is required");
        }
        Set<AuthorizationRole> supported = authPermissionService.getSupportedAuthorizationRoles();
        return jwtValidatorService.validate(token).stream()
                .filter(supported::contains)
                .collect(Collectors.toSet());
    }

    private void authorize(HttpServletRequest request, Set<AuthorizationRole> granted) {
        HandlerMethod handler = findHandler(request);
        if (handler == null) {
            return;
        }
        if (hasAnnotation(handler, SecureByDepotAdmin.class)) {
            if (granted.stream().noneMatch(BearerTokenAuthorizationFilter::isManageRole)) {
                throw AuthznException.forbidden("The token grants no depot admin role");
            }
        } else if (hasAnnotation(handler, SecureByDepotViewer.class) && granted.isEmpty()) {
            throw AuthznException.forbidden("The token grants no depot viewer role");
        }
    }

    private static boolean isManageRole(AuthorizationRole role) {
        return "admin".equals(role.getName()) || role.getName().endsWith(".manage");
    }

    private static boolean hasAnnotation(HandlerMethod handler,
                                         Class<? extends java.lang.annotation.Annotation> type) {
        return handler.hasMethodAnnotation(type) || handler.getBeanType().isAnnotationPresent(type);
    }

    private HandlerMethod findHandler(HttpServletRequest request) {
        try {
            HandlerExecutionChain chain = requestMappingHandlerMapping.getHandler(request);
            return chain != null && chain.getHandler() instanceof HandlerMethod method ? method : null;
        } catch (Exception e) {
            log.debug("No handler found for {}", request.getRequestURI(), e);
            return null;
        }
    }
}
