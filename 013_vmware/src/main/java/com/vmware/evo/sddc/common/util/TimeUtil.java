package com.vmware.evo.sddc.common.util;

import java.time.Instant;

import org.springframework.stereotype.Component;

/**
 * Time utility methods.
 */
@Component
public class TimeUtil {
    /**
     * Get current time as unix time (seconds from 1970).
     *
     * @return long seconds from 1970
     */
    public long getCurrentTimeInSeconds() {
        // Whole seconds since the Unix epoch, with fractions truncated.
        return Instant.now().getEpochSecond();
    }
}
