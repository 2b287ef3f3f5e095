/*
 * Holds shared constants for the top-N statistics code, including metric names, session limits and
 * interval strings, plus small helpers for tokens, time and entity ids. getUPN builds a
 * name@domain string from a SAML token's subject. toCalendar and toDate convert between epoch
 * milliseconds, a UTC pure-Gregorian Calendar and Date. getEffectiveId keeps only the part of an
 * id before its first colon.
 */
package com.vmware.vcenter.stats.utils;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.apache.log4j.Logger;

public class TopnUtil {
    static final Logger logger = Logger.getLogger(TopnUtil.class);

    public static final String CPU_USAGE = "cpu.usage";
    public static final String MEM_USAGE = "mem.usage";
    public static final String DISK_USAGE = "disk.usage";
    public static final String NET_USAGE = "net.usage";
    public static final String SPACE_USAGE = "space.usage";
    public static final String SPACE_ALLOCATED = "space.allocated";
    public static final String SPACE_CAPACITY = "space.capacity";

    /**
     * 60*60*1000 = 3,600,000 ms.
     */
    public static final long sessionIdleTimeoutMsec = 60*60*1000; /* 1 hours */

    /**
     * 2*24*60*60*1000 = 172,800,000, which still fits in an int, so the int arithmetic does not
     * overflow before the value is widened to long.
     */
    public static final long sessionAbsoluteTimeoutMsec = 2*24*60*60*1000; /* 2 days */

    public static final long sessionCleanerFrequencyMsec = 5*60*1000; /* 5 minutes */

    public static final int sessionMaxCount = 1000;

    public static final int sessionUPNMaxCount = 150; // 150 sessions
                                                        // per user.

    public static final String LATEST = "0";
    public static final String REAL_TIME = "20";
    public static final String DAILY_INTERVAL_300 = "300";
    public static final String DAILY_INTERVAL_180 = "180";
    public static final String DAILY_INTERVAL_120 = "120";
    public static final String DAILY_INTERVAL_60 = "60";
    public static final String WEEKLY_INTERVAL = "1800";
    public static final String MONTHLY_INTERVAL = "7200";
    public static final String YEARLY_INTERVAL = "86400";

    private static final String DOMAIN_SEPERATOR = "@";

    public static String getUPN(SamlToken token) {
        PrincipalId principalId = token.getSubject();
        String upn;

        // A null or empty domain yields the bare name. For example, name "user" with domain
        // "example" gives "user@example", but with domain "" it gives "user".
        if (principalId.getDomain() != null
                && !principalId.getDomain().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            upn =
                    sb.append(principalId.getName())
                            .append(DOMAIN_SEPERATOR)
                            .append(principalId.getDomain())
                            .toString();
        } else {
            upn = principalId.getName();
        }
        logger.debug("UPN extracted from token is:" + upn);

        // Never return a null UPN
        assert (upn != null);

        // With assertions disabled, a null name reaches this point and is replaced by an empty
        // string, so callers never receive null.
        if (upn == null)
            upn = "";

        return upn;
    }

    public static Calendar toCalendar(long time) {
        // GMT+00:00 is a zero-offset zone, so the fields read from the result are UTC values.
        TimeZone UTC_ZONE = TimeZone.getTimeZone("GMT+00:00");
        // A change date at Long.MIN_VALUE moves the Julian-to-Gregorian switch to the earliest
        // instant, so Gregorian rules apply to every date, including dates before 1582.
        Date PURE_GREGORIAN_CHANGE = new Date(Long.MIN_VALUE);

        GregorianCalendar result = new GregorianCalendar();
        result.setTimeZone(UTC_ZONE);
        result.setGregorianChange(PURE_GREGORIAN_CHANGE);
        result.setTimeInMillis(time);
        return result;
    }

    public static Date toDate(Calendar calendar) {
        // A null calendar passes through as null instead of throwing.
        if (calendar == null)
            return null;

        return new Date(calendar.getTimeInMillis());
    }

    public static String getEffectiveId(String entityId) {
        if (entityId != null) {
        // An id without a colon comes back whole; "vm-42:extra" gives "vm-42".
        return entityId.split(":")[0];
        }else {
            return null;
        }
    }
}
