/*
 * Declares the client binding for the vim.host.VsanSystemEx managed object: host-side vSAN
 * operations for maintenance mode, VM metadata, vmknic selection, DOM object statistics, disk
 * wiping, encryption keys and dedup stores. Each operation has two declarations that share one
 * @wsdlName. The Future-taking declaration carries the version, privilege and fault metadata and
 * hands its result to the Future. The blocking overload returns that result directly and lists the
 * @faults entries as checked exceptions. Operations that start long-running work return a
 * ManagedObjectReference typed as vim.Task rather than a final result, and several operations form
 * companion sets over the same inputs.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.DatastoreSystem;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vim.host.NvdimmSystem;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.MetadataManager;
import com.vmware.vim.binding.vim.vsan.host.ClusterStatus;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vim.vsan.host.VsanRuntimeInfo;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.NotImplemented;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.binding.vmodl.fault.SystemError;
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
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.ClusterRuntimeInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.AbortWipeDiskStatus;
import com.vmware.vim.vsan.binding.vim.vsan.host.AboutInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.host.ClusterKeys;
import com.vmware.vim.vsan.binding.vim.vsan.host.ComplianceResult;
import com.vmware.vim.vsan.binding.vim.vsan.host.DrsStats;
import com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.RuntimeStats;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanAssociatedObjectsResult;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanAwsCredentials;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanComplianceQuerySpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanObjectProfileInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanSyncingObjectQueryResult;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanWhatIfEvacResult;
import com.vmware.vim.vsan.binding.vim.vsan.host.WipeDiskStatus;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version22;
import com.vmware.vim.vsan.binding.vsan.version.version23;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version8;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * The VsanSystemEx managed object controls the VSAN system features of a host.
 * Each method comes as an asynchronous variant taking a Future and a blocking variant.
 */
@fullyQualifiedVmodlName("vim.host.VsanSystemEx")
@managed
@versionClass(version11.class)
@wsdlName("VsanSystemEx")
public interface VsanSystemEx extends ManagedObject {

    @versionClass(version11.class)
    @wsdlName("VsanEnterMaintenanceMode_Task")
    @privilege("Host.Config.Storage")
    @task
    @internal
    @faults("NotFound")
    void vsanEnterMaintenanceMode(
        @name("maintenanceSpec")
        @versionClass(version11.class)
        @optional
        MaintenanceSpec maintenanceSpec,
        @name("timeout")
        @versionClass(version11.class)
        @optional
        Integer timeout,

        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _returnval);

    /**
     * Blocking form of VsanEnterMaintenanceMode_Task. It returns only the task reference, so the
     * caller must follow that Task to learn when the mode change ends; NotFound is a checked
     * exception here.
     */
    @wsdlName("VsanEnterMaintenanceMode_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference  vsanEnterMaintenanceMode(
        MaintenanceSpec maintenanceSpec,
        Integer timeout)
        throws NotFound;

    /**
     * Counterpart of vsanEnterMaintenanceMode. It takes only the optional timeout and no
     * MaintenanceSpec, and it also yields a Task reference under the same privilege and fault.
     */
    @versionClass(version11.class)
    @wsdlName("VsanExitMaintenanceMode_Task")
    @privilege("Host.Config.Storage")
    @task
    @internal
    @faults("NotFound")
    void vsanExitMaintenanceMode(
        @name("timeout")
        @versionClass(version11.class)
        @optional
        Integer timeout,

        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _returnval);

    @wsdlName("VsanExitMaintenanceMode_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference  vsanExitMaintenanceMode(Integer timeout)
        throws NotFound;

    /**
     * Takes no arguments and completes a Future<Void>, so the only signal of success is the Future
     * finishing without a fault.
     */
    @versionClass(version11.class)
    @wsdlName("RefreshVsanSystem")
    @privilege("Host.Config.Storage")
    @internal
    void refreshVsanSystem(
        Future<Void> _returnval);

    /**
     * Blocking refresh with no result and no declared checked exception.
     */
    @wsdlName("RefreshVsanSystem")
    void refreshVsanSystem();

    /**
     * Read-only query that needs only System.Read. The result type comes from the core
     * vim.vsan.host binding, not from the vsan binding tree that most other results here use.
     */
    @versionClass(version11.class)
    @wsdlName("GetVsanRuntimeInfo")
    @privilege("System.Read")
    @internal
    void getVsanRuntimeInfo(
        Future<VsanRuntimeInfo> _returnval);

    /**
     * Blocking runtime-info query with no arguments.
     */
    @wsdlName("GetVsanRuntimeInfo")
    VsanRuntimeInfo getVsanRuntimeInfo();

    @versionClass(version11.class)
    @wsdlName("QueryVmMetadata")
    @privilege("System.Read")
    @internal
    @list
    @faults({"InvalidArgument", "SystemError"})
    void queryVmMetadata(
        @name("vmIds")
        @versionClass(version11.class)
        @optional
        @map
        String[] vmIds,
        @name("dsUrl")
        @versionClass(version11.class)
        @optional
        String dsUrl,

        @optional
        @list
        Future<MetadataManager.VmMetadataResult[]> _returnval);

    /**
     * Blocking metadata query. InvalidArgument and SystemError are both declared checked, so
     * callers must catch or rethrow each one.
     */
    @wsdlName("QueryVmMetadata")
    @optional
    MetadataManager.VmMetadataResult[] queryVmMetadata(
        String[] vmIds,
        String dsUrl)
        throws InvalidArgument,
               SystemError;

    @versionClass(version11.class)
    @wsdlName("UpdateVmMetadata")
    @privilege("Host.Config.Storage")
    @internal
    @list
    @faults({"InvalidArgument", "SystemError"})
    void updateVmMetadata(
        @name("vmMetadataInput")
        @versionClass(version11.class)
        @list
        MetadataManager.VmMetadataInput[] vmMetadataInput,
        @name("updateTimeoutMsec")
        @versionClass(version11.class)
        int updateTimeoutMsec,

        @optional
        @list
        Future<MetadataManager.VmMetadataResult[]> _returnval);

    /**
     * Blocking update. It returns results in the same VmMetadataResult array type as the query and
     * clear operations and throws the same two faults.
     */
    @wsdlName("UpdateVmMetadata")
    @optional
    MetadataManager.VmMetadataResult[] updateVmMetadata(
        MetadataManager.VmMetadataInput[] vmMetadataInput,
        int updateTimeoutMsec)
        throws InvalidArgument,
               SystemError;

    /**
     * Takes no selection of VMs, only the required primitive int timeout. It needs the same
     * Host.Config.Storage privilege as updateVmMetadata.
     */
    @versionClass(version11.class)
    @wsdlName("ClearVmMetadata")
    @privilege("Host.Config.Storage")
    @internal
    @list
    @faults({"InvalidArgument", "SystemError"})
    void clearVmMetadata(
        @name("clearTimeoutMsec")
        @versionClass(version11.class)
        int clearTimeoutMsec,

        @optional
        @list
        Future<MetadataManager.VmMetadataResult[]> _returnval);

    @wsdlName("ClearVmMetadata")
    @optional
    MetadataManager.VmMetadataResult[] clearVmMetadata(int clearTimeoutMsec)
        throws InvalidArgument,
               SystemError;

    @versionClass(version11.class)
    @wsdlName("QueryVmsAccessibility")
    @privilege("System.Read")
    @internal
    @list
    void queryVmsAccessibility(
        @name("vmIds")
        @versionClass(version11.class)
        @map
        String[] vmIds,

        @optional
        @list
        Future<DatastoreSystem.VmFileAccessibilityResult[]> _returnval);

    /**
     * Blocking accessibility query. No faults are declared, so this overload throws no checked
     * exception.
     */
    @wsdlName("QueryVmsAccessibility")
    @optional
    DatastoreSystem.VmFileAccessibilityResult[] queryVmsAccessibility(String[] vmIds);

    @versionClass(version11.class)
    @wsdlName("GetTopLevelDirectories")
    @privilege("System.Read")
    @internal
    @map
    void getTopLevelDirectories(
        @name("cid")
        @versionClass(version11.class)
        @optional
        String cid,

        @optional
        @map
        Future<KeyValue[]> _returnval);

    /**
     * Blocking form. The cid argument may be null.
     */
    @wsdlName("GetTopLevelDirectories")
    @optional
    KeyValue[] getTopLevelDirectories(String cid);

    /**
     * The trafficType argument is optional. The result is an array of KeyAnyValue pairs rather
     * than the KeyValue pairs that getTopLevelDirectories returns; selectVsanVmknic and
     * deselectVsanVmknic return the same KeyAnyValue shape.
     */
    @versionClass(version11.class)
    @wsdlName("GetVsanNics")
    @privilege("System.Read")
    @internal
    @map
    void getVsanNics(
        @name("trafficType")
        @versionClass(version11.class)
        @optional
        String trafficType,

        @optional
        @map
        Future<KeyAnyValue[]> _returnval);

    /**
     * Blocking NIC query. Pass null for trafficType to leave it unspecified.
     */
    @wsdlName("GetVsanNics")
    @optional
    KeyAnyValue[] getVsanNics(String trafficType);

    /**
     * Needs Global.VCServer rather than a host privilege. The objUuids argument is mandatory and
     * cid is optional, and vmMonitorUnwatchObjects takes exactly the same arguments to reverse the
     * watch.
     */
    @versionClass(version11.class)
    @wsdlName("VmMonitorWatchObjects")
    @privilege("Global.VCServer")
    @internal
    void vmMonitorWatchObjects(
        @name("objUuids")
        @versionClass(version11.class)
        @map
        String[] objUuids,
        @name("cid")
        @versionClass(version11.class)
        @optional
        String cid,

        Future<Void> _returnval);

    /**
     * Blocking watch with no result, so success is shown only by returning normally.
     */
    @wsdlName("VmMonitorWatchObjects")
    void vmMonitorWatchObjects(
        String[] objUuids,
        String cid);

    /**
     * Mirror of vmMonitorWatchObjects, with the same privilege, parameter names and optionality.
     */
    @versionClass(version11.class)
    @wsdlName("VmMonitorUnwatchObjects")
    @privilege("Global.VCServer")
    @internal
    void vmMonitorUnwatchObjects(
        @name("objUuids")
        @versionClass(version11.class)
        @map
        String[] objUuids,
        @name("cid")
        @versionClass(version11.class)
        @optional
        String cid,

        Future<Void> _returnval);

    /**
     * Blocking unwatch. Pass the same objUuids and cid that were used to watch.
     */
    @wsdlName("VmMonitorUnwatchObjects")
    void vmMonitorUnwatchObjects(
        String[] objUuids,
        String cid);

    @versionClass(version11.class)
    @wsdlName("GetDomObjects")
    @privilege("System.Read")
    @internal
    @map
    void getDomObjects(
        @optional
        @map
        Future<String[]> _returnval);

    @wsdlName("GetDomObjects")
    @optional
    String[] getDomObjects();

    @versionClass(version11.class)
    @wsdlName("GetDomObjectStats")
    @privilege("System.Read")
    @internal
    @map
    void getDomObjectStats(
        @name("domObj")
        @versionClass(version11.class)
        String domObj,

        @map
        Future<KeyValue[]> _returnval);

    /**
     * Blocking per-object statistics query with no declared checked exception.
     */
    @wsdlName("GetDomObjectStats")
    KeyValue[] getDomObjectStats(String domObj);

    @versionClass(version11.class)
    @wsdlName("GetDomClientRoleStats")
    @privilege("System.Read")
    @internal
    @map
    void getDomClientRoleStats(
        @map
        Future<KeyValue[]> _returnval);

    /**
     * Blocking client-role statistics query.
     */
    @wsdlName("GetDomClientRoleStats")
    KeyValue[] getDomClientRoleStats();

    /**
     * Needs only System.Read, whereas selectVsanVmknic and deselectVsanVmknic need
     * Host.Config.Storage. The vmknic argument is optional.
     */
    @versionClass(version11.class)
    @wsdlName("RefreshVsanVmknics")
    @privilege("System.Read")
    @internal
    void refreshVsanVmknics(
        @name("vmknic")
        @versionClass(version11.class)
        @optional
        String vmknic,

        Future<Void> _returnval);

    /**
     * Blocking refresh. A null vmknic leaves the argument unset.
     */
    @wsdlName("RefreshVsanVmknics")
    void refreshVsanVmknics(String vmknic);

    /**
     * Both trafficType and vmknic are required. deselectVsanVmknic takes the same two arguments,
     * so the two calls act as a pair over one traffic type and vmknic.
     */
    @versionClass(version11.class)
    @wsdlName("SelectVsanVmknic")
    @privilege("Host.Config.Storage")
    @internal
    @map
    void selectVsanVmknic(
        @name("trafficType")
        @versionClass(version11.class)
        String trafficType,
        @name("vmknic")
        @versionClass(version11.class)
        String vmknic,

        @optional
        @map
        Future<KeyAnyValue[]> _returnval);

    @wsdlName("SelectVsanVmknic")
    @optional
    KeyAnyValue[] selectVsanVmknic(
        String trafficType,
        String vmknic);

    /**
     * Reverse of selectVsanVmknic, with an identical signature and the same privilege.
     */
    @versionClass(version11.class)
    @wsdlName("DeselectVsanVmknic")
    @privilege("Host.Config.Storage")
    @internal
    @map
    void deselectVsanVmknic(
        @name("trafficType")
        @versionClass(version11.class)
        String trafficType,
        @name("vmknic")
        @versionClass(version11.class)
        String vmknic,

        @optional
        @map
        Future<KeyAnyValue[]> _returnval);

    /**
     * Blocking deselect. Pass the same trafficType and vmknic used to select.
     */
    @wsdlName("DeselectVsanVmknic")
    @optional
    KeyAnyValue[] deselectVsanVmknic(
        String trafficType,
        String vmknic);

    @versionClass(version3.class)
    @wsdlName("VsanQueryWhatIfEvacuationResult")
    @privilege("System.Read")
    @faults({"NotImplemented", "NotSupported"})
    void queryWhatIfEvacuationResult(
        @name("evacEntityUuid")
        @versionClass(version3.class)
        String evacEntityUuid,

        Future<VsanWhatIfEvacResult> _returnval);

    /**
     * Blocking what-if query. Both faults are checked exceptions that the caller must handle.
     */
    @wsdlName("VsanQueryWhatIfEvacuationResult")
    VsanWhatIfEvacResult queryWhatIfEvacuationResult(String evacEntityUuid)
        throws NotImplemented,
               NotSupported;

    /**
     * The stats argument is tagged version3 like the operation, but clusterUuid is tagged
     * version15, so the second parameter belongs to a newer version than the method itself. Both
     * are optional.
     */
    @versionClass(version3.class)
    @wsdlName("VsanHostGetRuntimeStats")
    @privilege("System.Read")
    void getRuntimeStats(
        @name("stats")
        @versionClass(version3.class)
        @optional
        @map
        String[] stats,
        @name("clusterUuid")
        @versionClass(version15.class)
        @optional
        String clusterUuid,

        Future<RuntimeStats> _returnval);

    @wsdlName("VsanHostGetRuntimeStats")
    RuntimeStats getRuntimeStats(
        String[] stats,
        String clusterUuid);

    /**
     * The Future is the only parameter, so there are no inputs to validate.
     */
    @versionClass(version3.class)
    @wsdlName("VsanGetAboutInfoEx")
    @privilege("System.Read")
    void getAboutInfoEx(Future<AboutInfoEx> _returnval);

    /**
     * Blocking about-info query.
     */
    @wsdlName("VsanGetAboutInfoEx")
    AboutInfoEx getAboutInfoEx();

    @versionClass(version7.class)
    @wsdlName("VsanQuerySyncingVsanObjects")
    @privilege("System.Read")
    void querySyncingVsanObjects(
        @name("uuids")
        @versionClass(version7.class)
        @optional
        @map
        String[] uuids,
        @name("start")
        @versionClass(version7.class)
        @optional
        Integer start,
        @name("limit")
        @versionClass(version7.class)
        @optional
        Integer limit,
        @name("includeSummary")
        @versionClass(version7.class)
        @optional
        Boolean includeSummary,

        Future<VsanSyncingObjectQueryResult> _returnval);

    /**
     * Blocking form. Any of the four arguments can be null to leave it unset.
     */
    @wsdlName("VsanQuerySyncingVsanObjects")
    VsanSyncingObjectQueryResult querySyncingVsanObjects(
        String[] uuids,
        Integer start,
        Integer limit,
        Boolean includeSummary);

    @versionClass(version7.class)
    @wsdlName("VsanGetLocalAffinityVmList")
    @privilege("System.Read")
    @internal
    @map
    void getLocalAffinityVmList(
        @name("includePoweredOffVms")
        @versionClass(version7.class)
        @optional
        Boolean includePoweredOffVms,

        @optional
        @map
        Future<String[]> _returnval);

    /**
     * Blocking form of the affinity VM list query.
     */
    @wsdlName("VsanGetLocalAffinityVmList")
    @optional
    String[] getLocalAffinityVmList(Boolean includePoweredOffVms);

    /**
     * The operation and its hostUuids and vms parameters carry version8, but hostIndex carries
     * v9_0_0_0, a later version class. All three inputs are optional.
     */
    @versionClass(version8.class)
    @wsdlName("VsanQueryHostDrsStats")
    @privilege("System.Read")
    void queryHostDrsStats(
        @name("hostUuids")
        @versionClass(version8.class)
        @optional
        @map
        String[] hostUuids,
        @name("vms")
        @versionClass(version8.class)
        @optional
        @map
        String[] vms,
        @name("hostIndex")
        @versionClass(v9_0_0_0.class)
        @optional
        Integer hostIndex,

        Future<DrsStats> _returnval);

    /**
     * Blocking DRS stats query. A null hostIndex leaves it unset.
     */
    @wsdlName("VsanQueryHostDrsStats")
    DrsStats queryHostDrsStats(
        String[] hostUuids,
        String[] vms,
        Integer hostIndex);

    @versionClass(version8.class)
    @wsdlName("VsanUnmountDiskMappingEx")
    @privilege("Host.Config.Storage")
    @faults("VsanFault")
    void unmountDiskMappingEx(
        @name("mappings")
        @versionClass(version8.class)
        @list
        DiskMapping[] mappings,
        @name("maintenanceSpec")
        @versionClass(version8.class)
        @optional
        MaintenanceSpec maintenanceSpec,
        @name("timeout")
        @versionClass(version8.class)
        @optional
        Integer timeout,
        @name("evacReason")
        @versionClass(version23.class)
        @optional
        String evacReason,

        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _returnval);

    /**
     * Blocking form. It returns the task reference, and VsanFault is a checked exception.
     */
    @wsdlName("VsanUnmountDiskMappingEx")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference  unmountDiskMappingEx(
        DiskMapping[] mappings,
        MaintenanceSpec maintenanceSpec,
        Integer timeout,
        String evacReason)
        throws VsanFault;

    @versionClass(version20.class)
    @wsdlName("QueryNvdimmSystemInfo")
    @privilege("System.Read")
    @internal
    @faults("VsanFault")
    void queryNvdimmSystemInfo(
        @optional
        Future<NvdimmSystem.NvdimmSystemInfo> _returnval);

    /**
     * Blocking form. Callers must handle VsanFault and a possibly absent result.
     */
    @wsdlName("QueryNvdimmSystemInfo")
    @optional
    NvdimmSystem.NvdimmSystemInfo queryNvdimmSystemInfo()
        throws VsanFault;

    /**
     * Reading credentials needs Host.Config.Storage rather than the System.Read privilege that the
     * other query operations here use.
     */
    @versionClass(version8.class)
    @wsdlName("QueryVsanAwsCredentials")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    void queryVsanAwsCredentials(
        Future<VsanAwsCredentials> _returnval);

    /**
     * Blocking credentials query that throws VsanFault.
     */
    @wsdlName("QueryVsanAwsCredentials")
    VsanAwsCredentials queryVsanAwsCredentials()
        throws VsanFault;

    /**
     * The spbmProfileId argument is required, while spbmGenerationNumber, start and limit are
     * optional Integers that may be left null.
     */
    @versionClass(version9.class)
    @wsdlName("VsanGetAssociatedObjects")
    @privilege("System.Read")
    @internal
    void getAssociatedObjects(
        @name("spbmProfileId")
        @versionClass(version9.class)
        String spbmProfileId,
        @name("spbmGenerationNumber")
        @versionClass(version9.class)
        @optional
        Integer spbmGenerationNumber,
        @name("start")
        @versionClass(version9.class)
        @optional
        Integer start,
        @name("limit")
        @versionClass(version9.class)
        @optional
        Integer limit,

        Future<VsanAssociatedObjectsResult> _returnval);

    @wsdlName("VsanGetAssociatedObjects")
    VsanAssociatedObjectsResult getAssociatedObjects(
        String spbmProfileId,
        Integer spbmGenerationNumber,
        Integer start,
        Integer limit);

    @versionClass(version9.class)
    @wsdlName("VsanGetAssociatedSpbmProfile")
    @privilege("System.Read")
    @internal
    @list
    void getAssociatedSpbmProfile(
        @name("vsanObjectUuids")
        @versionClass(version9.class)
        @map
        String[] vsanObjectUuids,

        @list
        Future<VsanObjectProfileInfo[]> _returnval);

    /**
     * Blocking profile lookup with no declared checked exception.
     */
    @wsdlName("VsanGetAssociatedSpbmProfile")
    VsanObjectProfileInfo[] getAssociatedSpbmProfile(String[] vsanObjectUuids);

    /**
     * The clusterUuids argument is optional. ClusterRuntimeInfo comes from the vim.vsan binding
     * package rather than vim.vsan.host.
     */
    @versionClass(version15.class)
    @wsdlName("QueryClusterRuntimeInfo")
    @privilege("System.Read")
    @internal
    @list
    void queryClusterRuntimeInfo(
        @name("clusterUuids")
        @versionClass(version15.class)
        @optional
        @map
        String[] clusterUuids,

        @optional
        @list
        Future<ClusterRuntimeInfo[]> _returnval);

    /**
     * Blocking form. A null clusterUuids leaves the filter unset.
     */
    @wsdlName("QueryClusterRuntimeInfo")
    @optional
    ClusterRuntimeInfo[] queryClusterRuntimeInfo(String[] clusterUuids);

    @versionClass(version15.class)
    @wsdlName("VsanQueryHostStatusEx")
    @privilege("System.Read")
    @list
    void queryHostStatusEx(
        @name("clusterUuids")
        @versionClass(version15.class)
        @optional
        @map
        String[] clusterUuids,

        @optional
        @list
        Future<ClusterStatus[]> _returnval);

    @wsdlName("VsanQueryHostStatusEx")
    @optional
    ClusterStatus[] queryHostStatusEx(String[] clusterUuids);

    /**
     * Starts a disk wipe as a Task. queryWipeDiskStatus and abortWipeDisk take the same required
     * String[] disks argument, so one array can start, poll and cancel the wipe.
     */
    @versionClass(version15.class)
    @wsdlName("VsanHostWipeDisk")
    @privilege("Host.Config.Storage")
    @faults("VsanFault")
    void wipeDisk(
        @name("disks")
        @versionClass(version15.class)
        @map
        String[] disks,

        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _returnval);

    /**
     * Blocking form. It returns the task reference and throws VsanFault.
     */
    @wsdlName("VsanHostWipeDisk")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference  wipeDisk(String[] disks)
        throws VsanFault;

    @versionClass(version15.class)
    @wsdlName("VsanHostQueryWipeDisk")
    @privilege("System.Read")
    @list
    @faults("VsanFault")
    void queryWipeDiskStatus(
        @name("disks")
        @versionClass(version15.class)
        @map
        String[] disks,

        @list
        Future<WipeDiskStatus[]> _returnval);

    /**
     * Blocking status query that throws VsanFault.
     */
    @wsdlName("VsanHostQueryWipeDisk")
    WipeDiskStatus[] queryWipeDiskStatus(String[] disks)
        throws VsanFault;

    /**
     * Cancelling needs Host.Config.Storage like wipeDisk, but, unlike wipeDisk and
     * queryWipeDiskStatus, this operation declares no faults.
     */
    @versionClass(version15.class)
    @wsdlName("VsanHostAbortWipeDisk")
    @privilege("Host.Config.Storage")
    @list
    void abortWipeDisk(
        @name("disks")
        @versionClass(version15.class)
        @map
        String[] disks,

        @list
        Future<AbortWipeDiskStatus[]> _returnval);

    /**
     * Blocking abort. It returns per-call AbortWipeDiskStatus entries and throws no checked
     * exception.
     */
    @wsdlName("VsanHostAbortWipeDisk")
    AbortWipeDiskStatus[] abortWipeDisk(String[] disks);

    @versionClass(version18.class)
    @wsdlName("VsanGetObjectComplianceDetail")
    @privilege("System.Read")
    @internal
    @list
    void getObjectComplianceDetail(
        @name("vsanComplianceQuerySpecs")
        @versionClass(version18.class)
        @optional
        @list
        VsanComplianceQuerySpec[] vsanComplianceQuerySpecs,

        @optional
        @list
        Future<ComplianceResult[]> _returnval);

    /**
     * Blocking compliance query. A null spec array leaves the argument unset.
     */
    @wsdlName("VsanGetObjectComplianceDetail")
    @optional
    ComplianceResult[] getObjectComplianceDetail(VsanComplianceQuerySpec[] vsanComplianceQuerySpecs);

    @versionClass(version15.class)
    @wsdlName("QueryObjectsNeedUpgrade")
    @privilege("System.Read")
    @internal
    @map
    void queryObjectsNeedUpgrade(
        @name("targetVersion")
        @versionClass(version15.class)
        int targetVersion,
        @name("limit")
        @versionClass(version15.class)
        @optional
        Integer limit,
        @name("clusterUuid")
        @versionClass(version15.class)
        @optional
        String clusterUuid,

        @optional
        @map
        Future<String[]> _returnval);

    /**
     * Blocking form. Only targetVersion must be given.
     */
    @wsdlName("QueryObjectsNeedUpgrade")
    @optional
    String[] queryObjectsNeedUpgrade(
        int targetVersion,
        Integer limit,
        String clusterUuid);

    /**
     * Tagged version22. It takes only an optional timeout and returns a Task reference; it needs
     * Host.Config.Storage and declares VsanFault.
     */
    @versionClass(version22.class)
    @wsdlName("ConvertObjectsForEncryption")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    void convertObjectsForEncryption(
        @name("timeout")
        @versionClass(version22.class)
        @optional
        Integer timeout,

        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _returnval);

    /**
     * Blocking form. It returns the task reference and throws VsanFault.
     */
    @wsdlName("ConvertObjectsForEncryption")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference  convertObjectsForEncryption(Integer timeout)
        throws VsanFault;

    @versionClass(version20.class)
    @wsdlName("GenerateClusterKeys")
    @privilege("Cryptographer.ManageKeys")
    @internal
    @faults("VsanFault")
    void generateClusterKeys(
        @name("config")
        @versionClass(version20.class)
        EncryptionInfo config,
        @name("operation")
        @versionClass(version20.class)
        @optional
        String operation,

        @optional
        Future<ClusterKeys> _returnval);

    /**
     * Blocking key generation. Callers must handle VsanFault and a possibly absent ClusterKeys.
     */
    @wsdlName("GenerateClusterKeys")
    @optional
    ClusterKeys generateClusterKeys(
        EncryptionInfo config,
        String operation)
        throws VsanFault;

    /**
     * Tagged v9_0_0_0. It takes a required dedupStoreUuid, returns a Task reference, and declares
     * both InvalidArgument and VsanFault.
     */
    @versionClass(v9_0_0_0.class)
    @wsdlName("CreateDedupStore")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"InvalidArgument", "VsanFault"})
    void createDedupStore(
        @name("dedupStoreUuid")
        @versionClass(v9_0_0_0.class)
        String dedupStoreUuid,

        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _returnval);

    /**
     * Blocking form. It returns the task reference and throws both faults.
     */
    @wsdlName("CreateDedupStore")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference  createDedupStore(String dedupStoreUuid)
        throws InvalidArgument,
               VsanFault;

    @versionClass(v9_1_0_0.class)
    @wsdlName("ConvertDedupStore_Task")
    @privilege("Host.Config.Storage")
    @task
    @internal
    @faults({"InvalidArgument", "VsanFault"})
    void convertDedupStore(
        @name("dedupStoreUuid")
        @versionClass(v9_1_0_0.class)
        String dedupStoreUuid,

        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _returnval);

    /**
     * Blocking form. It returns the task reference and throws InvalidArgument or VsanFault.
     */
    @wsdlName("ConvertDedupStore_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference  convertDedupStore(String dedupStoreUuid)
        throws InvalidArgument,
               VsanFault;

    @versionClass(v9_1_0_0.class)
    @wsdlName("QueryObjectsWithPolicy")
    @privilege("System.Read")
    @internal
    @list
    void QueryObjectsWithPolicy(
        @name("specs")
        @versionClass(v9_1_0_0.class)
        @optional
        @list
        VsanObjectPolicyFilterSpec[] specs,
        @name("limit")
        @versionClass(v9_1_0_0.class)
        @optional
        Integer limit,

        @optional
        @list
        Future<VsanObjectPolicyFilterResult[]> _returnval);

    /**
     * Blocking form. Either argument may be null, and the result may be absent.
     */
    @wsdlName("QueryObjectsWithPolicy")
    @optional
    VsanObjectPolicyFilterResult[] QueryObjectsWithPolicy(
        VsanObjectPolicyFilterSpec[] specs,
        Integer limit);

}
