/*
 * Reloads two compatibility caches asynchronously when a CompatibilitySaveEvent arrives, such as
 * the one published after reindexing. Upgradable-targets data is reloaded first, then skip-upgrade
 * results. Since one try covers both, a failure in the first reload leaves the skip-upgrade
 * results unreloaded. Errors are logged only.
 */
package com.vmware.evo.sddc.lcm.services.listeners;

import com.vmware.evo.sddc.lcm.events.CompatibilitySaveEvent;
import com.vmware.evo.sddc.lcm.services.impl.SddcManagerUpgradablesServiceImpl;
import com.vmware.evo.sddc.lcm.services.impl.SkipUpgradeServiceImpl;

import java.time.Instant;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.event.EventListener;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ReloadCompatibilityCacheOnCompatibilityDataRefreshListener {
    @Autowired
    SddcManagerUpgradablesServiceImpl sddcManagerUpgradablesService;
    @Autowired
    SkipUpgradeServiceImpl skipUpgradeServiceImpl;
    @EventListener
    @Async
    public void reloadCompatibilityDataForUpgrades(CompatibilitySaveEvent compatibilitySaveEvent) {
        long startTime = Instant.now().toEpochMilli();
        log.debug("Compatibility Save Event has been triggered");
        try {
                // The order is fixed by the shared try: skip-upgrade results are recomputed only
                // if this reload returns normally.
                sddcManagerUpgradablesService.reloadCompatibilityData();
                skipUpgradeServiceImpl.reloadCompatibilityResults();
        } catch (Exception e) {
                log.error("Failed to reload compatibility data", e);

        }
        log.debug("Took {}ms to fetch target release cache", Instant.now().toEpochMilli() - startTime);
    }
}
