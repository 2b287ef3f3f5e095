// Stand-in for the SOAP binding runtime's client InvalidSslCertificateException: a proxy or
// server that reported an invalid certificate.
package com.vmware.vim.vmomi.client.exception;

/**
 * Thrown when the server answers that a certificate on the way is invalid; carries the body of
 * that answer.
 */
public class InvalidSslCertificateException extends SslException {
   private static final long serialVersionUID = 1L;

   private final String _responseBody;

   public InvalidSslCertificateException(String message, String responseBody) {
      super(message);
      _responseBody = responseBody;
   }

   public String getResponseBody() {
      return _responseBody;
   }
}
