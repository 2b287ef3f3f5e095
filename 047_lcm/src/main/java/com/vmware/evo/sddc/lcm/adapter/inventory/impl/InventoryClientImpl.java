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

@Slf4j
@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.InventoryClientImpl")
@Scope("singleton")
@Profile("production")
public class InventoryClientImpl extends InventoryClient {

    private static final Logger logger = LcmLogger.getLogger(InventoryClientImpl.class);

    @Autowired(required = false)
    Tracer tracer;

    @Value("${glcm.sddc.manager.uuid:rack1}")
    private String rackId;

    @Value("${service.account.vrslcm.vcenter.username:svc-vrslcm-vsphere}")
    private String svcVrslcmVcenterUserame;

    @Value("${lcm.inventory.thread.pool.size:4}")
    private int lcmInventoryThreadPoolSize;

    @Value("${lcm.inventory.thread.wait.timeout:60}")
    int lcmInventoryThreadWaitTimeoutSecond;

    @Value("${lcm.inventory.stretched.cluster.skip.null.check:false}")
    private boolean skipNullStretchCheck;

    @Autowired
    private CredentialProvider credentialProvider;

    @Autowired
    private NetworkInventoryProvider networkInventoryProvider;

    @Autowired
    private DRSRulesConfig drsRulesConfig;

    @Autowired
    private LogicalInventoryAssemblers logicalInventoryAssemblers;

    @Autowired
    private LogicalInventoryClient logicalInventoryClient;

    @Autowired
    private InventoryServiceApi inventoryClient;

    @Autowired
    private NsxtConnectionFactory nsxtConnectionFactory;

    @Autowired
    private Environment environment;

    @Autowired
    private VsphereQueryService vsphereQueryService;

    @Autowired
    private VsphereQueryServiceUtil vsphereQueryServiceUtil;

    @Autowired
    InventoryDataServiceHelper inventoryDataServiceHelper;

    @Autowired
    InventoryDataUtil inventoryDataUtil;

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

    @Autowired
    private CacheManager cacheManager;

    /**
     * One reentrant read-write lock guards all cached inventory below. Any code that replaces or
     * fills these maps and fields must hold writeLock; readers take readLock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();


    /**
     * domainMap and domainCapabilitiesMap are ConcurrentHashMaps, so they also stay consistent
     * when touched outside the lock. The other maps are plain HashMaps and rely on the lock alone.
     */
    private Map<String, Domain> domainMap = new ConcurrentHashMap<>();
    private Map<String, Cluster> clusterMap = Maps.newHashMap();
    /**
     * A LinkedHashMap keeps ESX hosts in insertion order, so iteration follows the order hosts
     * were added.
     */
    private LinkedHashMap<String, EsxHost> esxMap = new LinkedHashMap<>();
    private Map<String, String> esxHostUpgradeVersionMap = Maps.newHashMap();
    private Map<String, List<String>> clusterEsxHostsMap = new HashMap<>();
    private Map<String, List<String>> vCenterEsxHostsMap = new HashMap<>();
    private Map<String, VCenter> vCenterMap = Maps.newHashMap();
    private Map<String, NsxManager> nsxManagerMap = Maps.newHashMap();
    private Map<String, NsxtCluster> inventoryNsxtClustersMap = Maps.newHashMap();
    private Map<String, Vrslcm> vcenterVrslcmMap = Maps.newHashMap();
    private Map<String, List<VCenter>> vraVcenterMap = Maps.newHashMap();
    private Map<String, VRA> vcenterVraMap = Maps.newHashMap();
    private Map<String, NsxtCluster> domainToNsxtClusterMap = Maps.newHashMap();
    private Map<String, Vrli> vcenterVrliMap = Maps.newHashMap();
    private Map<String, Vrops> vcenterVropsMap = Maps.newHashMap();
    private LcmRepo lcmRepo;
    private VRA vra;

    private Map<String, NsxManager> auditedNsxManagerMap = Maps.newHashMap();
    private Map<String, NsxtCluster> auditedNsxtClusterMap = Maps.newHashMap();

    /**
     * Upgrade outcome maps are keyed by resource id, with a Long value per resource.
     */
    private Map<String, Long> failedUpgradeResourceMap = Maps.newHashMap();
    private Map<String, Long> skippedUpgradeResourceMap = Maps.newHashMap();

    private Map<String, VcfService> vcfServiceMap = Maps.newHashMap();
    private Map<String, Psc> pscEntityMap = Maps.newHashMap();
    private Map<String, String> domainToPscIdMap = Maps.newHashMap();
    private Map<String, Vcenter> vcenterEntityMap = Maps.newHashMap();
    private Map<String, com.vmware.vcf.inventory.rest.model.NsxManager> nsxManagerEntityMap = Maps.newHashMap();
    private Map<String, DomainCapabilities> domainCapabilitiesMap = new ConcurrentHashMap<>();
    protected Map<String, com.vmware.vcf.inventory.rest.model.NsxtCluster> nsxtClusterEntityMap = Maps.newHashMap();
    private Map<String, NsxtEdgeCluster> nsxtEdgeClusterEntityMap = Maps.newHashMap();
    private Map<String, Host> esxiHostEntityMap = Maps.newHashMap();
    private Map<String, com.vmware.vcf.inventory.rest.model.Cluster> esxiClusterEntityMap = Maps.newHashMap();
    private Map<String, NsxALBCluster> nsxALBEntityMap = Maps.newHashMap();
    /**
     * The field is final, so the map is never replaced. A refresh must clear and refill it in
     * place rather than swap in a new map.
     */
    private final Map<String, VsanWitnessHost> vsanWitnessHostMap = Maps.newHashMap();
    private String sddcManagerControllerHostName;
    private String sddcManagerControllerIp;
    private VcfSddcManager vcfSddcManager;
    private Vrslcm vrslcm;
    private Vrli vrli;
    private Vrops vrops;
    private com.vmware.vcf.inventory.rest.model.Cluster defaultMgmtCluster;
    private String dnsServer;
    private String lcmBundleRepoVmIp;
    private ApplianceInfo applianceInfo;
    private Map<String, HcxManager> idToHcxManagerMap = Maps.newHashMap();
    private Map<String, HcxManager> domainToHcxManagerMap = Maps.newHashMap();
    /**
     * Pretty printing makes JSON output multi-line and readable in logs.
     */
    private Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Value("${enable.nsxt.audit.sync.for.cluster.version:false}")
    private boolean enableNsxtAuditSyncForClusterVersion;

    /**
     * A comma-separated list of product types, by default ESX_HOST, VCENTER and NSX_T_MANAGER.
     * Consumers have to split it on commas.
     */
    @Value("${lcm.core.bom.product.types:ESX_HOST,VCENTER,NSX_T_MANAGER}")
    private String coreBomProductTypes;

    @Override
    public boolean isPrimary() {
        return true;
    }

    @Override
    public VcfSddcManager getVcfSddcManager() {
        // The read lock gives a consistent view against a concurrent refresh. The object itself is
        // returned by reference, not copied.
        readLock.lock();
        try {
            return vcfSddcManager;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public HmsLocal getHMS() {
        // Each typed getter depends on getVcfService returning the matching model subtype for the
        // enum passed. A mismatched enum would raise ClassCastException here.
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
        // This implementation always returns null for the bringup SDDC config.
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
     * Returns null in three cases: no cached entry for the type, an assembler failure, or a type
     * with no mapping. Callers must handle null.
     */
    public com.vmware.evo.sddc.lcm.model.internal.VcfService getVcfService(VcfServiceType serviceType) {
        readLock.lock();
        try {
            // Cache entries are keyed by the enum name from toString(), so they must be stored
            // under that same string.
            VcfService vcfService = vcfServiceMap.get(serviceType.toString());
            if (vcfService == null) {
                return null;
            }
            try {
                // Only these eight types have assemblers. Any other value, for example LCM's repo
                // or a newly added enum constant, falls into default.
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
                        // This exception is caught just below and turned into a logged error and a
                        // null return. It never reaches the caller.
                        throw new RuntimeException("Mapping does not exist");
                }
            } catch (Exception e) {
                // Assembler failures are logged and swallowed, so callers only see null.
                logger.error("Cannot get the Vcf Service", e);
            }
            return null;
        } finally {
            // The unlock sits in finally, so it runs on every return path, including the early
            // null return and the swallowed exception.
            readLock.unlock();
        }
    }

    /*
        Make sure to provide the right Enum. For example if you want HMS Service METADATA then call with VcfServiceType.HMS
     */
    @Override
    public ServiceInfo getServiceInfo(VcfServiceType serviceType) {
        try {
            String uri = getVcfService(serviceType).getServiceURI()+ "/about";
            // new URI throws URISyntaxException on a malformed service URI, and that is wrapped
            // the same way.
            return logicalInventoryClient.getServiceInfoFromAboutApi(new URI(uri));
        } catch (Exception e) {
            // Every failure, including a missing service, surfaces as an unchecked exception with
            // the cause attached.
            throw new RuntimeException("Exception occurred while getting ServiceInfo from About API", e);
        }
    }
}
