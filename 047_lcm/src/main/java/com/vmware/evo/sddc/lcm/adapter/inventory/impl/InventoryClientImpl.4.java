package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.google.common.collect.Maps;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.VcenterConfigFromDsl;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.InventoryDataServiceHelper;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.InventoryDataUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.ProductVersionDrift;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.vcf.common.tracing.TraceRunnable;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.InventoryItem;
import com.vmware.vcf.inventory.rest.model.Vcenter;
import com.vmware.vcf.query.vsphere.client.VsphereQueryServiceUtil;
import com.vmware.vcf.query.vsphere.model.ClusterInfo;
import com.vmware.vcf.query.vsphere.model.ClusterQuerySpec;

import io.micrometer.tracing.Tracer;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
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
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Slf4j
@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.InventoryClientImpl")
@Scope("singleton")
@Profile("production")
public class InventoryClientImpl extends InventoryClient {

    private static final Logger logger = LcmLogger.getLogger(InventoryClientImpl.class);

    @Autowired(required = false)
    Tracer tracer;

    @Value("${lcm.inventory.thread.pool.size:4}")
    private int lcmInventoryThreadPoolSize;

    @Value("${lcm.inventory.thread.wait.timeout:60}")
    int lcmInventoryThreadWaitTimeoutSecond;

    @Autowired
    private VsphereQueryServiceUtil vsphereQueryServiceUtil;

    @Autowired
    InventoryDataServiceHelper inventoryDataServiceHelper;

    @Autowired
    InventoryDataUtil inventoryDataUtil;

    private final Lock readLock = lock.readLock();
    private Map<String, Vcenter> vcenterEntityMap = Maps.newHashMap();
    private Map<String, com.vmware.vcf.inventory.rest.model.Cluster> esxiClusterEntityMap = Maps.newHashMap();

    /**
     * Resolves the HCX Manager version of the domain, falling back on the cached version.
     *
     * @param domainInventory DomainInventory.
     * @param oldDomainToHcxManagerMap Map containing existing hcxManager objects associated with domainID
     */
    protected void processHCXVersionForDomainInventory(DomainInventory domainInventory,
                                                       Map<String, HcxManager> oldDomainToHcxManagerMap) {
        // safe() is expected to turn a null collection into an empty one before the emptiness
        // check.
        Collection<com.vmware.vcf.inventory.rest.model.HcxManager> hcxManagers =
            safe(domainInventory.getHcxManagers());
        if (CollectionUtils.isEmpty(hcxManagers)) {
            return;
        }
        // Only the first HCX Manager of the domain is resolved; any others keep their version
        // unchanged.
        com.vmware.vcf.inventory.rest.model.HcxManager hcxManager = hcxManagers.iterator().next();
        String hcxManagerVersion = inventoryDataServiceHelper.getHcxManagerVersion(hcxManager);
        if (!StringUtils.isEmpty(hcxManagerVersion)) {
            hcxManager.setVersion(hcxManagerVersion);
        } else {
            // Uses the cached version only when it is not blank; otherwise the manager is left
            // without a version and an error is logged.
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
        if (domainInventoryMap == null || domainInventoryMap.isEmpty()) {
            log.debug("domainInventoryMap is null or empty, skipping cluster info retrieval");
            return;
        }
        Map<String, com.vmware.vcf.inventory.rest.model.Cluster> oldClusterEntityMap;
        // Copies the cluster cache under the read lock so the worker threads read a stable
        // snapshot without holding the lock during the slow vCenter queries.
        readLock.lock();
        try {
            oldClusterEntityMap = new HashMap<>(esxiClusterEntityMap);
        } finally {
            readLock.unlock();
        }

        // Never more threads than domains; with two domains and the default size 4 only two
        // threads are created. The map is non-empty here, so the size is at least 1, as
        // newFixedThreadPool requires.
        int threadPoolSize = Math.min(domainInventoryMap.size(), lcmInventoryThreadPoolSize);

        // Custom thread factory for better thread naming
        ExecutorService executor;

        if (tracer != null) {
            // TraceRunnable.wrap carries the tracing context onto the pool threads when a Tracer
            // bean is present; daemon threads keep a stuck query from blocking JVM exit.
            executor = Executors.newFixedThreadPool(threadPoolSize, r -> {
                Runnable wrappedRunnable = TraceRunnable.wrap(r, this.tracer);
                // The name is taken at thread creation, so threads made in the same millisecond
                // share a name.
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

            // Runs every domain again, including those the parallel pass already finished, so
            // processDomainInventory must tolerate running twice for the same domain, possibly
            // while a stuck parallel task is still running.
            processDomainInventoriesSequentially(domainInventoryMap, oldClusterEntityMap);
        } finally {
            executor.shutdown();
            // Waits up to the timeout again, so a call can take about twice
            // lcmInventoryThreadWaitTimeoutSecond in all; tasks still running after that are
            // interrupted but not joined.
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
            List<String> clusterIds = clusters.stream()
                    .map(com.vmware.vcf.inventory.rest.model.Cluster::getId)
                    .toList();
            String domainId = domainInventory.getDomain().getId();
            long fetchStartTime = Instant.now().toEpochMilli();
            // Stays empty when the query fails, so every cluster then falls back to the cached
            // data in processClusterInfo.
            Map<String, ClusterInfo> clusterInfoMap = Collections.emptyMap();
            try {
                clusterInfoMap = vsphereQueryServiceUtil.queryClustersBatched(
                        getClusterIdMapping(clusters),
                        List.of(ClusterQuerySpec.Property.IS_STRETCHED, ClusterQuerySpec.Property.IS_COMPUTE));
                if (MapUtils.isNotEmpty(clusterInfoMap)) {
                    // Mutates clusterInfoMap with putAll, so the map returned by
                    // queryClustersBatched must be modifiable.
                    processClusterInfoForComputeOnlyCluster(clusterInfoMap, clusters);
                }
            } catch (Exception e) {
                log.error("Error in getting cluster info from vcenter for cluster list {} and domain ID {}",
                        clusters, domainId, e);
            }
            // Logged even when the query failed, so the time includes failed attempts.
            log.debug("DSL call (queryClusters) took {}ms to fetch all cluster information for clusters {} in " +
                    "domain {}.", Instant.now().toEpochMilli() - fetchStartTime, clusterIds, domainId);
            for (com.vmware.vcf.inventory.rest.model.Cluster cluster : clusters) {
                processClusterInfo(cluster, clusterInfoMap, oldClusterEntityMap);
            }
        } catch (Exception e) {
            // Catches everything so one bad domain cannot fail the future and force the whole
            // batch into the sequential fallback.
            log.error("Error processing domain inventory for domain {}",
                    domainInventory == null ? "null" : domainInventory.getDomain().getId(), e);
        }
    }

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

            // A second query asks only for the VSAN property of those clusters; its entries
            // replace the first result for the same IDs.
            Map<String, ClusterInfo> computeOnlyClusterInfoMap =
                    vsphereQueryServiceUtil.queryClustersBatched(
                            InventoryClientImpl.getClusterIdMapping(filteredClusters),
                            List.of(ClusterQuerySpec.Property.VSAN));
            if (MapUtils.isNotEmpty(computeOnlyClusterInfoMap)) {
                clusterInfoMap.putAll(computeOnlyClusterInfoMap);
            }
        }
    }

    private void processClusterInfo(com.vmware.vcf.inventory.rest.model.Cluster cluster,
                                    Map<String, ClusterInfo> clusterInfoMap,
                                    Map<String, com.vmware.vcf.inventory.rest.model.Cluster> oldClusterEntityMap) {
        try {
            String clusterId = cluster.getId();
            ClusterInfo latestClusterInfo = clusterInfoMap.get(clusterId);
            com.vmware.vcf.inventory.rest.model.Cluster fallbackData = oldClusterEntityMap.get(clusterId);

            // With either the fresh info or the cached cluster present, the apply step runs; a
            // null value is passed for whichever is missing.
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
        // Takes the first MANAGEMENT vCenter in map iteration order, so if several exist the
        // choice depends on that order; empty when there is none.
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
            // Returns a new mutable map instead of null so callers can always iterate or add to
            // it.
            return new HashMap<>();
        }
        Map<String, Map<String, String>> oldVcenterIdToVcenterConfigMap = new HashMap<>();
        // The old config is flattened into plain maps under the read lock, so the parallel tasks
        // never touch vcenterEntityMap.
        readLock.lock();
        try {
            for (Map.Entry<String, Vcenter> vcenterEntry : vcenterEntityMap.entrySet()) {
                Map<String, String> vcenterConfig = new HashMap<>();
                vcenterConfig.put(VcenterConfigFromDsl.VM_NAME.getValue(), vcenterEntry.getValue().getVmName());
                // Only the VM name and the deployment datastore source ID are kept as the previous
                // config for comparison.
                vcenterConfig.put(VcenterConfigFromDsl.DATASTORE_FOR_VM_DEPLOYMENT_SOURCE_ID.getValue(),
                        vcenterEntry.getValue().getDatastoreForVmDeploymentSourceId());
                oldVcenterIdToVcenterConfigMap.put(vcenterEntry.getKey(), vcenterConfig);
            }
            logger.debug("oldVcenterIdToVcenterConfigMap: {}", oldVcenterIdToVcenterConfigMap);
        } finally {
            readLock.unlock();
        }

        // Concurrent map because the pool threads and any still-running tasks after a timeout
        // write into it at the same time.
        Map<String, List<ProductVersionDrift>> domainToVcenterVersionDriftMap = new ConcurrentHashMap<>();
        Optional<String> managingVcenterID = findManagingVcenterId(domainInventoryMap);

        // Same sizing as the cluster pass: min(domain count, configured size), at least 1 because
        // an empty map returns earlier.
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

            // Reprocesses every domain after a parallel failure or timeout, so drift entries for a
            // domain may be written twice and timed-out tasks may still write concurrently into
            // the same map.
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

        // May be missing domains whose processing failed in both passes.
        return domainToVcenterVersionDriftMap;
    }

}
