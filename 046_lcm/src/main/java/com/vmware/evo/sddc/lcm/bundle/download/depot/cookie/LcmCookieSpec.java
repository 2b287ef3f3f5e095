package com.vmware.evo.sddc.lcm.bundle.download.depot.cookie;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.apache.hc.client5.http.cookie.CommonCookieAttributeHandler;
import org.apache.hc.client5.http.impl.cookie.RFC6265CookieSpec;
import org.apache.hc.core5.annotation.Contract;
import org.apache.hc.core5.annotation.ThreadingBehavior;

/**
 * RFC 6265 cookie handling with the attribute handlers the provider picks, accepting the cookie
 * date formats depot servers send.
 */
@Contract(threading = ThreadingBehavior.SAFE)
public class LcmCookieSpec extends RFC6265CookieSpec {

    /**
     * RFC 1123 ("Sun, 06 Nov 1994 08:49:37 GMT"), RFC 850 with a dashed date and asctime.
     */
    public static final DateTimeFormatter[] DATE_TIME_FORMATTERS = {
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).withZone(ZoneOffset.UTC),
            DateTimeFormatter.ofPattern("EEE, dd-MMM-yy HH:mm:ss zzz", Locale.US).withZone(ZoneOffset.UTC),
            DateTimeFormatter.ofPattern("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.US).withZone(ZoneOffset.UTC),
            DateTimeFormatter.ofPattern("EEE MMM d HH:mm:ss yyyy", Locale.US).withZone(ZoneOffset.UTC)
    };

    /**
     * The handlers go to RFC6265CookieSpec in the given order and decide which attributes are
     * parsed. The formatters above use Locale.US so that English day and month names parse under
     * any default locale. They use UTC where a pattern, such as asctime, has no zone.
     */
    public LcmCookieSpec(final CommonCookieAttributeHandler... handlers) {
        super(handlers);
    }
}
