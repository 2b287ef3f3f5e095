/*
 * Declares a remote vSAN managed object whose operations are called over the vmodl binding layer,
 * and each operation appears twice under one wsdlName. The first form takes a Future as its last
 * argument and delivers the result through it, while the second form returns the result directly.
 * The remediation operations yield a reference typed as a vim.Task. The profiling operations
 * either return nothing or return a string. Annotations tie each method and parameter to its wire
 * name, version class, required privilege and declared faults.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The interface itself is bound to version9. The profiling methods carry version3, and
 * remediateDataProtectionConfig carries VSAN_DEV_MODE, so each member is versioned separately from
 * the type.
 */
@fullyQualifiedVmodlName("vim.cluster.VsanClusterMgmtInternalSystem")
@managed
@wsdlName("VsanClusterMgmtInternalSystem")
@versionClass(version9.class)
public interface VsanClusterMgmtInternalSystem
extends
ManagedObject
{
   /***
    * Remediates a vSAN cluster.
    ***/
   @wsdlName("VsanRemediateVsanCluster")
   @versionClass(version9.class)
   @faults("NotFound")
   void remediateVsanCluster(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _task)
   ;
   @wsdlName("VsanRemediateVsanCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference remediateVsanCluster(
      ManagedObjectReference cluster
   )
      throws NotFound
   ;

   /***
    * Remediates the data protection config for a vSAN Cluster.
    ***/
   @wsdlName("VsanRemediateDataProtectionConfig")
   @versionClass(VSAN_DEV_MODE.class)
   @faults("NotFound")
   @internal
   void remediateDataProtectionConfig(
      @name("cluster") @versionClass(VSAN_DEV_MODE.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _task)
   ;
   @wsdlName("VsanRemediateDataProtectionConfig")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference remediateDataProtectionConfig(
      ManagedObjectReference cluster
   )
      throws NotFound
   ;

   /***
    * Remediates a vSAN host.
    ***/
   @wsdlName("VsanRemediateVsanHost")
   @versionClass(version9.class)
   @faults("NotFound")
   void remediateVsanHost(
      @name("host") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @privilege("Host.Config.Storage") ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _task)
   ;
   /**
    * Unlike the cluster forms, the privilege here is Host.Config.Storage, and it is checked
    * against the host argument rather than a cluster.
    */
   @wsdlName("VsanRemediateVsanHost")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference remediateVsanHost(
      ManagedObjectReference host
   )
      throws NotFound
   ;

   /***
    * Remediates vSAN on the vCenter.
    ***/
   @wsdlName("VsanRemediateVc")
   @versionClass(version9.class)
   @internal
   @faults("NotFound")
   @privilege("Datacenter.Reconfigure")
   void remediateVc(
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _task)
   ;
   /**
    * Takes no managed object argument, so the Datacenter.Reconfigure privilege is declared on the
    * method itself rather than on a parameter.
    */
   @wsdlName("VsanRemediateVc")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference remediateVc(

   )
      throws NotFound
   ;

   /***
    * Enables or disables profiling.
    ***/
   @wsdlName("VsanReconfigProfiling")
   @versionClass(version3.class)
   @internal
   @privilege("Global.Settings")
   void reconfigProfiling(
      @name("enabled") @versionClass(version3.class) boolean enabled,
      Future<Void> _future)
   ;
   /**
    * Returns no Task and declares no faults, matching the Future<Void> form above. The enabled
    * flag switches profiling on with true and off with false.
    */
   @wsdlName("VsanReconfigProfiling")
   void reconfigProfiling(
      boolean enabled
   )
   ;

   /***
    * Retrieves the profiling trace, optionally for a given cluster.
    ***/
   @wsdlName("VsanRetrieveProfilingTrace")
   @versionClass(version3.class)
   @internal
   void retrieveProfilingTrace(
      @name("cluster") @versionClass(version3.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      Future<String> _future)
   ;
   @wsdlName("VsanRetrieveProfilingTrace")
   String retrieveProfilingTrace(
      ManagedObjectReference cluster
   )
   ;
}
