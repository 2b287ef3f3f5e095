package com.vmware.evo.sddc.common.client.vmware.vsan;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereException;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereOperationException;
import com.vmware.evo.sddc.common.util.UuidService;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.FaultDomainDestroySpec;
import com.vmware.vim.vsan.binding.vim.cluster.FaultDomainUpdateSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHclInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainsConfigSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcDiskManagementSystem;
import com.vmware.vim.vsan.binding.vim.host.VsanHclControllerInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHclDiskInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHostHclInfo;
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.ReconfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.RemoteVsanSiteAffinity;
import com.vmware.vim.vsan.binding.vim.vsan.VcRemoteVsanServerClusterConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VcRemoteVsanServerClusterInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDeconvergedNetConfig;
import com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMapInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskResultEx;
import com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDisk;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanManagedDisksInfo;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.util.Assert;

/**
 * vSAN management for clusters and hosts: fault domains, disk claiming for ESA clusters,
 * disk group and storage pool checks, and topology helpers.
 */
@Slf4j
@NoArgsConstructor
public class VsanManagerBase implements Closeable {

    protected VcManagerBase vcManager;
    protected VsanClient vsanClient;

    public enum DiskType {
        SSD, CAPACITY
    };

    /**
     * Remove fault domain in compute cluster
     *
     * @throws Exception
     */
    public void destroyFaultDomainInComputeCluster(
        String vsanClusterMoid,
        String preparedFdNameToRemove
    ) throws Exception {
        Assert.isTrue(StringUtils.isNotBlank(vsanClusterMoid), "vSAN Cluster moid cannot be null or " +
            "empty");
        log.info("Removing fault domains from the given {} compute stretch cluster.", vsanClusterMoid);
        Set<String> fdNames = getComputeStretchFaultDomains(vsanClusterMoid);
        // Exactly two fault domains are required because the spec array below is sized 2; any
        // other count would either overflow the array or leave a null slot in the destroy request.
        if (fdNames.size() != 2) {
            log.error("Fault domain size of compute only cluster should be equal to 2 but found {}",
                fdNames.size());
            throw new VsphereOperationException(new Exception("Fault domain exceeds expected size"));
        }
        ManagedObjectReference clusterMor = getClusterMorByMoid(vsanClusterMoid);
        VsanFaultDomainSpec[] faultDomainSpecs = new VsanFaultDomainSpec[2];
        int i = 0;
        for (String fdName : fdNames) {
            FaultDomainDestroySpec faultDomainSpec = new FaultDomainDestroySpec();
            faultDomainSpec.setName(fdName);
            faultDomainSpecs[i++] = faultDomainSpec;
        }
        VsanFaultDomainsConfigSpec vsanFaultDomainsConfigSpec = new VsanFaultDomainsConfigSpec();
        vsanFaultDomainsConfigSpec.setFaultDomains(faultDomainSpecs);
        ReconfigSpec reconfigSpec = new ReconfigSpec();
        reconfigSpec.setFaultDomainsSpec(vsanFaultDomainsConfigSpec);
        reconfigSpec.setModify(true);
        // A null result means no remote datastores are mounted, and the server cluster config is
        // then left unset. When there are mounts, the remote site affinities must be rewritten in
        // the same reconfigure call that destroys the fault domains.
        ManagedObjectReference[] mountedDatastores = getMountedRemoteVsanDatastores(vsanClusterMoid);
        if (!Objects.isNull(mountedDatastores)) {
            log.info("There are remote datastore mounted on cluster {}", vsanClusterMoid);
            List<Map<String, String>> remoteDatastoreConfigurationList =
                getAllRemoteDatastoreConfigurationForCluster(clusterMor.getValue());

            log.debug("Remote Datastore Configuration: {}", remoteDatastoreConfigurationList);
            // Prepare the configuration of the remote vSAN server clusters, one server cluster info
            // per mounted remote datastore.
            VcRemoteVsanServerClusterConfig serverClusterConfig =
                prepareServerClusterConfigForUnstretch(remoteDatastoreConfigurationList,
                    preparedFdNameToRemove);
            reconfigSpec.setServerClusterConfig(serverClusterConfig);
        }
        // Fault domain removal and the remote server cluster update are sent together as one
        // modify reconfiguration.
        reconfigureClusterConfigEx(clusterMor, reconfigSpec);
        log.info("Successfully removed fault domains from compute cluster {}", clusterMor);
    }

    /**
     * Helper method to prepare the remote server cluster configuration.
     * It prepares one ServerClusterInfo per remote datastore, with a symmetric
     * or asymmetric network topology.
     *
     * @param datastoreConfigurationList The remote datastore configuration
     * list present on the client/host compute cluster
     * @param preparedFdNameToRemove fault domain name to drop from the site affinity
     */
    private VcRemoteVsanServerClusterConfig prepareServerClusterConfigForUnstretch(
        List<Map<String, String>> datastoreConfigurationList,
        String preparedFdNameToRemove) {

        UuidService uuidService = new UuidService();
        List<VcRemoteVsanServerClusterInfo> serverClusterInfoList = new ArrayList<>();
        log.debug("FdName to remove provided in input is {}", preparedFdNameToRemove);
        for (Map<String, String> datastoreConfiguration : datastoreConfigurationList) {
            VcRemoteVsanServerClusterInfo vcRemoteVsanServerClusterInfo =
                new VcRemoteVsanServerClusterInfo();
            String datastoreUuid = datastoreConfiguration.get("remoteDatastoreUuid");
            // The caller's maps are modified in place; after this method each map no longer holds
            // the uuid or topology keys, so they cannot be read again from the same list.
            datastoreConfiguration.remove("remoteDatastoreUuid");

            // The topology is compared with equals below, so a configuration without this key
            // throws a NullPointerException.
            String networkTopology = datastoreConfiguration.get("networkTopology");
            datastoreConfiguration.remove("networkTopology");

            ManagedObjectReference serverCluster = getParentClusterForDatastore(datastoreUuid);

            // The raw datastore uuid is converted to uuid format before it is used as the server
            // cluster uuid.
            vcRemoteVsanServerClusterInfo.setClusterUuid(uuidService.convertToUuidFormat(datastoreUuid));
            // Site affinity is only set for an asymmetric network topology.
            vcRemoteVsanServerClusterInfo.setNetworkTopology(networkTopology);
            // The map is mutated: the uuid and topology keys are removed first so that, after
            // dropping the fault domain being removed, only site-name entries are left. Exactly
            // one remaining entry becomes the single site affinity, e.g. {fdA, fdB} minus fdB
            // leaves {fdA}, giving an affinity of fdA with a null value.
            if (networkTopology.equals(getAsymmetricTopology())) {
                datastoreConfiguration.remove(preparedFdNameToRemove);
                Map<String, String> affinity = new HashMap<>();
                // Zero or more than one remaining site leaves an empty affinity map, so the
                // topology falls back to symmetric while an empty site affinity array is still
                // set.
                if (datastoreConfiguration.size() == 1) {
                    affinity.put(datastoreConfiguration.entrySet().iterator().next().getValue(),
                        null);
                } else {
                    log.warn("Invalid configuration observed, going with symmetric network topology.");
                    // Overwrite the existing network topo with symmetric
                    vcRemoteVsanServerClusterInfo.setNetworkTopology(getSymmetricTopology());
                }
                List<RemoteVsanSiteAffinity> remoteVsanSiteAffinityList =
                    getRemoteVsanSiteAffinities(affinity);
                RemoteVsanSiteAffinity[] remoteVsanSiteAffinities =
                    remoteVsanSiteAffinityList.stream()
                        .toArray(RemoteVsanSiteAffinity[]::new);
                vcRemoteVsanServerClusterInfo.setSiteAffinity(remoteVsanSiteAffinities);
            }
            log.info("Remote vSAN Cluster Info for server cluster {} with datastore {} is {}",
                serverCluster, datastoreUuid, serverClusterInfoList);
            serverClusterInfoList.add(vcRemoteVsanServerClusterInfo);
        }

        VcRemoteVsanServerClusterConfig newConfig = new VcRemoteVsanServerClusterConfig();
        // When the input list is empty, an empty config with no server clusters set is returned.
        if (!serverClusterInfoList.isEmpty()) {
            log.debug("Successfully prepared the remote server configuration {}", serverClusterInfoList);
            VcRemoteVsanServerClusterInfo[] vcRemoteVsanServerClusterInfos =
                serverClusterInfoList.stream().toArray(VcRemoteVsanServerClusterInfo[]::new);
            newConfig.setServerClusters(vcRemoteVsanServerClusterInfos);
        }
        return newConfig;
    }

    // Name of the symmetric network topology
    public String getSymmetricTopology() {
        return "Symmetric";
    }

    // Name of the asymmetric network topology
    public String getAsymmetricTopology() {
        return "Asymmetric";
    }

    /**
     * Utility method to add hosts into given fault domains.
     *
     * @param clusterMoid
     * @param faultDomainToHostsMap
     * @throws Exception
     */
    public void addHostsToFaultDomainInComputeStretchCluster(String clusterMoid, Map<String,
        List<String>> faultDomainToHostsMap) throws Exception {
        checkVsanClientForNull();
        Validate.notBlank(clusterMoid, "Cluster moid cannot be blank");
        log.info("Adding hosts in compute stretch cluster.");
        ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
        List<VsanFaultDomainSpec> faultDomainUpdateSpecs = new ArrayList<>();
        for (Map.Entry<String, List<String>> fdEntry : faultDomainToHostsMap.entrySet()) {
            List<ManagedObjectReference> hostMors = new ArrayList<>();
            log.info("Adding {} hosts to {} fault domain.", fdEntry.getValue(), fdEntry.getKey());
            for (String hostname : fdEntry.getValue()) {
                // Optional.get throws NoSuchElementException when a hostname is not found, which
                // aborts the reconfiguration before anything is sent.
                hostMors.add(vcManager.findHostByDnsOrIp(hostname).map(ManagedObjectReference.class::cast).get());
            }
            ManagedObjectReference[] hosts = hostMors.toArray(ManagedObjectReference[]::new);
            // Each map entry becomes one "add" update spec naming its fault domain; an empty host
            // list still produces a spec with no hosts.
            faultDomainUpdateSpecs.add(new FaultDomainUpdateSpec(hosts, fdEntry.getKey(), "add"));
        }
        VsanFaultDomainSpec[] fdUpdateSpec = faultDomainUpdateSpecs.toArray(VsanFaultDomainSpec[]::new);
        VsanFaultDomainsConfigSpec vsanFaultDomainsConfigSpec = new VsanFaultDomainsConfigSpec();
        vsanFaultDomainsConfigSpec.setFaultDomains(fdUpdateSpec);
        ReconfigSpec reconfigSpec = new ReconfigSpec();
        reconfigSpec.setFaultDomainsSpec(vsanFaultDomainsConfigSpec);
        reconfigSpec.setModify(true);
        reconfigureClusterConfigEx(clusterMor, reconfigSpec);
        log.info("Successfully added hosts into given fault domains.");
    }

    public VsanSystem getVsanSystemForHost(ManagedObjectReference hostMoid) {
        checkVsanClientForNull();
        return vsanClient.createStub(VsanSystem.class, hostMoid);
    }

    /**
     * Utility to fetch all eligible storage pool disks of a host.
     *
     * @param hostMoRef managed object reference of the host.
     * @return all the eligible disks.
     */
    public List<DiskResult> getAllStoragePoolEligibleDisksForHost(ManagedObjectReference hostMoRef) {
        log.debug("Get all storage pool eligible disks for host {}", hostMoRef);
        VsanSystem vcVsanSystem = vcManager.getVsanSystemForHost(hostMoRef);
        // The host's VsanSystem reference from the vCenter manager is re-wrapped as a stub on the
        // vSAN client before disks are queried.
        VsanSystem vsanSystem = getVsanSystemForHost(vcVsanSystem._getRef());
        DiskResult[] diskResults = vsanSystem.queryDisksForVsan(null);
        log.info("StoragePool eligible diskResults: {}", diskResults);
        List<DiskResult> disks = new ArrayList<>();
        // queryDisksForVsan results are cast to DiskResultEx to read storage pool state. Only
        // disks in state "eligible" are kept.
        for (DiskResult diskResult : diskResults) {
            DiskResultEx disk = (DiskResultEx) diskResult;
            // Disks tagged for vSAN direct are skipped.
            if ("eligible".equals(disk.getStoragePoolDiskState()) && !disk.isVsanDirectTagged()) {
                disks.add(disk);
            }
        }
        log.debug("Storage pool eligible disks for host {} are {}", hostMoRef, disks);
        return disks;
    }

    /**
     * Claim the given disks of the given hosts as single tier storage pool disks.
     *
     * @param hostToStoragePoolDisksToClaim Map of host with the names of the disks to claim
     */
    public void claimDisksForVsanEsaCluster(Map<ManagedObjectReference, List<String>> hostToStoragePoolDisksToClaim) {
        log.debug("Claiming disks manually for ESA cluster");
        VsanVcDiskManagementSystem vsanVcDiskManagementSystem = getVsanVcDiskManagementSystem();
        ManagedObjectReference taskMor;
        // The spec is built before the call so that only the remote add operation sits inside the
        // try block. A failure there is wrapped in VsphereOperationException.
        AddStoragePoolDiskSpec[] storagePoolDiskSpecs = prepareVsanEsaDiskClaimSpec(hostToStoragePoolDisksToClaim);
        try {
            taskMor = vsanVcDiskManagementSystem.addStoragePoolDisks(storagePoolDiskSpecs);
        } catch (Exception e) {
            log.error("Exception in claim disks for vSAN ESA cluster", e);
            throw new VsphereOperationException("Exception in claim disks for vSAN ESA cluster", e);
        }
        // This blocks until the claim task and all its child tasks finish.
        vcManager.waitForTaskAndChildTasks(taskMor);
    }

    /**
     * Util to prepare disk claim Spec for vSAN ESA claim
     *
     * @param hostToStoragePoolDiskMap Map of host MoRefs and storage pool disks.
     * @return array of disk claim spec for vSAN ESA
     */
    private AddStoragePoolDiskSpec[] prepareVsanEsaDiskClaimSpec(Map<ManagedObjectReference,
            List<String>> hostToStoragePoolDiskMap) {
        List<AddStoragePoolDiskSpec> addStoragePoolDiskSpecs = new ArrayList<>();
        for (Map.Entry<ManagedObjectReference, List<String>> entry : hostToStoragePoolDiskMap.entrySet()) {
            List<StoragePoolDisk> storagePoolDisks = new ArrayList<>();
            List<String> disks = entry.getValue();
            for (String disk : disks) {
                StoragePoolDisk storagePoolDisk = new StoragePoolDisk();
                storagePoolDisk.setDiskName(disk);
                // Every disk is claimed as single tier; the ESA storage pool path does not split
                // disks into cache and capacity tiers here.
                storagePoolDisk.setDiskType("singleTier");
                storagePoolDisks.add(storagePoolDisk);
            }
            AddStoragePoolDiskSpec addStoragePoolDiskSpec = new AddStoragePoolDiskSpec();
            addStoragePoolDiskSpec.setDisks(storagePoolDisks.toArray(new StoragePoolDisk[disks.size()]));
            addStoragePoolDiskSpec.setHost(entry.getKey());
            addStoragePoolDiskSpecs.add(addStoragePoolDiskSpec);
        }
        log.info("Storage pool spec: {}", addStoragePoolDiskSpecs);
        return addStoragePoolDiskSpecs.toArray(new AddStoragePoolDiskSpec[addStoragePoolDiskSpecs.size()]);
    }

    /**
     * Get VSAN ESA certified unclaimed disks for a particular cluster.
     *
     * @param clusterMor cluster MoRef.
     * @param hostMors   all host MoRefs of the cluster or a subset of them.
     * @return Map of host moid and list of vSAN ESA compatible disk device names.
     */
    public Map<String, List<String>> getVsanEsaCertifiedUnclaimedDisksForCluster(ManagedObjectReference clusterMor,
                                                                                 ManagedObjectReference[] hostMors) {
        log.debug("Fetch vSAN ESA Certified unclaimed disks.");
        // HCL health data is only queried through vCenter, so a direct host connection is
        // rejected.
        if (!vcManager.isVCenterServer()) {
            log.error("This method is not supported on the host level.");
            throw new VsphereException("Invalid target.");
        }
        try {
            VsanClusterHealthSummary clusterHealthSummary = getClusterHealthSummary(clusterMor, "vsanEsaPrecheckForVCF",
                    new String[]{"hclInfo"}, hostMors);
            VsanClusterHclInfo vsanClusterHclInfo = clusterHealthSummary.getHclInfo();
            VsanHostHclInfo[] vsanHostHclInfos = vsanClusterHclInfo.getHostResults();
            log.debug("Host HCL infos {}", vsanHostHclInfos);
            Map<String, List<String>> hostMoidToVsanEsaCompatibleDiskNamesMap = new HashMap<>();
            for (VsanHostHclInfo vsanHostHclInfo : vsanHostHclInfos) {
                VsanHclControllerInfo[] vsanHclControllerInfos = vsanHostHclInfo.getControllers();
                List<String> vsanEsaCompatibleDiskNames = new ArrayList<>();
                for (VsanHclControllerInfo vsanHclControllerInfo : vsanHclControllerInfos) {
                    // A controller's disks count only if the controller is on the HCL, its release
                    // is supported, and its compatibility list contains "vsanEsa". A null disk
                    // array is skipped.
                    if (vsanHclControllerInfo.getDeviceOnHcl() && vsanHclControllerInfo.getReleaseSupported()) {
                        String[] compatibility = vsanHclControllerInfo.getVsanCompatibility();
                        if (Arrays.asList(compatibility).contains("vsanEsa") && Objects.nonNull(vsanHclControllerInfo.getDisks())) {
                            vsanEsaCompatibleDiskNames.addAll(Arrays.stream(vsanHclControllerInfo.getDisks()).map(VsanHclDiskInfo::getDeviceName).toList());
                        }
                    }
                }
                //if vSAN ESA compatible disks count is greater than 0 on this host, add the host to the map.
                if (CollectionUtils.isNotEmpty(vsanEsaCompatibleDiskNames)) {
                    hostMoidToVsanEsaCompatibleDiskNamesMap.put(vsanHostHclInfo.host.getValue(), vsanEsaCompatibleDiskNames);
                }
            }
            if (log.isDebugEnabled()) {
                if (hostMoidToVsanEsaCompatibleDiskNamesMap.isEmpty()) {
                    log.debug("No vSAN ESA Certified disks to be claimed.");
                } else {
                    for (Map.Entry<String, List<String>> entry : hostMoidToVsanEsaCompatibleDiskNamesMap.entrySet()) {
                        log.debug("Host: {}, vSAN ESA Certified disks to be claimed: {}.", entry.getKey(), entry.getValue());
                    }
                }
            }
            return hostMoidToVsanEsaCompatibleDiskNamesMap;
        } catch (Exception ex) {
            throw new VsphereException("Failed to query vSAN ESA certified disks.", ex);
        }
    }

    /**
     * Is deconverged networking enabled on the vsan cluster
     *
     * @param clusterMoid :Cluster morid
     * @return true if deconverged networking is enabled , false otherwise
     * @throws Exception {@link Exception}
     */
    public boolean isDeconvergedNetConfigEnabled(String clusterMoid) throws Exception {
        ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
        ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(clusterMor);
        // A missing config or a missing deconverged net config is reported as disabled rather than
        // throwing.
        return Optional.ofNullable(configInfoEx)
                .map(ConfigInfoEx::getDeconvergedNetConfig)
                .map(VsanDeconvergedNetConfig::isEnabled)
                .orElse(false);
    }

    /**
     * Verify whether all hosts contributing to storage or not.
     * @param clusterMoid vsan cluster moid
     * @return true if all hosts are contributing to storage
     */
    public boolean verifyAllHostContributesToStorage(String clusterMoid) {
        Validate.notBlank(clusterMoid, "vSAN Cluster moid cannot be null or empty");
        try {
            ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
            ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(clusterMor);
            // A cluster with no vSAN configuration counts as passing the check.
            if (configInfoEx == null) {
                log.info("No vSAN configuration found on given cluster {}", clusterMoid);
                return true;
            }
            // Compute-only clusters provide no storage, so they always pass.
            if (!(configInfoEx.getMode() == null) && configInfoEx.getMode().equals("Mode_Compute")) {
                log.info("Given cluster {} is compute only cluster. Skipping storage contribution check.",
                    clusterMoid);
                return true;
            }
            // ESA clusters are checked for storage pool disks, and other clusters for disk groups.
            // A null ESA flag is treated as not ESA.
            boolean isVsanEsaEnabled = BooleanUtils.isTrue(configInfoEx.getVsanEsaEnabled());
            if (isVsanEsaEnabled) {
                return areAllHostsContributingToStoragePool(clusterMoid);
            }
            return areAllHostsHavingDiskGroups(clusterMoid);
        } catch (Exception ex) {
            log.error("Error while querying vsan storage contribution.", ex);
        }
        return false;
    }

    /**
     * Check whether all host is contributing to storage or not.
     * @param clusterMoid cluster to check.
     * @return true if all hosts have storage pool.
     * @throws Exception {{@link Exception}}
     */
    private boolean areAllHostsContributingToStoragePool(String clusterMoid) throws Exception {
        ClusterComputeResource clusterComputeResource = getVcCluster(clusterMoid);
        ManagedObjectReference[] hostMorefs = clusterComputeResource.getHost();
        // A cluster without hosts fails the check rather than passing vacuously.
        if (hostMorefs == null || hostMorefs.length == 0) {
            log.error("Given cluster {} does not have any hosts.", clusterMoid);
            return false;
        }
        boolean doesAllHostHaveStoragePool = true;
        // The loop does not stop at the first failing host, so every non-contributing host gets
        // logged.
        for (ManagedObjectReference hostMoid : hostMorefs) {
            List<String> storagePoolDisks = getStoragePoolClaimedDisks(hostMoid);
            if (CollectionUtils.isEmpty(storagePoolDisks)) {
                log.error("Host {} does not contribute to storage pool in cluster {}", hostMoid.getValue(),
                    clusterMoid);
                doesAllHostHaveStoragePool = false;
            }
        }
        log.info("Are all host on cluster {} contributing to storage pool {}.", clusterMoid, doesAllHostHaveStoragePool);
        return doesAllHostHaveStoragePool;
    }

    /**
     * Check whether all host is contributing to disk group or not.
     * @param clusterMoid cluster moid to check.
     * @return true if all the hosts have disk group
     * @throws Exception {{@link Exception}}
     */
    private boolean areAllHostsHavingDiskGroups(String clusterMoid) throws Exception {
        ClusterComputeResource clusterComputeResource = getVcCluster(clusterMoid);
        ManagedObjectReference[] hostMorefs = clusterComputeResource.getHost();
        if (hostMorefs == null || hostMorefs.length == 0) {
            log.error("Given cluster {} does not have any hosts.", clusterMoid);
            return false;
        }
        boolean doesAllHostHaveDiskGroup = true;
        for (ManagedObjectReference hostMoid : hostMorefs) {
            if (!isHostContributeToDiskGroup(hostMoid)) {
                log.error("Host {} does not contribute to storage pool in cluster {}", hostMoid.getValue(),
                    clusterMoid);
                doesAllHostHaveDiskGroup = false;
            }
        }
        log.info("Are all host on cluster {} have diskgroup {}.", clusterMoid, doesAllHostHaveDiskGroup);
        return doesAllHostHaveDiskGroup;
    }

    /**
     * Check whether this host has disk group or not
     * @param host host to check
     * @return true if the host have disk group.
     * @throws Exception {{@link Exception}}
     */
    private boolean isHostContributeToDiskGroup(ManagedObjectReference host) throws Exception {
        VsanVcDiskManagementSystem vsanVcDiskManagementSystem = getVsanVcDiskManagementSystem();
        VsanManagedDisksInfo vsanManagedDisksInfo = vsanVcDiskManagementSystem.queryVsanManagedDisks(host, null);
        DiskMapInfoEx[] vsanDiskMappingInfo = vsanManagedDisksInfo.getVSANDiskMapInfo();
        // A null or empty disk mapping means the host has no disk group.
        if (vsanDiskMappingInfo == null || vsanDiskMappingInfo.length == 0) {
            log.error("Host {} does not have any disk group.", host.getValue());
            return false;
        }
        return true;
    }


    public enum DatastoreUpdateMode {
        MOUNT,
        UNMOUNT
    }

    public enum WitnessHostType {
        PHYSICAL_WITNESS_TYPE,
        VSAN_OSA_APPLIANCE_BASED_WITNESS,
        VSAN_ESA_APPLIANCE_BASED_WITNESS,
        UNKNOWN_WITNESS_TYPE
    }
}
