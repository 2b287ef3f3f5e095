/*
 * Progress monitor that reports every byte count to a DownloadProgressIndicator and logs throttled
 * progress at trace level through a DownloadProgressTracker. Cancellation is read from the
 * indicator, so a flag set there is seen by any caller checking this monitor.
 */
package com.vmware.evo.sddc.lcm.bundle.download.depot;

import com.vmware.evo.sddc.lcm.model.bundle.download.DownloadProgressIndicator;

import java.util.concurrent.atomic.AtomicBoolean;

import lombok.extern.slf4j.Slf4j;

/**
 * Monitors the downloadProgress of a bundle.
 * Logs download progress and average speed periodically.
 */
@Slf4j
public class DownloadProgressIndicatorMonitorImpl implements DownloadProgressMonitor {

    private final DownloadProgressIndicator progressIndicator;

    private final DownloadProgressTracker tracker = new DownloadProgressTracker();

    /**
     * Package-private, so instances are created only from within the depot package.
     */
    DownloadProgressIndicatorMonitorImpl(final DownloadProgressIndicator progressIndicator) {
        this.progressIndicator = progressIndicator;
    }

    @Override
    public void start(
            final String src,
            final String dest,
            final long size
    ) {
        tracker.init(src, dest, size, System.currentTimeMillis());
        log.trace(tracker.getStartingDownloadMessage());
    }

    @Override
    public void progress(final long transferred) {
        // The indicator is updated on every call, independent of the tracker's throttling, so it
        // always holds the latest count even when no message is logged.
        progressIndicator.setBytesDownloaded(transferred);

        try {
            tracker.getProgressMessageIfAvailable(transferred, System.currentTimeMillis()).ifPresent(log::trace);
        } catch (final Exception e) {
            // Progress logging must never break the download
            log.debug("Failed to print download progress message.", e);
        }

    }

    @Override
    public void end() {
        log.trace(tracker.getEndingDownloadMessage());
    }

    @Override
    public AtomicBoolean isDownloadCancelled() {
        return progressIndicator.isDownloadCancelled();
    }

}
