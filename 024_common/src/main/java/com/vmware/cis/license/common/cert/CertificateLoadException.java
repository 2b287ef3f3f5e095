package com.vmware.cis.license.common.cert;

/**
 * Certificates could not be read or put into a key store.
 */
public class CertificateLoadException extends Exception {
   private static final long serialVersionUID = 1L;

   /**
    * Checked, so callers must handle a failed load; the cause holds the underlying read or key
    * store error.
    */
   public CertificateLoadException(Throwable cause) {
      super(cause);
   }
}
