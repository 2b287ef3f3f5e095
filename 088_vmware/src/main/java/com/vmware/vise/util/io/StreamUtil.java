package com.vmware.vise.util.io;

import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.Pair;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipFile;

import javax.xml.stream.XMLStreamReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StreamUtil {

   private static final Log _logger = LogFactory.getLog(StreamUtil.class);

   /**
    * This is meant to be used in finally block. I.e. a robust Closeable.close
    * call. In case of any exception it is logged, in case of null input nothing
    * happens. NeverFail.
    */
   public static void close(Closeable closeable) {
      // Null is accepted, so callers can pass a variable that may never have been assigned in
      // their try block.
      if (closeable == null) {
         return;
      }
      try {
         closeable.close();
      } catch (IOException e) {
         _logger.error("Failed to close " + closeable.getClass().getName(), e);
      }
   }

   /**
    * This is meant to be used in finally block (StAX). I.e. a robust
    * XMLStreamReader.close call. In case of any exception it is logged, in case
    * of null input nothing happens. NeverFail.
    */
   public static void close(XMLStreamReader reader) {
      if (reader == null) {
         return;
      }
      try {
         reader.close();
      } catch (Exception e) {
         // should not fail here according to STaX documentation, but log
         // nevertheless. In case of failure, the object cannot be closed in any
         // way
         _logger.error("Failed to close " + reader.getClass().getName(), e);
      }
   }

   /**
    * This is meant to be used in finally block (ZipFiles). I.e. a robust
    * ZipFile.close call. In case of any exception it is logged, in case
    * of null input nothing happens. NeverFail.
    */
   public static void close(ZipFile zipFile) {
      if (zipFile == null) {
         return;
      }

      try {
         zipFile.close();
      } catch (IOException e) {
         _logger.error("Failed to close zip file " + zipFile.getName(), e);
      }
   }

   /**
    * NOT FOR STREAMING. The implementation prefers smaller contents (like 1KB).
    *
    * This readers and closes inputStream as well. Never returns a streamingEOF
    * marker.
    *
    * Throws exception and if it happens, the returned content is __NOT__ to be
    * trusted - it might be incomplete (the erroneous moment s received far
    * earlier).
    */
   public static String toString(InputStream inputStream, String encoding)
         throws IOException, UnsupportedEncodingException {
      // this code should not copy bytes, but use streams in two ways:
      // 1. as internal buffer - naturally, in case encoding == UTF-8 and a lot
      // of content is TextContent (opposed to BinaryContent or MixedContent) we
      // __could__ bufferize the conversion from one byte to one char (not really
      // certain, let's go with 2) - this has a risk.
      // 2. We cannot be sure there is no use of
      // InputStreamReader.getEncoding(). And anyway there seem to be more strict
      // the constraints on encoding-equivalence (e.g. javadoc mention different
      // names).
      if (inputStream == null) {
         // The check comes before any reader is created, so nothing is opened when it fails.
         throw new IllegalArgumentException("Must pass-in non-null inputStream");
      }
      InputStreamReader inputStreamReader = new InputStreamReader(inputStream, encoding);
      BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
      StringBuilder responseStringBuilder = new StringBuilder(2000);
      try {
         String line;
         // readLine accepts \n, \r\n or \r as a line end, so the result always uses \n between
         // lines.
         while ((line = bufferedReader.readLine()) != null) {
            responseStringBuilder.append(line).append('\n');
         }

      } finally {
         // The reader is closed first and the wrapped streams after it; repeated closes are
         // tolerated because each one goes through the non-failing close.
         close(bufferedReader);
         // it's harder to predict who closes what in BufferedReader but let's be as
         // defensive as possible
         close(inputStreamReader);
         close(inputStream);
      }

      // An empty stream returns null. A stream holding only "\n" returns "" instead.
      if (responseStringBuilder.length() == 0) {
         return null;
      }
      // the last char should be appended anyway but we do not need it in the
      // output/responseBody
      responseStringBuilder.deleteCharAt(responseStringBuilder.length() - 1);
      return responseStringBuilder.toString();
   }

   /**
    * A read failure is returned instead of thrown, so callers still get the bytes read before it.
    * The byte array is never null and is empty if nothing was read.
    */
   private static Pair<byte[], IOException> toByteArrayInternal(InputStream inputStream) {

      if (inputStream == null) {
         throw new IllegalArgumentException("Must pass-in non-null inputStream");
      }

      IOException fetchFailure = null;
      InputStream bufferedInputStream = new BufferedInputStream(inputStream);
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(2000);

      int byteInt;
      long start = System.nanoTime();
      try {
         // Reads one byte at a time through the buffer, which keeps the loop simple at the cost of
         // a method call per byte.
         while ((byteInt = bufferedInputStream.read()) >= 0) {
            byteArrayOutputStream.write(byteInt);
         }
      } catch (IOException e) {
         fetchFailure = e;
         if (fetchFailure instanceof InterruptedIOException) {
            long end = System.nanoTime();
            // Elapsed nanoseconds are converted to milliseconds; for example, 30000000000 ns gives
            // 30000.
            long milliseconds = (end - start) / (1000 * 1000);
            String messageBeforeAmendment = fetchFailure.getMessage();
            String message = messageBeforeAmendment + " [milliseconds: " + milliseconds + "]";
            // Only timeout-style interruptions have the elapsed time added to their message, e.g.
            // "Read timed out [milliseconds: 30000]".
            fetchFailure = ExceptionUtil.replaceMessage(fetchFailure, message);
         }
      } finally {
         close(bufferedInputStream);
         // it's harder to predict who closes what in BufferedInputStream but let's be as
         // defensive as possible
         close(inputStream);
      }

      byte[] content = byteArrayOutputStream.toByteArray();
      return new Pair<byte[], IOException>(content, fetchFailure);
   }

   /**
    * First and foremost - this method is to be used both for streamed and non-streamed
    * inputStreams. The memory consumption is not tuned for large streams (i.e. it is not
    * a 'pure streaming' method, in which case Buffered- and SequenceInputStream are among
    * the JDK tools one can use). In other words the implementation prefers smaller
    * contents (like 1KB). In other words, use this method only in case the size
    * of the stream is not expected to be too large.<br/>
    * This method readers and closes inputStream as well.<br/>
    * Throws exception and if it happens, the returned content is __NOT__ to be
    * trusted - it might be incomplete (the erroneous moment s received far
    * earlier).
    */
   public static byte[] toByteArray(InputStream inputStream) throws IOException {
      Pair<byte[], IOException> resultWithError = toByteArrayInternal(inputStream);
      IOException e = resultWithError.second;
      if (e != null) {
         // The partial content is discarded, so callers of this method get either all the bytes or
         // an exception.
         throw e;
      }
      return resultWithError.first;
   }

   public static StreamResult fetchStreamIntoStringAndReturnEquivalentStream(
         InputStream inputStream, String encoding) throws UnsupportedEncodingException {

      Pair<byte[], IOException> resultWithError = toByteArrayInternal(inputStream);
      byte[] bytes = resultWithError.first;
      IOException e = resultWithError.second;
      String fetchedContentString = null;
      // An empty read leaves the text null, while the returned stream is still valid and empty.
      if (bytes != null && bytes.length > 0) {
         // An unknown encoding throws here, after the input stream has already been fully read and
         // closed.
         fetchedContentString = new String(bytes, encoding);
      }

      // Now do the question - what is the use of that String, e.g. what was the
      // original content?
      ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);

      // A read error is not thrown. It travels in the result together with the partial content,
      // and callers must check getException.
      return new StreamResult(byteArrayInputStream, fetchedContentString, e);
   }

   /**
    * The outcome of reading a stream ahead: an equivalent stream over the bytes that were read,
    * those bytes as text, and the error that ended the read early, if any.
    */
   public static class StreamResult {
      private final InputStream _inputStream;
      private final String _streamContent;
      private final IOException _exception;

      public StreamResult(InputStream inputStream, String streamContent, IOException exception) {
         _inputStream = inputStream;
         _streamContent = streamContent;
         _exception = exception;
      }

      /** @return a stream over the content that was read */
      public InputStream getInputStream() {
         return _inputStream;
      }

      /** @return the content that was read as text, null if nothing was read */
      public String getStreamContent() {
         return _streamContent;
      }

      /** @return the error that ended the read, null if the stream was read to its end */
      public IOException getException() {
         return _exception;
      }
   }
}
