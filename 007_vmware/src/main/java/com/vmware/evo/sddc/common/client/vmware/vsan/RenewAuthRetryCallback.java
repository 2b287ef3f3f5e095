package com.vmware.evo.sddc.common.client.vmware.vsan;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

/**
 * Holds VC credentials so an expired session can be rebuilt; the VsanClient is attached afterwards
 * by its constructor, so client stays null until then.
 */
@RequiredArgsConstructor
@Slf4j
public class RenewAuthRetryCallback implements RequestRetryCallback {
    private final String username;
    private final String password;
    private final long sessionRefreshTime;
    private final VsphereClient vcClient;
    @Setter
    private VsanClient client;

    /**
     * This function will attempt to re-login by renewing an vc session.
     * The vc session is renewed by relogging in to the server.
     * Not attempted when an explicit login or logout method is invoked.
     *
     * @param exception exception raised by the outgoing request
     * @param context   related to outgoing request
     * @param count     retry count
     * @return true when re-login is performed and false otherwise
     */
    @Override
    @SuppressWarnings("squid:S1874")
    public boolean retry(Exception exception, InvocationContext context, int count) {
        if(!(exception instanceof NotAuthenticated)) {
            log.debug("Not an authentication-related exception ({}), skipping re-authentication.", exception.getClass().getSimpleName());
            return false;
        }

        log.info("Detected authentication issue ({}). Vsan session appears to be expired or invalid. Attempting to re-authenticate...", exception.getClass().getSimpleName());

        // Re-login during login or logout would recurse into the very call that failed, so those
        // two methods are excluded.
        final String methodName = context.getMethod().getName();
        // if the user explicitly tries login or logout return
        if (methodName.equals("logout") || methodName.equals("login")) {
            log.debug("Not retrying for {} method as it's an explicit failure.", methodName);
            return false;
        }

        // With a limit of 1, only retry counts 0 and 1 may re-authenticate; a count of 2 or higher
        // returns false.
        final int MAX_RETRIES = 1; // Limit retry attempts for safety
        if (retries(count, MAX_RETRIES)) {
            log.warn("Authentication retry limit ({}) exceeded (current retry count: {}). Not attempting further re-authentication.", MAX_RETRIES, count);
            return false;
        }
        // A callback that was never handed to a VsanClient cannot renew anything, so it gives up
        // instead of throwing.
        if (client == null) {
            log.error("Vsan client is not initialised...");
            return false;
        }

        //put a lock to ensure only one thread re-logs in to server
        synchronized (this) {
            try {
                // Renew the VC session using the VsphereClient directly
                // This ensures the underlying VC session is refreshed
                vcClient.renewSession(username, password, sessionRefreshTime);

                // Get the new session cookie from the updated VC connection
                String sessionCookie = vcClient.getBinding().getSession().getId();
                // Tell the VsanClient to use this new cookie for future requests
                client.renewSession(sessionCookie);

                log.info("Re-authenticated vsan session...");
                return true;
            } catch (Exception ex) {
                log.error("Re-authentication of vsan session failed {}", ex.getMessage(), ex);
                return false;
            }
        }
    }

    private static boolean retries(int count, int maxRetries) {
        return count > maxRetries;
    }

}
