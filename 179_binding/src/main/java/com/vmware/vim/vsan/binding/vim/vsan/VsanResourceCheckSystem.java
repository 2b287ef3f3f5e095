package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version10;

@fullyQualifiedVmodlName("vim.vsan.VsanResourceCheckSystem")
@managed()
@versionClass(version10.class)
@wsdlName("VsanResourceCheckSystem")
public interface VsanResourceCheckSystem extends ManagedObject {
   /**
    * Runs a resource check on the hosts of a vSAN cluster.
    *
    * @param resourceCheckSpec     The resource check specification.
    * @param cluster     The vSAN cluster.
    *
    */
   @versionClass(version10.class)
   @wsdlName("VsanPerformResourceCheck")
   @faults({"InvalidState", "InvalidArgument", "VsanFault", "NotFound", "NotSupported"})
   void performResourceCheck(@name("resourceCheckSpec") @versionClass(version10.class) final ResourceCheckSpec resourceCheckSpec, @name("cluster") @versionClass(version10.class) @optional @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") final ManagedObjectReference cluster, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Runs a resource check on the hosts of a vSAN cluster.
    *
    * @param resourceCheckSpec     The resource check specification.
    * @param cluster     The vSAN cluster.
    *
    */
   @wsdlName("VsanPerformResourceCheck")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference performResourceCheck(final ResourceCheckSpec resourceCheckSpec, final ManagedObjectReference cluster) throws InvalidState, InvalidArgument, VsanFault, NotFound, NotSupported;

   /**
    * @param resourceCheckSpec     The resource check specification.
    * @param cluster     The vSAN cluster.
    *
    */
   @versionClass(version10.class)
   @wsdlName("VsanGetResourceCheckStatus")
   @faults({"InvalidArgument", "VsanFault"})
   void getResourceCheckStatus(@name("resourceCheckSpec") @versionClass(version10.class) @optional final ResourceCheckSpec resourceCheckSpec, @name("cluster") @versionClass(version10.class) @optional @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") final ManagedObjectReference cluster, Future<ResourceCheckStatus> status);

   /**
    * @param resourceCheckSpec     The resource check specification.
    * @param cluster     The vSAN cluster.
    *
    */
   @wsdlName("VsanGetResourceCheckStatus")
   ResourceCheckStatus getResourceCheckStatus(final ResourceCheckSpec resourceCheckSpec, final ManagedObjectReference cluster) throws InvalidArgument, VsanFault;

   /**
    * Runs a resource check on a host.
    *
    * @param resourceCheckSpec     The resource check specification.
    *
    */
   @versionClass(version10.class)
   @wsdlName("VsanHostPerformResourceCheck")
   @privilege("System.Read")
   @faults({"VsanFault"})
   void performResourceCheckOnHost(@name("resourceCheckSpec") @versionClass(version10.class) final ResourceCheckSpec resourceCheckSpec, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Runs a resource check on a host.
    *
    * @param resourceCheckSpec     The resource check specification.
    *
    */
   @wsdlName("VsanHostPerformResourceCheck")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference performResourceCheckOnHost(final ResourceCheckSpec resourceCheckSpec) throws VsanFault;

   /**
    * Cancels an ongoing resource check on a host.
    */
   @versionClass(version10.class)
   @wsdlName("VsanHostCancelResourceCheck")
   @privilege("System.Read")
   void cancelResourceCheckOnHost(Future<Boolean> returnval);

   /**
    * Cancels an ongoing resource check on a host.
    */
   @wsdlName("VsanHostCancelResourceCheck")
   boolean cancelResourceCheckOnHost();
}
