/*
 * Declares lookup, registration, update and cancellation of bundle download records, keyed by
 * download id or bundle id.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownloadMarker;
import com.vmware.evo.sddc.lcm.model.task.Task;

import java.util.Collection;

public abstract class BundleDownloadService {

    public abstract BundleDownload getBundleDownload(String downloadId);

    public abstract Task getBundleDownloadTask(String downloadId);

    public abstract Collection<BundleDownload> getDownloadByBundle(String bundleId);

    public abstract BundleDownload getMostRecentDownloadByBundle(String bundleId);

    public abstract BundleDownload registerBundleDownload(BundleDownload bundleDownload);

    public abstract BundleDownload updateBundleDownload(BundleDownload bundleDownload);

    public abstract BundleDownloadMarker getBundleDownloadMarker();

    /**
     * Cancellation comes in two overloads: this one takes the download record and returns nothing,
     * the other takes its id and returns a BundleDownload.
     */
    public abstract void cancelDownload(BundleDownload bundleDownload);

    public abstract BundleDownload cancelDownload(String downloadId);

    /**
     * Takes the start instant as epoch milliseconds, boxed as a Long.
     */
    public abstract Collection<BundleDownload> getCompletedBundleDownloadsSince(Long epochMillis);
}
