package com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.dvpg.virtual_machines;

/**
 * <p>APIs to get virtual machine inventory data related to an existing or new
 * Distributed Virtual Port Group (DV PG)               </p>
 * <p><p>Scope: com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.dvpg.virtual_machines</p>
 */
public interface SearchTypes {


    /**
     * Must stay equal to the identifier passed to InterfaceIdentifier in this package's
     * SearchStub.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.dvpg.virtual_machines.search";
}
