package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.InternalFactory;
import com.vmware.evo.sddc.lcm.model.internal.LcmRepo;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VCenterServerType;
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
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.Host;
import com.vmware.vcf.inventory.rest.model.NsxALBCluster;
import com.vmware.vcf.inventory.rest.model.NsxtEdgeCluster;
import com.vmware.vcf.inventory.rest.model.Psc;
import com.vmware.vcf.inventory.rest.model.SddcManagerController;
import com.vmware.vcf.inventory.rest.model.Status;
import com.vmware.vcf.inventory.rest.model.Vcenter;
import com.vmware.vcf.inventory.rest.model.VcfService;
import com.vmware.vcf.inventory.rest.model.Vra;
import com.vmware.vcf.rest.api.model.v1.sddcmanagers.ApplianceInfo;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.InventoryClientImpl")
@Scope(ConfigurableBeanFactory.SCOPE_SINGLETON)
@Profile("production")
@Slf4j
public class InventoryClientImpl extends InventoryClient {

    private static final Logger logger = LcmLogger.getLogger(InventoryClientImpl.class);

    @Autowired
    private LogicalInventoryAssemblers logicalInventoryAssemblers;

    @Autowired
    FeatureRepository featureRepository;
    private final Lock writeLock = lock.writeLock();

    private Map<String, Domain> domainMap = new ConcurrentHashMap<>();
    private Map<String, Cluster> clusterMap = Maps.newHashMap();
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
    private Map<String, Long> failedUpgradeResourceMap = Maps.newHashMap();
    private Map<String, Long> skippedUpgradeResourceMap = Maps.newHashMap();
    private Map<String, VcfService> vcfServiceMap = Maps.newHashMap();
    private Map<String, Psc> pscEntityMap = Maps.newHashMap();
    private Map<String, String> domainToPscIdMap = Maps.newHashMap();
    private Map<String, Vcenter> vcenterEntityMap = Maps.newHashMap();
    private Map<String, com.vmware.vcf.inventory.rest.model.NsxManager> nsxManagerEntityMap = Maps.newHashMap();
    protected Map<String, com.vmware.vcf.inventory.rest.model.NsxtCluster> nsxtClusterEntityMap = Maps.newHashMap();
    private Map<String, NsxtEdgeCluster> nsxtEdgeClusterEntityMap = Maps.newHashMap();
    private Map<String, Host> esxiHostEntityMap = Maps.newHashMap();
    private Map<String, com.vmware.vcf.inventory.rest.model.Cluster> esxiClusterEntityMap = Maps.newHashMap();
    private Map<String, NsxALBCluster> nsxALBEntityMap = Maps.newHashMap();
    private final Map<String, VsanWitnessHost> vsanWitnessHostMap = Maps.newHashMap();
    private String sddcManagerControllerHostName;
    private VcfSddcManager vcfSddcManager;
    private Vrslcm vrslcm;
    private Vrli vrli;
    private Vrops vrops;
    private com.vmware.vcf.inventory.rest.model.Cluster defaultMgmtCluster;
    private ApplianceInfo applianceInfo;
    private Map<String, HcxManager> idToHcxManagerMap = Maps.newHashMap();
    private Map<String, HcxManager> domainToHcxManagerMap = Maps.newHashMap();

    private Gson gson = new GsonBuilder().setPrettyPrinting()
            .create();

    /**
     * Evicting before invocation clears the cached upgrade bundles even when this load returns
     * early on empty input or fails partway.
     */
    @CacheEvict(value = "inventory_upgrade_bundles_cache", allEntries = true, beforeInvocation = true)
    public void load(Map<String, DomainInventory> domainInventoryMap, ApplianceInfo currentApplianceInfo) {
        String managingVcenterId = null;
        logger.info("Loading logical inventory");
        long modifyStartTime = Instant.now().toEpochMilli();
        // The trace dump runs before the write lock is taken, so it does not lengthen the time the
        // lock is held.
        if (logger.isTraceEnabled() && domainInventoryMap != null) {
            logger.trace(gson.toJson(domainInventoryMap.values(), new TypeToken<List<DomainInventory>>() {
            }.getType()));
        }
        // All reads and writes of the cache maps below happen under the inherited write lock. The
        // finally block releases it on every path, including the early return.
        writeLock.lock();
        try {
            // Appliance info is applied before the empty-input check, so it still updates when
            // there is no domain data. A blank version keeps the previous value.
            if (currentApplianceInfo != null && StringUtils.isNotBlank(currentApplianceInfo.getVersion())) {
                logger.debug("Updating appliance info to: '{}'", currentApplianceInfo);
                applianceInfo = currentApplianceInfo;
            }

            // A null or empty snapshot leaves the previous cache untouched rather than clearing
            // it.
            if (domainInventoryMap == null || domainInventoryMap.isEmpty()) {
                logger.info("Domain inventory is either null or empty. Therefore, skipping update of inventory cache.");
                return;
            }

            // Only the maps rebuilt from this snapshot are cleared. The maps and fields not listed
            // here keep their values across loads.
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
            vcfServiceMap.clear();
            domainToPscIdMap.clear();
            pscEntityMap.clear();
            vcenterEntityMap.clear();
            esxiHostEntityMap.clear();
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

            // First pass: find the management vCenter ID before any domain is processed. The Aria
            // products below are keyed by it, and map iteration order gives no guarantee that the
            // management domain comes first. The break only leaves the inner loop, so with several
            // management domains the last one seen wins.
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
            for (Entry<String, DomainInventory> domainEntry : domainInventoryMap.entrySet()) {
                DomainInventory domainInventory = domainEntry.getValue();
                // A domain without a type or ID is skipped entirely and contributes nothing to any
                // map.
                if (domainInventory.getDomain().getType() == null || domainInventory.getDomain().getId() == null) {
                    logger.error("Invalid domain inventory for domain {}. Skipping domain", domainEntry.getKey());
                    continue;
                }

                Domain domain = logicalInventoryAssemblers.toDomain(domainInventory.getDomain().getType().name(),
                        domainInventory.getDomain().getId(), domainInventory.getDomain().getName());
                // The domain is keyed by the snapshot's map key, not by its own ID.
                if (domain != null) {
                    domainMap.put(domainEntry.getKey(), domain);
                }
                // Pick the non-replica PSC of the domain.
                if (CollectionUtils.isNotEmpty(domainInventory.getPscs())) {
                    // Takes any non-replica PSC. If every PSC is a replica, the domain maps to a
                    // null PSC ID. More than one PSC is logged as a migrated environment.
                    int numPscs = domainInventory.getPscs().size();
                    Psc domainPsc = domainInventory.getPscs().stream().filter(psc -> !psc.isReplica()).findAny().orElse(null);
                    String pscId = domainPsc == null ? null : domainPsc.getId();
                    logger.debug("Found PSC {} with ID {} for domain name {}, domain ID {} , number of PSCs associated with the domain: {}, is a migrated env?: {}",
                            domainPsc == null ? null : domainPsc.getDomain(), pscId, domain != null ? domain.getDomainName() : null, domain != null ? domain.domainId : null,
                            numPscs, numPscs > 1);
                    domainToPscIdMap.put(domainEntry.getKey(), pscId);
                }

                // A service of the same name from a later domain overwrites an earlier one. The
                // domain manager service is stored under the DM key rather than its own name.
                for (VcfService vcfService : safe(domainInventory.getVcfServices())) {
                    if (vcfService.getName() == VcfService.Type.DOMAIN_MANAGER) {
                        vcfServiceMap.put(VcfServiceType.DM.toString(), vcfService);
                    } else {
                        vcfServiceMap.put(vcfService.getName()
                                .toString(), vcfService);
                    }
                }

                // Only one SDDC Manager is kept. If several domains report one, the last domain
                // iterated wins.
                SddcManagerController sddcManagerController = domainInventory.getSddcManagerController();
                if (sddcManagerController != null) {
                    sddcManagerControllerHostName = sddcManagerController.getHostName();
                    vcfSddcManager = logicalInventoryAssemblers.toVcfSddcManager(sddcManagerController);
                }

                // Join with PSC entity to get datastore ID and VM name of PSC.
                Map<String, String> pscIdToDatastoreSourceId = new HashMap<>();
                // These maps are keyed by PSC ID. If two vCenters share a PSC, the later one's
                // values win. A PSC with no matching vCenter gets null for both values.
                Map<String, String> pscIdToVmName = new HashMap<>();
                // vCenters must be processed before PSCs because the PSC loop reads the join maps
                // filled here.
                for (Vcenter vcenterEntity : safe(domainInventory.getVcenters())) {
                    vcenterEntityMap.put(vcenterEntity.getId(), vcenterEntity);
                    pscIdToDatastoreSourceId.put(vcenterEntity.getPscId(), vcenterEntity.getDatastoreForVmDeploymentSourceId());
                    pscIdToVmName.put(vcenterEntity.getPscId(), vcenterEntity.getVmName());
                    VCenter vcenter = logicalInventoryAssemblers.toVcenter(vcenterEntity);
                    if (vcenter != null) {
                        logger.debug("Adding vCenter of type VC, id {} to vCenterMap", vcenter.getVCenterId());
                        vCenterMap.put(vcenter.getVCenterId(), vcenter);
                        // Failed-resource keys take the form "<software type>:<entity id>" and
                        // hold the current time in epoch milliseconds. A resource is marked as
                        // failed only when the assembler produced a model for it.
                        if (vcenterEntity.getStatus() != null && vcenterEntity.getStatus().equals(Status.ERROR)) {
                            logger.info("Adding vcenter {} to the failed resources", vcenterEntity.getId());
                            failedUpgradeResourceMap.put(BundleSoftwareType.VCENTER.toString() + ":" + vcenterEntity.getId(), System.currentTimeMillis());
                        }
                    }
                }
                for (Psc pscEntity : safe(domainInventory.getPscs())) {
                    pscEntityMap.put(pscEntity.getId(), pscEntity);
                    String datastoreSourceId = pscIdToDatastoreSourceId.get(pscEntity.getId());
                    String vmName = pscIdToVmName.get(pscEntity.getId());
                    VCenter vcenter = logicalInventoryAssemblers.toVcenter(pscEntity, datastoreSourceId, vmName);
                    if (vcenter != null) {
                        logger.debug("Adding vCenter of type PSC, ID: {} to vCenterMap ", vcenter.getVCenterId());
                        // PSCs share vCenterMap with vCenters, so an ID collision between them
                        // would let the PSC entry replace the vCenter entry.
                        vCenterMap.put(vcenter.getVCenterId(), vcenter);
                        if (pscEntity.getStatus() != null && pscEntity.getStatus().equals(Status.ERROR)) {
                            logger.info("Adding psc {} to the failed resources", pscEntity.getId());
                            failedUpgradeResourceMap.put(BundleSoftwareType.PSC.toString() + ":" + pscEntity.getId(), System.currentTimeMillis());
                        }
                    }
                }
                for (Host esxEntity : safe(domainInventory.getHosts())) {
                    esxiHostEntityMap.put(esxEntity.getId(), esxEntity);
                    EsxHost esx = logicalInventoryAssemblers.toEsxHost(esxEntity);
                    if (esx != null) {
                        // esxMap is a LinkedHashMap, so hosts keep the order in which the
                        // inventory listed them.
                        esxMap.put(esx.getEsxHostId(), esx);
                        // The cluster-to-host index is built only while this feature is on. A host
                        // needs both a cluster ID and a vCenter ID to be indexed.
                        if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support") &&
                            StringUtils.isNotBlank(esx.getClusterId()) && esx.getvCenterId() != null) {
                            List<String> hostList = clusterEsxHostsMap.get(esx.getClusterId());
                            if (hostList == null) {
                                hostList = new ArrayList<>();
                                clusterEsxHostsMap.put(esx.getClusterId(), hostList);
                            }
                            hostList.add(esx.getEsxHostId());
                        }
                        if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support") &&
                            esx.getvCenterId() != null) {
                            List<String> hostList = vCenterEsxHostsMap.get(esx.getvCenterId());
                            if (hostList == null) {
                                hostList = new ArrayList<>();
                                vCenterEsxHostsMap.put(esx.getvCenterId(), hostList);
                            }
                            hostList.add(esx.getEsxHostId());
                        }
                        // Only ERROR and SKIPPED statuses are recorded. Every other status leaves
                        // the host out of both resource maps.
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

                    for (com.vmware.vcf.inventory.rest.model.Cluster esxiClusterEntity : safe(domainInventory.getClusters())) {
                        esxiClusterEntityMap.put(esxiClusterEntity.getId(), esxiClusterEntity);
                        Cluster cluster = logicalInventoryAssemblers.toCluster(esxiClusterEntity, esxiClusterEntity.getName());
                        if (cluster != null) {
                            clusterMap.put(cluster.getId(), cluster);
                            // While the witness feature is on, a cluster that is no longer
                            // stretched drops any witness host kept from earlier loads.
                            if (featureRepository.isOn("feature.vcf.vgl-28985.lcm.vsan.witness.host.upgrade") && !cluster.isStretched()) {
                                vsanWitnessHostMap.remove(cluster.getId());
                            }
                        }
                        // Only a management-domain cluster flagged as default is recorded. The
                        // last such cluster seen wins.
                        if (com.vmware.vcf.inventory.rest.model.Domain.Type.MANAGEMENT == domainInventory.getDomain().getType() && Boolean.TRUE.equals(esxiClusterEntity.getIsDefault())) {
                            logger.debug("Found default cluster with ID {} on MGMT domain", esxiClusterEntity.getId());
                            defaultMgmtCluster = esxiClusterEntity;
                        }
                    }
                }

                // NSX clusters can be shared by several domains, so entity ID is used to
                // deduplicate them. A later domain reuses the model built for the first one and
                // still gets its own domain mapping.
                for (com.vmware.vcf.inventory.rest.model.NsxtCluster nsxtClusterEntity : safe(domainInventory.getNsxtClusters())) {
                    NsxtCluster nsxtCluster;
                    if (nsxtClusterEntityMap.containsKey(nsxtClusterEntity.getId())) {
                        logger.debug("Already added NSX Cluster Entity for other domain {}", nsxtClusterEntity);
                        nsxtCluster = inventoryNsxtClustersMap.get(nsxtClusterEntity.getClusterFqdn());
                    } else {
                        // The entity is registered before conversion. If the assembler then
                        // throws, the cluster is skipped here, and later domains take the "already
                        // added" branch for it.
                        nsxtClusterEntityMap.put(nsxtClusterEntity.getId(), nsxtClusterEntity);
                        try {
                            nsxtCluster = logicalInventoryAssemblers.toNsxtCluster(nsxtClusterEntity);
                        } catch (Exception e) {
                            logger.warn("Failed to load nsx {}, skip and continue to load inventory cache", nsxtClusterEntity.getId(), e);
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
                // The first domain to report an edge cluster with a given NSX ID keeps it.
                // Duplicates from later domains are ignored.
                for (NsxtEdgeCluster nsxtEdgeClusterEntity : safe(domainInventory.getNsxtEdgeClusters())) {
                    if (nsxtEdgeClusterEntityMap.containsKey(nsxtEdgeClusterEntity.getEdgeClusterNsxtId())) {
                        logger.debug("Already added NSX Edge Cluster Entity for other domain {}", nsxtEdgeClusterEntity);
                    } else {
                        nsxtEdgeClusterEntityMap.put(nsxtEdgeClusterEntity.getEdgeClusterNsxtId(), nsxtEdgeClusterEntity);
                    }
                }
                // Aria Automation is read only from the management domain, and only while this
                // feature is on. It is tied to the management vCenter found in the first pass.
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
                        // The lookup finds the management vCenter because this domain's vCenters
                        // were already added to vCenterMap earlier in this iteration.
                        vraVcenters.add(vCenterMap.get(managingVcenterId));
                        vraVcenterMap.put(vraEntity.getId(), vraVcenters);
                        vcenterVraMap.put(managingVcenterId, vra);
                    }
                }
                if (com.vmware.vcf.inventory.rest.model.Domain.Type.MANAGEMENT == domainInventory.getDomain().getType() && domainInventory.getVrslcm() != null) {
                    com.vmware.vcf.inventory.rest.model.Vrslcm vrslcmEntity = domainInventory.getVrslcm();
                    logger.info("Found VMware Aria Suite Lifecycle with id: {} and version: {}", vrslcmEntity.getId(), vrslcmEntity.getVersion());
                    vrslcm = logicalInventoryAssemblers.toVrslcm(vrslcmEntity, managingVcenterId);
                    // The map entry is written even when the assembler returns null.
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

                // Each HCX manager is indexed by its own ID. The per-domain map keeps only the
                // last manager assembled for that domain.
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

            // Reconciles pending ESXi upgrade targets against the freshly loaded host versions, so
            // this must run after the domain loop. A matching version means the upgrade is done
            // and the entry is removed. A lower current version makes the host report the target
            // version instead: for example, a host at 7.0.3 with target 8.0.1 is shown as 8.0.1. A
            // higher version also removes the entry. Targets for hosts not in this snapshot are
            // kept.
            Iterator<Entry<String, String>> esxUpgradeIterator = esxHostUpgradeVersionMap.entrySet()
                    .iterator();
            while (esxUpgradeIterator.hasNext()) {
                Entry<String, String> entry = esxUpgradeIterator.next();
                EsxHost esx = esxMap.get(entry.getKey());
                if (esx != null) {
                    if (esx.getVersion()
                            .equals(entry.getValue())) {
                        // Upgrade succeeds, remove from upgrade map
                        esxUpgradeIterator.remove();
                        continue;
                    }
                    // Exact string equality is checked first, and only unequal versions go through
                    // a numeric comparison.
                    VMwareProductVersion esxVer = new VMwareProductVersion(esx.getVersion());
                    VMwareProductVersion upgradeVer = new VMwareProductVersion(entry.getValue());
                    if (esxVer.compareTo(upgradeVer) < 0) {
                        // Report the pending upgrade version for the host
                        EsxHost updatedEsx = InternalFactory.createEsxHost(esx.getEsxHostId(), esx.getvRackId(),
                                esx.getvCenterId(), esx.getClusterId(), esx.getHostId(), esx.getHostName(), entry.getValue(),
                                esx.getMorId());
                        esxMap.put(entry.getKey(), updatedEsx);
                    } else {
                        // Remove it as upgrade has finished already
                        esxUpgradeIterator.remove();
                    }
                }
            }

            // NSX ALB clusters are handled in their own pass after all domains have been
            // processed. The version is written back into the inventory entity itself.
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
                                // If the version lookup fails, the cluster is still cached, using
                                // this fallback version string.
                                albCluster.setVersion("0.0.0.0");
                            }
                        }
                        nsxALBEntityMap.put(albCluster.getId(), albCluster);
                    });
                }
            }

            logger.info("current size {} and content of nsxManagerEntityMap \n {}", nsxManagerEntityMap.size() , nsxManagerEntityMap.keySet());
            // Audited NSX Manager entries whose key is no longer in the entity map are pruned. The
            // iterator's remove is used to avoid a concurrent modification error.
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
            // IDs are collected first and removed afterwards so the values view is not modified
            // during forEach. Presence is checked by VCF ID, but removal uses the resource ID,
            // because that is the audited map's key.
            Set<String> nsxtToRemove = new HashSet<>();
            auditedNsxtClusterMap.values().forEach(auditedNsxtCluster -> {
                if (!nsxtClusterEntityMap.containsKey(auditedNsxtCluster.getVcfId())) {
                    nsxtToRemove.add(auditedNsxtCluster.getResourceId());
                } else {
                    // Audited clusters that still exist are kept, with references to deleted
                    // domains stripped.
                    removeDeletedDomainIdsFromNsxtCluster(auditedNsxtCluster);
                }
            });
            nsxtToRemove.forEach(nsxtId -> auditedNsxtClusterMap.remove(nsxtId));
        } catch (Exception e) {
            logger.error("Error loading the vrm logical inventory", e);
        } finally {
            writeLock.unlock();
        }
        logger.trace("logical inventory loaded successfully");
        // These summary and trace logs read the maps after the lock has been released.
        if (logger.isDebugEnabled()) {
            // The vCenter count includes only VC-type entries and excludes PSCs stored in the same
            // map.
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

        // The elapsed time includes waiting for the write lock and the trace logging.
        log.debug("Took {}ms to conclude modify phase", (Instant.now().toEpochMilli() - modifyStartTime));
    }

}
