/*
 * Holds the upgrade unit groups service identifier string, the same one UpgradeUnitGroupsStub
 * passes to Stub.
 */
package com.vmware.nsx.upgrade;

public interface UpgradeUnitGroupsTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.upgrade.upgrade_unit_groups";
}
