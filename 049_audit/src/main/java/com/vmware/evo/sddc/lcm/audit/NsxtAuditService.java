package com.vmware.evo.sddc.lcm.audit;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.vmware.evo.sddc.common.core.logging.patterns.VcfMdcCloseable;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.LogicalInventoryClient;
import com.vmware.evo.sddc.lcm.audit.spi.NsxtAudit;
import com.vmware.evo.sddc.lcm.common.utils.GsonUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditStatus;
import com.vmware.evo.sddc.lcm.model.internal.audit.NsxtClusterAuditResponse;
import com.vmware.evo.sddc.lcm.model.internal.audit.NsxtClusterAuditSpec;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Singleton service that runs one NSX audit per resource at a time and records the result in
 * inventory. Audits are serialized per resource id through activeAudits, and resources marked
 * suspended are skipped or have their results discarded.
 */
@Component("com.vmware.evo.sddc.lcm.audit.NsxtAuditService")
@Scope("singleton")
public class NsxtAuditService {
    private static final Logger logger = LcmLogger.getLogger(NsxtAuditService.class);

    /**
     * Timeout in milliseconds, added to the current time to form the deadline carried by each
     * audit spec (for example, now + 600000 means ten minutes from now).
     */
    @Value("${lcm.nsxt.audit.timeout:600000}") // 10 mins
    private Long nsxAuditTimeout;

    @Autowired
    private InventoryClient inventoryClient;
    @Autowired
    private LogicalInventoryClient logicalInventoryClient;
    @Autowired
    private FeatureRepository featureRepository;
    @Autowired
    private NsxtAudit nsxtAudit;

    /**
     * Keyed by resource id. Entries are added only through addToActiveAuditMap and always removed
     * in doAudit's finally block, so a failed audit never leaves the resource locked.
     */
    private final Map<String, NsxtClusterAuditSpec> activeAudits = Collections.synchronizedMap(new HashMap<>());

    /**
     * Cache for storing the resource UUIDs of the NSX instances on which the audit will not be
     * performed.
     */
    private static Cache<String, Long> nsxtSkipAuditingCache =
            CacheBuilder.newBuilder().concurrencyLevel(4).maximumSize(100)
                    .removalListener(new RemovalListener<String, Long>() {
                        @Override
                        public void onRemoval(RemovalNotification<String, Long> notification) {
                            logger.info("NSX stop auditing cache: onRemoval {} last updated {}",
                                    notification.getKey(), notification.getValue());
                        }
                    }).build(new CacheLoader<String, Long>() {
                        @Override
                        public Long load(String key) throws Exception {
                            // The loader is never used for lookups because callers use
                            // getIfPresent. A null return from a CacheLoader would make a loading
                            // get throw.
                            return null;
                        }
                    });

    /**
     * Mark the supplied resource id as suspended. The recurring audit will be suspended for the
     * resources in suspend state.
     *
     * @param resourceId uuid of the resource (nsxt in this case)
     */
    public synchronized void suspendAuditOnResource(String resourceId) {
        // The stored value is the suspension time in milliseconds. Size is capped at 100, so the
        // oldest suspensions can be evicted and those resources then count as not suspended.
        nsxtSkipAuditingCache.put(resourceId, System.currentTimeMillis());
    }

    /**
     * Remove the supplied resource from the cache of suspended resources. This does not imply that
     * the audit operation will be performed on the resource. It ensures that the supplied resource
     * is not in the cache of suspended resources.
     *
     * @param resourceId uuid of the resource (nsxt in this case)
     */
    public synchronized void resumeAuditOnResource(String resourceId) {
        nsxtSkipAuditingCache.invalidate(resourceId);
    }

    /**
     * Check if the audit on the given resource is marked for suspending.
     *
     * @param resourceId uuid of the resource (nsxt in this case)
     */
    public synchronized boolean isAuditSuspendedOnResource(String resourceId) {
        // Any exception from the cache lookup is treated as not suspended, so a lookup failure
        // never blocks auditing.
        try {
            Long lastUpdated = nsxtSkipAuditingCache.getIfPresent(resourceId);
            if (lastUpdated == null) {
                return false;
            }
        } catch (Exception e) {
            if (e instanceof NullPointerException) {
                // Ignore the exception
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Runs the audit without touching activeAudits, so callers that need one-audit-per-resource
     * must go through doAudit. Exceptions are logged, not rethrown.
     */
    public void performAudit(NsxtCluster nsxtCluster) {
        NsxtClusterAuditSpec nsxtClusterAuditSpec = getNsxtClusterAuditSpec(nsxtCluster);
        try (VcfMdcCloseable ignored = getExtraMdcContext(nsxtClusterAuditSpec)) {
            logger.info("Start audit auditId: {} resourceType: {} name: {}", nsxtClusterAuditSpec
                    .getAuditId(), BundleSoftwareType.NSX_T_MANAGER.toString(), nsxtClusterAuditSpec
                    .getNsxtCluster()
                    .getResourceName());
            // Suspension is checked again after the audit returns, because it may have been set
            // while the audit ran. In that case the response is dropped and inventory is not
            // updated.
            NsxtClusterAuditResponse nsxtClusterAuditResponse = nsxtAudit.doAudit(nsxtClusterAuditSpec);
            if (!isAuditSuspendedOnResource(nsxtCluster.getResourceId())) {
                processAuditResponse(nsxtClusterAuditResponse);
            }
        } catch (Exception e) {
            logger.error("Audit Failed for NSX Cluster {} with exception",
                    nsxtCluster.getResourceName(), e);
        }
    }

    public void doAudit(NsxtCluster nsxtCluster) {
        if (nsxtCluster == null) {
            return;
        }

        // A resource already suspended never gets a spec and never enters activeAudits.
        if (isAuditSuspendedOnResource(nsxtCluster.getResourceId())) {
            logger.info("Audit is suspending on this NSX instance {}. Not scheduling audit on this "
                    + "this time", nsxtCluster.getResourceId());
            return;
        }

        logger.info("NSX Audit for {}", nsxtCluster.getResourceName());
        // A second spec with a new audit id is built inside performAudit. Only this one is used as
        // the activeAudits entry, so log and MDC audit ids differ from the map value.
        NsxtClusterAuditSpec nsxtClusterAuditSpec = getNsxtClusterAuditSpec(nsxtCluster);
        if (!addToActiveAuditMap(nsxtClusterAuditSpec)) {
            logger.warn("Audit is already in-progress on resource type: {} name: {}",
                    BundleSoftwareType.NSX_T_MANAGER.toString(), nsxtClusterAuditSpec
                            .getNsxtCluster()
                            .getResourceName());
            return;
        }

        try {
            performAudit(nsxtCluster);
        } finally {
            // The removal is keyed by resource id only. It runs whether performAudit returned
            // normally or threw.
            removeAudit(nsxtClusterAuditSpec.getNsxtCluster());
        }
    }

    private void processAuditResponse(NsxtClusterAuditResponse nsxtClusterAuditResponse) {
        // A null response or a null status means nothing is written to inventory.
        if (nsxtClusterAuditResponse == null || nsxtClusterAuditResponse.getAuditStatus() == null) {
            return;
        }

        NsxtCluster nsxtCluster = nsxtClusterAuditResponse.getNsxtCluster();
        BundleSoftwareType type = BundleSoftwareType.NSX_T_MANAGER;
        logger.info("NSX Audit returned {} for resource type {} with name {}",
                nsxtClusterAuditResponse.getAuditStatus().toString(), type,
                nsxtCluster.getResourceName());
        // May replace the audited cluster with the last stored successful one, so inventory keeps
        // good data when this audit failed.
        nsxtCluster = processFailedAudit(nsxtClusterAuditResponse, nsxtCluster);
        inventoryClient.updateNsxtAuditInventory(nsxtCluster);
    }

    /**
     * Method used to decide whether the audited NSX Cluster info should be retained. Retain them
     * only in the case where audit failed (nsxtClusterAuditResponse.getAuditStatus() is FAILED) and
     * we have a stored last successfully audited NSX Cluster in the inventory.
     *
     * @param nsxtClusterAuditResponse a failed audit response that is evaluated
     * @param nsxtCluster last audited NSX Cluster
     * @return NSX Cluster info to be persisted
     */
    public NsxtCluster processFailedAudit(NsxtClusterAuditResponse nsxtClusterAuditResponse,
            NsxtCluster nsxtCluster) {
        // With the feature off, the freshly audited cluster is persisted as is, even when it
        // failed.
        if (!featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
            return nsxtCluster;
        }

        logger.debug("DPO feature {} was found ON in NsxAuditService",
                "feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x");
        if (AuditStatus.FAILED.equals(nsxtClusterAuditResponse.getAuditStatus())) {
            logger.debug("Processing NSX cluster audit response for the FAILED audit for NSX "
                    + "cluster {}", nsxtCluster.getResourceId());
            com.vmware.vcf.inventory.rest.model.NsxtCluster storedAuditedRestNsxCluster =
                    logicalInventoryClient.getNsxtClusterFromInventory(nsxtCluster.getVcfId());
            // With no stored cluster, or an empty stored configuration, the failed result itself
            // is persisted.
            if (storedAuditedRestNsxCluster == null) {
                logger.debug("There is no stored audited NSX cluster for this NSX cluster {}",
                        nsxtCluster
                        .getResourceId());
                // return the one that was passed originally
                return nsxtCluster;
            }
            String storedAuditedRestNsxClusterConfigurationSerialized =
                    storedAuditedRestNsxCluster.getConfiguration();
            if (StringUtils.isEmpty(storedAuditedRestNsxClusterConfigurationSerialized)) {
                logger.debug("Stored audited NSX cluster BLOB for this NSX cluster {} is empty",
                        nsxtCluster.getResourceId());
                // return the one that was passed originally
                return nsxtCluster;
            }
            // the class below is from
            // com.vmware.evo.sddc.lcm.model.internal.nsxt, not from
            // com.vmware.vcf.inventory.rest.model
            NsxtCluster storedAuditedNsxCluster =
                    GsonUtil.toObject(storedAuditedRestNsxClusterConfigurationSerialized,
                    NsxtCluster.class);
            logger.debug("Found a stored audited NSX cluster for this NSX cluster {}", nsxtCluster
                    .getResourceId());
            // Only the audit outcome and error come from the failed response. Every other field
            // keeps its stored value.
            storedAuditedNsxCluster.setAuditSucceeded(nsxtClusterAuditResponse
                    .getNsxtCluster()
                    .isAuditSucceeded());
            storedAuditedNsxCluster.setAuditError(nsxtClusterAuditResponse.getAuditError());
            nsxtCluster = storedAuditedNsxCluster;
            // The persisted cluster is flagged so consumers can tell it holds retained data rather
            // than this run's result.
            nsxtCluster.setLastSuccessfulAuditRetained(true);
        }
        return nsxtCluster;
    }

    private NsxtClusterAuditSpec getNsxtClusterAuditSpec(NsxtCluster nsxtCluster) {
        // The deadline is absolute epoch milliseconds, derived from nsxAuditTimeout.
        return new NsxtClusterAuditSpec(UUID.randomUUID().toString(), nsxtCluster, System
                .currentTimeMillis() + nsxAuditTimeout);
    }

    /**
     * Check-then-put is made atomic by the method lock. The synchronized map alone would not stop
     * two callers from both seeing no entry.
     */
    private synchronized boolean addToActiveAuditMap(NsxtClusterAuditSpec nsxtClusterAuditSpec) {
        // Skip if an audit is already active for this resource
        if (activeAudits.get(nsxtClusterAuditSpec.getNsxtCluster().getResourceId()) != null) {
            return false;
        }
        logger.debug("Adding NSX Cluster {} To the active Audits", nsxtClusterAuditSpec
                .getNsxtCluster().getResourceName());
        activeAudits.put(nsxtClusterAuditSpec.getNsxtCluster().getResourceId(),
                nsxtClusterAuditSpec);
        return true;
    }

    private void removeAudit(NsxtCluster nsxtClusterToBeRemoved) {
        logger.info("Removing NSX Cluster {} from the Active Audits", nsxtClusterToBeRemoved
                .getResourceName());
        activeAudits.remove(nsxtClusterToBeRemoved.getResourceId());

    }

    private VcfMdcCloseable getExtraMdcContext(NsxtClusterAuditSpec auditSpec) {
        return VcfMdcCloseable.aggregate(
                "auditId", auditSpec.getAuditId(),
                "resourceType", BundleSoftwareType.NSX_T_MANAGER.toString(),
                "resourceId", auditSpec.getNsxtCluster().getResourceId(),
                "name", auditSpec.getNsxtCluster().getResourceName()
        );
    }

}
