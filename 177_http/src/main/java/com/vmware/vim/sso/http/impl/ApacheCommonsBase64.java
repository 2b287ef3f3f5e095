package com.vmware.vim.sso.http.impl;

/**
 * An implementation of the {@link TokenFormatter.Base64} interface utilizing
 * the Apache Commons Codec on J2SE side.
 */
final class ApacheCommonsBase64 implements TokenFormatter.Base64 {

   @Override
   public byte[] decode(String base64Txt) {
      return new org.apache.commons.codec.binary.Base64(0).decode(base64Txt);
   }

   @Override
   public String encode(byte[] rawData) {
      // A line length of 0 disables line wrapping, so the encoded text has no line separators.
      return new org.apache.commons.codec.binary.Base64(0).encodeToString(rawData);
   }
}
