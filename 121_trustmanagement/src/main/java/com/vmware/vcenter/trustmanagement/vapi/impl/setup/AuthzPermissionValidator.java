/*
 * Decides whether a caller may invoke an API operation. Members of the local domain Administrators
 * group pass outright; anyone else needs at least one of the required privileges granted globally
 * by the authorization service. The service client is obtained lazily through the injected
 * AuthzServiceUtil and cached, and a JVM shutdown hook closes that util's connection if a client
 * was ever cached. setAuthzServiceUtil must be called before validate; otherwise client creation
 * fails and every non-admin request is denied.
 */
package com.vmware.vcenter.trustmanagement.vapi.impl.setup;

import com.vmware.af.VmAfClient;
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
    private static final Log _log = LogFactory.getLog(AuthzPermissionValidator.class);
    private volatile AuthorizationServiceClient _authzClient;
    private AuthzServiceUtil _authzServiceUtil;
    private String _localAdminGroup;
    private String operationInformation = "User %s invoked API %s";
    private String hasAdminPrivilegesInformation = "User %s who belongs to group %s has top-level Admin privileges to invoke API %s";
    private String hasPrivilegesInformation = "User %s has required privileges %s to invoke API %s";
    private String hasNoPrivilegesInformation = "User %s who belongs to groups %s has no required privileges %s to invoke API %s";

    public AuthzPermissionValidator() {
        VmAfClient vmAfClient = new VmAfClient("localhost");
        String domainName = vmAfClient.getDomainName();
        // For a domain "example.local" this gives "example.local\Administrators"; validate
        // compares it case-insensitively.
        _localAdminGroup = String.format("%s\\%s", domainName, "Administrators");
        Runtime.getRuntime().addShutdownHook(new Thread() {

            @Override
            public void run() {
                _log.info("Shutting down authz client connection");
                try {
                    // Tests the cached client rather than the util, so the close is skipped when
                    // validate never obtained a client.
                    if (_authzClient != null) {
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

    @Override
    public boolean validate(String username, Set<String> groups, Map<ResourceIdentifier, Set<String>> permissions) {
        List<String> requiredPrivs = new ArrayList<>();
        String operation = "";
        for (Map.Entry<ResourceIdentifier, Set<String>> permission : permissions.entrySet()) {

            // Get the list of privileges from the Permission Data
            requiredPrivs.addAll(permission.getValue());

            // Get the operation to use in log context
            final ResourceIdentifier id = permission.getKey();
            if (id.isOperation()) {
                operation = id.getId();
            }
        }
        _log.info(String.format(operationInformation, username, operation));

        // skip authorization if a user belongs to local "Administrators"
        if (groups.stream()
                .anyMatch(_localAdminGroup::equalsIgnoreCase)) {
            _log.info(String.format(hasAdminPrivilegesInformation,
                    username, _localAdminGroup, operation));
            return true;
        }
        AuthorizationServiceClient authzSvcClient = getAuthzClient();

        if (authzSvcClient != null && authzSvcClient.isValid()) {
            try {
                // Each privilege is queried on its own, so the check passes if any single required
                // privilege is held (OR, not AND). An empty privilege list falls through to the
                // denial below.
                for (String privilege : requiredPrivs) {
                    Set<String> reqPriv = new HashSet<>();
                    reqPriv.add(privilege);
                    if (_authzClient.hasGlobalPrivileges(username, groups, reqPriv)) {
                        _log.info(String.format(hasPrivilegesInformation,
                                username, reqPriv, operation));
                        return true;
                    }
                }
            } catch (AuthorizationClientException e) {
                _log.error("AuthzServiceClient hasGlobalPrivileges API Invocation failed with error", e);
                return false;
            }
            // Fail if no Privileges found
            _log.error(String.format(hasNoPrivilegesInformation,
                    username, groups, requiredPrivs, operation));
            return false;
        } else {
            // Fail when unable to reach Authz Service
            _log.error("Unable to reach Authz Service to validate permissions");
            return false;
        }
    }

    /**
     * Get AuthzServiceClient
     *
     * @return AuthzServiceClient
     */
    private AuthorizationServiceClient getAuthzClient() {
        AuthorizationServiceClient authzClient = _authzClient;
        if ((authzClient == null) || (!authzClient.isValid())) {
            synchronized (this) {
                authzClient = _authzClient;
                if ((authzClient == null) || (!authzClient.isValid())) {
                    try {
                        if (_log.isDebugEnabled()) {
                            _log.debug("Creating AuthzClient..");
                        }
                        _authzClient = authzClient = _authzServiceUtil.getAuthzClient();
                    } catch (Exception ex) {
                        _log.error("Error when creating AuthzClient.", ex);
                    }
                }
            }
        }
        return _authzClient;
    }
}
