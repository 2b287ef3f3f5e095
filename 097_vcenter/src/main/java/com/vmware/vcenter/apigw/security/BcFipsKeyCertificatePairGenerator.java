package com.vmware.vcenter.apigw.security;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalUnit;
import java.util.Date;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.security.auth.x500.X500Principal;

import org.apache.commons.lang3.Validate;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.CertIOException;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * BC Fips implementation of {@linkplain KeyCertificatePairGenerator}.
 */
public class BcFipsKeyCertificatePairGenerator implements KeyCertificatePairGenerator {

   /**
    * Singleton instance
    */
   public static final BcFipsKeyCertificatePairGenerator INSTANCE;

   private static final String BCFIPS_PROVIDER_NAME = "BCFIPS";

   static {
      // Registers the provider before INSTANCE exists, so the "BCFIPS" name used for signing and
      // conversion resolves on first use.
      Security.addProvider(new BouncyCastleFipsProvider());
      INSTANCE = new BcFipsKeyCertificatePairGenerator();
   }

   @Nonnull
   @Override
   public KeyCertificatePair generate(
         @Nonnull String subjectName,
         @Nonnegative long certLifetime,
         @Nonnull TemporalUnit certLifetimeUnit,
         @Nonnegative long tolerance,
         @Nonnull TemporalUnit toleranceUnit)
         throws CertificateException {
      return generatePair(
            subjectName,
            certLifetime,
            certLifetimeUnit,
            tolerance,
            toleranceUnit);
   }

   /**
    * Generates a new {@linkplain KeyCertificatePair private-key
    * and certificate pair}.
    *
    * @param subjectName        Certificate subject name (i.e., certificate
    *                           DN = CN={SubjectName}).
    * @param certLifetime       Certificate lifetime (i.e., number of time
    *                           units until certificate expiration after
    *                           certificate is generated).
    * @param certLifetimeUnit   Certificate lifetime unit (months, days,
    *                           hours, etc).
    * @param tolerance          Allowed minimum and maximum clock skew.
    *                           Certificate will be valid from
    *                           {@code now() - skew} to
    *                           {@code now() + certLifetime + skew}.
    * @param toleranceUnit      Tolerance time unit (months, days, hours,
    *                           etc).
    * @return Key certificate pair.
    * @throws CertificateException  If key(s) cannot be generated due to
    *                               no BC Fips provider, or any certificate
    *                               generation or signing error(s).
    * @throws NullPointerException  If any required argument is {@code null}.
    * @throws IllegalArgumentException  If any required string argument is
    *                                   blank, if any required numeric
    *                                   argument is negative.
    */
   @Nonnull
   public static KeyCertificatePair generatePair(
         @Nonnull String subjectName,
         @Nonnegative long certLifetime,
         @Nonnull TemporalUnit certLifetimeUnit,
         @Nonnegative long tolerance,
         @Nonnull TemporalUnit toleranceUnit)
         throws CertificateException {
      Validate.notBlank(subjectName);
      // Zero is allowed; with zero lifetime and zero tolerance the certificate is valid only at
      // the instant it was made.
      Validate.isTrue(certLifetime >= 0L);
      Validate.notNull(certLifetimeUnit);
      Validate.isTrue(tolerance >= 0L);
      Validate.notNull(toleranceUnit);

      // Build cert gen parameters
      KeyPairGenerator keyPairGenerator;
      try {
         // The key pair generator comes from the default provider order, not necessarily BCFIPS;
         // only signing and conversion name the provider.
         keyPairGenerator = KeyPairGenerator.getInstance("RSA");
      } catch (NoSuchAlgorithmException ex) {
         throw new IllegalStateException(ex);
      }
      // 2048 bits length
      keyPairGenerator.initialize(2048);
      KeyPair keyPair = keyPairGenerator.generateKeyPair();
      // The serial number comes from System.nanoTime(), so it is a positive or negative long and
      // not random.
      BigInteger serialNumber = BigInteger.valueOf(System.nanoTime());
      X500Principal subject = new X500Principal("CN=" + subjectName);
      Instant now = Instant.now();
      // The validity window is widened on both ends; with the defaults (30 days, 2 days) it runs
      // from now minus 2 days to now plus 32 days.
      Date fromDate = Date.from(now.minus(tolerance, toleranceUnit));
      Date toDate = Date.from(now
            .plus(certLifetime, certLifetimeUnit)
            .plus(tolerance, toleranceUnit));

      try {
         // Self-signed: subject and issuer are the same principal, and the certificate is marked
         // as not a CA.
         X509v3CertificateBuilder builder =
               new JcaX509v3CertificateBuilder(subject,
                     serialNumber,
                     fromDate,
                     toDate,
                     subject,
                     keyPair.getPublic())
                     .addExtension(Extension.basicConstraints,
                           true,
                           new BasicConstraints(false))
                     .addExtension(Extension.keyUsage,
                           true,
                           new KeyUsage(KeyUsage.digitalSignature
                                 | KeyUsage.nonRepudiation));
         JcaContentSignerBuilder contentSignerBuilder =
               new JcaContentSignerBuilder("SHA256withRSA")
                     .setProvider(BCFIPS_PROVIDER_NAME);
         ContentSigner contentSigner =
               contentSignerBuilder.build(keyPair.getPrivate());
         X509CertificateHolder certificateHolder = builder.build(contentSigner);
         X509Certificate certificate =
               new JcaX509CertificateConverter()
                     .setProvider(BCFIPS_PROVIDER_NAME)
                     .getCertificate(certificateHolder);
         return new KeyCertificatePair(keyPair.getPrivate(), certificate);
      } catch (CertificateException ex) {
         throw ex;
      } catch (OperatorCreationException | CertIOException ex) {
         throw new CertificateException(ex);
      }
   }

   /**
    * Generates a new {@linkplain KeyCertificatePair private-key
    * and certificate pair} with default parameters.
    *
    * @return Key certificate pair.
    * @throws CertificateException  If key(s) cannot be generated due to
    *                               no BC Fips provider, or any certificate
    *                               generation or signing error(s).
    */
   @Nonnull
   public static KeyCertificatePair generatePair()
         throws CertificateException {
      SecureRandom random = new SecureRandom();
      // A random 64-bit value gives each default subject a distinct name, for example
      // "CN=User-1f3a...".
      long uniqueUsername = random.nextLong();
      return generatePair(
            String.format("User-%x", uniqueUsername),
            30,
            ChronoUnit.DAYS,
            2,
            ChronoUnit.DAYS);
   }

}
