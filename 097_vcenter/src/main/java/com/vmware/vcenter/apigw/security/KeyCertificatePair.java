/*
 * Immutable pairing of a private key with its X.509 certificate, as returned by the certificate
 * pair generators. The constructor rejects a null key or certificate through Validate.notNull,
 * which throws NullPointerException.
 */
package com.vmware.vcenter.apigw.security;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;

import org.apache.commons.lang3.Validate;

@Immutable
public final class KeyCertificatePair {
   @Nonnull private final PrivateKey key;
   @Nonnull private final X509Certificate certificate;

   public KeyCertificatePair(
         @Nonnull PrivateKey key,
         @Nonnull X509Certificate certificate) {
      this.key = Validate.notNull(key);
      this.certificate = Validate.notNull(certificate);
   }

   @Nonnull
   public PrivateKey getKey() {
      return key;
   }

   @Nonnull
   public X509Certificate getCertificate() {
      return certificate;
   }
}
