package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.google.common.collect.Maps;
import com.vmware.evo.sddc.lcm.adapter.inventory.LogicalInventorySyncService;
import com.vmware.evo.sddc.lcm.events.CompatibilitySaveEvent;
import com.vmware.evo.sddc.lcm.events.ProductVersionDriftEvent;
import com.vmware.evo.sddc.lcm.model.ProductVersionDrift;
import com.vmware.vcf.actuator.ControllableScheduledTask;
import com.vmware.vcf.actuator.ControllableScheduledTaskDelegate;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.Domain;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.DomainInventoryOptimized;
import com.vmware.vcf.inventory.rest.model.Host;
import com.vmware.vcf.inventory.rest.model.HostAttributes;
import com.vmware.vcf.inventory.rest.model.Status;
import com.vmware.vcf.rest.api.model.v1.hosts.HostNetwork;
import com.vmware.vcf.rest.api.model.v1.hosts.PhysicalNic;
import com.vmware.vcf.rest.api.model.v1.sddcmanagers.ApplianceInfo;

import jakarta.annotation.PostConstruct;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import lombok.Generated;
import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.annotation.Profile;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Profile("production")
@Component
@Slf4j
public class LogicalInventorySyncServiceImpl
        extends LogicalInventorySyncService
        implements ControllableScheduledTask {
    private static final String SCHEDULED_TASK_NAME = "inventorySync";
    private final ControllableScheduledTaskDelegate controllableScheduledTaskDelegate =
            new ControllableScheduledTaskDelegate();

    private final InventoryClientImpl inventoryClientImpl;
    private final LogicalInventoryClient logicalInventoryClient;
    private final ApplicationEventPublisher eventPublisher;
    private final FeatureRepository featureRepository;
    private final LogicalInventoryAssemblers logicalInventoryAssemblers;

    @Value("${lcm.cache.trigger.poll.configured:true}")
    boolean isLcmCacheTriggerPollConfigured;

    @Value("${lcm.cache.use.optimized.domain.inventory:false}")
    boolean lcmCacheUseOptimizedDomainInventory;

    @Value("${lcm.inventory.thread.wait.timeout:60}")
    int lcmInventoryThreadWaitTimeoutSecond;

    @Value("${lcm.inventory.thread.pool.size:4}")
    private int lcmInventoryThreadPoolSize;

    private CacheRefreshTriggerImpl cacheRefreshTrigger;
    @Getter(onMethod_ = @Override)
    @Setter
    private CacheBatchControlImpl cacheBatchControl;

    private boolean hasInventoryError = false;


    @Autowired
    public LogicalInventorySyncServiceImpl(final InventoryClientImpl inventoryClientImpl,
                                           final LogicalInventoryClient logicalInventoryClient,
                                           final ApplicationEventPublisher eventPublisher,
                                           final FeatureRepository featureRepository,
                                           final LogicalInventoryAssemblers logicalInventoryAssemblers) {

        this.inventoryClientImpl = inventoryClientImpl;
        this.logicalInventoryClient = logicalInventoryClient;
        this.eventPublisher = eventPublisher;
        this.featureRepository = featureRepository;
        this.logicalInventoryAssemblers = logicalInventoryAssemblers;

        cacheRefreshTrigger = new CacheRefreshTriggerImpl();
        cacheBatchControl = new CacheBatchControlImpl();
    }

    // Any needed config information is now available
    @PostConstruct
    public void init() {
        if ((featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) &&
                (isLcmCacheTriggerPollConfigured)) {

            cacheRefreshTrigger.setTriggerPoolConfigured();
        }
    }

    // Inventory sync task
    @Override
    @Scheduled(
            fixedDelayString = "${lcm.inventory.sync.interval:300000}",
            initialDelayString = "${lcm.inventory.sync.delay:5000}"
    )
    public synchronized void sync() {
        // lock to avoid concurrent synchronization
        if (controllableScheduledTaskDelegate.isDisabled()) {
            log.info("{} is disabled", getName());
            return;
        }

        if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
            if (!cacheRefreshTrigger.isRefreshAllowed()) {
                log.debug("Skipping logical inventory sync - cache trigger not set");
                return;
            }

            // Cache refresh triggered previously
            // Check batch control is OK to refresh inventory cache
            if (cacheBatchControl.paused()) {
                log.debug("Skipping logical inventory sync - batch control paused inventory " +
                        "cache refresh");
                return;
            }

            cacheRefreshTrigger.clearRefreshTrigger();
        }

        syncLogicalInventory();
        // Generate compatibility save event to initiate a compatibility save operation
        eventPublisher.publishEvent(new CompatibilitySaveEvent(true));
    }

    // Long poll task which is executed every hour by default. This can also be configured by
    // changing the value of the configuration property "lcm.inventory.sync.long.poll.interval"
    @Scheduled(
        fixedDelayString = "${lcm.inventory.sync.long.poll.interval:3600000}",
        initialDelayString = "${lcm.inventory.sync.long.poll.delay:1000}"
    )
    public synchronized void longPoll() {
        if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
            cacheRefreshTrigger.longPoll();
        }
    }

    protected Host fromHost(com.vmware.vcf.rest.api.model.v1.hosts.Host v1Host,
                            String vcenterId) {
        Host host = new Host();
        host.setId(v1Host.getId());
        host.setHostName(v1Host.getFqdn());
        host.setDomainId(v1Host.getDomain() == null ? null : v1Host.getDomain().getId());
        host.setVcenterId(vcenterId);
        host.setClusterId(v1Host.getCluster() == null ? null : v1Host.getCluster().getId());
        host.setNetworkPoolId(
                v1Host.getNetworkpool() == null ? null : v1Host.getNetworkpool().getId());
        host.setStatus(Status.valueOf(v1Host.getConfigurationStatus()));
        host.setVersion(v1Host.getEsxiVersion());
        host.setDirty(false);

        HostAttributes hostAttr = new HostAttributes();
        hostAttr.setVendor(v1Host.getHardwareVendor());
        hostAttr.setModel(v1Host.getHardwareModel());
        hostAttr.setHybrid(v1Host.getHybrid());
        host.setHostAttributes(hostAttr);

        HostAttributes.CpuInfo cpuInfo = new HostAttributes.CpuInfo();
        if (v1Host.getCpu() != null) {
            cpuInfo.setNumCpuCores(Optional.ofNullable(v1Host.getCpu().getCores()).orElse(0));
            cpuInfo.setTotalFrequencyMHz(Optional.ofNullable(v1Host.getCpu().getFrequencyMHz())
                    .orElse(0.0));
            cpuInfo.setUsedFrequencyMHz(Optional.ofNullable(v1Host.getCpu().getUsedFrequencyMHz())
                    .orElse(0.0));
            cpuInfo.setCpuPackages(new ArrayList<>());
            if (v1Host.getCpu().getCpuCores() != null) {
                for (com.vmware.vcf.rest.api.model.v1.hosts.CpuCore cpuCore
                        : v1Host.getCpu().getCpuCores()) {
                    HostAttributes.CpuPackage cpuPack = new HostAttributes.CpuPackage();
                    cpuPack.setVendor(cpuCore.getManufacturer());
                    cpuPack.setModel(cpuCore.getModel());
                    cpuPack.setFrequencyMHz(Optional.ofNullable(cpuCore.getFrequencyMHz())
                            .orElse(0.0));
                    cpuInfo.getCpuPackages().add(cpuPack);
                }
            }
        } else {
            cpuInfo.setNumCpuCores(0);
            cpuInfo.setTotalFrequencyMHz(0.0);
            cpuInfo.setUsedFrequencyMHz(0.0);
            cpuInfo.setCpuPackages(Collections.emptyList());
        }
        hostAttr.setCpuInfo(cpuInfo);

        HostAttributes.StorageInfo storageInfo = new HostAttributes.StorageInfo();
        if (v1Host.getStorage() != null) {
            storageInfo.setTotalCapacityMB(Optional.ofNullable(
                            v1Host.getStorage().getTotalCapacityMB())
                    .orElse(0.0));
            storageInfo.setUsedCapacityMB(
                    Optional.ofNullable(v1Host.getStorage().getUsedCapacityMB())
                            .orElse(0.0));

            storageInfo.setScsiDisks(new ArrayList<>());
            for (com.vmware.vcf.rest.api.model.v1.hosts.Disk disk
                    : v1Host.getStorage().getDisks()) {
                HostAttributes.ScsiDisk scsiDisk = new HostAttributes.ScsiDisk();
                scsiDisk.setSsd(disk.getDiskType().equals("FLASH"));
                scsiDisk.setCapacityMB(Optional.ofNullable(disk.getCapacityMB()).orElse(0.0));
                scsiDisk.setType(disk.getDiskType());
                storageInfo.getScsiDisks().add(scsiDisk);
            }

            HostAttributes.DatastoreInfo datastoreInfo = new HostAttributes.DatastoreInfo();
            datastoreInfo.setDatastoreType(v1Host.getDatastoreType());
            storageInfo.setDatastoreInfo(List.of(datastoreInfo));
        } else {
            storageInfo.setTotalCapacityMB(0.0);
            storageInfo.setUsedCapacityMB(0.0);
            storageInfo.setScsiDisks(Collections.emptyList());
        }
        hostAttr.setStorageInfo(storageInfo);

        HostAttributes.MemoryInfo memoryInfo = new HostAttributes.MemoryInfo();
        if (v1Host.getMemory() != null) {
            memoryInfo.setTotalMemoryMB(Optional.ofNullable(
                    v1Host.getMemory().getTotalCapacityMB()).orElse(0.0));
            memoryInfo.setUsedMemoryMB(Optional.ofNullable(
                    v1Host.getMemory().getUsedCapacityMB()).orElse(0.0));
        } else {
            memoryInfo.setTotalMemoryMB(0.0);
            memoryInfo.setUsedMemoryMB(0.0);
        }
        hostAttr.setMemoryInfo(memoryInfo);

        HostAttributes.NetworkInfo networkInfo = new HostAttributes.NetworkInfo();
        networkInfo.setNetworks(new ArrayList<>());
        if (v1Host.getHostNetworks() != null) {
            for (HostNetwork hostNetworks : v1Host.getHostNetworks()) {
                HostAttributes.HostNetwork network = new HostAttributes.HostNetwork();
                network.setMtu(Optional.ofNullable(hostNetworks.getMtu()).orElse(0));
                network.setVlanId(Optional.ofNullable(hostNetworks.getVlanId()).orElse(0));
                network.setType(HostAttributes.HostNetworkType.valueOf(hostNetworks.getType()));
                networkInfo.getNetworks().add(network);
            }
        }
        hostAttr.setNetworkInfo(networkInfo);
        hostAttr.setPhysicalNics(new ArrayList<>());
        if (v1Host.getPhysicalNics() != null) {
            for (PhysicalNic physicalNic : v1Host.getPhysicalNics()) {
                HostAttributes.PhysicalNic pnic = new HostAttributes.PhysicalNic();
                pnic.setDeviceName(physicalNic.getDeviceName());
                pnic.setMacAddress(physicalNic.getMacAddress());
                pnic.setSpeed(physicalNic.getSpeed() == null ? 0 : Math.toIntExact(
                        physicalNic.getSpeed().longValue()));
                hostAttr.getPhysicalNics().add(pnic);
            }
        }
        hostAttr.setGpuInfos(new ArrayList<>());
        if (v1Host.getGpus() != null) {
            for (com.vmware.vcf.rest.api.model.v1.hosts.Gpu gpu
                    : v1Host.getGpus()) {
                HostAttributes.GpuInfo gpuInfo = new HostAttributes.GpuInfo();
                gpuInfo.setDeviceName(gpu.getDeviceName());
                gpuInfo.setVendorName(gpu.getVendorName());
                hostAttr.getGpuInfos().add(gpuInfo);
            }
        }
        return host;
    }

    protected Map<String, DomainInventory> getDomainInventoryMap() {
        Map<String, DomainInventory> domainInventoryMap = new ConcurrentHashMap<>();
        Collection<Domain> domainEntities = logicalInventoryClient.getDomainsWithRetries();

        if (domainEntities == null || domainEntities.isEmpty()) {
            log.debug("Skipping domain inventory retrieval as domainEntities is null or empty from getDomainsWithRetries API");
            hasInventoryError = true;
            return domainInventoryMap;
        }

        log.info("Starting parallel domain inventory fetch for {} domains using virtual threads",
                domainEntities.size());

        // Create virtual thread executor for parallel processing
        ExecutorService executor = Executors.newVirtualThreadPerTaskExecutor();

        try {
            // Convert immutable collection to mutable list
            List<Domain> domainList = new ArrayList<>(domainEntities);

            // Use CompletableFuture for coordination with virtual threads
            List<CompletableFuture<Void>> futures = domainList.stream()
                    .map(domainEntity -> CompletableFuture.runAsync(() -> {
                        try {
                            // Submit to executor and wait with timeout
                            CompletableFuture<Map.Entry<String, DomainInventory>> domainFuture =
                                    CompletableFuture.supplyAsync(() ->
                                            processDomainInventory(domainEntity), executor);

                            Map.Entry<String, DomainInventory> result =
                                    domainFuture.get(lcmInventoryThreadWaitTimeoutSecond,
                                            TimeUnit.SECONDS);

                            if (result != null && result.getValue() != null) {
                                domainInventoryMap.put(result.getKey(), result.getValue());
                                log.debug(
                                        "Successfully retrieved inventory for domain: {} (id: {})",
                                        domainEntity.getName(), domainEntity.getId());
                            }
                        } catch (TimeoutException e) {
                            log.warn(
                                    "Timeout retrieving inventory for domain: {} (id: {}) after {} seconds",
                                    domainEntity.getName(), domainEntity.getId(),
                                    lcmInventoryThreadWaitTimeoutSecond);
                            hasInventoryError = true;
                        } catch (Exception e) {
                            log.warn("Failed to retrieve inventory for domain: {} (id: {})",
                                    domainEntity.getName(), domainEntity.getId(), e);
                            hasInventoryError = true;
                        }
                    }, executor))
                    .collect(Collectors.toList());

            // Wait for all futures to complete with an overall timeout
            long totalTimeout = (long) lcmInventoryThreadWaitTimeoutSecond * 2;
            try {
                CompletableFuture.allOf(futures.toArray(new CompletableFuture[0]))
                        .get(totalTimeout, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                log.warn(
                        "Overall timeout reached after {} seconds. Proceeding with {} successfully retrieved domains out of {}",
                        totalTimeout,
                        domainInventoryMap.size(), domainList.size());
                hasInventoryError = true;
            }

            log.info("Successfully processed {}/{} domains in parallel using virtual threads",
                    domainInventoryMap.size(),
                    domainList.size());

        } catch (Exception e) {
            log.error(
                    "Error in parallel processing of domain inventories. Retrieved {}/{} domains before error.",
                    domainInventoryMap.size(),
                    domainEntities.size(), e);
            hasInventoryError = true;

            // Instead of failing completely, return what we have
            if (!domainInventoryMap.isEmpty()) {
                log.info("Returning {} successfully retrieved domains despite errors",
                        domainInventoryMap.size());
                return domainInventoryMap;
            }

            // Only in the case of complete failure, fall back to sequential processing
            log.warn("No domains retrieved successfully, falling back to sequential processing");
            hasInventoryError = false; // Reset for retry
            return getDomainInventoryMapSequentially(domainEntities);
        } finally {
            // Properly shutdown the executor
            executor.shutdown();
            try {
                if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                    log.warn("Forcing executor shutdown for domain inventory processing");
                    List<Runnable> droppedTasks = executor.shutdownNow();
                    if (!droppedTasks.isEmpty()) {
                        log.warn("Dropped {} pending tasks during shutdown", droppedTasks.size());
                    }
                }
            } catch (InterruptedException e) {
                log.warn("Interrupted while waiting for executor shutdown");
                executor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }

        return domainInventoryMap;
    }

    /**
     * Process inventory for a single domain
     *
     * @param domainEntity the domain entity
     * @return Map entry with domain ID and inventory, or null if failed
     */
    private Map.Entry<String, DomainInventory> processDomainInventory(Domain domainEntity) {
        try {
            DomainInventory domainInventory;

            log.debug("Get inventory for domain: {} with id: {}",
                    domainEntity.getName(), domainEntity.getId());

            // If this domain has batch refresh not set, then don't get the inventory info for it
            if (!cacheBatchControl.cacheRefreshAllowedByBatchControl(domainEntity.getId())) {
                log.debug("Get inventory for domain: {} with id: {} is disallowed due to batch " +
                                "control",
                        domainEntity.getName(),
                        domainEntity.getId());
                return null; // Skip this domain
            }

            // Domain refresh is allowed; Get the inventory info for the domain
            try {
                if (lcmCacheUseOptimizedDomainInventory &&
                        (featureRepository.isOn("feature.vcf.vgl-43403.sddcmanager.splitbrain") ||
                                featureRepository.isOn("feature.vcf.vgl-39762.scale.support"))) {
                    DomainInventoryOptimized domainInventoryOptimized =
                            logicalInventoryClient
                                    .getDomainInventoryOptimizedWithRetries(domainEntity.getId());
                    domainInventory = null;
                    if (domainInventoryOptimized != null) {
                        domainInventory =
                                logicalInventoryAssemblers.fromDomainInventoryOptimized(
                                        domainInventoryOptimized, domainEntity);
                    }
                } else {
                    domainInventory =
                            logicalInventoryClient.getDomainInventoryWithRetries(
                                    domainEntity.getId());
                }
            } catch (Exception e) {
                // Log but don't fail - just skip this domain
                log.warn("Failed to get inventory for domain: {} with id: {}",
                        domainEntity.getName(),
                        domainEntity.getId(), e);
                hasInventoryError = true;
                return null;
            }

            return Map.entry(domainEntity.getId(), domainInventory);

        } catch (Exception e) {
            log.error("Error processing domain inventory for domain {}",
                    domainEntity.getName(), e);
            hasInventoryError = true;
            return null;
        }
    }

    /**
     * Fallback method for sequential processing if parallel processing fails
     *
     * @param domainEntities collection of domains
     * @return map of domain inventories
     */
    private Map<String, DomainInventory> getDomainInventoryMapSequentially(
            Collection<Domain> domainEntities) {

        log.warn("Falling back to sequential processing of domain inventories");
        Map<String, DomainInventory> domainInventoryMap = Maps.newHashMap();

        for (Domain domainEntity : domainEntities) {
            Map.Entry<String, DomainInventory> result = processDomainInventory(domainEntity);
            if (result != null && result.getValue() != null) {
                domainInventoryMap.put(result.getKey(), result.getValue());
            }
        }

        return domainInventoryMap;
    }

    protected synchronized void syncLogicalInventory() {
        log.debug("Starting logical inventory sync");
        controllableScheduledTaskDelegate.recordStartRun();
        hasInventoryError = false;

        boolean useOptimisedInventory = lcmCacheUseOptimizedDomainInventory &&
                (featureRepository.isOn("feature.vcf.vgl-43403.sddcmanager.splitbrain") ||
                        featureRepository.isOn("feature.vcf.vgl-39762.scale.support"));
        // Version drift map for host
        Map<String, List<ProductVersionDrift>> domainToHostsVersionDriftMap = null;
        // Version drift map for vCenter
        Map<String, List<ProductVersionDrift>> domainToVcentersVersionDriftMap = null;


        try {
            long loadStartTime = Instant.now().toEpochMilli();
            Map<String, DomainInventory> domainInventoryMap = null;
            try {
                domainInventoryMap = getDomainInventoryMap();
                if (useOptimisedInventory) {
                    // Build the cluster info map from vCenter and reconcile version drift
                    inventoryClientImpl.getClusterInfoMapFromVcenter(domainInventoryMap);
                    domainToVcentersVersionDriftMap = inventoryClientImpl.
                            reconcileVcenterConfigAndReportVersionDrift(domainInventoryMap);
                    domainToHostsVersionDriftMap = inventoryClientImpl.
                            reconcileHostConfigAndReportVersionDrift(domainInventoryMap);
                } else {
                    // Build a separate map for the cluster name from vCenter
                    inventoryClientImpl.getClusterNameMapFromVcenter(domainInventoryMap);
                }
                if (featureRepository.isOn("feature.vcf.vgl-41304.hcx.lcm.onboarding")) {
                    inventoryClientImpl.getHcxManagerVersionMap(domainInventoryMap);
                }
            } catch (Exception e) {
                log.error("Failed to get domain inventory. Exception ", e);
                hasInventoryError = true;
            }

            ApplianceInfo applianceInfo = null;
            try {
                applianceInfo = logicalInventoryClient.getApplianceInfoWithRetries();
            } catch (Exception e) {
                // The logical inventory is still loaded without appliance info
                log.error("Failed to get appliance version. Exception: ", e);
            }
            log.debug("Took {}ms to conclude load phase",
                    Instant.now().toEpochMilli() - loadStartTime);
            inventoryClientImpl.load(domainInventoryMap, applianceInfo);

            if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
                if (hasInventoryError) {
                    // At least one domain inventory GET failed
                    log.warn("Disable trigger poll to retry inventory sync in the next cycle");
                    cacheRefreshTrigger.disableTriggerPoll();
                } else {
                    // No inventory GET failures; Enable trigger poll
                    cacheRefreshTrigger.enableTriggerPoll();
                }
            }
            if (useOptimisedInventory && (MapUtils.isNotEmpty(domainToHostsVersionDriftMap)
                                    || MapUtils.isNotEmpty(domainToVcentersVersionDriftMap))) {
                ProductVersionDriftEvent versionDriftEvent = new ProductVersionDriftEvent(
                        domainToHostsVersionDriftMap, domainToVcentersVersionDriftMap);
                eventPublisher.publishEvent(versionDriftEvent);
                log.info("Published product version drift event {}", versionDriftEvent);
            }

        } catch (Exception e) {
            log.error("Logical inventory sync failed", e);
            if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
                log.error("Disable trigger poll until the next successful cache rebuild", e);
                cacheRefreshTrigger.disableTriggerPoll();
            }
            return;
        } finally {
            controllableScheduledTaskDelegate.recordEndRun();
        }
    }

    public String getName() {
        return SCHEDULED_TASK_NAME;
    }

    public boolean isEnabled() {
        return controllableScheduledTaskDelegate.isEnabled();
    }

    public void setEnabled(final Boolean enabled) {
        controllableScheduledTaskDelegate.setEnabled(enabled);
    }

    public boolean isRunning() {
        return controllableScheduledTaskDelegate.isRunning();
    }

    public Long getRunCount() {
        return controllableScheduledTaskDelegate.getRunCount();
    }

    public Optional<Instant> getLastRunStartTime() {
        return controllableScheduledTaskDelegate.getLastRunStartTime();
    }

    public Optional<Instant> getLastRunEndTime() {
        return controllableScheduledTaskDelegate.getLastRunEndTime();
    }

    @Override
    public void runNow() {
        ExecutorService executor =
                Executors.newSingleThreadExecutor(
                    BasicThreadFactory.builder().namingPattern("logical-sync-task-%d").build());
        executor.submit(
                () -> {
                    try {
                        log.debug("Run hardware support inventory task");
                        syncLogicalInventory();
                    } finally {
                        log.debug(
                                "Schedule task {} finished, Shutting down Executor till next Run",
                                getName());
                        executor.shutdown();
                    }
                });
    }


    @Override
    @Generated
    public CacheRefreshTriggerImpl getCacheRefreshTrigger() {
        return cacheRefreshTrigger;
    }


    @Generated
    public void setCacheRefreshTrigger(final CacheRefreshTriggerImpl cacheRefreshTrigger) {
        this.cacheRefreshTrigger = cacheRefreshTrigger;
    }
}
