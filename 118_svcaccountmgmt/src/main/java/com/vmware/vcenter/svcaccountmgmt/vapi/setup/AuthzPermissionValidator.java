/*
 * Decides whether a user may invoke an API by asking an authorization service client whether the
 * user, with the given groups, holds global privileges. validate collects the privileges from the
 * request map and makes sure a valid client exists through createAuthzClient. It then tests the
 * privileges one at a time and grants access as soon as any one is held. The client comes from the
 * AuthzServiceUtil given to setAuthzServiceUtil, which needs to be called before validate. A JVM
 * shutdown hook registered in the constructor closes that utility's connection.
 */
package com.vmware.vcenter.svcaccountmgmt.vapi.setup;

import com.vmware.cis.authorization.client.AuthorizationServiceClient;
import com.vmware.cis.authorization.client.exception.AuthorizationClientException;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vapi.authz.PermissionValidator;
import com.vmware.vapi.authz.ResourceIdentifier;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AuthzPermissionValidator implements PermissionValidator {

    private static final IDiagnosticsLogger _log = DiagnosticsLoggerFactory.getLogger(AuthzPermissionValidator.class);

    /**
     * volatile so that the unsynchronized first check in createAuthzClient sees a client fully
     * published by another thread.
     */
    private volatile AuthorizationServiceClient _authzClient;
    private AuthzServiceUtil _authzServiceUtil;
    private String operationInformation = "User %s invoked API %s";
    private String hasPrivilegesInformation = "User %s has required privileges %s to invoke API %s";
    private String hasNoPrivilegesInformation = "User %s who belongs to groups %s has no required privileges %s to invoke API %s";


    public AuthzPermissionValidator() {
        // The hook closes the utility only if this validator has obtained a client. Errors are
        // just logged, since the JVM is exiting.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                _log.info("Shutting down authz client connection");
                try {
                    if (_authzClient !=null){
                        _authzServiceUtil.close();
                    }
                } catch (Exception e) {
                    _log.error("stop: failed to properly shutdown authz client ", e);
                }
            }
        });
    }

    public void setAuthzServiceUtil(AuthzServiceUtil authzUtil) {
        _authzServiceUtil = authzUtil;
    }

    /**
     * Returns false when the client cannot be created, when no privileges are requested (an empty
     * map gives an empty list and the loop never runs), when none is held, or at the first
     * AuthorizationClientException.
     */
    public boolean validate(String userName, Set<String> groups, Map<ResourceIdentifier, Set<String>> map) {
        boolean granted = false;
        String operation = "";
        List<String> privs = new ArrayList<String>();
        for (Map.Entry<ResourceIdentifier, Set<String>> entry : map.entrySet()) {
            privs.addAll(entry.getValue());
            ResourceIdentifier id  = entry.getKey();
            // The operation id is used only in log text. If several keys are operations, the one
            // seen last in the map's iteration order wins.
            if (id.isOperation()) {
                operation = id.getId();
            }
        }
        _log.info(String.format(operationInformation, userName, operation));
        //ensure a valid authz client exists
        try{ createAuthzClient(); }
        catch (Exception e)
        {
          _log.error("Unable to reach Authz Service to validate permissions");
          return false;
        }

        // access is granted as soon as any single privilege is held
        for (String priv : privs) {
            // Each privilege is checked alone in a one-element set, so the loop can stop at the
            // first one the user holds.
            Set<String> privSet = new HashSet<String>();
            privSet.add(priv);
            try {
                granted = _authzClient.hasGlobalPrivileges(userName, groups, privSet);
                if (granted) {
                    _log.info(String.format(hasPrivilegesInformation, userName, privSet, operation));
                    return true;
                }
            } catch (AuthorizationClientException e) {
                _log.error("Unable to reach Authz Service to validate permissions", e);
                // A client error ends the loop without trying the remaining privileges, and
                // control falls through to the denial below.
                break;
            }
        }
        _log.error(String.format(hasNoPrivilegesInformation, userName, groups, privs, operation));
        return false;
    }

    /**
     * Double-checked creation: the unlocked read avoids synchronizing when the cached client is
     * still valid. The second read under the lock stops two threads from both fetching a client. A
     * failure from getAuthzClient, including a NullPointerException when no utility was set, is
     * rethrown as IllegalStateException.
     */
    private void createAuthzClient() {
        AuthorizationServiceClient authzClient = _authzClient;
        if(authzClient == null || authzClient.isValid() == false) {
            _log.info("Create AuthzClient as existing authclient is either null or invalid");
            synchronized (this) {
                authzClient = _authzClient;
                if(authzClient == null || authzClient.isValid() == false) {
                    try {
                        _log.info("Creating AuthzClient..");
                        _authzClient = _authzServiceUtil.getAuthzClient();
                    } catch (Exception ex) {
                        // A creation error is logged and rethrown, so the caller denies access
                        // instead of using an old value that may be null or invalid.
                        _log.error("Error when creating AuthzClient.",ex);
                        throw new IllegalStateException("Error when creating AuthzClient.", ex);
                    }
                }
            }
        }

    }

}
