/*
 * Answers inventory queries from an in-memory model parsed from a JSON spec file rather than from
 * live services. load() clears the cached records and maps under the write lock, reads the file
 * named by lcm.adapter.inventory.spec with a lenient Gson reader, and indexes ESX hosts, clusters,
 * vCenters, NSX managers, NSX-T clusters, HCX managers, networks and the single VRA, vRLI, vROps
 * and vRSLCM records by id. Most query methods read those maps and convert file-model objects to
 * internal model objects through InventoryAssemblers. The update*Version methods change the cached
 * objects in place, so later reads see the new version until the next load(). Audit calls fill a
 * second pair of NSX maps that, once populated, take precedence over file data in several lookups.
 * Depot credentials live apart, in a JSON file on disk or in properties when the "sftp" profile is
 * active.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Wsa;
import com.vmware.evo.sddc.appliance.rest.api.model.SshKnownHostSpec;
import com.vmware.evo.sddc.appliance.rest.api.model.SshKnownHostsConfigurationSpec;
import com.vmware.evo.sddc.common.client.vmware.vsan.AssociatedClusterInfo;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.CredentialProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClientHelper;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.Cluster;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.EsxHost;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.Host;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.Network;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.NsxManager;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.NsxtCluster;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.VCenter;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.VRA;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.VraVm;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.Vrli;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.Vrops;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.Vrslcm;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.credential.model.EntityType;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException;
import com.vmware.evo.sddc.lcm.model.error.BundleDepotErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Bringup;
import com.vmware.evo.sddc.lcm.model.internal.BringupSddcConfig;
import com.vmware.evo.sddc.lcm.model.internal.CommonServices;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainManager;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.DomainWorkflowSummary;
import com.vmware.evo.sddc.lcm.model.internal.HmsLocal;
import com.vmware.evo.sddc.lcm.model.internal.LCM;
import com.vmware.evo.sddc.lcm.model.internal.NetworkType;
import com.vmware.evo.sddc.lcm.model.internal.OperationsManager;
import com.vmware.evo.sddc.lcm.model.internal.ResourceStatus;
import com.vmware.evo.sddc.lcm.model.internal.SddcManagerUi;
import com.vmware.evo.sddc.lcm.model.internal.SolutionsManager;
import com.vmware.evo.sddc.lcm.model.internal.Status;
import com.vmware.evo.sddc.lcm.model.internal.VCenterServerType;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.model.internal.VsanWitnessHost;
import com.vmware.evo.sddc.lcm.model.internal.connection.ApiConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;
import com.vmware.evo.sddc.lcm.model.upgrade.ProductType;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.primitive.rest.api.model.about.ServiceInfo;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.domaincapabilities.model.DomainCapabilities;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.ApplianceRoleType;
import com.vmware.vcf.inventory.rest.model.DataStoreType;
import com.vmware.vcf.inventory.rest.model.NsxALBCluster;
import com.vmware.vcf.inventory.rest.model.NsxtEdgeCluster;
import com.vmware.vcf.inventory.rest.model.NsxtEdgeNode;
import com.vmware.vcf.inventory.rest.model.SystemInfo;
import com.vmware.vcf.rest.api.model.v1.sddcmanagers.ApplianceInfo;
import com.vmware.vcf.rest.api.model.v1.tasks.Task;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * Registered only when the "mockinventory" profile is active, and as a singleton, so every caller
 * shares the maps and records loaded here.
 */
@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.InventoryClientMockImpl")
@Scope("singleton")
@Profile("mockinventory")
public class InventoryClientMockImpl extends InventoryClient {
    private static final Logger logger = LcmLogger.getLogger(InventoryClientMockImpl.class);

    /**
     * Read once in init() to capture the active profiles; the depot credential methods later check
     * that list for "sftp".
     */
    @Autowired
    private Environment environment;

    /**
     * Converts the file-model objects (adapter inventory model) into the internal model types the
     * interface returns; nearly every getter passes its map lookup through one of its to* methods.
     */
    @Autowired
    private InventoryAssemblers inventoryAssemblers;

    /**
     * Holds DRS rule lists keyed by a domain type's string form; read by getDRSRulesByDomainType
     * and getDRSRulesForDomain.
     */
    @Autowired
    private DRSRulesConfig drsRulesConfig;

    /**
     * Builds VIMConnection objects from a credential plus host name for the root and admin SSO
     * vCenter connections.
     */
    @Autowired
    private LogicalInventoryAssemblers logicalInventoryAssemblers;

    /**
     * Supplies vCenter, PSC and HCX credentials; this class adds no caching around it.
     */
    @Autowired
    private CredentialProvider credentialProvider;

    /**
     * Computes VCF versions from this client's own data; each delegating method passes this
     * instance in while holding the read lock.
     */
    @Autowired
    private InventoryClientHelper inventoryClientHelper;

    /**
     * Opens NSX-T manager connections from the endpoint stored on a file-loaded NSX-T cluster.
     */
    @Autowired
    private NsxtConnectionFactory nsxtConnectionFactory;

    /**
     * Path of the JSON inventory file; an empty value makes load() leave the inventory empty, and
     * loadInventoryFromFile replaces it for all later loads.
     */
    @Value("${lcm.adapter.inventory.spec}")
    private String spec;

    /**
     * Comma-separated BundleSoftwareType names used when getProductVersionsByDomainId gets no
     * types; each trimmed name must match an enum constant exactly or valueOf throws
     * IllegalArgumentException.
     */
    @Value("${lcm.core.bom.product.types:ESX_HOST,VCENTER,NSX_T_MANAGER}")
    private String coreBomProductTypes;

    /**
     * Replaced in init() with the environment's active profiles; until then it is empty, so the
     * sftp branches stay off.
     */
    private Collection<String> activeProfiles = Lists.newArrayList();

    /**
     * One reentrant read-write lock: load() holds the write lock for the whole reset and reload,
     * and some query methods take the read lock so they do not see a half-cleared inventory.
     * Because it is reentrant, a thread already holding the read lock can take it again through
     * nested calls.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();

    /**
     * Singleton service records taken straight from the file; each stays null until a successful
     * load(), and the matching update*Version method throws while it is null.
     */
    private VcfSddcManager vcfSddcManager;
    private HmsLocal hms;
    private LCM lcm;
    private DomainManager domainManager;
    private Bringup bringup;
    private BringupSddcConfig bringupSddcConfig;
    private Vrslcm vrslcm;
    private SddcManagerUi sddcManagerUi;
    private OperationsManager operationsManager;
    private CommonServices commonServices;
    private SolutionsManager solutionsManager;
    private String dnsServer;
    private String lcmBundleRepoVmIp;
    /**
     * Returned as is by getBackupVmConnection.
     */
    private SSHConnection backupVm;
    private DomainWorkflowSummary domainWorkflowSummary;

    // ESX
    private LinkedHashMap<String, EsxHost> esxMap = new LinkedHashMap<>();

    // DEFAULT DOMAIN
    private String domainId;
    private String domainType;
    private String domainName;

    // DOMAIN MAP
    private Map<String, Domain> domainMap = Maps.newConcurrentMap();

    // CLUSTER MAP
    private Map<String, Cluster> clusterMap = Maps.newConcurrentMap();
    /**
     * Keyed by cluster id with one host per cluster: when several hosts share a cluster, the one
     * appearing last in the file wins.
     */
    private Map<String, EsxHost> esxClusterMap = Maps.newConcurrentMap();
    /**
     * Keyed by host id; only getAllEsxHostMorsOfCluster reads it, returning each host's source id.
     */
    private Map<String, Host> hostMap = Maps.newConcurrentMap();

    /**
     * Holds both vCenter and PSC entries keyed by id; the type field (VC or PSC) separates them in
     * every query.
     */
    private Map<String, VCenter> vCenterMap = Maps.newConcurrentMap();

    /**
     * File-loaded NSX managers keyed by id, used for connections and for version sync with the
     * audited map.
     */
    private Map<String, NsxManager> nsxManagerMap = Maps.newConcurrentMap();
    /**
     * Filled by updateNsxAuditInventory and keyed by resource id; once it holds any entry,
     * getNsxManager answers only from it, and a FAILED status for an NSX manager removes that
     * manager from it.
     */
    private Map<String, com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager> auditedNsxManagerMap =
            Maps.newConcurrentMap();
    /**
     * File-loaded NSX-T clusters keyed by cluster FQDN at load time; getNsxManagerDetails searches
     * the values by their id instead of by key.
     */
    private Map<String, NsxtCluster> inventoryNsxtClustersMap = Maps.newConcurrentMap();
    /**
     * Domain id to converted NSX-T cluster; load() calls toNsxtCluster separately for each domain
     * id a cluster lists, and updateNsxtManagerVersionDomainMap later puts one shared object under
     * every id.
     */
    private Map<String, com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> domainToNsxtClusterMap =
            Maps.newConcurrentMap();
    /**
     * HCX managers indexed two ways, by manager id and by domain id; each map receives its own
     * toHcxManager result.
     */
    private Map<String, HcxManager> idToHcxManagerMap = Maps.newConcurrentMap();
    private Map<String, HcxManager> domainToHcxManagerMap = Maps.newConcurrentMap();
    /**
     * Audited NSX-T clusters keyed by resource id; getNsxtCluster prefers them and
     * getAllNsxtClusters returns only these.
     */
    private Map<String, com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> auditedNsxtClusterMap =
            Maps.newConcurrentMap();
    /**
     * Product maps keyed by vCenter id (VRA also by VRA id); since the file carries at most one of
     * each product, each map holds at most one entry after load().
     */
    private Map<String, List<VCenter>> vraVcenterMap = Maps.newHashMap();
    private Map<String, VRA> vcenterVraMap = Maps.newHashMap();
    private Map<String, Vrli> vcenterVrliMap = Maps.newHashMap();
    private Map<String, Vrops> vcenterVropsMap = Maps.newHashMap();
    private Map<String, Vrslcm> vcenterVrslcmMap = Maps.newHashMap();

    /**
     * Keyed by cluster id; read by getVsanWitnessHost and by the witness filter, which collects
     * the witness host names from its values.
     */
    private final Map<String, VsanWitnessHost> vsanWitnessHostMap = Maps.newHashMap();

    /**
     * Resources whose upgrade failed, keyed as "<bundle type>:<resource id>" with the time in
     * milliseconds when recorded; convertMap splits the key back into a pair.
     */
    private Map<String, Long> failedUpgradeResourceMap = Maps.newConcurrentMap();
    /**
     * Same key format as the failed map, for resources whose status is SKIPPED in the file.
     */
    private Map<String, Long> skippedUpgradeResourceMap = Maps.newConcurrentMap();

    /**
     * Networks keyed by id; getDeploymentNetwork scans it for the management network.
     */
    private Map<String, Network> networkMap = Maps.newConcurrentMap();

    /**
     * The single VRA, vROps and vRLI records; their update*Version methods change these instances
     * whatever id is passed, using the id only in the error text.
     */
    private VRA vra;
    private Vrops vrops;
    private Vrli vrli;

    /**
     * Values used to build the one edge node returned by getNsxtEdgeClusterEntity; the node's
     * NSX-T id and unique id share the same string.
     */
    private static final String NSXT_EDGE_NODE_FQDN = "nsxt-edge.vrack.local";
    private static final String NSXT_EDGE_NODE_NSXT_GENERATED_ID = "1d0b8e53-9bb6-4472-829e-10b7ff2d2ee4";
    private static final String NSXT_EDGE_NODE_UNIQUE_IDENTIFIER = "1d0b8e53-9bb6-4472-829e-10b7ff2d2ee4";

    /**
     * Depot user name and password returned, together with the VCF depot type, whenever the "sftp"
     * profile is active.
     */
    @Value("${lcm.sftp.adapter.user:sftp_user}")
    private String sftpUser;

    @Value("${lcm.sftp.adapter.pass:password}")
    private String sftpUserPass;

    /**
     * Location of the JSON file mapping depot type names to stored depot credentials; by default
     * it sits under java.io.tmpdir.
     */
    @Value("${lcm.depot.user.cred.json:${java.io.tmpdir}/VMware/vRack/lcm/depotUser.json}")
    private String depotUserJson;

    /**
     * Runs after injection: profiles are captured before load() so the depot methods see them, and
     * any exception from load() fails bean initialization.
     */
    @PostConstruct
    public void init() throws Exception {
        this.activeProfiles = Lists.newArrayList(this.environment.getActiveProfiles());
        load();
    }

    /**
     * Evicts every entry of the upgrade bundle cache before the method body runs
     * (beforeInvocation), so the eviction happens even when parsing fails.
     */
    @CacheEvict(value = "inventory_upgrade_bundles_cache", allEntries = true, beforeInvocation = true)
    @VisibleForTesting
    @SuppressFBWarnings(value = "PATH_TRAVERSAL_IN",
                        justification = "this is a false positive")
    public void load() throws Exception {
        logger.info("Loading mock inventory");

        // The write lock excludes every read-locked query for the whole clear-and-reload, and the
        // finally block releases it on every exit, including the early returns and the parse
        // error.
        this.writeLock.lock();
        try {
            // Records are nulled first so an empty spec or missing file leaves no values from an
            // earlier load.
            this.vcfSddcManager = null;
            this.hms = null;
            this.lcm = null;
            this.domainManager = null;
            this.bringup = null;
            this.bringupSddcConfig = null;
            this.dnsServer = null;
            this.lcmBundleRepoVmIp = null;
            this.backupVm = null;
            this.vra = null;
            this.vrli = null;
            this.vrops = null;
            this.vrslcm = null;
            this.sddcManagerUi = null;
            this.operationsManager = null;
            this.commonServices = null;
            this.solutionsManager = null;

            // Map contents from the previous load are dropped before re-indexing, so ids absent
            // from the new file stop resolving.
            this.clusterMap.clear();
            this.esxMap.clear();
            this.esxClusterMap.clear();
            this.hostMap.clear();
            this.vCenterMap.clear();
            this.nsxManagerMap.clear();
            this.auditedNsxManagerMap.clear();
            this.inventoryNsxtClustersMap.clear();
            this.auditedNsxtClusterMap.clear();
            this.failedUpgradeResourceMap.clear();
            this.networkMap.clear();

            this.vraVcenterMap.clear();
            this.vcenterVraMap.clear();
            this.vcenterVropsMap.clear();
            this.vcenterVrliMap.clear();
            this.vcenterVrslcmMap.clear();
            this.domainMap.clear();
            this.domainToNsxtClusterMap.clear();
            this.idToHcxManagerMap.clear();
            this.domainToHcxManagerMap.clear();

            // With no spec path the inventory stays empty: record getters return null and
            // map-based queries find nothing.
            if (StringUtils.isEmpty(this.spec)) {
                return;
            }
            // A missing file is only logged and leaves the just-cleared, empty inventory in place
            // instead of failing startup.
            File file = new File(this.spec);
            if (!file.exists()) {
                logger.warn("Inventory Spec file {} does not exist", this.spec);
                return;
            }

            Gson gson = new GsonBuilder().setPrettyPrinting().create();

            Inventory inventory = null;
            // The reader decodes the file as UTF-8 and is closed by try-with-resources; LENIENT
            // strictness lets Gson accept relaxed JSON such as comments or unquoted names.
            try (JsonReader reader = new JsonReader(new BufferedReader(new InputStreamReader(new FileInputStream(file),
                    StandardCharsets.UTF_8)))) {
                reader.setStrictness(Strictness.LENIENT);
                inventory = gson.fromJson(reader, Inventory.class);
            }
            // A null parse result aborts the load with an exception after the maps were already
            // cleared, so the inventory stays empty.
            if (inventory == null) {
                throw new RuntimeException("Error parsing inventory");
            }

            this.vcfSddcManager = inventory.getVcfSddcManager();
            this.hms = inventory.getHms();
            this.lcm = inventory.getLcm();
            this.domainManager = inventory.getDomainManager();
            this.bringup = inventory.getBringup();
            this.bringupSddcConfig = inventory.getBringupSddcConfig();
            this.dnsServer = inventory.getDnsServer();
            this.backupVm = inventory.getBackupVm();
            this.domainWorkflowSummary = inventory.getDomainWorkflowSummary();
            this.lcmBundleRepoVmIp = inventory.getLcmBundleRepoVmIp();
            this.sddcManagerUi = inventory.getSddcManagerUi();
            this.operationsManager = inventory.getOperationsManager();
            this.commonServices = inventory.getCommonServices();
            this.solutionsManager = inventory.getSolutionsManager();
            this.domainId = inventory.getDomainId();
            this.domainType = inventory.getDomainType();
            this.domainName = inventory.getDomainName();

            // An explicit domains list wins; duplicate domain ids keep the last one. Without the
            // list, a single domain is assembled from domainType, domainId and domainName only
            // when all three are set.
            Collection<Domain> domains = inventory.getDomains();
            if (CollectionUtils.isNotEmpty(domains)) {
                for (Domain domain : domains) {
                    this.domainMap.put(domain.getDomainId(), domain);
                }
            } else if (this.domainId != null && this.domainType != null && this.domainName != null) {
                Domain domain = this.inventoryAssemblers.toDomain(this.domainType, this.domainId, this.domainName);
                this.domainMap.put(this.domainId, domain);
            }

            // Each host is indexed by ESX id, by cluster id when it has one, and into the failed
            // or skipped maps according to its status fields.
            if (inventory.getEsxHosts() != null) {
                for (EsxHost esx : inventory.getEsxHosts()) {
                    logger.debug("Processing ESX: {}", gson.toJson(esx.getEsxId()));

                    this.esxMap.put(esx.getEsxId(), esx);
                    if (esx.getClusterId() != null) {
                        this.esxClusterMap.put(esx.getClusterId(), esx);
                    }

                    // A host counts as failed when its upgradeStatus is FAILED or its status is
                    // ERROR; for host esx-1 the key is the ESX_HOST bundle type's string, a colon,
                    // then esx-1.
                    if (((esx.getUpgradeStatus() != null) && (esx.getUpgradeStatus() == ResourceStatus.FAILED)) ||
                            ((esx.getStatus() != null) && (esx.getStatus() == Status.ERROR))) {
                        logger.info("Adding ESX {} to failedUpgradeResourceMap", esx.getEsxId());
                        this.failedUpgradeResourceMap.put(String.valueOf(BundleSoftwareType.ESX_HOST) + ":" +
                                esx.getEsxId(), Long.valueOf(System.currentTimeMillis()));
                    }

                    // Checked independently of the failure test, so a host with upgradeStatus
                    // FAILED and status SKIPPED is recorded in both maps.
                    if ((esx.getStatus() != null) && (esx.getStatus() == Status.SKIPPED)) {
                        logger.info("Adding ESX {} to skippedUpgradeResourceMap", esx.getEsxId());
                        this.skippedUpgradeResourceMap.put(String.valueOf(BundleSoftwareType.ESX_HOST) + ":" +
                                esx.getEsxId(), Long.valueOf(System.currentTimeMillis()));
                    }
                }
            }

            // Hosts keyed by host id; a repeated id replaces the earlier host.
            if (inventory.getHosts() != null) {
                for (Host host : inventory.getHosts()) {
                    this.hostMap.put(host.getHostId(), host);
                }
            }

            // Clusters keyed by cluster id; a repeated id replaces the earlier cluster.
            if (inventory.getClusters() != null) {
                for (Cluster cluster : inventory.getClusters()) {
                    this.clusterMap.put(cluster.getId(), cluster);
                }
            }

            // Every vCenter entry is indexed; only those with upgradeStatus FAILED are also added
            // to the failed map.
            if (inventory.getVCenters() != null) {
                for (VCenter vCenter : inventory.getVCenters()) {
                    this.vCenterMap.put(vCenter.getId(), vCenter);

                    // Entries with no upgrade status or a non-FAILED one are skipped after
                    // indexing.
                    if ((vCenter.getUpgradeStatus() == null) || vCenter.getUpgradeStatus() != ResourceStatus.FAILED) {
                        continue;
                    }

                    // A failed PSC entry is recorded under the PSC bundle type and a failed VC
                    // under VCENTER, so the failed-resource pairs report the right product type.
                    String resourceType = BundleSoftwareType.VCENTER.toString();
                    if (vCenter.getType() == VCenterServerType.PSC) {
                        resourceType = BundleSoftwareType.PSC.toString();
                    }

                    this.failedUpgradeResourceMap.put(
                            resourceType + ":" + vCenter.getId(), Long.valueOf(System.currentTimeMillis()));
                }
            }

            // NSX managers keyed by id; a repeated id replaces the earlier one.
            if (inventory.getNsxManagers() != null) {
                for (NsxManager nsxManager : inventory.getNsxManagers()) {
                    this.nsxManagerMap.put(nsxManager.getId(), nsxManager);
                }
            }

            // Each NSX-T cluster is keyed by its FQDN and then converted once per domain id it
            // lists.
            Collection<NsxtCluster> nsxtClusters = inventory.getNsxtClusters();
            if (nsxtClusters != null) {
                for (NsxtCluster nsxtCluster : nsxtClusters) {
                    this.inventoryNsxtClustersMap.put(nsxtCluster.getClusterfqdn(), nsxtCluster);
                    // A cluster whose getDomainIds() returns null raises NullPointerException
                    // here, which aborts the load with the maps partly filled.
                    nsxtCluster.getDomainIds()
                            .forEach(domainId -> this.domainToNsxtClusterMap.put(
                                    domainId, inventoryAssemblers.toNsxtCluster(nsxtCluster)));
                }
            }

            // Each HCX manager is converted twice, once for the id map and once for the domain
            // map.
            Collection<com.vmware.evo.sddc.lcm.adapter.inventory.model.HcxManager> hcxManagers =
                    inventory.getHcxManagers();
            if (hcxManagers != null) {
                for (com.vmware.evo.sddc.lcm.adapter.inventory.model.HcxManager hcxManager : hcxManagers) {
                    this.idToHcxManagerMap.put(hcxManager.getId(), this.inventoryAssemblers.toHcxManager(hcxManager));
                    this.domainToHcxManagerMap.put(hcxManager.getDomainId(),
                            this.inventoryAssemblers.toHcxManager(hcxManager));
                }
            }

            // vCenters are indexed before this point so the VRA's vCenter id can be resolved; an
            // unknown id adds a null element to the VRA's vCenter list.
            this.vra = inventory.getVra();
            if (this.vra != null) {
                List<VCenter> vraVcenters = new ArrayList<>();
                if (this.vra.getVCenterId() != null) {
                    vraVcenters.add(this.vCenterMap.get(this.vra.getVCenterId()));
                }
                this.vraVcenterMap.put(this.vra.getId(), vraVcenters);
                // The VRA is keyed by its vCenter id even when that id is null, which HashMap
                // accepts as a key.
                this.vcenterVraMap.put(this.vra.getVCenterId(), this.vra);
            }

            // vRLI and vROps are indexed by vCenter id without a null check on that id.
            this.vrli = inventory.getVrli();
            if (this.vrli != null) {
                this.vcenterVrliMap.put(this.vrli.getVCenterId(), this.vrli);
            }

            this.vrops = inventory.getVrops();
            if (this.vrops != null) {
                this.vcenterVropsMap.put(this.vrops.getVCenterId(), this.vrops);
            }

            // vRSLCM is indexed only when it carries a vCenter id; the record itself is kept
            // either way.
            this.vrslcm = inventory.getVrslcm();
            if ((this.vrslcm != null) && (this.vrslcm.getVcenterId() != null)) {
                this.vcenterVrslcmMap.put(this.vrslcm.getVcenterId(), this.vrslcm);
            }

            // Networks keyed by id; a repeated id replaces the earlier network.
            if (inventory.getNetworks() != null) {
                for (Network network : inventory.getNetworks()) {
                    this.networkMap.put(network.getId(), network);
                }
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Switches the spec path for this and every later load(), then reloads; IOExceptions are
     * rethrown unchecked while other exceptions pass through unchanged.
     */
    public void loadInventoryFromFile(Path spec) throws Exception {
        logger.debug("Loading inventory from spec file: {}", spec);

        try {
            this.spec = spec.toAbsolutePath().toString();
            load();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This client always reports itself as the primary inventory source.
     */
    @Override
    public boolean isPrimary() {
        return true;
    }

    @Override
    public VcfSddcManager getVcfSddcManager() {
        return this.vcfSddcManager;
    }

    @Override
    public HmsLocal getHMS() {
        return this.hms;
    }

    @Override
    public LCM getLCM() {
        return this.lcm;
    }

    @Override
    public DomainManager getDomainManager() {
        return this.domainManager;
    }

    @Override
    public Bringup getBringup() {
        return this.bringup;
    }

    @Override
    public BringupSddcConfig getBringupSddcConfig() {
        return this.bringupSddcConfig;
    }

    @Override
    public SddcManagerUi getSddcManagerUi() {
        return this.sddcManagerUi;
    }

    @Override
    public OperationsManager getOperationsManager() {
        return this.operationsManager;
    }

    @Override
    public CommonServices getCommonServices() {
        return this.commonServices;
    }

    @Override
    public SolutionsManager getSolutionsManager() {
        return this.solutionsManager;
    }

    /**
     * Picks the cached record for the requested service and copies its version and service id; a
     * record that was not loaded raises NullPointerException. Services outside the eight handled
     * cases log a warning and return an info with empty version and id but the enum name.
     */
    @Override
    public ServiceInfo getServiceInfo(VcfServiceType vcfServiceType) {
        String version = "";
        String id = "";
        switch (vcfServiceType) {
            case COMMON_SERVICES:
                version = this.commonServices.getVersion();
                id = this.commonServices.getServiceId();
                break;
            case LCM:
                version = this.lcm.getVersion();
                id = this.lcm.getServiceId();
                break;
            case DM:
                version = this.domainManager.getVersion();
                id = this.domainManager.getServiceId();
                break;
            case OPERATIONS_MANAGER:
                version = this.operationsManager.getVersion();
                id = this.operationsManager.getServiceId();
                break;
            case SDDC_MANAGER_VCF:
                version = this.vcfSddcManager.getVersion();
                id = this.vcfSddcManager.getServiceId();
                break;
            case HMS:
                version = this.hms.getVersion();
                id = this.hms.getServiceId();
                break;
            case SDDC_MANAGER_UI:
                version = this.sddcManagerUi.getVersion();
                id = this.sddcManagerUi.getServiceId();
                break;
            case SOLUTIONS_MANAGER:
                version = this.solutionsManager.getVersion();
                id = this.solutionsManager.getServiceId();
                break;
            default:
                logger.warn("Service {} not found", vcfServiceType);
                break;
        }

        return ServiceInfo.builder().name(vcfServiceType.name()).version(version).serviceId(id).build();
    }

    /**
     * Version updates here and in the methods below change the cached record in place, so every
     * later getter sees the new version until the next load(); each throws while its record is
     * null.
     */
    @Override
    public HmsLocal updateHmsLocalVersion(String version) {
        if (this.hms == null) {
            throw new RuntimeException("hms is null");
        }
        this.hms.setVersion(version);
        return this.hms;
    }

    /**
     * Builds a new LCM record with the given id, keeping the old URI and version; references to
     * the previous record obtained earlier keep the old id.
     */
    @Override
    public LCM updateLcmIdInCache(String id) {
        if (this.lcm == null) {
            throw new RuntimeException("lcm is null");
        }
        URI uri = this.lcm.getServiceURI();
        String version = this.lcm.getVersion();
        this.lcm = new LCM(id, uri, version);
        return this.lcm;
    }

    @Override
    public LCM updateLcmVersion(String version) {
        if (this.lcm == null) {
            throw new RuntimeException("lcm is null");
        }
        this.lcm.setVersion(version);
        return this.lcm;
    }

    /**
     * Nothing to release in this implementation.
     */
    @Override
    public void releaseDeploymentLock() {
    }

    @Override
    public DomainManager updateDomainManagerVersion(String version) {
        if (this.domainManager == null) {
            throw new RuntimeException("Domain Manager is null");
        }
        this.domainManager.setVersion(version);
        return this.domainManager;
    }

    @Override
    public Bringup updateBringupVersion(String version) {
        if (this.bringup == null) {
            throw new RuntimeException("Bringup is null");
        }
        this.bringup.setVersion(version);
        return this.bringup;
    }

    @Override
    public BringupSddcConfig updateBringupSddcConfigVersion(String version) {
        if (this.bringupSddcConfig == null) {
            throw new RuntimeException("BringupSddcConfig is null");
        }
        this.bringupSddcConfig.setVersion(version);
        return this.bringupSddcConfig;
    }

    @Override
    public SddcManagerUi updateSddcManagerUiVersion(String version) {
        if (this.sddcManagerUi == null) {
            throw new RuntimeException("sddcManagerUi is null");
        }
        this.sddcManagerUi.setVersion(version);
        return this.sddcManagerUi;
    }

    @Override
    public OperationsManager updateOperationsManagerVersion(String version) {
        if (this.operationsManager == null) {
            throw new RuntimeException("operationsManager is null");
        }
        this.operationsManager.setVersion(version);
        return this.operationsManager;
    }

    @Override
    public CommonServices updateCommonServicesVersion(String version) {
        if (this.commonServices == null) {
            throw new RuntimeException("commonServices is null");
        }
        this.commonServices.setVersion(version);
        return this.commonServices;
    }

    @Override
    public SolutionsManager updateSolutionsManagerVersion(String version) {
        if (this.solutionsManager == null) {
            throw new RuntimeException("solutionsManager is null");
        }
        this.solutionsManager.setVersion(version);
        return this.solutionsManager;
    }

    /**
     * Returns fixed text rather than an address; releaseIpAddress below likewise just reports
     * success.
     */
    @Override
    public String getFreeIpAddress(NetworkType networkType, String resourceId) {
        return "Not Supported";
    }

    /**
     * Compares enum names because the file model and the internal model use different NetworkType
     * enums; the first MANAGEMENT network met in the map's iteration order is converted, null is
     * returned when none exists, and a network with no type raises NullPointerException.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.Network getDeploymentNetwork() {
        logger.info("getDeploymentNetwork called");
        for (Network network : this.networkMap.values()) {
            logger.info("getDeploymentNetwork {}", network.getNetworkType());
            if (network.getNetworkType().name()
                    .equals(com.vmware.evo.sddc.lcm.adapter.inventory.model.NetworkType.MANAGEMENT.name())) {
                return this.inventoryAssemblers.toNetwork(network);
            }
        }

        return null;
    }

    @Override
    public SystemInfo getSystemInfo() {
        return null;
    }

    @Override
    public Wsa getVrealizeWsa() {
        return null;
    }

    /**
     * Looks up by ESX id and hands the result, null for an unknown id, to the assembler; what
     * comes back for null depends on toEsxHost.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.EsxHost getEsxHost(String esxHostId) {
        EsxHost esx = this.esxMap.get(esxHostId);
        return this.inventoryAssemblers.toEsxHost(esx);
    }

    /**
     * Scans hosts in file order and converts the first whose host name matches case-insensitively;
     * null when no host matches.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.EsxHost getEsxHostByHostName(String esxHostName) {
        com.vmware.evo.sddc.lcm.model.internal.EsxHost esx = null;
        for (EsxHost esxHost : this.esxMap.values()) {
            if (esxHost.getHostName().equalsIgnoreCase(esxHostName)) {
                esx = this.inventoryAssemblers.toEsxHost(esxHost);
                break;
            }
        }
        return esx;
    }

    /**
     * Walks ids in file order through getEsxHost and drops null conversions, so the list has at
     * most one entry per loaded host.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.EsxHost> getAllEsxHosts() {
        Collection<com.vmware.evo.sddc.lcm.model.internal.EsxHost> esxs = Lists.newArrayList();
        for (String esxId : this.esxMap.keySet()) {
            com.vmware.evo.sddc.lcm.model.internal.EsxHost esx = getEsxHost(esxId);
            if (esx != null) {
                esxs.add(esx);
            }
        }
        return esxs;
    }

    /**
     * Collects ESX ids whose vCenter id equals the argument exactly; includeWitnessHost does not
     * change the result. An empty vCenter id returns null, not an empty list, and the list
     * returned cannot be modified.
     */
    @Override
    public Collection<String> getAllEsxHostIdsForVCenter(String vCenterId, boolean includeWitnessHost) {
        if (StringUtils.isEmpty(vCenterId)) {
            return null;
        }
        Collection<String> esxHostIds = Lists.newArrayList();
        for (Map.Entry<String, EsxHost> entry : this.esxMap.entrySet()) {
            EsxHost esxHost = entry.getValue();
            if (esxHost.getVCenterId().equals(vCenterId)) {
                esxHostIds.add(entry.getKey());
            }
        }
        return Collections.unmodifiableCollection(esxHostIds);
    }

    /**
     * Maps each vCenter id to its domain, then gathers clusters of that domain; for vCenter vc-1
     * in domain d1 and clusters c1 (d1) and c2 (d2) the result is [c1]. An unknown vCenter id
     * raises NullPointerException, and two vCenters in one domain list its clusters twice.
     */
    @Override
    public Collection<String> getAllClusterIdsForVcenters(Collection<String> vCenterIds) {
        Collection<String> clusterIds = Lists.newArrayList();

        for (String vCenterId : vCenterIds) {
            String vcenterDomianId = this.vCenterMap.get(vCenterId).getDomainId();

            for (Map.Entry<String, Cluster> entry : this.clusterMap.entrySet()) {
                Cluster cluster = entry.getValue();

                if (vcenterDomianId.equals(cluster.getDomainId())) {
                    clusterIds.add(cluster.getId());
                }
            }
        }

        return clusterIds;
    }

    /**
     * Matches hosts whose vCenter id equals the argument; comparing from the argument side
     * tolerates hosts with a null vCenter id. Empty input returns null and the result is
     * unmodifiable.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.EsxHost> getAllEsxHostsForVCenter(String vCenterId,
            boolean includeWitnessHost) {
        if (StringUtils.isEmpty(vCenterId)) {
            return null;
        }
        Collection<com.vmware.evo.sddc.lcm.model.internal.EsxHost> esxHosts = Lists.newArrayList();
        for (Map.Entry<String, EsxHost> entry : this.esxMap.entrySet()) {
            EsxHost esxHost = entry.getValue();
            if (vCenterId.equals(esxHost.getVCenterId())) {
                esxHosts.add(getEsxHost(esxHost.getEsxId()));
            }
        }
        return Collections.unmodifiableCollection(esxHosts);
    }

    /**
     * A standalone host is one with no cluster id; the vCenter id comparison ignores case. Empty
     * input returns null.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.EsxHost> getStandaloneEsxHostsForVCenter(
            String vCenterId) {

        if (StringUtils.isEmpty(vCenterId)) {
            return null;
        }

        Collection<com.vmware.evo.sddc.lcm.model.internal.EsxHost> standaloneHosts = Lists.newArrayList();

        for (Map.Entry<String, EsxHost> entry : this.esxMap.entrySet()) {
            EsxHost esxHost = entry.getValue();

            if (esxHost.getVCenterId().equalsIgnoreCase(vCenterId) && esxHost.getClusterId() == null) {
                standaloneHosts.add(getEsxHost(esxHost.getEsxId()));
            }
        }

        return Collections.unmodifiableCollection(standaloneHosts);
    }

    /**
     * With onlyWitnessHost false this returns the plain standalone list; with true it keeps only
     * standalone hosts whose host name matches a vSAN witness host name, all under the read lock.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.EsxHost> getStandaloneEsxHostsForVCenterWithWitnessFilter(
            String vCenterId, boolean onlyWitnessHost) {

        if (StringUtils.isEmpty(vCenterId)) {
            return null;
        }

        this.readLock.lock();
        try {
            if (onlyWitnessHost == false) {
                return getStandaloneEsxHostsForVCenter(vCenterId);
            }

            Set<String> setOfWitnessHostName = this.vsanWitnessHostMap.values().stream().filter(v -> v != null)
                    .map(VsanWitnessHost::getName).collect(Collectors.toSet());

            Collection<com.vmware.evo.sddc.lcm.model.internal.EsxHost> witnessHosts = Lists.newArrayList();

            for (Map.Entry<String, EsxHost> entry : this.esxMap.entrySet()) {
                EsxHost esxHost = entry.getValue();

                if (esxHost.getVCenterId().equalsIgnoreCase(vCenterId) && esxHost.getClusterId() == null
                        && setOfWitnessHostName.contains(esxHost.getHostName())) {
                    witnessHosts.add(getEsxHost(esxHost.getEsxId()));
                }
            }

            return Collections.unmodifiableCollection(witnessHosts);
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Requires both the exact vCenter id and a cluster id present in clusterList; a null element
     * in clusterList also matches standalone hosts. Unlike the other host lists, the result can be
     * modified.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.EsxHost> getAllEsxHostsForVCenterAndClusters(
            String vCenterId, List<String> clusterList) {
        if (StringUtils.isEmpty(vCenterId)) {
            return null;
        }
        Collection<com.vmware.evo.sddc.lcm.model.internal.EsxHost> esxHosts = Lists.newArrayList();
        for (Map.Entry<String, EsxHost> entry : this.esxMap.entrySet()) {
            EsxHost esxHost = entry.getValue();
            if (vCenterId.equals(esxHost.getVCenterId()) &&
                    clusterList.contains(esxHost.getClusterId())) {
                esxHosts.add(getEsxHost(esxHost.getEsxId()));
            }
        }
        return esxHosts;
    }

    /**
     * Trace-logs the whole vCenter map on every call, then converts the entry for the id; an
     * unknown id returns null without calling the assembler.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.VCenter getVCenter(String vCenterId) {
        logger.trace("vcenterId in inventory is {}", vCenterId);
        for (Map.Entry<String, VCenter> entry : this.vCenterMap.entrySet()) {
            logger.trace("vCenterMap.key {} : vCenterMap.value {}", entry.getKey(), entry.getValue());
        }

        VCenter vCenter = this.vCenterMap.get(vCenterId);
        if (vCenter == null) {
            return null;
        } else {
            return this.inventoryAssemblers.toVCenter(vCenter);
        }
    }

    /**
     * An unknown vCenter id makes getVCenter return null and this call raises
     * NullPointerException.
     */
    @Override
    public String getVcenterApplianceNameFromVcenter(String vcenterId) {
        return getVCenter(vcenterId).getApplianceName();
    }

    /**
     * Keeps only VC-typed entries, so PSCs are never included; getAllVCentersFromInventory returns
     * the same list.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.VCenter> getAllVCenters() {
        Collection<com.vmware.evo.sddc.lcm.model.internal.VCenter> vCenters = Lists.newArrayList();
        for (String id : this.vCenterMap.keySet()) {
            com.vmware.evo.sddc.lcm.model.internal.VCenter vCenter = getVCenter(id);
            if ((vCenter != null) && (vCenter.getType() == VCenterServerType.VC)) {
                vCenters.add(vCenter);
            }
        }
        return vCenters;
    }

    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.VCenter> getAllVCentersFromInventory() {
        return getAllVCenters();
    }

    /**
     * Scans every entry without breaking, so if several VC entries share the domain
     * (case-insensitive match) the one visited last is returned; null when none matches.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.VCenter getVCenterForDomain(String domainId) {
        com.vmware.evo.sddc.lcm.model.internal.VCenter vCenter = null;

        for (Map.Entry<String, VCenter> entry : this.vCenterMap.entrySet()) {
            VCenter vc = entry.getValue();
            if ((vc.getType() == VCenterServerType.VC) && vc.getDomainId().equalsIgnoreCase(domainId)) {
                vCenter = getVCenter(entry.getKey());
            }
        }

        return vCenter;
    }

    /**
     * Filters VC entries by exact domain type; PSC entries are excluded.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.VCenter> getVCentersByDomainType(DomainType type) {
        Collection<com.vmware.evo.sddc.lcm.model.internal.VCenter> vCenters = Lists.newArrayList();
        for (Map.Entry<String, VCenter> entry : this.vCenterMap.entrySet()) {
            VCenter vCenter = entry.getValue();
            if ((vCenter.getType() == VCenterServerType.VC) && (vCenter.getDomainType() == type)) {
                vCenters.add(getVCenter(entry.getKey()));
            }
        }
        return vCenters;
    }

    /**
     * Converts every PSC-typed entry, regardless of domain.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.VCenter> getAllPSCs() {
        Collection<com.vmware.evo.sddc.lcm.model.internal.VCenter> pscs = Lists.newArrayList();
        for (Map.Entry<String, VCenter> entry : this.vCenterMap.entrySet()) {
            VCenter psc = entry.getValue();
            if (psc.getType() == VCenterServerType.PSC) {
                pscs.add(getVCenter(entry.getKey()));
            }
        }
        return pscs;
    }

    /**
     * PSC entries whose domain id matches ignoring case.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.VCenter> getPSCsForMgmtDomain(String mgmtDomainId) {
        Collection<com.vmware.evo.sddc.lcm.model.internal.VCenter> pscs = Lists.newArrayList();
        for (Map.Entry<String, VCenter> entry : this.vCenterMap.entrySet()) {
            VCenter psc = entry.getValue();
            if ((psc.getType() == VCenterServerType.PSC) && psc.getDomainId().equalsIgnoreCase(mgmtDomainId)) {
                pscs.add(getVCenter(entry.getKey()));
            }
        }
        return pscs;
    }

    /**
     * Returns the first PSC of a MANAGEMENT domain met in map iteration order; a PSC with no
     * domain type raises NullPointerException, and none found logs a warning and returns null.
     */
    @Override
    public String getDefaultPscIdForMgmtDomain() {
        for (Map.Entry<String, VCenter> entry : this.vCenterMap.entrySet()) {
            VCenter psc = entry.getValue();
            if ((psc.getType() == VCenterServerType.PSC) && psc.getDomainType().equals(DomainType.MANAGEMENT)) {
                return psc.getId();
            }
        }
        logger.warn("Default PSC not found in logical inventory");
        return null;
    }

    /**
     * First PSC whose domain id matches ignoring case, or null.
     */
    @Override
    public String getPscIdForDomain(String domainId) {
        for (VCenter psc : this.vCenterMap.values()) {
            if ((psc.getType() == VCenterServerType.PSC) && psc.getDomainId().equalsIgnoreCase(domainId)) {
                return psc.getId();
            }
        }
        return null;
    }

    /**
     * As soon as any audited manager exists, only the audited map is consulted: with audited
     * manager nsx-2 recorded, a request for file-only nsx-1 returns null instead of falling back.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager getNsxManager(String nsxManagerId) {
        if (StringUtils.isEmpty(nsxManagerId)) {
            return null;
        }
        if (this.auditedNsxManagerMap.size() > 0) {
            return this.auditedNsxManagerMap.get(nsxManagerId);
        }
        return this.inventoryAssemblers.toNsxManager(this.nsxManagerMap.get(nsxManagerId));
    }

    /**
     * Records the audited manager, then pushes its version into both maps only when the file entry
     * exists, converts to an object equal to the audited one, and still has a different version
     * string.
     */
    @Override
    public void updateNsxAuditInventory(com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager auditedNsxManager) {

        this.auditedNsxManagerMap.put(auditedNsxManager.getResourceId(), auditedNsxManager);

        NsxManager nsxManager = this.nsxManagerMap.get(auditedNsxManager.getResourceId());
        if ((nsxManager != null) &&
                inventoryAssemblers.toNsxManager(nsxManager).equals(auditedNsxManager) &&
                !auditedNsxManager.getVersion().equals(nsxManager.getVersion())) {
            updateNsxManagerVersion(auditedNsxManager.getResourceId(), auditedNsxManager.getVersion());
        }
    }

    /**
     * Only logs; no map is changed.
     */
    @Override
    public void updateFailedAuditedNsxManagerStatus(com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager nsxManager) {
        logger.info("update failed audited nsx manager status {}", nsxManager.getResourceId());
    }

    /**
     * Converts every file-loaded NSX manager on each call, ignoring audit results.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager> getAllNsxManagersForAudit() {
        Collection<com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager> nsxManagers = Lists.newArrayList();
        for (NsxManager nsxManager : this.nsxManagerMap.values()) {
            com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager nsxManagerInternal =
                    this.inventoryAssemblers.toNsxManager(nsxManager);
            nsxManagers.add(nsxManagerInternal);
        }

        return nsxManagers;
    }

    /**
     * True when either audited or file-loaded NSX managers exist.
     */
    @Override
    public boolean isNsxVPresentOnEnvironment() {
        return !getAllNsxManagers().isEmpty() || !getAllNsxManagersForAudit().isEmpty();
    }

    /**
     * Converts every file-loaded NSX-T cluster on each call, ignoring audit results.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> getAllNsxtClustersForAudit() {
        Collection<com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> nsxtClusters = Lists.newArrayList();
        for (NsxtCluster nsxtClusterAdaptor : this.inventoryNsxtClustersMap.values()) {
            com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster nsxtCluster =
                    this.inventoryAssemblers.toNsxtCluster(nsxtClusterAdaptor);
            nsxtClusters.add(nsxtCluster);
        }

        return nsxtClusters;
    }

    /**
     * Audited clusters are keyed by resource id and win; the fallback looks up the file map, whose
     * keys are cluster FQDNs, so a resource id there only resolves when it equals an FQDN key.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster getNsxtCluster(String nsxtClusterId) {
        if (StringUtils.isEmpty(nsxtClusterId)) {
            return null;
        }
        if (this.auditedNsxtClusterMap.containsKey(nsxtClusterId)) {
            return this.auditedNsxtClusterMap.get(nsxtClusterId);
        }
        return this.inventoryAssemblers.toNsxtCluster(this.inventoryNsxtClustersMap.get(nsxtClusterId));
    }

    /**
     * Stores the audit result, then raises the file cluster's version only when the audited
     * version compares greater (compareTo result 1); an equal or older audited version leaves the
     * file entry unchanged.
     */
    @Override
    public void updateNsxtAuditInventory(com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster auditedNsxtCluster) {

        this.auditedNsxtClusterMap.put(auditedNsxtCluster.getResourceId(), auditedNsxtCluster);

        NsxtCluster nsxtCluster = this.inventoryNsxtClustersMap.get(auditedNsxtCluster.getResourceId());
        if ((nsxtCluster != null)
                && (auditedNsxtCluster.getVersion()
                        .compareTo(new VMwareProductVersion(nsxtCluster.getVersion())) == 1)) {
            updateNsxtManagerVersion(auditedNsxtCluster.getResourceId(), auditedNsxtCluster.getVersion().toString());
        }
    }

    /**
     * A read-only live view of audited clusters only; it stays empty until
     * updateNsxtAuditInventory has run.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> getAllNsxtClusters() {
        return Collections.unmodifiableCollection(this.auditedNsxtClusterMap.values());
    }

    /**
     * A read-only live view of audited managers only; empty until an audit is recorded.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager> getAllNsxManagers() {
        return Collections.unmodifiableCollection(this.auditedNsxManagerMap.values());
    }

    /**
     * Checks existence before the version, so an unknown host fails first even with an empty
     * version; the file host is changed in place, so getEsxHost returns the new version
     * afterwards.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.EsxHost updateEsxHostVersion(String esxHostId, String version) {
        EsxHost esxHost = this.esxMap.get(esxHostId);
        if (esxHost == null) {
            throw new RuntimeException("Esx host not found " + esxHostId);
        }
        if (StringUtils.isEmpty(version)) {
            throw new RuntimeException("Esx host version cannot be null");
        }
        esxHost.setVersion(version);
        return this.inventoryAssemblers.toEsxHost(esxHost);
    }

    /**
     * Same rules as the ESX update: unknown id first, then an empty version, then an in-place
     * change on the vCenter or PSC entry.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.VCenter updateVCenterVersion(String id, String version) {
        VCenter vCenter = this.vCenterMap.get(id);
        if (vCenter == null) {
            throw new RuntimeException("VCenter not found " + id);
        }
        if (StringUtils.isEmpty(version)) {
            throw new RuntimeException("VCenter version cannot be null");
        }
        vCenter.setVersion(version);
        return this.inventoryAssemblers.toVCenter(vCenter);
    }

    /**
     * Returns null when the manager was never audited. The audited copy is changed and stored
     * before the file entry is checked, so a missing file entry throws after the audited version
     * has already changed.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager updateNsxManagerVersion(String nsxManagerId,
            String version) {
        com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager auditedNsxManager =
                this.auditedNsxManagerMap.get(nsxManagerId);
        if (auditedNsxManager == null) {
            return null;
        }
        auditedNsxManager.setVersion(version);
        this.auditedNsxManagerMap.put(nsxManagerId, auditedNsxManager);
        NsxManager nsxManager = this.nsxManagerMap.get(nsxManagerId);
        if (nsxManager == null) {
            throw new RuntimeException("Cannot find nsx manager in the logical inventory");
        }
        nsxManager.setVersion(version);

        return auditedNsxManager;
    }

    /**
     * Updates the cached SDDC manager record in place.
     */
    @Override
    public VcfSddcManager updateVcfSddcMgrVersion(String version) {
        if (this.vcfSddcManager == null) {
            throw new RuntimeException("sddcManager is null");
        }
        this.vcfSddcManager.setVersion(version);
        return this.vcfSddcManager;
    }

    /**
     * Prefers audited managers for the vCenter and falls back to file-loaded ones only when no
     * audited manager matches; empty input returns null.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager> getAllNsxManagerForVCenter(
            String vCenterId) {
        if (StringUtils.isEmpty(vCenterId)) {
            return null;
        }
        Collection<com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager> nsxManagers = Lists.newArrayList();
        for (Map.Entry<String, com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager> entry : this.auditedNsxManagerMap
                .entrySet()) {
            com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager manager = entry.getValue();
            if (manager.getVcenterId().equals(vCenterId)) {
                nsxManagers.add(manager);
            }
        }

        if (nsxManagers.size() == 0) {
            for (Map.Entry<String, NsxManager> entry : this.nsxManagerMap.entrySet()) {
                com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager manager =
                        this.inventoryAssemblers.toNsxManager(this.nsxManagerMap.get(entry.getKey()));
                if (manager.getVcenterId().equals(vCenterId)) {
                    nsxManagers.add(manager);
                }
            }

        }
        return nsxManagers;
    }

    /**
     * Domains come from VC-typed vCenter entries rather than from the domain map, so each carries
     * only type and id, and two VCs in one domain give a duplicate.
     */
    @Override
    public Collection<Domain> getAllDomains() {
        Collection<Domain> domains = Lists.newArrayList();
        for (Map.Entry<String, VCenter> entry : this.vCenterMap.entrySet()) {
            VCenter vCenter = entry.getValue();
            if (vCenter.getType() == VCenterServerType.VC) {
                Domain domain = new Domain(vCenter.getDomainType(), vCenter.getDomainId());
                domains.add(domain);
            }
        }
        return domains;
    }

    /**
     * No domain capabilities are kept here; the update below is a no-op.
     */
    @Override
    public DomainCapabilities getDomainCapability(String domainId) {
        return null;
    }

    @Override
    public void updateDomainCapability(List<DomainCapabilities> allDomainCapabilities) {
    }

    /**
     * Any vCenter entry, PSC included, whose domain id matches ignoring case yields a domain with
     * a fixed name string; null when nothing matches.
     */
    @Override
    public Domain getDomain(String domainId) {
        Domain domain = null;
        for (Map.Entry<String, VCenter> entry : this.vCenterMap.entrySet()) {
            VCenter vCenter = entry.getValue();
            if (vCenter.getDomainId().equalsIgnoreCase(domainId)) {
                domain = new Domain(vCenter.getDomainType(), vCenter.getDomainId(), "domain-name");
                break;
            }
        }
        return domain;
    }

    /**
     * VC entries of MANAGEMENT domain type become domains in a HashSet, so duplicates collapse
     * only as far as Domain's equals and hashCode allow.
     */
    @Override
    public Collection<Domain> getAllMgmtDomains() {
        Collection<Domain> domains = Sets.newHashSet();

        for (Map.Entry<String, VCenter> entry : this.vCenterMap.entrySet()) {
            VCenter vCenter = entry.getValue();
            logger.debug("vCenter - ID: {}, Domain Type: {}, Type: {}",
                    entry.getKey(), vCenter.getDomainType(), vCenter.getType());
            if ((vCenter.getDomainType() == DomainType.MANAGEMENT) &&
                    Objects.equals(vCenter.getType(), VCenterServerType.VC)) {
                Domain domain = new Domain(vCenter.getDomainType(), vCenter.getDomainId());
                domains.add(domain);
            }
        }

        return domains;
    }

    @Override
    public boolean releaseIpAddress(NetworkType networkType, String resourceId) {
        return true;
    }

    /**
     * Returns the SSH connection stored on the file entry; unknown ids throw.
     */
    @Override
    public SSHConnection getVCenterVASSHConnection(String vCenterId) {
        VCenter vCenter = this.vCenterMap.get(vCenterId);
        if (vCenter == null) {
            throw new RuntimeException("VCenter not found " + vCenterId);
        }
        return vCenter.getVmConnection();
    }

    /**
     * Passed straight to the credential provider.
     */
    @Override
    public Credential getHcxManagerCredential(String hcxManagerId) {
        return this.credentialProvider.getHcxManagerCredential(hcxManagerId);
    }

    /**
     * Resolves the domain's VC, then fetches its VIM credential; a domain with no VC raises
     * NullPointerException.
     */
    @Override
    public Credential getSsoCredentialFromDomain(String domainId) {
        com.vmware.evo.sddc.lcm.model.internal.VCenter vcenter = getVCenterForDomain(domainId);
        return this.credentialProvider.getVcPscVIMCredential(vcenter.getVCenterId());

    }

    /**
     * Returns the VIM connection stored on the file entry; getVCenterVIMConnectionFromInventory
     * returns the same.
     */
    @Override
    public VIMConnection getVCenterVIMConnection(String vCenterId) {
        VCenter vCenter = this.vCenterMap.get(vCenterId);
        if (vCenter == null) {
            throw new RuntimeException("VCenter not found " + vCenterId);
        }
        return vCenter.getVimConnection();
    }

    @Override
    public VIMConnection getVCenterVIMConnectionFromInventory(String vCenterId) {
        return getVCenterVIMConnection(vCenterId);
    }

    /**
     * Unlike the file-based connection getters, this one throws LcmException with
     * VCENTER_NOT_FOUND; the credential's entity type is set to VCENTER before the connection is
     * built against the vCenter host name.
     */
    @Override
    public VIMConnection getVCenterRootVIMConnection(String vCenterId) {
        VCenter vCenter = this.vCenterMap.get(vCenterId);
        if (vCenter == null) {
            throw new LcmException(LcmErrorCode.VCENTER_NOT_FOUND.withArgs(vCenterId));
        } else {
            Credential cred = this.credentialProvider.getVCenterVASSHCredential(vCenterId);
            cred.setEntityType(EntityType.VCENTER);
            return this.logicalInventoryAssemblers.toVIMConnection(cred, vCenter.getHostName());
        }
    }

    /**
     * Same as the root connection, but with the admin SSO credential.
     */
    @Override
    public VIMConnection getVCenterAdminSsoVIMConnection(String vCenterId) {
        VCenter vCenter = this.vCenterMap.get(vCenterId);
        if (vCenter == null) {
            throw new LcmException(LcmErrorCode.VCENTER_NOT_FOUND.withArgs(vCenterId));
        } else {
            Credential cred = this.credentialProvider.getVcPscAdminSsoVIMCredential(vCenterId);
            cred.setEntityType(EntityType.VCENTER);
            return this.logicalInventoryAssemblers.toVIMConnection(cred, vCenter.getHostName());
        }
    }

    /**
     * SSH and VIM connections for hosts are read from the file entries; unknown ids throw.
     */
    @Override
    public SSHConnection getEsxHostSSHConnection(String esxHostId) {
        EsxHost esx = this.esxMap.get(esxHostId);
        if (esx == null) {
            throw new RuntimeException("ESX not found " + esxHostId);
        }
        return esx.getSshConnection();
    }

    @Override
    public VIMConnection getEsxHostVIMConnection(String esxHostId) {
        EsxHost esx = this.esxMap.get(esxHostId);
        if (esx == null) {
            throw new RuntimeException("ESX not found " + esxHostId);
        }
        return esx.getVimConnection();
    }

    /**
     * Returns the API connection stored on the file-loaded NSX manager; unknown ids throw.
     */
    @Override
    public ApiConnection getNsxManagerConnection(String nsxManagerId) {
        NsxManager nsxManager = this.nsxManagerMap.get(nsxManagerId);
        if (nsxManager == null) {
            throw new RuntimeException("NSX Manager not found " + nsxManagerId);
        }
        return nsxManager.getApiConnection();
    }

    /**
     * Finds the file-loaded NSX-T cluster by id and opens a manager connection to its endpoint;
     * the upgrade coordinator variant below opens the same connection and does not use ucLocation.
     */
    @Override
    public NsxtManagerConnection getNsxtClusterConnection(String vcfId) {
        return this.nsxtConnectionFactory.openManagerConnection(getNsxManagerDetails(vcfId), true);
    }

    @Override
    public NsxtManagerConnection getNsxtUcConnection(String vcfId, String ucLocation) {
        logger.info("Fetching NSX Upgrade Coordinator Connection for {} ", vcfId);
        return this.nsxtConnectionFactory.openManagerConnection(getNsxManagerDetails(vcfId), true);
    }

    /**
     * AVAILABLE clears the "<type>:<id>" failure key; any other status stamps it with the current
     * time. A non-available status for the NSX_MANAGER type also drops that manager from the
     * audited map, so getNsxManager stops returning it.
     */
    @Override
    public void updateStatus(String resourceType, String resourceId, ResourceStatus status) {
        if (status == ResourceStatus.AVAILABLE) {
            this.failedUpgradeResourceMap.remove(resourceType + ":" + resourceId);

            return;
        }
        this.failedUpgradeResourceMap.put(resourceType + ":" + resourceId, Long.valueOf(System.currentTimeMillis()));
        if (BundleSoftwareType.NSX_MANAGER.toString().equals(resourceType)) {
            logger.info("remove nsx manager {} due to resource status failed", resourceId);
            this.auditedNsxManagerMap.remove(resourceId);
        }
    }

    /**
     * Entity status changes are not tracked here.
     */
    @Override
    public void updateEntityStatus(String resourceType, String resourceId, ResourceStatus status) {
    }

    /**
     * Failed and skipped resources are reported as (type, id) pairs built from the map keys.
     */
    @Override
    public Collection<Pair<String, String>> getFailedUpgradeResources() {
        return convertMap(this.failedUpgradeResourceMap);
    }

    @Override
    public Collection<Pair<String, String>> getSkippedUpgradeResources() {
        return convertMap(this.skippedUpgradeResourceMap);
    }

    /**
     * Splits each key on ":" and keeps the first two parts: "VCENTER:vc-1" gives (VCENTER, vc-1),
     * an id holding a colon is cut at it, and a key with no colon raises
     * ArrayIndexOutOfBoundsException.
     */
    private Collection<Pair<String, String>> convertMap(Map<String, Long> map) {
        Collection<Pair<String, String>> retVal = Lists.newArrayList();
        for (Map.Entry<String, Long> entry : map.entrySet()) {
            String[] parts = entry.getKey().split(":");
            retVal.add(Pair.of(parts[0], parts[1]));
        }
        return retVal;
    }

    /**
     * Matches clusters by their id field rather than by the FQDN map key; any one match is used if
     * several share an id, and none found throws.
     */
    private RemoteEndpoint getNsxManagerDetails(final String vcfId) {

        if (this.inventoryNsxtClustersMap == null) {
            logger.error("Cached NSXT Cluster map is found null.");
            throw new RuntimeException("Cached NSXT Clusters map is null");
        }

        this.inventoryNsxtClustersMap.keySet()
                .forEach(k -> logger.debug("Found NSXT cluster info for {}", k));

        Optional<NsxtCluster> nsxtCluster = this.inventoryNsxtClustersMap.values().stream()
                .filter(mockNsxtCluster -> mockNsxtCluster.getId().equals(vcfId))
                .findAny();

        if (nsxtCluster.isEmpty()) {
            throw new RuntimeException("NSXT Cluster not found for " + vcfId);
        }
        return nsxtCluster.get().getNsxtManagerConnection();
    }

    /**
     * Synchronized with updateDepotUser so a read never sees a half-written file. Under the sftp
     * profile the property credentials are returned with the VCF depot type whatever type was
     * asked for; otherwise the file's entry for depotType.toString() is returned, with null for a
     * missing file, empty map or missing key.
     */
    @Override
    public synchronized DepotUserCred getDepotUserCredential(DepotType depotType)
            throws CredentialStoreException {
        if (activeProfiles.contains("sftp")) {
            return new DepotUserCred(sftpUser, sftpUserPass, DepotType.VCF_DEPOT, null);
        }

        // Check if the depot user json file exists
        File json = GetNormalized.getNormalizedFile(depotUserJson);

        if (json.exists()) {
            // The file exists so read values from json and return it if found matching depotType
            try (JsonReader reader = new JsonReader(
                    new BufferedReader(new InputStreamReader(new FileInputStream(
                            GetNormalized.getNormalizedFile(depotUserJson)), StandardCharsets.UTF_8)))) {
                // Any failure while opening or parsing the file is wrapped in
                // CredentialStoreException naming the path.
                Gson gson = new GsonBuilder().setPrettyPrinting().create();

                reader.setStrictness(Strictness.LENIENT);
                // The anonymous TypeToken subclass keeps the generic map type so Gson builds
                // DepotUserCred values rather than generic maps.
                Type type = new TypeToken<Map<String, DepotUserCred>>() {
                }.getType();
                Map<String, DepotUserCred> depotUserMap = gson.fromJson(reader, type);
                if (depotUserMap != null) {
                    return depotUserMap.get(depotType.toString());
                }
            } catch (Exception e) {
                throw new CredentialStoreException(null, "Cannot read json: " + depotUserJson, e);
            }
        }
        // No stored credentials found
        return null;
    }

    /**
     * Read-modify-write: the whole credential map is loaded, one entry is replaced, and the file
     * is rewritten. Depot users configured through properties (sftp profile) cannot be changed
     * here.
     */
    @Override
    @SuppressFBWarnings(value = "PATH_TRAVERSAL_OUT", justification = "this is a false positive")
    public synchronized void updateDepotUser(DepotUserCred userCred) throws CredentialStoreException {
        if (activeProfiles.contains("sftp")) {
            throw new NotImplementedException(
                    "Cannot modify the depot user for sftp: configured via properties");
        }
        Map<String, DepotUserCred> depotUserMap = new HashMap<>();
        Gson gson = new GsonBuilder().setPrettyPrinting().create();

        File json = GetNormalized.getNormalizedFile(depotUserJson);

        // An existing file is parsed first so entries for other depot types survive the rewrite.
        if (json.exists()) {
            try (JsonReader reader = new JsonReader(new BufferedReader(new InputStreamReader(
                    new FileInputStream(json), StandardCharsets.UTF_8)))) {
                reader.setStrictness(Strictness.LENIENT);
                Type type = new TypeToken<Map<String, DepotUserCred>>() {
                }.getType();
                depotUserMap = gson.fromJson(reader, type);
            } catch (Exception e) {
                throw new CredentialStoreException(null, "Cannot read json: " + depotUserJson, e);
            }
        } else {
            // The depot user json file does not yet exist so attempt to create it
            try {
                // When the file is missing, its parent directories and an empty file are created
                // before writing.
                boolean fileStatus = true;
                // Check if the parent directory exists
                if (!json.getParentFile().exists()) {
                    // Try to create directories
                    fileStatus = json.getParentFile().mkdirs();
                }
                // Try to create file
                fileStatus = json.createNewFile();
            } catch (IOException e) {
                throw new CredentialStoreException(null, "Cannot create json file: " + depotUserJson, e);
            }
        }
        // Keyed by the credential's own depot type string, so saving again for the same type
        // replaces the earlier entry.
        depotUserMap.put(userCred.getDepotType().toString(), userCred);

        // FileOutputStream truncates the file, so the map written here becomes its entire content;
        // write failures raise CredentialStoreException with the write error code.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(depotUserJson), StandardCharsets.UTF_8)) {

            gson.toJson(depotUserMap, writer);
        } catch (Exception e) {
            throw new CredentialStoreException(BundleDepotErrorCode.CREDENTIAL_STORE_WRITE_ERROR, e);
        }

    }

    /**
     * Removes one depot type's entry and rewrites the file; a missing file only logs a warning,
     * and any read or write failure surfaces as RuntimeException.
     */
    @Override
    @SuppressFBWarnings(value = "PATH_TRAVERSAL_OUT", justification = "this is a false positive")
    public void deleteDepotUser(DepotType depotType) {
        if (activeProfiles.contains("sftp")) {
            throw new NotImplementedException(
                    "Cannot modify the depot user for sftp: configured via properties");
        }

        File json = GetNormalized.getNormalizedFile(depotUserJson);

        if (json.exists()) {
            try (JsonReader reader = new JsonReader(
                    new BufferedReader(new InputStreamReader(new FileInputStream(
                            GetNormalized.getNormalizedFile(depotUserJson)), StandardCharsets.UTF_8)))) {
                reader.setStrictness(Strictness.LENIENT);
                Type type = new TypeToken<Map<String, DepotUserCred>>() {
                }.getType();

                Gson gson = new GsonBuilder().setPrettyPrinting().create();

                Map<String, DepotUserCred> depotUserMap = gson.fromJson(reader, type);
                // Removing an absent type still rewrites the file with the unchanged map.
                depotUserMap.remove(depotType.toString());

                try (Writer writer = new OutputStreamWriter(new FileOutputStream(
                        depotUserJson), StandardCharsets.UTF_8)) {

                    gson.toJson(depotUserMap, writer);
                } catch (RuntimeException e) {
                    throw new Exception("Exception occurred while deleting depot user credentials", e);
                }
            } catch (Exception e) {
                throw new RuntimeException("Exception occurred while deleting depot user credentials", e);
            }

        } else {
            logger.warn("{} does not exist", depotUserJson);
        }
    }

    @Override
    public String getLcmBundleRepoVmIp() {
        return this.lcmBundleRepoVmIp;
    }

    /**
     * Looks up rules by the domain type's string form; an unlisted type returns null.
     */
    @Override
    public Collection<String> getDRSRulesByDomainType(DomainType type) {
        return this.drsRulesConfig.getDrsRules().get(type.toString());
    }

    /**
     * The domain is resolved from vCenter entries, so an id with no vCenter returns null.
     */
    @Override
    public Collection<String> getDRSRulesForDomain(String domainId) {
        Domain domain = getDomain(domainId);
        if (domain != null) {
            return this.drsRulesConfig.getDrsRules().get(domain.getDomainType().toString());
        }
        return null;
    }

    @Override
    public SSHConnection getBackupVmConnection() {
        return this.backupVm;
    }

    /**
     * Returns a fixed host name, not one read from the file.
     */
    @Override
    public String getSddcManagerControllerHostName() {
        return "sddc-manager.vrack.vsphere.local";
    }

    /**
     * Direct lookup in the domain map; null when the domain has no NSX-T cluster.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster getNsxtManagerAssociatedWithDomain(
            String domainId) {
        return this.domainToNsxtClusterMap.get(domainId);
    }

    @Override
    public boolean isNsxtManagerPresentInDomain(String domainId) {
        return this.domainToNsxtClusterMap.containsKey(domainId);
    }

    /**
     * Private network routes are not supported; both route methods throw NotImplementedException.
     */
    @Override
    public void setupEsxHostPrivateNetworkRoutes(String esxHostId) {
        throw new NotImplementedException("setupEsxHostPrivateNetworkRoutes is not implemented");
    }

    @Override
    public void deleteEsxHostPrivateNetworkRoutes(String esxHostId) {
        throw new NotImplementedException("deleteEsxHostPrivateNetworkRoutes is not implemented");
    }

    /**
     * The single cached VRA is updated whatever vraId is passed; the id appears only in the
     * not-found message. vRLI, vROps and vRSLCM below follow the same pattern.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.VRA updateVraVersion(String vraId, String version) {

        if (this.vra == null) {
            throw new RuntimeException("VRA not found " + vraId);
        }
        if (StringUtils.isEmpty(version)) {
            throw new RuntimeException("VRA version cannot be null");
        }
        this.vra.setVersion(version);
        return this.inventoryAssemblers.toVra(vra);
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.internal.Vrli updateVrliVersion(String vrliId, String version) {
        if (this.vrli == null) {
            throw new RuntimeException("VRLI not found " + vrliId);
        }
        if (StringUtils.isEmpty(version)) {
            throw new RuntimeException("VRLI version cannot be null");
        }
        this.vrli.setVersion(version);
        return this.inventoryAssemblers.toVrli(vrli);
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.internal.Vrops updateVropsVersion(String vropsId, String version) {
        if (this.vrops == null) {
            throw new RuntimeException("VROPS not found " + vropsId);
        }
        if (StringUtils.isEmpty(version)) {
            throw new RuntimeException("VROPS version cannot be null");
        }
        this.vrops.setVersion(version);
        return this.inventoryAssemblers.toVrops(vrops);
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.internal.Vrslcm updateVrslcmVersion(String vrslcmId, String version) {
        if (this.vrslcm == null) {
            throw new RuntimeException("VRSLCM not found " + vrslcmId);
        }
        if (StringUtils.isEmpty(version)) {
            throw new RuntimeException("VRSLCM version cannot be null");
        }
        this.vrslcm.setVersion(version);
        return this.inventoryAssemblers.toVrslcm(vrslcm);
    }

    /**
     * Resolves the cluster through getNsxtCluster (audited first) to get its resource id and
     * vcfId, updates the file cluster found under that resource id with the hyphenated version,
     * re-stores it under the id passed in, and returns it converted; the domain map is left to
     * updateNsxtManagerVersionDomainMap.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster updateNsxtManagerVersion(String nsxtManagerId,
            String version) {
        com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster nsxtManagerFromAudit =
                getNsxtCluster(nsxtManagerId);
        if (nsxtManagerFromAudit == null) {
            throw new RuntimeException("Cannot find NSX manager from audit in the logical inventory");
        }
        if (nsxtManagerFromAudit.getVcfId() == null) {
            throw new RuntimeException("vcfId cannot be null for NsxtManager From audit");
        }
        NsxtCluster nsxtCluster = this.inventoryNsxtClustersMap.get(nsxtManagerFromAudit.getResourceId());
        if (nsxtCluster == null) {
            throw new RuntimeException("Cannot find NSX manager in the logical inventory");
        }
        String nsxtClusterVersionWithHyphen = convertElementVersionWithHyphen(version);
        nsxtCluster.setVersion(nsxtClusterVersionWithHyphen);
        this.inventoryNsxtClustersMap.put(nsxtManagerId, nsxtCluster);
        return this.inventoryAssemblers.toNsxtCluster(nsxtCluster);
    }

    /**
     * Puts the given object under each of its domain ids, replacing the separate per-domain copies
     * created at load time.
     */
    public com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster updateNsxtManagerVersionDomainMap(
            com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster nsxtCluster) {
        nsxtCluster.getDomainIds().forEach(
                domainId -> this.domainToNsxtClusterMap.put(domainId, nsxtCluster));
        return nsxtCluster;
    }

    /**
     * Returns the SSH connection of the first VRA VM whose id string equals vraHostId or whose
     * host name equals vraHostName; null when none match, and throws when no VRA was loaded.
     */
    @Override
    public SSHConnection getVraSSHConnection(String vraHostId, String vraHostName) {
        if (this.vra == null) {
            throw new RuntimeException("VRA not found " + vraHostId);
        }
        List<VraVm> vraVms = this.vra.getVraVms();
        for (VraVm vraVm : vraVms) {
            if (vraHostId.equals(vraVm.getId().toString()) || vraVm.getHostName().equals(vraHostName)) {
                return vraVm.getSshConnection();
            }
        }
        return null;
    }

    /**
     * No VRA, AD, vRSLCM service or tenant credentials are kept here; these getters return null.
     */
    @Override
    public Credential getVraApiCredential(String vraId) {
        return null;
    }

    @Override
    public Credential getVraAdCredential(String vraId) {
        return null;
    }

    @Override
    public Credential getSvcVrslcmVsphereCredential() {
        return null;
    }

    @Override
    public Credential getVraTenantCredential(String vraId) {
        return null;
    }

    /**
     * API user changes are not stored.
     */
    @Override
    public void updateVrslcmApiUser(String vrslcmId, String username, String password)
            throws CredentialStoreException {
    }

    /**
     * Looks up vRSLCM by vCenter id and lets the assembler convert the result, which is null for
     * an unknown id; empty input returns null.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.Vrslcm getVrslcmForVCenter(String vCenterId) {
        if (StringUtils.isEmpty(vCenterId)) {
            return null;
        }
        Vrslcm vrslcm = this.vcenterVrslcmMap.get(vCenterId);
        return this.inventoryAssemblers.toVrslcm(vrslcm);
    }

    /**
     * Converts the single cached product record; a missing record reaches the assembler as null.
     * The per-vCenter variants below look up their maps first.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.VRA getVra() {
        return this.inventoryAssemblers.toVra(this.vra);
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.internal.VRA getVraForVCenter(String vcenterId) {
        if (StringUtils.isEmpty(vcenterId)) {
            return null;
        }
        VRA vra = this.vcenterVraMap.get(vcenterId);
        return this.inventoryAssemblers.toVra(vra);
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.internal.Vrops getVrops() {
        return this.inventoryAssemblers.toVrops(this.vrops);
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.internal.Vrops getVropsForVCenter(String vCenterId) {
        if (StringUtils.isEmpty(vCenterId)) {
            return null;
        }
        Vrops vrops = this.vcenterVropsMap.get(vCenterId);
        return this.inventoryAssemblers.toVrops(vrops);
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.internal.Vrli getVrli() {
        return this.inventoryAssemblers.toVrli(this.vrli);
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.internal.Vrli getVrliForVCenter(String vCenterId) {
        if (StringUtils.isEmpty(vCenterId)) {
            return null;
        }
        Vrli vrli = this.vcenterVrliMap.get(vCenterId);
        return this.inventoryAssemblers.toVrli(vrli);
    }

    /**
     * Both vRSLCM connection getters use the single cached record regardless of id and raise
     * NullPointerException when none was loaded.
     */
    @Override
    public ApiConnection getVrslcmApiConnection(String vrslcmId) {
        return this.vrslcm.getApiConnection();
    }

    @Override
    public SSHConnection getVrslcmSshConnection(String vrslcmId) {
        return this.vrslcm.getSshConnection();
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.internal.Vrslcm getVrslcm() {
        return this.inventoryAssemblers.toVrslcm(this.vrslcm);
    }

    /**
     * Always reports the newer inventory model.
     */
    @Override
    public boolean isNewInventory() {
        return true;
    }

    @Override
    public Collection<String> getDomainIdsForUpgrade(Upgrade upgrade) {
        return getDomainIdsForBundleType(upgrade.getBundleType(), upgrade.getVcenterIds());
    }

    /**
     * EVORACK bundles map to all management domains; VMWARE_SOFTWARE bundles map to the domains of
     * the listed vCenters, skipping unknown ids and keeping duplicates; any other bundle type
     * gives an empty list.
     */
    @Override
    public Collection<String> getDomainIdsForBundleType(BundleType bundleType,
            Collection<String> vcenterIds) {
        Collection<String> domainIds = Lists.newArrayList();

        if (bundleType == BundleType.EVORACK) {
            // All mgmt domains
            Collection<Domain> domains = getAllMgmtDomains();
            for (Domain domain : domains) {
                domainIds.add(domain.getDomainId());
            }
        } else if (bundleType == BundleType.VMWARE_SOFTWARE) {
            for (String vcenterId : vcenterIds) {
                com.vmware.evo.sddc.lcm.model.internal.VCenter vcenter = getVCenter(vcenterId);
                if (vcenter != null) {
                    domainIds.add(vcenter.getDomainId());
                }
            }
        }

        return domainIds;
    }

    /**
     * Joins the ids for display, for example [d1, d2] becomes "d1, d2".
     */
    @Override
    public String getDomainIdsForUpgrade(Collection<String> domainIds) {
        return StringUtils.join(domainIds, ", ");
    }

    /**
     * Strings.CS.equals is null-safe and case-sensitive, so a null clusterId returns the
     * standalone hosts; results keep file order.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.EsxHost> getAllEsxHostsOfCluster(String clusterId) {
        Collection<com.vmware.evo.sddc.lcm.model.internal.EsxHost> esxs =
                this.esxMap.entrySet().stream().filter(
                        esxHostEntrySet -> Strings.CS.equals(esxHostEntrySet.getValue().getClusterId(), clusterId))
                .map(map -> this.inventoryAssemblers.toEsxHost(map.getValue()))
                .collect(Collectors.toList());

        if (esxs == null) {
            return Lists.newArrayList();
        }

        return esxs;
    }

    /**
     * Returns source ids of the hosts in hostMap, not esxMap, whose cluster id equals the
     * argument; a null clusterId raises NullPointerException.
     */
    @Override
    public Collection<String> getAllEsxHostMorsOfCluster(String clusterId) {
        this.readLock.lock();
        try {
            return this.hostMap.values().stream()
                            .filter(esxiHostEntity -> clusterId.equals(esxiHostEntity.getClusterId()))
                            .map(Host::getSourceId).collect(Collectors.toList());
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Keeps hosts in the cluster whose ESX id is also in selectedHostIds, in file order, under the
     * read lock.
     */
    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.EsxHost> getSelectedEsxHostsOfCluster(
            String clusterId, Set<String> selectedHostIds) {
        this.readLock.lock();
        try {
            Collection<com.vmware.evo.sddc.lcm.model.internal.EsxHost> esxis =
                    this.esxMap.entrySet().stream()
                            .filter(entry -> Strings.CS.equals(entry.getValue().getClusterId(), clusterId)
                                    && selectedHostIds.contains(entry.getKey()))
                    .map(esxHostEntry -> this.inventoryAssemblers.toEsxHost(esxHostEntry.getValue()))
                    .collect(Collectors.toList());

            if (esxis != null) {
                return esxis;
            } else {
                return Lists.newArrayList();
            }
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * The resource id is returned as the cluster name.
     */
    @Override
    public String getClusterNameByResourceId(String resourceId) {
        return resourceId;
    }

    /**
     * Builds a new entity whatever id is passed, with a fixed source id and no datastore type set,
     * so the vSAN checks below depend on the entity's default datastore type.
     */
    @Override
    public com.vmware.vcf.inventory.rest.model.Cluster getClusterEntityByResourceId(String resourceId) {
        com.vmware.vcf.inventory.rest.model.Cluster cluster = new com.vmware.vcf.inventory.rest.model.Cluster();
        cluster.setSourceId("domain-08");
        return cluster;
    }

    @Override
    public boolean isClusterVsanType(String clusterId) {
        // VSAN, VSAN_ESA and VSAN_MAX count as vSAN; VSAN_REMOTE is checked separately by
        // isClusterVsanRemoteType.
        com.vmware.vcf.inventory.rest.model.Cluster cluster = this.getClusterEntityByResourceId(clusterId);

        if (cluster.getPrimaryDatastoreType() != null) {
            List<DataStoreType> vSANTypes = Arrays.asList(DataStoreType.VSAN, DataStoreType.VSAN_ESA,
                    DataStoreType.VSAN_MAX);
            return vSANTypes.contains(cluster.getPrimaryDatastoreType());
        }

        return false;
    }

    @Override
    public boolean isClusterVsanRemoteType(String clusterId) {
        com.vmware.vcf.inventory.rest.model.Cluster cluster = this.getClusterEntityByResourceId(clusterId);
        if (cluster.getPrimaryDatastoreType() != null) {
            return cluster.getPrimaryDatastoreType().equals(DataStoreType.VSAN_REMOTE);
        }
        return false;
    }

    @Override
    public boolean getIsStretchedClusterFromVcenter(String clusterId, boolean useInventoryCache) {
        return false;
    }

    /**
     * Every cluster is reported as not stretched; the map keeps input order and a duplicate id
     * keeps its first entry.
     */
    @Override
    public Map<String, Boolean> getIsStretchedClustersFromVcenter(List<String> clusterIds, boolean useInventoryCache) {
        if (clusterIds == null || clusterIds.isEmpty()) {
            return Collections.emptyMap();
        }
        return clusterIds.stream().collect(Collectors.toMap(Function.identity(), id -> Boolean.FALSE,
                (a, b) -> a, LinkedHashMap::new));
    }

    /**
     * A cluster counts as image-based when its id contains "cluster-vlcm", so "cluster-vlcm-2" is
     * true and "cluster-1" false.
     */
    @Override
    public boolean getIsImageBasedClusterFromVcenter(String clusterId, boolean useInventoryCache) {
        return clusterId.contains("cluster-vlcm");
    }

    @Override
    public Map<String, Boolean> getIsImageBasedClustersFromVcenter(List<String> clusterIds,
            boolean useInventoryCache) {
        // A list holding exactly "cluster-vlcm" returns only {cluster-1: true}, dropping every
        // other id; otherwise each id maps to false. Null input returns null.
        if (clusterIds == null) {
            return null;
        }

        // crude mock
        if (clusterIds.contains("cluster-vlcm")) {
            return Collections.singletonMap("cluster-1", Boolean.TRUE);
        }

        Map<String, Boolean> result = new HashMap<>();
        for (String clusterId : clusterIds) {
            result.put(clusterId, Boolean.FALSE);
        }

        return result;
    }

    /**
     * "cluster-1" gets an empty name; any other id is returned as its own name.
     */
    @Override
    public String getClusterNameFromVcenter(String clusterId, boolean useInventoryCache) {
        if (clusterId.equals("cluster-1")) {
            return "";
        }
        return clusterId;
    }

    @Override
    public Map<String, String> getClustersNameFromVcenter(List<String> clusterIds, boolean useInventoryCache) {
        // A list holding "cluster-1" returns only {cluster-1: ""}; otherwise each id maps to
        // itself in input order, first duplicate kept. Null input returns null.
        if (clusterIds == null) {
            return null;
        }

        // one mocked case
        if (clusterIds.contains("cluster-1")) {
            return Collections.singletonMap("cluster-1", "");
        } else {
            return clusterIds.stream()
                    .collect(Collectors.toMap(Function.identity(), id -> id, (a, b) -> a, LinkedHashMap::new));
        }
    }

    //
    // Finds the IDs of the inventory clusters whose lookup key is among the given keys.
    //
    // Parameters:
    // 1) Cluster key set is the combination of cluster name and morId
    // (using AssociatedClusterInfo.getLookupKey(clusterName, clusterMorId))
    //
    // Returns:
    // Cluster ID mappings, <cluster key, cluster id>
    //
    @Override
    public Map<String, String> getClusterIdsByKeys(Set<String> clusterKeys) {
        // Each cluster's key is rebuilt from its name and MOR id with the same helper callers use;
        // keys with no matching cluster are absent from the result, and two clusters sharing a key
        // leave the last one visited.
        Map<String, String> result = new HashMap<>();

        for (Cluster cluster : this.clusterMap.values()) {
            String key = AssociatedClusterInfo.getLookupKey(cluster.getName(), cluster.getMorId());
            if (clusterKeys.contains(key)) {
                result.put(key, cluster.getId());
            }
        }

        return result;
    }

    /**
     * Converts clusters of the domain by exact id match; a cluster with no domain id raises
     * NullPointerException.
     */
    @Override
    public List<com.vmware.evo.sddc.lcm.model.internal.Cluster> getAllClustersForDomain(String domainId) {

        List<com.vmware.evo.sddc.lcm.model.internal.Cluster> clusters = new ArrayList<>();
        for (Cluster cluster : this.clusterMap.values()) {
            if (cluster.getDomainId().equals(domainId)) {
                clusters.add(this.inventoryAssemblers.toCluster(cluster));
            }
        }

        return clusters;
    }

    /**
     * Same match as above but returns only cluster ids.
     */
    @Override
    public List<String> getAllClusterIdsForDomain(String domainId) {
        List<String> clusterIds = new ArrayList<>();
        for (Cluster cluster : this.clusterMap.values()) {
            if (cluster.getDomainId().equals(domainId)) {
                clusterIds.add(cluster.getId());
            }
        }

        return clusterIds;
    }

    /**
     * Returns a fresh, empty cluster entity.
     */
    @Override
    public com.vmware.vcf.inventory.rest.model.Cluster getDefaultMgmtCluster() {
        return new com.vmware.vcf.inventory.rest.model.Cluster();
    }

    /**
     * One key shared by all known-host entries: getKnownHosts reports it and addToKnownHosts
     * overwrites it, so the next listing shows the last key added.
     */
    String key = "AAAAB3NzaC1yc2EAAAADAQABAAABAQDZSOwOds";

    @Autowired
    private FeatureRepository featureRepository;

    /**
     * Returns a single known-host entry with a fixed host, type "ssh-rsa" and the current key
     * field.
     */
    @Override
    public SshKnownHostsConfigurationSpec getKnownHosts() {

        List<SshKnownHostSpec> knownHosts = Lists.newArrayList();
        SshKnownHostSpec sshKnownHostSpec = new SshKnownHostSpec("10.0.0.5", "ssh-rsa", key);
        knownHosts.add(sshKnownHostSpec);

        return new SshKnownHostsConfigurationSpec(knownHosts);
    }

    /**
     * Removal is not tracked; the known-host entry is unaffected.
     */
    @Override
    public void removeFromKnownHosts(String host) {

    }

    /**
     * Only the key is kept; host and keyType are not stored, so the listed host and type stay
     * fixed.
     */
    @Override
    public void addToKnownHosts(String host, String hostKey, String keyType) {
        this.key = hostKey;
    }

    /**
     * Maps the cluster to its domain, then returns the first vCenter entry of that domain; there
     * is no type filter, so a PSC in the same domain may be chosen. Unknown clusters give null.
     */
    @Override
    public String getVcenterIdForCluster(String clusterId) {
        this.readLock.lock();
        try {
            Cluster cluster = this.clusterMap.get(clusterId);
            if (cluster == null) {
                return null;
            }

            VCenter vcenter = this.vCenterMap.values().stream()
                    .filter(x -> x.getDomainId().equals(cluster.getDomainId()))
                    .findFirst()
                    .orElse(null);

            return (vcenter != null) ? vcenter.getId() : null;
        } finally {
            this.readLock.unlock();
        }

    }

    /**
     * Returns the host's vCenter id only when that vCenter is loaded; unknown hosts or vCenters
     * give null.
     */
    @Override
    public String getVcenterIdForHost(String hostId) {
        this.readLock.lock();
        try {
            EsxHost host = this.esxMap.get(hostId);
            if (host == null) {
                return null;
            }

            VCenter vCenter = this.vCenterMap.get(host.getVCenterId());
            return (vCenter != null) ? vCenter.getId() : null;
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * getCluster throws when no clusters are loaded; an empty string is returned when the
     * conversion gives null.
     */
    @Override
    public String getDomainIdFromCluster(String clusterId) {
        com.vmware.evo.sddc.lcm.model.internal.Cluster cluster = getCluster(clusterId);
        if (cluster != null) {
            return cluster.getDomainId();
        } else {
            return "";
        }
    }

    /**
     * Resolves host, then its vCenter, then the domain; a host whose vCenter is not loaded raises
     * NullPointerException, and a null or unknown host returns null.
     */
    @Override
    public String getDomainIdFromHost(String hostId) {
        if (hostId != null) {
            EsxHost esxHost = this.esxMap.get(hostId);
            if (esxHost != null) {
                VCenter vCenter = this.vCenterMap.get(esxHost.getVCenterId());
                return vCenter.getDomainId();
            }
        }
        return null;
    }

    /**
     * An empty cluster map throws, separating "nothing loaded" from an unknown id, which reaches
     * the assembler as null.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.Cluster getCluster(String clusterId) {

        this.readLock.lock();
        try {
            if (this.clusterMap == null || this.clusterMap.isEmpty()) {
                throw new RuntimeException("cluster Map is empty or null");
            }
            return this.inventoryAssemblers.toCluster(this.clusterMap.get(clusterId));
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Delegates under the read lock with null for the considered bundle types; the overloads
     * further down pass the caller's types instead.
     */
    @Override
    public String getVcfVersionForDomain(String domainId) {
        this.readLock.lock();
        try {
            return this.inventoryClientHelper.getVcfVersionForDomain(this, domainId, null);
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    public String getDeploymentVcfVersion() {
        this.readLock.lock();
        try {
            return this.inventoryClientHelper.getDeploymentVcfVersion(this, null);
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Chains cluster to vCenter to domain to NSX-T cluster, then re-reads it by resource id so an
     * audited copy wins; a missing link anywhere raises NullPointerException.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster getNsxtInstanceForHostCluster(String clusterId) {
        com.vmware.evo.sddc.lcm.model.internal.VCenter vcenter = getVCenter(getVcenterIdForCluster(clusterId));
        com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster nsxtCluster =
                getNsxtManagerAssociatedWithDomain(vcenter.getDomainId());
        return getNsxtCluster(nsxtCluster.getResourceId());
    }

    /**
     * Scans the per-domain copies for the first with a matching resource id, so the result comes
     * from load-time or domain-map data, never the audited map; null when none matches.
     */
    @Override
    public com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster getNsxtClusterFromInventory(
            String nsxtClusterId) {
        if (StringUtils.isEmpty(nsxtClusterId))
            return null;
        else {
            com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster nsxtClusterFromInventory = null;
            this.readLock.lock();
            try {
                for (Map.Entry<String,
                        com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> entry : this.domainToNsxtClusterMap
                                .entrySet()) {
                    com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster candidate =
                            this.domainToNsxtClusterMap.get(entry.getKey());
                    if (candidate == null) {
                        continue;
                    }

                    if (candidate.getResourceId().equals(nsxtClusterId)) {
                        nsxtClusterFromInventory = candidate;
                        break;
                    }
                }

            } finally {
                this.readLock.unlock();
            }
            return nsxtClusterFromInventory;
        }
    }

    @Override
    public String getVcfVersionForDomain(String domainId,
            Collection<BundleSoftwareType> consideredBundleTypes) {
        this.readLock.lock();
        try {
            return this.inventoryClientHelper.getVcfVersionForDomain(this, domainId, consideredBundleTypes);
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    public String getDeploymentVcfVersion(Collection<BundleSoftwareType> consideredBundleTypes) {
        this.readLock.lock();
        try {
            return this.inventoryClientHelper.getDeploymentVcfVersion(this, consideredBundleTypes);
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    public boolean isDomainVcfVersionBelow40(String domainId) {
        this.readLock.lock();
        try {
            return this.inventoryClientHelper.isDomainVcfVersionBelow40(this, domainId);
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    public boolean isDeploymentVcfVersionBelow40() {
        this.readLock.lock();
        try {
            return this.inventoryClientHelper.isDeploymentVcfVersionBelow40(this);
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Returns one edge cluster holding a single node built from the constants above, whatever id
     * is passed.
     */
    @Override
    public NsxtEdgeCluster getNsxtEdgeClusterEntity(String id) {
        NsxtEdgeCluster edgeCluster = new NsxtEdgeCluster();
        NsxtEdgeNode edgeNode = new NsxtEdgeNode();
        edgeNode.setEdgeNodeNsxtId(NSXT_EDGE_NODE_NSXT_GENERATED_ID);
        edgeNode.setHostName(NSXT_EDGE_NODE_FQDN);
        edgeNode.setId(NSXT_EDGE_NODE_UNIQUE_IDENTIFIER);
        edgeCluster.setNsxtEdgeNodes(Arrays.asList(edgeNode));

        return edgeCluster;
    }

    /**
     * Fixed answers: domain status is never active, while inventory state always is.
     */
    @Override
    public boolean isDomainStatusActive(String domainId) {
        return false;
    }

    @Override
    public boolean isDomainInventoryStateActive(String domainId) {
        return true;
    }

    /**
     * Returns a new, unconfigured proxy configuration; getTasks returns an empty list.
     */
    @Override
    public ProxyConfiguration getProxyConfiguration() {
        return new ProxyConfiguration();
    }

    @Override
    public List<Task> getTasks() {
        return Collections.emptyList();
    }

    /**
     * A domain is NSX-T when the domain map has a cluster for it; getProductVersionsByDomainId
     * uses this to drop NSX-T from the version set.
     */
    @Override
    public boolean isNsxtDomain(String domainId) {
        com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster nsxtCluster =
                getNsxtManagerAssociatedWithDomain(domainId);
        logger.info("nsxtCluster exists = {}", nsxtCluster != null);
        return nsxtCluster != null;
    }

    /**
     * Both by-cluster and by-host NSX-T checks return true regardless of input.
     */
    @Override
    public boolean isNsxtDomainByClusterId(String clusterId) {
        return true;
    }

    @Override
    public boolean isNsxtDomainByHostId(String hostId) {
        return true;
    }

    /**
     * No NSX ALB clusters are kept, so per-domain ALB lookups find none.
     */
    @Override
    public Collection<NsxALBCluster> getNsxALBClusters() {
        return Collections.emptyList();
    }

    @Override
    public Map<BundleSoftwareType, VMwareProductVersion> getProductVersionsByDomainId(String domainId,
            Set<BundleSoftwareType> softwareTypes) {

        // Without requested types, the configured core list is parsed; with the default it gives
        // ESX_HOST, VCENTER and NSX_T_MANAGER. The management domain then gains SDDC_MANAGER_VCF
        // and non-NSX-T domains lose NSX_T_MANAGER. A caller-supplied set is modified in place, so
        // an unmodifiable set raises UnsupportedOperationException.
        Map<BundleSoftwareType, VMwareProductVersion> domainProductTypeVersions = new HashMap<>();
        if (softwareTypes == null || softwareTypes.size() == 0) {
            softwareTypes = Arrays
                    .stream(this.coreBomProductTypes.split(",")).map(productType -> productType.trim())
                    .map(productType -> BundleSoftwareType.valueOf(productType)).collect(Collectors.toSet());
        }

        // SDDC Manager only for the management domain, NSX only for NSX domains
        if (getManagementDomain().domainId.equals(domainId)) {
            softwareTypes.add(BundleSoftwareType.SDDC_MANAGER_VCF);
        }
        if (!isNsxtDomain(domainId)) {
            softwareTypes.remove(BundleSoftwareType.NSX_T_MANAGER);
        }

        // Each remaining type is resolved by getProductVersion; a null version is stored as a null
        // value, while a missing vCenter, NSX-T cluster or SDDC manager throws and aborts the
        // whole map.
        for (BundleSoftwareType softwareType : softwareTypes) {
            domainProductTypeVersions.put(softwareType, getProductVersion(domainId, softwareType));
        }

        return domainProductTypeVersions;
    }

    /**
     * Returns the first ALB cluster listing the domain; since getNsxALBClusters is empty here,
     * this gives null and the NSX_ALB version is null.
     */
    private NsxALBCluster getNsxALBClusterForDomain(String domainId) {
        this.readLock.lock();
        try {
            for (NsxALBCluster nsxALBCluster : getNsxALBClusters()) {
                if (nsxALBCluster.getDomainIds().contains(domainId)) {
                    return nsxALBCluster;
                }
            }
            return null;
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * VCENTER uses the domain's VC (blank version gives null), NSX_T_MANAGER the domain's NSX-T
     * cluster, ESX_HOST the inherited minimum-version helper, and SDDC_MANAGER_VCF the cached
     * record; optional products give null when absent, WSA gives null because getVrealizeWsa
     * returns null, and any other type throws.
     */
    private VMwareProductVersion getProductVersion(String domainId, BundleSoftwareType softwareType) {

        VMwareProductVersion productVersion;
        switch (softwareType) {
            case VCENTER:
                com.vmware.evo.sddc.lcm.model.internal.VCenter vCenter = getVCenterForDomain(domainId);
                if (vCenter == null) {
                    throw new RuntimeException(
                            String.format("Exception occurred fetching the vCenter for the domain %s", domainId));
                }
                productVersion =
                        StringUtils.isNotBlank(vCenter.getVersion()) ? new VMwareProductVersion(
                                vCenter.getVersion()) : null;
                break;
            case NSX_T_MANAGER: {
                com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster nsxtCluster =
                        getNsxtManagerAssociatedWithDomain(domainId);
                if (nsxtCluster == null) {
                    throw new RuntimeException(
                            String.format("Exception occurred fetching the NSX for the domain %s", domainId));
                }
                productVersion = nsxtCluster.getVersion();
                break;
            }
            case ESX_HOST:
                productVersion = getMinVersionForSoftwareComponentForDomain(BundleSoftwareType.ESX_HOST, domainId);
                break;
            case SDDC_MANAGER_VCF:
                VcfSddcManager sddcManager = getVcfSddcManager();
                if (sddcManager == null) {
                    throw new RuntimeException(
                            String.format("Exception occurred fetching the SDDC-M for the domain %s", domainId));
                }
                productVersion = new VMwareProductVersion(sddcManager.getVersion());
                break;
            case VROPS:
                com.vmware.evo.sddc.lcm.model.internal.Vrops vrops = getVrops();
                productVersion = (vrops != null) ? new VMwareProductVersion(vrops.getVersion()) : null;
                break;
            case VRA:
                com.vmware.evo.sddc.lcm.model.internal.VRA vra = getVra();
                productVersion = (vra != null) ? new VMwareProductVersion(vra.getVersion()) : null;
                break;
            case VRSLCM:
                com.vmware.evo.sddc.lcm.model.internal.Vrslcm vrslcm = getVrslcm();
                productVersion = (vrslcm != null) ? new VMwareProductVersion(vrslcm.getVersion()) : null;
                break;
            case VRLI:
                com.vmware.evo.sddc.lcm.model.internal.Vrli vrli = getVrli();
                productVersion = (vrli != null) ? new VMwareProductVersion(vrli.getVersion()) : null;
                break;
            case WSA:
                Wsa wsa = getVrealizeWsa();
                productVersion = (wsa != null) ? new VMwareProductVersion(wsa.getVersion()) : null;
                break;
            case NSX_ALB:
                NsxALBCluster nsxALBCluster = getNsxALBClusterForDomain(domainId);
                productVersion = (nsxALBCluster != null && nsxALBCluster.getVersion() != null)
                        ? new VMwareProductVersion(nsxALBCluster.getVersion())
                        : null;
                break;
            default:
                throw new RuntimeException(
                        "Unsupported Product type provided to fetch the Versions");
        }

        return productVersion;
    }

    /**
     * Looks up by cluster id; updateVsanWitnessHost does not change the map.
     */
    @Override
    public VsanWitnessHost getVsanWitnessHost(String clusterId) {
        return this.vsanWitnessHostMap.get(clusterId);
    }

    @Override
    public void updateVsanWitnessHost(String clusterId, VsanWitnessHost vsanWitnessHost) {
    }

    /**
     * Stretched clusters and the upgrade-resource getters return null here.
     */
    @Override
    public List<com.vmware.evo.sddc.lcm.model.internal.Cluster> getAllStretchedClusters() {

        return null;
    }

    @Override
    public ProductType getResourceTypeForUpgrade(Upgrade upgrade) {
        return null;
    }

    @Override
    public String getResourceIdUndergoingUpgrade(Upgrade upgrade) {
        return null;
    }

    @Override
    public VMwareProductVersion getResourceVersionPostUpgrade(Upgrade upgrade) {
        return null;
    }

    /**
     * Null without an SDDC manager record; otherwise the manager's version with role SddcManager
     * when any domain was loaded, or VcfInstaller when the domain map is empty.
     */
    @Override
    public ApplianceInfo getApplianceInfo() {
        if (this.vcfSddcManager == null) {
            return null;
        }

        if (!this.domainMap.isEmpty()) {
            return ApplianceInfo.builder().version(this.vcfSddcManager.getVersion())
                    .role(ApplianceRoleType.SddcManager.getValue()).build();

        }

        return ApplianceInfo.builder().version(this.vcfSddcManager.getVersion())
                .role(ApplianceRoleType.VcfInstaller.getValue()).build();

    }

    /**
     * HCX lookups read the maps filled by load(); updateHcxManagerForDomain does not change them.
     */
    @Override
    public HcxManager getHcxManagerForDomain(String domainId) {
        return this.domainToHcxManagerMap.get(domainId);
    }

    /**
     * Returns a fixed version string, not the loaded SDDC manager version.
     */
    @Override
    public Optional<String> getApplianceVersion() {
        return Optional.of("9.0.0.0.1234");
    }

    @Override
    public HcxManager getHcxManagerById(String hcxManagerId) {
        return this.idToHcxManagerMap.get(hcxManagerId);
    }

    @Override
    public void updateHcxManagerForDomain(String domainId, HcxManager newHcxManager) {

    }

    /**
     * Same substring rule as getIsImageBasedClusterFromVcenter.
     */
    @Override
    public boolean isClusterImageBased(String clusterId) {
        return clusterId.contains("cluster-vlcm");
    }

    /**
     * Cluster lists by id are not supported and return null.
     */
    @Override
    public List<com.vmware.evo.sddc.lcm.model.internal.Cluster> getAllClustersForClusterIds(List<String> clusterIds) {
        return null;
    }

    /**
     * Returns every domain sharing the NSX-T cluster of the given domain, or an empty list when it
     * has none.
     */
    @Override
    public Collection<String> getDomainIdsAssociatedWithNsxDomain(String domainId) {
        com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster nsxtCluster =
                getNsxtManagerAssociatedWithDomain(domainId);
        if (nsxtCluster == null) {
            return Collections.emptyList();
        }
        return nsxtCluster.getDomainIds();
    }

    /**
     * Fixed answers: no host is NSX-T prepared and no host is a vSAN witness.
     */
    @Override
    public boolean isNsxtPreparedHost(String esxHostId) {
        return false;
    }

    @Override
    public boolean isVsanWitnessHost(String esxHostName) {
        return false;
    }
}
