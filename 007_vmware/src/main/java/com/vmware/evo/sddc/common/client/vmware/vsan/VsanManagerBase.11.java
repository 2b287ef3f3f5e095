package com.vmware.evo.sddc.common.client.vmware.vsan;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereException;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereOperationException;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.SiteFaultDomainConfig;
import com.vmware.vim.vsan.binding.vim.cluster.VsanCapability;
import com.vmware.vim.vsan.binding.vim.cluster.VsanCapabilitySystem;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHclInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthGroup;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthQuerySpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcClusterHealthSystem;
import com.vmware.vim.vsan.binding.vim.host.VsanHclControllerInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHclDiskInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHostHclInfo;
import com.vmware.vim.vsan.binding.vim.vsan.AdvancedDatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ClientDatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.Assert;

@Slf4j
public class VsanManagerBase implements Closeable {

    // One lock per host address, serializing vSAN state changes on that host
    private static final ConcurrentHashMap<String, Semaphore> lockForVsanSystem = new ConcurrentHashMap<>();
    protected VcManagerBase vcManager;
    protected VsanClient vsanClient;

    public enum WitnessHostType {
        PHYSICAL_WITNESS_TYPE,
        VSAN_OSA_APPLIANCE_BASED_WITNESS,
        VSAN_ESA_APPLIANCE_BASED_WITNESS,
        UNKNOWN_WITNESS_TYPE
    }

    /**
     * Returns true only when the cluster summary reports healthy overall health. Any exception
     * while querying is logged and reported as false, never thrown.
     */
    public boolean verifyVsanObjectHealthStatus(ManagedObjectReference cluster) {
        try {
            VsanVcClusterHealthSystem vsanHealthSystem = getVsanVcClusterHealthSystem();
            VsanClusterHealthQuerySpec spec = new VsanClusterHealthQuerySpec();
            spec.setIncludeHealthRemediation(true);
            VsanClusterHealthSummary clusterHealthSummary =
                    vsanHealthSystem.queryClusterHealthSummary(cluster, null, null, false,
                            new String[]{"groups"}, false, null, null, spec, null);
            log.debug("Cluster health summary: {}", clusterHealthSummary);
            // Both "green" and "info" count as healthy. Any other overall health is reported as
            // false.
            if (clusterHealthSummary.getOverallHealth().equals("green")
                    || clusterHealthSummary.getOverallHealth().equals("info")) {
                log.info("Successfully verified host Vsan object health status.");
                return true;
            }
            VsanClusterHealthGroup[] groups = clusterHealthSummary.getGroups();
            // Both branches return false, so finding the data health group does not change the
            // outcome. A null groups array throws here, is caught below, and also gives false.
            for (VsanClusterHealthGroup group : groups) {
                if ("com.vmware.vsan.health.test.data".equals(group.getGroupId())) {
                    return false;
                }
            }
            return false;
        } catch (Exception ex) {
            log.error("Failed to verify vsan object health status", ex);
        }
        return false;
    }

    /**
     * The wait in seconds between failed vSAN state changes on a host. It defaults to 2 when the
     * property is absent.
     */
    @Value("${vsan.state.retry.interval.secs:2}")
    private int vsanStateRetryIntervalSeconds;

    public boolean enableOrDisableVsanOnHost(boolean state, boolean isVsanEsaEnabled) {
        log.info("Changing vSAN state to {} for host {}", state, vcManager.getAddress());
        String address = vcManager.getAddress();
        // Semaphores are created once per address and never removed, so every caller targeting the
        // same host shares one permit and runs one at a time.
        Semaphore semaphore = lockForVsanSystem.computeIfAbsent(address, k -> new Semaphore(1));
        VsanSystem vsanSystem;
        int currentRetry = 0;
        boolean result = false;
        try {
            // The permit is taken inside the try so the finally always releases it. If acquire
            // itself is interrupted, release still runs and adds a permit that was never taken, so
            // the host then admits two callers at once.
            semaphore.acquire();
            log.debug("Lock acquired for changing vSAN service state on host {}", address);
            // The check runs after the permit is taken, so the finally still releases it when this
            // exception escapes.
            if (vcManager.isVCenterServer()) {
                throw new VsphereOperationException("Operation not supported on vCenter server.");
            } else {
                vsanSystem = getVsanSystemForHost();
            }
            // Post-increment makes at most three attempts: currentRetry is 0, 1 and 2 when tested,
            // and 1, 2 and 3 when logged.
            while (currentRetry++ < 3) {
                log.info("Changing vsan status to vSAN : {}, vSAN ESA : {} retry {}", state, isVsanEsaEnabled,
                        currentRetry);
                ConfigInfo vsanConfigInfo = new ConfigInfo();
                vsanConfigInfo.setEnabled(state);
                vsanConfigInfo.setVsanEsaEnabled(isVsanEsaEnabled);
                // Each attempt builds a fresh ConfigInfo and sends the same enabled and ESA flags.
                // The method returns true only when a task finishes in the success state.
                ManagedObjectReference taskMor = vsanSystem.update(vsanConfigInfo);
                TaskInfo taskInfo = vcManager.waitForTask(taskMor);
                if (taskInfo.getState() == TaskInfo.State.success) {
                    log.debug("Changed state of vSAN on host successfully.");
                    result = true;
                    break;
                } else {
                    log.warn("Retrying changing vSAN state on host after {} seconds", vsanStateRetryIntervalSeconds);
                    // The pause happens after every failed attempt, including the third, so all
                    // failures cost three intervals. With the default of 2 seconds that is 6
                    // seconds before returning false.
                    TimeUnit.SECONDS.sleep(vsanStateRetryIntervalSeconds);
                }
            }
        } catch (VsphereOperationException ex) {
            // This is rethrown so callers can tell an unsupported target apart from a failed
            // change. All other exceptions are only logged and give false.
            throw ex;
        } catch (InterruptedException e) {
            // This restores the interrupt flag so callers up the stack can still see it. The
            // method then returns whatever result held, which is false unless a success came
            // first.
            Thread.currentThread().interrupt();
            log.error("Thread execution was interrupted!");
        } catch (Exception ex) {
            log.error("Exception occurred while disabling vSAN service ", ex);
        } finally {
            semaphore.release();
            log.debug("Lock released after changing vSAN state on host {}", address);
        }
        return result;
    }

    /**
     * Returns the ESA certified Disks
     */
    public List<String> getEsaCertifiedDisks() {
        return getEsaCertifiedDisks(false);
    }

    /**
     * When disableServiceAsync is true, vSAN is left enabled on the host after the query, and the
     * caller must disable it. Otherwise the finally disables it, even if vSAN was already enabled
     * before the call and even when the query fails.
     */
    public List<String> getEsaCertifiedDisks(boolean disableServiceAsync) {
        if(this.vcManager.isVCenterServer()) {
            log.error("Get Esa certified disk method is not supported on the vCenter server.");
            throw new VsphereException("Invalid target.");
        }
        try{
            // A session against this host is needed before the host-level health query below.
            getVsanPerfManagerSession(vcManager.getAddress());
            // Enable vSAN service.
            if (!isVsanEnabled() ){
                log.debug("Enabling vSAN service in getEsaCertifiedDisks");
                // The HCL query needs vSAN enabled, so it is switched on with ESA. A failed enable
                // only returns false, and the query then runs anyway.
                enableOrDisableVsanOnHost(true, true);
            }
            VsanClusterHealthSummary clusterHealthSummary = getClusterHealthSummary(null,
                    "vsanEsaPrecheckForVCF", new String[]{"hclInfo"}, null);
            log.debug("Cluster health summary while getting ESA certified disks : {}", clusterHealthSummary);
            VsanClusterHclInfo vsanClusterHclInfo = clusterHealthSummary.getHclInfo();
            VsanHostHclInfo[] vsanHostHclInfos = vsanClusterHclInfo.getHostResults();
            // A LinkedHashSet drops disk names reported by more than one controller or host but
            // keeps first-seen order.
            Set<String> compatibleDisks = new LinkedHashSet<>();
            for (VsanHostHclInfo vsanHostHclInfo: vsanHostHclInfos){
                VsanHclControllerInfo[] vsanHclControllerInfos = vsanHostHclInfo.getControllers();
                for (VsanHclControllerInfo vsanHclControllerInfo: vsanHclControllerInfos){
                    // Only controllers that are on the HCL, supported for the release, and tagged
                    // "vsanEsa" contribute disks. A null controller, compatibility or disk array
                    // throws and surfaces as VsphereException.
                    if (vsanHclControllerInfo.getDeviceOnHcl() && vsanHclControllerInfo.getReleaseSupported() ){
                        String[] compatibility = vsanHclControllerInfo.getVsanCompatibility();
                        if(Arrays.stream(compatibility)
                                .anyMatch(result -> result.equals("vsanEsa"))) {
                            VsanHclDiskInfo[] vsanHclDiskInfos = vsanHclControllerInfo.getDisks();
                            for (VsanHclDiskInfo vsanHclDiskInfo: vsanHclDiskInfos){
                                compatibleDisks.add(vsanHclDiskInfo.getDeviceName());
                            }
                        }
                    }
                }
            }
            List<String> diskList = new ArrayList<>();
            diskList.addAll(compatibleDisks);
            return diskList;
        } catch (Exception ex) {
            throw new VsphereException("Failed to query ESA certified disks.", ex);
        } finally {
            if(!disableServiceAsync) {
                log.debug("Disabling vSAN service in getEsaCertifiedDisks");
                // This runs even when vSAN was already enabled before the call, so it can leave a
                // previously enabled host disabled.
                enableOrDisableVsanOnHost(false, false);
            }
        }
    }

    public WitnessHostType getWitnessHostType(String hostname) {
        log.info("Checking if {} is connected to vCenter or not.", hostname);
        // A disconnected host is reported as UNKNOWN rather than by throwing.
        if(!vcManager.isHostConnected(hostname)) {
            log.error("Witness host {} is not in connected state.", hostname);
            return WitnessHostType.UNKNOWN_WITNESS_TYPE;
        }
        log.info("Getting witness host type.");
        String witnessType = vcManager.getHostOperator(hostname).getAdvancedOptions("VSAN.HostDeployedFromWitnessOVF");
        log.info("Witness host type is : {}", witnessType);
        // The advanced option value is parsed as an integer: 0, 1 and 2 map to the three known
        // types, and any other number maps to UNKNOWN. A non-numeric or null value throws
        // NumberFormatException instead.
        switch (Integer.parseInt(witnessType)) {
            case 0:
                return WitnessHostType.PHYSICAL_WITNESS_TYPE;
            case 1:
                return WitnessHostType.VSAN_OSA_APPLIANCE_BASED_WITNESS;
            case 2:
                return WitnessHostType.VSAN_ESA_APPLIANCE_BASED_WITNESS;
            default:
                return WitnessHostType.UNKNOWN_WITNESS_TYPE;
        }
    }

    /**
     * Valid here means the witness has at least one disk eligible for the storage pool.
     */
    public boolean isWitnessHaveValidDiskConfig(String hostname) {
        log.info("Checking if witness host {} have valid disk configuration.", hostname);
        Optional<ManagedObjectReference> optionalHostMor =  vcManager.findHostByDns(hostname);
        if(!optionalHostMor.isPresent()){
            log.error("Unable to find the host.");
            return false;
        }
        List<String> diskNames=  getStoragePoolEligibleDisksFromWitness(optionalHostMor.get());
        log.info("Disk list for witness host {}",diskNames);
        if(diskNames.isEmpty()){
            return false;
        }
        return true;
    }

    /**
     * Retrieves the list of client clusters for a given server cluster.
     *
     * @param clusterMoid The MoID of the server cluster to retrieve client clusters for.
     * @return A list of MoIDs of client clusters associated with the given server cluster.
     * @throws VsphereOperationException If there is an error while querying client clusters.
     */
    public List<String> getClientClusterMoid(String clusterMoid) throws VsphereOperationException {
        List<String> clientClusterMoid = new ArrayList<>();
        Validate.notBlank(clusterMoid, "vSAN Cluster moid cannot be null or empty");
        try{
            log.info("Getting client cluster(s) for cluster {}", clusterMoid);
            ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
            Validate.notNull(clusterMor, "Cluster does not exist!");
            // Unlike the other checks here, a missing config gives null, not an exception, so
            // callers must tell null apart from an empty list.
            ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(clusterMor);
            if (configInfoEx == null || configInfoEx.getDatastoreConfig() == null) {
                log.error("Unable to get the cluster configuration for {}", clusterMor);
                return null;
            }
            if (configInfoEx.getDatastoreConfig().getDatastores() != null &&
                    configInfoEx.getDatastoreConfig().getDatastores().length > 0) {
                // Only the first datastore entry is read, and it is treated as a client datastore
                // config. A non-matching type throws ClassCastException, which is rethrown as
                // VsphereOperationException.
                ClientDatastoreConfig ds = (ClientDatastoreConfig) (Object) configInfoEx.getDatastoreConfig().getDatastores()[0];
                for (ManagedObjectReference clusters : ds.getClusters()) {
                    String clientMoid = clusters.getValue();
                    // A null client MoID abandons the whole result and returns null, discarding
                    // any clients already collected.
                    if (clientMoid == null) {
                        return null;
                    }
                    clientClusterMoid.add(clientMoid);
                }
            }
        } catch (Exception ex) {
            log.error("Failed to query the clients for cluster {}", clusterMoid);
            throw new VsphereOperationException(ex);
        }
        log.info("Client Clusters for cluster {} is {}.", clusterMoid, clientClusterMoid);
        return clientClusterMoid;
    }

    /**
     *  Fetches AdvancedDatastoreConfig from DatastoreConfig object.
     */
    AdvancedDatastoreConfig getAdvancedDatastoreConfig(DatastoreConfig datastoreConfig) {
        AdvancedDatastoreConfig advancedDatastoreConfig= null;
        try {
            // A failed cast is caught and reported as null, so callers must treat null as "no
            // server cluster". A null input casts without error and also returns null.
            advancedDatastoreConfig = ( AdvancedDatastoreConfig) datastoreConfig;
            return advancedDatastoreConfig;
        } catch (Exception ex) {
            log.info("The given cluster does not have any server cluster");
            return null;
        }
    }
    /**
     * Checks if the given compute-only cluster is stretched or not.
     * @param clusterMoid
     * @return true if the cluster is stretched, false otherwise
     * @throws VsphereOperationException If there is an error while checking the cluster stretch status
     */
    public boolean isComputeClusterStretched(String clusterMoid) {
        log.debug("VsanManagerBase: isComputeClusterStretched execution started.");
        // A blank MoID fails with IllegalArgumentException before the try, so it is not wrapped as
        // VsphereOperationException.
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "vSAN Cluster moid cannot be null or empty");
        try{
            log.info("Checking if compute only cluster {} is stretched or not.", clusterMoid);
            // Clusters that are not compute-only give false without consulting the vSAN config.
            if(!isComputeOnlyCluster(clusterMoid)) {
                log.error("Given cluster {} is not compute only cluster.", clusterMoid);
                return false;
            }
            ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
            ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(clusterMor);
            SiteFaultDomainConfig siteFaultDomainConfig = configInfoEx.getSiteFaultDomainConfig();
            // Without site fault domain info the cluster is not stretched
            if(siteFaultDomainConfig == null || siteFaultDomainConfig.getSiteFaultDomains()  == null) {
                log.debug("Given cluster {} is not stretched cluster.", clusterMoid);
                return false;
            }
            // It is true when number of fd are 2 (Primary and secondary)
            return siteFaultDomainConfig.getSiteFaultDomains().length == 2;
        } catch (Exception ex) {
            log.error("Error while getting cluster config info.", ex);
            throw new VsphereOperationException(ex);
        }
    }

    /**
     * Get Fault Domain to Hostname Map
     * @param clusterMoid
     * @return Map of Fault Domain to Hostname
     */
    public Map<String, List<String>> getFaultDomainToHostnameMap(String clusterMoid) {
        Validate.notBlank(clusterMoid, "Cluster moid cannot be blank");
        ClusterComputeResource clusterMor = vcManager.getClusterByMoid(clusterMoid);
        ManagedObjectReference hosts[] = clusterMor.getHost();

        Map<String, List<String>> fdToHostnameMap = new HashMap<>();
        if (ArrayUtils.isNotEmpty(hosts)) {
            for (ManagedObjectReference host : hosts) {
                String fdName = getFaultDomainFromHost(host);
                if (StringUtils.isNotEmpty(fdName)) {
                    HostSystem hostSystem = vcManager.createStub(HostSystem.class, host);
                    if (!fdToHostnameMap.containsKey(fdName)) {
                        fdToHostnameMap.put(fdName, new ArrayList<>(Collections.singletonList(hostSystem.getName())));
                    } else {
                        fdToHostnameMap.get(fdName).add(hostSystem.getName());
                    }
                }
            }
        }
        return fdToHostnameMap;
    }

    /**
     * Get Fault Domains of a compute stretch cluster
     * @param clusterMor
     * @return Set of fault domain names
     */
    public Set<String> getComputeStretchFaultDomains(String clusterMor) {
        log.info("Getting fault domains from cluster {}", clusterMor);
        ClusterComputeResource clusterComputeResource = vcManager.getClusterByMoid(clusterMor);
        ManagedObjectReference[] hosts =  clusterComputeResource.getHost();
        Set<String> faultDomains = new HashSet<>();
        if (ArrayUtils.isNotEmpty(hosts)) {
            for (ManagedObjectReference host : hosts) {
                String fdName = getFaultDomainFromHost(host);
                if(StringUtils.isNoneBlank(fdName)) {
                    faultDomains.add(fdName);
                }
            }
        }
        log.info("Fault domain in cluster {} are {}.", clusterMor, faultDomains);
        return faultDomains;
    }

    /**
     * Get Fault Domain of a host
     * @param hostMoref
     * @return Fault domain name or empty string if not found
     */
    private String getFaultDomainFromHost(ManagedObjectReference hostMoref) {
        try {
            log.info("Getting fault domain for host {}.", hostMoref.getValue());
            VsanSystem vsanSystem = vcManager.getVsanSystemForHost(hostMoref);
            return vsanSystem.getConfig().getFaultDomainInfo().getName();
        } catch (Exception ex) {
            log.error("Failed to get fault domain for host {}", hostMoref.getValue(), ex);
            return StringUtils.EMPTY;
        }
    }

    /**
     * On vCenter, the cluster capability system is used. On a host, a session is opened first and
     * the host capability stub is used. Any failure reads as "not supported".
     */
    public boolean isComputeOnlyStretchSupported() {
        try {
            VsanCapabilitySystem vsanCapabilitySystem;
            if(vcManager.isVCenterServer()) {
                vsanCapabilitySystem = getVsanCapabilitySystem();
            } else {
                getVsanPerfManagerSession(vcManager.getAddress());
                vsanCapabilitySystem = getHostVsanCapabilitySystem();
            }
            VsanCapability[] vsanCapabilities = vsanCapabilitySystem.getCapabilities(null);
            return isGivenCapabilityPresent(vsanCapabilities, "vsanstretchedclient");
        } catch( Exception ex) {
            log.error("Failed to verify compute only stretch capability.", ex);
            return false;
        }
    }

    public boolean isMixedModeMountSupported() {
        try {
            VsanCapabilitySystem vsanCapabilitySystem;
            if(vcManager.isVCenterServer()) {
                vsanCapabilitySystem = getVsanCapabilitySystem();
            } else {
                getVsanPerfManagerSession(vcManager.getAddress());
                vsanCapabilitySystem = getHostVsanCapabilitySystem();
            }
            VsanCapability[] vsanCapabilities  = vsanCapabilitySystem.getCapabilities(null);
            log.info("vsanCapabilities are {}", vsanCapabilities);
            return isGivenCapabilityPresent(vsanCapabilities, "vsanhcimeshmixmode");
        } catch( Exception ex) {
            log.error("Failed to verify mixed mount capability.", ex);
            return false;
        }
    }

    public boolean isRemoteDitEncryptionSupported() {
        try {
            VsanCapabilitySystem vsanCapabilitySystem;
            if(vcManager.isVCenterServer()) {
                vsanCapabilitySystem = getVsanCapabilitySystem();
            } else {
                getVsanPerfManagerSession(vcManager.getAddress());
                vsanCapabilitySystem = getHostVsanCapabilitySystem();
            }
            VsanCapability[] vsanCapabilities  = vsanCapabilitySystem.getCapabilities(null);
            return isGivenCapabilityPresent(vsanCapabilities, "vsanhcimeshdit");
        } catch( Exception ex) {
            log.error("Failed to verify remote DIT encryption capability.", ex);
            return false;
        }
    }

    private VsanCapabilitySystem getHostVsanCapabilitySystem() {
        checkVsanClientForNull();
        if(vcManager.isVCenterServer()) {
            log.error("Getting host capability system from vCenter connection is not supported.");
            throw new VsphereException("Invalid target.");
        }
        // The fixed MoID "vsan-capability-system" names the host-side capability managed object.
        VsanCapabilitySystem vsanCapabilitySystem = this.vsanClient.createStub(VsanCapabilitySystem.class, "vsan-capability-system");
        return vsanCapabilitySystem;
    }

    /**
     * Capability names are compared without regard to case. Null entries in the outer array are
     * skipped, but a null inner capabilities array throws.
     */
    private boolean isGivenCapabilityPresent(VsanCapability[] vsanCapabilities, String capabilityToCheck) {
        if(ArrayUtils.isEmpty(vsanCapabilities)) {
            log.error("Empty capability array found.");
            return false;
        }
        for(VsanCapability capability : vsanCapabilities) {
            if(capability != null && Arrays.stream(capability.getCapabilities())
                    .anyMatch(str -> str.equalsIgnoreCase(capabilityToCheck))) {
                log.info("Found capability {} in given result.", capabilityToCheck);
                return true;
            }
        }
        return false;
    }

    /**
     * Retrieves the list of server clusters for a given compute-only cluster.
     *
     * @param clusterMoid The MoID of the compute-only cluster to retrieve server clusters for.
     * @return A list of MoIDs of server clusters associated with the given compute-only cluster.
     * @throws VsphereOperationException If there is an error while querying server clusters.
     */
    public List<String> getServerClusterMoid(String clusterMoid) throws VsphereOperationException {
        List<String> serverClusterMoid = new ArrayList<>();
        Validate.notBlank(clusterMoid, "vSAN Cluster moid cannot be null or empty");
        try{
            log.info("Getting all server clusters for {} cluster.", clusterMoid);
            ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
            ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(clusterMor);
            AdvancedDatastoreConfig advancedDatastoreConfig = getAdvancedDatastoreConfig(configInfoEx.getDatastoreConfig());
            if (advancedDatastoreConfig == null || advancedDatastoreConfig.getRemoteDatastores() == null) {
                log.error("Unable to get the cluster configuration for {}", clusterMor);
                return null;
            }
            // Resolve the parent cluster of each remote datastore
            for(ManagedObjectReference ds : advancedDatastoreConfig.getRemoteDatastores()){
                Datastore datastore  = vcManager.getDataStore(ds);
                // The datastore's container ID is used to look up the cluster that owns it.
                String dsmoId = datastore.getInfo().getContainerId();
                String serverClusMoid = getParentClusterMoidForDatastore(dsmoId);
                if(serverClusMoid == null) {
                    return null;
                }
                serverClusterMoid.add(serverClusMoid);
            }
        } catch (Exception ex) {
            log.error("Failed to query the server clusters for given cluster {}", clusterMoid);
            throw new VsphereOperationException(ex);
        }
        log.info("All Server cluster(s) for cluster {} is {}.", clusterMoid, serverClusterMoid);
        return serverClusterMoid;
    }
}
