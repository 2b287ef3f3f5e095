/*
 * Periodically triggers a base install image sync through ImageScanningService, built on the
 * scheduled task base class. The Spring timer method only checks the disabled flag and posts this
 * handler on the event bus. The sync itself runs from processTask, which records the run's start
 * and end around the call.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.task.AbstractLcmControllableScheduledTask;
import com.vmware.evo.sddc.lcm.services.spi.ImageScanningService;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class BaseImageSyncOnStartupHandler extends AbstractLcmControllableScheduledTask {

    private static final String SCHEDULED_TASK_NAME = "baseImageSync";

    private static final Logger logger = LcmLogger.getLogger(BaseImageSyncOnStartupHandler.class);

    @Autowired
    ImageScanningService imageScanningService;


    /**
     * First run comes one minute after startup; each later run starts five minutes (300000 ms)
     * after the previous one finishes.
     */
    @Scheduled(fixedDelay = 5 * 60 * 1000L, initialDelay = 60 * 1000)
    public void scanVcfBundles() {
        logger.trace("Base image sync");
        if (isDisabled()) {
            logger.info("{} is disabled", getName());
            return;
        }
        // Posts itself instead of syncing inline, so the scan does not run inside this timer
        // method.
        getEventBus().post(this);
    }

    private void scanVcfBundlesTask() {
        try {
            logger.debug("Starting Base image sync");
            super.recordStartRun();
            // Always requests a non-forced sync.
            boolean isForcedSync = false;
            imageScanningService.baseInstallImagesSync(isForcedSync);
        } catch (Exception ex) {
            logger.error("Base image sync failed", ex);
        } finally {
            super.recordEndRun();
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
        scanVcfBundlesTask();
    }
}
