/*
 * Turns vSphere host data (host system, datastores, vSAN disk mappings and disk results) into the
 * plugin's Host model. populateHostAttributes is the main path: it fills name, hybrid flag,
 * physical NICs, management network, version, vendor and model, CPU, memory, GPUs, storage and
 * SCSI disks, in that order. Each build method takes raw vim arrays, which the private asList
 * helper turns into lists, and returns plugin or inventory model objects. Storage is built up in
 * one Storage object: updateStorage adds each qualifying datastore to its map and running totals,
 * skipping any managed object id it already holds. validateAndAddSmartVmNicDetails is a separate
 * step that needs the host's physical NICs to be set already.
 */
package com.vmware.vcf.vsphere.plugin.populator;

import com.vmware.evo.sddc.common.client.vmware.storage.FibreChannelStorageUtil;
import com.vmware.evo.sddc.common.client.vmware.storage.VvolStorageUtil;
import com.vmware.evo.sddc.common.version.EsxFullVersionUtils;
import com.vmware.evo.sddc.inventory.model.Gpu;
import com.vmware.evo.sddc.inventory.model.SmartNicInfo;
import com.vmware.vcf.vsphere.plugin.model.common.CPU;
import com.vmware.vcf.vsphere.plugin.model.common.DatastoreInfo;
import com.vmware.vcf.vsphere.plugin.model.common.ManagementNetwork;
import com.vmware.vcf.vsphere.plugin.model.common.Memory;
import com.vmware.vcf.vsphere.plugin.model.common.Storage;
import com.vmware.vcf.vsphere.plugin.model.common.StorageType;
import com.vmware.vcf.vsphere.plugin.model.common.TargetTransportType;
import com.vmware.vcf.vsphere.plugin.model.entity.Host;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.Datastore.Info;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.ConfigInfo;
import com.vmware.vim.binding.vim.host.CpuInfo;
import com.vmware.vim.binding.vim.host.CpuPackage;
import com.vmware.vim.binding.vim.host.GraphicsInfo;
import com.vmware.vim.binding.vim.host.HardwareInfo;
import com.vmware.vim.binding.vim.host.NasDatastoreInfo;
import com.vmware.vim.binding.vim.host.NasVolume;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.PlugStoreTopology;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.ProtocolEndpoint;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.ScsiLun;
import com.vmware.vim.binding.vim.host.StorageDeviceInfo;
import com.vmware.vim.binding.vim.host.Summary;
import com.vmware.vim.binding.vim.host.SystemInfo;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VmfsDatastoreInfo;
import com.vmware.vim.binding.vim.host.VvolDatastoreInfo;
import com.vmware.vim.binding.vim.host.VvolVolume;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * This class is dedicated to host mobs based population
 */
@Slf4j
public class HostPopulator {

    private static final long NON_SI_CONVERSION_FACTOR = 1024;
    private static final long SI_CONVERSION_FACTOR = 1000;
    /**
     * Disk result state that keeps a disk out of hybrid detection and SCSI disk listing; compared
     * case-insensitively.
     */
    private static final String VSAN_INELIGIBLE = "ineligible";
    /**
     * Value in the vmnic-to-DPU map meaning the NIC has no DPU, so no SmartNicInfo is attached.
     */
    private static final String DPU_DETAILS_NOT_PRESENT = "N/A";
    /**
     * Exact, case-sensitive port group name whose VLAN id becomes the management network VLAN.
     */
    private static final String MANGEMENT_NETWORK_PORTGROUP = "Management Network";
    /**
     * Virtual NIC key whose MTU becomes the management network MTU.
     */
    private static final String VIRTUAL_NIC0 = "key-vim.host.VirtualNic-vmk0";
    /**
     * Name prefix that stops an NFS datastore from being counted in host storage.
     */
    private static final String LCM_BUNDLE_DATASTORE_NAME = "lcm-bundle-repo";

    /**
     * Does nothing when host or hostSystem is null. datastores must not be null, because
     * populateStorage loops over it. The two vSAN lists may be null or empty.
     */
    public static void populateHostAttributes(Host host, HostSystem hostSystem, List<Datastore> datastores,
            List<DiskMapping> vsanDiskMappings, List<DiskResult> hostDiskResult) {
        if (null == host || null == hostSystem) {
            return;
        }
        host.setName(hostSystem.getName());
        // Check if cluster is hybrid.
        host.setHybrid(isHybrid(vsanDiskMappings, hostDiskResult));
        HardwareInfo hardwareInfo = hostSystem.getHardware();
        ConfigInfo config = hostSystem.getConfig();

        // NICs and management network are filled only when the config holds network info;
        // otherwise the host keeps its earlier values for those fields.
        if (config != null && config.getNetwork() != null) {
            populatePhysicalNics(host, config.getNetwork(), hostSystem.getName());
            populateManagementNetwork(host, config.getNetwork(), hostSystem.getName());
        }

        // Version stays null when there is no product info, and it is still written to the host,
        // so an older version is cleared.
        String version = null;
        if (null != config && null != config.getProduct()) {
            version = EsxFullVersionUtils.buildEsxFullVersion(config.getProduct().getVersion(),
                    config.getProduct().getBuild(), config.getProduct().getPatchLevel());
        }

        host.setVersion(version);

        if (null != hardwareInfo) {
            SystemInfo systemInfo = hardwareInfo.getSystemInfo();
            if (null != systemInfo) {
                host.setManufacturer(systemInfo.getVendor());
                host.setModel(systemInfo.getModel());
            }
            // CPU usage and memory usage both come from the summary's quick stats, which may be
            // null; the build methods then leave usage unset.
            populateCpu(host, hardwareInfo, hostSystem.getSummary());
            populateMemory(host, hardwareInfo, hostSystem.getSummary());
        }
        populateGpus(host, config);
        // Storage is built before SCSI disks because populateScsiDisks writes into the Storage
        // object this call puts on the host.
        populateStorage(host, datastores, null != config ? config.getStorageDevice() : null);
        populateScsiDisks(host.getStorage(), vsanDiskMappings, hostDiskResult);
    }

    /**
     * Build the list of {@link PhysicalNic}
     *
     * @param pnics physical nics fetch from host
     * @return list of {@link PhysicalNic}
     */
    public static List<com.vmware.evo.sddc.inventory.model.PhysicalNic> buildPhysicalNics(List<PhysicalNic> pnics,
            String hostName) {
        // An empty mutable list, not null, is returned for null or empty input, so callers can
        // iterate without a check.
        List<com.vmware.evo.sddc.inventory.model.PhysicalNic> physicalNics = new ArrayList<>();
        if (pnics == null || pnics.isEmpty()) {
            log.trace("Didn't receive any Physical NIC information for host : {}", hostName);
            return physicalNics;
        }

        for (PhysicalNic pNic : pnics) {
            com.vmware.evo.sddc.inventory.model.PhysicalNic info = buildPhysicalNic(pNic);
            physicalNics.add(info);
        }
        return physicalNics;
    }

    /**
     * Build the physical nic from {@link PhysicalNic}
     *
     * @param pNic physical nic {@link PhysicalNic}
     * @return physical nic for sddcinv
     */
    public static com.vmware.evo.sddc.inventory.model.PhysicalNic buildPhysicalNic(PhysicalNic pNic) {
        // Maps device name, MAC and link speed. A NIC whose linkSpeed is null gets 0 Mb instead of
        // a missing value.
        com.vmware.evo.sddc.inventory.model.PhysicalNic info = new com.vmware.evo.sddc.inventory.model.PhysicalNic();
        info.setDeviceName(pNic.getDevice());
        info.setMacAddress(pNic.getMac());
        if (pNic.linkSpeed != null) {
            info.setSpeedMb(pNic.linkSpeed.getSpeedMb());
        } else {
            info.setSpeedMb(0);
            log.trace("Physical NIC: {} is not Up.", pNic.getDevice());
        }
        return info;
    }


    /**
     * Populate physical nic's of type {@link PhysicalNic} for host
     *
     * @param host
     * @param networkInfo
     */
    public static void populatePhysicalNics(Host host, NetworkInfo networkInfo, String hostName) {
        // asList keeps a null pnic array as null, and buildPhysicalNics turns that into an empty
        // list, so the host never gets a null NIC list here.
        List<com.vmware.evo.sddc.inventory.model.PhysicalNic> physicalNics =
                buildPhysicalNics(asList(networkInfo.getPnic()), hostName);
        host.setPhysicalNics(physicalNics);
    }

    /**
     * This is to build host management network attributes.
     *
     * @param portgroups .
     * @param vnics .
     * @param hostName .
     * @return ManagementNetwork.
     */
    public static ManagementNetwork buildManagementNetwork(List<PortGroup> portgroups,
        List<VirtualNic> vnics, String hostName) {

        // VLAN and MTU are looked up separately; a field stays at its default when its source is
        // missing.
        ManagementNetwork managementNetwork = new ManagementNetwork();

        if (portgroups != null && !portgroups.isEmpty()) {
            // Only the first port group whose spec name matches is used; the loop breaks after it.
            for (PortGroup portGroup : portgroups) {
                if (portGroup.getSpec() != null && portGroup.getSpec().getName() != null
                    && portGroup.getSpec().getName().equals(MANGEMENT_NETWORK_PORTGROUP)) {
                    log.trace("Populating management network VLAN {} details in Host Attributes for the host {}",
                        portGroup.getSpec().getVlanId(), hostName);
                    managementNetwork.setVlanId(portGroup.getSpec().getVlanId());
                    break;
                }
            }
        } else {
            log.trace("Didn't receive portgroups information for host : {}", hostName);
        }

        if (vnics != null && !vnics.isEmpty()) {
            // Returns as soon as the vmk0 NIC with a spec is found. Every NIC checked before it
            // logs a trace line, so several "didn't receive" lines are normal on a healthy host.
            for (VirtualNic vnic : vnics) {
                if (vnic.getKey() != null && vnic.getKey().equals(VIRTUAL_NIC0) && vnic.getSpec() != null) {
                    log.trace("Populating MTU {} in Host Attributes for the host {}", vnic.getSpec().getMtu(),
                        hostName);
                    managementNetwork.setMtu(vnic.getSpec().getMtu());
                    return managementNetwork;
                } else {
                    log.trace("Didn't receive VMkernel Virtual interface information for host : {}", hostName);
                }
            }
        } else {
            log.trace("Didn't receive MTU information for host : {}", hostName);
        }
        return managementNetwork;
    }

    /**
     * This is to populate host management network.
     *
     * @param host .
     * @param hostSystem .
     */
    public static void populateManagementNetwork(Host host, HostSystem hostSystem) {
        // Public entry point for callers that only have a HostSystem; it checks for a null host
        // system and config before delegating.
        if (hostSystem == null || hostSystem.getConfig() == null) {
            log.warn("Skipping the host management network population");
            return;
        }
        populateManagementNetwork(host, hostSystem.getConfig().getNetwork(), hostSystem.getName());
    }

    private static void populateManagementNetwork(Host host, NetworkInfo networkInfo,
        String hostName) {
        // A null NetworkInfo leaves the host's current management network as it is instead of
        // clearing it.
        if (networkInfo == null) {
            log.warn("Skipping the host management network population");
        } else {
            ManagementNetwork managementNetwork = buildManagementNetwork(
                asList(networkInfo.getPortgroup()),
                asList(networkInfo.getVnic()), hostName);
            host.setManagementNetwork(managementNetwork);
        }
    }

    /**
     * vmnicInfo maps NIC device name to DPU id, and dpuInfo maps DPU id to vendor name. The host's
     * physical NIC list must already be set, for example by populateHostAttributes, because it is
     * iterated directly. NICs missing from either map, or marked "N/A", are left as they are. The
     * same list object is changed in place and then set back on the host.
     */
    public static void validateAndAddSmartVmNicDetails(Host host, Map<String, String> vmnicInfo,
            Map<String, String> dpuInfo) {
        List<com.vmware.evo.sddc.inventory.model.PhysicalNic> physicalNics = host.getPhysicalNics();
        for (com.vmware.evo.sddc.inventory.model.PhysicalNic pNic : physicalNics) {
            if (vmnicInfo.containsKey(pNic.getDeviceName())) {
                String dpuId = vmnicInfo.get(pNic.getDeviceName());
                if (dpuId.equals(DPU_DETAILS_NOT_PRESENT)) {
                    continue;
                } else {
                    if (dpuInfo.containsKey(dpuId)) {
                        String vendor = dpuInfo.get(dpuId);
                        populateSmartNicInfo(pNic.getDeviceName(), vendor, dpuId, pNic);
                    }
                }
            }
        }
        host.setPhysicalNics(physicalNics);
    }

    private static void populateSmartNicInfo(String deviceName, String vendor, String dpuId,
            com.vmware.evo.sddc.inventory.model.PhysicalNic physicalNic) {
        log.trace("Populating SmartNicInfo data for : " + deviceName);
        SmartNicInfo smartNicInfo = new SmartNicInfo();
        smartNicInfo.setVendorName(vendor);
        // The DPU id must be in standard UUID text form; UUID.fromString throws
        // IllegalArgumentException otherwise, which stops the whole loop in the caller.
        smartNicInfo.setDpuId(UUID.fromString(dpuId));
        physicalNic.setSmartNicInfo(smartNicInfo);
    }

    private static void populateCpu(Host host, HardwareInfo hardwareInfo, Summary summary) {
        // Nothing is set when CPU info is absent, so the host keeps any CPU it had.
        CpuInfo cpuInfo = hardwareInfo.getCpuInfo();

        if (null != cpuInfo) {
            Long cpuUsage = null;
            if (null != summary && null != summary.getQuickStats() && null != summary.getQuickStats().getOverallCpuUsage()) {
                cpuUsage = summary.getQuickStats().getOverallCpuUsage().longValue();
            }
            // The core count is widened to Long to match buildCpu. The CPU package array may be
            // null, and then the package fields are left unset.
            CPU cpu = buildCpu(cpuInfo.getHz(), (long) cpuInfo.getNumCpuCores(), cpuUsage,
                    asList(hardwareInfo.getCpuPkg()));
            host.setCpu(cpu);
        }
    }

    /**
     * This method populates {@link CPU} information
     *
     * @param hzPerCore Clock speed of cpu core in Hz
     * @param numCore Number of cpu cores
     * @param cpuPkgs List of cpu packages
     * @param cpuUsage CPU usage in MHz
     * @return the {@link CPU}
     */
    public static CPU buildCpu(Long hzPerCore, Long numCore, Long cpuUsage, List<CpuPackage> cpuPkgs) {
        // Without both clock speed and core count there is no total frequency, so null is returned
        // and the host CPU becomes null.
        if ((null == hzPerCore) || (null == numCore)) {
            return null;
        }
        // Divides by 1,000,000 to turn Hz into MHz. Long divided by float gives a float, so large
        // totals lose precision.
        float freqConversionFactor = 1E06F;
        // Total frequency is per-core Hz times cores. For example, 2,400,000,000 Hz × 16 cores =
        // 38,400,000,000 Hz, which gives 38,400 MHz.
        Long freqInHz = hzPerCore * numCore;
        CPU cpu = CPU.builder()
                .numOfCores((int) (long) numCore)
                .totalFrequencyInMHz(freqInHz / freqConversionFactor).build();
        if (null != cpuUsage) {
            cpu.setUsedFrequencyInMHz(cpuUsage);
        }
        // A null package list leaves the package list and count unset. An empty list sets an empty
        // list and a count of 0.
        if (null != cpuPkgs) {
            List<com.vmware.vcf.vsphere.plugin.model.common.CpuPackage> cpuPacks = new ArrayList<>();
            for (CpuPackage cpuPackage : cpuPkgs) {
                // Each package keeps its own frequency in MHz and uses the vim vendor and
                // description as manufacturer and model.
                cpuPacks.add(com.vmware.vcf.vsphere.plugin.model.common.CpuPackage.builder()
                        .frequencyInMHz(cpuPackage.hz / freqConversionFactor)
                        .manufacturer(cpuPackage.getVendor())
                        .model(cpuPackage.getDescription()).build());
            }
            cpu.setCpuPackages(cpuPacks);
            cpu.setNumOfCpuPackages(cpuPacks.size());
        }
        return cpu;
    }

    private static void populateMemory(Host host, HardwareInfo hardwareInfo, Summary summary) {
        Long memoryUsage = null;
        // Overall memory usage from quick stats is already in MB; it is unboxed to int and widened
        // to long.
        if (null != summary && null != summary.getQuickStats()
                && null != summary.getQuickStats().getOverallMemoryUsage()) {
            memoryUsage = (long) (int) summary.getQuickStats().getOverallMemoryUsage();
        }
        // hardwareInfo.memorySize is read directly; if it is null, buildMemory returns null and
        // the host memory is cleared.
        Memory memory = buildMemory(hardwareInfo.memorySize, memoryUsage);
        host.setMemory(memory);
    }

    /**
     * This method populates {@link Memory} information in vSphere Plugin model.
     *
     * @param memorySizeInBytes memory size in bytes
     * @param memoryUsageInMB Memory usage in MB
     * @return the {@link Memory}
     */
    public static Memory buildMemory(Long memorySizeInBytes, Long memoryUsageInMB) {
        if (null == memorySizeInBytes) {
            return null;
        }
        // 1,048,576 is 1024 × 1024 bytes per MB. For example, 68,719,476,736 bytes / 1,048,576 =
        // 65,536 MB. The division is done in float.
        float memoryConversionFactor = 1.048576E06F;
        Memory memory = Memory.builder()
                .totalMemoryInMB(memorySizeInBytes / memoryConversionFactor).build();
        if (null != memoryUsageInMB) {
            memory.setUsedMemoryInMB(memoryUsageInMB);
        }
        return memory;
    }

    private static void populateGpus(Host host, ConfigInfo configInfo) {
        // A null config, or a null graphics info array, ends up as an empty GPU list on the host.
        host.setGpus(buildGpus(null != configInfo ? asList(configInfo.getGraphicsInfo()) : null));
    }

    public static List<Gpu> buildGpus(List<GraphicsInfo> graphicsInfos) {
        if (graphicsInfos == null) {
            return Collections.emptyList();
        }

        // Each GraphicsInfo maps one-to-one to a Gpu with device name, vendor and graphics type.
        // Stream.toList returns a list that cannot be modified.
        return graphicsInfos.stream().map(graphicsInfo ->
                new Gpu(graphicsInfo.getDeviceName(), graphicsInfo.getVendorName(),
                        graphicsInfo.getGraphicsType())).toList();
    }

    private static boolean isVsanDatastore(String datastoreType) {
        // Matches the summary type, ignoring case, against the four vSAN StorageType names.
        // datastoreType must not be null.
        return (datastoreType.equalsIgnoreCase(StorageType.VSAN.name())
                || datastoreType.equalsIgnoreCase(StorageType.VSAN_ESA.name())
                || datastoreType.equalsIgnoreCase(StorageType.VSAN_MAX.name())
                || datastoreType.equalsIgnoreCase(StorageType.VSAN_REMOTE.name()));
    }

    private static boolean isNfsDatastore(String datastoreType, String dsName) {
        // NFS or NFS41 datastores count unless their name starts with "lcm-bundle-repo". An empty
        // or null name still counts. For example, "lcm-bundle-repo-01" of type NFS is excluded.
        return (datastoreType.equalsIgnoreCase(StorageType.NFS.name())
                || datastoreType.equalsIgnoreCase(StorageType.NFS41.name()))
                && (StringUtils.isEmpty(dsName) || !dsName.startsWith(LCM_BUNDLE_DATASTORE_NAME));
    }

    /**
     * Checks if datastore is VVOL datastore or not.
     * @param dsInfo vim datastore info
     * @param storageDeviceInfo storage information
     * @return true if it is VVOL datastore otherwise false.
     */
    private static boolean checkDatastoreForVvolStorageType(Info dsInfo, StorageDeviceInfo storageDeviceInfo) {
        boolean isVvolDatastore = false;
        // The util is opened in try-with-resources so it is closed on every return path. Only
        // VvolDatastoreInfo with storage device info is checked; anything else gives false.
        try (VvolStorageUtil vvolStorageUtil = new VvolStorageUtil()) {
            if (null != dsInfo && dsInfo instanceof VvolDatastoreInfo && null != storageDeviceInfo) {
                isVvolDatastore = vvolStorageUtil.isVvolDatastore(dsInfo, storageDeviceInfo);
                if (!isVvolDatastore) {
                    return isVvolDatastore;
                }
                log.trace("Is datastore {} is a vvol datastore : {}", dsInfo.getName(), isVvolDatastore);
            }
            return isVvolDatastore;
        }
    }

    private static boolean checkDatastoreForFibreChannelStorageType(Info dsInfo,
            StorageDeviceInfo storageDeviceInfo) {
        boolean isFibreChannelDatastore = false;
        FibreChannelStorageUtil fcStorageUtil = new FibreChannelStorageUtil();
        // Only VMFS datastore info with storage device info is checked for Fibre Channel; NFS,
        // vSAN and vVol info always give false here.
        if (null != dsInfo && dsInfo instanceof VmfsDatastoreInfo && null != storageDeviceInfo) {
            isFibreChannelDatastore = fcStorageUtil.isFibreChannelDatastore(dsInfo, storageDeviceInfo);
            log.trace("Is datastore {} is a fc datastore : {}", dsInfo.getName(), isFibreChannelDatastore);
            return isFibreChannelDatastore;
        }
        return isFibreChannelDatastore;
    }

    private static void updateStorage(Storage storage, Datastore ds, StorageDeviceInfo storageDeviceInfo) {
        // The datastore's managed object reference value becomes the map key, which updateStorage
        // uses to skip duplicates.
        updateStorage(storage, ds._getRef().getValue(), ds.getInfo(), ds.getSummary(), storageDeviceInfo);
    }

    private static void populateStorage(Host host, List<Datastore> datastores, StorageDeviceInfo storageDeviceInfo) {
        // LinkedHashMap keeps datastores in the order they are added. A fresh Storage per call
        // means totals cover only the given list.
        Storage storage = Storage.builder().datastoreMorToInfoMap(new LinkedHashMap<>()).build();
        for (Datastore ds : datastores) {
            updateStorage(storage, ds, storageDeviceInfo);
        }
        host.setStorage(storage);
    }

    /**
     * Same as the six-argument form with no native snapshot flag, so a VSAN datastore keeps the
     * VSAN type and never becomes VSAN_ESA.
     */
    public static void updateStorage(Storage storage, String dsMoId, Datastore.Info dsInfo, Datastore.Summary dsSummary,
            StorageDeviceInfo storageDeviceInfo) {
        updateStorage(storage, dsMoId, dsInfo, dsSummary, storageDeviceInfo, null);
    }

    /**
     *  Updates storage.
     * @param storage storage
     * @param dsMoId dsMoId
     * @param dsInfo dsInfo
     * @param dsSummary dsSummary
     * @param storageDeviceInfo storageDeviceInfo
     * @param nativeSnapshotSupported True if is native snapshot supported
     */
    public static void updateStorage(Storage storage, String dsMoId, Datastore.Info dsInfo, Datastore.Summary dsSummary,
            StorageDeviceInfo storageDeviceInfo, Boolean nativeSnapshotSupported) {
        // A missing summary, or a managed object id already in the map, leaves storage unchanged,
        // so calling this twice for one datastore does not count its capacity twice.
        if (dsSummary == null || storage.getDatastoreMorToInfoMap().containsKey(dsMoId)) {
            return;
        }
        boolean isVsanDatastore = isVsanDatastore(dsSummary.getType());
        // Both checks run on every datastore. dsInfo must not be null, because its name is read
        // for the NFS check.
        boolean isFCDatastore = checkDatastoreForFibreChannelStorageType(dsInfo, storageDeviceInfo);
        boolean isVvolDatastore = checkDatastoreForVvolStorageType(dsInfo, storageDeviceInfo);
        boolean isNfSDatastore = isNfsDatastore(dsSummary.getType(), dsInfo.getName());

        // Datastores that are not vSAN, FC, vVol or counted NFS, such as plain VMFS on local disk,
        // are left out of both the map and the totals.
        if (isVsanDatastore || isFCDatastore || isVvolDatastore || isNfSDatastore) {
            TargetTransportType targetTransportType = resolveDsTargetTransportType(dsInfo, storageDeviceInfo,
                    isFCDatastore, isVvolDatastore);

            DatastoreInfo datastoreInfo = buildDatastore(dsMoId, dsInfo, dsSummary, targetTransportType,
                    nativeSnapshotSupported);
            // Capacity and used space are added to running MB totals. With existing totals of
            // 1024/512 MB and a datastore of 2048/1024 MB, they become 3072/1536 MB.
            storage.setTotalStorageCapacityInMB(
                    storage.getTotalStorageCapacityInMB() + datastoreInfo.getCapacity());
            storage.setUsedStorageCapacityInMB(
                    storage.getUsedStorageCapacityInMB() + datastoreInfo.getUsed());
            // The key is the datastore MOR that was just set from dsMoId, so it matches the
            // duplicate check above.
            storage.getDatastoreMorToInfoMap().put(datastoreInfo.getDatastoreMor(), datastoreInfo);
        }
    }

    private static DatastoreInfo buildDatastore(String dsMoId, Datastore.Info dsInfo, Datastore.Summary dsSummary,
            TargetTransportType targetTransportType, Boolean nativeSnapshotSupported) {
        // Bytes to MB with 1024 × 1024. For example, capacity 1,073,741,824 and free space
        // 536,870,912 give capacity 1024, free 512 and used 512 MB.
        float storageConversionFactor = 1.048576E06F;

        DatastoreInfo datastoreInfo = new DatastoreInfo();
        datastoreInfo.setDatastoreMor(dsMoId);
        datastoreInfo.setDatastoreName(dsInfo.getName());
        datastoreInfo.setCapacity((double) dsSummary.getCapacity() / storageConversionFactor);
        datastoreInfo.setFreeSpace((double) dsSummary.getFreeSpace() / storageConversionFactor);
        datastoreInfo.setUsed((double) (dsSummary.getCapacity() - dsSummary.getFreeSpace()) / storageConversionFactor);
        datastoreInfo.setDatastoreType(
                resolveStorageType(dsSummary, dsInfo, nativeSnapshotSupported));
        datastoreInfo.setTargetTransportType(targetTransportType);

        // A null uncommitted value means 0 MB unallocated, not a missing value.
        long unallocated = 0;
        if (null != dsSummary.getUncommitted()) {
            unallocated = dsSummary.getUncommitted();
        }
        datastoreInfo.setUnallocated((double) unallocated / storageConversionFactor);

        Info vimDsInfo = dsInfo;
        // Only NAS (NFS) datastores carry remote host and path; for other types these stay unset.
        if (null != vimDsInfo && vimDsInfo instanceof NasDatastoreInfo nasDatastoreInfo) {
            NasVolume nas = nasDatastoreInfo.getNas();
            datastoreInfo.setRemoteHost(nas.getRemoteHost());
            datastoreInfo.setRemotePath(nas.getRemotePath());
        }

        datastoreInfo.setUnit("MB");
        return datastoreInfo;
    }

    /**
     * This method returns target transport type for a VVol datastore.
     *
     * @param vvolDatastoreInfo vvol Datastore Info.
     * @param storageDeviceInfo Host systems storage information.
     * @return target transport type..
     */
    private static TargetTransportType getVvolStorageTargetTransportTypeForISCSIFCProtocols(
            VvolDatastoreInfo vvolDatastoreInfo, StorageDeviceInfo storageDeviceInfo) {

        // Resolves the endpoint device id to a LUN uuid, then to a plug store path target string.
        // VVOL is the result when any step finds nothing.
        TargetTransportType target = TargetTransportType.VVOL;
        // if missed due to host disk uuid or device id or its format
        //then the target transport type will be returned as VVOl as default
        String deviceId = getVvolStorageTargetDeviceId(vvolDatastoreInfo);
        String hostDiskUuid = getHostDiskUuid(storageDeviceInfo, deviceId);
        String actualTargetTransportString = getTargetDetails(storageDeviceInfo, hostDiskUuid);
        if (StringUtils.isBlank(actualTargetTransportString)) {
            target = TargetTransportType.VVOL;
        }

        // Checked in order iSCSI then FC, so a target string holding both markers gives FC.
        if (StringUtils.contains(actualTargetTransportString, "storage.iscsi")) {
            target = TargetTransportType.ISCSI;
        }

        if (StringUtils.contains(actualTargetTransportString, "Target-fc")) {
            target = TargetTransportType.FC;
        }

        log.trace(" For this data store {} the target transport type {} ", vvolDatastoreInfo, target);
        return target;
    }

    /**
     * returns the target details if found for a given host disk uuid.
     *
     * @param storageDeviceInfo storage information from the host systems
     * @param hostDiskUuid disk uuid of the host
     * @return returns the target details if found for a given host disk uuid
     */
    private static String getTargetDetails(StorageDeviceInfo storageDeviceInfo, String hostDiskUuid) {
        // Returns the target of the first path whose device name contains the uuid. An empty uuid
        // matches nothing and gives null. The plug store topology must not be null.
        String target = null;
        PlugStoreTopology plugStoreTopology = storageDeviceInfo.getPlugStoreTopology();
        PlugStoreTopology.Path[] hostPlugStoreTopologyPaths = plugStoreTopology.getPath();
        if (null != hostPlugStoreTopologyPaths) {
            for (PlugStoreTopology.Path hostPlugStoreTopologyPath : hostPlugStoreTopologyPaths) {
                if (StringUtils.isNotEmpty(hostDiskUuid) && hostPlugStoreTopologyPath.getDevice().contains(hostDiskUuid)) {
                    return hostPlugStoreTopologyPath.getTarget();
                }
            }
        }
        return target;
    }

    /**
     * returns hosts canonical name from the host system's disk information.
     *
     * @param storageDeviceInfo information received from the host system
     * @param deviceId device id set for vvol
     * @return hosts canonical name from the host system's disk information.
     */
    private static String getHostDiskUuid(StorageDeviceInfo storageDeviceInfo, String deviceId) {
        // Returns an empty string, not null, when there are no LUNs or none has a canonical name
        // equal to deviceId, ignoring case. A null deviceId also matches nothing.
        String lunDiskUuid = "";
        ScsiLun[] scsiLuns = storageDeviceInfo.getScsiLun();
        if (null != scsiLuns) {
            // we try to find and return the disk uuid for the deviceId
            for (ScsiLun sLun : scsiLuns) {
                log.trace("getCanonicalName {} sLun {} , deviceId {} ", sLun.getCanonicalName(),
                        sLun.getUuid(), deviceId);
                if (sLun.getCanonicalName().equalsIgnoreCase(deviceId)) {
                    log.trace("Found the uuid {} for device id {}", sLun.getUuid(), deviceId);
                    lunDiskUuid = sLun.getUuid();
                    return lunDiskUuid;
                }
            }
        }
        return lunDiskUuid;
    }

    /**
     * this method returns device id that is set as the target of the vvol.
     *
     * @param vvolDatastoreInfo
     * @return device id that is set as the target of the vvol.
     */
    private static String getVvolStorageTargetDeviceId(VvolDatastoreInfo vvolDatastoreInfo) {

        // Walks every host protocol endpoint and returns the device id of the first non-null
        // ProtocolEndpoint found. Each host endpoint's protocolEndpoint array must not be null.
        if (vvolDatastoreInfo == null) {
            log.trace(" VvolDatastoreInfo is empty or null...");
            return null;
        }

        VvolVolume.HostProtocolEndpoint[] hostProtocolEndpoints =
                vvolDatastoreInfo.getVvolDS().getHostPE();

        if (hostProtocolEndpoints != null) {
            for (int hostProtocolEndpointsIter = 0;
                 hostProtocolEndpointsIter < hostProtocolEndpoints.length;
                 hostProtocolEndpointsIter++) {
                ProtocolEndpoint[] protocolEndpoints =
                        hostProtocolEndpoints[hostProtocolEndpointsIter].getProtocolEndpoint();
                for (int protocolEndpointsIter = 0; protocolEndpointsIter < protocolEndpoints.length; protocolEndpointsIter++) {
                    ProtocolEndpoint protocolEndpoint = protocolEndpoints[protocolEndpointsIter];
                    if (protocolEndpoint != null) {
                        return protocolEndpoint.getDeviceId();
                    }
                }
            }
        }
        log.trace("no target deviceId is found set for vvol...");
        return null;

    }

    /**
     * This method returns target transport type for a VVol datastore.
     *
     * @param vvolDatastoreInfo vvol Datastore Info.
     * @return target transport type.
     */
    private static String getVvolStorageTargetTransportType(VvolDatastoreInfo vvolDatastoreInfo) {

        // Same walk as getVvolStorageTargetDeviceId, but returns the first endpoint's type string,
        // for example an NFS type, or null when none is found.
        String protocolEndpointStr = null;
        if (vvolDatastoreInfo == null) {
            log.trace(" VvolDatastoreInfo is empty or null...");
            return null;
        }

        VvolVolume.HostProtocolEndpoint[] hostProtocolEndpoints =
                vvolDatastoreInfo.getVvolDS().getHostPE();

        if (hostProtocolEndpoints != null) {
            for (int hostProtocolEndpointsIter = 0;
                 hostProtocolEndpointsIter < hostProtocolEndpoints.length;
                 hostProtocolEndpointsIter++) {
                ProtocolEndpoint[] protocolEndpoints =
                        hostProtocolEndpoints[hostProtocolEndpointsIter].getProtocolEndpoint();
                for (int protocolEndpointsIter = 0; protocolEndpointsIter < protocolEndpoints.length; protocolEndpointsIter++) {
                    ProtocolEndpoint protocolEndpoint = protocolEndpoints[protocolEndpointsIter];
                    if (protocolEndpoint != null) {
                        protocolEndpointStr = protocolEndpoint.getType();
                        log.trace("protocolEndpointStr {}", protocolEndpointStr);
                        return protocolEndpointStr;
                    }
                }
            }
        }
        log.trace("no target transport type is set for vvol..");
        return protocolEndpointStr;
    }

    public static boolean isHybrid(List<DiskMapping> vsanDiskMappings, List<DiskResult> hostVsanDiskResult) {
        // Disk results take priority over disk mappings: mappings are looked at only when the
        // result list is null or empty.
        boolean isHybrid = false;

        if (CollectionUtils.isNotEmpty(hostVsanDiskResult)) {
            // iterate vSAN disk results
            for (DiskResult diskResult : hostVsanDiskResult) {
                // A disk counts only when its state is not "ineligible" and its SSD flag is
                // exactly false. A null SSD flag does not make the host hybrid.
                if (!diskResult.getState().equalsIgnoreCase(VSAN_INELIGIBLE)) {
                    // if non flash disk eligible for vSAN, vSAN cluster is hybrid cluster.
                    if (Boolean.FALSE.equals(diskResult.getDisk().isSsd())) {
                        isHybrid = true;
                        break;
                    }
                }
            }
        } else if (CollectionUtils.isNotEmpty(vsanDiskMappings)) {
            // iterate vSAN disk mappings
            for (DiskMapping diskMapping: vsanDiskMappings) {
                // A non-SSD disk whose SSD flag is false marks the host hybrid. The break leaves
                // only the inner loop, so later mappings are still checked, but the result stays
                // true.
                if (ArrayUtils.isNotEmpty(diskMapping.getNonSsd())) {
                    // if non flash disks configured for vSAN, vSAN cluster is Hybrid cluster
                    for (ScsiDisk disk: diskMapping.getNonSsd()) {
                        if (Boolean.FALSE.equals(disk.getSsd())) {
                            isHybrid = true;
                            break;
                        }
                    }
                }
            }
        }
        return isHybrid;
    }

    private static void populateScsiDisks(Storage storage, List<DiskMapping> vsanDiskMappings,
            List<DiskResult> hostVsanDiskResult) {
        // Replaces the host's SCSI disk list. storage must not be null, which populateStorage
        // ensures on the main path.
        storage.setScsiDisks(buildScsiDisks(vsanDiskMappings, hostVsanDiskResult));
    }

    /**
     * Builds the scsi disks of a host from its vSAN disk results or, if there are none, its disk mappings.
     *
     * @param vsanDiskMappings vDisk mapping for a host.
     * @param hostVsanDiskResult vSAN disk results for a host.
     * @return list of scsi disks
     */
    public static List<com.vmware.vcf.vsphere.plugin.model.common.ScsiDisk>
        buildScsiDisks(List<DiskMapping> vsanDiskMappings, List<DiskResult> hostVsanDiskResult) {

        List<com.vmware.vcf.vsphere.plugin.model.common.ScsiDisk> scsiDisks = new ArrayList<>();
        // Uses the same priority as isHybrid. From disk results, each eligible disk is a capacity
        // disk exactly when its SSD flag is false.
        if (CollectionUtils.isNotEmpty(hostVsanDiskResult)) {
            for (DiskResult diskResult : hostVsanDiskResult) {
                if (!diskResult.getState().equalsIgnoreCase(VSAN_INELIGIBLE)) {
                    ScsiDisk disk = diskResult.getDisk();
                    scsiDisks.add(buildScsiDisk(disk, Boolean.FALSE.equals(disk.getSsd())));
                }
            }
        } else if (CollectionUtils.isNotEmpty(vsanDiskMappings)) {
            // From disk mappings, every non-SSD disk is added as a capacity disk and the mapping's
            // SSD as a non-capacity cache disk. For example, one mapping with three HDDs gives
            // four entries.
            for (DiskMapping vsanDiskMapping: vsanDiskMappings) {
                // vSAN non-flash disk mapping for every host.
                if (null != vsanDiskMapping.getNonSsd()) {
                    for (ScsiDisk disk: vsanDiskMapping.getNonSsd()) {
                        scsiDisks.add(buildScsiDisk(disk, true));
                    }
                }
                // vSAN flash disk mapping for every host.
                scsiDisks.add(buildScsiDisk(vsanDiskMapping.getSsd(), false));
            }
        }
        // Empty when both inputs are null or empty, and never null.
        return scsiDisks;
    }

    private static com.vmware.vcf.vsphere.plugin.model.common.ScsiDisk
        buildScsiDisk(ScsiDisk disk, boolean isCapacity) {
        float storageConversionFactor = 1.048576E06F;
        // Vendor and model are trimmed of surrounding spaces.
        String manufacturer = null != disk && null != disk.getVendor() ? disk.getVendor().trim() : null;
        String model = null != disk && null != disk.getModel() ? disk.getModel().trim() : null;
        Boolean ssd = disk.getSsd();
        Double diskCapacityInMB = null;
        // Capacity is block count times block size, in bytes, turned into MB. For example,
        // 2,097,152 blocks × 512 bytes = 1,073,741,824 bytes = 1024 MB. The division is done in
        // float and then widened to double. A missing capacity stays null.
        if (null != disk.getCapacity()) {
            diskCapacityInMB = (double) ((disk.getCapacity().getBlock() * disk.getCapacity().getBlockSize()) /
                    storageConversionFactor);
        }
        return com.vmware.vcf.vsphere.plugin.model.common.ScsiDisk.builder()
               .manufacturer(manufacturer).model(model).diskCapacityInMB(diskCapacityInMB)
                .ssd(ssd).isCapacity(isCapacity).build();
    }

    private static StorageType resolveStorageType(Datastore.Summary dsSummary, Datastore.Info dsInfo,
            Boolean nativeSnapshotSupported) {
        // The summary type is upper-cased so it matches StorageType constant names, for example
        // "vsan" becomes VSAN.
        String storageType = dsSummary.getType().toUpperCase();
        StorageType datastoreType = null;

        if (StringUtils.isNotEmpty(storageType)) {
            // Unknown names become UNSUPPORTED_STORAGE_TYPE with a warning. An empty type string
            // gives a null type.
            if (EnumUtils.isValidEnum(StorageType.class, storageType)) {
                datastoreType = resolveStorageType(StorageType.valueOf(storageType), nativeSnapshotSupported);
            } else {
                datastoreType = StorageType.UNSUPPORTED_STORAGE_TYPE;
                log.warn("Found unsupported storage type {} for a datastore {}.",
                        dsSummary.getType(), dsInfo.getName());
            }
        }
        return datastoreType;
    }

    private static StorageType resolveStorageType(StorageType storageType, Boolean nativeSnapshotSupported) {
        // VSAN is reported as VSAN_ESA only when native snapshot support is explicitly true; a
        // null flag keeps VSAN.
        if (StorageType.VSAN.equals(storageType) && Boolean.TRUE.equals(nativeSnapshotSupported)) {
            return StorageType.VSAN_ESA;
        }
        return storageType;
    }

    private static TargetTransportType resolveDsTargetTransportType(Info dsInfo,
            StorageDeviceInfo storageDeviceInfo, boolean isFCDatastore, boolean isVvolDatastore) {
        TargetTransportType targetTransportType;
        // FC is checked first, so a datastore flagged as both FC and vVol is reported as Fibre
        // Channel. The cast below is safe because the vVol check only passes for
        // VvolDatastoreInfo.
        if (isFCDatastore) {
            targetTransportType = TargetTransportType.FIBRE_CHANNEL_TARGET_TRANSPORT;
        } else if (isVvolDatastore) {
            VvolDatastoreInfo vvolDatastoreInfo = (VvolDatastoreInfo) dsInfo;
            targetTransportType = resolveVvolTransportType(vvolDatastoreInfo, storageDeviceInfo);
        } else {
            targetTransportType = TargetTransportType.UNKNOWN;
        }
        return targetTransportType;
    }

    private static TargetTransportType resolveVvolTransportType(VvolDatastoreInfo vvolDatastoreInfo,
            StorageDeviceInfo storageDeviceInfo) {
        TargetTransportType result;
        // An endpoint type equal, ignoring case, to the string form of TargetTransportType.NFS
        // gives NFS at once. Any other or missing type goes on to the path-based iSCSI/FC lookup.
        String targetTransportType = getVvolStorageTargetTransportType(vvolDatastoreInfo);
        log.trace("Collected targetTransportType from mob {}", targetTransportType);
        if (targetTransportType != null) {
            targetTransportType = targetTransportType.toUpperCase();
            if (targetTransportType.equals(TargetTransportType.NFS.toString())) {
                result = TargetTransportType.NFS;
                return result;
            }
        }
        result = getVvolStorageTargetTransportTypeForISCSIFCProtocols(vvolDatastoreInfo, storageDeviceInfo);
        return result;
    }

    /**
     * Keeps null as null instead of giving an empty list, which is why callers check for null. The
     * list is a fixed-size view over the array.
     */
    private static <T> List<T> asList(T[] array) {
        if (array != null) {
            return Arrays.asList(array);
        }
        return null;
    }

}
