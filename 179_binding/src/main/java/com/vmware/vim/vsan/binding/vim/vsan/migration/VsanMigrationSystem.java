package com.vmware.vim.vsan.binding.vim.vsan.migration;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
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
import com.vmware.vim.vsan.binding.vsan.version.VSAN_MIGRATION_SERVICE;

/**
 * The {@code VsanMigrationSystem} managed object is used to perform
 * vSAN migration operations.
 */
@fullyQualifiedVmodlName("vim.vsan.migration.VsanMigrationSystem")
@managed
@versionClass(VSAN_MIGRATION_SERVICE.class)
@wsdlName("VsanMigrationSystem")
public interface VsanMigrationSystem extends ManagedObject {

   /**
    * Asynchronous form of {@link #queryClusterEligibleStates(ManagedObjectReference[])}.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   @wsdlName("VsanMigrationQueryClusterEligibleStates")
   @list
   @faults({"NotFound", "VsanFault"})
   public void queryClusterEligibleStates(
         @name("clusters") @versionClass(VSAN_MIGRATION_SERVICE.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") @map ManagedObjectReference[] clusters,
         @optional @list Future<MigrationClusterEligibleState[]> result);

   /**
    * Get the cluster migration state for given list of clusters.
    * @param clusters list of clusters get migration state of.
    * @return list of cluster migration state.
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanMigrationQueryClusterEligibleStates")
   @optional
   public MigrationClusterEligibleState[] queryClusterEligibleStates(ManagedObjectReference[] clusters)
         throws NotFound, VsanFault;

   /**
    * Asynchronous form of {@link #queryVmEligibleStates(ManagedObjectReference, ManagedObjectReference[])}.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   @wsdlName("VsanMigrationQueryVmEligibleStates")
   @list
   @faults({"InvalidArgument", "NotFound", "VsanFault"})
   public void queryVmEligibleStates(
         @name("cluster") @versionClass(VSAN_MIGRATION_SERVICE.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("vms") @versionClass(VSAN_MIGRATION_SERVICE.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("System.Read") @map ManagedObjectReference[] vms,
         @optional @list Future<MigrationVmEligibleState[]> result);

   /**
    * Get the VM migration state for given list of VMs.
    * @param cluster the cluster to query.
    * @param vms list of VMs get migration state of.
    * @return list of VM migration state.
    * @throws InvalidArgument
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanMigrationQueryVmEligibleStates")
   @optional
   public MigrationVmEligibleState[] queryVmEligibleStates(ManagedObjectReference cluster, ManagedObjectReference[] vms)
         throws InvalidArgument, NotFound, VsanFault;

   /**
    * Asynchronous form of {@link #createPrecheckTask(MigrationSpec)}.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   @wsdlName("VsanMigrationCreatePrecheckTask")
   @privilege("Global.Settings")
   @faults({"AlreadyExists", "InvalidArgument", "NotFound", "VsanFault"})
   public void createPrecheckTask(
         @name("spec") @versionClass(VSAN_MIGRATION_SERVICE.class) MigrationSpec spec,
         Future<MigrationTask> result);

   /**
    * Create a migration precheck task.
    * @param spec migration precheck task to perform.
    * @return Precheck task that will be performed.
    * @throws AlreadyExists
    * @throws InvalidArgument
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanMigrationCreatePrecheckTask")
   public MigrationTask createPrecheckTask(MigrationSpec spec)
         throws AlreadyExists, InvalidArgument, NotFound, VsanFault;

   /**
    * Asynchronous form of {@link #getPrecheckTask(String)}.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   @wsdlName("VsanMigrationGetPrecheckTask")
   @privilege("System.Read")
   @faults({"NotFound", "VsanFault"})
   public void getPrecheckTask(
         @name("taskId") @versionClass(VSAN_MIGRATION_SERVICE.class) String taskId,
         Future<MigrationTask> result);

   /**
    * Get a migration precheck task.
    * @param taskId precheck task id to get
    * @return migration precheck task.
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanMigrationGetPrecheckTask")
   public MigrationTask getPrecheckTask(String taskId)
         throws NotFound, VsanFault;

   /**
    * Asynchronous form of {@link #queryPrecheckTasks(MigrationTaskQuerySpec)}.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   @wsdlName("VsanMigrationQueryPrecheckTasks")
   @privilege("System.Read")
   @list
   @faults("VsanFault")
   public void queryPrecheckTasks(
         @name("spec") @versionClass(VSAN_MIGRATION_SERVICE.class) MigrationTaskQuerySpec spec,
         @optional @list Future<MigrationTask[]> result);

   /**
    * Query migration precheck tasks.
    * @param spec query spec for the precheck tasks
    * @return list of migration tasks.
    * @throws VsanFault
    */
   @wsdlName("VsanMigrationQueryPrecheckTasks")
   @optional
   public MigrationTask[] queryPrecheckTasks(MigrationTaskQuerySpec spec)
               throws VsanFault;

   /**
    * Asynchronous form of {@link #cancelPrecheckTask(String)}.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   @wsdlName("VsanMigrationCancelPrecheckTask")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault"})
   public void cancelPrecheckTask(
         @name("taskId") @versionClass(VSAN_MIGRATION_SERVICE.class) String taskId,
         Future<MigrationTask> result);

   /**
    * Cancel a migration precheck task.
    * @param taskId precheck task id to cancel
    * @return Migration precheck task that was cancelled.
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanMigrationCancelPrecheckTask")
   public MigrationTask cancelPrecheckTask(String taskId)
         throws NotFound, VsanFault;

   /**
    * Asynchronous form of {@link #scheduleMigrationTask(MigrationSpec, String)}.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   @wsdlName("VsanMigrationScheduleMigrationTask")
   @privilege("Global.Settings")
   @faults({"AlreadyExists", "InvalidArgument", "NotFound", "VsanFault"})
   public void scheduleMigrationTask(
         @name("spec") @versionClass(VSAN_MIGRATION_SERVICE.class) MigrationSpec spec,
         @name("precheckTaskId") @versionClass(VSAN_MIGRATION_SERVICE.class) String precheckTaskId,
         Future<MigrationTask> result);

   /**
    * Schedule a migration task.
    * @param spec migration spec for precheckTaskId.
    * @param precheckTaskId id of the precheck task to refer to.
    * @throws AlreadyExists
    * @throws InvalidArgument
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanMigrationScheduleMigrationTask")
   public MigrationTask scheduleMigrationTask(MigrationSpec spec, String precheckTaskId)
         throws AlreadyExists, InvalidArgument, NotFound, VsanFault;

   /**
    * Asynchronous form of {@link #getMigrationTask(String)}.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   @wsdlName("VsanMigrationGetMigrationTask")
   @privilege("System.Read")
   @faults({"NotFound", "VsanFault"})
   public void getMigrationTask(
         @name("taskId") @versionClass(VSAN_MIGRATION_SERVICE.class) String taskId,
         Future<MigrationTask> result);

   /**
    * Get a migration task.
    * @param taskId migration task id to get
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanMigrationGetMigrationTask")
   public MigrationTask getMigrationTask(String taskId)
         throws NotFound, VsanFault;

   /**
    * Asynchronous form of {@link #queryMigrationTasks(MigrationTaskQuerySpec)}.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   @wsdlName("VsanMigrationQueryMigrationTasks")
   @privilege("System.Read")
   @list
   @faults("VsanFault")
   public void queryMigrationTasks(
         @name("spec") @versionClass(VSAN_MIGRATION_SERVICE.class) MigrationTaskQuerySpec spec,
         @optional @list Future<MigrationTask[]> result);

   /**
    * Query migration tasks.
    * @param spec query spec for the migration tasks
    * @throws VsanFault
    */
   @wsdlName("VsanMigrationQueryMigrationTasks")
   @optional
   public MigrationTask[] queryMigrationTasks(MigrationTaskQuerySpec spec)
               throws VsanFault;

   /**
    * Asynchronous form of {@link #cancelMigrationTask(String)}.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   @wsdlName("VsanMigrationCancelMigrationTask")
   @privilege("Global.Settings")
   @faults({"InvalidArgument", "NotFound", "VsanFault"})
   public void cancelMigrationTask(
         @name("taskId") @versionClass(VSAN_MIGRATION_SERVICE.class) String taskId,
         Future<MigrationTask> result);

   /**
    * Cancel a migration task.
    * @param taskId migration task id to cancel
    * @throws InvalidArgument
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanMigrationCancelMigrationTask")
   public MigrationTask cancelMigrationTask(String taskId)
         throws InvalidArgument, NotFound, VsanFault;

   /**
    * Asynchronous form of {@link #removeMigrationTask(String)}.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   @wsdlName("VsanMigrationRemoveMigrationTask")
   @privilege("Global.Settings")
   @faults({"InvalidArgument", "NotFound", "VsanFault"})
   public void removeMigrationTask(
         @name("taskId") @versionClass(VSAN_MIGRATION_SERVICE.class) String taskId,
         Future<Void> result);

   /**
    * Remove a migration task.
    * @param taskId migration task id to remove
    * @throws InvalidArgument
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanMigrationRemoveMigrationTask")
   public void removeMigrationTask(String taskId)
         throws InvalidArgument, NotFound, VsanFault;
}
