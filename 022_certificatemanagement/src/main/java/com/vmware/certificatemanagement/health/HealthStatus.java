package com.vmware.certificatemanagement.health;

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

/*
 * Periodically publishes the health status of the process to a health file.
 */
public class HealthStatus {
    private static Log _logger = LogFactory.getLog(HealthStatus.class);

    private static final String DEFAULT_HEALTH_FILE = "/var/lib/vmware-certificatemanagement/certificatemanagement-health.xml";
    /**
     * Only the name of this path is used: the temp file sits in the health file's folder, so the
     * atomic move below stays on one file system.
     */
    private static final String DEFAULT_HEALTH_FILE_TEMP = "/var/lib/vmware-certificatemanagement/tmp-certificatemanagement-health.xml";

    /**
     * The milliseconds field is a literal ".000" and 'Z' is quoted text; no UTC time zone is set
     * on this formatter.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'");

    /**
     * Five minutes, which is one minute longer than the default four minute refresh, so a live
     * process rewrites the file before its expiry passes.
     */
    private static final int HEALTH_EXPIRY_SECS = 5 * 60;
    private static final String SUCCESS_HEALTH_STATE = "GREEN";

    private String _healthStatusFile = DEFAULT_HEALTH_FILE;

    /**
     * Caller-supplied intervals must be below this, so the written expiry stays ahead of the next
     * refresh.
     */
    private static long _maxRefreshInterval = 5*60*1000; //maximum refresh interval 5 minutes
    private long _healthRefreshInterval = 4*60*1000; // Default refresh interval 4 minutes

    private ScheduledExecutorService _scheduledExecutorService;

    private static final String HEALTH_DOC_TMPL=
          "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
          "<healthStatus xmlns=\"http://www.vmware.com/cis/cm/common/jaxb/healthstatus\" "
                                    + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" schemaVersion=\"1.0\">"
                                    + "<status>%1$s</status>"
                                    + "<message messageKey=\"certificatemanagement.health.statuscode\" defaultMessage=\"Health is %2$s\">"
                                    + "<param>%3$s</param>"
                                    + "</message>"
                                    + "<expirationMonoSec>%4$s</expirationMonoSec>"
                                    + "</healthStatus>";

    /**
     * This is the default constructor for health monitoring
     *
     * @param fileName
     *             The file where health info needs to be published
     *
     */
    public HealthStatus(String fileName) {
        // A null or empty name keeps the default path; a name of only spaces passes this check and
        // trims to an empty path.
        if (fileName != null && !fileName.isEmpty()) {
            this._healthStatusFile = fileName.trim();

        }
        // Publishing starts inside the constructor, so every instance creates its own executor and
        // its own shutdown hook.
        this.startHealthTask();
    }


    /**
     * This method initialises the health monitoring
     *
     * @param fileName
     *             The file where health info needs to be published
     *
     * @param healthRefreshIntervalMs
     *             The interval in ms to refresh health
     */
    public HealthStatus(String fileName, long healthRefreshIntervalMs) {
        if (fileName != null && !fileName.isEmpty()) {
            this._healthStatusFile = fileName.trim();
        }
        // An interval of 5 minutes or more is ignored and the 4 minute default stays; zero or a
        // negative value is accepted here and is rejected by scheduleAtFixedRate with an
        // IllegalArgumentException.
        if (healthRefreshIntervalMs < _maxRefreshInterval) {
            this._healthRefreshInterval = healthRefreshIntervalMs;
        }

        this.startHealthTask();
    }

    private void startHealthTask() {

        //Create a ScheduledExecutorService with 1 thread in its thread pool
        this._scheduledExecutorService = Executors.newScheduledThreadPool(1); 

        // Schedule the task for given intervals
        this._scheduledExecutorService.scheduleAtFixedRate (
               new UpdateCertificatemanagementHealthStatus(),
               0L,
               _healthRefreshInterval,
               TimeUnit.MILLISECONDS);

        // shutdown() lets a write that is already running finish and stops further runs.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override public void run() {
                _logger.info("Shutting down health executor");
                try {
                    _scheduledExecutorService.shutdown();
                }
                catch (Exception e) {
                    _logger.error("stop: failed to stop health executor ", e);
                }
            }
        });
    }

    /*
     * Class to report the health status of the process. It writes the
     * health status periodically to the health file
     */
    private class UpdateCertificatemanagementHealthStatus implements Runnable {

        /**
         * Any failure is caught and logged so that one failed write does not cancel the later
         * scheduled runs.
         */
        @Override
        public void run() {
            try {

               // The state is always GREEN; being able to write the file at all is the signal of
               // health.
               String healthState= SUCCESS_HEALTH_STATE;

               // All three state placeholders receive the same value, for example
               // "<status>GREEN</status>" and "Health is GREEN".
               writeToFile(String.format(HEALTH_DOC_TMPL, healthState, healthState, healthState, getExpiryDate()));
           } catch (Exception e) {
               _logger.info("Exception while updating health status", e);
          }
       }

    }

    private void writeToFile(String msg) throws Exception {

         File file = new File(_healthStatusFile);
        // Creating the target up front gives the move below an existing file to replace.
        if (!file.exists()) {
            file.createNewFile();
        }

        File file1 = new File(file.getAbsoluteFile().getParentFile(), new File(DEFAULT_HEALTH_FILE_TEMP).getName());
        if (!file1.exists()) {
            file1.createNewFile();
        }

        FileWriter fw = null;
        BufferedWriter bw = null;

        String content = msg;

        try {
            fw = new FileWriter(file1);
            bw = new BufferedWriter(fw);
            bw.write(content);
            // Make sure the content is on disk before the temp file replaces the health file
            bw.flush();
            // The file is written to the temp path and then moved into place, so readers see
            // either the old document or the new one, never a partial one.
            java.nio.file.Files.move(file1.toPath(), Paths.get(_healthStatusFile), StandardCopyOption.ATOMIC_MOVE);
            _logger.trace("File moved to health-status");

         } catch (IOException e) {

            e.printStackTrace();

        } finally {

            try {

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
     * The value is based on the monotonic clock, not the wall clock, and matches the
     * expirationMonoSec element; for example a nanoTime of 1,000,000,000,000 ns gives 1000 + 300 =
     * 1300.
     */
    private String getExpiryDate() {
       long expiryTime = TimeUnit.SECONDS.convert (System.nanoTime(), TimeUnit.NANOSECONDS) + HEALTH_EXPIRY_SECS;
       return expiryTime + "";
    }

}
