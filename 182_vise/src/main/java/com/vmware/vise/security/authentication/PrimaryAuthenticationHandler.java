package com.vmware.vise.security.authentication;

/**
 * This interface identifies a primary handler for authenticating user
 * credentials and providing callbacks on events on the
 * corresponding {@link org.springframework.security.web.authentication.logout.LogoutHandler} and {@link org.springframework.security.authentication.AuthenticationProvider}.
 */
public interface PrimaryAuthenticationHandler extends AuthenticationHandler {
}
