/*
 * Builds the Apache HttpClient cookie specification used for depot downloads, choosing its
 * attribute handlers by a compatibility level fixed at construction. The create method builds one
 * LcmCookieSpec lazily on its first call, using double-checked locking on a volatile field, and
 * then hands that same instance to every later caller. STRICT uses the basic path, domain,
 * max-age, secure and expires handlers. IE_MEDIUM_SECURITY is the same with path validation turned
 * off. RELAXED also turns off path validation and swaps in the lax max-age and expires parsers.
 */
package com.vmware.evo.sddc.lcm.bundle.download.depot.cookie;

import org.apache.hc.client5.http.cookie.Cookie;
import org.apache.hc.client5.http.cookie.CookieOrigin;
import org.apache.hc.client5.http.cookie.CookieSpec;
import org.apache.hc.client5.http.cookie.CookieSpecFactory;
import org.apache.hc.client5.http.cookie.MalformedCookieException;
import org.apache.hc.client5.http.impl.cookie.BasicDomainHandler;
import org.apache.hc.client5.http.impl.cookie.BasicExpiresHandler;
import org.apache.hc.client5.http.impl.cookie.BasicMaxAgeHandler;
import org.apache.hc.client5.http.impl.cookie.BasicPathHandler;
import org.apache.hc.client5.http.impl.cookie.BasicSecureHandler;
import org.apache.hc.client5.http.impl.cookie.LaxExpiresHandler;
import org.apache.hc.client5.http.impl.cookie.LaxMaxAgeHandler;
import org.apache.hc.client5.http.impl.cookie.PublicSuffixDomainFilter;
import org.apache.hc.client5.http.psl.PublicSuffixMatcher;
import org.apache.hc.core5.annotation.Contract;
import org.apache.hc.core5.annotation.ThreadingBehavior;
import org.apache.hc.core5.http.protocol.HttpContext;

/**
 * {@link CookieSpecFactory} implementation that creates a {@link LcmCookieSpec cookie specification} instance
 * based on the {@link LcmCookieSpecProvider.CompatibilityLevel compatibility level}, which may be used
 * to specify the degree of compliance with HTTP specifications required.
 */
@Contract(threading = ThreadingBehavior.IMMUTABLE)
public class LcmCookieSpecProvider implements CookieSpecFactory {

    /**
     * Cookie compatibility level.
     */
    public enum CompatibilityLevel {

        /**
         * Strict compliance.
         */
        STRICT,

        /**
         * Compatibility mode (default).
         */
        RELAXED,

        /**
         * Strict handlers, but without cookie path validation.
         */
        IE_MEDIUM_SECURITY
    }

    /**
     * Never null after construction, because a null argument is replaced by RELAXED, so the switch
     * in create always gets a real constant.
     */
    private final CompatibilityLevel                        compatibilityLevel;
    /**
     * Stored as given and passed to PublicSuffixDomainFilter.decorate around the domain handler in
     * every branch; the no-argument constructor leaves it null.
     */
    private final PublicSuffixMatcher                       publicSuffixMatcher;
    /**
     * Written at most once per provider, under the lock in create. It is volatile so that a thread
     * reading it as non-null outside the lock also sees the fully built spec.
     */
    private volatile CookieSpec                             cookieSpec;

    /**
     * Main constructor; the other two delegate here and both default the level to RELAXED.
     */
    public LcmCookieSpecProvider(final CompatibilityLevel compatibilityLevel,
                                         final PublicSuffixMatcher publicSuffixMatcher) {
        super();
        this.compatibilityLevel = compatibilityLevel != null
                ? compatibilityLevel : CompatibilityLevel.RELAXED;
        this.publicSuffixMatcher = publicSuffixMatcher;
    }

    public LcmCookieSpecProvider(final PublicSuffixMatcher publicSuffixMatcher) {
        this(CompatibilityLevel.RELAXED, publicSuffixMatcher);
    }

    /**
     * Uses RELAXED with no public suffix matcher.
     */
    public LcmCookieSpecProvider() {
        this(CompatibilityLevel.RELAXED, null);
    }

    @Override
    public CookieSpec create(final HttpContext context) {
        // The first check skips locking once the spec exists. The second check inside the lock
        // stops two threads that both saw null from each building and publishing a spec.
        if (cookieSpec == null) {
            synchronized (this) {
                if (cookieSpec == null) {
                    // The context argument is never read, so the spec depends only on the
                    // compatibility level.
                    switch (compatibilityLevel) {
                        case STRICT:
                            this.cookieSpec = new LcmCookieSpec(
                                    new BasicPathHandler(),
                                    PublicSuffixDomainFilter.decorate(
                                            new BasicDomainHandler(), this.publicSuffixMatcher),
                                    new BasicMaxAgeHandler(),
                                    new BasicSecureHandler(),
                                    new BasicExpiresHandler(LcmCookieSpec.DATE_TIME_FORMATTERS));
                            break;
                        case IE_MEDIUM_SECURITY:
                            // The anonymous subclass overrides validate with an empty body, so the
                            // path handler's validation step does nothing. STRICT keeps the
                            // inherited validate.
                            this.cookieSpec = new LcmCookieSpec(new BasicPathHandler() {
                                @Override
                                public void validate(final Cookie cookie, final CookieOrigin origin) throws MalformedCookieException {
                                }
                            },
                                    PublicSuffixDomainFilter.decorate(
                                            new BasicDomainHandler(), this.publicSuffixMatcher),
                                    new BasicMaxAgeHandler(),
                                    new BasicSecureHandler(),
                                    new BasicExpiresHandler(LcmCookieSpec.DATE_TIME_FORMATTERS));
                            break;
                        case RELAXED:
                        default:
                            // Path validation is disabled here as in IE_MEDIUM_SECURITY, but lax
                            // max-age and expires handlers are used. The lax expires handler gets
                            // no formatter list, while the basic one in the other branches parses
                            // dates with LcmCookieSpec.DATE_TIME_FORMATTERS.
                            this.cookieSpec = new LcmCookieSpec(new BasicPathHandler() {
                                @Override
                                public void validate(final Cookie cookie, final CookieOrigin origin) throws MalformedCookieException {
                                }
                            },
                                    PublicSuffixDomainFilter.decorate(
                                            new BasicDomainHandler(), this.publicSuffixMatcher),
                                    new LaxMaxAgeHandler(),
                                    new BasicSecureHandler(),
                                    new LaxExpiresHandler());
                    }
                }
            }
        }
        // Returns the same instance on every call after the first.
        return this.cookieSpec;
    }

}
