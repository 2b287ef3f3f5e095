/*
 * Converts stored BundleDownloadById rows into BundleDownload model objects. Date fields become
 * epoch-millisecond values, the stored status string becomes a DownloadStatus, and the error JSON
 * blob is parsed with GsonUtil. The collection method maps each row through the single-row method
 * in iteration order.
 */
package com.vmware.evo.sddc.lcm.dal.client.bundle.download;

import com.vmware.evo.sddc.lcm.common.utils.GsonUtil;
import com.vmware.evo.sddc.lcm.dal.model.bundle.download.BundleDownloadById;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.bundle.download.DownloadBundleError;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.stereotype.Component;

@Component
public class BundleDownloadAssemblers {
    public BundleDownloadAssemblers() {
    }

    public BundleDownload toBundleDownloadFromBundleDownloadById(BundleDownloadById dBundleDownloadById) {
        if (dBundleDownloadById == null) {
            return null;
        }
        // A null blob means the download has no error, so error stays null and nothing is parsed.
        String errorJson = dBundleDownloadById.getDownloadErrorJsonBlob();
        DownloadBundleError error = null;
        if (errorJson != null) {
            error = GsonUtil.toObject(errorJson, DownloadBundleError.class);
        }

        // The bundle and scheduled time are dereferenced without checks, so every row must have
        // both. DownloadStatus.valueOf throws IllegalArgumentException if the stored string is not
        // an exact constant name. Start and end stay null until they are set.
        return new BundleDownload(dBundleDownloadById.getDownloadId(),
                dBundleDownloadById.getBundle().getBundleId(),
                dBundleDownloadById.getScheduledTime().getTime(),
                DownloadStatus.valueOf(dBundleDownloadById.getStatus()),
                dBundleDownloadById.getStartTime() == null ? null : dBundleDownloadById.getStartTime().getTime(),
                dBundleDownloadById.getEndTime() == null ? null : dBundleDownloadById.getEndTime().getTime(),
                error);
    }

    /**
     * Null input gives null, and empty input gives an empty list. A null element becomes a null
     * entry, because the single-row method returns null for it.
     */
    public Collection<BundleDownload> toBundleDownloadsFromBundleDownloadByIds(Collection<BundleDownloadById> listOfdBundleDownloadById) {
        if (listOfdBundleDownloadById == null) {
            return null;
        }
        Collection<BundleDownload> bundleDownloads = new ArrayList<>();
        for (BundleDownloadById bundleDownloadById : listOfdBundleDownloadById) {
            bundleDownloads.add(toBundleDownloadFromBundleDownloadById(bundleDownloadById));
        }
        return bundleDownloads;
    }
}
