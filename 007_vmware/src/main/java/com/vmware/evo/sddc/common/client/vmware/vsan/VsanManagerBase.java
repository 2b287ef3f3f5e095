/*
 * Wraps a vSphere connection (vcManager), a vSAN API client that shares its session, and an ESXi
 * command executor, and uses them to query and change vSAN state on hosts and clusters.
 * Construction logs in through the vCenter or host manager first, then reuses that session's
 * cookie for the vSAN endpoint, so both clients act as one login. Disk queries join the vSAN disk
 * listing with vdq records to drop vSAN Direct disks; the vdq records come either from an ESXi
 * command or are rebuilt from the host vSAN API. Most cluster changes build a ReconfigSpec and go
 * through reconfigureClusterConfigEx, which waits for the task and its child tasks. Host-level
 * vSAN service changes are serialized per connection address through a static semaphore map, and
 * close releases all three clients.
 */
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
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommands;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.DiskDimensions;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcDiskManagementSystem;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMapInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMappingCreationSpec;
import java.util.HashMap;
import java.util.Map;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.springframework.beans.BeanUtils;
import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxFiles;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereOperationException;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDiskInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanManagedDisksInfo;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.vsan.binding.vim.cluster.VSANWitnessHostInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanCapabilitySystem;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcClusterConfigSystem;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcStretchedClusterSystem;
import com.vmware.vim.vsan.binding.vim.vsan.ClusterRuntimeInfo;
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.ReconfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanEsaConfigInfo;
import org.apache.commons.lang3.ArrayUtils;
import org.springframework.util.Assert;
import com.vmware.evo.sddc.common.util.UuidService;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vim.binding.vim.host.ScsiLun;
import com.vmware.vim.binding.vim.host.StorageSystem;
import com.vmware.vim.vsan.binding.vim.cluster.VSANStretchedClusterFaultDomainConfig;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainsConfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.RemoteVsanSite;
import com.vmware.vim.vsan.binding.vim.vsan.RemoteVsanSiteAffinity;
import com.vmware.vim.vsan.binding.vim.vsan.VcRemoteVsanServerClusterConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VcRemoteVsanServerClusterInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDisk;
import java.util.Objects;
import java.util.stream.Stream;
import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.vsan.host.VsanDiskInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VSANPreferredFaultDomainInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VSANStretchedClusterConfigIssueInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainSpec;
import org.apache.commons.lang3.tuple.Pair;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereException;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.vsan.binding.vim.cluster.VsanCapability;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectInformation;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerformanceManager;
import java.util.Set;
import org.apache.commons.collections4.MapUtils;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.vsan.host.DecommissionMode;
import com.vmware.vim.vsan.binding.vim.host.VsanDiskManagementSystem;
import com.vmware.vim.vsan.binding.vim.vsan.AdvancedDatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ClientDatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.host.DeleteStoragePoolDiskSpec;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.vsan.binding.vim.cluster.VsanRemoteDatastoreSystem;
import com.vmware.vim.vsan.binding.vim.vsan.DataInTransitEncryptionConfig;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckItem;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDatastoreDefaultPolicySelectionConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanEsaConfig;
import java.util.HashSet;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthGroup;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthTest;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreSpec;
import com.vmware.vim.vsan.binding.vim.vsan.HciMeshDatastoreSource;
import com.vmware.vim.vsan.binding.vim.vsan.XVCClientInfo;
import com.vmware.vim.vsan.binding.vim.vsan.XVCDatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.XVCDatastoreInfo;
import com.vmware.vim.vsan.binding.vim.vsan.XvcClientConfig;
import com.vmware.vim.vsan.binding.vim.vsan.XvcQueryPropertyValue;
import com.vmware.vim.vsan.binding.vim.vsan.XvcQueryResultSet;
import com.vmware.vim.vsan.binding.vim.vsan.XvcQuerySpec;
import com.vmware.vim.vsan.binding.vim.vsan.XvcResultItem;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskResultEx;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;
import com.vmware.vim.vsan.binding.vim.cluster.SiteFaultDomainConfig;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHclInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthQuerySpec;
import com.vmware.vim.vsan.binding.vim.host.VsanHclControllerInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHclDiskInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHostHclInfo;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;
import com.vmware.vim.vsan.binding.vim.cluster.FaultDomainDestroySpec;
import com.vmware.vim.vsan.binding.vim.cluster.FaultDomainUpdateSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDeconvergedNetConfig;
import lombok.NoArgsConstructor;

/**
 * Owns the vcManager, vsanClient and esxCommandExecutor it builds and releases them in close. The
 * Lombok no-argument constructor leaves all three null, so any method that dereferences them needs
 * one of the other constructors.
 */
@Slf4j
@NoArgsConstructor
public class VsanManagerBase implements Closeable {

    /**
     * Managed object id of the vSAN performance manager; getVsanPerformanceManager passes the same
     * literal to createStub.
     */
    private static final String VSAN_PERFORMANCE_MANAGER = "vsan-performance-manager";

    /**
     * Fixed managed object ids under which the vSAN endpoint exposes its singleton systems; the
     * stub getters further down pass matching literals to createStub.
     */
    private static final String VSAN_VC_SC_SYSTEM_MOID = "vsan-stretched-cluster-system";
    private static final String VSAN_VC_CLUSTER_CONFIG_SYSTEM_MOID = "vsan-cluster-config-system";
    private static final String VSAN_CAPABILITY_SYSTEM_MOID = "vsan-vc-capability-system";
    private static final String VSAN_DISK_MANAGEMENT_SYSTEM = "vsan-disk-management-system";
    private static final String VSAN_REMOTE_DATASTORE_SYSTEM = "vsan-remote-datastore-system";
    private static final String VSAN_ESX_CAPABILITY_SYSTEM_MOID = "vsan-capability-system";

    /**
     * Group id of the data health tests that verifyVsanObjectHealthStatus looks for among the
     * health summary groups.
     */
    private static final String VSAN_OBJECT_HEALTH_GROUP_ID = "com.vmware.vsan.health.test.data";

    /**
     * Disk management id on the host side, as opposed to the vCenter-wide one; it only resolves
     * when the vSAN client is connected to an ESXi host.
     */
    private static final String VSAN_HOST_DISK_MANAGEMENT_SYSTEM = "ha-vsan-disk-management-system";
    /**
     * Stub id of the host vSAN system, followed by capability names searched in VsanCapability
     * results. isGivenCapabilityPresent matches names ignoring case, while
     * targetsWithRemoteDatastoreCapabilityUnsupported matches them exactly.
     */
    private static final String VSAN_SYSTEM = "vsanSystem";
    private static final String REMOTE_DATASTORE_CAPABILITY = "remotedatastore";
    private static final String VSAN_CLIENT_STRETCHED = "vsanstretchedclient";
    private static final String REMOTE_DIT_ENCRYPTION = "vsanhcimeshdit";
    private static final String HCI_MIXED_MOUNT_CAPABILITY = "vsanhcimeshmixmode";
    private static final String CLIENT_VCENTER = "clientVcenter";

    /**
     * Suffixes appended to a host name in a cluster status pendingObject; entries are joined by ",
     * ", for example "h1:UNUSED, h2:PARTITIONED".
     */
    private static final String UNUSED = ":UNUSED";
    private static final String PARTITIONED = ":PARTITIONED";
    private static final String ISOLATED = ":ISOLATED";

    /**
     * Messages that the validation calls pass to Assert and Validate; the methods repeat the same
     * texts as literals.
     */
    private static final String EMPTY_CLUSTER_NAME_MSG = "vSAN Cluster name cannot be null or empty";
    private static final String EMPTY_CLUSTER_MOID_MSG = "vSAN Cluster moid cannot be null or empty";
    private static final String EMPTY_SERVER_CLUSTER_MOID_MSG =
            "vSAN Server Cluster moid cannot be null or empty";
    private static final String EMPTY_DATASTORE_UUID_MSG =
            "Remote vSAN datastore UUID list cannot be null or empty";

    /**
     * 10 * 60 * 1000 = 600000 milliseconds, that is ten minutes, handed out by getMaxPatience to
     * callers that bound their waits.
     */
    private static final int MAX_PATIENCE = 10 * 60 * 1000;

    /**
     * Binary units: SIZE_MB = 1024 * 1024 = 1048576 bytes and SIZE_IN_GB = 1073741824 bytes.
     * getVdqDiskInfo divides byte counts by SIZE_MB to fill sizeMb.
     */
    private static final int SIZE_KB = 1024;

    private static final long SIZE_MB = SIZE_KB * SIZE_KB;
    private static final long SIZE_IN_GB = SIZE_MB * SIZE_KB;
    /**
     * Smallest witness disk, in whole GiB as computed by convertByteToGb, that
     * getStoragePoolEligibleDisksFromWitness accepts; a disk of 349.9 GiB truncates to 349 and is
     * rejected.
     */
    private static final long MIN_REQUIRED_WITNESS_DISK_SIZE = 350;

    // Disk Groups related settings.
    private static final int MAX_ALLOWED_DG = 5;
    /**
     * Together with MAX_ALLOWED_DG this bounds claimHostDisks: at most 5 cache disks and 5 * 7 =
     * 35 capacity disks, with the extra disks removed from the end of the lists.
     */
    private static final int MAX_DISKS_PER_DG = 7;
    private static final int DISKS_ONE = 1;
    private static final int DISKS_ZERO = 0;
    /**
     * Manager for the vCenter or ESXi connection; it also provides the session id that the vSAN
     * client reuses as its cookie.
     */
    protected VcManagerBase vcManager;
    /**
     * Runs ESXi shell commands and file downloads. Each caller switches its target with
     * setTargetHost before use, and that target stays set for later calls.
     */
    private EsxCommandExecutor esxCommandExecutor;
    /**
     * Client for the vSAN endpoint; every vSAN system stub in this class is created from it with
     * createStub.
     */
    protected VsanClient vsanClient;
    /**
     * Login name of this connection, compared with the root user name by isRootUser.
     */
    private String username;

    /**
     * Attempt limit for uploadHclDb; the loop condition currentRetry++ < 3 runs attempts 1, 2 and
     * 3.
     */
    private static final int hclOpMaxRetry = 3;
    /**
     * Attempt limit for enableOrDisableVsanOnHost, counted the same way, so at most three update
     * tasks are sent.
     */
    private static final int VSAN_STATUS_RETRY_ATTEMPTS = 3;

    /**
     * vSAN cluster mode of a compute-only cluster. isComputeOnlyCluster,
     * verifyAllHostContributesToStorage and configureAsHciMeshComputeOnlyCluster compare with or
     * set the same literal.
     */
    public static final String MODE_COMPUTE = "Mode_Compute";
    /**
     * Mode value that isVsanMaxEnabled compares with, ignoring case.
     */
    private static final String VSAN_MAX_MODE = "Mode_Storage";
    /**
     * Storage pool state text. The vdq command reports the long form, while getVdqDiskInfo copies
     * the API's short form, so the endpoint and hostname variants of
     * getAllStoragePoolEligibleDisksForHost compare with different strings.
     */
    private static final String ELIGIBLE_STORAGE_POOL = "Eligible for use by Storage Pool";
    private static final String ELIGIBLE_STORAGE_POOL_GREYHAT = "eligible";
    /**
     * User name that isRootUser compares with the login name.
     */
    private static final String ROOT_USER = "root";
    /**
     * Health colors: green and info count as passing in verifyHclStatus and
     * verifyVsanObjectHealthStatus, while red and yellow tests are only logged.
     */
    private static final String GREEN_STATUS = "green";
    private static final String INFO_STATUS = "info";
    private static final String YELLOW_STATUS = "yellow";
    private static final String RED_STATUS = "red";
    /**
     * Precheck name and field filter passed to queryClusterHealthSummary to get HCL data, and the
     * compatibility tag a controller must list before its disks count as ESA certified.
     */
    private static final String ESA_VCF_PRECHECK = "vsanEsaPrecheckForVCF";
    private static final String VSAN_ESA = "vsanEsa";
    private static final String HCL_INFO = "hclInfo";

    /**
     * Remote datastore client mount limits returned by getSupportedHciMeshClientCount: 10 when the
     * vCenter major version is 8 or higher, 5 below that.
     */
    private static final int MAX_ALLOWED_CLIENT_MOUNT_80 = 10;
    private static final int MAX_ALLOWED_CLIENT_MOUNT_70 = 5;

    /**
     * Advanced host option read by getWitnessHostType; its numeric value 0, 1 or 2 selects the
     * WitnessHostType.
     */
    private static final String VSAN_WITNESS_HOST_DEPLOYMENT_TYPE =
            "VSAN.HostDeployedFromWitnessOVF";
    /**
     * Disk type given to every StoragePoolDisk built for ESA and witness claims.
     */
    private static final String SINGLE_TIER = "singleTier";

    // Stretch Cluster specific attributes.
    private static final String PREFERRED_FAULT_DOMAIN = "preferredFaultDomain";
    /**
     * With preferredFaultDomain, these are the keys of the map returned by
     * getFaultDomainNames(ClusterComputeResource); the topology names match getSymmetricTopology
     * and getAsymmetricTopology.
     */
    private static final String SECONDARY_FAULT_DOMAIN = "secondaryFaultDomain";
    private static final String SYMMETRIC_TOPOLOGY = "Symmetric";
    private static final String ASYMMETRIC_TOPOLOGY = "Asymmetric";

    // Remote vSAN Datastore specific attributes.
    private static final String REMOTE_DATASTORE_UUID = "remoteDatastoreUuid";
    /**
     * Keys of the per-datastore maps built by getAllRemoteDatastoreConfigurationForCluster,
     * alongside remoteDatastoreUuid and serverSiteAffinity.
     */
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
     * Static and public, so every instance and thread shares them. ensureResourceAvailable adds
     * 60000 ms to lapsedTime each time the same pendingObject is seen again, and resets it to
     * 60000 when lastPending changes.
     */
    public static long lapsedTime = 0;
    public static String lastPending = "";
    /**
     * Map keys under which getDiskgroupForHost returns the capacity and cache disk lists.
     */
    private static final String CAPACITY_TIER = "capacityTier";
    private static final String CACHE_TIER = "cacheTier";
    /**
     * Certificate-based variant. It passes null trust store and known hosts file, so the private
     * constructor uses createVcManagerWithCustomTrustStore with the certificates whenever the list
     * is non-empty.
     */
    VsanManagerBase(String vcAddress, int port, String username, String password,
            List<Certificate> certificates, VcManagerFactory vcManagerFactory,
            EsxCommandExecutorFactory esxCommandExecutorFactory,
            SSLConnectionSocketFactory sslConnectionSocketFactory, List<KeySpec> keySpecs) {
        this(vcAddress, port, username, password, null, null, vcManagerFactory,
        esxCommandExecutorFactory, sslConnectionSocketFactory, null,keySpecs,
        certificates, null, null);
    }

    /**
     * Trust store variant without SSH key specs, vSAN binding version or client configuration.
     */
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

    /**
     * Like the trust store variant, but it pins the vSAN API binding version handed to VsanClient.
     */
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

    /**
     * Adds a ClientConfiguration; when that configuration asks for renewed authentication, the
     * private constructor installs a RenewAuthRetryCallback on it.
     */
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

    /**
     * Trust store variant that gives SSH key specs to the ESX command executor instead of a known
     * hosts file path.
     */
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
     * Every package-level constructor above ends here. The order matters: the vSphere login must
     * exist before its session id can be copied into the vSAN request context, and the ESX
     * executor is only created after the vSAN client succeeded.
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

        // Endpoint for the ESX command executor, carrying the same address and credentials as the
        // vSphere login.
        RemoteEndpoint remoteEndpoint = new RemoteEndpoint(vcAddress, port, username, password);
        // Trust material is chosen in order of priority: a non-empty certificate list, then a
        // trust store path and password that are both non-blank, else the factory's default
        // manager.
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
        // Reusing the vSphere session id as the Cookie header lets the vSAN endpoint accept calls
        // without a second login.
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
        // The callback is set on the configuration before VsanClient is built from it, so retried
        // requests can renew the login after the configured session refresh time.
        if (clientConfiguration != null && clientConfiguration.isRenewAuth()) {
            RequestRetryCallback callback = new RenewAuthRetryCallback(username,
                    password, clientConfiguration.getSessionRefreshTime(), vcManager.getClient());
            clientConfiguration.setRequestRetryCallback(callback);
        }
        try {
            // The four combinations of binding version and client configuration each select the
            // matching VsanClient constructor.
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
            // Closing the vSphere login that was already opened keeps a failed construction from
            // leaving a session behind; the failure is rethrown as RuntimeException naming the
            // URI.
            vcManager.close();
            throw new RuntimeException(String.format("Can't create vSAN client for %s", uri), e);
        }
        // The executor is bound to the same endpoint and trust material; its target host can later
        // be switched per call.
        this.esxCommandExecutor =
                esxCommandExecutorFactory.createEsxCommandExecutor(remoteEndpoint, trustStorePath,
                        trustStorePassword, certificates, knownHostFilePath, keySpecs);
    }

        /**
         * Builds on an existing manager and executor instead of logging in. The username comes
         * from that manager, and when the vSAN client cannot be created the given vcManager is
         * left open.
         */
        VsanManagerBase(
        VcManagerBase vcManager,
        int port,
        EsxCommandExecutor esxCommandExecutor,
        SSLConnectionSocketFactory sslConnectionSocketFactory) {
        this.vcManager = vcManager;
        this.esxCommandExecutor = esxCommandExecutor;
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

    /**
     * Creates a new stub on each call for the fixed cluster health system id; the vSAN client must
     * already exist.
     */
    public VsanVcClusterHealthSystem getVsanVcClusterHealthSystem() {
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
        // Calling get() on an empty Optional throws NoSuchElementException when vCenter cannot
        // find the host by DNS name or IP.
        Optional<ManagedObjectReference> hostMoRef =
                vcManager.findHostByDnsOrIp(esxiRemoteEndpoint.getAddress());
        VsanSystem vsanSystem = vcManager.getVsanSystemForHost(hostMoRef.get());
        List<DiskResult> disks = new ArrayList<>();
        // A null spec asks the host vSAN system for every disk it sees, whatever its eligibility.
        DiskResult[] diskResult = vsanSystem.queryDisksForVsan(null);
        if (!includeVsanDirectDisks) {
            log.info("Filtering vSAN direct disks for host {}", esxiRemoteEndpoint.getAddress());
            // Runs the vdq command on the host through the shared ESX executor, which is
            // retargeted to this endpoint.
            VdqDisk[] vdqDisks = getVdqInfoFromCommand(esxiRemoteEndpoint);
            // Keeps a disk only when some vdq entry with the same canonical name has a vSAN Direct
            // flag other than 1. A disk missing from the vdq output is dropped, and a name listed
            // twice by vdq adds the disk twice.
            for (DiskResult disk : diskResult) {
                for (VdqDisk vdqDisk : vdqDisks) {
                    if (vdqDisk.getVsanDirectDisk() != 1 && disk.getDisk().getCanonicalName().equals(vdqDisk.getName())) {
                        disks.add(disk);
                    }
                }
            }
        } else {
            // Unfiltered, the result is a fixed-size view over the array; filtered, it is a
            // mutable ArrayList.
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
        // Empty array returned instead of null when the connection is to vCenter.
        DiskResult[] diskresult = new DiskResult[]{};
        if (vcManager.isVCenterServer()) {
            log.error("Getting disks from vCenter directly is not supported.");
            return diskresult;
        }
        // The host operator of a direct host connection gives that host's own VsanSystem.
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
        // Same lookup as the endpoint overload; a host that cannot be found throws
        // NoSuchElementException from get().
        Optional<ManagedObjectReference> hostMoRef = vcManager.findHostByDnsOrIp(hostname);
        VsanSystem vsanSystem = vcManager.getVsanSystemForHost(hostMoRef.get());
        List<DiskResult> disks = new ArrayList<>();
        DiskResult[] diskResult = vsanSystem.queryDisksForVsan(null);
        if (!includeVsanDirectDisks) {
            log.info("Excluding vSAN direct disks from the previously fetched all disks list for "
                    + "host {}", hostname);
            // Unlike the endpoint overload, vdq data is rebuilt from the vSAN API by
            // getVdqDiskInfoFromApi, which only returns data on a direct host connection and
            // returns null over vCenter.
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
        // Unmodifiable in both branches, unlike the RemoteEndpoint overload.
        return Collections.unmodifiableList(disks);
    }

    /**
     * This method gets the vSAN Disk result details for the Esxi host provided.
     *
     * @param esxiRemoteEndpoint - ESXi Host Remote Endpoint {@link RemoteEndpoint}
     * @return List of vSAN {@link DiskResult}
     */
    public List<DiskResult> getVsanDiskResultsForEsxiHost(RemoteEndpoint esxiRemoteEndpoint) {
        // Uses the VsanSystem of this connection's host operator rather than one looked up for the
        // endpoint; the endpoint only decides where the vdq command runs.
        return getVsanDiskResultsForEsxiHost(vcManager.getHostOperator().getVsanSystem(), esxiRemoteEndpoint);
    }

    /**
     * This method gets the vSAN Disk result details for the Esxi host provided.
     *
     * @param hostname - ESXi Host Name
     * @return List of vSAN {@link DiskResult}
     */
    public List<DiskResult> getVsanDiskResultsForEsxiHost(String hostname) {
        // Same split: the disk list comes from this connection's host, the vdq data from the API
        // for the named host.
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
        // Both arguments are required; Validate throws NullPointerException carrying the given
        // message.
        Validate.notNull(vsanSystem, "vsanSystem must not be null");
        Validate.notNull(hostname, "hostname must not be null");

        log.info("Getting all vSAN Disks for ESXi Host: {}", hostname);
        List<DiskResult> disks = new ArrayList<>();
        DiskResult[] diskResult = vsanSystem.queryDisksForVsan(null);

        log.info("Filtering vSAN Direct Disks for ESXi Host: {}", hostname);
        VdqDisk[] vdqDisks = getVdqDiskInfoFromApi(hostname);

        // Same name join as getAllDisksResultsForHost: disks whose vdq entry is flagged vSAN
        // Direct (1) are excluded, and disks without a vdq entry are dropped.
        for (DiskResult disk : diskResult) {
            for (VdqDisk vdqDisk : vdqDisks) {
                if (vdqDisk.getVsanDirectDisk() != 1
                && disk.getDisk().getCanonicalName().equals(vdqDisk.getName())) {
                    disks.add(disk);
                }
            }
        }
        // Wrapped as unmodifiable, unlike the endpoint overload below, which returns its list as
        // is.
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
        // vdq data comes from the command on the endpoint, so the executor is retargeted to that
        // host.
        VdqDisk[] vdqDisks = getVdqInfoFromCommand(esxiRemoteEndpoint);

        for (DiskResult disk : diskResult) {
            for (VdqDisk vdqDisk : vdqDisks) {
                if (vdqDisk.getVsanDirectDisk() != 1
                && disk.getDisk().getCanonicalName().equals(vdqDisk.getName())) {
                    disks.add(disk);
                }
            }
        }
        // Returns a mutable list, unlike the hostname overload.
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
        // A blank state is skipped before valueOf, which would throw IllegalArgumentException on
        // it; only inUse disks remain.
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
        // Acquiring and at once releasing the single permit blocks until whichever thread holds
        // the lock for this address, such as enableOrDisableVsanOnHost, is done; nothing is held
        // after return. The map is static, so the lock is shared by every instance connected to
        // the same address.
        try {
            semaphore.acquire(); // Acquire the lock
        } catch (InterruptedException e) {
            log.error("vSAN system lock check interrupted.", e);
            Thread.currentThread()
                    .interrupt(); // Restore the interruption to maintain the interrupted state
            throw new RuntimeException(e); // Wrap InterruptedException into RuntimeException
        } finally {
            semaphore.release(); // Release the lock
        }
    }

    /**
     * Reads the host vSAN enabled flag while holding the per-address permit, so it waits for a
     * running enableOrDisableVsanOnHost on the same address before reading.
     */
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
            // A missing config or a null enabled flag counts as disabled.
            return configInfo != null && BooleanUtils.isTrue(configInfo.getEnabled());
        } catch (InterruptedException e) {
            // Interruption restores the interrupt flag and returns false, which callers cannot
            // tell apart from a disabled vSAN.
            Thread.currentThread()
                    .interrupt(); // Restore the interruption to maintain the interrupted state
            log.error("vSAN status check interrupted");
            return false;
        } finally {
            semaphore.release(); // Release the lock
            log.debug("Lock released after checking vSAN service status on host {}.", vcManager.getAddress());
        }
    }

    /**
     * Disk kind for getAllDisksOfTypeAndStateForHost: SSD keeps flash disks and CAPACITY keeps all
     * others.
     */
    public enum DiskType {
        SSD,
        CAPACITY
    }

    /**
     * Points the shared executor at the given host and parses the vdq query output into a VdqDisk
     * array; the target stays set for later executor calls.
     */
    private VdqDisk[] getVdqInfoFromCommand(RemoteEndpoint esxi) {
        log.info("Getting host {} disks from vdq command", esxi.getAddress());
        esxCommandExecutor.setTargetHost(esxi);
        return esxCommandExecutor.execute(EsxCommands.VDQ_Q, VdqDisk[].class);
    }

    /**
     * Matches the state string exactly against the enum name, so a disk whose state is null throws
     * NullPointerException.
     */
    public List<DiskResult> getAllDiskResultsInStateForHost(RemoteEndpoint esxiRemoteEndpoint, DiskResult.State diskState) {

        log.info("Getting all disks in state {} for host {}", diskState, esxiRemoteEndpoint.getAddress());

        // vSAN Direct disks are already removed by this call.
        List<DiskResult> diskResults = getAllDisksResultsForHost(esxiRemoteEndpoint);

        List<DiskResult> diskResultsInState = diskResults.stream().filter(d -> d.getState().equals(diskState.toString())).toList();

        log.info("Disks in state {}: {}", diskState.name(), GsonUtil.toJson(diskResultsInState));

        return diskResultsInState;
    }

    /**
     * Hostname counterpart, with vdq data drawn from the API instead of the command.
     */
    private List<DiskResult> getAllDiskResultsInStateForHost(String hostname, DiskResult.State diskState) {
        log.info("Fetching all disks in state {} for host {}", diskState, hostname);

        // 1. All disks on host
        List<DiskResult> diskResults = getAllDisksResultsForHost(hostname);

        // 2. Disks in given state
        List<DiskResult> diskResultsInState = diskResults.stream().filter(d -> d.getState().equals(diskState.toString())).toList();

        log.info("Found disks in state '{}' for host {}: {}", diskState.name(), hostname, GsonUtil.toJson(diskResultsInState));
        return diskResultsInState;
    }

    /**
     * A disk qualifies only when it is explicitly not vSAN Direct (flag 0), is known to vdq, and
     * reports the long storage pool eligibility text produced by the vdq command.
     */
    public List<DiskResult> getAllStoragePoolEligibleDisksForHost(RemoteEndpoint esxiRemoteEndpoint) {
        log.info("Getting all storage pool eligible disks for host {}", esxiRemoteEndpoint.getAddress());
        Optional<ManagedObjectReference> hostMoRef = vcManager.findHostByDnsOrIp(esxiRemoteEndpoint.getAddress());
        VsanSystem vsanSystem = vcManager.getVsanSystemForHost(hostMoRef.get());
        List<DiskResult> disks = new ArrayList<>();
        DiskResult[] diskResult = vsanSystem.queryDisksForVsan(null);

        log.info("Filtering vSAN direct disabled disks for host {}", esxiRemoteEndpoint.getAddress());
        VdqDisk[] vdqDisks = getVdqInfoFromCommand(esxiRemoteEndpoint);
        for (DiskResult disk : diskResult) {
            for (VdqDisk vdqDisk : vdqDisks) {
                if (vdqDisk.getVsanDirectDisk() == 0) {
                    if (disk.getDisk().getCanonicalName().equals(vdqDisk.getName())) {
                        // The command output uses the long wording; the API-based variant below
                        // compares with the short "eligible".
                        if (vdqDisk.getStoragePoolState().equals("Eligible for use by Storage Pool")) {
                            disks.add(disk);
                        }
                    }
                }
            }
        }
        return disks;
    }

    public List<DiskResult> getAllStoragePoolEligibleDisksForHost(String hostname) {
        log.info("Getting all storage pool eligible disks for host {}", hostname);
        Optional<ManagedObjectReference> hostMoRef = vcManager.findHostByDnsOrIp(hostname);
        VsanSystem vsanSystem = vcManager.getVsanSystemForHost(hostMoRef.get());
        List<DiskResult> disks = new ArrayList<>();
        DiskResult[] diskResult = vsanSystem.queryDisksForVsan(null);

        log.info("Filtering vSAN direct disabled disks for host {}", hostname);
        // vdq records come from getVdqDiskInfoFromApi, which only works on a direct host
        // connection.
        VdqDisk[] vdqDisks = getVdqDiskInfoFromApi(hostname);
        for (DiskResult disk : diskResult) {
            for (VdqDisk vdqDisk : vdqDisks) {
                if (vdqDisk.getVsanDirectDisk() == 0) {
                    if (disk.getDisk().getCanonicalName().equals(vdqDisk.getName())) {
                        // The short form comes from getStoragePoolDiskState as copied by
                        // getVdqDiskInfo.
                        if (vdqDisk.getStoragePoolState().equals("eligible")) {
                            disks.add(disk);
                        }
                    }
                }
            }
        }
        log.info("Found total {} storagepool eligible disk(s) on host {}.", disks.size(), hostname);
        // Unmodifiable, unlike the endpoint variant's mutable list.
        return Collections.unmodifiableList(disks);
    }

    // Get disks of a given type and state on the host
    protected List<ScsiDisk> getAllDisksOfTypeAndStateForHost(RemoteEndpoint esxiRemoteEndpoint, DiskType diskType, DiskResult.State diskState) {

        log.info("Getting all disks of type {} and state {} for host {}", diskType, diskState, esxiRemoteEndpoint.getAddress());

        // Already filtered by state and with vSAN Direct disks removed.
        List<DiskResult> diskResultsInState = getAllDiskResultsInStateForHost(esxiRemoteEndpoint, diskState);

        List<DiskResult> diskResultsOfType;
        if (diskType.equals(DiskType.SSD)) {
            diskResultsOfType = diskResultsInState.stream().filter(d -> d.getDisk().getSsd()).toList();
        } else {
            diskResultsOfType = diskResultsInState.stream().filter(d -> !d.getDisk().getSsd()).toList();
        }

        List<ScsiDisk> scsiDisksOfTypeAndState = new ArrayList<>();
        // Each result becomes a new ScsiDisk: BeanUtils.copyProperties copies properties
        // shallowly, then capacity is replaced by a new Lba so the copy does not share that object
        // with the DiskResult.
        for (DiskResult diskResult : diskResultsOfType) {
            ScsiDisk disk = new ScsiDisk();
            BeanUtils.copyProperties(diskResult.getDisk(), disk);
            disk.setCapacity(new DiskDimensions.Lba(diskResult.getDisk().getCapacity().getBlockSize(), diskResult.getDisk().getCapacity().getBlock()));
            scsiDisksOfTypeAndState.add(disk);
        }

        log.info("Disks of type {} in state {}: {}", diskType, diskState, diskResultsInState);

        return scsiDisksOfTypeAndState;
    }

    /**
     * Same conversion as the typed variant, without the SSD or capacity filter.
     */
    protected List<ScsiDisk> getDisksInStateForHost(RemoteEndpoint esxiRemoteEndpoint, DiskResult.State diskState) {

        log.info("Getting disks in state {} for host {}", diskState, esxiRemoteEndpoint.getAddress());

        List<DiskResult> diskResultsInState = getAllDiskResultsInStateForHost(esxiRemoteEndpoint, diskState);

        List<ScsiDisk> scsiDisks = new ArrayList<>();
        for (DiskResult diskResult : diskResultsInState) {
            ScsiDisk disk = new ScsiDisk();
            BeanUtils.copyProperties(diskResult.getDisk(), disk);
            disk.setCapacity(new DiskDimensions.Lba(diskResult.getDisk().getCapacity().getBlockSize(), diskResult.getDisk().getCapacity().getBlock()));
            scsiDisks.add(disk);
        }

        log.info("Disks in state {}: {}", diskState, diskResultsInState);

        return scsiDisks;
    }

    /**
     * Hostname variant fixed to the eligible state, going through the API-based vdq path.
     */
    public List<ScsiDisk> getDisksInStateForHost(String hostname) {

        List<DiskResult> diskResultsInState = getAllDiskResultsInStateForHost(hostname, DiskResult.State.eligible);

        List<ScsiDisk> scsiDisks = new ArrayList<>();
        for (DiskResult diskResult : diskResultsInState) {
            ScsiDisk disk = new ScsiDisk();
            BeanUtils.copyProperties(diskResult.getDisk(), disk);
            disk.setCapacity(new DiskDimensions.Lba(diskResult.getDisk().getCapacity().getBlockSize(), diskResult.getDisk().getCapacity().getBlock()));
            scsiDisks.add(disk);
        }

        return scsiDisks;
    }

    public List<ScsiDisk> getAllStoragePoolEligibleScsiDisksForHost(String hostname) {
        List<DiskResult> diskResultsInState = getAllStoragePoolEligibleDisksForHost(hostname);
        List<ScsiDisk> scsiDisks = new ArrayList<>();
        for (DiskResult diskResult : diskResultsInState) {
            // Skips disks that already carry a vSAN UUID, so only storage pool eligible disks not
            // yet claimed are returned.
            if (StringUtils.isBlank(diskResult.getVsanUuid())) {
                ScsiDisk disk = new ScsiDisk();
                BeanUtils.copyProperties(diskResult.getDisk(), disk);
                disk.setCapacity(new DiskDimensions.Lba(diskResult.getDisk().getCapacity().getBlockSize(), diskResult.getDisk().getCapacity().getBlock()));
                scsiDisks.add(disk);
            }
        }
        return scsiDisks;
    }

    /**
     * Splits the host's eligible disks into two tiers: every non-SSD disk becomes capacity; only
     * when there is none are SSDs tagged as capacity flash used as capacity, and every remaining
     * eligible disk becomes cache.
     */
    public Map<String, List<ScsiDisk>> getDiskgroupForHost(String hostname) throws Exception {

        log.info("Getting diskgroup for host {}", hostname);

        List<ScsiDisk> eligibleDisks = getDisksInStateForHost(hostname);

        Map<String, List<ScsiDisk>> diskGroup = new HashMap<>();

        // Returns an empty map, without the tier keys, when nothing is eligible.
        if (eligibleDisks.isEmpty()) {
            log.info("No eligible disks found to create diskgroup.");
            return diskGroup;
        }

        List<String> capacityDiskList = new ArrayList<>();
        for (ScsiDisk scsiDisk : eligibleDisks) {
            if (!scsiDisk.isSsd()) {
                capacityDiskList.add(scsiDisk.getCanonicalName());
            }
        }
        // Example: eligible SSDs A, B and C where only B and C are tagged capacity flash give
        // capacityTier [B, C] and cacheTier [A]; with one eligible HDD present, all SSDs would
        // become cache.
        if (capacityDiskList.size() == 0) {
            log.info("No Non-SSD disks found eligible for vSAN. Trying to use SSD disks as capacity (allFlash mode)");
            capacityDiskList = getHostCapacityFlashDisks(hostname);
        }

        log.info("Disks {} marked for capacity tier on the host {}", capacityDiskList, hostname);

        List<ScsiDisk> cacheDisks = new ArrayList<>();
        List<ScsiDisk> capacityDisks = new ArrayList<>();

        for (ScsiDisk disk : eligibleDisks) {
            // Membership is by canonical name, so a capacity flash disk that is not in the
            // eligible list is never used.
            if (capacityDiskList.contains(disk.getCanonicalName())) {
                capacityDisks.add(disk);
                log.info("Using Disk {} for Capacity tier on the host {}", disk.getCanonicalName(), hostname);
            } else {
                cacheDisks.add(disk);
                log.info("Using Disk {} for Cache tier on the host {}", disk.getCanonicalName(), hostname);
            }
        }

        diskGroup.put("capacityTier", capacityDisks);
        diskGroup.put("cacheTier", cacheDisks);
        return diskGroup;
    }

    /**
     * Builds one DiskMappingCreationSpec for the host and submits it through createDiskGroup. Both
     * lists may be shortened in place, so callers see the trimmed lists afterwards.
     */
    public void claimHostDisks(String hostname, List<ScsiDisk> capacityDisks, List<ScsiDisk> cacheDisks, ManagedObjectReference hostMoRef) throws Exception {
        try {
            VsanVcDiskManagementSystem vsanDisksystem = vsanClient.createStub(VsanVcDiskManagementSystem.class, "vsan-disk-management-system");
            DiskMappingCreationSpec diskMapping = new DiskMappingCreationSpec();
            diskMapping.setHost(hostMoRef);

            // First case: both tiers are present and a new set of disk groups is created.
            if (capacityDisks.size() > 0 && cacheDisks.size() > 0) {

                // At most 5 disk groups (one cache disk each) and 7 capacity disks per disk group
                if (cacheDisks.size() > MAX_ALLOWED_DG) {
                    log.warn("Found more than {} diskgroups.", MAX_ALLOWED_DG);
                    // Drops cache disks from the end until exactly five remain; for example seven
                    // cache disks lose the last two.
                    while (cacheDisks.size() != MAX_ALLOWED_DG) {
                        int lastIndex = cacheDisks.size() - 1;
                        cacheDisks.remove(lastIndex);
                    }
                }

                // Capacity is then capped at cache count times seven; for example 5 cache disks
                // allow 35 capacity disks, so a list of 40 loses its last 5.
                if (capacityDisks.size() > (cacheDisks.size() * MAX_DISKS_PER_DG)) {
                    int allowedCapacityDisks = cacheDisks.size() * MAX_DISKS_PER_DG;
                    log.warn("Found more than {} disks per diskgroup.", MAX_DISKS_PER_DG);
                    while (capacityDisks.size() != allowedCapacityDisks) {
                        int lastIndex = capacityDisks.size() - 1;
                        capacityDisks.remove(lastIndex);
                    }
                }

                diskMapping.setCacheDisks(cacheDisks.toArray(ScsiDisk[]::new));

                diskMapping.setCapacityDisks(capacityDisks.toArray(ScsiDisk[]::new));

                // The creation type follows only the first capacity disk: SSD means allFlash,
                // anything else hybrid.
                String creationTye = diskMapping.getCapacityDisks()[0].getSsd() ? DiskMappingCreationSpec.DiskMappingCreationType.allFlash.toString() : DiskMappingCreationSpec.DiskMappingCreationType.hybrid.toString();

                diskMapping.setCreationType(creationTye);

                createDiskGroup(vsanDisksystem, diskMapping);

                log.info("The claim for host disks in the vSAN cluster on host {} has been completed successfully.", hostname);
            } else if (capacityDisks.size() > 0 && cacheDisks.size() == 0) {
                HostSystem host = vcManager.getClient().createStub(HostSystem.class, hostMoRef);

                // A null result from getVsanDiskMappingFromVsanDiskManagement, on a fault or when
                // there is no data, is treated like having no disk group.
                List<DiskMapping> diskGroups = getVsanDiskMappingFromVsanDiskManagement(host);
                if (CollectionUtils.isNotEmpty(diskGroups)) {
                    DiskMapping diskGroup = diskGroups.get(0);
                    List<ScsiDisk> cacheDisksList = new ArrayList<>();
                    cacheDisksList.add(diskGroup.getSsd());

                    diskMapping.setCacheDisks(cacheDisksList.toArray(ScsiDisk[]::new));

                    diskMapping.setCapacityDisks(capacityDisks.toArray(ScsiDisk[]::new));

                    String creationTye = diskMapping.getCapacityDisks()[0].getSsd() ? DiskMappingCreationSpec.DiskMappingCreationType.allFlash.toString() : DiskMappingCreationSpec.DiskMappingCreationType.hybrid.toString();

                    diskMapping.setCreationType(creationTye);

                    log.info("Cache disk for claiming {}", diskMapping.getCacheDisks()[0].getCanonicalName());
                    for (ScsiDisk capacityDisk : diskMapping.getCapacityDisks()) {
                        log.info("Capacity disk for claiming {}", capacityDisk.getCanonicalName());
                    }

                    createDiskGroup(vsanDisksystem, diskMapping);

                    log.info("Claim host disks in vSAN cluster: Add the left capacity disk to an already created disk group");
                } else {
                    log.info("There isn't any disk group to add at.");
                }
            } else {
                log.info("Claim host disks in vSAN cluster: Not enough disks found eligible for vSAN");
            }


        } catch (Exception ex) {
            throw ex;
        }

    }

    /**
     * Classifies the host's eligible disks like getDiskgroupForHost, but through the vdq command
     * and the capacity flash file on the endpoint, then hands the tiers to the list-based
     * claimHostDisks.
     */
    public void claimHostDisks(String hostName, String hostUserName, String hostPassword, ManagedObjectReference hostMoRef) throws Exception {

        log.info("Start to claim host disks in the vSAN cluster for the host {}", hostName);

        try {
            RemoteEndpoint esxiHost = new RemoteEndpoint(hostName, hostUserName, hostPassword);
            List<ScsiDisk> eligibleDisks = getDisksInStateForHost(esxiHost, DiskResult.State.eligible);
            // Unlike getDiskgroupForHost, an empty eligible list is an error here.
            if (eligibleDisks.isEmpty()) {
                throw new Exception("Claim host disks in the vSAN cluster: No disks found eligible for vSAN");
            }

            List<String> capacityDiskList = new ArrayList<>();
            for (ScsiDisk scsiDisk : eligibleDisks) {
                if (!scsiDisk.isSsd()) {
                    capacityDiskList.add(scsiDisk.getCanonicalName());
                }
            }
            if (capacityDiskList.size() == 0) {
                log.info("No Non-SSD disks found eligible for vSAN. Trying to use SSD disks as capacity (allFlash mode)");
                // The all-flash fallback reads capacity flash tags from a file downloaded from the
                // host.
                capacityDiskList = getHostCapacityFlashDisks(esxiHost);
            }

            log.info("Disks {} marked for capacity tier on the host {}", capacityDiskList, hostName);

            List<ScsiDisk> cacheDisks = new ArrayList<>();
            List<ScsiDisk> capacityDisks = new ArrayList<>();

            for (ScsiDisk disk : eligibleDisks) {
                if (capacityDiskList.contains(disk.getCanonicalName())) {
                    capacityDisks.add(disk);
                    log.info("Using Disk {} for Capacity tier on the host {}", disk.getCanonicalName(), hostName);
                } else {
                    cacheDisks.add(disk);
                    log.info("Using Disk {} for Cache tier on the host {}", disk.getCanonicalName(), hostName);
                }
            }

            claimHostDisks(hostName, capacityDisks, cacheDisks, hostMoRef);

        } catch (Exception ex) {
            throw ex;
        }

    }

    /**
     * Reads disk groups from the host's own vSAN configuration rather than from the disk
     * management system; returns null when the host has none.
     */
    private DiskMapping[] getVsanDiskMapping(HostSystem hostSystem) throws Exception {

        VsanSystem vsanSystem = getHostVsanSystem(hostSystem);

        ConfigInfo hostVsanConfigInfo = vsanSystem.getConfig();

        DiskMapping[] diskMappings = hostVsanConfigInfo.storageInfo.getDiskMapping();

        // Building the text by reflection is skipped unless debug logging is on.
        if (log.isDebugEnabled()) {
            if (diskMappings != null) {
                log.debug("Found {} vSAN storage disks for host {}: {}", diskMappings.length, hostSystem._getRef().getValue(), unparseDiskMappings(diskMappings));
            }
        }

        return diskMappings;
    }

    /**
     * Queries disk groups through the vCenter disk management system and keeps only the mapping
     * part of each entry; returns null on a VsanFault or when the query returns no array.
     */
    public List<DiskMapping> getVsanDiskMappingFromVsanDiskManagement(HostSystem hostSystem) {
        try {
            VsanVcDiskManagementSystem vsanDiskSystem = vsanClient.createStub(VsanVcDiskManagementSystem.class, "vsan-disk-management-system");
            DiskMapInfoEx[] diskMapInfos = vsanDiskSystem.queryDiskMappings(hostSystem._getRef());
            if (null == diskMapInfos) {
                return null;
            }
            List<DiskMapping> vsanDiskMappings = new ArrayList<>();
            for (DiskMapInfoEx diskMapInfo : diskMapInfos) {
                vsanDiskMappings.add(diskMapInfo.getMapping());
            }
            return vsanDiskMappings;
        } catch (VsanFault e) {
            log.error("Unable to get vSAN disk mapping for host MOR {}", hostSystem._getRef().getValue(), e);
            return null;
        }
    }

    /**
     * Debug text listing each mapping's SSD and capacity disks through reflection-based toString;
     * null mappings print as "null".
     */
    private String unparseDiskMappings(DiskMapping[] diskMappings) {
        if (diskMappings == null) {
            return "null";
        }

        StringBuilder buf = new StringBuilder();
        for (DiskMapping diskMapping : diskMappings) {
            buf.append("* DiskMapping[");
            ScsiDisk ssdDisk = diskMapping.getSsd();
            buf.append("\n# ssd:\t");
            buf.append(ToStringBuilder.reflectionToString(ssdDisk, ToStringStyle.SHORT_PREFIX_STYLE));

            ScsiDisk[] nonSsdDisks = diskMapping.getNonSsd();
            if (nonSsdDisks != null) {
                for (ScsiDisk nonSsdDisk : nonSsdDisks) {
                    buf.append("\n# nonSsd:\t");
                    buf.append(ToStringBuilder.reflectionToString(nonSsdDisk, ToStringStyle.SHORT_PREFIX_STYLE));
                }
            }

            buf.append(" ]\n");
        }

        return buf.toString();
    }

    public boolean checkVsanClusterStatus(String clusterName, boolean verifyDisks, boolean verifyHealthVersion) throws Exception {

        try {
            // No host map is passed, so disk counts stay 0 and compare equal; with verifyDisks
            // true only membership and health version can fail.
            VsanClusterStatusInfo clusterStatusInfo = getClusterStatus(clusterName, null);
            return checkVsanClusterStatus(clusterStatusInfo, verifyDisks, verifyHealthVersion);
        } catch (Exception e) {
            throw e;
        }
    }

    public boolean checkVsanClusterStatusByMoid(String clusterMoid, boolean verifyDisks, boolean verifyHealthVersion) throws Exception {

        try {
            // Same as the name variant but resolves the cluster by moid; a missing cluster raises
            // Exception.
            VsanClusterStatusInfo clusterStatusInfo = getClusterStatusByMoid(clusterMoid, null);
            return checkVsanClusterStatus(clusterStatusInfo, verifyDisks, verifyHealthVersion);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The checks are chained with short-circuit &&, so at most one ensureResourceAvailable call
     * fails and sleeps per invocation; later checks are skipped once one fails. Hosts in use must
     * equal the host count, and so must the smallest cluster node size seen.
     */
    private boolean checkVsanClusterStatus(VsanClusterStatusInfo clusterStatusInfo, boolean verifyDisks, boolean verifyHealthVersion) throws Exception {

        log.debug("Checking vSAN cluster status");

        boolean result = ensureResourceAvailable(clusterStatusInfo.getNumberOfHostsInUse(), clusterStatusInfo.getNumberOfHostsInClusterNode(), clusterStatusInfo.getPendingObject())
                && ensureResourceAvailable(clusterStatusInfo.getLowestNumberOfHostsInClusterNode(), clusterStatusInfo.getNumberOfHostsInClusterNode(), clusterStatusInfo.getPendingObject());

        if (verifyDisks) {
            log.debug("Checking vsan cluster disk status");

            result = result && ensureResourceAvailable(clusterStatusInfo.getNumberOfSsdDisksInUse(), clusterStatusInfo.getNumberOfSsdDisksEligible(), clusterStatusInfo.getPendingObject())
                    && ensureResourceAvailable(clusterStatusInfo.getNumberOfDataDisksInUse(), clusterStatusInfo.getNumberOfDataDisksEligible(), clusterStatusInfo.getPendingObject());
        }

        if (verifyHealthVersion) {
            log.debug("Checking vsan cluster health service version status");
            result = result && !clusterStatusInfo.isHealthVersionInconsistent();
        }
        return result;
    }

    /**
     * Same checks as the private variant, but the outcome is also stored on the returned status
     * through setResourcesAvailable, and disks are counted from live queries for hosts present in
     * the map.
     */
    public VsanClusterStatusInfo checkVsanClusterStatus(String clusterMoid,
                                                        boolean verifyDisks,
                                                        boolean verifyHealthVersion, Map<String, RemoteEndpoint> hosts) throws Exception {
        log.debug("Checking vsan cluster status with VDQ FSS Off");
        try {
            VsanClusterStatusInfo clusterStatusInfo = getClusterStatusByMoid(clusterMoid,
                    hosts);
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
     * Variant that counts disks from the caller's precomputed diskResultMap instead of querying
     * each host.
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
     * Stub of the vCenter-level disk management system, created anew on each call.
     */
    private VsanVcDiskManagementSystem getVsanVcDiskManagementSystem() {
        return vsanClient.createStub(VsanVcDiskManagementSystem.class, "vsan-disk-management-system");
    }

    public ManagedObjectReference[] getHostsInVsanClusterByMoid(String clusterMoid) {
        ClusterComputeResource clusterComputeResource = vcManager.getClusterByMoid(clusterMoid);
        // Host references of the cluster; getClusterByMoid must find the cluster.
        return clusterComputeResource.getHost();
    }

    /**
     * Collects canonical names of the disks in every storage pool that vCenter reports for the
     * host; null or empty pool and disk arrays add nothing.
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
     * ESA variant: only host membership and health service version are checked, because
     * getVsanEsaClusterStatus counts no disks.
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
     * Returns true at once when used equals expected. Otherwise it sleeps one minute, records in
     * the static lastPending and lapsedTime how long the same pendingObject has been waiting, and
     * returns false; callers decide whether to poll again. Example: two failing calls in a row
     * with pending "h1:UNUSED" leave lapsedTime at 120000.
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
            Thread.sleep(60 * 1000);
            // The comparison ignores case; a null pending always resets the timer.
            Optional<String> lastPendingOptional = Optional.ofNullable(lastPending);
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
            // An interrupted sleep also lands here and still yields false.
            log.error("Exception in checking cluster resources.", e);
        }
        return false;
    }

    private VsanClusterStatusInfo getClusterStatus(String clusterName, Map<String, RemoteEndpoint> hosts)
            throws Exception {
        // Looks the cluster up by name and builds its status without disk data.
        ManagedObjectReference clusterMor = getClusterMor(clusterName);
        return getVsanClusterStatus(clusterMor, hosts);
    }

    private VsanClusterStatusInfo getClusterStatusByMoid(String clusterMoid,
                                                         Map<String, RemoteEndpoint> hosts) throws Exception {
        log.info("cluster moid VDQ FSS off");
        // Moid-based lookup; a missing cluster raises Exception before any status is built.
        ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
        return getVsanClusterStatus(clusterMor, hosts);
    }

    private VsanClusterStatusInfo getClusterStatusByMoid(String clusterMoid,
                                                         Map<String, RemoteEndpoint> hosts,
                                                         Map<String, List<DiskResult>> diskResultMap) throws Exception {
        log.info("Cluster status by moid with VDQ FSS on");
        // The precomputed disk map is handed on unchanged.
        ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
        return getVsanClusterStatus(clusterMor, hosts, diskResultMap);
    }

    /**
     * Name lookup through vcManager; a missing cluster raises a checked Exception rather than
     * returning null.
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
     * Moid lookup; a missing cluster raises a checked Exception rather than returning null.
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

    /**
     * Reads capacity flash tags from a JSON file downloaded from the host and parses it leniently;
     * the executor target is switched to this host.
     */
    private VdqDisk[] getHostDiskInfo(RemoteEndpoint esxiHost) {
        log.info("Getting host {} disks tagged as CapacityFlash", esxiHost.getAddress());
        esxCommandExecutor.setTargetHost(esxiHost);
        String result = esxCommandExecutor.download(EsxFiles.STORE_CAPACITY_FLASH_JSON);
        return GsonUtil.fromLenientJson(result, VdqDisk[].class);
    }

    /**
     * The hostname variant takes the same tags from the API-built vdq records instead of the file.
     */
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
            // A disk counts only when it is tagged capacity flash, reported as SSD, and not vSAN
            // Direct.
            if (disk.getCapacityFlash() == 1
                    && disk.getSSD() == 1
                    && disk.getVsanDirectDisk() != 1) {
                capacityFlashDisks.add(disk.getName());
            }
        }
        return capacityFlashDisks;
    }

    /**
     * Same selection using API-built vdq records, so it needs a direct host connection.
     */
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
     * Starts disk group creation and blocks until the task and its child tasks finish. Both the
     * VsanFault and a task failure surface as a checked Exception wrapping the cause, and a null
     * task reference means there is nothing to wait for.
     */
    public void createDiskGroup(VsanVcDiskManagementSystem vsanDisksystem, DiskMappingCreationSpec spec) throws Exception {
        ManagedObjectReference taskref;
        try {
            taskref = vsanDisksystem.initializeDiskMappings(spec);
        } catch (VsanFault e) {
            log.error("VSAN disks claim failed.", e);
            throw new Exception(e);
        }

        if (taskref != null) {
            try {
                vcManager.waitForTaskAndChildTasks(taskref);
            } catch (VsphereOperationException e) {
                log.error("VSAN disks claim failed.", e);
                throw new Exception(e);
            }
        }
    }

    /**
     * Closes each client in its own try, so a failure in one still lets the others close; failures
     * are only logged. Null fields, as left by the no-argument constructor, are skipped.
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

    /**
     * Builds the cluster status by walking every host. Hosts without vSAN enabled are listed as
     * UNUSED and skipped. Only for the first enabled host is the vSAN member UUID count compared
     * with the cluster host count. Then, if a connection map is given, each mapped host's disks
     * are queried live and counted.
     */
    private VsanClusterStatusInfo getVsanClusterStatus(ManagedObjectReference clusterMor,
                                                       Map<String, RemoteEndpoint> hostConnectionMap) {
        log.info("getVsanClusterStatus with VDQ FSS off");
        ClusterComputeResource cluster = vcManager.getClient().createStub(
                ClusterComputeResource.class, clusterMor);
        ManagedObjectReference[] hostRefs = cluster.getHost();
        VsanClusterStatusInfo clusterStatusInfo = new VsanClusterStatusInfo();
        // Starting both values at the host count means a healthy cluster keeps lowest equal to
        // total; for example 4 hosts with a first member list of 3 lower it to 3 and add
        // PARTITIONED.
        clusterStatusInfo.setLowestNumberOfHostsInClusterNode(hostRefs.length);
        clusterStatusInfo.setNumberOfHostsInClusterNode(clusterStatusInfo.getLowestNumberOfHostsInClusterNode());

        for (ManagedObjectReference hostRef : hostRefs) {
            HostSystem host = vcManager.getClient().createStub(HostSystem.class,
                    hostRef);
            int numberHostsInClusterNode = 0;
            VsanSystem vsanSystem = null;
            try {
                // A failure to get the vSAN system is logged, and the host then counts as not in
                // use.
                vsanSystem = getHostVsanSystem(host);
            } catch (Exception exp) {
                log.error(exp.getMessage(), exp);
            }

            if (!isHostInUse(vsanSystem)) {
                // pendingObject grows as a comma-separated list, for example "h1:UNUSED,
                // h2:PARTITIONED".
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
            // Only enabled hosts reach this point, so numberOfHostsInUse counts hosts with vSAN
            // enabled.
            clusterStatusInfo.setNumberOfHostsInUse(clusterStatusInfo.getNumberOfHostsInUse() + 1);
            if (hostConnectionMap != null) {
                // Hosts are matched by their inventory name; a host absent from the map adds no
                // disk counts.
                RemoteEndpoint esxiRemoteEndPoint = hostConnectionMap.get(host.getName());
                if (esxiRemoteEndPoint != null) {
                    // Filters out vSAN Direct disks through the vdq command on that host.
                    List<DiskResult> results = getAllDisksResultsForHost(esxiRemoteEndPoint);

                    if (results == null) {
                        String pendingObject = clusterStatusInfo.getPendingObject() == null
                                ? ""
                                : clusterStatusInfo.getPendingObject() + ", ";
                        pendingObject = pendingObject + host.getName() + ":NO_DISKS";
                        clusterStatusInfo.setPendingObject(pendingObject);
                    } else {
                        // Count eligible and in-use SSD and data disks
                        for (DiskResult result : results) {
                            // An unknown state string makes Enum.valueOf throw
                            // IllegalArgumentException, which leaves this method.
                            DiskResult.State diskState =
                                    Enum.valueOf(DiskResult.State.class, result.state);
                            boolean isSsd = result.disk.getSsd();
                            // Ineligible disks are ignored; every other disk counts as eligible
                            // and, when inUse, also as in use, so equal counts mean every usable
                            // disk is claimed. Example: two SSDs, one inUse and one eligible, give
                            // 1 in use out of 2 eligible.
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
        // NONE marks a status with nothing pending, and ensureResourceAvailable then tracks it as
        // its last pending value.
        if (clusterStatusInfo.getPendingObject() == null) {
            clusterStatusInfo.setPendingObject("NONE");
        }
        // Health version consistency is checked once per cluster, after all hosts.
        clusterStatusInfo.setHealthVersionInconsistent(isHealthVersionsInconsistent(clusterMor));
        log.debug("VSAN Cluster Status: " + clusterStatusInfo);
        return clusterStatusInfo;
    }

    /**
     * Function to retrieve the relative vsan cluster status details
     */
    private VsanClusterStatusInfo getVsanClusterStatus(ManagedObjectReference clusterMor,
            Map<String, RemoteEndpoint> hostConnectionMap, Map<String, List<DiskResult>> diskResultMap) {
        // Same walk as the live variant, but disk results come from the caller's diskResultMap.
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

            int numberHostsInClusterNode = 0;
            // Retrieve the host's vsan system; it may be null
            VsanSystem vsanSystem = null;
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
                    // Disk results are taken from diskResultMap by host name, although this branch
                    // is gated on hostConnectionMap being non-null.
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

        if (clusterStatusInfo.getPendingObject() == null) {
            clusterStatusInfo.setPendingObject("NONE");
        }
        clusterStatusInfo.setHealthVersionInconsistent(isHealthVersionsInconsistent(clusterMor));
        log.debug("VSAN Cluster Status: " + clusterStatusInfo);
        return clusterStatusInfo;
    }

    /**
     * Unlike the other status builders, failing to obtain a host's vSAN system or read its enabled
     * state aborts with an Exception, and no disks are counted.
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
                if (!isHostInUse(vsanSystem)) {
                    // The host is not in use.
                    String pendingObject = clusterStatusInfo.getPendingObject() == null ? "" : clusterStatusInfo.getPendingObject() + ", ";
                    pendingObject += host.getName() + ":" + "UNUSED";
                    clusterStatusInfo.setPendingObject(pendingObject);
                    continue;   // next host
                }
            } catch (Exception exp) {
                // Unable to get the vsan system object.
                log.error("Unable to get vsan system object", exp);
                throw new Exception(exp);
            }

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
        // Returns null instead of throwing when the host has no config manager or vSAN system
        // reference; isHostInUse treats null as not in use.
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
        return vcManager.getClient()
                .createStub(VsanSystem.class, vsanSystemRef);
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
            // Any query failure is logged and reported as consistent (false), so this check does
            // not block a status result.
            boolean result = vsanHealthsystem.queryVerifyClusterHealthSystemVersions(clusterMor).isIssueFound();
            log.debug("Verify cluster health system version issues found: {}", result);
            return result;
        } catch (Exception exp) {
            log.error(exp.getMessage(), exp);
            return false;
        }
    }

    /**
     * Guard run before vSphere inventory calls; it throws UnsupportedOperationException instead of
     * a later NullPointerException.
     */
    private void checkVsphereClientForNull() {
        if (null == vcManager.getClient()) {
            throw new UnsupportedOperationException("Operation not supported, VsphereClient is null");
        }
    }

    /**
     * Guard run before vSAN stub creation; it throws UnsupportedOperationException when no vSAN
     * client was built.
     */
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
        // Stretched cluster system stub, created only after the vSAN client guard passes.
        checkVsanClientForNull();
        return vsanClient
                .createStub(VsanVcStretchedClusterSystem.class, "vsan-stretched-cluster-system");
    }

    /**
     * This function will check if auto managed RAID is enabled on the cluster.
     */
    public boolean isVsanManagedRaidEnabledForCluster(String clusterMoid) {
        checkVsanClientForNull();
        try {
            log.info("Checking auto managed RAID configuration for cluster {}.", clusterMoid);
            ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
            ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(clusterMor);
            // Only ESA clusters can report true; a missing config, ESA off, no auto RAID config or
            // any failure all lead to false.
            if (configInfoEx != null && BooleanUtils.isTrue(configInfoEx.getVsanEsaEnabled())) {
                log.info("vSAN ESA/Storage is enabled on cluster {}", clusterMoid);
                VsanEsaConfigInfo vsanEsaConfigInfo = configInfoEx.getVsanEsaConfigInfo();
                log.debug("vSAN ESA config info: {}", vsanEsaConfigInfo);
                if (vsanEsaConfigInfo != null && vsanEsaConfigInfo.getAutoRAIDConfig() != null) {
                    Boolean isVsanAutoRaidEnabled = vsanEsaConfigInfo.getAutoRAIDConfig().isAssumeAutoManagedRAID();
                    log.info("Auto managed RAID status for cluster {} is {}.", clusterMoid, isVsanAutoRaidEnabled);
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
        return vsanClient
                .createStub(VsanVcClusterConfigSystem.class, "vsan-cluster-config-system");
    }

    /**
     * vCenter vSAN Capability System manager
     */
    public VsanCapabilitySystem getVsanCapabilitySystem() {
        checkVsanClientForNull();
        return vsanClient
                .createStub(VsanCapabilitySystem.class, "vsan-vc-capability-system");
    }

    /**
     * To check whether the passed host is a witness host or not
     */
    public boolean isWitnessHost(ManagedObjectReference host) {
        // Rejects a null host before calling vSAN; a VsanFault is wrapped into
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
        checkVsphereClientForNull();
        VSANWitnessHostInfo[] vsanWitnessHostInfos = null;
        try {
            ManagedObjectReference clusterMor = getClusterMorByMoid(vsanClusterMoid);
            // May be null when the cluster has no witness, which
            // isVsanClusterConfiguredWithWitness relies on.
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
            // The HostSystem reference is built from the given id and the HostSystem type name.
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
        // Any non-null result, even an empty array, counts as configured.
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
            // Only the first witness is removed; its reference is resolved again through its name,
            // so the call uses the inventory's unique host reference.
            VSANWitnessHostInfo[] vsanWitnessHostInfos = getVsanClusterWitnessHostInfo(vsanClusterMoid);
            if (ArrayUtils.isNotEmpty(vsanWitnessHostInfos)) {
                VSANWitnessHostInfo vsanWitnessHostInfo = vsanWitnessHostInfos[0];
                HostSystem witnessHost = vcManager.getClient()
                        .createStub(HostSystem.class, vsanWitnessHostInfo.getHost());
                String witnessHostIp = witnessHost.getName();
                ManagedObjectReference witnessHostMOR = vcManager.getUniqueHostMor(witnessHostIp);
                ManagedObjectReference taskRef = getVsanVcStretchedClusterSystem().removeWitnessHost(clusterMor, witnessHostMOR, null);
                TaskInfo taskInfo = vcManager.waitForTaskAndChildTasks(taskRef);
                // A finished but unsuccessful task raises VsphereOperationException, and the outer
                // catch wraps every exception, this one included, into another
                // VsphereOperationException.
                if (taskInfo.getState() != TaskInfo.State.success) {
                    String error = String.format("Removing witness from vSAN cluster %s task failed in task %s",
                            vsanClusterName, taskInfo.toString());
                    log.error(error);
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
        Assert.isTrue(cluster != null, "Cluster cannot be null");
        Assert.isTrue(reconfigSpec != null, "Reconfigure spec cannot be null");
        checkVsphereClientForNull();
        // The stub is created up front to get the cluster name for error messages.
        ClusterComputeResource clusterComputeResource = vcManager.getClient()
                .createStub(ClusterComputeResource.class, cluster);
        try {
            // Submits reconfigureEx on the vSAN cluster config system and waits for the task and
            // its children. A non-success state, a VsanFault or InvalidState all become
            // VsphereOperationException. Most cluster changes in this class go through this
            // method.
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
        vcManager.reconfigureConfigEx(cluster, configSpec);
    }

    /**
     * Witness kinds; getWitnessHostType maps option values 0, 1 and 2 to the first three values
     * and anything else to UNKNOWN_WITNESS_TYPE.
     */
    public static enum WitnessHostType {
        PHYSICAL_WITNESS_TYPE,
        VSAN_OSA_APPLIANCE_BASED_WITNESS,
        VSAN_ESA_APPLIANCE_BASED_WITNESS,
        UNKNOWN_WITNESS_TYPE,
    }

    /**
     * Parses the vCenter version: a major version of 7 gives 5, 8 or higher gives 10, and an
     * unparsable version returns 0.
     */
    public int getSupportedHciMeshClientCount() {
        try {
            String version = this.vcManager.getVersion();
            VMwareProductVersion vCenterVersion = new VMwareProductVersion(version);
            if (Integer.parseInt(vCenterVersion.getMajorVersion()) < 8) {
                return MAX_ALLOWED_CLIENT_MOUNT_70;
            } else {
                return MAX_ALLOWED_CLIENT_MOUNT_80;
            }
        } catch (Exception ex) {
            log.error("Error occured while querying the version.", ex);
        }
        return 0;
    }

    /**
     * Public entry that requires a witness host IP, then delegates to
     * configureVsanFaultDomainsForCluster, which itself treats the witness as optional.
     */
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

    /**
     * Returns null, meaning no disks are passed, for an ESA appliance witness when the cluster
     * claims disks automatically. Otherwise every eligible witness SSD of at least 350 GiB becomes
     * a singleTier disk in the spec, which may end up holding no disks.
     */
    private AddStoragePoolDiskSpec prepareStoragePoolSpecForWitness(String witnessHostIp,
            ManagedObjectReference witnessHostMor, boolean vsanEsaAutoDiskClaimEnabled) {
        if (vsanEsaAutoDiskClaimEnabled && getWitnessHostType(witnessHostIp) == WitnessHostType.VSAN_ESA_APPLIANCE_BASED_WITNESS) {
            log.info("Given witness host is vSAN ESA ovf based host, no need to extract disk related info.");
            return null;
        }

        List<String> diskNames = getStoragePoolEligibleDisksFromWitness(witnessHostMor);
        List<StoragePoolDisk> storagePoolDiskList = new ArrayList<>();
        for (String diskName : diskNames) {
            StoragePoolDisk storagePoolDisk = new StoragePoolDisk();
            storagePoolDisk.setDiskName(diskName);
            storagePoolDisk.setDiskType("singleTier");
            storagePoolDiskList.add(storagePoolDisk);
        }
        AddStoragePoolDiskSpec addStoragePoolDiskSpec = new AddStoragePoolDiskSpec();
        addStoragePoolDiskSpec.setHost(witnessHostMor);
        addStoragePoolDiskSpec.setDisks(storagePoolDiskList.toArray(StoragePoolDisk[]::new));
        return addStoragePoolDiskSpec;
    }

    /**
     * Inspects the witness host's SCSI LUNs directly: each disk is copied with getVsanScsiDisk and
     * must have no partitions, be SSD and meet the size minimum. Errors are logged and return the
     * disks found so far.
     */
    private List<String> getStoragePoolEligibleDisksFromWitness(ManagedObjectReference witnessHostMor) {
        List<String> storagepoolEligibleDisks = new ArrayList<>();
        try {
            HostSystem hostSystem = this.vcManager.getClient().createStub(HostSystem.class, witnessHostMor);
            ScsiLun[] scsiLuns = hostSystem.getConfig().getStorageDevice().getScsiLun();
            StorageSystem storageSystem = this.vcManager.getClient().createStub(StorageSystem.class,
                    hostSystem.getConfigManager().getStorageSystem());
            for (ScsiLun scsiLun : scsiLuns) {
                if (scsiLun instanceof ScsiDisk) {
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
     * Example: 734003200 blocks of 512 bytes are exactly 350 GiB, which just meets the minimum.
     */
    private boolean isWitnessDiskSizeSatisfiable(ScsiDisk scsiDisk) {
        long scsiDiskCapacity = convertByteToGb(scsiDisk.getCapacity());
        return scsiDiskCapacity >= MIN_REQUIRED_WITNESS_DISK_SIZE;
    }

    /**
     * Data efficiency is all or nothing here: the same flag turns compression and deduplication on
     * or off together.
     */
    public void updateDedupOnClusterByMoid(String clusterMoid, Boolean dedup) {
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "vSAN Cluster moid cannot be null or empty");
        checkVsphereClientForNull();
        DataEfficiencyConfig dataEfficiencyConfig = new DataEfficiencyConfig();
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

    /**
     * Reads go through the vSAN cluster config system; every failure is wrapped into
     * VsphereOperationException.
     */
    public ConfigInfoEx getVsanClusterConfigInfo(ManagedObjectReference clusterMor) {
        Assert.isTrue(clusterMor != null, "ClusterMor is null");
        checkVsphereClientForNull();
        try {
            return getVsanVcClusterConfigSystem().getConfigInfoEx(clusterMor);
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
        // Host streams from getHostMors are closed by try-with-resources after being turned into
        // arrays.
        try (
                Stream<ManagedObjectReference> firstFdHostStream = this.vcManager.getHostMors(firstFdHostNames);
                Stream<ManagedObjectReference> secondFdHostStream = this.vcManager.getHostMors(secondFdHostNames); ) {
            ManagedObjectReference[] firstFdHosts = firstFdHostStream.toArray(ManagedObjectReference[]::new);
            ManagedObjectReference[] secondFdHosts = secondFdHostStream.toArray(ManagedObjectReference[]::new);
            // Validation happens after resolution, so host names that resolve to no hosts fail
            // here.
            Validate.notEmpty(firstFdHosts, "Array of first fault domain hosts cannot be null or empty");
            Validate.notEmpty(secondFdHosts, "Array of second fault domain hosts cannot be null or empty");
            Validate.notBlank(preferredFdName, "Preferred fault domain name cannot be null or empty");
            // The preferred domain must be one of the two; for example first A, second B and
            // preferred B passes.
            Validate.isTrue(
                    preferredFdName.equals(firstFdName) || preferredFdName.equals(secondFdName),
                    "Preferred fault domain needs to be either the first or the second fault domain");
            // Unequal host counts are only warned about, not rejected.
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
                // With a witness IP, ESA clusters pass an AddStoragePoolDiskSpec and OSA clusters
                // a DiskMapping; whichever is not used stays null, and all of them stay null when
                // no witness is given.
                if (StringUtils.isNoneBlank(witnessHostIp)) {
                    log.info("Getting witness host info and host mapping for witness {}.", witnessHostIp);
                    witnessHost = this.vcManager.getUniqueHostMor(witnessHostIp);
                    if (isVsanEsaEnabled(clusterMor)) {
                        boolean vsanEsaAutoDiskClaimEnabled = isVsanEsaAutoDiskClaimEnabled(clusterMor);
                        addStoragePoolDiskSpec = prepareStoragePoolSpecForWitness(witnessHostIp, witnessHost,
                                vsanEsaAutoDiskClaimEnabled);
                    } else {
                        // A null mapping here means the witness already has a disk group.
                        witnessDiskMapping = getWitnessVsanDiskMapping(witnessHostIp);
                    }
                }
                // One task converts the cluster, assigns the fault domains, adds the witness and
                // sets the preferred domain.
                ManagedObjectReference taskRef = getVsanVcStretchedClusterSystem()
                        .convertToStretchedCluster(clusterMor, vsanStretchedClusterFaultDomainConfig,
                                witnessHost, preferredFdName, witnessDiskMapping, addStoragePoolDiskSpec);
                TaskInfo taskInfo = this.vcManager.waitForTaskAndChildTasks(taskRef);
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

    /**
     * Reads the ESA config info; false when it is absent or its HCL disk claim flag is not true.
     */
    public boolean isVsanEsaAutoDiskClaimEnabled(ManagedObjectReference mor) {
        ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(mor);
        VsanEsaConfigInfo vsanEsaConfigInfo = configInfoEx.getVsanEsaConfigInfo();
        return vsanEsaConfigInfo != null && BooleanUtils.isTrue(configInfoEx.getVsanEsaConfigInfo().getHclDiskClaimEnabled());
    }

    /**
     * Stretches a compute-only cluster by reconfiguring its fault domains. When remote datastores
     * are mounted, the server cluster site affinities are rebuilt in the same ReconfigSpec so they
     * refer to the new fault domain names.
     */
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
            reconfigSpec.setModify(true);
            // A null result means nothing remote is mounted and the server cluster config is left
            // out of the spec.
            ManagedObjectReference[] mountedDatastores = getMountedRemoteVsanDatastores(vsanClusterMoid);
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

    /**
     * Builds one server cluster entry per saved datastore configuration, keeping each topology and
     * remapping asymmetric site affinity to the new client fault domain names.
     */
    private VcRemoteVsanServerClusterConfig prepareServerClusterConfig(
            List<Map<String, String>> datastoreConfigurationList, String firstFdName, String secondFdName) {
        List<VcRemoteVsanServerClusterInfo> serverClusterInfoList = new ArrayList<>();
        for (Map<String, String> datastoreConfiguration : datastoreConfigurationList) {
            UuidService uuidService = new UuidService();
            VcRemoteVsanServerClusterInfo vcRemoteVsanServerClusterInfo = new VcRemoteVsanServerClusterInfo();
            String datastoreUuid = datastoreConfiguration.get("remoteDatastoreUuid");
            String networkTopology = datastoreConfiguration.get("networkTopology");
            ManagedObjectReference serverCluster = getParentClusterForDatastore(datastoreUuid);
            ClusterComputeResource cluster = getVcCluster(serverCluster.getValue());
            // The cluster UUID in the spec is the datastore UUID converted by UuidService.
            vcRemoteVsanServerClusterInfo.setClusterUuid(uuidService.convertToUuidFormat(datastoreUuid));
            vcRemoteVsanServerClusterInfo.setNetworkTopology(networkTopology);
            // Asymmetric topology pins each server site to a client site: the saved server
            // affinity maps to firstFdName and the server cluster's other fault domain to
            // secondFdName. Example: server domains A (preferred) and B, saved affinity A, client
            // domains X and Y give A to X and B to Y.
            if (networkTopology.equals(getAsymmetricTopology())) {
                String serverMappingToPrimarySite = datastoreConfiguration.get("serverSiteAffinity");
                String serverMappingToSecondarySite = null;
                Map<String, String> serverFaultDomain = getFaultDomainNames(cluster);
                // Iterates the preferred and secondary names from getFaultDomainNames and keeps
                // the one that differs from the primary.
                for (String serverFdName : serverFaultDomain.values()) {
                    if (!serverFdName.equals(serverMappingToPrimarySite)) {
                        serverMappingToSecondarySite = serverFdName;
                    }
                }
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
        // With no entries, the returned config has no server clusters set.
        if (!serverClusterInfoList.isEmpty()) {
            log.debug("Successfully prepared the remote server configuration {}", serverClusterInfoList);
            VcRemoteVsanServerClusterInfo[] vcRemoteVsanServerClusterInfos = serverClusterInfoList.stream()
                    .toArray(VcRemoteVsanServerClusterInfo[]::new);
            newConfig.setServerClusters(vcRemoteVsanServerClusterInfos);
        }

        return newConfig;
    }

    /**
     * The map key is the server site and the value the client site; a null or empty value leaves
     * the client site unset, as happens when unstretching.
     */
    private static List<RemoteVsanSiteAffinity> getRemoteVsanSiteAffinities(Map<String, String> affinity) {
        List<RemoteVsanSiteAffinity> remoteVsanSiteAffinityList = new ArrayList<>();
        for (Map.Entry<String, String> siteAffinityEntry : affinity.entrySet()) {
            RemoteVsanSiteAffinity remoteVsanSiteAffinity = new RemoteVsanSiteAffinity();
            RemoteVsanSite serverSite = new RemoteVsanSite();
            serverSite.setName(siteAffinityEntry.getKey());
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

    /**
     * Reads the current server cluster config and turns each entry into a string map:
     * networkTopology, remoteDatastoreUuid and, for asymmetric topology, either serverSiteAffinity
     * when there is one affinity or one client site to server site pair per affinity. Any failure
     * is rethrown as RuntimeException.
     */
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
                if (networkTopology.equals(getAsymmetricTopology())) {
                    RemoteVsanSiteAffinity[] remoteVsanSiteAffinities = vcRemoteVsanServerClusterInfo.getSiteAffinity();
                    // A single affinity is saved under the serverSiteAffinity key; several are
                    // saved keyed by their client site name.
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
            throw new RuntimeException(ex);
        }
        return datastoreConfigurationList;
    }

  /**
   * To generate the {@link com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainsConfigSpec} for
   * given fault domain names and host names. It uses the {@link #getManagedObjectsForHostnames(List)}
   * to get a list of ManagedObjectReferences for the given host names, due to which hosts should be
   * present in the vCenter inventory. ManagedObjectReferences array and then the passed fault domain
   * names will be used to create a {@link VsanFaultDomainsConfigSpec}
   *
   * @param firstFdName       name of the first Fault Domain
   * @param firstFdHostNames  names of all the hosts that will become part of the first Fault Domain
   * @param secondFdName      name of the second Fault Domain
   * @param secondFdHostNames names of all the hosts that will become part of the second Fault Domain
   * @return fault domains config spec holding both fault domains
   */
  private VsanFaultDomainsConfigSpec getFaultDomainSpecForHosts(String firstFdName, List<String> firstFdHostNames,
                                                                String secondFdName, List<String> secondFdHostNames) {
    ManagedObjectReference[] firstFdHostMors = getManagedObjectsForHostnames(firstFdHostNames);
    ManagedObjectReference[] secondFdHostMors = getManagedObjectsForHostnames(secondFdHostNames);

    VsanFaultDomainSpec firstFdSpec = new VsanFaultDomainSpec(firstFdHostMors, firstFdName);
    VsanFaultDomainSpec secondFdSpec = new VsanFaultDomainSpec(secondFdHostMors, secondFdName);
    // Order is first domain, then second.
    VsanFaultDomainSpec[] vsanFaultDomainSpecs = new VsanFaultDomainSpec[]{firstFdSpec, secondFdSpec};

    VsanFaultDomainsConfigSpec vsanFaultDomainsConfigSpec = new VsanFaultDomainsConfigSpec();
    vsanFaultDomainsConfigSpec.setFaultDomains(vsanFaultDomainSpecs);

    return vsanFaultDomainsConfigSpec;
  }

  /**
   * Get ManagedObjectReferences of all the hosts based on the given host names
   *
   * @param hostNames names of the hosts
   * @return non-empty array of host ManagedObjectReferences without null elements
   */
  private ManagedObjectReference[] getManagedObjectsForHostnames(List<String> hostNames) {
    // Both emptiness and null elements are rejected, and every failure, assertion failures
    // included, leaves as VsphereOperationException.
    checkVsphereClientForNull();
    try (Stream<ManagedObjectReference> morStream = vcManager.getHostMors(hostNames)) {
      ManagedObjectReference[] hosts = morStream.toArray(ManagedObjectReference[]::new);
      Assert.isTrue(ArrayUtils.isNotEmpty(hosts), "Array of hosts cannot be null or empty");
      Assert.noNullElements(hosts, "Hosts array must contain non-null elements");
      return hosts;
    } catch (Exception ex) {
      log.error("Failed to get fault domains for hosts {}", hostNames, ex);
      throw new VsphereOperationException(ex);
    }
  }

  /**
   * Check if the vSAN Dedup is enabled on the given cluster.
   *
   * @param clusterMoid Managed object id of the vSAN cluster
   * @return Dedup status as a boolean value. True if dedup is enabled on the vSAN cluster
   */
  public boolean isVsanDedupEnableOnCluster(String clusterMoid) {
    Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "vSAN Cluster moid cannot be null or empty");
    checkVsphereClientForNull();

    try {
      ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
      ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(clusterMor);
      // A missing config or data efficiency section means deduplication is off.
      if (configInfoEx == null || configInfoEx.getDataEfficiencyConfig() == null) {
        return false;
      }
      return configInfoEx.getDataEfficiencyConfig().isDedupEnabled();
    } catch (Exception ex) {
      log.error("Failed to get dedup status on cluster {}", clusterMoid, ex);
      throw new VsphereOperationException(ex);
    }
  }

  /**
   * Check if the vSAN Dedup is enabled on the given cluster Moid.
   *
   * @param clusterMoid Managed object id of the vSAN cluster
   * @return Dedup status as a boolean value. True if dedup is enabled on the vSAN cluster
   */
  public boolean isVsanDedupEnableOnClusterByMoid(String clusterMoid) {
    Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "vSAN Cluster moid cannot be null or empty");
    checkVsphereClientForNull();

    try {
      ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
      ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(clusterMor);
      // Same rule: no config or no data efficiency section reads as off.
      if (configInfoEx == null || configInfoEx.getDataEfficiencyConfig() == null) {
        return false;
      }
      return configInfoEx.getDataEfficiencyConfig().isDedupEnabled();
    } catch (Exception ex) {
      log.error("Failed to get dedup status on cluster {}", clusterMoid, ex);
      throw new VsphereOperationException(ex);
    }
  }

  /**
   * Return the name of the preferred fault domain for the given vSAN Stretched Cluster moid
   *
   * @param clusterMoid Managed object id of the vSAN Stretched Cluster
   * @return Name of the Preferred Fault Domain
   */
  public String getPreferredFaultDomain(String clusterMoid) {
    try {
      ManagedObjectReference mor = getClusterMorByMoid(clusterMoid);
      // Preferred domain name as reported by the stretched cluster system; lookup failures become
      // VsphereOperationException.
      return getVsanVcStretchedClusterSystem().getPreferredFaultDomain(mor).getPreferredFaultDomainName();
    } catch (Exception ex) {
      log.error("Failed to query for preferred fault domain with cluster source ID {}", clusterMoid, ex);
      throw new VsphereOperationException(ex);
    }
  }

  /**
   * Fetch all vSAN stretched cluster config issue details
   * @param vsanStretchclusterName Name of the vSAN stretch cluster
   * @return Array of VSANStretchedClusterConfigIssueInfo,which contains all config issue details
   */
  public VSANStretchedClusterConfigIssueInfo[] getVsanStretchClusterConfigIssues(String vsanStretchclusterName) {
    log.debug("VsanManagerBase: getVsanStretchClusterConfigIssues execution started.");

    Assert.isTrue(StringUtils.isNotBlank(vsanStretchclusterName), "vSAN Cluster name cannot be null or empty");
    checkVsphereClientForNull();

    VSANStretchedClusterConfigIssueInfo[] vsanStretchedClusterConfigIssueInfos = null;

    try {
      // Resolves the cluster by name, unlike most neighboring methods, which take a moid.
      ManagedObjectReference clusterMor = getClusterMor(vsanStretchclusterName);
      vsanStretchedClusterConfigIssueInfos = getVsanVcStretchedClusterSystem().getStretchedClusterConfigIssues(clusterMor);
    } catch (Exception ex) {
      log.error("Failed to query Vsan stretch cluster {} for config issues", vsanStretchclusterName, ex);
      throw new VsphereOperationException(ex);
    }

    log.debug("VsanManagerBase: getVsanStretchClusterConfigIssues execution completed.");
    return vsanStretchedClusterConfigIssueInfos;
  }

  public boolean isVsanDedupEnableOnESAClusterByMoid(String clusterMoid) {
    Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "vSAN Cluster moid cannot be null or empty");
    checkVsphereClientForNull();
    try {
      ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
      // Non-ESA clusters always report false; otherwise the generic deduplication check decides.
      if (!isVsanEsaEnabled(clusterMor)) {
        return false;
      }
      return isVsanDedupEnableOnClusterByMoid(clusterMoid);
    } catch (Exception ex) {
      log.error("Failed to get dedup status on vSAN ESA configured cluster {} {}", clusterMoid, ex);
      throw new VsphereOperationException(ex);
    }
  }

  /**
   * Get the names of the hosts which are part of the secondary fault domain
   *
   * @param vsanStretchclusterMoid managed object id of the vSAN Stretch cluster
   * @return names of all the hosts that are part of the secondary fault domain
   */
  public List<String> getSecondaryFaultDomainHosts(String vsanStretchclusterMoid) {
    log.debug("VsanManagerBase: getSecondaryFaultDomainHosts execution started.");

    Assert.isTrue(StringUtils.isNotBlank(vsanStretchclusterMoid), "vSAN stretch cluster MOID cannot be null or empty");
    checkVsphereClientForNull();

    List<String> secondaryFaultDomainHostNames = new ArrayList<>();

    try {
      log.debug("vSAN stretch cluster MOID {} ", vsanStretchclusterMoid);
      ManagedObjectReference clusterMor = getClusterMorByMoid(vsanStretchclusterMoid);
      VSANPreferredFaultDomainInfo preferredFaultDomain = getVsanVcStretchedClusterSystem().getPreferredFaultDomain(clusterMor);
      String preferredFaultDomainName = preferredFaultDomain.getPreferredFaultDomainName();
      log.debug("Preferred FaultDomain Name {} ", preferredFaultDomainName);

      ClusterComputeResource clusterComputeResource = vcManager.getClusterByMoid(vsanStretchclusterMoid);
      ManagedObjectReference[] clusterHostMors = clusterComputeResource.getHost();

      // Witness hosts are not cluster members and are not seen here; hosts with an empty fault
      // domain name are skipped, and the comparison ignores case.
      for (ManagedObjectReference hostMor : clusterHostMors) {
        HostSystem hostSystem = vcManager.getClient().createStub(HostSystem.class, hostMor);
        ConfigInfo.FaultDomainInfo faultDomainInfo = getFaultDomainInfo(hostSystem);
        if (!faultDomainInfo.getName().equalsIgnoreCase(preferredFaultDomainName)
            && !faultDomainInfo.getName().isEmpty()) {
          secondaryFaultDomainHostNames.add(hostSystem.getName());
        }
      }
    } catch (Exception ex) {
      log.error("Failed to query vSAN stretch cluster with MOID {} for secondary fault domain hosts",
          vsanStretchclusterMoid, ex);
      throw new VsphereOperationException(ex);
    }
    log.debug("Secondary FaultDomain Host Names {}", secondaryFaultDomainHostNames);
    return secondaryFaultDomainHostNames;
  }

  /**
   * Fetch the names of the given hosts which are part of the Preferred Fault Domain
   *
   * @param vsanStretchclusterName name of the vSAN stretch cluster
   * @param hostNamesInInventory   names of the hosts to consider
   * @return Pair, whose left entry is the Preferred Fault domain name and right entry is a list of
   * names of the given hosts whose
   * {@link com.vmware.vim.binding.vim.vsan.host.ConfigInfo.FaultDomainInfo} is the Preferred Fault Domain
   */
  public Pair<String, List<String>> getPreferredFaultDomainHostsToFD(String vsanStretchclusterName, List<String> hostNamesInInventory) {
    Assert.isTrue(StringUtils.isNotBlank(vsanStretchclusterName), "vSAN stretch cluster name cannot be null or empty");
    checkVsphereClientForNull();

    List<String> prefferedFaultDomainHostNames = new ArrayList<>();
    String preferredFaultDomainName = null;

    try {
      log.debug("vSAN stretch cluster Name {} ", vsanStretchclusterName);
      ManagedObjectReference clusterMor = getClusterMor(vsanStretchclusterName);
      VSANPreferredFaultDomainInfo preferredFaultDomain = getVsanVcStretchedClusterSystem().getPreferredFaultDomain(clusterMor);
      preferredFaultDomainName = preferredFaultDomain.getPreferredFaultDomainName();
      log.debug("Preferred FaultDomain Name {} ", preferredFaultDomainName);

      // Looks the cluster entity up by name a second time to list its hosts.
      ClusterComputeResource clusterComputeResource = vcManager.getEntityByName(ClusterComputeResource.class, vsanStretchclusterName);
      ManagedObjectReference[] clusterHostMors = clusterComputeResource.getHost();

      for (ManagedObjectReference hostMor : clusterHostMors) {
        HostSystem hostSystem = vcManager.getClient().createStub(HostSystem.class, hostMor);
        // Only hosts named in hostNamesInInventory are considered.
        if (hostNamesInInventory.contains(hostSystem.getName())) {
          ConfigInfo.FaultDomainInfo faultDomainInfo = getFaultDomainInfo(hostSystem);
          if (faultDomainInfo.getName().equalsIgnoreCase(preferredFaultDomainName)
              && !faultDomainInfo.getName().isEmpty()) {
            prefferedFaultDomainHostNames.add(hostSystem.getName());
          }
        }
      }
    } catch (Exception ex) {
      log.error("Failed to query vSAN stretch cluster {} for preffered fault domain hosts", vsanStretchclusterName, ex);
      throw new VsphereOperationException(ex);
    }
    log.debug("Preferred faultDomain host names {}", prefferedFaultDomainHostNames);
    // The left value is the preferred name even when none of the given hosts belongs to it.
    return Pair.of(preferredFaultDomainName, prefferedFaultDomainHostNames);
  }

  /**
   * Reads the host vSAN config through its config manager and assumes the host has a vSAN system
   * reference.
   */
  private ConfigInfo.FaultDomainInfo getFaultDomainInfo(HostSystem hostSystem) {
    VsanSystem vsanSystem = vcManager.getClient().createStub(VsanSystem.class,
        hostSystem.getConfigManager().getVsanSystem());
    ConfigInfo hostConfigInfo = vsanSystem.getConfig();

    return hostConfigInfo.getFaultDomainInfo();
  }

  /**
   * To remove fault domains from the given cluster source ID
   *
   * @param vsanStretchclusterMoid source ID of the cluster
   */
  public void removeFaultDomains(String vsanStretchclusterMoid) {
    log.debug("VsanManagerBase: removeFaultDomains execution started.");

    try {
      ManagedObjectReference clusterMor = getClusterMorByMoid(vsanStretchclusterMoid);

      ClusterComputeResource clusterComputeResource = vcManager.getClusterByMoid(vsanStretchclusterMoid);

      com.vmware.vim.binding.vim.cluster.ConfigInfoEx configInfoEx =
          (com.vmware.vim.binding.vim.cluster.ConfigInfoEx) clusterComputeResource.getConfigurationEx();
      ConfigInfo[] configInfos = configInfoEx.getVsanHostConfig();
      List<VsanFaultDomainSpec> vsanFaultDomainsSpecList = new ArrayList<>();

      // Gives each vSAN host config its own spec with an empty name, which moves every host out of
      // its named fault domain in one reconfigure call.
      for (ConfigInfo configInfo : configInfos) {
        VsanFaultDomainSpec vsanFaultDomainsSpec = new VsanFaultDomainSpec();
        vsanFaultDomainsSpec.setName("");
        ManagedObjectReference[] hostMors = {configInfo.getHostSystem()};
        vsanFaultDomainsSpec.setHosts(hostMors);
        vsanFaultDomainsSpecList.add(vsanFaultDomainsSpec);
      }

      final VsanFaultDomainSpec[] vsanFaultDomainSpecArray = vsanFaultDomainsSpecList.toArray(VsanFaultDomainSpec[]::new);
      VsanFaultDomainsConfigSpec vsanFaultDomainsConfigSpec = new VsanFaultDomainsConfigSpec();
      vsanFaultDomainsConfigSpec.setFaultDomains(vsanFaultDomainSpecArray);

      ReconfigSpec reconfigSpec = new ReconfigSpec();
      reconfigSpec.setModify(true);
      reconfigSpec.setFaultDomainsSpec(vsanFaultDomainsConfigSpec);

      ManagedObjectReference taskRef = getVsanVcClusterConfigSystem().reconfigureEx(clusterMor, reconfigSpec);
      vcManager.waitForTaskAndChildTasks(taskRef);
    } catch (Exception ex) {
      log.error("Failed to remove fault domains for the cluster {} ", vsanStretchclusterMoid, ex);
      throw new VsphereOperationException(ex);
    }
    log.debug("VsanManagerBase: removeFaultDomains execution completed.");
  }

  /**
   * Fetch Vsan Disk Mapping Details for the witness host
   *
   * @param witnessHostIp IP of the witness host
   * @return {@link DiskMapping} for the witness host, or null if disks are already claimed
   * @throws Exception if the host or its disk mapping cannot be looked up
   */
  public DiskMapping getWitnessVsanDiskMapping(String witnessHostIp) throws Exception {
    log.debug("VsanManagerBase: getWitnessVsanDiskMapping execution started.");
    DiskMapping witnessVsanDiskMapping = null;
    ManagedObjectReference hostMor = vcManager.getUniqueHostMor(witnessHostIp);
    HostSystem hostSystem = vcManager.getClient().createStub(HostSystem.class, hostMor);

    //TODO: Might need to handle: if disk mapping fetch gives more than one mapping in array.
    if (null == getVsanDiskMapping(hostSystem)) {
      witnessVsanDiskMapping = claimDisksForWitnessHost(hostSystem);
    } else {
      log.debug("Disk mapping is already claimed for the witness {} ", witnessHostIp);
    }
    return witnessVsanDiskMapping;
  }

  /**
   * Claims Disk for the witness host
   *
   * @param hostSystem {@link HostSystem} Managed object reference of the witness host
   * @return {@link DiskMapping} for the witness host
   */
  private DiskMapping claimDisksForWitnessHost(HostSystem hostSystem) {
    // Only chooses disks; nothing is claimed on the host here. The first eligible SSD becomes the
    // cache disk, and every other eligible disk, further SSDs included, competes for the single
    // capacity slot, which goes to the highest block count. Example: SSD1 with 100 blocks, SSD2
    // with 300 and an HDD with 200 give cache SSD1 and capacity SSD2.
    log.debug("VsanManagerBase: claimDisksForWitnessHost execution started.");
    DiskMapping witnessVsanDiskMapping = new DiskMapping();

    ScsiLun[] scsiLuns = hostSystem.getConfig().getStorageDevice().getScsiLun();
    StorageSystem storageSystem = vcManager.getClient().createStub(StorageSystem.class,
        hostSystem.getConfigManager().getStorageSystem());

    for (ScsiLun scsiLun : scsiLuns) {
      if (scsiLun instanceof ScsiDisk) {
        ScsiDisk scsiDisk = getVsanScsiDisk((ScsiDisk) scsiLun);
        if (isEligibleDisk(scsiDisk, storageSystem)) {
          log.debug("Is SSD disk : {}", scsiDisk.isSsd());
          if (scsiDisk.isSsd() && null == witnessVsanDiskMapping.getSsd()) {
            witnessVsanDiskMapping.setSsd(scsiDisk);
          } else {
            if (null != witnessVsanDiskMapping.getNonSsd()
                && witnessVsanDiskMapping.getNonSsd().length > 0) {
              // Block counts are compared, not bytes, so disks with different block sizes are
              // ranked by count alone; a tie keeps the earlier disk.
              if (witnessVsanDiskMapping.getNonSsd()[0].getCapacity().getBlock() <
                  scsiDisk.getCapacity().getBlock()) {
                ScsiDisk[] nonSsd = new ScsiDisk[]{scsiDisk};
                witnessVsanDiskMapping.setNonSsd(nonSsd);
              }
            } else {
              ScsiDisk[] nonSsd = new ScsiDisk[]{scsiDisk};
              witnessVsanDiskMapping.setNonSsd(nonSsd);
            }
          }
        }
      }
    }

    // The mapping may be returned without an SSD or capacity disk; only the log depends on both
    // being set.
    if (null != witnessVsanDiskMapping
        && null != witnessVsanDiskMapping.getSsd()
        && null != witnessVsanDiskMapping.getNonSsd()
        && witnessVsanDiskMapping.getNonSsd().length > 0) {

      log.debug("Successfully claimed vSAN storage SSD disk {} and NonSSD disk {} for witness",
          witnessVsanDiskMapping.getSsd().getDisplayName(),
          witnessVsanDiskMapping.getNonSsd()[0].getDisplayName());
    }
    return witnessVsanDiskMapping;
  }

  /**
   * This method checks if the disk is eligible to be claimed for vSAN i.e the disk is not
   * partitioned.
   *
   * @param scsiDisk      SCSI disk
   * @param storageSystem Storage system
   * @return true- if the disk is not partitioned, false- if the disk has partitions.
   */
  private boolean isEligibleDisk(ScsiDisk scsiDisk, StorageSystem storageSystem) {
    // Any partition in the disk's partition spec makes it ineligible; a disk whose partition info
    // holds no partitions is eligible.
    String[] diskpath = new String[]{scsiDisk.getDevicePath()};
    DiskPartitionInfo[] partitionInfoList = storageSystem.retrieveDiskPartitionInfo(diskpath);
    for (DiskPartitionInfo partitionInfo : partitionInfoList) {
      DiskPartitionInfo.Specification spec = partitionInfo.spec;
      if (spec != null && spec.partition != null) {
        log.info("Device Name {} has partition! Hence not eligible.Total number of partions {} and partition format{}",
            partitionInfo.deviceName, spec.partition.length, spec.partitionFormat);
        return false;
      }
    }
    log.info("Disk is eligible");
    return true;
  }

  /**
   * Builds a new {@link ScsiDisk} copying the fields of the given disk, without its dynamic properties.
   */
  private ScsiDisk getVsanScsiDisk(ScsiDisk sDisk) {
    // Field-by-field copy that rebuilds nested value objects, so the result shares no durable
    // name, descriptor, capability, capacity or vSAN disk info object with the source; dynamic
    // properties are dropped.
    ScsiDisk scsiDisk = new ScsiDisk();
    ArrayList<ScsiLun.DurableName> durableNames = new ArrayList<>();
    ScsiLun.DurableName[] dNames = sDisk.getAlternateName();
    for (ScsiLun.DurableName dName : dNames) {
      ScsiLun.DurableName durableName = new ScsiLun.DurableName(dName.getNamespace(), dName.getNamespaceId(),
              dName.getData());
      durableNames.add(durableName);
    }
    scsiDisk.setAlternateName(durableNames.toArray(ScsiLun.DurableName[]::new));

    ArrayList<ScsiLun.Descriptor> descriptors = new ArrayList<>();
    ScsiLun.Descriptor[] dcs = sDisk.getDescriptor();
    for (ScsiLun.Descriptor dc : dcs) {
      ScsiLun.Descriptor descriptor = new ScsiLun.Descriptor(dc.getQuality(), dc.getId());
      descriptors.add(descriptor);
    }
    scsiDisk.setDescriptor(descriptors.toArray(ScsiLun.Descriptor[]::new));

    scsiDisk.setDynamicType(sDisk.getDynamicType());
    scsiDisk.setDynamicProperty(null);
    scsiDisk.setDeviceName(sDisk.getDeviceName());
    scsiDisk.setDeviceType(sDisk.getDeviceType());
    scsiDisk.setKey(sDisk.getKey());
    scsiDisk.setUuid(sDisk.getUuid());
    scsiDisk.setCanonicalName(sDisk.getCanonicalName());
    scsiDisk.setDisplayName(sDisk.getDisplayName());
    scsiDisk.setLunType(sDisk.getLunType());
    scsiDisk.setVendor(sDisk.getVendor());
    scsiDisk.setModel(sDisk.getModel());
    scsiDisk.setRevision(sDisk.getRevision());
    scsiDisk.setScsiLevel(sDisk.getScsiLevel());
    scsiDisk.setSerialNumber(sDisk.getSerialNumber());

    ScsiLun.DurableName dName = sDisk.getDurableName();
    scsiDisk.setDurableName((null != dName)
        ? new ScsiLun.DurableName(dName.getNamespace(), dName.getNamespaceId(), dName.getData()) : null);

    scsiDisk.setStandardInquiry(sDisk.getStandardInquiry());
    scsiDisk.setQueueDepth(sDisk.getQueueDepth());
    scsiDisk.setOperationalState(sDisk.getOperationalState());

    ScsiLun.Capabilities cs = sDisk.getCapabilities();
    scsiDisk.setCapabilities((null != cs)
        ? new ScsiLun.Capabilities(cs.isUpdateDisplayNameSupported()) : null);

    scsiDisk.setVStorageSupport(sDisk.getVStorageSupport());
    scsiDisk.setProtocolEndpoint(sDisk.getProtocolEndpoint());

    DiskDimensions.Lba la = sDisk.getCapacity();
    scsiDisk.setCapacity((null != la) ? new DiskDimensions.Lba(la.getBlockSize(), la.getBlock()) : null);

    scsiDisk.setDevicePath(sDisk.getDevicePath());
    scsiDisk.setSsd(sDisk.isSsd());
    scsiDisk.setLocalDisk(sDisk.getLocalDisk());
    scsiDisk.setPhysicalLocation(sDisk.getPhysicalLocation());
    scsiDisk.setEmulatedDIXDIFEnabled(sDisk.getEmulatedDIXDIFEnabled());

    VsanDiskInfo vdi = sDisk.getVsanDiskInfo();
    scsiDisk.setVsanDiskInfo(null != vdi ? new VsanDiskInfo(vdi.getVsanUuid(), vdi.getFormatVersion()) : null);

    return scsiDisk;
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
            // A stats object with a non-blank vSAN object UUID means the performance service is
            // on.
            VsanObjectInformation vsanObjectInformation = vsanPerformanceManager
                    .queryStatsObjectInformation(clusterMor);

            log.debug("VsanObjectInformation : {}", GsonUtil.toJson(vsanObjectInformation));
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
            // Any lookup or query failure becomes VsphereOperationException naming the cluster.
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
        // Enabling is a no-op when the service is already on; createStatsObject is called with a
        // null second argument.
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
        // Disabling is a no-op when the service is already off.
        if (!isVsanPerformanceServiceEnabled(clusterMoid)) {
            return;
        }
        log.debug("Disabling vSAN performance service for the cluster {}", clusterMoid);
        ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
        // A false return from deleteStatsObject becomes VsphereOperationException.
        if (getVsanPerformanceManager().deleteStatsObject(clusterMor)) {
            log.debug("Successfully disabled vSAN performance service for the cluster {}", clusterMoid);
        } else {
            throw new VsphereOperationException(String.format("Failed to disable vSAN performance service for the cluster %s ", clusterMoid));
        }
    }

    /**
     * Returns 1 when the witness already has a disk group, otherwise 1 or 0 depending on whether
     * the selection found an SSD.
     */
    public int getWitnessHostSsdCount(String witnessHostIp) throws Exception {
        Assert.isTrue(StringUtils.isNotBlank(witnessHostIp), "witnessHostIp cannot be null or empty");
        DiskMapping witnessVsanDiskMapping = getWitnessVsanDiskMapping(witnessHostIp);
        if (isWitnessDiskClaimed(witnessHostIp, witnessVsanDiskMapping)) {
            return 1;
        }
        return witnessVsanDiskMapping.getSsd() == null ? 0 : 1;
    }

    /**
     * The selection holds at most one capacity disk, so this is 0 or 1 as well.
     */
    public int getWitnessHostNonSsdCount(String witnessHostIp) throws Exception {
        Assert.isTrue(StringUtils.isNotBlank(witnessHostIp), "witnessHostIp cannot be null or empty");
        DiskMapping witnessVsanDiskMapping = getWitnessVsanDiskMapping(witnessHostIp);
        if (isWitnessDiskClaimed(witnessHostIp, witnessVsanDiskMapping)) {
            return 1;
        }
        ScsiDisk[] nonSsd = witnessVsanDiskMapping.getNonSsd();
        return nonSsd == null ? 0 : nonSsd.length;
    }

    /**
     * A null mapping is how getWitnessVsanDiskMapping signals that disks are already claimed.
     */
    private boolean isWitnessDiskClaimed(String witnessHostIp, DiskMapping witnessVsanDiskMapping) {
        if (witnessVsanDiskMapping == null) {
            log.debug("Disks are already claimed by witness {}...", witnessHostIp);
            return true;
        }
        return false;
    }

    /**
     * The expected node size is the cluster host count plus one when a witness exists; any host
     * whose vSAN member list has another length marks the cluster partitioned. Example: 4 hosts
     * with a witness expect 5 members, and a host seeing 4 returns true. Compute-only clusters are
     * skipped.
     */
    public boolean isVsanClusterPartitioned(String vsanClusterMoid) {
        log.debug("VsanManagerBase: isVsanClusterPartitioned execution started.");
        Assert.isTrue(StringUtils.isNotBlank(vsanClusterMoid), "vsanClusterName cannot be null or empty");

        if (isComputeOnlyCluster(vsanClusterMoid)) {
            log.info("Given cluster is compute only cluster, skipping partition validation.");
            return false;
        }
        ClusterComputeResource cluster = vcManager.getClusterByMoid(vsanClusterMoid);
        ManagedObjectReference[] hostRefs = cluster.getHost();
        int numberHostsInClusterNode = hostRefs.length;
        if (isVsanClusterConfiguredWithWitness(vsanClusterMoid)) {
            log.info("Given vSAN cluster {} is stretched cluster. Including witness host for partition check.", vsanClusterMoid);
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
                // A null member list fails the whole check through the catch below.
                if (null == hostSubClusterMemeberUuids) {
                    throw new VsphereOperationException(
                            String.format("Sub-Cluster Member UUIDs for the host %s is null", host.getName()));
                }

                log.debug("Sub-Cluster Member UUIDs {} for the host {} ", Arrays.toString(hostSubClusterMemeberUuids),
                        host.getName());
                if (hostSubClusterMemeberUuids.length != numberHostsInClusterNode) {
                    log.debug("vSAN cluster has disk partitioned");
                    return true;
                }

            } catch (Exception ex) {
                log.error("Failed to get host {} vSAN system details with error message {}", host.getName(),
                        ex.getMessage());
                throw new VsphereOperationException(ex);
            }
        }
        log.debug("VsanManagerBase: isVsanClusterPartitioned execution completed.");
        return false;
    }

    public String getVcenterInstanceUuid() {
        return vcManager.getInstanceUuid();
    }

    /**
     * Reads the vSAN config system's view, while the ClusterComputeResource overload reads the
     * vSphere cluster configuration.
     */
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


    /**
     * Casts the configuration to the cluster ConfigInfoEx type and reads its vSAN enabled flag.
     */
    public boolean isVsanEnabledOnCluster(ClusterComputeResource clusterComputeResource) {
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
        // The cluster UUID comes from the vSAN default config inside the vSphere cluster
        // configuration.
        com.vmware.vim.binding.vim.cluster.ConfigInfoEx configInfoEx = (com.vmware.vim.binding.vim.cluster.ConfigInfoEx) clusterComputeResource.getConfigurationEx();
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

    /**
     * Converts the cluster UUID into datastore UUID form with UuidService;
     * getParentClusterForDatastore does the opposite conversion before comparing.
     */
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
            // A null capability throws inside the try, so it is caught and yields false, just like
            // lookup failures.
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

    /**
     * Unlike isClusterCapable, a null capability leaves as VsphereException.
     */
    public boolean isVcenterCapable(String capabilityToCheck) {
        if (capabilityToCheck == null) {
            log.error("Empty Capability to verify provided");
            throw new VsphereException("Empty Capability to verify provided");
        }
        boolean isCapability = false;

        // A null cluster sends no target list to the capability query.
        isCapability = isClusterMorefCapable(null, capabilityToCheck);
        if (isCapability)
            return isCapability;

        return isCapability;
    }

    /**
     * A null cluster sends no target array; the result is true when any returned capability set
     * contains the name, ignoring case. Failures give false.
     */
    private boolean isClusterMorefCapable(ManagedObjectReference clusterMoid, String capabilityToCheck) {
        log.info("Checking if cluster {} have {} capability supported.", clusterMoid, capabilityToCheck);
        try {
            VsanCapabilitySystem vsanCapabilitySystem = getVsanCapabilitySystem();
            ManagedObjectReference[] moRef = null;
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

    /**
     * Returns true or throws: validateFaultDomainExists raises RuntimeException for the first
     * missing domain name.
     */
    public boolean isFaultDomainExist(String clusterName, Set<String> faultDomains) throws Exception {
        Validate.notBlank(clusterName, "Cluster name cannot be empty");
        Validate.isTrue(CollectionUtils.isNotEmpty(faultDomains), "Input faultDomains cannot be empty");
        ManagedObjectReference clusterMor = getClusterMor(clusterName);
        Validate.notNull(clusterMor, "Cluster does not exist!");
        // The cluster is looked up by name a second time to read its configuration.
        ClusterComputeResource clusterComputeResource = vcManager.getEntityByName(ClusterComputeResource.class, clusterName);
        return isFaultDomainExists(clusterComputeResource, faultDomains);
    }

    private boolean isFaultDomainExists(ClusterComputeResource clusterComputeResource, Set<String> fdNames) {
        com.vmware.vim.binding.vim.cluster.ConfigInfoEx configInfoEx = (com.vmware.vim.binding.vim.cluster.ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        ConfigInfo[] configInfos = configInfoEx.getVsanHostConfig();
        validateFaultDomainExists(configInfos, fdNames);
        return true;
    }

    public List<String> getExistingHostOrVmGroups(ClusterComputeResource clusterComputeResource, Set<String> groupNames) {
        return vcManager.getExistingHostOrVmGroups(clusterComputeResource, groupNames);
    }

    public boolean doesVmHostRuleExist(ClusterComputeResource clusterComputeResource, String ruleName) {
        return vcManager.doesVmHostRuleExist(clusterComputeResource, ruleName);
    }

    /**
     * Validates every domain name first, which guarantees a matching config below; then updates
     * the hosts one at a time, waiting for each task before the next.
     */
    public void configureHostFaultDomain(String clusterMoid, Map<String, List<String>> faultDomainToHostsMap) throws Exception {

        Validate.notBlank(clusterMoid, "Cluster moid cannot be blank");
        Validate.isTrue(MapUtils.isNotEmpty(faultDomainToHostsMap), "Input faultDomain to hosts cannot be empty");
        ClusterComputeResource clusterComputeResource = vcManager.getClusterByMoid(clusterMoid);
        com.vmware.vim.binding.vim.cluster.ConfigInfoEx configInfoEx = (com.vmware.vim.binding.vim.cluster.ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        ConfigInfo[] configInfos = configInfoEx.getVsanHostConfig();
        validateFaultDomainExists(configInfos, faultDomainToHostsMap.keySet());
        faultDomainToHostsMap.forEach((faultDomain, hosts) -> {
            // The match is the first host config already in that domain; only its name is reused.
            ConfigInfo matchingConfigInfo = Arrays.stream(configInfos).filter(
                    configInfo -> configInfo.getFaultDomainInfo().getName().equals(faultDomain)).findFirst()
                    .orElse(null);
            for (String hostName : hosts) {
                VsanSystem vsanSystem = vcManager.getVsanSystemforHost(hostName);
                com.vmware.vim.binding.vim.vsan.host.ConfigInfo cInfo = new ConfigInfo();
                cInfo.faultDomainInfo = new ConfigInfo.FaultDomainInfo(
                        matchingConfigInfo.getFaultDomainInfo().getName());
                ManagedObjectReference taskRef = vsanSystem.update(cInfo);
                if (taskRef != null) {
                    log.debug("Wait for host fault domain update task to complete");
                    vcManager.waitForTask(taskRef);
                }
            }
        });
    }

    /**
     * Requires a witness. Renames every given host's fault domain, issuing all tasks before
     * waiting on any, then optionally makes the new name preferred using the first witness host.
     */
    public void renameFaultDomainForHosts(String clusterSourceId, List<ManagedObjectReference> hostMors, String faultDomainName, boolean isPrimaryFaultDomain)
            throws InvalidState, VsanFault {

        Validate.notBlank(clusterSourceId, "Cluster moid cannot be blank");
        Validate.notBlank(faultDomainName, "New fault domain name cannot be blank");
        Validate.notEmpty(hostMors, "Host managed object references cannot be empty");

        ClusterComputeResource cluster = vcManager.getClusterByMoid(clusterSourceId);
        VsanVcStretchedClusterSystem system = getVsanVcStretchedClusterSystem();

        VSANWitnessHostInfo[] witnessHostInfo = system.getWitnessHosts(cluster._getRef());
        Validate.notEmpty(witnessHostInfo, "Witness host must be configured for cluster " + cluster.getName());

        ConfigInfo configInfo = new ConfigInfo();
        ConfigInfo.FaultDomainInfo faultDomainInfo = new ConfigInfo.FaultDomainInfo();
        faultDomainInfo.setName(faultDomainName);
        configInfo.setFaultDomainInfo(faultDomainInfo);

        // Issue all tasks at once and wait on all of them afterwards
        List<ManagedObjectReference> tasks = new ArrayList<>();
        for (ManagedObjectReference hostMor : hostMors) {
            VsanSystem vsanSystem = vcManager.getVsanSystemForHost(hostMor);
            // One ConfigInfo object is sent for every host, since it only carries the new domain
            // name.
            tasks.add(vsanSystem.update(configInfo));
        }
        for (ManagedObjectReference task : tasks) {
            vcManager.waitForTask(task);
        }

        if (isPrimaryFaultDomain) {
            system.setPreferredFaultDomain(cluster._getRef(), faultDomainName, witnessHostInfo[0].getHost());
        }
    }

    /**
     * True only when every given name resolves and that host's domain matches, ignoring case; an
     * unresolved name lowers the count. Example: three names with two in the domain give false.
     */
    public boolean isHostsInFaultDomain(String faultDomain, List<String> hosts) {
        try (Stream<ManagedObjectReference> morStream = vcManager.getHostMors(hosts)) {
            ManagedObjectReference[] hostMors = morStream.toArray(ManagedObjectReference[]::new);
            int count = 0;
            for (ManagedObjectReference hostMor : hostMors) {
                HostSystem hostSystem = vcManager.getClient().createStub(HostSystem.class, hostMor);
                ConfigInfo.FaultDomainInfo faultDomainInfo = getFaultDomainInfo(hostSystem);
                log.debug("FaulDomainInfo name {} ", faultDomainInfo.getName());
                if (!faultDomainInfo.getName().isEmpty() && (faultDomainInfo.getName().equalsIgnoreCase(faultDomain))) {
                    count++;
                } else {
                    log.info("Host {} does not belong to fault domain", hostSystem.getName());
                }
            }
            return count == hosts.size();
        }
    }

    /**
     * Assert.notEmpty raises IllegalArgumentException for empty inputs, and a missing domain
     * raises RuntimeException naming it.
     */
    private void validateFaultDomainExists(ConfigInfo[] clusterConfigInfos, Set<String> faultDomainNames) {
        Assert.notEmpty(faultDomainNames, "Fault domain names cannot be empty");
        Assert.notEmpty(clusterConfigInfos, "Cluster configuration cannot be empty");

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
        // In-use SSD and capacity disks are only checked for existence; the removal below takes
        // every disk mapping of the host, not just these lists.
        if (CollectionUtils.isEmpty(cacheDisks) && CollectionUtils.isEmpty(capacityDisks)) {
            log.debug("Remove disks partitions in hosts: {} No disks found", esxiRemoteEndpoint.getAddress());
            return;
        }

        Optional<ManagedObjectReference> hostMoRef = vcManager.findHostByDnsOrIp(esxiRemoteEndpoint.getAddress());
        // get() throws NoSuchElementException when vCenter cannot find the host.
        removeVsanDiskGroup(hostMoRef.get());
    }

    /**
     * Direction for prepareFinalDatastoreList: MOUNT adds datastores, UNMOUNT removes them.
     */
    public enum DatastoreUpdateMode {
        MOUNT, UNMOUNT
    }

    //************************************************************************************
    //********************************  DISKS  *******************************************
    //************************************************************************************

    private VsanDiskManagementSystem getVsanDiskManagementSystem() {
        // Host-level disk management system; it resolves only when the vSAN client is connected to
        // an ESXi host.
        return vsanClient.createStub(VsanDiskManagementSystem.class, "ha-vsan-disk-management-system");
    }

    /**
     * Removes all the storage pool disk for a given host
     *
     * @param esxiHostFqdn
     */
    public final void removeStoragePoolDisks(String esxiHostFqdn) throws VsphereOperationException {
        // Deletes every storage pool disk reported by the host-level disk management system in one
        // call; the noAction decommission mode moves no data off the disks first. Failures become
        // VsphereOperationException.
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
                    maintenanceSpec.setVsanMode(
                            new DecommissionMode(DecommissionMode.ObjectAction.noAction.toString()));
                    deleteSpec.setMaintenanceSpec(maintenanceSpec);
                    String[] deleteDiskUuid = diskUuids.toArray(String[]::new);
                    deleteSpec.setDiskUuids(deleteDiskUuid);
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

        // Removes all disk mappings at once with noAction decommission, so no data is evacuated; a
        // host without mappings only logs an error.
        HostSystem hostSystem = vcManager.getClient().createStub(HostSystem.class, hostMoRef);
        DiskMapping[] diskMapping = getVsanDiskMapping(hostSystem);
        if (diskMapping != null) {
            VsanSystem vsanSystem = vcManager.getClient().createStub(VsanSystem.class,
                    hostSystem.getConfigManager().getVsanSystem());
            MaintenanceSpec maintenanceSpec = new MaintenanceSpec();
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
        // Maps each resolved host name to its vSAN fault domain name, which may be empty for hosts
        // outside any domain.
        HashMap<String, String> hostFaultDomainNameMap = new HashMap<>();

        try (Stream<ManagedObjectReference> morStream = vcManager.getHostMors(hostNames)) {
            ManagedObjectReference[] hostMors = morStream.toArray(ManagedObjectReference[]::new);
            for (ManagedObjectReference hostMor : hostMors) {
                HostSystem hostSystem = vcManager.getClient().createStub(HostSystem.class, hostMor);

                ConfigInfo.FaultDomainInfo faultDomainInfo = getFaultDomainInfo(hostSystem);
                hostFaultDomainNameMap.put(hostSystem.getName(), faultDomainInfo.getName());
            }
        }
        return hostFaultDomainNameMap;
    }

    public VirtualNic getVirtualNicForIp(String hostname, String ipAddress) {
        return vcManager.findVmknicByIp(hostname, ipAddress);
        }

    /**
     * Returns preferredFaultDomain and, for the first host in a different non-empty domain,
     * secondaryFaultDomain; when no such host exists only the preferred key is present. Errors are
     * logged and yield whatever was gathered.
     */
    public Map<String,String> getFaultDomainNames(ClusterComputeResource computeResource){
        Map<String,String> faultDomainNames = new HashMap<>();
        Validate.notNull(computeResource,"cluster resource must not be null");
        String clusterName = computeResource.getName();
        ManagedObjectReference clusterMor = computeResource._getRef();
        log.info("Getting fault domains name for given cluster {}",clusterName);
        try {

            VSANPreferredFaultDomainInfo preferredFaultDomain = getVsanVcStretchedClusterSystem()
                    .getPreferredFaultDomain(clusterMor);
            String preferredFaultDomainName = preferredFaultDomain.getPreferredFaultDomainName();
            faultDomainNames.put("preferredFaultDomain",preferredFaultDomainName);

            ManagedObjectReference[] hostMorefs = computeResource.getHost();
            for(ManagedObjectReference hostMor: hostMorefs){
                HostSystem hostSystem = vcManager.getClient().createStub(HostSystem.class, hostMor);
                ConfigInfo.FaultDomainInfo faultDomainInfo = getFaultDomainInfo(hostSystem);
                if(!faultDomainInfo.getName().equalsIgnoreCase(preferredFaultDomainName) && !faultDomainInfo.getName().isEmpty()){
                    faultDomainNames.put("secondaryFaultDomain",faultDomainInfo.getName());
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
        // Reference type name used to build the cluster reference from its moid.
        String CLUSTER_COMPUTE_RESOURCE = "ClusterComputeResource";
        String[] vsanHealthAlarmsArray = vsanHealthAlarmsToToggle.toArray(new String[0]);
        String[] emptyVsanHealthAlarmsArray = new String[]{};
        VsanVcClusterHealthSystem vsanVcClusterHealthSystem = getVsanVcClusterHealthSystem();
        if (vsanHealthAlarmsToToggle.size() == 0) {
            log.debug("No health alarms to toggle");
            return true;
        }

        if (!checkIsVsanEnabledOnClusterByMoid(clusterMorValue)) {
            log.info("{} is not vSAN enabled. Nothing to do.", clusterMorValue);
            return true;
        }
        log.info("Cluster {} is vSAN enabled", clusterMorValue);
        // Creates a managed object reference to our cluster
        ManagedObjectReference clusterMor = new ManagedObjectReference(CLUSTER_COMPUTE_RESOURCE, clusterMorValue);
        try {
            // Silencing passes the checks as the silenced set with an empty unsilenced set;
            // unsilencing swaps the two. An empty list or a cluster without vSAN returns true
            // before this call.
            Boolean result = vsanVcClusterHealthSystem.setVsanClusterSilentChecks(
                    clusterMor,
                    silence ? vsanHealthAlarmsArray : emptyVsanHealthAlarmsArray,
                    silence ? emptyVsanHealthAlarmsArray : vsanHealthAlarmsArray);
            log.debug("vSAN toggle health checks result: {}", result);
            return result;
        } catch (Exception e) {
            log.error("Toggling vSAN health alarms failed", e);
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
        // Switches the vSAN mode to compute only; fault domains are added in the same reconfigure
        // only for a stretched request with a non-empty map.
        ReconfigSpec reconfigSpec = new ReconfigSpec();
        reconfigSpec.setMode("Mode_Compute");
        reconfigSpec.setModify(true);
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

    /**
     * Each map entry becomes one fault domain named by its key and holding the resolved hosts of
     * its value.
     */
    private void addFaultDomainDetails(Map<String, List<String>> faultDomainToHostnameListMap, ReconfigSpec reconfigSpec) {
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
            // A missing mode counts as not compute only.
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
        if (StringUtils.isBlank(uuid)) {
            throw new NoSuchElementException("datastore UUID cannot be blank");
        }

        UuidService uuidService = new UuidService();
        String dsUuid = uuidService.convertToUuidFormat(uuid);
        // Scans every cluster and compares the normalized datastore UUID with each vSAN cluster
        // UUID, returning null when none match; a match is looked up again by name to return its
        // reference.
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
            List<ConfigInfo.NetworkInfo.PortConfig> portConfig = Arrays.asList(vsanHostConfigInfoNetworkInfo.getPort());
            // Null port entries are skipped; any failure, such as a host without vSAN system,
            // returns an empty list.
            return portConfig.stream().filter(Objects::nonNull)
                    .map(ConfigInfo.NetworkInfo.PortConfig::getDevice)
                    .toList();
        } catch (Exception e) {
            log.error("Failed to get vSAN vmk for host {}", host.getValue(), e);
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
        // Same scan as getParentClusterForDatastore, returning the cluster name.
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
        // Same scan, returning the cluster's moid.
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
        // Counts the client clusters of the server cluster's first datastore spec, which is cast
        // to ClientDatastoreConfig; no datastore config gives 0.
        int totalClientMounts = 0;
        try {
            log.info("Getting total mounts for remote datastore {}", datastoreUuid);
            ManagedObjectReference clusterMor = getParentClusterForDatastore(datastoreUuid);
            Validate.notNull(clusterMor, "Cluster does not exist!");
            ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(clusterMor);
            if (configInfoEx == null || configInfoEx.getDatastoreConfig() == null) {
                log.error("Unable to get the cluster configuration for {}", clusterMor);
                return 0;
            }
            if (configInfoEx.getDatastoreConfig().getDatastores() != null && configInfoEx.getDatastoreConfig().getDatastores().length > 0) {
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
        // Finds the server cluster by datastore UUID and checks it for a witness; a missing
        // cluster throws NoSuchElementException.
        if (StringUtils.isBlank(datastoreUuid)) {
            throw new NoSuchElementException("Datastore cluster uuid can not be blank.");
        }
        String clusterName = getParentClusterNameForDatastore(datastoreUuid);
        if (clusterName == null) {
            log.warn("Could not find parent cluster for datastore uuid {}", datastoreUuid);
            throw new NoSuchElementException("Cluster not found.");
        }
        ManagedObjectReference moRef = getClusterMor(clusterName);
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
        // Merges requested datastores with those already mounted, matching by moid value. Example:
        // mounted [ds1, ds2] with MOUNT [ds2, ds3] gives [ds1, ds2, ds3], and UNMOUNT [ds2] gives
        // [ds1]. With nothing mounted the input is returned as is, and failures return null.
        try {
            log.info("prepareFinalDatastoreList execution started.");
            ManagedObjectReference[] mountedDatastores = getMountedRemoteVsanDatastores(clusterMoid);

            //If no datastore is mounted, just return the given datastore morefs.
            if (Objects.isNull(mountedDatastores)) {
                log.info("There are no existing datastore mounted on cluster {}", clusterMoid);
                return datastoreMorefList;
            }

            // Copied into a LinkedList because Arrays.asList has a fixed size and cannot grow or
            // shrink.
            List<ManagedObjectReference> mountedDatastoreList = new LinkedList<>(Arrays.asList(mountedDatastores));
            log.info("Mounted datastores on cluster {} are {}.", clusterMoid, mountedDatastoreList);
            List<String> datastoreIds = mountedDatastoreList.stream()
                    .map(datastoreMor -> datastoreMor.getValue()).toList();

            switch (action){
                case MOUNT:
                    for (ManagedObjectReference datastoreMoref : datastoreMorefList) {
                        if (!datastoreIds.contains(datastoreMoref.getValue())) {
                            mountedDatastoreList.add(datastoreMoref);
                        }
                    }
                    log.info("Final datastore list for cluster {} after adding new datastore to the list. {}",clusterMoid, mountedDatastoreList);
                break;

                case UNMOUNT:
                    for (ManagedObjectReference datastoreMoref : datastoreMorefList) {
                        if (datastoreIds.contains(datastoreMoref.getValue())) {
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
        // The given array replaces the cluster's remote datastore list, so it must hold every
        // datastore that should stay mounted, as prepareFinalDatastoreList builds it.
        try {
            log.info("updateRemoteDatastoreConfig execution started.");
            ManagedObjectReference moRef = getClusterMorByMoid(clusterMoid);
            AdvancedDatastoreConfig advancedDatastoreConfig = new AdvancedDatastoreConfig();
            ReconfigSpec reconfigSpec = new ReconfigSpec();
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
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid),"vSAN Cluster moid cannot be null or empty");
        ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
        ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(clusterMor);
        return configInfoEx.getServerClusterConfig();
    }

    /**
     * Empty datastore and server cluster configs with modify set clear all remote mounts and
     * server affinities of the cluster.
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

    public int getMaxPatience() {
        return MAX_PATIENCE;
    }

    /**
     * Null when the cluster has no config, no datastore config, or one that is not an
     * AdvancedDatastoreConfig; otherwise the remote datastore array, which may itself be null.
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

        // Adds the client moid to the caller's list, so that list must be mutable and is changed
        // for the caller.
        clusterMoids.add(clientClusterMoid);
        VsanCapability[] vsanCapability = getVsanCapabilitySystem().getCapabilities(
                getClusterMorsForMountWorkflow(clusterMoids));
        // A cluster-wide failure is stored under the null key, which HashMap allows.
        if (vsanCapability == null || vsanCapability.length == 0) {
            log.error("Failed to get vsan capability for clusters. Check cluster's vSAN health.");
            result.put(null, new ArrayList<>(Arrays.asList("emptyClusterCapability")));
        }

        // Any target lacking the remote datastore capability marks the whole run under the BOM key
        // and skips every per-datastore precheck below.
        ArrayList<String> targets = targetsWithRemoteDatastoreCapabilityUnsupported(vsanCapability);
        if (!targets.isEmpty()) {
            log.debug("List of targets with outdated BOM {}", targets);
            result.put("BOM", new ArrayList<>(Arrays.asList("remoteDatastoreCapabilityNotSupported")));
        }

        ManagedObjectReference clientCluster = getClusterMorByMoid(clientClusterMoid);
        if (clientCluster == null) {
            result.put(null, new ArrayList<>(Arrays.asList("clusterNotFound")));
        } else {
            for (String datastoreUuid : datastoreUuids) {
                VcRemoteVsanServerClusterInfo serverClusterInfo = new VcRemoteVsanServerClusterInfo();
                ArrayList<String> perDsResult = new ArrayList<>();
                ManagedObjectReference datastore = null;
                if (!StringUtils.isBlank(datastoreUuid)) {
                    // Finds the datastore whose container id equals the UUID by scanning all vSAN
                    // datastores.
                    for (ManagedObjectReference datastoreMor : vcManager.getAllVsanDatastores()) {
                        Datastore ds = vcManager.getClient().createStub(Datastore.class, datastoreMor);
                        if (ds.getInfo().getContainerId().equals(datastoreUuid)) {
                            datastore = datastoreMor;
                            break;
                        }
                    }
                    // With rekey intervals given, the precheck carries a data-in-transit
                    // encryption config for this datastore; the interval is null for UUIDs missing
                    // from the map.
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
                // The precheck only runs for datastores that were found and when no target is
                // outdated.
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
                            // Only red items add entries, one per reason key.
                            if (item.getStatus().equals("red") && item.getReason().length != 0) {
                                for (LocalizableMessage msg : item.getReason()) {
                                    perDsResult.add(msg.getKey());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failing precheck call marks BOM, while this datastore's own list may
                        // stay empty.
                        log.error("Failed to get vSAN remote datastore system", e);
                        result.put("BOM", new ArrayList<>(Arrays.asList("remoteDatastoreCapabilityNotSupported")));
                    }
                }
                result.put(datastoreUuid, perDsResult);
            }
        }
        log.debug("VsanManagerBase: remote vSAN datastore mount precheck completed.");
        return result;
    }

    private VsanRemoteDatastoreSystem getVsanRemoteDatastoreSystem() {
        checkVsanClientForNull();
        return vsanClient.createStub(VsanRemoteDatastoreSystem.class,
                "vsan-remote-datastore-system");
    }

    /**
     * Resolves the given cluster moids to an array of cluster references without duplicates.
     */
    public ManagedObjectReference[] getClusterMorsForMountWorkflow(List<String> clusterMoids)
            throws Exception {
        // The HashSet removes duplicate references, for example when the client cluster also
        // appears among the server clusters; the array order is unspecified.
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
        // Exact, case-sensitive match of the capability name, unlike isGivenCapabilityPresent;
        // null entries are skipped.
        ArrayList<String> targets = new ArrayList<>();
        if (vsanCapability == null) {
            return targets;
        }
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

    /**
     * Turns off both vSAN and ESA on the cluster, as configureVsanEsaOnCluster sets both flags to
     * the same value.
     */
    public void disableVsanEsaOnCluster(ManagedObjectReference cluster) throws Exception {
        log.info("Disabling vSAN ESA on cluster {}.", cluster);
        configureVsanEsaOnCluster(cluster, false);
        log.info("vSAN ESA disabled successfully on {}", cluster);
    }

    /**
     * A missing default policy selection config or any failure reads as disabled.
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

    /**
     * Changes only the HCL disk claim flag and leaves the default policy selection out of the
     * spec.
     */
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
     * Sets the HCL disk claim flag and default policy selection to the same value in one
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

    /**
     * Only the default policy selection is set; the HCL disk claim flag is left out of the spec.
     */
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

    /**
     * Exactly one vSAN datastore must belong to the cluster; returns the renamed datastore's moid.
     */
    public String renameVsanDatastoreName(ManagedObjectReference cluster, String datastoreName) throws Exception {
        Assert.notNull(cluster, "Cluster cannot be null");
        Assert.notNull(datastoreName, "Datastore name cannot be null");
        checkVsphereClientForNull();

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
     * Enables HCL-based disk claim, then optionally renames the single vSAN datastore; returns its
     * moid, or null when no name is given. A rename failure is wrapped after the flag has already
     * been changed.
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

    /**
     * Wraps any reconfigure failure into a checked Exception.
     */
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
     * Sets the vSAN enabled flag and the ESA flag to the same status in the vSAN cluster config
     * part of the spec.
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

    /**
     * Lists names of cluster VMs that use the datastore; VMs whose properties cannot be read are
     * skipped without a log.
     */
    public List<String> getAllRegisteredVmsOnDatastore(String clusterMoid, ManagedObjectReference moRef) {
        Assert.notNull(clusterMoid, "Cluster cannot be null");
        checkVsphereClientForNull();

        log.info("Checking if any vms running on cluster {} with {} datastore.", clusterMoid, moRef.getValue());

        List<VirtualMachine> vmsOnCluster = vcManager.getVmsByClusterMoid(clusterMoid);
        List<String> vmsNames = new ArrayList<>();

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
     * Decides whether the connected product is at least major.maintenance. Examples for 8 and 3:
     * 8.0.3 passes, 8.0.2 fails, 9.0.0 passes because a higher major wins despite maintenance 0,
     * and 7.0.3 fails. Parse errors give false.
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
     * Exact, case-sensitive name match; hosts whose domain cannot be read get an empty name and
     * are left out unless faultdomainName is empty.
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

    public boolean isVdqApiSupported() {
        // 8.0U3 and above for VDQ api
        return isHostOnVersion(8, 3);
    }

    public boolean isVsanEsaSupportedOnHost() {
        // 8.0U2 and above for ESA
        return isHostOnVersion(8, 2);
    }

    public boolean isVsanMaxSupportedOnHost() {
        // 8.0U3 and above for VSAN Max
        return isHostOnVersion(8, 3);
    }

    /**
     * Get the vsan ESA status on given cluster MOR.
     * 
     * @param cluster Cluster mor
     * @return Is VSAN ESA enabled or not. It will return false if the status is
     *         not set.
     */
    public Boolean isVsanEsaEnabled(ManagedObjectReference cluster) {
        // A null ESA flag counts as false.
        ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(cluster);
        Boolean esaStatus = configInfoEx.getVsanEsaEnabled();

        return esaStatus != null ? esaStatus : false;
    }

    /**
     * Get the vsan ESA status on given cluster moid.
     * 
     * @param clusterMoid Cluster moid
     * @return Is VSAN ESA enabled or not. It will return false if the status
     *         cannot be read.
     */
    public boolean isVsanEsaEnabledOnCluster(String clusterMoid) {
        // Lookup failures are logged and read as ESA disabled.
        try {
            ManagedObjectReference moRef = getClusterMorByMoid(clusterMoid);

            return BooleanUtils.isTrue(isVsanEsaEnabled(moRef));
        } catch (Exception ex) {
            log.error("Failed to get vsan esa enablement status on given cluster {}.", clusterMoid, ex);
        }

        return false;
    }

    /**
     * Get the vsan Max status on given cluster MOID
     * 
     * @param clusterMoid Cluster moid
     * @return Is VSAN max enabled or not.
     */
    public boolean isVsanMaxEnabledOnCluster(String clusterMoid) {
        try {
            ManagedObjectReference moRef = getClusterMorByMoid(clusterMoid);

            return BooleanUtils.isTrue(isVsanMaxEnabled(moRef));
        } catch (Exception ex) {
            log.error("Failed to get vsan max enablement status on given cluster {}.", clusterMoid, ex);
        }

        return false;
    }

    /**
     * Get the vsan Max status on given cluster MOR
     * 
     * @param cluster Cluster mor
     * @return Is VSAN max enabled or not.
     */
    public Boolean isVsanMaxEnabled(ManagedObjectReference cluster) {
        // Compares with the storage mode ignoring case; a missing mode reads as false.
        ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(cluster);
        return Objects.nonNull(configInfoEx.getMode())
                && (configInfoEx.getMode().equalsIgnoreCase("Mode_Storage"));
    }

    public Boolean isLocalVsanEncryptionEnabledOnCluster(ManagedObjectReference cluster) {
        // Assumes a data-in-transit encryption config is present; a null flag counts as false.
        ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(cluster);
        Boolean isEncryptionEnabled = configInfoEx.getDataInTransitEncryptionConfig().getEnabled();
        return isEncryptionEnabled != null ? isEncryptionEnabled : false;
    }

    /**
     * Update the default DS policy to ESA recommended storage policy on given
     * vSAN cluster.
     * 
     * @param clusterMor Vsan Cluster mor.
     */
    public void updateDefaultDSPolicyRecommendationForEsa(ManagedObjectReference clusterMor)
            throws VsanFault, NotFound {
        // Waits for the recommendation task and its child tasks; failures are logged and rethrown
        // unchanged.
        try {
            VsanVcClusterHealthSystem vsanVcClusterHealthSystem = getVsanVcClusterHealthSystem();
            ManagedObjectReference taskMoref = vsanVcClusterHealthSystem
                    .updateDefaultDSPolicyRecommendation(clusterMor);
            vcManager.waitForTaskAndChildTasks(taskMoref);
        } catch (Exception ex) {
            log.error("Failed to updated the recommended storage policy on cluster.", ex);
            throw ex;
        }
    }

    /**
     * Create a vSAN system stub for host
     */
    private VsanSystem getVsanSystemForHost() {
        // Stub of the host-level vSAN system on the vSAN endpoint, which resolves only on a direct
        // host connection.
        checkVsanClientForNull();
        return vsanClient.createStub(VsanSystem.class, "vsanSystem");
    }

    /**
     * Prepare the VdqDisk info.
     *
     * @return Return the array of VdqDisk output.
     */
    public VdqDisk[] getVdqDiskInfo(String hostname) {
        // Rebuilds vdq-style records from the vSAN API for the connected host. Flags become 1 or
        // 0, size is bytes divided by 1048576, so 2097152 blocks of 512 bytes give 1024 MB, and
        // reason fields are set to None. A failure, such as a result that is not a DiskResultEx,
        // is logged and returns the records built so far.
        List<VdqDisk> vdqDisks = new ArrayList<VdqDisk>();

        try {
            VsanSystem vsanSystem = getVsanSystemForHost();
            DiskResult[] result = vsanSystem.queryDisksForVsan(null);

            for (DiskResult diskResult : result) {
                DiskResultEx disk = (DiskResultEx) diskResult;

                VdqDisk vdqDisk = new VdqDisk();

                vdqDisk.setName(disk.getDisk().getCanonicalName());
                vdqDisk.setVsanUuid(disk.getVsanUuid());
                vdqDisk.setState(disk.getState());
                vdqDisk.setStoragePoolState(disk.getStoragePoolDiskState());
                vdqDisk.setSSD(BooleanUtils.isTrue(disk.getDisk().ssd) ? 1 : 0);
                vdqDisk.setSizeMb((disk.getDisk().getCapacity().getBlock() * disk.getDisk().getCapacity().getBlockSize())
                        / SIZE_MB);
                vdqDisk.setPDL(0);

                vdqDisk.setVsanDirectDisk(BooleanUtils.isTrue(disk.isVsanDirectTagged()) ? 1 : 0);
                // Format type carries the block size as text, for example "512".
                vdqDisk.setFormatType(String.valueOf(disk.getDisk().getCapacity().getBlockSize()));
                vdqDisk.setCapacityFlash(BooleanUtils.isTrue(disk.getIsCapacityFlash()) ? "1" : "0");

                vdqDisk.setReason("None");
                vdqDisk.setStoragePoolReason("None");

                vdqDisks.add(vdqDisk);
            }
            log.info("Successfully prepared vdq disk info for host {}: {}", hostname, vdqDisks);
        } catch (Exception ex) {
            log.error("Error while querying vdq disks from API.", ex);
        }

        return convertListToArray(vdqDisks);
    }

    private VdqDisk[] convertListToArray(List<VdqDisk> vdqDisks) {
        VdqDisk[] array = new VdqDisk[vdqDisks.size()];
        return vdqDisks.toArray(array);
    }

    /**
     * Get the list of vdq disks using Vsan API.
     *
     * @param hostname ESXi IP address.
     * @return Array of VdqDisk
     */
    public VdqDisk[] getVdqDiskInfoFromApi(String hostname) {
        // Returns null, not an empty array, on a vCenter connection, so callers that iterate the
        // result need a host connection. The perf manager login happens before the query.
        VdqDisk[] vdqDisks = null;
        log.info("Querying vdq disk information from host {}", hostname);

        if (!vcManager.isVCenterServer()) {
            getVsanPerfManagerSession(hostname);
            vdqDisks = getVdqDiskInfo(hostname);

        } else {
            log.error("This API does not work on vCenter level.");
        }

        return vdqDisks;
    }

    /**
     * Sets or clears the capacity flash tag on the named disks through the host-level disk
     * management system.
     */
    private void updateCapacityFlashStatus(String[] canonicalName, boolean enabled) throws Exception {
        VsanDiskManagementSystem vsanDiskManagementSystem = getVsanDiskManagementSystem();

        vsanDiskManagementSystem.updateCapacityFlashStatusForDisks(canonicalName, enabled);
    }

    /**
     * Host connection only; logs the perf manager in, then changes the tags, and rethrows any
     * failure after logging it.
     */
    private void updateCapacityFlashTag(String hostname, String[] canonicalName, boolean enabled) throws Exception {
        VsanPerformanceManager vsanPerformanceManager = null;

        try {
            if (vcManager.isVCenterServer()) {
                log.error("Update capacity flash tag API is not supported at VC level.");
                throw new VsphereOperationException("Update capacity flash failed");
            } else {
                vsanPerformanceManager = getVsanPerfManagerSession(hostname);
                updateCapacityFlashStatus(canonicalName, enabled);
            }
        } catch (Exception ex) {
            log.error("Error while assiging capacity tag to {}.", hostname, ex);
            throw ex;
        }

        vsanPerformanceManager = null;
    }

    /**
     * Fetches the host's vSAN shared secret through vCenter's host lookup and logs the performance
     * manager in with it; callers run this before host-level vSAN calls.
     */
    private VsanPerformanceManager getVsanPerfManagerSession(String hostname) {
        VsanPerformanceManager vsanPerformanceManager;
        com.vmware.vim.binding.vim.host.VsanSystem vsanSystem = vcManager.getVsanSystemforHost(hostname);
        String secret = vsanSystem.fetchVsanSharedSecret();
        vsanPerformanceManager = getVsanPerformanceManager();
        vsanPerformanceManager.login(secret);

        return vsanPerformanceManager;
    }

    /**
     * Add the capacity flash tag to given set of disks.
     *
     * @param hostname       IP of the ESXi.
     * @param canonicalNames List of comma separated canonicalNames.
     */
    public void addCapacityFlashTag(String hostname, String[] canonicalNames) throws Exception {
        // Adds the tag; the same path with false would remove it.
        updateCapacityFlashTag(hostname, canonicalNames, true);
    }

    private boolean isRootUser() {
        return "root".equals(this.username);
    }

    /**
     * Bytes divided by 2^30 and truncated, despite the local name; for example 2147483648 blocks
     * of 512 bytes give 1024. A null capacity gives 0.
     */
    public long convertByteToGb(DiskDimensions.Lba capacity) {
        if (capacity != null) {
            double block = capacity.getBlockSize();
            double numBlock = capacity.getBlock();
            Double sizeInMB = (block * numBlock) / 1073741824.0;
            return Double.valueOf(sizeInMB).longValue();

        }
        return 0;
    }

    /**
     * Bytes divided by 2^20 without rounding; a null capacity gives 0.0.
     */
    public double getDiskSizeInMb(DiskDimensions.Lba capacity) {
        if (capacity != null) {
            double block = capacity.getBlockSize();
            double numBlock = capacity.getBlock();

            return (block * numBlock) / (1024.0 * 1024.0);
        }
        return 0.0;
    }

    /**
     * This API will check if xVC vSAN datastore is configured on given VC. This API
     * will return true for both server and client vSAN xvc datastore.
     *
     * @return True, if vSAN xVC datastore is configured and false otherwise.
     */
    public boolean isXVCdatastoreSourceConfigured() {
        try {
            log.info("Checking if any datastore source is configured or not.");
            boolean result;

            // An empty host list is passed to the datastore source query; any returned source
            // means a client configuration.
            String[] vcHost = new String[0];
            VsanRemoteDatastoreSystem vsanRemoteDatastoreSystem = getVsanRemoteDatastoreSystem();
            HciMeshDatastoreSource[] hciMeshDatastoreSources = vsanRemoteDatastoreSystem
                    .queryDatastoreSource(vcHost);

            result = ArrayUtils.isNotEmpty(hciMeshDatastoreSources);
            log.info("Is domain a xvc client domain: {}", result);

            // The server role is only checked when no client source was found.
            if (!result) {
                result |= isVcXvcDatastoreSourceServer();
                log.info("Is domain a xvc server domain: {}", result);
            }

            return result;
        } catch (Exception ex) {
            log.error("Error occured while quering the datastore source.", ex);
        }

        return false;
    }

    /**
     * Queries the clientVcenter model and treats more than one property value on the first result
     * item as a server; anything else, or any error, means not a server.
     */
    private boolean isVcXvcDatastoreSourceServer() {
        boolean isVcXvcServer = false;

        try {
            log.info("Checking if given vCenter server is xvc server vcenter.");

            XvcQuerySpec spec = new XvcQuerySpec();
            spec.setObjectModel("clientVcenter");
            VsanRemoteDatastoreSystem vsanRemoteDatastoreSystem = getVsanRemoteDatastoreSystem();
            XvcQueryResultSet[] xvcQueryResultSets = vsanRemoteDatastoreSystem
                    .queryHciMeshDatastores(new XvcQuerySpec[] { spec }, null);

            if (ArrayUtils.isNotEmpty(xvcQueryResultSets)) {
                XvcResultItem[] xvcResultItems = xvcQueryResultSets[0].getResultItems();

                if (ArrayUtils.isNotEmpty(xvcResultItems)
                        && ArrayUtils.isNotEmpty(xvcResultItems[0].getPropertyValues())) {
                    XvcQueryPropertyValue[] xvcQueryPropertyValues = xvcResultItems[0].getPropertyValues();

                    if (ArrayUtils.getLength(xvcQueryPropertyValues) > 1) {
                        isVcXvcServer = true;
                    }
                }
            }
        } catch (Exception ex) {
            log.info("Exception occurred while checking vcenter for xvc server.", ex);
        }

        log.info("Is given vCenter xvc datastore source server: {}", isVcXvcServer);

        return isVcXvcServer;
    }

    /**
     * Whether this cluster is part of HCI mesh configuration
     *
     * @param clusterMoId Moid of the cluster
     * @param clusterId   ID of the cluster
     * @return true if part of HCI mesh configuration; else false
     */
    public boolean isClusterXvcHCIMeshMember(String clusterMoId, String clusterId) {
        // True when a datastore spec lists cross-vCenter client clusters or the cluster mounts
        // cross-vCenter datastores; each spec is cast to XvcClientConfig, and errors yield false.
        log.info("Checking if cluster with source ID {} and  ID {} is part of xvc mount.", clusterMoId, clusterId);
        try {
            ManagedObjectReference cluster = getClusterMorByMoid(clusterMoId);
            ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(cluster);
            DatastoreConfig datastoreConfig = configInfoEx.getDatastoreConfig();
            if (configInfoEx == null || datastoreConfig == null) {
                log.error("Unable to get the cluster configuration for cluster with ID {}", clusterId);
                return false;
            }

            // Get the list of client information for the provided datastore
            DatastoreSpec[] datastoreSpecs = datastoreConfig.getDatastores();
            if (ArrayUtils.isNotEmpty(datastoreSpecs)) {
                for (DatastoreSpec datastoreSpec : datastoreSpecs) {
                    XvcClientConfig ds = (XvcClientConfig) datastoreSpec;
                    XVCClientInfo[] xvcClientInfos = ds.getXvcClusters();
                    if (ArrayUtils.isNotEmpty(xvcClientInfos)) {
                        log.info("Cluster with ID {} has xvc clients mounted", clusterId);
                        return true;
                    }
                }
            }
            log.info("Cluster with ID {} has no xvc clients mounted", clusterId);

            // Check for cross vCenter mounts
            XVCDatastoreConfig xvcDatastoreConfig = configInfoEx.getXvcDatastoreConfig();
            if (xvcDatastoreConfig != null && ArrayUtils.isNotEmpty(xvcDatastoreConfig.getXvcDatastores())) {
                log.info("Cluster with ID {} has cross vCenter mounts", clusterId);
                return true;
            }
            log.info("Cluster with ID {} does not have cross vCenter mounts", clusterId);
        } catch (Exception ex) {
            log.error("Failed to query the clients for given datastore", ex);
        }

        return false;
    }

    /**
     * Get the list of xvc remote datastores connected to the compute cluster
     *
     * @param clusterMoId Moid of the cluster
     * @param clusterId   ID of the cluster
     * @return list of remote datastores attached to compute cluster
     */
    public List<ManagedObjectReference> getClusterXvcRemoteDatastore(String clusterMoId, String clusterId) {
        // Returns the datastore references of cross-vCenter mounts; empty when there are none or
        // on error.
        log.info("Checking if cluster with source ID {} and  ID {} is part of xvc mount.", clusterMoId, clusterId);
        List<ManagedObjectReference> xvcRemoteDatastores = new ArrayList<ManagedObjectReference>();
        try {
            ManagedObjectReference cluster = getClusterMorByMoid(clusterMoId);
            ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(cluster);

            // Check for cross vCenter mounts
            XVCDatastoreConfig xvcDatastoreConfig = configInfoEx.getXvcDatastoreConfig();
            if (xvcDatastoreConfig != null && ArrayUtils.isNotEmpty(xvcDatastoreConfig.getXvcDatastores())) {
                log.info("Cluster with ID {} has cross vCenter mounts", clusterId);
                List<XVCDatastoreInfo> xvcDatastoreList = List.of(xvcDatastoreConfig.getXvcDatastores());
                for (XVCDatastoreInfo xvcDatastore : xvcDatastoreList) {
                    xvcRemoteDatastores.add(xvcDatastore.getDatastore());
                }
            }
            log.info("Cluster with ID {} have cross vCenter mounts with datastore {}", clusterId, xvcRemoteDatastores);
        } catch (Exception ex) {
            log.error("Failed to query the clients for given datastore", ex);
        }

        return xvcRemoteDatastores;
    }

    /**
     * Sends two query specs in one call, datastores and client clusters, each asking for the
     * property names held as keys in the Constants index maps.
     */
    public XvcQueryResultSet[] getDatastoresAndClientClusters() throws VsanFault {

        XvcQuerySpec datastoreSpec = new XvcQuerySpec();
        datastoreSpec.setObjectModel("datastore");
        datastoreSpec.setProperties(Constants.DATASTORE_INDEX_MAP.keySet().toArray(new String[0]));

        XvcQuerySpec clientClusterSpec = new XvcQuerySpec();
        clientClusterSpec.setObjectModel("clientCluster");
        clientClusterSpec.setProperties(Constants.CLIENT_CLUSTER_INDEX_MAP.keySet().toArray(new String[0]));

        XvcQuerySpec[] querySpecs = { datastoreSpec, clientClusterSpec };
        VsanRemoteDatastoreSystem vrds = getVsanRemoteDatastoreSystem();
        return vrds.queryHciMeshDatastores(querySpecs, null);

    }

    /**
     * Upload an HCL DB onto the vCenter
     *
     * @param hclContent Contents of the HCL file
     * @return true if upload was successful, false otherwise
     */

    public boolean uploadHclDb(String hclContent) {
        // Compresses the content and turns vSAN off afterwards when it was off before.
        return uploadHclDb(hclContent, true, true);
    }

    /**
     * On a direct host it records whether vSAN was on, logs the perf manager in and enables vSAN
     * with ESA before uploading, then turns vSAN off again after the attempts if it was off and
     * disableVsan allows. vCenter connections skip all of that. Up to three attempts are made; the
     * last exception is logged and false returned.
     */
    public boolean uploadHclDb(String hclContent, boolean needToCompress, boolean disableVsan) {
        VsanVcClusterHealthSystem vsanHealthSystem = getVsanVcClusterHealthSystem();
        String hcl = needToCompress ? this.getCompressedEncodedHcl(hclContent) : hclContent;
        int currentRetry = 0;
        Exception originalEx = null;
        boolean needToDisableVsan = true;
        VsanPerformanceManager vsanPerformanceManager = null;
        boolean response = false;

        if (!vcManager.isVCenterServer()) {
            if (isVsanEnabled()) {
                needToDisableVsan = false;
            }
            vsanPerformanceManager = getVsanPerfManagerSession(vcManager.getAddress());
            enableOrDisableVsanOnHost(true, true);
        }

        // The first success breaks out; each failure keeps its exception as the one logged at the
        // end.
        while (currentRetry++ < hclOpMaxRetry) {
            log.info("Uploading VSAN HCL. Attempt number {}", currentRetry);
            try {
                vsanHealthSystem.uploadHclDb(hcl);
                log.info("VSAN HCL was successfully uploaded.");

                response = true;
                break;
            } catch (Exception ex) {
                originalEx = ex;
                response = false;
                log.warn("Error when uploading VSAN HCL: {}", ex.getMessage(), ex);
            }

            log.info("Retrying vSAN HCL upload {}/{}", currentRetry, hclOpMaxRetry);
        }

        if (!vcManager.isVCenterServer()) {
            if (needToDisableVsan && disableVsan) {
                log.debug("Disabling vSAN service after uploading HCL");
                vcManager.disableVsanOnHostIfNotDisabled();
            }

            vsanPerformanceManager = null;
        }

        if (originalEx != null) {
            log.error("Failed to upload the VSAN HCL DB", originalEx);
        }

        return response;
    }

    /**
     * Encodes the given hcl String content to a compressed base64 encoded string.
     *
     * @param hclContent File content of HCL file
     * @return compressed base64 encoded string of the file content
     */
    private String getCompressedEncodedHcl(final String hclContent) {
        // getBytes uses the platform default charset. The inner try closes the GZIP stream before
        // the buffer is read, so its trailer is written; carriage returns are stripped from the
        // Base64 text.
        byte[] fileByteArray = hclContent.getBytes();

        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            try (GZIPOutputStream gzipos = new GZIPOutputStream(baos)) {
                gzipos.write(fileByteArray);
            }

            String base64EncodedGzipped = new String(
                    Base64.getEncoder().encode(baos.toByteArray()),
                    StandardCharsets.UTF_8);
            base64EncodedGzipped = base64EncodedGzipped.replace("\r", "").trim();
            log.debug("Created Base64 encoded gzipped string of input byte array");

            return base64EncodedGzipped;
        } catch (IOException ex) {
            throw new VsphereException("Failed to encode HCL file", ex);
        }
    }

    /**
     * Return the vSAN Cluster Health Summary
     */
    private VsanClusterHealthSummary getClusterHealthSummary(ManagedObjectReference cluster, String precheck,
            String[] fields, ManagedObjectReference[] hosts) {
        // A null cluster targets the connected host, fields limit which sections are filled, and
        // precheck selects a named check set; failures become VsphereException.
        VsanClusterHealthSummary clusterHealthSummary;
        VsanVcClusterHealthSystem vsanHealthSystem = getVsanVcClusterHealthSystem();
        try {
            // queryClusterHealthSummary() takes Moref
            clusterHealthSummary = vsanHealthSystem.queryClusterHealthSummary(cluster, null, null, false, fields, false,
                    precheck, hosts, null, null);
            return clusterHealthSummary;
        } catch (Exception ex) {
            throw new VsphereException("Failed to verify hcl status", ex);
        }
    }

    /**
     * Verify that the host is compliant with the HCL.
     *
     * @param precheck precheck passed to the cluster health query.
     * @return true for ok status, else false
     */
    public boolean verifyHclStatus(String precheck) {
        // Passes when overall health is green or info. On a host, vSAN is enabled with ESA for the
        // query and turned off afterwards only if it was off before. Failing tests of the first
        // group are logged at debug level, and any exception gives false.
        VsanClusterHealthSummary clusterHealthSummary;
        VsanPerformanceManager vsanPerformanceManager = null;
        boolean isHclVerified;

        try {
            isHclVerified = false;
            boolean needToDisableVsan = true;
            if (!vcManager.isVCenterServer()) {
                if (isVsanEnabled()) {
                    needToDisableVsan = false;
                }

                vsanPerformanceManager = getVsanPerfManagerSession(vcManager.getAddress());
                enableOrDisableVsanOnHost(true, true);

            }

            clusterHealthSummary = getClusterHealthSummary(null, precheck, new String[] { "groups" }, null);

            log.debug("Cluster health summary: {}", clusterHealthSummary);

            if (clusterHealthSummary.getOverallHealth().equals("green")
                    || clusterHealthSummary.getOverallHealth().equals("info")) {
                log.info("Successfully verified host HCL compatibility.");
                isHclVerified = true;
            }

            // Display HCL check group results summary
            VsanClusterHealthGroup[] healthGroups = clusterHealthSummary.getGroups();
            // Reads the first group directly, since only groups were requested.
            for (VsanClusterHealthTest healthGroup : healthGroups[0].getGroupTests()) {
                // Log the tests of the first group that ended in red or yellow
                if (healthGroup.getTestHealth().equals("red")
                        || healthGroup.getTestHealth().equals("yellow")) {

                    log.debug("HCL check failed for test {} due to {} status on host {}",
                            healthGroup.getTestName(), healthGroup.getTestHealth(),
                            vcManager.getAddress());
                }
            }

            if (needToDisableVsan) {
                enableOrDisableVsanOnHost(false, false);
            }
        } catch (Exception ex) {
            log.error("Failed to verify hcl status", ex);
            return false;
        }

        vsanPerformanceManager = null;

        return isHclVerified;
    }

    /**
     * Green or info overall health passes; every other outcome returns false, whichever groups are
     * present.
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
            if (clusterHealthSummary.getOverallHealth().equals("green")
                    || clusterHealthSummary.getOverallHealth().equals("info")) {
                log.info("Successfully verified host Vsan object health status.");
                return true;
            }
            VsanClusterHealthGroup[] groups = clusterHealthSummary.getGroups();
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
     * Holds the per-address semaphore for the whole change, so isVsanEnabled and other changes on
     * the same address wait. Up to three update tasks are tried with vsanStateRetryIntervalSeconds
     * between failed ones, returning true on the first success. vCenter connections raise
     * VsphereOperationException; other errors give false.
     */
    public boolean enableOrDisableVsanOnHost(boolean state, boolean isVsanEsaEnabled) {
        log.info("Changing vSAN state to {} for host {}", state, vcManager.getAddress());
        String address = vcManager.getAddress();
        Semaphore semaphore = lockForVsanSystem.computeIfAbsent(address, k -> new Semaphore(1));
        VsanSystem vsanSystem;
        int currentRetry = 0;
        boolean result = false;
        try {
            semaphore.acquire();
            log.debug("Lock acquired for changing vSAN service state on host {}", address);
            if (vcManager.isVCenterServer()) {
                throw new VsphereOperationException("Operation not supported on vCenter server.");
            } else {
                vsanSystem = getVsanSystemForHost();
            }
            while (currentRetry++ < VSAN_STATUS_RETRY_ATTEMPTS) {
                log.info("Changing vsan status to vSAN : {}, vSAN ESA : {} retry {}", state, isVsanEsaEnabled,
                        currentRetry);
                // Each attempt sends a fresh config setting both the vSAN and ESA flags.
                ConfigInfo vsanConfigInfo = new ConfigInfo();
                vsanConfigInfo.setEnabled(state);
                vsanConfigInfo.setVsanEsaEnabled(isVsanEsaEnabled);
                ManagedObjectReference taskMor = vsanSystem.update(vsanConfigInfo);
                TaskInfo taskInfo = vcManager.waitForTask(taskMor);
                if (taskInfo.getState() == TaskInfo.State.success) {
                    log.debug("Changed state of vSAN on host successfully.");
                    result = true;
                    break;
                } else {
                    log.warn("Retrying changing vSAN state on host after {} seconds", vsanStateRetryIntervalSeconds);
                    // If the interval field was not injected by Spring it stays 0, and retries
                    // follow without a pause.
                    TimeUnit.SECONDS.sleep(vsanStateRetryIntervalSeconds);
                }
            }
        } catch (VsphereOperationException ex) {
            throw ex;
        } catch (InterruptedException e) {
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
     * Host connection only. Enables vSAN if it is off, reads HCL info with the ESA precheck, and
     * collects disk names of controllers that are on the HCL, supported by the release and list
     * vsanEsa, keeping first-seen order without duplicates. The finally block turns vSAN off
     * unless disableServiceAsync is set, whatever its state before the call.
     */
    public List<String> getEsaCertifiedDisks(boolean disableServiceAsync) {
        if(this.vcManager.isVCenterServer()) {
            log.error("Get Esa certified disk method is not supported on the vCenter server.");
            throw new VsphereException("Invalid target.");
        }
        try{
            getVsanPerfManagerSession(vcManager.getAddress());
            // Enable vSAN service.
            if (!isVsanEnabled() ){
                log.debug("Enabling vSAN service in getEsaCertifiedDisks");
                enableOrDisableVsanOnHost(true, true);
            }
            VsanClusterHealthSummary clusterHealthSummary = getClusterHealthSummary(null,
                    "vsanEsaPrecheckForVCF", new String[]{"hclInfo"}, null);
            log.debug("Cluster health summary while getting ESA certified disks : {}", clusterHealthSummary);
            VsanClusterHclInfo vsanClusterHclInfo = clusterHealthSummary.getHclInfo();
            VsanHostHclInfo[] vsanHostHclInfos = vsanClusterHclInfo.getHostResults();
            Set<String> compatibleDisks = new LinkedHashSet<>();
            for (VsanHostHclInfo vsanHostHclInfo: vsanHostHclInfos){
                VsanHclControllerInfo[] vsanHclControllerInfos = vsanHostHclInfo.getControllers();
                for (VsanHclControllerInfo vsanHclControllerInfo: vsanHclControllerInfos){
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
                enableOrDisableVsanOnHost(false, false);
            }
        }
    }

    /**
     * The advanced option value must be numeric, or Integer.parseInt throws NumberFormatException;
     * a disconnected host gives UNKNOWN_WITNESS_TYPE without the option being read.
     */
    public WitnessHostType getWitnessHostType(String hostname) {
        log.info("Checking if {} is connected to vCenter or not.", hostname);
        if(!vcManager.isHostConnected(hostname)) {
            log.error("Witness host {} is not in connected state.", hostname);
            return WitnessHostType.UNKNOWN_WITNESS_TYPE;
        }
        log.info("Getting witness host type.");
        String witnessType = vcManager.getHostOperator(hostname).getAdvancedOptions("VSAN.HostDeployedFromWitnessOVF");
        log.info("Witness host type is : {}", witnessType);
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
     * Valid when the witness has at least one unpartitioned SSD of sufficient size; the host is
     * found by DNS name only.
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
        // Returns null instead of a list when the config is missing or any client reference has no
        // value; only the first datastore spec is read.
        List<String> clientClusterMoid = new ArrayList<>();
        Validate.notBlank(clusterMoid, "vSAN Cluster moid cannot be null or empty");
        try{
            log.info("Getting client cluster(s) for cluster {}", clusterMoid);
            ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
            Validate.notNull(clusterMor, "Cluster does not exist!");
            ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(clusterMor);
            if (configInfoEx == null || configInfoEx.getDatastoreConfig() == null) {
                log.error("Unable to get the cluster configuration for {}", clusterMor);
                return null;
            }
            if (configInfoEx.getDatastoreConfig().getDatastores() != null &&
                    configInfoEx.getDatastoreConfig().getDatastores().length > 0) {
                ClientDatastoreConfig ds = (ClientDatastoreConfig) (Object) configInfoEx.getDatastoreConfig().getDatastores()[0];
                for (ManagedObjectReference clusters : ds.getClusters()) {
                    String clientMoid = clusters.getValue();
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
        // A failed cast is caught and returns null, meaning no remote server cluster; a null input
        // passes the cast and returns null as well.
        AdvancedDatastoreConfig advancedDatastoreConfig= null;
        try {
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
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "vSAN Cluster moid cannot be null or empty");
        try{
            log.info("Checking if compute only cluster {} is stretched or not.", clusterMoid);
            // Clusters that are not compute only return false before any site fault domains are
            // read.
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
        // Groups host names by fault domain; hosts with no domain, or whose domain cannot be read,
        // are left out.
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
        // Set of the non-blank domain names across the cluster's hosts.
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
        // Returns an empty string on any failure, which callers treat as no domain.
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
     * On vCenter the vCenter capability system is used; on a host the perf manager is logged in
     * first and the host capability system is used. Failures give false.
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
            // Same choice of capability system as isComputeOnlyStretchSupported, checking for
            // mixed-mode mount support.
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
            // Same choice of capability system, checking for remote data-in-transit encryption
            // support.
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

    /**
     * Host capability system; refused with VsphereException on a vCenter connection.
     */
    private VsanCapabilitySystem getHostVsanCapabilitySystem() {
        checkVsanClientForNull();
        if(vcManager.isVCenterServer()) {
            log.error("Getting host capability system from vCenter connection is not supported.");
            throw new VsphereException("Invalid target.");
        }
        return this.vsanClient.createStub(VsanCapabilitySystem.class, "vsan-capability-system");
    }

    /**
     * Case-insensitive search across all returned capability sets; null entries are skipped and an
     * empty array gives false.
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
        // Maps each remote datastore to the moid of the cluster whose vSAN UUID matches its
        // container id; returns null if the config is not advanced, has no remote datastores, or
        // any parent cannot be found.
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
        // Exactly two fault domains are required and both are destroyed in one reconfigure; one or
        // three raise VsphereOperationException. Mounted remote datastores get their server
        // cluster config rebuilt without the named domain in the same spec.
        if (fdNames.size() != 2) {
            log.error("Fault domain size of compute only cluster should be equal to 2 but found {}",
                fdNames.size());
            throw new VsphereOperationException(new Exception("Fault domain exceeds expected size"));
        }
        ManagedObjectReference clusterMor = getClusterMorByMoid(vsanClusterMoid);
        // Each FaultDomainDestroySpec is stored in the VsanFaultDomainSpec array; set iteration
        // order decides the positions.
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

        // Consumes the given maps: the UUID and topology keys are removed, so what remains of an
        // asymmetric entry is its serverSiteAffinity or its client site to server site pairs.
        UuidService uuidService = new UuidService();
        List<VcRemoteVsanServerClusterInfo> serverClusterInfoList = new ArrayList<>();
        log.debug("FdName to remove provided in input is {}", preparedFdNameToRemove);
        for (Map<String, String> datastoreConfiguration : datastoreConfigurationList) {
            VcRemoteVsanServerClusterInfo vcRemoteVsanServerClusterInfo =
                new VcRemoteVsanServerClusterInfo();
            String datastoreUuid = datastoreConfiguration.get("remoteDatastoreUuid");
            datastoreConfiguration.remove("remoteDatastoreUuid");

            String networkTopology = datastoreConfiguration.get("networkTopology");
            datastoreConfiguration.remove("networkTopology");

            ManagedObjectReference serverCluster = getParentClusterForDatastore(datastoreUuid);

            vcRemoteVsanServerClusterInfo.setClusterUuid(uuidService.convertToUuidFormat(datastoreUuid));
            // Site affinity is only set for an asymmetric network topology.
            vcRemoteVsanServerClusterInfo.setNetworkTopology(networkTopology);
            if (networkTopology.equals(getAsymmetricTopology())) {
                // Example: pairs {X: A, Y: B} minus X leave {Y: B}, giving server site B with no
                // client site; a saved serverSiteAffinity entry stays as the single remaining
                // value. If more or fewer than one entry remains, the topology falls back to
                // symmetric with an empty affinity array.
                datastoreConfiguration.remove(preparedFdNameToRemove);
                Map<String, String> affinity = new HashMap<>();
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
        // Each map entry becomes an add operation on the named domain; every host name must
        // resolve, or get() throws NoSuchElementException before anything is sent.
        checkVsanClientForNull();
        Validate.notBlank(clusterMoid, "Cluster moid cannot be blank");
        log.info("Adding hosts in compute stretch cluster.");
        ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
        List<VsanFaultDomainSpec> faultDomainUpdateSpecs = new ArrayList<>();
        for (Map.Entry<String, List<String>> fdEntry : faultDomainToHostsMap.entrySet()) {
            List<ManagedObjectReference> hostMors = new ArrayList<>();
            log.info("Adding {} hosts to {} fault domain.", fdEntry.getValue(), fdEntry.getKey());
            for (String hostname : fdEntry.getValue()) {
                hostMors.add(vcManager.findHostByDnsOrIp(hostname).map(ManagedObjectReference.class::cast).get());
            }
            ManagedObjectReference[] hosts = hostMors.toArray(ManagedObjectReference[]::new);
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

    /**
     * Binds the given reference as a VsanSystem stub on the vSAN endpoint.
     */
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
        // The host's vSAN system reference is taken from vCenter and bound again on the vSAN
        // client. Every result is cast to DiskResultEx, and a disk counts when its storage pool
        // state is eligible and it is not tagged for vSAN Direct.
        log.debug("Get all storage pool eligible disks for host {}", hostMoRef);
        VsanSystem vcVsanSystem = vcManager.getVsanSystemForHost(hostMoRef);
        VsanSystem vsanSystem = getVsanSystemForHost(vcVsanSystem._getRef());
        DiskResult[] diskResults = vsanSystem.queryDisksForVsan(null);
        log.info("StoragePool eligible diskResults: {}", diskResults);
        List<DiskResult> disks = new ArrayList<>();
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
        // Submits one addStoragePoolDisks call for all hosts and waits for the task and its
        // children; a submission failure becomes VsphereOperationException.
        log.debug("Claiming disks manually for ESA cluster");
        VsanVcDiskManagementSystem vsanVcDiskManagementSystem = getVsanVcDiskManagementSystem();
        ManagedObjectReference taskMor;
        AddStoragePoolDiskSpec[] storagePoolDiskSpecs = prepareVsanEsaDiskClaimSpec(hostToStoragePoolDisksToClaim);
        try {
            taskMor = vsanVcDiskManagementSystem.addStoragePoolDisks(storagePoolDiskSpecs);
        } catch (Exception e) {
            log.error("Exception in claim disks for vSAN ESA cluster", e);
            throw new VsphereOperationException("Exception in claim disks for vSAN ESA cluster", e);
        }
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
        // One spec per host with each disk as singleTier; an empty disk list gives a spec with no
        // disks.
        List<AddStoragePoolDiskSpec> addStoragePoolDiskSpecs = new ArrayList<>();
        for (Map.Entry<ManagedObjectReference, List<String>> entry : hostToStoragePoolDiskMap.entrySet()) {
            List<StoragePoolDisk> storagePoolDisks = new ArrayList<>();
            List<String> disks = entry.getValue();
            for (String disk : disks) {
                StoragePoolDisk storagePoolDisk = new StoragePoolDisk();
                storagePoolDisk.setDiskName(disk);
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
        // vCenter only. Applies the same HCL filter as getEsaCertifiedDisks, per host moid;
        // controllers without a disk array are skipped, and hosts with no compatible disk are left
        // out of the map.
        log.debug("Fetch vSAN ESA Certified unclaimed disks.");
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
        // A null config or flag reads as false; lookup failures propagate to the caller.
        ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
        ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(clusterMor);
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
        // No config, or compute-only mode, counts as contributing; ESA clusters need storage pool
        // disks on every host and OSA clusters need disk groups. Errors give false.
        Validate.notBlank(clusterMoid, "vSAN Cluster moid cannot be null or empty");
        try {
            ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
            ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(clusterMor);
            if (configInfoEx == null) {
                log.info("No vSAN configuration found on given cluster {}", clusterMoid);
                return true;
            }
            if (!(configInfoEx.getMode() == null) && configInfoEx.getMode().equals("Mode_Compute")) {
                log.info("Given cluster {} is compute only cluster. Skipping storage contribution check.",
                    clusterMoid);
                return true;
            }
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
        // Checks every host without stopping early, so each failing host is logged; a cluster
        // without hosts gives false.
        ClusterComputeResource clusterComputeResource = getVcCluster(clusterMoid);
        ManagedObjectReference[] hostMorefs = clusterComputeResource.getHost();
        if (hostMorefs == null || hostMorefs.length == 0) {
            log.error("Given cluster {} does not have any hosts.", clusterMoid);
            return false;
        }
        boolean doesAllHostHaveStoragePool = true;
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
        // Same full walk as the storage pool check, using disk groups; a cluster without hosts
        // gives false.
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
        // Disk groups come from the managed disks query; a null or empty map info array means the
        // host has none.
        VsanVcDiskManagementSystem vsanVcDiskManagementSystem = getVsanVcDiskManagementSystem();
        VsanManagedDisksInfo vsanManagedDisksInfo = vsanVcDiskManagementSystem.queryVsanManagedDisks(host, null);
        DiskMapInfoEx[] vsanDiskMappingInfo = vsanManagedDisksInfo.getVSANDiskMapInfo();
        if (vsanDiskMappingInfo == null || vsanDiskMappingInfo.length == 0) {
            log.error("Host {} does not have any disk group.", host.getValue());
            return false;
        }
        return true;
    }
}
