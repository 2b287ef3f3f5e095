/*
 * Declares the vAPI service identifier constant that VersionWhitelist inherits.
 */
package com.vmware.nsx_policy.upgrade;

public interface VersionWhitelistTypes {

    /**
     * Vapi service's identifier
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.upgrade.version_whitelist";
}
