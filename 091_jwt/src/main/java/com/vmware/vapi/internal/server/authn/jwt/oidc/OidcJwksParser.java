package com.vmware.vapi.internal.server.authn.jwt.oidc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.security.Key;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Parse OIDC and JWKS configurations.
 */
public final class OidcJwksParser {
   /**
    * One ObjectMapper is shared by all calls. Jackson mappers can be used concurrently once
    * configured.
    */
   private static final ObjectMapper JSON_PARSER = new ObjectMapper();
   private static final CertificateFactory X509CERTIFICATE_FACTORY;

   static {
      try {
         // Every Java SE platform must provide X.509, so this failure is not expected at runtime.
         X509CERTIFICATE_FACTORY = CertificateFactory.getInstance("X.509");
      } catch (CertificateException ex) {
         throw new IllegalStateException("Could not create CertificateFactory for X.509 certificates", ex);
      }
   }

   /**
    * Parse response from <code>$OIDC/.well-known/openid-configuration</code>.
    *
    * @param input
    *       The specified input data. Not {@code null}.
    *
    * @return
    *       {@link OidcCfg} representation of the input.
    *
    * @throws UncheckedIOException
    *       On parse error.
    */
   public static OidcCfg parseOidcConfiguration(byte[] input) {
      Objects.requireNonNull(input);
      try {
         OidcDiscoveryDoc doc = JSON_PARSER.readValue(input, OidcDiscoveryDoc.class);
         // A missing 'jwks_uri' or 'issuer' surfaces as NullPointerException from URI.create or
         // OidcCfg, not as UncheckedIOException. A malformed URI gives IllegalArgumentException.
         return new OidcCfg(doc.issuer, URI.create(doc.jwksuri));
      } catch (IOException io) {
         throw new UncheckedIOException(io);
      }
   }

   /**
    * Parse response from <code>$JWKS/jwks</code>.
    *
    * @param input
    *       The specified input data. Not {@code null}.
    *
    * @return
    *       {@link Key} collection representation of the input.
    *
    * @throws UncheckedIOException
    *       On parse error.
    * @throws IllegalArgumentException
    *       On X509 certificate decoding error.
    */
   public static Collection<Key> parseJwks(byte[] input) {
      Objects.requireNonNull(input);
      final JwksDoc jwksDoc;
      try {
         // JwksDoc ignores unknown top-level members. Unknown members inside each key are
         // ignored too.
         jwksDoc = JSON_PARSER.readValue(input, JwksDoc.class);
      } catch (IOException io) {
         throw new UncheckedIOException(io);
      }
      List<Key> keys = new ArrayList<>(jwksDoc.keys.length);
      for (Jwk jwk : jwksDoc.keys) {
         // Only the first certificate of each x5c chain supplies the key, and 'kid' and 'alg' are
         // not used. One undecodable certificate rejects the whole set.
         X509Certificate cert = decodeCertificate(jwk.x5c[0]);
         Key key = cert.getPublicKey();
         keys.add(key);
      }
      return keys;
   }

   /**
    * Decode X.509 certificate from a Base64 encoded string.
    */
   private static X509Certificate decodeCertificate(String encodedCert) {
      try {
         // x5c uses standard Base64. The MIME decoder also tolerates line breaks in it.
         final byte[] decodedCert = Base64.getMimeDecoder().decode(encodedCert);
         final ByteArrayInputStream stream = new ByteArrayInputStream(decodedCert);
         return (X509Certificate) X509CERTIFICATE_FACTORY.generateCertificate(stream);
      } catch (CertificateException ex) {
         throw new IllegalArgumentException("Error while decoding X.509 certificate", ex);
      }
   }

   /**
    * OIDC discovery document.
    * <p>
    * See <a href="https://openid.net/specs/openid-connect-discovery-1_0.html">
    * OpenID Connect Discovery 1.0 incorporating errata set 1
    * </a>
    * <p>
    * Here we only read the "jwks_uri" and "issuer" fields and ignore all others.
    * The original document is described in
    * https://openid.net/specs/openid-connect-discovery-1_0.html#ProviderMetadata
    */
   @JsonIgnoreProperties(ignoreUnknown = true)
   private static final class OidcDiscoveryDoc {
      @JsonProperty("jwks_uri")
      String jwksuri;

      @JsonProperty("issuer")
      String issuer;
   }

   /**
    * JWKS document.
    */
   @JsonIgnoreProperties(ignoreUnknown = true)
   private static final class JwksDoc {
      @JsonProperty("keys")
      Jwk[] keys;
   }

   /**
    * JWK.
    * <p>
    * Only the relevant information is extracted.
    */
   @JsonIgnoreProperties(ignoreUnknown = true)
   private static final class Jwk {
      @JsonProperty("kid")
      String kid;

      @JsonProperty("x5c")
      String[] x5c;

      @JsonProperty("alg")
      String alg;
   }
}
