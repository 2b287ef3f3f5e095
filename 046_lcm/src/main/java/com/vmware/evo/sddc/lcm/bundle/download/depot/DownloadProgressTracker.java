/*
 * Builds readable download progress messages and throttles them with an interval that starts at
 * one second and doubles after each message, up to sixty seconds. init records the source,
 * destination, size and start time, and getProgressMessageIfAvailable returns a message only once
 * the current interval has passed since the last one.
 */
package com.vmware.evo.sddc.lcm.bundle.download.depot;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

public class DownloadProgressTracker {
    // Current Time previously printed
    private long lastTime = System.currentTimeMillis();

    // The starting time of downloadProgress
    private long startTime = System.currentTimeMillis();

    // Interval between logs, currently 1s, increase exponentially till max
    private long interval = TimeUnit.SECONDS.toMillis(1);
    private final long maxInterval = TimeUnit.SECONDS.toMillis(60);

    // The total downloadProgress file size.
    private long size;
    private String src;
    private String dest;
    private static final String FILE_SEPARATOR = "/";
    private static final String TAR_FILE_EXTENSION = ".tar";
    private static final String DOWNLOAD_PROGRESS_LABEL = "Download Progress:";

    public void init(final String src, final String dest, final long size, final long startTime) {
        this.startTime = startTime;
        this.src = src;
        this.size = size;
        this.dest = dest;
    }

    /**
     * Elapsed time equal to the interval still counts as cooling down. lastTime is set at
     * construction, not in init, so the first message comes once more than one second has passed
     * since the tracker was created.
     */
    public boolean needsCooldown(final long currentTime) {
        return currentTime - lastTime <= interval;
    }

    public void resetCooldown(final long currentTime) {
        lastTime = currentTime;
        // Messages therefore come at about 1, 3, 7, 15, 31 and 63 s after creation: the interval
        // goes 2, 4, 8, 16, 32, then 64 capped to 60, and later messages follow every 60 s.
        interval *= 2;
        if (interval > maxInterval) {
            interval = maxInterval;
        }
    }

    public String getProgressMessage(final long transferred, final long currentTime) {
        final double sizeInMb = size / 1024.0 / 1024.0;
        final double transferredInMb = transferred / 1024.0 / 1024.0;
        // Megabytes per millisecond times 1000 gives megabytes per second, so 50 MB after 10,000
        // ms gives 5.00; a zero or negative elapsed time gives 0 instead of a division by zero.
        final double speedInMbps = currentTime > startTime ? transferredInMb / (currentTime - startTime) * 1000 : 0;
        if (src.contains(FILE_SEPARATOR)) {
            // src is overwritten with its last path segment, so any later message, including the
            // starting message, shows only that name.
            src = src.substring(src.lastIndexOf(FILE_SEPARATOR) + 1);
        }
        // Include the total size only when a bundle tar of known size is the target of download
        if (src.endsWith(TAR_FILE_EXTENSION) && sizeInMb > 0) {
            return "Download Progress of bundle tar : " + src + String.format(" : %.1f MB", transferredInMb)
                    + ", Average Speed: " + String.format("%.2f", speedInMbps) + " Mbps"
                    + ", Total Size: " + String.format(" : %.1f MB", sizeInMb);
        }
        return "Download Progress of : " + src + String.format(" : %.1f MB", transferredInMb)
                + ", Average Speed: " + String.format("%.2f", speedInMbps) + " Mbps";
    }

    public String getStartingDownloadMessage() {
        return String.format("%s %s -> %s, size=%s", DOWNLOAD_PROGRESS_LABEL, src, dest, size);
    }

    public String getEndingDownloadMessage() {
        return String.format("%s End", DOWNLOAD_PROGRESS_LABEL);
    }

    public Optional<String> getProgressMessageIfAvailable(final long transferred, final long currentTime) {
        if (needsCooldown(currentTime)) {
            return Optional.empty();
        }
        resetCooldown(currentTime);
        return Optional.of(getProgressMessage(transferred, currentTime));
    }
}
