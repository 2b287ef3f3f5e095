/*
 * Checks trusted certificate chains supplied as strings or as parsed X509 certificates. The string
 * form is converted to certificates and then passed through the same date-validity check. Any
 * failure, whether in parsing or in validity, is reported as one InvalidInputException carrying
 * the chain-validation error code and the underlying message.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.validator;

import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DEPOT_DOWNLOAD_VALIDATE_SERVICE_CERT_CHAIN_FAILED;

import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.security.tools.cert.CertificateConverter;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@NoArgsConstructor
public class CertificateUtil {

   /**
    * Joins the entries with commas into one string for the converter, so a list of two PEM blocks
    * becomes "pem1,pem2". Any exception from conversion is wrapped and the validity check is
    * skipped.
    */
   public void validateCertChainString(List<String> certChain) {
      List<X509Certificate> x509Certificates;
      try {
         x509Certificates = Arrays.asList(
               CertificateConverter.convertToX509CertificateChain(
                     String.join(",", certChain)));
      } catch (Exception e) {
         throw new InvalidInputException(
               DEPOT_DOWNLOAD_VALIDATE_SERVICE_CERT_CHAIN_FAILED.withArgs(e.getMessage()),
               e);
      }
      validateCertChain(x509Certificates);
   }

   /**
    * Checks only that each certificate is within its notBefore/notAfter window at the current
    * time, stopping at the first one that fails. An empty list passes.
    */
   public void validateCertChain(List<X509Certificate> x509Certificates) {
      try {
         for (X509Certificate cert : x509Certificates) {
            cert.checkValidity();
         }
      } catch (Exception e) {
         throw new InvalidInputException(
               DEPOT_DOWNLOAD_VALIDATE_SERVICE_CERT_CHAIN_FAILED.withArgs(e.getMessage()),
               e);
      }
   }
}
