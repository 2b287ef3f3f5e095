/*
 * Issues and checks JWTs signed with HMAC-SHA256 using a shared secret taken from
 * TokenSecretProvider. createToken and the inter-web-app path build claims from a validated
 * TokenCreationSpec and sign them with the secret's UTF-8 bytes. Every decode and check goes
 * through getClaims, which verifies the signature against those same bytes with a configurable
 * clock skew, so a token only verifies while the secret that signed it is still served.
 * Inter-web-app tokens carry every Privilege as scope plus a systemUser claim, which
 * isCreatedBySystemUser reads; addAuthInterceptor mints one such token per outgoing HTTP request.
 */
package com.vmware.vcf.security.token.service;

import com.vmware.vcf.security.authorization.Privilege;
import com.vmware.vcf.security.token.secret.provider.TokenSecretProvider;
import com.vmware.vcf.security.token.service.error.TokenCreationException;
import com.vmware.vcf.security.token.service.error.TokenInvalidException;
import com.vmware.vcf.security.token.service.error.TokenSignatureException;
import com.vmware.vcf.security.token.service.model.InterWebAppToken;
import com.vmware.vcf.security.token.service.model.Token;
import com.vmware.vcf.security.token.service.model.TokenCreationSpec;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.SignatureException;
import io.jsonwebtoken.UnsupportedJwtException;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.spec.SecretKeySpec;

import lombok.extern.slf4j.Slf4j;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class TokenServiceImpl implements TokenService {

    /**
     * Claim names written by the create methods and read back by the decode methods, so a rename
     * must be made on both sides.
     */
    private static final String USER = "user";
    private static final String NAME = "name";
    private static final String SCOPE = "scope";
    private static final String ROLE = "role";
    private static final String SYSTEM_USER = "systemUser";
    private static final String IS_ISSUED_FOR_JWT = "isIssuedForJwt";
    /**
     * The JCA name of this algorithm names the signing key, whose bytes must match those getClaims
     * hands to the parser.
     */
    private static final SignatureAlgorithm signatureAlgorithm = SignatureAlgorithm.HS256;

    private static final String ISSUER = "vcf-auth";
    private static final String SUBJECT = "Inter Service Communication Token";

    /**
     * Lifetime of inter-web-app tokens: a token issued at time t expires at t plus 3600 seconds.
     * When parsed, it gets up to allowedClockSkew seconds of extra grace.
     */
    private Long expirationTimeInSecs = 3600L;

    private final TokenSecretProvider secretProvider;

    /**
     * Seconds of tolerance the parser applies to the exp and nbf checks. With the default of 5, a
     * token whose expiry passed 3 seconds ago still parses.
     */
    @Value("${vcf.auth.token.skew.seconds:5}")
    private long allowedClockSkew;

    @Autowired
    public TokenServiceImpl(TokenSecretProvider secretProvider) {
        this.secretProvider = secretProvider;
    }

    /**
     * Creates a JWT token comprising of claims set as specified in
     * {@link TokenCreationSpec}
     */
    @Override
    public String createToken(TokenCreationSpec spec) throws TokenCreationException {
        // Every failure, including validation errors and a missing secret, leaves this method as a
        // TokenCreationException.
        try {
            validate(spec);

            String secret = secretProvider.getSecret();

            // A null secret, as when the file could not be read, stops creation here rather than
            // reaching key construction.
            Validate.notEmpty(secret, "Secret must not be null or empty");

            // exp is now plus the spec's duration, so 600 seconds yields a token valid for ten
            // minutes. No systemUser claim is set, so isCreatedBySystemUser returns false for
            // these tokens.
            JwtBuilder builder = Jwts.builder().setId(UUID.randomUUID().toString())
                    .setIssuedAt(new Date(System.currentTimeMillis())) // Issued At attribute in token
                    .setSubject(spec.getSubject()) // Subject attribute in token
                    .setIssuer(spec.getIssuer()) // Issuer attribute in token
                    .setAudience(spec.getAudience()) // Audience attribute in token
                    .setNotBefore(Date.from(Instant.now())) // Valid from attribute in token
                    .setExpiration(Date.from(Instant.now().plus(spec.getDurationInSeconds(), ChronoUnit.SECONDS))) // Valid
                    // till
                    // attribute in
                    // token
                    .claim(USER, spec.getPreferredUsername()) // User attribute
                    .claim(NAME, spec.getName()) // Name attribute
                    .claim(SCOPE, spec.getScopes()) // Scope attribute
                    .claim(ROLE, spec.getRoles()) // Role attribute
                    .claim(IS_ISSUED_FOR_JWT, spec.getIsIssuedForJwt()); // Marks the token as issued for the microfrontend use case

            // The raw UTF-8 bytes of the secret become the HMAC key; getClaims must derive its key
            // the same way or every signature check fails.
            Key signingKey = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8),
                    signatureAlgorithm.getJcaName());

            builder.signWith(signatureAlgorithm, signingKey);

            return builder.compact();
        } catch (Exception e) {
            log.error("Exception while creating jwt token {}", e.getMessage());
            throw new TokenCreationException(e.getMessage(), e);
        }
    }

    /**
     * Given the token spec, creates the system jwt token.
     * Throws {@link TokenCreationException} encountered
     */
    private String createInterWebAppToken(TokenCreationSpec spec) throws TokenCreationException {
        try {
            validate(spec);

            String secret = secretProvider.getSecret();

            Validate.notEmpty(secret, "Secret must not be null or empty");

            // Same claims as createToken, except isIssuedForJwt is left out and systemUser is
            // fixed to true, which is what isCreatedBySystemUser tests.
            JwtBuilder builder = Jwts.builder().setId(UUID.randomUUID().toString()) // Id attribute in token
                    .setIssuedAt(new Date(System.currentTimeMillis())) // Issued At attribute in token
                    .setSubject(spec.getSubject()) // Subject attribute in token
                    .setIssuer(spec.getIssuer()) // Issuer attribute in token
                    .setAudience(spec.getAudience()) // Audience attribute in token
                    .setNotBefore(Date.from(Instant.now())) // Valid from attribute in token
                    .setExpiration(Date.from(Instant.now().plus(spec.getDurationInSeconds(), ChronoUnit.SECONDS))) // Valid
                    // till
                    // attribute in
                    // token
                    .claim(USER, spec.getPreferredUsername()) // User attribute
                    .claim(NAME, spec.getName()) // Name attribute
                    .claim(SCOPE, spec.getScopes()) // Scope attribute
                    .claim(ROLE, spec.getRoles()).claim(SYSTEM_USER, true); // System user attribute

            Key signingKey = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8),
                    signatureAlgorithm.getJcaName());

            builder.signWith(signatureAlgorithm, signingKey);

            return builder.compact();
        } catch (Exception e) {
            log.error("Exception while creating jwt token {}", e.getMessage());
            throw new TokenCreationException(e.getMessage(), e);
        }
    }

    /**
     * Given the caller and callee service name, creates the system jwt token
     * Throws {@link TokenCreationException} encountered
     */
    @Override
    public String createInterWebAppToken(String callerServiceName, String calleeServiceName) throws TokenCreationException {
        try {
            // Only the callee is checked here. A blank caller is rejected later by validate,
            // because the caller fills both name and preferredUsername.
            Validate.notEmpty(calleeServiceName, "Audience must not be null or empty");
            TokenCreationSpec spec = TokenCreationSpec.builder()
                    .audience(calleeServiceName)
                    .issuer(ISSUER)
                    .subject(SUBJECT)
                    .preferredUsername(callerServiceName)
                    .name(callerServiceName)
                    .durationInSeconds(expirationTimeInSecs)
                    .scopes(Arrays.asList(Privilege.values()).stream().map(p -> p.toString()).collect(Collectors.toList()))
                    .build();
            // A failure from the inner call is caught again below, logged a second time and
            // wrapped in another TokenCreationException whose cause is the first one.
            return createInterWebAppToken(spec);

        } catch (Exception e) {
            log.error("Exception while creating inter web app jwt token {}", e.getMessage());
            throw new TokenCreationException(e.getMessage(), e);
        }
    }

    @Override
    public boolean isTokenConfigured() {
        // Only reports whether the secret file exists; it does not show that a secret was actually
        // loaded.
        return secretProvider.isTokenConfigured();
    }

    /**
     * Commons Lang throws NullPointerException for a null string or null scope list and
     * IllegalArgumentException for an empty string, a null scope element or a failed check; the
     * callers' catch turns either into TokenCreationException. An empty scope list passes, and a
     * duration of 0 fails.
     */
    private void validate(TokenCreationSpec spec) {
        Validate.notEmpty(spec.getAudience(), "Audience must not be null or empty");
        Validate.notEmpty(spec.getIssuer(), "Issuer must not be null or empty");
        Validate.notEmpty(spec.getName(), "Name must not be null or empty");
        Validate.notEmpty(spec.getPreferredUsername(), "Username must not be null or empty");
        Validate.notEmpty(spec.getSubject(), "Subject must not be null or empty");
        Validate.noNullElements(spec.getScopes(), "Scope must not be empty");
        Validate.isTrue(spec.getDurationInSeconds() > 0, "Token validity duration must be greater then zero");
    }

    /**
     * Decodes the token and converts into an instance of Token for the caller to
     * retrieve relevant information
     */
    @Override
    public Token decodeToken(String jwtToken) throws TokenInvalidException, TokenSignatureException {
        try {
            // getClaims verifies the signature, exp and nbf first. Because getClaims declares no
            // throws, TokenInvalidException and TokenSignatureException reach this point
            // unchecked.
            Claims payload = getClaims(jwtToken);
            log.trace(" Is token for microfrontend use case {}", payload.get(IS_ISSUED_FOR_JWT));
            // A missing name or user claim makes toString throw NullPointerException.
            // isIssuedForJwt is null for inter-web-app tokens, since that path never sets it.
            return Token.builder().audience(payload.getAudience()).issuer(payload.getIssuer())
                    .subject(payload.getSubject()).name(payload.get(NAME).toString())
                    .preferredUsername(payload.get(USER).toString()).scopes(payload.get(SCOPE, List.class))
                    .expirationTime(Instant.ofEpochMilli(payload.getExpiration().getTime()))
                    .notBeforeTime(Instant.ofEpochMilli(payload.getNotBefore().getTime()))
                    .isIssuedForJwt((Boolean) payload.get(IS_ISSUED_FOR_JWT)).build();
        } catch (Exception e) {
            log.error("Failed to decode jwt token {}.", e.getMessage());
            // Rethrows the exception as raised, so callers see the original type and not a
            // wrapper.
            throw e;
        }

    }

    @Override
    public InterWebAppToken decodeInterWebAppToken(String systemToken){
        try {
            // Accepts any token signed with the current secret, not only inter-web-app ones; for a
            // token from createToken, systemUser comes back null.
            Claims payload = getClaims(systemToken);
            return InterWebAppToken.builder().audience(payload.getAudience())
                    .issuer(payload.getIssuer())
                    .subject(payload.getSubject())
                    .name(payload.get(NAME).toString())
                    .preferredUsername(payload.get(USER).toString())
                    .scopes(payload.get(SCOPE, List.class))
                    .expirationTime(Instant.ofEpochMilli(payload.getExpiration().getTime()))
                    .notBeforeTime(Instant.ofEpochMilli(payload.getNotBefore().getTime()))
                    .systemUser(payload.get(SYSTEM_USER, Boolean.class)).build();
        } catch (Exception e) {
            log.error("Failed to decode inter wep app jwt token {}.", e.getMessage());
            throw e;
        }
    }


    @Override
    public boolean isTokenExpired(String authToken) {
        try{
            // An expired token normally fails parsing, and the catch then returns true. The
            // comparison below only decides tokens within allowedClockSkew of expiry: one that
            // expired 2 seconds ago parses and is reported expired. A bad signature or malformed
            // token also counts as expired.
            Claims payload = getClaims(authToken);
            return Instant.now().isAfter(Instant.ofEpochMilli(payload.getExpiration().getTime()));
        }catch (Exception exp){
            return true;
        }
    }

    @Override
    public OkHttpClient.Builder addAuthInterceptor(OkHttpClient.Builder httpClientBuilder) {
        // The interceptor runs on every request and signs a fresh token with both caller and
        // callee set to vcfsvcs, so no token is cached or reused between calls.
        return httpClientBuilder.addInterceptor(chain -> {
            Request alteredRequest = chain.request().newBuilder()
                    .addHeader("Authorization",
                            "Bearer " + createInterWebAppToken("vcfsvcs", "vcfsvcs"))
                    .build();
            return chain.proceed(alteredRequest);
        });
    }

    @Override
    public boolean isCreatedBySystemUser(String authToken) {
        if (StringUtils.isBlank(authToken)) {
            return false;
        }
        try {
            InterWebAppToken token = decodeInterWebAppToken(authToken);
            log.debug("SystemUser value from JWT token: {}", token.getSystemUser());
            // BooleanUtils.isTrue maps a missing claim (null) to false, so only tokens from the
            // inter-web-app path return true.
            return BooleanUtils.isTrue(token.getSystemUser());
        } catch (final Exception e) {
            log.error("Failed to decode jwt token.", e);
            return false;
        }
    }

    /**
     * Parses and verifies a compact signed JWT with the secret's UTF-8 bytes, accepting exp and
     * nbf within allowedClockSkew seconds. A signature mismatch becomes TokenSignatureException;
     * every other failure becomes TokenInvalidException. A null secret makes getBytes throw, and
     * the final catch reports that as an invalid token.
     */
    private Claims getClaims(String jwtToken) {
        try {
            Jws<Claims> claims = Jwts.parser()
                    .setAllowedClockSkewSeconds(allowedClockSkew)
                    .setSigningKey(secretProvider.getSecret().getBytes(StandardCharsets.UTF_8))
                    .parseClaimsJws(jwtToken);

            if (claims.getBody() == null) {
                final String msg = "Failed to parse token payload";
                log.error(msg);
                throw new TokenInvalidException(msg);
            }
            return claims.getBody();
        } catch (TokenInvalidException e) {
            throw e;
        } catch (SignatureException e) {
            log.error("Signature validation failed {}", e.getMessage());
            throw new TokenSignatureException(e.getMessage(), e);
        } catch (UnsupportedJwtException | MalformedJwtException | IllegalArgumentException e) {
            log.error("Failed to parse jwt token {}", e.getMessage());
            throw new TokenInvalidException(e.getMessage(), e);
        } catch (Exception e) {
            log.error("Unknown exception while parsing jwt token {}", e.getMessage());
            throw new TokenInvalidException(e.getMessage(), e);
        }
    }

}
