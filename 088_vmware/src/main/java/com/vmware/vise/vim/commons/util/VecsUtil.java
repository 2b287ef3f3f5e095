package com.vmware.vise.vim.commons.util;

import java.security.cert.CertStore;

/**
 * Access to the certificate store of the appliance the web client runs on. That store is not
 * present here, so there are no certificate revocation lists to check against.
 */
public final class VecsUtil {

   private VecsUtil() {
   }

   /** The revocation lists of the appliance's certificate store, or null when there is none. */
   public static CertStore getVecsCrlCertStore() {
      // Always null, so callers never get revocation lists to check against.
      return null;
   }
}
