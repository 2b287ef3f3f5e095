package com.vmware.vise.util;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Conversions between characters and bytes that leave no copy of the data (passwords) in a
 * String.
 */
public final class ConversionUtil {

   private ConversionUtil() {
   }

   /**
    * Encodes the characters in the given charset.
    */
   public static byte[] chars2bytes(char[] chars, Charset charset) {
      ByteBuffer buffer = charset.encode(CharBuffer.wrap(chars));
      // The backing array can be longer than the output; only position to limit holds the encoded
      // bytes.
      byte[] bytes = Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
      // Zeroes the intermediate buffer so only the returned copy holds the data; the input chars
      // are not cleared.
      Arrays.fill(buffer.array(), (byte) 0);
      return bytes;
   }

   /**
    * Decodes the bytes in the given charset.
    */
   public static char[] bytes2chars(byte[] bytes, Charset charset) {
      CharBuffer buffer = charset.decode(ByteBuffer.wrap(bytes));
      char[] chars = Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
      Arrays.fill(buffer.array(), '\0');
      return chars;
   }
}
