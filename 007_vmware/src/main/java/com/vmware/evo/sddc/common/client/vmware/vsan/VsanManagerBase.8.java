package com.vmware.evo.sddc.common.client.vmware.vsan;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereOperationException;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.UuidService;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.vim.vsan.host.DecommissionMode;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.VSANPreferredFaultDomainInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainsConfigSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcClusterConfigSystem;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcClusterHealthSystem;
import com.vmware.vim.vsan.binding.vim.host.VsanDiskManagementSystem;
import com.vmware.vim.vsan.binding.vim.vsan.AdvancedDatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ClientDatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.ReconfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VcRemoteVsanServerClusterConfig;
import com.vmware.vim.vsan.binding.vim.vsan.host.DeleteStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDiskInfo;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.util.Assert;

/**
 * Holds a VC manager and a vSAN client, which subclasses supply; most methods reach vCenter
 * through one of them, wrap failures in VsphereOperationException, or log them and return an empty
 * or null result.
 */
@Slf4j
public class VsanManagerBase implements Closeable {

    public enum DatastoreUpdateMode {
        MOUNT, UNMOUNT
    }

    protected VcManagerBase vcManager;
    protected VsanClient vsanClient;

    //************************************************************************************
    //********************************  DISKS  *******************************************
    //************************************************************************************

    private VsanDiskManagementSystem getVsanDiskManagementSystem() {
        // The stub is bound to the fixed managed-object id "ha-vsan-disk-management-system", so it
        // targets whatever host the vSAN client is connected to.
        return vsanClient.createStub(VsanDiskManagementSystem.class, "ha-vsan-disk-management-system");
    }

    /**
     * Removes all the storage pool disk for a given host
     *
     * @param esxiHostFqdn
     */
    public final void removeStoragePoolDisks(String esxiHostFqdn) throws VsphereOperationException {
        log.debug("Start to remove storagepool disks on host {}", esxiHostFqdn);
        try {
            VsanDiskManagementSystem vsanHostDisksystem = getVsanDiskManagementSystem();
            vcManager.findHostByDnsOrIp(esxiHostFqdn);
            StoragePoolDiskInfo[] storagePoolDiskInfos = vsanHostDisksystem.queryStoragePoolDisks();
            if (storagePoolDiskInfos != null ) {
                List<String> diskUuids = new ArrayList<>();
                for (StoragePoolDiskInfo storagePoolDiskInfo : storagePoolDiskInfos) {
                    diskUuids.add(storagePoolDiskInfo.getVsanUuid());
                }
                if (!diskUuids.isEmpty()) {
                    DeleteStoragePoolDiskSpec deleteSpec = new DeleteStoragePoolDiskSpec();
                    MaintenanceSpec maintenanceSpec = new MaintenanceSpec();
                    // Deleting with noAction moves no vSAN object data off the disks before they
                    // are removed.
                    maintenanceSpec.setVsanMode(
                            new DecommissionMode(DecommissionMode.ObjectAction.noAction.toString()));
                    deleteSpec.setMaintenanceSpec(maintenanceSpec);
                    // Every storage-pool disk the query returns is deleted in one request. An
                    // empty result array skips the request and is not logged.
                    String[] deleteDiskUuid = diskUuids.toArray(String[]::new);
                    deleteSpec.setDiskUuids(deleteDiskUuid);
                    // The second argument is passed as 0. A null task reference is treated as
                    // done, so nothing is awaited.
                    ManagedObjectReference taskref = vsanHostDisksystem.deleteStoragePoolDisk(deleteSpec, 0);
                    if(taskref != null) {
                        vcManager.waitForTask(taskref);
                    }
                }
            } else {
                log.info("No vSAN Storage Pool Disk found on the host");
            }
        } catch (Exception e) {
            log.error("Failed to delete storage pool disk on host {}", esxiHostFqdn, e);
            throw new VsphereOperationException(e);
        }
    }

    /**
     * Removes the disk mapping relative to the vSAN datastore
     * It deletes the ssd cache tier and all the associated
     * storage pool disks on a host
     *
     * @param hostMoRef
     */
    private void removeVsanDiskGroup(ManagedObjectReference hostMoRef) throws Exception {

        HostSystem hostSystem = vcManager.getClient().createStub(HostSystem.class, hostMoRef);
        DiskMapping[] diskMapping = getVsanDiskMapping(hostSystem);
        // A null mapping is only logged, with no exception, so callers carry on as though the
        // removal had happened.
        if (diskMapping != null) {
            VsanSystem vsanSystem = vcManager.getClient().createStub(VsanSystem.class,
                    hostSystem.getConfigManager().getVsanSystem());
            MaintenanceSpec maintenanceSpec = new MaintenanceSpec();
            // Decommission mode noAction evacuates no objects, so data held only on these disk
            // groups is not moved elsewhere first.
            maintenanceSpec.setVsanMode(new DecommissionMode(DecommissionMode.ObjectAction.noAction.toString()));
            ManagedObjectReference taskref = vsanSystem.removeDiskMapping(diskMapping, maintenanceSpec, null);
            if (taskref != null) {
                vcManager.waitForTask(taskref);

            }
        } else {
            log.error("Failed to delete set of disk mappings from use by the VSAN service in hosts: {}", hostMoRef.getValue());
        }
    }

    /**
     * get fault domain names for list of esx hosts
     *
     * @param hostNames esx host list
     * @return vSAN fault domain names
     */
    public Map<String, String> getFaultDomainNames(List<String> hostNames) {
        HashMap<String, String> hostFaultDomainNameMap = new HashMap<>();

        // The stream is closed by try-with-resources once it has been read into the array.
        try (Stream<ManagedObjectReference> morStream = vcManager.getHostMors(hostNames)) {
            ManagedObjectReference[] hostMors = morStream.toArray(ManagedObjectReference[]::new);
            for (ManagedObjectReference hostMor : hostMors) {
                HostSystem hostSystem = vcManager.getClient().createStub(HostSystem.class, hostMor);

                ConfigInfo.FaultDomainInfo faultDomainInfo = getFaultDomainInfo(hostSystem);
                // Entries are keyed by the host name that vCenter reports, which may differ from
                // the names passed in; a host name that appears twice keeps only the last fault
                // domain.
                hostFaultDomainNameMap.put(hostSystem.getName(), faultDomainInfo.getName());
            }
        }
        return hostFaultDomainNameMap;
    }

    public VirtualNic getVirtualNicForIp(String hostname, String ipAddress) {
        return vcManager.findVmknicByIp(hostname, ipAddress);
        }

    public Map<String,String> getFaultDomainNames(ClusterComputeResource computeResource){
        Map<String,String> faultDomainNames = new HashMap<>();
        Validate.notNull(computeResource,"cluster resource must not be null");
        String clusterName = computeResource.getName();
        ManagedObjectReference clusterMor = computeResource._getRef();
        log.info("Getting fault domains name for given cluster {}",clusterName);
        try {

            // A failure anywhere in this block is logged and swallowed, so callers have to tell a
            // partial or empty map apart from success.
            VSANPreferredFaultDomainInfo preferredFaultDomain = getVsanVcStretchedClusterSystem()
                    .getPreferredFaultDomain(clusterMor);
            String preferredFaultDomainName = preferredFaultDomain.getPreferredFaultDomainName();
            faultDomainNames.put("preferredFaultDomain",preferredFaultDomainName);

            ManagedObjectReference[] hostMorefs = computeResource.getHost();
            for(ManagedObjectReference hostMor: hostMorefs){
                HostSystem hostSystem = vcManager.getClient().createStub(HostSystem.class, hostMor);
                ConfigInfo.FaultDomainInfo faultDomainInfo = getFaultDomainInfo(hostSystem);
                // The first host whose fault domain name is non-empty and differs from the
                // preferred one, ignoring case, becomes the secondary domain; the method then
                // returns at once, so later hosts are never checked.
                if(!faultDomainInfo.getName().equalsIgnoreCase(preferredFaultDomainName) && !faultDomainInfo.getName().isEmpty()){
                    faultDomainNames.put("secondaryFaultDomain",faultDomainInfo.getName());
                    // Returning here means the map holds both "preferredFaultDomain" and
                    // "secondaryFaultDomain". If no host qualifies, or the query throws, the map
                    // holds only the preferred entry, or nothing.
                    return faultDomainNames;
                }
            }

        } catch (Exception ex) {
            log.error("Exception while querying the fault domains for cluster {}",clusterName, ex);
        }
        return faultDomainNames;
    }

    /**
     *   <p>Method: silences or unsilences vSAN health alerts on the given cluster</p>
     */
    public Boolean toggleVsanHealthAlarms(RemoteEndpoint vcEndpoint,
                                          String clusterMorValue,
                                          List<String> vsanHealthAlarmsToToggle,
                                          boolean silence) {
        log.debug("{} vSAN health alarms {} for cluster {} on {}", silence ? "Silence" : "Unsilence",
                vsanHealthAlarmsToToggle, clusterMorValue, vcEndpoint.getAddress());
        String CLUSTER_COMPUTE_RESOURCE = "ClusterComputeResource";
        String[] vsanHealthAlarmsArray = vsanHealthAlarmsToToggle.toArray(new String[0]);
        String[] emptyVsanHealthAlarmsArray = new String[]{};
        VsanVcClusterHealthSystem vsanVcClusterHealthSystem = getVsanVcClusterHealthSystem();
        // This check runs after the arrays and the health-system stub are built, so an empty list
        // still creates the stub but makes no remote call and reports success.
        if (vsanHealthAlarmsToToggle.size() == 0) {
            log.debug("No health alarms to toggle");
            return true;
        }

        // A cluster without vSAN also counts as success, so a true result does not mean any alarm
        // changed state.
        if (!checkIsVsanEnabledOnClusterByMoid(clusterMorValue)) {
            log.info("{} is not vSAN enabled. Nothing to do.", clusterMorValue);
            return true;
        }
        log.info("Cluster {} is vSAN enabled", clusterMorValue);
        // Creates a managed object reference to our cluster
        ManagedObjectReference clusterMor = new ManagedObjectReference(CLUSTER_COMPUTE_RESOURCE, clusterMorValue);
        try {
            // The second argument is the set to silence and the third the set to unsilence.
            // Passing the same list in one slot and an empty array in the other turns the call
            // into a single-direction toggle chosen by the silence flag.
            Boolean result = vsanVcClusterHealthSystem.setVsanClusterSilentChecks(
                    clusterMor,
                    silence ? vsanHealthAlarmsArray : emptyVsanHealthAlarmsArray,
                    silence ? emptyVsanHealthAlarmsArray : vsanHealthAlarmsArray);
            log.debug("vSAN toggle health checks result: {}", result);
            return result;
        } catch (Exception e) {
            log.error("Toggling vSAN health alarms failed", e);
            // Unlike most methods here, a failure surfaces as an unchecked RuntimeException, not
            // as VsphereOperationException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Create HCI mesh compute only cluster.
     *
     * @param clusterMoid the cluster mo id
     * @param isComputeClusterStretched the flag for stretched or non-stretched cluster
     * @throws VsphereOperationException the vsphere operation exception
     */
    public void configureAsHciMeshComputeOnlyCluster(String clusterMoid, Boolean isComputeClusterStretched,
                                                     Map<String, List<String>> faultDomainToHostnameListMap)
            throws VsphereOperationException {
        ReconfigSpec reconfigSpec = new ReconfigSpec();
        reconfigSpec.setMode("Mode_Compute");
        reconfigSpec.setModify(true);
        // Only an explicit TRUE adds fault domains; a null flag is treated as not stretched.
        if (Boolean.TRUE.equals(isComputeClusterStretched)) {
            addFaultDomainDetails(faultDomainToHostnameListMap, reconfigSpec);
        }
        try {
            ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
            reconfigureClusterConfigEx(clusterMor, reconfigSpec);
        } catch (Exception ex) {
            log.error("Enable vSAN remote Compute Only Cluster execution failed {}", clusterMoid, ex);
            throw new VsphereOperationException(ex);
        }
    }

    private void addFaultDomainDetails(Map<String, List<String>> faultDomainToHostnameListMap, ReconfigSpec reconfigSpec) {
        // A null or empty map leaves the spec with no fault-domain section, so the cluster is
        // reconfigured in compute mode only.
        if (faultDomainToHostnameListMap == null || faultDomainToHostnameListMap.isEmpty()) {
            return;
        }
        VsanFaultDomainsConfigSpec vsanFaultDomainsConfigSpec = new VsanFaultDomainsConfigSpec();
        vsanFaultDomainsConfigSpec.setFaultDomains(
                faultDomainToHostnameListMap.entrySet()
                        .stream()
                        .map(entry -> new VsanFaultDomainSpec(vcManager.getHostMors(entry.getValue()).toArray(ManagedObjectReference[]::new),
                                entry.getKey()))
                        .toArray(VsanFaultDomainSpec[]::new));
        reconfigSpec.setFaultDomainsSpec(vsanFaultDomainsConfigSpec);
    }

    /**
     * checks cluster mode to determine if it is compute only or not
     * @param clusterMor
     * @return true if it is a compute-only cluster, false otherwise
     * @throws VsphereOperationException
     */
    public boolean isComputeOnlyCluster(ManagedObjectReference clusterMor) throws VsphereOperationException {
        try {
            VsanVcClusterConfigSystem vsanVcClusterConfigSystem = getVsanVcClusterConfigSystem();
            ConfigInfoEx res = vsanVcClusterConfigSystem.getConfigInfoEx(clusterMor);
            // Only the exact mode string "Mode_Compute" counts as compute-only. A null mode counts
            // as not compute-only.
            if (res.getMode() == null || !res.getMode().equals("Mode_Compute")) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            log.error("Failure to check if cluster is compute only.");
            throw new VsphereOperationException(ex);
        }
    }

    /**
     * checks cluster mode to determine if it is compute only or not
     * @param clusterMoid
     * @return true if it is a compute-only cluster, false otherwise
     * @throws VsphereOperationException
     */
    public boolean isComputeOnlyCluster(String clusterMoid) throws VsphereOperationException {
        try {
            ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
            return isComputeOnlyCluster(clusterMor);
        } catch (Exception ex) {
            log.error("Failure to check if cluster is compute only.");
            throw new VsphereOperationException(ex);
        }
    }

    /**
     * Get Managed object reference of cluster by given datastore UUID.
     *
     * @param uuid vSAN datastore UUID
     * @return ManagedObjectReference of cluster
     */
    public ManagedObjectReference getParentClusterForDatastore(String uuid) throws NoSuchElementException {
        // A blank UUID is rejected with NoSuchElementException; a UUID that matches no cluster
        // returns null instead.
        if (StringUtils.isBlank(uuid)) {
            throw new NoSuchElementException("datastore UUID cannot be blank");
        }

        UuidService uuidService = new UuidService();
        // The input is converted into the UUID format used for cluster vSAN UUIDs before
        // comparing, so both dashed and undashed forms should match. The scan returns the first
        // cluster whose vSAN UUID equals it, or null if none does.
        String dsUuid = uuidService.convertToUuidFormat(uuid);
        for (ClusterComputeResource clusterComputeResource : vcManager.getClusters()) {
            String clusterUuid = getVsanClusterUuid(clusterComputeResource);
            if (dsUuid.equals(clusterUuid)) {
                return vcManager.getClusterMor(clusterComputeResource.getName());
            }
        }
        return null;
    }


    /**
     * Get the vmk interface name that's being used for Vsan on the given host.
     *
     * @param host
     * @return name of the vSAN vmk interface
     */
    public List<String> getVsanVmkNameForHost(ManagedObjectReference host) {
        Validate.notNull(host, "Host cannot be null");
        try {
            HostSystem hostSystem = vcManager.getHostSystem(host);
            VsanSystem vsanSystem = getHostVsanSystem(hostSystem);
            ConfigInfo vsanHostConfigInfo = vsanSystem.getConfig();
            ConfigInfo.NetworkInfo vsanHostConfigInfoNetworkInfo = vsanHostConfigInfo.getNetworkInfo();
            // A null port array from the config would throw inside Arrays.asList and be caught
            // below, giving an empty list, the same as a host with no vSAN vmknic.
            List<ConfigInfo.NetworkInfo.PortConfig> portConfig = Arrays.asList(vsanHostConfigInfoNetworkInfo.getPort());
            return portConfig.stream().filter(Objects::nonNull)
                    .map(ConfigInfo.NetworkInfo.PortConfig::getDevice)
                    .toList();
        } catch (Exception e) {
            log.error("Failed to get vSAN vmk for host {}", host.getValue(), e);
            // Errors give an empty list, so an empty list does not prove the host has no vSAN
            // interface.
            return new ArrayList<>();
        }
    }

    /**
     * Get cluster name of given datastore by UUID.
     *
     * @param uuid vSAN datastore UUID
     * @return name of the cluster
     * @throws NoSuchElementException cluster does not exist
     */
    public String getParentClusterNameForDatastore(String uuid) throws NoSuchElementException {
        if (StringUtils.isBlank(uuid)) {
            throw new NoSuchElementException("datastore UUID cannot be blank");
        }

        UuidService uuidService = new UuidService();
        String dsUuid = uuidService.convertToUuidFormat(uuid);
        for (ClusterComputeResource clusterComputeResource : vcManager.getClusters()) {
            String clusterUuid = getVsanClusterUuid(clusterComputeResource);
            if (dsUuid.equals(clusterUuid)) {
                return clusterComputeResource.getName();
            }
        }
        return null;
    }

    /**
     * Get cluster moid of given datastore by UUID.
     *
     * @param uuid vSAN datastore UUID
     * @return moid of the cluster
     * @throws NoSuchElementException cluster does not exist
     */
    public String getParentClusterMoidForDatastore(String uuid) throws NoSuchElementException {
        if (StringUtils.isBlank(uuid)) {
            throw new NoSuchElementException("datastore UUID cannot be blank");
        }

        UuidService uuidService = new UuidService();
        String dsUuid = uuidService.convertToUuidFormat(uuid);
        for (ClusterComputeResource clusterComputeResource : vcManager.getClusters()) {
            String clusterUuid = getVsanClusterUuid(clusterComputeResource);
            if (dsUuid.equals(clusterUuid)) {
                return clusterComputeResource._getRef().getValue();
            }
        }
        return null;
    }

    /**
     * Gets the total number of client mounts for given datastore.
     *
     * @param datastoreUuid datastore uuid
     * @return total number of client mounts
     */
    public int getNumberOfClientsForDatastore(String datastoreUuid) throws VsphereOperationException {
        int totalClientMounts = 0;
        try {
            log.info("Getting total mounts for remote datastore {}", datastoreUuid);
            ManagedObjectReference clusterMor = getParentClusterForDatastore(datastoreUuid);
            // An unknown UUID makes getParentClusterForDatastore return null, so this raises and
            // ends up wrapped in VsphereOperationException.
            Validate.notNull(clusterMor, "Cluster does not exist!");
            ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(clusterMor);
            // A missing config or datastore config gives 0 instead of an error, the same result as
            // a datastore that has no clients.
            if (configInfoEx == null || configInfoEx.getDatastoreConfig() == null) {
                log.error("Unable to get the cluster configuration for {}", clusterMor);
                return 0;
            }
            if (configInfoEx.getDatastoreConfig().getDatastores() != null && configInfoEx.getDatastoreConfig().getDatastores().length > 0) {
                // Only the first datastore entry is read, and it is cast to ClientDatastoreConfig.
                // The count is the number of client clusters on that entry. For example, an entry
                // listing 3 clusters gives 3.
                ClientDatastoreConfig ds = (ClientDatastoreConfig) configInfoEx.getDatastoreConfig().getDatastores()[0];
                totalClientMounts = ds.getClusters().length;
            }
        } catch (Exception ex) {
            log.error("Failed to query the clients for given datastore {}", datastoreUuid);
            throw new VsphereOperationException(ex);
        }
        log.info("Total client mount for datastore {} is {}.", datastoreUuid, totalClientMounts);
        return totalClientMounts;
    }

    /**
     * Checks whether provided datastore UUID has stretched or non-stretched
     * cluster configuration.
     *
     * @param datastoreUuid datastore UUID whose cluster type has to be found.
     * @return true if cluster is stretched, false if not.
     * @throws Exception
     */
    public boolean isServerClusterStretched(String datastoreUuid) throws Exception {
        if (StringUtils.isBlank(datastoreUuid)) {
            throw new NoSuchElementException("Datastore cluster uuid can not be blank.");
        }
        // This method turns the null "not found" result into NoSuchElementException, so callers
        // see an exception rather than null here.
        String clusterName = getParentClusterNameForDatastore(datastoreUuid);
        if (clusterName == null) {
            log.warn("Could not find parent cluster for datastore uuid {}", datastoreUuid);
            throw new NoSuchElementException("Cluster not found.");
        }
        ManagedObjectReference moRef = getClusterMor(clusterName);
        // The cluster counts as stretched only when it is configured with a witness.
        return isVsanClusterConfiguredWithWitness(moRef.getValue());
    }

    /**
     * Get list of MORs for datastores those have valid UUIDs.
     *
     * @param datastoreUuidList list of datastore uuids
     * @return list of Managed object references of datastores present on vSphere
     */
    public ManagedObjectReference[] getMountableVsanDatastoreMorList(List<String> datastoreUuidList) {
        return vcManager.getMountableVsanDatastoreMorList(datastoreUuidList);
    }

    /**
     * Method to prepare the final datastore list to be added to the client cluster.
     * @param clusterMoid the cluster moid
     * @param datastoreMorefList The list of datastore moref
     * @param action will specify if its a mount or an unmount request
     * @return final list of datastore moref
     */
    public ManagedObjectReference[] prepareFinalDatastoreList(String clusterMoid,
                                                              ManagedObjectReference[] datastoreMorefList,
                                                              final DatastoreUpdateMode action) {
        try {
            log.info("prepareFinalDatastoreList execution started.");
            ManagedObjectReference[] mountedDatastores = getMountedRemoteVsanDatastores(clusterMoid);

            //If no datastore is mounted, just return the given datastore morefs.
            if (Objects.isNull(mountedDatastores)) {
                log.info("There are no existing datastore mounted on cluster {}", clusterMoid);
                return datastoreMorefList;
            }

            // The list is copied into a LinkedList because Arrays.asList gives a fixed-size list
            // that rejects add and removeIf.
            List<ManagedObjectReference> mountedDatastoreList = new LinkedList<>(Arrays.asList(mountedDatastores));
            log.info("Mounted datastores on cluster {} are {}.", clusterMoid, mountedDatastoreList);
            // Ids are taken before the switch, so duplicates inside the input are judged only
            // against what was mounted before, not against entries added in this loop.
            List<String> datastoreIds = mountedDatastoreList.stream()
                    .map(datastoreMor -> datastoreMor.getValue()).toList();

            switch (action){
                case MOUNT:
                    for (ManagedObjectReference datastoreMoref : datastoreMorefList) {
                        // Membership is compared by MoRef value, not by the reference object, so
                        // an input datastore already mounted is not added again.
                        if (!datastoreIds.contains(datastoreMoref.getValue())) {
                            mountedDatastoreList.add(datastoreMoref);
                        }
                    }
                    log.info("Final datastore list for cluster {} after adding new datastore to the list. {}",clusterMoid, mountedDatastoreList);
                break;

                case UNMOUNT:
                    for (ManagedObjectReference datastoreMoref : datastoreMorefList) {
                        if (datastoreIds.contains(datastoreMoref.getValue())) {
                            // Every entry with a matching value is removed, including duplicates.
                            // Inputs that are not currently mounted are ignored.
                            mountedDatastoreList.removeIf(datastoreMor -> datastoreMor.getValue().equals(datastoreMoref.getValue()));
                        }
                    }
                    log.info("Final datastore list for cluster {} after removing list of unmount datastores. {}",clusterMoid,mountedDatastoreList);
                break;
            }

            ManagedObjectReference[] moRefs = new ManagedObjectReference[mountedDatastoreList.size()];
            mountedDatastoreList.toArray(moRefs);
            log.info("prepareFinalDatastoreList execution completed.");
            return moRefs;
        } catch (Exception ex) {
            log.error("Failed to prepare the final datastore list.", ex);
            // Any failure gives null, which callers must not pass on as an empty list.
            return null;
        }
    }

    /**
     * Perform remote cluster re-configuration to mount/unmount remote datastore.
     * @param clusterMoid
     * @param datastoreMorefs
     * @throws VsphereOperationException
     */
    public void updateRemoteDatastoreConfig(String clusterMoid, ManagedObjectReference[] datastoreMorefs,
                                            VcRemoteVsanServerClusterConfig serverClusterConfig) throws VsphereOperationException {
        try {
            log.info("updateRemoteDatastoreConfig execution started.");
            ManagedObjectReference moRef = getClusterMorByMoid(clusterMoid);
            AdvancedDatastoreConfig advancedDatastoreConfig = new AdvancedDatastoreConfig();
            ReconfigSpec reconfigSpec = new ReconfigSpec();
            // The array becomes the whole remote datastore set, not an addition to it, so callers
            // should pass the merged list from prepareFinalDatastoreList.
            advancedDatastoreConfig.setRemoteDatastores(datastoreMorefs);
            reconfigSpec.setDatastoreConfig(advancedDatastoreConfig);
            reconfigSpec.setModify(true);
            reconfigSpec.setServerClusterConfig(serverClusterConfig);
            reconfigureClusterConfigEx(moRef, reconfigSpec);
            log.info("updateRemoteDatastoreConfig execution completed.");
        } catch (Exception ex) {
            log.error("Updating datastore on cluster execution failed {}",clusterMoid,ex);
            throw new VsphereOperationException(ex);
        }
    }

    /**
     * Gets the server cluster config.
     *
     * @param clusterMoid the cluster moid
     * @return the remote server cluster config
     * @throws Exception the exception
     */
    public VcRemoteVsanServerClusterConfig getRemoteServerClusterConfig(String clusterMoid) throws Exception {
        // A blank moid fails fast with IllegalArgumentException, before any vCenter lookup.
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid),"vSAN Cluster moid cannot be null or empty");
        ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
        ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(clusterMor);
        return configInfoEx.getServerClusterConfig();
    }

}
