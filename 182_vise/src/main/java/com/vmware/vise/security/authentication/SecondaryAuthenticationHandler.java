package com.vmware.vise.security.authentication;

/**
 * This interface expresses a secondary handler for
 * authentication of user credentials and providing callbacks on
 * the corresponding {@link org.springframework.security.web.authentication.logout.LogoutHandler} and {@link org.springframework.security.authentication.AuthenticationProvider}.
 */
public interface SecondaryAuthenticationHandler extends AuthenticationHandler {
}
