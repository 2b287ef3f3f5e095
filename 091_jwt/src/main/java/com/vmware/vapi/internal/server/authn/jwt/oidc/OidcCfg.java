package com.vmware.vapi.internal.server.authn.jwt.oidc;

import java.net.URI;
import java.util.Objects;

/**
 * Subset of the OIDC Discovery Configuration.
 */
public final class OidcCfg {
   /**
    * URI of the expected JWT issuer.
    */
   private final String issuer;

   /**
    * URI of the JWKS for the expected JWT issuer.
    */
   private final URI jwksUri;

   /**
    * Construct from the given parameters.
    *
    * @param issuer
    *       URI of the JWT issuer. Not {@code null}.
    * @param jwksUri
    *       URI of the JWKS published by the JWT issuer. Not {@code null}
    *
    * @throws NullPointerException
    *       If some argument is {@code null}.
    */
   public OidcCfg(String issuer, URI jwksUri) {
      // Both fields are required, so equals and hashCode need no null handling.
      this.issuer = Objects.requireNonNull(issuer);
      this.jwksUri = Objects.requireNonNull(jwksUri);
   }

   /**
    * URI of the JWT issuer.
    *
    * @return
    *    Not {@code null}.
    */
   public String getIssuer() {
      return this.issuer;
   }

   /**
    * URI of the JWKS published by the JWT issuer.
    *
    * @return
    *    Not {@code null}.
    */
   public URI getJwksUri() {
      return this.jwksUri;
   }

   /**
    * Compares this {@link OidcCfg} to another {@link OidcCfg} for equality.
    *
    * @return
    *    {@code true} if and only if all fields of the configurations
    *    are equal. {@code false}, otherwise.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof OidcCfg)) {
         return false;
      } else {
         OidcCfg other = (OidcCfg) obj;
         // AsyncCachedValue compares values by equals (through IssuerInfo) to decide whether a
         // refresh produced a new value.
         return (this.issuer.equals(other.issuer))
               && (this.jwksUri.equals(other.jwksUri))
               ;
      }
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.issuer, this.jwksUri);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("OidcCfg [");
      sb.append("issuer='").append(issuer).append("'");
      // Labels the field by its discovery-document name.
      sb.append(", jwks_uri='").append(jwksUri).append("'");
      sb.append("]");
      return sb.toString();
   }
}
