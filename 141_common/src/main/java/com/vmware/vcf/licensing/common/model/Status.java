/*
 * Classifies a license expiry date against the current clock.
 */
package com.vmware.vcf.licensing.common.model;

import java.util.Calendar;
import java.util.Date;

public enum Status {
    ACTIVE,
    EXPIRED,
    NEVER_EXPIRES;

    public static Status from(final Calendar expiryDate) {

        // A null date means the license has no expiry.
        if (null == expiryDate) {
            return Status.NEVER_EXPIRES;
        } else if (expiryDate.getTime().getTime() > (new Date().getTime())) {
            return Status.ACTIVE;
        }
        // Reached when the expiry is at or before the current millisecond.
        return Status.EXPIRED;
    }
}
