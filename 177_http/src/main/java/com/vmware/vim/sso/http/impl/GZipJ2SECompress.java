/*
 * Implements the token formatter's compression step with the JDK's GZIP streams, working wholly in
 * memory on byte arrays. Compression errors, which byte-array streams do not produce, become
 * AssertionError; decompression errors from malformed input become IllegalArgumentException.
 */
package com.vmware.vim.sso.http.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

final class GZipJ2SECompress implements TokenFormatter.Compress {
   
   /**
    * Only sets the output buffer's initial capacity to half the input length; the stream grows as
    * needed.
    */
   private static final int AVERAGE_COMPRESSION_FACTOR = 2;

   @Override
   public byte[] compress(byte[] rawData) {
      assert rawData != null;
      ByteArrayOutputStream buf = new ByteArrayOutputStream(rawData.length / AVERAGE_COMPRESSION_FACTOR);
      try {
         compressInt(rawData, buf);
         
      } catch (IOException e) {
         // it won't happen
         assert false;
         throw new AssertionError("Problem compressing data: " + e);
      }
      return buf.toByteArray();
   }

   @Override
   public byte[] decompress(byte[] comressedData) {
      assert comressedData != null;
      
      ByteArrayInputStream buf = new ByteArrayInputStream(comressedData);
      try {
         return decompressInt(comressedData, buf);
         
      } catch (IOException e) {
         // the input is not valid compressed data
         throw new IllegalArgumentException("Problem decompressing data: " + e, e);
      }
   }

   private void compressInt(byte[] rawData, ByteArrayOutputStream buf) throws IOException {
      OutputStream compressedOut = new GZIPOutputStream(buf);
      try {
         compressedOut.write(rawData);
         
      } finally {
         // Closing the GZIP stream writes its trailer, so toByteArray must run after this or the
         // output is incomplete.
         compressedOut.close();
      }
   }

   private byte[] decompressInt(byte[] comressedData, ByteArrayInputStream buf)
         throws IOException {
      // The buffer starts at twice the input size, doubles whenever full, and is trimmed to the
      // bytes read. Example: 100 compressed bytes give 200 bytes of room; 450 output bytes grow it
      // to 400, then 800, and it is trimmed to 450.
      byte[] result = new byte[comressedData.length << 1]; // *2
      InputStream decompressedIn = new GZIPInputStream(buf);
      try {
         
         int offset = 0;
         int bytesRead = 0;
         while ((bytesRead = decompressedIn.read(result, offset, result.length - offset)) != -1) {
            offset += bytesRead;
            
            // Growing as soon as the buffer fills keeps the requested read length positive, since
            // a zero-length read returns 0 instead of the -1 that ends the loop.
            if (offset == result.length) { // buffer is full
               // grow
               result = Arrays.copyOf(result, result.length << 1);
            }
         }
         
         // trim
         result = Arrays.copyOf(result, offset);
         
      } finally {
         decompressedIn.close();
      }
      return result;
   }
}
