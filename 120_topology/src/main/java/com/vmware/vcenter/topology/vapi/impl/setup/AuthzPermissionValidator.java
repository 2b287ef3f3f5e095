/*
 * Decides vAPI permission checks by merging every requested privilege across all resources and
 * asking the authorization service whether the user or their groups hold them globally. The client
 * comes lazily from an AuthzServiceUtil that must be injected through the setter before validate
 * is called. A shutdown hook registered in the constructor closes the util when the JVM exits. Any
 * failure to obtain the client or to query it returns false, so the call is denied.
 */
package com.vmware.vcenter.topology.vapi.impl.setup;

import com.vmware.cis.authorization.client.AuthorizationServiceClient;
import com.vmware.cis.authorization.client.exception.AuthorizationClientException;
import com.vmware.vapi.authz.PermissionValidator;
import com.vmware.vapi.authz.ResourceIdentifier;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AuthzPermissionValidator implements PermissionValidator {

    private static final Log _log = LogFactory.getLog(AuthzPermissionValidator.class);
    private AuthorizationServiceClient _authzClient;
    private AuthzServiceUtil _authzServiceUtil;

    /**
     * Filled with the user first and the operation id second for the audit log line.
     */
    private String operationInformation = "User %s invoked API %s";

    public AuthzPermissionValidator() {
        Runtime.getRuntime().addShutdownHook(new Thread() {

            @Override
            public void run() {
                _log.info("Shutting down authz client connection");
                try {
                    if (_authzClient != null) {
                        // Closing is skipped if no client was ever fetched; the util's close also
                        // shuts down the client.
                        _authzServiceUtil.close(); // will shutdown authz client also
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

    @Override
    public boolean validate(String user, Set<String> groups,
            Map<ResourceIdentifier, Set<String>> resourcePrivileges) {
        // Stays empty when no key is an operation; with several operation keys, the last one
        // iterated is logged.
        String operation = "";
        // Union of all privileges from every resource, checked together as global privileges so
        // per-resource scope is not used.
        Set<String> privs = new HashSet<String>();
        for (Map.Entry<ResourceIdentifier, Set<String>> entry : resourcePrivileges.entrySet()) {
            privs.addAll(entry.getValue());

            ResourceIdentifier id = entry.getKey();
            if (id.isOperation()) {
                operation = id.getId();
            }
        }
        _log.info(String.format(operationInformation, user, operation));

        // The client is fetched lazily and then cached; a missing or no longer valid client is
        // fetched again, which lets the util reconnect.
        if (_authzClient == null || !_authzClient.isValid()) {
            try {
                _authzClient = _authzServiceUtil.getAuthzClient();
            } catch (Exception e) {
                _log.error("Unable to reach Authz Service to validate permissions", e);
                // Returning false denies the request when the service is unreachable.
                return false;
            }
        }

        try {
            return _authzClient.hasGlobalPrivileges(user, groups, privs);
        } catch (AuthorizationClientException e) {
            _log.error("Unable to reach Authz Service to validate permissions", e);
            return false;
        }
    }

}
