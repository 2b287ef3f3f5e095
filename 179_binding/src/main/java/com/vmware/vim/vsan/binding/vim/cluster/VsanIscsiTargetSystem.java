package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.VipSupportStatus;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * The VsanIscsiTargetSystem managed object provides the methods to configure the iSCSI target service on the vSAN cluster.
 */
@fullyQualifiedVmodlName("vim.cluster.VsanIscsiTargetSystem")
@managed
@versionClass(version11.class)
@wsdlName("VsanIscsiTargetSystem")
public interface VsanIscsiTargetSystem extends ManagedObject {

   /**
    * This is the asynchronous form. The result arrives through the optional _taskList future, not
    * as a return value. The synchronous overload that follows shares the same wsdlName, and the
    * two must stay in step because the binding pairs them by that name. The method is marked
    * internal, spec is required, and the caller needs EditCluster on the cluster.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitEnableIscsiTargetService")
   @internal
   @faults("VsanFault")
   public void enableIscsiTargetService(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("spec") @versionClass(version11.class) VsanIscsiTargetServiceSpec spec,
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _taskList);

   /**
    * Enable the iSCSI target service on the given VMware vSAN cluster.
    *
    * @param cluster vSAN cluster on which to enable the iSCSI target service.
    * @param spec iSCSI target service spec.
    * @returns The task being created.
    * @throws VsanFault
    */
   @wsdlName("VsanVitEnableIscsiTargetService")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference enableIscsiTargetService(
         ManagedObjectReference cluster,
         VsanIscsiTargetServiceSpec spec) throws VsanFault;

   /**
    * Unlike every other operation here, this one takes no cluster argument. The System.Read
    * privilege sits on the method itself rather than on a parameter. The only declared fault is
    * NotFound, not VsanFault, so callers must catch that type. The wire name is shared with the
    * synchronous overload below. Renaming either one breaks the pairing with the server operation.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitQueryIscsiTargetServiceVersion")
   @privilege("System.Read")
   @faults("NotFound")
   public void queryIscsiTargetServiceVersion(Future<String> _result);

   /**
    * Query the iSCSI target service daemon version on the given VMware vSAN cluster.
    *
    * @return The version number of iSCSI target service daemon.
    * @throws NotFound
    */
   @wsdlName("VsanVitQueryIscsiTargetServiceVersion")
   public String queryIscsiTargetServiceVersion()
         throws NotFound;

   /**
    * spec is optional here, so the home object can be requested without a spec. Completion is
    * signalled through Future<Void> rather than a Task reference, so no task is created for this
    * call. The method is marked internal.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitCreateHomeObject")
   @internal
   @faults("VsanFault")
   public void createHomeObject(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("spec") @versionClass(version11.class)
         @optional VsanIscsiHomeObjectSpec spec,
         Future<Void> _result);

   /**
    * Create home object for iSCSI target service on the given VMware vSAN cluster.
    *
    * @param cluster vSAN cluster on which to set up the home object.
    * @param spec Home object spec.
    * @throws VsanFault
    */
   @wsdlName("VsanVitCreateHomeObject")
   public void createHomeObject(
         ManagedObjectReference cluster,
         VsanIscsiHomeObjectSpec spec) throws VsanFault;

   /**
    * Unlike the neighbouring service queries, this call is not marked internal. Reading needs only
    * System.Read on the cluster.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetHomeObject")
   @faults("VsanFault")
   public void getHomeObject(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<VsanObjectInformation> _result);

   /**
    * Get the information of iSCSI target service's home object in the given VMware vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @returns The information of home object for iSCSI target service.
    * @throws VsanFault
    */
   @wsdlName("VsanVitGetHomeObject")
   public VsanObjectInformation getHomeObject(
         ManagedObjectReference cluster) throws VsanFault;

   /**
    * This call is internal and read-only, needing System.Read. It returns the configuration object
    * directly rather than through a task.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiTargetServiceConfig")
   @internal
   @faults("VsanFault")
   public void getIscsiTargetServiceConfig(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<VsanIscsiTargetServiceConfig> _result);

   /**
    * Get the configuration of iSCSI target service on the given VMware vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @returns The configuration of iSCSI target service.
    * @throws VsanFault
    */
   @wsdlName("VsanVitGetIscsiTargetServiceConfig")
   public VsanIscsiTargetServiceConfig getIscsiTargetServiceConfig(
         ManagedObjectReference cluster) throws VsanFault;

   /**
    * The boolean result comes straight back, with no task. In the synchronous overload it is a
    * primitive, so there is no null case there.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiTargetServiceStatus")
   @internal
   @faults("VsanFault")
   public void getIscsiTargetServiceStatus(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<Boolean> _result);

   /**
    * Get the status of iSCSI target service on the given VMware vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @returns true if iSCSI target service is enabled; otherwise false.
    * @throws VsanFault
    */
   @wsdlName("VsanVitGetIscsiTargetServiceStatus")
   public boolean getIscsiTargetServiceStatus(
         ManagedObjectReference cluster) throws VsanFault;

   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiTargetServiceProcessesStatus")
   @internal
   @map
   @faults("InvalidState")
   public void getIscsiTargetServiceProcessesStatus(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @map Future<KeyValue[]> _result);

   /**
    * Get the process status of iSCSI target service on the given vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @returns The process status of iSCSI target service.
    * @throws InvalidState
    */
   @wsdlName("VsanVitGetIscsiTargetServiceProcessesStatus")
   public KeyValue[] getIscsiTargetServiceProcessesStatus(
         ManagedObjectReference cluster) throws InvalidState;

   /**
    * Here spec is optional, unlike enableIscsiTargetService, where it is required. The privilege
    * is EditCluster on the cluster. The task reference delivered to the future is itself optional,
    * so callers must handle null.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitEditIscsiTargetService")
   @internal
   @faults("VsanFault")
   public void editIscsiTargetService(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("spec") @versionClass(version11.class)
         @optional VsanIscsiTargetServiceSpec spec,
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _taskList);

   /**
    * Edit the configuration of iSCSI target service on the given vSAN cluster.
    *
    * @param cluster vSAN cluster on which to edit the iSCSI target service configuration.
    * @param spec iSCSI target service spec.
    * @returns The task being created.
    * @throws VsanFault
    */
   @wsdlName("VsanVitEditIscsiTargetService")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference editIscsiTargetService(
         ManagedObjectReference cluster,
         VsanIscsiTargetServiceSpec spec) throws VsanFault;

   /**
    * The result is an optional list, so an absent array is possible as well as an empty one.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiTargets")
   @list
   @faults("VsanFault")
   public void getIscsiTargets(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @optional
         @list Future<VsanIscsiTarget[]> _result);

   /**
    * Get iSCSI target listing on the given VMware vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @returns iSCSI targets.
    * @throws VsanFault
    */
   @wsdlName("VsanVitGetIscsiTargets")
   @optional
   public VsanIscsiTarget[] getIscsiTargets(
         ManagedObjectReference cluster) throws VsanFault;

   /**
    * Targets are looked up by targetAlias. The result is optional, so a null return must be
    * expected when the alias matches nothing the server returns.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiTarget")
   @faults("VsanFault")
   public void getIscsiTarget(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("targetAlias") @versionClass(version11.class) String targetAlias,
         @optional
         Future<VsanIscsiTarget> _result);

   /**
    * Get iSCSI target configuration on a given VMware vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param targetAlias iSCSI target alias.
    * @returns The configuration of iSCSI target.
    * @throws VsanFault
    */
   @wsdlName("VsanVitGetIscsiTarget")
   @optional
   public VsanIscsiTarget getIscsiTarget(
         ManagedObjectReference cluster,
         String targetAlias) throws VsanFault;

   /**
    * This call creates a Task, which arrives through the optional _taskList future. The caller
    * needs EditCluster on the cluster.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitAddIscsiTarget")
   @faults("VsanFault")
   public void addIscsiTarget(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("targetSpec") @versionClass(version11.class) VsanIscsiTargetSpec targetSpec,
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _taskList);

   /**
    * Add an iSCSI target on the given VMware vSAN cluster.
    *
    * @param cluster vSAN cluster on which to add the iSCSI target.
    * @param targetSpec Spec of the iSCSI target to be added.
    * @returns The task being created.
    * @throws VsanFault
    */
   @wsdlName("VsanVitAddIscsiTarget")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference addIscsiTarget(
         ManagedObjectReference cluster,
         VsanIscsiTargetSpec targetSpec) throws VsanFault;

   /**
    * There is no separate alias argument here, so the target to edit is identified from within
    * targetSpec.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitEditIscsiTarget")
   @faults("VsanFault")
   public void editIscsiTarget(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("targetSpec") @versionClass(version11.class)
         VsanIscsiTargetSpec targetSpec,
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _taskList);

   /**
    * Edit the configuration of iSCSI target on the given vSAN cluster.
    *
    * @param cluster vSAN cluster on which to edit the iSCSI target configuration.
    * @param targetSpec The changes of the iSCSI target configuration
    * @returns The task being created.
    * @throws VsanFault
    */
   @wsdlName("VsanVitEditIscsiTarget")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference editIscsiTarget(
         ManagedObjectReference cluster,
         VsanIscsiTargetSpec targetSpec) throws VsanFault;

   /**
    * Removal is by alias, and it runs as a Task that arrives through the optional _taskList
    * future.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitRemoveIscsiTarget")
   @faults("VsanFault")
   public void removeIscsiTarget(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("targetAlias") @versionClass(version11.class) String targetAlias,
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _taskList);

   /**
    * Remove the given iSCSI target on the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param targetAlias iSCSI target alias.
    * @returns The task being created.
    * @throws VsanFault
    */
   @wsdlName("VsanVitRemoveIscsiTarget")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeIscsiTarget(
         ManagedObjectReference cluster,
         String targetAlias) throws VsanFault;

   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiLUNs")
   @list
   @faults("VsanFault")
   public void getIscsiLUNs(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("targetAliases") @versionClass(version11.class) @optional
         @map String[] targetAliases,
         @optional
         @list Future<VsanIscsiLUN[]> _result);

   /**
    * Get iSCSI LUN listing on a given VMware vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param targetAliases target aliases to be filtered.
    * @returns List of iSCSI LUN for the given iSCSI targets.
    * @throws VsanFault
    */
   @wsdlName("VsanVitGetIscsiLUNs")
   @optional
   public VsanIscsiLUN[] getIscsiLUNs(
         ManagedObjectReference cluster,
         String[] targetAliases) throws VsanFault;

   /**
    * A LUN is addressed by the pair of targetAlias and lunId, and lunId is a primitive int, so it
    * is always sent. The result is optional.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiLUN")
   @faults("VsanFault")
   public void getIscsiLUN(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("targetAlias") @versionClass(version11.class) String targetAlias,
         @name("lunId") @versionClass(version11.class) int lunId,
         @optional
         Future<VsanIscsiLUN> _result);

   /**
    * Get iSCSI LUN on a given VMware vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param targetAlias LUN's Target alias.
    * @param lunId ID of the LUN.
    * @returns The iSCSI LUN configuration.
    * @throws VsanFault
    */
   @wsdlName("VsanVitGetIscsiLUN")
   @optional
   public VsanIscsiLUN getIscsiLUN(
         ManagedObjectReference cluster,
         String targetAlias,
         int lunId) throws VsanFault;

   /**
    * The LUN is attached to the target named by targetAlias. The work runs as a Task.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitAddIscsiLUN")
   @faults("VsanFault")
   public void addIscsiLUN(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("targetAlias") @versionClass(version11.class) String targetAlias,
         @name("lunSpec") @versionClass(version11.class) VsanIscsiLUNSpec lunSpec,
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _taskList);

   /**
    * Add the iSCSI LUN to the given iSCSI target on the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param targetAlias iSCSI target alias.
    * @param lunSpec Spec of the iSCSI LUN to be added.
    * @returns The task being created.
    * @throws VsanFault
    */
   @wsdlName("VsanVitAddIscsiLUN")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference addIscsiLUN(
         ManagedObjectReference cluster,
         String targetAlias,
         VsanIscsiLUNSpec lunSpec) throws VsanFault;

   /**
    * The LUN to change is identified by targetAlias together with lunSpec, and the change runs as
    * a Task.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitEditIscsiLUN")
   @faults("VsanFault")
   public void editIscsiLUN(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("targetAlias") @versionClass(version11.class) String targetAlias,
         @name("lunSpec") @versionClass(version11.class) VsanIscsiLUNSpec lunSpec,
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _taskList);

   /**
    * Edit iSCSI LUN on the given iSCSI target at the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param targetAlias iSCSI target alias.
    * @param lunSpec The changes of iSCSI LUN spec.
    * @returns The task being created.
    * @throws VsanFault
    */
   @wsdlName("VsanVitEditIscsiLUN")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference editIscsiLUN(
         ManagedObjectReference cluster,
         String targetAlias,
         VsanIscsiLUNSpec lunSpec) throws VsanFault;

   /**
    * Removal is by targetAlias and lunId, and it runs as a Task.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitRemoveIscsiLUN")
   @faults("VsanFault")
   public void removeIscsiLUN(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("targetAlias") @versionClass(version11.class) String targetAlias,
         @name("lunId") @versionClass(version11.class) int lunId,
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _taskList);

   /**
    * Remove the iSCSI LUN on the given iSCSI target at the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param targetAlias iSCSI target alias.
    * @param lunId ID of the iSCSI LUN.
    * @returns The task being created.
    * @throws VsanFault
    */
   @wsdlName("VsanVitRemoveIscsiLUN")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeIscsiLUN(
         ManagedObjectReference cluster,
         String targetAlias,
         int lunId) throws VsanFault;

   @versionClass(version11.class)
   @wsdlName("VsanVitAddIscsiInitiatorsToTarget")
   @faults("VsanFault")
   public void addIscsiInitiatorsToTarget(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("targetAlias") @versionClass(version11.class) String targetAlias,
         @name("initiatorNames") @versionClass(version11.class) @map String[] initiatorNames,
         Future<Void> _result);

   /**
    * Add iSCSI initiators to the iSCSI target on the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param targetAlias iSCSI target alias.
    * @param initiatorNames iSCSI initiator names.
    * @throws VsanFault
    */
   @wsdlName("VsanVitAddIscsiInitiatorsToTarget")
   public void addIscsiInitiatorsToTarget(
         ManagedObjectReference cluster,
         String targetAlias,
         String[] initiatorNames) throws VsanFault;

   /**
    * This mirrors addIscsiInitiatorsToTarget, taking the same argument shape and returning a Void
    * future.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitRemoveIscsiInitiatorsFromTarget")
   @faults("VsanFault")
   public void removeIscsiInitiatorsFromTarget(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("targetAlias") @versionClass(version11.class) String targetAlias,
         @name("initiatorNames") @versionClass(version11.class) @map String[] initiatorNames,
         Future<Void> _result);

   /**
    * Remove iSCSI initiators from the iSCSI target on the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param targetAlias iSCSI target alias.
    * @param initiatorNames iSCSI initiator names.
    * @throws VsanFault
    */
   @wsdlName("VsanVitRemoveIscsiInitiatorsFromTarget")
   public void removeIscsiInitiatorsFromTarget(
         ManagedObjectReference cluster,
         String targetAlias,
         String[] initiatorNames) throws VsanFault;

   /**
    * The result is an optional list of groups, so it may be null.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiInitiatorGroups")
   @list
   @faults("VsanFault")
   public void getIscsiInitiatorGroups(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @optional
         @list Future<VsanIscsiInitiatorGroup[]> _result);

   /**
    * Get iSCSI initiator group listing at the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @returns The listing of the iSCSI initiator groups.
    * @throws VsanFault
    */
   @wsdlName("VsanVitGetIscsiInitiatorGroups")
   @optional
   public VsanIscsiInitiatorGroup[] getIscsiInitiatorGroups(
         ManagedObjectReference cluster) throws VsanFault;

   /**
    * Groups are looked up by name, and the result is optional, so null is possible.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiInitiatorGroup")
   @faults("VsanFault")
   public void getIscsiInitiatorGroup(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("initiatorGroupName") @versionClass(version11.class) String initiatorGroupName,
         @optional
         Future<VsanIscsiInitiatorGroup> _result);

   /**
    * Get iSCSI initiator group at the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param initiatorGroupName iSCSI initiator group name.
    * @throws VsanFault
    */
   @wsdlName("VsanVitGetIscsiInitiatorGroup")
   @optional
   public VsanIscsiInitiatorGroup getIscsiInitiatorGroup(
         ManagedObjectReference cluster,
         String initiatorGroupName) throws VsanFault;

   /**
    * The group is created by name only, and the call completes without a task.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitAddIscsiInitiatorGroup")
   @faults("VsanFault")
   public void addIscsiInitiatorGroup(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("initiatorGroupName") @versionClass(version11.class) String initiatorGroupName,
         Future<Void> _result);

   /**
    * Add the given iSCSI initiator group at the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param initiatorGroupName iSCSI initiator group name.
    * @throws VsanFault
    */
   @wsdlName("VsanVitAddIscsiInitiatorGroup")
   public void addIscsiInitiatorGroup(
         ManagedObjectReference cluster,
         String initiatorGroupName) throws VsanFault;

   /**
    * The group is removed by name, with no task.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitRemoveIscsiInitiatorGroup")
   @faults("VsanFault")
   public void removeIscsiInitiatorGroup(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("initiatorGroupName") @versionClass(version11.class) String initiatorGroupName,
         Future<Void> _result);

   /**
    * Remove the given iSCSI initiator group at the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param initiatorGroupName iSCSI initiator group name.
    * @throws VsanFault
    */
   @wsdlName("VsanVitRemoveIscsiInitiatorGroup")
   public void removeIscsiInitiatorGroup(
         ManagedObjectReference cluster,
         String initiatorGroupName) throws VsanFault;

   @versionClass(version11.class)
   @wsdlName("VsanVitAddIscsiInitiatorsToGroup")
   @faults("VsanFault")
   public void addIscsiInitiatorsToGroup(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("initiatorGroupName") @versionClass(version11.class) String initiatorGroupName,
         @name("initiatorNames") @versionClass(version11.class) @map String[] initiatorNames,
         Future<Void> _result);

   /**
    * Add iSCSI initiators to the iSCSI initiator group at the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param initiatorGroupName iSCSI initiator group name.
    * @param initiatorNames iSCSI initiator names.
    * @throws VsanFault
    */
   @wsdlName("VsanVitAddIscsiInitiatorsToGroup")
   public void addIscsiInitiatorsToGroup(
         ManagedObjectReference cluster,
         String initiatorGroupName,
         String[] initiatorNames) throws VsanFault;

   /**
    * This mirrors addIscsiInitiatorsToGroup, with the same arguments.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitRemoveIscsiInitiatorsFromGroup")
   @faults("VsanFault")
   public void removeIscsiInitiatorsFromGroup(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("initiatorGroupName") @versionClass(version11.class) String initiatorGroupName,
         @name("initiatorNames") @versionClass(version11.class) @map String[] initiatorNames,
         Future<Void> _result);

   /**
    * Remove iSCSI initiators from the iSCSI initiator group at the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param initiatorGroupName iSCSI initiator group name.
    * @param initiatorNames iSCSI initiator names.
    * @throws VsanFault
    */
   @wsdlName("VsanVitRemoveIscsiInitiatorsFromGroup")
   public void removeIscsiInitiatorsFromGroup(
         ManagedObjectReference cluster,
         String initiatorGroupName,
         String[] initiatorNames) throws VsanFault;

   /**
    * This links a target alias to a group. Note the order: the group name comes first and the
    * alias second.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitAddIscsiTargetToGroup")
   @faults("VsanFault")
   public void addIscsiTargetToGroup(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("initiatorGroupName") @versionClass(version11.class) String initiatorGroupName,
         @name("targetAlias") @versionClass(version11.class) String targetAlias,
         Future<Void> _result);

   /**
    * Add an iSCSI target to the iSCSI initiator group at the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param initiatorGroupName iSCSI initiator group name.
    * @param targetAlias iSCSI target alias.
    * @throws VsanFault
    */
   @wsdlName("VsanVitAddIscsiTargetToGroup")
   public void addIscsiTargetToGroup(
         ManagedObjectReference cluster,
         String initiatorGroupName,
         String targetAlias) throws VsanFault;

   /**
    * The argument order matches addIscsiTargetToGroup, with the group name before the target
    * alias.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitRemoveIscsiTargetFromGroup")
   @faults("VsanFault")
   public void removeIscsiTargetFromGroup(
         @name("cluster") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("initiatorGroupName") @versionClass(version11.class) String initiatorGroupName,
         @name("targetAlias") @versionClass(version11.class) String targetAlias,
         Future<Void> _result);

   /**
    * Remove an iSCSI target from the iSCSI initiator group at the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @param initiatorGroupName iSCSI initiator group name.
    * @param targetAlias iSCSI target alias.
    * @throws VsanFault
    */
   @wsdlName("VsanVitRemoveIscsiTargetFromGroup")
   public void removeIscsiTargetFromGroup(
         ManagedObjectReference cluster,
         String initiatorGroupName,
         String targetAlias) throws VsanFault;

   /**
    * This call is tied to version21 rather than version11. It is the only call that adds
    * NotSupported to its faults, so a caller handling only VsanFault will miss that case. The
    * synchronous overload declares both exceptions in the same order as the faults list.
    */
   @versionClass(version21.class)
   @wsdlName("VsanVitGetIscsiTargetServiceRuntimeStatus")
   @internal
   @faults({"VsanFault", "NotSupported"})
   public void getIscsiTargetServiceRuntimeStatus(
         @name("cluster") @versionClass(version21.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<VsanIscsiTargetServiceRuntimeStatus> _result);

   /**
    * Get iSCSI target service runtime status at the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @throws VsanFault
    * @throws NotSupported
    */
   @wsdlName("VsanVitGetIscsiTargetServiceRuntimeStatus")
   public VsanIscsiTargetServiceRuntimeStatus getIscsiTargetServiceRuntimeStatus(
         ManagedObjectReference cluster) throws VsanFault, NotSupported;

   /**
    * The wire name is VsanRemediateIscsiLunsRuntimeStatus, without the "Vit" infix the other
    * operations use, so it must be kept exactly as written. Unlike the other task-returning calls,
    * the callback here is named "task" and is not marked optional. The method and its cluster
    * argument are tied to version21, not version11, so a binding negotiated at the older version
    * does not expose this call. EditCluster is required on the cluster, the same as the other
    * mutating operations.
    */
   @versionClass(version21.class)
   @wsdlName("VsanRemediateIscsiLunsRuntimeStatus")
   @faults("VsanFault")
   public void remediateIscsiLunsRuntimeStatus(
         @name("cluster") @versionClass(version21.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> task);

   /**
    * Remediate the runtime status of iSCSI LUNs on the vSAN cluster.
    *
    * @param cluster vSAN cluster.
    * @returns The task being created.
    * @throws VsanFault
    */
   @wsdlName("VsanRemediateIscsiLunsRuntimeStatus")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference remediateIscsiLunsRuntimeStatus(
         ManagedObjectReference cluster) throws VsanFault;

   /**
    * The Java name isVsanIscsiVipSupported differs from the wire name VsanVitIsVipSupported.
    * Lookups go by the wsdlName, so changing only the Java name is harmless, but changing the
    * annotation is not. This call belongs to v9_0_0_0, a later version than the rest of the
    * interface. Both NotFound and VsanFault are declared. The synchronous overload below also
    * lacks the public modifier, which makes no difference in an interface.
    */
   @versionClass(v9_0_0_0.class)
   @wsdlName("VsanVitIsVipSupported")
   @internal
   @faults({"NotFound", "VsanFault"})
   public void isVsanIscsiVipSupported(
         @name("cluster") @versionClass(v9_0_0_0.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<VipSupportStatus> _result);

   /**
    * Check for VIP support for iSCSI on the vSAN cluster
    *
    * @param cluster vSAN cluster.
    * @returns has VIP support.
    * @throws VsanFault
    * @throws NotFound
    */
   @wsdlName("VsanVitIsVipSupported")
   VipSupportStatus isVsanIscsiVipSupported(
         ManagedObjectReference cluster) throws NotFound, VsanFault;
}
