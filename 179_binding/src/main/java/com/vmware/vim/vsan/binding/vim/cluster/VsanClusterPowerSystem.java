/*
 * Declares the remote operations of a cluster power service as a managed-object interface. Each
 * operation appears in two forms that share one wsdlName. The first form returns void and hands
 * its result back through a trailing Future _returnval argument. The second returns the result
 * directly and declares the checked faults. The operations perform a power action on a cluster,
 * query its power context, update its power status string and run a host start-up precheck; the
 * action and the precheck yield a Task reference.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@fullyQualifiedVmodlName("vim.cluster.VsanClusterPowerSystem")
@managed
@versionClass(version18.class)
@wsdlName("VsanClusterPowerSystem")
public interface VsanClusterPowerSystem extends ManagedObject {

   /**
    * Both forms take a ComputeResource reference and a PerformClusterPowerActionSpec. The call
    * yields a Task reference rather than the outcome of the action.
    */
   @versionClass(version18.class)
   @wsdlName("PerformClusterPowerAction")
   @privilege("Host.Config.Power Host.Inventory.EditCluster")
   @faults({"InvalidArgument", "VsanFault"})
   void performClusterPowerAction(
       @name("cluster") @versionClass(version18.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cluster, 
       @name("spec") @versionClass(version18.class) PerformClusterPowerActionSpec spec, 
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   @wsdlName("PerformClusterPowerAction")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference performClusterPowerAction(
       ManagedObjectReference cluster, 
       PerformClusterPowerActionSpec spec) throws InvalidArgument, 
       VsanFault;

   /**
    * System.Read is attached to the cluster parameter. There is no faults annotation here, and the
    * direct form declares no checked exceptions.
    */
   @versionClass(version18.class)
   @wsdlName("QueryClusterPowerContext")
   void queryClusterPowerContext(
       @name("cluster") @versionClass(version18.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") @privilege("System.Read") ManagedObjectReference cluster, 
       Future<ClusterPowerContext> _returnval);

   @wsdlName("QueryClusterPowerContext")
   ClusterPowerContext queryClusterPowerContext(
       ManagedObjectReference cluster);

   /**
    * The status is a free String; nothing here limits its allowed values.
    */
   @versionClass(version18.class)
   @wsdlName("UpdateClusterPowerStatus")
   @faults({"VsanFault"})
   void updateClusterPowerStatus(
       @name("cluster") @versionClass(version18.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster, 
       @name("status") @versionClass(version18.class) String status, 
       Future<Boolean> _returnval);

   /**
    * Returns a primitive boolean, while the Future form above uses Future<Boolean>.
    */
   @wsdlName("UpdateClusterPowerStatus")
   boolean updateClusterPowerStatus(
       ManagedObjectReference cluster, 
       String status) throws VsanFault;

   /**
    * Marked internal and takes no arguments. Its direct form can throw Timedout, NotSupported or
    * VsanFault.
    */
   @versionClass(version18.class)
   @wsdlName("HostStartUpPrecheck")
   @privilege("Host.Config.Power Host.Inventory.EditCluster")
   @internal
   @faults({"Timedout", "NotSupported", "VsanFault"})
   void hostStartUpPrecheck(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   @wsdlName("HostStartUpPrecheck")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference hostStartUpPrecheck() throws Timedout, 
       NotSupported, 
       VsanFault;
}
