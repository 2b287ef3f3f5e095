/*
 * Service identifier, the same string MigratedSwitchesStub gives Stub as its interface id.
 */
package com.vmware.nsx.migration;

public interface MigratedSwitchesTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.migrated_switches";

}
