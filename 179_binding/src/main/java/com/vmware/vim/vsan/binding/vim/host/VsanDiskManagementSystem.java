package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vsan.host.DecommissionMode;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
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
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;
import com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.DeleteStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMapInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDiskInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.TrimDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.UpdateStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanDiskManagementSystemCapability;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * Interface for VSAN disk and disk group management on a host.
 */
@fullyQualifiedVmodlName("vim.host.VsanDiskManagementSystem")
@managed
@internal
@versionClass(version10.class)
@wsdlName("VimHostVsanDiskManagementSystem")
public interface VsanDiskManagementSystem extends ManagedObject {
    /**
    * Retrieve Disk Management capability on Host
    */
    @versionClass(version10.class)
    @wsdlName("RetrieveVsanDiskManagementSystemCapability")
    @privilege("System.Read")
    @internal
    public void retrieveCapability(Future<VsanDiskManagementSystemCapability> _result);

    /**
    * Retrieve Disk Management capability on Host
    */
    @wsdlName("RetrieveVsanDiskManagementSystemCapability")
    public VsanDiskManagementSystemCapability retrieveCapability();

    /**
    * Query the disk mappings of the host.
    *
    * @throws VsanFault
    */
    @versionClass(version10.class)
    @wsdlName("QueryHostDiskMappings")
    @privilege("System.Read")
    @internal
    @list
    @faults("VsanFault")
    public void queryDiskMappings(@optional @list Future<DiskMapInfoEx[]> _result);

    /**
    * Query the disk mappings of the host.
    *
    * @throws VsanFault
    */
    @wsdlName("QueryHostDiskMappings")
    @optional
    public DiskMapInfoEx[] queryDiskMappings() throws VsanFault;

    /**
    * Initiate trim of provided disks.
    * @param diskSpecs Disk trim specification.
    * @param trimOption Trim option.
    */
    @versionClass(version18.class)
    @wsdlName("TrimVsanDisks")
    @privilege("Host.Config.Storage")
    @internal
    public void trimVsanDisks(
            @name("diskSpecs") @versionClass(version18.class) TrimDiskSpec diskSpecs,
            @name("trimOption") @versionClass(version18.class) @optional String trimOption,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
    * Initiate trim of provided disks.
    * @param diskSpecs Disk trim specification.
    * @param trimOption Trim option.
    */
    @wsdlName("TrimVsanDisks")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference trimVsanDisks(
            TrimDiskSpec diskSpecs,
            String trimOption);

    /**
    * Update the capacity flash status on the data disks.
    *
    * @throws VsanFault
    */
    @versionClass(version10.class)
    @wsdlName("UpdateCapacityFlashStatusForDisks")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    public void updateCapacityFlashStatusForDisks(
            @name("canonicalNames") @versionClass(version10.class) @map String[] canonicalNames,
            @name("enabled") @versionClass(version10.class) boolean enabled,
            Future<Boolean> _result);

    /**
    * Update the capacity flash status on the data disks.
    *
    * @throws VsanFault
    */
    @wsdlName("UpdateCapacityFlashStatusForDisks")
    public boolean updateCapacityFlashStatusForDisks(String[] canonicalNames,boolean enabled) throws VsanFault;

    /**
    * Performs format version upgrade on the disk mapping
    * associated with the cache tier disk.
    *
    * @param cacheTierCanonicalName
    * @throws VsanFault
    */
    @versionClass(version10.class)
    @wsdlName("UpgradeFormatVersionForDiskMapping")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    public void upgradeFormatVersionForDiskMapping(
            @name("cacheTierCanonicalName") @versionClass(version10.class) String cacheTierCanonicalName,
            Future<Void> _result);

    /**
    * Performs format version upgrade on the disk mapping
    * associated with the cache tier disk.
    *
    * @param cacheTierCanonicalName
    * @throws VsanFault
    */
    @wsdlName("UpgradeFormatVersionForDiskMapping")
    public void upgradeFormatVersionForDiskMapping(String cacheTierCanonicalName) throws VsanFault;

    /**
    * Scans the namespace with the specified uuid.
    *
    * @param uuid - The uuid of the namespace.
    * @throws VsanFault
    */
    @versionClass(version10.class)
    @wsdlName("VsanScanNamespace")
    @privilege("Host.Config.Storage")
    @internal
    @map
    @faults("VsanFault")
    public void vsanScanNamespace(
            @name("uuid") @versionClass(version10.class) String uuid,
            @optional @map Future<String[]> _result);

    /**
    * Scans the namespace with the specified uuid.
    *
    * @param uuid - The uuid of the namespace.
    * @throws VsanFault
    */
    @wsdlName("VsanScanNamespace")
    @optional
    public String[] vsanScanNamespace(String uuid) throws VsanFault;

    /**
    * Realigns an offline vsan sparse disk.
    *
    * @param path - vsan sparse path.
    * @throws VsanFault
    */
    @versionClass(version10.class)
    @wsdlName("VsanRealignVsanSparseOffline")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    public void vsanRealignVsanSparseOffline(
            @name("path") @versionClass(version10.class) String path,
            @name("startAt") @versionClass(version10.class) long startAt,
            @optional Future<VsanRealignResult> _result);

    /**
    * Realigns an offline vsan sparse disk.
    *
    * @param path - vsan sparse path.
    * @throws VsanFault
    */
    @wsdlName("VsanRealignVsanSparseOffline")
    @optional
    public VsanRealignResult vsanRealignVsanSparseOffline(
            String path,
            long startAt) throws VsanFault;

    /**
    * Retrieve the open V2 vsan sparse chains.
    *
    * @throws VsanFault
    */
    @versionClass(version10.class)
    @wsdlName("VsanGetOpenV2VsanSparseChain")
    @privilege("System.Read")
    @internal
    @map
    @faults("VsanFault")
    public void vsanGetOpenV2VsanSparseChain(
            @optional @map Future<String[]> _result);

    /**
    * Retrieve the open V2 vsan sparse chains.
    *
    * @throws VsanFault
    */
    @wsdlName("VsanGetOpenV2VsanSparseChain")
    @optional
    public String[] vsanGetOpenV2VsanSparseChain() throws VsanFault;

    /**
    * Realigns an online vsan sparse vmdk chain.
    *
    * @param uuidChain - vsan sparse vmdk chain.
    * @throws VsanFault
    */
    @versionClass(version10.class)
    @wsdlName("VsanRealignVsanSparseOnline")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    public void vsanRealignVsanSparseOnline(
            @name("uuidChain") @versionClass(version10.class) @map String[] uuidChain,
            @name("startAt") @versionClass(version10.class) long startAt,
            @optional Future<VsanRealignResult> _result);

    /**
    * Realigns an online vsan sparse vmdk chain.
    *
    * @param uuidChain - vsan sparse vmdk chain.
    * @throws VsanFault
    */
    @wsdlName("VsanRealignVsanSparseOnline")
    @optional
    public VsanRealignResult vsanRealignVsanSparseOnline(
            String[] uuidChain,
            long startAt) throws VsanFault;

    /**
    * Aligns the size of the object with the given uuid.
    *
    * @param uuid - The uuid of the object.
    * @throws VsanFault
    */
    @versionClass(version10.class)
    @wsdlName("VsanAlignObjectSize")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    public void vsanAlignObjectSize(
            @name("uuid") @versionClass(version10.class) String uuid,
            @optional Future<Boolean> _result);

    /**
    * Aligns the size of the object with the given uuid.
    *
    * @param uuid - The uuid of the object.
    * @throws VsanFault
    */
    @wsdlName("VsanAlignObjectSize")
    @optional
    public Boolean vsanAlignObjectSize(String uuid) throws VsanFault;

    /**
    * Get the vsan namespace uuids
    *
    * @throws VsanFault
    */
    @versionClass(version10.class)
    @wsdlName("VsanQueryNamespaceUuids")
    @privilege("System.Read")
    @internal
    @map
    @faults("VsanFault")
    public void vsanQueryNamespaceUuids(
            @optional @map Future<String[]> _result);

    /**
    * Get the vsan namespace uuids
    *
    * @throws VsanFault
    */
    @wsdlName("VsanQueryNamespaceUuids")
    @optional
    public String[] vsanQueryNamespaceUuids() throws VsanFault;

    /**
    * Remove the concat.
    *
    * @throws VsanFault
    */
    @versionClass(version10.class)
    @wsdlName("VsanRemoveConcat")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    public void vsanRemoveConcat(
            @optional Future<Boolean> _result);

    /**
    * Remove the concat.
    *
    * @throws VsanFault
    */
    @wsdlName("VsanRemoveConcat")
    @optional
    public Boolean vsanRemoveConcat() throws VsanFault;

    /**
    * Query the unaligned status of the vsan components.
    *
    * @throws VsanFault
    */
    @versionClass(version10.class)
    @wsdlName("VsanQueryUnalignedStatus")
    @privilege("System.Read")
    @internal
    @faults("VsanFault")
    public void vsanQueryUnalignedStatus(
            @optional Future<VsanComponentAlignment> _result);

    /**
    * Query the unaligned status of the vsan components.
    *
    * @return VsanComponentAlignment
    * @throws VsanFault
    */
    @wsdlName("VsanQueryUnalignedStatus")
    @optional
    public VsanComponentAlignment vsanQueryUnalignedStatus() throws VsanFault;

    /**
    * Query the data efficiency capacity state.
    */
    @versionClass(version10.class)
    @wsdlName("QueryDataEfficiencyCapacityState")
    @privilege("System.Read")
    @internal
    public void queryDataEfficiencyCapacityState(
            Future<DataEfficiencyCapacityState> _result);

    /**
    * Query the data efficiency capacity state.
    *
    * @return DataEfficiencyCapacityState
    */
    @wsdlName("QueryDataEfficiencyCapacityState")
    public DataEfficiencyCapacityState queryDataEfficiencyCapacityState();

    /**
    * Fixes VSAN objects.
    *
    * @param uuids - An optional list of VSAN object uuids to fix.
    */
    @versionClass(version10.class)
    @wsdlName("FixVsanObjects")
    @privilege("Host.Config.Storage")
    @internal
    public void fixVsanObjects(
            @name("uuids") @versionClass(version10.class) @optional @map String[] uuids,
            Future<Void> _result);

    /**
    * Fixes VSAN objects.
    *
    * @param uuids - An optional list of VSAN object uuids to fix.
    */
    @wsdlName("FixVsanObjects")
    public void fixVsanObjects(String[] uuids);

    /**
    * Scans the VSAN objects of the host.
    *
    * @param version - The data format version.
    * @param fixobjects - Whether to fix the objects.
    */
    @versionClass(version11.class)
    @wsdlName("VsanScanObjects_Task")
    @privilege("Host.Config.Storage")
    @task
    @internal
    public void vsanScanObjects(
            @name("version") @versionClass(version11.class) @optional Long version,
            @name("fixobjects") @versionClass(version11.class) @optional Boolean fixobjects,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
    * Scans the VSAN objects of the host.
    *
    * @param version - The data format version.
    * @param fixobjects - Whether to fix the objects.
    */
    @wsdlName("VsanScanObjects_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference vsanScanObjects(
            Long version,
            Boolean fixobjects);

    /**
    * Add a storage pool disk.
    * @param spec - the addition specification.
    */
    @versionClass(version20.class)
    @wsdlName("VsanAddHostStoragePoolDisk")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    public void addStoragePoolDisk(
            @name("spec") @versionClass(version20.class) AddStoragePoolDiskSpec spec,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
    * Add a storage pool disk.
    * @param spec - the addition specification.
    */
    @wsdlName("VsanAddHostStoragePoolDisk")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference addStoragePoolDisk(
            AddStoragePoolDiskSpec spec) throws VsanFault;

    /**
    * Deletes a storage pool disk.
    * @param spec - the deletion specification.
    * @param timeout - timeout to delete the storage pool disk.
    */
    @versionClass(version20.class)
    @wsdlName("VsanDeleteHostStoragePoolDisk")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"InvalidArgument","VsanFault"})
    public void deleteStoragePoolDisk(
            @name("spec") @versionClass(version20.class) DeleteStoragePoolDiskSpec spec,
            @name("timeout") @versionClass(version20.class) @optional Integer timeout,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
    * Deletes a storage pool disk.
    * @param spec - the deletion specification.
    * @param timeout - timeout to delete the storage pool disk.
    */
    @wsdlName("VsanDeleteHostStoragePoolDisk")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference deleteStoragePoolDisk(
            DeleteStoragePoolDiskSpec spec,
            Integer timeout)
            throws InvalidArgument,
            VsanFault;

    /**
    * Query the state of the storage pool disks.
    */
    @versionClass(version20.class)
    @wsdlName("VsanQueryHostStoragePoolDisks")
    @privilege("System.Read")
    @internal
    @list
    @faults("VsanFault")
    public void queryStoragePoolDisks(
            @optional @list Future<StoragePoolDiskInfo[]> _result);

    /**
    * Query the state of the storage pool disks.
    */
    @wsdlName("VsanQueryHostStoragePoolDisks")
    @optional
    public StoragePoolDiskInfo[] queryStoragePoolDisks()
            throws VsanFault;

    /**
    * Update a storage pool disk.
    * @param spec - the update specification.
    */
    @versionClass(version20.class)
    @wsdlName("VsanHostUpdateStoragePoolDisk")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    public void updateStoragePoolDisk(
            @name("spec") @versionClass(version20.class) UpdateStoragePoolDiskSpec spec,
            Future<Void> _result);

    /**
    * Update a storage pool disk.
    * @param spec - the update specification.
    */
    @wsdlName("VsanHostUpdateStoragePoolDisk")
    public void updateStoragePoolDisk(
            UpdateStoragePoolDiskSpec spec) throws VsanFault;

    /**
    * Unmount the storage pool disks.
    * @param spec - the unmount specification.
    * @param force - force unmount the disks.
    * @param evacReason - The reason for evacuating the disks from the host.
    */
    @versionClass(version20.class)
    @wsdlName("VsanUnmountHostStoragePoolDisks")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    public void unmountStoragePoolDisks(
            @name("spec") @versionClass(version20.class) DeleteStoragePoolDiskSpec spec,
            @name("force") @versionClass(v9_0_0_0.class) @optional Boolean force,
            @name("evacReason") @versionClass(v9_0_0_0.class) @optional String evacReason,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
    * Unmount the storage pool disks.
    * @param spec - the unmount specification.
    * @param force - force unmount the disks.
    * @param evacReason - The reason for evacuating the disks from the host.
    */
    @wsdlName("VsanUnmountHostStoragePoolDisks")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference unmountStoragePoolDisks(
            DeleteStoragePoolDiskSpec spec,
            Boolean force,
            String evacReason)
            throws VsanFault;

    /**
    * Unmount the storage pool disks with the given names.
    * @param disks - A list of VSAN disk names.
    * @param evacMode - Evacuation mode.
    * @param force - force unmount the disks.
    * @param evacReason - The reason for evacuating the disks from the host.
    */
    @versionClass(v9_0_0_0.class)
    @wsdlName("VsanUnmountHostStoragePoolDisksByName")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    public void unmountStoragePoolDisksByName(
            @name("disks") @versionClass(v9_0_0_0.class) @optional @map String[] disks,
            @name("evacMode") @versionClass(v9_0_0_0.class) @optional String evacMode,
            @name("force") @versionClass(v9_0_0_0.class) @optional Boolean force,
            @name("evacReason") @versionClass(v9_0_0_0.class) @optional String evacReason,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
    * Unmount the storage pool disks with the given names.
    * @param disks - A list of VSAN disk names.
    * @param evacMode - Evacuation mode.
    * @param force - force unmount the disks.
    * @param evacReason - The reason for evacuating the disks from the host.
    */
    @wsdlName("VsanUnmountHostStoragePoolDisksByName")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference unmountStoragePoolDisksByName(
            String[] disks,
            String evacMode,
            Boolean force,
            String evacReason)
            throws VsanFault;

    /**
    * Query inaccessible VSAN objects.
    */
    @versionClass(version20.class)
    @wsdlName("QueryVsanInaccessibleObjects")
    @privilege("System.Read")
    @internal
    @map
    public void queryVsanInaccessibleObjects(
            @optional @map Future<String[]> _result);

    /**
    * Query inaccessible VSAN objects.
    */
    @wsdlName("QueryVsanInaccessibleObjects")
    @optional
    public String[] queryVsanInaccessibleObjects();

    /**
    * Rebuild a disk group.
    *
    * @param evacMode - Evacuation mode.
    * @param ssd - An alternate SSD.
    * @param uuid - A UUID of the disk group to recreate.
    * @param trimOption - A trim option.
    * @param evacReason - Reason for evacuating the disk group from the host.
    */
    @versionClass(version21.class)
    @wsdlName("VsanRebuildDiskGroup")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"VsanFault","InvalidArgument"})
    public void rebuildDiskGroup(
            @name("evacMode") @versionClass(version21.class) @optional DecommissionMode evacMode,
            @name("ssd") @versionClass(version21.class) @optional String ssd,
            @name("uuid") @versionClass(version21.class) @optional String uuid,
            @name("trimOption") @versionClass(version21.class) @optional String trimOption,
            @name("evacReason") @versionClass(version23.class) @optional String evacReason,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
    * Rebuild a disk group.
    *
    * @param evacMode - Evacuation mode.
    * @param ssd - An alternate SSD.
    * @param uuid - A UUID of the disk group to recreate.
    * @param trimOption - A trim option.
    * @param evacReason - Reason for evacuating the disk group from the host.
    */
    @wsdlName("VsanRebuildDiskGroup")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference rebuildDiskGroup(
            DecommissionMode evacMode,
            String ssd,
            String uuid,
            String trimOption,
            String evacReason)
            throws VsanFault,
            InvalidArgument;

}
