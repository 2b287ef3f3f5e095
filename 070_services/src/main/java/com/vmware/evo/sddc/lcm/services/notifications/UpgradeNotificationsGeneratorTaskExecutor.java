/*
 * Once the application is ready, and only if the "feature.vcf.global.notifications" toggle is on,
 * three upgrade notification generators are scheduled on one shared task scheduler at the same
 * fixed rate. Each generator is first told the interval, then handed to the scheduler. When a
 * Tracer bean is present the generator is wrapped with TraceRunnable first; otherwise it is
 * scheduled as it is. The interval comes from configuration and defaults to 720 minutes, which is
 * 12 hours.
 */
package com.vmware.evo.sddc.lcm.services.notifications;

import com.vmware.vcf.common.tracing.TraceRunnable;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import io.micrometer.tracing.Tracer;

import java.time.Duration;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;
import lombok.experimental.NonFinal;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@RequiredArgsConstructor
public class UpgradeNotificationsGeneratorTaskExecutor implements ApplicationListener<ApplicationReadyEvent> {

    /**
     * Not final, so Lombok's constructor leaves it out and Spring sets it through field injection
     * after construction.
     */
    @NonFinal
    @Value("${global.notification.lcm_upgrade.interval.minutes:720}")
    long upgradeNotificationsIntervalInMinutes;

    /**
     * The one scheduler that runs all three generators.
     */
    @Qualifier("threadPoolTaskScheduler")
    ThreadPoolTaskScheduler threadPoolTaskScheduler;

    /**
     * Optional bean: stays null when no Tracer exists, and the generators are then scheduled
     * without tracing.
     */
    @NonFinal
    @Autowired(required = false)
    private Tracer tracer;

    FeatureRepository featureRepo;

    UpgradeBundleAvailabilityNotificationsGenerator upgradeBundleAvailabilityNotificationsGenerator;

    SddcManagerScheduledUpgradeNotificationsGenerator sddcManagerScheduledUpgradeNotificationsGenerator;

    SddcManagerUpgradeCriticalInformationNotificationGenerator sddcManagerUpgradeCriticalInformationNotificationGenerator;

    /**
     * The toggle is read only when the ready event arrives, so turning it on later schedules
     * nothing until such an event fires again.
     */
    @Override
    public void onApplicationEvent(final ApplicationReadyEvent applicationReadyEvent) {
        if (featureRepo.isOn("feature.vcf.global.notifications")) {
            runScheduler();
        }
    }

    /**
     * Each generator gets the same steps in the same order: set the interval, then schedule it.
     * The scheduling call has no start time, so the first run starts right away; the setter must
     * come first so that run already sees the interval. With the default 720, Duration.ofMinutes
     * gives a 12-hour period.
     */
    private void runScheduler() {
        log.debug("Scheduling upgrade notification generator task at a fixed rate of {} minutes",
                upgradeNotificationsIntervalInMinutes);

        UpgradeBundleAvailabilityNotificationsGenerator bundleAvailabilityNotificationsGenerator =
                upgradeBundleAvailabilityNotificationsGenerator;
        // The generator receives the same minute value that drives its schedule.
        bundleAvailabilityNotificationsGenerator.setUpgradeNotificationsIntervalInMinutes(
                upgradeNotificationsIntervalInMinutes);

        if (tracer != null) {
            // The wrapper, not the bare generator, is what the scheduler runs, so each run happens
            // under the tracer.
            final Runnable runnable = TraceRunnable.wrap(bundleAvailabilityNotificationsGenerator, tracer);
            threadPoolTaskScheduler.scheduleAtFixedRate(runnable,
                    Duration.ofMinutes(upgradeNotificationsIntervalInMinutes));
        } else {
            threadPoolTaskScheduler.scheduleAtFixedRate(bundleAvailabilityNotificationsGenerator,
                    Duration.ofMinutes(upgradeNotificationsIntervalInMinutes));
        }

        // Same interval hand-off as above, for the scheduled-upgrade generator.
        sddcManagerScheduledUpgradeNotificationsGenerator.setUpgradeNotificationsIntervalInMinutes(
                upgradeNotificationsIntervalInMinutes);

        if (tracer != null) {
            final Runnable runnable = TraceRunnable.wrap(sddcManagerScheduledUpgradeNotificationsGenerator, tracer);
            threadPoolTaskScheduler.scheduleAtFixedRate(runnable,
                    Duration.ofMinutes(upgradeNotificationsIntervalInMinutes));
        } else {
            threadPoolTaskScheduler.scheduleAtFixedRate(sddcManagerScheduledUpgradeNotificationsGenerator,
                    Duration.ofMinutes(upgradeNotificationsIntervalInMinutes));
        }

        // Same interval hand-off, for the critical-information generator.
        sddcManagerUpgradeCriticalInformationNotificationGenerator.setUpgradeNotificationsIntervalInMinutes(
                upgradeNotificationsIntervalInMinutes);

        if (tracer != null) {
            final Runnable runnable = TraceRunnable.wrap(sddcManagerUpgradeCriticalInformationNotificationGenerator, tracer);
            threadPoolTaskScheduler.scheduleAtFixedRate(runnable,
                    Duration.ofMinutes(upgradeNotificationsIntervalInMinutes));
        } else {
            threadPoolTaskScheduler.scheduleAtFixedRate(sddcManagerUpgradeCriticalInformationNotificationGenerator,
                    Duration.ofMinutes(upgradeNotificationsIntervalInMinutes));
        }
    }
}
