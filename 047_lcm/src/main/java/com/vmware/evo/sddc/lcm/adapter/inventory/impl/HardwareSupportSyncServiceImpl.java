/*
 * Refreshes the hardware support inventory on a timer, and only when the production profile is
 * active. The scheduler calls sync, which skips the tick if the task is disabled and otherwise
 * posts this task object to the base class's event bus. processTask runs the refresh through the
 * injected client, wrapped in recordStartRun and recordEndRun. sync and the refresh method are
 * both synchronized on this instance, so on one object they never run at the same time.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.HardwareSupportClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.HardwareSupportSyncService;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.task.AbstractLcmControllableScheduledTask;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@Profile("production")
public class HardwareSupportSyncServiceImpl extends AbstractLcmControllableScheduledTask
    implements HardwareSupportSyncService {
    private static final Logger logger = LcmLogger.getLogger(HardwareSupportSyncServiceImpl.class);
    private static final String SCHEDULED_TASK_NAME = "hardwareSupportSync";

    @Autowired
    private HardwareSupportClient hardwareSupportClient;
    /**
     * By default the first run comes 10000 ms (10 s) after startup, and each later run comes
     * 300000 ms (5 min) after the previous call ends; the named properties override both values. A
     * disabled task logs at info on every tick.
     */
    @Override
    @Scheduled(
        fixedDelayString = "${lcm.hardware.support.inventory.sync.interval:300000}",
        initialDelayString = "${lcm.hardware.support.inventory.sync.delay:10000}"
    )
    public synchronized void sync() {
        logger.trace("hardware support inventory scheduler");
        if (isDisabled()) {
            logger.info("{} is disabled", getName());
            return;
        }

        getEventBus().post(this);
    }

    /**
     * Any exception from the client is logged and swallowed rather than rethrown. recordEndRun is
     * in finally, so each start record gets an end record even when the refresh fails.
     */
    private synchronized void syncHardwareSupportResources() {
        try {
            logger.info("Loading hardware support inventory....");
            recordStartRun();

            hardwareSupportClient.syncHardwareSupportResources();
        } catch (Exception e) {
            logger.error("Failed to load hardware support inventory", e);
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
        logger.trace("Run hardware support inventory task");
        syncHardwareSupportResources();
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }
}
