/*
 * Holds a display summary of an X509 certificate as a data object. The certificate constructor
 * copies the names, serial number, dates and algorithms. It then computes a thumbprint and a
 * string encoding through CertificateUtil, and a failure in either is logged and leaves that field
 * null. Finally it sets two expiry flags by comparing notAfter with now and with now plus 30 days.
 * The no-argument constructor leaves every field at its default.
 */
package com.vmware.vise.vim.security.certificates;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vise.util.security.CertificateUtil;

import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@data
public class X509Spec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   private static final Log _logger =
         LogFactory.getLog(X509Spec.class);

   // Offset of 30 days
   private static final int PENDING_EXPIRATION_OFFSET = 30;

   public String issuer;
   public String subject;
   public String serialNumber;
   /**
    * Typically 3
    */
   public int version;
   public Date validFrom;
   public Date validTo;
   public String publicKey;
   /**
    * E.g. SHA256withRSA
    */
   public String algorithm;
   public String thumbprint;
   /**
    * An already expired certificate has both flags true, because now plus 30 days is also after
    * notAfter.
    */
   public boolean isExpired;
   public boolean isPendingExpiration;

   /**
    * Base64 encoding of the certificate
    */
   public String certificateAsString;

   public X509Spec() {
      // empty constructor
   }

   public X509Spec(X509Certificate x509certificate) {

      // A null certificate leaves the same state as the no-argument constructor: null strings and
      // dates, version 0, and both flags false.
      if (x509certificate == null) {
         return;
      }

      this.version = x509certificate.getVersion();
      this.subject = x509certificate.getSubjectDN().getName();
      this.issuer = x509certificate.getIssuerDN().getName();
      this.serialNumber = x509certificate.getSerialNumber().toString();
      this.validFrom = x509certificate.getNotBefore();
      this.validTo = x509certificate.getNotAfter();
      // Only the key's algorithm name is stored, not the key itself.
      this.publicKey = x509certificate.getPublicKey().getAlgorithm();
      this.algorithm = x509certificate.getSigAlgName();

      // Each failure is caught separately, so a missing thumbprint does not stop the encoding or
      // the expiry checks.
      try {
         this.thumbprint = CertificateUtil.getThumbprint(x509certificate);
      } catch (CertificateEncodingException e) {
         _logger.warn(e.getMessage());
      } catch (NoSuchAlgorithmException e) {
         _logger.warn(e.getMessage());
      }

      try {
         this.certificateAsString = CertificateUtil.encodeCertificate(x509certificate);
      } catch (Exception e) {
         _logger.warn("Error converting certificate to a string. - " + e.getMessage());
      }

      Calendar currentDate = Calendar.getInstance();
      // Both calendars start at the current time, and the second is then moved 30 days ahead. For
      // example, a certificate expiring in 10 days gets isExpired false and isPendingExpiration
      // true.
      Calendar pendingExpirationDate = Calendar.getInstance();

      // Get the Pending for Expiration date
      pendingExpirationDate.add(Calendar.DATE, PENDING_EXPIRATION_OFFSET);

      this.isExpired = verifyExpiration(x509certificate, currentDate.getTime());
      this.isPendingExpiration = verifyExpiration(x509certificate, pendingExpirationDate.getTime());
   }

   /**
    * Verify whether the certificate is expired at the given date
    *
    * @param certificate certificate to check the expiration date
    * @param date the date to check the expiration
    * @return true is the certificate is expired at the given date,
    * false otherwise
    */
   private boolean verifyExpiration(X509Certificate certificate, Date date) {
      // The comparison is strict, so a date equal to notAfter still counts as not expired.
      return date.after(certificate.getNotAfter());
   }
}
