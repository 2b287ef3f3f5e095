package com.vmware.vise.vim.commons.mks.util;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Accepts a server certificate only when its thumbprint equals one of the stored thumbprints,
 * compared exactly and case-sensitively.
 */
public class SslThumbprintVerifier implements ThumbprintVerifier {

   private static final Log _logger = LogFactory.getLog(SslThumbprintVerifier.class);

   private String[] _thumbprints;

   /**
    * Get the thumbprint used for MKS authentication
    * @return The thumbprint
    */
   public String getThumbprint() {
      // Returns null when none or several thumbprints are stored, so callers of this single-value
      // getter never see just one of several.
      if(_thumbprints != null && _thumbprints.length == 1) {
         return _thumbprints[0];
      } else {
         return null;
      }
   }

   /**
    * Sets the thumbprint used for MKS authentication
    * @param thumbprint The thumbprint
    */
   public void setThumbprint(String thumbprint){
      // Replaces any earlier list; a null argument gives a one-element array holding null, which
      // verify then fails on.
      this._thumbprints = new String[]{thumbprint};
   }

   /**
    * Get all the thumbprints used for MKS authentication
    * @return The thumbprints
    */
   public String[] getThumbprints() {
      // Returns the stored array itself, so changes a caller makes to it alter what verify checks.
      return _thumbprints;
   }

   /**
    * Sets all the thumbprints used for MKS authentication
    * @param thumbprints The thumbprints
    */
   public void setThumbprints(String[] thumbprints) {
      _thumbprints = thumbprints;
   }

   @Override
   public Result verify(String thumbprint) {

      _logger.debug("Verifying the ssl certificate: " + thumbprint);
      // With no thumbprints stored every certificate is a mismatch.
      if(_thumbprints != null)  {
         for(String currentThumbprint : _thumbprints) {
            if(currentThumbprint.equals(thumbprint)) {
                return Result.MATCH;
            }
         }
      }

      return Result.MISMATCH;
   }

   @Override
   public void onSuccess(X509Certificate[] certs, String thumbprint, Result result, boolean isInitialChange, boolean isValidCertChange)
         throws SSLException {
      // A null or empty thumbprint ends here without logging.
      if(thumbprint == null || thumbprint.equals("")){
         // No thumbprint given. Ignore the result and proceed.
         return;
      }

      _logger.debug("Ssl certificate is verified successfully: " + thumbprint);
   }

}
