/*
 * Holds the service identifier, the same string the stub uses for its interface identifier.
 */
package com.vmware.nsx.upgrade;

/**
 * Context class for <code>UpgradeUnitGroupsStatus</code>
 */
public interface UpgradeUnitGroupsStatusTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.upgrade.upgrade_unit_groups_status";
}
