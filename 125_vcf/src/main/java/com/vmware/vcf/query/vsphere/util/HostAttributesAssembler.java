/*
 * Converts vSphere plugin host models (storage, management network, datastores, SCSI disks, memory
 * and CPU) into the matching nested types of the inventory HostAttributes model. Every method is a
 * static field-by-field copy. getStorageInfo delegates its nested lists to getListOfScsiDisk and
 * getListOfDatastoreInfo, and getCpuInfo delegates to getListOfCpuPackages. The list helpers turn
 * a null source into an empty list. getMemoryInfo and getCpuInfo return null for null input.
 * getStorageInfo and getNetworkInfo have no null check.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.evo.sddc.inventory.model.HostAttributes;
import com.vmware.vcf.vsphere.plugin.model.common.CPU;
import com.vmware.vcf.vsphere.plugin.model.common.CpuPackage;
import com.vmware.vcf.vsphere.plugin.model.common.DatastoreInfo;
import com.vmware.vcf.vsphere.plugin.model.common.ManagementNetwork;
import com.vmware.vcf.vsphere.plugin.model.common.Memory;
import com.vmware.vcf.vsphere.plugin.model.common.ScsiDisk;
import com.vmware.vcf.vsphere.plugin.model.common.Storage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class HostAttributesAssembler {

    /**
     * The private constructor keeps this static-only holder from being instantiated.
     */
    private HostAttributesAssembler() {
        // Util
    }

    /**
     * Copies the total and used capacity in MB, then the disk list and the datastore map. storage
     * must be non-null because its getters are called directly, but a null disk list or a null
     * datastore map just yields an empty list.
     */
    public static HostAttributes.StorageInfo getStorageInfo(Storage storage) {

        HostAttributes.StorageInfo storageInfo = new HostAttributes.StorageInfo();
        storageInfo.setTotalCapacityMB(storage.getTotalStorageCapacityInMB());
        storageInfo.setUsedCapacityMB(storage.getUsedStorageCapacityInMB());

        List<HostAttributes.ScsiDisk> listOfScsiDisk = getListOfScsiDisk(storage.getScsiDisks());
        storageInfo.setScsiDisks(listOfScsiDisk);

        storageInfo.setDatastoreInfo(getListOfDatastoreInfo(storage.getDatastoreMorToInfoMap()));
        return storageInfo;
    }

    /**
     * Always yields exactly one network, typed MANAGEMENT, with its MTU and VLAN ID taken from
     * mgmtNetwork, which must be non-null.
     */
    public static HostAttributes.NetworkInfo getNetworkInfo(ManagementNetwork mgmtNetwork) {

        HostAttributes.NetworkInfo networkInfo = new HostAttributes.NetworkInfo();
        HostAttributes.Network managementNetwork = new HostAttributes.Network();
        managementNetwork.setType(HostAttributes.NetworkType.MANAGEMENT);
        managementNetwork.setMtu(mgmtNetwork.getMtu());
        managementNetwork.setVlanId(mgmtNetwork.getVlanId());
        // Arrays.asList returns a fixed-size list, so later code cannot add further networks to it
        // without hitting UnsupportedOperationException.
        networkInfo.setNetworks(Arrays.asList(managementNetwork));
        return networkInfo;
    }

    /**
     * Only the map's values are used and the keys are ignored, so the output order follows the
     * map's iteration order. A null map gives an empty list.
     */
    public static List<HostAttributes.DatastoreInfo> getListOfDatastoreInfo(Map<String, DatastoreInfo> datastoreMorToInfoMap) {
        List<HostAttributes.DatastoreInfo> datastoreInfoList = new ArrayList<>();
        if (datastoreMorToInfoMap != null) {
            for (DatastoreInfo dsInfo : datastoreMorToInfoMap.values()) {
                HostAttributes.DatastoreInfo datastoreInfo = new HostAttributes.DatastoreInfo();
                datastoreInfo.setDatastoreMor(dsInfo.getDatastoreMor());
                datastoreInfo.setDatastoreName(dsInfo.getDatastoreName());
                datastoreInfo.setRemoteHost(dsInfo.getRemoteHost());
                datastoreInfo.setRemotePath(dsInfo.getRemotePath());
                // String.valueOf turns a null object into the text "null" rather than leaving the
                // field null, and the next line does the same for the transport type.
                datastoreInfo.setDatastoreType(String.valueOf(dsInfo.getDatastoreType()));
                datastoreInfo.setTargetTransportType(String.valueOf(dsInfo.getTargetTransportType()));
                datastoreInfo.setFreeSpace(dsInfo.getFreeSpace());
                datastoreInfo.setCapacity(dsInfo.getCapacity());
                datastoreInfo.setUsed(dsInfo.getUsed());
                datastoreInfo.setUnallocated(dsInfo.getUnallocated());
                datastoreInfo.setUnit(dsInfo.getUnit());
                datastoreInfoList.add(datastoreInfo);
            }
        }
        return datastoreInfoList;
    }

    /**
     * Makes a one-to-one copy in the same order, carrying over the disk type, the SSD flag and the
     * capacity in MB. A null list gives an empty list.
     */
    public static List<HostAttributes.ScsiDisk> getListOfScsiDisk(List<ScsiDisk> scsiDisks) {

        List<HostAttributes.ScsiDisk> listOfScsiDisk = new ArrayList<>();

        if (scsiDisks != null) {
            for (ScsiDisk disk : scsiDisks) {
                HostAttributes.ScsiDisk scsiDisk = new HostAttributes.ScsiDisk();
                scsiDisk.setType(disk.getDiskType());
                scsiDisk.setSsd(disk.getSsd());
                scsiDisk.setCapacityMB(disk.getDiskCapacityInMB());
                listOfScsiDisk.add(scsiDisk);
            }
        }

        return listOfScsiDisk;
    }

    public static HostAttributes.MemoryInfo getMemoryInfo(Memory memory) {

        // A null argument returns null, not an empty MemoryInfo, so callers must allow for a
        // missing memory section.
        if (memory == null) {
            return null;
        }

        HostAttributes.MemoryInfo memoryInfo = new HostAttributes.MemoryInfo();
        memoryInfo.setTotalMemoryMB(memory.getTotalMemoryInMB());
        memoryInfo.setUsedMemoryMB(memory.getUsedMemoryInMB());
        return memoryInfo;
    }

    public static HostAttributes.CpuInfo getCpuInfo(CPU cpu) {

        // Same null rule as memory. A null package list inside a non-null CPU still yields an
        // empty package list.
        if (cpu == null) {
            return null;
        }

        HostAttributes.CpuInfo cpuInfo = new HostAttributes.CpuInfo();
        cpuInfo.setNumCpuCores(cpu.getNumOfCores());
        cpuInfo.setTotalFrequencyMHz(cpu.getTotalFrequencyInMHz());
        cpuInfo.setUsedFrequencyMHz(cpu.getUsedFrequencyInMHz());

        List<HostAttributes.CpuPackage> cpuPackages = getListOfCpuPackages(cpu.getCpuPackages());
        cpuInfo.setCpuPackages(cpuPackages);

        return cpuInfo;
    }

    public static List<HostAttributes.CpuPackage> getListOfCpuPackages(List<CpuPackage> cPackages) {

        List<HostAttributes.CpuPackage> listOfCpuPackages = new ArrayList<>();

        if (cPackages != null) {
            for (CpuPackage cPackage : cPackages) {
                HostAttributes.CpuPackage cpuPackage = new HostAttributes.CpuPackage();
                cpuPackage.setFrequencyMHz(cPackage.getFrequencyInMHz());
                cpuPackage.setModel(cPackage.getModel());
                // The source manufacturer is stored as the target vendor.
                cpuPackage.setVendor(cPackage.getManufacturer());
                listOfCpuPackages.add(cpuPackage);
            }
        }

        return listOfCpuPackages;
    }
}
