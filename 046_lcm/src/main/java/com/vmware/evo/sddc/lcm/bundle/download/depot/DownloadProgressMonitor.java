package com.vmware.evo.sddc.lcm.bundle.download.depot;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The downloader calls start once, then progress with the cumulative byte count, then end on
 * completion or abort.
 */
public interface DownloadProgressMonitor {
    /**
     * Will be called to notify the download is starting.
     *
     * @param src  The URL from which the downloadProgress is done.
     * @param dest The path to which the downloadProgress will be saved.
     * @param size The number of bytes of the downloadProgress.
     */
    void start(String src, String dest, long size);

    /**
     * Will be called to notify of downloadProgress progress.
     *
     * @param transferred The size of all the data up to now.
     */
    void progress(long transferred);

    /**
     * Will be called to notify the download is done, or aborted.
     */
    void end();

    /**
     * Used when the application (ex. UI) allows cancellation of downloadProgress
     *
     * @return A signal to stop the ongoing downloadProgress.
     */
    AtomicBoolean isDownloadCancelled();
}
