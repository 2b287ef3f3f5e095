/*
 * Keeps an in-memory snapshot of the logical inventory (domains, vCenter and PSC servers, ESXi
 * hosts and clusters, NSX clusters, service entries and add-on products) and answers lookups,
 * version updates and connection requests from it. load rebuilds most of the snapshot under the
 * write lock of one shared ReentrantReadWriteLock, while the getters read under its read lock. The
 * NSX audit maps, pending ESXi upgrade versions and vSAN witness hosts outlive a reload and are
 * pruned or reconciled against each new snapshot. The reconcile and vCenter-query methods run one
 * task per domain on short-lived thread pools, fall back to a sequential pass, and change the
 * DomainInventory records passed in, using the previous snapshot as fallback data. Update methods
 * change the cached objects and push the change through LogicalInventoryClient, and connection
 * getters pair a cached hostname with credentials from CredentialProvider.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.common.util.DomainUtil;
import com.vmware.evo.sddc.common.util.SSOUtils;
import com.vmware.evo.sddc.lcm.adapter.inventory.CredentialProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClientHelper;
import com.vmware.evo.sddc.lcm.adapter.inventory.NetworkInventoryProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.InventoryDataServiceHelper;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.InventoryDataUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.Bringup;
import com.vmware.evo.sddc.lcm.model.internal.BringupSddcConfig;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.CommonServices;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainManager;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.HmsLocal;
import com.vmware.evo.sddc.lcm.model.internal.LCM;
import com.vmware.evo.sddc.lcm.model.internal.LcmRepo;
import com.vmware.evo.sddc.lcm.model.internal.OperationsManager;
import com.vmware.evo.sddc.lcm.model.internal.SddcManagerUi;
import com.vmware.evo.sddc.lcm.model.internal.SolutionsManager;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VRA;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.model.internal.Vrli;
import com.vmware.evo.sddc.lcm.model.internal.Vrops;
import com.vmware.evo.sddc.lcm.model.internal.Vrslcm;
import com.vmware.evo.sddc.lcm.model.internal.VsanWitnessHost;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.primitive.rest.api.model.about.ServiceInfo;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.domaincapabilities.model.DomainCapabilities;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.Host;
import com.vmware.vcf.inventory.rest.model.NsxALBCluster;
import com.vmware.vcf.inventory.rest.model.NsxtEdgeCluster;
import com.vmware.vcf.inventory.rest.model.Psc;
import com.vmware.vcf.inventory.rest.model.Vcenter;
import com.vmware.vcf.inventory.rest.model.VcfService;
import com.vmware.vcf.query.vsphere.VsphereQueryService;
import com.vmware.vcf.query.vsphere.client.VsphereQueryServiceUtil;
import com.vmware.vcf.rest.api.model.v1.sddcmanagers.ApplianceInfo;

import io.micrometer.tracing.Tracer;

import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import lombok.extern.slf4j.Slf4j;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.CacheManager;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;
import com.google.gson.reflect.TypeToken;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.InternalFactory;
import com.vmware.evo.sddc.lcm.model.internal.VCenterServerType;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.SddcManagerController;
import com.vmware.vcf.inventory.rest.model.Status;
import com.vmware.vcf.inventory.rest.model.Vra;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.cache.annotation.CacheEvict;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.HostConfigFromDsl;
import com.vmware.evo.sddc.lcm.model.ProductVersionDrift;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.locking.rest.api.model.ResourceDetails;
import com.vmware.evo.sddc.locking.rest.api.model.ResourceLockDetails;
import com.vmware.evo.sddc.locking.rest.api.model.ResourceType;
import com.vmware.evo.sddc.locking.rest.api.model.VcfClientContext;
import com.vmware.vcf.common.tracing.TraceRunnable;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vcf.query.vsphere.util.HostQueryModelConverter;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.VcenterConfigFromDsl;
import com.vmware.vcf.inventory.rest.model.InventoryItem;
import com.vmware.vcf.query.vsphere.model.ClusterInfo;
import com.vmware.vcf.query.vsphere.model.ClusterQuerySpec;
import java.util.Optional;
import org.apache.commons.collections4.MapUtils;
import com.google.common.collect.Lists;
import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;
import java.util.function.Function;
import org.apache.commons.lang3.Strings;
import org.slf4j.LoggerFactory;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Wsa;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.credential.model.EntityType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Network;
import com.vmware.evo.sddc.lcm.model.internal.NetworkType;
import com.vmware.evo.sddc.lcm.model.internal.connection.ApiConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.vcf.inventory.rest.model.SystemInfo;
import java.util.Arrays;
import java.util.TreeSet;
import org.apache.commons.lang3.Validate;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.nsx.model.ComponentUpgradeStatus;
import com.vmware.nsx.model.UpgradeStatus;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import org.springframework.cache.Cache;
import com.vmware.evo.sddc.lcm.adapter.inventory.exception.CredentialStoreException;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.internal.ResourceStatus;
import org.apache.commons.lang3.tuple.Pair;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.internal.VmNode;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.vcf.inventory.rest.model.DataStoreType;
import com.vmware.evo.sddc.appliance.rest.api.model.SshKnownHostsConfigurationSpec;
import com.vmware.evo.sddc.common.client.vmware.vsan.AssociatedClusterInfo;
import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;
import com.vmware.vcf.inventory.rest.model.UpgradeState;
import com.vmware.vcf.rest.api.model.v1.tasks.Task;
import com.vmware.evo.sddc.lcm.model.error.NsxtErrorCode;
import com.vmware.evo.sddc.lcm.model.upgrade.ProductType;
import com.vmware.nsx_policy.model.ALBControllerClusterInfo;

@Slf4j
@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.InventoryClientImpl")
@Scope("singleton")
@Profile("production")
public class InventoryClientImpl extends InventoryClient {

    private static final Logger logger = LcmLogger.getLogger(InventoryClientImpl.class);

    /**
     * Optional bean. When present, the parallel reconcile pools wrap every worker Runnable with
     * TraceRunnable so the worker threads carry the tracing context; when absent, plain threads
     * are used.
     */
    @Autowired(required = false)
    Tracer tracer;

    @Value("${glcm.sddc.manager.uuid:rack1}")
    private String rackId;

    /**
     * Base user name for the vrslcm vSphere service account; getSvcVrslcmVsphereCredential appends
     * the SSO domain of the vCenter's SSO user to it when it has to create the account.
     */
    @Value("${service.account.vrslcm.vcenter.username:svc-vrslcm-vsphere}")
    private String svcVrslcmVcenterUserame;

    /**
     * Upper bound on worker threads for the parallel reconcile passes. Each pool is sized
     * min(domain count, this value): 10 domains with the default 4 give 4 threads, 2 domains give
     * 2 threads.
     */
    @Value("${lcm.inventory.thread.pool.size:4}")
    private int lcmInventoryThreadPoolSize;

    /**
     * Used twice per parallel pass: first as the wait for all per-domain futures, then again as
     * the wait in awaitTermination after shutdown. A pass that times out therefore reruns every
     * domain sequentially and may still wait up to this long for the pool to stop.
     */
    @Value("${lcm.inventory.thread.wait.timeout:60}")
    int lcmInventoryThreadWaitTimeoutSecond;

    /**
     * Decides what getIsStretchedClusterFromVcenter does when no stretched status can be found:
     * true returns false, false throws IllegalStateException.
     */
    @Value("${lcm.inventory.stretched.cluster.skip.null.check:false}")
    private boolean skipNullStretchCheck;

    /**
     * Source of every credential handed out by the connection getters; its calls are made under
     * the read lock in some methods and outside it in others.
     */
    @Autowired
    private CredentialProvider credentialProvider;

    @Autowired
    private NetworkInventoryProvider networkInventoryProvider;

    @Autowired
    private DRSRulesConfig drsRulesConfig;

    /**
     * Converts inventory REST entities into the internal model objects stored in the maps below; a
     * null result from it means the entity is left out of the typed map.
     */
    @Autowired
    private LogicalInventoryAssemblers logicalInventoryAssemblers;

    /**
     * Client for the remote inventory and related services: entity version and status updates,
     * opaque blob updates, lock release, known hosts, and direct entity fetches on cache misses.
     */
    @Autowired
    private LogicalInventoryClient logicalInventoryClient;

    @Autowired
    private InventoryServiceApi inventoryClient;

    @Autowired
    private NsxtConnectionFactory nsxtConnectionFactory;

    @Autowired
    private Environment environment;

    /**
     * Used to read cluster names straight from vCenter by managed object ID.
     */
    @Autowired
    private VsphereQueryService vsphereQueryService;

    /**
     * Used for the batched cluster property queries keyed by MoRef.
     */
    @Autowired
    private VsphereQueryServiceUtil vsphereQueryServiceUtil;

    /**
     * Performs the live vCenter queries for host, vCenter, cluster and HCX data that the reconcile
     * methods prefer over the cached snapshot.
     */
    @Autowired
    InventoryDataServiceHelper inventoryDataServiceHelper;

    /**
     * Merges live vCenter data and the fallback maps into the inventory entities being reconciled.
     */
    @Autowired
    InventoryDataUtil inventoryDataUtil;

    /**
     * Address used for the backup VM SSH connection; defaults to localhost when the property is
     * unset.
     */
    @Value("${lcm.primitive.backup.ip:localhost}")
    private String lcmBackupIp;

    @Autowired
    FeatureRepository featureRepository;

    @Autowired
    InventoryServiceAdapter inventoryServiceAdapter;

    @Autowired
    private InventoryClientHelper inventoryClientHelper;

    @Autowired
    private DomainUtil domainUtil;

    @Autowired
    private SSOUtils ssoUtil;

    /**
     * Used to clear the upgrade bundles cache when the NSX host upgrade status changes between
     * audits.
     */
    @Autowired
    private CacheManager cacheManager;

    /**
     * One lock guards all snapshot maps. Many readers may hold the read lock together; the write
     * lock is exclusive. A thread holding the write lock may also take the read lock, which load
     * relies on when it calls getters; a thread holding only the read lock must never take the
     * write lock, as ReentrantReadWriteLock does not upgrade and the call would block forever.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();


    /**
     * Domains keyed by the key of the map handed to load. A ConcurrentHashMap, so its values view
     * can be iterated after the read lock is released without a ConcurrentModificationException.
     */
    private Map<String, Domain> domainMap = new ConcurrentHashMap<>();
    /**
     * Internal Cluster objects keyed by cluster ID; plain HashMap, so every access must hold the
     * lock.
     */
    private Map<String, Cluster> clusterMap = Maps.newHashMap();
    /**
     * Internal ESXi hosts keyed by host ID. The LinkedHashMap keeps the order in which hosts
     * appeared during load, so first-match scans such as getEsxHostByHostName return a repeatable
     * result.
     */
    private LinkedHashMap<String, EsxHost> esxMap = new LinkedHashMap<>();
    /**
     * Host ID to the version last written by updateEsxHostVersion. Not cleared by load; load
     * compares it with the fresh host version to keep reporting the target version until the
     * inventory catches up. Emptied only by clearEsxHostUpgradeVersion or by matching versions.
     */
    private Map<String, String> esxHostUpgradeVersionMap = Maps.newHashMap();
    /**
     * Cluster ID to host IDs, filled by load only when the scale-support flag is on; the cluster
     * host getters read it instead of scanning esxMap while that flag is on.
     */
    private Map<String, List<String>> clusterEsxHostsMap = new HashMap<>();
    /**
     * vCenter ID to host IDs, filled by load only when the scale-support flag is on; keys are
     * compared exactly, not ignoring case.
     */
    private Map<String, List<String>> vCenterEsxHostsMap = new HashMap<>();
    /**
     * Holds both VC and PSC servers as VCenter objects, told apart by getType(); PSC entries are
     * keyed by PSC ID, VC entries by vCenter ID.
     */
    private Map<String, VCenter> vCenterMap = Maps.newHashMap();
    private Map<String, NsxManager> nsxManagerMap = Maps.newHashMap();
    /**
     * Internal NSX clusters keyed by getResourceId(), as put by load; getNsxtClusterFromInventory
     * and updateNsxtManagerVersion read it by that key.
     */
    private Map<String, NsxtCluster> inventoryNsxtClustersMap = Maps.newHashMap();
    private Map<String, Vrslcm> vcenterVrslcmMap = Maps.newHashMap();
    private Map<String, List<VCenter>> vraVcenterMap = Maps.newHashMap();
    private Map<String, VRA> vcenterVraMap = Maps.newHashMap();
    /**
     * Domain ID to its NSX cluster; several domains may map to the same NsxtCluster object when
     * they share one cluster.
     */
    private Map<String, NsxtCluster> domainToNsxtClusterMap = Maps.newHashMap();
    private Map<String, Vrli> vcenterVrliMap = Maps.newHashMap();
    private Map<String, Vrops> vcenterVropsMap = Maps.newHashMap();
    private LcmRepo lcmRepo;
    private VRA vra;

    /**
     * Last audit result per NSX manager, written only by updateNsxAuditInventory. Not cleared by
     * load; entries are removed when the manager's entity is gone or its status is marked failed.
     */
    private Map<String, NsxManager> auditedNsxManagerMap = Maps.newHashMap();
    /**
     * Last audit result per NSX cluster keyed by resource ID, written only by
     * updateNsxtAuditInventory. Survives load; load drops entries whose VCF ID is missing from
     * nsxtClusterEntityMap and prunes deleted domain IDs from the rest.
     */
    private Map<String, NsxtCluster> auditedNsxtClusterMap = Maps.newHashMap();

    /**
     * Keys have the form "<resource type>:<resource id>", values are the epoch milliseconds when
     * the failure was recorded. convertResourceMap splits the key back into that pair, so every
     * key must contain a colon.
     */
    private Map<String, Long> failedUpgradeResourceMap = Maps.newHashMap();
    /**
     * Same key format as failedUpgradeResourceMap; filled only with ESXi hosts whose entity status
     * is SKIPPED.
     */
    private Map<String, Long> skippedUpgradeResourceMap = Maps.newHashMap();

    /**
     * Raw service entities keyed by VcfServiceType string. Entities named DOMAIN_MANAGER are
     * stored under the DM key so getDomainManager finds them; others use their own type name.
     */
    private Map<String, VcfService> vcfServiceMap = Maps.newHashMap();
    private Map<String, Psc> pscEntityMap = Maps.newHashMap();
    /**
     * Domain key to the ID of its non-replica PSC. The value is null when every PSC of the domain
     * is a replica, so a null from getPscIdForDomain can mean either an unknown domain or only
     * replicas.
     */
    private Map<String, String> domainToPscIdMap = Maps.newHashMap();
    private Map<String, Vcenter> vcenterEntityMap = Maps.newHashMap();
    private Map<String, com.vmware.vcf.inventory.rest.model.NsxManager> nsxManagerEntityMap = Maps.newHashMap();
    /**
     * Filled only by updateDomainCapability and read without the lock; ConcurrentHashMap makes
     * single get and put calls atomic, but the clear-then-refill in updateDomainCapability is not.
     */
    private Map<String, DomainCapabilities> domainCapabilitiesMap = new ConcurrentHashMap<>();
    /**
     * Raw NSX cluster entities keyed by VCF ID; also the test load uses to decide whether an
     * audited cluster still exists.
     */
    protected Map<String, com.vmware.vcf.inventory.rest.model.NsxtCluster> nsxtClusterEntityMap = Maps.newHashMap();
    /**
     * Raw NSX edge cluster entities keyed by their NSX edge cluster ID; the first domain that
     * lists an edge cluster wins.
     */
    private Map<String, NsxtEdgeCluster> nsxtEdgeClusterEntityMap = Maps.newHashMap();
    private Map<String, Host> esxiHostEntityMap = Maps.newHashMap();
    private Map<String, com.vmware.vcf.inventory.rest.model.Cluster> esxiClusterEntityMap = Maps.newHashMap();
    private Map<String, NsxALBCluster> nsxALBEntityMap = Maps.newHashMap();
    /**
     * Cluster ID to its vSAN witness host. Not cleared by load; entries leave only through
     * updateVsanWitnessHost(null) or, with the witness host upgrade flag on, when a reloaded
     * cluster is not stretched. Witness host names drive the witness filters in the host getters.
     */
    private final Map<String, VsanWitnessHost> vsanWitnessHostMap = Maps.newHashMap();
    /**
     * Set whenever a loaded domain has an SDDC manager controller and never reset, so it keeps the
     * last seen value when a later load has no controller.
     */
    private String sddcManagerControllerHostName;
    private String sddcManagerControllerIp;
    private VcfSddcManager vcfSddcManager;
    private Vrslcm vrslcm;
    private Vrli vrli;
    private Vrops vrops;
    /**
     * Default cluster of the management domain from the last load that had one; not reset by load
     * and read without the lock.
     */
    private com.vmware.vcf.inventory.rest.model.Cluster defaultMgmtCluster;
    private String dnsServer;
    private String lcmBundleRepoVmIp;
    /**
     * Cached appliance info. load replaces it only when the new value has a non-blank version;
     * getApplianceInfo fetches it lazily when it is missing or blank.
     */
    private ApplianceInfo applianceInfo;
    /**
     * HCX managers keyed by their own ID; load fills it only with the HCX onboarding flag on.
     */
    private Map<String, HcxManager> idToHcxManagerMap = Maps.newHashMap();
    /**
     * Domain ID to HCX manager; when a domain lists several, the last one assembled wins.
     * updateHcxManagerForDomain changes only this map.
     */
    private Map<String, HcxManager> domainToHcxManagerMap = Maps.newHashMap();
    /**
     * Pretty-printing Gson used only to dump the maps to trace and debug logs.
     */
    private Gson gson = new GsonBuilder().setPrettyPrinting().create();

    /**
     * When true, updateNsxtAuditInventory raises the inventory NSX version to the audited one if
     * the audit reports a newer version.
     */
    @Value("${enable.nsxt.audit.sync.for.cluster.version:false}")
    private boolean enableNsxtAuditSyncForClusterVersion;

    /**
     * Comma-separated BundleSoftwareType names used by getProductVersionsByDomainId when the
     * caller passes no types. Each entry is trimmed and parsed with valueOf, so "ESX_HOST,
     * VCENTER" works but an unknown name throws IllegalArgumentException.
     */
    @Value("${lcm.core.bom.product.types:ESX_HOST,VCENTER,NSX_T_MANAGER}")
    private String coreBomProductTypes;

    @Override
    public boolean isPrimary() {
        return true;
    }

    /**
     * Returns the cached object itself, not a copy; updateVcfSddcMgrVersion later changes that
     * same object in place.
     */
    @Override
    public VcfSddcManager getVcfSddcManager() {
        readLock.lock();
        try {
            return vcfSddcManager;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * The typed service getters below all cast the result of getVcfService, so each returns null
     * when the service is absent or could not be assembled.
     */
    @Override
    public HmsLocal getHMS() {
        return (HmsLocal) getVcfService(VcfServiceType.HMS);
    }

    @Override
    public LCM getLCM() {
        return (LCM) getVcfService(VcfServiceType.LCM);
    }

    @Override
    public DomainManager getDomainManager() {
        return (DomainManager) getVcfService(VcfServiceType.DM);
    }

    @Override
    public Bringup getBringup() {
        return (Bringup) getVcfService(VcfServiceType.BRINGUP);
    }

    @Override
    public BringupSddcConfig getBringupSddcConfig() {
        return null;
    }

    @Override
    public SddcManagerUi getSddcManagerUi() {
        return (SddcManagerUi) getVcfService(VcfServiceType.SDDC_MANAGER_UI);
    }

    @Override
    public OperationsManager getOperationsManager() {
        return (OperationsManager) getVcfService(VcfServiceType.OPERATIONS_MANAGER);
    }

    @Override
    public SolutionsManager getSolutionsManager() {
        return (SolutionsManager) getVcfService(VcfServiceType.SOLUTIONS_MANAGER);
    }

    @Override
    public CommonServices getCommonServices() {
        return (CommonServices) getVcfService(VcfServiceType.COMMON_SERVICES);
    }

    /**
     * Assembles a fresh internal model from the raw service entity on every call, so changes made
     * to the entity by updateVcfServiceVersion or updateVcfServiceId show up in the next result.
     */
    public com.vmware.evo.sddc.lcm.model.internal.VcfService getVcfService(VcfServiceType serviceType) {
        readLock.lock();
        try {
            VcfService vcfService = vcfServiceMap.get(serviceType.toString());
            // A service type with no entity in the last load yields null rather than an exception.
            if (vcfService == null) {
                return null;
            }
            try {
                // Each type has its own assembler. The default branch throws, but the catch below
                // also catches that throw, so an unmapped type ends in a logged error and null
                // just like a failing assembler.
                switch (serviceType) {
                    case HMS:
                        return logicalInventoryAssemblers.toHmsLocal(vcfService);
                    case LCM:
                        return logicalInventoryAssemblers.toLCM(vcfService);
                    case DM:
                        return logicalInventoryAssemblers.toDomainManager(vcfService);
                    case BRINGUP:
                        return logicalInventoryAssemblers.toBringup(vcfService);
                    case SDDC_MANAGER_UI:
                        return logicalInventoryAssemblers.toSddcManagerUi(vcfService);
                    case OPERATIONS_MANAGER:
                        return logicalInventoryAssemblers.toOperationsManager(vcfService);
                    case COMMON_SERVICES:
                        return logicalInventoryAssemblers.toCommonServices(vcfService);
                    case SOLUTIONS_MANAGER:
                        return logicalInventoryAssemblers.toSolutionsManager(vcfService);
                    default:
                        throw new RuntimeException("Mapping does not exist");
                }
            } catch (Exception e) {
                logger.error("Cannot get the Vcf Service", e);
            }
            return null;
        } finally {
            readLock.unlock();
        }
    }

    /*
        Make sure to provide the right Enum. For example if you want HMS Service METADATA then call with VcfServiceType.HMS
     */
    @Override
    public ServiceInfo getServiceInfo(VcfServiceType serviceType) {
        // The service's URI plus "/about" is queried; for a service URI ending in "/lcm" the call
        // goes to ".../lcm/about". A missing service makes getVcfService return null, and the
        // resulting failure is rethrown wrapped in the RuntimeException below.
        try {
            String uri = getVcfService(serviceType).getServiceURI()+ "/about";
            return logicalInventoryClient.getServiceInfoFromAboutApi(new URI(uri));
        } catch (Exception e) {
            throw new RuntimeException("Exception occurred while getting ServiceInfo from About API", e);
        }
    }

    /**
     * Replaces the snapshot from the given domain inventories. Through the Spring proxy,
     * beforeInvocation clears the whole upgrade bundles cache before the body runs, so the cache
     * is emptied even when the load returns early or fails.
     */
    @CacheEvict(value = "inventory_upgrade_bundles_cache", allEntries = true, beforeInvocation = true)
    public void load(Map<String, DomainInventory> domainInventoryMap, ApplianceInfo currentApplianceInfo) {
        String managingVcenterId = null;
        logger.info("Loading logical inventory");
        long modifyStartTime = Instant.now().toEpochMilli();
        // The input dump is built only when trace logging is on, since serializing every domain is
        // costly.
        if (logger.isTraceEnabled() && domainInventoryMap != null) {
            logger.trace(gson.toJson(domainInventoryMap.values(), new TypeToken<List<DomainInventory>>() {
            }.getType()));
        }
        // The write lock is held for the whole rebuild, so readers wait and never see a
        // half-cleared snapshot; the logging below runs after it is released.
        writeLock.lock();
        try {
            // Appliance info is taken before the empty-input check, so it is refreshed even when
            // the domain map is empty.
            if (currentApplianceInfo != null && StringUtils.isNotBlank(currentApplianceInfo.getVersion())) {
                logger.debug("Updating appliance info to: '{}'", currentApplianceInfo);
                applianceInfo = currentApplianceInfo;
            }

            // Null or empty input keeps the previous snapshot instead of clearing it.
            if (domainInventoryMap == null || domainInventoryMap.isEmpty()) {
                logger.info("Domain inventory is either null or empty. Therefore, skipping update of inventory cache.");
                return;
            }

            // Only the maps rebuilt from the input are cleared. The audited NSX maps, the pending
            // ESXi upgrade versions, the witness host map, domain capabilities, the default
            // management cluster and the controller host name keep their values across this point.
            lcmRepo = null;
            domainMap.clear();
            clusterMap.clear();
            esxMap.clear();
            clusterEsxHostsMap.clear();
            vCenterEsxHostsMap.clear();
            vCenterMap.clear();
            nsxManagerMap.clear();
            inventoryNsxtClustersMap.clear();
            failedUpgradeResourceMap.clear();
            skippedUpgradeResourceMap.clear();
            vcfServiceMap.clear();
            domainToPscIdMap.clear();
            pscEntityMap.clear();
            vcenterEntityMap.clear();
            esxiHostEntityMap.clear();
            esxiClusterEntityMap.clear();
            nsxManagerEntityMap.clear();
            domainToNsxtClusterMap.clear();
            nsxtClusterEntityMap.clear();
            nsxtEdgeClusterEntityMap.clear();
            vcenterVrslcmMap.clear();
            vraVcenterMap.clear();
            vcenterVraMap.clear();
            vcenterVrliMap.clear();
            vcenterVropsMap.clear();
            nsxALBEntityMap.clear();
            idToHcxManagerMap.clear();
            domainToHcxManagerMap.clear();

            vcfSddcManager = null;
            vra = null;
            vrli = null;
            vrops = null;
            vrslcm = null;

            // First pass: find the management vCenter of the management domain before any domain
            // is processed, because the vra, vrslcm, vrli and vrops objects built in the second
            // pass are keyed by it whatever order the domains come in. The break leaves only the
            // inner loop, so with several management domains the last match wins; with none the ID
            // stays null.
            for (Entry<String, DomainInventory> domainEntry : domainInventoryMap.entrySet()) {
                DomainInventory domainInventory = domainEntry.getValue();
                if (domainInventory.getDomain().getType() == com.vmware.vcf.inventory.rest.model.Domain.Type.MANAGEMENT) {
                    for (Vcenter vcenterEntity : safe(domainInventory.getVcenters())) {
                        if (vcenterEntity.getDomainType() == Vcenter.DomainType.MANAGEMENT) {
                            managingVcenterId = vcenterEntity.getId();
                            logger.info("managingVcenterId is not null {}", managingVcenterId);
                            break;
                        }
                    }
                }
            }
            // Second pass: rebuild every typed map one domain at a time.
            for (Entry<String, DomainInventory> domainEntry : domainInventoryMap.entrySet()) {
                DomainInventory domainInventory = domainEntry.getValue();
                // Domains without a type or ID are skipped, since the domain model and the keys
                // below need both.
                if (domainInventory.getDomain().getType() == null || domainInventory.getDomain().getId() == null) {
                    logger.error("Invalid domain inventory for domain {}. Skipping domain", domainEntry.getKey());
                    continue;
                }

                Domain domain = logicalInventoryAssemblers.toDomain(domainInventory.getDomain().getType().name(),
                        domainInventory.getDomain().getId(), domainInventory.getDomain().getName());
                // A domain the assembler cannot build is left out of domainMap, but its other
                // resources are still loaded.
                if (domain != null) {
                    domainMap.put(domainEntry.getKey(), domain);
                }
                // Pick the non-replica PSC of the domain.
                if (CollectionUtils.isNotEmpty(domainInventory.getPscs())) {
                    // Any non-replica PSC is taken; with none, null is stored under the domain
                    // key. A PSC count above one is only logged as a hint of a migrated
                    // environment.
                    int numPscs = domainInventory.getPscs().size();
                    Psc domainPsc = domainInventory.getPscs().stream().filter(psc -> !psc.isReplica()).findAny().orElse(null);
                    String pscId = domainPsc == null ? null : domainPsc.getId();
                    logger.debug("Found PSC {} with ID {} for domain name {}, domain ID {} , number of PSCs associated with the domain: {}, is a migrated env?: {}",
                            domainPsc == null ? null : domainPsc.getDomain(), pscId, domain != null ? domain.getDomainName() : null, domain != null ? domain.domainId : null,
                            numPscs, numPscs > 1);
                    domainToPscIdMap.put(domainEntry.getKey(), pscId);
                }

                // Service entities from all domains share one map, so a type seen in several
                // domains keeps the entity of the last domain processed.
                for (VcfService vcfService : safe(domainInventory.getVcfServices())) {
                    if (vcfService.getName() == VcfService.Type.DOMAIN_MANAGER) {
                        vcfServiceMap.put(VcfServiceType.DM.toString(), vcfService);
                    } else {
                        vcfServiceMap.put(vcfService.getName()
                                .toString(), vcfService);
                    }
                }

                // The controller found last in iteration order supplies both the host name and the
                // cached SDDC manager.
                SddcManagerController sddcManagerController = domainInventory.getSddcManagerController();
                if (sddcManagerController != null) {
                    sddcManagerControllerHostName = sddcManagerController.getHostName();
                    vcfSddcManager = logicalInventoryAssemblers.toVcfSddcManager(sddcManagerController);
                }

                // Join with PSC entity to get datastore ID and VM name of PSC.
                Map<String, String> pscIdToDatastoreSourceId = new HashMap<>();
                // Each vCenter entity carries the ID of its PSC, its deployment datastore and its
                // VM name. These two maps let the PSC loop below attach that data to the PSC's
                // VCenter object; a PSC shared by several vCenters keeps the values of the last
                // one.
                Map<String, String> pscIdToVmName = new HashMap<>();
                // Raw entities are kept for connection lookups, while the assembled VCenter goes
                // into vCenterMap; an ERROR status records the vCenter as failed under a key such
                // as "<VCENTER type string>:<id>".
                for (Vcenter vcenterEntity : safe(domainInventory.getVcenters())) {
                    vcenterEntityMap.put(vcenterEntity.getId(), vcenterEntity);
                    pscIdToDatastoreSourceId.put(vcenterEntity.getPscId(), vcenterEntity.getDatastoreForVmDeploymentSourceId());
                    pscIdToVmName.put(vcenterEntity.getPscId(), vcenterEntity.getVmName());
                    VCenter vcenter = logicalInventoryAssemblers.toVcenter(vcenterEntity);
                    if (vcenter != null) {
                        logger.debug("Adding vCenter of type VC, id {} to vCenterMap", vcenter.getVCenterId());
                        vCenterMap.put(vcenter.getVCenterId(), vcenter);
                        if (vcenterEntity.getStatus() != null && vcenterEntity.getStatus().equals(Status.ERROR)) {
                            logger.info("Adding vcenter {} to the failed resources", vcenterEntity.getId());
                            failedUpgradeResourceMap.put(BundleSoftwareType.VCENTER.toString() + ":" + vcenterEntity.getId(), System.currentTimeMillis());
                        }
                    }
                }
                // PSCs are turned into PSC-type VCenter objects in the same vCenterMap, using the
                // datastore and VM name gathered from their vCenters; a PSC with no vCenter gets
                // null for both.
                for (Psc pscEntity : safe(domainInventory.getPscs())) {
                    pscEntityMap.put(pscEntity.getId(), pscEntity);
                    String datastoreSourceId = pscIdToDatastoreSourceId.get(pscEntity.getId());
                    String vmName = pscIdToVmName.get(pscEntity.getId());
                    VCenter vcenter = logicalInventoryAssemblers.toVcenter(pscEntity, datastoreSourceId, vmName);
                    if (vcenter != null) {
                        logger.debug("Adding vCenter of type PSC, ID: {} to vCenterMap ", vcenter.getVCenterId());
                        vCenterMap.put(vcenter.getVCenterId(), vcenter);
                        if (pscEntity.getStatus() != null && pscEntity.getStatus().equals(Status.ERROR)) {
                            logger.info("Adding psc {} to the failed resources", pscEntity.getId());
                            failedUpgradeResourceMap.put(BundleSoftwareType.PSC.toString() + ":" + pscEntity.getId(), System.currentTimeMillis());
                        }
                    }
                }
                // Every host entity is kept raw even if the assembler returns null; only assembled
                // hosts enter esxMap and the indexes.
                for (Host esxEntity : safe(domainInventory.getHosts())) {
                    esxiHostEntityMap.put(esxEntity.getId(), esxEntity);
                    EsxHost esx = logicalInventoryAssemblers.toEsxHost(esxEntity);
                    if (esx != null) {
                        esxMap.put(esx.getEsxHostId(), esx);
                        // The cluster index needs both a cluster ID and a vCenter ID; hosts
                        // outside a cluster or without a vCenter are not indexed by cluster.
                        if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support") &&
                            StringUtils.isNotBlank(esx.getClusterId()) && esx.getvCenterId() != null) {
                            List<String> hostList = clusterEsxHostsMap.get(esx.getClusterId());
                            if (hostList == null) {
                                hostList = new ArrayList<>();
                                clusterEsxHostsMap.put(esx.getClusterId(), hostList);
                            }
                            hostList.add(esx.getEsxHostId());
                        }
                        // The vCenter index takes every assembled host with a vCenter ID,
                        // standalone hosts included.
                        if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support") &&
                            esx.getvCenterId() != null) {
                            List<String> hostList = vCenterEsxHostsMap.get(esx.getvCenterId());
                            if (hostList == null) {
                                hostList = new ArrayList<>();
                                vCenterEsxHostsMap.put(esx.getvCenterId(), hostList);
                            }
                            hostList.add(esx.getEsxHostId());
                        }
                        // ERROR marks the host failed and SKIPPED marks it skipped, each with the
                        // current time; other statuses record nothing.
                        if (esxEntity.getStatus() != null) {
                            String esxiHostKey = BundleSoftwareType.ESX_HOST.toString() + ":" + esxEntity.getId();
                            String message = "Adding ESXi host {} to the {} resources map.";
                            switch (esxEntity.getStatus()) {
                                case ERROR:
                                    logger.info(message, esxEntity.getId(), "failed");
                                    failedUpgradeResourceMap.put(esxiHostKey, System.currentTimeMillis());
                                    break;
                                case SKIPPED:
                                    logger.info(message, esxEntity.getId(), "skipped");
                                    skippedUpgradeResourceMap.put(esxiHostKey, System.currentTimeMillis());
                                    break;
                                default:
                            }
                        }
                    }
                }

                Collection<com.vmware.vcf.inventory.rest.model.Cluster> clusters = safe(domainInventory.getClusters());
                if (CollectionUtils.isNotEmpty(clusters)) {

                    // Raw cluster entities are kept for name, datastore and stretched lookups, and
                    // assembled clusters go into clusterMap.
                    for (com.vmware.vcf.inventory.rest.model.Cluster esxiClusterEntity : safe(domainInventory.getClusters())) {
                        esxiClusterEntityMap.put(esxiClusterEntity.getId(), esxiClusterEntity);
                        Cluster cluster = logicalInventoryAssemblers.toCluster(esxiClusterEntity, esxiClusterEntity.getName());
                        if (cluster != null) {
                            clusterMap.put(cluster.getId(), cluster);
                            // With the witness host upgrade flag on, a cluster loaded as not
                            // stretched loses its witness entry; entries for clusters absent from
                            // this load stay.
                            if (featureRepository.isOn("feature.vcf.vgl-28985.lcm.vsan.witness.host.upgrade") && !cluster.isStretched()) {
                                vsanWitnessHostMap.remove(cluster.getId());
                            }
                        }
                        // Only a default cluster of the management domain is remembered; the field
                        // is overwritten by each matching cluster and never cleared.
                        if (com.vmware.vcf.inventory.rest.model.Domain.Type.MANAGEMENT == domainInventory.getDomain().getType() && Boolean.TRUE.equals(esxiClusterEntity.getIsDefault())) {
                            logger.debug("Found default cluster with ID {} on MGMT domain", esxiClusterEntity.getId());
                            defaultMgmtCluster = esxiClusterEntity;
                        }
                    }
                }

                // NSX clusters can be listed by several domains. The first domain that lists one
                // assembles it; later domains reuse the object from inventoryNsxtClustersMap
                // looked up by cluster FQDN. All of them get a domainToNsxtClusterMap entry.
                for (com.vmware.vcf.inventory.rest.model.NsxtCluster nsxtClusterEntity : safe(domainInventory.getNsxtClusters())) {
                    NsxtCluster nsxtCluster;
                    if (nsxtClusterEntityMap.containsKey(nsxtClusterEntity.getId())) {
                        logger.debug("Already added NSX Cluster Entity for other domain {}", nsxtClusterEntity);
                        nsxtCluster = inventoryNsxtClustersMap.get(nsxtClusterEntity.getClusterFqdn());
                    } else {
                        // The entity is recorded before assembly, so a cluster whose assembly
                        // throws is still treated as known by the later domains and by the audit
                        // pruning.
                        nsxtClusterEntityMap.put(nsxtClusterEntity.getId(), nsxtClusterEntity);
                        try {
                            nsxtCluster = logicalInventoryAssemblers.toNsxtCluster(nsxtClusterEntity);
                        } catch (Exception e) {
                            logger.warn("Failed to load nsx {}, skip and continue to load inventory cache", nsxtClusterEntity.getId(), e);
                            // On assembly failure the loop moves to the next NSX cluster, so this
                            // domain gets no domainToNsxtClusterMap entry for it.
                            continue;
                        }
                        inventoryNsxtClustersMap.put(nsxtCluster.getResourceId(), nsxtCluster);
                        if (nsxtClusterEntity.getStatus() != null && nsxtClusterEntity.getStatus().equals(Status.ERROR)) {
                            logger.info("Adding NSX cluster {} to the failed resources", nsxtClusterEntity.getId());
                            failedUpgradeResourceMap.put(BundleSoftwareType.NSX_T_MANAGER.toString() + ":" + nsxtClusterEntity.getId(), System.currentTimeMillis());
                        }
                    }
                    domainToNsxtClusterMap.put(domain.getDomainId(), nsxtCluster);

                }
                // Edge clusters are deduplicated by NSX edge cluster ID across domains; the first
                // entity seen is kept.
                for (NsxtEdgeCluster nsxtEdgeClusterEntity : safe(domainInventory.getNsxtEdgeClusters())) {
                    if (nsxtEdgeClusterEntityMap.containsKey(nsxtEdgeClusterEntity.getEdgeClusterNsxtId())) {
                        logger.debug("Already added NSX Edge Cluster Entity for other domain {}", nsxtEdgeClusterEntity);
                    } else {
                        nsxtEdgeClusterEntityMap.put(nsxtEdgeClusterEntity.getEdgeClusterNsxtId(), nsxtEdgeClusterEntity);
                    }
                }
                // vra is loaded only with the unified release manifest flag on and only from the
                // management domain. It is tied to the management vCenter found in the first pass;
                // when that ID is null, the vCenter list holds a single null entry.
                if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")
                        && com.vmware.vcf.inventory.rest.model.Domain.Type.MANAGEMENT == domainInventory.getDomain().getType() && domainInventory.getVra() != null) {
                    Vra vraEntity = domainInventory.getVra();
                    logger.info("Found VMware Aria Automation with id: {} and version: {}", vraEntity.getId(), vraEntity.getVersion());
                    vra = logicalInventoryAssemblers.toVra(vraEntity, managingVcenterId);
                    if (vra != null) {
                        if (vraEntity.getStatus() != null && vraEntity.getStatus().equals(Status.ERROR)) {
                            failedUpgradeResourceMap.put(BundleSoftwareType.VRA.toString() + ":" + vraEntity.getId(), System.currentTimeMillis());
                        }
                        List<VCenter> vraVcenters = new ArrayList<>();
                        vraVcenters.add(vCenterMap.get(managingVcenterId));
                        vraVcenterMap.put(vraEntity.getId(), vraVcenters);
                        vcenterVraMap.put(managingVcenterId, vra);
                    }
                }
                // vrslcm, vrli and vrops are each taken only from the management domain and keyed
                // by the management vCenter ID; an ERROR status records them as failed upgrade
                // resources.
                if (com.vmware.vcf.inventory.rest.model.Domain.Type.MANAGEMENT == domainInventory.getDomain().getType() && domainInventory.getVrslcm() != null) {
                    com.vmware.vcf.inventory.rest.model.Vrslcm vrslcmEntity = domainInventory.getVrslcm();
                    logger.info("Found VMware Aria Suite Lifecycle with id: {} and version: {}", vrslcmEntity.getId(), vrslcmEntity.getVersion());
                    vrslcm = logicalInventoryAssemblers.toVrslcm(vrslcmEntity, managingVcenterId);
                    vcenterVrslcmMap.put(managingVcenterId, vrslcm);
                    if (vrslcmEntity.getStatus() != null && vrslcmEntity.getStatus().equals(Status.ERROR)) {
                        logger.debug("Found VMware Aria Suite Lifecycle in ERROR state");
                        failedUpgradeResourceMap.put(BundleSoftwareType.VRSLCM.toString() + ":" + vrslcmEntity.getId(), System.currentTimeMillis());
                    }
                }
                if (com.vmware.vcf.inventory.rest.model.Domain.Type.MANAGEMENT == domainInventory.getDomain().getType() && domainInventory.getVrli() != null) {
                    com.vmware.vcf.inventory.rest.model.Vrli vrliEntity = domainInventory.getVrli();
                    logger.info("Found VMware Aria Operations for Logs Entity with ID {}", vrliEntity.getId());
                    logger.info("VMware Aria Operations for Logs Entity status: {}", vrliEntity.getStatus());
                    vrli = logicalInventoryAssemblers.toVrli(vrliEntity, managingVcenterId);
                    vcenterVrliMap.put(managingVcenterId, vrli);
                    if (vrliEntity.getStatus() != null && vrliEntity.getStatus().equals(Status.ERROR)) {
                        logger.debug("Found VMware Aria Operations for Logs in ERROR state");
                        failedUpgradeResourceMap.put(BundleSoftwareType.VRLI.toString() + ":" + vrliEntity.getId(), System.currentTimeMillis());
                    }
                }
                if (com.vmware.vcf.inventory.rest.model.Domain.Type.MANAGEMENT == domainInventory.getDomain().getType() && domainInventory.getVrops() != null) {
                    com.vmware.vcf.inventory.rest.model.Vrops vropsEntity = domainInventory.getVrops();
                    logger.info("Found VMware Aria Operations with ID {}", vropsEntity.getId());
                    vrops = logicalInventoryAssemblers.toVrops(vropsEntity, managingVcenterId);
                    vcenterVropsMap.put(managingVcenterId, vrops);
                    if (vropsEntity.getStatus() != null && vropsEntity.getStatus().equals(Status.ERROR)) {
                        logger.debug("Found VMware Aria Operations in ERROR state");
                        failedUpgradeResourceMap.put(BundleSoftwareType.VROPS.toString() + ":" + vropsEntity.getId(), System.currentTimeMillis());
                    }
                }

                // HCX managers are loaded only with the HCX onboarding flag on and only for
                // domains that could be assembled, because the domain ID is the key of
                // domainToHcxManagerMap.
                if (featureRepository.isOn("feature.vcf.vgl-41304.hcx.lcm.onboarding") && domain != null && !CollectionUtils.isEmpty(domainInventory.getHcxManagers())) {
                    for (com.vmware.vcf.inventory.rest.model.HcxManager hcxManagerEntity : safe(domainInventory.getHcxManagers())) {
                        log.debug("HCX Manager found for the domain {} and HcxManager {}", domain.getDomainId(), hcxManagerEntity);
                        HcxManager hcxManager = logicalInventoryAssemblers.toHcxManager(hcxManagerEntity);
                        if (hcxManager != null) {
                            logger.trace("Updating domain {} inventory with HCX inventory {}", domain.getDomainId(), hcxManager);
                            idToHcxManagerMap.put(hcxManager.getId(), hcxManager);
                            domainToHcxManagerMap.put(domain.getDomainId(), hcxManager);
                        }
                    }
                }
            }

            // Reconciles pending ESXi upgrades with the fresh versions. A host reporting exactly
            // the target drops its entry. A host at 7.0.3 with target 8.0.1 is replaced by a copy
            // that reports 8.0.1. A host already above the target drops its entry. Entries for
            // hosts absent from this load stay untouched.
            Iterator<Entry<String, String>> esxUpgradeIterator = esxHostUpgradeVersionMap.entrySet()
                    .iterator();
            while (esxUpgradeIterator.hasNext()) {
                Entry<String, String> entry = esxUpgradeIterator.next();
                EsxHost esx = esxMap.get(entry.getKey());
                if (esx != null) {
                    // An exact string match is checked first, so equal versions never go through
                    // VMwareProductVersion parsing.
                    if (esx.getVersion()
                            .equals(entry.getValue())) {
                        // Upgrade succeeds, remove from upgrade map
                        esxUpgradeIterator.remove();
                        continue;
                    }
                    VMwareProductVersion esxVer = new VMwareProductVersion(esx.getVersion());
                    VMwareProductVersion upgradeVer = new VMwareProductVersion(entry.getValue());
                    if (esxVer.compareTo(upgradeVer) < 0) {
                        // Report the pending upgrade version for the host
                        EsxHost updatedEsx = InternalFactory.createEsxHost(esx.getEsxHostId(), esx.getvRackId(),
                                esx.getvCenterId(), esx.getClusterId(), esx.getHostId(), esx.getHostName(), entry.getValue(),
                                esx.getMorId());
                        // Overwriting the entry of an existing key does not change the map's
                        // structure, so the iterator over esxHostUpgradeVersionMap stays valid.
                        esxMap.put(entry.getKey(), updatedEsx);
                    } else {
                        // Remove it as upgrade has finished already
                        esxUpgradeIterator.remove();
                    }
                }
            }

            // Third pass over all domains for NSX ALB clusters. It runs after the NSX cluster
            // entities are loaded because getALBVersion opens an NSX connection through
            // nsxtClusterEntityMap. It also runs under the write lock, which
            // getNsxtClusterConnection's read lock can join.
            for (Entry<String, DomainInventory> domainEntry : domainInventoryMap.entrySet()) {
                DomainInventory domainInventory = domainEntry.getValue();
                Collection<NsxALBCluster> nsxALBClusters = domainInventory.getNsxALBClusters();
                if (CollectionUtils.isNotEmpty(nsxALBClusters)) {
                    logger.debug("Found NSX ALB Clusters {} for domain - {}", nsxALBClusters, domainInventory.getDomain().getId());
                    nsxALBClusters.stream().forEach(albCluster -> {
                        if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")) {
                            try {
                                albCluster.setVersion(getALBVersion(albCluster));
                            } catch (Exception e) {
                                logger.warn("Failed to get ALB version for cluster {}: {}. Setting version to UNKNOWN_VERSION.",  albCluster.getId(), e.getMessage());
                                albCluster.setVersion("0.0.0.0");
                            }
                        }
                        nsxALBEntityMap.put(albCluster.getId(), albCluster);
                    });
                }
            }

            logger.info("current size {} and content of nsxManagerEntityMap \n {}", nsxManagerEntityMap.size() , nsxManagerEntityMap.keySet());
            // Drops audited NSX managers whose ID is absent from nsxManagerEntityMap;
            // Iterator.remove is used because removing through the map while iterating would throw
            // ConcurrentModificationException.
            Iterator<Entry<String, NsxManager>> nsxManagerIterator = auditedNsxManagerMap.entrySet().iterator();
            while (nsxManagerIterator.hasNext()) {
                Entry<String, NsxManager> entry = nsxManagerIterator.next();
                if (nsxManagerEntityMap.get(entry.getKey()) == null) {
                    // NSX Manager is deleted, remove it from audited map if exist
                    logger.info("remove nsx manager {}", entry.getValue().getResourceId());
                    nsxManagerIterator.remove();
                }
            }

            logger.info("current size {} and content of nsxtClusterEntityMap \n {}" , nsxtClusterEntityMap.size(), nsxtClusterEntityMap.keySet());
            // IDs to drop are collected first and removed after the forEach, since removing from
            // auditedNsxtClusterMap inside the iteration over its values would throw. Existence is
            // checked by VCF ID, removal uses the resource ID key.
            Set<String> nsxtToRemove = new HashSet<>();
            auditedNsxtClusterMap.values().forEach(auditedNsxtCluster -> {
                if (!nsxtClusterEntityMap.containsKey(auditedNsxtCluster.getVcfId())) {
                    nsxtToRemove.add(auditedNsxtCluster.getResourceId());
                } else {
                    // Audited clusters that still exist have their domain IDs pruned against the
                    // new domainMap; the write lock held here lets getDomain take the read lock.
                    removeDeletedDomainIdsFromNsxtCluster(auditedNsxtCluster);
                }
            });
            nsxtToRemove.forEach(nsxtId -> auditedNsxtClusterMap.remove(nsxtId));
        } catch (Exception e) {
            // Any exception is logged and swallowed, so a failure partway leaves the maps holding
            // only what was rebuilt before it.
            logger.error("Error loading the vrm logical inventory", e);
        } finally {
            writeLock.unlock();
        }
        logger.trace("logical inventory loaded successfully");
        // The vCenter count in this summary counts only VC-type entries, not PSCs.
        if (logger.isDebugEnabled()) {
            logger.debug(
                    "Domain map size: {}, Domain to PSC map size: {}, PSC map size: {}, vCenter map size: {}, ESXi map size: {}, NSX Manager map size: {}, Inventory NSX clusters map size: {}, Failed upgrade resource map: {}, vCenter VMware Aria Automation map size: {}, vCenter VMware Aria Suite Lifecycle map size: {},vCenter VMware Aria Operations for Logs map: {}, vCenter VMware Aria Operations map size: {}",
                    domainMap.size(), domainToPscIdMap.size(), pscEntityMap.size(),
                    (int) vCenterMap.values()
                            .stream()
                            .filter(vCenter -> vCenter.getType() == VCenterServerType.VC)
                            .count(),
                    esxMap.size(), nsxManagerMap.size(), inventoryNsxtClustersMap.size(), failedUpgradeResourceMap.size(),
                    vcenterVraMap.size(), vcenterVrslcmMap.size(), vcenterVrliMap.size(), vcenterVropsMap.size());
        }

        // Full map dumps are written only at trace level because each one serializes the whole
        // map.
        if (logger.isTraceEnabled()) {
            logger.trace("Domain map: {}",
                    gson.toJson(domainMap.values(), new TypeToken<List<Domain>>() {
                    }.getType()));
            logger.trace("Domain to PSC map: {}",
                    gson.toJson(domainToPscIdMap, new TypeToken<Map<String, String>>() {
                    }.getType()));
            logger.trace("PSC map: {}",
                    gson.toJson(pscEntityMap.values(), new TypeToken<List<VCenter>>() {
                    }.getType()));
            logger.trace("vCenter map: {}",
                    gson.toJson(vCenterMap.values(), new TypeToken<List<VCenter>>() {
                    }.getType()));
            logger.trace("ESXi map: {}",
                    gson.toJson(esxMap.values(), new TypeToken<List<EsxHost>>() {
                    }.getType()));
            logger.trace("Esx cluster entity map: {}",
                    gson.toJson(esxiClusterEntityMap.values(), new TypeToken<List<com.vmware.vcf.inventory.rest.model.Cluster>>(){}.getType()));
            logger.trace("Cluster map: {}",
                    gson.toJson(clusterMap.values(), new TypeToken<List<Cluster>>() {
                    }.getType()));
            if (!nsxManagerMap.isEmpty()) {
                logger.trace("NSX Manager map: {}",
                        gson.toJson(nsxManagerMap.values(), new TypeToken<List<NsxManager>>() {
                        }.getType()));
            }
            if (!inventoryNsxtClustersMap.isEmpty()) {
                logger.trace("Inventory NSX clusters map: {}",
                        gson.toJson(inventoryNsxtClustersMap.values(), new TypeToken<List<NsxtCluster>>() {
                        }.getType()));
            }
            logger.trace("LCM repo: {}", gson.toJson(lcmRepo, LcmRepo.class));

            logger.trace("vCenter VMware Aria Automation map: {}",
                    gson.toJson(vcenterVraMap.values(), new TypeToken<List<VRA>>() {
                    }.getType()));
            logger.trace("vCenter VMware Aria Suite Lifecycle map: {}",
                    gson.toJson(vcenterVrslcmMap.values(), new TypeToken<List<Vrslcm>>() {
                    }.getType()));
            logger.trace("vCenter VMware Aria Operations for Logs map: {}",
                    gson.toJson(vcenterVrliMap.values(), new TypeToken<List<Vrli>>() {
                    }.getType()));
            logger.trace("vCenter VMware Aria Operations map: {}",
                    gson.toJson(vcenterVropsMap.values(), new TypeToken<List<Vrops>>() {
                    }.getType()));
        }

        log.debug("Took {}ms to conclude modify phase", (Instant.now().toEpochMilli() - modifyStartTime));
    }

    /**
     * Sets the managing vCenter on every non-management VC that has none yet.
     */
    private void rebuildVcenterMap(String managingVcenterId) {
        // Not guarded by any lock itself, so it needs a caller holding the write lock. replace()
        // on a key that already exists is not a structural change, so swapping values while
        // iterating values() does not throw.
        for (VCenter vcenter : vCenterMap.values()) {
            if (vcenter.getType() == VCenterServerType.VC && vcenter.getDomainType() != DomainType.MANAGEMENT
                    && vcenter.getManagingVcenterId() == null) {
                vcenter = InternalFactory.createVCenter(VCenterServerType.VC, vcenter.getVCenterId(),
                        vcenter.getDomainType(), vcenter.getDomainId(), vcenter.getVersion(),
                        vcenter.getApplianceName(), managingVcenterId, vcenter.getHostName(),
                        vcenter.getDatastoreForVmDeploymentSourceId());
                vCenterMap.replace(vcenter.getVCenterId(), vcenter);
            }
        }
    }

    /**
     * Turns a null collection into an empty one so the for-each loops over optional inventory
     * lists simply do nothing; a non-null collection is returned unchanged.
     */
    private <T> Collection<T> safe(Collection<T> other){
        return other == null ? Collections.emptyList() : other;
    }

    /**
     * Returns the live values view of the ConcurrentHashMap, not a copy, so a caller iterating it
     * later sees the effects of any reload made after the lock was released.
     */
    @Override
    public Collection<Domain> getAllDomains() {
        readLock.lock();
        try {
            return domainMap.values();
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Reads without the lock; the ConcurrentHashMap keeps single lookups consistent.
     */
    @Override
    public DomainCapabilities getDomainCapability(String domainId) {
        return domainCapabilitiesMap.get(domainId);
    }

    /**
     * Replaces every capability entry. Between the clear and the refill a concurrent reader can
     * find no entry for a domain; duplicate domain IDs in the list keep the last one.
     */
    @Override
    public void updateDomainCapability(List<DomainCapabilities> allDomainCapabilities) {
        domainCapabilitiesMap.clear();
        for (DomainCapabilities domainCapabilities : allDomainCapabilities) {
            domainCapabilitiesMap.put(domainCapabilities.getDomainId(), domainCapabilities);
        }
    }

    /**
     * Reconcile host configuration from both LCM cache and vCenter data, and detect version drift.
     *
     * @param domainInventoryMap Map of domain ID to its inventory details
     * @return Map of domain ID to list of ProductVersionDrift for hosts with version drift (non-empty)
     */
    public Map<String, List<ProductVersionDrift>> reconcileHostConfigAndReportVersionDrift(Map<String,
            DomainInventory> domainInventoryMap) {
        // Empty input returns a new empty HashMap rather than null, so callers can iterate the
        // result directly.
        if (domainInventoryMap == null || domainInventoryMap.isEmpty()) {
            logger.debug("domainInventoryMap is null or empty, skipping host config retrieval");
            return new HashMap<>();
        }

        // Host names from the previous load are copied under the read lock into a plain map, so
        // the worker threads can read this fallback data without taking the lock.
        Map<String, Map<String, String>> oldHostIdToHostConfigMap = new HashMap<>();

        readLock.lock();
        try {
            for (Map.Entry<String, Host> hostEntry : esxiHostEntityMap.entrySet()) {
                Map<String, String> hostConfig = new HashMap<>();
                hostConfig.put(HostConfigFromDsl.HOST_NAME.getValue(), hostEntry.getValue().getHostName());
                oldHostIdToHostConfigMap.put(hostEntry.getKey(), hostConfig);
            }
            logger.debug("oldHostIdToHostConfigMap: {}", oldHostIdToHostConfigMap);
        } finally {
            readLock.unlock();
        }

        // A ConcurrentHashMap because several worker threads put their domain results into it at
        // the same time.
        Map<String, List<ProductVersionDrift>> domainToHostVersionDriftMap = new ConcurrentHashMap<>();

        // The map is non-empty here, so the pool size is at least 1; Executors.newFixedThreadPool
        // would reject a size of 0.
        int threadPoolSize = Math.min(domainInventoryMap.size(), lcmInventoryThreadPoolSize);
        ExecutorService executor;
        // Threads are daemons so an unfinished pool never keeps the JVM alive, and their names
        // carry the creation time in milliseconds for log correlation.
        if (this.tracer != null) {
            executor = Executors.newFixedThreadPool(threadPoolSize, r -> {
                Runnable wrappedRunnable = TraceRunnable.wrap(r, this.tracer);
                Thread t = new Thread(wrappedRunnable, "host-inventory-sync-" + System.currentTimeMillis());
                t.setDaemon(true);
                return t;
            });
        } else {
            executor = Executors.newFixedThreadPool(threadPoolSize, r -> {
                Thread t = new Thread(r, "host-inventory-sync-" + System.currentTimeMillis());
                t.setDaemon(true);
                return t;
            });
        }
        try {
            List<Map.Entry<String, DomainInventory>> domainEntries = new ArrayList<>(domainInventoryMap.entrySet());

            // One task per domain; each task writes only its own domain's key into the shared
            // result map.
            List<CompletableFuture<Void>> futures = domainEntries.stream()
                    .map(domainEntry -> CompletableFuture.runAsync(
                            () -> processDomainHostVersionDrift(domainEntry, oldHostIdToHostConfigMap, domainToHostVersionDriftMap),
                            executor))
                    .collect(Collectors.toList());

            // Waits for all domains together. A timeout, an interruption or a task failure lands
            // in the catch below; the per-domain method catches its own exceptions, so in practice
            // only timeouts and interruptions get there.
            CompletableFuture.allOf(futures.toArray(new CompletableFuture[0]))
                    .get(lcmInventoryThreadWaitTimeoutSecond, TimeUnit.SECONDS);

            logger.debug("Successfully processed {} domain inventories in parallel for host inventory", domainInventoryMap.size());
        } catch (Exception e) {
            logger.error("Error in parallel processing of domain inventories for host inventory", e);
            // The sequential fallback reprocesses every domain, including ones the pool already
            // finished; their entries in the result map are simply written again.
            processDomainHostVersionDriftSequentially(domainInventoryMap, oldHostIdToHostConfigMap, domainToHostVersionDriftMap);
        } finally {
            // shutdown() lets running tasks finish but accepts no new ones; if they do not stop
            // within the timeout, shutdownNow() interrupts them.
            executor.shutdown();
            try {
                if (!executor.awaitTermination(lcmInventoryThreadWaitTimeoutSecond, TimeUnit.SECONDS)) {
                    logger.warn("Forcing executor shutdown for host inventory processing");
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                logger.warn("Interrupted while waiting for executor shutdown");
                executor.shutdownNow();
                // Restores the interrupt flag cleared by the caught InterruptedException so
                // callers can still see it.
                Thread.currentThread().interrupt();
            }
        }
        return domainToHostVersionDriftMap;
    }

    /**
     * Process version drift for host in a single domain.
     *
     * @param domainEntry                   Domain entry from domainInventoryMap
     * @param oldHostIdToHostConfigMap      Host configuration data from LCM cache
     * @param domainToHostVersionDriftMap   Thread-safe map to accumulate drift results
     */
    protected void processDomainHostVersionDrift(
            Map.Entry<String, DomainInventory> domainEntry,
            Map<String, Map<String, String>> oldHostIdToHostConfigMap,
            Map<String, List<ProductVersionDrift>> domainToHostVersionDriftMap) {

        try {
            String domainId = domainEntry.getKey();
            DomainInventory domainInventory = domainEntry.getValue();
            // Each host is addressed in vCenter by a MoRef made of its source ID and vCenter ID;
            // the map links that MoRef back to the inventory host ID.
            List<String> esxIds = new ArrayList<>();
            Map<String, MoRef> hostMoRefByEsxiId = new HashMap<>();
            for (Host host : safe(domainInventory.getHosts())) {
                esxIds.add(host.getId());
                MoRef hostMoRef = new MoRef(host.getSourceId(), host.getVcenterId());
                hostMoRefByEsxiId.put(host.getId(), hostMoRef);
            }

            // Starts as an immutable empty map so a failed or skipped vCenter query leaves every
            // host on the fallback path instead of a null.
            Map<String, Map<String, String>> hostIdToHostConfigMap = Map.of();
            if (CollectionUtils.isNotEmpty(esxIds)) {
                try {
                    hostIdToHostConfigMap = inventoryDataServiceHelper.getHostConfigFromVcenter(esxIds,
                            hostMoRefByEsxiId, domainId);
                } catch (Exception e) {
                    logger.error("Error while getting data from vCenter for host list {} and domain id {}",
                            esxIds, domainInventory.getDomain().getId(), e);
                }
            }

            List<ProductVersionDrift> hostVersionDrift = new ArrayList<>();

            // Each host is merged from the live vCenter config when present and from the previous
            // load otherwise. Drift is judged only from the live config, since detectVersionDrift
            // ignores a null map, and a host with neither source is only logged.
            for (Host host : safe(domainInventory.getHosts())) {
                Map<String, String> hostConfig = (hostIdToHostConfigMap != null)
                        ? hostIdToHostConfigMap.get(host.getId())
                        : null;
                Map<String, String> fallbackData = oldHostIdToHostConfigMap.get(host.getId());

                if (hostConfig != null || fallbackData != null) {
                    detectVersionDrift(hostConfig, host, Host::getId, Host::getVersion,
                            HostConfigFromDsl.VERSION.getValue(), hostVersionDrift);
                    inventoryDataUtil.applyHostConfigFromVcenter(host, hostConfig, fallbackData);
                } else {
                    logger.error("Host information not found for host ID {} in the latest DSL response, and no " +
                                    "previous sync data available in the LCM cache.",
                            host.getId());
                }
            }

            // Domains without drift get no entry, so an empty result means no host drift was
            // detected.
            if (CollectionUtils.isNotEmpty(hostVersionDrift)) {
                domainToHostVersionDriftMap.put(domainId, hostVersionDrift);
            }

        } catch (Exception e) {
            // Every exception is caught so one failing domain cannot fail the combined future and
            // push the other domains into the sequential rerun.
            logger.error("Error processing domain inventory for host, domain {}",
                    domainEntry == null ? "null" : domainEntry.getKey(), e);
        }
    }

    /**
     * Releases DEPLOYMENT level resource locks that are reported ACTIVE. The release request is
     * built the same way for each active lock, with the LCM service identifier as client context,
     * and carries no data from the lock it was listed with.
     */
    @Override
    public void releaseDeploymentLock() {
        try {
            Collection<ResourceLockDetails> response = logicalInventoryClient.getResourceLocks(ResourceType.DEPLOYMENT);
            for (ResourceLockDetails res : response) {
                log.debug("Deployment lock response: {}", res);
                String status = res.getStatus();
                // Only ACTIVE locks are released; a failed release is logged and the loop goes on
                // with the next lock.
                if(status.equals("ACTIVE")) {
                    log.debug("Lock status is active");
                    try {
                        VcfClientContext clientContext = new VcfClientContext();
                        clientContext.setServiceIdentifier(VcfServiceType.LCM.toString());
                        ResourceDetails resourceDetails = new ResourceDetails();
                        resourceDetails.setDescription("Acquired DEPLOYMENT level lock for upgrades");
                        resourceDetails.setResourceType(ResourceType.DEPLOYMENT);
                        resourceDetails.setVcfClientContext(clientContext);
                        logicalInventoryClient.releaseResourceLock(resourceDetails);
                    } catch (Exception e) {
                        logger.error("Release DEPLOYMENT lock failed", e);
                    }
                }
            }
        } catch (Exception e) {
            log.error("GET DEPLOYMENT lock failed ", e);
        }
    }

    /**
     * Fallback method to process domain inventories sequentially - host version drift.
     * This is kept as a fallback in case parallel processing fails.
     *
     * @param domainInventoryMap           Map of domain ID to its inventory details
     * @param oldHostIdToHostConfigMap      Host configuration data from LCM cache
     * @param domainToHostVersionDriftMap   Thread-safe map to accumulate drift results
     */
    private void processDomainHostVersionDriftSequentially(
            Map<String, DomainInventory> domainInventoryMap,
            Map<String, Map<String, String>> oldHostIdToHostConfigMap,
            Map<String, List<ProductVersionDrift>> domainToHostVersionDriftMap) {
        // Runs the same per-domain method one domain after another on the calling thread, writing
        // into the same result map.
        logger.warn("Falling back to sequential processing of domain inventories for host");
        for (Map.Entry<String, DomainInventory> domainEntry : domainInventoryMap.entrySet()) {
            processDomainHostVersionDrift(domainEntry, oldHostIdToHostConfigMap, domainToHostVersionDriftMap);
        }
    }

    /**
     * Reconcile cluster configuration from both LCM cache and vCenter data, and fetch cluster name from VC
     *
     * @param domainInventoryMap Map of domain ID to its inventory details
     */
    public void getClusterNameMapFromVcenter(Map<String, DomainInventory> domainInventoryMap) {

        // Cluster names from the previous load, copied under the read lock; used when vCenter does
        // not return a name for a cluster.
        Map<String, String> oldClusterIdToNameMap = new HashMap<>();

        readLock.lock();
        try {
            for (Map.Entry<String, Cluster> clusterEntry : clusterMap.entrySet()) {
                oldClusterIdToNameMap.put(clusterEntry.getKey(), clusterEntry.getValue().getName());
            }
            log.debug("oldClusterIdToNameMap: {}", oldClusterIdToNameMap);
        } finally {
            readLock.unlock();
        }

        for (Map.Entry<String, DomainInventory> domainEntry : domainInventoryMap.entrySet()) {
            DomainInventory domainInventory = domainEntry.getValue();
            Collection<com.vmware.vcf.inventory.rest.model.Cluster> clusters = safe(domainInventory.getClusters());
            // Only clusters with a source ID can be looked up in vCenter, so null source IDs are
            // filtered out before the query.
            Set<String> clusterSourceIds = clusters.stream()
                    .filter(cluster -> Objects.nonNull(cluster.getSourceId()))
                    .map(com.vmware.vcf.inventory.rest.model.Cluster::getSourceId)
                    .collect(Collectors.toSet());

            Map<String, String> clusterMoidToClusterNameMap = new HashMap<>();

            // The vCenter of the first cluster is used for the whole domain's name query, so every
            // cluster of a domain is looked up in that one vCenter.
            if (CollectionUtils.isNotEmpty(clusters)) {
                // get vcenterId
                String vcenterId = clusters.stream()
                        .collect(Collectors.toList()).get(0).getVcenterId();
                // fetch cluster info from vc
                if (featureRepository.isOn("feature.vcf.vgl-29417.oobchange.name")) {
                    clusterMoidToClusterNameMap = getClusterNameMapFromVcenter(clusterSourceIds, vcenterId, domainEntry.getKey());
                } else {
                    log.debug("OOB name change feature is not enabled, skip fetching from VC");
                }
                // get and store name from vc response and lcm cache
                for (com.vmware.vcf.inventory.rest.model.Cluster esxiClusterEntity : clusters) {
                    // Name precedence per cluster: with the name-change flag off, the inventory
                    // name; otherwise the vCenter name by source ID, then the cached name by
                    // cluster ID. With none found the name is set to null, replacing whatever the
                    // entity had.
                    String clusterName = null;
                    if (featureRepository.isOff("feature.vcf.vgl-29417.oobchange.name")) {
                        clusterName = esxiClusterEntity.getName();
                    } else if (clusterMoidToClusterNameMap.containsKey(esxiClusterEntity.getSourceId())) {
                        clusterName = clusterMoidToClusterNameMap.get(esxiClusterEntity.getSourceId());
                    } else if (oldClusterIdToNameMap.containsKey(esxiClusterEntity.getId())) {
                        clusterName = oldClusterIdToNameMap.get(esxiClusterEntity.getId());
                    } else {
                        log.error("Could not fetch name for cluster with ID {} and MOID {}",
                                esxiClusterEntity.getId(), esxiClusterEntity.getSourceId());
                    }
                    // assign name to cluster model
                    esxiClusterEntity.setName(clusterName);
                }
            }
        }
    }

    /**
     * Get cluster names from VC
     */
    public Map<String, String> getClusterNameMapFromVcenter(Set<String> clusterSourceIds, String vcenterId,
                                                            String domain) {
        long fetchStartTime = Instant.now().toEpochMilli();
        // Returns a map from cluster source ID to the name vCenter reports; IDs vCenter does not
        // know are simply absent.
        Map<String, String> clusterMoidToClusterNameMap = vsphereQueryService.getNamesFromVcenter(clusterSourceIds,
                vcenterId, HostQueryModelConverter.ResourceType.CLUSTER_COMPUTE_RESOURCE);
        log.debug("Fetched clusterMoidToClusterInfoMap: {}", clusterMoidToClusterNameMap);
        log.debug("Took {}ms to fetch all cluster information for domain {}",
                Instant.now().toEpochMilli() - fetchStartTime, domain);
        return clusterMoidToClusterNameMap;
    }

    /**
     * Refreshes the HCX manager version of every domain inventory in parallel, using the versions
     * cached by the last load as fallback.
     */
    public void getHcxManagerVersionMap(Map<String, DomainInventory> domainInventoryMap) {

        Map<String, HcxManager> oldDomainToHcxManagerMap;
        readLock.lock();
        try {
            // A copy taken under the read lock, so the workers read the previous HCX managers
            // without the lock.
            oldDomainToHcxManagerMap = new HashMap<>(domainToHcxManagerMap);
        } finally {
            readLock.unlock();
        }

        log.trace("processing {} domain inventories to fetch HCX versions in parallel", domainInventoryMap.size());
        // The extra max(1, ...) keeps the pool valid for an empty map: size 0 gives min(0, 4) = 0,
        // raised to 1, because newFixedThreadPool rejects 0.
        int threadPoolSize = Math.max(1, Math.min(domainInventoryMap.size(), lcmInventoryThreadPoolSize));

        // Unlike the other parallel passes, these threads are not wrapped with the tracer.
        ExecutorService executor = Executors.newFixedThreadPool(threadPoolSize, r -> {
            Thread t = new Thread(r, "hcx-version-info-sync-" + System.currentTimeMillis());
            t.setDaemon(true);
            return t;
        });

        try {
            List<DomainInventory> domainInventories = new ArrayList<>(domainInventoryMap.values());

            List<CompletableFuture<Void>> futures = domainInventories.stream()
                    .map(domainInventory -> CompletableFuture.runAsync(() ->
                            processHCXVersionForDomainInventory(domainInventory, oldDomainToHcxManagerMap), executor))
                    .toList();

            CompletableFuture.allOf(futures.toArray(new CompletableFuture[0]))
                    .get(lcmInventoryThreadWaitTimeoutSecond, TimeUnit.SECONDS);

            log.debug("Successfully processed {} domain inventories to fetch HCX versions in parallel",
                    domainInventoryMap.size());
        } catch (Exception e) {
            log.error("Error in parallel processing of HCX versions processing", e);
            // The sequential fallback runs every domain again on the calling thread with the same
            // cached map.
            processHCXVersionForDomainInventoriesSequentially(domainInventoryMap, oldDomainToHcxManagerMap);
        } finally {
            executor.shutdown();
            try {
                if (!executor.awaitTermination(lcmInventoryThreadWaitTimeoutSecond, TimeUnit.SECONDS)) {
                    log.warn("Forcing executor shutdown for HCX version info processing");
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                log.warn("Interrupted while waiting for executor shutdown for HCX version processing");
                executor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Resolves the HCX Manager version of the domain, falling back on the cached version.
     *
     * @param domainInventory DomainInventory.
     * @param oldDomainToHcxManagerMap Map containing existing hcxManager objects associated with domainID
     */
    protected void processHCXVersionForDomainInventory(DomainInventory domainInventory,
                                                       Map<String, HcxManager> oldDomainToHcxManagerMap) {
        Collection<com.vmware.vcf.inventory.rest.model.HcxManager> hcxManagers =
            safe(domainInventory.getHcxManagers());
        // Domains without HCX managers are left untouched.
        if (CollectionUtils.isEmpty(hcxManagers)) {
            return;
        }
        // Only the first HCX manager of the domain is refreshed; any others keep the version they
        // came with.
        com.vmware.vcf.inventory.rest.model.HcxManager hcxManager = hcxManagers.iterator().next();
        // Unlike the host and cluster workers, this method catches no exceptions, so one thrown by
        // the version lookup fails its future and sends getHcxManagerVersionMap into the
        // sequential pass, where it is thrown again.
        String hcxManagerVersion = inventoryDataServiceHelper.getHcxManagerVersion(hcxManager);
        // The live version only has to be non-empty, while the cached fallback below must be
        // non-blank.
        if (!StringUtils.isEmpty(hcxManagerVersion)) {
            hcxManager.setVersion(hcxManagerVersion);
        } else {
            // The fallback is looked up by the domain ID of this inventory in the copy of
            // domainToHcxManagerMap.
            HcxManager oldHcxManager = oldDomainToHcxManagerMap.get(domainInventory.getDomain().getId());
            if (oldHcxManager != null && StringUtils.isNotBlank(oldHcxManager.getVersion())) {
                log.warn("Fall back on cached version for HCX Manager ID {} for domainId {} and version from cache " +
                        "is {}", hcxManager.getId(), domainInventory.getDomain().getId(), oldHcxManager.getVersion());
                hcxManager.setVersion(oldHcxManager.getVersion());
            } else {
                log.error("Missing version for HCX Manager ID {} for domainId {}", hcxManager.getId(),
                    domainInventory.getDomain().getId());
            }
        }
    }

    /**
     * Process HCX versions for domain inventories sequentially
     * @param domainInventoryMap Map of domain inventories
     * @param oldDomainToHcxManagerMap Map containing existing hcxManager objects associated with domainID
     */
    protected void processHCXVersionForDomainInventoriesSequentially(
        Map<String, DomainInventory> domainInventoryMap,
        Map<String, HcxManager> oldDomainToHcxManagerMap) {
        log.warn("Falling back to sequential processing of hcx versions for domain inventories");
        for (DomainInventory domainInventory : domainInventoryMap.values()) {
            processHCXVersionForDomainInventory(domainInventory, oldDomainToHcxManagerMap);
        }
    }

    /**
     * Retrieves cluster information from vCenter for all domains, in parallel with a sequential fallback.
     * @param domainInventoryMap Map of domain inventories with domainId as key
     */
    public void getClusterInfoMapFromVcenter(Map<String, DomainInventory> domainInventoryMap) {
        // Empty or null input returns at once, which also keeps the pool size below from being 0.
        if (domainInventoryMap == null || domainInventoryMap.isEmpty()) {
            log.debug("domainInventoryMap is null or empty, skipping cluster info retrieval");
            return;
        }
        Map<String, com.vmware.vcf.inventory.rest.model.Cluster> oldClusterEntityMap;
        readLock.lock();
        try {
            // Cluster entities from the previous load, copied under the read lock; a cluster the
            // vCenter query misses keeps this data.
            oldClusterEntityMap = new HashMap<>(esxiClusterEntityMap);
        } finally {
            readLock.unlock();
        }

        int threadPoolSize = Math.min(domainInventoryMap.size(), lcmInventoryThreadPoolSize);

        // Custom thread factory for better thread naming
        ExecutorService executor;

        if (tracer != null) {
            executor = Executors.newFixedThreadPool(threadPoolSize, r -> {
                Runnable wrappedRunnable = TraceRunnable.wrap(r, this.tracer);
                Thread t = new Thread(wrappedRunnable, "cluster-info-sync-" + System.currentTimeMillis());
                t.setDaemon(true);
                return t;
            });
        } else {
            executor = Executors.newFixedThreadPool(threadPoolSize, r -> {
                Thread t = new Thread(r, "cluster-info-sync-" + System.currentTimeMillis());
                t.setDaemon(true);
                return t;
            });
        }

        try {
            // Process domains in parallel using CompletableFuture
            List<DomainInventory> domainInventories = new ArrayList<>(domainInventoryMap.values());

            // One task per domain; each task only changes the cluster entities of its own domain
            // inventory.
            List<CompletableFuture<Void>> futures = domainInventories.stream()
                    .map(domainInventory -> CompletableFuture.runAsync(() -> {
                        processDomainInventory(domainInventory, oldClusterEntityMap);
                    }, executor))
                    .collect(Collectors.toList());

            // Wait for all domains to complete
            CompletableFuture.allOf(futures.toArray(new CompletableFuture[0]))
                    .get(lcmInventoryThreadWaitTimeoutSecond, TimeUnit.SECONDS);

            log.debug("Successfully processed {} domain inventories in parallel", domainInventoryMap.size());

        } catch (Exception e) {
            log.error("Error in parallel processing of domain inventories", e);

            // The sequential fallback reprocesses every domain, including those the pool already
            // completed.
            processDomainInventoriesSequentially(domainInventoryMap, oldClusterEntityMap);
        } finally {
            executor.shutdown();
            try {
                if (!executor.awaitTermination(lcmInventoryThreadWaitTimeoutSecond, TimeUnit.SECONDS)) {
                    log.warn("Forcing executor shutdown for cluster info processing");
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                log.warn("Interrupted while waiting for executor shutdown");
                executor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Queries vCenter for the clusters of one domain and applies the result to each cluster.
     * @param domainInventory Domain inventory to process
     * @param oldClusterEntityMap Map containing existing clusters with clusterId as key
     */
    protected void processDomainInventory(DomainInventory domainInventory,
                                          Map<String, com.vmware.vcf.inventory.rest.model.Cluster> oldClusterEntityMap) {
        try {
            Collection<com.vmware.vcf.inventory.rest.model.Cluster> clusters = safe(domainInventory.getClusters());
            if (CollectionUtils.isEmpty(clusters)) {
                return;
            }
            // Used only for the timing log below.
            List<String> clusterIds = clusters.stream()
                    .map(com.vmware.vcf.inventory.rest.model.Cluster::getId)
                    .toList();
            String domainId = domainInventory.getDomain().getId();
            long fetchStartTime = Instant.now().toEpochMilli();
            // Stays an immutable empty map when the query throws, so every cluster then falls back
            // to the previous load's data.
            Map<String, ClusterInfo> clusterInfoMap = Collections.emptyMap();
            try {
                // One batched query per domain asks for the stretched and compute flags of every
                // cluster, addressed by MoRef and returned keyed by cluster ID.
                clusterInfoMap = vsphereQueryServiceUtil.queryClustersBatched(
                        getClusterIdMapping(clusters),
                        List.of(ClusterQuerySpec.Property.IS_STRETCHED, ClusterQuerySpec.Property.IS_COMPUTE));
                // Compute-only clusters need a second query for their vSAN data, which is merged
                // into this same map.
                if (MapUtils.isNotEmpty(clusterInfoMap)) {
                    processClusterInfoForComputeOnlyCluster(clusterInfoMap, clusters);
                }
            } catch (Exception e) {
                log.error("Error in getting cluster info from vcenter for cluster list {} and domain ID {}",
                        clusters, domainId, e);
            }
            log.debug("DSL call (queryClusters) took {}ms to fetch all cluster information for clusters {} in " +
                    "domain {}.", Instant.now().toEpochMilli() - fetchStartTime, clusterIds, domainId);
            // Each cluster is merged even when the query failed; processClusterInfo decides
            // between live data and fallback.
            for (com.vmware.vcf.inventory.rest.model.Cluster cluster : clusters) {
                processClusterInfo(cluster, clusterInfoMap, oldClusterEntityMap);
            }
        } catch (Exception e) {
            log.error("Error processing domain inventory for domain {}",
                    domainInventory == null ? "null" : domainInventory.getDomain().getId(), e);
        }
    }

    /**
     * Selects clusters whose vSAN info says not stretched and compute-only, both as explicit
     * booleans, and queries only those again for the vSAN property. For clusters A (not stretched,
     * compute-only) and B (not compute-only), only A is queried again.
     */
    private void processClusterInfoForComputeOnlyCluster(Map<String, ClusterInfo> clusterInfoMap,
                                                         Collection<com.vmware.vcf.inventory.rest.model.Cluster> clusters) {
        // Fetch VSAN information from DSL for compute-only clusters to determine it is compute cluster
        Set<String> computeOnlyClusterIds = clusterInfoMap.entrySet().stream()
                .filter(entry -> Optional.ofNullable(entry.getValue())
                        .map(ClusterInfo::getVsan)
                        .filter(vsan -> Boolean.FALSE.equals(vsan.getIsStretchedCluster()))
                        .filter(vsan -> Boolean.TRUE.equals(vsan.getIsComputeOnly()))
                        .isPresent())
                .map(Map.Entry::getKey)
                .collect(Collectors.toSet());
        if (CollectionUtils.isNotEmpty(computeOnlyClusterIds)) {
            log.debug("Fetching VSAN info from DSL for compute-only clusters: {}", computeOnlyClusterIds);

            List<com.vmware.vcf.inventory.rest.model.Cluster> filteredClusters = clusters.stream()
                    .filter(c -> computeOnlyClusterIds.contains(c.getId()))
                    .toList();

            Map<String, ClusterInfo> computeOnlyClusterInfoMap =
                    vsphereQueryServiceUtil.queryClustersBatched(
                            InventoryClientImpl.getClusterIdMapping(filteredClusters),
                            List.of(ClusterQuerySpec.Property.VSAN));
            // putAll replaces the first query's entry for each requeried cluster with the
            // vSAN-only result.
            if (MapUtils.isNotEmpty(computeOnlyClusterInfoMap)) {
                clusterInfoMap.putAll(computeOnlyClusterInfoMap);
            }
        }
    }

    /**
     * Skips a cluster only when both the live info and the previous load lack it; a failure for
     * one cluster is logged and does not stop the others.
     */
    private void processClusterInfo(com.vmware.vcf.inventory.rest.model.Cluster cluster,
                                    Map<String, ClusterInfo> clusterInfoMap,
                                    Map<String, com.vmware.vcf.inventory.rest.model.Cluster> oldClusterEntityMap) {
        try {
            String clusterId = cluster.getId();
            ClusterInfo latestClusterInfo = clusterInfoMap.get(clusterId);
            com.vmware.vcf.inventory.rest.model.Cluster fallbackData = oldClusterEntityMap.get(clusterId);

            if (latestClusterInfo == null && fallbackData == null) {
                log.error("Cluster information not found for cluster ID {} in the latest DSL response, and no " +
                        "previous sync data available in the LCM cache.", cluster.getId());
            } else {
                inventoryDataUtil.applyClusterConfigFromVcenter(cluster, latestClusterInfo, fallbackData);
            }
        } catch (Exception e) {
            log.error("Error processing cluster info for cluster {}", cluster.getId(), e);
        }
    }

    /**
     * Process domain inventories sequentially as fallback
     * @param domainInventoryMap Map of domain inventories with domainId as key
     * @param oldClusterEntityMap Map containing existing clusters with clusterId as key
     */
    private void processDomainInventoriesSequentially(
            Map<String, DomainInventory> domainInventoryMap,
            Map<String, com.vmware.vcf.inventory.rest.model.Cluster> oldClusterEntityMap) {
        // Runs the per-domain cluster method one domain after another on the calling thread.
        log.warn("Falling back to sequential processing of domain inventories");
        for (DomainInventory domainInventory : domainInventoryMap.values()) {
            processDomainInventory(domainInventory,  oldClusterEntityMap);
        }
    }

    /**
     * Find the vCenter ID of the management domain.
     * @param domainInventoryMap Map of all domain inventories to find the right one
     * @return Optional of a management domain's vCenter ID containing String
     */
    private Optional<String> findManagingVcenterId(Map<String, DomainInventory> domainInventoryMap) {
        // Takes the first vCenter whose own domain type is MANAGEMENT in any domain, in map
        // iteration order; unlike load, it does not check the type of the domain that lists it.
        return domainInventoryMap.values()
                .stream()
                .flatMap(domain -> safe(domain.getVcenters()).stream())
                .filter(vcenter -> Vcenter.DomainType.MANAGEMENT.equals(vcenter.getDomainType()))
                .map(InventoryItem::getId)
                .findFirst();
    }

    /**
     * For each domain, retrieve its vcenter config from inventory, compare it with the previous
     * values and report the drift.
     * @param domainInventoryMap Inventories to process
     * @return Map of domain IDs to version drift lists.
     */
    public Map<String, List<ProductVersionDrift>> reconcileVcenterConfigAndReportVersionDrift(
            Map<String, DomainInventory> domainInventoryMap) {
        if (domainInventoryMap == null || domainInventoryMap.isEmpty()) {
            logger.debug("domainInventoryMap is null or empty, skipping vcenter config retrieval");
            return new HashMap<>();
        }
        // VM name and deployment datastore of every vCenter from the previous load, copied under
        // the read lock as fallback for the workers.
        Map<String, Map<String, String>> oldVcenterIdToVcenterConfigMap = new HashMap<>();
        readLock.lock();
        try {
            for (Map.Entry<String, Vcenter> vcenterEntry : vcenterEntityMap.entrySet()) {
                Map<String, String> vcenterConfig = new HashMap<>();
                vcenterConfig.put(VcenterConfigFromDsl.VM_NAME.getValue(), vcenterEntry.getValue().getVmName());
                vcenterConfig.put(VcenterConfigFromDsl.DATASTORE_FOR_VM_DEPLOYMENT_SOURCE_ID.getValue(),
                        vcenterEntry.getValue().getDatastoreForVmDeploymentSourceId());
                oldVcenterIdToVcenterConfigMap.put(vcenterEntry.getKey(), vcenterConfig);
            }
            logger.debug("oldVcenterIdToVcenterConfigMap: {}", oldVcenterIdToVcenterConfigMap);
        } finally {
            readLock.unlock();
        }

        Map<String, List<ProductVersionDrift>> domainToVcenterVersionDriftMap = new ConcurrentHashMap<>();
        // Found once for all domains, because the vCenter config query of every domain goes
        // through the management vCenter.
        Optional<String> managingVcenterID = findManagingVcenterId(domainInventoryMap);

        // The map is non-empty here, so the pool has at least one thread.
        int threadPoolSize = Math.min(domainInventoryMap.size(), lcmInventoryThreadPoolSize);

        // Custom thread factory for better thread naming
        ExecutorService executor;

        if (tracer != null) {
            executor = Executors.newFixedThreadPool(threadPoolSize, r -> {
                Runnable wrappedRunnable = TraceRunnable.wrap(r, this.tracer);
                Thread t = new Thread(wrappedRunnable, "vcenter-inventory-sync-" + System.currentTimeMillis());
                t.setDaemon(true);
                return t;
            });
        } else {
            executor = Executors.newFixedThreadPool(threadPoolSize, r -> {
                Thread t = new Thread(r, "vcenter-inventory-sync-" + System.currentTimeMillis());
                t.setDaemon(true);
                return t;
            });
        }


        try {
            // Process domains in parallel using CompletableFuture
            List<Map.Entry<String, DomainInventory>> domainEntries = new ArrayList<>(domainInventoryMap.entrySet());

            // One task per domain; each task writes only its own domain key into the shared drift
            // map.
            List<CompletableFuture<Void>> futures = domainEntries.stream()
                    .map(domainEntry -> CompletableFuture.runAsync(() -> {
                        processDomainVcenterVersionDrift(
                                domainEntry,
                                managingVcenterID,
                                oldVcenterIdToVcenterConfigMap,
                                domainToVcenterVersionDriftMap);
                    }, executor))
                    .collect(Collectors.toList());

            // Wait for all domains to complete
            CompletableFuture.allOf(futures.toArray(new CompletableFuture[0]))
                    .get(lcmInventoryThreadWaitTimeoutSecond, TimeUnit.SECONDS);

            // Log successful parallel processing
            logger.debug("Successfully processed {} domain inventories in parallel for vcenter",
                    domainInventoryMap.size());

        } catch (Exception e) {
            logger.error("Error in parallel processing of domain inventories for vcenter", e);

            // The sequential fallback reruns every domain with the same management vCenter ID and
            // fallback data.
            processDomainVcenterVersionDriftSequentially(
                    domainInventoryMap,
                    managingVcenterID,
                    oldVcenterIdToVcenterConfigMap,
                    domainToVcenterVersionDriftMap);
        } finally {
            executor.shutdown();
            try {
                if (!executor.awaitTermination(lcmInventoryThreadWaitTimeoutSecond, TimeUnit.SECONDS)) {
                    logger.warn("Forcing executor shutdown for vcenter inventory processing");
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                logger.warn("Interrupted while waiting for executor shutdown");
                executor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }

        return domainToVcenterVersionDriftMap;
    }

    /**
     * Like the host variant: live vCenter config when it can be fetched, the previous load's
     * values otherwise, and drift recorded only from live data.
     */
    protected void processDomainVcenterVersionDrift(
            Map.Entry<String, DomainInventory> domainEntry,
            Optional<String> managingVcenterID,
            Map<String, Map<String, String>> oldVcenterIdToVcenterConfigMap,
            Map<String, List<ProductVersionDrift>> domainToVcenterVersionDriftMap
    ) {
        try {
            String domainId = domainEntry.getKey();
            DomainInventory domainInventory = domainEntry.getValue();
            //fetch the vcenter config
            Map<String, Map<String, String>> vCenterIdToVcenterConfigMap = new HashMap<>();
            List<String> vcenterIds = new ArrayList<>();
            for (Vcenter vcenter : safe(domainInventory.getVcenters())) {
                vcenterIds.add(vcenter.getId());
            }
            // Without a management vCenter ID no query is made, so every vCenter of the domain
            // relies on fallback data.
            if (managingVcenterID.isPresent() && CollectionUtils.isNotEmpty(vcenterIds)) {
                try {
                    vCenterIdToVcenterConfigMap = inventoryDataServiceHelper
                            .getVcenterConfigFromVcenter(
                                    vcenterIds, managingVcenterID.get()
                            );
                } catch (Exception e) {
                    logger.error(
                            "Error while getting vcenter config from DSL for vcenter list {}", vcenterIds, e
                    );
                }
            } else {
                logger.error(
                        "vcenter list is either empty or management vcenter not present. Vcenter list {}, "
                                + "management center {}", vcenterIds, managingVcenterID
                );
            }
            List<ProductVersionDrift> vcenterVersionDrift = new ArrayList<>();
            for (Vcenter vcenter : safe(domainInventory.getVcenters())) {
                Map<String, String> vcenterConfig = vCenterIdToVcenterConfigMap != null ?
                        vCenterIdToVcenterConfigMap.get(vcenter.getId()) : null;
                Map<String, String> fallbackData = oldVcenterIdToVcenterConfigMap.get(vcenter.getId());

                // A vCenter with neither live nor cached config is skipped entirely, so it is
                // neither checked for drift nor merged.
                if (vcenterConfig == null && fallbackData == null) {
                    logger.error(
                            "Vcenter information not found for vcenter ID {} in the latest DSL response, "
                                    + "and no previous sync data available in the LCM cache.", vcenter.getId()
                    );
                    continue;
                }
                detectVersionDrift(
                        vcenterConfig,
                        vcenter,
                        Vcenter::getId,
                        Vcenter::getVersion,
                        VcenterConfigFromDsl.VERSION.getValue(),
                        vcenterVersionDrift
                );

                inventoryDataUtil.applyVcenterConfigFromVcenter(vcenter, vcenterConfig, fallbackData
                );
            }
            // Only domains with drift get an entry in the shared map.
            if (CollectionUtils.isNotEmpty(vcenterVersionDrift)) {
                domainToVcenterVersionDriftMap.put(domainId, vcenterVersionDrift);
            }
        } catch (Exception e) {
            logger.error(
                    "Error processing domain inventory for vcenter, domain {}",
                    domainEntry == null ? "null" : domainEntry.getKey(), e
            );
        }
    }

    /**
     * Sequential fallback used when the parallel vCenter pass fails or times out.
     */
    private void processDomainVcenterVersionDriftSequentially(
            Map<String, DomainInventory> domainInventoryMap,
            Optional<String> managingVcenterID,
            Map<String, Map<String, String>> oldVcenterIdToVcenterConfigMap,
            Map<String, List<ProductVersionDrift>> domainToVcenterVersionDriftMap) {
        logger.warn("Falling back to sequential processing of domain inventories for vcenter");
        for (Map.Entry<String, DomainInventory> domainEntry : domainInventoryMap.entrySet()) {
            processDomainVcenterVersionDrift(
                    domainEntry,
                    managingVcenterID,
                    oldVcenterIdToVcenterConfigMap,
                    domainToVcenterVersionDriftMap
            );
        }
    }

    /**
     * Records drift when the live config holds a non-blank version that differs as a string from
     * the entity's current version. DSL "8.0.3" against entity "8.0.2" adds (id, "8.0.2",
     * "8.0.3"). A null config, a missing or blank value, or an equal string adds nothing.
     * Comparison is plain string equality, so "8.0.2" against "8.0.2.00000" also counts as drift.
     */
    private <T> void detectVersionDrift(
            Map<String, String> configMap,
            T entity,
            Function<T, String> getIdFn,
            Function<T, String> getCurrentVersionFn,
            String versionKeyFromDsl,
            List<ProductVersionDrift> driftCollector) {

        Optional.ofNullable(configMap)
                .map(cfg -> cfg.get(versionKeyFromDsl))
                .filter(StringUtils::isNotBlank)
                .filter(versionInDSL -> !versionInDSL.equals(getCurrentVersionFn.apply(entity)))
                .ifPresent(versionInDSL -> driftCollector.add(
                        new ProductVersionDrift(
                                getIdFn.apply(entity),
                                getCurrentVersionFn.apply(entity),
                                versionInDSL)
                ));
    }

    /**
     * Maps MoRef(source ID, vCenter ID) to the inventory cluster ID so batched query results can
     * be keyed by cluster ID; two clusters with the same MoRef keep the last one.
     */
    private static Map<MoRef, String> getClusterIdMapping(Collection<com.vmware.vcf.inventory.rest.model.Cluster> clusters) {
        Map<MoRef, String> clusterIdByMoRef = new HashMap<>();
        clusters.forEach(cluster -> clusterIdByMoRef.put(
                new MoRef(cluster.getSourceId(), cluster.getVcenterId()),
                cluster.getId()
        ));
        return clusterIdByMoRef;
    }

    @Override
    public Domain getDomain(String domainId) {
        readLock.lock();
        try {
            return this.domainMap.get(domainId);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Returns a new list, so callers can keep it after the lock is released.
     */
    @Override
    public Collection<Domain> getAllMgmtDomains() {
        readLock.lock();
        try {
            Collection<Domain> domains = Lists.newArrayList();
            for (Domain domain : this.domainMap.values()) {
                if (domain.getDomainType() == DomainType.MANAGEMENT) {
                    domains.add(domain);
                }
            }
            return domains;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * The result can be a VC or a PSC entry, since both live in vCenterMap.
     */
    @Override
    public VCenter getVCenter(String id) {
        readLock.lock();
        try {
            return this.vCenterMap.get(id);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public String getVcenterApplianceNameFromVcenter(String vcenterId) {

        // The ID is checked before any lookup; an unknown ID throws IllegalStateException even
        // when the cached name would be used.
        if (StringUtils.isEmpty(vcenterId)) {
            throw new IllegalArgumentException("VCenter ID cannot be null or empty");
        }
        VCenter vcenter = Optional.ofNullable(getVCenter(vcenterId))
                .orElseThrow(() -> new IllegalStateException(
                        "vCenter not found for ID: " + vcenterId));

        // With both the scale-support and split-brain flags off, the cached appliance name is
        // returned without asking vCenter.
        if (featureRepository.isOff("feature.vcf.vgl-39762.scale.support")
                && featureRepository.isOff("feature.vcf.vgl-43403.sddcmanager.splitbrain")) {
            log.debug("Scale support and Split brain feature flags disabled, returning appliance name from LCM cache"
                    + " for vCenter {}: {}", vcenterId, vcenter.getApplianceName());
            return vcenter.getApplianceName();
        }

        // The VM name is looked up through the first management vCenter found; with none cached,
        // the call fails instead of falling back to the cached name.
        Collection<VCenter> managementVCenters = getVCentersByDomainType(DomainType.MANAGEMENT);
        if (managementVCenters == null || managementVCenters.isEmpty()) {
            throw new IllegalStateException("No management vCenter found");
        }

        VCenter mgmtVcenter = managementVCenters.iterator().next();

        // An empty Optional from the lookup falls back to the name from the last load.
        return inventoryDataServiceHelper
                .getVcenterVMNameFromVcenter(vcenterId, mgmtVcenter.getVCenterId())
                .orElseGet(() -> {
                    log.debug("Using appliance name from LCM cache for vCenter {}: {}", vcenterId,
                            vcenter.getApplianceName());
                    return vcenter.getApplianceName();
                });
    }

    /**
     * PSC entries are excluded; the result is a new list.
     */
    @Override
    public Collection<VCenter> getAllVCenters() {
        readLock.lock();
        try {
            Collection<VCenter> vcenters = Lists.newArrayList();
            for (VCenter vcenter : this.vCenterMap.values()) {
                if (vcenter.getType() == VCenterServerType.VC) {
                    vcenters.add(vcenter);
                }
            }
            return vcenters;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Bypasses the snapshot and asks the inventory service on every call, so the result reflects
     * the current inventory rather than the last load; no lock is taken.
     */
    @Override
    public Collection<VCenter> getAllVCentersFromInventory() {

        List<com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter> vCenters =
                inventoryServiceAdapter.getVcentersData();
        if (CollectionUtils.isEmpty(vCenters)) {
            return Collections.emptySet();
        }

        // Collected into a Set, so VCenter objects that are equal collapse into one.
        return vCenters.stream()
                .map(vcenterEntity -> logicalInventoryAssemblers.toVCenter(vcenterEntity))
                .collect(Collectors.toSet());
    }

    /**
     * Returns the first VC whose domain ID matches ignoring case; vCenterMap is a HashMap, so with
     * several matches the one returned is not predictable.
     */
    @Override
    public VCenter getVCenterForDomain(String domainId) {
        readLock.lock();
        try {
            for (VCenter vcenter : this.vCenterMap.values()) {
                if (vcenter.getType() == VCenterServerType.VC
                        && vcenter.getDomainId().equalsIgnoreCase(domainId)) {
                    return vcenter;
                }
            }
            return null;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Compares the domain type by identity and keeps only VC entries; the result is a new list.
     */
    @Override
    public Collection<VCenter> getVCentersByDomainType(DomainType type) {
        readLock.lock();
        try {
            Collection<VCenter> vcenters = Lists.newArrayList();
            for (VCenter vcenter : this.vCenterMap.values()) {
                if (vcenter.getType() == VCenterServerType.VC
                        && vcenter.getDomainType() == type) {
                    vcenters.add(vcenter);
                }
            }
            return vcenters;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public Collection<VCenter> getAllPSCs() {
        readLock.lock();
        try {
            Collection<VCenter> pscs = Lists.newArrayList();
            for (VCenter vcenter : this.vCenterMap.values()) {
                if (vcenter.getType() == VCenterServerType.PSC) {
                    pscs.add(vcenter);
                }
            }
            return pscs;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Domain IDs are compared ignoring case; only PSC entries are returned.
     */
    @Override
    public Collection<VCenter> getPSCsForMgmtDomain(String mgmtDomainId) {
        readLock.lock();
        try {
            Collection<VCenter> pscs = Lists.newArrayList();
            for (VCenter vcenter : this.vCenterMap.values()) {
                if (vcenter.getType() == VCenterServerType.PSC
                        && vcenter.getDomainId().equalsIgnoreCase(mgmtDomainId)) {
                    pscs.add(vcenter);
                }
            }
            return pscs;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Returns the ID of the first non-replica PSC of the management domain in HashMap order, or
     * null when all are replicas or none exist.
     */
    @Override
    public String getDefaultPscIdForMgmtDomain() {
        readLock.lock();
        try {
            for (VCenter vcenter : this.vCenterMap.values()) {
                if (vcenter.getType() == VCenterServerType.PSC
                        && DomainType.MANAGEMENT.equals(vcenter.getDomainType())) {
                    String pscId = vcenter.getVCenterId();
                    Psc pscEntity = pscEntityMap.get(pscId);
                    if (!pscEntity.isReplica()) {
                        logger.error("Default PSC id: {}", pscId);
                        return pscId;
                    }
                }
            }
            logger.error("Could not get the default PSC id.");
            return null;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Returns null both for an unknown domain and for a domain whose PSCs are all replicas.
     */
    @Override
    @SuppressFBWarnings(value = "UL_UNRELEASED_LOCK_EXCEPTION_PATH", justification = "this is a false positive")
    public String getPscIdForDomain(String domainId) {
        readLock.lock();
        logger.debug("Inside getPscIdForDomain {}", domainId);
        try {
            return this.domainToPscIdMap.get(domainId);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * On a cache miss the host is fetched from the inventory while the read lock is held, so a
     * load waits for that remote call. The fetched host is returned but not stored, so later calls
     * fetch it again.
     */
    @Override
    public EsxHost getEsxHost(String esxHostId) {
        EsxHost esx = null;
        readLock.lock();
        try {
            esx = esxMap.get(esxHostId);
            if (esx == null) {
                Host esxiHostEntity = logicalInventoryClient.getEsxiHostEntity(esxHostId);
                if (esxiHostEntity != null) {
                    esx = logicalInventoryAssemblers.toEsxHost(esxiHostEntity);
                }
            }
            return esx;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Matches host names ignoring case and returns the first match in load order, or null.
     */
    @Override
    public EsxHost getEsxHostByHostName(String esxHostName) {
        EsxHost esx = null;
        readLock.lock();
        try {
            for (EsxHost esxHost : this.esxMap.values()) {
                if (esxHost.getHostName() != null && esxHost.getHostName().equalsIgnoreCase(esxHostName)) {
                    esx = esxHost;
                    break;
                }
            }

            return esx;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Returns the live values view of the LinkedHashMap, not a copy.
     */
    @Override
    public Collection<EsxHost> getAllEsxHosts() {
        readLock.lock();
        try {
            return this.esxMap.values();
        } finally {
            readLock.unlock();
        }
    }

    /**
     * With the scale-support flag on, hosts come from the cluster index in the order they were
     * indexed; without it, esxMap is scanned comparing cluster IDs case-sensitively and
     * null-safely.
     */
    @Override
    public Collection<EsxHost> getAllEsxHostsOfCluster(String clusterId) {
        readLock.lock();
        try {
            if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
                List<String> hostList = clusterEsxHostsMap.get(clusterId);
                if (hostList == null) {
                    return Lists.newArrayList();
                }
                Collection<EsxHost> hosts = new ArrayList<>(hostList.size());
                for (String hostId : hostList) {
                    hosts.add(esxMap.get(hostId));
                }
                return hosts;
            }
            Collection<EsxHost> esxs = this.esxMap.entrySet().stream()
                    .filter(esxHostEntrySet -> Strings.CS.equals(esxHostEntrySet.getValue().getClusterId(), clusterId))
                    .map(map -> map.getValue())
                    .collect(Collectors.toList());
            if (esxs != null) {
                return esxs;
            }
            return Lists.newArrayList();
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Returns the source IDs of the raw host entities in the cluster, not the inventory host IDs.
     */
    @Override
    public Collection<String> getAllEsxHostMorsOfCluster(String clusterId) {
        readLock.lock();
        try {
            return esxiHostEntityMap.values().stream()
                    .filter(esxiHostEntity -> Strings.CS.equals(esxiHostEntity.getClusterId(), clusterId))
                    .map(Host::getSourceId)
                    .collect(Collectors.toList());
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Keeps hosts that are both in the cluster and among the selected host IDs, in load order.
     */
    @Override
    public Collection<EsxHost> getSelectedEsxHostsOfCluster(String clusterId, Set<String> selectedHostIds) {
        readLock.lock();
        try {
            Collection<EsxHost> esxis = this.esxMap.entrySet().stream()
                    .filter(entry -> (Strings.CS.equals(entry.getValue().getClusterId(), clusterId) && selectedHostIds.contains(entry.getKey())))
                    .map(esxHostEntry -> esxHostEntry.getValue())
                    .collect(Collectors.toList());
            if (esxis != null) {
                return esxis;
            }
            return Lists.newArrayList();
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Witness hosts are recognised by name from vsanWitnessHostMap and left out unless
     * includeWitnessHost is true. With a witness named "w1", a host named "w1" under this vCenter
     * is excluded when the flag is false.
     */
    @Override
    public Collection<EsxHost> getAllEsxHostsForVCenter(String vCenterId, boolean includeWitnessHost) {
        readLock.lock();
        try {
            Set<String> setOfWitnessHostName = vsanWitnessHostMap.values().stream()
                    .filter(v -> v != null)
                    .map(VsanWitnessHost::getName)
                    .collect(Collectors.toSet());

            if (StringUtils.isNotBlank(vCenterId)) {
                // The index lookup matches the vCenter ID exactly, while the scan below compares
                // it ignoring case. Host IDs whose host is missing from esxMap are skipped.
                if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
                    List<String> hostList = vCenterEsxHostsMap.get(vCenterId);
                    if (hostList == null) {
                        return Lists.newArrayList();
                    }
                    return hostList.stream()
                            .filter(hostId -> {
                                EsxHost esxHost = esxMap.get(hostId);
                                return esxHost != null && (includeWitnessHost || !setOfWitnessHostName.contains(esxHost.getHostName()));
                            })
                            .map(hostId -> esxMap.get(hostId))
                            .collect(Collectors.toCollection(ArrayList::new));
                }
                // A blank vCenter ID skips both paths and yields an empty list.
                return this.esxMap.values().stream()
                        .filter(esxHost -> vCenterId.equalsIgnoreCase(esxHost.getvCenterId()))
                        .filter(esxHost -> (includeWitnessHost || (!setOfWitnessHostName.contains(esxHost.getHostName()))))
                        .collect(Collectors.toCollection(ArrayList::new));
            }

            return Lists.newArrayList();
        } finally {
            readLock.unlock();
        }
    }

    /**
     * A standalone host here is one under the given vCenter whose cluster ID is null; a blank
     * vCenter ID returns an empty list.
     */
    @Override
    public Collection<EsxHost> getStandaloneEsxHostsForVCenter(String vCenterId) {
        readLock.lock();
        try {
            Collection<EsxHost> standaloneEsxs = Lists.newArrayList();
            for (EsxHost esx : this.esxMap.values()) {
                if (StringUtils.isNotBlank(vCenterId)
                        && vCenterId.equalsIgnoreCase(esx.getvCenterId())
                        && (esx.getClusterId() == null)) {
                    standaloneEsxs.add(esx);
                }
            }
            return standaloneEsxs;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Returns every standalone host when onlyWitnessHost is false, otherwise only the standalone
     * hosts whose name is a known witness host name.
     */
    @Override
    public Collection<EsxHost> getStandaloneEsxHostsForVCenterWithWitnessFilter(String vCenterId, boolean onlyWitnessHost) {
        readLock.lock();
        try {
            // getStandaloneEsxHostsForVCenter takes the read lock again on the same thread, which
            // the reentrant read lock allows.
            if (!onlyWitnessHost) {
                return getStandaloneEsxHostsForVCenter(vCenterId);
            }
            // Get witness host names
            Set<String> setOfWitnessHostName = vsanWitnessHostMap.values().stream()
                    .filter(v -> v != null)
                    .map(VsanWitnessHost::getName)
                    .collect(Collectors.toSet());

            // Filter and return only witness hosts
            Collection<EsxHost> witnessHosts = Lists.newArrayList();
            for (EsxHost esx : this.esxMap.values()) {
                if (StringUtils.isNotBlank(vCenterId)
                        && vCenterId.equalsIgnoreCase(esx.getvCenterId())
                        && (esx.getClusterId() == null)
                        && setOfWitnessHostName.contains(esx.getHostName())) {
                    witnessHosts.add(esx);
                }
            }
            return witnessHosts;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    @SuppressFBWarnings(value = "UL_UNRELEASED_LOCK_EXCEPTION_PATH", justification = "this is a false positive")
    public Collection<EsxHost> getAllEsxHostsForVCenterAndClusters(String vCenterId,
            List<String> clusterIdList) {
        readLock.lock();
        logger.debug("Finding hosts for vcenter {} and clusters {}", vCenterId, clusterIdList);
        try {
            Collection<EsxHost> esxs = Lists.newArrayList();
            // With scale support the hosts are looked up through the cluster index
            // instead of scanning every known host.
            if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
                // The index path returns nothing for a blank vCenter ID, as the scan path below
                // does.
                if (StringUtils.isBlank(vCenterId)) {
                    return esxs;
                }
                // Hosts are gathered cluster by cluster in the order of clusterIdList; clusters
                // with no index entry are skipped, and hosts under another vCenter are left out.
                for (String clusterID : clusterIdList) {
                    List<String> hostList = clusterEsxHostsMap.get(clusterID);
                    if (hostList == null) {
                        continue;
                    }
                    for (String hostId : hostList) {
                        EsxHost host = esxMap.get(hostId);
                        if (host == null) {
                            log.warn("host ID {} not found from cluster host map", hostId);
                            continue;
                        }
                        if (!vCenterId.equalsIgnoreCase(host.getvCenterId())) {
                            continue;
                        }
                        esxs.add(esxMap.get(hostId));
                    }
                }
                return esxs;

            }
            // Without the scale-support flag the whole host map is scanned; cluster IDs must match
            // clusterIdList entries exactly.
            for (EsxHost esx : esxMap.values()) {
                if (StringUtils.isNotBlank(vCenterId) &&
                        vCenterId.equalsIgnoreCase(esx.getvCenterId()) &&
                        esx.getClusterId() != null && clusterIdList.contains(esx.getClusterId())) {
                    esxs.add(esx);
                }
            }
            return esxs;

        } finally {
            readLock.unlock();
        }
    }

    /**
     * Same filtering as getAllEsxHostsForVCenter, but returns host IDs; the index path matches the
     * vCenter ID exactly and the scan path ignores case.
     */
    @Override
    public Collection<String> getAllEsxHostIdsForVCenter(String vCenterId,
            boolean includeWitnessHost) {
        readLock.lock();
        try {
            Set<String> setOfWitnessHostName = vsanWitnessHostMap.values().stream()
                    .filter(v -> v != null).map(VsanWitnessHost::getName)
                    .collect(Collectors.toSet());
            if (StringUtils.isNotBlank(vCenterId)) {
                if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
                    List<String> hostList = vCenterEsxHostsMap.get(vCenterId);
                    if (hostList == null) {
                        return Lists.newArrayList();
                    }
                    return hostList.stream()
                            .filter(hostId -> {
                                EsxHost esxHost = esxMap.get(hostId);
                                return esxHost != null && (includeWitnessHost ||
                                        !setOfWitnessHostName.contains(esxHost.getHostName()));
                            })
                            .collect(Collectors.toCollection(ArrayList::new));

                }
                return esxMap.values().stream()
                        .filter(esxHost -> vCenterId.equalsIgnoreCase(esxHost.getvCenterId()))
                        .filter(esxHost -> includeWitnessHost ||
                                !setOfWitnessHostName.contains(esxHost.getHostName()))
                        .map(EsxHost::getEsxHostId)
                        .collect(Collectors.toCollection(ArrayList::new));
            }
            return Lists.newArrayList();
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Walks every host once per requested vCenter ID and collects their cluster IDs.
     */
    @Override
    public Collection<String> getAllClusterIdsForVcenters(Collection<String> vCenterIds) {
        readLock.lock();
        try {
            // A TreeSet removes duplicates and sorts the IDs; hosts in clusters c2, c1, c2 give
            // [c1, c2].
            Collection<String> clusterIds = new TreeSet<>();
            for (String vCenterId : vCenterIds) {
                for (EsxHost esx : esxMap.values()) {
                    if (StringUtils.isNotBlank(vCenterId) &&
                            vCenterId.equalsIgnoreCase(esx.getvCenterId()) &&
                            esx.getClusterId() != null) {
                        clusterIds.add(esx.getClusterId());
                    }
                }
            }
            return clusterIds;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * The ID is tried first as a vCenter and then as a PSC; the entity type found decides which
     * SSH credential is fetched.
     */
    @Override
    public SSHConnection getVCenterVASSHConnection(String vCenterId) {
        String host = null;
        Credential cred = null;
        EntityType entityType = EntityType.VCENTER;

        readLock.lock();
        try {

            // Host names are read under the read lock, and the lock is released before the
            // credential calls, so those calls never hold it.
            Vcenter vcenterEntity = vcenterEntityMap.get(vCenterId);

            if (vcenterEntity == null) {
                Psc pscEntity = pscEntityMap.get(vCenterId);
                if (pscEntity == null) {
                    throw new RuntimeException(
                            "Cannot find entity in the logical inventory; id = " + vCenterId);
                }
                entityType = EntityType.PSC;
                host = pscEntity.getHostName();
            } else {
                host = vcenterEntity.getHostName();
            }

            if (host == null) {
                throw new RuntimeException("host is null");
            }

            logger.info(
                    "VCVA SSH connection for {} will be made on {}",
                    vCenterId,
                    host);
        } finally {
            readLock.unlock();
        }

        if (entityType == EntityType.PSC) {
            cred = credentialProvider.getPSCSSHCredential(vCenterId);
        } else if (entityType == EntityType.VCENTER) {
            cred = credentialProvider.getVCenterVASSHCredential(vCenterId);
        }
        return logicalInventoryAssemblers.toSSHConnection(cred, host);
    }

    @Override
    public Credential getSsoCredentialFromDomain(String domainId) {
        // Validate.notBlank throws NullPointerException for a null ID and IllegalArgumentException
        // for a blank one.
        Validate.notBlank(domainId);
        VCenter vcenter = getVCenterForDomain(domainId);
        return credentialProvider.getVcPscVIMCredential(vcenter.getVCenterId());
    }

    /**
     * With the HCX onboarding flag off the method returns null without asking the credential
     * provider.
     */
    @Override
    public Credential getHcxManagerCredential(String hcxManagerId) {
        if (featureRepository.isOn("feature.vcf.vgl-41304.hcx.lcm.onboarding")) {
            logger.debug("Getting HcxManager credential from Credential Provider");
            Validate.notBlank(hcxManagerId);
            return credentialProvider.getHcxManagerCredential(hcxManagerId);
        } else {
            logger.debug(
                    "Feature Flag {} is off while getting HcxManager credential from Credential Provider",
                    "feature.vcf.vgl-41304.hcx.lcm.onboarding");
        }
        return null;
    }

    /**
     * The entity type of the returned credential is set to VCENTER before the connection is built
     * from the cached host name.
     */
    @Override
    public VIMConnection getVCenterVIMConnection(String vCenterId) {
        readLock.lock();
        try {
            Vcenter vCenter = vcenterEntityMap.get(vCenterId);
            logger.debug("Got vCenter with id {}: {}", vCenterId, vCenter);
            if (vCenter == null) {
                throw new RuntimeException("Cannot find vCenter entity with id " + vCenterId);
            }
            Credential cred = credentialProvider.getVcPscVIMCredential(vCenterId);
            cred.setEntityType(EntityType.VCENTER);
            return logicalInventoryAssemblers.toVIMConnection(cred, vCenter.getHostName());
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Reads the vCenter from the inventory service instead of the snapshot, so a vCenter added
     * since the last load can be reached; a missing hostname or credential throws
     * IllegalStateException.
     */
    @Override
    public VIMConnection getVCenterVIMConnectionFromInventory(String vCenterId) {

        com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter vcenter =
                inventoryServiceAdapter.getVcenterDataById(vCenterId);
        logger.debug("Got vCenter with id {}: {} from inventory", vCenterId, vcenter);
        String hostname = vcenter.getHostName();
        if (StringUtils.isEmpty(hostname)) {
            throw new IllegalStateException(
                    String.format("vCenter with id %s has no hostname in inventory", vCenterId));
        }

        Credential cred = credentialProvider.getVcPscVIMCredential(vCenterId);
        if (cred == null) {
            throw new IllegalStateException(
                    String.format("vCenter with id %s has no service account credentials in inventory",
                            vCenterId));
        }
        cred.setEntityType(EntityType.VCENTER);
        return logicalInventoryAssemblers.toVIMConnection(cred, hostname);
    }

    /**
     * Same as getVCenterVIMConnection but with the admin SSO credential.
     */
    @Override
    public VIMConnection getVCenterAdminSsoVIMConnection(String vCenterId) {
        readLock.lock();
        try {
            Vcenter vCenter = vcenterEntityMap.get(vCenterId);
            logger.debug("The vCenter with id {}: {}", vCenterId, vCenter);
            if (vCenter == null) {
                throw new RuntimeException("Cannot find vCenter entity with id " + vCenterId);
            }
            Credential cred = credentialProvider.getVcPscAdminSsoVIMCredential(vCenterId);
            cred.setEntityType(EntityType.VCENTER);
            return logicalInventoryAssemblers.toVIMConnection(cred, vCenter.getHostName());
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Builds a VIM connection from the vCenter appliance SSH credential; an unknown ID throws
     * LcmException with VCENTER_NOT_FOUND.
     */
    @Override
    public VIMConnection getVCenterRootVIMConnection(String vCenterId) {
        readLock.lock();
        try {
            Vcenter vCenter = vcenterEntityMap.get(vCenterId);
            logger.debug("vCenter with id {}: {}", vCenterId, vCenter);
            if (vCenter == null) {
                throw new LcmException(
                        LcmErrorCode.VCENTER_NOT_FOUND.withArgs(vCenterId)
                );
            }
            Credential cred = credentialProvider.getVCenterVASSHCredential(vCenterId);
            cred.setEntityType(EntityType.VCENTER);
            return logicalInventoryAssemblers.toVIMConnection(cred, vCenter.getHostName());
        } finally {
            readLock.unlock();
        }
    }


    /**
     * The ESXi host is taken from the snapshot or, failing that, fetched from the inventory while
     * the read lock is held; a missing host or host name throws RuntimeException.
     */
    @Override
    public SSHConnection getEsxHostSSHConnection(String esxHostId) {

        SSHConnection sshConnection = null;

        String host = null;
        readLock.lock();

        try {
            Host esxiHostEntity = esxiHostEntityMap.get(esxHostId);

            if (esxiHostEntity == null) {
                esxiHostEntity = logicalInventoryClient.getEsxiHostEntity(esxHostId);
                if (esxiHostEntity == null) {
                    throw new RuntimeException(
                            "Cannot find ESXi entity in the logical inventory; id = " +
                                    esxHostId);
                }
            }

            host = esxiHostEntity.getHostName();

            if (host == null) {
                throw new RuntimeException("host is null");
            }
            sshConnection = logicalInventoryAssemblers.toSSHConnection(
                    credentialProvider.getEsxHostSSHCredential(esxHostId),
                    host);
            logger.info("ESX SSH connection for {} will be made on {}", esxHostId,
                    sshConnection.getHost());
        } finally {
            readLock.unlock();
        }
        return sshConnection;
    }

    @Override
    public Network getDeploymentNetwork() {
        return logicalInventoryAssemblers.toNetwork(networkInventoryProvider.getDeploymentNetwork());
    }

    @Override
    public SystemInfo getSystemInfo() {
        return logicalInventoryClient.getSystemInfo();
    }

    /**
     * Under the "wsamock" profile no call is made and null is returned. Otherwise every WSA is
     * fetched and the first one whose type is "VREALIZE" is returned, or null; an ApiException is
     * rethrown wrapped.
     */
    @Override
    public Wsa getVrealizeWsa() {
        try {

            Collection<String> activeProfiles = Arrays.asList(environment.getActiveProfiles());
            if (activeProfiles.contains("wsamock")) {
                return null;
            }

            List<Wsa> wsas = inventoryClient.getWsa(null);

            if (CollectionUtils.isEmpty(wsas)) {
                logger.trace("Cannot find any WSA");
                return null;
            }

            for (Wsa wsa : wsas) {
                if ("VREALIZE".equals(wsa.getType())) {
                    return wsa;
                }
            }
        } catch (ApiException e) {
            throw new RuntimeException("Fail to get WSA", e);
        }

        logger.debug("Cannot find vRealize WSA");
        return null;
    }

    /**
     * Converts between the two NetworkType enums by name, so a constant missing from the
     * credential model enum makes valueOf throw IllegalArgumentException.
     */
    @Override
    public String getFreeIpAddress(NetworkType networkType, String resourceId) {
        return networkInventoryProvider.getFreeIpAddress(
                com.vmware.evo.sddc.lcm.credential.model.NetworkType.valueOf(networkType.name()),
                resourceId
        );
    }

    /**
     * Same lookup as getEsxHostSSHConnection, paired with the ESXi VIM credential.
     */
    @Override
    public VIMConnection getEsxHostVIMConnection(String esxHostId) {

        VIMConnection rVimConnection = null;
        String host = null;
        readLock.lock();
        try {

            Host esxiHostEntity = esxiHostEntityMap.get(esxHostId);

            if (esxiHostEntity == null) {
                esxiHostEntity = logicalInventoryClient.getEsxiHostEntity(esxHostId);
                if (esxiHostEntity == null) {
                    throw new RuntimeException(
                            "Cannot find ESXi entity in the logical inventory; id = " +
                                    esxHostId);
                }
            }

            host = esxiHostEntity.getHostName();

            if (host == null) {
                throw new RuntimeException("host is null");
            }
            rVimConnection = logicalInventoryAssemblers.toVIMConnection(
                    credentialProvider.getEsxHostVIMCredential(esxHostId),
                    host);
            logger.info("ESX VIM connection for {} will be made on {}", esxHostId,
                    rVimConnection.getVimEndPoint());
        } finally {
            readLock.unlock();
        }
        return rVimConnection;
    }

    @Override
    public ApiConnection getNsxManagerConnection(String nsxManagerId) {

        // The credential is fetched before the lock is taken; only the host name lookup runs under
        // the read lock.
        Credential cred = credentialProvider.getNsxManagerCredential(nsxManagerId);

        String host;
        readLock.lock();
        try {
            com.vmware.vcf.inventory.rest.model.NsxManager nsxManagerEntity =
                    nsxManagerEntityMap.get(nsxManagerId);

            host = nsxManagerEntity.getHostName();

            if (host == null) {
                throw new RuntimeException("host is null");
            }
        } finally {
            readLock.unlock();
        }

        logger.info(
                "NSX connection for {} will be made on {}",
                nsxManagerId,
                host);

        return logicalInventoryAssemblers.toApiConnection(cred, host);
    }

    /**
     * Returns a read-only view over the audited map's values, backed by the map, so it reflects
     * later audit updates.
     */
    @Override
    public Collection<NsxManager> getAllNsxManagers() {
        readLock.lock();
        try {
            return Collections.unmodifiableCollection(auditedNsxManagerMap.values());
        } catch (Exception e) {
            logger.error("error reading audited nsx manager map", e);
        } finally {
            readLock.unlock();
        }
        return Lists.newArrayList();
    }

    @Override
    public NsxManager getNsxManager(String nsxManagerId) {
        readLock.lock();
        try {
            NsxManager manager = auditedNsxManagerMap.get(nsxManagerId);
            if (manager == null) {
                logger.warn("Nsx manager {} does not exist in auditedNsxManagerMap", nsxManagerId);
                logger.debug("auditedNsxManagerMap size {} \n content {}",
                        auditedNsxManagerMap.size(), auditedNsxManagerMap);
            }
            return manager;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Only audited managers are searched; on an exception the managers collected so far are
     * returned.
     */
    @Override
    public Collection<NsxManager> getAllNsxManagerForVCenter(String vCenterId) {
        Collection<NsxManager> nsxManagers = Lists.newArrayList();
        readLock.lock();
        try {
            for (Map.Entry<String, NsxManager> entry : auditedNsxManagerMap.entrySet()) {
                if (auditedNsxManagerMap.get(entry.getKey()).getVcenterId().equals(vCenterId)) {
                    nsxManagers.add(auditedNsxManagerMap.get(entry.getKey()));
                }
            }
        } catch (Exception e) {
            logger.error("error getting nsx manager map for vcenter {}", vCenterId, e);
            return nsxManagers;
        } finally {
            readLock.unlock();
        }
        return nsxManagers;
    }

    /**
     * Copies the inventory-side managers that are to be audited, as opposed to the audit results
     * in auditedNsxManagerMap.
     */
    @Override
    public Collection<NsxManager> getAllNsxManagersForAudit() {
        Collection<NsxManager> nsxManagersToAudit = Lists.newArrayList();
        readLock.lock();
        try {
            nsxManagersToAudit.addAll(nsxManagerMap.values());
        } catch (Exception e) {
            logger.error("error getting nsx manager map for auditing", e);
            return nsxManagersToAudit;
        } finally {
            readLock.unlock();
        }
        return nsxManagersToAudit;
    }

    /**
     * True when either the audited map or the to-audit map holds at least one manager; false only
     * when both are empty.
     */
    @Override
    public boolean isNsxVPresentOnEnvironment() {
        return !(getAllNsxManagers().isEmpty() && getAllNsxManagersForAudit().isEmpty());
    }

    /**
     * Runs in separate lock phases, none held across the next: drop the audit when the manager's
     * entity is gone, push the audit to the inventory if it differs from the cached one, store it,
     * then log the version comparison. A load can run between the phases.
     */
    @Override
    public void updateNsxAuditInventory(NsxManager newAuditedNsxManager) {
        String managerId = newAuditedNsxManager.getResourceId();

        writeLock.lock();
        try {
            if (nsxManagerEntityMap.get(managerId) != null) {
                // If we have an entry in nsxManagerEntityMap for this NSX manager, do nothing because the entity has already been created
                // in inventory. However if not, this means that NSX Manager has been removed from inventory and hence we need to
                // remove its entry from the audited NSX Manager map.
            } else {
                auditedNsxManagerMap.remove(managerId);
                return;
            }
        }
        finally {
            writeLock.unlock();
        }

        readLock.lock();
        try {
            // The cached audit is compared before it is replaced, which is why the store step
            // comes later.
            NsxManager oldNsxManager = auditedNsxManagerMap.get(managerId);
            if (oldNsxManager != null && oldNsxManager.equals(newAuditedNsxManager)) {
                logger.debug("The new audited nsx manager is same as the old nsx manager in the inventory");
            } else {
                logger.debug("nsx manager status has changed, put it to inventory");
                logger.debug("old value : {}", oldNsxManager);
                logger.debug("new value : {}", newAuditedNsxManager);

                // The audit result is written to the inventory only when it differs from the
                // cached one; a failure is logged and the cache is still updated below.
                final com.vmware.vcf.inventory.rest.model.NsxManager nsxManagerEntity = logicalInventoryClient
                        .toInventoryNsxManager(newAuditedNsxManager);
                logicalInventoryClient.updateEntityOpaqueBlob(nsxManagerEntity);

                logger.debug("Updated the entity blob");
            }

        } catch (Exception e) {
            logger.error("updateNsxAuditInventory failed due to exception", e);
        } finally {
            readLock.unlock();
        }

        // this should be done later than comparing with old audited nsx manager
        writeLock.lock();
        // The new audit result replaces the cached one whether or not the inventory write
        // succeeded.
        try {
            logger.debug("update audited nsx manager cache {}", gson.toJson(newAuditedNsxManager));
            auditedNsxManagerMap.put(newAuditedNsxManager.getResourceId(), newAuditedNsxManager);
        } catch(Exception e) {
            logger.error("update audited nsx manager cache failed due to exception", e);
        }
        finally {
            writeLock.unlock();
        }

        NsxManager nsxManager = null;
        readLock.lock();
        try {
            nsxManager = nsxManagerMap.get(newAuditedNsxManager.getResourceId());
        }catch(Exception e) {
            logger.error("retreival of nsxmanger for the id {} failed due to exception", newAuditedNsxManager.getResourceId(), e);
        }
        finally {
            readLock.unlock();
        }

        if (nsxManager != null) {
            logger.info("nsxManager Version in inventory is {} and from audit is {}", nsxManager.getVersion(), newAuditedNsxManager.getVersion());
        } else {
            logger.info("nsxManager is null and nsxManager version from audit is {}", newAuditedNsxManager.getVersion());
        }

    }

    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> getAllNsxtClustersForAudit() {
        Collection<com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> nsxtClustersToAudit = Lists.newArrayList();
        readLock.lock();
        try {
            // Walks the inventory NSX clusters and keeps those whose raw entity has a status other
            // than ACTIVATING.
            for (Map.Entry<String, com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> entry : inventoryNsxtClustersMap.entrySet()) {
                // The raw entity is looked up by VCF ID; an exception anywhere ends the scan and
                // the clusters collected so far are returned.
                com.vmware.vcf.inventory.rest.model.NsxtCluster nsxtClusterEntity = nsxtClusterEntityMap.get(entry.getValue().getVcfId());
                // Clusters without a status or still activating are not audited.
                if (nsxtClusterEntity.getStatus() == null || nsxtClusterEntity.getStatus().equals(Status.ACTIVATING)) {
                    logger.debug("Cluster {} not ready for audit. Skipping...", entry.getValue().getVcfId());
                    continue;
                }
                nsxtClustersToAudit.add(entry.getValue());
            }
        } catch (Exception e) {
            logger.error("error getting NSX cluster map for auditing", e);
        }
        finally {
            readLock.unlock();
        }
        return nsxtClustersToAudit;
    }

    /**
     * Searches the audited map only, matching the resource ID key ignoring case in a linear scan;
     * a blank ID returns null.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster getNsxtCluster(String nsxtClusterId) {
        readLock.lock();
        try {
            if (StringUtils.isBlank(nsxtClusterId)) {
                return null;
            }
            Optional<String> matchingFQDN = auditedNsxtClusterMap.keySet().stream()
                    .filter(fqdn -> nsxtClusterId.equalsIgnoreCase(fqdn.toString())).findFirst();
            com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster nsxtCluster = matchingFQDN.isPresent() ?
                    auditedNsxtClusterMap.get(matchingFQDN.get().toString()) : null;
            if (nsxtCluster == null) {
                logger.warn("NSX cluster {} does not exist in auditedNsxtClusterMap", nsxtClusterId);
                logger.debug("auditedNsxtClusterMap size {} \n content {}", auditedNsxtClusterMap.size(), auditedNsxtClusterMap);
            }
            return nsxtCluster;
        }
        finally {
            readLock.unlock();
        }
    }

    /**
     * Runs under the write lock: an audit for a cluster no longer in the inventory is dropped,
     * otherwise the inventory blob is updated and the audited cache refreshed. An optional version
     * sync follows after the lock is released.
     */
    @Override
    public void updateNsxtAuditInventory(com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster auditedNsxtCluster) {
        com.vmware.vcf.inventory.rest.model.NsxtCluster nsxtClusterEntity = null;
        String nsxtClusterResourceId = auditedNsxtCluster.getResourceId();

        writeLock.lock();
        try {
            // Existence is checked by VCF ID while the audited map is keyed by resource ID.
            nsxtClusterEntity = nsxtClusterEntityMap.get(auditedNsxtCluster.getVcfId());
            if (nsxtClusterEntity == null) {
                logger.debug("NSX Cluster not found in the inventory, discarding the Audit Response");

                // If we have an entry in nsxtClusterEntityMap for this NSX Cluster, do nothing because the entity has already been created
                // in inventory. However if not, this means that NSX Cluster has been removed from inventory and hence we need to
                // remove its entry from the audited NSX Cluster map.
                auditedNsxtClusterMap.remove(nsxtClusterResourceId);
                return;
            }

            // The remote blob update runs while the write lock is held, so readers wait for it.
            try {
                // The finally block refreshes the cache even when this update throws; the
                // exception then leaves the method and the version sync below is skipped.
                logicalInventoryClient.updateNsxtOpaqueBlob(auditedNsxtCluster);
            } finally {
                // This might change even if inventory blob didn't
                NsxtCluster oldAuditedNsxtCluster = auditedNsxtClusterMap.get(auditedNsxtCluster.getResourceId());

                // Domain IDs of domains missing from domainMap are removed from the incoming audit
                // before it is stored.
                removeDeletedDomainIdsFromNsxtCluster(auditedNsxtCluster);

                if (oldAuditedNsxtCluster != null && !oldAuditedNsxtCluster.equals(auditedNsxtCluster)) {
                    logger.debug("NSX Audit result is different from the previous iteration. Updating the NSX Audit Cache with {}", auditedNsxtCluster.toString());
                }
                logger.trace("Updating lcm's cache with the new audited cluster");

                logger.debug("Adding NSX cluster {} to auditedNsxtClusterMap", nsxtClusterResourceId);
                auditedNsxtClusterMap.put(nsxtClusterResourceId, auditedNsxtCluster);

                // The previous audit's upgrade status is passed as null for a first audit, which
                // always clears the bundle cache.
                invalidateUpgradesBundleCacheIfNsxHostUpgradeStatusChanged(oldAuditedNsxtCluster == null ? null : oldAuditedNsxtCluster.getNsxUpgradeStatusSummary(),
                        auditedNsxtCluster.getNsxUpgradeStatusSummary());
            }
        }
        finally {
            writeLock.unlock();
        }

        // The audited version and the raw entity version are read for logging and for the optional
        // sync below.
        VMwareProductVersion auditedNsxtClusterVersion = null;
        readLock.lock();
        try {
            auditedNsxtClusterVersion = auditedNsxtCluster.getVersion();
            logger.trace("nsxtCluster Version in inventory is {} and from audit is {}", nsxtClusterEntity.getVersion(), auditedNsxtClusterVersion);
        }
        catch (Exception e) {
            throw new RuntimeException("Comparing NSX version failed in NSX Audit with exception for " + nsxtClusterResourceId, e);
        } finally {
            readLock.unlock();
        }

        if(enableNsxtAuditSyncForClusterVersion) {
            try {
                // Syncs only when compareTo returns exactly 1, that is when the audit is newer:
                // audited 4.2.1 against inventory 4.2.0 updates the inventory, while older or
                // equal versions leave it alone. updateNsxtManagerVersion takes its own locks,
                // none are held here.
                if (auditedNsxtClusterVersion.compareTo(new VMwareProductVersion(nsxtClusterEntity.getVersion())) == 1) {
                    logger.warn("Discrepancy found between NSX Manager version in the inventory and NSX Audit, hence updating NSX Manager "
                            + "Version in the inventory from {} to {}", nsxtClusterEntity.getVersion(), auditedNsxtClusterVersion.toString());
                    updateNsxtManagerVersion(nsxtClusterResourceId, auditedNsxtClusterVersion.toString());
                }
            } catch (Exception e) {
                throw new RuntimeException("Updating NSX Version Failed in NSX Audit with exception for " + nsxtClusterResourceId, e);
            }
        }
    }

    /**
     * Picks the HOST component status from the old and new summaries and clears the whole upgrade
     * bundles cache unless both exist and are equal. "IN_PROGRESS" to "SUCCESS" clears it; a
     * missing status on either side also clears it.
     */
    protected void invalidateUpgradesBundleCacheIfNsxHostUpgradeStatusChanged(UpgradeStatus statusSummaryBefore, UpgradeStatus statusSummaryAfter) {
        String statusBefore = null;
        if (statusSummaryBefore != null) {
            for (ComponentUpgradeStatus componentStatus : statusSummaryBefore.getComponentStatus()) {
                if (com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name()
                        .equals(componentStatus.getComponentType())) {
                    statusBefore = componentStatus.getStatus();
                    break;
                }
            }
        }
        String statusAfter = null;
        if (statusSummaryAfter != null) {
            for (ComponentUpgradeStatus componentStatus : statusSummaryAfter.getComponentStatus()) {
                if (com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name()
                        .equals(componentStatus.getComponentType())) {
                    statusAfter = componentStatus.getStatus();
                    break;
                }
            }
        }
        // Has status changed?
        if (statusBefore == null || statusAfter == null || !statusBefore.equals(statusAfter)) {
            logger.info("Nsx host upgrade status has changed from {} to {} across host sync operation, invalidating the cache", statusBefore, statusAfter);
            // A missing cache is skipped instead of failing the audit.
            Cache cache = cacheManager.getCache("inventory_upgrade_bundles_cache");
            if (cache != null) {
                // Clear all entries
                cache.invalidate();
            }
        }
    }

    /**
     * Returns a read-only view of the audited NSX clusters backed by the map.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> getAllNsxtClusters() {
        readLock.lock();
        try {
            return Collections.unmodifiableCollection(auditedNsxtClusterMap.values());
        } catch (Exception e) {
            logger.error("Error reading NSX manager map", e);
        } finally {
            readLock.unlock();
        }
        return Lists.newArrayList();
    }

    /**
     * The credential is checked first, then the cluster FQDN is read from the raw entity by VCF
     * ID. The caller owns the returned connection and must close it; getALBVersion does so with
     * try-with-resources.
     */
    @Override
    public NsxtManagerConnection getNsxtClusterConnection(String vcfId) {
        Credential cred = credentialProvider.getNsxtClusterCredential(vcfId);
        if (cred == null) {
            logger.warn("Failed to fetch NSX credential for {} ", vcfId);
            throw new RuntimeException("NSX credential could not be fetched");
        }
        String nsxtClusterFqdn = null;
        readLock.lock();
        try {
            nsxtClusterFqdn = nsxtClusterEntityMap.get(vcfId).getClusterFqdn();
        } finally {
            readLock.unlock();
        }
        if (nsxtClusterFqdn == null) {
            throw new RuntimeException("NSX Cluster VIP could not be fetched");
        }

        logger.info("Fetching NSX Cluster Connection for {} ", vcfId);
        RemoteEndpoint remoteEndpoint = RemoteEndpoint.builder().address(nsxtClusterFqdn)
                .username(cred.getUserName())
                .password(cred.getPassword()).build();
        return nsxtConnectionFactory.openManagerConnection(remoteEndpoint, true);
    }

    /**
     * Connects to the given upgrade coordinator address with the NSX cluster's credential; a null
     * address throws before any connection is attempted.
     */
    @Override
    public NsxtManagerConnection getNsxtUcConnection(String vcfId, String ucLocation) {
        Credential cred = credentialProvider.getNsxtClusterCredential(vcfId);

        if (ucLocation == null) {
            throw new RuntimeException("NSX Upgrade Coordinator could not be fetched");
        }

        logger.info("Fetching NSX Upgrade Coordinator Connection for {} ", vcfId);
        RemoteEndpoint remoteEndpoint = RemoteEndpoint.builder().address(ucLocation)
                .username(cred.getUserName())
                .password(cred.getPassword()).build();
        return nsxtConnectionFactory.openManagerConnection(remoteEndpoint, true);
    }

    /**
     * The typed update methods below delegate to updateVcfServiceVersion and cast its result to
     * the matching model type.
     */
    @Override
    public HmsLocal updateHmsLocalVersion(String version) {
        return (HmsLocal) updateVcfServiceVersion(VcfServiceType.HMS, version);
    }

    @Override
    public DomainManager updateDomainManagerVersion(String version) {
        return (DomainManager) updateVcfServiceVersion(VcfServiceType.DM, version);
    }

    @Override
    public LCM updateLcmVersion(String version) {
        return (LCM) updateVcfServiceVersion(VcfServiceType.LCM, version);
    }

    /**
     * Changes only the cached service ID; nothing is written to the inventory.
     */
    @Override
    public LCM updateLcmIdInCache(String id) {
        return (LCM) updateVcfServiceId(VcfServiceType.LCM, id);
    }

    @Override
    public Bringup updateBringupVersion(String version) {
        return (Bringup) updateVcfServiceVersion(VcfServiceType.BRINGUP, version);
    }

    @Override
    public BringupSddcConfig updateBringupSddcConfigVersion(String version) {
        return null;
    }

    @Override
    public SddcManagerUi updateSddcManagerUiVersion(String version) {
        return (SddcManagerUi) updateVcfServiceVersion(VcfServiceType.SDDC_MANAGER_UI, version);
    }

    @Override
    public OperationsManager updateOperationsManagerVersion(String version) {
        return (OperationsManager) updateVcfServiceVersion(VcfServiceType.OPERATIONS_MANAGER, version);
    }

    @Override
    public SolutionsManager updateSolutionsManagerVersion(String version) {
        return (SolutionsManager) updateVcfServiceVersion(VcfServiceType.SOLUTIONS_MANAGER, version);
    }

    @Override
    public CommonServices updateCommonServicesVersion(String version) {
        return (CommonServices) updateVcfServiceVersion(VcfServiceType.COMMON_SERVICES, version);
    }

    /**
     * Sets the ID on the cached entity in place; the put stores the same object again. The
     * assembled model returned comes from getVcfService after the write lock has been released.
     */
    public com.vmware.evo.sddc.lcm.model.internal.VcfService updateVcfServiceId(VcfServiceType vcfServiceType, String id) {
        VcfService vcfService = null;
        writeLock.lock();
        try {
            vcfService = vcfServiceMap.get(vcfServiceType.toString());
            if (vcfService != null) {
                vcfService.setId(id);
                vcfServiceMap.put(vcfServiceType.toString(), vcfService);
            } else {
                throw new RuntimeException("Vcf Service not found " + vcfServiceType.toString());
            }
        } finally {
            writeLock.unlock();
        }
        return getVcfService(vcfServiceType);
    }

    /**
     * The cached entity's version is changed first; the inventory update follows outside the lock,
     * and its failure throws LcmException while the cached version stays changed.
     */
    public com.vmware.evo.sddc.lcm.model.internal.VcfService updateVcfServiceVersion(VcfServiceType vcfServiceType, String version) {

        VcfService vcfService = null;
        writeLock.lock();
        try {
            vcfService = vcfServiceMap.get(vcfServiceType.toString());
            if (vcfService != null) {
                vcfService.setVersion(version);
                vcfServiceMap.put(vcfServiceType.toString(), vcfService);
            } else {
                throw new RuntimeException("Vcf Service not found " + vcfServiceType.toString());
            }
        } finally {
            writeLock.unlock();
        }
        //Update the entity version in inventory
        try {
            // The bundle software type for the inventory update is derived from the service type
            // by LogicalInventoryClient.
            logicalInventoryClient.updateEntityVersion(vcfService.getId(),
                    logicalInventoryClient.toInventoryEntityUpdateSpec(logicalInventoryClient.toBundleSoftwareTypeFromVcfServiceType(vcfServiceType), version, null));
        } catch (Exception e) {
            final String errMsg = "Could not update VcfService version to " + vcfService.getId();
            throw new LcmException(LcmErrorCode.VERSION_UPDATE_FAILED, errMsg, new Object[]{e});
        }
        return getVcfService(vcfServiceType);
    }

    /**
     * The cached SDDC manager is changed in place, then the inventory is updated; a failed update
     * throws LcmException with the cache already changed.
     */
    @Override
    public VcfSddcManager updateVcfSddcMgrVersion(String version) {
        writeLock.lock();
        try {
            vcfSddcManager.setVersion(version);
        } finally {
            writeLock.unlock();
        }
        // Update the entity version in inventory
        try {
            logicalInventoryClient.updateEntityVersion(vcfSddcManager.getId(),
                    logicalInventoryClient.toInventoryEntityUpdateSpec(BundleSoftwareType.SDDC_MANAGER_VCF, version, null));
        } catch (Exception e) {
            final String errMsg = String.format("Could not update Vcf Sddc Mgr Service version to %s", version);
            throw new LcmException(LcmErrorCode.VERSION_UPDATE_FAILED, errMsg, new Object[]{e});
        }
        return vcfSddcManager;
    }

    /**
     * Looks the edge cluster up by its NSX edge cluster ID, the key used by load.
     */
    @Override
    public NsxtEdgeCluster getNsxtEdgeClusterEntity(String id) {
        readLock.lock();
        try {
            return nsxtEdgeClusterEntityMap.get(id);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Updates the inventory first, so a failure throws before the cache changes. A host missing
     * from the snapshot is fetched from the inventory, given the new version and returned without
     * being cached. A cached host is replaced and its target version recorded for the next load.
     */
    @Override
    public EsxHost updateEsxHostVersion(String esxHostId, String version) {
        try {
            logicalInventoryClient
                    .updateEntityVersion(esxHostId,
                            logicalInventoryClient
                                    .toInventoryEntityUpdateSpec(BundleSoftwareType.ESX_HOST, version, null));
        } catch (Exception e ) {
            String errMsg = String.format("Could not update the esx version to %s for host %s",
                    version, esxHostId);
            throw new LcmException(LcmErrorCode.VERSION_UPDATE_FAILED, errMsg, e);
        }

        EsxHost updatedEsx = null;
        boolean isStandaloneEsx = false;
        writeLock.lock();
        try {
            EsxHost esx = esxMap.get(esxHostId);

            if (esx == null) {
                Host esxiHostEntity = logicalInventoryClient.getEsxiHostEntity(esxHostId);
                if (esxiHostEntity != null) {
                    isStandaloneEsx = true;
                    esx = logicalInventoryAssemblers.toEsxHost(esxiHostEntity);
                }
            }
            if (esx == null) {
                return null;
            }
            updatedEsx = InternalFactory.createEsxHost(esx.getEsxHostId(),
                    esx.getvRackId(), esx.getvCenterId(), esx.getClusterId(),
                    esx.getHostId(), esx.getHostName(), version, esx.getMorId());
            // Only cached hosts get a pending version, since load reconciles that map only against
            // hosts in esxMap.
            if (!isStandaloneEsx) {
                esxMap.put(esxHostId, updatedEsx);
                esxHostUpgradeVersionMap.put(esxHostId, version);
            }
        } finally {
            writeLock.unlock();
        }

        return updatedEsx;
    }

    /**
     * The cached VC or PSC is replaced by a copy with the new version before the inventory is
     * updated; an inventory failure is only logged, so the cache keeps the new version. An unknown
     * ID returns null without any call.
     */
    @Override
    public VCenter updateVCenterVersion(String id, String version) {
        VCenter updatedVcenter = null;
        writeLock.lock();
        try {
            VCenter vcenter = vCenterMap.get(id);
            if (vcenter == null) {
                return null;
            }
            updatedVcenter =
                    InternalFactory.createVCenter(vcenter.getType(), vcenter.getVCenterId(),
                            vcenter.getDomainType(), vcenter.getDomainId(),
                            version, vcenter.getApplianceName(), vcenter.getManagingVcenterId(),
                            vcenter.getHostName(),
                            vcenter.getDatastoreForVmDeploymentSourceId());
            vCenterMap.put(id, updatedVcenter);
        } finally {
            writeLock.unlock();
        }

        try {
            // The entry's type chooses the bundle software type: VC updates as VCENTER, PSC as
            // PSC.
            logicalInventoryClient.updateEntityVersion(id,
                    logicalInventoryClient.toInventoryEntityUpdateSpec(updatedVcenter.getType()== VCenterServerType.VC ?
                                    BundleSoftwareType.VCENTER : BundleSoftwareType.PSC,
                            version, null));
        } catch (Exception e) {
            logger.error("Could not update vcenter version", e);
        }

        return updatedVcenter;
    }

    /**
     * Writes the given manager's data to the inventory blob unless its entity has left the
     * snapshot; the remote call runs after the read lock is released.
     */
    @Override
    public void updateFailedAuditedNsxManagerStatus(NsxManager nsxManager) {
        if (nsxManager == null) {
            return;
        }

        String nsxManagerId = nsxManager.getResourceId();
        readLock.lock();

        try {
            if (nsxManagerEntityMap.get(nsxManagerId) == null) {
                logger.info("nsx manager {} has been removed from vrm", nsxManagerId);
                return;
            }
        } catch (Exception e) {
            logger.error("", e);
        } finally {
            readLock.unlock();
        }

        logicalInventoryClient.updateEntityOpaqueBlob(
                logicalInventoryClient.toInventoryNsxManager(nsxManager));
    }

    /**
     * Sets the version in place on the inventory-side manager, the audited manager and the raw
     * entity where each exists, then updates the inventory; an inventory failure is only logged.
     * Returns the audited manager, or null when none is cached.
     */
    @Override
    public NsxManager updateNsxManagerVersion(String nsxManagerId, String version) {
        NsxManager updatedAuditedNsxManager = null;
        writeLock.lock();
        try {
            NsxManager nsxManager = nsxManagerMap.get(nsxManagerId);
            if (null != nsxManager) {
                nsxManager.setVersion(version);
                nsxManagerMap.put(nsxManagerId, nsxManager);
            }
            NsxManager auditedNsxManager = auditedNsxManagerMap.get(nsxManagerId);
            if (auditedNsxManager != null) {
                auditedNsxManager.setVersion(version);
                auditedNsxManagerMap.put(nsxManagerId, auditedNsxManager);
                updatedAuditedNsxManager = auditedNsxManager;
            }
            com.vmware.vcf.inventory.rest.model.NsxManager nsxManagerEntity = nsxManagerEntityMap.get(nsxManagerId);
            if (nsxManagerEntity != null) {
                nsxManagerEntity.setVersion(version);
                nsxManagerEntityMap.put(nsxManagerId, nsxManagerEntity);
            }
        } finally {
            writeLock.unlock();
        }
        try {
            logicalInventoryClient.updateEntityVersion(nsxManagerId,
                    logicalInventoryClient
                            .toInventoryEntityUpdateSpec(BundleSoftwareType.NSX_MANAGER, version,
                                    null));
        } catch (Exception e) {
            logger.error("Could not update nsx manager version", e);
        }
        return updatedAuditedNsxManager;
    }

    /**
     * Looks the cluster up under the read lock, updates the inventory without a lock, then updates
     * the cache under the write lock. An unknown ID or a failed inventory update throws
     * RuntimeException before the cache changes; the wrapped exception carries no cause.
     */
    @Override
    public NsxtCluster updateNsxtManagerVersion(String nsxtManagerId, String version) {
        NsxtCluster nsxtManager = null;
        String nsxtClusterVersionWithHyphen = null;
        readLock.lock();
        try {
            nsxtManager = inventoryNsxtClustersMap.get(nsxtManagerId);
            if (nsxtManager == null) {
                throw new RuntimeException("nsxtManager not found in inventory");
            }
        } finally {
            readLock.unlock();
        }
        try {
            // The inventory and both cached copies store the hyphenated form returned by
            // convertElementVersionWithHyphen, not the version string passed in.
            nsxtClusterVersionWithHyphen = convertElementVersionWithHyphen(version);
            logicalInventoryClient.updateEntityVersion(nsxtManager.getVcfId(),
                    logicalInventoryClient
                            .toInventoryEntityUpdateSpec(BundleSoftwareType.NSX_T_MANAGER,
                                    nsxtClusterVersionWithHyphen, null));
        } catch (Exception e) {
            throw new RuntimeException(
                    String.format("NSX Manager Version Update Failed for %s", nsxtManagerId));
        }
        // The cached cluster and its raw entity are changed in place; the lock was released after
        // the lookup, so a load may have replaced the maps in between.
        writeLock.lock();
        try {
            nsxtManager
                    .setVersion(new VMwareProductVersion(nsxtClusterVersionWithHyphen));
            inventoryNsxtClustersMap.put(nsxtManagerId, nsxtManager);

            com.vmware.vcf.inventory.rest.model.NsxtCluster nsxtManagerEntity =
                    nsxtClusterEntityMap.get(nsxtManager.getVcfId());
            nsxtManagerEntity.setVersion(nsxtClusterVersionWithHyphen);
            nsxtClusterEntityMap.put(nsxtManager.getVcfId(), nsxtManagerEntity);
        } finally {
            writeLock.unlock();
        }
        return nsxtManager;
    }

    @Override
    public SSHConnection getBackupVmConnection(){
        SSHConnection backupVmConnection = null;
        readLock.lock();
        try {
            // Any failure, including the LcmExceptions thrown inside for a missing credential or
            // connection, is rethrown as CredentialStoreException naming the backup address.
            try {
                Credential cred = credentialProvider.getBackupCredential();
                if (cred == null) {
                    throw new LcmException(LcmErrorCode.BACKUP_CREDENTIAL_DOES_NOT_EXIST,
                            "Backup user credential does not exist.");
                }

                backupVmConnection =
                        InternalFactory.createSSHConnection(lcmBackupIp, cred.getUserName(),
                                cred.getPassword(), null);

                if (backupVmConnection == null) {
                    throw new LcmException(LcmErrorCode.BACKUP_VM_CONNECTION_FAILED,
                            "Failed to create backup vm connection");
                }
                return backupVmConnection;
            } catch (Exception e) {
                String errMsg =
                        String.format("Error retrieving FTP credential for backup vm %s",
                                lcmBackupIp);
                throw new CredentialStoreException(errMsg, e);
            }
        } finally {
            readLock.unlock();
        }
    }

    /**
     * AVAILABLE clears the failure record; any other status records the resource as failed with
     * the current time, and a failed NSX manager also loses its audited entry. The inventory
     * status update runs after the lock is released and a failure there is only logged.
     */
    @Override
    public void updateStatus(String resourceType, String resourceId, ResourceStatus status) {
        writeLock.lock();
        try {
            if (status == ResourceStatus.AVAILABLE) {
                // The key is the caller's resource type string, a colon and the resource ID,
                // matching the keys load writes, for example "<type>:<id>".
                failedUpgradeResourceMap.remove(resourceType + ":" + resourceId);
            } else {
                failedUpgradeResourceMap
                        .put(resourceType + ":" + resourceId, System.currentTimeMillis());
                if (BundleSoftwareType.NSX_MANAGER.toString().equals(resourceType)) {
                    logger.info("remove nsx manager {} due to resource status failed", resourceId);
                    auditedNsxManagerMap.remove(resourceId);
                }
            }
        } finally {
            writeLock.unlock();
        }
        try {
            logicalInventoryClient
                    .updateEntityStatus(resourceId,
                            logicalInventoryClient
                                    .toInventoryEntityUpdateSpec(BundleSoftwareType
                                            .value(resourceType), null, status));
        } catch (Exception e) {
            logger.error("Error updating the resource status", e);
        }
    }

    /**
     * Updates the inventory only; the cached failed and skipped maps stay as they are.
     */
    @Override
    public void updateEntityStatus(String resourceType, String id, ResourceStatus status) {
        logicalInventoryClient.updateEntityStatus(id, logicalInventoryClient
                .toInventoryEntityUpdateSpec(BundleSoftwareType
                .value(resourceType), null, status));
    }

    /**
     * Returns (type, id) pairs split from the keys, taken from the last load and later
     * updateStatus calls.
     */
    @Override
    public Collection<Pair<String, String>> getFailedUpgradeResources() {
        readLock.lock();
        try {
            return convertResourceMap(failedUpgradeResourceMap, "Failed Resources Map");
        } finally {
            readLock.unlock();
        }
    }

    /**
     * No lock is taken here because convertResourceMap takes the read lock itself.
     */
    @Override
    public Collection<Pair<String, String>> getSkippedUpgradeResources() {
        return convertResourceMap(skippedUpgradeResourceMap, "Skipped Resources Map");
    }

    @Override
    public DepotUserCred getDepotUserCredential(DepotType depotType)
            throws com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException {
        return credentialProvider.getDepotUserCredential(depotType);
    }

    @Override
    public void updateDepotUser(DepotUserCred userCred)
            throws com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException {
        credentialProvider.updateDepotUser(userCred);
    }

    @Override
    public void deleteDepotUser(DepotType depotType) {
        credentialProvider.deleteDepotUserCredential(depotType);
    }

    @Override
    public String getLcmBundleRepoVmIp() {
        return lcmBundleRepoVmIp;
    }

    /**
     * Returns the rules configured for the domain type's string form, or null when none are
     * configured.
     */
    @Override
    public Collection<String> getDRSRulesByDomainType(DomainType type) {
        return drsRulesConfig.getDrsRules().get(type.toString());
    }

    /**
     * An empty ID returns null; otherwise the domain's type from domainMap selects the rule list.
     */
    @Override
    public Collection<String> getDRSRulesForDomain(String domainId) {
        if (domainId.isEmpty()) {
            return null;
        }
        return drsRulesConfig.getDrsRules().get(domainMap.get(domainId).getDomainType().toString());
    }

    /**
     * Returns the inventory-side NsxtCluster object, not an audited one, or null when the domain
     * has no NSX cluster.
     */
    @Override
    public NsxtCluster getNsxtManagerAssociatedWithDomain(String domainId) {
        NsxtCluster result = null;
        readLock.lock();
        try {
            result = domainToNsxtClusterMap.get(domainId);
        } catch (Exception ex) {
            logger.error("Couldn't fetch NsxtCluster for domain {}", domainId);
        } finally {
            readLock.unlock();
        }
        return result;
    }

    /**
     * Checks key presence only, so any domain recorded by load counts as present.
     */
    @Override
    public boolean isNsxtManagerPresentInDomain(String domainId) {
        readLock.lock();
        try {
            return domainToNsxtClusterMap.keySet().contains(domainId);
        } catch (Exception ex) {
            logger.error("Couldn't fetch NsxtCluster for domain {}", domainId);
        } finally {
            readLock.unlock();
        }
        return false;
    }

    /**
     * The cached vrslcm is replaced by a copy with the new version and its map entry follows. The
     * ID argument is used only for the inventory update, so the single cached vrslcm is updated
     * whatever ID is passed. An inventory failure is only logged.
     */
    @Override
    public Vrslcm updateVrslcmVersion(String id, String version) {
        Vrslcm updatedVrslcm = null;
        writeLock.lock();
        try {
            Vrslcm vrslcm = this.vrslcm;
            if (vrslcm == null) {
                return null;
            }
            String managingVcenterId = vrslcm.getvCenterId();
            updatedVrslcm = InternalFactory
                    .createVrslcm(vrslcm.getId(), vrslcm.getVmName(), vrslcm.getIpAddress(),
                            managingVcenterId,
                            vrslcm.getHostName(), version);
            this.vrslcm = updatedVrslcm;
            vcenterVrslcmMap.put(managingVcenterId, updatedVrslcm);
        } finally {
            writeLock.unlock();
        }

        try {
            logicalInventoryClient
                    .updateEntityVersion(id,
                            logicalInventoryClient
                                    .toInventoryEntityUpdateSpec(BundleSoftwareType.VRSLCM, version,
                                            null));
        } catch (Exception e) {
            logger.error("Could not update VMware Aria Suite Lifecycle version", e);
        }
        return updatedVrslcm;
    }

    /**
     * Same pattern as updateVrslcmVersion: the single cached vrli is replaced by a copy with the
     * new version, keyed by its own vCenter ID, and an inventory failure is only logged.
     */
    @Override
    public Vrli updateVrliVersion(String vrliId, String version) {
        Vrli updatedVrli = null;
        writeLock.lock();
        try {
            Vrli vrli = this.vrli;
            if (vrli == null) {
                return null;
            }
            String managingVcenterId = vrli.getVCenterId();
            updatedVrli = InternalFactory.createVrli(vrli.getId(), managingVcenterId, vrli.getLbHostname(),
                    vrli.getMasterNode(), vrli.getWorkerNodes(), version);
            this.vrli = updatedVrli;
            vcenterVrliMap.put(managingVcenterId, updatedVrli);
        } finally {
            writeLock.unlock();
        }

        try {
            logicalInventoryClient
                    .updateEntityVersion(vrliId,
                            logicalInventoryClient
                                    .toInventoryEntityUpdateSpec(BundleSoftwareType.VRLI, version,
                                            null));
        } catch (Exception e) {
            logger.error("Could not update VMware Aria Operations for Logs version", e);
        }
        return updatedVrli;
    }

    /**
     * Unlike the vrslcm and vrli updates, the cached vrops object is changed in place, so
     * references already handed out see the new version too.
     */
    @Override
    public Vrops updateVropsVersion(String vropsId, String version) {
        Vrops updatedVrops = null;
        writeLock.lock();
        try {
            updatedVrops = this.vrops;
            if (updatedVrops == null) {
                return null;
            }
            String managingVcenterId = updatedVrops.getVCenterId();
            updatedVrops.setVersion(version);
            vcenterVropsMap.put(managingVcenterId, updatedVrops);
        } finally {
            writeLock.unlock();
        }

        try {
            logicalInventoryClient
                    .updateEntityVersion(vropsId,
                            logicalInventoryClient
                                    .toInventoryEntityUpdateSpec(BundleSoftwareType.VROPS, version,
                                            null));
        } catch (Exception e) {
            logger.error("Could not update VMware Aria Operations version", e);
        }
        return updatedVrops;
    }

    @Override
    public boolean releaseIpAddress(NetworkType networkType, String resourceId) {
        return networkInventoryProvider.releaseIpAddress(
                com.vmware.evo.sddc.lcm.credential.model.NetworkType.valueOf(networkType.name()),
                resourceId);

    }

    @Override
    public String getSddcManagerControllerHostName() {
        return sddcManagerControllerHostName;
    }

    /**
     * Checks that the host exists, through the snapshot or a remote fetch, before asking the
     * inventory to set up the routes.
     */
    @Override
    public void setupEsxHostPrivateNetworkRoutes(String esxHostId) {
        if (StringUtils.isBlank(esxHostId)) {
            throw new RuntimeException("ESX host ID is blank");
        }
        if (getEsxHost(esxHostId) == null) {
            logger.error("ESX host with ID: {} is not found in logical inventory", esxHostId);
            throw new RuntimeException("ESX host is not found in logical inventory");
        }
        logicalInventoryClient.setupEsxHostPrivateNetworkRoutes(esxHostId);
    }

    /**
     * Same validation as the setup method before the routes are deleted.
     */
    @Override
    public void deleteEsxHostPrivateNetworkRoutes(String esxHostId) {
        if (StringUtils.isBlank(esxHostId)) {
            throw new RuntimeException("ESX host ID is blank");
        }
        if (getEsxHost(esxHostId) == null) {
            logger.error("ESX host with ID: {} is not found in logical inventory", esxHostId);
            throw new RuntimeException("ESX host is not found in logical inventory");
        }
        logicalInventoryClient.deleteEsxHostPrivateNetworkRoutes(esxHostId);
    }

    /**
     * The single cached vra is replaced by a copy with the new version and keyed by its vCenter
     * ID; an inventory failure is only logged.
     */
    @Override
    public VRA updateVraVersion(String vraId, String version) {
        VRA updatedVra = null;
        writeLock.lock();
        try {
            VRA vra = this.vra;
            if (vra == null) {
                return null;
            }
            String managingVcenterId = vra.getVCenterId();
            updatedVra = InternalFactory.createVra(vra.getId(), managingVcenterId, vra.getVralbHostname(),
                    version, vra.getStatus(), vra.getVmNodes());
            this.vra = updatedVra;
            vcenterVraMap.put(managingVcenterId, updatedVra);
        } finally {
            writeLock.unlock();
        }

        try {
            logicalInventoryClient
                    .updateEntityVersion(vraId,
                            logicalInventoryClient
                                    .toInventoryEntityUpdateSpec(BundleSoftwareType.VRA, version, null));
        } catch (Exception e) {
            logger.error("Could not update VMware Aria Automation version", e);
        }
        return updatedVra;
    }

    private static final String FEATURE_UNIFIED_MANIFEST = "feature.vcf.VGL-36098.unified.release.manifest";

    /**
     * Returns the cached vra only with the unified release manifest flag on; load fills it only
     * under that flag too.
     */
    @Override
    public VRA getVra() {
        if (featureRepository.isOn(FEATURE_UNIFIED_MANIFEST)) {
            readLock.lock();
            try {
                return vra;
            } finally {
                readLock.unlock();
            }
        } else {
            return null;
        }
    }

    @Override
    public VRA getVraForVCenter(String vcenterId) {
        return null;
    }

    @Override
    public SSHConnection getVraSSHConnection(String vraVmId, String vraHostName) {
        return null;
    }

    @Override
    public Credential getVraAdCredential(String vraId) {
        return null;
    }

    /**
     * The first cached management VC supplies the host name and SSO credential used to generate an
     * SSO compliant password. An existing account gets a regenerated password that is returned
     * without a save call here; a missing account is created with the SSO user's domain appended
     * to the configured user name and saved.
     */
    @Override
    public Credential getSvcVrslcmVsphereCredential() {
        logger.info("Retrieving vRSCLM vSphere service account credentials");
        Credential credentials = credentialProvider.getSvcVrslcmVsphereCredentials();

        VCenter vcenter = getVCentersByDomainType(DomainType.MANAGEMENT).iterator().next();
        Credential ssoCredentials = this.getSsoCredentialFromDomain(vcenter.getDomainId());

        // For an existing credential only the password changes; the stored user name is kept.
        if (credentials != null) {
            logger.warn("Regenerating the password for VMware Aria Suite Lifecycle - VCenter service account");
            credentials.setPassword(ssoUtil.generateSSOCompliantPassword(
                    vcenter.getHostName(),
                    ssoCredentials.getUserName(),
                    ssoCredentials.getPassword()));
        } else {
            logger.warn("VMware Aria Suite Lifecycle -> vCenter service account is not found. Generating the data for the account...");
            credentials = new Credential();

            String domainName = domainUtil.getDomainFromUsername(ssoCredentials.getUserName());
            String vrslcmVcUsername = domainUtil.getUsernameWithDomainAtEnd(domainName, svcVrslcmVcenterUserame);
            credentials.setUserName(vrslcmVcUsername);

            String password = ssoUtil.generateSSOCompliantPassword(
                    vcenter.getHostName(),
                    ssoCredentials.getUserName(),
                    ssoCredentials.getPassword());

            credentials.setPassword(password);

            logger.info("Persisting VMware Aria Suite Lifecycle -> vCenter service account");
            // Saving needs the cached vrslcm, since its ID keys the stored credential.
            String vrslcmId = getVrslcm().getId();
            credentialProvider.saveSvcVrslcmVsphereCredentials(
                vrslcmId,
                credentials.getUserName(),
                credentials.getPassword(),
                vcenter.getVCenterId());
        }

        return credentials;
    }

    @Override
    public Credential getVraApiCredential(String vraId) {
        return credentialProvider.getVraApiCredentials(vraId);
    }

    @Override
    public Credential getVraTenantCredential(String vraId) {
        return credentialProvider.getVraDefaultTenantCredentials(vraId);
    }

    /**
     * The read lock is held only around the credential provider call; no cached map is touched.
     */
    @Override
    public void updateVrslcmApiUser(String vrslcmId, String username, String password)
            throws com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException {
        readLock.lock();
        try {
            credentialProvider.updateVrslcmApiUser(vrslcmId, username, password);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * The vrslcm ID is passed to toApiConnection in the place other callers pass a host name; a
     * null connection throws RuntimeException.
     */
    @Override
    public ApiConnection getVrslcmApiConnection(String vrslcmId) {
        ApiConnection apiConnection = null;
        readLock.lock();
        try {
            apiConnection = logicalInventoryAssemblers.toApiConnection(
                    credentialProvider.getVrslcmApiCredential(vrslcmId),
                    vrslcmId);
            if (apiConnection == null) {
                throw new RuntimeException(
                        "Cannot find VMware Aria Suite Lifecycle host with ID:" + vrslcmId);
            }
            logger.info("VMware Aria Suite Lifecycle API connection for {} will be made on user: {}", vrslcmId,
                    apiConnection.getUser());
            return apiConnection;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Same as the API connection getter but with the vrslcm SSH credential.
     */
    @Override
    public SSHConnection getVrslcmSshConnection(String vrslcmId) {
        SSHConnection sshConnection = null;
        readLock.lock();
        try {
            sshConnection = logicalInventoryAssemblers.toSSHConnection(
                    credentialProvider.getVrslcmSSHCredential(vrslcmId),
                    vrslcmId);
            if (sshConnection == null) {
                throw new RuntimeException(
                        "Cannot find VMware Aria Suite Lifecycle host with ID:" + vrslcmId);
            }
            logger.info("VMware Aria Suite Lifecycle SSH connection for {} will be made on user: {}", vrslcmId,
                    sshConnection.getUser());
            return sshConnection;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * A null or empty vCenter ID returns null without taking the lock.
     */
    @Override
    public Vrslcm getVrslcmForVCenter(String vCenterId) {
        if (StringUtils.isEmpty(vCenterId)) {
            return null;
        }

        readLock.lock();
        try {
            return vcenterVrslcmMap.get(vCenterId);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Only the reference is read under the lock. Credentials are then fetched and connections set
     * on the shared cached object, so every holder sees them. A missing API or SSH credential
     * returns null even though vrops is cached.
     */
    @Override
    public Vrops getVrops() {
        Vrops vrops;
        readLock.lock();
        try {
            vrops = this.vrops;
        } finally {
            readLock.unlock();
        }

        if (vrops != null) {
            VmNode masterNode = vrops.getMasterNode();

            Credential vropsApiCredentials = credentialProvider.getVropsApiCredentials(vrops.getId());
            if (vropsApiCredentials == null) {
                logger.warn("There are no VMware Aria Operations API credentials");
                return null;
            }

            // The SSH credential belongs to the master node, and the SSH connection targets the
            // master node's host name.
            Credential vropsSshCredentials = credentialProvider.getVropsSshCredentials(masterNode.getId());
            if (vropsSshCredentials == null) {
                logger.warn("There are no VMware Aria Operations SSH credentials");
                return null;
            }

            vrops.setSshConnection(logicalInventoryAssemblers.toSSHConnection(vropsSshCredentials, masterNode.getHostName()));
            vrops.setApiConnection(logicalInventoryAssemblers.toApiConnection(vropsApiCredentials, vrops.getLbHostname()));
        }
        return vrops;
    }

    @Override
    public Vrops getVropsForVCenter(String vCenterId) {
        return null;
    }

    /**
     * The reference is read under the lock and connections are attached afterwards to the shared
     * object. Both the API and the master SSH credential must exist or null is returned.
     */
    @Override
    public Vrli getVrli() {
        Vrli vrli;
        readLock.lock();
        try {
            vrli = this.vrli;
        } finally {
            readLock.unlock();
        }

        if (vrli != null) {
            // get master node credentials
            VmNode masterNode = vrli.getMasterNode();

            Credential vrliApiCredentials = credentialProvider.getVrliApiCredentials(vrli.getId());
            Credential vrliSshCredentials = credentialProvider.getVrliSshCredentials(masterNode.getId());

            if (vrliApiCredentials == null) {
                logger.debug("Cannot find API credentials for VMware Aria Operations for Logs");
                return null;
            }

            if (vrliSshCredentials == null) {
                logger.debug("Cannot find SSH credentials for VMware Aria Operations for Logs");
                return null;
            }

            // get worker nodes ssh credentials
            Collection<SSHConnection> workersSSHConnections = new ArrayList<>();
            // Every worker node gets an SSH connection from its own credential; a null worker
            // credential is passed to the assembler as is.
            Collection<VmNode> workerNodes = vrli.getWorkerNodes();
            for (VmNode workerNode : workerNodes) {
                Credential workerCredentials = credentialProvider.getVrliSshCredentials(workerNode.getId());
                workersSSHConnections.add(
                        logicalInventoryAssemblers.toSSHConnection(workerCredentials, workerNode.getHostName()));
            }

            vrli.setWorkerNodesSshConnections(workersSSHConnections);
            vrli.setSshConnection(logicalInventoryAssemblers.toSSHConnection(vrliSshCredentials, masterNode.getHostName()));
            vrli.setApiConnection(logicalInventoryAssemblers.toApiConnection(vrliApiCredentials, vrli.getLbHostname()));
        }
        return vrli;
    }

    @Override
    public Vrli getVrliForVCenter(String vCenterId) {
        return null;
    }

    @Override
    public Vrslcm getVrslcm() {
        readLock.lock();
        try {
            return vrslcm;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public boolean isNewInventory() {
        return true;
    }

    /**
     * The upgrade's bundle type and vCenter IDs decide the domains.
     */
    @Override
    public Collection<String> getDomainIdsForUpgrade(Upgrade upgrade) {
        return getDomainIdsForBundleType(upgrade.getBundleType(), upgrade.getVcenterIds());
    }

    /**
     * EVORACK bundles cover every management domain; VMWARE_SOFTWARE bundles cover the domains of
     * the listed vCenters found in the snapshot; any other type gives an empty list.
     */
    @Override
    public Collection<String> getDomainIdsForBundleType(BundleType bundleType, Collection<String> vcenterIds) {

        Collection<String> domainIds = Lists.newArrayList();
        if (bundleType == BundleType.EVORACK) {
            Collection<Domain> domains = getAllMgmtDomains();
            for (Domain domain : domains) {
                domainIds.add(domain.getDomainId());
            }
        } else if (bundleType == BundleType.VMWARE_SOFTWARE) {
            // The list keeps duplicates, so two listed vCenters in the same domain give that
            // domain ID twice.
            for (String vcenterId : vcenterIds) {
                VCenter vcenter = getVCenter(vcenterId);
                if (vcenter != null) {
                    domainIds.add(vcenter.getDomainId());
                }
            }
        }
        return domainIds;
    }

    /**
     * Returns the name stored in the last load, or null for an unknown cluster.
     */
    @Override
    public String getClusterNameByResourceId(String resourceId) {
        com.vmware.vcf.inventory.rest.model.Cluster clusterEntity;

        readLock.lock();
        try {
           clusterEntity = esxiClusterEntityMap.get(resourceId);
        } finally {
            readLock.unlock();
        }

        return clusterEntity != null ? clusterEntity.getName() : null;

    }

    @Override
    public com.vmware.vcf.inventory.rest.model.Cluster getClusterEntityByResourceId(String resourceId) {
        com.vmware.vcf.inventory.rest.model.Cluster clusterEntity;
        readLock.lock();
        try {
            clusterEntity = esxiClusterEntityMap.get(resourceId);
        } finally {
            readLock.unlock();
        }
        return clusterEntity;
    }

    /**
     * True when the primary datastore type is VSAN, VSAN_ESA or VSAN_MAX; a null datastore type
     * gives false.
     */
    @Override
    public boolean isClusterVsanType(String clusterId) {
        com.vmware.vcf.inventory.rest.model.Cluster cluster = getClusterEntityByResourceId(clusterId);
        if (cluster.getPrimaryDatastoreType() != null) {
            List<DataStoreType> vSANTypes =  Arrays.asList( DataStoreType.VSAN, DataStoreType.VSAN_ESA,  DataStoreType.VSAN_MAX);
            return vSANTypes.contains(cluster.getPrimaryDatastoreType());
        } else {
            return false;
        }
    }

    /**
     * True only for a VSAN_REMOTE primary datastore; a null type gives false.
     */
    @Override
    public boolean isClusterVsanRemoteType(String clusterId) {
        com.vmware.vcf.inventory.rest.model.Cluster cluster = getClusterEntityByResourceId(clusterId);
        if (cluster.getPrimaryDatastoreType() != null) {
            return cluster.getPrimaryDatastoreType().equals(DataStoreType.VSAN_REMOTE);
        } else {
            return false;
        }
    }

    /**
     * Returns the name of the given cluster, or null if it cannot be resolved
     */
    @Override
    public String getClusterNameFromVcenter(String clusterId, boolean useInventoryCache) {
        if (StringUtils.isBlank(clusterId)) {
            throw new IllegalArgumentException("Cluster ID cannot be null or empty");
        }

        // Delegates to the batch method with one ID; the ID is known to be cached by then, so the
        // map holds an entry for it, whose value may still be null.
        return Optional.ofNullable(getClustersNameFromVcenter(
                    Collections.singletonList(clusterId), useInventoryCache))
                .map(result -> result.get(clusterId))
                .orElse(null);
    }

    /**
     * Returns a map of cluster name for each cluster ID
     */
    @Override
    public Map<String, String> getClustersNameFromVcenter(List<String> clusterIds, boolean useInventoryCache) {
        // Every ID must be non-null and the list non-empty; the whole call is rejected otherwise.
        if (clusterIds == null || clusterIds.isEmpty() || clusterIds.stream().anyMatch(Objects::isNull)) {
            throw new IllegalArgumentException("Cluster IDs cannot be null or empty");
        }

        // All IDs are resolved first, and any unknown ones are reported together in one exception
        // before any vCenter query. The Set drops repeated IDs.
        List<String> invalidClusterIds = new ArrayList<>();
        Set<com.vmware.vcf.inventory.rest.model.Cluster> clusters = new HashSet<>();
        for (String clusterId : clusterIds) {
            com.vmware.vcf.inventory.rest.model.Cluster cluster = getClusterEntityByResourceId(clusterId);
            if (cluster != null) {
                clusters.add(cluster);
                continue;
            }
            invalidClusterIds.add(clusterId);
        }

        if (!invalidClusterIds.isEmpty()) {
            throw new IllegalStateException("Cluster not found for IDs: " + invalidClusterIds);
        }

        HashMap<String, String> result = new HashMap<>();
        // The live DSL lookup is used only when the caller allows it and the split-brain or
        // scale-support flag is on; otherwise the cached names are returned.
        if (!useInventoryCache && (featureRepository.isOn("feature.vcf.vgl-43403.sddcmanager.splitbrain")
                || featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) ) {
            try  {
                logger.debug("Fetching cluster name from DSL for clusters {}", clusterIds);
                Map<String, Optional<String>> dslResult = inventoryDataServiceHelper.getClusterName(clusters);
                if (dslResult != null && !dslResult.isEmpty()) {
                    clusters.forEach(cluster -> {
                        // A cluster the DSL result leaves out or returns empty for keeps its
                        // cached name, while the others take the live name.
                        Optional<String> clusterNameDsl = dslResult.getOrDefault(cluster.getId(), Optional.empty());
                        result.put(cluster.getId(), clusterNameDsl.orElseGet(() -> {
                            logger.debug("DSL returned null for cluster name for cluster ID {}", cluster.getId());
                            return cluster.getName();
                        }));
                    });
                    return result;
                }
                logger.debug("DSL returned null for cluster name for clusters {}. Fallback to LCM cache", clusterIds);
            } catch (Exception e) {
                logger.error("Failed to get cluster name from DSL for clusters {}. Fallback to LCM cache", clusterIds, e);
            }
        }
        // Reached when the cache was requested, both flags are off, the DSL result was null or
        // empty, or the DSL call threw.
        clusters.forEach(cluster -> result.put(cluster.getId(), cluster.getName()));
        return result;
    }

    /**
     * Returns whether the cluster is stretched. A null status yields false when
     * skipNullStretchCheck is set and an exception otherwise
     */
    @Override
    public boolean getIsStretchedClusterFromVcenter(String clusterId, boolean useInventoryCache) {
        if (StringUtils.isBlank(clusterId)) {
            throw new IllegalArgumentException("Cluster ID cannot be null or empty");
        }

        // The batch method is called with a single ID and its entry is read back; the entry can be
        // null because the cache stores the stretched flag as a Boolean.
        Map<String, Boolean> stretchedClusterMap = getIsStretchedClustersFromVcenter(
                List.of(clusterId), useInventoryCache);
        Boolean isStretched = stretchedClusterMap != null ? stretchedClusterMap.get(clusterId) : null;

        if (isStretched == null) {
            if (skipNullStretchCheck) {
                logger.debug("Stretched cluster status is null for cluster {}. Returning false due to skipNullStretchCheck configuration.", clusterId);
                return false;
            }
            throw new IllegalStateException("Unable to determine stretched cluster status for cluster: " + clusterId);
        }
        return isStretched;
    }

    @Override
    public Map<String, Boolean> getIsStretchedClustersFromVcenter(List<String> clusterIds, boolean useInventoryCache) {
        // Follows the same validation, flag and fallback rules as getClustersNameFromVcenter, but
        // for the stretched flag.
        if (clusterIds == null || clusterIds.isEmpty() || clusterIds.stream().anyMatch(Objects::isNull)) {
            throw new IllegalArgumentException("Cluster IDs cannot be null or empty");
        }

        List<String> invalidClusterIds = new ArrayList<>();
        Set<com.vmware.vcf.inventory.rest.model.Cluster> clusters = new HashSet<>();
        for (String clusterId : clusterIds) {
            com.vmware.vcf.inventory.rest.model.Cluster cluster = getClusterEntityByResourceId(clusterId);
            if (cluster != null) {
                clusters.add(cluster);
                continue;
            }
            invalidClusterIds.add(clusterId);
        }

        if (!invalidClusterIds.isEmpty()) {
            throw new IllegalStateException("Cluster not found for IDs: " + invalidClusterIds);
        }

        HashMap<String, Boolean> result = new HashMap<>();
        if (!useInventoryCache
                && (featureRepository.isOn("feature.vcf.vgl-43403.sddcmanager.splitbrain")
                || featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) ) {

            try  {
                logger.debug("Fetching stretched cluster status from DSL for clusters {}", clusterIds);
                Map<String, Optional<Boolean>> dslResult = inventoryDataServiceHelper.isStretchedCluster(clusters);
                if (dslResult != null && !dslResult.isEmpty()) {
                    clusters.forEach(cluster -> {
                        Optional<Boolean> isStretchedOpt = dslResult.getOrDefault(cluster.getId(), Optional.empty());
                        result.put(cluster.getId(), isStretchedOpt.orElseGet(() -> {
                            logger.debug("DSL returned null for stretched cluster status for cluster {}", cluster.getId());
                            // The cached Boolean is used when DSL has no value, so entries in the
                            // result can be null.
                            return cluster.getIsStretched();
                        }));
                    });
                    return result;
                }
                logger.debug("DSL returned null for stretched cluster status for clusters {}. Fallback to LCM cache", clusterIds);
            } catch (Exception e) {
                logger.error("Failed to get stretched cluster status from DSL for clusters {}. Fallback to LCM cache", clusterIds, e);
            }
        }
        clusters.forEach(cluster -> result.put(cluster.getId(), cluster.getIsStretched()));
        return result;
    }

    /**
     * Returns whether the cluster is image based (vLCM) rather than vUM managed;
     * throws when the status cannot be determined
     */
    @Override
    public boolean getIsImageBasedClusterFromVcenter(String clusterId, boolean useInventoryCache) {
        // A null entry for the cluster makes Optional.map yield empty, so a missing value from
        // both DSL and cache throws IllegalStateException instead of returning false.
        if (StringUtils.isBlank(clusterId)) {
            throw new IllegalArgumentException("Cluster ID cannot be null or empty");
        }

        return Optional.ofNullable(getIsImageBasedClustersFromVcenter(
                        List.of(clusterId), useInventoryCache))
                .map(result -> result.get(clusterId))
                .orElseThrow(() -> new IllegalStateException("Could not determine isImageBased(vum/vlcm) cluster status for cluster: " + clusterId));
    }

    /**
     * Fetches the image based status of the specified clusters from DSL, and falls back to the LCM cache if
     * DSL is not used, returns nothing or fails.
     * @param clusterIds the clusters to check
     * @param useInventoryCache true to only use the LCM cache, false to prefer DSL
     * @return whether each cluster is image based, keyed by cluster ID
     */
    @Override
    public Map<String, Boolean> getIsImageBasedClustersFromVcenter(List<String> clusterIds, boolean useInventoryCache) {
        if (CollectionUtils.isEmpty(clusterIds) || clusterIds.stream().anyMatch(Objects::isNull)) {
            throw new IllegalArgumentException("Cluster IDs cannot be null or empty");
        }

        // Resolve the clusters for logging purposes and early validation
        List<String> invalidClusterIds = new ArrayList<>();
        Set<com.vmware.vcf.inventory.rest.model.Cluster> clusters = new HashSet<>();
        for (String clusterId : clusterIds)
        {
            com.vmware.vcf.inventory.rest.model.Cluster cluster = getClusterEntityByResourceId(clusterId);
            if (cluster != null)
            {
                clusters.add(cluster);
            }
            else {
                invalidClusterIds.add(clusterId);
            }

        }

        if (!invalidClusterIds.isEmpty()) {
            throw new IllegalStateException("Cluster not found for IDs: " + invalidClusterIds);
        }

        // Follows the same flag check and per-cluster fallback as the name and stretched lookups.
        HashMap<String, Boolean> result = new HashMap<>();

        if (!useInventoryCache &&
            (featureRepository.isOn("feature.vcf.vgl-43403.sddcmanager.splitbrain")
                    || featureRepository.isOn("feature.vcf.vgl-39762.scale.support"))) {
            try
            {
                final Map<String, Optional<Boolean>> dslResult = inventoryDataServiceHelper.isImageBasedCluster(clusters);
                if (dslResult != null && !dslResult.isEmpty()) {
                    clusters.forEach(cluster -> {
                        Optional<Boolean> isImageBased =
                                dslResult.getOrDefault(cluster.getId(), Optional.<Boolean>empty());
                        result.put(cluster.getId(),
                                isImageBased.orElseGet(() -> {
                            logger.debug("DSL returned null for imagebased(vum/vlcm status) cluster status for cluster {}",
                                    cluster.getId());
                            return cluster.getIsImageBased();
                        }));
                    });
                    return result;
                } else {
                    logger.debug(
                            "DSL returned null for isImageBased(vum/vlcm) cluster status for clusters {}",
                            clusterIds);
                }
            } catch (Exception e)
            {
                logger.error(
                        "Failed to get isImageBased(vum/vlcm) cluster status from DSL for clusters {}",
                        clusterIds, e);
            }
        }

        logger.debug("Using LCM cache value for isImageBased(vum/vlcm) cluster status for clusters {}", clusters);
        // Cached values may be null, which getIsImageBasedClusterFromVcenter turns into an
        // exception.
        clusters.forEach(cluster -> result.put(cluster.getId(), cluster.getIsImageBased()));
        return result;
    }

    /**
     * Each cached cluster's lookup key is built from its name and source ID with
     * AssociatedClusterInfo.getLookupKey; requested keys with no matching cluster are absent from
     * the result.
     */
    @Override
    public Map<String, String> getClusterIdsByKeys(final Set<String> clusterKeys) {
        final Map<String, String> result = new HashMap<>();
        readLock.lock();
        try
        {
            for (com.vmware.vcf.inventory.rest.model.Cluster cluster : esxiClusterEntityMap.values())
            {
                final String key = AssociatedClusterInfo.getLookupKey(cluster.getName(), cluster.getSourceId());
                if (clusterKeys.contains(key))
                {
                    result.put(key, cluster.getId());
                }
            }
        } finally
        {
            readLock.unlock();
        }

        return result;
    }

    /**
     * Compares domain IDs case-sensitively; the result is a new list.
     */
    @Override
    public List<Cluster> getAllClustersForDomain(final String domainId)
    {
        List<Cluster> clusterEntitiesForDomain = new ArrayList<>();
        try
        {
            readLock.lock();
            for (Cluster cluster : clusterMap.values())
            {
                if (cluster.getDomainId().equals(domainId))
                {
                    clusterEntitiesForDomain.add(cluster);
                }
            }
        } finally
        {
            readLock.unlock();
        }
        return clusterEntitiesForDomain;
    }

    /**
     * Results follow the order of the requested IDs; unknown IDs are logged and skipped, so the
     * result can be shorter than the input.
     */
    @Override
    public List<Cluster> getAllClustersForClusterIds(final List<String> clusterIds)
    {
        List<Cluster> clusterEntities = new ArrayList<>();
        try
        {
            readLock.lock();
            for (String clusterId : clusterIds) {
                if (clusterMap.containsKey(clusterId)) {
                    clusterEntities.add(clusterMap.get(clusterId));
                } else {
                    log.debug("Cluster {} is not present in the inventory.", clusterId);
                }
            }
        } finally
        {
            readLock.unlock();
        }
        return clusterEntities;
    }

    @Override
    public List<String> getAllClusterIdsForDomain(final String domainId)
    {
        List<String> clusterIdsForDomain = new ArrayList<>();
        try
        {
            readLock.lock();
            for (Cluster cluster : clusterMap.values())
            {
                if (cluster.getDomainId().equals(domainId))
                {
                    clusterIdsForDomain.add(cluster.getId());
                }
            }
        } finally
        {
            readLock.unlock();
        }
        return clusterIdsForDomain;
    }

    /**
     * Returns the last default management cluster seen by any load, read without the lock.
     */
    @Override
    public com.vmware.vcf.inventory.rest.model.Cluster getDefaultMgmtCluster()
    {
        return defaultMgmtCluster;
    }

    /**
     * Joins the IDs with ", ": ["d1", "d2"] gives "d1, d2"; a null collection gives null.
     */
    @Override
    public String getDomainIdsForUpgrade(Collection<String> domainIds)
    {
        return StringUtils.join(domainIds, ", ");
    }

    /**
     * Rejects blank hosts before asking the inventory client to remove the known-hosts entry.
     */
    @Override
    public void removeFromKnownHosts(String host) {
        if (StringUtils.isBlank(host)) {
            throw new RuntimeException("host cannot be blank");
        }
        logicalInventoryClient.removeFromSshKnowHost(host);
    }

    /**
     * Arguments are checked in the order host, key, key type, so the first blank one decides the
     * message.
     */
    @Override
    public void addToKnownHosts(String host, String keyType, String key) {
        if (StringUtils.isBlank(host)) {
            throw new RuntimeException("host cannot be blank");
        }
        if (StringUtils.isBlank(key)) {
            throw new RuntimeException("key cannot be blank");
        }
        if (StringUtils.isBlank(keyType)) {
            throw new RuntimeException("keyType cannot be blank");
        }
        logicalInventoryClient.insertOrUpdateKnownHosts(host, keyType, key);
    }

    @Override
    public SshKnownHostsConfigurationSpec getKnownHosts() {
        return logicalInventoryClient.getKnownHosts();
    }

    /**
     * Reads the vCenter ID from the raw cluster entity; an unknown cluster gives null.
     */
    @Override
    public String getVcenterIdForCluster(String clusterId)
    {
        readLock.lock();
        com.vmware.vcf.inventory.rest.model.Cluster cluster;
        try
        {
            cluster = esxiClusterEntityMap.get(clusterId);
        } finally
        {
            readLock.unlock();
        }

        return cluster != null ? cluster.getVcenterId() : null;
    }

    /**
     * Returns the host's vCenter ID only if that vCenter is also cached, so a host whose vCenter
     * is missing from the snapshot gives null.
     */
    @Override
    public String getVcenterIdForHost(String hostId)
    {
        readLock.lock();
        try
        {
            EsxHost host = esxMap.get(hostId);
            if (host == null)
            {
                return null;
            }

            VCenter vCenter = vCenterMap.get(host.getvCenterId());
            return vCenter != null ? vCenter.getVCenterId() : null;
        } finally
        {
            readLock.unlock();
        }
    }

    /**
     * Uses the internal Cluster, not the raw entity; an unknown cluster gives null.
     */
    @Override
    public String getDomainIdFromCluster(String clusterId)
    {
        readLock.lock();
        Cluster cluster;
        try
        {
            cluster = clusterMap.get(clusterId);
        } finally
        {
            readLock.unlock();
        }

        return cluster != null ? cluster.getDomainId() : null;
    }

    /**
     * Goes host to vCenter to domain; a missing host, a null vCenter ID or an uncached vCenter
     * each give null.
     */
    @Override
    public String getDomainIdFromHost(String hostId)
    {
        readLock.lock();
        try
        {
            EsxHost esxHost = esxMap.get(hostId);
            if (esxHost == null)
            {
                return null;
            }
            if (esxHost.getvCenterId() == null)
            {
                logger.debug("Esx host {} has null vCenter Id", hostId);
                return null;
            }
            VCenter vCenter = vCenterMap.get(esxHost.getvCenterId());
            if (vCenter == null)
            {
                return null;
            }
            return vCenter.getDomainId();
        } finally
        {
            readLock.unlock();
        }
    }

    /**
     * A blank ID throws; an unknown ID returns null.
     */
    @Override
    public Cluster getCluster(String clusterId)
    {
        if (StringUtils.isBlank(clusterId))
        {
            throw new RuntimeException("Cluster ID is blank");
        }
        readLock.lock();
        Cluster cluster = null;
        try
        {
            cluster = clusterMap.get(clusterId);
        } catch(Exception ex) {
            logger.error("Couldn't fetch Cluster for clusterId {}", clusterId);
        } finally
        {
            readLock.unlock();
        }

        return cluster;
    }

    /**
     * The read lock is held for the whole helper call so a load cannot replace the snapshot while
     * the version is computed; anything the helper calls must not take this object's write lock,
     * since the read lock cannot be upgraded.
     */
    @Override
    public String getVcfVersionForDomain(String domainId)
    {
        readLock.lock();
        try
        {
            return inventoryClientHelper.getVcfVersionForDomain(this,domainId, null);
        } finally
        {
            readLock.unlock();
        }
    }

    /**
     * Same locking rule as getVcfVersionForDomain, applied to the deployment-wide version.
     */
    @Override
    public String getDeploymentVcfVersion()
    {
        readLock.lock();
        try
        {
            return inventoryClientHelper.getDeploymentVcfVersion(this, null);
        } finally
        {
            readLock.unlock();
        }
    }

    /**
     * Goes cluster to vCenter to domain to NSX cluster, then returns the audited copy matching
     * that cluster's resource ID.
     */
    @Override
    public NsxtCluster getNsxtInstanceForHostCluster(String hostClusterId)
    {
        VCenter vcenter = getVCenter(getVcenterIdForCluster(hostClusterId));
        NsxtCluster nsxtCluster = getNsxtManagerAssociatedWithDomain(vcenter.getDomainId());
        return getNsxtCluster(nsxtCluster.getResourceId());
    }

    /**
     * Reads the inventory-side map rather than the audited one, so it works before any audit has
     * run.
     */
    @Override
    public NsxtCluster getNsxtClusterFromInventory(String nsxtClusterId)
    {
        readLock.lock();
        try
        {
            final NsxtCluster nsxtCluster = inventoryNsxtClustersMap.get(nsxtClusterId);
            if (nsxtCluster == null)
            {
                logger.warn("NSX cluster {} does not exist in inventoryNsxtClustersMap", nsxtClusterId);
                logger.debug("inventoryNsxtClustersMap size {} \n content {}", inventoryNsxtClustersMap.size(), inventoryNsxtClustersMap);
            }
            return nsxtCluster;
        } finally
        {
            readLock.unlock();
        }
    }

    /**
     * Same as the single-argument variant, limited to the given bundle software types.
     */
    @Override
    public String getVcfVersionForDomain(String domainId, Collection<BundleSoftwareType> consideredBundleTypes)
    {
        readLock.lock();
        try
        {
            return inventoryClientHelper.getVcfVersionForDomain(this, domainId, consideredBundleTypes);
        } finally
        {
            readLock.unlock();
        }
    }

    @Override
    public String getDeploymentVcfVersion(Collection<BundleSoftwareType> consideredBundleTypes)
    {
        readLock.lock();
        try
        {
            return inventoryClientHelper.getDeploymentVcfVersion(this, consideredBundleTypes);
        } finally
        {
            readLock.unlock();
        }
    }

    /**
     * The helper runs under the read lock so the domain's data cannot change during the check.
     */
    @Override
    public boolean isDomainVcfVersionBelow40(String domainId)
    {
        readLock.lock();
        try
        {
            return inventoryClientHelper.isDomainVcfVersionBelow40(this, domainId);
        } finally
        {
            readLock.unlock();
        }
    }

    @Override
    public boolean isDeploymentVcfVersionBelow40()
    {
        readLock.lock();
        try
        {
            return inventoryClientHelper.isDeploymentVcfVersionBelow40(this);
        } finally
        {
            readLock.unlock();
        }
    }

    /**
     * Fetches the domain list live while the read lock is held, so a load waits for it. Duplicate
     * IDs make reduce throw IllegalStateException and an absent ID makes get() throw
     * NoSuchElementException; both are logged and rethrown.
     */
    @Override
    public boolean isDomainStatusActive(String domainId) {
        readLock.lock();
        try {
            com.vmware.vcf.inventory.rest.model.Domain domain = logicalInventoryClient.getDomainsWithRetries().stream()
                    .filter(dom -> Strings.CS.equals(dom.getId(), domainId))
                    .reduce((a, b) -> {
                        logger.debug("Multiple domains with same ID: {}", domainId);
                        throw new IllegalStateException("Multiple domains with same ID " + domainId + ": " + a + ", " + b);
                    })
                    .get();

            logger.debug("The current state of domain is {}", domain.getStatus().name());
            // Compares enum names, so the domain's status counts as active only when its name
            // equals ACTIVE.
            return Strings.CS.equals(domain.getStatus().name(), Status.ACTIVE.name());
        } catch (Exception e) {
            logger.debug("The current state of the domain could not be retrieved for domain {}", domainId);
            throw e;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Fetches the domain inventory live and reports true only when its upgrade state is AVAILABLE.
     */
    @Override
    public boolean isDomainInventoryStateActive(String domainId) {
        readLock.lock();
        try {
            final DomainInventory domainInventory = logicalInventoryClient.getDomainInventoryWithRetries(domainId);
            logger.debug("The current update state of domain inventory is {}", domainInventory.getUpgradeState());
            return UpgradeState.AVAILABLE.equals(domainInventory.getUpgradeState());
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public ProxyConfiguration getProxyConfiguration() throws ApiException {
        final com.vmware.cloud.foundation.rest.commonsvcs.model.ProxyConfiguration inventoryConfig =
                inventoryClient.getProxyConfiguration();

        // A null flag counts as false, and a proxy that is not configured yields an empty
        // configuration without reading any credential.
        boolean isConfigured = inventoryConfig.isIsConfigured() != null && inventoryConfig.isIsConfigured();

        if (!isConfigured) {
            return ProxyConfiguration.builder().build();
        }

        boolean isEnabled = inventoryConfig.isIsEnabled() != null && inventoryConfig.isIsEnabled();

        // A missing port becomes 0 and a null enabled flag becomes false.
        int port = inventoryConfig.getPort() != null ? inventoryConfig.getPort() : 0;

        String transferProtocol = inventoryConfig.getTransferProtocol() != null ? inventoryConfig.getTransferProtocol() : null;

        final ProxyConfiguration proxyConfiguration = ProxyConfiguration.builder()
                .isConfigured(isConfigured)
                .isEnabled(isEnabled)
                .port(port)
                .host(inventoryConfig.getHost())
                .transferProtocol(transferProtocol)
                .build();

        // User name and password are added only when a proxy credential is stored.
        fillCredentialInProxyConfig(proxyConfiguration);
        return proxyConfiguration;
    }

    private void fillCredentialInProxyConfig(final ProxyConfiguration proxyConfiguration) {
        final Credential proxyCredentials = credentialProvider.getProxyCredentials();

        if(proxyCredentials != null) {
            proxyConfiguration.setUserName(proxyCredentials.getUserName());
            proxyConfiguration.setPassword(proxyCredentials.getPassword());
        }
    }

    /**
     * The tasks come straight from the inventory client; the read lock guards no cached data here.
     */
    @Override
    public List<Task> getTasks() {
        readLock.lock();
        try {
            return logicalInventoryClient.getTasks();
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Turns "type:id" keys into pairs. The lock is taken before the try so it is held by the time
     * the finally block unlocks it; callers already holding it take it again, which the reentrant
     * read lock allows.
     */
    @SuppressFBWarnings(value = "UL_UNRELEASED_LOCK_EXCEPTION_PATH", justification="this is a false positive")
    private Collection<Pair<String, String>> convertResourceMap(
            Map<String, Long> map,
            String mapDescription)
    {
        readLock.lock();

        if (!map.isEmpty())
        {
            logger.debug(
                    "{}: {}",
                    (StringUtils.isNotBlank(mapDescription) ? mapDescription : "Resource map"),
                    map);
        }

        try
        {
            final Collection<Pair<String, String>> retVal = Lists.newArrayList();

            for (final Map.Entry<String, Long> entry : map.entrySet())
            {
                // The split limit of 2 keeps IDs with colons intact: "VCENTER:a:b" gives
                // ("VCENTER", "a:b"). A key without a colon would make parts[1] throw, so every
                // writer of these maps includes one.
                final String[] parts = entry.getKey().split(":", 2);
                retVal.add(Pair.of(parts[0], parts[1]));
            }

            return retVal;
        }
        finally
        {
            readLock.unlock();
        }
    }

    /**
     * Removes from the audited NSX cluster the domain IDs of domains that no longer exist in the
     * logical inventory.
     */
    private void removeDeletedDomainIdsFromNsxtCluster(NsxtCluster auditedNsxtCluster)
    {
        // Called from load and from updateNsxtAuditInventory while the write lock is held;
        // getDomain takes the read lock, which a write-lock holder may acquire.
        if(CollectionUtils.isEmpty(auditedNsxtCluster.getDomainIds())) {
            return;
        }

        final Set<String> domainIdsToRemove = auditedNsxtCluster.getDomainIds()
                .stream()
                .filter(domainId -> getDomain(domainId) == null)
                .collect(Collectors.toSet());

        if(CollectionUtils.isNotEmpty(domainIdsToRemove)) {
            logger.info("Remove associated domainIds {}, which have been removed from logical inventory, from audited NsxCluster {}",
                    domainIdsToRemove, auditedNsxtCluster.getVcfId());
            // The kept IDs are copied into a new list and set back, so the cluster's original list
            // object is not modified. Domain IDs ["d1", "d2"] with d2 gone become ["d1"].
            final List<String> existingDomainIds = new ArrayList<>(auditedNsxtCluster.getDomainIds());
            existingDomainIds.removeAll(domainIdsToRemove);
            auditedNsxtCluster.setDomainIds(existingDomainIds);
        }
    }

    /**
     * A domain counts as an NSX domain when load mapped it to an NSX cluster.
     */
    @Override
    public boolean isNsxtDomain(String domainId) {
        final NsxtCluster nsxtCluster = getNsxtManagerAssociatedWithDomain(domainId);
        logger.trace("nsxtCluster exists = {}", String.valueOf(nsxtCluster != null));
        return nsxtCluster != null;
    }

    @Override
    public boolean isNsxtDomainByClusterId(String clusterId) {
        // An unknown cluster gives a null domain ID; the HashMap lookup of null finds nothing, so
        // the answer is false.
        final String domainId = getDomainIdFromCluster(clusterId);

        logger.info("Checking if domain contains nsxt. ClusterId={}, DomainId={}", clusterId, domainId);
        return isNsxtDomain(domainId);
    }

    @Override
    public boolean isNsxtDomainByHostId(String hostId) {
        // An unknown host or a host without a cached vCenter gives a null domain ID and thus
        // false.
        final String domainId = getDomainIdFromHost(hostId);

        logger.info("Checking if domain contains nsxt. HostId={}, DomainId={}", hostId, domainId);
        return isNsxtDomain(domainId);
    }

    /**
     * With the ALB flag off an empty list is returned even if load cached ALB clusters; otherwise
     * the live values view is returned.
     */
    @Override
    public Collection<NsxALBCluster> getNsxALBClusters() {
        if(featureRepository.isOn("feature.vcf.nsx.alb"))
        {
            readLock.lock();
            try
            {
                return nsxALBEntityMap.values();
            } finally
            {
                readLock.unlock();
            }
        }
        else
        {
            return Collections.emptyList();
        }
    }

    @Override
    public Map<BundleSoftwareType, VMwareProductVersion> getProductVersionsByDomainId(String domainId, Set<BundleSoftwareType> softwareTypes) {
        final Map<BundleSoftwareType, VMwareProductVersion> domainProductTypeVersions = new HashMap<>();

        // If no product types are provided, use the default list from configuration
        if (softwareTypes == null || softwareTypes.size() == 0) {
            // Without explicit types, the configured core list is parsed into a new mutable set.
            // When the caller passes a set, the additions and removals below are made on that set.
            softwareTypes = Arrays.stream(coreBomProductTypes.split(","))
                    .map(productType -> productType.trim())
                    .map(productType -> BundleSoftwareType.valueOf(productType))
                    .collect(Collectors.toSet());
        }

        // The SDDC manager version is reported only for the management domain.
        if (this.getManagementDomain().domainId.equals(domainId)) {
            softwareTypes.add(BundleSoftwareType.SDDC_MANAGER_VCF);
        }

        // NSX is dropped for domains without an NSX cluster, because getProductVersion would throw
        // for them.
        if(!this.isNsxtDomain(domainId)){
            softwareTypes.remove(BundleSoftwareType.NSX_T_MANAGER);
        }

        for (BundleSoftwareType softwareType : softwareTypes) {
            domainProductTypeVersions.put(softwareType, getProductVersion(domainId, softwareType));
        }

        return domainProductTypeVersions;
    }

    /**
     * Returns the domain IDs stored on the domain's NSX cluster, or an empty list when the domain
     * has none.
     */
    @Override
    public Collection<String> getDomainIdsAssociatedWithNsxDomain(String domainId) {
        NsxtCluster nsxtCluster = getNsxtManagerAssociatedWithDomain(domainId);
        if (nsxtCluster == null) {
            log.warn("Cannot find NSX-T cluster for domain {}", domainId);
            return Collections.emptyList();
        }
        return nsxtCluster.getDomainIds();
    }

    /**
     * Get the product version for the given domain identifier and bundle software type
     * @param domainId the domain identifier
     * @param softwareType the bundle software type
     * @return VmwareProductVersion
     */
    private VMwareProductVersion getProductVersion(String domainId, BundleSoftwareType softwareType) {
        VMwareProductVersion productVersion;
        switch (softwareType) {
            case VCENTER:
            case VCENTER_PREPARE:
            case VCENTER_SWITCHOVER:
                // All vCenter flavours read the version of the domain's cached VC; a missing VC
                // throws, and a blank version gives null.
                VCenter vCenter = getVCenterForDomain(domainId);
                if (vCenter == null) {
                    throw new RuntimeException(String.format("Exception occurred fetching the vCenter for the domain %s", domainId));
                }
                productVersion = StringUtils.isNotBlank(vCenter.getVersion())
                        ? new VMwareProductVersion(vCenter.getVersion()) : null;
                break;
            case NSX_T_MANAGER:
                NsxtCluster nsxtCluster = getNsxtManagerAssociatedWithDomain(domainId);
                if (nsxtCluster == null) {
                    throw new RuntimeException(String.format("Exception occurred fetching the NSX for the domain %s", domainId));
                }
                productVersion = nsxtCluster.getVersion();
                break;
            case ESX_HOST:
                // ESXi uses the lowest host version in the domain, computed by
                // getMinVersionForSoftwareComponentForDomain.
                productVersion = getMinVersionForSoftwareComponentForDomain(BundleSoftwareType.ESX_HOST, domainId);
                break;
            case SDDC_MANAGER_VCF:
                VcfSddcManager sddcManager = getVcfSddcManager();
                if (sddcManager == null) {
                    throw new RuntimeException(String.format("Exception occurred fetching the SDDC-M for the domain %s", domainId));
                }
                // A missing SDDC manager throws, since every domain is expected to have one.
                productVersion =  new VMwareProductVersion(sddcManager.getVersion());
                break;
            case VROPS:
                Vrops vrops = getVrops();
                productVersion = vrops != null ? new VMwareProductVersion(vrops.getVersion()) : null;
                break;
            case VRA:
                VRA vra = getVra();
                productVersion = vra != null ? new VMwareProductVersion(vra.getVersion()) : null;
                break;
            case VRSLCM:
                Vrslcm vrslcm = getVrslcm();
                productVersion = vrslcm != null ? new VMwareProductVersion(vrslcm.getVersion()) : null;
                break;
            case VRLI:
                Vrli vrli = getVrli();
                productVersion = vrli != null ? new VMwareProductVersion(vrli.getVersion()) : null;
                break;
            case WSA:
                // Add-on products report null when absent; WSA is fetched live through
                // getVrealizeWsa rather than from the snapshot.
                Wsa wsa = getVrealizeWsa();
                productVersion = wsa != null ? new VMwareProductVersion(wsa.getVersion()) : null;
                break;
            case NSX_ALB:
                NsxALBCluster nsxALBCluster = getNsxALBClusterForDomain(domainId);
                productVersion = nsxALBCluster != null && nsxALBCluster.getVersion() != null
                    ? new VMwareProductVersion(nsxALBCluster.getVersion()) : null;
                break;
            case HCX:
                // HCX versions are reported only with the HCX onboarding flag on; otherwise null.
                if (featureRepository.isOn("feature.vcf.vgl-41304.hcx.lcm.onboarding")){
                    HcxManager hcxManager =
                            getHcxManagerForDomain(domainId);
                    productVersion = hcxManager != null && hcxManager.getVersion() != null
                        ? new VMwareProductVersion(hcxManager.getVersion()) : null;
                    logger.debug("Returning HCX Manager productVersion {} for domain {}", productVersion, domainId);
                } else {
                    logger.debug("Feature flag {} is off", "feature.vcf.vgl-41304.hcx.lcm.onboarding");
                    productVersion = null;
                }
                break;
            // Types without a case here, such as LCM, throw RuntimeException.
            default:
                throw new RuntimeException("Unsupported Product type provided to fetch the Versions");
        }

        return productVersion;
    }

    /**
     * Returns the first cached ALB cluster listing the domain, or null; with the ALB flag off the
     * list is empty and the result is always null.
     */
    private NsxALBCluster getNsxALBClusterForDomain(String domainId) {
        readLock.lock();
        try {
            for (NsxALBCluster nsxALBCluster : getNsxALBClusters()) {
                if (nsxALBCluster.getDomainIds().contains(domainId)) {
                    return nsxALBCluster;
                }
            }
            return null;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Called from load under the write lock. Reads the controller cluster version through the NSX
     * connection given by the ALB's NSX ID and returns its short form.
     */
    private String getALBVersion(NsxALBCluster alb) {
        if (alb == null) {
            return null;
        }
        logger.debug("Getting version of NSX ALB {}", alb.toString());

        Domain mgmtDomain = getManagementDomain();
        String clusteringId = alb.getId();

        // We do not pass the clustering ID for management domain.
        if (alb.getDomainIds().contains(mgmtDomain.getDomainId())) {
            // For an ALB that serves the management domain, no clustering ID is passed to the
            // status call.
            clusteringId = null;
        }

        ALBControllerClusterInfo clusterInfo;
        // try-with-resources closes the NSX connection even when the status call throws; any
        // failure becomes an LcmException naming the ALB.
        try (NsxtManagerConnection nsxtApiClient = getNsxtClusterConnection(alb.getNsxIdForDeployment())) {
            clusterInfo = nsxtApiClient.advancedLoadBalancerOperations().getAviClusterStatus(clusteringId);
        } catch (Exception e) {
            logger.debug("Error fetching NSX ALB version - {}", e.getMessage());
            throw new LcmException(
                NsxtErrorCode.NSXT_ALB_FAILED_TO_GET_CURRENT_VERSION.withArgs(alb.getId()), e);
        }

        if (clusterInfo == null || clusterInfo.getVersion() == null || clusterInfo.getVersion().isEmpty()) {
            logger.debug("Error fetching NSX ALB version. Cluster Info - {}", clusterInfo);
            throw new LcmException(
                NsxtErrorCode.NSXT_ALB_FAILED_TO_GET_CURRENT_VERSION.withArgs(alb.getId()));
        }

        String fullVersion = clusterInfo.getVersion();
        VMwareProductVersion version = new VMwareProductVersion(fullVersion);
        return version.toShortVersion().toString();
    }

    /**
     * Read without the lock; the map is a plain HashMap guarded by the write lock on update.
     */
    @Override
    public VsanWitnessHost getVsanWitnessHost(String clusterId) {
        return vsanWitnessHostMap.get(clusterId);
    }

    /**
     * Passing null removes the cluster's witness entry instead of storing a null value;
     * the write lock guards the plain HashMap against concurrent writers and readers.
     */
    @Override
    public void updateVsanWitnessHost(String clusterId, VsanWitnessHost vsanWitnessHost) {
        writeLock.lock();
        try {
            if (vsanWitnessHost == null) {
                vsanWitnessHostMap.remove(clusterId);
            } else {
                vsanWitnessHostMap.put(clusterId, vsanWitnessHost);
            }
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Returns a new list of the cached clusters flagged stretched.
     */
    @Override
    public List<Cluster> getAllStretchedClusters() {
        List<Cluster> stretchedClusterEntities = new ArrayList<>();
        try {
            readLock.lock();
            for (Cluster cluster : clusterMap.values()) {
                if (cluster.isStretched()) {
                    stretchedClusterEntities.add(cluster);
                }
            }
        } finally {
            readLock.unlock();
        }
        return stretchedClusterEntities;
    }

    /**
     * Only the first upgrade element decides the product type; an upgrade with no elements makes
     * next() throw NoSuchElementException.
     */
    @Override
    public ProductType getResourceTypeForUpgrade(Upgrade upgrade) {
        BundleSoftwareType bundleSoftwareType = upgrade.getUpgradeElements().iterator().next().getResourceType();
        ProductType resourceType = bundleSoftwareTypeToResourceType(bundleSoftwareType);
        if(resourceType!= null) {
            logger.debug("Product Type {}  extracted from Upgrade  ID {}", resourceType.name(), upgrade.getUpgradeId());
        }
        return resourceType;
    }

    /**
     * The resource ID comes from the type-specific input spec when one is set, otherwise from the
     * first upgrade element.
     */
    @Override
    public String getResourceIdUndergoingUpgrade(Upgrade upgrade) {
        ProductType resourceType = getResourceTypeForUpgrade(upgrade);
        if (resourceType == null) {
            logger.error("Resource Id for Upgrade {} cannot be determined for an unidentified resource type ", upgrade.getUpgradeId());
            return null;
        }

        String resourceId = "";
        switch (resourceType) {
            case VCENTER:
                resourceId = upgrade.getVcenterUpgradeInputSpec() != null ? upgrade.getVcenterUpgradeInputSpec().getResourceId() : upgrade.getUpgradeElements().iterator().next().getResourceId();
                break;
            case ESXI:
                // For ESXi upgrades with cluster specs, the first cluster spec's cluster ID is the
                // resource ID.
                resourceId = upgrade.getEsxClusterUpgradeSpecs() != null
                        ? upgrade.getEsxClusterUpgradeSpecs().iterator().next().getClusterId()
                        : upgrade.getUpgradeElements().iterator().next().getResourceId();
                break;
            case NSXT_MANAGER:
                resourceId = upgrade.getNsxtUpgradeUserInputSpec() != null ? upgrade.getNsxtUpgradeUserInputSpec().getNsxtId() : upgrade.getUpgradeElements().iterator().next().getResourceId();
                break;
            default:
                // Product types without a case here give a null resource ID.
                resourceId = null;
                break;
        }

        logger.debug("Resource Id {}  extracted from Upgrade  ID {}", resourceId, upgrade.getUpgradeId());

        return resourceId;
    }

    /**
     * Reads the current version of the first upgrade element's resource type in the first domain
     * of the upgrade; any failure, including a missing element or domain, gives null.
     */
    @Override
    public VMwareProductVersion getResourceVersionPostUpgrade(Upgrade upgrade) {
        VMwareProductVersion resourceVersion = null;
        try {
            BundleSoftwareType bundleSoftwareType = upgrade.getUpgradeElements().iterator().next().getResourceType();
            String domainId = getDomainIdsForUpgrade(upgrade).iterator().next();

            resourceVersion = getProductVersion(domainId, bundleSoftwareType);

        } catch (Exception ex) {
            logger.debug("Error while getting resource version post upgrade, reason: {0}", ex);
        }

        return resourceVersion;
    }

    @Override
    public ApplianceInfo getApplianceInfo() {

        // The API is called only when nothing with a non-blank version is cached. No lock is
        // taken, so concurrent callers may each fetch and store it.
        if (applianceInfo == null || StringUtils.isBlank(applianceInfo.getVersion())) {
            log.info("Appliance cache is not available, therefore getting it through API");
            try {
                applianceInfo = logicalInventoryClient.getApplianceInfoWithRetries();
            } catch(Exception e) {
                // A failed fetch returns null and leaves the cached value as it was.
                logger.warn("Failed to get appliance version. Exception", e);
                return null;
            }
        }

        return applianceInfo;
    }

    /**
     * Empty when no appliance info can be obtained or its version is blank.
     */
    @Override
    public Optional<String> getApplianceVersion() {

        ApplianceInfo currentApplianceInfo = getApplianceInfo();

        if( currentApplianceInfo == null || StringUtils.isBlank(currentApplianceInfo.getVersion()) ) {
            return Optional.empty();
        }

        return Optional.of(currentApplianceInfo.getVersion());
    }

    /**
     * Looks only at HCX managers loaded with the onboarding flag on; an unknown ID is logged as a
     * warning and gives null.
     */
    @Override
    public HcxManager getHcxManagerById(String hcxManagerId) {
        readLock.lock();
        try {
            logger.debug("Finding HcxManager for hcx manager ID: {}", hcxManagerId);
            HcxManager result = idToHcxManagerMap.get(hcxManagerId);

            if (result == null) {
                logger.warn("HcxManager not found for hcx manager ID: {}", hcxManagerId);
            } else {
                logger.debug("Found HcxManager for hcx manager ID: {}", hcxManagerId);
            }
            return result;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Reads the per-domain map, which updateHcxManagerForDomain can change between loads.
     */
    @Override
    public HcxManager getHcxManagerForDomain(String domainId) {
        readLock.lock();
        try {
            logger.trace("Finding HcxManager for domain ID: {}", domainId);
            HcxManager result = domainToHcxManagerMap.get(domainId);
            if (result == null) {
                logger.trace("HcxManager not found for domain ID: {}", domainId);
            } else {
                logger.trace("Found HcxManager for domain ID: {}", domainId);
            }
            return result;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Groups bundle software types into the product type used for upgrade tracking; types without
     * a group are logged and return null.
     */
    private ProductType bundleSoftwareTypeToResourceType(BundleSoftwareType t)
    {
        switch(t)
        {
            // SDDC lifecycle group
            case LCM:
            case THIRD_PARTY:
            case BRINGUP:
            case BRINGUP_SDDC_CONFIG:
            case SDDC_MANAGER_UI:
            case OPERATIONS_MANAGER:
            case COMMON_SERVICES:
            case SOLUTIONS_MANAGER:
                return ProductType.SDDC_MANAGER;

            // SDDC manager software group
            case SDDC_MANAGER:
            case VRM:
            case HMS_IB:
                return ProductType.SDDC_MANAGER;

            // VCENTER software group
            case PSC:
            case VCENTER:
            case VCENTER_PREPARE:
            case VCENTER_SWITCHOVER:
                return ProductType.VCENTER;

            //NSXT Group
            case NSX_T_MANAGER:
            case NSX_MANAGER:
            case NSX_CONTROLLER:
            case NSX_HOST_PREP:
            case NSX_EDGE:
            case NSX_SERVICE:
            case NSX_T_PARALLEL_CLUSTER:
            case NSX_T_UC:
            case NSX_T_HOSTCLUSTER:
            case NSX_T_FABRIC_MODULE:
            case NSX_T_EDGE:
                return ProductType.NSXT_MANAGER;

            // ESXI Group
            case ESX_HOST:
            case ESX_CLUSTER:
            case ESX_HOST_VSAN_WITNESS:
            case ESX_STANDALONEHOST:
                return ProductType.ESXI;

            // HCX Group
            case HCX:
                return ProductType.HCX;

            default:
                logger.info(" Bundle Software type {} cannot be classified as a valid Product Type ", t.name() );
                return null;
        }
    }

    /**
     * Replaces the domain's entry under the write lock, adding it if none existed;
     * idToHcxManagerMap is not changed. Any exception is rethrown as LcmException with
     * VERSION_UPDATE_FAILED.
     */
    @Override
    public void updateHcxManagerForDomain(String domainId, HcxManager newHcxManager) {
        logger.debug("Initiating update of HCX Manager for domain [{}] in the LCM cache.", domainId);

        writeLock.lock();
        try {
            HcxManager existingHcxManager;
            existingHcxManager = domainToHcxManagerMap.get(domainId);
            if (existingHcxManager == null) {
                logger.warn("No existing HCX Manager found for domain [{}] in the LCM cache.", domainId);
            }
            domainToHcxManagerMap.put(domainId, newHcxManager);
            logger.info("Successfully updated HCX Manager for domain [{}] in the LCM cache.", domainId);
        } catch (Exception e) {
            final String errorMessage = String.format("Failed to update HCX Manager for domain [%s] in the LCM cache.", domainId);
            logger.error(errorMessage, e);
            throw new LcmException(LcmErrorCode.VERSION_UPDATE_FAILED, errorMessage, e);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * An unknown cluster or a null image-based flag both give false, unlike
     * getIsImageBasedClusterFromVcenter, which throws.
     */
    @Override
    public boolean isClusterImageBased(String clusterId) {
        com.vmware.vcf.inventory.rest.model.Cluster cluster = getClusterEntityByResourceId(clusterId);
        return cluster != null && Boolean.TRUE.equals(cluster.getIsImageBased());
    }

    /**
     * Drops every pending ESXi version, so the next load reports the inventory versions as they
     * are; no lock is taken.
     */
    public void clearEsxHostUpgradeVersion() {
        esxHostUpgradeVersionMap.clear();
    }

    @Override
    public boolean isNsxtPreparedHost(String esxHostId) {
        // Check if host is a part of NSX-T host clusters and return TRUE if it is.
        // In this case host is NSX-T prepared.
        EsxHost esxHost = getEsxHost(esxHostId);
        if (esxHost == null) {
            log.error("Couldn't find host {} in logical inventory", esxHostId);
            throw new RuntimeException(String.format("Couldn't find host %s in logical inventory", esxHostId));
        }
        // The host's vCenter locates the domain, whose NSX cluster is then searched for the host
        // ID; an unknown host or vCenter throws RuntimeException.
        VCenter vCenter = getVCenter(esxHost.getvCenterId());
        if (vCenter == null) {
            log.error("Couldn't get vCenter {} in inventory", esxHost.getvCenterId());
            throw new RuntimeException(String.format("Couldn't get vCenter %s in inventory", esxHost.getvCenterId()));
        }
        NsxtCluster nsxtCluster = getNsxtManagerAssociatedWithDomain(vCenter.getDomainId());
        return nsxtCluster != null && nsxtCluster.getHostClusterById(esxHostId) != null;
    }

    /**
     * Compares witness names exactly, while the host-name lookups elsewhere in this class ignore
     * case.
     */
    @Override
    public boolean isVsanWitnessHost(String esxHostName) {
        readLock.lock();
        try {
            Optional<Map.Entry<String, VsanWitnessHost>> foundEntry = vsanWitnessHostMap.entrySet().stream()
                    .filter(entry -> entry != null && entry.getValue().getName().equals(esxHostName))
                    .findFirst();
            return foundEntry.isPresent();
        } finally {
            readLock.unlock();
        }
    }
}
