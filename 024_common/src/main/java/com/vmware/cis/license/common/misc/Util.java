package com.vmware.cis.license.common.misc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Small helpers shared by the licensing code.
 */
public final class Util {

   public static final Charset UTF_8 = StandardCharsets.UTF_8;

   /**
    * 8 KiB per read.
    */
   private static final int BUFFER_SIZE = 8192;

   private Util() {
   }

   /**
    * Null and empty count the same; a blank string such as " " is not empty.
    */
   public static boolean isNullOrEmpty(String value) {
      return value == null || value.isEmpty();
   }

   public static boolean isNullOrEmpty(Object[] values) {
      return values == null || values.length == 0;
   }

   public static boolean isNullOrEmpty(Collection<?> values) {
      return values == null || values.isEmpty();
   }

   public static boolean isNullOrEmpty(Map<?, ?> values) {
      return values == null || values.isEmpty();
   }

   /**
    * @throws NullPointerException with the message when the value is null
    */
   public static <T> T requireNonNull(T value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      }
      return value;
   }

   /**
    * Copies the input stream to its end into the output stream; neither stream is closed.
    *
    * @return the number of bytes copied
    */
   public static long copy(InputStream in, OutputStream out) throws IOException {
      // Allocated per call, so concurrent copies share no buffer.
      byte[] buffer = new byte[BUFFER_SIZE];
      long total = 0;
      int read;
      // Only -1 ends the loop; a zero-byte read just loops again.
      while ((read = in.read(buffer)) != -1) {
         out.write(buffer, 0, read);
         // total is long, so copies past 2 GiB do not overflow.
         total += read;
      }
      return total;
   }
}
