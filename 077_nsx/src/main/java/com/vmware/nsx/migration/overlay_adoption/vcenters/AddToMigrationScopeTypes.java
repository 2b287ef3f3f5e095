/*
 * Service identifier constant; AddToMigrationScopeStub passes the same literal.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters;

public interface AddToMigrationScopeTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.overlay_adoption.vcenters.add_to_migration_scope";
}
