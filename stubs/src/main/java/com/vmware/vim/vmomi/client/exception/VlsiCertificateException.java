// Stand-in for the SOAP binding runtime's client VlsiCertificateException: a server certificate
// chain that the client's verifiers reject.
package com.vmware.vim.vmomi.client.exception;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * Thrown by the client's trust manager for an untrusted chain; carries the chain, the thumbprint
 * of its leaf and whether the platform trust store trusted it.
 */
public class VlsiCertificateException extends CertificateException {
   private static final long serialVersionUID = 1L;

   private final X509Certificate[] _certificateChain;
   private final String _thumbprint;
   private final boolean _isTrusted;

   public VlsiCertificateException(String message, X509Certificate[] certificateChain,
         String thumbprint, boolean isTrusted, Throwable cause) {
      super(message, cause);
      _certificateChain = certificateChain;
      _thumbprint = thumbprint;
      _isTrusted = isTrusted;
   }

   public X509Certificate[] getCertificateChain() {
      return _certificateChain;
   }

   public String getThumbprint() {
      return _thumbprint;
   }

   public boolean getIsTrusted() {
      return _isTrusted;
   }
}
