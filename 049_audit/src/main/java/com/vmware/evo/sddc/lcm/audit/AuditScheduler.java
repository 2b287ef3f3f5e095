/*
 * Finds inventory resources whose latest upgrade failed, timed out or completed with invalid data
 * and whose audit is not yet marked complete, then starts an audit for each. The Spring schedule
 * calls auditFailedResources, which does no work itself and only posts this task to the event bus
 * from the base class. processTask is the hook that runs the actual pass,
 * auditFailedResourcesTask. That pass asks isResourceFailedByUpgrade and AuditService.getAudit
 * whether a resource needs an audit, then hands AuditService.doAudit a spec from getAuditSpec.
 * Each spec's deadline is the current time plus a per-type timeout.
 */
package com.vmware.evo.sddc.lcm.audit;

import com.google.gson.Gson;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditSpec;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditSpecBuilder;
import com.vmware.evo.sddc.lcm.model.task.AbstractLcmControllableScheduledTask;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.state.LcmService;
import com.vmware.evo.sddc.lcm.state.common.LCMStateFlag;

import java.util.UUID;

import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Scheduled task that audits inventory resources left failed by an upgrade
 */
@Component("com.vmware.evo.sddc.lcm.audit.AuditScheduler")
@Scope("singleton")
public class AuditScheduler extends AbstractLcmControllableScheduledTask {

    /**
     * Returned by getName, so it is the name shown in the "is disabled" log line.
     */
    private static final String SCHEDULED_TASK_NAME = "lcmAudit";

    /**
     * Timeouts are in milliseconds because getAuditSpec adds them to System.currentTimeMillis();
     * each defaults to 600000, i.e. ten minutes.
     */
    @Value("${lcm.vcenter.audit.timeout:600000}")
    private Long vcenterAuditTimeout;

    @Value("${lcm.psc.audit.timeout:600000}")
    private Long pscAuditTimeout;

    @Value("${lcm.esx.audit.timeout:600000}")
    private Long esxAuditTimeout;

    /**
     * Shared by all four vRealize-family types: VRSLCM, VRLI, VROPS and VRA.
     */
    @Value("${lcm.vrealize.audit.timeout:600000}")
    private Long vrealizeAuditTimeout;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private AuditService auditService;

    @Autowired
    private LcmService lcmService;

    @Autowired
    private LcmUpgradeRecoveredEventGenerator lcmUpgradeRecoveredEventGenerator;

    private static final Logger logger = LcmLogger.getLogger(AuditScheduler.class);

    /**
     * The fixed delay is read from lcm.audit.fixed.delay and has no default here, so the property
     * must be set.
     */
    @Scheduled(fixedDelayString = "${lcm.audit.fixed.delay}")
    public void auditFailedResources() {
        logger.trace("LCM Audit inventory");
        if (isDisabled()) {
            logger.info("{} is disabled", getName());
            return;
        }
        // The pass runs later through processTask, not inline in this scheduler thread.
        getEventBus().post(this);
    }

    private void auditFailedResourcesTask() {
        // No pass happens while LCM is in maintenance, and since this returns before
        // recordStartRun, no start or end of a run is recorded either.
        if (lcmService.getLcmServiceState() == LCMStateFlag.MAINTENANCE) {
            return;
        }
        try {
            recordStartRun();
            // Each pair is (resource type name, resource id); the type must be a
            // BundleSoftwareType constant name, because both helpers call valueOf on it.
            for (Pair<String, String> resourceTypeAndId : inventoryClient.getFailedUpgradeResources()) {
                String resourceType = resourceTypeAndId.getLeft();
                String resourceId = resourceTypeAndId.getRight();
                // An unknown type name makes valueOf throw here, outside the per-resource try, so
                // the outer catch logs it and the rest of this pass is skipped.
                boolean isResourceFailedByUpgrade = isResourceFailedByUpgrade(resourceType, resourceId);
                // A resource that already has an entry in AuditService's in-progress map is
                // skipped, so one resource never gets two audits started by this loop.
                if (isResourceFailedByUpgrade && auditService.getAudit(resourceType, resourceId) == null) {
                    try {
                        auditService.doAudit(getAuditSpec(resourceType, resourceId));
                    } catch (Exception e) {
                        // Catch exception so a failed audit request for a given resource doesnt abort tasks for other resources
                    }
                }
            }
        } catch (Exception ex) {
            logger.error("LCM Audit failed", ex);
        } finally {
            // Runs on every exit after recordStartRun, including failures, so each recorded start
            // has a matching end.
            recordEndRun();
        }
    }

    /**
     * Returns true only for the seven listed types when the latest upgrade ended in
     * COMPLETED_WITH_FAILURE, COMPLETED_WITH_INVALID_DATA or TIMEDOUT and its audit is not
     * complete; for example, a TIMEDOUT upgrade whose auditCompleted flag is false returns true.
     */
    private boolean isResourceFailedByUpgrade(String resourceType, String resourceId) {
        boolean isResourceFailedByUpgrade = false;
        BundleSoftwareType softwareType = BundleSoftwareType.valueOf(resourceType);
        switch (softwareType) {
            case ESX_HOST:
            case VCENTER:
            case PSC:
            case VRSLCM:
            case VRLI:
            case VROPS:
            case VRA:
                final UpgradeElement latestUpgradeElement = lcmUpgradeRecoveredEventGenerator.getLatestUpgradeElement(softwareType, resourceId);
                logger.info("Last upgrade status for software type {} and resourceId {} is: {}", softwareType, resourceId, new Gson().toJson(latestUpgradeElement));
                // A resource with no upgrade history, or whose latest upgrade succeeded, is not
                // audited.
                if (latestUpgradeElement != null &&
                        (latestUpgradeElement.getUpgradeStatus().equals(UpgradeStatus.COMPLETED_WITH_FAILURE) ||
                                latestUpgradeElement.getUpgradeStatus().equals(UpgradeStatus.COMPLETED_WITH_INVALID_DATA) ||
                                latestUpgradeElement.getUpgradeStatus().equals(UpgradeStatus.TIMEDOUT))) {
                    boolean isAuditCompleted = auditService.isAuditCompleted(latestUpgradeElement.getUpgradeId());
                    logger.info("Is Audit completed for resourceId {} resourceType {} upgradeId {} : {}", resourceId, resourceType, latestUpgradeElement.getUpgradeId(), isAuditCompleted);
                    // isAuditCompleted treats an unknown upgrade or an unset flag as complete, so
                    // such resources are not audited.
                    isResourceFailedByUpgrade = !isAuditCompleted;
                }
                break;
            default:
                break;
        }
        return isResourceFailedByUpgrade;
    }

    /**
     * Only the seven types accepted by isResourceFailedByUpgrade reach this method from the loop,
     * so the NotImplementedException branch is not hit there.
     */
    private PrimitiveAuditSpec getAuditSpec(String resourceType, String resourceId) {
        // Example: at time 1,000,000 ms with the default VCENTER timeout, the end time is
        // 1,600,000.
        Long auditEndTime = System.currentTimeMillis();
        BundleSoftwareType softwareType = BundleSoftwareType.valueOf(resourceType);
        if (softwareType == BundleSoftwareType.PSC) {
            auditEndTime += pscAuditTimeout;
        } else if (softwareType == BundleSoftwareType.VCENTER) {
            auditEndTime += vcenterAuditTimeout;
        } else if (softwareType == BundleSoftwareType.ESX_HOST) {
            auditEndTime += esxAuditTimeout;
        } else if (softwareType == BundleSoftwareType.VRSLCM) {
            auditEndTime += vrealizeAuditTimeout;
        } else if (softwareType == BundleSoftwareType.VRLI) {
            auditEndTime += vrealizeAuditTimeout;
        } else if (softwareType == BundleSoftwareType.VROPS) {
            auditEndTime += vrealizeAuditTimeout;
        } else if (softwareType == BundleSoftwareType.VRA) {
            auditEndTime += vrealizeAuditTimeout;
        } else {
            throw new NotImplementedException("Audit spec is not implemented for bundle software with type: " + resourceType);
        }
        // A fresh random audit id is made for every spec, so each pass's audit of the same
        // resource gets a different id.
        return new PrimitiveAuditSpecBuilder()
                .auditId(UUID.randomUUID().toString())
                .resourceType(resourceType)
                .resourceId(resourceId)
                .endTime(auditEndTime)
                .build();
    }

    @Override
    public String getName() {
        return SCHEDULED_TASK_NAME;
    }

    @Override
    protected void processTask() {
        logger.debug("Run LCM Audit inventory task");
        auditFailedResourcesTask();
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }

}
