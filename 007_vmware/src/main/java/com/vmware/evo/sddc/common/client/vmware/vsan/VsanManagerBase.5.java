package com.vmware.evo.sddc.common.client.vmware.vsan;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereOperationException;
import com.vmware.evo.sddc.common.util.UuidService;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.ScsiLun;
import com.vmware.vim.binding.vim.host.StorageSystem;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.VSANStretchedClusterFaultDomainConfig;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainsConfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ReconfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.RemoteVsanSite;
import com.vmware.vim.vsan.binding.vim.vsan.RemoteVsanSiteAffinity;
import com.vmware.vim.vsan.binding.vim.vsan.VcRemoteVsanServerClusterConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VcRemoteVsanServerClusterInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanEsaConfigInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDisk;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.util.Assert;

@Slf4j
public class VsanManagerBase implements Closeable {

    protected VcManagerBase vcManager = null;

    public static enum WitnessHostType {
        PHYSICAL_WITNESS_TYPE,
        VSAN_OSA_APPLIANCE_BASED_WITNESS,
        VSAN_ESA_APPLIANCE_BASED_WITNESS,
        UNKNOWN_WITNESS_TYPE,
    }

    public int getSupportedHciMeshClientCount() {
        try {
            String version = this.vcManager.getVersion();
            VMwareProductVersion vCenterVersion = new VMwareProductVersion(version);
            // vCenter major versions below 8 allow 5 HCI Mesh clients, and 8 or later allow 10.
            if (Integer.parseInt(vCenterVersion.getMajorVersion()) < 8) {
                return 5;
            } else {
                return 10;
            }
        } catch (Exception ex) {
            log.error("Error occured while querying the version.", ex);
        }
        return 0;
    }

    public void configureVsanFaultDomainsInCluster(
            String vsanClusterName,
            String vsanClusterMoid,
            String firstFdName,
            List<String> firstFdHostNames,
            String secondFdName,
            List<String> secondFdHostNames,
            String preferredFdName,
            String witnessHostIp) {
        log.debug("Configuring fault domains in cluster {}", vsanClusterName);
        Validate.notBlank(vsanClusterName, "vSAN Cluster name cannot be null or empty");
        Validate.notBlank(vsanClusterMoid, "vSAN Cluster moid cannot be null or empty");
        Validate.notBlank(firstFdName, "First fault domain name cannot be null or empty");
        Validate.notBlank(secondFdName, "Second fault domain name cannot be null or empty");
        Validate.notBlank(witnessHostIp, "Witness host Ip cannot be null or empty");
        checkVsphereClientForNull();
        configureVsanFaultDomainsForCluster(
                vsanClusterName,
                vsanClusterMoid,
                firstFdName,
                firstFdHostNames,
                secondFdName,
                secondFdHostNames,
                preferredFdName,
                witnessHostIp);
    }

    private AddStoragePoolDiskSpec prepareStoragePoolSpecForWitness(String witnessHostIp,
            ManagedObjectReference witnessHostMor, boolean vsanEsaAutoDiskClaimEnabled) {
        // An ESA appliance witness with automatic HCL disk claim needs no explicit disk list. A
        // null spec is then passed to the conversion.
        if (vsanEsaAutoDiskClaimEnabled && getWitnessHostType(witnessHostIp) == WitnessHostType.VSAN_ESA_APPLIANCE_BASED_WITNESS) {
            log.info("Given witness host is vSAN ESA ovf based host, no need to extract disk related info.");
            return null;
        }

        // A failed disk query yields an empty list, so the spec is still built, with zero disks.
        List<String> diskNames = getStoragePoolEligibleDisksFromWitness(witnessHostMor);
        List<StoragePoolDisk> storagePoolDiskList = new ArrayList<>();
        for (String diskName : diskNames) {
            StoragePoolDisk storagePoolDisk = new StoragePoolDisk();
            storagePoolDisk.setDiskName(diskName);
            // Every witness disk is added as a single-tier storage pool disk.
            storagePoolDisk.setDiskType("singleTier");
            storagePoolDiskList.add(storagePoolDisk);
        }
        AddStoragePoolDiskSpec addStoragePoolDiskSpec = new AddStoragePoolDiskSpec();
        addStoragePoolDiskSpec.setHost(witnessHostMor);
        addStoragePoolDiskSpec.setDisks(storagePoolDiskList.toArray(StoragePoolDisk[]::new));
        return addStoragePoolDiskSpec;
    }

    private List<String> getStoragePoolEligibleDisksFromWitness(ManagedObjectReference witnessHostMor) {
        List<String> storagepoolEligibleDisks = new ArrayList<>();
        try {
            HostSystem hostSystem = this.vcManager.getClient().createStub(HostSystem.class, witnessHostMor);
            ScsiLun[] scsiLuns = hostSystem.getConfig().getStorageDevice().getScsiLun();
            StorageSystem storageSystem = this.vcManager.getClient().createStub(StorageSystem.class,
                    hostSystem.getConfigManager().getStorageSystem());
            for (ScsiLun scsiLun : scsiLuns) {
                if (scsiLun instanceof ScsiDisk) {
                    // The disk is re-read through getVsanScsiDisk before the eligibility checks
                    // are applied.
                    ScsiDisk scsiDisk = getVsanScsiDisk((ScsiDisk) scsiLun);
                    // Only eligible SSDs of sufficient size are used for the witness storage pool.
                    if (isEligibleDisk(scsiDisk, storageSystem) && scsiDisk.isSsd()
                            && isWitnessDiskSizeSatisfiable(scsiDisk)) {
                        storagepoolEligibleDisks.add(scsiDisk.getCanonicalName());
                    }
                }
            }
        } catch (Exception ex) {
            log.error("Exception occurred while querying storage pool from witness.", ex);
        }
        return storagepoolEligibleDisks;
    }

    /**
     * Requires at least 350 GB after conversion from bytes.
     */
    private boolean isWitnessDiskSizeSatisfiable(ScsiDisk scsiDisk) {
        long scsiDiskCapacity = convertByteToGb(scsiDisk.getCapacity());
        return scsiDiskCapacity >= 350L;
    }

    public void updateDedupOnClusterByMoid(String clusterMoid, Boolean dedup) {
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "vSAN Cluster moid cannot be null or empty");
        checkVsphereClientForNull();
        DataEfficiencyConfig dataEfficiencyConfig = new DataEfficiencyConfig();
        // The one flag turns compression and deduplication on or off together.
        dataEfficiencyConfig.setCompressionEnabled(dedup);
        dataEfficiencyConfig.setDedupEnabled(dedup);
        ReconfigSpec reconfigSpec = new ReconfigSpec();
        reconfigSpec.setDataEfficiencyConfig(dataEfficiencyConfig);
        try {
            ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
            reconfigureClusterConfigEx(clusterMor, reconfigSpec);
            log.debug("VsanManagerBase: updateDedupOnCluster execution completed.");
        } catch (Exception ex) {
            log.error("Failed to updateDedup on cluster with moid {}", clusterMoid, ex);
            throw new VsphereOperationException(ex);
        }
    }

    public ConfigInfoEx getVsanClusterConfigInfo(ManagedObjectReference clusterMor) {
        Assert.isTrue(clusterMor != null, "ClusterMor is null");
        checkVsphereClientForNull();
        try {
            ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(clusterMor);
            return configInfoEx;
        } catch (Exception ex) {
            log.error("Failed to get vSAN config Info on cluster {}", clusterMor.getValue(), ex);
            throw new VsphereOperationException(ex);
        }
    }

    private void configureVsanFaultDomainsForCluster(
            String vsanClusterName,
            String vsanClusterMoid,
            String firstFdName,
            List<String> firstFdHostNames,
            String secondFdName,
            List<String> secondFdHostNames,
            String preferredFdName,
            String witnessHostIp) {
        log.debug("Configuring fault domains in cluster {}", vsanClusterName);
        Validate.notBlank(vsanClusterName, "vSAN Cluster name cannot be null or empty");
        Validate.notBlank(vsanClusterMoid, "vSAN Cluster moid cannot be null or empty");
        Validate.notBlank(firstFdName, "First fault domain name cannot be null or empty");
        Validate.notBlank(secondFdName, "Second fault domain name cannot be null or empty");
        checkVsphereClientForNull();
        // Both host streams are closed when the block exits, including when validation fails.
        try (
                Stream<ManagedObjectReference> firstFdHostStream = this.vcManager.getHostMors(firstFdHostNames);
                Stream<ManagedObjectReference> secondFdHostStream = this.vcManager.getHostMors(secondFdHostNames); ) {
            ManagedObjectReference[] firstFdHosts = firstFdHostStream.toArray(ManagedObjectReference[]::new);
            ManagedObjectReference[] secondFdHosts = secondFdHostStream.toArray(ManagedObjectReference[]::new);
            // Both fault domains must resolve to at least one host. Checking the arrays catches
            // host names that resolve to nothing.
            Validate.notEmpty(firstFdHosts, "Array of first fault domain hosts cannot be null or empty");
            Validate.notEmpty(secondFdHosts, "Array of second fault domain hosts cannot be null or empty");
            // The preferred fault domain must name one of the two fault domains exactly, with a
            // case-sensitive match.
            Validate.notBlank(preferredFdName, "Preferred fault domain name cannot be null or empty");
            Validate.isTrue(
                    preferredFdName.equals(firstFdName) || preferredFdName.equals(secondFdName),
                    "Preferred fault domain needs to be either the first or the second fault domain");
            // Unequal host counts are allowed; they only produce a warning.
            if (firstFdHosts.length != secondFdHosts.length) {
                log.warn(
                        "Number of hosts in Primary/Secondary FD are not same. VSAN recommendation is to have same number of hosts in both FDs");
            }
            VSANStretchedClusterFaultDomainConfig vsanStretchedClusterFaultDomainConfig = new VSANStretchedClusterFaultDomainConfig(
                    firstFdName,
                    firstFdHosts,
                    secondFdName,
                    secondFdHosts);
            try {
                // The witness is only considered when a witness host IP is given.
                DiskMapping witnessDiskMapping = null;
                ManagedObjectReference witnessHost = null;
                AddStoragePoolDiskSpec addStoragePoolDiskSpec = null;
                ManagedObjectReference clusterMor = getClusterMorByMoid(vsanClusterMoid);
                // A blank witness IP passes null witness host, disk mapping and storage pool spec
                // to the conversion. The public entry point rejects a blank IP, so this path is
                // reached only through this private method.
                if (StringUtils.isNoneBlank(witnessHostIp)) {
                    log.info("Getting witness host info and host mapping for witness {}.", witnessHostIp);
                    witnessHost = this.vcManager.getUniqueHostMor(witnessHostIp);
                    // An ESA cluster claims witness disks through a storage pool spec. A non-ESA
                    // cluster uses a disk mapping instead, so exactly one of the two is non-null.
                    if (isVsanEsaEnabled(clusterMor)) {
                        boolean vsanEsaAutoDiskClaimEnabled = isVsanEsaAutoDiskClaimEnabled(clusterMor);
                        addStoragePoolDiskSpec = prepareStoragePoolSpecForWitness(witnessHostIp, witnessHost,
                                vsanEsaAutoDiskClaimEnabled);
                    } else {
                        witnessDiskMapping = getWitnessVsanDiskMapping(witnessHostIp);
                    }
                }
                ManagedObjectReference taskRef = getVsanVcStretchedClusterSystem()
                        .convertToStretchedCluster(clusterMor, vsanStretchedClusterFaultDomainConfig,
                                witnessHost, preferredFdName, witnessDiskMapping, addStoragePoolDiskSpec);
                // Waits for child tasks too, because the conversion reports success only after all
                // of them finish.
                TaskInfo taskInfo = this.vcManager.waitForTaskAndChildTasks(taskRef);
                // A finished task in any state other than success is turned into an exception. The
                // catch block below then wraps it a second time.
                if (taskInfo.getState() != TaskInfo.State.success) {
                    String error = String.format("Vsan fault domain configuration failed for cluster %s in task %s",
                            vsanClusterName, taskInfo.toString());
                    log.error(error);
                    throw new VsphereOperationException(error);
                }
                log.debug("Configured fault domains for cluster {}", vsanClusterName);
            } catch (Exception ex) {
                log.error("Failed to configure Vsan fault domains for cluster {}", vsanClusterName, ex);
                throw new VsphereOperationException(ex);
            }
        }
    }

    public boolean isVsanEsaAutoDiskClaimEnabled(ManagedObjectReference mor) {
        ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(mor);
        VsanEsaConfigInfo vsanEsaConfigInfo = configInfoEx.getVsanEsaConfigInfo();
        // A missing ESA config or a null claim flag counts as disabled.
        return vsanEsaConfigInfo != null && BooleanUtils.isTrue(configInfoEx.getVsanEsaConfigInfo().getHclDiskClaimEnabled());
    }

    public void configureVsanFaultDomainsInComputeCluster(
            String vsanClusterName,
            String vsanClusterMoid,
            String firstFdName,
            List<String> firstFdHostNames,
            String secondFdName,
            List<String> secondFdHostNames) {

        log.debug("Configuring fault domains in vSAN compute cluster {}", vsanClusterName);
        Validate.notBlank(vsanClusterName, "vSAN Cluster name cannot be null or empty");
        Validate.notBlank(vsanClusterMoid, "vSAN Cluster moid cannot be null or empty");
        Validate.notBlank(firstFdName, "First fault domain name cannot be null or empty");
        Validate.notBlank(secondFdName, "Second fault domain name cannot be null or empty");
        checkVsphereClientForNull();
        try {
            ManagedObjectReference clusterMor = getClusterMorByMoid(vsanClusterMoid);
            VsanFaultDomainsConfigSpec vsanFaultDomainsConfigSpec = getFaultDomainSpecForHosts(firstFdName,
                    firstFdHostNames, secondFdName, secondFdHostNames);
            ReconfigSpec reconfigSpec = new ReconfigSpec();
            reconfigSpec.setFaultDomainsSpec(vsanFaultDomainsConfigSpec);
            // Marks the spec as a modification of the existing cluster configuration.
            reconfigSpec.setModify(true);
            ManagedObjectReference[] mountedDatastores = getMountedRemoteVsanDatastores(vsanClusterMoid);
            // Remote server cluster config is attached only when remote vSAN datastores are
            // mounted. Otherwise the reconfigure changes the fault domains alone.
            if (!Objects.isNull(mountedDatastores)) {
                log.info("There are remote datastore mounted on cluster {}", vsanClusterMoid);
                List<Map<String, String>> remoteDatastoreConfigurationList = getAllRemoteDatastoreConfigurationForCluster(
                        clusterMor.getValue());
                log.info("Remote Datastore Configuration {}", remoteDatastoreConfigurationList);
                VcRemoteVsanServerClusterConfig serverClusterConfig = prepareServerClusterConfig(
                        remoteDatastoreConfigurationList, firstFdName, secondFdName);
                reconfigSpec.setServerClusterConfig(serverClusterConfig);
            }
            reconfigureClusterConfigEx(clusterMor, reconfigSpec);

        } catch (Exception ex) {
            log.error("Failed to configure compute stretch cluster.", ex);
            throw new VsphereOperationException(ex);
        }
    }

    private VcRemoteVsanServerClusterConfig prepareServerClusterConfig(
            List<Map<String, String>> datastoreConfigurationList, String firstFdName, String secondFdName) {
        List<VcRemoteVsanServerClusterInfo> serverClusterInfoList = new ArrayList<>();
        for (Map<String, String> datastoreConfiguration : datastoreConfigurationList) {
            // The UUID is rebuilt in cluster format from the datastore UUID. It is the reverse of
            // convertToDatastoreUuid in getAllRemoteDatastoreConfigurationForCluster.
            UuidService uuidService = new UuidService();
            VcRemoteVsanServerClusterInfo vcRemoteVsanServerClusterInfo = new VcRemoteVsanServerClusterInfo();
            String datastoreUuid = datastoreConfiguration.get("remoteDatastoreUuid");
            String networkTopology = datastoreConfiguration.get("networkTopology");
            // The server cluster is resolved from the datastore so that its fault domain names can
            // be read for the affinity mapping.
            ManagedObjectReference serverCluster = getParentClusterForDatastore(datastoreUuid);
            ClusterComputeResource cluster = getVcCluster(serverCluster.getValue());
            vcRemoteVsanServerClusterInfo.setClusterUuid(uuidService.convertToUuidFormat(datastoreUuid));
            vcRemoteVsanServerClusterInfo.setNetworkTopology(networkTopology);
            // Only the asymmetric topology carries site affinity; other topologies send just the
            // UUID and topology.
            if (networkTopology.equals(getAsymmetricTopology())) {
                String serverMappingToPrimarySite = datastoreConfiguration.get("serverSiteAffinity");
                // Stays null when every server fault domain matches the primary, and null then
                // becomes a map key below. With more than two server fault domains, the last
                // non-matching name seen wins.
                String serverMappingToSecondarySite = null;
                Map<String, String> serverFaultDomain = getFaultDomainNames(cluster);
                for (String serverFdName : serverFaultDomain.values()) {
                    if (!serverFdName.equals(serverMappingToPrimarySite)) {
                        serverMappingToSecondarySite = serverFdName;
                    }
                }
                // The map is keyed by server site and valued by client site. The server site read
                // from the stored configuration pairs with the first fault domain, and the other
                // server fault domain pairs with the second.
                Map<String, String> affinity = new HashMap<>();
                affinity.put(serverMappingToPrimarySite, firstFdName);
                affinity.put(serverMappingToSecondarySite, secondFdName);
                List<RemoteVsanSiteAffinity> remoteVsanSiteAffinityList = getRemoteVsanSiteAffinities(affinity);
                RemoteVsanSiteAffinity[] remoteVsanSiteAffinities = remoteVsanSiteAffinityList.stream()
                        .toArray(RemoteVsanSiteAffinity[]::new);
                vcRemoteVsanServerClusterInfo.setSiteAffinity(remoteVsanSiteAffinities);
            }
            log.info(
                    "Remote vSAN Cluster Info for server cluster {} with datastore {} is {}",
                    serverCluster,
                    datastoreUuid,
                    serverClusterInfoList);
            serverClusterInfoList.add(vcRemoteVsanServerClusterInfo);
        }
        VcRemoteVsanServerClusterConfig newConfig = new VcRemoteVsanServerClusterConfig();
        // When the input list is empty, an empty config is returned with its server clusters left
        // unset.
        if (!serverClusterInfoList.isEmpty()) {
            log.debug("Successfully prepared the remote server configuration {}", serverClusterInfoList);
            VcRemoteVsanServerClusterInfo[] vcRemoteVsanServerClusterInfos = serverClusterInfoList.stream()
                    .toArray(VcRemoteVsanServerClusterInfo[]::new);
            newConfig.setServerClusters(vcRemoteVsanServerClusterInfos);
        }

        return newConfig;
    }

    private static List<RemoteVsanSiteAffinity> getRemoteVsanSiteAffinities(Map<String, String> affinity) {
        List<RemoteVsanSiteAffinity> remoteVsanSiteAffinityList = new ArrayList<>();
        for (Map.Entry<String, String> siteAffinityEntry : affinity.entrySet()) {
            RemoteVsanSiteAffinity remoteVsanSiteAffinity = new RemoteVsanSiteAffinity();
            RemoteVsanSite serverSite = new RemoteVsanSite();
            serverSite.setName(siteAffinityEntry.getKey());
            // The client site is set only for a non-empty value, so a server site can be sent with
            // no client site.
            if (siteAffinityEntry.getValue() != null && !siteAffinityEntry.getValue().isEmpty()) {
                RemoteVsanSite clientSite = new RemoteVsanSite();
                clientSite.setName(siteAffinityEntry.getValue());
                remoteVsanSiteAffinity.setClientSite(clientSite);
            }
            remoteVsanSiteAffinity.setServerSite(serverSite);
            remoteVsanSiteAffinityList.add(remoteVsanSiteAffinity);
        }
        return remoteVsanSiteAffinityList;
    }

    private List<Map<String, String>> getAllRemoteDatastoreConfigurationForCluster(String clusterMor) {
        UuidService uuidService = new UuidService();
        List<Map<String, String>> datastoreConfigurationList = new ArrayList<>();
        try {
            VcRemoteVsanServerClusterConfig vsanServerClusterConfig = getRemoteServerClusterConfig(clusterMor);
            List<VcRemoteVsanServerClusterInfo> vcRemoteVsanServerClusterInfoList = Arrays
                    .asList(vsanServerClusterConfig.getServerClusters());
            for (VcRemoteVsanServerClusterInfo vcRemoteVsanServerClusterInfo : vcRemoteVsanServerClusterInfoList) {
                Map<String, String> datastoreConfiguration = new HashMap<>();
                String networkTopology = vcRemoteVsanServerClusterInfo.getNetworkTopology();
                datastoreConfiguration.put("networkTopology", networkTopology);
                datastoreConfiguration.put(
                        "remoteDatastoreUuid",
                        uuidService.convertToDatastoreUuid(vcRemoteVsanServerClusterInfo.getClusterUuid()));
                log.debug("Remote vSAN datastore network topology: {}", networkTopology);
                // Assumes site affinities are present whenever the topology is asymmetric.
                if (networkTopology.equals(getAsymmetricTopology())) {
                    RemoteVsanSiteAffinity[] remoteVsanSiteAffinities = vcRemoteVsanServerClusterInfo.getSiteAffinity();
                    // A single affinity entry records only its server site, under the key
                    // "serverSiteAffinity", which prepareServerClusterConfig reads back. With
                    // several entries, each client site name becomes a key that maps to its server
                    // site.
                    if (remoteVsanSiteAffinities.length == 1) {
                        datastoreConfiguration.put("serverSiteAffinity", remoteVsanSiteAffinities[0].getServerSite().getName());
                    } else {
                        for (RemoteVsanSiteAffinity siteAffinity : remoteVsanSiteAffinities) {
                            datastoreConfiguration.put(siteAffinity.getClientSite().getName(), siteAffinity.getServerSite().getName());
                        }
                    }
                }
                log.debug("Remote datastore Configuration: {}", datastoreConfiguration);
                datastoreConfigurationList.add(datastoreConfiguration);
            }
        } catch (Exception ex) {
            log.error("Error occurred while generating remote datastore configuration.", ex);
            // Any failure aborts, unlike the disk query, which returns partial results.
            throw new RuntimeException(ex);
        }
        return datastoreConfigurationList;
    }

}
