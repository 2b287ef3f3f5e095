package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.VcenterConfigFromDsl;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.InventoryDataServiceHelper;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.InventoryDataUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.ProductVersionDrift;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VCenterServerType;
import com.vmware.evo.sddc.lcm.model.internal.VsanWitnessHost;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.Host;
import com.vmware.vcf.inventory.rest.model.InventoryItem;
import com.vmware.vcf.inventory.rest.model.Psc;
import com.vmware.vcf.inventory.rest.model.Vcenter;
import com.vmware.vcf.query.vsphere.model.MoRef;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Slf4j
@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.InventoryClientImpl")
@Scope("singleton")
@Profile("production")
public class InventoryClientImpl extends InventoryClient {
    private static final Logger logger = LcmLogger.getLogger(InventoryClientImpl.class);

    @Autowired
    private LogicalInventoryAssemblers logicalInventoryAssemblers;
    @Autowired
    private LogicalInventoryClient logicalInventoryClient;
    @Autowired
    InventoryDataServiceHelper inventoryDataServiceHelper;
    @Autowired
    InventoryDataUtil inventoryDataUtil;
    @Autowired
    FeatureRepository featureRepository;
    @Autowired
    InventoryServiceAdapter inventoryServiceAdapter;

    /**
     * Every cache read below holds this shared read lock. It comes from the lock inherited from
     * InventoryClient.
     */
    private final Lock readLock = lock.readLock();

    // Cache of domains by domain ID.
    private Map<String, Domain> domainMap = new ConcurrentHashMap<>();
    // Cache of ESX hosts by host ID.
    private LinkedHashMap<String, EsxHost> esxMap = new LinkedHashMap<>();
    private Map<String, List<String>> clusterEsxHostsMap = new HashMap<>();
    private Map<String, List<String>> vCenterEsxHostsMap = new HashMap<>();

    // Cache for PSC and vCenter by vcenterID.
    private Map<String, VCenter> vCenterMap = Maps.newHashMap();
    // Cache of PSC entities by PSC ID, used to skip replica PSCs.
    private Map<String, Psc> pscEntityMap = Maps.newHashMap();

    private Map<String, String> domainToPscIdMap = Maps.newHashMap();

    private Map<String, Host> esxiHostEntityMap = Maps.newHashMap();
    private final Map<String, VsanWitnessHost> vsanWitnessHostMap = Maps.newHashMap();

    /**
     * Computes vCenter version drift for one domain and applies the resolved config to each of its
     * vCenters. Results go into domainToVcenterVersionDriftMap under the domain ID.
     */
    protected void processDomainVcenterVersionDrift(
            Map.Entry<String, DomainInventory> domainEntry,
            Optional<String> managingVcenterID,
            Map<String, Map<String, String>> oldVcenterIdToVcenterConfigMap,
            Map<String, List<ProductVersionDrift>> domainToVcenterVersionDriftMap
    ) {
        // The outer catch keeps a failure in one domain from stopping the caller's loop over the
        // other domains. That domain's drift is then left out of the result map.
        try {
            String domainId = domainEntry.getKey();
            DomainInventory domainInventory = domainEntry.getValue();
            //fetch the vcenter config
            Map<String, Map<String, String>> vCenterIdToVcenterConfigMap = new HashMap<>();
            List<String> vcenterIds = new ArrayList<>();
            for (Vcenter vcenter : safe(domainInventory.getVcenters())) {
                vcenterIds.add(vcenter.getId());
            }
            // The DSL is queried only through a known managing vCenter and only for a non-empty ID
            // list. Otherwise the map stays empty and every vCenter relies on fallback data.
            if (managingVcenterID.isPresent() && CollectionUtils.isNotEmpty(vcenterIds)) {
                // A failed DSL call is logged rather than rethrown, so the domain still goes
                // through the fallback path below.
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
                // The lookup result can be null when the DSL call failed or was skipped. In that
                // case the cached fallbackData from the previous sync is the only source for this
                // vCenter.
                Map<String, String> vcenterConfig = vCenterIdToVcenterConfigMap != null ?
                        vCenterIdToVcenterConfigMap.get(vcenter.getId()) : null;
                Map<String, String> fallbackData = oldVcenterIdToVcenterConfigMap.get(vcenter.getId());

                // Both sources must be missing before a vCenter is skipped. With fallback data
                // alone, detectVersionDrift reports nothing, but the cached config is still
                // applied.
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

                // Runs after drift detection, so the drift compares the DSL version with the
                // vCenter version as it stood before the update.
                inventoryDataUtil.applyVcenterConfigFromVcenter(vcenter, vcenterConfig, fallbackData
                );
            }
            // Domains without drift get no entry, so callers see only domains that have at least
            // one drifting vCenter.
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
     * Handles each domain in map iteration order on the calling thread. Each call swallows its own
     * errors, so one bad domain does not stop the rest.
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
     * Adds a drift entry only when the config map exists, holds a non-blank value under
     * versionKeyFromDsl, and that value differs from the entity's current version. For example, a
     * DSL version "8.0.3" against a cached "8.0.2" records (id, "8.0.2", "8.0.3"). A null current
     * version also counts as drift, because a non-blank string never equals null.
     */
    private <T> void detectVersionDrift(
            Map<String, String> configMap,
            T entity,
            Function<T, String> getIdFn,
            Function<T, String> getCurrentVersionFn,
            String versionKeyFromDsl,
            List<ProductVersionDrift> driftCollector) {

        // A null config map, a missing key or a blank version all end the chain quietly, so no
        // drift is reported.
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
     * Keys each inventory cluster by its source ID together with its vCenter ID. A source ID alone
     * can repeat across vCenters. If two clusters share both values, the later one overwrites the
     * earlier.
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

        // Rejects a null or empty ID before the cache lookup. An unknown ID throws
        // IllegalStateException instead of returning null.
        if (StringUtils.isEmpty(vcenterId)) {
            throw new IllegalArgumentException("VCenter ID cannot be null or empty");
        }
        VCenter vcenter = Optional.ofNullable(getVCenter(vcenterId))
                .orElseThrow(() -> new IllegalStateException(
                        "vCenter not found for ID: " + vcenterId));

        // The DSL lookup is used only when at least one of the two feature flags is on. With both
        // off, the cached appliance name is returned unchanged.
        if (featureRepository.isOff("feature.vcf.vgl-39762.scale.support")
                && featureRepository.isOff("feature.vcf.vgl-43403.sddcmanager.splitbrain")) {
            log.debug("Scale support and Split brain feature flags disabled, returning appliance name from LCM cache"
                    + " for vCenter {}: {}", vcenterId, vcenter.getApplianceName());
            return vcenter.getApplianceName();
        }

        Collection<VCenter> managementVCenters = getVCentersByDomainType(DomainType.MANAGEMENT);
        if (managementVCenters == null || managementVCenters.isEmpty()) {
            throw new IllegalStateException("No management vCenter found");
        }

        // The first management vCenter in the cache's iteration order is the one used to query the
        // DSL.
        VCenter mgmtVcenter = managementVCenters.iterator().next();

        // Falls back to the cached appliance name when the DSL gives no name, so a value is
        // returned whenever the vCenter is cached.
        return inventoryDataServiceHelper
                .getVcenterVMNameFromVcenter(vcenterId, mgmtVcenter.getVCenterId())
                .orElseGet(() -> {
                    log.debug("Using appliance name from LCM cache for vCenter {}: {}", vcenterId,
                            vcenter.getApplianceName());
                    return vcenter.getApplianceName();
                });
    }

    @Override
    public Collection<VCenter> getAllVCenters() {
        readLock.lock();
        try {
            Collection<VCenter> vcenters = Lists.newArrayList();
            for (VCenter vcenter : this.vCenterMap.values()) {
                // The map holds both VC and PSC entries, so callers asking for vCenters get only
                // the VC type.
                if (vcenter.getType() == VCenterServerType.VC) {
                    vcenters.add(vcenter);
                }
            }
            return vcenters;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public Collection<VCenter> getAllVCentersFromInventory() {

        // Reads straight from the inventory service, bypassing the cached maps and the read lock.
        // Results are gathered into a set, so assembled vCenters that are equal collapse into one.
        List<com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter> vCenters =
                inventoryServiceAdapter.getVcentersData();
        if (CollectionUtils.isEmpty(vCenters)) {
            return Collections.emptySet();
        }

        return vCenters.stream()
                .map(vcenterEntity -> logicalInventoryAssemblers.toVCenter(vcenterEntity))
                .collect(Collectors.toSet());
    }

    @Override
    public VCenter getVCenterForDomain(String domainId) {
        readLock.lock();
        try {
            for (VCenter vcenter : this.vCenterMap.values()) {
                // Returns the first VC-type entry whose domain ID matches case-insensitively, or
                // null when none matches.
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

    @Override
    public String getDefaultPscIdForMgmtDomain() {
        readLock.lock();
        try {
            // Returns the first management-domain PSC whose entity is not a replica. The PSC ID is
            // also the key into pscEntityMap.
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

    @Override
    @SuppressFBWarnings(value = "UL_UNRELEASED_LOCK_EXCEPTION_PATH", justification = "this is a false positive")
    public String getPscIdForDomain(String domainId) {
        // The lock is taken before the try block, so it is released only once acquisition has
        // succeeded.
        readLock.lock();
        logger.debug("Inside getPscIdForDomain {}", domainId);
        try {
            return this.domainToPscIdMap.get(domainId);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public EsxHost getEsxHost(String esxHostId) {
        EsxHost esx = null;
        readLock.lock();
        try {
            esx = esxMap.get(esxHostId);
            // On a cache miss, the host is fetched from the logical inventory and assembled. The
            // result is returned but not added to esxMap.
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

    @Override
    public EsxHost getEsxHostByHostName(String esxHostName) {
        EsxHost esx = null;
        readLock.lock();
        try {
            for (EsxHost esxHost : this.esxMap.values()) {
                // The first cached host whose name matches case-insensitively wins. Hosts without
                // a name never match.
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

    @Override
    public Collection<EsxHost> getAllEsxHosts() {
        readLock.lock();
        try {
            return this.esxMap.values();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public Collection<EsxHost> getAllEsxHostsOfCluster(String clusterId) {
        readLock.lock();
        try {
            // With the scale-support flag on, membership comes from the precomputed
            // cluster-to-host ID list instead of scanning every cached host. Host IDs are resolved
            // through esxMap in list order.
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
            // Matching is case-sensitive and null-safe, so a null clusterId selects hosts that
            // have no cluster.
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

    @Override
    public Collection<String> getAllEsxHostMorsOfCluster(String clusterId) {
        readLock.lock();
        try {
            // Returns source IDs (MORs) from the raw host entities, not cached EsxHost objects,
            // matched case-sensitively on cluster ID.
            Collection<String> esxMors = esxiHostEntityMap.values().stream()
                    .filter(esxiHostEntity -> Strings.CS.equals(esxiHostEntity.getClusterId(), clusterId))
                    .map(Host::getSourceId)
                    .collect(Collectors.toList());
            return esxMors;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public Collection<EsxHost> getSelectedEsxHostsOfCluster(String clusterId, Set<String> selectedHostIds) {
        readLock.lock();
        try {
            // A host must belong to the cluster and also have its ID in selectedHostIds. Selected
            // IDs from other clusters are ignored.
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

    @Override
    public Collection<EsxHost> getAllEsxHostsForVCenter(String vCenterId, boolean includeWitnessHost) {
        readLock.lock();
        try {
            // Witness hosts are recognised by matching host name against the names of the cached
            // vSAN witnesses. Null witness entries are skipped.
            Set<String> setOfWitnessHostName = vsanWitnessHostMap.values().stream()
                    .filter(v -> v != null)
                    .map(VsanWitnessHost::getName)
                    .collect(Collectors.toSet());

            // A blank vCenter ID always yields an empty list.
            if (StringUtils.isNotBlank(vCenterId)) {
                // With the scale-support flag on, the vCenter-to-host ID list is used, and IDs
                // with no cached host are dropped. Without the flag, all hosts are scanned with a
                // case-insensitive vCenter ID match.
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

    @Override
    public Collection<EsxHost> getStandaloneEsxHostsForVCenter(String vCenterId) {
        readLock.lock();
        try {
            Collection<EsxHost> standaloneEsxs = Lists.newArrayList();
            for (EsxHost esx : this.esxMap.values()) {
                // A standalone host is one under the given vCenter (case-insensitive) that has no
                // cluster ID.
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

    @Override
    public Collection<EsxHost> getStandaloneEsxHostsForVCenterWithWitnessFilter(String vCenterId, boolean onlyWitnessHost) {
        readLock.lock();
        try {
            // When onlyWitnessHost is false, all standalone hosts are returned, witnesses
            // included.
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
                // Keeps hosts that are both standalone under this vCenter and named as a vSAN
                // witness.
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

}
