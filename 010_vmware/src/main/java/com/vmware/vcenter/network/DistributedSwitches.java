package com.vmware.vcenter.network;

/**
 * Client interface of the com.vmware.vcenter.network.distributed_switches service.
 */
public interface DistributedSwitches extends com.vmware.vapi.bindings.Service, DistributedSwitchesTypes {
}
