package com.vmware.vise.vim.security.certificates;

import com.vmware.vise.util.security.CertificateUtil;

import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Flat, display-oriented view of an X.509 certificate; the fields are filled only by the
 * certificate constructor.
 */
public class X509Spec {

   private static final Log _logger = LogFactory.getLog(X509Spec.class);

   /**
    * Number of days before certificate expiration when a warning will be shown
    */
   private final static int PENDING_EXPIRATION_OFFSET = 30;

   public int version;
   public Date validFrom;
   public Date validTo;
   public String issuer;
   public String subject;
   public String serialNumber;
   public String publicKey;
   public String algorithm;

   public String thumbprint;
   public boolean isExpired;
   public boolean isPendingExpiration;
   public String certificateAsString;

   public X509Spec() {
   }

   /**
    * A null certificate leaves every field at its default, so isExpired and isPendingExpiration
    * both stay false.
    */
   public X509Spec(X509Certificate cert) {
      if(cert == null) {
         return;
      }

      this.version = cert.getVersion();
      this.subject = cert.getSubjectDN().getName();
      this.issuer = cert.getIssuerDN().getName();
      this.serialNumber = cert.getSerialNumber().toString();
      this.validFrom = cert.getNotBefore();
      this.validTo = cert.getNotAfter();
      // Holds only the key algorithm name, such as "RSA", not the key material.
      this.publicKey = cert.getPublicKey().getAlgorithm();
      this.algorithm = cert.getSigAlgName();

      // A thumbprint failure is logged and leaves thumbprint null; building the object still goes
      // on.
      try {
         this.thumbprint = CertificateUtil.getThumbprint(cert);
      } catch (CertificateEncodingException e) {
         _logger.warn(e.getMessage());
      } catch (NoSuchAlgorithmException e) {
         _logger.warn(e.getMessage());
      }

      // Any encoding error leaves certificateAsString null instead of failing the constructor.
      try {
         this.certificateAsString = CertificateUtil.encodeCertificate(cert);
      } catch (Exception ex) {
         _logger.warn("Error converting certificate to a string. - " + ex.getMessage());
      }

      Calendar currentDate = Calendar.getInstance();
      Calendar pendingDate = Calendar.getInstance();
      // The pending check uses now plus 30 days. A certificate expiring in 20 days is therefore
      // pending but not expired.
      pendingDate.add(Calendar.DATE, PENDING_EXPIRATION_OFFSET);

      this.isExpired = verifyExpiration(cert, currentDate.getTime());
      // An expired certificate is also always flagged as pending, because the later date is then
      // past expiry as well.
      this.isPendingExpiration = verifyExpiration(cert, pendingDate.getTime());
   }

   /**
    * Verifies whether the {@link X509Certificate} is expired for the specified {@link Date}.
    *
    * @param cert the certificate to check.
    * @param compareDate date to check against.
    * @return false if certificate is not expired for the specified date, true otherwise.
    */
   private boolean verifyExpiration(X509Certificate cert, Date compareDate) {

      // The check is strictly after notAfter, so at exactly the notAfter instant the certificate
      // still counts as valid.
      Date expirationDate = cert.getNotAfter();

      // check if certificate is expired for the specified time.
      return (compareDate.after(expirationDate));
   }

}
