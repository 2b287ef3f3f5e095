/*
 * Decides vAPI permission checks by asking the authorization service whether a user and its groups
 * hold global privileges. validate merges every privilege from the request map, notes the
 * operation id for logging, and grants access as soon as any one privilege is held; a client error
 * or an unreachable service means denial. The authorization client is created lazily through the
 * injected AuthzServiceUtil and cached in a volatile field with double-checked locking, so
 * setAuthzServiceUtil must be called before the first validate. A JVM shutdown hook closes the
 * connection through the same util.
 */
package com.vmware.certificatemanagement.vapi.impl.setup;

import com.vmware.cis.authorization.client.AuthorizationServiceClient;
import com.vmware.cis.authorization.client.exception.AuthorizationClientException;
import com.vmware.vapi.authz.PermissionValidator;
import com.vmware.vapi.authz.ResourceIdentifier;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AuthzPermissionValidator implements PermissionValidator {
    private static final Log _log =
            LogFactory.getLog(AuthzPermissionValidator.class);
    /**
     * Volatile so that the unsynchronized first check in getAuthzClient sees a client published by
     * another thread.
     */
    private volatile AuthorizationServiceClient _authzClient;
    private AuthzServiceUtil _authzServiceUtil;

    private String operationInformation = "User %s invoked API %s";
    private String hasPrivilegesInformation =
            "User %s has required privileges %s to invoke API %s";
    private String hasNoPrivilegesInformation =
            "User %s who belongs to groups %s has no required" +
            " privileges %s to invoke API %s";

    public AuthzPermissionValidator() {
        // Registered once per instance; at JVM exit it closes the util's connection, but only if
        // this validator has cached a client.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                _log.info("Shutting down authz client connection");
                try {
                    if(_authzClient != null) {
                        _authzServiceUtil.close();
                    }
               } catch (Exception e) {
                   _log.error("stop: failed to properly shutdown authz client ", e);
               }
            }
        });
    }

    /**
     * Set the Authz ServiceUtil class to use.
     * @param authzUtil
     */
    public void setAuthzServiceUtil(AuthzServiceUtil authzUtil) {
        _authzServiceUtil = authzUtil;
    }

    @Override
    public boolean validate(String userName, Set<String> groups,
                            Map<ResourceIdentifier, Set<String>> map) {
        String operation = "";
        List<String> privs = new ArrayList<String>();
        // Privileges from all resources go into one list, e.g. entries {op: {A}, obj: {B}} give
        // [A, B]. If several operation identifiers appear, the one iterated last is the one
        // logged.
        for (Map.Entry<ResourceIdentifier, Set<String>> entry : map.entrySet()) {
            privs.addAll(entry.getValue());
            ResourceIdentifier id = entry.getKey();
            if(id.isOperation()) {
                operation = id.getId();
            }
        }

        _log.info(String.format(operationInformation,
                userName, operation));
        AuthorizationServiceClient authzSvcClient = getAuthzClient();

        if(authzSvcClient != null &&
                authzSvcClient.isValid()) {
            try {
                // Each privilege is checked alone, so holding any single one grants access: with
                // [A, B], a user holding only B is granted on the second call. An empty list skips
                // the loop and ends in denial.
                for(String priv : privs) {
                    Set<String> privSet = new HashSet<String>();
                    privSet.add(priv);
                    if (_authzClient.hasGlobalPrivileges(
                            userName, groups, privSet)) {
                        _log.info(String.format(hasPrivilegesInformation,
                                userName, privSet, operation));
                        return true;
                    }
                }
            } catch (AuthorizationClientException e) {
                // A client error denies access instead of propagating to the caller.
                _log.error(
                        "AuthzServiceClient hasGlobalPrivileges" +
                                " API Invocation failed with error", e);
                return false;
            }
            _log.error(String.format(hasNoPrivilegesInformation,
                    userName, groups, privs, operation));
            return false;
        }
        _log.error("Unable to reach Authz Service to validate permissions");
        return false;
    }

    /**
     * Double-checked creation. The unsynchronized read skips locking when a valid client exists,
     * and the re-read inside the lock stops two threads that both saw an invalid client from each
     * creating one. A creation failure is logged and leaves the field as it was, so the returned
     * client may be null or invalid, and validate then denies.
     */
    private AuthorizationServiceClient getAuthzClient() {
        AuthorizationServiceClient authzClient = _authzClient;
        if(authzClient == null ||
                !authzClient.isValid()) {
            _log.info("Create AuthzClient as existing authclient is either null or invalid");
            synchronized (this) {
                authzClient = _authzClient;
                if(authzClient == null ||
                        !authzClient.isValid()) {
                    try {
                        if (_log.isDebugEnabled()) {
                            _log.debug("Creating AuthzClient..");
                        }
                        // If the util was never set, the resulting exception is caught and logged
                        // like any other creation failure.
                        _authzClient = authzClient = _authzServiceUtil.getAuthzClient();
                    } catch (Exception ex) {
                        _log.error("Error when creating AuthzClient.", ex);
                    }
                }
            }
        }

        _log.info("AuthzClient created successfully.");
        return _authzClient;
    }
}
