package com.vmware.vcenter.apigw.parse;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Miscellaneous utility functions for parsing the API gateway's request URIs.
 */
public final class ApiGwParseUtil {

   /**
    * Decodes the percent-encoded octets in a URI component to produce a
    * PCHAR-based string.
    *
    * @param str percent-encoded string.
    * @return percent-decoded string.
    * @throws NullPointerException if str is {@code null}
    * @throws IllegalArgumentException if detects that the input string is
    *    not properly percent-encoded.
    * @throws IllegalStateException if UTF-8 encoding is not supported.
    */
   public static String percentDecode(String str) {
      // Only an assertion: with assertions off, a null input fails on the first call below
      // instead.
      assert (str != null);

      /*
       * This "encoding" might be a no-op. So take the time to avoid the work
       * in that case.
       */
      if (str.isEmpty()) {
         // Returns the same instance, so callers cannot rely on getting a new string.
         return str;
      }

      /*
       * The resulting bytes can be decoded into a string using UTF-8. The
       * decoded length is never longer than the encoded string, so the
       * output buffer is sized to the input length.
       */
      final int len = str.length();
      // Each input char writes at most one byte, so the buffer never needs to grow.
      final ByteArrayOutputStream result = new ByteArrayOutputStream(len);

      /*
       * Use a flag to keep track of 'fast-path' decoding. If the decoded
       * result is exactly the same as the encoded string, ultimately we
       * will return that same string object (rather than the decoded output)
       * as an optimization.
       */
      boolean needDecoding = false;

      for (int i = 0; i < str.length(); i++) {
         char c = str.charAt(i);
         if (c != '%') {
            // Only the low eight bits of c are written, so a non-ASCII char in the input is
            // truncated rather than encoded.
            result.write(c);
            continue;
         }
         needDecoding = true;

         // Read hex digits
         if (i + 2 >= len) {
            throw new IllegalArgumentException("Invalid percent encoding: "
                  + str.substring(i));
         }
         char firstHex = str.charAt(i + 1);
         char secondHex = str.charAt(i + 2);

         int high = Character.digit(firstHex, 16);
         int low = Character.digit(secondHex, 16);
         // Character.digit accepts both cases, so "%2f" and "%2F" decode alike.
         if (high == -1 || low == -1) {
            throw new IllegalArgumentException("Invalid percent encoding: "
                  + str.substring(i));
         }

         // Two hex digits give one octet, e.g. "%4A" is (4 << 4) + 10 = 74.
         char decodedChar = (char) ((high << 4) + low);
         result.write(decodedChar);
         // Skips the two hex digits; the loop's own increment skips the '%'.
         i += 2;
      }

      // As an optimization, avoid the expensive decoding work when
      // we can
      if (!needDecoding) {
         return str;
      }

      // Reconstruct the Unicode string from an unwrapped octet stream.
      try {
         // Multi-byte sequences are joined here, e.g. "%C3%A9" becomes one char; invalid UTF-8 is
         // replaced, not rejected.
         return new String(result.toByteArray(), "UTF-8");
      } catch (UnsupportedEncodingException ex) {
         throw new IllegalStateException(ex);
      }
   }

   /**
    * Determines whether a string contains any unicode whitespace character.
    *
    * @param str string to search.
    * @return true if str contains a whitespace character.
    * @throws NullPointerException if str is {@code null}.
    */
   public static boolean containsWhitespace(String str) {
      assert (str != null);

      // Steps by code point so a surrogate pair is tested as one character.
      for (int i = 0; i < str.length();
            i += Character.charCount(str.codePointAt(i))) {
         if (Character.isWhitespace(str.codePointAt(i))) {
            return true;
         }
      }
      return false;
   }
}
