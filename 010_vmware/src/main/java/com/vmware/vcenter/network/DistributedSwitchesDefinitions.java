package com.vmware.vcenter.network;

/**
 * Type descriptions of the com.vmware.vcenter.network.distributed_switches service: its structures and the input and output of each operation.
 */
public class DistributedSwitchesDefinitions {

}
