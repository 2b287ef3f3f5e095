package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.vmware.evo.sddc.common.util.DomainUtil;
import com.vmware.evo.sddc.common.util.SSOUtils;
import com.vmware.evo.sddc.lcm.adapter.inventory.CredentialProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.exception.CredentialStoreException;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.InventoryDataServiceHelper;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VRA;
import com.vmware.evo.sddc.lcm.model.internal.VmNode;
import com.vmware.evo.sddc.lcm.model.internal.Vrli;
import com.vmware.evo.sddc.lcm.model.internal.Vrops;
import com.vmware.evo.sddc.lcm.model.internal.Vrslcm;
import com.vmware.evo.sddc.lcm.model.internal.connection.ApiConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.DataStoreType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.InventoryClientImpl")
@Scope("singleton")
@Profile("production")
public class InventoryClientImpl extends InventoryClient {

    private static final Logger logger = LcmLogger.getLogger(InventoryClientImpl.class);

    private static final String FEATURE_UNIFIED_MANIFEST = "feature.vcf.VGL-36098.unified.release.manifest";

    @Value("${service.account.vrslcm.vcenter.username:svc-vrslcm-vsphere}")
    private String svcVrslcmVcenterUserame;

    @Value("${lcm.inventory.stretched.cluster.skip.null.check:false}")
    private boolean skipNullStretchCheck;

    @Autowired
    private CredentialProvider credentialProvider;
    @Autowired
    private LogicalInventoryAssemblers logicalInventoryAssemblers;
    @Autowired
    InventoryDataServiceHelper inventoryDataServiceHelper;
    @Autowired
    FeatureRepository featureRepository;
    @Autowired
    private DomainUtil domainUtil;
    @Autowired
    private SSOUtils ssoUtil;

    private final Lock readLock = lock.readLock();
    private Map<String, Vrslcm> vcenterVrslcmMap = Maps.newHashMap();
    private VRA vra;
    private Map<String,com.vmware.vcf.inventory.rest.model.Cluster> esxiClusterEntityMap = Maps.newHashMap();
    private Vrslcm vrslcm;
    private Vrli vrli;
    private Vrops vrops;

    @Override
    public VRA getVra() {
        // vRA is exposed only while the unified manifest feature is on; otherwise callers always
        // get null, even if a value has been loaded.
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

    @Override
    public Credential getSvcVrslcmVsphereCredential() {
        logger.info("Retrieving vRSCLM vSphere service account credentials");
        Credential credentials = credentialProvider.getSvcVrslcmVsphereCredentials();

        // Assumes at least one management-domain vCenter exists; if there is none,
        // iterator().next() throws NoSuchElementException. Only the first vCenter returned is
        // used.
        VCenter vcenter = getVCentersByDomainType(DomainType.MANAGEMENT).iterator().next();
        Credential ssoCredentials = this.getSsoCredentialFromDomain(vcenter.getDomainId());

        // An existing stored account keeps its username, but its password is regenerated on every
        // call. The new password is returned to the caller and is not saved in this branch, unlike
        // the new-account branch below.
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
            // The service account name gets the same SSO domain as the SSO admin user of the
            // management domain.
            String vrslcmVcUsername = domainUtil.getUsernameWithDomainAtEnd(domainName, svcVrslcmVcenterUserame);
            credentials.setUserName(vrslcmVcUsername);

            String password = ssoUtil.generateSSOCompliantPassword(
                    vcenter.getHostName(),
                    ssoCredentials.getUserName(),
                    ssoCredentials.getPassword());

            credentials.setPassword(password);

            logger.info("Persisting VMware Aria Suite Lifecycle -> vCenter service account");
            // Saving needs the Vrslcm ID. getVrslcm() returning null here would throw
            // NullPointerException after the password has already been generated.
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

    @Override
    public void updateVrslcmApiUser(String vrslcmId, String username, String password)
            throws com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException {
        // Only the read lock is taken, so this excludes writers holding the write lock, but not
        // other readers or other updates running at the same time.
        readLock.lock();
        try {
            credentialProvider.updateVrslcmApiUser(vrslcmId, username, password);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public ApiConnection getVrslcmApiConnection(String vrslcmId) {
        ApiConnection apiConnection = null;
        readLock.lock();
        try {
            apiConnection = logicalInventoryAssemblers.toApiConnection(
                    credentialProvider.getVrslcmApiCredential(vrslcmId),
                    vrslcmId);
            // A missing host is reported as an unchecked exception rather than a null return, so
            // callers never see a null connection.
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

    @Override
    public Vrslcm getVrslcmForVCenter(String vCenterId) {
        // A null or empty ID returns null without taking the lock. The same null is also returned
        // for an ID that has no mapping.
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

    @Override
    public Vrops getVrops() {
        // The reference is copied under the read lock, but credential lookups and connection setup
        // happen after the lock is released. The connections are set on the shared Vrops instance,
        // so concurrent callers each overwrite them with freshly built values.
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
            // A missing API or SSH credential hides the whole product from callers by returning
            // null, rather than returning it without connections.
            if (vropsApiCredentials == null) {
                logger.warn("There are no VMware Aria Operations API credentials");
                return null;
            }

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

    @Override
    public Vrli getVrli() {
        Vrli vrli;
        readLock.lock();
        try {
            vrli = this.vrli;
        } finally {
            readLock.unlock();
        }

        // As with vROps, the shared instance is changed outside the lock, and missing master
        // credentials make the method return null.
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
            Collection<VmNode> workerNodes = vrli.getWorkerNodes();
            // Worker credentials are not null-checked the way the master's are. Whatever the
            // assembler returns for a missing credential is added to the list as is.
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

    @Override
    public Collection<String> getDomainIdsForUpgrade(Upgrade upgrade) {
        return getDomainIdsForBundleType(upgrade.getBundleType(), upgrade.getVcenterIds());
    }

    @Override
    public Collection<String> getDomainIdsForBundleType(BundleType bundleType, Collection<String> vcenterIds) {

        Collection<String> domainIds = Lists.newArrayList();
        // EVORACK bundles target every management domain and ignore vcenterIds. VMWARE_SOFTWARE
        // maps each vCenter to its domain and silently skips unknown IDs. Any other type yields an
        // empty list. Duplicate domains are not removed.
        if (bundleType == BundleType.EVORACK) {
            Collection<Domain> domains = getAllMgmtDomains();
            for (Domain domain : domains) {
                domainIds.add(domain.getDomainId());
            }
        } else if (bundleType == BundleType.VMWARE_SOFTWARE) {
            for (String vcenterId : vcenterIds) {
                VCenter vcenter = getVCenter(vcenterId);
                if (vcenter != null) {
                    domainIds.add(vcenter.getDomainId());
                }
            }
        }
        return domainIds;
    }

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

    @Override
    public boolean isClusterVsanType(String clusterId) {
        com.vmware.vcf.inventory.rest.model.Cluster cluster = getClusterEntityByResourceId(clusterId);
        // Expects the cluster to exist; an unknown ID makes the lookup return null, and this line
        // then throws NullPointerException. A null datastore type counts as not vSAN.
        if (cluster.getPrimaryDatastoreType() != null) {
            List<DataStoreType> vSANTypes =  Arrays.asList( DataStoreType.VSAN, DataStoreType.VSAN_ESA,  DataStoreType.VSAN_MAX);
            return vSANTypes.contains(cluster.getPrimaryDatastoreType());
        } else {
            return false;
        }
    }

    @Override
    public boolean isClusterVsanRemoteType(String clusterId) {
        com.vmware.vcf.inventory.rest.model.Cluster cluster = getClusterEntityByResourceId(clusterId);
        if (cluster.getPrimaryDatastoreType() != null) {
            // VSAN_REMOTE is kept separate from the vSAN types accepted by isClusterVsanType, so a
            // remote-vSAN cluster gets true here and false there.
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

        // The batch call rejects unknown IDs by throwing rather than leaving them out of the map,
        // so null here in practice comes from a cluster whose name is null.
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
        // All IDs are validated and resolved against the cache before any remote call. One unknown
        // ID fails the whole batch with IllegalStateException and returns no partial result.
        // Duplicate IDs are harmless because the clusters are collected into a set.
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

        HashMap<String, String> result = new HashMap<>();
        // The DSL is consulted only when the caller opts out of the cache and at least one of the
        // two feature flags is on. In every other case the names come straight from the cached
        // cluster entities.
        if (!useInventoryCache && (featureRepository.isOn("feature.vcf.vgl-43403.sddcmanager.splitbrain")
                || featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) ) {
            try  {
                logger.debug("Fetching cluster name from DSL for clusters {}", clusterIds);
                Map<String, Optional<String>> dslResult = inventoryDataServiceHelper.getClusterName(clusters);
                // A null or empty DSL map counts as "no answer" and drops to the cached names
                // below. A non-empty map is trusted for every cluster, and any cluster it leaves
                // out or answers with an empty Optional falls back to its cached name
                // individually.
                if (dslResult != null && !dslResult.isEmpty()) {
                    clusters.forEach(cluster -> {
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

        // Always passes a one-element list, so a null entry in the map means the cluster was
        // resolved but its stretched status was null, either from the DSL result falling back to a
        // null cached value or from the cache itself. A cluster that does not resolve at all makes
        // the batch call throw IllegalStateException before this point, not return null.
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
        // Same gating and fallback rules as the cluster name lookup. The cached value put at the
        // end may itself be null, and the single-cluster caller handles that case.
        if (!useInventoryCache
                && (featureRepository.isOn("feature.vcf.vgl-43403.sddcmanager.splitbrain")
                || featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) ) {

            try  {
                logger.debug("Fetching stretched cluster status from DSL for clusters {}", clusterIds);
                Map<String, Optional<Boolean>> dslResult = inventoryDataServiceHelper.isStretchedCluster(clusters);
                // An empty DSL map is treated like a failure and the whole batch falls back to the
                // cache. Per-cluster gaps fall back only for that one cluster.
                if (dslResult != null && !dslResult.isEmpty()) {
                    clusters.forEach(cluster -> {
                        Optional<Boolean> isStretchedOpt = dslResult.getOrDefault(cluster.getId(), Optional.empty());
                        result.put(cluster.getId(), isStretchedOpt.orElseGet(() -> {
                            logger.debug("DSL returned null for stretched cluster status for cluster {}", cluster.getId());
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
        if (StringUtils.isBlank(clusterId)) {
            throw new IllegalArgumentException("Cluster ID cannot be null or empty");
        }

        // Unboxing is deferred to orElseThrow, so a null status for the cluster turns into
        // IllegalStateException rather than a NullPointerException. Unlike the stretched check, no
        // configuration flag turns a null here into false.
        return Optional.ofNullable(getIsImageBasedClustersFromVcenter(
                        List.of(clusterId), useInventoryCache))
                .map(result -> result.get(clusterId))
                .orElseThrow(() -> new IllegalStateException("Could not determine isImageBased(vum/vlcm) cluster status for cluster: " + clusterId));
    }
}
