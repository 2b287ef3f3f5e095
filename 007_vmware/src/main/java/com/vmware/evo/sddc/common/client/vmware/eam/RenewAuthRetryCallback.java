/*
 * Retry hook for VMOMI calls to EAM that recovers from an expired session. On NotAuthenticated or
 * InvalidLogin it renews the vCenter session with the stored credentials. It then pushes the new
 * vCenter session ID into the linked EamClient and returns true, so the call is retried. It
 * returns false for other exceptions, for login and logout calls, once numberRetries exceeds 1,
 * when no client is linked, or when renewal throws. The client is set by the EamClient constructor
 * after this callback is created.
 */
package com.vmware.evo.sddc.common.client.vmware.eam;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.vim.binding.eam.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

/**
 * Retry session for EAM
 * At the first authentication related exception the renew procedure execute.
 * *The result session execute to EAM.
 * On any other exception the retry not apply.
 */
@Slf4j
@RequiredArgsConstructor
public class RenewAuthRetryCallback implements RequestRetryCallback {
    private final String username;
    private final String password;
    /**
     * Passed unchanged to the vCenter renewSession call.
     */
    private final long sessionRefreshTime;
    private final VsphereClient vcClient;
    @Setter
    private EamClient client;
    @Override
    public boolean retry(Exception exception, InvocationContext invocationContext, int numberRetries) {
        if (!(exception instanceof NotAuthenticated) && !(exception instanceof InvalidLogin)) {
            log.debug("Not an authentication-related exception ({}), skipping re-authentication.",
                    exception.getClass().getSimpleName());
            return false;
        }
        log.info("Detected authentication issue ({}). EAM session appears to be expired or invalid. Attempting to re-authenticate...",
                exception.getClass().getSimpleName());
        String methodName = invocationContext.getMethod().getName();
        // Retrying an explicit login or logout after an auth failure would just repeat the same
        // failure.
        if (methodName.equals("logout") || methodName.equals("login")) {
            log.debug("Not retrying for {} method as it's an explicit failure.", methodName);
            return false;
        }
        // Counts 0 and 1 allow a renewal; 2 or more stop retrying.
        if (numberRetries > 1) {
            log.warn("Authentication retry limit ({}) exceeded (current retry count: {}). Not attempting further re-authentication.",
                    1, numberRetries);
            return false;
        }
        if (this.client != null) {
            // Renewals are serialized on this callback. Each failing call still renews, even if
            // another thread has just done so.
            synchronized (this) {
                try {
                    // The vCenter session is renewed first because the EAM session is created from
                    // the vCenter session ID read right after.
                    vcClient.renewSession(username, password, sessionRefreshTime);
                    String sessionCookie = vcClient.getBinding().getSession().getId();
                    client.renewSession(sessionCookie);
                    log.info("Re-authenticated EAM session...");
                } catch (Exception e) {
                    log.error("Re-authentication of EAM session failed {}", e.getMessage(), e);
                    return false;
                }
            }
        } else {
            log.error("EAM client is not initialised...");
            return false;
        }
        return true;
    }
}
