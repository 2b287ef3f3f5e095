/*
 * Starts periodic metric collection once the Spring context has refreshed. The listener first
 * initialises the phone-home telemetry config provider, then schedules an inner task on the shared
 * task scheduler with a cron trigger built from the configured expression. Each firing reads the
 * CEIP setting anew and asks the metrics collector service to start a collection only when CEIP is
 * enabled.
 */
package com.vmware.vcf.telemetry.vac.service;

import com.vmware.vcf.telemetry.vac.ph.client.PhoneHomeService;

import java.time.LocalDateTime;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.scheduling.support.CronExpression;
import org.springframework.scheduling.support.CronTrigger;
import org.springframework.stereotype.Component;

/**
 * To start CollectorCronService
 */
@Slf4j
@Component("com.vmware.vcf.telemetry.vac.service.CronCollectorService")
public class CronCollectorService implements ApplicationListener<ContextRefreshedEvent> {

  public static final String BEAN_ID = "com.vmware.vcf.telemetry.vac.service.CronCollectorService";
  @Autowired
  @Qualifier("vacCollectorTaskScheduler")
  private ThreadPoolTaskScheduler vacCollectorTaskScheduler;
  @Autowired
  private VcfMetricsCollectorService collectorService;
  @Autowired
  private PhoneHomeService phoneHomeService;
  /**
   * The default fires at second 0, minute 0, hour 2, on any day of the month, in every month, on
   * Sundays, which is 02:00 each Sunday. The same property feeds CronTriggerHelper, so both use
   * the same schedule.
   */
  @Value("${ceip.cron.schedule.interval:0 0 2 ? * SUN}")
  private String cronExpression;

  /**
   * Schedules the VAC metrics collection task with the configured cron expression.
   */
  public void startCronJobForMetricCollection() {
    // Parsing happens outside the try, so an invalid expression throws IllegalArgumentException
    // out of this method and out of the event listener. The computed next run is used only for the
    // log line.
    CronExpression cronTrigger = CronExpression.parse(cronExpression);
    LocalDateTime nextRun = cronTrigger.next(LocalDateTime.now());
    log.info("VAC collector started with cron expression {}, next run scheduled at: {}",
        cronExpression, nextRun);

    try {
      // CronTrigger evaluates the expression in the server's default time zone. A scheduling
      // failure is logged and swallowed, and no collection is then scheduled.
      vacCollectorTaskScheduler.schedule(new CeipMonitorTask(), new CronTrigger(cronExpression));
    } catch (Exception e) {
      log.error("Unable to schedule cron expression {}, VAC metrics collection will not happen",
          cronExpression);
    }
  }

  @Override
  public void onApplicationEvent(final ContextRefreshedEvent event) {
    // Runs before scheduling, so the telemetry settings provider that each task run reads is
    // initialised first.
    phoneHomeService.initTelemetryConfigProvider();
    startCronJobForMetricCollection();
  }

  /**
   * To check if CEIP is enabled or not, if ceip is enabled then collect the VAC metrices
   */
  class CeipMonitorTask implements Runnable {

    @Override
    public void run() {
      // The CEIP flag is read on every firing, so a change takes effect at the next scheduled run
      // without rescheduling.
      if (phoneHomeService.getTelemetrySettingsProvider().isCeipEnabled()) {
        log.info("Triggered metrics collection");
        // The Future returned by the collector is discarded, so this run ends without waiting for
        // the collection to finish.
        collectorService.triggerMetricsCollection();
      } else {
        log.info("CEIP is disabled hence metric collection will not be triggered");
      }
    }
  }
}
