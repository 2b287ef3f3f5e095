package com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.dvpgs;

/**
 * Types class contains constants needed by the service.
 */
public interface SearchTypes {

    /**
     * Must equal the InterfaceIdentifier string passed in the SearchStub constructor.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.dvpgs.search";
}
