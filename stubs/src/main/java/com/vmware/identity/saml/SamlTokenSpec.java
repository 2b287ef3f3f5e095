// Stand-in for the token library's token specification: lifetime, confirmation, authenticated subject, delegation and renewal of a token to issue.
package com.vmware.identity.saml;

import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.util.TimePeriod;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;

public class SamlTokenSpec {

   public enum ConfirmationType {
      BEARER, HOLDER_OF_KEY
   }

   /** Bearer without a certificate, else holder of the certificate's key. */
   public static class Confirmation {
      private final X509Certificate certificate;

      public Confirmation() {
         this(null);
      }

      public Confirmation(X509Certificate certificate) {
         this.certificate = certificate;
      }

      public ConfirmationType getType() {
         return certificate == null ? ConfirmationType.BEARER : ConfirmationType.HOLDER_OF_KEY;
      }

      public X509Certificate getCertificate() {
         return certificate;
      }
   }

   public static class AuthenticationData {
      public enum AuthnMethod {
         PASSWORD, XMLDSIG, ASSERTION, KERBEROS, TIMESYNCTOKEN, SMARTCARD
      }

      private final PrincipalId principalId;
      private final Date authenticationTime;
      private final AuthnMethod authnMethod;
      private final String principalAttributeName;

      public AuthenticationData(PrincipalId principalId, Date authenticationTime, AuthnMethod authnMethod,
            String principalAttributeName) {
         this.principalId = principalId;
         this.authenticationTime = authenticationTime;
         this.authnMethod = authnMethod;
         this.principalAttributeName = principalAttributeName;
      }

      public PrincipalId getPrincipalId() {
         return principalId;
      }

      public Date getAuthenticationTime() {
         return authenticationTime;
      }

      public AuthnMethod getAuthnMethod() {
         return authnMethod;
      }

      public String getPrincipalAttributeName() {
         return principalAttributeName;
      }
   }

   /** Who the token is delegated to (null: nobody) and whether it may be delegated further. */
   public static class DelegationSpec {
      private final PrincipalId delegate;
      private final boolean delegable;

      public DelegationSpec(PrincipalId delegate, boolean delegable) {
         this.delegate = delegate;
         this.delegable = delegable;
      }

      public PrincipalId getDelegate() {
         return delegate;
      }

      public boolean isDelegable() {
         return delegable;
      }
   }

   public static class RenewSpec {
      private final boolean renewable;

      public RenewSpec(boolean renewable) {
         this.renewable = renewable;
      }

      public boolean isRenewable() {
         return renewable;
      }
   }

   private final TimePeriod lifespan;
   private final Confirmation confirmation;
   private final AuthenticationData authenticationData;
   private final Collection<String> attributeNames;
   private final DelegationSpec delegationSpec;
   private final RenewSpec renewSpec;
   private final SignatureAlgorithm signatureAlgorithm;

   private SamlTokenSpec(Builder b) {
      lifespan = b.lifespan;
      confirmation = b.confirmation;
      authenticationData = b.authenticationData;
      attributeNames = b.attributeNames;
      delegationSpec = b.delegationSpec == null ? new DelegationSpec(null, false) : b.delegationSpec;
      renewSpec = b.renewSpec == null ? new RenewSpec(false) : b.renewSpec;
      signatureAlgorithm = b.signatureAlgorithm;
   }

   public TimePeriod getLifespan() {
      return lifespan;
   }

   public Confirmation getConfirmationData() {
      return confirmation;
   }

   public AuthenticationData getAuthenticationData() {
      return authenticationData;
   }

   public Collection<String> getAttributeNames() {
      return attributeNames;
   }

   public DelegationSpec getDelegationSpec() {
      return delegationSpec;
   }

   public RenewSpec getRenewSpec() {
      return renewSpec;
   }

   public SignatureAlgorithm getSignatureAlgorithm() {
      return signatureAlgorithm;
   }

   public static class Builder {
      private final TimePeriod lifespan;
      private final Confirmation confirmation;
      private final AuthenticationData authenticationData;
      private final Collection<String> attributeNames;
      private DelegationSpec delegationSpec;
      private RenewSpec renewSpec;
      private SignatureAlgorithm signatureAlgorithm;

      public Builder(TimePeriod lifespan, Confirmation confirmation, AuthenticationData authenticationData,
            Collection<String> attributeNames) {
         this.lifespan = lifespan;
         this.confirmation = confirmation;
         this.authenticationData = authenticationData;
         this.attributeNames = attributeNames;
      }

      public Builder setDelegationSpec(DelegationSpec delegationSpec) {
         this.delegationSpec = delegationSpec;
         return this;
      }

      public Builder setRenewSpec(RenewSpec renewSpec) {
         this.renewSpec = renewSpec;
         return this;
      }

      public Builder setSignatureAlgorithm(SignatureAlgorithm signatureAlgorithm) {
         this.signatureAlgorithm = signatureAlgorithm;
         return this;
      }

      public SamlTokenSpec createSpec() {
         return new SamlTokenSpec(this);
      }
   }
}
