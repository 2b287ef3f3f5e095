package com.vmware.vcenter.network;

/**
 * Structures and enumerations of the com.vmware.vcenter.network.distributed_switches service.
 */
public interface DistributedSwitchesTypes {
    /**
     * Same identifier the stub binds to; keep the two strings equal.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.network.distributed_switches";
}
