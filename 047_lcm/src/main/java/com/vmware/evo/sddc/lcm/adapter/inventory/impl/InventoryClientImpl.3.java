package com.vmware.evo.sddc.lcm.adapter.inventory.impl;
import com.google.common.collect.Maps;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.HostConfigFromDsl;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.InventoryDataServiceHelper;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.InventoryDataUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.ProductVersionDrift;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.InternalFactory;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VCenterServerType;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.locking.rest.api.model.ResourceDetails;
import com.vmware.evo.sddc.locking.rest.api.model.ResourceLockDetails;
import com.vmware.evo.sddc.locking.rest.api.model.ResourceType;
import com.vmware.evo.sddc.locking.rest.api.model.VcfClientContext;
import com.vmware.vcf.common.tracing.TraceRunnable;
import com.vmware.vcf.domaincapabilities.model.DomainCapabilities;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.Host;
import com.vmware.vcf.query.vsphere.VsphereQueryService;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vcf.query.vsphere.util.HostQueryModelConverter;

import io.micrometer.tracing.Tracer;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component(value = "com.vmware.evo.sddc.lcm.adapter.inventory.impl.InventoryClientImpl")
@Scope("singleton")
@Profile("production")
@Slf4j
public class InventoryClientImpl extends InventoryClient {

    private final static Logger logger = LcmLogger.getLogger(InventoryClientImpl.class);

    @Autowired(required = false)
    Tracer tracer;

    @Value("${lcm.inventory.thread.pool.size:4}")
    private int lcmInventoryThreadPoolSize;

    @Value("${lcm.inventory.thread.wait.timeout:60}")
    int lcmInventoryThreadWaitTimeoutSecond;

    @Autowired
    private LogicalInventoryClient logicalInventoryClient;

    @Autowired
    private VsphereQueryService vsphereQueryService;

    @Autowired
    InventoryDataServiceHelper inventoryDataServiceHelper;

    @Autowired
    InventoryDataUtil inventoryDataUtil;

    @Autowired
    FeatureRepository featureRepository;

    private final Lock readLock = lock.readLock();

    private Map<String, Domain> domainMap = new ConcurrentHashMap<>();

    private Map<String, Cluster> clusterMap = Maps.newHashMap();

    private Map<String, VCenter> vCenterMap = Maps.newHashMap();

    private Map<String, DomainCapabilities> domainCapabilitiesMap = new ConcurrentHashMap<>();

    private Map<String, Host> esxiHostEntityMap = Maps.newHashMap();

    private Map<String, HcxManager> domainToHcxManagerMap = Maps.newHashMap();

    /**
     * Sets the managing vCenter on every non-management VC that has none yet.
     */
    private void rebuildVcenterMap(String managingVcenterId) {
        // Entries are replaced through replace() while iterating values(). This changes only the
        // value of an existing key, so the key set is never structurally modified during the loop.
        for (VCenter vcenter : vCenterMap.values()) {
            if (vcenter.getType() == VCenterServerType.VC && vcenter.getDomainType() != DomainType.MANAGEMENT
                    && vcenter.getManagingVcenterId() == null) {
                // The VCenter is rebuilt through the factory with every field copied except
                // managingVcenterId. The local variable is reassigned and the map is updated by
                // key.
                vcenter = InternalFactory.createVCenter(VCenterServerType.VC, vcenter.getVCenterId(),
                        vcenter.getDomainType(), vcenter.getDomainId(), vcenter.getVersion(),
                        vcenter.getApplianceName(), managingVcenterId, vcenter.getHostName(),
                        vcenter.getDatastoreForVmDeploymentSourceId());
                vCenterMap.replace(vcenter.getVCenterId(), vcenter);
            }
        }
    }

    /**
     * Turns a null collection into an empty list so for-each loops over optional inventory lists
     * never throw.
     */
    private <T> Collection<T> safe(Collection<T> other){
        return other == null ? Collections.emptyList() : other;
    }

    @Override
    public Collection<Domain> getAllDomains() {
        readLock.lock();
        try {
            // Returns a live view of the concurrent map. The read lock only guards the call
            // itself, and callers see later changes to the map.
            return domainMap.values();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public DomainCapabilities getDomainCapability(String domainId) {
        return domainCapabilitiesMap.get(domainId);
    }

    @Override
    public void updateDomainCapability(List<DomainCapabilities> allDomainCapabilities) {
        // The map is cleared before it is refilled, so a concurrent getDomainCapability may
        // briefly return null. A duplicate domain ID keeps the last entry in the list.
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
        if (domainInventoryMap == null || domainInventoryMap.isEmpty()) {
            logger.debug("domainInventoryMap is null or empty, skipping host config retrieval");
            return new HashMap<>();
        }

        // Host names are copied out of esxiHostEntityMap under the read lock, so worker threads
        // read this private snapshot and never touch the shared map without the lock.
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

        // Worker threads write to this map concurrently, so it must stay a ConcurrentHashMap. Only
        // domains with at least one drift get an entry.
        Map<String, List<ProductVersionDrift>> domainToHostVersionDriftMap = new ConcurrentHashMap<>();

        // Pool size never exceeds the number of domains, and the empty-map return above guarantees
        // it is at least 1; newFixedThreadPool rejects a size of 0.
        int threadPoolSize = Math.min(domainInventoryMap.size(), lcmInventoryThreadPoolSize);
        ExecutorService executor;
        if (this.tracer != null) {
            executor = Executors.newFixedThreadPool(threadPoolSize, r -> {
                // Each task is wrapped so it runs under the caller's tracing context. This only
                // happens when a Tracer bean exists, because the field is optional.
                Runnable wrappedRunnable = TraceRunnable.wrap(r, this.tracer);
                // Thread names use the creation time in milliseconds, so several threads made in
                // the same millisecond share a name. The threads are daemons, so a stuck worker
                // does not keep the JVM alive.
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

            List<CompletableFuture<Void>> futures = domainEntries.stream()
                    .map(domainEntry -> CompletableFuture.runAsync(
                            () -> processDomainHostVersionDrift(domainEntry, oldHostIdToHostConfigMap, domainToHostVersionDriftMap),
                            executor))
                    .collect(Collectors.toList());

            // Waits at most lcmInventoryThreadWaitTimeoutSecond for all domains together, not per
            // domain. On timeout the catch below reruns every domain sequentially, while tasks
            // already running may keep writing to the same result map.
            CompletableFuture.allOf(futures.toArray(new CompletableFuture[0]))
                    .get(lcmInventoryThreadWaitTimeoutSecond, TimeUnit.SECONDS);

            logger.debug("Successfully processed {} domain inventories in parallel for host inventory", domainInventoryMap.size());
        } catch (Exception e) {
            logger.error("Error in parallel processing of domain inventories for host inventory", e);
            // The sequential pass repeats all domains, including ones that already finished in
            // parallel. Results are keyed by domain ID with put, so a rerun overwrites that
            // domain's drift list rather than adding a second one.
            processDomainHostVersionDriftSequentially(domainInventoryMap, oldHostIdToHostConfigMap, domainToHostVersionDriftMap);
        } finally {
            // Shutdown runs on both the success and the fallback path. awaitTermination can block
            // for up to another full timeout before shutdownNow interrupts the workers that are
            // still running.
            executor.shutdown();
            try {
                if (!executor.awaitTermination(lcmInventoryThreadWaitTimeoutSecond, TimeUnit.SECONDS)) {
                    logger.warn("Forcing executor shutdown for host inventory processing");
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                logger.warn("Interrupted while waiting for executor shutdown");
                executor.shutdownNow();
                // Restores the interrupt flag so callers can still see that the thread was
                // interrupted after shutdownNow.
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

        // Every failure for a domain is caught and logged here, so one bad domain never fails the
        // whole future. Because of this, allOf only falls back to the sequential pass on a timeout
        // or an interruption.
        try {
            String domainId = domainEntry.getKey();
            DomainInventory domainInventory = domainEntry.getValue();
            List<String> esxIds = new ArrayList<>();
            Map<String, MoRef> hostMoRefByEsxiId = new HashMap<>();
            for (Host host : safe(domainInventory.getHosts())) {
                esxIds.add(host.getId());
                MoRef hostMoRef = new MoRef(host.getSourceId(), host.getVcenterId());
                hostMoRefByEsxiId.put(host.getId(), hostMoRef);
            }

            // The map stays empty when the domain has no hosts or the vCenter call throws. In that
            // case each host can only use the cached fallback data.
            Map<String, Map<String, String>> hostIdToHostConfigMap = Map.of();
            if (CollectionUtils.isNotEmpty(esxIds)) {
                try {
                    hostIdToHostConfigMap = inventoryDataServiceHelper.getHostConfigFromVcenter(esxIds,
                            hostMoRefByEsxiId, domainId);
                } catch (Exception e) {
                    // Uses domainInventory.getDomain().getId() rather than domainId, so if
                    // getDomain() returns null this throws, and the outer catch handles it.
                    logger.error("Error while getting data from vCenter for host list {} and domain id {}",
                            esxIds, domainInventory.getDomain().getId(), e);
                }
            }

            List<ProductVersionDrift> hostVersionDrift = new ArrayList<>();

            for (Host host : safe(domainInventory.getHosts())) {
                // The helper may return null, so a null map is treated the same as a host that is
                // missing from the response.
                Map<String, String> hostConfig = (hostIdToHostConfigMap != null)
                        ? hostIdToHostConfigMap.get(host.getId())
                        : null;
                Map<String, String> fallbackData = oldHostIdToHostConfigMap.get(host.getId());

                // Drift detection and the config update run when either the fresh vCenter data or
                // the cached data exists. hostConfig may be null here, with fallbackData as the
                // only source.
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

            if (CollectionUtils.isNotEmpty(hostVersionDrift)) {
                domainToHostVersionDriftMap.put(domainId, hostVersionDrift);
            }

        } catch (Exception e) {
            logger.error("Error processing domain inventory for host, domain {}",
                    domainEntry == null ? "null" : domainEntry.getKey(), e);
        }
    }

    @Override
    public void releaseDeploymentLock() {
        try {
            Collection<ResourceLockDetails> response = logicalInventoryClient.getResourceLocks(ResourceType.DEPLOYMENT);
            for (ResourceLockDetails res : response) {
                log.debug("Deployment lock response: {}", res);
                String status = res.getStatus();
                // status.equals will throw if a lock has a null status, and the outer catch would
                // then skip all remaining locks. Only locks whose status is exactly "ACTIVE" are
                // released.
                if(status.equals("ACTIVE")) {
                    log.debug("Lock status is active");
                    try {
                        VcfClientContext clientContext = new VcfClientContext();
                        clientContext.setServiceIdentifier(VcfServiceType.LCM.toString());
                        ResourceDetails resourceDetails = new ResourceDetails();
                        resourceDetails.setDescription("Acquired DEPLOYMENT level lock for upgrades");
                        resourceDetails.setResourceType(ResourceType.DEPLOYMENT);
                        resourceDetails.setVcfClientContext(clientContext);
                        // The release request names only the DEPLOYMENT type and the LCM service,
                        // not a particular lock ID. Each active entry therefore sends the same
                        // request.
                        logicalInventoryClient.releaseResourceLock(resourceDetails);
                    } catch (Exception e) {
                        // A failed release is logged and the loop moves on to the next lock.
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
            // Clusters without a sourceId are left out of the vCenter query. They can then only
            // get a name from the cache lookup by ID.
            Set<String> clusterSourceIds = clusters.stream()
                    .filter(cluster -> Objects.nonNull(cluster.getSourceId()))
                    .map(com.vmware.vcf.inventory.rest.model.Cluster::getSourceId)
                    .collect(Collectors.toSet());

            Map<String, String> clusterMoidToClusterNameMap = new HashMap<>();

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
                    // Name precedence: with the feature off, the inventory name is kept. With it
                    // on, the vCenter name is used first, then the cached LCM name. If neither is
                    // found, the name is set to null.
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
        // One batched query per domain, which resolves cluster MOIDs to their names.
        Map<String, String> clusterMoidToClusterNameMap = vsphereQueryService.getNamesFromVcenter(clusterSourceIds,
                vcenterId, HostQueryModelConverter.ResourceType.CLUSTER_COMPUTE_RESOURCE);
        log.debug("Fetched clusterMoidToClusterInfoMap: {}", clusterMoidToClusterNameMap);
        log.debug("Took {}ms to fetch all cluster information for domain {}",
                Instant.now().toEpochMilli() - fetchStartTime, domain);
        return clusterMoidToClusterNameMap;
    }

    /**
     * Reads the HCX manager cache into a snapshot under the read lock, then processes each domain
     * in parallel. It falls back to one sequential pass on a timeout or an interruption, with the
     * same shutdown rules as the host path.
     */
    public void getHcxManagerVersionMap(Map<String, DomainInventory> domainInventoryMap) {

        Map<String, HcxManager> oldDomainToHcxManagerMap;
        readLock.lock();
        try {
            // The copy is taken so worker threads read a stable snapshot rather than the shared
            // map.
            oldDomainToHcxManagerMap = new HashMap<>(domainToHcxManagerMap);
        } finally {
            readLock.unlock();
        }

        log.trace("processing {} domain inventories to fetch HCX versions in parallel", domainInventoryMap.size());
        // Unlike the host path, this method has no early return for an empty map, so Math.max(1,
        // ...) keeps the pool size legal when domainInventoryMap is empty.
        int threadPoolSize = Math.max(1, Math.min(domainInventoryMap.size(), lcmInventoryThreadPoolSize));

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
}
