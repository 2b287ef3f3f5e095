/*
 * Authenticates requests to versioned API paths by decoding the bearer token in the Authorization
 * header and putting the token's name and scopes into Spring Security's context. isAuthRequired
 * decides this from the request URI: an unanchored version check, then an anchored exemption list
 * from which signing-key paths are carved out. A missing or malformed header, or a token the
 * TokenService rejects, ends the request with a 401 JSON body and stops the chain.
 */
package com.vmware.vcf.security.authorization;

import com.vmware.vcf.security.common.ErrorResponseHandler;
import com.vmware.vcf.security.common.UserPrincipal;
import com.vmware.vcf.security.token.service.TokenService;
import com.vmware.vcf.security.token.service.error.TokenInvalidException;
import com.vmware.vcf.security.token.service.error.TokenSignatureException;
import com.vmware.vcf.security.token.service.model.Token;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.validation.constraints.NotNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.http.HttpHeaders;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * The filter bean exists only when none of the itest, mockinventory or mocklcm profiles is active.
 */
@Slf4j
@Component
@Profile("!itest & !mockinventory & !mocklcm")
public class AuthorizationFilter extends OncePerRequestFilter {

    @Autowired
    private TokenService tokenService;

    /**
     * Unanchored and used with find(), so a URI counts as versioned if 'v', digits and a slash
     * appear anywhere in it, e.g. /v1/domains or /api/v2/x.
     */
    private static final Pattern VERSIONED_API_PATTERN = Pattern.compile("v\\d+/");
    /**
     * Checked before the exempt list, because /v1/tokens/signing-keys would otherwise match the
     * 'tokens' prefix and skip authentication.
     */
    private static final Pattern TOKEN_SIGNING_KEY = Pattern.compile("^/v\\d+/(tokens/signing-keys)");
    /**
     * A prefix match, so paths below each listed segment, such as /v1/tokens/abc, are exempt as
     * well.
     */
    private static final Pattern VERSIONED_NO_AUTH_API_PATTERN =
            Pattern.compile("^/v\\d+/(tokens|identity-broker/token|identity-broker/sddc-manager-oidc"
                    + "|certificate-management/certificate-bundle"
                    + "|sddcs/appliance-info|system/appliance-info)");

    private final ErrorResponseHandler errorResponseHandler = new ErrorResponseHandler();

    // key of the token detail telling whether the token was issued for a JWT
    private static final String MICRO_FRONT_END = "isIssuedForJwt";

    @Override
    protected void doFilterInternal(HttpServletRequest request, @NotNull HttpServletResponse response,
                                    @NotNull FilterChain chain) throws IOException, ServletException {
        if (isAuthRequired(request.getRequestURI())) {
            UsernamePasswordAuthenticationToken auth;
            Map<String, Object> tokenDetails = new HashMap<>();
            // reject the request when token handling is not configured
            if (!tokenService.isTokenConfigured()) {
                // Thrown outside the try block below, so it propagates out of the filter instead
                // of producing the 401 response.
                throw new TokenInvalidException("Token cannot be issued to anonymous user");
            }
            String header = request.getHeader(HttpHeaders.AUTHORIZATION);
            // respond with 401 when Authorization header is missing or not a bearer token
            if (header == null || !header.startsWith(Security.JWT_TOKEN_PREFIX)) {
                errorResponseHandler.sendError(response, HttpServletResponse.SC_UNAUTHORIZED,
                        "Authorization Header is missing or not in correct format");
                return;
            }

            UserPrincipal principal;
            try {
                // replace removes every occurrence of the 'Bearer ' prefix, leaving the raw token
                // for decoding; invalid or badly signed tokens surface as the two caught
                // exceptions.
                Token token = tokenService.decodeToken(header.replace(Security.JWT_TOKEN_PREFIX, ""));
                principal = new UserPrincipal(token.getName(), token.getScopes());
                // Stored under the isIssuedForJwt key and attached as the authentication details,
                // so later code can read it from the security context.
                tokenDetails.put(MICRO_FRONT_END, token.getIsIssuedForJwt());
            } catch (TokenInvalidException | TokenSignatureException ex) {
                log.warn("Error decoding JWT token: {}", ex.getMessage());
                log.trace("An error occurred while decoding JWT token", ex);
                errorResponseHandler.sendError(response, HttpServletResponse.SC_UNAUTHORIZED, ex.getMessage());
                return;
            }
            // The three-argument constructor marks the token authenticated; credentials are null
            // because the token has already been decoded, and the token's scopes become the
            // granted authorities.
            auth = new UsernamePasswordAuthenticationToken(principal.getUsername(), null,
                    principal.getAuthorities());
            auth.setDetails(tokenDetails);
            SecurityContextHolder.getContext().setAuthentication(auth);
        }
        // Reached for exempt paths, unversioned paths and successful authentication alike; the two
        // 401 branches return before this point.
        chain.doFilter(request, response);
    }

    private boolean isAuthRequired(String url) {
        // Example: /v1/tokens is versioned but exempt, so false; /v1/tokens/signing-keys is
        // versioned and not exempt, so true; /health has no version segment, so false.
        return isVersionedApi(url) && !isNoAuthVersionedApi(url);
    }

    private boolean isVersionedApi(String url) {
        return AuthorizationFilter.VERSIONED_API_PATTERN.matcher(url).find();
    }

    private boolean isNoAuthVersionedApi(String url) {
        if (AuthorizationFilter.TOKEN_SIGNING_KEY.matcher(url).find()) {
            return false;
        }
        return AuthorizationFilter.VERSIONED_NO_AUTH_API_PATTERN.matcher(url).find();
    }
}
