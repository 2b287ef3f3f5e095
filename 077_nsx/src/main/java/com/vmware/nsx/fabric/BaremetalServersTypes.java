/*
 * Defines the vAPI service identifier constant for the bare-metal servers service.
 */
package com.vmware.nsx.fabric;

public interface BaremetalServersTypes {

    /**
     * Service identifier
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.fabric.baremetal_servers";
}
