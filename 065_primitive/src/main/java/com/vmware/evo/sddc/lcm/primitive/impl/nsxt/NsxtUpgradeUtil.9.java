package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.nsx.model.ComponentUpgradeStatus;
import com.vmware.nsx.model.UpgradeStatus;
import com.vmware.nsx.model.UpgradeSummary;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("nsxtprimitive")
public class NsxtUpgradeUtil {
    private static final Logger logger = LcmLogger.getLogger(NsxtUpgradeUtil.class);

    @Value("${lcm.nsx.skip.nsx.finalize.upgrade.host.pending.check:false}")
    private boolean skipNsxFinalizeUpgradeHostPendingCheck;

    /**
     * Shared across all instances and keyed by NSX resource id; each entry lives only while an
     * operation holds it.
     */
    private static final ConcurrentHashMap<String, Semaphore> activeFinalizeSemaphoreMap = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, Semaphore> activeHostSycnSemaphoreMap = new ConcurrentHashMap<>();

    @Autowired
    protected InventoryClient inventoryClient;

    @Autowired
    protected FeatureRepository featureRepository;

    /**
     * Returns true if the upgrade target version of the audited NSX cluster has a major version of 9 or higher.
     * Returns false when the audited cluster or its target version is not available.
     *
     * @param nsxtCluster
     * @return
     */
    public boolean isTargetVersion90orHigher(NsxtCluster nsxtCluster) {
        // A null cluster or version is treated as missing inventory and throws, while a missing
        // audited record or target version further down returns false.
        if(null == nsxtCluster || null == nsxtCluster.getVersion()) {
            logger.error("During isTargetVersion90orHigher, found nsxCluster or version as null. " +
                    "Make sure that NSX is deployed as part of this environment. Verify that NSX cluster " +
                    "details are showing up on Workfload Domain -> Updates -> Current Versions section. " +
                    "If this was brownfield ingested environment, review whether NSX was deployed and " +
                    "configured successfully with SDDC Manager.\n");
            throw new LcmException(
                    LcmErrorCode.UNABLE_TO_FIND_NSX_CLUSTER_IN_INVENTORY);
        }

        NsxtCluster auditedNsxCluster = inventoryClient.getNsxtCluster(nsxtCluster.getResourceId());
        if (null ==  auditedNsxCluster) {
            logger.error("auditedNsxCluster found to be null, returning false");
            return false;
        }

        String targetVersionStr = null;
        if(auditedNsxCluster.getNsxUpgradeSummary() != null) {
            logger.debug("NSX get upgrade summary {}", auditedNsxCluster.getNsxUpgradeSummary());
            targetVersionStr = auditedNsxCluster.getNsxUpgradeSummary().getTargetVersion();
        }

        // An empty target version means no upgrade is in progress; false lets the caller fall back
        // to the inventory version.
        if (StringUtils.isEmpty(targetVersionStr)) {
            logger.trace("Target version retrieved from NSX is null. This would happen when NSX upgrade is not in " +
                    "progress. Returning false, so that NSX inventory version gets returned.");
            return false;
        }

        VMwareProductVersion targetVersion = new VMwareProductVersion(targetVersionStr);
        VMwareProductVersion baseTargetVersion = new VMwareProductVersion("9.0.0.0.0");

        // targetVersion major is the base major or higher
        boolean isTargetVersion90orHigher =
                (baseTargetVersion.getMajorVersion().compareTo(targetVersion.getMajorVersion()) <= 0);

        logger.debug("Is target version {} 9.0 or higher {}", targetVersion, isTargetVersion90orHigher);
        return isTargetVersion90orHigher;
    }

    /**
     * Returns true if the target version can be used as the system version of the audited NSX cluster.
     *
     * When the edge upgrade after host feature is on:
     * 1) If NSX MP component status is success then true is returned else false is returned.
     *
     * Otherwise:
     * 1) If NSX MP component status is success and either no edge clusters are present or the edge component
     * status is success then true is returned else false is returned.
     *
     * @param auditedNsxtCluster
     * @return
     */
    public boolean useTargetVersionAsSystemVersionForAuditedNsxCluster(NsxtCluster auditedNsxtCluster) {

        // With the edge-after-host flag on, edges are upgraded after hosts, so MP success alone is
        // enough to report the target version.
        if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
            if (isNsxComponentUpgradeStatusSuccessForAuditedNsxCluster(UpgradeUnitGroupOperations.UpgradeUnitType.MP,
                    auditedNsxtCluster)) {
                logger.info("For NSX {}, MP upgrade status is success.", auditedNsxtCluster.getResourceId());
                return true;
            }
            // The status is evaluated a second time just for this log line; the value logged is
            // false, since the true case has already returned.
            logger.info("For NSX {}, MP upgrade completed: {}", auditedNsxtCluster.getResourceId(),
                    isNsxComponentUpgradeStatusSuccessForAuditedNsxCluster(UpgradeUnitGroupOperations.UpgradeUnitType.MP,
                            auditedNsxtCluster));
            return false;
        }
        boolean productVersionResult = false;
        // If NSX MP upgrade is a success then further check for Edge upgrade statuses.
        // Without the edge upgrade after host feature, MP and edge NSX component statuses need to be evaluated.
        if (isNsxComponentUpgradeStatusSuccessForAuditedNsxCluster(
                UpgradeUnitGroupOperations.UpgradeUnitType.MP, auditedNsxtCluster)) {
            // Having no edge clusters counts as edge success, because there is nothing to upgrade.
            if (areEdgeClustersPresent(auditedNsxtCluster)) {
                if (isNsxComponentUpgradeStatusSuccessForAuditedNsxCluster(
                        UpgradeUnitGroupOperations.UpgradeUnitType.EDGE, auditedNsxtCluster)) {
                    logger.debug("For NSX {}, both MP and Edge upgrades statuses are success. Returning aggregated MP " +
                                    "and Edge status as success.",
                            auditedNsxtCluster.getResourceId());
                    productVersionResult = true;
                } else {
                    logger.debug("For NSX {}, MP upgrade is success. Edges present but Edge upgrade is not success. " +
                                    "Returning aggregated MP and Edge status as NOT success.",
                            auditedNsxtCluster.getResourceId());
                }
            } else {
                logger.debug("For NSX {}, MP upgrade status is success and there are no edges present. " +
                                "Returning aggregated MP and Edge status as success.",
                        auditedNsxtCluster.getResourceId());
                productVersionResult = true;
            }
        } else {
            logger.debug("For NSX {}, MP upgrade status is not success. Returning aggregated MP and Edge status as" +
                            " NOT success.",
                    auditedNsxtCluster.getResourceId());
        }
        return productVersionResult;
    }

    /**
     * Return true if edge cluster details are present for nsx.
     *
     * @param nsxtCluster
     * @return
     */
    private static boolean areEdgeClustersPresent(NsxtCluster nsxtCluster) {
        Collection<NsxtEdgeCluster> edgeClusters = nsxtCluster.getNsxtEdgeClusters();
        boolean areEdgeClustersPresent = CollectionUtils.isNotEmpty(edgeClusters);
        logger.debug("areEdgeClustersPresent: {}", areEdgeClustersPresent);

        return areEdgeClustersPresent;
    }

    /**
     * This method returns true if the NSX upgrade status of the given component is SUCCESS for the given
     * Audited NSX Cluster.
     *
     * @param upgradeUnitType
     * @param auditedNsxtCluster
     * @return
     */
    private boolean isNsxComponentUpgradeStatusSuccessForAuditedNsxCluster(
            UpgradeUnitGroupOperations.UpgradeUnitType upgradeUnitType, NsxtCluster auditedNsxtCluster) {

        // Assumes the audited cluster carries a status summary with a component list; a null here
        // throws.
        UpgradeStatus nsxUpgradeStatusSummary = auditedNsxtCluster.getNsxUpgradeStatusSummary();

        List<ComponentUpgradeStatus> componentStatusList = nsxUpgradeStatusSummary.getComponentStatus();

        // Component types are matched against the enum name as an exact string; if none match, the
        // result is false.
        ComponentUpgradeStatus componentUpgradeStatus = componentStatusList
                .stream()
                .filter(componentstatus -> upgradeUnitType.name().equals(componentstatus.getComponentType()))
                .findFirst().orElse(null);

        if (componentUpgradeStatus == null) {
            logger.debug("Component of type {} not found.", upgradeUnitType.name());
            return false;
        }

        logger.debug("For NSX {}, componentUpgradeStatus: {} for upgradeUnitType {}",
                auditedNsxtCluster.getResourceId(),
                componentUpgradeStatus.getStatus(), upgradeUnitType.name());

        // Only the exact status "SUCCESS" counts, and the comparison is case-sensitive.
        boolean isComponentStatusSuccess = "SUCCESS".equals(componentUpgradeStatus.getStatus());

        logger.debug("For NSX {}, returning isComponentStatusSuccess as {} for {}",
                auditedNsxtCluster.getResourceId(),
                isComponentStatusSuccess, upgradeUnitType.name());

        return isComponentStatusSuccess;
    }

    /**
     * Returns the upgrade target version of the audited NSX cluster in the NSX inventory format.
     * @param auditedNsxtCluster
     * @return
     */
    private String getNsxProductVersionForAuditedNsxCluster(NsxtCluster auditedNsxtCluster) {
        UpgradeSummary upgradeSummary = auditedNsxtCluster.getNsxUpgradeSummary();
        // Assumes an upgrade summary is present; a null summary throws here. The target version is
        // converted to the hyphenated inventory form.
        String nsxProductVersion = upgradeSummary.getTargetVersion();
        logger.debug("Received NSX product version from NSX {} as: {}", auditedNsxtCluster.getResourceId(),
                nsxProductVersion);
        // Convert to NSX inventory format
        nsxProductVersion = inventoryClient.convertElementVersionWithHyphen(nsxProductVersion);
        logger.debug("Returning NSX product version for NSX {} as: {}", auditedNsxtCluster.getResourceId(),
                nsxProductVersion);
        return nsxProductVersion;
    }

    /**
     * This method returns true if following conditions are satisfied:
     *  1. DPO feature is ON
     *  2. The major version of the NSX target version is 9 or higher
     *
     * @param version
     * @return true or false
     */
    public boolean isNsxDpoFeatureApplicable(String version) {

        logger.debug("DPO feature: {} is on? {}. NSX upgrade target version is: {}",
                "feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x",
                            featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x"),
                            version);
        // The flag state is logged first, then checked again, so a flag flip between the two calls
        // can make the log differ from the result.
        if (featureRepository.isOff("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
            logger.debug("DPO feature is not applicable.");
            return false;
        }

        boolean isTargetVersion90orHigher = isNsxTargetVersion90orHigher(version);
        logger.debug("Is DPO feature applicable? {}", isTargetVersion90orHigher);
        return isTargetVersion90orHigher;
    }

    /**
     * This method returns true if the major version of the NSX target version is 9 or higher. False otherwise
     * @param version
     * @return
     */
    public boolean isNsxTargetVersion90orHigher(String version) {
        // Any parse failure, including a null or malformed version, is rethrown as an unchecked
        // exception instead of yielding false.
        try {
            boolean isTargetVersion90orHigher = false;
            VMwareProductVersion targetVersion = new VMwareProductVersion(version);
            VMwareProductVersion baseTargetVersion = new VMwareProductVersion("9.0.0.0.0");

            // targetVersion major is the base major or higher
            isTargetVersion90orHigher =
                    (baseTargetVersion.getMajorVersion().compareTo(targetVersion.getMajorVersion()) <= 0);
            return isTargetVersion90orHigher;
        } catch (Exception ex) {
            logger.error("NSX target version comparison failed due to ", ex);
            throw new RuntimeException("NSX version comparison failed due to ", ex);
        }
    }

    /**
     * This method returns true if the DPO feature is ON and the ESX target version is 9.0.0.0.0 or higher.
     *
     * @param version
     * @return true or false
     */
    public boolean isEsxDpoFeatureApplicable(String version) {

        logger.debug("DPO feature: {} is on? {}. ESX upgrade target version is: {}",
                "feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x",
                featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x"),
                version);
        if (featureRepository.isOff("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
            logger.debug("DPO feature is not applicable.");
            return false;
        }

        VMwareProductVersion targetVersion = new VMwareProductVersion(version);
        // Unlike the NSX check, this compares the full version, so "9.0.0.0.0" and above give true
        // and every 8.x gives false.
        boolean isTargetVersion90orHigher = targetVersion.compareTo(new VMwareProductVersion("9.0.0.0.0")) >= 0;
        logger.debug("Is DPO feature applicable? {}", isTargetVersion90orHigher);
        return isTargetVersion90orHigher;
    }

    /**
     * Returns the NSX component upgrade order for the given target version.
     *
     * @param version
     * @return
     */
    public Map<BundleSoftwareType, Integer> getUpgradeOrder(String version) {
        // Version 9 or higher selects an edge-last order when the edge-after-host flag is on, and
        // the combined order otherwise; older targets keep the pre-9.0 order.
        VMwareProductVersion targetVersion = new VMwareProductVersion(version);
        VMwareProductVersion baseTargetVersion = new VMwareProductVersion("9.0.0.0.0");

        // targetVersion major is the base major or higher
        boolean isTargetVersion90orHigher =
                (baseTargetVersion.getMajorVersion().compareTo(targetVersion.getMajorVersion()) <= 0);
        if (isTargetVersion90orHigher) {
            if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
                return NsxtCluster.edgeUpdateAtEndUpgradeOrder;
            }
            return NsxtCluster.dpoUpgradeOrder;
        }
        return NsxtCluster.pre90UpgradeOrder;
    }

    /**
     * Calls NSXT Host Sync API.
     *
     */
    public NsxtUpgradeStatus performNsxtHostSync(NsxtCluster nsxtCluster) throws Exception {
        String nsxResourceId = nsxtCluster.getResourceId();
        // One semaphore per NSX resource id, created on first use; a concurrent caller for the
        // same id gets NOT_READY at once instead of waiting, so only one host sync runs per NSX at
        // a time.
        Semaphore performHostSync = activeHostSycnSemaphoreMap.computeIfAbsent(nsxResourceId, (l) -> new Semaphore(1));
        if (!performHostSync.tryAcquire()) {
            logger.debug("Thread {} could not acquire the semaphore for resource to perform nsxt host sync. " +
                            "as other thread is already performing nsxt host sync",
                    Thread.currentThread().getId());
            return NsxtUpgradeStatus.NSXT_HOST_SYNC_NOT_READY;
        }
        try (NsxtManagerConnection nsxManagerConnection =
                     inventoryClient.getNsxtClusterConnection(nsxtCluster.getVcfId())) {
            logger.debug("Thread {} acquired semaphore for the resource {} entering nsxt host sync",
                    Thread.currentThread().getId(), nsxResourceId);
            // Perform NSX host sync only if MP upgrade is complete
            if(isNsxComponentUpgradePending(nsxManagerConnection, UpgradeUnitGroupOperations.UpgradeUnitType.MP)) {
                logger.debug("NSXT Host sync not required for {} as MP is not yet upgraded",
                        nsxtCluster.getResourceId());
                return NsxtUpgradeStatus.NSXT_HOST_SYNC_NOT_READY;
            } else if (!isNsxComponentUpgradePending(nsxManagerConnection,
                    UpgradeUnitGroupOperations.UpgradeUnitType.HOST)) {
                logger.debug("NSXT Host sync for {} is already complete or ESX only patch",
                        nsxtCluster.getResourceId());
                return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
            }
            performNsxComponentSyncBasedOnTargetVersion(nsxtCluster, nsxManagerConnection);
            return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        } catch (Exception ex) {
            logger.error("Thread {} NSX Host Sync failed with exception", Thread.currentThread().getId(), ex);
            throw ex;
        } finally {
            // Reached only after a successful tryAcquire, because the early NOT_READY return comes
            // before the try block, so every release here matches one acquire.
            performHostSync.release();
            logger.debug("Thread {} released semaphore for the resource {}, exiting nsxt host sync",
                    Thread.currentThread().getId(), nsxResourceId);
            // The two-argument remove drops the entry only if it still maps to this semaphore, so
            // a semaphore that a newer caller has already installed for the same id is left in
            // place.
            activeHostSycnSemaphoreMap.remove(nsxResourceId, performHostSync);
        }
    }

    /**
     * Calls NSX Finalize upgrade
     *
     * @param nsxtCluster
     * @param fromAudit
     * @return - {@link NsxtUpgradeStatus}
     * @throws Exception
     */
    public NsxtUpgradeStatus performNsxFinalizeUpgrade(NsxtCluster nsxtCluster, Boolean... fromAudit)
            throws Exception {
        // This method is invoked to perform NSX finalize upgrade on DPO based system.
        // Guard to stop user to call non-dpo based system
        if (featureRepository.isOff("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
            throw new RuntimeException("Invalid invocation, to perform NSX finalize upgrade please enable " +
                    "feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x");
        }
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        String nsxResourceId = nsxtCluster.getResourceId();
        // Same per-resource, non-blocking guard as host sync, held in a separate map, so finalize
        // and host sync for one NSX may run at the same time but two finalizes may not.
        Semaphore performFinalize = activeFinalizeSemaphoreMap.computeIfAbsent(nsxResourceId, (l) -> new Semaphore(1));
        if (!performFinalize.tryAcquire()) {
            logger.debug("Thread {} could not acquire the semaphore for resource to perform nsx finalize upgrade, " +
                            "as other thread is already performing finalize upgrade",
                                                            Thread.currentThread().getId());
            return NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_NOT_READY;
        }

        try (NsxtManagerConnection nsxManagerConnection =
                    inventoryClient.getNsxtClusterConnection(nsxtCluster.getVcfId())) {
            logger.debug("Thread {} acquired semaphore for the resource {} entering nsx finalize upgrade",
                    Thread.currentThread().getId(), nsxResourceId);

            // FINALIZE_UPGRADE not pending is taken as success without contacting NSX further,
            // which makes repeated calls after completion harmless.
            if (!isNsxComponentUpgradePending(nsxManagerConnection,
                    UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE)) {
                logger.debug("NSX finalize upgrade for {} is already complete or ESX only patch",
                        nsxtCluster.getResourceId());
                return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
            } else {
                // Check if EDGE cluster UU is still pending. If yes, call Edge cluster upgrade instead of
                // re-calling finalize-upgrade.
                if (isNsxComponentUpgradePending(nsxManagerConnection,
                        UpgradeUnitGroupOperations.UpgradeUnitType.EDGE)) {
                    // The edge upgrade is run here only when this NSX has no edge clusters.
                    if (CollectionUtils.isEmpty(nsxtCluster.getNsxtEdgeClusters())) {
                        logger.debug("Performing NSX EDGE cluster upgrade for no edge cluster workload domains");
                        nsxtUpgradeStatus = performEdgeClusterUpgradeIfPending(nsxManagerConnection);
                    } else {
                        logger.debug("NSX EDGE cluster upgrade still pending, cannot perform NSX finalize upgrade");
                        return NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_NOT_READY;
                    }
                }
                // Proceed to finalize upgrade only if the edge step succeeded.
                if (!NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(nsxtUpgradeStatus)) {
                    return nsxtUpgradeStatus;
                }

                // Perform NSX sync
                performNsxComponentSyncBasedOnTargetVersion(nsxtCluster, nsxManagerConnection);

                // Create finalize upgrade only when all hosts are upgraded
                if(!skipNsxFinalizeUpgradeHostPendingCheck
                        && isNsxComponentUpgradePending(nsxManagerConnection,
                        UpgradeUnitGroupOperations.UpgradeUnitType.HOST)) {
                    return NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_NOT_READY;
                } else {
                    nsxtUpgradeStatus = initiateNsxFinalizeUpgrade(nsxManagerConnection);
                }

                // Compute the NSX system version and store it in the inventory
                if (NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(nsxtUpgradeStatus)) {
                    logger.debug("NSX finalize upgrade succeeded. Updating NSX manager version in the inventory");
                    UpgradeOperations upgradeOperations = nsxManagerConnection.getUpgradeOperations();
                    UpgradeSummary upgradeSummary = upgradeOperations.getUpgradeSummary();
                    String systemVersion = upgradeSummary.getSystemVersion();

                    updateNsxManagerVersion(nsxtCluster.getResourceId(), systemVersion);

                    logger.debug("As NSX system version is updated, using the system version {}" +
                                    " to update the inventory", systemVersion);

                    createServiceAccount(nsxtCluster, systemVersion, fromAudit);
                }
            }
            return nsxtUpgradeStatus;
        } catch (Exception ex) {
            logger.error("Thread {} NSX finalize upgrade failed with exception", Thread.currentThread().getId(), ex);
            throw ex;
        } finally {
            performFinalize.release();
            logger.debug("Thread {} released semaphore for the resource {}, exiting nsx finalize upgrade",
                    Thread.currentThread().getId(), nsxResourceId);
            // The semaphore entry is removed only while it still maps to this semaphore, as for
            // host sync. The map is static, so the guard holds across every instance of this bean.
            activeFinalizeSemaphoreMap.remove(nsxResourceId, performFinalize);
        }
    }


    /**
     * This method performs the NSX component sync based on the target version
     * @param nsxtCluster
     * @param nsxManagerConnection
     */
    public void performNsxComponentSyncBasedOnTargetVersion(NsxtCluster nsxtCluster,
                                    NsxtManagerConnection nsxManagerConnection) {
        // On 9.0.0.x targets, component sync is sent to every MP node; on other targets it goes
        // only to the VIP node.
        if (isTargetVersion900x(nsxManagerConnection)) {
            logger.debug("Target version for {} was found to be 9.0.0.x, calling NSX component sync on all the MP nodes",
                    nsxtCluster.getResourceId());
            performNsxComponentSyncOnAllNsxMpNodes(nsxtCluster, nsxManagerConnection);
        } else {
            logger.debug(
                    "Target version for {} was found not to be 9.0.0.x, calling NSX component sync on only VIP node",
                    nsxtCluster.getResourceId());
            performNsxComponentSync(nsxManagerConnection);
        }
    }
    /**
     * This method returns true if the NSX upgrade target version is 9.0.0.x,
     * else false, also when it cannot be determined
     * @param nsxtManagerConnection
     */
    public boolean isTargetVersion900x(NsxtManagerConnection nsxtManagerConnection) {
        String targetVersionStr = null;
        try {
            UpgradeSummary upgradeSummary = nsxtManagerConnection.getUpgradeOperations().getUpgradeSummary();
            targetVersionStr = upgradeSummary.getTargetVersion();
            logger.debug("Found targetVersionStr {} from upgradeSummary {}", targetVersionStr, upgradeSummary);
            if (StringUtils.isEmpty(targetVersionStr)) {
                logger.debug("Target version retrieved from NSX is null/empty, returning false.");
                return false;
            }
            VMwareProductVersion targetVersion = new VMwareProductVersion(targetVersionStr);
            VMwareProductVersion base90TargetVersion = new VMwareProductVersion("9.0.0.0.0");
            // Compares leniently with 9.0.0.0.0 to tell 9.0.0.x apart from later versions. Any
            // error is logged and returns false, so the caller falls back to syncing through the
            // VIP node only.
            boolean isTargetVersion900x = base90TargetVersion.lenientEquals(targetVersion);
            logger.debug("For targetVersion {}, isTargetVersion900x: {}", targetVersion, isTargetVersion900x);
            return isTargetVersion900x;
        } catch (Exception e) {
            logger.error("During isTargetVersion900x, failed to compute whether targetVersion " +
                            "is 9.0.0.x, returning false.", e);
            return false;
        }
    }
}
