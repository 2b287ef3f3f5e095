package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.disabled;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Each operation appears twice: an async form that reports through a Future callback, and a
 * blocking form that returns the result or throws the declared faults. Both forms share one
 * wsdlName and must be kept matched.
 */
@fullyQualifiedVmodlName("vim.vsan.VbossSystem")
@managed
@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VsanVbossSystem")
public interface VbossSystem extends ManagedObject {
   /**
    * Create Shards on cluster.
    * 
    * The method creates shards on the cluster. Please note that if this
    * operation shows an error, the service does not guarantee atomicity
    * for the spec's operation. Partial successes are possible.
    * 
    * @param spec {@link VbossCreateShardsSpec} specification to create shards.
    * @throws VsanFault
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanVbossSystemCreateObjectStoreShards_Task")
   @privilege("Host.Config.Storage")
   @task
   @internal
   @faults("VsanFault")
   void CreateObjectStoreShards(
      @name("spec")
      @versionClass(v9_1_0_0.class)
      VbossCreateShardsSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> callback);

   /**
    * Create Shards on cluster.
    * 
    * The method creates shards on the cluster. Please note that if this
    * operation shows an error, the service does not guarantee atomicity
    * for the spec's operation. Partial successes are possible.
    * 
    * @param spec {@link VbossCreateShardsSpec} specification to create shards.
    * @throws VsanFault
    */
   @wsdlName("VsanVbossSystemCreateObjectStoreShards_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference CreateObjectStoreShards(VbossCreateShardsSpec spec) throws VsanFault;

   /**
    * Destroy Shards on cluster.
    * 
    * The method destroy shards on the cluster. Please note that if this
    * operation shows an error, the service does not guarantee atomicity
    * for the spec's operation. Partial successes are possible.
    * 
    * @param spec {@link VbossDestroyShardsSpec} specification to destroy shards.
    * @throws VsanFault
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanVbossSystemDestroyObjectStoreShards_Task")
   @privilege("Host.Config.Storage")
   @task
   @internal
   @faults("VsanFault")
   void DestroyObjectStoreShards(
      @name("spec")
      @versionClass(v9_1_0_0.class)
      VbossDestroyShardsSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> callback);

   /**
    * Destroy Shards on cluster.
    * 
    * The method destroy shards on the cluster. Please note that if this
    * operation shows an error, the service does not guarantee atomicity
    * for the spec's operation. Partial successes are possible.
    * 
    * @param spec {@link VbossDestroyShardsSpec} specification to destroy shards.
    * @throws VsanFault
    */
   @wsdlName("VsanVbossSystemDestroyObjectStoreShards_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference DestroyObjectStoreShards(VbossDestroyShardsSpec spec) throws VsanFault;

   /**
    * Update config on cluster.
    * 
    * The method update the Object Store/obj volume scaling for shards on the cluster.
    * Please note that if this operation shows an error, the service does
    * not guarantee atomicity for the spec's operation. Partial successes
    * are possible.
    * 
    * @param spec {@link VbossUpdateConfigSpec} specification
    * @throws VsanFault
    */
   @versionClass(disabled.class)
   @wsdlName("VsanVbossUpdateConfig_Task")
   @privilege("Host.Config.Storage")
   @task
   @internal
   @faults("VsanFault")
   void UpdateConfig(
      @name("spec")
      @versionClass(disabled.class)
      VbossUpdateConfigSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> callback);

   /**
    * Update config on cluster.
    * 
    * The method update the Object Store/obj volume scaling for shards on the cluster.
    * Please note that if this operation shows an error, the service does
    * not guarantee atomicity for the spec's operation. Partial successes
    * are possible.
    * 
    * @param spec {@link VbossUpdateConfigSpec} specification
    * @throws VsanFault
    */
   @wsdlName("VsanVbossUpdateConfig_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference UpdateConfig(VbossUpdateConfigSpec spec) throws VsanFault;

   /**
    * Query mapping of VSAN objects to their associate Shard UUIDs
    * 
    * 
    * @param cluster The managed object of the cluster
    * @param spec The specification with the shard UUIDs to query
    * @return List of VSAN objects and their associate Shard UUIDs
    * @throws VsanFault
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanQueryVsanObjectByShard")
   @privilege("System.Read")
   @internal
   @faults("VsanFault")
   void QueryShardMapping(
      @name("cluster")
      @versionClass(v9_1_0_0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      ManagedObjectReference cluster,
      @name("spec")
      @versionClass(v9_1_0_0.class)
      @optional
      VbossShardMappingQuerySpec spec,
      Future<VbossShardMappingResult> callback);

   /**
    * Query mapping of VSAN objects to their associate Shard UUIDs
    * 
    * 
    * @param cluster The managed object of the cluster
    * @param spec The specification with the shard UUIDs to query
    * @return List of VSAN objects and their associate Shard UUIDs
    * @throws VsanFault
    */
   @wsdlName("VsanQueryVsanObjectByShard")
   VbossShardMappingResult QueryShardMapping(ManagedObjectReference cluster, VbossShardMappingQuerySpec spec) throws VsanFault;

   /**
    * Sets the supervisor cluster statistics.
    * 
    * @param stats the statistics data
    * @throws InvalidArgument
    * @throws VsanFault
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanSetSupervisorClusterStats")
   @privilege("Host.Config.Storage")
   @internal
   @faults({"InvalidArgument", "VsanFault"})
   void SetSupervisorClusterStats(
      @name("stats")
      @versionClass(v9_1_0_0.class)
      Binary stats,
      Future<Void> callback);

   /**
    * Sets the supervisor cluster statistics.
    * 
    * @param stats the statistics data
    * @throws InvalidArgument
    * @throws VsanFault
    */
   @wsdlName("VsanSetSupervisorClusterStats")
   void SetSupervisorClusterStats(Binary stats) throws InvalidArgument, VsanFault;

}
