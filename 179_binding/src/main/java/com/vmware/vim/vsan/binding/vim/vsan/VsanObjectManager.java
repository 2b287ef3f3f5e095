package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * Vsanobject manager methods
 */
@fullyQualifiedVmodlName("vim.vsan.VsanObjectManager")
@managed
@versionClass(version23.class)
@wsdlName("VsanObjectManager")
public interface VsanObjectManager extends ManagedObject {
   /**
    * Async delete snapshots in one VSAN cluster
    *
    * @param datastoreUuid
    *    uuid of the datastore.
    * @param cluster
    *    cluster to operate on.
    * @param snapshots
    *    snapshots to delete.
    * @param _this
    *    receives the reference to the started task.
    * @throws NotFound
    * @throws VsanFault
    */
   @versionClass(version23.class)
   @wsdlName("VsanDeleteSnapshots")
   @internal
   @faults({"NotFound", "VsanFault"})
   void deleteSnapshots(
      @versionClass(version23.class) @name("datastoreUuid") String datastoreUuid,
      @versionClass(version23.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") @name("cluster") ManagedObjectReference cluster,
      @versionClass(version23.class) @optional @list @name("snapshots") com.vmware.vim.vsan.binding.vim.vsan.VsanObjectSnapshotId[] snapshots,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _this);

   /**
    * Async delete snapshots in one VSAN cluster
    *
    * @param datastoreUuid
    *    uuid of the datastore.
    * @param cluster
    *    cluster to operate on.
    * @param snapshots
    *    snapshots to delete.
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanDeleteSnapshots")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deleteSnapshots(
      String datastoreUuid,
      ManagedObjectReference cluster,
      VsanObjectSnapshotId[] snapshots)
         throws NotFound, VsanFault;

   /**
    * Async query snapshots based on params
    *
    * @param querySpec
    *    query specifications.
    * @param cluster
    *    cluster to do snapshot in.
    * @param _this
    *    receives the query result.
    * @throws NotFound
    * @throws VsanFault
    */
   @versionClass(version23.class)
   @wsdlName("VsanQuerySnapshots")
   @internal
   @faults({"NotFound", "VsanFault"})
   void querySnapshots(
      @versionClass(version23.class) @name("querySpec") com.vmware.vim.vsan.binding.vim.vsan.VsanSnapshotQuerySpec querySpec,
      @versionClass(version23.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") @name("cluster") ManagedObjectReference cluster,
      Future<VsanSnapshotQueryResult> _this);

   /**
    * Async query snapshots based on params
    *
    * @param querySpec
    *    query specifications.
    * @param cluster
    *    cluster to do snapshot in.
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanQuerySnapshots")
   VsanSnapshotQueryResult querySnapshots(
      VsanSnapshotQuerySpec querySpec,
      ManagedObjectReference cluster)
         throws NotFound, VsanFault;

   /**
    * Async revert to snapshots in one VSAN cluster
    *
    * @param datastoreUuid
    *    uuid of the datastore.
    * @param cluster
    *    cluster to operate on.
    * @param snapshots
    *    snapshots to revert to.
    * @param _this
    *    receives the reference to the started task.
    * @throws NotFound
    * @throws VsanFault
    */
   @versionClass(version23.class)
   @wsdlName("VsanRevertToSnapshots")
   @internal
   @faults({"NotFound", "VsanFault"})
   void revertToSnapshots(
      @versionClass(version23.class) @name("datastoreUuid") String datastoreUuid,
      @versionClass(version23.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") @name("cluster") ManagedObjectReference cluster,
      @versionClass(version23.class) @optional @list @name("snapshots") com.vmware.vim.vsan.binding.vim.vsan.VsanObjectSnapshotId[] snapshots,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _this);

   /**
    * Async revert to snapshots in one VSAN cluster
    *
    * @param datastoreUuid
    *    uuid of the datastore.
    * @param cluster
    *    cluster to operate on.
    * @param snapshots
    *    snapshots to revert to.
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanRevertToSnapshots")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference revertToSnapshots(
      String datastoreUuid,
      ManagedObjectReference cluster,
      VsanObjectSnapshotId[] snapshots)
         throws NotFound, VsanFault;

   /**
    * Async-create snapshots in one VSAN cluster
    *
    * @param datastoreUuid
    *    uuid of the datastore.
    * @param cluster
    *    cluster to operate on.
    * @param snapParams
    *    parameters of the snapshots to create.
    * @param _this
    *    receives the reference to the started task.
    * @throws NotFound
    * @throws VsanFault
    * @throws InvalidArgument
    */
   @versionClass(version23.class)
   @wsdlName("VsanCreateSnapshot")
   @internal
   @faults({"NotFound", "VsanFault", "InvalidArgument"})
   void createSnapshot(
      @versionClass(version23.class) @name("datastoreUuid") String datastoreUuid,
      @versionClass(version23.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") @name("cluster") ManagedObjectReference cluster,
      @versionClass(version23.class) @optional @list @name("snapParams") com.vmware.vim.vsan.binding.vim.vsan.VsanObjSnapParams[] snapParams,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _this);

   /**
    * Async-create snapshots in one VSAN cluster
    *
    * @param datastoreUuid
    *    uuid of the datastore.
    * @param cluster
    *    cluster to operate on.
    * @param snapParams
    *    parameters of the snapshots to create.
    * @throws NotFound
    * @throws VsanFault
    * @throws InvalidArgument
    */
   @wsdlName("VsanCreateSnapshot")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createSnapshot(
      String datastoreUuid,
      ManagedObjectReference cluster,
      VsanObjSnapParams[] snapParams)
         throws NotFound, VsanFault, InvalidArgument;
}
