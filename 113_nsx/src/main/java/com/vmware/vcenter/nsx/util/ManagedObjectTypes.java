/*
 * Maps each vSphere managed object kind to its type name string, which toString returns so that
 * constants elsewhere reuse the exact name.
 */
package com.vmware.vcenter.nsx.util;

public enum ManagedObjectTypes {

    VIRTUAL_MACHINE("VirtualMachine"),
    NETWORK("Network"),
    DISTRIBUTED_PORT_GROUP("DistributedVirtualPortgroup"),
    OPAQUE_NETWORK("OpaqueNetwork"),
    CLUSTER_COMPUTE_RESOURCE("ClusterComputeResource"),
    COMPUTE_RESOURCE("ComputeResource"),
    HOST_SYSTEM("HostSystem");

    private String moType;

    private ManagedObjectTypes(String moType) {
        this.moType = moType;
    }

    @Override
    public String toString() {
        return moType;
    }
}
