package com.vmware.evo.sddc.common.client.vmware.vsan;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutor;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommands;
import com.vmware.evo.sddc.common.client.vmware.esx.models.VdqDisk;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.DiskDimensions;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcDiskManagementSystem;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMapInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMappingCreationSpec;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.springframework.beans.BeanUtils;

@Slf4j
public class VsanManagerBase implements Closeable {

    protected VcManagerBase vcManager;

    private EsxCommandExecutor esxCommandExecutor;

    protected VsanClient vsanClient;

    public enum DiskType {
        SSD,
        CAPACITY
    }

    private VdqDisk[] getVdqInfoFromCommand(RemoteEndpoint esxi) {
        log.info("Getting host {} disks from vdq command", esxi.getAddress());
        esxCommandExecutor.setTargetHost(esxi);
        return esxCommandExecutor.execute(EsxCommands.VDQ_Q, VdqDisk[].class);
    }

    public List<DiskResult> getAllDiskResultsInStateForHost(RemoteEndpoint esxiRemoteEndpoint, DiskResult.State diskState) {

        log.info("Getting all disks in state {} for host {}", diskState, esxiRemoteEndpoint.getAddress());

        List<DiskResult> diskResults = getAllDisksResultsForHost(esxiRemoteEndpoint);

        List<DiskResult> diskResultsInState = diskResults.stream().filter(d -> d.getState().equals(diskState.toString())).toList();

        log.info("Disks in state {}: {}", diskState.name(), GsonUtil.toJson(diskResultsInState));

        return diskResultsInState;
    }

    private List<DiskResult> getAllDiskResultsInStateForHost(String hostname, DiskResult.State diskState) {
        log.info("Fetching all disks in state {} for host {}", diskState, hostname);

        // 1. All disks on host
        List<DiskResult> diskResults = getAllDisksResultsForHost(hostname);

        // 2. Disks in given state
        List<DiskResult> diskResultsInState = diskResults.stream().filter(d -> d.getState().equals(diskState.toString())).toList();

        log.info("Found disks in state '{}' for host {}: {}", diskState.name(), hostname, GsonUtil.toJson(diskResultsInState));
        return diskResultsInState;
    }

    public List<DiskResult> getAllStoragePoolEligibleDisksForHost(RemoteEndpoint esxiRemoteEndpoint) {
        log.info("Getting all storage pool eligible disks for host {}", esxiRemoteEndpoint.getAddress());
        Optional<ManagedObjectReference> hostMoRef = vcManager.findHostByDnsOrIp(esxiRemoteEndpoint.getAddress());
        VsanSystem vsanSystem = vcManager.getVsanSystemForHost(hostMoRef.get());
        List<DiskResult> disks = new ArrayList<>();
        // Passing null asks vSAN about all disks on the host. An empty host Optional makes get()
        // throw NoSuchElementException before any query runs.
        DiskResult[] diskResult = vsanSystem.queryDisksForVsan(null);

        log.info("Filtering vSAN direct disabled disks for host {}", esxiRemoteEndpoint.getAddress());
        VdqDisk[] vdqDisks = getVdqInfoFromCommand(esxiRemoteEndpoint);
        for (DiskResult disk : diskResult) {
            for (VdqDisk vdqDisk : vdqDisks) {
                // Only disks with vSAN direct disabled, that is with a flag of 0, are kept. A disk
                // is added once for each vdq entry whose name equals its canonical name and whose
                // pool state is the exact English text the command prints.
                if (vdqDisk.getVsanDirectDisk() == 0) {
                    if (disk.getDisk().getCanonicalName().equals(vdqDisk.getName())) {
                        if (vdqDisk.getStoragePoolState().equals("Eligible for use by Storage Pool")) {
                            disks.add(disk);
                        }
                    }
                }
            }
        }
        return disks;
    }

    public List<DiskResult> getAllStoragePoolEligibleDisksForHost(String hostname) {
        log.info("Getting all storage pool eligible disks for host {}", hostname);
        Optional<ManagedObjectReference> hostMoRef = vcManager.findHostByDnsOrIp(hostname);
        VsanSystem vsanSystem = vcManager.getVsanSystemForHost(hostMoRef.get());
        List<DiskResult> disks = new ArrayList<>();
        DiskResult[] diskResult = vsanSystem.queryDisksForVsan(null);

        log.info("Filtering vSAN direct disabled disks for host {}", hostname);
        VdqDisk[] vdqDisks = getVdqDiskInfoFromApi(hostname);
        for (DiskResult disk : diskResult) {
            for (VdqDisk vdqDisk : vdqDisks) {
                if (vdqDisk.getVsanDirectDisk() == 0) {
                    if (disk.getDisk().getCanonicalName().equals(vdqDisk.getName())) {
                        // The API-based vdq data reports the pool state as the short token
                        // "eligible". The command path above compares against the full sentence
                        // instead, so the two overloads are not interchangeable.
                        if (vdqDisk.getStoragePoolState().equals("eligible")) {
                            disks.add(disk);
                        }
                    }
                }
            }
        }
        log.info("Found total {} storagepool eligible disk(s) on host {}.", disks.size(), hostname);
        // The result is read-only, so callers that need to trim the list must copy it first.
        return Collections.unmodifiableList(disks);
    }

    // Get disks of a given type and state on the host
    protected List<ScsiDisk> getAllDisksOfTypeAndStateForHost(RemoteEndpoint esxiRemoteEndpoint, DiskType diskType, DiskResult.State diskState) {

        log.info("Getting all disks of type {} and state {} for host {}", diskType, diskState, esxiRemoteEndpoint.getAddress());

        List<DiskResult> diskResultsInState = getAllDiskResultsInStateForHost(esxiRemoteEndpoint, diskState);

        List<DiskResult> diskResultsOfType;
        if (diskType.equals(DiskType.SSD)) {
            // getSsd() is unboxed here, so a disk whose SSD flag is unset would throw
            // NullPointerException.
            diskResultsOfType = diskResultsInState.stream().filter(d -> d.getDisk().getSsd()).toList();
        } else {
            diskResultsOfType = diskResultsInState.stream().filter(d -> !d.getDisk().getSsd()).toList();
        }

        List<ScsiDisk> scsiDisksOfTypeAndState = new ArrayList<>();
        for (DiskResult diskResult : diskResultsOfType) {
            ScsiDisk disk = new ScsiDisk();
            BeanUtils.copyProperties(diskResult.getDisk(), disk);
            // Capacity is rebuilt as a new Lba from block size and block count rather than left as
            // the copied reference. For example, a block size of 512 with 2,000,000 blocks
            // describes about 1 GB.
            disk.setCapacity(new DiskDimensions.Lba(diskResult.getDisk().getCapacity().getBlockSize(), diskResult.getDisk().getCapacity().getBlock()));
            scsiDisksOfTypeAndState.add(disk);
        }

        // This logs the disks filtered by state, before the type filter is applied.
        log.info("Disks of type {} in state {}: {}", diskType, diskState, diskResultsInState);

        return scsiDisksOfTypeAndState;
    }

    protected List<ScsiDisk> getDisksInStateForHost(RemoteEndpoint esxiRemoteEndpoint, DiskResult.State diskState) {

        log.info("Getting disks in state {} for host {}", diskState, esxiRemoteEndpoint.getAddress());

        List<DiskResult> diskResultsInState = getAllDiskResultsInStateForHost(esxiRemoteEndpoint, diskState);

        List<ScsiDisk> scsiDisks = new ArrayList<>();
        for (DiskResult diskResult : diskResultsInState) {
            ScsiDisk disk = new ScsiDisk();
            BeanUtils.copyProperties(diskResult.getDisk(), disk);
            disk.setCapacity(new DiskDimensions.Lba(diskResult.getDisk().getCapacity().getBlockSize(), diskResult.getDisk().getCapacity().getBlock()));
            scsiDisks.add(disk);
        }

        log.info("Disks in state {}: {}", diskState, diskResultsInState);

        return scsiDisks;
    }

    /**
     * Despite the name, the state is fixed to eligible. This overload finds the host by hostname
     * instead of taking a RemoteEndpoint.
     */
    public List<ScsiDisk> getDisksInStateForHost(String hostname) {

        List<DiskResult> diskResultsInState = getAllDiskResultsInStateForHost(hostname, DiskResult.State.eligible);

        List<ScsiDisk> scsiDisks = new ArrayList<>();
        for (DiskResult diskResult : diskResultsInState) {
            ScsiDisk disk = new ScsiDisk();
            BeanUtils.copyProperties(diskResult.getDisk(), disk);
            disk.setCapacity(new DiskDimensions.Lba(diskResult.getDisk().getCapacity().getBlockSize(), diskResult.getDisk().getCapacity().getBlock()));
            scsiDisks.add(disk);
        }

        return scsiDisks;
    }

    public List<ScsiDisk> getAllStoragePoolEligibleScsiDisksForHost(String hostname) {
        List<DiskResult> diskResultsInState = getAllStoragePoolEligibleDisksForHost(hostname);
        List<ScsiDisk> scsiDisks = new ArrayList<>();
        for (DiskResult diskResult : diskResultsInState) {
            // Disks that already carry a vSAN UUID are skipped, so only disks not yet claimed by
            // vSAN come back.
            if (StringUtils.isBlank(diskResult.getVsanUuid())) {
                ScsiDisk disk = new ScsiDisk();
                BeanUtils.copyProperties(diskResult.getDisk(), disk);
                disk.setCapacity(new DiskDimensions.Lba(diskResult.getDisk().getCapacity().getBlockSize(), diskResult.getDisk().getCapacity().getBlock()));
                scsiDisks.add(disk);
            }
        }
        return scsiDisks;
    }

    public Map<String, List<ScsiDisk>> getDiskgroupForHost(String hostname) throws Exception {

        log.info("Getting diskgroup for host {}", hostname);

        List<ScsiDisk> eligibleDisks = getDisksInStateForHost(hostname);

        Map<String, List<ScsiDisk>> diskGroup = new HashMap<>();

        // An empty map is returned rather than an exception. The RemoteEndpoint claim path throws
        // in the same situation.
        if (eligibleDisks.isEmpty()) {
            log.info("No eligible disks found to create diskgroup.");
            return diskGroup;
        }

        List<String> capacityDiskList = new ArrayList<>();
        for (ScsiDisk scsiDisk : eligibleDisks) {
            if (!scsiDisk.isSsd()) {
                capacityDiskList.add(scsiDisk.getCanonicalName());
            }
        }
        // If there is no magnetic disk, capacity falls back to flash disks picked by
        // getHostCapacityFlashDisks. Every eligible disk not in that list goes to the cache tier.
        if (capacityDiskList.size() == 0) {
            log.info("No Non-SSD disks found eligible for vSAN. Trying to use SSD disks as capacity (allFlash mode)");
            capacityDiskList = getHostCapacityFlashDisks(hostname);
        }

        log.info("Disks {} marked for capacity tier on the host {}", capacityDiskList, hostname);

        List<ScsiDisk> cacheDisks = new ArrayList<>();
        List<ScsiDisk> capacityDisks = new ArrayList<>();

        // Membership is checked by canonical name. With all-SSD hosts, any eligible SSD left out
        // of the flash capacity list becomes a cache disk.
        for (ScsiDisk disk : eligibleDisks) {
            if (capacityDiskList.contains(disk.getCanonicalName())) {
                capacityDisks.add(disk);
                log.info("Using Disk {} for Capacity tier on the host {}", disk.getCanonicalName(), hostname);
            } else {
                cacheDisks.add(disk);
                log.info("Using Disk {} for Cache tier on the host {}", disk.getCanonicalName(), hostname);
            }
        }

        // Callers look up the tiers under these exact keys. When no eligible disks are found, the
        // map comes back empty with neither key present.
        diskGroup.put("capacityTier", capacityDisks);
        diskGroup.put("cacheTier", cacheDisks);
        return diskGroup;
    }

    public void claimHostDisks(String hostname, List<ScsiDisk> capacityDisks, List<ScsiDisk> cacheDisks, ManagedObjectReference hostMoRef) throws Exception {
        try {
            VsanVcDiskManagementSystem vsanDisksystem = vsanClient.createStub(VsanVcDiskManagementSystem.class, "vsan-disk-management-system");
            DiskMappingCreationSpec diskMapping = new DiskMappingCreationSpec();
            diskMapping.setHost(hostMoRef);

            if (capacityDisks.size() > 0 && cacheDisks.size() > 0) {

                // At most 5 disk groups (one cache disk each) and 7 capacity disks per disk group
                if (cacheDisks.size() > 5) {
                    // Keeps the first five cache disks in list order and drops the rest from the
                    // end, so a caller's list is shortened in place. This assumes the list can be
                    // changed; an unmodifiable list would throw here.
                    log.warn("Found more than {} diskgroups.", 5);
                    while (cacheDisks.size() != 5) {
                        int lastIndex = cacheDisks.size() - 1;
                        cacheDisks.remove(lastIndex);
                    }
                }

                // Checked after the cache list is trimmed, so the cap follows the final cache
                // count. For example, 5 cache disks allow 35 capacity disks, and with 40 the last
                // 5 are removed from the caller's list.
                if (capacityDisks.size() > (cacheDisks.size() * 7)) {
                    int allowedCapacityDisks = cacheDisks.size() * 7;
                    log.warn("Found more than {} disks per diskgroup.", 7);
                    while (capacityDisks.size() != allowedCapacityDisks) {
                        int lastIndex = capacityDisks.size() - 1;
                        capacityDisks.remove(lastIndex);
                    }
                }

                diskMapping.setCacheDisks(cacheDisks.toArray(ScsiDisk[]::new));

                diskMapping.setCapacityDisks(capacityDisks.toArray(ScsiDisk[]::new));

                // The creation type comes only from the first capacity disk. If any capacity disk
                // is SSD the whole spec becomes allFlash, and otherwise it is hybrid. A mixed list
                // is not looked at beyond index 0.
                String creationTye = diskMapping.getCapacityDisks()[0].getSsd() ? DiskMappingCreationSpec.DiskMappingCreationType.allFlash.toString() : DiskMappingCreationSpec.DiskMappingCreationType.hybrid.toString();

                diskMapping.setCreationType(creationTye);

                createDiskGroup(vsanDisksystem, diskMapping);

                log.info("The claim for host disks in the vSAN cluster on host {} has been completed successfully.", hostname);
            } else if (capacityDisks.size() > 0 && cacheDisks.size() == 0) {
                // With capacity disks but no cache disk, the new capacity disks join the cache SSD
                // of the first existing disk group. This only happens when the host already has at
                // least one group.
                HostSystem host = vcManager.getClient().createStub(HostSystem.class, hostMoRef);

                List<DiskMapping> diskGroups = getVsanDiskMappingFromVsanDiskManagement(host);
                // A null list, from no mappings or a VsanFault, and an empty list both lead to the
                // log-only branch below. No disks are claimed and no exception is raised.
                if (CollectionUtils.isNotEmpty(diskGroups)) {
                    DiskMapping diskGroup = diskGroups.get(0);
                    List<ScsiDisk> cacheDisksList = new ArrayList<>();
                    cacheDisksList.add(diskGroup.getSsd());

                    diskMapping.setCacheDisks(cacheDisksList.toArray(ScsiDisk[]::new));

                    diskMapping.setCapacityDisks(capacityDisks.toArray(ScsiDisk[]::new));

                    String creationTye = diskMapping.getCapacityDisks()[0].getSsd() ? DiskMappingCreationSpec.DiskMappingCreationType.allFlash.toString() : DiskMappingCreationSpec.DiskMappingCreationType.hybrid.toString();

                    diskMapping.setCreationType(creationTye);

                    log.info("Cache disk for claiming {}", diskMapping.getCacheDisks()[0].getCanonicalName());
                    for (ScsiDisk capacityDisk : diskMapping.getCapacityDisks()) {
                        log.info("Capacity disk for claiming {}", capacityDisk.getCanonicalName());
                    }

                    createDiskGroup(vsanDisksystem, diskMapping);

                    log.info("Claim host disks in vSAN cluster: Add the left capacity disk to an already created disk group");
                } else {
                    log.info("There isn't any disk group to add at.");
                }
            } else {
                // Cache disks without any capacity disk, or two empty lists, reach this branch. It
                // only logs, so the caller still sees a normal return.
                log.info("Claim host disks in vSAN cluster: Not enough disks found eligible for vSAN");
            }


        } catch (Exception ex) {
            throw ex;
        }

    }

    public void claimHostDisks(String hostName, String hostUserName, String hostPassword, ManagedObjectReference hostMoRef) throws Exception {

        log.info("Start to claim host disks in the vSAN cluster for the host {}", hostName);

        try {
            RemoteEndpoint esxiHost = new RemoteEndpoint(hostName, hostUserName, hostPassword);
            List<ScsiDisk> eligibleDisks = getDisksInStateForHost(esxiHost, DiskResult.State.eligible);
            // Claiming with no eligible disk fails right away, before the host is asked for flash
            // capacity disks.
            if (eligibleDisks.isEmpty()) {
                throw new Exception("Claim host disks in the vSAN cluster: No disks found eligible for vSAN");
            }

            List<String> capacityDiskList = new ArrayList<>();
            for (ScsiDisk scsiDisk : eligibleDisks) {
                if (!scsiDisk.isSsd()) {
                    capacityDiskList.add(scsiDisk.getCanonicalName());
                }
            }
            if (capacityDiskList.size() == 0) {
                log.info("No Non-SSD disks found eligible for vSAN. Trying to use SSD disks as capacity (allFlash mode)");
                capacityDiskList = getHostCapacityFlashDisks(esxiHost);
            }

            log.info("Disks {} marked for capacity tier on the host {}", capacityDiskList, hostName);

            List<ScsiDisk> cacheDisks = new ArrayList<>();
            List<ScsiDisk> capacityDisks = new ArrayList<>();

            for (ScsiDisk disk : eligibleDisks) {
                if (capacityDiskList.contains(disk.getCanonicalName())) {
                    capacityDisks.add(disk);
                    log.info("Using Disk {} for Capacity tier on the host {}", disk.getCanonicalName(), hostName);
                } else {
                    cacheDisks.add(disk);
                    log.info("Using Disk {} for Cache tier on the host {}", disk.getCanonicalName(), hostName);
                }
            }

            // The lists built here are ArrayLists, so the delegate may trim them in place.
            claimHostDisks(hostName, capacityDisks, cacheDisks, hostMoRef);

        } catch (Exception ex) {
            throw ex;
        }

    }

    private DiskMapping[] getVsanDiskMapping(HostSystem hostSystem) throws Exception {

        VsanSystem vsanSystem = getHostVsanSystem(hostSystem);

        // This assumes getConfig and storageInfo are non-null. Only a null disk mapping array is
        // tolerated and returned as is.
        ConfigInfo hostVsanConfigInfo = vsanSystem.getConfig();

        DiskMapping[] diskMappings = hostVsanConfigInfo.storageInfo.getDiskMapping();

        // The mapping dump is built only at debug level. It uses reflection on every disk, which
        // costs more than the query logs.
        if (log.isDebugEnabled()) {
            if (diskMappings != null) {
                log.debug("Found {} vSAN storage disks for host {}: {}", diskMappings.length, hostSystem._getRef().getValue(), unparseDiskMappings(diskMappings));
            }
        }

        return diskMappings;
    }

    public List<DiskMapping> getVsanDiskMappingFromVsanDiskManagement(HostSystem hostSystem) {
        try {
            VsanVcDiskManagementSystem vsanDiskSystem = vsanClient.createStub(VsanVcDiskManagementSystem.class, "vsan-disk-management-system");
            DiskMapInfoEx[] diskMapInfos = vsanDiskSystem.queryDiskMappings(hostSystem._getRef());
            // Null, not an empty list, means the query returned no mappings. The VsanFault path
            // below also returns null, so callers must check for null.
            if (null == diskMapInfos) {
                return null;
            }
            List<DiskMapping> vsanDiskMappings = new ArrayList<>();
            for (DiskMapInfoEx diskMapInfo : diskMapInfos) {
                vsanDiskMappings.add(diskMapInfo.getMapping());
            }
            return vsanDiskMappings;
        } catch (VsanFault e) {
            log.error("Unable to get vSAN disk mapping for host MOR {}", hostSystem._getRef().getValue(), e);
            return null;
        }
    }

    private String unparseDiskMappings(DiskMapping[] diskMappings) {
        // A null array renders as the text "null" so the debug line never fails.
        if (diskMappings == null) {
            return "null";
        }

        StringBuilder buf = new StringBuilder();
        for (DiskMapping diskMapping : diskMappings) {
            buf.append("* DiskMapping[");
            ScsiDisk ssdDisk = diskMapping.getSsd();
            buf.append("\n# ssd:\t");
            buf.append(ToStringBuilder.reflectionToString(ssdDisk, ToStringStyle.SHORT_PREFIX_STYLE));

            ScsiDisk[] nonSsdDisks = diskMapping.getNonSsd();
            if (nonSsdDisks != null) {
                for (ScsiDisk nonSsdDisk : nonSsdDisks) {
                    buf.append("\n# nonSsd:\t");
                    buf.append(ToStringBuilder.reflectionToString(nonSsdDisk, ToStringStyle.SHORT_PREFIX_STYLE));
                }
            }

            buf.append(" ]\n");
        }

        return buf.toString();
    }

    public boolean checkVsanClusterStatus(String clusterName, boolean verifyDisks, boolean verifyHealthVersion) throws Exception {

        try {
            VsanClusterStatusInfo clusterStatusInfo = getClusterStatus(clusterName, null);
            return checkVsanClusterStatus(clusterStatusInfo, verifyDisks, verifyHealthVersion);
        } catch (Exception e) {
            throw e;
        }
    }

    public boolean checkVsanClusterStatusByMoid(String clusterMoid, boolean verifyDisks, boolean verifyHealthVersion) throws Exception {

        try {
            VsanClusterStatusInfo clusterStatusInfo = getClusterStatusByMoid(clusterMoid, null);
            return checkVsanClusterStatus(clusterStatusInfo, verifyDisks, verifyHealthVersion);
        } catch (Exception e) {
            throw e;
        }
    }

    private boolean checkVsanClusterStatus(VsanClusterStatusInfo clusterStatusInfo, boolean verifyDisks, boolean verifyHealthVersion) throws Exception {

        log.debug("Checking vSAN cluster status");

        // The host counts must pass against both the hosts in use and the lowest count per node.
        // The pending objects are passed with every check.
        boolean result = ensureResourceAvailable(clusterStatusInfo.getNumberOfHostsInUse(), clusterStatusInfo.getNumberOfHostsInClusterNode(), clusterStatusInfo.getPendingObject())
                && ensureResourceAvailable(clusterStatusInfo.getLowestNumberOfHostsInClusterNode(), clusterStatusInfo.getNumberOfHostsInClusterNode(), clusterStatusInfo.getPendingObject());

        if (verifyDisks) {
            log.debug("Checking vsan cluster disk status");

            // Because of &&, the disk checks only run if the host checks passed. Later checks are
            // skipped once result is false.
            result = result && ensureResourceAvailable(clusterStatusInfo.getNumberOfSsdDisksInUse(), clusterStatusInfo.getNumberOfSsdDisksEligible(), clusterStatusInfo.getPendingObject())
                    && ensureResourceAvailable(clusterStatusInfo.getNumberOfDataDisksInUse(), clusterStatusInfo.getNumberOfDataDisksEligible(), clusterStatusInfo.getPendingObject());
        }

        if (verifyHealthVersion) {
            log.debug("Checking vsan cluster health service version status");
            // The health service version check is skipped when an earlier check has already
            // failed.
            result = result && !clusterStatusInfo.isHealthVersionInconsistent();
        }
        return result;
    }
}
