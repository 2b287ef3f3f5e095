/*
 * Builds the Spring Security filter chain: stateless sessions, CSRF disabled, the bearer-token
 * AuthorizationFilter inserted after BasicAuthenticationFilter, and every request permitted at the
 * URL level. Because the URL rules permit everything, access control rests on the filter's 401
 * responses and on the method-level checks that EnableMethodSecurity enables, which are applied to
 * the authorities the filter sets. Access-denied failures become 403 JSON bodies, and any setup
 * error is rethrown as SecurityConfigurationException.
 */
package com.vmware.vcf.security.common;

import com.vmware.vcf.security.authorization.AuthorizationFilter;
import com.vmware.vcf.security.error.SecurityConfigurationException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.security.config.annotation.method.configuration.EnableMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configurers.CsrfConfigurer;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.www.BasicAuthenticationFilter;

/**
 * Security configuration to set up the authentication filters.
 */
@Configuration
@EnableWebSecurity
@EnableMethodSecurity
@Profile("!itest & !mockinventory & !mocklcm")
@Slf4j
public class SecurityConfiguration {

    /**
     * Injected from the filter component, which carries the same profile condition, so both beans
     * are absent together under the itest, mockinventory and mocklcm profiles.
     */
    @Autowired
    private AuthorizationFilter authorizationFilter;

    private final ErrorResponseHandler errorResponseHandler = new ErrorResponseHandler();

    /**
     * Configure the security filter chain.
     *
     * @param http the {@code HttpSecurity} to modify
     * @return the {@code SecurityFilterChain} built by {@code HttpSecurity}
     * @throws Exception when an exception occurs
     */
    @Bean
    public SecurityFilterChain filterChain(final HttpSecurity http) throws Exception {
        try {
            // STATELESS means Spring Security neither creates an HTTP session nor reads the
            // security context from one, so every request must carry its own token; the filter
            // sits after BasicAuthenticationFilter so its authentication is set before later
            // checks run.
            http
                    .csrf(this::disableCsrf)
                    .sessionManagement(sessionManagement
                            -> sessionManagement
                            .sessionCreationPolicy(SessionCreationPolicy.STATELESS)
                    )
                    .addFilterAfter(authorizationFilter, BasicAuthenticationFilter.class)
                    .authorizeHttpRequests(authorizeHttpRequests
                            -> authorizeHttpRequests
                            .anyRequest()
                            .permitAll()
                    );
            // Only access-denied handling is customised, answering with a 403 JSON body through
            // the shared ErrorResponseHandler.
            http
                    .exceptionHandling(exceptionHandling
                            -> exceptionHandling
                            .accessDeniedHandler((httpServletRequest, httpServletResponse, e)
                                    -> errorResponseHandler.sendError(httpServletResponse, HttpServletResponse.SC_FORBIDDEN,
                                    "Access denied")));

            return http.build();
        } catch (final Exception e) {
            // Rethrows with the caught exception's message and that exception's cause, not the
            // exception itself.
            throw new SecurityConfigurationException(e.getMessage(), e.getCause());
        }
    }

    /**
     * Returns the HttpSecurity from disable() so the method can serve as the csrf customizer
     * passed in filterChain.
     */
    @SuppressFBWarnings(value = "SPRING_CSRF_PROTECTION_DISABLED",
            justification = "accessed within application so intentionally disabled")
    private HttpSecurity disableCsrf(final CsrfConfigurer<HttpSecurity> csrf) {
        return csrf.disable();
    }
}
