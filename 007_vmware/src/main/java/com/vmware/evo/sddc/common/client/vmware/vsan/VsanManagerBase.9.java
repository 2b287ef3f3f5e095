package com.vmware.evo.sddc.common.client.vmware.vsan;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereOperationException;
import com.vmware.evo.sddc.common.util.UuidService;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.VsanCapability;
import com.vmware.vim.vsan.binding.vim.cluster.VsanRemoteDatastoreSystem;
import com.vmware.vim.vsan.binding.vim.vsan.AdvancedDatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.DataInTransitEncryptionConfig;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckItem;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.ReconfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VcRemoteVsanServerClusterConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VcRemoteVsanServerClusterInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDatastoreDefaultPolicySelectionConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanEsaConfig;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.util.Assert;

@Slf4j
public class VsanManagerBase implements Closeable {

    protected VsanClient vsanClient;

    protected VcManagerBase vcManager;

    /**
     * The reconfigure spec carries an empty remote server cluster config and an empty advanced
     * datastore config with modify set. Going by the log message, this removes all remote
     * datastores mounted on the cluster. Any failure is logged and rethrown as
     * VsphereOperationException.
     */
    public void unmountRemoteVsanDatastoreBeforeDeletion(String clusterMoid) throws VsphereOperationException {
        try {
            AdvancedDatastoreConfig advancedDatastoreConfig = new AdvancedDatastoreConfig();
            ReconfigSpec reconfigSpec = new ReconfigSpec();
            VcRemoteVsanServerClusterConfig serverClusterConfig = new VcRemoteVsanServerClusterConfig();
            reconfigSpec.setServerClusterConfig(serverClusterConfig);
            reconfigSpec.setDatastoreConfig(advancedDatastoreConfig);
            reconfigSpec.setModify(true);
            ManagedObjectReference cluster = (getClusterMorByMoid(clusterMoid));
            reconfigureClusterConfigEx(cluster, reconfigSpec);
        } catch (Exception ex) {
            log.error("Unmounting all remote datastores on Compute Only Cluster execution failed {}", clusterMoid, ex);
            throw new VsphereOperationException(ex);
        }
    }

    /**
     * 10 * 60 * 1000 = 600000 milliseconds, i.e. ten minutes.
     */
    public int getMaxPatience() {
        return (10 * 60 * 1000);
    }

    /**
     * Returns null, not an empty array, when the cluster has no datastore config or the config is
     * not an AdvancedDatastoreConfig.
     */
    public ManagedObjectReference[] getMountedRemoteVsanDatastores(String clusterMoid) {
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "vSAN Cluster moid cannot be null or empty");
        checkVsphereClientForNull();

        try {
            ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
            ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(clusterMor);
            if (configInfoEx == null || (configInfoEx.getDatastoreConfig() == null)) {
                return null;
            }
            if (!(configInfoEx.getDatastoreConfig() instanceof AdvancedDatastoreConfig)) {
                return null;
            }
            return ((AdvancedDatastoreConfig) configInfoEx.getDatastoreConfig()).getRemoteDatastores();
        } catch (Exception ex) {
            log.error("Failed to get mounted remote datastores on cluster {}", clusterMoid, ex);
            throw new VsphereOperationException(ex);
        }
    }

    public boolean isPrimaryDatastorePresent(ManagedObjectReference[] datastoreMorefList,
                                             String primaryDatastoreSourceId) {
        return vcManager.isPrimaryDatastorePresent(datastoreMorefList, primaryDatastoreSourceId);
    }

    /**
     * Runs the remote vSAN datastore mount pre-check of the client cluster for each given datastore UUID.
     * The client cluster moid is added to the given server cluster moid list.
     *
     * @return A map from datastore UUID to the list of failed pre-check keys. Cluster-wide failures are stored
     * under the null key or under "BOM".
     */
    public Map<String, ArrayList<String>> remoteVsanDatastoreMountPrecheck(String clientClusterMoid,
                                                                            List<String> datastoreUuids,
                                                                            List<String> clusterMoids,
                                                                            Map<String, Integer> dsUuidToRekeyInterval)
            throws Exception {
        Validate.notBlank(clientClusterMoid, "vSAN Cluster moid cannot be null or empty");
        Validate.notNull(clusterMoids, "vSAN Server Cluster moid cannot be null or empty");
        Validate.isTrue(datastoreUuids != null && !datastoreUuids.isEmpty(),
                "Remote vSAN datastore UUID list cannot be null or empty");
        checkVsphereClientForNull();

        log.debug("VsanManagerBase: remote vSAN datastore mount precheck started.");

        Map<String, ArrayList<String>> result = new HashMap<>();

        // The client cluster is appended to the caller's list, so the list must be mutable and the
        // caller sees it grown by one afterwards. Calling this twice with the same list adds the
        // client moid again; the duplicate is dropped in getClusterMorsForMountWorkflow.
        clusterMoids.add(clientClusterMoid);
        VsanCapability[] vsanCapability = getVsanCapabilitySystem().getCapabilities(
                getClusterMorsForMountWorkflow(clusterMoids));
        // No capabilities is recorded as a cluster-wide failure under the null key, but the
        // pre-check carries on. targetsWithRemoteDatastoreCapabilityUnsupported returns an empty
        // list for null, so this result alone does not block the per-datastore mount pre-checks.
        if (vsanCapability == null || vsanCapability.length == 0) {
            log.error("Failed to get vsan capability for clusters. Check cluster's vSAN health.");
            result.put(null, new ArrayList<>(Arrays.asList("emptyClusterCapability")));
        }

        ArrayList<String> targets = targetsWithRemoteDatastoreCapabilityUnsupported(vsanCapability);
        if (!targets.isEmpty()) {
            log.debug("List of targets with outdated BOM {}", targets);
            // Any target without remote datastore support blocks the mount pre-check for every
            // datastore (see the targets.isEmpty() test below). It is reported once under "BOM"
            // rather than per target.
            result.put("BOM", new ArrayList<>(Arrays.asList("remoteDatastoreCapabilityNotSupported")));
        }

        ManagedObjectReference clientCluster = getClusterMorByMoid(clientClusterMoid);
        if (clientCluster == null) {
            // This replaces any "emptyClusterCapability" entry already stored under the null key.
            // When the client cluster is missing, no per-datastore entries are produced at all.
            result.put(null, new ArrayList<>(Arrays.asList("clusterNotFound")));
        } else {
            for (String datastoreUuid : datastoreUuids) {
                VcRemoteVsanServerClusterInfo serverClusterInfo = new VcRemoteVsanServerClusterInfo();
                ArrayList<String> perDsResult = new ArrayList<>();
                ManagedObjectReference datastore = null;
                // A blank UUID is reported as "emptyDatastoreName" and then also as
                // "datastoreNotFound", because datastore stays null.
                if (!StringUtils.isBlank(datastoreUuid)) {
                    // Datastores are matched on the container id of their info, not on name. The
                    // first match wins.
                    for (ManagedObjectReference datastoreMor : vcManager.getAllVsanDatastores()) {
                        Datastore ds = vcManager.getClient().createStub(Datastore.class, datastoreMor);
                        if (ds.getInfo().getContainerId().equals(datastoreUuid)) {
                            datastore = datastoreMor;
                            break;
                        }
                    }
                    // Data-in-transit encryption settings are sent only when the map has entries.
                    // For a UUID missing from a non-empty map, the rekey interval is null while
                    // encryption is still set to enabled.
                    if (MapUtils.isNotEmpty(dsUuidToRekeyInterval)) {
                        UuidService uuidService = new UuidService();
                        DataInTransitEncryptionConfig dataInTransitEncryptionConfig =
                                new DataInTransitEncryptionConfig();
                        dataInTransitEncryptionConfig.setEnabled(Boolean.TRUE);
                        dataInTransitEncryptionConfig.setRekeyInterval(dsUuidToRekeyInterval.get(datastoreUuid));
                        serverClusterInfo.setDitConfig(dataInTransitEncryptionConfig);
                        serverClusterInfo.setClusterUuid(uuidService.convertToUuidFormat(datastoreUuid));
                    }
                } else {
                    perDsResult.add("emptyDatastoreName");
                }
                if (datastore == null) {
                    perDsResult.add("datastoreNotFound");
                }
                // The remote pre-check runs only for a datastore that was found and only when
                // every target supports remote datastores. Otherwise this UUID keeps just its
                // local failure keys, or an empty list.
                if ((perDsResult.size() == 0) && targets.isEmpty()) {
                    try {
                        MountPrecheckResult precheck;
                        if (MapUtils.isNotEmpty(dsUuidToRekeyInterval)) {
                            precheck = getVsanRemoteDatastoreSystem().mountPrecheck(clientCluster, datastore,
                                    serverClusterInfo);
                        } else {
                            precheck = getVsanRemoteDatastoreSystem().mountPrecheck(clientCluster, datastore, null);
                        }
                        for (MountPrecheckItem item : precheck.getResult()) {
                            // Only red items that carry at least one reason contribute keys. Other
                            // statuses, and red items with no reason, are ignored.
                            if (item.getStatus().equals("red") && item.getReason().length != 0) {
                                for (LocalizableMessage msg : item.getReason()) {
                                    perDsResult.add(msg.getKey());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failing remote pre-check call is reported cluster-wide under "BOM",
                        // like an unsupported capability, and this datastore's list is still
                        // stored below.
                        log.error("Failed to get vSAN remote datastore system", e);
                        result.put("BOM", new ArrayList<>(Arrays.asList("remoteDatastoreCapabilityNotSupported")));
                    }
                }
                // Every UUID gets an entry, and an empty list means it passed. Duplicate UUIDs in
                // the input overwrite each other's entry.
                result.put(datastoreUuid, perDsResult);
            }
        }
        log.debug("VsanManagerBase: remote vSAN datastore mount precheck completed.");
        return result;
    }

    private VsanRemoteDatastoreSystem getVsanRemoteDatastoreSystem() {
        checkVsanClientForNull();
        VsanRemoteDatastoreSystem vsanRemoteDatastoreSystem = vsanClient.createStub(VsanRemoteDatastoreSystem.class,
                "vsan-remote-datastore-system");
        return vsanRemoteDatastoreSystem;
    }

    /**
     * Resolves the given cluster moids to an array of cluster references without duplicates.
     */
    public ManagedObjectReference[] getClusterMorsForMountWorkflow(List<String> clusterMoids)
            throws Exception {
        // A set removes duplicate moids, e.g. the client cluster also listed as a server. The
        // array order therefore does not follow the input order.
        Set<ManagedObjectReference> clusterMors = new HashSet<>();

        for (String clusterMoid : clusterMoids) {
            clusterMors.add(getClusterMorByMoid(clusterMoid));
        }
        ManagedObjectReference[] clusterMorsList = new ManagedObjectReference[clusterMors.size()];
        clusterMors.toArray(clusterMorsList);
        return clusterMorsList;
    }

    /**
     * Returns the moids of the targets whose capabilities do not include remote datastore support.
     */
    public ArrayList<String> targetsWithRemoteDatastoreCapabilityUnsupported(VsanCapability[] vsanCapability) {
        ArrayList<String> targets = new ArrayList<>();
        if (vsanCapability == null) {
            return targets;
        }
        // Null capability entries are skipped. A target is listed only if none of its capability
        // names equals "remotedatastore".
        if (CollectionUtils.isNotEmpty(Arrays.asList(vsanCapability))) {
            for (VsanCapability capability : vsanCapability) {
                if (capability != null) {
                    if (!Arrays.stream(capability.getCapabilities()).
                            anyMatch(capabilityName -> capabilityName.equals("remotedatastore"))) {
                        targets.add(capability.getTarget().getValue());
                    }
                }
            }
        }
        return targets;
    }

    public void disableVsanEsaOnCluster(ManagedObjectReference cluster) throws Exception {
        log.info("Disabling vSAN ESA on cluster {}.", cluster);
        configureVsanEsaOnCluster(cluster, false);
        log.info("vSAN ESA disabled successfully on {}", cluster);
    }

    /**
     * Any failure, including a missing config, is reported as false rather than thrown.
     */
    public boolean isVsanAutoStoragePolicyEnabled(ManagedObjectReference moRef) {
        try {
            ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(moRef);
            VsanDatastoreDefaultPolicySelectionConfig vsanDatastoreDefaultPolicySelectionConfig =
                    configInfoEx.getDatastoreDefaultPolicySelectionConfig();

            if (vsanDatastoreDefaultPolicySelectionConfig == null) {
                return false;
            }
            return vsanDatastoreDefaultPolicySelectionConfig == null ? false :
                    vsanDatastoreDefaultPolicySelectionConfig.isEnabled();
        } catch (Exception ex) {
            log.error("Failed to get auto storage policy setting for cluster {}", moRef);
            return false;
        }
    }

    /**
     * Lookup or query failures are logged and reported as false.
     */
    public boolean isVsanEsaAutoPolicyEnabled(String clusterMoid) {
        try {
            ManagedObjectReference moRef = getClusterMorByMoid(clusterMoid);
            return isVsanAutoStoragePolicyEnabled(moRef);
        } catch (Exception e) {
            log.error("Failed to query vSAN ESA auto policy status.", e);
            return false;
        }
    }

    public void disableAutoDiskClaimAndPolicyOnEsaCluster(ManagedObjectReference cluster) {
        Assert.notNull(cluster, "Cluster cannot be null");
        checkVsphereClientForNull();
        changeStatusOfAutoDiskClaimAndPolicyOnCluster(cluster, false);
    }

    public void disableAutoDiskClaimOnCluster(ManagedObjectReference clusterMor) {
        log.info("Disabling vSAN ESA Auto disk claim on cluster {}.", clusterMor);
        ReconfigSpec reconfigSpec = new ReconfigSpec();
        VsanEsaConfig config = new VsanEsaConfig();
        config.setHclDiskClaimEnabled(false);
        reconfigSpec.setVsanEsaConfig(config);
        reconfigureClusterConfigEx(clusterMor, reconfigSpec);
        log.info("Successfully changed vSAN ESA auto disk claim flag to false on cluster {}", clusterMor);
    }

    public void enableAutoDiskClaimAndPolicyOnEsaCluster(ManagedObjectReference cluster) {
        Assert.notNull(cluster, "Cluster cannot be null");
        checkVsphereClientForNull();
        changeStatusOfAutoDiskClaimAndPolicyOnCluster(cluster, true);
    }

    /**
     * Disk claim and the default policy selection are always set to the same value in a single
     * reconfigure.
     */
    private void changeStatusOfAutoDiskClaimAndPolicyOnCluster(ManagedObjectReference cluster, boolean status) {
        log.info("Changing vsan esa auto disk claim and policy on cluster {} to {}.", cluster, status);
        ReconfigSpec reconfigSpec = new ReconfigSpec();
        VsanEsaConfig config = new VsanEsaConfig();
        VsanDatastoreDefaultPolicySelectionConfig datastoreDefaultPolicySelectionConfig =
                new VsanDatastoreDefaultPolicySelectionConfig();
        datastoreDefaultPolicySelectionConfig.setEnabled(status);
        config.setDatastoreDefaultPolicySelectionConfig(datastoreDefaultPolicySelectionConfig);
        config.setHclDiskClaimEnabled(status);
        reconfigSpec.setVsanEsaConfig(config);
        reconfigureClusterConfigEx(cluster, reconfigSpec);
        log.info("Successfully changed vSAN ESA auto disk claim flag and policy to {}.", status);
    }

    public void enableAutoStoragePolicyOnCluster(
            ManagedObjectReference moRef) throws Exception {
        Assert.notNull(moRef, "Cluster cannot be null");
        checkVsphereClientForNull();
        ReconfigSpec reconfigSpec = new ReconfigSpec();
        try {
            log.info("Enabling vSAN ESA auto-storage policy on cluster {}.", moRef);
            VsanEsaConfig config = new VsanEsaConfig();
            VsanDatastoreDefaultPolicySelectionConfig datastoreDefaultPolicySelectionConfig =
                    new VsanDatastoreDefaultPolicySelectionConfig();
            datastoreDefaultPolicySelectionConfig.setEnabled(Boolean.TRUE);
            config.setDatastoreDefaultPolicySelectionConfig(datastoreDefaultPolicySelectionConfig);
            reconfigSpec.setVsanEsaConfig(config);
            reconfigureClusterConfigEx(moRef, reconfigSpec);
            log.info("Successfully enabled vSAN ESA auto-storage policy on given cluster.");
        } catch (Exception ex) {
            log.error("Enabling auto-storage policy failed.", ex);
            throw new Exception(ex);
        }
    }

    public String renameVsanDatastoreName(ManagedObjectReference cluster, String datastoreName) throws Exception {
        Assert.notNull(cluster, "Cluster cannot be null");
        Assert.notNull(datastoreName, "Datastore name cannot be null");
        checkVsphereClientForNull();

        // Renaming requires exactly one vSAN datastore on the cluster; zero or several is
        // rejected. The moid of the renamed datastore is returned.
        List<Datastore> datastores = vcManager.getAllVsanDatastoreForCluster(cluster);
        if (datastores.size() != 1) {
            log.error("Count of vsan datastore for given cluster is {}.", datastores.size());
            throw new VsphereOperationException("Invalid Op Rename Datastore");
        }

        Datastore datastore = datastores.get(0);
        vcManager.renameDatastore(datastore, datastoreName);
        return datastore._getRef().getValue();
    }

    /**
     * Disk claim is enabled before the rename. If the datastore count check then fails, the claim
     * setting stays applied while an exception is thrown. Without a datastore name, no rename
     * happens and null is returned.
     */
    public String enableAutoDiskClaimOnCluster(
            ManagedObjectReference cluster, String datastoreName) throws Exception {
        Assert.notNull(cluster, "Cluster cannot be null");
        checkVsphereClientForNull();
        ReconfigSpec reconfigSpec = new ReconfigSpec();
        String moid = null;
        try {
            log.info("Enabling vSAN ESA auto disk claim flag for cluster {}.", cluster);
            VsanEsaConfig config = new VsanEsaConfig();
            config.setHclDiskClaimEnabled(true);
            reconfigSpec.setVsanEsaConfig(config);
            reconfigureClusterConfigEx(cluster, reconfigSpec);

            log.info("Successfully enabled vSAN ESA auto disk claim flag.");

            if (Objects.nonNull(datastoreName)) {
                List<Datastore> datastores = vcManager.getAllVsanDatastoreForCluster(cluster);
                if (datastores.size() != 1) {
                    log.error("Count of vsan datastore for given cluster is {}.", datastores.size());
                    throw new VsphereOperationException("Invalid Op Rename Datastore");
                }

                Datastore datastore = datastores.get(0);
                vcManager.renameDatastore(datastore, datastoreName);
                moid = datastore._getRef().getValue();
            }

            return moid;
        } catch (Exception ex) {
            log.error("Enabling auto disk claim failed.", ex);
            throw new Exception(ex);
        }
    }

    public void configureVsanOnCluster(final ManagedObjectReference cluster, final ReconfigSpec reconfigSpec)
            throws Exception {
        Assert.notNull(cluster, "Cluster cannot be null");
        Assert.notNull(reconfigSpec, "Reconfigspec cannot be null");
        checkVsphereClientForNull();

        try {
            log.info("Setting vSAN feature for cluster {}", cluster);
            reconfigureClusterConfigEx(cluster, reconfigSpec);
        } catch (Exception ex) {
            log.error("Configuring vSAN feature on the cluster failed", ex);
            throw new Exception(ex);
        }
    }

    /**
     * Both the vSAN enabled flag and the ESA flag take the same value, so disabling ESA here also
     * sends vSAN disabled for the cluster.
     */
    private void configureVsanEsaOnCluster(ManagedObjectReference cluster, Boolean esaStatus)
            throws Exception {
        Assert.notNull(cluster, "Cluster cannot be null");
        checkVsphereClientForNull();

        try {
            log.info("Setting vSAN ESA status to {} for cluster {}", esaStatus, cluster);
            ReconfigSpec reconfigSpec = new ReconfigSpec();
            com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo configInfo =
                    new com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo();
            configInfo.setEnabled(esaStatus);
            configInfo.setVsanEsaEnabled(esaStatus);
            reconfigSpec.setVsanClusterConfig(configInfo);
            reconfigureClusterConfigEx(cluster, reconfigSpec);
            log.info("vSAN ESA status changed to {} on cluster {} successfully.", esaStatus, cluster);
        } catch (Exception ex) {
            log.error("Creating vSAN ESA cluster failed", ex);
            throw new Exception(ex);
        }
    }

    public List<String> getAllRegisteredVmsOnDatastore(String clusterMoid, ManagedObjectReference moRef) {
        Assert.notNull(clusterMoid, "Cluster cannot be null");
        checkVsphereClientForNull();

        log.info("Checking if any vms running on cluster {} with {} datastore.", clusterMoid, moRef.getValue());

        List<VirtualMachine> vmsOnCluster = vcManager.getVmsByClusterMoid(clusterMoid);
        List<String> vmsNames = new ArrayList<>();

        // VMs whose datastores cannot be read are skipped silently. A VM is added once for each
        // matching datastore reference it lists.
        for (VirtualMachine vm : vmsOnCluster) {
            try {
                ManagedObjectReference[] vmDs = vm.getDatastore();
                for (ManagedObjectReference ds : vmDs) {
                    if (ds.getValue().equals(moRef.getValue())) {
                        log.error("Vm {} is running on given datastore.", vm.getName());
                        vmsNames.add(vm.getName());
                    }
                }
            } catch (Exception ex) {
                // ignore exception not able to query name
            }
        }
        return vmsNames;
    }

    /**
     * Compares the version reported by vcManager with the expected major and maintenance numbers.
     * When either part is lower, the result is true only if the major is higher. With (8, 3): 8.3
     * -> true, 9.0 -> true, 8.2 -> false, 7.5 -> false. Any parse or query failure yields false.
     */
    private boolean isHostOnVersion(Integer expectedMajorVersion, Integer expectedMaintenanceVersion) {
        boolean result = false;
        try {
            String version = vcManager.getVersion();
            VMwareProductVersion productVersion = new VMwareProductVersion(version);
            if (Integer.parseInt(productVersion.getMajorVersion()) < expectedMajorVersion
                    || Integer.parseInt(productVersion.getMaintenanceVersion()) < expectedMaintenanceVersion) {
                result = Integer.parseInt(productVersion.getMajorVersion()) > expectedMajorVersion;
            } else {
                result = true;
            }
        } catch (Exception ex) {
            log.error("Error occured while querying the version.", ex);
        }
        return result;
    }

    /**
     * faultdomainName must be non-null, since it is the receiver of equals. Hosts with no fault
     * domain are never matched.
     */
    public List<String> getHostsInFaultDomainForCluster(String clusterMoid, String faultdomainName) {
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster Moid cant be empty or null.");
        checkVsphereClientForNull();

        ClusterComputeResource clusterMor =
                vcManager.getClusterByMoid(clusterMoid);

        ManagedObjectReference[] hosts = clusterMor.getHost();
        List<String> hostNames = new ArrayList<>();
        for (ManagedObjectReference host : hosts) {
            String fdName = getFaultDomainFromHost(host);

            if (faultdomainName.equals(fdName)) {
                HostSystem hostSystem = vcManager.getClient().createStub(HostSystem.class, host.getValue());
                hostNames.add(hostSystem.getName());
            }
        }
        log.info("Host(s) in fault domain {} are {}.", faultdomainName, hostNames);
        return hostNames;
    }

    /**
     * Reuses the host version check with major 8, maintenance 3.
     */
    public boolean isVdqApiSupported() {
        // 8.0U3 and above for VDQ api
        return isHostOnVersion(8, 3);
    }

    /**
     * Reuses the host version check with major 8, maintenance 2.
     */
    public boolean isVsanEsaSupportedOnHost() {
        // 8.0U2 and above for ESA
        return isHostOnVersion(8, 2);
    }

    /**
     * Reuses the host version check with major 8, maintenance 3.
     */
    public boolean isVsanMaxSupportedOnHost() {
        // 8.0U3 and above for VSAN Max
        return isHostOnVersion(8, 3);
    }


}
