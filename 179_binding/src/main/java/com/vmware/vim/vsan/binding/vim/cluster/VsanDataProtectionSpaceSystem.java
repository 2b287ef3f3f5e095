/*
 * Declares a managed object interface for two internal cluster operations, prepareDefrag and
 * cleanupDefrag, each offered in two forms. The asynchronous form delivers a Boolean through a
 * Future; the blocking form returns the boolean and throws InvalidArgument or NotFound. The
 * annotations map each parameter to its WSDL name and mark diskPaths as optional. They also
 * require the Host.Inventory.EditCluster privilege on the cluster reference, which must point to a
 * ComputeResource.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

@fullyQualifiedVmodlName("vim.cluster.VsanDataProtectionSpaceSystem")
@managed
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanDataProtectionSpaceSystem")
public interface VsanDataProtectionSpaceSystem
extends ManagedObject
{
    @versionClass(VSAN_DEV_MODE.class)
    @wsdlName("VsanPrepareDefrag")
    @internal
    @faults({"InvalidArgument", "NotFound"})
    public void prepareDefrag(@name("cluster") @versionClass(VSAN_DEV_MODE.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster, @name("vmxPath") @versionClass(VSAN_DEV_MODE.class) String vmxPath, @name("diskPaths") @versionClass(VSAN_DEV_MODE.class) @optional @map String[] diskPaths, Future<Boolean> result);

    /**
     * The blocking form shares the WSDL name VsanPrepareDefrag, so both overloads map to the same
     * remote operation.
     */
    @wsdlName("VsanPrepareDefrag")
    public boolean prepareDefrag(ManagedObjectReference cluster, String vmxPath, String[] diskPaths) throws InvalidArgument, NotFound;

    @versionClass(VSAN_DEV_MODE.class)
    @wsdlName("VsanCleanupDefrag")
    @internal
    @faults({"InvalidArgument", "NotFound"})
    public void cleanupDefrag(@name("cluster") @versionClass(VSAN_DEV_MODE.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster, @name("vmxPath") @versionClass(VSAN_DEV_MODE.class) String vmxPath, @name("diskPaths") @versionClass(VSAN_DEV_MODE.class) @optional @map String[] diskPaths, Future<Boolean> result);

    /**
     * Blocking counterpart of cleanupDefrag, taking the same parameters as prepareDefrag;
     * diskPaths may be null, since the async form marks it optional.
     */
    @wsdlName("VsanCleanupDefrag")
    public boolean cleanupDefrag(ManagedObjectReference cluster, String vmxPath, String[] diskPaths) throws InvalidArgument, NotFound;
}
