package com.vmware.nsx.upgrade.filter;

/**
 * Types of the {@link UpgradeUnits} service, which gathers
 * the statistics for a list of upgrade units.
 */

public interface UpgradeUnitsTypes {

    /**
     * Corresponding vAPI service name 
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.upgrade.filter.upgrade_units";

}
