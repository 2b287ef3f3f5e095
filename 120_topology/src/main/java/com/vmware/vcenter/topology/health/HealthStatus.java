package com.vmware.vcenter.topology.health;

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

/**
 * This class provides core functionality of updating the topologysvc-health.xml
 * file at regular interval.
 *
 * This class does the following: 1. Updates the health status in the
 * topologysvc-health.xml file at a regular interval.
 *
 */
public class HealthStatus {

    /**
     * The shared logger is used from the scheduled task and the shutdown hook.
     */
    private static Log logger = LogFactory.getLog(HealthStatus.class);
    private static final String DEFAULT_HEALTH_FILE = "topologysvc-health.xml";
    private static final String DEFAULT_HEALTH_FILE_TEMP = "tmp-topologysvc-health.xml";
    /**
     * The milliseconds are written as the literal "000", so any time formatted with this pattern
     * has whole-second precision.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.000'Z'");
    /**
     * Each written status expires 300 seconds after it is produced, so the refresh interval has to
     * stay below this for the file never to go stale.
     */
    private static final int HEALTH_EXPIRY_SECS = 300;
    private static final String SUCCESS_HEALTH_STATE = "GREEN";
    private String healthStatusFile = DEFAULT_HEALTH_FILE;
    // Interval is maintained within 5 mins, since the expiry time of the
    // health status is set for 5 mins.
    private static final long MAX_REFRESH_INTERVAL = 300000;
    /**
     * Default of 240000 ms (4 minutes) leaves one minute of margin before the 300 second expiry.
     */
    private long healthRefreshInterval = 240000;

    private ScheduledExecutorService scheduledExecutorService;
    private static final String HEALTH_DOC_TMPL = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<healthStatus xmlns=\"http://www.vmware.com/cis/cm/common/jaxb/healthstatus\" "
            + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" schemaVersion=\"1.0\">"
            + "<status>%1$s</status>"
            + "<message messageKey=\"topologysvc.health.statuscode\" "
            + "defaultMessage=\"Health is %2$s\">" + "<param>%3$s</param>"
            + "</message>"
            + "<expirationMonoSec>%4$s</expirationMonoSec>"
            + "</healthStatus>";

    /**
     * A null or empty name keeps the default file name; a name that is only spaces passes the
     * empty check and is trimmed to "".
     */
    public HealthStatus(String fileName) {
        if (fileName != null && !fileName.isEmpty()) {
            this.healthStatusFile = fileName.trim();
        }

        startHealthTask();
    }

    /**
     * An interval of 300000 ms or more is ignored and the 240000 ms default kept; zero or negative
     * values pass the check and make scheduleAtFixedRate throw IllegalArgumentException.
     */
    public HealthStatus(String fileName, long healthRefreshInterval) {
        if (fileName != null && !fileName.isEmpty()) {
            this.healthStatusFile = fileName.trim();
        }

        // Maintain health refresh interval to be less than 5 mins.
        if (healthRefreshInterval < MAX_REFRESH_INTERVAL) {
            this.healthRefreshInterval = healthRefreshInterval;
        }

        startHealthTask();
    }

    /**
     * Starts the thread which updates the health file at regular interval with
     * the health status.
     */
    private void startHealthTask() {
        // Start the executor for updating the health status.
        scheduledExecutorService = Executors.newScheduledThreadPool(1);
        // Initial delay 0 writes the file at once, so the status exists before the first interval
        // elapses.
        scheduledExecutorService.scheduleAtFixedRate(
                new UpdateTopologySvcHealthStatus(), 0, healthRefreshInterval,
                TimeUnit.MILLISECONDS);

        // Adding shutdown hook for stopping the health executor service.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                logger.info("Shutting down health executor");
                try {
                    // shutdown() lets a running write finish but starts no further runs.
                    scheduledExecutorService.shutdown();
                } catch (Exception e) {
                    logger.error("stop: failed to stop health executor ", e);
                }
            }
        });
    }

    /*
     * Health status updater for the topology service. It always reports the
     * success health state.
     */
    private class UpdateTopologySvcHealthStatus implements Runnable {
        @Override
        public void run() {
            // Any failure here is only logged, because an exception escaping run() would cancel
            // all later scheduled runs.
            String status = null;

            try {
                // The same state string fills the status, the message text and its parameter; the
                // fourth value is the monotonic expiry in seconds.
                status = String.format(HEALTH_DOC_TMPL, SUCCESS_HEALTH_STATE,
                        SUCCESS_HEALTH_STATE, SUCCESS_HEALTH_STATE,
                        getExpiryDate());
                writeToFile(status);
            } catch (Exception e) {
                logger.info("Exception while updating health status", e);
            }

        }
    }

    /*
     * This method writes the health status to a temp health file and moves it
     * to the actual health status location in order to avoid potential race
     * conditions by the health monitor.
     */
    private void writeToFile(String status) throws Exception {
        // The temporary file lives beside the health file, so the atomic move stays within one
        // file system.
        BufferedWriter bw = null;
        FileWriter fw = null;

        // create the health status file, if not existing.
        File file = new File(healthStatusFile);
        if (!file.exists()) {
            file.createNewFile();
        }

        // create the temp health status file, if not existing.
        File tmpFile = new File(file.getAbsoluteFile().getParentFile(), DEFAULT_HEALTH_FILE_TEMP);
        if (!tmpFile.exists()) {
            tmpFile.createNewFile();
        }

        try {
            // The temp file is rewritten whole on every run, so its old content never leaks into
            // the new status.
            fw = new FileWriter(tmpFile);
            bw = new BufferedWriter(fw);
            bw.write(status);
            bw.close();

            // Moving the temp-file to health-file atomically.
            Files.move(tmpFile.toPath(),
                    Paths.get(healthStatusFile), StandardCopyOption.ATOMIC_MOVE);
            logger.trace("File moved to health-status");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the BufferedWriter also flushes and closes the wrapped FileWriter; the
                // second close then has nothing left to do.
                if (bw != null)
                    bw.close();
                if (fw != null)
                    fw.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Add expiry time to health time
     *
     * @return the monotonic expiry time of the health status, in seconds
     */
    private String getExpiryDate() {
        String formattedExpirationTime;

        // System.nanoTime() has an arbitrary origin, so the result is only comparable on the same
        // machine. Example: nanoTime 5_000_000_000_000 gives 5000 s, plus 300 is "5300".
        long expirationDate = TimeUnit.SECONDS.convert(System.nanoTime(),
                TimeUnit.NANOSECONDS) + HEALTH_EXPIRY_SECS;
        formattedExpirationTime = expirationDate + "";

        return formattedExpirationTime;
    }

}
