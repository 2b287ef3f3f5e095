package com.vmware.evo.sddc.lcm.primitive.util;

import com.vmware.evo.sddc.lcm.model.license.LicenseInfo;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class LicenseManagerUtils {

    /**
     * Checks whether all given licenses expire within the threshold.
     *
     * @param licenseInfo              List<LicenseInfo> for LicenseKey
     * @param licenseExpirationThreshold Threshold days
     * @return days to expiry of the last checked license and whether all licenses are expiring
     */
    public synchronized Pair<Long, Boolean> isAnyLicenseExpiring(List<LicenseInfo> licenseInfo, long licenseExpirationThreshold)
            throws Exception {
        // An empty list skips the loop and returns (0, true).
        long timeDifferenceInDays = 0;

        // The first license outside the threshold, or with no expiry date, ends the scan with
        // (MAX_VALUE, false); otherwise the days of the last license are returned.
        for (int i = 0; i < licenseInfo.size(); i++) {
            timeDifferenceInDays = getDaysToLicenseExpiry(licenseInfo.get(i), licenseExpirationThreshold);
            if (timeDifferenceInDays == Long.MAX_VALUE) {
                return Pair.of(timeDifferenceInDays, false);
            }
        }

        return Pair.of(timeDifferenceInDays, true);
    }

    /**
     * To get days to license expiry, if it is less than or equal to the threshold.
     *
     * @param licenseInfo          LicenseInfo
     * @param licenseExpirationThreshold Threshold days
     * @return daysToExpiry, Long.MIN_VALUE if already expired, Long.MAX_VALUE otherwise
     */
    public long getDaysToLicenseExpiry(final LicenseInfo licenseInfo, final long licenseExpirationThreshold)
            throws Exception {
        long timeDifference = Long.MAX_VALUE;
        boolean isYellow = false;
        Long expirationDate = licenseInfo.getExpirationDate();
        // A null expiration date counts as never expiring and so returns MAX_VALUE.
        if (expirationDate != null && expirationDate.compareTo(new Date().getTime()) > 0) {
            long timeDifferenceInMilliseconds = expirationDate - new Date().getTime();
            log.debug("Time difference in milliseconds {}", timeDifferenceInMilliseconds);

            // Days are truncated, so 36 hours remaining gives 1 day.
            timeDifference = Math.min(timeDifference, TimeUnit.MILLISECONDS.toDays(timeDifferenceInMilliseconds));
            log.debug("timeDifferenceInDays: {}", timeDifference);
            //timeDifferenceInDays is <= licenseExpirationThreshold
            if (timeDifference <= licenseExpirationThreshold) {
                log.debug("License will expire after {} day(s) ", timeDifference);
                isYellow = true;
            }

        } else if (expirationDate != null) {
            // A date at or before now counts as already expired.
            return Long.MIN_VALUE;
        }

        if (isYellow) {
            return timeDifference;
        }
        return Long.MAX_VALUE;
    }
}
