/*
 * Reindexes compatibility data asynchronously when a CompatibilityDataReindexEvent arrives. When
 * indexing succeeds, it publishes a CompatibilitySaveEvent(true), which
 * ReloadCompatibilityCacheOnCompatibilityDataRefreshListener handles by reloading its caches.
 * Failures are logged and not rethrown.
 */
package com.vmware.evo.sddc.lcm.services.listeners;

import com.vmware.evo.sddc.lcm.events.CompatibilityDataReindexEvent;
import com.vmware.evo.sddc.lcm.events.CompatibilitySaveEvent;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeCompatibilityService;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.event.EventListener;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@AllArgsConstructor
public class IndexCompatibilityDataAndRecomputeCompatibility {
    private final UpgradeCompatibilityService upgradeCompatibilityService;
    private final ApplicationEventPublisher applicationEventPublisher;

    @EventListener
    @Async
    @SuppressWarnings("PMD.SystemPrintln")
    public void reIndexCompatibilityDataAndTriggerCompatibilityRecalculation(CompatibilityDataReindexEvent compatibilityDataReindexEvent) {
        long startTime = Instant.now().toEpochMilli();
        log.debug("IndexCompatibilityDataAndRecomputeCompatibility has been triggered");
        System.out.println("IndexCompatibilityDataAndRecomputeCompatibility");

        try {
            upgradeCompatibilityService.indexCompatibilityData();
            // The save event is published only after indexing returns normally. If indexing
            // throws, no reload is triggered and the caches keep their earlier data.
            applicationEventPublisher.publishEvent(new CompatibilitySaveEvent(true));
        } catch (Exception e) {
            log.error("Failed to reindex compatibility data", e);
        }

        // This runs on both the success and failure paths, so the elapsed time also covers failed
        // attempts.
        log.debug("Took {}ms to fetch target release cache", Instant.now().toEpochMilli() - startTime);
    }
}
