package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.progress;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Default implementation of ProgressListener that prints progress to console.
 */
@Slf4j
@Component
public class ProgressListenerImpl implements ProgressListener {

    private long lastPrintedPercentage = -1;
    private long startTime = System.currentTimeMillis();
    private long sessionOffset = 0;
    private long sessionStartBytes = 0;
    /**
     * Progress is printed only when the whole-number percentage rises by at least this amount, or
     * reaches 100.
     */
    private final int REPORT_GRANULARITY_PERCENT = 1; // Only print when progress changes by this many percentage points

    private static final long MIN_BYTES_FOR_SPEED_CALC = 1024 * 1024; // 1MB
    private static final long MIN_TIME_FOR_SPEED_CALC = 3; // 3 seconds
    private static final String ANSI_CLEAR_LINE = "\u001b[K";

    @Override
    public void startSession(long offset) {
        // Timing and byte counts restart here so the speed reflects only this session, not bytes
        // carried over from an earlier one.
        var now = System.currentTimeMillis();
        this.startTime = now;
        this.sessionOffset = offset;
        this.sessionStartBytes = offset; // Initialize session start bytes to the provided offset
        // With -1, the first report at 0% already passes the granularity check.
        this.lastPrintedPercentage = -1; // Reset percentage to force first print

        if (offset > 0) {
            log.info("Starting new upload session from offset: {} bytes (resetting speed calculation)", offset);
        } else {
            log.debug("Starting fresh upload session");
        }
    }

    @Override
    public void onProgress(long bytesTransferred, long totalBytes) {
        // A zero-length total would divide by zero below, so no progress is shown at all.
        if (totalBytes == 0) {
            return; // Avoid division by zero
        }

        // Integer math truncates, e.g. 999 of 1000 bytes gives 99, so 100% appears only once
        // everything is transferred.
        var percentage = bytesTransferred * 100 / totalBytes;

        // Only update if percentage has changed by the granularity amount
        if ((percentage >= lastPrintedPercentage + REPORT_GRANULARITY_PERCENT) || (percentage == 100)) {
            lastPrintedPercentage = percentage;
            var currentTime = System.currentTimeMillis();
            var elapsedMilliseconds = currentTime - startTime;
            var elapsedSeconds = elapsedMilliseconds / 1000;

            // Check for logic error before calculations
            // These anomalies indicate a bug in startSession() call - the offset parameter
            // was wrong
            // When this happens, we reset sessionStartBytes to current bytesTransferred
            // (graceful recovery)
            var currentSessionBytes = bytesTransferred - sessionStartBytes;
            // A negative count means the transferred position is behind the session start; the
            // session restarts at the current position so later speeds stay non-negative.
            if (currentSessionBytes < 0) {
                log.warn(
                        "Progress calculation anomaly: currentSessionBytes ({}) < 0. bytesTransferred={}, sessionStartBytes={}. This may indicate startSession() was called with wrong offset. Resetting sessionStartBytes to bytesTransferred and restarting timer.",
                        currentSessionBytes, bytesTransferred, sessionStartBytes);
                // Reset to prevent negative values and maintain monitoring capability
                // Restart timer to align with corrected session start point (start fresh)
                this.sessionStartBytes = bytesTransferred;
                this.startTime = currentTime; // Restart timer from current point
                // Recalculate with corrected values - start from 0 since we reset the session
                currentSessionBytes = 0;
                elapsedSeconds = 0; // Reset elapsed time to align with new start point
            }

            // Don't calculate speed until we have enough bytes/time to make it meaningful
            if (elapsedSeconds < MIN_TIME_FOR_SPEED_CALC || currentSessionBytes < MIN_BYTES_FOR_SPEED_CALC) {
                // Speed and ETR stay "calculating..." until at least 3 s and 1 MB of this session
                // have passed, which avoids wild early estimates.
                System.out.printf("\r" + ANSI_CLEAR_LINE + "Upload Progress: %d%% (%s/%s) Speed: calculating... ETR: calculating...",
                        percentage,
                        formatBytes(bytesTransferred),
                        formatBytes(totalBytes));
                System.out.flush();
                return;
            }

            // Calculate speed and estimated time remaining (only during current session)
            // currentSessionBytes is already calculated above, just verify it's valid
            double speedBps = 0;
            double speedMBps = 0; // Speed in MB/s
            long estimatedTimeRemainingSeconds = 0;

            // Only calculate if we have valid data
            if (currentSessionBytes > 0 && elapsedSeconds > 0) {
                // Whole elapsed seconds are used, e.g. 10 MB over 4 s gives 2.50 MB/s.
                speedBps = (double) currentSessionBytes / elapsedSeconds;
                speedMBps = speedBps / (1024.0 * 1024.0); // Convert to MB/s
                // Remaining bytes are measured against the whole file, while speed counts only
                // this session.
                long remainingBytes = totalBytes - bytesTransferred; // Remaining from total file
                if (speedBps > 0) {
                    estimatedTimeRemainingSeconds = (long) (remainingBytes / speedBps);
                }
            }

            // Format output with carriage return to update in-place and clear line
            System.out.printf("\r" + ANSI_CLEAR_LINE + "Upload Progress: %d%% (%s/%s) Speed: %.2f MB/s ETR: %s",
                    percentage,
                    formatBytes(bytesTransferred),
                    formatBytes(totalBytes),
                    speedMBps,
                    formatTime(estimatedTimeRemainingSeconds));
            System.out.flush(); // Ensure output is immediately visible
        }
    }

    @Override
    public void onComplete() {
        log.info("Stream reading completed.");
        // Ends the carriage-return progress line so later output starts on a new line.
        System.out.println(); // Add a new line after completion
    }

    @Override
    public void onError(Exception e) {
        log.debug("Upload encountered an error", e);
    }

    /**
     * Helper method to format bytes into a human-readable string (e.g., KB, MB, GB).
     */
    private String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        // The exponent selects the unit, e.g. 1536 bytes gives exp 1, "K", and "1.50 KB".
        var exp = (int) (Math.log(bytes) / Math.log(1024));
        var pre = "" + ("KMGTPE").charAt(exp - 1);
        return String.format("%.2f %sB", bytes / Math.pow(1024, exp), pre);
    }

    /**
     * Helper method to format time in seconds to a readable string (e.g., 1h 02m
     * 30s).
     */
    private String formatTime(long seconds) {
        // Negative values are shown as N/A; 3750 seconds becomes "1h 02m 30s".
        if (seconds < 0) {
            return "N/A";
        }
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;

        if (hours > 0) {
            return String.format("%dh %02dm %02ds", hours, minutes, secs);
        } else if (minutes > 0) {
            return String.format("%dm %02ds", minutes, secs);
        } else {
            return String.format("%ds", secs);
        }
    }
}
