/*
 * Progress monitor that only logs: start and end messages at debug level and throttled progress
 * messages at info level, with timing from its own DownloadProgressTracker. start must run first
 * because it sets the source name the progress message reads; without it the message fails and the
 * failure is only logged at debug. Cancellation is not supported.
 */
package com.vmware.evo.sddc.lcm.bundle.download.depot;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;

import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;

public class DefaultDownloadProgressMonitorImpl implements DownloadProgressMonitor {

    private static final Logger logger = LcmLogger.getLogger(DefaultDownloadProgressMonitorImpl.class);

    private final DownloadProgressTracker tracker = new DownloadProgressTracker();

    @Override
    public void start(
            final String src,
            final String dest,
            final long size
    ) {
        tracker.init(src, dest, size, System.currentTimeMillis());
        logger.debug(tracker.getStartingDownloadMessage());
    }

    @Override
    public void progress(final long transferred) {
        try {
            tracker.getProgressMessageIfAvailable(transferred, System.currentTimeMillis())
                    .ifPresent(logger::info);
        } catch (final Exception e) {
            // Progress logging must never break the download
            logger.debug("Failed to print download progress message.", e);
        }
    }

    @Override
    public void end() {
        logger.debug(tracker.getEndingDownloadMessage());
    }

    @Override
    public AtomicBoolean isDownloadCancelled() {
        // Each call returns a new flag set to false, so setting it has no effect on later checks.
        return new AtomicBoolean(false);
    }

}
