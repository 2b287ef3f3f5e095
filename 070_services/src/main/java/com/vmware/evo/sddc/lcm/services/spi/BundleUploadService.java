/*
 * Declares creation and lookup of bundle uploads, their tasks and per-bundle upload history, plus
 * cleanup of an upload after a crash.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.upload.BundleUpload;
import com.vmware.evo.sddc.lcm.model.task.Task;

import java.util.Collection;

public abstract class BundleUploadService {

    /**
     * Returns a String built from the name, type, version, metadata and offline flag it is given.
     */
    public abstract String createProductBinaryUpload(String name, String type, String version, String metadata,
                                                     boolean isOffline);

    public abstract BundleUpload getBundleUpload(String uploadId);

    public abstract Task getBundleUploadTask(String uploadId);

    public abstract Collection<BundleUpload> getUploadsForBundle(String bundleId);

    public abstract void cleanupUploadAfterCrach(String bundleUploadId);

    public abstract BundleUpload getMostRecentUploadByBundle(String producerId);
}
