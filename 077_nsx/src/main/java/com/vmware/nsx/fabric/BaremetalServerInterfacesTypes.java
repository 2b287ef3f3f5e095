package com.vmware.nsx.fabric;

/**
 * Interface file for service com.vmware.nsx.fabric.baremetal_server_interfaces.
 */
public interface BaremetalServerInterfacesTypes {

    /**
     * Vapi Service id.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.fabric.baremetal_server_interfaces";


}
