package com.vmware.cis.license.common.misc;

import java.nio.charset.Charset;

import org.apache.commons.codec.binary.Base64;

/**
 * Util class for Base64 decoding based on commons-codec.
 */
public class Base64Util {
   /**
    * Decodes Base64 text and reads the resulting bytes as UTF-8.
    */
   public static String decodeString(String base64EncodedString) {
      return new String(
            Base64.decodeBase64(base64EncodedString),
            Charset.forName("UTF-8"));
   }
}
