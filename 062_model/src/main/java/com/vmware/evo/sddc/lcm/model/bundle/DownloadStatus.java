/*
 * Lists the states of a bundle download; value parses a state name.
 */
package com.vmware.evo.sddc.lcm.model.bundle;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

public enum DownloadStatus {
    PENDING,
    AVAILABLE,
    SCHEDULED,
    INPROGRESS,
    VALIDATING,
    SUCCESS,
    FAILED,
    CANCELLED;

    public static DownloadStatus value(String value) throws LcmException {
        try {
            return valueOf(value);
        } catch (IllegalArgumentException ex) {
            // The error carries no arguments, so the rejected text is not reported, unlike the
            // value parsers of BundleType and BundleSoftwareType.
            throw new LcmException(LcmErrorCode.BUNDLE_DOWNLOAD_STATUS_INVALID);
        }
    }
}
