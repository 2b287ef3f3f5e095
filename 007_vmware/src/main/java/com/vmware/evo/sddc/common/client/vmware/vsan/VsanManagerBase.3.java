package com.vmware.evo.sddc.common.client.vmware.vsan;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutor;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxFiles;
import com.vmware.evo.sddc.common.client.vmware.esx.models.VdqDisk;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereOperationException;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcDiskManagementSystem;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMappingCreationSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDiskInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanManagedDisksInfo;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class VsanManagerBase implements Closeable {

    /**
     * Shared by every instance and thread. Holds the milliseconds the same pending string has
     * stayed unresolved across calls to ensureResourceAvailable.
     */
    public static long lapsedTime = 0;
    /**
     * The pending string from the previous failed check. It is compared case-insensitively with
     * the next one to decide whether lapsedTime keeps growing or starts again at one minute.
     */
    public static String lastPending = "";
    protected VcManagerBase vcManager;
    private EsxCommandExecutor esxCommandExecutor;
    protected VsanClient vsanClient;

    public VsanClusterStatusInfo checkVsanClusterStatus(String clusterMoid,
                                                        boolean verifyDisks,
                                                        boolean verifyHealthVersion, Map<String, RemoteEndpoint> hosts) throws Exception {
        log.debug("Checking vsan cluster status with VDQ FSS Off");
        try {
            VsanClusterStatusInfo clusterStatusInfo = getClusterStatusByMoid(clusterMoid,
                    hosts);
            // The && chains short-circuit, so the first failing comparison sleeps once and the
            // later comparisons are skipped. One status check therefore waits at most one minute.
            // The first pair compares in-use hosts against the cluster's host count. The second
            // pair compares the smallest vSAN membership seen against that same count.
            boolean result = ensureResourceAvailable(
                    clusterStatusInfo.getNumberOfHostsInUse(),
                    clusterStatusInfo.getNumberOfHostsInClusterNode(),
                    clusterStatusInfo.getPendingObject())
                    && ensureResourceAvailable(
                    clusterStatusInfo.getLowestNumberOfHostsInClusterNode(),
                    clusterStatusInfo.getNumberOfHostsInClusterNode(),
                    clusterStatusInfo.getPendingObject());
            if (verifyDisks) {
                log.debug("Checking vsan cluster disk status");
                // Disk checks only run when the host checks passed, because result is already
                // false otherwise and && skips them.
                result = result
                        && ensureResourceAvailable(
                        clusterStatusInfo.getNumberOfSsdDisksInUse(),
                        clusterStatusInfo.getNumberOfSsdDisksEligible(),
                        clusterStatusInfo.getPendingObject())
                        && ensureResourceAvailable(
                        clusterStatusInfo.getNumberOfDataDisksInUse(),
                        clusterStatusInfo.getNumberOfDataDisksEligible(),
                        clusterStatusInfo.getPendingObject());
            }
            if (verifyHealthVersion) {
                log.debug("Checking vsan cluster health service version status");
                // The health version check costs no wait. It is only ANDed into the result.
                result = result && !clusterStatusInfo.isHealthVersionInconsistent();
            }
            // The flag is stored on the returned status object. Callers read availability from
            // there rather than from an exception.
            clusterStatusInfo.setResourcesAvailable(result);
            return clusterStatusInfo;
        } catch (Exception e) {
            // Exceptions from the status lookup pass through unchanged.
            throw e;
        }
    }

    /**
     * Same checks as the overload above, but disk state comes from the caller-supplied per-host
     * disk results.
     */
    public VsanClusterStatusInfo checkVsanClusterStatus(String clusterMoid,
                                                        boolean verifyDisks,
                                                        boolean verifyHealthVersion, Map<String,
            RemoteEndpoint> hosts,
                                                        Map<String,
                                                                List<DiskResult>> diskResultMap) throws Exception {
        log.debug("Checking vsan cluster status with VDQ FSS on");
        try {
            VsanClusterStatusInfo clusterStatusInfo = getClusterStatusByMoid(clusterMoid,
                    hosts, diskResultMap);

            boolean result = ensureResourceAvailable(
                    clusterStatusInfo.getNumberOfHostsInUse(),
                    clusterStatusInfo.getNumberOfHostsInClusterNode(),
                    clusterStatusInfo.getPendingObject())
                    && ensureResourceAvailable(
                    clusterStatusInfo.getLowestNumberOfHostsInClusterNode(),
                    clusterStatusInfo.getNumberOfHostsInClusterNode(),
                    clusterStatusInfo.getPendingObject());
            if (verifyDisks) {
                log.debug("Checking vsan cluster disk status");
                result = result
                        && ensureResourceAvailable(
                        clusterStatusInfo.getNumberOfSsdDisksInUse(),
                        clusterStatusInfo.getNumberOfSsdDisksEligible(),
                        clusterStatusInfo.getPendingObject())
                        && ensureResourceAvailable(
                        clusterStatusInfo.getNumberOfDataDisksInUse(),
                        clusterStatusInfo.getNumberOfDataDisksEligible(),
                        clusterStatusInfo.getPendingObject());
            }
            if (verifyHealthVersion) {
                log.debug("Checking vsan cluster health service version status");
                result = result && !clusterStatusInfo.isHealthVersionInconsistent();
            }
            clusterStatusInfo.setResourcesAvailable(result);
            return clusterStatusInfo;
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * A new stub is created on every call, bound to the vsanClient held by this instance.
     */
    private VsanVcDiskManagementSystem getVsanVcDiskManagementSystem() {
        return vsanClient.createStub(VsanVcDiskManagementSystem.class, "vsan-disk-management-system");
    }

    public ManagedObjectReference[] getHostsInVsanClusterByMoid(String clusterMoid) {
        ClusterComputeResource clusterComputeResource = vcManager.getClusterByMoid(clusterMoid);
        return clusterComputeResource.getHost();
    }

    /**
     * Returns canonical names of disks in every storage pool on the host. The list is empty when
     * there are no pools or the pools have no disks.
     */
    public List<String> getStoragePoolClaimedDisks(ManagedObjectReference host) throws Exception {
        VsanVcDiskManagementSystem vsanVcDiskManagementSystem = getVsanVcDiskManagementSystem();
        VsanManagedDisksInfo vsanManagedDisksInfo = vsanVcDiskManagementSystem.queryVsanManagedDisks(host, null);
        ArrayList<String> claimedDisks = new ArrayList<>();
        StoragePoolInfo[] storagePoolInfos = vsanManagedDisksInfo.getStoragePools();
        if (storagePoolInfos != null && storagePoolInfos.length != 0) {
            for (StoragePoolInfo storagePoolInfo : storagePoolInfos) {
                StoragePoolDiskInfo[] storagePoolDiskInfos = storagePoolInfo.getStoragePoolDisks();
                if (storagePoolDiskInfos != null && storagePoolDiskInfos.length != 0) {
                    for (StoragePoolDiskInfo storagePoolDiskInfo : storagePoolInfo.getStoragePoolDisks()) {
                        claimedDisks.add(storagePoolDiskInfo.getDisk().getCanonicalName());
                    }
                }
            }
        }
        return claimedDisks;
    }

    /**
     * vSAN ESA status checks hosts and, optionally, the health version only. No disk counts are
     * compared here.
     */
    public VsanEsaClusterStatusInfo checkVsanEsaClusterStatus(String clusterMoid,
                                                              boolean verifyHealthVersion, Map<String, RemoteEndpoint> hosts) throws Exception {
        log.debug("Checking vSAN Esa cluster status");
        try {
            ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
            VsanEsaClusterStatusInfo clusterStatusInfo = getVsanEsaClusterStatus(clusterMor, hosts);
            boolean result = ensureResourceAvailable(
                    clusterStatusInfo.getNumberOfHostsInUse(),
                    clusterStatusInfo.getNumberOfHostsInClusterNode(),
                    clusterStatusInfo.getPendingObject())
                    && ensureResourceAvailable(
                    clusterStatusInfo.getLowestNumberOfHostsInClusterNode(),
                    clusterStatusInfo.getNumberOfHostsInClusterNode(),
                    clusterStatusInfo.getPendingObject());

            if (verifyHealthVersion) {
                log.debug("Checking vSAN ESA cluster health service version status");
                result = result && !clusterStatusInfo.isHealthVersionInconsistent();
            }
            clusterStatusInfo.setResourcesAvailable(result);
            log.debug("vSAN ESA cluster status info {}", clusterStatusInfo);
            return clusterStatusInfo;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns true only when the used and expected counts are equal. On any mismatch it blocks the
     * calling thread for 60 seconds, updates the shared pending tracker and returns false.
     * Example: two calls in a row that both fail with pending "h1:UNUSED" leave lapsedTime at
     * 120000. A third failing call with "h2:PARTITIONED" resets it to 60000.
     */
    private static boolean ensureResourceAvailable(int usedResourceValue, int expectedResourceValue,
                                                   String pending) {
        log.info("Resources to compare {} {}", usedResourceValue, expectedResourceValue);
        try {
            if (usedResourceValue == expectedResourceValue) {
                return true;
            }
            // not available yet: wait a minute and track how long this resource has been pending
            log.info("Waiting for a minute to check value: {}. Previous pending resource: {}", pending, lastPending);
            // The wait happens before the result is returned, so every failed comparison costs the
            // caller a full minute.
            Thread.sleep(60 * 1000);
            Optional<String> lastPendingOptional = Optional.ofNullable(lastPending);
            // A null pending value never matches. It goes to the reset branch and stores null as
            // lastPending.
            if (lastPendingOptional.isPresent() && pending != null && pending.equalsIgnoreCase(lastPendingOptional.get())) {
                // if same as last pending resource
                log.debug("Resource {} is still pending", pending);
                lapsedTime += 60 * 1000;
            } else {
                log.info("Pending resource {}", pending);
                // if different from last pending resource reset timer for the current pending
                lastPending = pending;
                lapsedTime = 60 * 1000;
            }
        } catch (Exception e) {
            log.error("Exception in checking cluster resources.", e);
        }
        return false;
    }

    private VsanClusterStatusInfo getClusterStatus(String clusterName, Map<String, RemoteEndpoint> hosts)
            throws Exception {
        ManagedObjectReference clusterMor = getClusterMor(clusterName);
        return getVsanClusterStatus(clusterMor, hosts);
    }

    private VsanClusterStatusInfo getClusterStatusByMoid(String clusterMoid,
                                                         Map<String, RemoteEndpoint> hosts) throws Exception {
        log.info("cluster moid VDQ FSS off");
        ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
        return getVsanClusterStatus(clusterMor, hosts);
    }

    private VsanClusterStatusInfo getClusterStatusByMoid(String clusterMoid,
                                                         Map<String, RemoteEndpoint> hosts,
                                                         Map<String, List<DiskResult>> diskResultMap) throws Exception {
        log.info("Cluster status by moid with VDQ FSS on");
        ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
        return getVsanClusterStatus(clusterMor, hosts, diskResultMap);
    }

    /**
     * Throws instead of returning null, so callers can use the reference without checking it.
     */
    public ManagedObjectReference getClusterMor(String clusterName) throws Exception {
        ManagedObjectReference clusterMor = vcManager.getClusterMor(clusterName);
        if (clusterMor == null) {
            String error = String.format("Vsan cluster %s does not exist", clusterName);
            log.error(error);
            throw new Exception(error);
        }
        return clusterMor;
    }

    /**
     * Throws when no cluster matches the moid. The returned reference comes from the cluster
     * object found.
     */
    public ManagedObjectReference getClusterMorByMoid(String moId) throws Exception {
        ClusterComputeResource cluster = vcManager.getClusterByMoid(moId);
        if (cluster == null) {
            String error = String.format("Vsan cluster with mor id %s does not exist", moId);
            log.error(error);
            throw new Exception(error);
        }
        return cluster._getRef();
    }

    private VdqDisk[] getHostDiskInfo(RemoteEndpoint esxiHost) {
        log.info("Getting host {} disks tagged as CapacityFlash", esxiHost.getAddress());
        esxCommandExecutor.setTargetHost(esxiHost);
        String result = esxCommandExecutor.download(EsxFiles.STORE_CAPACITY_FLASH_JSON);
        // The host file is parsed with the lenient JSON reader into an array of disk entries.
        return GsonUtil.fromLenientJson(result, VdqDisk[].class);
    }

    private VdqDisk[] getHostDiskInfo(String hostname) {
        log.info("Getting host {} disks tagged as CapacityFlash", hostname);
        return getVdqDiskInfoFromApi(hostname);
    }

    @VisibleForTesting
    private List<String> getHostCapacityFlashDisks(RemoteEndpoint esxiHost) {
        List<String> capacityFlashDisks = new ArrayList<>();
        VdqDisk[] diskList = getHostDiskInfo(esxiHost);
        for (VdqDisk disk : diskList) {
            log.debug("Processing host {} SSD Disk {}: IsSSD {}, IsCapacityFlash {}, " +
                            "IsVsanDirectDisk {}", esxiHost.getAddress(), disk.getName(),
                    disk.getSSD(), disk.getCapacityFlash(), disk.getVsanDirectDisk());
            // A disk is listed only when flagged as both capacity flash and SSD and not flagged as
            // a vSAN direct disk. Flags are compared to the value 1.
            if (disk.getCapacityFlash() == 1
                    && disk.getSSD() == 1
                    && disk.getVsanDirectDisk() != 1) {
                capacityFlashDisks.add(disk.getName());
            }
        }
        return capacityFlashDisks;
    }

    private List<String> getHostCapacityFlashDisks(String hostname) {
        List<String> capacityFlashDisks = new ArrayList<>();
        VdqDisk[] diskList = getHostDiskInfo(hostname);
        for (VdqDisk disk : diskList) {
            log.debug("Processing host {} SSD Disk {}: IsSSD {}, IsCapacityFlash {}, " +
                            "IsVsanDirectDisk {}", hostname, disk.getName(),
                    disk.getSSD(), disk.getCapacityFlash(), disk.getVsanDirectDisk());
            if (disk.getCapacityFlash() == 1
                    && disk.getSSD() == 1
                    && disk.getVsanDirectDisk() != 1) {
                capacityFlashDisks.add(disk.getName());
            }
        }
        return capacityFlashDisks;
    }

    /**
     * Turns any VsanFault from the claim request, or a task failure, into a plain Exception
     * wrapping the cause.
     */
    public void createDiskGroup(VsanVcDiskManagementSystem vsanDisksystem, DiskMappingCreationSpec spec) throws Exception {
        ManagedObjectReference taskref;
        try {
            taskref = vsanDisksystem.initializeDiskMappings(spec);
        } catch (VsanFault e) {
            log.error("VSAN disks claim failed.", e);
            throw new Exception(e);
        }

        // A null task reference means there is no task to wait for, and the method returns without
        // waiting.
        if (taskref != null) {
            try {
                // Waits for the claim task and its child tasks, so the disks are claimed once this
                // returns normally.
                vcManager.waitForTaskAndChildTasks(taskref);
            } catch (VsphereOperationException e) {
                log.error("VSAN disks claim failed.", e);
                throw new Exception(e);
            }
        }
    }

    /**
     * Each client is closed in its own try block, so a failure closing one still lets the others
     * close. Failures are only logged.
     */
    @Override
    public void close() {
        try {
            if (vcManager != null) {
                vcManager.close();
            }
        } catch (Exception e) {
            log.warn("Unable to close vcManager.", e);
        }

        try {
            if (vsanClient != null) {
                vsanClient.close();
            }
        } catch (Exception e) {
            log.warn("Unable to close vsanClient.", e);
        }
        try {
            if (esxCommandExecutor != null) {
                esxCommandExecutor.close();
            }
        } catch (Exception e) {
            log.warn("Unable to close esxCommandExecutor.", e);
        }
    }

    private VsanClusterStatusInfo getVsanClusterStatus(ManagedObjectReference clusterMor,
                                                       Map<String, RemoteEndpoint> hostConnectionMap) {
        log.info("getVsanClusterStatus with VDQ FSS off");
        ClusterComputeResource cluster = vcManager.getClient().createStub(
                ClusterComputeResource.class, clusterMor);
        ManagedObjectReference[] hostRefs = cluster.getHost();
        VsanClusterStatusInfo clusterStatusInfo = new VsanClusterStatusInfo();
        // Both host counts start at the number of hosts in the cluster. Only the first in-use
        // host's membership query can lower the "lowest" value.
        clusterStatusInfo.setLowestNumberOfHostsInClusterNode(hostRefs.length);
        clusterStatusInfo.setNumberOfHostsInClusterNode(clusterStatusInfo.getLowestNumberOfHostsInClusterNode());

        for (ManagedObjectReference hostRef : hostRefs) {
            HostSystem host = vcManager.getClient().createStub(HostSystem.class,
                    hostRef);
            int numberHostsInClusterNode = 0;
            VsanSystem vsanSystem = null;
            try {
                vsanSystem = getHostVsanSystem(host);
            } catch (Exception exp) {
                log.error(exp.getMessage(), exp);
            }

            // A host whose vSAN system could not be obtained or is not in use gets the tag
            // ":UNUSED" and is skipped. It is not counted as in use, so the host comparison in the
            // callers fails.
            if (!isHostInUse(vsanSystem)) {
                // Tags accumulate as "name:TAG" entries separated by ", ". A null value means
                // nothing has been recorded yet.
                String pendingObject = clusterStatusInfo.getPendingObject() == null
                        ? ""
                        : clusterStatusInfo.getPendingObject() + ", ";
                pendingObject = pendingObject + host.getName() + ":UNUSED";
                clusterStatusInfo.setPendingObject(pendingObject);
                continue;
            }

            // For the first in-use host, compare the number of members in its vSAN cluster node
            // with the cluster's host count; fewer members means partitioned, none means isolated.
            if (clusterStatusInfo.getNumberOfHostsInUse() == 0) {
                try {
                    // If this query throws, the error is logged and the lowest count stays at the
                    // full host count. The host is still counted as in use.
                    String[] hostsUuidsArray = vsanSystem.queryHostStatus().getMemberUuid();
                    if (hostsUuidsArray != null) {
                        numberHostsInClusterNode = hostsUuidsArray.length;
                        if (numberHostsInClusterNode < clusterStatusInfo.getLowestNumberOfHostsInClusterNode()) {
                            log.warn("The host {} has {} number of hosts",
                                    hostRef, numberHostsInClusterNode);
                            clusterStatusInfo.setLowestNumberOfHostsInClusterNode(numberHostsInClusterNode);
                            String pendingObject = clusterStatusInfo.getPendingObject() == null
                                    ? ""
                                    : clusterStatusInfo.getPendingObject() + ", ";
                            pendingObject = pendingObject + host.getName() + ":PARTITIONED";
                            clusterStatusInfo.setPendingObject(pendingObject);
                        }
                    } else {
                        log.warn("The host {} has no hosts in its cluster node",
                                hostRef);
                        // No member list at all is treated as a membership of zero, which can
                        // never equal the host count.
                        clusterStatusInfo.setLowestNumberOfHostsInClusterNode(0);
                        String pendingObject = clusterStatusInfo.getPendingObject() == null
                                ? ""
                                : clusterStatusInfo.getPendingObject() + ", ";
                        pendingObject = pendingObject + host.getName() + ":ISOLATED";
                        clusterStatusInfo.setPendingObject(pendingObject);
                    }
                } catch (Exception exp) {
                    log.error(exp.getMessage());
                }
            }
            // Incremented after the membership check, so only the first in-use host, seen while
            // the count is still zero, is queried for cluster membership.
            clusterStatusInfo.setNumberOfHostsInUse(clusterStatusInfo.getNumberOfHostsInUse() + 1);
            // Disk counting runs only for hosts that have an endpoint entry keyed by the host's
            // name. Hosts without one contribute nothing to the disk counts.
            if (hostConnectionMap != null) {
                RemoteEndpoint esxiRemoteEndPoint = hostConnectionMap.get(host.getName());
                if (esxiRemoteEndPoint != null) {
                    List<DiskResult> results = getAllDisksResultsForHost(esxiRemoteEndPoint);

                    // A null result list is reported as ":NO_DISKS". It adds no eligible disks, so
                    // the eligible and in-use counts stay equal for that host.
                    if (results == null) {
                        String pendingObject = clusterStatusInfo.getPendingObject() == null
                                ? ""
                                : clusterStatusInfo.getPendingObject() + ", ";
                        pendingObject = pendingObject + host.getName() + ":NO_DISKS";
                        clusterStatusInfo.setPendingObject(pendingObject);
                    } else {
                        // Count eligible and in-use SSD and data disks
                        for (DiskResult result : results) {
                            DiskResult.State diskState =
                                    Enum.valueOf(DiskResult.State.class, result.state);
                            boolean isSsd = result.disk.getSsd();
                            // Ineligible disks are left out of both counts. Every other state
                            // counts as eligible, and only inUse also counts as in use. Example:
                            // one inUse SSD plus one eligible SSD gives 1 in use of 2 eligible.
                            if (diskState != DiskResult.State.ineligible) {
                                if (isSsd) {
                                    if (diskState == DiskResult.State.inUse) {
                                        clusterStatusInfo.setNumberOfSsdDisksInUse(clusterStatusInfo.getNumberOfSsdDisksInUse() + 1);
                                    } else {
                                        clusterStatusInfo.setPendingObject(host.getName());
                                        String pendingObject = clusterStatusInfo.getPendingObject() == null
                                                ? ""
                                                : clusterStatusInfo.getPendingObject() + ", ";
                                        pendingObject = pendingObject + host.getName() + ":DISK:" + result.disk.getCanonicalName();
                                        clusterStatusInfo.setPendingObject(pendingObject);
                                    }
                                    clusterStatusInfo.setNumberOfSsdDisksEligible(clusterStatusInfo.getNumberOfSsdDisksEligible() + 1);
                                } else {
                                    if (diskState == DiskResult.State.inUse) {
                                        clusterStatusInfo.setNumberOfDataDisksInUse(clusterStatusInfo.getNumberOfDataDisksInUse() + 1);
                                    } else {
                                        String pendingObject = clusterStatusInfo.getPendingObject() == null
                                                ? ""
                                                : clusterStatusInfo.getPendingObject() + ", ";
                                        pendingObject = pendingObject + host.getName() + ":SSD:" + result.disk.getCanonicalName();
                                        clusterStatusInfo.setPendingObject(pendingObject);
                                    }
                                    clusterStatusInfo.setNumberOfDataDisksEligible(clusterStatusInfo.getNumberOfDataDisksEligible() + 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        // "NONE" marks a status with nothing pending. That string is what ensureResourceAvailable
        // then tracks if a count still mismatches.
        if (clusterStatusInfo.getPendingObject() == null) {
            clusterStatusInfo.setPendingObject("NONE");
        }
        // Computed once per cluster after all hosts are processed. Callers only use it when
        // verifyHealthVersion is set.
        clusterStatusInfo.setHealthVersionInconsistent(isHealthVersionsInconsistent(clusterMor));
        log.debug("VSAN Cluster Status: " + clusterStatusInfo);
        return clusterStatusInfo;
    }

}
