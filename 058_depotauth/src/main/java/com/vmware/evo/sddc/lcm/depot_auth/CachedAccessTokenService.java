package com.vmware.evo.sddc.lcm.depot_auth;

import com.vmware.evo.sddc.lcm.depot_auth.exceptions.DepotAccessTokenException;
import com.vmware.evo.sddc.lcm.depot_auth.exceptions.DepotAccessTokenParseException;
import com.vmware.evo.sddc.lcm.depot_auth.model.AccessTokenResponse;

import java.time.Instant;
import java.util.function.Supplier;

import lombok.Builder;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Entry point for the app to retrieve the access token for the currently running instance.
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class CachedAccessTokenService {

    // The default AT expiry in case none is returned in the AT response
    private static final long DEFAULT_EXPIRE = 3600;

    // 5 min guard time before the token expiry
    @Value("${depot.access_token.expire_guard_time_seconds:300}")
    private long expireGuardTime = 300;

    private final DepotAccessTokenService depotAccessTokenService;

    private AccessToken currentToken = null;

    /**
     * Clock source for the expiry check; replaceable so expiry can be driven by a fixed time.
     */
    Supplier<Instant> now = Instant::now;

    @Builder
    private record AccessToken(
            Instant expires,
            String token) {

    }

    /**
     * A missing or empty expires_in falls back to DEFAULT_EXPIRE; a non-numeric one is a parse
     * error. Example: "1800" gives now plus 30 minutes.
     */
    private static Instant getExpires(final AccessTokenResponse accessTokenResponse) {
        final var expiresIn = accessTokenResponse.getExpiresIn();
        try {
            final long expirePeriod = (expiresIn != null && !expiresIn.isEmpty()) ? Long.parseLong(expiresIn)
                    : DEFAULT_EXPIRE;
            // Uses Instant.now() rather than the replaceable clock, so only the expiry check
            // follows a substituted clock.
            return Instant.now().plusSeconds(expirePeriod);
        } catch (final NumberFormatException e) {
            throw new DepotAccessTokenParseException(String.format("Invalid 'expire' value: %s", expiresIn), e);
        }
    }

    /**
     * @return A freshly retrieved access token, bypassing the cache.
     */
    public String getOneTimeAccessToken(final String activationCode) {
        return getAccessTokenFromAuthServer(activationCode).token;
    }

    /**
     * This method is used for interacting with the auth server, it should not
     * be used for any other purpose. If an access token is needed, use
     * {@link #getAccessToken(String)} which will use the client cache condition.
     *
     * @return the AccessTokenResponse from auth server
     */
    public AccessTokenResponse getResponseFromAuthServer(final String activationCode) {
        final AccessTokenResponse accessTokenResponse = depotAccessTokenService.retrieveAccessToken(activationCode);
        // A reply without a token is rejected here so callers never cache or return a null token.
        if (accessTokenResponse == null || accessTokenResponse.getAccessToken() == null) {
            throw new DepotAccessTokenException("Authorization server empty response or empty token", null);
        }
        return accessTokenResponse;
    }

    /**
     * Centralizes creating an AccessToken instance from an access response.
     */
    private AccessToken getAccessTokenFromAuthServer(final String activationCode) {
        final AccessTokenResponse accessTokenResponse = getResponseFromAuthServer(activationCode);
        AccessToken accessToken = AccessToken.builder()
                                             .token(accessTokenResponse.getAccessToken())
                                             .expires(getExpires(accessTokenResponse))
                                             .build();
        // Only the first five characters are logged; a token shorter than five characters makes
        // substring throw.
        log.debug("Retrieved depot access token: {}*****", accessToken.token.substring(0, 5));
        return accessToken;
    }

    /**
     * The app should use this method to request an access token, if it does not have one cached, it will be retrieved
     * and cached. The user of this API does not have to worry about re-fetching the token when the 
     * one cached expires, this is done internally.
     *
     * @see #getResponseFromAuthServer for more details.
     */
    public synchronized String getAccessToken(final String activationCode) {
        // Refetches once the current time passes expiry minus the guard time. Example: expiry in
        // 3600 s with a 300 s guard refetches after 3300 s.
        if (currentToken == null || isAboutToExpire()) {
            // The token is cached regardless of activation code, so a later call with a different
            // code gets the earlier token until it expires.
            currentToken = getAccessTokenFromAuthServer(activationCode);
        }
        return currentToken.token;
    }

    /**
     * Force the current token to be cleared
     */
    public void deleteAccessToken() {
        log.trace("Deleting depot access token");
        // Not synchronized, unlike getAccessToken.
        currentToken = null;
    }

   /**
    * Checks if the depot access token is about to expire by subtracting {@link #expireGuardTime}
    * 
    * @return true if the depot access token is about to expire
    */
    private boolean isAboutToExpire() {
        // Callers must ensure currentToken is non-null.
        return now.get().isAfter(currentToken.expires.minusSeconds(expireGuardTime));
    }
}
