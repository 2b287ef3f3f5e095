/*
 * Decides whether a failed vSphere call may be retried, and renews the session before agreeing.
 * Renewal is tried only for a NotAuthenticated failure on a method other than login or logout,
 * with a retry count of at most 1. It calls renewSession on the client with the stored credentials
 * and refresh time. The callback returns true only when that call does not throw.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import java.beans.ConstructorProperties;

import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"username", "password", "sessionRefreshTime"})))
public class RenewAuthRetryCallback implements RequestRetryCallback {

    private final String username;

    private final String password;

    private final long sessionRefreshTime;

    // Set after construction; while it is null, retry returns false for every authentication
    // failure.
    @Setter
    private VsphereClient client;

    @Override
    public boolean retry(final Exception exception, final InvocationContext context, final int count) {
        if (!(exception instanceof NotAuthenticated)) {
            log.debug("Not an authentication-related exception ({}), skipping re-authentication.",
                    exception.getClass().getSimpleName());

            return false;
        }

        log.info("Detected authentication issue ({}). VC session appears to be expired or invalid. Attempting to re-authenticate...",
                exception.getClass().getSimpleName());

        // Don't retry for explicit logout or login attempt failures
        final String methodName = context.getMethod().getName();
        // Matching login and logout by name keeps a failed login from triggering yet another
        // login.
        if (methodName.equals("logout") || methodName.equals("login")) {
            log.debug("Not retrying for {} method as it's an explicit failure.", methodName);

            return false;
        } else if (count > 1) {
            // Prevent infinite retry loops
            log.warn("Authentication retry limit ({}) exceeded (current retry count: {}). Not attempting further re-authentication.",
                    1, count);

            // Counts 0 and 1 pass this check, so a request is re-authenticated at most once before
            // retrying stops.
            return false;
        } else if (this.client != null) {
            // Locking on this makes concurrent failing calls renew the session one after another
            // instead of in parallel.
            synchronized (this) {
                try {
                    this.client.renewSession(this.username, this.password, this.sessionRefreshTime);
                    log.info("Re-authenticated VC session...");
                } catch (Exception e) {
                    log.error("Re-authentication of VC session failed {}", e.getMessage(), e);

                    return false;
                }
            }

            // Returning true asks the caller to reissue the failed request on the renewed session.
            return true;
        } else {
            log.error("VC client is not initialised...");

            return false;
        }
    }
}
