/*
 * Backfills missing parent and domain ids on stored upgrade records. A scheduled method fires 30
 * seconds after startup and then 5 minutes after each invocation ends; unless the task is disabled
 * or already finished, it posts the task to the base class's event bus. processTask delegates to
 * upgradeTableUpdaterTask, which does the backfill. The two methods share the doExecute flag,
 * which is cleared after a run that finds nothing to update or finishes without errors; from then
 * on, scheduled ticks do nothing until the bean is recreated.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.dal.controller.upgrade.UpgradeRepository;
import com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.task.AbstractLcmControllableScheduledTask;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class UpgradeTableUpdaterOnStartup extends AbstractLcmControllableScheduledTask {

    private static final String SCHEDULED_TASK_NAME = "upgradeTableUpdaterOnStartup";

    private static final Logger logger = LcmLogger.getLogger(UpgradeTableUpdaterOnStartup.class);

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private UpgradeClient upgradeClient;

    @Autowired
    private UpgradeRepository upgradeRepository;

    /**
     * Only used to parse each record's stored JSON into UpgradeSpec; pretty printing plays no part
     * in parsing.
     */
    final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    private boolean doExecute = true;

    /**
     * fixedDelay counts from the end of this method, which only posts an event, not from the end
     * of the backfill itself.
     */
    @Scheduled(fixedDelay = 300000, initialDelay = 30000)
    public void upgradeTableUpdater() {
        logger.debug("Upgrade Table Updater - add parent_id and domain_id columns");
        if (isDisabled()) {
            logger.info("{} is disabled", getName());
            return;
        }

        if (!doExecute) {
            return;
        }

        getEventBus().post(this);
    }

    private void upgradeTableUpdaterTask() {
        boolean error = false;
        try {
            // Paired with recordEndRun in the finally block, so every started run is closed,
            // including on early return or exception.
            recordStartRun();

            // get all upgrades with null parentId, domainId
            final Collection<Upgrade> upgrades = upgradeRepository.findUpgradesByNullParentIdDomainId();
            // Nothing left to backfill; error is still false, so the finally block also stops
            // future runs.
            if (upgrades == null || upgrades.isEmpty()) {
                doExecute = false;
                return;
            }

            // for each upgrade, set the parent_id and domain_id columns
            for (Upgrade upgrade : upgrades) {
                try {
                    // Records that already have both ids are skipped without any update call.
                    if (upgrade.getParentId() != null && upgrade.getDomainId() != null) {
                        continue;
                    }
                    // A record without JSON is skipped without setting error, so it alone does not
                    // keep the task running.
                    if (upgrade.getJson() == null) {
                        logger.warn("Upgrade {} has no json spec - odd", upgrade.getUpgradeId());
                        continue;
                    }

                    boolean parentIdChanged = false;
                    boolean domainIdChanged = false;

                    // change the value only if null
                    final UpgradeSpec spec = gson.fromJson(upgrade.getJson(), UpgradeSpec.class);
                    String parentId = upgrade.getParentId();
                    if (parentId == null) {
                        // Without a parent in the spec, the upgrade becomes its own parent: an
                        // upgrade U whose spec has no parentId gets parentId U.
                        parentId = spec.getParentId() == null ? upgrade.getUpgradeId() : spec.getParentId();
                        parentIdChanged = true;
                    }

                    // change the value only if null
                    String domainId = upgrade.getDomainId();
                    if (domainId == null) {
                        // Looks the domain up from the spec's bundle type and vCenter ids; when
                        // several domains match, the first one the collection yields is used.
                        final Collection<String> domainIds = inventoryClient.getDomainIdsForBundleType(spec.getBundleType(),
                                spec.getVcenterIds());
                        if (!CollectionUtils.isEmpty(domainIds)) {
                            domainId = domainIds.iterator().next();
                        }

                        // Setting error keeps doExecute true so the next tick retries. A changed
                        // parent id is still written below, with domainId null or empty.
                        if (StringUtils.isEmpty(domainId)) {
                            logger.error("Upgrade {} domainId is empty", upgrade.getUpgradeId());
                            error = true;
                        } else {
                            domainIdChanged = true;
                        }
                    }

                    if (parentIdChanged || domainIdChanged) {
                        logger.debug("Updating Upgrade {} with parentId {} and domainId {}",
                                upgrade.getUpgradeId(), parentId, domainId);
                        // update LCM database with new values
                        upgradeClient.updateParentDomainIds(upgrade.getUpgradeId(), parentId, domainId);
                    }
                } catch (Exception ex) {
                    logger.error("Upgrade {} update failed {}", upgrade.getUpgradeId(), ex);
                    error = true;
                }
            }

        } catch (Exception ex) {
            logger.error("Upgrade Table Updater failed {}", ex);
            error = true;
        } finally {
            // Only an error-free run stops the task; any flagged record makes later ticks process
            // the remaining records again.
            if (!error) {
                doExecute = false;
            }
            recordEndRun();
        }
    }

    @Override
    public String getName() {
        return SCHEDULED_TASK_NAME;
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }

    @Override
    protected void processTask() {
        upgradeTableUpdaterTask();
    }
}
