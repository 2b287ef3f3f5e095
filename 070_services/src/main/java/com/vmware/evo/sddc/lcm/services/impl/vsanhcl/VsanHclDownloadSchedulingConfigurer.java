/*
 * Registers a Spring task with a dynamic trigger that calls scheduledHclUpdate on
 * VsanHclScheduledDownloader, and reads the delay from the downloader each time the next run is
 * computed. updateScheduledDownloaderProperties copies the polling interval and flags from a
 * configuration onto the downloader, then reschedules. It cancels the current future and calls
 * configureTasks again with the registrar kept from the first Spring callback. The registrar is
 * stored only once, so rescheduling relies on Spring having called configureTasks first.
 */
package com.vmware.evo.sddc.lcm.services.impl.vsanhcl;

import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclConfiguration;

import jakarta.validation.constraints.NotNull;

import java.time.Instant;
import java.util.Optional;
import java.util.concurrent.ScheduledFuture;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.scheduling.Trigger;
import org.springframework.scheduling.TriggerContext;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

@Slf4j
@EnableScheduling
@Configuration
public class VsanHclDownloadSchedulingConfigurer implements SchedulingConfigurer {

    @Autowired
    private VsanHclScheduledDownloader vsanHclScheduledDownloader;

    private ScheduledFuture<?> scheduledFuture;

    private ScheduledTaskRegistrar scheduledTaskRegistrar;

    /**
     * This is the fallback delay in milliseconds, 24 hours by default, used when the downloader
     * has no interval set.
     */
    @Value("${vsan.hcl.polling.interval:86400000}")
    private long defaultPollingInterval;

    @Override
    public void configureTasks(@NotNull ScheduledTaskRegistrar taskRegistrar) {
        // Only the first registrar is kept, so later calls from updateSchedule reuse it.
        if (scheduledTaskRegistrar == null) {
            scheduledTaskRegistrar = taskRegistrar;
        }
        TaskScheduler vsanHclTaskScheduler = scheduledTaskRegistrar.getScheduler();
        // With no scheduler, nothing is scheduled and scheduledFuture keeps its previous value.
        if (vsanHclTaskScheduler != null) {
            scheduledFuture = vsanHclTaskScheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    log.debug("Running vSAN HCL scheduled downloader");
                    vsanHclScheduledDownloader.scheduledHclUpdate();
                }
            }, new Trigger() {
                @Override
                public Instant nextExecution(@NotNull TriggerContext context) {
                    // lastActualExecution is the time the previous run started, so the delay is
                    // measured from that start. Before the first run it is null, and the delay is
                    // measured from now, so the first download waits a full interval. For example,
                    // with an interval of 3600000 ms and a previous start at time t, the next run
                    // is at t + 1 hour.
                    Optional<Instant> lastCompletionTime = Optional.ofNullable(context.lastActualExecution());
                    Instant nextExecutionTime;
                    if (vsanHclScheduledDownloader.getFixedDelayInterval() != null) {
                        nextExecutionTime = lastCompletionTime.orElse(Instant.now())
                                .plusMillis(vsanHclScheduledDownloader.getFixedDelayInterval());
                    } else {
                        nextExecutionTime = lastCompletionTime.orElse(Instant.now())
                                .plusMillis(defaultPollingInterval);
                    }
                    log.debug("Next scheduled vSAN HCL download execution time: {}", nextExecutionTime);
                    return nextExecutionTime;
                }
            });
        }
    }

    /**
     * The interval and flags are set on the downloader before rescheduling, so the new trigger
     * reads the new interval.
     */
    public void updateScheduledDownloaderProperties(VsanHclConfiguration config) {
        log.debug("Setting new config parametres, pollingEnabled: {}, autoDownloadEnabled: {}, polling interval: {}",
                config.getPollingEnabled(), config.getAutoDownloadEnabled(), config.getPollingInterval());
        vsanHclScheduledDownloader.setFixedDelayInterval(config.getPollingInterval());
        vsanHclScheduledDownloader.setPollingEnabled(config.getPollingEnabled());
        vsanHclScheduledDownloader.setAutoDownloadEnabled(config.getAutoDownloadEnabled());
        updateSchedule();
    }

    public void updateSchedule() {
        log.debug("Reconfiguring vSAN HCL scheduled downloader");
        if (scheduledFuture != null) {
            // cancel(false) lets a download that is already running finish, and stops future runs
            // of the old trigger.
            boolean cancel = scheduledFuture.cancel(false);
            log.debug("future.cancel() returned {}. isCancelled() : {} isDone : {}", cancel,
                    scheduledFuture.isCancelled(),
                    scheduledFuture.isDone());
        }
        configureTasks(scheduledTaskRegistrar);
    }
}
