package com.vmware.vise.security.authentication;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.security.core.Authentication;

/**
 * This interface is used by {@link PrimaryAuthenticationHandler} and
 * {@link SecondaryAuthenticationHandler} to provide callbacks for
 * 1. authentication of credentials soon after login page is submitted.
 * 2. providing a way to logout at anytime during the session, at logout time.
 * 3. Alternative way to provide a callback on completion of authentication,
 * that is as a response to login.
 *
 */
public interface AuthenticationHandler {

    /**
     * Used to authenticate the username and password provided in login UI.
     *
     * @param authentication
     * @throws Exception
     */
    void authenticate(Authentication authentication) throws Exception;

    /**
     * Called when the given session is logged out.
     *
     * @param session
     */
    void logout(HttpSession session);

    /**
     * Provides a callback for successful authentication as part of successful
     * login response.
     *
     * @param httpServletRequest
     * @param httpServletResponse
     * @param authentication
     */
    void successfulAuthentication(HttpServletRequest httpServletRequest,
                                  HttpServletResponse httpServletResponse,
                                 Authentication authentication);
}
