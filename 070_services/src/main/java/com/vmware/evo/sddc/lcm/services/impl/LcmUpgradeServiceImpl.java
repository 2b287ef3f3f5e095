/*
 * Switches LCM between maintenance and in-service state by delegating to the injected LcmService.
 * Any exception is logged as an error and turned into a false result, so callers get a plain
 * success flag.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.services.spi.LcmUpgradeService;
import com.vmware.evo.sddc.lcm.state.LcmService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.services.impl.LcmUpgradeServiceImpl")
@Scope("singleton")
public class LcmUpgradeServiceImpl extends LcmUpgradeService {

    private static final Logger logger =
            LoggerFactory.getLogger(LcmUpgradeServiceImpl.class);

    /**
     * Field-injected by Spring after construction; both methods depend on it being set.
     */
    @Autowired
    private LcmService lcmService;

    /**
     * Puts LCM into maintenance mode. Returns false if that fails.
     */
    @Override
    public boolean putServiceInMaintenanceMode() {
        try {
            logger.info("LCM entering Maintenance mode.");
            lcmService.setLCMToMaintenanceState();
        } catch (Exception e) {
            logger.error("Error occurred while putting LCM in Maintenance mode.",  e);
            return false;
        }
        return true;

    }

    /**
     * Mirrors the maintenance-mode method: it returns true when setLcmToInServiceState completes
     * normally, and false, with the stack trace logged, when it throws.
     */
    @Override
    public boolean putServiceInServiceMode() {
        try {
            logger.info("LCM entering InService mode.");
            lcmService.setLcmToInServiceState();
        } catch (Exception e) {
            logger.error("Error occurred while putting LCM in InService mode.", e);
            return false;
        }
        return true;
    }
}
