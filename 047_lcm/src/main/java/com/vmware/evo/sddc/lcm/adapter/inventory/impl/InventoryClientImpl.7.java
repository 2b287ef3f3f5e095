package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.CredentialProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Bringup;
import com.vmware.evo.sddc.lcm.model.internal.BringupSddcConfig;
import com.vmware.evo.sddc.lcm.model.internal.CommonServices;
import com.vmware.evo.sddc.lcm.model.internal.DomainManager;
import com.vmware.evo.sddc.lcm.model.internal.HmsLocal;
import com.vmware.evo.sddc.lcm.model.internal.LCM;
import com.vmware.evo.sddc.lcm.model.internal.OperationsManager;
import com.vmware.evo.sddc.lcm.model.internal.SddcManagerUi;
import com.vmware.evo.sddc.lcm.model.internal.SolutionsManager;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.nsx.model.ComponentUpgradeStatus;
import com.vmware.nsx.model.UpgradeStatus;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.inventory.rest.model.NsxtEdgeCluster;
import com.vmware.vcf.inventory.rest.model.Status;
import com.vmware.vcf.inventory.rest.model.VcfService;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.locks.Lock;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.InventoryClientImpl")
@Scope("singleton")
@Profile("production")
public class InventoryClientImpl extends InventoryClient {

    private static final Logger logger = LcmLogger.getLogger(InventoryClientImpl.class);

    @Autowired
    private CredentialProvider credentialProvider;

    @Autowired
    private LogicalInventoryClient logicalInventoryClient;

    @Autowired
    private NsxtConnectionFactory nsxtConnectionFactory;

    @Autowired
    private CacheManager cacheManager;

    /**
     * Both locks come from the single read-write lock in the superclass, so every map in this
     * class is guarded by the same lock.
     */
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();
    private Map<String, NsxManager> nsxManagerMap = Maps.newHashMap();
    private Map<String, com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> inventoryNsxtClustersMap = Maps.newHashMap();
    private Map<String, NsxManager> auditedNsxManagerMap = Maps.newHashMap();
    private Map<String, com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> auditedNsxtClusterMap = Maps.newHashMap();
    private Map<String, VcfService> vcfServiceMap = Maps.newHashMap();
    private Map<String, com.vmware.vcf.inventory.rest.model.NsxManager> nsxManagerEntityMap = Maps.newHashMap();
    protected Map<String, com.vmware.vcf.inventory.rest.model.NsxtCluster> nsxtClusterEntityMap = Maps.newHashMap();
    private Map<String, NsxtEdgeCluster> nsxtEdgeClusterEntityMap = Maps.newHashMap();
    private VcfSddcManager vcfSddcManager;

    private Gson gson = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Defaults to false, which turns off the audit-driven cluster version sync.
     */
    @Value("${enable.nsxt.audit.sync.for.cluster.version:false}")
    private boolean enableNsxtAuditSyncForClusterVersion;

    @Override
    public void updateNsxAuditInventory(NsxManager newAuditedNsxManager) {
        String managerId = newAuditedNsxManager.getResourceId();

        writeLock.lock();
        try {
            // Audit results for a manager with no inventory entity are dropped, and its stale
            // audited entry is removed so later lookups do not return it.
            if (nsxManagerEntityMap.get(managerId) != null) {
                // If we have an entry in nsxManagerEntityMap for this NSX manager, do nothing because the entity has already been created
                // in inventory. However if not, this means that NSX Manager has been removed from inventory and hence we need to
                // remove its entry from the audited NSX Manager map.
            } else {
                auditedNsxManagerMap.remove(managerId);
                return;
            }
        }
        finally {
            writeLock.unlock();
        }

        // The old audited value is read under the read lock and only replaced in the later
        // write-locked step, so the comparison is against the previous audit. The lock is released
        // between the steps, so another thread may update the same manager in between.
        readLock.lock();
        try {
            NsxManager oldNsxManager = auditedNsxManagerMap.get(managerId);
            if (oldNsxManager != null && oldNsxManager.equals(newAuditedNsxManager)) {
                logger.debug("The new audited nsx manager is same as the old nsx manager in the inventory");
            } else {
                logger.debug("nsx manager status has changed, put it to inventory");
                logger.debug("old value : {}", oldNsxManager);
                logger.debug("new value : {}", newAuditedNsxManager);

                final com.vmware.vcf.inventory.rest.model.NsxManager nsxManagerEntity = logicalInventoryClient
                        .toInventoryNsxManager(newAuditedNsxManager);
                logicalInventoryClient.updateEntityOpaqueBlob(nsxManagerEntity);

                logger.debug("Updated the entity blob");
            }

        } catch (Exception e) {
            logger.error("updateNsxAuditInventory failed due to exception", e);
        } finally {
            readLock.unlock();
        }

        // this should be done later than comparing with old audited nsx manager
        writeLock.lock();
        try {
            logger.debug("update audited nsx manager cache {}", gson.toJson(newAuditedNsxManager));
            auditedNsxManagerMap.put(newAuditedNsxManager.getResourceId(), newAuditedNsxManager);
        } catch(Exception e) {
            logger.error("update audited nsx manager cache failed due to exception", e);
        }
        finally {
            writeLock.unlock();
        }

        NsxManager nsxManager = null;
        readLock.lock();
        try {
            nsxManager = nsxManagerMap.get(newAuditedNsxManager.getResourceId());
        }catch(Exception e) {
            logger.error("retreival of nsxmanger for the id {} failed due to exception", newAuditedNsxManager.getResourceId(), e);
        }
        finally {
            readLock.unlock();
        }

        if (nsxManager != null) {
            logger.info("nsxManager Version in inventory is {} and from audit is {}", nsxManager.getVersion(), newAuditedNsxManager.getVersion());
        } else {
            logger.info("nsxManager is null and nsxManager version from audit is {}", newAuditedNsxManager.getVersion());
        }

    }

    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> getAllNsxtClustersForAudit() {
        // Returns a fresh list, so callers can iterate it without holding the lock.
        Collection<com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> nsxtClustersToAudit = Lists.newArrayList();
        readLock.lock();
        try {
            for (Map.Entry<String, com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> entry : inventoryNsxtClustersMap.entrySet()) {
                // Assumes every cluster in inventoryNsxtClustersMap has an entity under its VCF
                // id; a missing entity throws inside the loop, is logged, and the clusters
                // collected so far are returned.
                com.vmware.vcf.inventory.rest.model.NsxtCluster nsxtClusterEntity = nsxtClusterEntityMap.get(entry.getValue().getVcfId());
                // Clusters without a status or still activating are not audited.
                if (nsxtClusterEntity.getStatus() == null || nsxtClusterEntity.getStatus().equals(Status.ACTIVATING)) {
                    logger.debug("Cluster {} not ready for audit. Skipping...", entry.getValue().getVcfId());
                    continue;
                }
                nsxtClustersToAudit.add(entry.getValue());
            }
        } catch (Exception e) {
            logger.error("error getting NSX cluster map for auditing", e);
        }
        finally {
            readLock.unlock();
        }
        return nsxtClustersToAudit;
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster getNsxtCluster(String nsxtClusterId) {
        readLock.lock();
        try {
            // A blank id returns null without searching.
            if (StringUtils.isBlank(nsxtClusterId)) {
                return null;
            }
            // Keys are matched case-insensitively, so an id that differs only in letter case still
            // finds its cluster.
            Optional<String> matchingFQDN = auditedNsxtClusterMap.keySet().stream()
                    .filter(fqdn -> nsxtClusterId.equalsIgnoreCase(fqdn.toString())).findFirst();
            com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster nsxtCluster = matchingFQDN.isPresent() ?
                    auditedNsxtClusterMap.get(matchingFQDN.get().toString()) : null;
            if (nsxtCluster == null) {
                logger.warn("NSX cluster {} does not exist in auditedNsxtClusterMap", nsxtClusterId);
                logger.debug("auditedNsxtClusterMap size {} \n content {}", auditedNsxtClusterMap.size(), auditedNsxtClusterMap);
            }
            return nsxtCluster;
        }
        finally {
            readLock.unlock();
        }
    }

    @Override
    public void updateNsxtAuditInventory(com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster auditedNsxtCluster) {
        com.vmware.vcf.inventory.rest.model.NsxtCluster nsxtClusterEntity = null;
        String nsxtClusterResourceId = auditedNsxtCluster.getResourceId();

        writeLock.lock();
        try {
            nsxtClusterEntity = nsxtClusterEntityMap.get(auditedNsxtCluster.getVcfId());
            if (nsxtClusterEntity == null) {
                logger.debug("NSX Cluster not found in the inventory, discarding the Audit Response");

                // If we have an entry in nsxtClusterEntityMap for this NSX Cluster, do nothing because the entity has already been created
                // in inventory. However if not, this means that NSX Cluster has been removed from inventory and hence we need to
                // remove its entry from the audited NSX Cluster map.
                auditedNsxtClusterMap.remove(nsxtClusterResourceId);
                return;
            }

            try {
                logicalInventoryClient.updateNsxtOpaqueBlob(auditedNsxtCluster);
            } finally {
                // This might change even if inventory blob didn't
                NsxtCluster oldAuditedNsxtCluster = auditedNsxtClusterMap.get(auditedNsxtCluster.getResourceId());

                removeDeletedDomainIdsFromNsxtCluster(auditedNsxtCluster);

                if (oldAuditedNsxtCluster != null && !oldAuditedNsxtCluster.equals(auditedNsxtCluster)) {
                    logger.debug("NSX Audit result is different from the previous iteration. Updating the NSX Audit Cache with {}", auditedNsxtCluster.toString());
                }
                logger.trace("Updating lcm's cache with the new audited cluster");

                logger.debug("Adding NSX cluster {} to auditedNsxtClusterMap", nsxtClusterResourceId);
                auditedNsxtClusterMap.put(nsxtClusterResourceId, auditedNsxtCluster);

                invalidateUpgradesBundleCacheIfNsxHostUpgradeStatusChanged(oldAuditedNsxtCluster == null ? null : oldAuditedNsxtCluster.getNsxUpgradeStatusSummary(),
                        auditedNsxtCluster.getNsxUpgradeStatusSummary());
            }
        }
        finally {
            writeLock.unlock();
        }

        // nsxtClusterEntity is non-null here because the method returned earlier when it was
        // missing.
        VMwareProductVersion auditedNsxtClusterVersion = null;
        readLock.lock();
        try {
            auditedNsxtClusterVersion = auditedNsxtCluster.getVersion();
            logger.trace("nsxtCluster Version in inventory is {} and from audit is {}", nsxtClusterEntity.getVersion(), auditedNsxtClusterVersion);
        }
        catch (Exception e) {
            throw new RuntimeException("Comparing NSX version failed in NSX Audit with exception for " + nsxtClusterResourceId, e);
        } finally {
            readLock.unlock();
        }

        // Version sync is off unless the property is set to true.
        if(enableNsxtAuditSyncForClusterVersion) {
            try {
                // Only a higher audited version is written back; an equal or lower audited version
                // leaves the inventory unchanged. For example, an audit reporting 4.1.2 against an
                // inventory value of 4.1.0 triggers the update.
                if (auditedNsxtClusterVersion.compareTo(new VMwareProductVersion(nsxtClusterEntity.getVersion())) == 1) {
                    logger.warn("Discrepancy found between NSX Manager version in the inventory and NSX Audit, hence updating NSX Manager "
                            + "Version in the inventory from {} to {}", nsxtClusterEntity.getVersion(), auditedNsxtClusterVersion.toString());
                    updateNsxtManagerVersion(nsxtClusterResourceId, auditedNsxtClusterVersion.toString());
                }
            } catch (Exception e) {
                throw new RuntimeException("Updating NSX Version Failed in NSX Audit with exception for " + nsxtClusterResourceId, e);
            }
        }
    }

    /**
     * Clears the whole upgrade-bundles cache when the HOST component upgrade status differs
     * between two audit summaries. Only the first HOST entry in each summary is used.
     */
    protected void invalidateUpgradesBundleCacheIfNsxHostUpgradeStatusChanged(UpgradeStatus statusSummaryBefore, UpgradeStatus statusSummaryAfter) {
        String statusBefore = null;
        if (statusSummaryBefore != null) {
            for (ComponentUpgradeStatus componentStatus : statusSummaryBefore.getComponentStatus()) {
                if (com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name()
                        .equals(componentStatus.getComponentType())) {
                    statusBefore = componentStatus.getStatus();
                    break;
                }
            }
        }
        String statusAfter = null;
        if (statusSummaryAfter != null) {
            for (ComponentUpgradeStatus componentStatus : statusSummaryAfter.getComponentStatus()) {
                if (com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name()
                        .equals(componentStatus.getComponentType())) {
                    statusAfter = componentStatus.getStatus();
                    break;
                }
            }
        }
        // Has status changed?
        if (statusBefore == null || statusAfter == null || !statusBefore.equals(statusAfter)) {
            logger.info("Nsx host upgrade status has changed from {} to {} across host sync operation, invalidating the cache", statusBefore, statusAfter);
            // The cache may not be configured; in that case nothing is invalidated.
            Cache cache = cacheManager.getCache("inventory_upgrade_bundles_cache");
            if (cache != null) {
                // Clear all entries
                cache.invalidate();
            }
        }
    }

    @Override
    public Collection<com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster> getAllNsxtClusters() {
        readLock.lock();
        try {
            // The returned view is backed by the live map, so it reflects later writes made after
            // the lock is released and is not a snapshot.
            return Collections.unmodifiableCollection(auditedNsxtClusterMap.values());
        } catch (Exception e) {
            logger.error("Error reading NSX manager map", e);
        } finally {
            readLock.unlock();
        }
        return Lists.newArrayList();
    }

    @Override
    public NsxtManagerConnection getNsxtClusterConnection(String vcfId) {
        // The credential is checked before the FQDN lookup, so a missing credential fails first.
        Credential cred = credentialProvider.getNsxtClusterCredential(vcfId);
        if (cred == null) {
            logger.warn("Failed to fetch NSX credential for {} ", vcfId);
            throw new RuntimeException("NSX credential could not be fetched");
        }
        String nsxtClusterFqdn = null;
        readLock.lock();
        try {
            // Throws NullPointerException if the id has no entity in the map.
            nsxtClusterFqdn = nsxtClusterEntityMap.get(vcfId).getClusterFqdn();
        } finally {
            readLock.unlock();
        }
        if (nsxtClusterFqdn == null) {
            throw new RuntimeException("NSX Cluster VIP could not be fetched");
        }

        logger.info("Fetching NSX Cluster Connection for {} ", vcfId);
        RemoteEndpoint remoteEndpoint = RemoteEndpoint.builder().address(nsxtClusterFqdn)
                .username(cred.getUserName())
                .password(cred.getPassword()).build();
        return nsxtConnectionFactory.openManagerConnection(remoteEndpoint, true);
    }

    @Override
    public NsxtManagerConnection getNsxtUcConnection(String vcfId, String ucLocation) {
        // Unlike the cluster connection, a null credential is not checked here and fails when its
        // fields are read.
        Credential cred = credentialProvider.getNsxtClusterCredential(vcfId);

        if (ucLocation == null) {
            throw new RuntimeException("NSX Upgrade Coordinator could not be fetched");
        }

        logger.info("Fetching NSX Upgrade Coordinator Connection for {} ", vcfId);
        RemoteEndpoint remoteEndpoint = RemoteEndpoint.builder().address(ucLocation)
                .username(cred.getUserName())
                .password(cred.getPassword()).build();
        return nsxtConnectionFactory.openManagerConnection(remoteEndpoint, true);
    }

    @Override
    public HmsLocal updateHmsLocalVersion(String version) {
        return (HmsLocal) updateVcfServiceVersion(VcfServiceType.HMS, version);
    }

    @Override
    public DomainManager updateDomainManagerVersion(String version) {
        return (DomainManager) updateVcfServiceVersion(VcfServiceType.DM, version);
    }

    @Override
    public LCM updateLcmVersion(String version) {
        return (LCM) updateVcfServiceVersion(VcfServiceType.LCM, version);
    }

    @Override
    public LCM updateLcmIdInCache(String id) {
        return (LCM) updateVcfServiceId(VcfServiceType.LCM, id);
    }

    @Override
    public Bringup updateBringupVersion(String version) {
        return (Bringup) updateVcfServiceVersion(VcfServiceType.BRINGUP, version);
    }

    /**
     * Returns null without touching the cache or the inventory.
     */
    @Override
    public BringupSddcConfig updateBringupSddcConfigVersion(String version) {
        return null;
    }

    @Override
    public SddcManagerUi updateSddcManagerUiVersion(String version) {
        return (SddcManagerUi) updateVcfServiceVersion(VcfServiceType.SDDC_MANAGER_UI, version);
    }

    @Override
    public OperationsManager updateOperationsManagerVersion(String version) {
        return (OperationsManager) updateVcfServiceVersion(VcfServiceType.OPERATIONS_MANAGER, version);
    }

    @Override
    public SolutionsManager updateSolutionsManagerVersion(String version) {
        return (SolutionsManager) updateVcfServiceVersion(VcfServiceType.SOLUTIONS_MANAGER, version);
    }

    @Override
    public CommonServices updateCommonServicesVersion(String version) {
        return (CommonServices) updateVcfServiceVersion(VcfServiceType.COMMON_SERVICES, version);
    }

    /**
     * Changes only the cached service id; the inventory is not updated. The result is re-read
     * through getVcfService after the lock is released.
     */
    public com.vmware.evo.sddc.lcm.model.internal.VcfService updateVcfServiceId(VcfServiceType vcfServiceType, String id) {
        VcfService vcfService = null;
        writeLock.lock();
        try {
            vcfService = vcfServiceMap.get(vcfServiceType.toString());
            if (vcfService != null) {
                vcfService.setId(id);
                vcfServiceMap.put(vcfServiceType.toString(), vcfService);
            } else {
                throw new RuntimeException("Vcf Service not found " + vcfServiceType.toString());
            }
        } finally {
            writeLock.unlock();
        }
        return getVcfService(vcfServiceType);
    }

    /**
     * The cache is updated first under the write lock and the inventory afterwards without it. If
     * the inventory call fails, the cached version stays changed and LcmException is thrown.
     */
    public com.vmware.evo.sddc.lcm.model.internal.VcfService updateVcfServiceVersion(VcfServiceType vcfServiceType, String version) {

        VcfService vcfService = null;
        writeLock.lock();
        try {
            vcfService = vcfServiceMap.get(vcfServiceType.toString());
            if (vcfService != null) {
                // Mutates the cached object in place, so holders of that instance see the new
                // version.
                vcfService.setVersion(version);
                vcfServiceMap.put(vcfServiceType.toString(), vcfService);
            } else {
                throw new RuntimeException("Vcf Service not found " + vcfServiceType.toString());
            }
        } finally {
            writeLock.unlock();
        }
        //Update the entity version in inventory
        try {
            logicalInventoryClient.updateEntityVersion(vcfService.getId(),
                    logicalInventoryClient.toInventoryEntityUpdateSpec(logicalInventoryClient.toBundleSoftwareTypeFromVcfServiceType(vcfServiceType), version, null));
        } catch (Exception e) {
            final String errMsg = "Could not update VcfService version to " + vcfService.getId();
            throw new LcmException(LcmErrorCode.VERSION_UPDATE_FAILED, errMsg, new Object[]{e});
        }
        return getVcfService(vcfServiceType);
    }

    @Override
    public VcfSddcManager updateVcfSddcMgrVersion(String version) {
        // Assumes vcfSddcManager has been set; it is null until assigned elsewhere.
        writeLock.lock();
        try {
            vcfSddcManager.setVersion(version);
        } finally {
            writeLock.unlock();
        }
        // Update the entity version in inventory
        try {
            logicalInventoryClient.updateEntityVersion(vcfSddcManager.getId(),
                    logicalInventoryClient.toInventoryEntityUpdateSpec(BundleSoftwareType.SDDC_MANAGER_VCF, version, null));
        } catch (Exception e) {
            final String errMsg = String.format("Could not update Vcf Sddc Mgr Service version to %s", version);
            throw new LcmException(LcmErrorCode.VERSION_UPDATE_FAILED, errMsg, new Object[]{e});
        }
        return vcfSddcManager;
    }

    @Override
    public NsxtEdgeCluster getNsxtEdgeClusterEntity(String id) {
        readLock.lock();
        try {
            return nsxtEdgeClusterEntityMap.get(id);
        } finally {
            readLock.unlock();
        }
    }
}
