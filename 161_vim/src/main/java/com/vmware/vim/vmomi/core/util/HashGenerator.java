package com.vmware.vim.vmomi.core.util;

/**
 * Used for generation of hash, not for some high accuracy applications.
 */
public class HashGenerator {

   /**
    * @param text
    *           input from which a hash code is generated;
    *           may be <code>null</code>
    * @return generated hash, or <code>null</code> for <code>null</code> input
    * @see Object#hashCode()
    */
   public static String generateTruncated(String text) {
      // The hex form of String.hashCode has 1 to 8 characters, e.g. "a" hashes to 97 and gives
      // "61"; different inputs can produce the same result.
      return (text == null) ? null : Integer.toHexString(text.hashCode());
   }
}
