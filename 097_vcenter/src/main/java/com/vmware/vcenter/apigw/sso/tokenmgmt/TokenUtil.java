package com.vmware.vcenter.apigw.sso.tokenmgmt;

import com.vmware.vim.sso.client.SamlToken;

import java.util.Date;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * A utility class with methods for working with the tokens that the API Gateway Service is managing.
 * 
 */
public final class TokenUtil {
    // Prevent instantiation
    private TokenUtil() {
    }

    /**
     * Checks whether the given token has already expired.
     * 
     * @param token
     *            The token to check. It must not be {@code null}.
     * 
     * @return Returns {@code true} if the token has expired already; {@code false} otherwise.
     */
    public static boolean isExpired(@Nonnull SamlToken token) {
        // A zero threshold counts a token expiring exactly now as expired, because the comparison
        // below is inclusive.
        return TokenUtil.expiresInLessThan(token, 0L);
    }

    /**
     * Checks whether the given token will expire within the given amount of time.
     * 
     * @param token
     *            The token to check. It must not be {@code null}.
     * @param minRemainingLifetimeMs
     *            The minimum lifetime of the token, in milliseconds. For example, if the token
     *            expires in two minutes from now, and this argument is 1 minute, then this method
     *            will return {@code false}. On the other hand, if the argument is 5 minutes, then
     *            this method will return {@code true}.
     * 
     * @return Returns {@code true} if the token will expire within {@code minRemainingLifetimeMs}
     *         milliseconds; {@code false} otherwise. If {@code minRemainingLifetimeMs} is a
     *         negative number, then it will be automatically converted to {@code 0} by this method.
     */
    public static boolean expiresInLessThan(
            @Nonnull SamlToken token,
            long minRemainingLifetimeMs) {
        Validate.notNull(token);
        // Negative thresholds are clamped to zero so a token that has already expired is still
        // reported as expiring.
        if (minRemainingLifetimeMs < 0) {
            minRemainingLifetimeMs = 0;
        }
        final Date expirationTime = token.getExpirationTime();
        final Date now = new Date();
        // Inclusive comparison: with 60000 ms left and a threshold of 60000 the result is true. A
        // token already past expiry gives a negative difference and is always true.
        return (expirationTime.getTime() - now.getTime()) <= minRemainingLifetimeMs;
    }
}
