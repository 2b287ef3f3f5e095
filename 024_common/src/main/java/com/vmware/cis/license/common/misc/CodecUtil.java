package com.vmware.cis.license.common.misc;

import java.util.Base64;

/**
 * Encoding helpers.
 */
public final class CodecUtil {

   private CodecUtil() {
   }

   /**
    * Decodes base64 text; line breaks and other MIME whitespace are allowed.
    */
   public static byte[] decodeBase64(String base64) {
      // The MIME decoder skips line breaks and any other characters outside the base64 alphabet
      // instead of rejecting them.
      return Base64.getMimeDecoder().decode(base64);
   }
}
