/*
 * Decides whether a caller may invoke an API. It merges the privileges required on every resource
 * and checks them as global privileges through a lazily created authorization client. When no
 * privileges are required, it instead accepts members of the administrator groups of the caller's
 * own domain. The client comes from the injected AuthzServiceUtil, so setAuthzServiceUtil must run
 * before validate. A missing or invalid client, or an AuthorizationClientException, denies access.
 */
package com.vmware.vcenter.activedirectory.vapi.authz;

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
    private final static Log _log = LogFactory.getLog(AuthzPermissionValidator.class);
    /**
     * Volatile so the double-checked locking in getAuthzClient publishes a newly created client to
     * other threads.
     */
    private volatile AuthorizationServiceClient _authzClient;
    private AuthzServiceUtil _authzServiceUtil;
    private String operationInformation = "User %s invoked API %s";
    private String hasPrivilegesInformation = "User %s has required privileges %s to invoke API %s";
    private String hasNoPrivilegesInformation = "User %s who belongs to groups %s has no required privileges %s to invoke API %s";

    public AuthzPermissionValidator() {
        // Runs at JVM exit and closes the helper's connection only if a client was obtained at
        // some point.
        Runtime.getRuntime().addShutdownHook(new Thread() {
          public void run() {
            _log.info("Shutting down authz client connection");
            try {
            if(_authzClient != null)
                _authzServiceUtil.close();
            } catch (Exception ex) {
              _log.error("stop: failed to properly shutdown authz client ", ex);
            }
          }
        });
    }

    public void setAuthzServiceUtil(AuthzServiceUtil authzServiceUtil) {
       _authzServiceUtil = authzServiceUtil;
    }
    
    public boolean validate(String username,
                            Set<String> groups,
                            Map<ResourceIdentifier, Set<String>> requiredPermissions) {
        // Stays empty when no resource is an operation; with several operation resources, the last
        // one seen in map order wins.
        String operation = "";
        List<String> privs = new ArrayList<String>();
        for (Map.Entry<ResourceIdentifier, Set<String>> permission : requiredPermissions.entrySet()) {
            // Privileges from all resources go into one list; duplicates collapse when the set is
            // built at 278.
            privs.addAll(permission.getValue());
            ResourceIdentifier resId = permission.getKey();
            if (resId.isOperation()) {
                operation = resId.getId();
            }
        }

        _log.info(String.format(operationInformation, username, operation));

        AuthorizationServiceClient authzSvcClient = getAuthzClient();
        // A null client means creation failed in getAuthzClient; either case denies without trying
        // the privilege check.
        if (authzSvcClient == null || !authzSvcClient.isValid()) {
            _log.error("Unable to reach Authz Service to validate permissions");
            return false;
        }

        Set<String> privSet;

        // All required privileges must be held globally to grant access; with no required privileges,
    	// members of the domain's administrator groups are allowed

        try {
            if (!privs.isEmpty()) {
            	privSet = new HashSet<>(privs);
                // Privileges must be held globally; per-object grants are not consulted here.
                if (_authzClient.hasGlobalPrivileges(username, groups, privSet)) {
                    _log.info(String.format(hasPrivilegesInformation, username, privSet, operation));
                    return true;
                }
            }

            // Reached with non-empty privileges only when the global check failed, which leads to
            // the denial in the else branch.
            if(privs.isEmpty()){
            	_log.info("Privs is empty, So we need to perform group check.");
            	// The part before the first backslash is the domain, e.g. "VSPHERE.LOCAL\\alice"
            	// gives "vsphere.local" and the group "vsphere.local\\Administrators". A name
            	// without a backslash is used whole. Group names are compared ignoring case.
            	String username_prefix = username.split("\\\\")[0].toLowerCase();
            	String systemConfigurationAdminGroupName = username_prefix + "\\SystemConfiguration.Administrators";
            	String administratorsGroupName = username_prefix + "\\Administrators";
            	_log.info(String.format("SystemConfiguration Administrators : %s", systemConfigurationAdminGroupName));
            	_log.info(String.format("Administrators : %s", administratorsGroupName));
            	_log.info(String.format("Groups: %s", groups));
            	return (groups.stream().anyMatch(systemConfigurationAdminGroupName::equalsIgnoreCase) ||
        				(groups.stream().anyMatch(administratorsGroupName::equalsIgnoreCase)));


            }
            else{
            	_log.error(String.format(hasNoPrivilegesInformation, username, groups, privs, operation));
        		return false;
            }
        } catch (AuthorizationClientException e) {
        	// Log the error and deny access.
            _log.error("AuthzServiceClient hasGlobalPrivileges API Invocation failed with error", e);
            return false;
        }
    }

    /**
     * Double-checked locking: only one thread rebuilds a missing or invalid client. If creation
     * throws, the error is logged and the old field value (possibly null or invalid) is returned,
     * which validate treats as unreachable.
     */
    private AuthorizationServiceClient getAuthzClient() {
        AuthorizationServiceClient authzClient = _authzClient;
        if (authzClient == null || !authzClient.isValid()) {
            synchronized (this) {
                authzClient = _authzClient;
                if (authzClient == null || !authzClient.isValid()) {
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
