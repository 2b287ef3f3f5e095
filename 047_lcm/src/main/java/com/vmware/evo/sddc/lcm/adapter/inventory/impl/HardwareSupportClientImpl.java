/*
 * Keeps a cache, per domain id, of each cluster's lifecycle details: whether vSphere Lifecycle
 * Manager (vLCM) is enabled and which hardware support managers and packages apply.
 * syncHardwareSupportResources walks every domain in the logical inventory and reaches each
 * domain's vCenter with its SSO credentials. It builds one resource per cluster through a
 * personality image manager, or from inventory data alone for older vCenters, then swaps the whole
 * cache in through load. Readers take the read lock and get immutable copies; a reader that finds
 * nothing can trigger a full inventory sync and one retry.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.vmware.esx.settings.hardware_support.ManagersTypes;
import com.vmware.esx.settings.hardware_support.managers.PackagesTypes;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.CredentialProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.HardwareSupportClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.LogicalInventorySyncService;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.hsm.HardwareSupportPackage;
import com.vmware.evo.sddc.lcm.model.hsm.ResourceType;
import com.vmware.evo.sddc.lcm.model.hsm.UpgradablesClusterResource;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.personality.HardwareSupportInfo;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManager;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManagerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * This class contains hardware support resources for single or multiple domains and
 * implements {@link HardwareSupportClient} with concurrent hash map
 * to provide thread safety.
 */
@Component
@Profile(value = "production")
public class HardwareSupportClientImpl implements HardwareSupportClient {

    private static final Logger logger = LcmLogger.getLogger(HardwareSupportClientImpl.class);

    @Autowired
    private InventoryClient inventoryClient;
    @Autowired
    private LogicalInventorySyncService logicalInventorySyncService;
    @Autowired
    private CredentialProvider credentialProvider;
    @Autowired
    private PersonalityImageManagerFactory
            personalityImageManagerFactory;
    @Autowired
    private HardwareSupportAssemblers hardwareSupportAssemblers;
    @Autowired
    VcManagerFactory vcManagerFactory;
    @Autowired
    private FeatureRepository featureRepository;

    /**
     * One read/write lock guards the cache, so a reload's clear-and-refill looks atomic to
     * readers. A thread holding the read lock cannot take the write lock on a
     * ReentrantReadWriteLock, so any method that may reload must release its read lock first.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();

    /**
     * domain id vs list of cluster resources details
     */
    protected Map<String, List<UpgradablesClusterResource>> upgradablesClusterResourcesForDomains = new ConcurrentHashMap<>();

    /**
     * Load the cluster resources for multiple domains
     *
     * @param clusterResourcesForDomains domain vs list of cluster resources details
     */
    @VisibleForTesting
    void load(Map<String, List<UpgradablesClusterResource>>
                      clusterResourcesForDomains) {
        logger.trace("loading Hardware Support inventory");
        // Holding the write lock means readers never see the cache between clear and putAll. A
        // reader sees either the old contents or the complete new ones.
        writeLock.lock();
        try {
            // The old contents are replaced outright, so a domain missing from the argument map
            // drops out of the cache.
            upgradablesClusterResourcesForDomains.clear();
            upgradablesClusterResourcesForDomains.putAll(clusterResourcesForDomains);
            // The size logged is the number of domain entries in the map, not a sum of their
            // cluster lists.
            logger.info("Loaded Hardware Support inventory: {} clusters",
                    CollectionUtils.size(upgradablesClusterResourcesForDomains));
        } catch (Exception exception) {
            // A failure is logged and not rethrown, so sync still reports success. The finally
            // block always releases the write lock.
            logger.error("Error loading the hardware support inventory", exception);
        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public Map<String, List<UpgradablesClusterResource>> getUpgradablesClusterResourcesForDomains() {
        readLock.lock();
        try {
            // Readers get a snapshot map that later reloads do not change, though the list values
            // in it are the cached lists themselves.
            return ImmutableMap.copyOf(upgradablesClusterResourcesForDomains);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public List<UpgradablesClusterResource> getUpgradablesClusterResourcesForDomain(String domainId, boolean inventorySyncAndRetry) {
        // Both null and "" are rejected before any lock is taken.
        if (StringUtils.isEmpty(domainId)) {
            throw new LcmException(LcmErrorCode.CLUSTER_UPGRADABLE_DETAILS_DOMAIN_ID_EMPTY);
        }
        readLock.lock();
        List<UpgradablesClusterResource> clusterResources;
        try {
            logger.trace("Fetching the upgradables cluster resources for the domain {} from the cache: {} clusters", domainId,
                    CollectionUtils.size(upgradablesClusterResourcesForDomains));
            // A missing key and an empty list are treated alike from here on, because
            // CollectionUtils.isEmpty is true for both.
            clusterResources = upgradablesClusterResourcesForDomains.get(domainId);
            //Before throwing exception check for availability of any clusters for this domain
            //for VI Domain without clusters, the cache entry wont be available so no need to throw error
            if (CollectionUtils.isEmpty(clusterResources) && !inventorySyncAndRetry) {
                // The not-found error is suppressed only when the feature flag is on and the
                // inventory lists no clusters for the domain. For example, with the flag on and
                // zero cluster ids, an empty result is allowed. With the flag off, or with any
                // cluster id present, the method throws.
                if (!featureRepository.isOn("feature.vcf.vgl-43302.domain.without.cluster") ||
                        !inventoryClient.getAllClusterIdsForDomain(domainId).isEmpty()) {
                    throw new LcmException(LcmErrorCode.CLUSTER_UPGRADABLE_DETAILS_NOT_FOUND.withArgs(domainId));
                }
            }
        } finally {
            // The read lock must be released before the retry below, because the sync ends in
            // load, which needs the write lock.
            readLock.unlock();
        }
        // On retry, the logical inventory is refreshed first so that the hardware-support sync
        // sees current domains and clusters. The recursive call passes false, so the method
        // retries at most once and throws if the entry is still empty.
        if (CollectionUtils.isEmpty(clusterResources) && inventorySyncAndRetry) {
            logger.info("Upgradable resources not found for the given domain. So reloading the inventory and fetch the latest details");
            logicalInventorySyncService.sync();
            syncHardwareSupportResources();
            clusterResources = getUpgradablesClusterResourcesForDomain(domainId, false);
        }
        // Null and empty both come back as an empty immutable list rather than null.
        if (CollectionUtils.isEmpty(clusterResources)) {
            return ImmutableList.of();
        }
        return ImmutableList.copyOf(clusterResources);
    }

    @Override
    public void syncHardwareSupportResources() {
        List<Domain> domains = inventoryClient.getAllDomains().stream()
                .collect(Collectors.toList());
        // An empty domain list means the logical inventory is not loaded. The method fails instead
        // of wiping the cache with an empty map.
        if (domains.isEmpty()) {
            logger.error("Logical inventory not yet loaded after restart.");
            throw new LcmException(LcmErrorCode.LOGICAL_INVENTORY_NOT_AVAIALABLE);
        }
        // The new map is built off to the side, so readers keep the old cache until load swaps it
        // in.
        Map<String, List<UpgradablesClusterResource>> clusterResourcesForDomains = new ConcurrentHashMap<>();
        for (Domain domain : domains) {
            // The result is empty when the vCenter could not be queried, for example when creating
            // the personality manager failed, or when the domain has no clusters.
            List<UpgradablesClusterResource> clusterResources = getHardwareSupportResourcesForDomain(domain);
            if (CollectionUtils.isNotEmpty(clusterResources)) {
                clusterResourcesForDomains.put(domain.getDomainId(), clusterResources);
            } else {
                logger.debug("Unable to fetch the cluster upgradable details for the domain {}, so keeping the cache with the previous sync data.",
                        domain.getDomainId());
                try {
                    // The fallback reads the current cache without retrying, so it may throw
                    // not-found. In that case the domain is left out and disappears from the cache
                    // after load. When the flag allows clusterless domains, an empty list is
                    // stored instead.
                    clusterResourcesForDomains.put(domain.getDomainId(), getUpgradablesClusterResourcesForDomain(domain.getDomainId(), false));
                } catch (Exception e) {
                    logger.error("Unable to fetch the cluster upgradable details for the domain {} from the previous cache",
                            domain.getDomainId(), e);
                }
            }
        }
        // If every domain yielded nothing, the existing cache is kept untouched rather than
        // cleared.
        if (MapUtils.isNotEmpty(clusterResourcesForDomains)) {
            load(clusterResourcesForDomains);
            logger.trace("Loaded hardware support inventory successfully.");
        }
    }

    private List<UpgradablesClusterResource> getHardwareSupportResourcesForDomain(Domain domain) {
        List<UpgradablesClusterResource> clusterResources = new ArrayList<>();
        Credential ssoCredentials = inventoryClient.getSsoCredentialFromDomain(domain.getDomainId());
        VCenter vcenter = inventoryClient.getVCenterForDomain(domain.getDomainId());
        // The endpoint pairs the domain's vCenter host name with that domain's SSO user and
        // password.
        RemoteEndpoint vcEndPoint = RemoteEndpoint.builder()
                .address(vcenter.getHostName())
                .username(ssoCredentials.getUserName())
                .password(ssoCredentials.getPassword())
                .build();
        List<Cluster> allClusters = inventoryClient.getAllClustersForDomain(domain.getDomainId());
        VMwareProductVersion vCenterVersion = new VMwareProductVersion(vcenter.getVersion());
        // Only versions strictly greater than 7.0.0 take the personality image manager path; any
        // other version takes the inventory-only branch.
        boolean isVcVersion7orHigher = vCenterVersion.compareTo(new VMwareProductVersion("7.0.0")) > 0;
        if (isVcVersion7orHigher) {
            logger.trace("Fetching cluster upgradables details using Personality Image Manager for the domain {} with vCenter version {}",
                    domain.getDomainId(), vcenter.getVersion());
            // Try-with-resources closes the manager after all clusters and the manager list are
            // fetched, including on failure.
            try (PersonalityImageManager personalityManager = personalityImageManagerFactory.createPersonalityImageManager(vcEndPoint)) {
                for (Cluster cluster : allClusters) {
                    // A null result means that cluster's lookup failed. It is skipped, so one bad
                    // cluster does not drop the others.
                    UpgradablesClusterResource clusterResource = getUpgradablesClusterResource(personalityManager, cluster);
                    if (clusterResource != null) {
                        clusterResources.add(clusterResource);
                    }
                }
                // The vCenter-wide manager list is fetched once, after all clusters are built, and
                // shared by the enabled clusters.
                setAvailableHardwareSupportManagers(personalityManager, clusterResources, domain);
            } catch (Exception e) {
                // Any failure here is logged only at trace level. The list built so far is still
                // returned, possibly empty, which makes the sync fall back to cached data.
                logger.trace("Exception occurred while loading the Hardware Support Info for the domain {}",
                        domain.getDomainId(), e);
            }
        } else {
            logger.trace("vCenter {} with version {} does not support Personality Image Manager API", vcenter.getVCenterId(),
                    vcenter.getVersion());
            // no Personality Image Manager for vc versions prior to VC70, set vLcmEnabled as false. populate upgradablesClusterResourcesForDomains
            for (Cluster cluster : allClusters) {
                // Each cluster gets its own try, so one failing cluster still leaves the rest in
                // the list.
                try {
                    UpgradablesClusterResource clusterResource = new UpgradablesClusterResource();
                    clusterResource.setResourceId(cluster.getId());
                    clusterResource.setResourceType(ResourceType.Cluster);
                    // BooleanUtils.toBoolean turns a null default flag into false.
                    clusterResource.setPrimaryCluster(BooleanUtils.toBoolean(cluster.getIsDefault()));
                    clusterResource.setVLcmEnabled(false);
                    clusterResources.add(clusterResource);
                } catch (Exception e) {
                    logger.error("Exception occurred while loading the upgradable cluster resources for domain {} cluster {}",
                            domain.getDomainId(), cluster.getId());
                }
            }
        }
        return clusterResources;
    }

    private void setAvailableHardwareSupportManagers(PersonalityImageManager personalityManager,
                                                     List<UpgradablesClusterResource> clusterResources,
                                                     Domain domain) {
        try {
            // One remote lookup lists every manager and its packages for this vCenter.
            List<HardwareSupportPackage> availableHardwareSupportPackages =
                    getAvailableHsmsWithHsps(personalityManager);
            // for the clusters with vLcmEnabled as true, populate Available Hardware Support Manager of vCenter
            for (UpgradablesClusterResource clusterResource : clusterResources) {
                // Clusters with vLCM disabled get no manager list.
                if (clusterResource.isVLcmEnabled()) {
                    clusterResource.setAvailableHardwareSupportManagers(
                            availableHardwareSupportPackages);
                }
            }
        } catch (Exception e) {
            // A failure leaves the already built cluster resources in place, just without
            // available managers.
            logger.warn("Exception occurred while setting Hardware Support Managers {}", domain.getDomainId(), e);
        }
    }

    /**
     * Get upgradable resources details for a cluster
     *
     * @param cluster
     * @return UpgradablesClusterResource
     */
    public UpgradablesClusterResource getUpgradablesClusterResource(
            PersonalityImageManager personalityManager,
            Cluster cluster) {
        // The whole lookup is wrapped, so any remote or data error yields null instead of aborting
        // the domain's cluster loop.
        try {
            UpgradablesClusterResource clusterResource = new
                    UpgradablesClusterResource();
            clusterResource.setResourceId(cluster.getId());
            clusterResource.setResourceType(ResourceType.Cluster);
            clusterResource.setPrimaryCluster(cluster.getIsDefault());
            String clusterMorId = cluster.getMorId();
            // The vCenter is queried by the cluster's managed object id, not by its inventory id.
            if (personalityManager.isEnabled(clusterMorId)) {
                // for vlcm enabled cluster, populate Hardware Support Package info and Hardware Support Managers info of cluster
                clusterResource.setVLcmEnabled(Boolean.TRUE);
                logger.info("Fetching registered HSM & packages/version for the cluster {}, moId {}",
                        cluster.getName(), clusterMorId);
                // Only enabled clusters cost the extra remote call for the packages registered on
                // them.
                HardwareSupportInfo configuredHardwareSupportInfo =
                        getRegisteredHardwareSupportPackageInfo(personalityManager, clusterMorId);
                clusterResource.setConfiguredHardwareSupportManagers(configuredHardwareSupportInfo);
            } else {
                // for vLcm disabled clusters, vLcmEnabled is set to false.
                clusterResource.setVLcmEnabled(Boolean.FALSE);
            }
            return clusterResource;
        } catch (Exception exception) {
            logger.trace("Exception occurred while fetching the Hardware Support Info for the cluster {} {}",
                    cluster.getName(), cluster.getId(), exception);
            // The caller treats null as "skip this cluster".
            return null;
        }
    }

    /**
     * Fetch UpgradablesClusterResource details from cache for a domain id.
     * And set IsVlcmEnabled param based on upgradable details
     *
     * @return isVlcmEnabled
     */
    @Override
    public Boolean isVlcmEnabledOnDomain(String domainId) {
        if(StringUtils.isEmpty(domainId)){
            throw new LcmException(LcmErrorCode.DOMAIN_ID_INVALID, "Domain Id should not be null");
        }
        // An empty cache means no sync has stored anything yet. This is reported as out of sync
        // rather than as an unknown domain, and it is checked before taking the lock.
        if (MapUtils.isEmpty(upgradablesClusterResourcesForDomains)) {
            throw new LcmException(LcmErrorCode.HARDWARE_SUPPORT_INVENTORY_NOT_IN_SYNC);
        }

        readLock.lock();
        try {
            List<UpgradablesClusterResource> clusterResources =
                    upgradablesClusterResourcesForDomains.get(domainId);
            // A domain that is absent or stored with an empty list is reported as an invalid
            // domain id.
            if (!CollectionUtils.isNotEmpty(clusterResources)) {
                throw new LcmException(LcmErrorCode.DOMAIN_ID_INVALID.withArgs(domainId),
                        "Could not find the cluster resource details for the domain id " +
                        domainId);
            }
            // The domain counts as vLCM-enabled if at least one of its clusters is. For example,
            // clusters with flags false and true give true, while all false gives false.
            Optional<UpgradablesClusterResource> clusterResourceOptional =
                    clusterResources.stream()
                            .filter(UpgradablesClusterResource::isVLcmEnabled).findAny();
            logger.trace("is any cluster present {}, is vlcm-enabled {}", clusterResourceOptional.isPresent(),
                    clusterResourceOptional.isPresent() && clusterResourceOptional.get().isVLcmEnabled());
            return clusterResourceOptional.isPresent() && clusterResourceOptional.get().isVLcmEnabled();
        } finally {
            readLock.unlock();
        }
    }

    /**
     * It returns the hsp info for the requested cluster
     *
     * @param personalityManager
     * @param clusterMorId
     * @return HardwareSupportInfo
     */
    private HardwareSupportInfo getRegisteredHardwareSupportPackageInfo(PersonalityImageManager personalityManager,
                                                                        String clusterMorId) {
        // The vSphere package map is copied key by key into the product's own model type.
        Map<String, com.vmware.esx.settings.HardwareSupportPackageInfo> clusterRegisteredHspInfo =
                personalityManager.getClusterHsp(clusterMorId);
        Map<String, com.vmware.evo.sddc.lcm.model.personality.HardwareSupportPackageInfo>
                registeredHardwareSupportPackageInfo = new HashMap<>();
        if (MapUtils.isNotEmpty(clusterRegisteredHspInfo)) {
            for (Map.Entry<String, com.vmware.esx.settings.HardwareSupportPackageInfo>
                    entry : clusterRegisteredHspInfo.entrySet()) {
                com.vmware.evo.sddc.lcm.model.personality.HardwareSupportPackageInfo
                        packageInfo = new com.vmware.evo.sddc.lcm.model.personality.HardwareSupportPackageInfo();
                // A null package value still produces an entry under its key, with package and
                // version left unset.
                if (entry.getValue() != null) {
                    packageInfo.setPkg(entry.getValue().getPkg());
                    packageInfo.setVersion(entry.getValue().getVersion());
                }
                registeredHardwareSupportPackageInfo.put(entry.getKey(), packageInfo);
            }
        }
        // A null or empty map from vCenter gives a HardwareSupportInfo with an empty package map,
        // never null.
        HardwareSupportInfo configuredHardwareSupportInfo = new HardwareSupportInfo();
        configuredHardwareSupportInfo.setPackages(registeredHardwareSupportPackageInfo);
        return configuredHardwareSupportInfo;
    }

    /**
     * It returns all the HSMs of the vCenter with their HSPs
     *
     * @param personalityManager
     * @return List<HardwareSupportPackage>
     */
    private List<HardwareSupportPackage> getAvailableHsmsWithHsps(PersonalityImageManager
                                                                          personalityManager) {
       List<ManagersTypes.HardwareSupportManagerInfo> hardwareSupportManagerInfos = personalityManager.getHsms();
       List<HardwareSupportPackage> availableHardwareSupportPackages = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(hardwareSupportManagerInfos)) {
            for (ManagersTypes.HardwareSupportManagerInfo hardwareSupportManagerInfo : hardwareSupportManagerInfos) {
                // Packages are requested per manager, so there is one remote call for each manager
                // that vCenter returns.
                List<PackagesTypes.HardwareSupportPackageInfo> packageInfos =
                        personalityManager.getHsmPackages(hardwareSupportManagerInfo.getManager());
                // The manager's id becomes the name, and its package list is converted by the
                // assembler.
                HardwareSupportPackage hardwareSupportPackage = HardwareSupportPackage.builder()
                        .name(hardwareSupportManagerInfo.getManager())
                        .displayName(hardwareSupportManagerInfo.getDisplayName())
                        .hardwareSupportPackages(hardwareSupportAssemblers.toHardwareSupportPackageSpecs(packageInfos))
                        .build();
                availableHardwareSupportPackages.add(hardwareSupportPackage);
            }
        }
        return availableHardwareSupportPackages;
    }
}
