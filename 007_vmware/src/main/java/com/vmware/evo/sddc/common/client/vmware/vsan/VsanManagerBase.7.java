package com.vmware.evo.sddc.common.client.vmware.vsan;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereException;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereOperationException;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.UuidService;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.VSANWitnessHostInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanCapability;
import com.vmware.vim.vsan.binding.vim.cluster.VsanCapabilitySystem;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectInformation;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerformanceManager;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcStretchedClusterSystem;
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.util.Assert;

@Slf4j
public class VsanManagerBase implements Closeable {

    protected VcManagerBase vcManager;
    protected VsanClient vsanClient;

    public enum DiskType {
        SSD,
        CAPACITY
    }

    private VsanPerformanceManager getVsanPerformanceManager() {
        return vsanClient.createStub(VsanPerformanceManager.class, "vsan-performance-manager");
    }

    /**
     * This method checks if the VSAN performance is enabled on the VSAN cluster
     *
     * @param clusterMoid - moId of the cluster for which VSAN performance is being checked for.
     * @return boolean -
     * - true => vsan performance is enabled on the given vsan cluster
     * - false => vsan performance is not enabled on the given vsan cluster
     */
    public boolean isVsanPerformanceServiceEnabled(String clusterMoid) {
        log.debug("VsanManagerBase: isVsanPerformanceEnabled execution started.");
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster name cannot be null or empty");
        VsanPerformanceManager vsanPerformanceManager = getVsanPerformanceManager();
        try {
            ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
            VsanObjectInformation vsanObjectInformation = vsanPerformanceManager
                    .queryStatsObjectInformation(clusterMor);

            log.debug("VsanObjectInformation : {}", GsonUtil.toJson(vsanObjectInformation));
            // The stats object UUID is the marker for the performance service: a null result or a
            // blank UUID means it is disabled.
            if (vsanObjectInformation != null
                    && StringUtils.isNotBlank(vsanObjectInformation.getVsanObjectUuid())) {
                log.debug("vSAN performance service is currently enabled for the cluster {}",
                        clusterMoid);
                return true;
            } else {
                log.debug("vSAN performance service is currently disabled for the cluster {}",
                        clusterMoid);
            }
        } catch (Exception e) {
            throw new VsphereOperationException(
                    String.format("Failed to verify vSAN Performance service enablement for the cluster %s ",
                            clusterMoid),
                    e);
        }
        return false;
    }

    /**
     * This method enables the VSAN performance service for the VSAN cluster
     *
     * @param clusterMoid - moid of the cluster for which VSAN performance service is being enabled for.
     * @throws Exception - in case of any exception on
     * VsanPerformanceManager.createStatsObject(cluster, null).
     */
    public void enableVsanPerformanceService(String clusterMoid) throws Exception {
        log.debug("VsanManagerBase: enableVsanPerformance execution started.");
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster name cannot be null or empty");
        // Enabling is idempotent: nothing is created when the stats object already exists.
        if (isVsanPerformanceServiceEnabled(clusterMoid)) {
            return;
        }

        log.debug("Enabling vSAN performance service for the cluster {}", clusterMoid);
        ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
        getVsanPerformanceManager()
                .createStatsObject(clusterMor, null);
        log.debug("Successfully enabled vSAN performance service for the cluster {}", clusterMoid);
    }

    /**
     * This method disables the VSAN performance service for the VSAN cluster
     *
     * @param clusterMoid - moid of the cluster for which VSAN performance service is being disabled for.
     * @throws VsphereOperationException - if VsanPerformanceManager.deleteStatsObject(cluster) does not succeed.
     */
    public void disableVsanPerformanceService(String clusterMoid) throws Exception {
        log.debug("VsanManagerBase: disableVsanPerformance execution started.");
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster Moid cannot be null or empty");
        // Disabling is idempotent: deleteStatsObject is called only when the service is currently
        // enabled.
        if (!isVsanPerformanceServiceEnabled(clusterMoid)) {
            return;
        }
        log.debug("Disabling vSAN performance service for the cluster {}", clusterMoid);
        ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
        // deleteStatsObject reports failure through its return value and not by throwing, so false
        // is turned into an exception here.
        if (getVsanPerformanceManager().deleteStatsObject(clusterMor)) {
            log.debug("Successfully disabled vSAN performance service for the cluster {}", clusterMoid);
        } else {
            throw new VsphereOperationException(String.format("Failed to disable vSAN performance service for the cluster %s ", clusterMoid));
        }
    }

    public int getWitnessHostSsdCount(String witnessHostIp) throws Exception {
        Assert.isTrue(StringUtils.isNotBlank(witnessHostIp), "witnessHostIp cannot be null or empty");
        DiskMapping witnessVsanDiskMapping = getWitnessVsanDiskMapping(witnessHostIp);
        // A null disk mapping is read as the witness disks already being claimed, and 1 is
        // reported then, not 0.
        if (isWitnessDiskClaimed(witnessHostIp, witnessVsanDiskMapping)) {
            return 1;
        }
        // A disk mapping holds at most one cache disk, so this count is only ever 0 or 1.
        return witnessVsanDiskMapping.getSsd() == null ? 0 : 1;
    }

    public int getWitnessHostNonSsdCount(String witnessHostIp) throws Exception {
        Assert.isTrue(StringUtils.isNotBlank(witnessHostIp), "witnessHostIp cannot be null or empty");
        DiskMapping witnessVsanDiskMapping = getWitnessVsanDiskMapping(witnessHostIp);
        if (isWitnessDiskClaimed(witnessHostIp, witnessVsanDiskMapping)) {
            return 1;
        }
        ScsiDisk[] nonSsd = witnessVsanDiskMapping.getNonSsd();
        // Unlike the cache count, the capacity count is the real number of non-SSD disks in the
        // mapping.
        return nonSsd == null ? 0 : nonSsd.length;
    }

    /**
     * Returns true only when there is no disk mapping for the witness. Both count methods depend
     * on this to avoid dereferencing null.
     */
    private boolean isWitnessDiskClaimed(String witnessHostIp, DiskMapping witnessVsanDiskMapping) {
        if (witnessVsanDiskMapping == null) {
            log.debug("Disks are already claimed by witness {}...", witnessHostIp);
            return true;
        }
        return false;
    }

    public boolean isVsanClusterPartitioned(String vsanClusterMoid) {
        log.debug("VsanManagerBase: isVsanClusterPartitioned execution started.");
        Assert.isTrue(StringUtils.isNotBlank(vsanClusterMoid), "vsanClusterName cannot be null or empty");

        // Compute-only clusters have no vSAN membership to compare, so they are never reported as
        // partitioned.
        if (isComputeOnlyCluster(vsanClusterMoid)) {
            log.info("Given cluster is compute only cluster, skipping partition validation.");
            return false;
        }
        ClusterComputeResource cluster = vcManager.getClusterByMoid(vsanClusterMoid);
        ManagedObjectReference[] hostRefs = cluster.getHost();
        int numberHostsInClusterNode = hostRefs.length;
        if (isVsanClusterConfiguredWithWitness(vsanClusterMoid)) {
            log.info("Given vSAN cluster {} is stretched cluster. Including witness host for partition check.", vsanClusterMoid);
            // The witness host is not in the cluster's host list but does show up in each host's
            // member UUIDs, so it is added to the expected count. Example: 4 data hosts plus a
            // witness gives an expected count of 5.
            numberHostsInClusterNode++;
        }
        log.debug("cluster {} has {} number of hosts.", vsanClusterMoid, numberHostsInClusterNode);
        for (ManagedObjectReference hostRef : hostRefs) {
            HostSystem host = vcManager.getClient().createStub(HostSystem.class, hostRef);
            log.debug("Getting the vSAN system details for the host {}", host.getName());
            VsanSystem vsanSystem = null;
            try {
                vsanSystem = getHostVsanSystem(host);
                String[] hostSubClusterMemeberUuids = vsanSystem.queryHostStatus().getMemberUuid();
                if (null == hostSubClusterMemeberUuids) {
                    throw new VsphereOperationException(
                            String.format("Sub-Cluster Member UUIDs for the host %s is null", host.getName()));
                }

                log.debug("Sub-Cluster Member UUIDs {} for the host {} ", Arrays.toString(hostSubClusterMemeberUuids),
                        host.getName());
                // Counts are compared only by length, so any host that sees a different number of
                // members than expected (cluster hosts, plus one witness for a stretched cluster)
                // means the cluster is partitioned. The first host that differs ends the loop.
                if (hostSubClusterMemeberUuids.length != numberHostsInClusterNode) {
                    log.debug("vSAN cluster has disk partitioned");
                    return true;
                }

            } catch (Exception ex) {
                log.error("Failed to get host {} vSAN system details with error message {}", host.getName(),
                        ex.getMessage());
                // Any failure on a single host, including a null member list, fails the whole
                // check rather than being treated as "not partitioned".
                throw new VsphereOperationException(ex);
            }
        }
        log.debug("VsanManagerBase: isVsanClusterPartitioned execution completed.");
        return false;
    }

    public String getVcenterInstanceUuid() {
        return vcManager.getInstanceUuid();
    }

    public boolean isVsanEnabledOnCluster(String clusterMoid) {
        try {
            ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
            ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(clusterMor);
            return configInfoEx.getEnabled();
        } catch (Exception e) {
            log.error("Failed to get vSAN configurations for the cluster with moid {}", clusterMoid, e);
            throw new VsphereOperationException(e);
        }
    }

    public boolean checkIsVsanEnabledOnClusterByMoid(String clusterMoid) {
        ClusterComputeResource clusterComputeResource = getVcCluster(clusterMoid);
        return isVsanEnabledOnCluster(clusterComputeResource);
    }


    public boolean isVsanEnabledOnCluster(ClusterComputeResource clusterComputeResource) {
        // The cluster configuration is cast to the cluster-level ConfigInfoEx to reach the vSAN
        // settings, which differs from the vSAN ConfigInfoEx used in the moid overload.
        com.vmware.vim.binding.vim.cluster.ConfigInfoEx configInfoEx = (com.vmware.vim.binding.vim.cluster.ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        return configInfoEx.getVsanConfigInfo().getEnabled();
    }

    public ClusterComputeResource getVcCluster(String clusterMoid) {
        return vcManager.getClusterByMoid(clusterMoid);
    }

    public DistributedVirtualPortgroup getPortgroupByMoid(String portGroupMoid) {
        return vcManager.getPortgroupByMoid(portGroupMoid);
    }

    /**
     * This method returns the uuid of the given vSAN cluster
     *
     * @param clusterComputeResource - cluster being checked for
     * @return String - Uuid of the given vSAN cluster.
     */
    public String getVsanClusterUuid(ClusterComputeResource clusterComputeResource) {
        com.vmware.vim.binding.vim.cluster.ConfigInfoEx configInfoEx = (com.vmware.vim.binding.vim.cluster.ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        // The cluster UUID comes from the vSAN default config and is the input that
        // getDatastoreUuidForCluster turns into a datastore UUID.
        String clusterUuid = configInfoEx.getVsanConfigInfo().getDefaultConfig().getUuid();
        log.info("UUID of vSAN cluster {} is {}", clusterComputeResource.getName(), clusterUuid);
        return clusterUuid;
    }

    public String getVsanClusterUuid(String clusterMoid) {
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid),
                "vSAN Cluster moid cannot be null or empty");
        ClusterComputeResource clusterComputeResource = vcManager.getClusterByMoid(clusterMoid);
        return getVsanClusterUuid(clusterComputeResource);
    }

    public String getDatastoreUuidForCluster(String clusterMoid) {
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid),
                "vSAN Cluster moid cannot be null or empty");
        String clusterUuid = getVsanClusterUuid(clusterMoid);
        log.info("Cluster uuid for cluster {} is {}", clusterMoid, clusterUuid);
        UuidService uuidService = new UuidService();
        String datastoreUuid = uuidService.convertToDatastoreUuid(clusterUuid);
        log.info("Datastore uuid for cluster {} is {}", clusterMoid, datastoreUuid);
        return datastoreUuid;
    }

    public boolean isClusterCapable(String clusterMoid, String capabilityToCheck) {
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid),
                "vSAN Cluster moid cannot be null or empty");
        boolean isCapability = false;
        try {
            if (capabilityToCheck == null) {
                log.error("Empty Capability to verify provided");
                throw new VsphereException("Empty Capability to verify provided");
            }
            ManagedObjectReference clusterMoref =  getClusterMorByMoid(clusterMoid);
            isCapability = isClusterMorefCapable(clusterMoref, capabilityToCheck);
            if (isCapability)
                return isCapability;

        } catch (Exception ex) {
            log.error("Failed to get the capability for cluster {}", clusterMoid, ex);
        }
        log.warn("Cluster {} does not have the {} capability.", clusterMoid, capabilityToCheck);
        return isCapability;
    }

    public boolean isVcenterCapable(String capabilityToCheck) {
        if (capabilityToCheck == null) {
            log.error("Empty Capability to verify provided");
            throw new VsphereException("Empty Capability to verify provided");
        }
        boolean isCapability = false;

        // A null cluster reference makes the capability query cover vCenter as a whole instead of
        // a single cluster.
        isCapability = isClusterMorefCapable(null, capabilityToCheck);
        if (isCapability)
            return isCapability;

        return isCapability;
    }

    private boolean isClusterMorefCapable(ManagedObjectReference clusterMoid, String capabilityToCheck) {
        log.info("Checking if cluster {} have {} capability supported.", clusterMoid, capabilityToCheck);
        try {
            VsanCapabilitySystem vsanCapabilitySystem = getVsanCapabilitySystem();
            ManagedObjectReference[] moRef = null;
            // With no cluster, the reference array stays null rather than empty, so the query is
            // vCenter-wide.
            if (clusterMoid != null) {
                moRef = new ManagedObjectReference[] { clusterMoid };
            }
            VsanCapability[] vsanCapabilities = vsanCapabilitySystem
                    .getCapabilities(moRef);
            final boolean isCapable = isGivenCapabilityPresent(vsanCapabilities,
                    capabilityToCheck);
            log.info("Capability {} for cluster {} is {}.", capabilityToCheck, clusterMoid,
                    isCapable);
            return isCapable;
        } catch (Exception ex) {
            log.error("Failed to get the capability for cluster {}", clusterMoid);
            log.warn("Cluster {} does not have the {} capability.", clusterMoid, capabilityToCheck);
            return false;
        }
    }

    public boolean isFaultDomainExist(String clusterName, Set<String> faultDomains) throws Exception {
        Validate.notBlank(clusterName, "Cluster name cannot be empty");
        Validate.isTrue(CollectionUtils.isNotEmpty(faultDomains), "Input faultDomains cannot be empty");
        ManagedObjectReference clusterMor = getClusterMor(clusterName);
        Validate.notNull(clusterMor, "Cluster does not exist!");
        // The entity is looked up again by name. The MOR lookup above only confirms that the
        // cluster exists.
        ClusterComputeResource clusterComputeResource = vcManager.getEntityByName(ClusterComputeResource.class, clusterName);
        return isFaultDomainExists(clusterComputeResource, faultDomains);
    }

    private boolean isFaultDomainExists(ClusterComputeResource clusterComputeResource, Set<String> fdNames) {
        com.vmware.vim.binding.vim.cluster.ConfigInfoEx configInfoEx = (com.vmware.vim.binding.vim.cluster.ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        ConfigInfo[] configInfos = configInfoEx.getVsanHostConfig();
        validateFaultDomainExists(configInfos, fdNames);
        // Always true when it returns: a missing fault domain throws from
        // validateFaultDomainExists and does not return false.
        return true;
    }

    public List<String> getExistingHostOrVmGroups(ClusterComputeResource clusterComputeResource, Set<String> groupNames) {
        return vcManager.getExistingHostOrVmGroups(clusterComputeResource, groupNames);
    }

    public boolean doesVmHostRuleExist(ClusterComputeResource clusterComputeResource, String ruleName) {
        return vcManager.doesVmHostRuleExist(clusterComputeResource, ruleName);
    }

    public void configureHostFaultDomain(String clusterMoid, Map<String, List<String>> faultDomainToHostsMap) throws Exception {

        Validate.notBlank(clusterMoid, "Cluster moid cannot be blank");
        Validate.isTrue(MapUtils.isNotEmpty(faultDomainToHostsMap), "Input faultDomain to hosts cannot be empty");
        ClusterComputeResource clusterComputeResource = vcManager.getClusterByMoid(clusterMoid);
        com.vmware.vim.binding.vim.cluster.ConfigInfoEx configInfoEx = (com.vmware.vim.binding.vim.cluster.ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        ConfigInfo[] configInfos = configInfoEx.getVsanHostConfig();
        // Validation runs first, so the later lookup always finds a match and matchingConfigInfo
        // cannot be null here.
        validateFaultDomainExists(configInfos, faultDomainToHostsMap.keySet());
        faultDomainToHostsMap.forEach((faultDomain, hosts) -> {
            ConfigInfo matchingConfigInfo = Arrays.stream(configInfos).filter(
                    configInfo -> configInfo.getFaultDomainInfo().getName().equals(faultDomain)).findFirst()
                    .orElse(null);
            for (String hostName : hosts) {
                VsanSystem vsanSystem = vcManager.getVsanSystemforHost(hostName);
                com.vmware.vim.binding.vim.vsan.host.ConfigInfo cInfo = new ConfigInfo();
                cInfo.faultDomainInfo = new ConfigInfo.FaultDomainInfo(
                        matchingConfigInfo.getFaultDomainInfo().getName());
                // Hosts are updated one after another. Each task is awaited before the next host
                // is changed, unlike renameFaultDomainForHosts.
                ManagedObjectReference taskRef = vsanSystem.update(cInfo);
                // update may return no task, and then there is nothing to wait for.
                if (taskRef != null) {
                    log.debug("Wait for host fault domain update task to complete");
                    vcManager.waitForTask(taskRef);
                }
            }
        });
    }

    public void renameFaultDomainForHosts(String clusterSourceId, List<ManagedObjectReference> hostMors, String faultDomainName, boolean isPrimaryFaultDomain)
            throws InvalidState, VsanFault {

        Validate.notBlank(clusterSourceId, "Cluster moid cannot be blank");
        Validate.notBlank(faultDomainName, "New fault domain name cannot be blank");
        Validate.notEmpty(hostMors, "Host managed object references cannot be empty");

        ClusterComputeResource cluster = vcManager.getClusterByMoid(clusterSourceId);
        VsanVcStretchedClusterSystem system = getVsanVcStretchedClusterSystem();

        VSANWitnessHostInfo[] witnessHostInfo = system.getWitnessHosts(cluster._getRef());
        // Renaming is only allowed on stretched clusters, and the first witness is later used when
        // setting the preferred fault domain.
        Validate.notEmpty(witnessHostInfo, "Witness host must be configured for cluster " + cluster.getName());

        // One ConfigInfo that holds only the fault domain name is shared by every host update.
        ConfigInfo configInfo = new ConfigInfo();
        ConfigInfo.FaultDomainInfo faultDomainInfo = new ConfigInfo.FaultDomainInfo();
        faultDomainInfo.setName(faultDomainName);
        configInfo.setFaultDomainInfo(faultDomainInfo);

        // Issue all tasks at once and wait on all of them afterwards
        List<ManagedObjectReference> tasks = new ArrayList<>();
        for (ManagedObjectReference hostMor : hostMors) {
            VsanSystem vsanSystem = vcManager.getVsanSystemForHost(hostMor);
            tasks.add(vsanSystem.update(configInfo));
        }
        for (ManagedObjectReference task : tasks) {
            vcManager.waitForTask(task);
        }

        // The preferred fault domain is set only after all hosts have finished moving, so it names
        // a domain that is already populated.
        if (isPrimaryFaultDomain) {
            system.setPreferredFaultDomain(cluster._getRef(), faultDomainName, witnessHostInfo[0].getHost());
        }
    }

    public boolean isHostsInFaultDomain(String faultDomain, List<String> hosts) {
        // The host reference stream is closed by try-with-resources once it has been collected
        // into the array.
        try (Stream<ManagedObjectReference> morStream = vcManager.getHostMors(hosts)) {
            ManagedObjectReference[] hostMors = morStream.toArray(ManagedObjectReference[]::new);
            int count = 0;
            for (ManagedObjectReference hostMor : hostMors) {
                HostSystem hostSystem = vcManager.getClient().createStub(HostSystem.class, hostMor);
                ConfigInfo.FaultDomainInfo faultDomainInfo = getFaultDomainInfo(hostSystem);
                log.debug("FaulDomainInfo name {} ", faultDomainInfo.getName());
                // Names are compared without regard to case, and a host with an empty fault domain
                // name never counts as a member.
                if (!faultDomainInfo.getName().isEmpty() && (faultDomainInfo.getName().equalsIgnoreCase(faultDomain))) {
                    count++;
                } else {
                    log.info("Host {} does not belong to fault domain", hostSystem.getName());
                }
            }
            // Membership is judged by count, so duplicate names in hosts, or hosts that cannot be
            // resolved to a reference, make the result false.
            return count == hosts.size();
        }
    }

    private void validateFaultDomainExists(ConfigInfo[] clusterConfigInfos, Set<String> faultDomainNames) {
        Assert.notEmpty(faultDomainNames, "Fault domain names cannot be empty");
        Assert.notEmpty(clusterConfigInfos, "Cluster configuration cannot be empty");

        // Names are matched exactly, with case, against each host's fault domain. The first
        // missing name throws.
        faultDomainNames.forEach((faultDomain) -> {
            ConfigInfo matchingConfigInfo = Arrays.stream(clusterConfigInfos).filter(
                    configInfo -> configInfo.getFaultDomainInfo().getName().equals(faultDomain)).findFirst()
                    .orElse(null);
            if (null == matchingConfigInfo) {
                String errMsg = String.format("Fault domain %s doesn't exist.", faultDomain);
                log.error(errMsg);
                throw new RuntimeException(errMsg);
            }
        });
    }

    /**
     * This method removes the vSAN disk group of the given host when the host has
     * cache or capacity disks in use.
     *
     * @param esxiRemoteEndpoint - esx remote endpoint.
     * @throws Exception - if the disks cannot be read or the disk group cannot be removed.
     */
    public void removeDiskPartitions(RemoteEndpoint esxiRemoteEndpoint) throws Exception {
        log.debug("Start to remove disks partitions in hosts");
        List<ScsiDisk> cacheDisks = getAllDisksOfTypeAndStateForHost(esxiRemoteEndpoint, DiskType.SSD,
                DiskResult.State.inUse);
        List<ScsiDisk> capacityDisks = getAllDisksOfTypeAndStateForHost(esxiRemoteEndpoint, DiskType.CAPACITY,
                DiskResult.State.inUse);
        // Only in-use cache and capacity disks count. With neither present, the host has no disk
        // group to remove.
        if (CollectionUtils.isEmpty(cacheDisks) && CollectionUtils.isEmpty(capacityDisks)) {
            log.debug("Remove disks partitions in hosts: {} No disks found", esxiRemoteEndpoint.getAddress());
            return;
        }

        Optional<ManagedObjectReference> hostMoRef = vcManager.findHostByDnsOrIp(esxiRemoteEndpoint.getAddress());
        // The host is expected to be found by address. An empty Optional makes get() throw
        // NoSuchElementException.
        removeVsanDiskGroup(hostMoRef.get());
    }
}
