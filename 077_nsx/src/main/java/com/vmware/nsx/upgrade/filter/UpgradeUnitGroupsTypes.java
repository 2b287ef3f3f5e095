package com.vmware.nsx.upgrade.filter;

/**
 * Types of the {@link UpgradeUnitGroups} service, which gathers
 * the statistics for a list of upgrade unit groups.
 */

public interface UpgradeUnitGroupsTypes {

    /**
     * Corresponding vAPI service name 
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.upgrade.filter.upgrade_unit_groups";

}
