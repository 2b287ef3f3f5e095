package com.vmware.nsx.fabric;

/**
 * The VirtualSwitchesTypes interface defines the service identifier.
 */
public interface VirtualSwitchesTypes {
    /**
     * Must match the interface id used by VirtualSwitchesStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.fabric.virtual_switches";
}
