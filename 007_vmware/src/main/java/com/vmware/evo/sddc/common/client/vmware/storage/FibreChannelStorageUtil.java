/*
 * Decides whether a VMFS datastore sits on Fibre Channel storage by chaining lookups through a
 * host's StorageDeviceInfo. The first extent's disk name leads to a SCSI LUN UUID, and the UUID
 * selects plug-store topology devices and their path names. The datastore counts as Fibre Channel
 * when any such path contains the device name of one of the host's Fibre Channel HBAs. Each helper
 * returns null or an empty list when its input is missing, and the public method answers false as
 * soon as any link in the chain is absent.
 */
package com.vmware.evo.sddc.common.client.vmware.storage;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.host.FibreChannelHba;
import com.vmware.vim.binding.vim.host.HostBusAdapter;
import com.vmware.vim.binding.vim.host.PlugStoreTopology;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.ScsiLun;
import com.vmware.vim.binding.vim.host.StorageDeviceInfo;
import com.vmware.vim.binding.vim.host.VmfsDatastoreInfo;
import com.vmware.vim.binding.vim.host.VmfsVolume;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
@Slf4j
public class FibreChannelStorageUtil {

    /**
     * Returns false unless datastoreInfo is a VmfsDatastoreInfo and hostStorageDeviceInfo is
     * non-null; any other Datastore.Info subtype fails the instanceof test at once.
     */
    public boolean isFibreChannelDatastore(Datastore.Info datastoreInfo, StorageDeviceInfo hostStorageDeviceInfo) {
        boolean isFibreChannelDatastore = false;
        if (datastoreInfo instanceof VmfsDatastoreInfo
                && null != hostStorageDeviceInfo) {
            VmfsDatastoreInfo vmfsDatastoreInfo = (VmfsDatastoreInfo) datastoreInfo;
            VmfsVolume vmfsVolume = vmfsDatastoreInfo.getVmfs();
            // Only partitions[0] is examined, so for a datastore spanning several extents the
            // answer depends on the first extent alone.
            if (ArrayUtils.isNotEmpty(vmfsVolume.getExtent())) {
                ScsiDisk.Partition[] partitions = vmfsVolume.getExtent();
                // considering that datastore is based on the single disk/volume with single partition
                String hostDatastoreDiskName = partitions[0].getDiskName();
                log.debug("Datastore {} disk name {}", vmfsDatastoreInfo.getName(), hostDatastoreDiskName);
                String hostDatastoreDiskUuid = getHostDatastoreDiskUuid(hostDatastoreDiskName, hostStorageDeviceInfo);

                List<FibreChannelHba> hostFibreChannelHbas = getHostFibreChannelHbas(hostStorageDeviceInfo);
                // Both a non-empty UUID and at least one FC HBA are required; without either there
                // is nothing to match, and control falls through to the final false.
                if (StringUtils.isNotEmpty(hostDatastoreDiskUuid) && !CollectionUtils.isEmpty(hostFibreChannelHbas)) {
                    PlugStoreTopology plugStoreTopologys = hostStorageDeviceInfo.getPlugStoreTopology();
                    if (null != plugStoreTopologys) {
                        PlugStoreTopology.Device[] hostStorageDevices = plugStoreTopologys.getDevice();
                        if (!ArrayUtils.isEmpty(hostStorageDevices)) {
                            // Example: if an HBA's device is vmhba2 and one collected path name
                            // contains vmhba2, the result is true; matching uses String.contains,
                            // not equality.
                            isFibreChannelDatastore =
                                    isHostDevicePathHasHbaDeviceName(hostFibreChannelHbas,
                                            getHostDevicePaths(hostDatastoreDiskUuid, hostStorageDevices));
                            log.debug("Is Datastore {} is a fc storage type {}", vmfsDatastoreInfo.getName(),
                                    isFibreChannelDatastore);
                            return isFibreChannelDatastore;
                        }
                    }
                }
            }
        }
        return isFibreChannelDatastore;
    }

    /**
     * Collects the path names of every topology device whose LUN string contains the disk UUID.
     * Devices with a null path array add nothing, and paths from several matching devices are all
     * kept, duplicates included.
     */
    private List<String> getHostDevicePaths(String hostDatastoreDiskUuid, PlugStoreTopology.Device[] hostStorageDevices) {
        List<String> hostDevicePaths = new ArrayList<>();
        if (ArrayUtils.isNotEmpty(hostStorageDevices) && !hostDatastoreDiskUuid.isEmpty()) {
            for (PlugStoreTopology.Device hostStorageDevice : hostStorageDevices) {
                if (hostStorageDevice.getLun().contains(hostDatastoreDiskUuid)) {
                    String[] paths = ArrayUtils.nullToEmpty(hostStorageDevice.getPath());
                    hostDevicePaths.addAll(Arrays.asList(paths));
                }
            }
        }
        log.debug("Host device path list size {}", hostDevicePaths.size());
        return hostDevicePaths;
    }

    /**
     * Compares every HBA with every path and stops at the first path containing an HBA device
     * name; an empty list on either side gives false.
     */
    private boolean isHostDevicePathHasHbaDeviceName(List<FibreChannelHba> hostFibreChannelHbas, List<String> hostDevicePaths) {
        if (!CollectionUtils.isEmpty(hostFibreChannelHbas) && !CollectionUtils.isEmpty(hostDevicePaths)) {
            for (FibreChannelHba hostFibreChannelHba : hostFibreChannelHbas) {
                String deviceName = hostFibreChannelHba.getDevice();
                for (String hostDevicePath : hostDevicePaths) {
                    if (hostDevicePath.contains(deviceName)) {
                        log.debug("Found device name {} in the path {}", deviceName, hostDevicePath);
                        return true;
                    }
                }
            }
        }
        log.debug("Device name not found");
        return false;
    }

    /**
     * Returns the UUID of the first SCSI LUN whose canonical name equals the disk name ignoring
     * case. It returns null when the name is empty, the LUN array is null or nothing matches.
     */
    private String getHostDatastoreDiskUuid(String hostDatastoreDiskName, StorageDeviceInfo hostStorageDeviceInfo) {
        String hostDatastoreDiskUuid = null;
        if (StringUtils.isNotEmpty(hostDatastoreDiskName) && null != hostStorageDeviceInfo) {
            ScsiLun[] scsiLuns = hostStorageDeviceInfo.getScsiLun();
            if (null != scsiLuns) {
                for (ScsiLun sLun : scsiLuns) {
                    if (sLun.getCanonicalName().equalsIgnoreCase(hostDatastoreDiskName)) {
                        hostDatastoreDiskUuid = sLun.getUuid();
                        log.debug("Found disk UUID {} for the datastore disk name{}",
                                hostDatastoreDiskUuid, hostDatastoreDiskName);
                        return hostDatastoreDiskUuid;
                    }
                }
            }
        }
        log.debug("Not found disk UUID for the datastore disk name{}", hostDatastoreDiskName);
        return hostDatastoreDiskUuid;
    }

    /**
     * Keeps only adapters that are FibreChannelHba, using a pattern-matching instanceof; the
     * result is empty, never null, when the host has none.
     */
    private List<FibreChannelHba> getHostFibreChannelHbas(StorageDeviceInfo hostStorageDeviceInfo) {
        List<FibreChannelHba> hostFibreChannelHbas = new ArrayList<>();
        if (null != hostStorageDeviceInfo) {
            HostBusAdapter[] hostBusAdapters = hostStorageDeviceInfo.getHostBusAdapter();
            if (null != hostBusAdapters) {
                for (HostBusAdapter hostBusAdapter : hostBusAdapters) {
                    if (hostBusAdapter instanceof FibreChannelHba fcHba) {
                        hostFibreChannelHbas.add(fcHba);
                    }
                }
            }
        }
        log.debug("Found total {} fibre channel HBA adapetrs.", hostFibreChannelHbas.size());
        return hostFibreChannelHbas;
    }

}
