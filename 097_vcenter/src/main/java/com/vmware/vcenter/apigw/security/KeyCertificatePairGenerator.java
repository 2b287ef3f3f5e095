package com.vmware.vcenter.apigw.security;

import java.security.cert.CertificateException;
import java.time.temporal.TemporalUnit;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

/**
 * Generator of {@linkplain KeyCertificatePair certificates and keys}.
 */
public interface KeyCertificatePairGenerator {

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
   KeyCertificatePair generate(
         @Nonnull String subjectName,
         @Nonnegative long certLifetime,
         @Nonnull TemporalUnit certLifetimeUnit,
         @Nonnegative long tolerance,
         @Nonnull TemporalUnit toleranceUnit)
         throws CertificateException;

}
