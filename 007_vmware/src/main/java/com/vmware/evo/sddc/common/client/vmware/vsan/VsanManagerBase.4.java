package com.vmware.evo.sddc.common.client.vmware.vsan;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereOperationException;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.VSANWitnessHostInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanCapabilitySystem;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcClusterConfigSystem;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcClusterHealthSystem;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcStretchedClusterSystem;
import com.vmware.vim.vsan.binding.vim.vsan.ClusterRuntimeInfo;
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.ReconfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanEsaConfigInfo;
import java.io.Closeable;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.util.Assert;

@Slf4j
public class VsanManagerBase implements Closeable {

    protected VcManagerBase vcManager;
    protected VsanClient vsanClient;

    /**
     * Function to retrieve the relative vsan cluster status details
     */
    private VsanClusterStatusInfo getVsanClusterStatus(ManagedObjectReference clusterMor,
            Map<String, RemoteEndpoint> hostConnectionMap, Map<String, List<DiskResult>> diskResultMap) {
        log.info("Vsan cluster status with VDQ FSS on");

        // Use the cluster ManagedObjectReference to get a stub to the cluster
        ClusterComputeResource cluster = vcManager.getClient()
                .createStub(ClusterComputeResource.class, clusterMor);

        // Get all the hosts in the cluster
        ManagedObjectReference[] hostRefs = cluster.getHost();
        VsanClusterStatusInfo clusterStatusInfo = new VsanClusterStatusInfo();

        // To find consistency, initially set the number of hosts to host count available
        clusterStatusInfo.setLowestNumberOfHostsInClusterNode(hostRefs.length);
        clusterStatusInfo.setNumberOfHostsInClusterNode(clusterStatusInfo.getLowestNumberOfHostsInClusterNode());

        // For each host, try to retrieve the name of the disk and its status
        for (ManagedObjectReference hostRef : hostRefs) {
            HostSystem host = vcManager.getClient().createStub(HostSystem.class, hostRef);

            // Reset per host; only read inside the first-host-in-use branch, so later hosts leave
            // it at zero.
            int numberHostsInClusterNode = 0;
            // Retrieve the host's vsan system; it may be null
            VsanSystem vsanSystem = null;
            // A failure here is logged and swallowed. The host then counts as unused below,
            // because isHostInUse treats a null vsan system as not in use.
            try {
                vsanSystem = getHostVsanSystem(host);
            } catch (Exception exp) {
                // Unable to get the vsan system object.
                log.error(exp.getMessage(), exp);
            }

            if (!isHostInUse(vsanSystem)) {
                // The host is not in use.
                String pendingObject = clusterStatusInfo.getPendingObject() == null ? "" : clusterStatusInfo.getPendingObject() + ", ";
                pendingObject += host.getName() + ":" + "UNUSED";
                clusterStatusInfo.setPendingObject(pendingObject);

            } else {
                // Only the first host in use is checked for partitioning; query errors are logged and ignored
                if (clusterStatusInfo.getNumberOfHostsInUse() == 0) {
                    try {
                        String[] hostsUuidsArray = vsanSystem.queryHostStatus().getMemberUuid();
                        if (hostsUuidsArray != null) {
                            numberHostsInClusterNode = hostsUuidsArray.length;
                            // Lowest number of hosts will be taken, if the hosts differ across the cluster
                            if (numberHostsInClusterNode < clusterStatusInfo.getLowestNumberOfHostsInClusterNode()) {
                                log.warn("The host {} has {} number of hosts", hostRef,
                                        Integer.valueOf(numberHostsInClusterNode));
                                clusterStatusInfo.setLowestNumberOfHostsInClusterNode(numberHostsInClusterNode);
                                String pendingObject = clusterStatusInfo.getPendingObject() == null ? "" : clusterStatusInfo.getPendingObject() + ", ";
                                pendingObject += host.getName() + ":" + "PARTITIONED";
                                clusterStatusInfo.setPendingObject(pendingObject);
                            }
                        } else {
                            // No member uuids: the host is reported as isolated
                            log.warn("The host {} has no hosts in its cluster node", hostRef);

                            // An empty member list forces the lowest node count to zero, so any
                            // consistency check against the host count fails for this cluster
                            // regardless of later hosts.
                            clusterStatusInfo.setLowestNumberOfHostsInClusterNode(0);
                            String pendingObject = clusterStatusInfo.getPendingObject() == null ? "" : clusterStatusInfo.getPendingObject() + ", ";
                            pendingObject += host.getName() + ":" + "ISOLATED";
                            clusterStatusInfo.setPendingObject(pendingObject);
                        }
                    } catch (Exception exp) {
                        log.error(exp.getMessage());
                    }
                }

                // Increment the value to track how many hosts are in use
                clusterStatusInfo.setNumberOfHostsInUse(clusterStatusInfo.getNumberOfHostsInUse() + 1);

                // For each host, get the disk results map entries
                if (hostConnectionMap != null) {
                    // Disk results are looked up by host name, so the map keys must match
                    // HostSystem names exactly. When hostConnectionMap is null the whole disk
                    // tally is skipped and no NO_DISKS tag is added.
                    List<DiskResult> results = diskResultMap.get(host.getName());

                    // A host without disk results is reported as NO_DISKS
                    if (results == null) {
                        String pendingObject = clusterStatusInfo.getPendingObject() == null ? "" : clusterStatusInfo.getPendingObject() + ", ";
                        pendingObject += host.getName() + ":" + "NO_DISKS";
                        clusterStatusInfo.setPendingObject(pendingObject);
                    } else {

                        // For each disk result entry, check the disk state and
                        // update the number of (SSDs/Data Disks) in use
                        for (DiskResult result : results) {
                            // Ineligible disks are ignored
                            DiskResult.State diskState = Enum.valueOf(DiskResult.State.class, result.state);
                            boolean isSsd = result.disk.getSsd();
                            // Every non-ineligible disk counts as eligible whether or not it is in
                            // use. In-use disks also raise the in-use count, and the rest are
                            // added to the pending list by canonical name.
                            if (diskState != DiskResult.State.ineligible) {
                                if (isSsd) {
                                    if (diskState == DiskResult.State.inUse) {
                                        clusterStatusInfo
                                                .setNumberOfSsdDisksInUse(clusterStatusInfo.getNumberOfSsdDisksInUse() + 1);
                                    } else {
                                        String pendingObject = clusterStatusInfo.getPendingObject() == null ? "" : clusterStatusInfo.getPendingObject() + ", ";
                                        pendingObject += host.getName() + ":" + "DISK:"
                                                + result.disk.getCanonicalName();
                                        clusterStatusInfo.setPendingObject(pendingObject);
                                    }
                                    clusterStatusInfo
                                            .setNumberOfSsdDisksEligible(clusterStatusInfo.getNumberOfSsdDisksEligible() + 1);

                                } else {

                                    if (diskState == DiskResult.State.inUse) {
                                        clusterStatusInfo
                                                .setNumberOfDataDisksInUse(clusterStatusInfo.getNumberOfDataDisksInUse() + 1);
                                    } else {
                                        String pendingObject = clusterStatusInfo.getPendingObject() == null ? "" : clusterStatusInfo.getPendingObject() + ", ";
                                        pendingObject += host.getName() + ":" + "SSD:"
                                                + result.disk.getCanonicalName();
                                        clusterStatusInfo.setPendingObject(pendingObject);
                                    }
                                    clusterStatusInfo
                                            .setNumberOfDataDisksEligible(clusterStatusInfo.getNumberOfDataDisksEligible() + 1);

                                }
                            }
                        }
                    }
                }
            }
        }

        // "NONE" marks a fully healthy result, so callers can rely on the pending object never
        // being null after this method returns.
        if (clusterStatusInfo.getPendingObject() == null) {
            clusterStatusInfo.setPendingObject("NONE");
        }
        // This runs last and never throws. When the vsan client is absent or the query fails, it
        // reports the versions as consistent.
        clusterStatusInfo.setHealthVersionInconsistent(isHealthVersionsInconsistent(clusterMor));
        log.debug("VSAN Cluster Status: " + clusterStatusInfo);
        return clusterStatusInfo;
    }

    /**
     * This ESA variant counts no disks. Unlike the OSA variant, a failure to get the vsan system
     * is rethrown instead of treating the host as unused.
     */
    private VsanEsaClusterStatusInfo getVsanEsaClusterStatus(ManagedObjectReference clusterMor,
            Map<String, RemoteEndpoint> hostConnectionMap) throws Exception {
        // Use the cluster ManagedObjectReference to get a stub to the cluster
        ClusterComputeResource cluster = vcManager.getClient()
                .createStub(ClusterComputeResource.class, clusterMor);

        // Get all the hosts in the cluster
        ManagedObjectReference[] hostRefs = cluster.getHost();
        VsanEsaClusterStatusInfo clusterStatusInfo = new VsanEsaClusterStatusInfo();

        // To find consistency, initially set the number of hosts to host count available
        clusterStatusInfo.setLowestNumberOfHostsInClusterNode(hostRefs.length);
        clusterStatusInfo.setNumberOfHostsInClusterNode(clusterStatusInfo.getLowestNumberOfHostsInClusterNode());

        for (ManagedObjectReference hostRef : hostRefs) {
            HostSystem host = vcManager.getClient().createStub(HostSystem.class, hostRef);

            int numberHostsInClusterNode = 0;
            // Retrieve the host's vsan system; it may be null
            VsanSystem vsanSystem = null;
            try {
                vsanSystem = getHostVsanSystem(host);
                // This runs inside the try, so an exception thrown from within this block is
                // wrapped by the catch below as well.
                if (!isHostInUse(vsanSystem)) {
                    // The host is not in use.
                    String pendingObject = clusterStatusInfo.getPendingObject() == null ? "" : clusterStatusInfo.getPendingObject() + ", ";
                    pendingObject += host.getName() + ":" + "UNUSED";
                    clusterStatusInfo.setPendingObject(pendingObject);
                    // Skipping here keeps unused hosts out of the in-use count and out of the
                    // partition check.
                    continue;   // next host
                }
            } catch (Exception exp) {
                // Unable to get the vsan system object.
                log.error("Unable to get vsan system object", exp);
                // The exception is wrapped in a generic Exception, so callers see the original
                // only as its cause.
                throw new Exception(exp);
            }

            // Only the first host in use is checked for partitioning; query errors are logged and ignored
            if (clusterStatusInfo.getNumberOfHostsInUse() == 0) {
                try {
                    // When the uuid query fails, the error is logged and the host is still counted
                    // as in use, with no PARTITIONED or ISOLATED tag.
                    String[] hostsUuidsArray = vsanSystem.queryHostStatus().getMemberUuid();
                    if (hostsUuidsArray != null) {
                        numberHostsInClusterNode = hostsUuidsArray.length;
                        // Lowest number of hosts will be taken, if the hosts differ across the cluster
                        if (numberHostsInClusterNode < clusterStatusInfo.getLowestNumberOfHostsInClusterNode()) {
                            log.warn("The host {} has {} number of hosts", hostRef,
                                    Integer.valueOf(numberHostsInClusterNode));
                            clusterStatusInfo.setLowestNumberOfHostsInClusterNode(numberHostsInClusterNode);
                            String pendingObject = clusterStatusInfo.getPendingObject() == null ? "" : clusterStatusInfo.getPendingObject() + ", ";
                            pendingObject += host.getName() + ":" + "PARTITIONED";
                            clusterStatusInfo.setPendingObject(pendingObject);
                        }
                    } else {
                        // No member uuids: the host is reported as isolated
                        log.warn("The host {} has no hosts in its cluster node", hostRef);

                        clusterStatusInfo.setLowestNumberOfHostsInClusterNode(0);
                        String pendingObject = clusterStatusInfo.getPendingObject() == null ? "" : clusterStatusInfo.getPendingObject() + ", ";
                        pendingObject += host.getName() + ":" + "ISOLATED";
                        clusterStatusInfo.setPendingObject(pendingObject);
                    }
                } catch (Exception exp) {
                    log.error(exp.getMessage());
                }
            }

            // Increment the value to track how many hosts are in use
            clusterStatusInfo.setNumberOfHostsInUse(clusterStatusInfo.getNumberOfHostsInUse() + 1);

        }

        if (clusterStatusInfo.getPendingObject() == null) {
            clusterStatusInfo.setPendingObject("NONE");
        }
        clusterStatusInfo.setHealthVersionInconsistent(isHealthVersionsInconsistent(clusterMor));
        log.debug("VSAN ESA Cluster Status: " + clusterStatusInfo);
        return clusterStatusInfo;
    }

    /**
     * Function to retrieve the corresponding vsan system object to the passed host
     */
    private VsanSystem getHostVsanSystem(HostSystem hostSystem) throws Exception {
        // Returning null instead of throwing lets callers treat hosts without vsan support as
        // unused.
        ConfigManager cfgManager = hostSystem.getConfigManager();
        if (cfgManager == null) {
            log.error("getHostVsanSystem: failed to retrieve host's ConfigManager.");
            return null;
        }
        ManagedObjectReference vsanSystemRef = cfgManager.getVsanSystem();
        if (vsanSystemRef == null) {
            log.error("getHostVsanSystem: failed to retrieve host's vsan system.");
            return null;
        }
        VsanSystem vsanSystem = vcManager.getClient()
                .createStub(VsanSystem.class, vsanSystemRef);
        return vsanSystem;
    }

    /**
     * Check if the host has vsan enabled or not.
     */
    private boolean isHostInUse(VsanSystem vsanSystem) {
        // No vsan system means the host is not in use
        if (vsanSystem == null) {
            return false;
        }
        try {
            // Any fault while reading the config, including a null config, is treated as vsan
            // disabled rather than propagated.
            return vsanSystem.getConfig().enabled;
        } catch (Exception exp) {
            log.error(exp.getMessage(), exp);
            return false;
        }

    }

    /**
     * Verifies the cluster health system versions through the vsan api.
     */
    private boolean isHealthVersionsInconsistent(ManagedObjectReference clusterMor) {
        //If vsan api is not available return default false
        if (vsanClient == null) {
            return false;
        }
        VsanVcClusterHealthSystem vsanHealthsystem;
        try {
            vsanHealthsystem = getVsanVcClusterHealthSystem();
            boolean result = vsanHealthsystem.queryVerifyClusterHealthSystemVersions(clusterMor).isIssueFound();
            log.debug("Verify cluster health system version issues found: {}", result);
            return result;
        } catch (Exception exp) {
            log.error(exp.getMessage(), exp);
            return false;
        }
    }

    /**
     * Callers run this before creating stubs, so a missing vSphere client surfaces as
     * UnsupportedOperationException rather than a NullPointerException deep inside.
     */
    private void checkVsphereClientForNull() {
        if (null == vcManager.getClient()) {
            throw new UnsupportedOperationException("Operation not supported, VsphereClient is null");
        }
    }

    private void checkVsanClientForNull() {
        if (null == vsanClient) {
            throw new UnsupportedOperationException("Operation not supported, VsanClient is null");
        }
    }

    //-----------------------------------------------------------------------------------------------------------------
    //                          vSAN vCenter Stretched Cluster Pairing
    //-----------------------------------------------------------------------------------------------------------------

    /**
     * This function will provides access to stretched cluster system
     *
     * @return VsanVcStretchedClusterSystem vSAN stretched cluster system object
     */
    private VsanVcStretchedClusterSystem getVsanVcStretchedClusterSystem() {
        // The stub is bound to the fixed managed object id "vsan-stretched-cluster-system" on the
        // vsan endpoint.
        checkVsanClientForNull();
        VsanVcStretchedClusterSystem vsanVcStretchedClusterSystem = vsanClient
                .createStub(VsanVcStretchedClusterSystem.class, "vsan-stretched-cluster-system");
        return vsanVcStretchedClusterSystem;
    }

    /**
     * This function will check if auto managed RAID is enabled on the cluster.
     */
    public boolean isVsanManagedRaidEnabledForCluster(String clusterMoid) {
        // Unlike the rest of this method, a missing vsan client throws here rather than returning
        // false.
        checkVsanClientForNull();
        try {
            log.info("Checking auto managed RAID configuration for cluster {}.", clusterMoid);
            ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
            ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(clusterMor);
            // The RAID flag is read only on ESA clusters. On non-ESA clusters, or with missing
            // config, or on any error, the method falls through and returns false.
            if (configInfoEx != null && BooleanUtils.isTrue(configInfoEx.getVsanEsaEnabled())) {
                log.info("vSAN ESA/Storage is enabled on cluster {}", clusterMoid);
                VsanEsaConfigInfo vsanEsaConfigInfo = configInfoEx.getVsanEsaConfigInfo();
                log.debug("vSAN ESA config info: {}", vsanEsaConfigInfo);
                if (vsanEsaConfigInfo != null && vsanEsaConfigInfo.getAutoRAIDConfig() != null) {
                    Boolean isVsanAutoRaidEnabled = vsanEsaConfigInfo.getAutoRAIDConfig().isAssumeAutoManagedRAID();
                    log.info("Auto managed RAID status for cluster {} is {}.", clusterMoid, isVsanAutoRaidEnabled);
                    // A null flag counts as disabled.
                    return BooleanUtils.isTrue(isVsanAutoRaidEnabled);
                }
            }
        } catch (Exception e) {
            log.error("Failed to determine vSAN Managed RAID information for cluster {}", clusterMoid, e);
        }
        log.info("Auto managed RAID for cluster {} is disabled.", clusterMoid);
        return false;
    }

    /**
     * vCenter vSAN clsuter Config system manager
     */
    public VsanVcClusterConfigSystem getVsanVcClusterConfigSystem() {
        checkVsanClientForNull();
        VsanVcClusterConfigSystem vsanVcClusterConfigSystem = vsanClient
                .createStub(VsanVcClusterConfigSystem.class, "vsan-cluster-config-system");
        return vsanVcClusterConfigSystem;
    }

    /**
     * vCenter vSAN Capability System manager
     */
    public VsanCapabilitySystem getVsanCapabilitySystem() {
        checkVsanClientForNull();
        VsanCapabilitySystem vsanCapabilitySystem = vsanClient
                .createStub(VsanCapabilitySystem.class, "vsan-vc-capability-system");
        return vsanCapabilitySystem;
    }

    /**
     * To check whether the passed host is a witness host or not
     */
    public boolean isWitnessHost(ManagedObjectReference host) {
        // Spring's Assert throws IllegalArgumentException on null. Only VsanFault is converted to
        // VsphereOperationException.
        Assert.isTrue(host != null, "Host cannot be null");
        try {
            return getVsanVcStretchedClusterSystem().isWitnessHost(host);
        } catch (VsanFault ex) {
            log.error("Failed to check the host for witness or not due to internal error", ex);
            throw new VsphereOperationException(ex);
        }
    }

    /**
     * To get the vSAN witness host information of the vsan cluster
     */
    public VSANWitnessHostInfo[] getVsanClusterWitnessHostInfo(String vsanClusterMoid) {

        log.debug("VsanManagerBase: getVSANSCWitnessHostInfo execution started.");
        Assert.isTrue(StringUtils.isNotBlank(vsanClusterMoid), "vSAN Cluster moid cannot be null or empty");
        // Only the vSphere client is checked here. A missing vsan client fails in
        // getVsanVcStretchedClusterSystem, and that failure is rewrapped by the catch below.
        checkVsphereClientForNull();
        VSANWitnessHostInfo[] vsanWitnessHostInfos = null;
        try {
            ManagedObjectReference clusterMor = getClusterMorByMoid(vsanClusterMoid);
            vsanWitnessHostInfos = getVsanVcStretchedClusterSystem().getWitnessHosts(clusterMor);
        } catch (Exception ex) {
            log.error("Failed to query witness host info for the cluster {}", vsanClusterMoid, ex);
            throw new VsphereOperationException(ex);
        }
        log.debug("VsanManagerBase: getVSANSCWitnessHostInfo execution completed.");
        return vsanWitnessHostInfos;

    }

    /**
     * This function will retrieve the cluster runtime infos of a witness host.
     *
     * @return cluster runtime infos of the witness host
     */
    public ClusterRuntimeInfo[] getAllVsanWitnessHostClusterRuntimeInfos(String witnessHostMor) {

        log.debug("VsanManagerBase: getAllVsanWitnessHostClusterRuntimeInfos execution started.");
        Assert.isTrue(StringUtils.isNotBlank(witnessHostMor), "witness host mor should not be null or empty");
        checkVsphereClientForNull();
        try {
            // Construction of witness host reference and querying its clusters
            ManagedObjectReference witnessHostRef = new ManagedObjectReference(
                    HostSystem.class.getSimpleName(), witnessHostMor);
            // The true argument is passed through to queryWitnessHostClusterInfo.
            return getVsanVcStretchedClusterSystem().queryWitnessHostClusterInfo(witnessHostRef, true);
        } catch (Exception ex) {
            String errorMessage = "Failed to query cluster runtime infos for the witness host %s".formatted(witnessHostMor);
            log.error(errorMessage, ex);
            throw new VsphereOperationException(errorMessage, ex);
        } finally {
            log.debug("VsanManagerBase: getAllVsanWitnessHostClusterRuntimeInfos execution completed.");
        }
    }

    /**
     * To get the status whether vsan cluster is configured with witness or not.
     *
     * @param vsanClusterMoid - Id of vSAN cluster for which witness status is required
     * @return Status (True or False) for vSAN cluster if it is configured with witness or not
     */
    public boolean isVsanClusterConfiguredWithWitness(String vsanClusterMoid) {
        Validate.notBlank(vsanClusterMoid, "vSAN Cluster moid cannot be null or empty");
        // Only a null result counts as not configured. An empty array returns true here, while
        // removeWitnessFromVsanCluster treats an empty array as no witness.
        return null != getVsanClusterWitnessHostInfo(vsanClusterMoid);
    }


    /*
     * To remove the existing witness host from the vsan cluster
     */
    public void removeWitnessFromVsanCluster(String vsanClusterName, String vsanClusterMoid) {
        log.debug("Removing witness from vSAN cluster {}", vsanClusterName);
        Assert.isTrue(StringUtils.isNotBlank(vsanClusterName), "vSAN Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(vsanClusterMoid), "vSAN Cluster moid cannot be null or empty");
        checkVsphereClientForNull();
        try {
            ManagedObjectReference clusterMor = getClusterMorByMoid(vsanClusterMoid);
            VSANWitnessHostInfo[] vsanWitnessHostInfos = getVsanClusterWitnessHostInfo(vsanClusterMoid);
            if (ArrayUtils.isNotEmpty(vsanWitnessHostInfos)) {
                // Only the first witness is removed. It is re-resolved by host name through
                // getUniqueHostMor rather than using the reference directly.
                VSANWitnessHostInfo vsanWitnessHostInfo = vsanWitnessHostInfos[0];
                HostSystem witnessHost = vcManager.getClient()
                        .createStub(HostSystem.class, vsanWitnessHostInfo.getHost());
                String witnessHostIp = witnessHost.getName();
                ManagedObjectReference witnessHostMOR = vcManager.getUniqueHostMor(witnessHostIp);
                ManagedObjectReference taskRef = getVsanVcStretchedClusterSystem().removeWitnessHost(clusterMor, witnessHostMOR, null);
                // Waits for child tasks too, so success here means the whole removal finished.
                TaskInfo taskInfo = vcManager.waitForTaskAndChildTasks(taskRef);
                if (taskInfo.getState() != TaskInfo.State.success) {
                    String error = String.format("Removing witness from vSAN cluster %s task failed in task %s",
                            vsanClusterName, taskInfo.toString());
                    log.error(error);
                    // This exception is caught by the catch below and wrapped a second time.
                    throw new VsphereOperationException(error);
                }
                log.debug("Removed witness host from cluster {}", vsanClusterName);
            } else {
                log.info("Vsan cluster {} is not configured with a witness host", vsanClusterName);
            }
        } catch (Exception ex) {
            log.error("Failed to remove witness host from vSAN cluster {}", vsanClusterName, ex);
            throw new VsphereOperationException(ex);
        }
    }

    /**
     * To reconfigure cluster ex management using vsan spec
     */
    public void reconfigureClusterConfigEx(ManagedObjectReference cluster, ReconfigSpec reconfigSpec) {
        log.debug("Reconfiguring {} cluster ConfigEx info", cluster.getValue());
        // Assert throws IllegalArgumentException for a null cluster or spec.
        Assert.isTrue(cluster != null, "Cluster cannot be null");
        Assert.isTrue(reconfigSpec != null, "Reconfigure spec cannot be null");
        checkVsphereClientForNull();
        ClusterComputeResource clusterComputeResource = vcManager.getClient()
                .createStub(ClusterComputeResource.class, cluster);
        try {
            // Only VsanFault and InvalidState are converted. Other runtime exceptions propagate
            // unchanged, and a failed task throws VsphereOperationException directly.
            ManagedObjectReference taskRef = getVsanVcClusterConfigSystem().reconfigureEx(cluster, reconfigSpec);
            TaskInfo taskInfo = vcManager.waitForTaskAndChildTasks(taskRef);
            if (taskInfo.getState() != TaskInfo.State.success) {
                String error = String.format("Cluster-ex %s reconfig task failed", clusterComputeResource.getName());
                log.error(error, taskInfo);
                throw new VsphereOperationException(error);
            }
        } catch (VsanFault | InvalidState e) {
            log.error("Failed to reconfigure cluster {} configEx.", clusterComputeResource.getName(), e);
            throw new VsphereOperationException(e);
        }
        log.debug("Reconfigure ConfigEx info completed successfully for cluster {}", cluster.getValue());
    }

    /**
     * Delegates the cluster ConfigEx reconfiguration to the vCenter manager
     */
    public void reconfigureConfigEx(ClusterComputeResource cluster, ConfigSpecEx configSpec) {
        // Goes through the vCenter manager rather than the vsan config system, so no vsan client
        // is needed.
        vcManager.reconfigureConfigEx(cluster, configSpec);
    }

}
