package com.vmware.vapi.internal.server.authn.jwt;

import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.crypto.factories.DefaultJWSVerifierFactory;
import com.nimbusds.jose.proc.JWSVerifierFactory;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.nimbusds.jwt.util.DateUtils;
import com.vmware.vapi.Message;
import com.vmware.vapi.MessageFactory;
import com.vmware.vapi.dsig.json.SignatureException;
import com.vmware.vapi.server.authn.jwt.InvalidJwtException;

import java.security.Key;
import java.text.ParseException;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Parsed view of a signed JWT. The constructor only parses it and requires 'iss' and 'sub'. The
 * signature and the time and audience claims are checked only when the caller invokes
 * validateSignature and validateClaims.
 */
public final class Jwt {
   public static final String CLAIM_GROUP_NAMES = "group_names";
   private static final Message VERIFY_ERROR = MessageFactory
         .getMessage("vapi.signature.verify");
   private static final JWSVerifierFactory verifierFactory = new DefaultJWSVerifierFactory();

   private final SignedJWT jwt;
   private final JWTClaimsSet claims;
   private final String issuer;
   private final String subject;
   private final List<String> groups;

   /**
    * Parse the given compact-encoded JWT (JWS). Only signatures are supported. No encryption.
    *
    * @param compactJwt
    *           Compact JWT to be parsed. Not {@code null}.
    *
    * @throws NullPointerException
    *            If {@code compactJwt} is {@code null}.
    * @throws InvalidJwtException
    *            If {@code compactJwt} is not a valid JWT.
    */
   public Jwt(String compactJwt) {
      Objects.requireNonNull(compactJwt);
      try {
         // Any ParseException from parsing or from reading claims is rethrown below as
         // InvalidJwtException, so callers never see ParseException.
         this.jwt = SignedJWT.parse(compactJwt);
         this.claims = jwt.getJWTClaimsSet();
         this.issuer = claims.getIssuer();
         if (issuer == null) {
            throw new InvalidJwtException("Missing 'iss' claim in JWT");
         }
         this.subject = claims.getSubject();
         if (subject == null) {
            throw new InvalidJwtException("Missing 'sub' claim in JWT");
         }
         // A 'group_names' claim that is present but not a list of strings raises ParseException,
         // so the whole JWT is rejected as malformed rather than treated as having no groups.
         List<String> groupNames = claims.getStringListClaim(CLAIM_GROUP_NAMES);
         if (groupNames == null) {
            // An absent claim means no groups, which keeps getGroups non-null.
            groupNames = Collections.emptyList();
         }
         this.groups = groupNames;
      } catch (ParseException ex) {
         throw new InvalidJwtException("Malformed JWT", ex);
      }
   }

   public String getIssuer() {
      return issuer;
   }

   public String getSubject() {
      return subject;
   }

   /**
    * Group names.
    *
    * @return
    *    Group names. Never {@code null}.
    */
   public List<String> getGroups() {
      return groups;
   }

   /**
    * Validate the signature of this JWT against a collection of keys.
    *
    * @param keys
    *           Collection of keys. {@code null} keys are ignored. For asymmetric algorithms, provide
    *           the public key. The signature is accepted if it was computed using at least one of
    *           the provided keys. Not {@code null}.
    *
    * @throws NullPointerException
    *            If {@code keys} is {@code null}.
    * @throws SignatureException
    *            If the signature cannot be verified or if the verification fails.
    * @throws InvalidJwtException
    *            If an error occurs while validating the signature.
    */
   public void validateSignature(Collection<Key> keys) {
      Objects.requireNonNull(keys);
      try {
         // Keys are tried in collection order and the first one that verifies wins.
         for (Key key : keys) {
            if (key == null) {
               continue;
            }
            // An exception from the factory or from verify leaves the loop, so the remaining keys
            // are not tried and InvalidJwtException is thrown instead of SignatureException.
            JWSVerifier verifier = verifierFactory.createJWSVerifier(jwt.getHeader(), key);
            if (verifier == null) {
               continue;
            }
            final boolean verified = jwt.verify(verifier);
            if (verified) {
               return; // Accept the signature.
            }
         }
      } catch (Exception ex) {
         throw new InvalidJwtException("Error while validating JWT signature", ex);
      }
      // Reached when keys is empty, holds only nulls or unusable keys, or no key verifies.
      throw new SignatureException(VERIFY_ERROR);
   }

   /**
    * Validate JWT claims.
    *
    * @param acceptableAudiences
    *           Set of acceptable audiences. Must not be {@code null}.
    * @param clockToleranceSec
    *           The value in seconds to compensate for possible clock offset between different
    *           systems. Must not be negative.
    *
    * @throws NullPointerException
    *            If {@code acceptableAudiences} is {@code null}.
    * @throws IllegalArgumentException
    *            If {@code clockToleranceSec} is negative.
    * @throws InvalidJwtException
    *            If any claim is invalid or missing.
    */
   public void validateClaims(Set<String> acceptableAudiences, long clockToleranceSec) {
      Objects.requireNonNull(acceptableAudiences);
      if (clockToleranceSec < 0) {
         throw new IllegalArgumentException(
               "Clock tolerance must not be negative: " + clockToleranceSec);
      }
      // Times are checked before audience, so an expired JWT with a wrong audience reports expiry.
      validateTimes(clockToleranceSec);
      validateAudience(acceptableAudiences);
   }

   private void validateAudience(Set<String> acceptableAudiences) {
      List<String> aud = claims.getAudience();
      // Unlike in plain JWT, 'aud' is required here. A missing or empty list is rejected.
      if ((aud != null) && !aud.isEmpty()) {
         // It is acceptable if it contains ANY acceptable audience, not necessarily ALL audiences:
         boolean acceptable = aud.stream().anyMatch(acceptableAudiences::contains);
         if (!acceptable) {
            throw new InvalidJwtException("No acceptable audience in JWT with 'aud' claim: " + aud);
         }
      } else {
         throw new InvalidJwtException("Missing audience in JWT");
      }
   }

   private void validateTimes(long clockToleranceSec) {
      final Date now = new Date();
      final Date iat = claims.getIssueTime();
      if (iat == null) {
         throw new InvalidJwtException("Missing issue time in JWT");
      }
      // The tolerance lets 'iat' lie slightly ahead of local time. With 60 seconds, an 'iat' 30
      // seconds in the future passes and one 90 seconds ahead fails.
      if (!DateUtils.isBefore(iat, now, clockToleranceSec)) {
         throw new InvalidJwtException(
               "JWT issued in the future. 'iat' claim: " + iat + ". Current time: " + now);
      }
      final Date exp = claims.getExpirationTime();
      if (exp == null) {
         throw new InvalidJwtException("Missing expiration time in JWT");
      }
      // The tolerance also accepts a JWT up to clockToleranceSec after 'exp' has passed.
      if (!DateUtils.isAfter(exp, now, clockToleranceSec)) {
         throw new InvalidJwtException(
               "Expired JWT. 'exp' claim: " + exp + ". Current time: " + now);
      }
      final Date nbf = claims.getNotBeforeTime();
      // 'nbf' is optional, unlike 'iat' and 'exp'.
      if ((nbf != null) && !DateUtils.isBefore(nbf, now, clockToleranceSec)) {
         throw new InvalidJwtException(
               "JWT before use time. 'nbf' claim: " + nbf + ". Current time: " + now);
      }
   }
}
