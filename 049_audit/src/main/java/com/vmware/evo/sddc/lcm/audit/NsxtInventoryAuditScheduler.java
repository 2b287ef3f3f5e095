/*
 * Runs the periodic NSX inventory audit. Each scheduled tick posts this task to the event bus
 * unless the task is disabled, and processTask runs the audit body. That body returns early during
 * LCM maintenance, decides from NSX upgrade state whether this run audits or is skipped, then
 * hands every NSX cluster from inventory to NsxtAuditService.doAudit. Two fields carry the upgrade
 * state and skip counter from one run to the next.
 */
package com.vmware.evo.sddc.lcm.audit;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.task.AbstractLcmControllableScheduledTask;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.state.LcmService;
import com.vmware.evo.sddc.lcm.state.common.LCMStateFlag;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collection;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.audit.NsxtInventoryAuditScheduler")
@Scope("singleton")
public class NsxtInventoryAuditScheduler extends AbstractLcmControllableScheduledTask {
    private static final Logger logger = LcmLogger.getLogger(NsxtInventoryAuditScheduler.class);
    private static final String SCHEDULED_TASK_NAME = "nsxtInventoryAudit";

    @Autowired
    private LcmService lcmService;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    FeatureRepository featureRepository;
    /**
     * Object that provides the functionality for performing actual audits
     */
    @Autowired
    private NsxtAuditService nsxtAuditService;

    @Autowired
    private UpgradeClient upgradeClient;

    @Value("${lcm.audit.nsxt.inventory.skip.count.when.no.upgrade:1}")
    private int auditSkipCountWhenNoUpgrade;

    /**
     * Upgrade state seen on the previous run that reached the gating step; it lets the next run
     * detect an upgrade that has just finished.
     */
    private boolean lastKnownUpgradeInProgress = false;
    /**
     * Runs skipped in a row while no NSX upgrade is active; reset to 0 whenever an audit is
     * allowed.
     */
    private int skipCountWhenNoUpgrade = 0;

    @Scheduled(fixedDelayString = "${lcm.audit.nsxt.inventory.fixed.delay:180000}",
            initialDelayString = "${lcm.audit.nsxt.inventory.initial.delay:30000}")
    public void auditNsxtInventory() {
        logger.debug("NSX-T Audit inventory");
        if (isDisabled()) {
            logger.info("{} is disabled", getName());
            return;
        }

        // The audit does not run here; this task object is posted to the event bus.
        getEventBus().post(this);
    }

    /**
     * Check if any NSXT upgrade is currently in progress.
     *
     * @return true if there is an NSX upgrade element in progress
     */
    private boolean isAnyNsxUpgradeInProgress() {
        try {
            Collection<Upgrade> inProgressUpgrades = upgradeClient.getInProgressUpgrades();

            if (CollectionUtils.isEmpty(inProgressUpgrades)) {
                return false;
            }

            // Upgrades with null or empty element lists are filtered out; one element with an NSX
            // component resource type in any in-progress upgrade is enough to return true.
            return inProgressUpgrades.stream()
                .filter(upgrade -> CollectionUtils.isNotEmpty(upgrade.getUpgradeElements()))
                .flatMap(upgrade -> upgrade.getUpgradeElements().stream())
                .anyMatch(element -> NsxtCluster.isNsxtComponentSoftwareType(element
                        .getResourceType()));
        } catch (Exception e) {
            logger.warn("Error checking for in-progress NSX upgrades, defaulting to normal interval", e);
            // Counting a failed lookup as no upgrade sends the run through the skip-count branch.
            return false;
        }
    }

    private void auditNsxtInventoryTask() {
        // Bail out if LCM is under maintenance
        if (lcmService.getLcmServiceState() == LCMStateFlag.MAINTENANCE) {
            logger.debug("LCM service is under maintenance");
            return;
        }

        // Skip audit based on upgrade state:
        // - If upgrade just completed (in progress -> not in progress): run audit immediately
        // - If upgrade is in progress: run audit now
        // - If no upgrade: run audit every auditSkipCountWhenNoUpgrade-th time
        boolean currentlyInProgress = isAnyNsxUpgradeInProgress();
        // Only a change from true on the last run to false now counts as a completion; one audit
        // then runs at once instead of waiting for the skip count.
        boolean upgradeJustCompleted = lastKnownUpgradeInProgress && !currentlyInProgress;

        if (upgradeJustCompleted) {
            logger.debug("NSX upgrade just completed (was in progress, now completed), running audit");
            skipCountWhenNoUpgrade = 0;
        } else if (currentlyInProgress) {
            logger.debug("NSX upgrade in progress, running audit");
            skipCountWhenNoUpgrade = 0;
        } else {
            skipCountWhenNoUpgrade++;
            // With auditSkipCountWhenNoUpgrade = 3, runs one and two raise the count to 1 and 2
            // and are skipped, and run three reaches 3, audits, and resets it. The default of 1,
            // or any value below 1, audits on every run.
            if (skipCountWhenNoUpgrade < auditSkipCountWhenNoUpgrade) {
                logger.debug("No NSX upgrade in progress, skipping audit (count: {}/{})",
                             skipCountWhenNoUpgrade, auditSkipCountWhenNoUpgrade);
                // Stored before the early return so the next run still sees the current upgrade
                // state.
                lastKnownUpgradeInProgress = currentlyInProgress;
                return;
            }
            logger.debug("No NSX upgrade in progress, running audit (every {}th time)",
                         auditSkipCountWhenNoUpgrade);
            skipCountWhenNoUpgrade = 0;
        }

        lastKnownUpgradeInProgress = currentlyInProgress;

        try {
            logger.debug("Starting NSX inventory audit");
            recordStartRun();

            Collection<NsxtCluster> nsxtClusters = inventoryClient.getAllNsxtClustersForAudit();
            // An empty collection returns early, but the finally block still calls recordEndRun. A
            // null collection throws here and is logged by the catch.
            if (nsxtClusters.isEmpty()) {
                logger.debug("No NSX-T Found in the current deployment, Skipping NSX-T Audit");
                return;
            }
            for (NsxtCluster nsxtCluster : nsxtClusters) {
                logger.debug("Starting NSX Audit for cluster {}, domains {}",
                        nsxtCluster.getResourceId(), nsxtCluster.getDomainIds());
                // doAudit skips clusters whose audit is suspended or already in progress, so an
                // overlapping run does not audit the same cluster twice.
                nsxtAuditService.doAudit(nsxtCluster);
            }
            logger.info("NSX Audit Completed");
        } catch (Exception ex) {
            logger.error("NSX Inventory Audit failed", ex);
        } finally {
            recordEndRun();
        }
    }

    @Override
    public String getName() {
        return SCHEDULED_TASK_NAME;
    }

    @Override
    protected void processTask() {
        auditNsxtInventoryTask();
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }
}
