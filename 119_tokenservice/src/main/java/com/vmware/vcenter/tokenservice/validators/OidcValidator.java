package com.vmware.vcenter.tokenservice.validators;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.RSAKey;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vcenter.tokenservice.exceptions.InvalidGrant;
import com.vmware.vcenter.tokenservice.providers.OidcKeyProvider;
import com.vmware.vcenter.tokenservice.providers.PublicKeyProvider;
import com.vmware.vcenter.tokenservice.structures.IdentityProviderInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Class for validating OIDC tokens
 */
public class OidcValidator extends JwtValidator {
    private final static IDiagnosticsLogger log =
        DiagnosticsLoggerFactory.getLogger(OidcValidator.class);
    private final IdentityProviderInfo providerInfo;
    private PublicKeyProvider publicKeyProvider;

    /**
     * @param publicKeyProvider - the publickey provider to use when looking for keys in the cache
     * @param jwtToken          - the JWT token to verify
     * @param expectedIssuer    - the expected issuer of the jwt token
     */
    public OidcValidator(
            PublicKeyProvider publicKeyProvider,
            IdentityProviderInfo providerInfo,
            JWSObject jwtToken,
            String expectedIssuer,
            long clockToleranceInMillis) {
        // No key set is passed, so the inherited validateWithPublicKeys must not be called on this
        // class; signatures are checked through the key cache instead.
        super(jwtToken, null, expectedIssuer, clockToleranceInMillis);
        this.publicKeyProvider = publicKeyProvider;
        this.providerInfo = providerInfo;
    }

    /**
     * Checks if the JWT token is valid by
     * a.) checking signature
     * b.) checking issuer
     * c.) validating the issue time against now
     * d.) validating expiration time against now
     * e.) validating time before which JWT must not be accepted if present against now
     *
     * @throws InvalidGrant - if any of the validations do not pass
     * @throws JOSEException
     */
    @Override
    public void validate() throws InvalidGrant, JOSEException {
        final long startTime = System.nanoTime();

        validateWithKeyCache();

        validateIssuer();
        validateIssuingTime();
        validateExpirationTime();
        validateNotBeforeTimeIfPresented();

        log.debug("[Perf] Jwt validated for subject: {}, time taken {} ms ",
                (String) tokenJsonObject.get("sub"),
                (TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime) == 0 ? "<1" : TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime))
        );
    }

    void validateWithKeyCache() throws InvalidGrant {
        long startTime = System.currentTimeMillis();
        boolean cacheRefreshed = false;
        try {
            // The last argument forces a cache refresh. The cached keys are tried first, and a
            // refresh happens only when none match the token.
            List<JWK> keys = OidcKeyProvider.getJWKsFromCache(publicKeyProvider, providerInfo, token, false);
            if (keys.size() == 0) {
                keys = OidcKeyProvider.getJWKsFromCache(publicKeyProvider, providerInfo, token, true);
                if (keys.size() == 0) {
                    throw new InvalidGrant("JWT token failed signature verification. Token:" + tokenJsonObject.toString());
                }
                cacheRefreshed = true;
            }

            while (true) {
                for (JWK key : keys) {
                    // Every key returned is cast to RSAKey; a key of another type throws, is
                    // logged below, and ends in InvalidGrant.
                    JWSVerifier verifier = new RSASSAVerifier((RSAKey) key);
                    if (token.verify(verifier)) {
                        return;
                    }
                }

                // Without a key id the cached keys may be stale; refresh once and retry
                if (!cacheRefreshed && token.getHeader().getKeyID() == null) {
                    keys = OidcKeyProvider.getJWKsFromCache(publicKeyProvider, providerInfo, token, true);
                    cacheRefreshed = true;
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            log.error("Could not validate token with key cache", e);
        } finally {
            log.debug("[Token exchange timing]: validateWithKeyCache() - {}", System.currentTimeMillis() - startTime);
        }

        // Reached only when no key verified the signature; a successful verification returns from
        // inside the try.
        throw new InvalidGrant("JWT token failed signature verification. Token:" + tokenJsonObject.toString());
    }
}
