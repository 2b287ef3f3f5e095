package com.vmware.evo.sddc.common.client.vmware.vsan;

import com.vmware.evo.sddc.common.client.vmware.ClientConfiguration;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutor;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutorFactory;
import com.vmware.evo.sddc.common.client.vmware.esx.models.VdqDisk;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.secure.ssh.KeySpec;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcClusterHealthSystem;
import java.io.Closeable;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.springframework.beans.factory.annotation.Value;

@Slf4j
public class VsanManagerBase implements Closeable {

    private static final String VSAN_PERFORMANCE_MANAGER = "vsan-performance-manager";

    private static final String VSAN_VC_SC_SYSTEM_MOID = "vsan-stretched-cluster-system";
    private static final String VSAN_VC_CLUSTER_CONFIG_SYSTEM_MOID = "vsan-cluster-config-system";
    private static final String VSAN_CAPABILITY_SYSTEM_MOID = "vsan-vc-capability-system";
    private static final String VSAN_DISK_MANAGEMENT_SYSTEM = "vsan-disk-management-system";
    private static final String VSAN_REMOTE_DATASTORE_SYSTEM = "vsan-remote-datastore-system";
    private static final String VSAN_ESX_CAPABILITY_SYSTEM_MOID = "vsan-capability-system";

    private static final String VSAN_OBJECT_HEALTH_GROUP_ID = "com.vmware.vsan.health.test.data";

    private static final String VSAN_HOST_DISK_MANAGEMENT_SYSTEM = "ha-vsan-disk-management-system";
    private static final String VSAN_SYSTEM = "vsanSystem";
    private static final String REMOTE_DATASTORE_CAPABILITY = "remotedatastore";
    private static final String VSAN_CLIENT_STRETCHED = "vsanstretchedclient";
    private static final String REMOTE_DIT_ENCRYPTION = "vsanhcimeshdit";
    private static final String HCI_MIXED_MOUNT_CAPABILITY = "vsanhcimeshmixmode";
    private static final String CLIENT_VCENTER = "clientVcenter";

    /**
     * The leading colon suggests these values are matched as suffixes appended to another string.
     */
    private static final String UNUSED = ":UNUSED";
    private static final String PARTITIONED = ":PARTITIONED";
    private static final String ISOLATED = ":ISOLATED";

    private static final String EMPTY_CLUSTER_NAME_MSG = "vSAN Cluster name cannot be null or empty";
    private static final String EMPTY_CLUSTER_MOID_MSG = "vSAN Cluster moid cannot be null or empty";
    private static final String EMPTY_SERVER_CLUSTER_MOID_MSG =
            "vSAN Server Cluster moid cannot be null or empty";
    private static final String EMPTY_DATASTORE_UUID_MSG =
            "Remote vSAN datastore UUID list cannot be null or empty";

    /**
     * The value is in milliseconds: 10 × 60 × 1000 = 600,000 ms, which is ten minutes.
     */
    private static final int MAX_PATIENCE = 10 * 60 * 1000;

    private static final int SIZE_KB = 1024;

    /**
     * SIZE_MB is 1024 × 1024 = 1,048,576 and SIZE_IN_GB is 1,073,741,824. The first product is
     * computed in int and fits; the second is computed in long.
     */
    private static final long SIZE_MB = SIZE_KB * SIZE_KB;
    private static final long SIZE_IN_GB = SIZE_MB * SIZE_KB;
    private static final long MIN_REQUIRED_WITNESS_DISK_SIZE = 350;

    // Disk Groups related settings.
    private static final int MAX_ALLOWED_DG = 5;
    private static final int MAX_DISKS_PER_DG = 7;
    private static final int DISKS_ONE = 1;
    private static final int DISKS_ZERO = 0;
    protected VcManagerBase vcManager;
    private EsxCommandExecutor esxCommandExecutor;
    protected VsanClient vsanClient;
    private String username;

    private static final int hclOpMaxRetry = 3;
    private static final int VSAN_STATUS_RETRY_ATTEMPTS = 3;

    public static final String MODE_COMPUTE = "Mode_Compute";
    private static final String VSAN_MAX_MODE = "Mode_Storage";
    private static final String ELIGIBLE_STORAGE_POOL = "Eligible for use by Storage Pool";
    private static final String ELIGIBLE_STORAGE_POOL_GREYHAT = "eligible";
    private static final String ROOT_USER = "root";
    private static final String GREEN_STATUS = "green";
    private static final String INFO_STATUS = "info";
    private static final String YELLOW_STATUS = "yellow";
    private static final String RED_STATUS = "red";
    private static final String ESA_VCF_PRECHECK = "vsanEsaPrecheckForVCF";
    private static final String VSAN_ESA = "vsanEsa";
    private static final String HCL_INFO = "hclInfo";

    private static final int MAX_ALLOWED_CLIENT_MOUNT_80 = 10;
    private static final int MAX_ALLOWED_CLIENT_MOUNT_70 = 5;

    private static final String VSAN_WITNESS_HOST_DEPLOYMENT_TYPE =
            "VSAN.HostDeployedFromWitnessOVF";
    private static final String SINGLE_TIER = "singleTier";

    // Stretch Cluster specific attributes.
    private static final String PREFERRED_FAULT_DOMAIN = "preferredFaultDomain";
    private static final String SECONDARY_FAULT_DOMAIN = "secondaryFaultDomain";
    private static final String SYMMETRIC_TOPOLOGY = "Symmetric";
    private static final String ASYMMETRIC_TOPOLOGY = "Asymmetric";

    // Remote vSAN Datastore specific attributes.
    private static final String REMOTE_DATASTORE_UUID = "remoteDatastoreUuid";
    private static final String NETWORK_TOPOLOGY = "networkTopology";

    // Additional parameter to pass Server site affinity
    private static final String SERVER_SITE_AFFINITY = "serverSiteAffinity";

    //Retry interval for fetching vsanstatus in Seconds, the default is 2 seconds
    @Value("${vsan.state.retry.interval.secs:2}")
    private int vsanStateRetryIntervalSeconds;

    // Concurrent hashmap to store locks for vSAN system based on vCenter address
    private static final ConcurrentHashMap<String, Semaphore> lockForVsanSystem =
            new ConcurrentHashMap<>();

    /**
     * These public static fields are shared by all instances and threads, and nothing in this
     * class guards them.
     */
    public static long lapsedTime = 0;
    public static String lastPending = "";
    private static final String CAPACITY_TIER = "capacityTier";
    private static final String CACHE_TIER = "cacheTier";
    VsanManagerBase(String vcAddress, int port, String username, String password,
            List<Certificate> certificates, VcManagerFactory vcManagerFactory,
            EsxCommandExecutorFactory esxCommandExecutorFactory,
            SSLConnectionSocketFactory sslConnectionSocketFactory, List<KeySpec> keySpecs) {
        // Certificates take priority over trust store settings in the main constructor, so the
        // trust store path is passed as null here.
        this(vcAddress, port, username, password, null, null, vcManagerFactory,
        esxCommandExecutorFactory, sslConnectionSocketFactory, null,keySpecs,
        certificates, null, null);
    }

    VsanManagerBase(String vcAddress, int port, String username, String password,
    String trustStorePath, String trustStorePassword, VcManagerFactory vcManagerFactory,
    EsxCommandExecutorFactory esxCommandExecutorFactory,
    SSLConnectionSocketFactory sslConnectionSocketFactory,
    String knownHostFilePath) {
    this(vcAddress, port, username, password,
    trustStorePath, trustStorePassword,
    vcManagerFactory, esxCommandExecutorFactory,
    sslConnectionSocketFactory, knownHostFilePath,
    null,null, null, null);
    }

    VsanManagerBase(String vcAddress, int port, String username, String password,
                    String trustStorePath, String trustStorePassword,
                    VcManagerFactory vcManagerFactory,
                    EsxCommandExecutorFactory esxCommandExecutorFactory,
                    SSLConnectionSocketFactory sslConnectionSocketFactory,
                    String knownHostFilePath, Class<?> vsanBindingVersion) {
        this(vcAddress, port, username, password,
                trustStorePath, trustStorePassword,
                vcManagerFactory, esxCommandExecutorFactory,
                sslConnectionSocketFactory, knownHostFilePath,
                null,null, vsanBindingVersion, null);
    }

    VsanManagerBase(String vcAddress, int port, String username, String password,
                    String trustStorePath, String trustStorePassword,
                    VcManagerFactory vcManagerFactory,
                    EsxCommandExecutorFactory esxCommandExecutorFactory,
                    SSLConnectionSocketFactory sslConnectionSocketFactory,
                    String knownHostFilePath, Class<?> vsanBindingVersion, ClientConfiguration clientConfiguration) {
        this(vcAddress, port, username, password,
                trustStorePath, trustStorePassword,
                vcManagerFactory, esxCommandExecutorFactory,
                sslConnectionSocketFactory, knownHostFilePath,
                null,null, vsanBindingVersion, clientConfiguration);
    }

    VsanManagerBase(String vcAddress, int port, String username,
            String password, String trustStorePath,
            String trustStorePassword,
            VcManagerFactory vcManagerFactory,
            EsxCommandExecutorFactory esxCommandExecutorFactory,
            SSLConnectionSocketFactory sslConnectionSocketFactory, List<KeySpec> keySpecs) {
        this(vcAddress, port, username, password,
        trustStorePath, trustStorePassword,
        vcManagerFactory, esxCommandExecutorFactory,
        sslConnectionSocketFactory, null, keySpecs,
        null, null, null);
    }

    /**
     * Every package-private constructor delegates here and passes null for the options it does not
     * take.
     */
    private VsanManagerBase(String vcAddress, int port, String username, String password,
    String trustStorePath, String trustStorePassword,
    VcManagerFactory vcManagerFactory,
    EsxCommandExecutorFactory esxCommandExecutorFactory,
    SSLConnectionSocketFactory sslConnectionSocketFactory,
    String knownHostFilePath, List<KeySpec> keySpecs,
    List<Certificate> certificates,
    Class<?> vsanBindingVersion,
    ClientConfiguration clientConfiguration) {

        RemoteEndpoint remoteEndpoint = new RemoteEndpoint(vcAddress, port, username, password);
        // Explicit certificates take priority over a trust store path. The trust store is used
        // only when both its path and password are non-blank; otherwise the default factory call
        // is used.
        if (CollectionUtils.isNotEmpty(certificates)) {
            this.vcManager =
                    vcManagerFactory.createVcManagerWithCustomTrustStore(vcAddress, port, username,
                            password, certificates);
        }
        else if (StringUtils.isNoneBlank(trustStorePath, trustStorePassword)) {
            this.vcManager =
                    vcManagerFactory.createVcManagerWithCustomTrustStore(vcAddress, port, username,
                            password, trustStorePath, trustStorePassword);
        } else {
            this.vcManager = vcManagerFactory.createVcManager(vcAddress, port, username, password);
        }
        // The vSAN endpoint reuses the vCenter session by sending its session id as a cookie. This
        // only works because vcManager has been created and logged in just above.
        String sessionCookie = this.vcManager.getClient().getBinding().getSession().getId();
        RequestContext vsanSessionContext = new RequestContextImpl();
        vsanSessionContext.put("Cookie", sessionCookie);

        this.username = username;
        String urlPostfix;
        if (vcManager.isVCenterServer()) {
            urlPostfix = "vsanHealth";
        } else {
            urlPostfix = "vsan";
        }
        String uri = String.format("https://%s:%d/%s", this.vcManager.getAddress(), port,
                urlPostfix);
        log.debug("Connecting to {}", uri);
        // The retry callback is stored on the configuration before the VsanClient is built from
        // it, so the client is created with session renewal already in place.
        if (clientConfiguration != null && clientConfiguration.isRenewAuth()) {
            RequestRetryCallback callback = new RenewAuthRetryCallback(username,
                    password, clientConfiguration.getSessionRefreshTime(), vcManager.getClient());
            clientConfiguration.setRequestRetryCallback(callback);
        }
        try {
            if (vsanBindingVersion == null) {
                if (clientConfiguration != null) {
                    this.vsanClient = new VsanClient(uri, vsanSessionContext,
                            sslConnectionSocketFactory, clientConfiguration);
                } else {
                    this.vsanClient = new VsanClient(uri, vsanSessionContext, sslConnectionSocketFactory);
                }
            } else {
                log.debug("Creating vSAN client with given vSAN binding version");
                if (clientConfiguration != null) {
                    this.vsanClient = new VsanClient(uri, vsanSessionContext,
                            sslConnectionSocketFactory, vsanBindingVersion, clientConfiguration);
                } else {
                    this.vsanClient = new VsanClient(uri, vsanSessionContext, sslConnectionSocketFactory, vsanBindingVersion);
                }
            }
        } catch (Exception e) {
            // Any failure building the client, checked or not, surfaces as a RuntimeException that
            // carries the URI.
            throw new RuntimeException(String.format("Can't create vSAN client for %s", uri), e);
        }
        // The ESX executor gets the same endpoint credentials and trust material as the vCenter
        // connection, plus the known-hosts file and key specs.
        this.esxCommandExecutor =
                esxCommandExecutorFactory.createEsxCommandExecutor(remoteEndpoint, trustStorePath,
                        trustStorePassword, certificates, knownHostFilePath, keySpecs);
    }

        /**
         * This constructor reuses an existing manager and executor. It applies no client
         * configuration and no auth-renewal callback, and always uses the default vSAN binding.
         */
        VsanManagerBase(
        VcManagerBase vcManager,
        int port,
        EsxCommandExecutor esxCommandExecutor,
        SSLConnectionSocketFactory sslConnectionSocketFactory) {
        this.vcManager = vcManager;
        this.esxCommandExecutor = esxCommandExecutor;
        // The manager passed in must already hold a live session, because its id is copied into
        // the vSAN request context.
        String sessionCookie = this.vcManager.getClient().getBinding().getSession().getId();
        RequestContext vsanSessionContext = new RequestContextImpl();
        vsanSessionContext.put("Cookie", sessionCookie);

        this.username = vcManager.getUsername();
        String urlPostfix;
        if (vcManager.isVCenterServer()) {
            urlPostfix = "vsanHealth";
        } else {
            urlPostfix = "vsan";
        }
        String uri = String.format("https://%s:%d/%s", this.vcManager.getAddress(), port, urlPostfix);
        log.debug("Connecting to {}", uri);
        try {
            this.vsanClient = new VsanClient(uri, vsanSessionContext, sslConnectionSocketFactory);
        } catch (Exception e) {
            throw new RuntimeException(String.format("Can't create vSAN client for %s", uri), e);
        }
    }

    public VsanClient getClient() {
        return vsanClient;
    }

    public VsanVcClusterHealthSystem getVsanVcClusterHealthSystem() {
        // A new stub is created on every call, bound to the fixed managed object id of the cluster
        // health system.
        return vsanClient.createStub(
                VsanVcClusterHealthSystem.class, "vsan-cluster-health-system");
    }
    /**
     * This method gets the disk result details for the Esxi host which is provided in Remote Endpoint
     * This method excludes vSAN direct disks by default
     *
     * @param esxiRemoteEndpoint     {@link RemoteEndpoint}
     * @return List of {@link DiskResult}
     */
    public List<DiskResult> getAllDisksResultsForHost(RemoteEndpoint esxiRemoteEndpoint) {
        return getAllDisksResultsForHost(esxiRemoteEndpoint, false);
    }
    /**
     * This method gets the disk result details for the Esxi host with the given hostname
     * This method excludes vSAN direct disks by default
     *
     * @param hostname     {@link String}
     * @return List of {@link DiskResult}
     */
    public List<DiskResult> getAllDisksResultsForHost(String hostname) {
        return getAllDisksResultsForHost(hostname, false);
    }

    /**
     * This method gets the disk result details for the Esxi host which is provided in Remote Endpoint
     *
     * @param esxiRemoteEndpoint     {@link RemoteEndpoint}
     * @param includeVsanDirectDisks Include vSAN direct disks in the list of disk result.
     * @return List of {@link DiskResult}
     */
    public List<DiskResult> getAllDisksResultsForHost(RemoteEndpoint esxiRemoteEndpoint, boolean includeVsanDirectDisks) {
        log.info("Getting all disks results for host {}", esxiRemoteEndpoint.getAddress());
        Optional<ManagedObjectReference> hostMoRef =
                vcManager.findHostByDnsOrIp(esxiRemoteEndpoint.getAddress());
        // Optional.get throws NoSuchElementException when no host matches the address, so an
        // unknown host fails here rather than returning an empty list.
        VsanSystem vsanSystem = vcManager.getVsanSystemForHost(hostMoRef.get());
        List<DiskResult> disks = new ArrayList<>();
        DiskResult[] diskResult = vsanSystem.queryDisksForVsan(null);
        if (!includeVsanDirectDisks) {
            log.info("Filtering vSAN direct disks for host {}", esxiRemoteEndpoint.getAddress());
            // Here the vdq data comes from a command run on the host through the ESX executor. The
            // hostname overloads fetch it from an API instead.
            VdqDisk[] vdqDisks = getVdqInfoFromCommand(esxiRemoteEndpoint);
            for (DiskResult disk : diskResult) {
                for (VdqDisk vdqDisk : vdqDisks) {
                    // A disk is kept only if some vdq entry has the same canonical name and is not
                    // flagged 1 as a vSAN direct disk. Disks with no matching vdq entry are
                    // dropped. If two vdq entries share a name, the disk is added twice. The work
                    // is O(disks × vdqDisks).
                    if (vdqDisk.getVsanDirectDisk() != 1 && disk.getDisk().getCanonicalName().equals(vdqDisk.getName())) {
                        disks.add(disk);
                    }
                }
            }
        } else {
            // Arrays.asList gives a fixed-size view of the array, while the filtering path returns
            // a growable ArrayList. Callers therefore can't rely on being able to add to the
            // result.
            disks = Arrays.asList(diskResult);
        }
        return disks;
    }

    /**
     * This returns all the disks eligible for vSAN on the host this manager is connected to.
     * An empty array is returned when connected to a vCenter Server.
     *
     * @return an array of all the disks eligible for vSAN on the connected host.
     */
    public DiskResult[] getDisksFromVsan() {
        // A vCenter connection gets an empty array instead of an exception, so callers can't tell
        // "no disks" from "not supported" by the result alone.
        DiskResult[] diskresult = new DiskResult[]{};
        if (vcManager.isVCenterServer()) {
            log.error("Getting disks from vCenter directly is not supported.");
            return diskresult;
        }
        VsanSystem vsanSystem = vcManager.getHostOperator().getVsanSystem();
        return vsanSystem.queryDisksForVsan(null);
    }

    /**
     * This method gets the disk result details for the Esxi host which is directly connected to this
     * vCenter
     *
     * @param hostname Hostname of the ESXi host.
     * @param includeVsanDirectDisks Include vSAN direct disks in the list of disk result.
     *
     * @return List of {@link DiskResult}
     */
    public List<DiskResult> getAllDisksResultsForHost(String hostname, boolean includeVsanDirectDisks) {
        log.info("Getting all disks for host {}", hostname);
        Optional<ManagedObjectReference> hostMoRef = vcManager.findHostByDnsOrIp(hostname);
        // Optional.get throws NoSuchElementException when no host matches this hostname.
        VsanSystem vsanSystem = vcManager.getVsanSystemForHost(hostMoRef.get());
        List<DiskResult> disks = new ArrayList<>();
        DiskResult[] diskResult = vsanSystem.queryDisksForVsan(null);
        if (!includeVsanDirectDisks) {
            log.info("Excluding vSAN direct disks from the previously fetched all disks list for "
                    + "host {}", hostname);
            VdqDisk[] vdqDisks = getVdqDiskInfoFromApi(hostname);
            for (DiskResult disk : diskResult) {
                for (VdqDisk vdqDisk : vdqDisks) {
                    if (vdqDisk.getVsanDirectDisk() != 1
                    && disk.getDisk().getCanonicalName().equals(vdqDisk.getName())) {
                        disks.add(disk);
                    }
                }
            }
        } else {
            disks = Arrays.asList(diskResult);
        }
        // In this overload both branches are wrapped as unmodifiable.
        return Collections.unmodifiableList(disks);
    }

    /**
     * This method gets the vSAN Disk result details for the Esxi host provided.
     *
     * @param esxiRemoteEndpoint - ESXi Host Remote Endpoint {@link RemoteEndpoint}
     * @return List of vSAN {@link DiskResult}
     */
    public List<DiskResult> getVsanDiskResultsForEsxiHost(RemoteEndpoint esxiRemoteEndpoint) {
        // The disk list comes from the vSAN system of this connection's host operator. The
        // endpoint is used only to fetch the vdq data that filters it.
        return getVsanDiskResultsForEsxiHost(vcManager.getHostOperator().getVsanSystem(), esxiRemoteEndpoint);
    }

    /**
     * This method gets the vSAN Disk result details for the Esxi host provided.
     *
     * @param hostname - ESXi Host Name
     * @return List of vSAN {@link DiskResult}
     */
    public List<DiskResult> getVsanDiskResultsForEsxiHost(String hostname) {
        // The disk list comes from this connection's host operator. The hostname is used only for
        // the vdq lookup.
        return getVsanDiskResultsForEsxiHost(vcManager.getHostOperator().getVsanSystem(), hostname);
    }

    /**
     * vSAN API which gets the vSAN disk Details (DiskResult[]) and list vSAN Direct disks (VdqDisk[]).
     * Filter vSAN disks (non vSAN Direct) based on the canonical name returned from vSAN Disk result and vSAN direct disk.
     *
     * @param vsanSystem VSAN System Managed Object Reference
     * @param hostname   ESXi host name.
     * @return a List of vSAN Disk Result.
     */
    public List<DiskResult> getVsanDiskResultsForEsxiHost(VsanSystem vsanSystem, String hostname) {
        // Both checks run before any remote call, so a null argument fails fast with a
        // NullPointerException.
        Validate.notNull(vsanSystem, "vsanSystem must not be null");
        Validate.notNull(hostname, "hostname must not be null");

        log.info("Getting all vSAN Disks for ESXi Host: {}", hostname);
        List<DiskResult> disks = new ArrayList<>();
        DiskResult[] diskResult = vsanSystem.queryDisksForVsan(null);

        log.info("Filtering vSAN Direct Disks for ESXi Host: {}", hostname);
        VdqDisk[] vdqDisks = getVdqDiskInfoFromApi(hostname);

        for (DiskResult disk : diskResult) {
            for (VdqDisk vdqDisk : vdqDisks) {
                if (vdqDisk.getVsanDirectDisk() != 1
                && disk.getDisk().getCanonicalName().equals(vdqDisk.getName())) {
                    disks.add(disk);
                }
            }
        }
        return Collections.unmodifiableList(disks);
    }

    /**
     * vSAN API which gets the vSAN disk Details (DiskResult[]) and list vSAN Direct disks (VdqDisk[]).
     * Filter vSAN disks (non vSAN Direct) based on the canonical name returned from vSAN Disk result and vSAN direct disk.
     *
     * @param vsanSystem           VSAN System Managed Object Reference
     * @param esxiRemoteEndpoint   ESXi Host Remote Endpoint {@link RemoteEndpoint}
     * @return a List of vSAN Disk Result.
     */
    public List<DiskResult> getVsanDiskResultsForEsxiHost(VsanSystem vsanSystem,
                                                          RemoteEndpoint esxiRemoteEndpoint) {
        Validate.notNull(vsanSystem, "vsanSystem must not be null");
        Validate.notNull(esxiRemoteEndpoint, "esxiRemoteEndpoint must not be null");

        log.info("Getting all vSAN Disks for ESXi Host: {}", esxiRemoteEndpoint.getAddress());
        List<DiskResult> disks = new ArrayList<>();
        DiskResult[] diskResult = vsanSystem.queryDisksForVsan(null);

        log.info("Filtering vSAN Direct Disks for ESXi Host: {}", esxiRemoteEndpoint.getAddress());
        VdqDisk[] vdqDisks = getVdqInfoFromCommand(esxiRemoteEndpoint);

        for (DiskResult disk : diskResult) {
            for (VdqDisk vdqDisk : vdqDisks) {
                if (vdqDisk.getVsanDirectDisk() != 1
                && disk.getDisk().getCanonicalName().equals(vdqDisk.getName())) {
                    disks.add(disk);
                }
            }
        }
        return disks;
    }

    /**
     * This method gets the disks in use on the vSAN system attached to this vCenter.
     *
     * @return disks that are in use by vSAN. Empty list will be returned if it can't find anything.
     */
    public List<DiskResult> getDisksInUse() {
        log.info("Retrieve disks in use on the vSAN system of {}.", vcManager.getAddress());
        VsanSystem vsanSystem = vcManager.getHostOperator().getVsanSystem();
        DiskResult[] diskResult = vsanSystem.queryDisksForVsan(null);
        // Blank states are filtered out before valueOf, because valueOf would throw on an empty
        // name. Only disks whose state is exactly inUse are kept. toList returns an unmodifiable
        // list.
        return Arrays.stream(diskResult).filter(disk -> StringUtils.isNotBlank(disk.getState())
                && DiskResult.State.inUse
                .equals(DiskResult.State.valueOf(disk.getState())))
                .toList();
    }

    /**
     * Waits until the vSAN system lock is free and throws RuntimeException if interrupted
     * while waiting
     */
    public void checkVsanLockStatus() {
        // Retrieve or create the lock for the lockForVsanSystem map
        Semaphore semaphore =
                lockForVsanSystem.computeIfAbsent(vcManager.getAddress(), k -> new Semaphore(1));
        try {
            // The permit is taken and then given straight back in the finally block, so this call
            // only waits until no other holder of the same vCenter address's semaphore is active;
            // it does not keep the lock for the caller.
            semaphore.acquire(); // Acquire the lock
        } catch (InterruptedException e) {
            log.error("vSAN system lock check interrupted.", e);
            Thread.currentThread()
                    .interrupt(); // Restore the interruption to maintain the interrupted state
            // The InterruptedException is wrapped unchecked so callers don't have to declare it.
            // The interrupt flag is set again first, so code further up can still see the
            // interrupt.
            throw new RuntimeException(e); // Wrap InterruptedException into RuntimeException
        } finally {
            semaphore.release(); // Release the lock
        }
    }

    public boolean isVsanEnabled() {
        log.info("Checking if vSAN is enabled on the vSAN system of {}.", vcManager.getAddress());
        // Retrieve or create the lock for the lockForVsanSystem map
        Semaphore semaphore =
                lockForVsanSystem.computeIfAbsent(vcManager.getAddress(), k -> new Semaphore(1));
        try {
            semaphore.acquire(); // Acquire the lock
            log.debug("Acquired lock before checking vSAN service status on host {}.",
                    vcManager.getAddress());
            VsanSystem vsanSystem = vcManager.getHostOperator().getVsanSystem();
            ConfigInfo configInfo = vsanSystem.getConfig();
            // A missing config or a null enabled flag both count as disabled. BooleanUtils.isTrue
            // returns false for null.
            return configInfo != null && BooleanUtils.isTrue(configInfo.getEnabled());
        } catch (InterruptedException e) {
            Thread.currentThread()
                    .interrupt(); // Restore the interruption to maintain the interrupted state
            log.error("vSAN status check interrupted");
            // An interrupted wait is reported as "not enabled" rather than thrown, so a false
            // result does not prove vSAN is off.
            return false;
        } finally {
            semaphore.release(); // Release the lock
            log.debug("Lock released after checking vSAN service status on host {}.", vcManager.getAddress());
        }
    }
}
