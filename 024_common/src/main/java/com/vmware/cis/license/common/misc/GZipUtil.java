/*
 * Compresses and decompresses whole byte arrays in memory with GZIP, so output of compressData can
 * be fed back to decompressData.
 */
package com.vmware.cis.license.common.misc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZipUtil {
   public static byte[] compressData(byte[] data) throws IOException {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();

      GZIPOutputStream gzipOutputStream = new GZIPOutputStream(baos);

      try {
         gzipOutputStream.write(data);
         gzipOutputStream.flush();
         // finish writes the GZIP trailer; reading the buffer before this would yield truncated,
         // unreadable data.
         gzipOutputStream.finish();

         return baos.toByteArray();

      } finally {
         try {
            gzipOutputStream.close();
         } catch (Exception exc) {
            // ignore;
         }
      }
   }

   public static byte[] decompressData(byte[] compressedData) throws IOException {
      GZIPInputStream compressedDataInputStream = null;

      try {
         // The constructor reads the GZIP header at once, so input that is not GZIP fails here
         // with an IOException.
         compressedDataInputStream =
               new GZIPInputStream(new ByteArrayInputStream(compressedData));
         ByteArrayOutputStream baos = new ByteArrayOutputStream();

         Util.copy(compressedDataInputStream, baos);

         return baos.toByteArray();

      } finally {
         // Still null when the constructor threw, so there is nothing to close.
         if (compressedDataInputStream != null) {
            try {
               compressedDataInputStream.close();
            } catch (Exception exc) {
               // ignore
            }
         }
      }
   }
}
