package com.vmware.vcenter.tokenservice.validators;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vcenter.tokenservice.exceptions.InvalidGrant;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.interfaces.RSAPublicKey;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.minidev.json.JSONObject;

import org.apache.commons.lang.StringUtils;

/**
 * Class for validating a JWT token
 */
public class JwtValidator {
    /**
     * The JWT token to validate
     */
    final JWSObject token;
    final Set<RSAPublicKey> publicKeys;
    final String expectedIssuer;
    final long clockToleranceInMillis;
    final JSONObject tokenJsonObject;
    /**
     * Captured once at construction, so all time checks share the same "now", however late
     * validate() runs.
     */
    final long currentUnixTimeInMillis;

    private final static IDiagnosticsLogger log =
        DiagnosticsLoggerFactory.getLogger(JwtValidator.class);

    /**
     *
     * @param jwtToken - the JWT token to verify
     * @param publicKeys - the key to use to validate the sign fof the jwt token
     * @param expectedIssuer - the expected issuer of the jwt token
     * @param clockToleranceInMillis - the time difference allowed between the issuer's machine
     *                                 and current machine's clock
     */
    public JwtValidator(
            JWSObject jwtToken,
            Set<RSAPublicKey> publicKeys,
            String expectedIssuer,
            long clockToleranceInMillis){
        this.token = jwtToken;
        this.publicKeys = publicKeys;
        this.expectedIssuer = expectedIssuer;
        this.tokenJsonObject = new JSONObject(jwtToken.getPayload().toJSONObject());
        this.currentUnixTimeInMillis = System.currentTimeMillis();
        this.clockToleranceInMillis = clockToleranceInMillis;
    }

    /**
     * Checks if the JWT token is valid by
     * a.) checking signature
     * b.) checking issuer
     * c.) validating the issue time against now with a clock skew tolerance
     * d.) validating expiration time against now with a clock skew tolerance
     * e.) validating time before which JWT must not be accepted if present against now with a clock skew tolerance
     * @throws InvalidGrant - if any of the validations do not pass
     */
    public void validate() throws InvalidGrant, JOSEException {
        final long startTime = System.nanoTime();
        // Signature is checked first, so claims are only inspected on a token signed by a known
        // key.
        validateWithPublicKeys();

        validateIssuer();
        validateIssuingTime();
        validateExpirationTime();
        validateNotBeforeTimeIfPresented();

        log.debug("[Perf] Jwt validated for subject: {}, time taken {} ms ",
                (String) tokenJsonObject.get("sub"),
                (TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime) == 0 ? "<1" : TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime))
        );
    }

    /**
     * Validates the signature of the token with the given set of public keys
     * @throws InvalidGrant - if JWT token failed signature verification with all public keys.
     *                        also includes scenarios when no public keys available
     * @throws JOSEException - when cannot create the JWS verifier from the given public key
     */
    void validateWithPublicKeys() throws InvalidGrant, JOSEException {
        // Succeeds on the first key that verifies. An empty set always ends in InvalidGrant.
        for(RSAPublicKey publicKey: publicKeys) {
            JWSVerifier verifier = new RSASSAVerifier(publicKey);

            if (token.verify(verifier)) {
                return;
            }
        }

        // The message includes the full token payload.
        throw new InvalidGrant("JWT token failed signature verification. Token:" + tokenJsonObject.toString());
    }

    /**
     * Validates the expected issuer and the issuer present in the token are the same
     * @throws InvalidGrant - see exception type
     */
    void validateIssuer() throws InvalidGrant {
        String issuer = (String)tokenJsonObject.get("iss");

        final String err = String.format("Unknown Issuer, expected %s, found %s", expectedIssuer, issuer);

        try {
            // A blank expected issuer turns the issuer check off.
            if (StringUtils.isNotBlank(expectedIssuer)) {
                if (StringUtils.isBlank(issuer) ||
                        !new URI(expectedIssuer).getHost().equalsIgnoreCase((new URI(issuer)).getHost())) {
                    throw new InvalidGrant("Unknown Issuer: " + err);
                }
            }
        } catch (URISyntaxException e) {
            throw new InvalidGrant("Unknown Issuer: " + err);
        }
    }

    /**
     * Validates the issuing time of the token is not in the future with respect to now and the allowed
     * clock skew
     * @throws InvalidGrant - see exception type
     */
    void validateIssuingTime() throws InvalidGrant {
        // iat is required: if absent, unboxing throws NullPointerException. A value of another
        // numeric type fails the cast. Seconds become milliseconds by multiplying by 1000.
        Long issuingTimeUnix = (Long) tokenJsonObject.get("iat");
        Date issuingTimeDate = new Date(issuingTimeUnix * 1000);
        // Tolerance is added to now. For example, with a 60000 ms tolerance, a token issued 30 s
        // in the future is accepted.
        if (issuingTimeDate.after(new Date(currentUnixTimeInMillis + clockToleranceInMillis))) {
            throw new InvalidGrant("Token issued in future: " + issuingTimeDate.toString());
        }
    }

    /**
     * Validates the expiration time of the token is not in the past with respect to now and the allowed
     * clock skew
     * @throws InvalidGrant - see exception type
     */
    void validateExpirationTime() throws InvalidGrant {
        // exp is required, like iat. Tolerance is subtracted from now, so a token expired 30 s ago
        // passes with a 60000 ms tolerance.
        Long expirationUnix = (Long) tokenJsonObject.get("exp");
        Date expirationDate = new Date(expirationUnix * 1000);
        if (expirationDate.before(new Date(currentUnixTimeInMillis - clockToleranceInMillis))) {
            throw new InvalidGrant("Token has expired: " + expirationDate.toString());
        }
    }

    /**
     * Validates the not before time of the token if one is present in the JWT. The time is expected
     * to be in the past with respect to now and the allowed clock skew
     * @throws InvalidGrant - see exception type
     */
    void validateNotBeforeTimeIfPresented() throws InvalidGrant {
        // nbf is optional; when present it uses the same forward tolerance as iat.
        if (tokenJsonObject.containsKey("nbf")) {
            Long nbfUnix = (Long) tokenJsonObject.get("nbf");
            Date nbfDate = new Date(nbfUnix * 1000);
            if (nbfDate.after(new Date(currentUnixTimeInMillis + clockToleranceInMillis))) {
                throw new InvalidGrant("Time before which JWT must not be used: " + nbfDate.toString());
            }
        }
    }
}
