package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.evo.sddc.appliance.rest.api.model.SshKnownHostsConfigurationSpec;
import com.vmware.evo.sddc.common.client.vmware.vsan.AssociatedClusterInfo;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.CredentialProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClientHelper;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.InventoryDataServiceHelper;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.NsxALBCluster;
import com.vmware.vcf.inventory.rest.model.Status;
import com.vmware.vcf.inventory.rest.model.UpgradeState;
import com.vmware.vcf.rest.api.model.v1.tasks.Task;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.InventoryClientImpl")
@Scope("singleton")
@Slf4j
@Profile("production")
public class InventoryClientImpl extends InventoryClient
{
    private static final Logger logger = LcmLogger.getLogger(InventoryClientImpl.class);

    @Autowired
    private CredentialProvider credentialProvider;

    @Autowired
    private LogicalInventoryClient logicalInventoryClient;
    @Autowired
    private InventoryServiceApi inventoryClient;
    @Autowired
    InventoryDataServiceHelper inventoryDataServiceHelper;
    @Autowired
    FeatureRepository featureRepository;

    @Autowired
    private InventoryClientHelper inventoryClientHelper;

    private final Lock readLock;

    private Map<String, Cluster> clusterMap;
    private LinkedHashMap<String, EsxHost> esxMap;
    private Map<String, VCenter> vCenterMap;
    private Map<String, NsxtCluster> inventoryNsxtClustersMap;

    // Cache of ESXi clusters (aka vSphere clusters, clusters managed by vCenters) by resource ID.
    private Map<String, com.vmware.vcf.inventory.rest.model.Cluster> esxiClusterEntityMap;

    // Cache of NSX-ALB clusters by resource ID.
    private Map<String, NsxALBCluster> nsxALBEntityMap;

    private com.vmware.vcf.inventory.rest.model.Cluster defaultMgmtCluster;

    @Value("${lcm.core.bom.product.types:ESX_HOST,VCENTER,NSX_T_MANAGER}")
    private String coreBomProductTypes;

    /**
     * The read lock comes from the inherited lock. All caches start empty, so lookups return null
     * or empty results until the superclass fills them. esxMap is a LinkedHashMap so that hosts
     * keep their insertion order.
     */
    public InventoryClientImpl()
    {
        readLock = lock.readLock();
        clusterMap = Maps.newHashMap();
        esxMap = new LinkedHashMap<>();
        vCenterMap = Maps.newHashMap();
        inventoryNsxtClustersMap = Maps.newHashMap();

        esxiClusterEntityMap = Maps.newHashMap();
        nsxALBEntityMap = Maps.newHashMap();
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
        // Null or empty input and any null element are rejected up front. Otherwise lookups and
        // the DSL call would run on a partial or meaningless set.
        if (CollectionUtils.isEmpty(clusterIds) || clusterIds.stream().anyMatch(Objects::isNull)) {
            throw new IllegalArgumentException("Cluster IDs cannot be null or empty");
        }

        // Resolve the clusters for logging purposes and early validation
        List<String> invalidClusterIds = new ArrayList<>();
        // This is a Set, so duplicate IDs in the input produce a single result entry.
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

        // All unknown IDs are collected and reported together in one failure. No partial map is
        // ever returned for a mix of known and unknown clusters.
        if (!invalidClusterIds.isEmpty()) {
            throw new IllegalStateException("Cluster not found for IDs: " + invalidClusterIds);
        }

        HashMap<String, Boolean> result = new HashMap<>();

        // DSL is consulted only when the caller allows it and at least one of the two feature
        // flags is on. In every other case the method goes straight to the cached isImageBased
        // value of each cluster.
        if (!useInventoryCache &&
            (featureRepository.isOn("feature.vcf.vgl-43403.sddcmanager.splitbrain")
                    || featureRepository.isOn("feature.vcf.vgl-39762.scale.support"))) {
            try
            {
                final Map<String, Optional<Boolean>> dslResult = inventoryDataServiceHelper.isImageBasedCluster(clusters);
                // A null or empty DSL answer counts as no answer and falls through to the cache
                // below. A non-empty answer is used per cluster, and any cluster missing from it
                // falls back to its own cached value.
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
        clusters.forEach(cluster -> result.put(cluster.getId(), cluster.getIsImageBased()));
        return result;
    }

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

    @Override
    public List<Cluster> getAllClustersForDomain(final String domainId)
    {
        List<Cluster> clusterEntitiesForDomain = new ArrayList<>();
        try
        {
            readLock.lock();
            for (Cluster cluster : clusterMap.values())
            {
                // This throws NullPointerException if a cached cluster has no domain ID. A null
                // domainId argument matches nothing.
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

    @Override
    public List<Cluster> getAllClustersForClusterIds(final List<String> clusterIds)
    {
        List<Cluster> clusterEntities = new ArrayList<>();
        try
        {
            readLock.lock();
            // Unknown IDs are logged and skipped, so the returned list can be shorter than the
            // input.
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

    @Override
    public com.vmware.vcf.inventory.rest.model.Cluster getDefaultMgmtCluster()
    {
        return defaultMgmtCluster;
    }

    @Override
    public String getDomainIdsForUpgrade(Collection<String> domainIds)
    {
        return StringUtils.join(domainIds, ", ");
    }

    @Override
    public void removeFromKnownHosts(String host) {
        if (StringUtils.isBlank(host)) {
            throw new RuntimeException("host cannot be blank");
        }
        logicalInventoryClient.removeFromSshKnowHost(host);
    }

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

            // A host whose vCenter is not cached yields null rather than an error.
            VCenter vCenter = vCenterMap.get(host.getvCenterId());
            return vCenter != null ? vCenter.getVCenterId() : null;
        } finally
        {
            readLock.unlock();
        }
    }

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
            // A host with no vCenter ID is checked before the map lookup so that the case is
            // logged. Without the check it would just return null silently.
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

    @Override
    public NsxtCluster getNsxtInstanceForHostCluster(String hostClusterId)
    {
        // None of these lookups are null-checked. An unknown cluster, vCenter or domain-to-NSX
        // association ends in a NullPointerException.
        VCenter vcenter = getVCenter(getVcenterIdForCluster(hostClusterId));
        NsxtCluster nsxtCluster = getNsxtManagerAssociatedWithDomain(vcenter.getDomainId());
        return getNsxtCluster(nsxtCluster.getResourceId());
    }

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

    @Override
    public boolean isDomainStatusActive(String domainId) {
        readLock.lock();
        try {
            // Exactly one domain must match. Two matches make reduce throw IllegalStateException,
            // and no match makes get() throw NoSuchElementException. Both are rethrown after
            // logging.
            com.vmware.vcf.inventory.rest.model.Domain domain = logicalInventoryClient.getDomainsWithRetries().stream()
                    .filter(dom -> Strings.CS.equals(dom.getId(), domainId))
                    .reduce((a, b) -> {
                        logger.debug("Multiple domains with same ID: {}", domainId);
                        throw new IllegalStateException("Multiple domains with same ID " + domainId + ": " + a + ", " + b);
                    })
                    .get();

            logger.debug("The current state of domain is {}", domain.getStatus().name());
            // Compares by enum name, so only a domain in the ACTIVE status returns true.
            return Strings.CS.equals(domain.getStatus().name(), Status.ACTIVE.name());
        } catch (Exception e) {
            logger.debug("The current state of the domain could not be retrieved for domain {}", domainId);
            throw e;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public boolean isDomainInventoryStateActive(String domainId) {
        readLock.lock();
        try {
            final DomainInventory domainInventory = logicalInventoryClient.getDomainInventoryWithRetries(domainId);
            logger.debug("The current update state of domain inventory is {}", domainInventory.getUpgradeState());
            // True only when the domain inventory's upgrade state is AVAILABLE. A null state gives
            // false.
            return UpgradeState.AVAILABLE.equals(domainInventory.getUpgradeState());
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public ProxyConfiguration getProxyConfiguration() throws ApiException {
        final com.vmware.cloud.foundation.rest.commonsvcs.model.ProxyConfiguration inventoryConfig =
                inventoryClient.getProxyConfiguration();

        // Null Boolean flags from the service are treated as false. An unconfigured proxy returns
        // an empty builder result without any credentials.
        boolean isConfigured = inventoryConfig.isIsConfigured() != null && inventoryConfig.isIsConfigured();

        if (!isConfigured) {
            return ProxyConfiguration.builder().build();
        }

        boolean isEnabled = inventoryConfig.isIsEnabled() != null && inventoryConfig.isIsEnabled();

        // A missing port becomes 0.
        int port = inventoryConfig.getPort() != null ? inventoryConfig.getPort() : 0;

        String transferProtocol = inventoryConfig.getTransferProtocol() != null ? inventoryConfig.getTransferProtocol() : null;

        final ProxyConfiguration proxyConfiguration = ProxyConfiguration.builder()
                .isConfigured(isConfigured)
                .isEnabled(isEnabled)
                .port(port)
                .host(inventoryConfig.getHost())
                .transferProtocol(transferProtocol)
                .build();

        // Credentials are added only when the provider returns some. Otherwise user name and
        // password stay unset.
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

    @Override
    public List<Task> getTasks() {
        readLock.lock();
        try {
            return logicalInventoryClient.getTasks();
        } finally {
            readLock.unlock();
        }
    }

    @SuppressFBWarnings(value = "UL_UNRELEASED_LOCK_EXCEPTION_PATH", justification="this is a false positive")
    private Collection<Pair<String, String>> convertResourceMap(
            Map<String, Long> map,
            String mapDescription)
    {
        // The lock is taken before the try block, and the isEmpty check and debug log run outside
        // it. This is the path the SuppressFBWarnings annotation refers to.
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
                // Only the first ':' splits the key, so the second half keeps any further colons.
                // A key "a:b:c" yields the pair ("a", "b:c"). A key with no colon makes parts[1]
                // throw ArrayIndexOutOfBoundsException, and the finally block still releases the
                // lock.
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
        if(CollectionUtils.isEmpty(auditedNsxtCluster.getDomainIds())) {
            return;
        }

        // A domain counts as deleted when getDomain returns null for its ID.
        final Set<String> domainIdsToRemove = auditedNsxtCluster.getDomainIds()
                .stream()
                .filter(domainId -> getDomain(domainId) == null)
                .collect(Collectors.toSet());

        if(CollectionUtils.isNotEmpty(domainIdsToRemove)) {
            logger.info("Remove associated domainIds {}, which have been removed from logical inventory, from audited NsxCluster {}",
                    domainIdsToRemove, auditedNsxtCluster.getVcfId());
            // Works on a copy and then sets the copy back, so the list the cluster originally
            // returned is not mutated in place.
            final List<String> existingDomainIds = new ArrayList<>(auditedNsxtCluster.getDomainIds());
            existingDomainIds.removeAll(domainIdsToRemove);
            auditedNsxtCluster.setDomainIds(existingDomainIds);
        }
    }

    @Override
    public boolean isNsxtDomain(String domainId) {
        // A null domain ID, such as one from an unknown cluster or host in the two methods below,
        // is passed through unchanged.
        final NsxtCluster nsxtCluster = getNsxtManagerAssociatedWithDomain(domainId);
        logger.trace("nsxtCluster exists = {}", String.valueOf(nsxtCluster != null));
        return nsxtCluster != null;
    }

    @Override
    public boolean isNsxtDomainByClusterId(String clusterId) {
        final String domainId = getDomainIdFromCluster(clusterId);

        logger.info("Checking if domain contains nsxt. ClusterId={}, DomainId={}", clusterId, domainId);
        return isNsxtDomain(domainId);
    }

    @Override
    public boolean isNsxtDomainByHostId(String hostId) {
        final String domainId = getDomainIdFromHost(hostId);

        logger.info("Checking if domain contains nsxt. HostId={}, DomainId={}", hostId, domainId);
        return isNsxtDomain(domainId);
    }

    @Override
    public Collection<NsxALBCluster> getNsxALBClusters() {
        // With the ALB feature off, the cache is ignored and the result is always empty.
        if(featureRepository.isOn("feature.vcf.nsx.alb"))
        {
            readLock.lock();
            try
            {
                // Returns the live values view of the cache, not a copy. The lock only covers
                // taking the view, not iterating over it.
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
            softwareTypes = Arrays.stream(coreBomProductTypes.split(","))
                    .map(productType -> productType.trim())
                    .map(productType -> BundleSoftwareType.valueOf(productType))
                    .collect(Collectors.toSet());
        }

        // The caller's set is modified in place by the add and remove below. A caller passing an
        // immutable set gets UnsupportedOperationException.
        if (this.getManagementDomain().domainId.equals(domainId)) {
            softwareTypes.add(BundleSoftwareType.SDDC_MANAGER_VCF);
        }

        // NSX_T_MANAGER is dropped for domains with no associated NSX cluster, so its version is
        // never requested for them.
        if(!this.isNsxtDomain(domainId)){
            softwareTypes.remove(BundleSoftwareType.NSX_T_MANAGER);
        }

        for (BundleSoftwareType softwareType : softwareTypes) {
            domainProductTypeVersions.put(softwareType, getProductVersion(domainId, softwareType));
        }

        return domainProductTypeVersions;
    }

}
