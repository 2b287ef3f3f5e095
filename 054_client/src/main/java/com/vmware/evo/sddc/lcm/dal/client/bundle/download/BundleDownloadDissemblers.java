/*
 * Builds a BundleDownloadById row from a BundleDownload and the Bundle entity it belongs to. It is
 * the inverse of BundleDownloadAssemblers: millisecond values become Dates, the status becomes its
 * enum name, and the error object becomes JSON via GsonUtil.
 */
package com.vmware.evo.sddc.lcm.dal.client.bundle.download;

import com.vmware.evo.sddc.lcm.common.utils.GsonUtil;
import com.vmware.evo.sddc.lcm.dal.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.dal.model.bundle.download.BundleDownloadById;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;

import java.util.Date;

import org.springframework.stereotype.Component;

@Component
public class BundleDownloadDissemblers {

    public BundleDownloadDissemblers() {
    }

    /**
     * The Bundle entity is passed in rather than looked up, so the caller must have loaded it
     * already. Scheduled time and status are used without null checks, while a null start time,
     * end time or error is stored as null.
     */
    public BundleDownloadById toBundleDownloadById(BundleDownload bundleDownload, Bundle bundle) {
        if (bundleDownload == null) {
            return null;
        }
        return new BundleDownloadById(bundleDownload.getDownloadId(), bundle, 
            new Date(bundleDownload.getScheduledTime()),
            bundleDownload.getStartTime() == null ? null : new Date(bundleDownload.getStartTime()),
            bundleDownload.getEndTime() == null ? null : new Date(bundleDownload.getEndTime()),
            bundleDownload.getStatus().name(),
            bundleDownload.getDownloadError() == null ?
                    null : GsonUtil.fromObject(bundleDownload.getDownloadError()));
    }
}
