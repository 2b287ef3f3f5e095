// Stand-in for the management server utility library's kinds of managed entities, named as the server names their types.
package com.vmware.vim.common.vim;

public enum ManagedEntityType {
   Datacenter, ClusterComputeResource, HostSystem, ResourcePool, VirtualApp, VirtualMachine, Datastore, StoragePod, Folder
}
