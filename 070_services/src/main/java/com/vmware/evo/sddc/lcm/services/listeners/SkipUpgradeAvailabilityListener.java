/*
 * Passes the upgrade lists from two availability events to the skip-upgrade service. One updates
 * the skip-upgrade bundles and the other checks the minimum compatible version, each without
 * @Async. Exceptions are caught, so event publishing is never interrupted.
 */
package com.vmware.evo.sddc.lcm.services.listeners;

import com.vmware.evo.sddc.lcm.events.AvailableEvoUpgradesEvent;
import com.vmware.evo.sddc.lcm.events.AvailableVmwUpgradesEvent;
import com.vmware.evo.sddc.lcm.services.spi.SkipUpgradeService;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

@AllArgsConstructor
@Component
@Slf4j
public class SkipUpgradeAvailabilityListener {

    private SkipUpgradeService skipUpgradeService;

    @EventListener
    public void updateVCFSkipUpgradeBundles(AvailableEvoUpgradesEvent event) {
        log.trace("AvailableEvoUpgradesEvent received.");

        try {
            skipUpgradeService.updateVCFSkipUpgradeBundles(event.getUpgrades());
        } catch (Exception e) {
            // Failures here are logged only at debug level, unlike the compatibility check below,
            // which logs at error.
            log.debug("Failed to update skip upgrade bundles", e);
        }
    }

    @EventListener
    public void checkMinCompatibleVcfVersionOfAvailableBundle(AvailableVmwUpgradesEvent event) {
        log.trace("AvailableVmwUpgradesEvent received.");

        try {

            skipUpgradeService.checkMinCompatibleVcfVersionOfAvailableBundle(event.getUpgrades());
        } catch (Exception e) {
            log.error("Failed to check minimum compatibile versions", e);
        }
    }
}
