package com.vmware.nsx.cluster;

/**
 * Holds only the service id, which must stay equal to the identifier used in BackupsStub.
 */
public interface BackupsTypes {
    

    // The service id of the interface Backups.
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.backups";

}
