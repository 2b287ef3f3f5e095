// Stand-in for the SOAP binding runtime's CertificateValidationException: a server certificate
// that the client does not trust.
package com.vmware.vim.vmomi.core.exception;

import java.security.cert.X509Certificate;

/**
 * Thrown when the server's certificate chain is not trusted; carries the chain and the thumbprint
 * of its leaf so a caller can ask the user to pin it.
 */
public class CertificateValidationException extends Exception {
   private static final long serialVersionUID = 1L;

   private final X509Certificate[] _certificateChain;
   private final String _thumbprint;
   private final boolean _isTrusted;

   public CertificateValidationException(String message, X509Certificate[] certificateChain,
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
