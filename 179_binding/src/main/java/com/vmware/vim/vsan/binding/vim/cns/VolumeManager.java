/*
 * Declares the remote interface for managing container volumes: creating, updating, deleting,
 * attaching, detaching, extending, relocating and querying them, plus snapshot, ACL, policy,
 * crypto, unregister and sync operations. Each operation is declared twice under one @wsdlName: a
 * form that takes a Future and returns void, and a blocking form that returns the result directly.
 * Most mutating calls do not return their outcome; they return a reference typed as a Task, and
 * the caller must follow that Task to learn what happened. The version and privilege tags sit on
 * the Future form. The blocking form repeats any faults in its throws clause.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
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
import com.vmware.vim.vsan.binding.vim.fault.CnsFault;
import com.vmware.vim.vsan.binding.vim.fault.CnsNotRegisteredFault;
import com.vmware.vim.vsan.binding.vim.fault.CnsSnapshotNotFoundFault;
import com.vmware.vim.vsan.binding.vim.fault.CnsVolumeNotFoundFault;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version14;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version17;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version21;

import java.util.Calendar;

/**
 * The interface is tagged version11, but many methods carry their own later version tags, such as
 * version21 or v9_1_0_0. A caller targeting an older version should check a method's own tag
 * before relying on that method.
 */
@fullyQualifiedVmodlName("vim.cns.VolumeManager")
@managed
@versionClass(version11.class)
@wsdlName("CnsVolumeManager")
public interface VolumeManager extends ManagedObject {

  /**
   * This is the Future form of create: the Future receives a Task reference, not the created
   * volumes. createSpecs is a list, so one call can carry several specs.
   */
  @versionClass(version11.class)
  @wsdlName("CnsCreateVolume")
  @privilege("dynamic")
  @faults({"InvalidArgument", "NotFound", "CnsFault"})
  void create(
    @name("createSpecs") @versionClass(version11.class) @list VolumeCreateSpec[] createSpecs,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsCreateVolume")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference create(
    VolumeCreateSpec[] createSpecs)
    throws InvalidArgument,
           NotFound,
           CnsFault;

  /**
   * This takes a list of metadata update specs and, like create, reports its outcome through a
   * Task rather than through the return value.
   */
  @versionClass(version11.class)
  @wsdlName("CnsUpdateVolumeMetadata")
  @privilege("dynamic")
  @faults({"InvalidArgument", "NotFound", "CnsFault"})
  void updateVolumeMetadata(
    @name("updateSpecs") @versionClass(version11.class) @list VolumeMetadataUpdateSpec[] updateSpecs,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsUpdateVolumeMetadata")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference updateVolumeMetadata(
    VolumeMetadataUpdateSpec[] updateSpecs)
    throws InvalidArgument,
           NotFound,
           CnsFault;

  @versionClass(version11.class)
  @wsdlName("CnsDeleteVolume")
  @privilege("dynamic")
  @faults({"InvalidArgument", "NotFound", "CnsFault", "ResourceInUse"})
  void delete(
    @name("volumeIds") @versionClass(version11.class) @list VolumeId[] volumeIds,
    @name("deleteDisk") @versionClass(version11.class) boolean deleteDisk,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  /**
   * The throws clause adds ResourceInUse to the three faults shared with create, so a caller
   * catching only those must also handle it.
   */
  @wsdlName("CnsDeleteVolume")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference delete(
    VolumeId[] volumeIds,
    boolean deleteDisk)
    throws InvalidArgument,
           NotFound,
           CnsFault,
           ResourceInUse;

  /**
   * Attach and detach share VolumeAttachDetachSpec, so a change to that type affects both calls.
   * Attach also lists ResourceInUse, which detach does not. Both can fail with
   * ManagedObjectNotFound.
   */
  @versionClass(version11.class)
  @wsdlName("CnsAttachVolume")
  @privilege("dynamic")
  @faults({"InvalidArgument", "ManagedObjectNotFound", "ResourceInUse", "NotFound", "CnsFault"})
  void attach(
    @name("attachSpecs") @versionClass(version11.class) @list VolumeAttachDetachSpec[] attachSpecs,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsAttachVolume")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference attach(
    VolumeAttachDetachSpec[] attachSpecs)
    throws InvalidArgument,
           ManagedObjectNotFound,
           ResourceInUse,
           NotFound,
           CnsFault;

  /**
   * This uses the same spec type as attach but declares one fewer fault. A detach that finds the
   * object missing still surfaces as ManagedObjectNotFound.
   */
  @versionClass(version11.class)
  @wsdlName("CnsDetachVolume")
  @privilege("dynamic")
  @faults({"InvalidArgument", "ManagedObjectNotFound", "NotFound", "CnsFault"})
  void detach(
    @name("detachSpecs") @versionClass(version11.class) @list VolumeAttachDetachSpec[] detachSpecs,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsDetachVolume")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference detach(
    VolumeAttachDetachSpec[] detachSpecs)
    throws InvalidArgument,
           ManagedObjectNotFound,
           NotFound,
           CnsFault;

  /**
   * This is the Task-based counterpart of query. It takes the same filter and optional selection,
   * but the matches come back through the Task, not as a QueryResult. It is tagged version18,
   * later than query.
   */
  @versionClass(version18.class)
  @wsdlName("CnsQueryAsync")
  @privilege("Cns.Searchable")
  @faults({"InvalidArgument", "CnsFault"})
  void queryAsync(
    @name("filter") @versionClass(version18.class) QueryFilter filter,
    @name("selection") @versionClass(version18.class) @optional QuerySelection selection,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsQueryAsync")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference queryAsync(
    QueryFilter filter,
    QuerySelection selection)
    throws InvalidArgument,
           CnsFault;

  /**
   * This returns the QueryResult directly. The selection parameter is tagged version17 while
   * filter is version11, and selection is marked optional, so a null selection is accepted.
   */
  @versionClass(version11.class)
  @wsdlName("CnsQueryVolume")
  @privilege("Cns.Searchable")
  @faults({"InvalidArgument", "CnsFault"})
  void query(
    @name("filter") @versionClass(version11.class) QueryFilter filter,
    @name("selection") @versionClass(version17.class) @optional QuerySelection selection,
    Future<QueryResult> future);

  @wsdlName("CnsQueryVolume")
  QueryResult query(
    QueryFilter filter,
    QuerySelection selection)
    throws InvalidArgument,
           CnsFault;

  @versionClass(version16.class)
  @wsdlName("CnsConfigureVolumeACLs")
  @privilege("dynamic")
  @faults({"InvalidArgument", "NotFound", "CnsFault"})
  void configureVolumeACLs(
    @name("ACLConfigSpecs") @versionClass(version16.class) @list VolumeACLConfigureSpec[] aclConfigSpecs,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsConfigureVolumeACLs")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference configureVolumeACLs(
    VolumeACLConfigureSpec[] aclConfigSpecs)
    throws InvalidArgument,
           NotFound,
           CnsFault;

  /**
   * This follows the same pattern as create: it takes a list of extend specs and answers with a
   * Task reference.
   */
  @versionClass(version11.class)
  @wsdlName("CnsExtendVolume")
  @privilege("dynamic")
  @faults({"InvalidArgument", "NotFound", "CnsFault"})
  void extend(
    @name("extendSpecs") @versionClass(version11.class) @list VolumeExtendSpec[] extendSpecs,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsExtendVolume")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference extend(
    VolumeExtendSpec[] extendSpecs)
    throws InvalidArgument,
           NotFound,
           CnsFault;

  /**
   * This is the internal Task-based form of queryAll. Unlike queryAsync, its selection is not
   * marked optional, so a selection must be supplied.
   */
  @versionClass(version21.class)
  @wsdlName("CnsQueryAllAsync")
  @privilege("Cns.Searchable")
  @internal
  @faults({"InvalidArgument", "CnsFault"})
  void queryAllAsync(
    @name("filter") @versionClass(version21.class) QueryFilter filter,
    @name("selection") @versionClass(version21.class) QuerySelection selection,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsQueryAllAsync")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference queryAllAsync(
    QueryFilter filter,
    QuerySelection selection)
    throws InvalidArgument,
           CnsFault;

  /**
   * This is internal and returns QueryResult directly. Both filter and selection are required,
   * whereas query accepts a null selection.
   */
  @versionClass(version11.class)
  @wsdlName("CnsQueryAllVolume")
  @privilege("Cns.Searchable")
  @internal
  @faults({"InvalidArgument", "CnsFault"})
  void queryAll(
    @name("filter") @versionClass(version11.class) QueryFilter filter,
    @name("selection") @versionClass(version11.class) QuerySelection selection,
    Future<QueryResult> future);

  @wsdlName("CnsQueryAllVolume")
  QueryResult queryAll(
    QueryFilter filter,
    QuerySelection selection)
    throws InvalidArgument,
           CnsFault;

  /**
   * This internal call returns a SearchLabelResult directly rather than through a Task. It fails
   * only with InvalidArgument or CnsFault.
   */
  @versionClass(version11.class)
  @wsdlName("CnsSearchLabels")
  @privilege("Cns.Searchable")
  @internal
  @faults({"InvalidArgument", "CnsFault"})
  void searchLabels(
    @name("searchLabelSpec") @versionClass(version11.class) SearchLabelSpec searchLabelSpec,
    Future<SearchLabelResult> future);

  @wsdlName("CnsSearchLabels")
  SearchLabelResult searchLabels(
    SearchLabelSpec searchLabelSpec)
    throws InvalidArgument,
           CnsFault;

  /**
   * This takes no arguments and yields no value. The Future of Void only signals completion or a
   * CnsFault.
   */
  @versionClass(version11.class)
  @wsdlName("CnsTriggerFullSync")
  @privilege("Cns.Searchable")
  @internal
  @faults({"CnsFault"})
  void triggerFullSync(
    Future<Void> future);

  @wsdlName("CnsTriggerFullSync")
  void triggerFullSync()
    throws CnsFault;

  /**
   * This declares no faults, so its blocking form has no throws clause. The answer is a Calendar,
   * delivered directly rather than through a Task.
   */
  @versionClass(version11.class)
  @wsdlName("CnsGetLastFullSyncTime")
  @privilege("Cns.Searchable")
  @internal
  void getLastFullSyncTime(
    Future<Calendar> future);

  @wsdlName("CnsGetLastFullSyncTime")
  Calendar getLastFullSyncTime();

  /**
   * This creates snapshots and is tagged version12. It pairs with deleteSnapshots and with
   * querySnapshots, which appears later at version19.
   */
  @versionClass(version12.class)
  @wsdlName("CnsCreateSnapshots")
  @privilege("dynamic")
  @faults({"InvalidArgument", "NotFound", "CnsFault"})
  void createSnapshots(
    @name("snapshotSpecs") @versionClass(version12.class) @list SnapshotCreateSpec[] snapshotSpecs,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsCreateSnapshots")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference createSnapshots(
    SnapshotCreateSpec[] snapshotSpecs)
    throws InvalidArgument,
           NotFound,
           CnsFault;

  /**
   * Unlike createSnapshots, this does not list InvalidArgument; it lists only NotFound and
   * CnsFault.
   */
  @versionClass(version12.class)
  @wsdlName("CnsDeleteSnapshots")
  @privilege("dynamic")
  @faults({"NotFound", "CnsFault"})
  void deleteSnapshots(
    @name("snapshotDeleteSpecs") @versionClass(version12.class) @list SnapshotDeleteSpec[] snapshotDeleteSpecs,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsDeleteSnapshots")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference deleteSnapshots(
    SnapshotDeleteSpec[] snapshotDeleteSpecs)
    throws NotFound,
           CnsFault;

  /**
   * This takes volume ids and, although it is a query, returns a Task reference, so the info
   * arrives through that Task.
   */
  @versionClass(version14.class)
  @wsdlName("CnsQueryVolumeInfo")
  @privilege("dynamic")
  @internal
  @faults({"NotFound", "CnsFault"})
  void queryVolumeInfo(
    @name("volumes") @versionClass(version14.class) @list VolumeId[] volumes,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsQueryVolumeInfo")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference queryVolumeInfo(
    VolumeId[] volumes)
    throws NotFound,
           CnsFault;

  /**
   * This requires System.Read rather than Cns.Searchable and returns a String directly. format is
   * optional and may be null.
   */
  @versionClass(version15.class)
  @wsdlName("CnsQueryMetrics")
  @privilege("System.Read")
  @internal
  @faults({"InvalidArgument", "CnsFault"})
  void queryMetrics(
    @name("filter") @versionClass(version15.class) QueryMetricFilter filter,
    @name("format") @versionClass(version15.class) @optional String format,
    Future<String> future);

  @wsdlName("CnsQueryMetrics")
  String queryMetrics(
    QueryMetricFilter filter,
    String format)
    throws InvalidArgument,
           CnsFault;

  /**
   * Among these operations, only relocate lists AlreadyExists; it also declares InvalidArgument,
   * NotFound and CnsFault.
   */
  @versionClass(version19.class)
  @wsdlName("CnsRelocateVolume")
  @privilege("dynamic")
  @faults({"AlreadyExists", "InvalidArgument", "NotFound", "CnsFault"})
  void relocate(
    @name("relocateSpecs") @versionClass(version19.class) @list VolumeRelocateSpec[] relocateSpecs,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsRelocateVolume")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference relocate(
    VolumeRelocateSpec[] relocateSpecs)
    throws AlreadyExists,
           InvalidArgument,
           NotFound,
           CnsFault;

  /**
   * Besides the general CnsFault, this lists CnsVolumeNotFoundFault and CnsSnapshotNotFoundFault
   * separately, so callers can tell a missing volume from a missing snapshot.
   */
  @versionClass(version19.class)
  @wsdlName("CnsQuerySnapshots")
  @privilege("Cns.Searchable")
  @internal
  @faults({"InvalidArgument", "CnsFault", "CnsVolumeNotFoundFault", "CnsSnapshotNotFoundFault"})
  void querySnapshots(
    @name("snapshotQueryFilter") @versionClass(version19.class) SnapshotQueryFilter snapshotQueryFilter,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsQuerySnapshots")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference querySnapshots(
    SnapshotQueryFilter snapshotQueryFilter)
    throws InvalidArgument,
           CnsFault,
           CnsVolumeNotFoundFault,
           CnsSnapshotNotFoundFault;

  /**
   * Its spec list is marked optional, unlike the spec lists of the earlier operations. The same
   * holds for the later v9_1_0_0 calls.
   */
  @versionClass(version21.class)
  @wsdlName("CnsReconfigVolumePolicy")
  @privilege("dynamic")
  @faults({"InvalidArgument", "NotFound", "CnsFault"})
  void reconfigPolicy(
    @name("volumePolicyReconfigSpecs") @versionClass(version21.class) @optional @list VolumePolicyReconfigSpec[] volumePolicyReconfigSpecs,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsReconfigVolumePolicy")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference reconfigPolicy(
    VolumePolicyReconfigSpec[] volumePolicyReconfigSpecs)
    throws InvalidArgument,
           NotFound,
           CnsFault;

  @versionClass(v9_0_0_0.class)
  @wsdlName("CnsPostMigrateEvent")
  @privilege("dynamic")
  @internal
  void postMigrateEvent(
    @name("event") @versionClass(v9_0_0_0.class) MigrateEvent event,
    Future<Void> future);

  @wsdlName("CnsPostMigrateEvent")
  void postMigrateEvent(
    MigrateEvent event);

  /**
   * This is the only operation here that lists CnsNotRegisteredFault. Its update specs are
   * optional.
   */
  @versionClass(v9_1_0_0.class)
  @wsdlName("CnsUpdateVolumeCrypto")
  @privilege("dynamic")
  @faults({"InvalidArgument", "NotFound", "CnsFault", "CnsNotRegisteredFault"})
  void updateVolumeCrypto(
    @name("updateSpecs") @versionClass(v9_1_0_0.class) @optional @list VolumeCryptoUpdateSpec[] updateSpecs,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsUpdateVolumeCrypto")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference updateVolumeCrypto(
    VolumeCryptoUpdateSpec[] updateSpecs)
    throws InvalidArgument,
           NotFound,
           CnsFault,
           CnsNotRegisteredFault;

  /**
   * This lists six faults, the most of any operation here, including InvalidState,
   * InvalidDatastore and TaskInProgress.
   */
  @versionClass(v9_1_0_0.class)
  @wsdlName("CnsUnregisterVolume")
  @privilege("dynamic")
  @faults({"NotFound", "InvalidState", "InvalidDatastore", "TaskInProgress", "InvalidArgument", "CnsFault"})
  void unregisterVolume(
    @name("unregisterSpec") @versionClass(v9_1_0_0.class) @optional @list UnregisterVolumeSpec[] unregisterSpec,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsUnregisterVolume")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference unregisterVolume(
    UnregisterVolumeSpec[] unregisterSpec)
    throws NotFound,
           InvalidState,
           InvalidDatastore,
           TaskInProgress,
           InvalidArgument,
           CnsFault;

  /**
   * This follows the same Task-returning pattern as the other spec-list calls, and syncSpecs is
   * marked optional.
   */
  @versionClass(v9_1_0_0.class)
  @wsdlName("CnsSyncVolume")
  @privilege("dynamic")
  @faults({"InvalidArgument", "NotFound", "CnsFault"})
  void syncVolume(
    @name("syncSpecs") @versionClass(v9_1_0_0.class) @optional @list SyncVolumeSpec[] syncSpecs,
    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

  @wsdlName("CnsSyncVolume")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference syncVolume(
    SyncVolumeSpec[] syncSpecs)
    throws InvalidArgument,
           NotFound,
           CnsFault;

}
