/*
 * Supplies the lower time bound that metric providers receive when a collection runs. Without a
 * cron store, it computes the bound from the schedule as the last Quartz-style firing before now.
 * With the store enabled, it reads the epoch seconds saved by the previous call from a file and
 * then overwrites the file with the current time. Failures map to fixed results: an unparsable
 * expression gives null, and file or URI errors give 2010-01-01T00:00Z.
 */
package com.vmware.vcf.telemetry.vac.service.impl;

import com.cronutils.model.CronType;
import com.cronutils.model.definition.CronDefinition;
import com.cronutils.model.definition.CronDefinitionBuilder;
import com.cronutils.model.time.ExecutionTime;
import com.cronutils.parser.CronParser;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component("com.vmware.vcf.telemetry.vac.service.CronTriggerHelper")
@SuppressFBWarnings(value = "PATH_TRAVERSAL_IN", justification = "The paths are "
    + "sanitized from internal embedded path locations and not user specified")
public class CronTriggerHelper {
  public static final String BEAN_ID = "com.vmware.vcf.telemetry.vac.service.CronTriggerHelper";
  /**
   * This is 2010-01-01T00:00:00Z in epoch seconds, since 1262304000 / 86400 = 14610 days after
   * 1970-01-01. It is returned when no stored time exists or can be read.
   */
  private static final long TIMESTAMP_2010_JAN_1 = 1262304000;

  @Value("${telemetry.use.cron.store:false}")
  @Getter
  protected boolean isCronStoreEnabled;

  /**
   * Parsed here with Quartz rules through cron-utils, while the scheduler parses the same property
   * with Spring rules. A value that fails Quartz parsing makes previousExecutionTime return null.
   */
  @Value("${ceip.cron.schedule.interval:0 0 2 ? * SUN}")
  @Getter
  private String cronExpression;

  @Value("${telemetry.cron.store.file:/etc/vmware/vcf/ceip/vac-cron-db}")
  @Getter
  private String cronStoreDb;

  @Getter
  private File file;

  private void initCronStoreDB() throws URISyntaxException {
    file = Paths.get(new URI("file://" + cronStoreDb)).normalize().toFile();
  }

  public ZonedDateTime previousExecutionTime() {
    ZonedDateTime prev = null;
    try {
      if (!isCronStoreEnabled) {
        // get previous cron execution time
        CronDefinition cronDefinition =
            CronDefinitionBuilder.instanceDefinitionFor(CronType.QUARTZ);
        CronParser cronParser = new CronParser(cronDefinition);
        ExecutionTime execTime = ExecutionTime.forCron(cronParser.parse(cronExpression));
        // Stepping back one second keeps a firing that has just happened from being returned. For
        // example, a call at 02:00:00.4 on a Sunday searches from 01:59:59.4 and yields the
        // previous Sunday's 02:00.
        prev = execTime.lastExecution(ZonedDateTime.now()
            .minusSeconds(1)).get();
        log.info("Previous cron execution time : {}", prev.toString());
      } else {
        log.info("Using cron store file : {}", cronStoreDb);
        initCronStoreDB();
        // The file is read before it is written, so the result is the time stored by the previous
        // call, and each call in this mode moves the stored mark to now.
        prev = findPreviousCronExecutionTime();
        storeCurrentTimeInCronStore();
      }
    } catch (IllegalArgumentException e) {
      log.error("Unable to parse the cron expression {}", cronExpression, e);
      return null;
    } catch (IOException | URISyntaxException e) {
      log.error("Unable to read/write cron store file", e);
      return ZonedDateTime.ofInstant(Instant.ofEpochSecond(TIMESTAMP_2010_JAN_1), ZoneOffset.UTC);
    }
    return prev;
  }

  protected void storeCurrentTimeInCronStore() throws IOException {
    // Dividing milliseconds by 1000 truncates to whole seconds; for example, 1700000000999 ms
    // becomes 1700000000.
    long currentTimeInSeconds = new Date().toInstant().toEpochMilli() / 1000;
    // The false flag overwrites rather than appends, so the file holds exactly one number with no
    // trailing newline.
    FileUtils.writeStringToFile(file, Long.toString(currentTimeInSeconds),
        StandardCharsets.UTF_8, false);
    log.info("New last cron execution time : {}",
        ZonedDateTime.ofInstant(Instant.ofEpochSecond(currentTimeInSeconds), ZoneOffset.UTC));
  }

  private ZonedDateTime findPreviousCronExecutionTime() throws IOException {
    ZonedDateTime seedTime =
        ZonedDateTime.ofInstant(Instant.ofEpochSecond(TIMESTAMP_2010_JAN_1), ZoneOffset.UTC);
    ZonedDateTime prev;
    if (!file.exists()) {
      log.info("First time vac cron starts collection hence picking up {} " + "as last cron time",
          seedTime);

      return seedTime;
    }
    String lastCronExecutionTime = FileUtils.readFileToString(file, StandardCharsets.UTF_8);
    // Content that is not a bare decimal long falls back to the seed, including a number followed
    // by a newline or a value outside the range Instant can represent.
    if (isNotValidTime(lastCronExecutionTime)) {
      return seedTime;
    }

    ZonedDateTime lastExecTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(
            Long.parseLong(lastCronExecutionTime)),
        ZoneOffset.UTC);
    log.info("Last cron executed at {} and fetched from {}", lastExecTime, cronStoreDb);
    prev = lastExecTime;
    return prev;
  }

  private boolean isNotValidTime(final String timestamp) {
    try {
      ZonedDateTime.ofInstant(Instant.ofEpochSecond(Long.parseLong(timestamp)), ZoneOffset.UTC);
    } catch (Exception e) {
      return true;
    }
    return false;
  }
}
