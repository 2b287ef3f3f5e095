/*
 * Keeps a health status XML file current by rewriting it on a schedule. Each constructor sets the
 * file path and refresh period, then starts a single-thread scheduler that runs an inner task at
 * once and then repeatedly. The task fills the XML template with the GREEN status and an expiry in
 * monotonic seconds, then passes the text to writeToFile. writeToFile writes a temp file beside
 * the target and atomically moves it into place. A JVM shutdown hook stops the scheduler.
 */
package com.vmware.vcenter.trustmanagement.health;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HealthStatus {

    private static Log _logger = LogFactory.getLog(HealthStatus.class);

    private static final String DEFAULT_HEALTH_FILE = "/var/lib/trustmanagement/trustmanagement-health.xml";
    private static final String DEFAULT_HEALTH_FILE_TEMP = "/var/lib/trustmanagement/trustmanagement-health.xml.tmp";
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'");

    /**
     * Seconds added to the current monotonic time in getExpiryDate; with the default 4-minute
     * refresh, each new file is written about a minute before the previous one expires.
     */
    private static final int HEALTH_EXPIRY_SECS = 5 * 60;

    private static final String SUCCESS_HEALTH_STATE = "GREEN";

    private String _healthStatusFile = DEFAULT_HEALTH_FILE;
    /**
     * Upper bound on a caller's refresh interval: the two-argument constructor accepts only values
     * strictly below it, so 300000 ms or more leaves the 240000 ms default in place.
     */
    private static long _maxRefreshInterval = 5 * 60 * 1000 /* 5m in ms */;
    private long _healthRefreshInterval = 4 * 60 * 1000 /* 4m in ms */;
    private ScheduledExecutorService _scheduledExecutorService;

    private static final String HEALTH_DOC_TMPL =
            "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
                    "<healthStatus " +
                    "xmlns=\"http://www.vmware.com/cis/cm/common/jaxb/healthstatus\" " +
                    "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" schemaVersion=\"1.0\">" +
                    "<status>%1$s</status>" +
                    "<message " +
                    "messageKey=\"trustmanagement.health.statuscode\" " +
                    "defaultMessage=\"Health is %2$s\">" +
                    "<param>%3$s</param>" + /*  ageSeconds is same as status */
                    "</message>" +
                    "<expirationMonoSec>%4$s</expirationMonoSec>" + /*  Expiration time in monotonic seconds */
                    "</healthStatus>";

    public HealthStatus(String fileName) {
        if (fileName != null && !fileName.isEmpty()) {
            // The null and empty checks run before trimming, so a name made only of spaces passes
            // them and becomes an empty path.
            _healthStatusFile = fileName.trim();
        }

        startHealthTask();
    }

    public HealthStatus(String fileName, long healthRefreshIntervalMs) {
        if (fileName != null && !fileName.isEmpty()) {
            _healthStatusFile = fileName.trim();
        }

        if (healthRefreshIntervalMs < _maxRefreshInterval) {
            _healthRefreshInterval = healthRefreshIntervalMs;
        }

        startHealthTask();
    }

    private void startHealthTask() {
        //start the health update thread
        _scheduledExecutorService = Executors.newScheduledThreadPool(1);

        // A zero initial delay writes the file at once; later runs start every refresh interval on
        // the one pool thread, and fixed-rate runs never overlap.
        _scheduledExecutorService.scheduleAtFixedRate(
                new UpdateTrustmanagementHealthStatus(),
                0L, //initial delay
                _healthRefreshInterval,
                TimeUnit.MILLISECONDS
        );

        // On JVM exit the hook calls shutdown, which lets a write already in progress finish but
        // starts no further runs.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                _logger.info("Shutting down health executor");
                try {
                    _scheduledExecutorService.shutdown();
                } catch (Exception e) {
                    _logger.error("stop: failed to stop health executor ",
                            e);
                }
            }
        });
    }

    private class UpdateTrustmanagementHealthStatus implements Runnable {
        @Override
        public void run() {
            try {
                /*  For now in trustmanagement, we'll follow the same schema as a SUCCESS state */
                writeToFile(
                        String.format(
                                HEALTH_DOC_TMPL,
                                SUCCESS_HEALTH_STATE, /* status */
                                SUCCESS_HEALTH_STATE, /* default message state */
                                SUCCESS_HEALTH_STATE, /*  /!\ This should be age-seconds and not the health status (message param) */
                                getExpiryDate()
                        ));
            }
            catch (Exception e) {
                // Catching here keeps the schedule alive, because the executor never runs a
                // periodic task again once it has thrown.
                _logger.error("Exception while updating health status", e);
            }
        }
    }

    private void writeToFile(String docStr) throws Exception {
        File healthFileBase = new File(_healthStatusFile);
        File healthFileTemp;

        if (!healthFileBase.exists()) {
            healthFileBase.createNewFile();
        }

        // The temp path sits beside the health file, so both are on one file system.
        healthFileTemp = new File(_healthStatusFile + ".tmp");

        if (!healthFileTemp.exists()) {
            healthFileTemp.createNewFile();
        }

        BufferedWriter bw = null;
        FileWriter fw = null;
        try {
            fw = new FileWriter(healthFileTemp);
            bw = new BufferedWriter(fw);
            bw.write(docStr);
            bw.flush();

            // ATOMIC_MOVE replaces the target in one step, so a reader sees either the old or the
            // new document and never a partly written one; the flush before it puts the whole text
            // into the temp file.
            Files.move(healthFileTemp.toPath(), Paths.get(_healthStatusFile), StandardCopyOption.ATOMIC_MOVE);
            _logger.trace("File moved to health-status");
        } catch (IOException ioe) {
            _logger.error(String.format("Exception while updating health status file %s and moving to %s",
                    healthFileTemp.getPath(),
                    _healthStatusFile),
                    ioe);
        } finally {
            if (bw != null) bw.close();
            if (fw != null) fw.close();
        }

    }

    private String getExpiryDate() {
        // Converts nanoTime to whole seconds and adds the expiry, so 1,000,000,000,000 ns becomes
        // 1000 s and the method returns "1300".
        return TimeUnit.SECONDS.convert(System. nanoTime(), TimeUnit.NANOSECONDS) + HEALTH_EXPIRY_SECS + "";
    }
}
