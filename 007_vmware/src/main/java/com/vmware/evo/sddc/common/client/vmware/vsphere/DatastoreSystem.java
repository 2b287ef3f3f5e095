package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.Datastore.HostMount;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.binding.vim.host.FibreChannelHba;
import com.vmware.vim.binding.vim.host.HostBusAdapter;
import com.vmware.vim.binding.vim.host.MountInfo;
import com.vmware.vim.binding.vim.host.NasDatastoreInfo;
import com.vmware.vim.binding.vim.host.NasVolume;
import com.vmware.vim.binding.vim.host.PlugStoreTopology;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.ScsiLun;
import com.vmware.vim.binding.vim.host.StorageDeviceInfo;
import com.vmware.vim.binding.vim.host.StorageSystem;
import com.vmware.vim.binding.vim.host.VmfsDatastoreInfo;
import com.vmware.vim.binding.vim.host.VmfsVolume;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.util.Assert;

@Slf4j
@NoArgsConstructor
public class DatastoreSystem implements AutoCloseable {

    private HostSystem hostSystem = null;

    private ConfigManager confMgr = null;

    private VsphereClient client = null;

    private VcManagerBase baseManager = null;

    public static final String HOST_SYSTEM = "HostSystem";

    public static final String READ_WRITE = MountInfo.AccessMode.readWrite.toString();

    public static final String READ_ONLY = MountInfo.AccessMode.readOnly.toString();

    private static final String HOST_NOT_FOUND = "Host %s not found";

    private static final String ILLEGAL_ARG_EXCEPTION_BY_NAME = "Expect no more than 1 but %d found for %s:%s";

    private static final String NFS41_DATASTORETYPE = "NFS41";

    /**
     * Order matters in all three constructors. getHostSystem needs baseManager and client, and
     * confMgr needs the resolved hostSystem, so these assignments cannot be reordered.
     */
    DatastoreSystem(VcManagerFactory factory, String hostName, String vcHost, String username, String password) {
        this.baseManager = factory.createVcManager(vcHost, username, password);
        this.client = baseManager.getClient();
        this.hostSystem = getHostSystem(hostName);
        this.confMgr = hostSystem.getConfigManager();
    }

    DatastoreSystem(Class<?> apiType, VcManagerFactory factory, String hostName, String vcHost, String username,
            String password) {
        this.baseManager = factory.createVcManager(apiType, vcHost, username, password);
        this.client = baseManager.getClient();
        this.hostSystem = getHostSystem(hostName);
        this.confMgr = hostSystem.getConfigManager();
    }


    /**
     * The baseManager is passed in, but close() still closes it, so this instance takes ownership
     * of it.
     */
    protected DatastoreSystem(VcManagerBase baseManager, String hostName) {
        this.baseManager = baseManager;
        this.client = this.baseManager.getClient();
        this.hostSystem = getHostSystem(hostName);
        this.confMgr = hostSystem.getConfigManager();
    }

    /**
     * Create nfs datastore following the v3 path.
     */
    public ManagedObjectReference createNfsDatastoreVersion3(String datastoreName, String serverName, String path,
            boolean readOnly, String vmknicName) throws Exception {
        // Each call builds a fresh stub from the host's datastore system reference, so the method
        // depends only on confMgr being set by the constructor.
        ManagedObjectReference dsSystem = confMgr.getDatastoreSystem();
        com.vmware.vim.binding.vim.host.DatastoreSystem datastoreSys = client
                .createStub(com.vmware.vim.binding.vim.host.DatastoreSystem.class, dsSystem);
        ManagedObjectReference mor = null;
        String accessMode = DatastoreSystem.READ_WRITE;
        if (readOnly) {
            accessMode = DatastoreSystem.READ_ONLY;
        }
        // The datastore name becomes the local path, so the mount appears on the host under the
        // same name it has in the cluster.
        NasVolume.Specification specification = new NasVolume.Specification();
        specification.setRemoteHost(serverName);
        specification.setRemotePath(path);
        specification.setAccessMode(accessMode);
        // A null vmknic leaves the spec unbound. Any non-null value, even a blank one, sets
        // binding on and passes the name through.
        if (vmknicName != null) {
            specification.setVmknicBound(true);//bind the vmknic to datastore
            specification.setVmknicToBind(vmknicName);
        }
        // This is the only access mode rule here: read-only when requested, otherwise read-write.
        specification.setLocalPath(datastoreName);
        mor = datastoreSys.createNasDatastore(specification);
        return mor;
    }

    /**
     * The datastore is looked up by name across the whole inventory and then removed through this
     * instance's host datastore system.
     */
    public void removeNfsDatastore(String datastoreName) throws Exception {
        ManagedObjectReference dsSystem = confMgr.getDatastoreSystem();
        com.vmware.vim.binding.vim.host.DatastoreSystem datastoreSys = client
                .createStub(com.vmware.vim.binding.vim.host.DatastoreSystem.class, dsSystem);
        ManagedObjectReference dsMoid = baseManager.getDatastoreMorByName(datastoreName);
        datastoreSys.removeDatastore(dsMoid);
    }

    /**
     * Get Managed Object Reference for the datastore.
     *
     * @param datastoreName the name of the datastore
     * @return {ManagedObjectReference} the actual datastore managed object reference
     */
    public ManagedObjectReference getDatastoreMorByName(String datastoreName) {
        return baseManager.getDatastoreMorByName(datastoreName);
    }

    /**
     * Looks a host up by exact name through the inventory service, using a client passed in rather
     * than the field. The stream is closed by try-with-resources. With no match it logs and throws
     * IllegalArgumentException. With several matches, findAny returns any one of them.
     */
    private HostSystem getHostSystem(VsphereClient client, String hostName) {

        try (Stream<ManagedObjectReference> morStream = InventoryService
                .getInstance()
                .streamMobByTypeAndName(client.getPropertyCollector(), client.getContainerView(HOST_SYSTEM), HOST_SYSTEM,
                        hostName)) {

            Optional<ManagedObjectReference> optionalMor = morStream.findAny();
            if (!optionalMor.isPresent()) {
                String error = String.format(HOST_NOT_FOUND, hostName);
                log.error(error);
                throw new IllegalArgumentException(error);
            }
            return client.createStub(HostSystem.class, optionalMor.get());
        }
    }


    /**
     * Mounts only when no accessible mount of the same server and path already exists on the host.
     * When one already exists, neither list changes, so the datastore appears in neither result.
     */
    private void mountNfsDatastore(List<String> failedDatastore, List<String> successfulDatastore,
            ClusterComputeResource cluster, String hostName, String serverName, String path, Datastore datastore, String vmkname)
            throws Exception {
        // This check can remove an inaccessible mount as a side effect and then return false. A
        // stale mount is therefore replaced by a fresh one created below.
        if (!checkDatastoreExistOnHost(cluster, hostName, serverName, path)) {
            // The new mount is read-write if any host already mounts the datastore read-write. It
            // is read-only otherwise, including when there are no mounts at all.
            boolean writable = isDatastoreReadWrite(datastore);
            log.debug("addHostDatastores in datastoreName {}, server {} path {} readWrite {}", datastore.getName(),
                    serverName, path, writable);
            try {
                createNfsDatastoreVersion3(datastore.getName(), serverName, path, !writable,vmkname);
                successfulDatastore.add(datastore.getName());
            } catch (Exception exception) {
                log.error("addHostDatastores failed with {}", exception);
                failedDatastore.add(datastore.getName());
            }
        }
    }

    /**
     * Add Host Datastores.
     *
     * @param cluster         the cluster info for current cluster
     * @param hostName        the host name to attach to
     * @param dataStoreName   the name of the primary datastore to mount
     * @return pair<List < String>, List < String>> pair of lists. Left value represent the list of datastores that added
     * successfully. The right value represent the list of datastores that skipped or failed
     * @throws Exception exception
     */
    public Pair<List<String>, List<String>> addHostDatastores(ClusterComputeResource cluster, String hostName,
            String dataStoreName) throws Exception {

        List<String> successfulDatastore = new ArrayList<>();
        List<String> failedDatastore = new ArrayList<>();

        try {

            log.debug("addHostDatastores in cluster {} on host {}", cluster.getName(), hostName);
            List<Datastore> datastores = getAllDatastores(cluster);

            for (Datastore datastore : datastores) {
                Datastore.Info dsInfo = datastore.getInfo();
                if (dsInfo != null) {
                    if (dsInfo instanceof NasDatastoreInfo) {
                        NasDatastoreInfo nasInfo = (NasDatastoreInfo) dsInfo;
                        NasVolume nas = nasInfo.getNas();
                        String nsDatastoreName = datastore.getName();
                        String serverName = nas.getRemoteHost();
                        String path = nas.getRemotePath();
                        // The primary datastore is mounted without any eligibility checks. Every
                        // other NAS datastore is treated as supplementary and must pass the three
                        // checks below.
                        if (nsDatastoreName.equals(dataStoreName)) {
                            //check if the datastore exists
                            mountNfsDatastore(failedDatastore, successfulDatastore, cluster, hostName, serverName, path, datastore,
                                    null);
                        } else {
                            log.debug("Mounting the supplementary datastore if not already mount");
                            boolean isVmknicBoundDatastore = isDatastoreVmknicBound(datastore, cluster);
                            log.info("Checking if the datastore is vmknic to bound {}", isVmknicBoundDatastore);
                            boolean isDatstoreNfs41Type = isDatstoreNFS41Type(datastore);
                            boolean isHomogenousAccessMode = isAccessModeHomogenous(datastore);
                            log.info("Checking if the datastore access mode is homogenous {}", isHomogenousAccessMode);
                            // A supplementary datastore is mounted only when it is not NFS41, is
                            // not vmknic-bound on any cluster host, and has the same access mode
                            // on every host. Otherwise it is counted as failed. Several warnings
                            // may be logged, but the name is added only once.
                            if (!isDatstoreNfs41Type && !isVmknicBoundDatastore && isHomogenousAccessMode) {
                                //check if the datastore exists
                                mountNfsDatastore(failedDatastore, successfulDatastore, cluster, hostName, serverName, path,
                                        datastore, null);
                            } else {
                                if (isDatstoreNfs41Type) {
                                    log.warn(
                                            "The supplementary datastore is of type NFS41 this feature is not supported "
                                                    + "currently");

                                }
                                if (isVmknicBoundDatastore) {
                                    log.warn("The Nfs datastore is vmknic to bound, skipping datastore mount for supplementary "
                                            + "storage");
                                }
                                if (!isHomogenousAccessMode) {
                                    log.warn("The Nfs datastore is of non homogenous access mode skipping the "
                                            + "supplementary datastore mount");
                                }
                                failedDatastore.add(nsDatastoreName);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            log.error("addHostDatastores failed with {}", e);
            throw e;
        }
        return Pair.of(successfulDatastore, failedDatastore);
    }


    /**
     * Check if the given datastore(Nfs datastore) is vmknic bound.
     *
     * @param clusterMoid     cluster moid
     * @param dataStoreName   the name of the datastore to check
     * @return boolean status
     * @throws Exception exception
     */
    public boolean isVmknicToBindEnabledOnCluster(String clusterMoid, String dataStoreName) throws Exception {
        log.info("Checking in cluster {} datastore {} is bound to vmknic", clusterMoid, dataStoreName);
        ClusterComputeResource clusterComputeResource = this.baseManager.getClusterByMoid(clusterMoid);
        List<Datastore> datastores = getAllDatastores(clusterComputeResource);
        for (Datastore datastore : datastores) {
            Datastore.Info dsInfo = datastore.getInfo();
            if (dsInfo != null) {
                if (dsInfo instanceof NasDatastoreInfo) {
                    String nsDatastoreName = datastore.getName();
                    if (nsDatastoreName.equals(dataStoreName)) {
                       return isDatastoreVmknicBound(datastore, clusterComputeResource);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Creates the datastore with bind to vmknic.
     *
     * @param clusterMoid     cluster moid
     * @param hostName        the host name to attach to
     * @param vmKnicName      vmKnic to bind
     * @param dataStoreName   the name of the primary datastore to mount
     * @return pair<List < String>, List < String>> pair of lists. Left value represent the list of datastores that added
     * successfully. The right value represent the list of datastores that skipped or failed
     * @throws Exception exception
     */
    public Pair<List<String>, List<String>> addHostDatastoresWithBindByMoid(String clusterMoid, String hostName,
            String vmKnicName, String dataStoreName) throws Exception {
        log.info("Creating datastore with bind to vmknic {}", vmKnicName);
        return addHostDatastoresWithBind(this.baseManager.getClusterByMoid(clusterMoid), hostName, vmKnicName, dataStoreName);
    }

    /**
     * Creates the datastore with bind to vmknic.
     *
     * @param cluster         the cluster info for current cluster
     * @param hostName        the host name to attach to
     * @param vmKnicName      vmKnic to bind
     * @param dataStoreName   the name of the primary datastore to mount
     * @return pair<List < String>, List < String>> pair of lists. Left value represent the list of datastores that added
     * successfully. The right value represent the list of datastores that skipped or failed
     * @throws Exception exception
     */
    public Pair<List<String>, List<String>> addHostDatastoresWithBind(ClusterComputeResource cluster, String hostName,
            String vmKnicName, String dataStoreName) throws Exception {

        List<String> successfulDatastore = new ArrayList<>();
        List<String> failedDatastore = new ArrayList<>();

        try {

            log.debug("addHostDatastores in cluster {} on host {}", cluster.getName(), hostName);
            List<Datastore> datastores = getAllDatastores(cluster);

            for (Datastore datastore : datastores) {
                Datastore.Info dsInfo = datastore.getInfo();
                if (dsInfo != null) {
                    if (dsInfo instanceof NasDatastoreInfo) {
                        NasDatastoreInfo nasInfo = (NasDatastoreInfo) dsInfo;
                        NasVolume nas = nasInfo.getNas();
                        String nsDatastoreName = datastore.getName();
                        String serverName = nas.getRemoteHost();
                        String path = nas.getRemotePath();
                        if (nsDatastoreName.equals(dataStoreName)) {
                            //check if the datastore exists
                            mountNfsDatastore(failedDatastore, successfulDatastore, cluster, hostName, serverName, path, datastore, vmKnicName);
                        } else {
                            log.debug("Mounting the supplementary datastore if not already mount");
                            boolean isVmknicBoundDatastore = isDatastoreVmknicBound(datastore, cluster);
                            log.info("Checking if the datastore is vmknic to bound {}", isVmknicBoundDatastore);
                            boolean isDatstoreNfs41Type = isDatstoreNFS41Type(datastore);
                            boolean isHomogenousAccessMode = isAccessModeHomogenous(datastore);
                            log.info("Checking if the datastore access mode is homogenous {}", isHomogenousAccessMode);
                            if (!isDatstoreNfs41Type && !isVmknicBoundDatastore && isHomogenousAccessMode) {
                                //check if the datastore exists
                                mountNfsDatastore(failedDatastore, successfulDatastore, cluster, hostName, serverName, path, datastore, null);
                            } else {
                                if (isDatstoreNfs41Type) {
                                    log.warn("The supplementary datastore is of type NFS41 this feature is not supported "
                                            + "currently");

                                }
                                if (isVmknicBoundDatastore) {
                                    log.warn("The Nfs datastore is vmknic to bound, skipping datastore mount for supplementary "
                                            + "storage");
                                }
                                if (!isHomogenousAccessMode) {
                                    log.warn("The Nfs datastore is of non homogenous access mode skipping the "
                                            + "supplementary datastore mount");
                                }
                                failedDatastore.add(nsDatastoreName);
                            }

                        }
                    }
                }
            }
        } catch (Exception e) {
            log.error("addHostDatastores failed with", e);
            throw e;
        }
        return Pair.of(successfulDatastore, failedDatastore);
    }

    public Pair<List<String>, List<String>> addHostDatastoresByMoid(String clusterMoid, String hostName,
            String dataStoreName) throws Exception {
        return addHostDatastores(this.baseManager.getClusterByMoid(clusterMoid), hostName, dataStoreName);
    }

    /**
     * get all the datastore in the cluster.
     *
     * @param cluster the cluster compute resource
     * @return list<datastore> the list of all the datastore pertaining to that cluster
     * @throws Exception exception
     */

    public List<Datastore> getAllDatastores(ClusterComputeResource cluster) throws Exception {

        List<Datastore> datastores = new ArrayList<>();
        try {
            //get all the datastore for the cluster
            ManagedObjectReference[] mors = cluster.getDatastore();
            for (ManagedObjectReference datastoreMor : mors) {
                Datastore datastore = client.createStub(Datastore.class, datastoreMor);
                datastores.add(datastore);
            }
            return datastores;
        } catch (Exception e) {
            log.error("getAllDatastores failed with", e);
            throw e;
        }
    }

    /**
     * Check if the given datastore(Nfs datastore) is vmknic bound.
     *
     * @param datastore the datastore to check
     * @param cluster   the cluster whose hosts are considered
     * @return true if the datastore is bound to a vmknic on any host of the cluster
     */
    public boolean isDatastoreVmknicBound(Datastore datastore, ClusterComputeResource cluster) {
        log.info("Fetching the datatsore vmknic status");
        // Only mounts on hosts that belong to the given cluster count. A host outside the cluster
        // with a bound vmknic does not make this true.
        Datastore.HostMount[] mounts = datastore.getHost();
        if (!ArrayUtils.isEmpty(mounts)) {
            //iterate to get the vmknic info to the host
            for (int i = 0; i < mounts.length; i++) {
                HostMount mount = mounts[i];
                ManagedObjectReference hostMor = mount.getKey();
                // The cluster host list is fetched again for each mount. Membership is checked by
                // reference equality through List.contains.
                ManagedObjectReference[] clusterhostMorefs = cluster.getHost();
                List clusterHostMorefsList = Arrays.asList(clusterhostMorefs);
                if (clusterHostMorefsList.contains(hostMor)) {
                    log.info("Host {} is part of cluster", hostMor);
                    MountInfo mountInfo = mount.getMountInfo();
                    log.info("The mouInfo is {}", mountInfo);
                    String vmknicName = mountInfo.getVmknicName();
                    // Both a blank name and the literal "None", compared case-insensitively, count
                    // as unbound.
                    if (StringUtils.isNotBlank(vmknicName) && !vmknicName.equalsIgnoreCase("None")) {
                        log.info("The datastore is vmknic to bound {}", vmknicName);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Check if the given datastore is of type NFS41.
     *
     * @param datastore the datastore to check
     * @return boolean
     */
    public boolean isDatstoreNFS41Type(Datastore datastore) {
        log.info("Fetching the datatsore vmknic status");
        Datastore.Summary summary = datastore.getSummary();
        // This is an exact, case-sensitive comparison of the summary type with "NFS41". Any other
        // type, including plain NFS, returns false.
        if (summary.getType().equals(NFS41_DATASTORETYPE)) {
            return true;
        }
        return false;
    }

    /**
     * get all the datastore in the cluster.
     *
     * @param clusterMoid clusterMoid
     * @return list<Datastore> the list of all the datastore pertaining to that cluster
     * @throws Exception exception
     */
    public List<Datastore> getAllDatastoresByMoid(String clusterMoid) throws Exception {
        return getAllDatastores(this.baseManager.getClusterByMoid(clusterMoid));
    }

    /**
     * The result is true as soon as any single host reports read-write. Comparison is
     * case-insensitive, and empty or null mounts give false.
     */
    private boolean isDatastoreReadWrite(Datastore datastore) {
        //check if the datastore is readWrite on any of the host
        boolean accessMode = false;
        Datastore.HostMount[] mounts = datastore.getHost();
        if (mounts != null && mounts.length > 0) {
            //iterate to get the access mode for the host
            for (int i = 0; i < mounts.length; i++) {
                HostMount mount = mounts[i];
                MountInfo mountInfo = mount.getMountInfo();
                String read = mountInfo.getAccessMode();
                if (read.equalsIgnoreCase(READ_WRITE)) {
                    accessMode = true;
                }
            }
        }
        return accessMode;
    }

    /**
     * check if all the hosts has the same access mode.
     *
     * @param datastore the datastore to check
     * @return boolean true/false for homogenous or hetrogeneous
     */
    private boolean isAccessModeHomogenous(Datastore datastore) {
        //check if the datastore has the same access mode on all the hosts
        String accessMode = "None";
        Datastore.HostMount[] mounts = datastore.getHost();
        if (mounts != null && mounts.length > 0) {
            //iterate to get the access mode for the host
            for (int i = 0; i < mounts.length; i++) {
                HostMount mount = mounts[i];
                MountInfo mountInfo = mount.getMountInfo();
                String read = mountInfo.getAccessMode();
                // The seed is replaced only while it still equals "None". After that, every later
                // mount is compared against the first host's mode with case-sensitive equals.
                if (StringUtils.isNotBlank(accessMode) && accessMode.equals("None")) {
                    accessMode = read;
                }
                if (accessMode.equals(read)) {
                    continue;
                } else {
                    log.info("The access mode on all the hosts of cluster is not homogenous", accessMode);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Fetches the vmkname for the datastore & host combination.
     *
     * @param datastore   the datastore
     * @param currentHost the host to get the vmknic config for
     * @return vmkName
     */
    public String getDatastoreVmknic(Datastore datastore, String currentHost) {
        log.info("Fetching the datatsore vmknic for host {}", currentHost);
        Datastore.HostMount[] mounts = datastore.getHost();
        if (!ArrayUtils.isEmpty(mounts)) {
            //iterate to get the vmknic info to the host
            for (int i = 0; i < mounts.length; i++) {
                HostMount mount = mounts[i];
                ManagedObjectReference hostMor = mount.getKey();
                HostSystem host = client.createStub(HostSystem.class, hostMor);
                String hostName = host.getName();
                if (hostName.equals(currentHost)) {
                    MountInfo mountInfo = mount.getMountInfo();
                    return mountInfo.getVmknicName();
                }
            }
        }
        return null;
    }

    public boolean checkDatastoreExistOnHostByMoid(String clusterMoid, String hostName,
            String vCserver, String path) throws Exception {
        return checkDatastoreExistOnHost(this.baseManager.getClusterByMoid(clusterMoid), hostName, vCserver, path);
    }

    /**
     * A match needs the same NFS server and remote path, both case-sensitive, and the host name
     * compared case-insensitively. When the matching mount is inaccessible, the datastore is
     * removed by name and false is returned, so the caller recreates it.
     */
    public boolean checkDatastoreExistOnHost(ClusterComputeResource cluster, String hostName,
            String vCserver, String path) throws Exception {
        try {
            ManagedObjectReference[] datastores = cluster.getDatastore();
            log.debug("[DatastoreSystem]  Datastore found {} in cluster {}", datastores.length, cluster.getName());
            for (ManagedObjectReference datastoreMor : datastores) {
                Datastore datastore = client.createStub(Datastore.class, datastoreMor);
                HostMount[] mounts = datastore.getHost();
                if (!ArrayUtils.isEmpty(mounts)) {
                    for (int i = 0; i < mounts.length; i++) {
                        HostMount mount = mounts[i];
                        ManagedObjectReference hostMor = mount.getKey();
                        HostSystem host = client.createStub(HostSystem.class, hostMor);
                        MountInfo mountInfo = mount.getMountInfo();
                        Datastore.Info dsInfo = datastore.getInfo();
                        if (dsInfo != null) {
                            if (dsInfo instanceof NasDatastoreInfo) {
                                NasDatastoreInfo nasDatastoreInfo = (NasDatastoreInfo) dsInfo;
                                NasVolume nas = nasDatastoreInfo.getNas();
                                // Remote host and path are null-checked before comparing. The
                                // inputs vCserver and path must not be null, because equals is
                                // called on them.
                                if (nas.getRemoteHost() != null && vCserver.equals(nas.getRemoteHost())) {
                                    if (nas.getRemotePath() != null && path.equals(nas.getRemotePath())) {
                                        if (hostName.equalsIgnoreCase(host.getName())) {
                                            if (!mountInfo.isAccessible()) {
                                                log.debug("Datastore {} inaccessible", datastore.getInfo().getName());
                                                removeNfsDatastore(dsInfo.getName());
                                                return false;
                                            }
                                            return true;
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
            // A false result means no matching NAS mount exists on any cluster datastore for this
            // host.
            return false;
        } catch (Exception e) {
            log.error("checkDatastoreExistOnHost failed with", e);
            throw e;
        }
    }

    /**
     * Get the Datastore managed object for a datatstore in the given host, with the given datastore name.
     *
     * @param hostName      The host name
     * @param datastoreName The datastore name
     * @return the Datastore if the datastore is found in the host, otherwise it will return null.
     */
    public Datastore getDatastore(String hostName, String datastoreName) {

        log.debug("DatastoreSystem: getDatastore execution started.");
        Assert.isTrue(StringUtils.isNotBlank(hostName), "hostName cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(datastoreName), "datastoreName cannot be null or empty");

        ConfigManager hostConfigManager = getHostSystem(hostName).getConfigManager();
        ManagedObjectReference datastoreSystemmManagedObjectReference = hostConfigManager.getDatastoreSystem();

        com.vmware.vim.binding.vim.host.DatastoreSystem dataStoreSystem = client
                .createStub(com.vmware.vim.binding.vim.host.DatastoreSystem.class, datastoreSystemmManagedObjectReference);

        ManagedObjectReference[] datastoreManagedObjectReferences = dataStoreSystem.getDatastore();
        if (null != datastoreManagedObjectReferences) {
            for (ManagedObjectReference datastoreManagedObjectReference : datastoreManagedObjectReferences) {
                Datastore datastore = client.createStub(Datastore.class, datastoreManagedObjectReference);
                // The first datastore whose name matches exactly, case-sensitively, is returned.
                // Null is returned if none matches or the host has no datastores.
                if (datastore.getName().equals(datastoreName)) {
                    log.debug("Datastore {} was found in the host {}", datastoreName, hostName);
                    return datastore;
                }
            }
        }

        log.debug("Datastore {} was not found in the host {}", datastoreName, hostName);
        return null;
    }

    /**
     * Checks if the datastore is Fiber Channel datatsore for the specified host.
     *
     * @param hostName      The host name to check if is Fiber Channel datatsore for
     * @param datastoreName The datastore name
     * @return true if the datatsore is Fiber Channel datatsore, otherwise false.
     */
    public boolean isFibreChannelDatastore(String hostName, String datastoreName) {
        log.debug("DatastoreSystem: isFibreChannelDatastore execution started.");
        Assert.isTrue(StringUtils.isNotBlank(hostName), "hostName cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(datastoreName), "datastoreName cannot be null or empty");

        boolean isFcDatastore = false;

        Datastore datastore = getDatastore(hostName, datastoreName);
        if (null != datastore) {
            if (datastore.getInfo() instanceof VmfsDatastoreInfo) {
                VmfsDatastoreInfo vmfsDatastoreInfo = (VmfsDatastoreInfo) datastore.getInfo();
                VmfsVolume vmfsVolume = vmfsDatastoreInfo.getVmfs();
                if (null != vmfsVolume.getExtent()) {
                    ScsiDisk.Partition[] partitions = vmfsVolume.getExtent();
                    return isHostHasFiberChannelDisk(hostName, partitions[0].getDiskName());
                }
            }

        }

        return isFcDatastore;
    }

    /**
     * Checks if the host has Fiber Channel disk with the specified Fiber Channel canonical name.
     *
     * @param hostName                    The host name to check
     * @param fibreChannelCanonicalName The Fiber Channel canonical name to search for
     * @return true if the host has Fiber Channel disk with the specified Fiber Channel canonical name, otherwise false.
     */
    private boolean isHostHasFiberChannelDisk(String hostName, String fibreChannelCanonicalName) {
        log.debug("DatastoreSystem: isHostHasFiberChannelDisk execution started.");
        List<FibreChannelHba> hostFibreChannelHbaAdapters = getHostFibreChannelHbaAdapters(hostName);
        List<String> adapterPaths = new ArrayList<>();

        String hostFibreChannelDiskUuid = getHostFibreChannelDiskUuid(hostName, fibreChannelCanonicalName);
        // Relies on getHostFibreChannelDiskUuid returning an empty string rather than null when
        // the canonical name is not found.
        if (!hostFibreChannelHbaAdapters.isEmpty() && !hostFibreChannelDiskUuid.isEmpty()) {

            HostSystem hostSystem = getHostSystem(hostName);
            ConfigManager hostConfigManager = hostSystem.getConfigManager();
            ManagedObjectReference storageSystemManagedObjectReference = hostConfigManager.getStorageSystem();
            StorageSystem storageSystem = client.createStub(StorageSystem.class, storageSystemManagedObjectReference);
            StorageDeviceInfo storageDeviceInfo = storageSystem.getStorageDeviceInfo();

            PlugStoreTopology plugStoreTopologys = storageDeviceInfo.getPlugStoreTopology();
            PlugStoreTopology.Device[] hostPlugStoreTopologyFiberChannelDevices = plugStoreTopologys.getDevice();
            if (null != hostPlugStoreTopologyFiberChannelDevices) {
                for (PlugStoreTopology.Device hostPlugStoreTopologyFiberChannelDevice : hostPlugStoreTopologyFiberChannelDevices) {
                    // Matching is done by substring containment on the LUN key and on the adapter
                    // paths, not by exact equality.
                    if (hostPlugStoreTopologyFiberChannelDevice.getLun().contains(hostFibreChannelDiskUuid)) {
                        adapterPaths.addAll(Arrays.asList(hostPlugStoreTopologyFiberChannelDevice.getPath()));
                    }

                }

                for (FibreChannelHba hostFibreChannelHbaAdapter : hostFibreChannelHbaAdapters) {
                    String deviceName = hostFibreChannelHbaAdapter.getDevice();
                    for (String adapterPath : adapterPaths) {
                        if (adapterPath.contains(deviceName)) {
                            log.debug("Found fibre channel disk {} in host {}", deviceName, hostName);
                            return true;
                        }
                    }
                }
            }

        }

        log.debug("Fibre channel disk not found in host {}", hostName);
        return false;
    }

    /**
     * Get a list of FibreChannelHba adapters from the specified host.
     *
     * @param hostName The host name to get the list of FibreChannelHba adapters fom
     * @return List of FibreChannelHba adapters for the specified host.
     */
    private List<FibreChannelHba> getHostFibreChannelHbaAdapters(String hostName) {
        log.debug("DatastoreSystem: getHostFibreChannelHbaAdapters execution started.");
        HostSystem hostSystem = getHostSystem(hostName);
        StorageDeviceInfo storageDeviceInfo = getStorageDeviceInfo(hostSystem);
        List<FibreChannelHba> hostFibreChannelHbaAdapters = new ArrayList<>();

        HostBusAdapter[] hostBusAdapters = storageDeviceInfo.getHostBusAdapter();
        if (null != hostBusAdapters) {
            for (HostBusAdapter hostBusAdapter : hostBusAdapters) {
                if (hostBusAdapter instanceof FibreChannelHba) {
                    FibreChannelHba fcHba = (FibreChannelHba) hostBusAdapter;
                    hostFibreChannelHbaAdapters.add(fcHba);
                }
            }
        }

        log.debug("Hast {} has total {} fibre channel HBA adapetrs.", hostName, hostFibreChannelHbaAdapters.size());
        return hostFibreChannelHbaAdapters;
    }

    /**
     * Get FibreChannelDiskUuid for the specified fibre channel Canonical name.
     *
     * @param hostName                    The host name to search on
     * @param fibreChannelCanonicalName The Fibre Channel canonical name
     * @return Fibre Channel disk uuid
     */
    private String getHostFibreChannelDiskUuid(String hostName, String fibreChannelCanonicalName) {
        log.debug("DatastoreSystem: getHostFibreChannelDiskUuid execution started.");
        Assert.isTrue(StringUtils.isNotBlank(hostName), "hostName cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(fibreChannelCanonicalName), "fibreChannelCanonicalName cannot be null or empty");
        String hostFibreChannelDiskUuid = "";

        HostSystem hostSystem = getHostSystem(hostName);
        StorageDeviceInfo storageDeviceInfo = getStorageDeviceInfo(hostSystem);

        ScsiLun[] scsiLuns = storageDeviceInfo.getScsiLun();
        if (null != scsiLuns) {
            for (ScsiLun sLun : scsiLuns) {
                log.debug("getCanonicalName {}", sLun.getCanonicalName());
                if ((sLun.getCanonicalName()).equalsIgnoreCase(fibreChannelCanonicalName)) {
                    log.debug("Found the uuid {} for the host {}", sLun.getUuid(), hostName);
                    hostFibreChannelDiskUuid = sLun.getUuid();
                    return hostFibreChannelDiskUuid;
                }
            }
        }

        log.debug("FibreChannelDiskUuid not found in the host {} for the fibreChannelCanonicalName {}", hostName,
                fibreChannelCanonicalName);
        return hostFibreChannelDiskUuid;
    }

    /**
     * Get the storage device info for the specified host.
     *
     * @param hostSystem The host to get the info for
     * @return the storage device info from the specified host.
     */
    private StorageDeviceInfo getStorageDeviceInfo(HostSystem hostSystem) {

        ConfigManager hostConfigManager = hostSystem.getConfigManager();
        ManagedObjectReference storageSystemMor = hostConfigManager.getStorageSystem();
        StorageSystem storageSystem = client.createStub(StorageSystem.class, storageSystemMor);
        return storageSystem.getStorageDeviceInfo();
    }


    /**
     * Get the HostSystem managed object that running the specified host.
     *
     * @param hostName The host name of the host to get the host system for
     * @return HostSystem managed object that running the specified host.
     */
    private HostSystem getHostSystem(String hostName) {

        ManagedObjectReference hostManagedObjectReference;
        List<ManagedObjectReference> hostManagedObjectReferences = this.baseManager.findAllHostsByDns(hostName);

        if (hostManagedObjectReferences.size() > 1) {
            String msg = String.format(ILLEGAL_ARG_EXCEPTION_BY_NAME, hostManagedObjectReferences.size(), HOST_SYSTEM, hostName);
            throw new IllegalArgumentException(msg);
        }

        hostManagedObjectReference = hostManagedObjectReferences.size() == 0 ? null : hostManagedObjectReferences.get(0);
        return client.createStub(HostSystem.class, hostManagedObjectReference);
    }

    @Override
    public void close() {
        if (this.baseManager != null) {
            baseManager.close();
        }
    }
}
