package com.vmware.nsx.migration.overlay_adoption;

/**
 * Constants for the Vcenters service.
 */
public interface VcentersTypes {
    /**
     * Must equal the identifier that VcentersStub passes to its InterfaceIdentifier.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.overlay_adoption.vcenters";
}
