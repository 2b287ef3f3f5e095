/*
 * Maps exceptions from Apache HttpClient, the JDK network and TLS stack, and the core marshalling
 * layer onto the client's exception types. translate tests the exception in a fixed order: the
 * exact core InternalException, then TLS failures, then the connection, transport, VMOMI-protocol
 * and internal groups. Last come IOExceptions whose message mentions a reset connection or a
 * broken pipe; anything unmatched is returned unchanged. New wrappers have their leading frames
 * from this class removed. translateAny also guarantees a ClientException result.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.exception.ClientException;
import com.vmware.vim.vmomi.client.exception.ConnectionException;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vim.vmomi.client.exception.TransportProtocolException;
import com.vmware.vim.vmomi.client.exception.VlsiCertificateException;
import com.vmware.vim.vmomi.client.exception.VmomiProtocolException;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;
import com.vmware.vim.vmomi.core.exception.DuplicateLinkKeyException;
import com.vmware.vim.vmomi.core.exception.InternalException;
import com.vmware.vim.vmomi.core.exception.LinkNotFoundException;
import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.exception.MessageSignException;
import com.vmware.vim.vmomi.core.exception.UnexpectedTypeException;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.concurrent.RejectedExecutionException;

import javax.net.ssl.SSLException;

import org.apache.hc.client5.http.ClientProtocolException;
import org.apache.hc.core5.http.ConnectionClosedException;
import org.apache.hc.core5.http.HttpException;
import org.apache.hc.core5.http.HttpStreamResetException;
import org.apache.hc.core5.http.MalformedChunkCodingException;
import org.apache.hc.core5.http.NoHttpResponseException;
import org.apache.hc.core5.http.ParseException;

public class ClientExceptionTranslator {

   public static Exception translate(Exception e) {
      return translate(e, null);
   }

   public static Exception translate(Exception e, String uri) {
      // This is an exact class match, so subclasses of the core InternalException fall through to
      // the later checks. The wrapper takes the original's cause rather than the original, and
      // copies its stack trace.
      if (e.getClass().equals(InternalException.class)) {
         com.vmware.vim.vmomi.client.exception.InternalException clientInternalException =
              new com.vmware.vim.vmomi.client.exception.InternalException(e.getCause());
         clientInternalException.setStackTrace(e.getStackTrace());
         return clientInternalException;
      } else if (e instanceof SSLException || isBouncyCastleTlsException(e)) {
         // When a VlsiCertificateException appears in the cause chain, its message, certificate
         // chain, thumbprint and trust flag are copied into a CertificateValidationException that
         // keeps e as its cause.
         final VlsiCertificateException cause = extractCause(e);
         if (cause != null) {
            return fixStackTrace(new SslException(new CertificateValidationException(
                  cause.getMessage(), cause.getCertificateChain(), cause.getThumbprint(),
                  cause.getIsTrusted(), e)));
         } else {
            return fixStackTrace(new SslException(e));
         }
      } else {
         // With a URI, the message is prefixed: uri "/sdk" and a SocketTimeoutException give "/sdk
         // invocation failed with "java.net.SocketTimeoutException: ..."". Without one, the
         // message is just e.toString().
         final String message = getUriExceptionMessage(e, uri);

         // The groups are tried in this order and the first match wins.
         if (e instanceof SocketException || e instanceof SocketTimeoutException
               || e instanceof ConnectionClosedException || e instanceof InterruptedIOException
               || e instanceof UnknownHostException || e instanceof HttpStreamResetException) {
            return fixStackTrace(new ConnectionException(message, e));
         } else if (e instanceof MalformedChunkCodingException || e instanceof HttpException
               || e instanceof NoHttpResponseException || e instanceof ParseException
               || e instanceof ClientProtocolException) {
            return fixStackTrace(new TransportProtocolException(message, e));
         } else if (e instanceof MarshallException || e instanceof UnmarshallException
               || e instanceof UnexpectedTypeException || e instanceof LinkNotFoundException
               || e instanceof DuplicateLinkKeyException) {
            return fixStackTrace(new VmomiProtocolException(message, e));
         } else if (e instanceof RejectedExecutionException || e instanceof MessageSignException) {
            return fixStackTrace(new com.vmware.vim.vmomi.client.exception.InternalException(e));
         }

         // For other IOExceptions, only the message text can show a dropped peer; those with a
         // null message, like any other unmatched exception, are returned as they are.
         if (e instanceof IOException && e.getMessage() != null && (e.getMessage()
               .contains("Connection reset by peer") || e.getMessage().contains("Broken pipe"))) {
            return fixStackTrace(new ConnectionException(message, e));
         }
      }

      return e;
   }

   /**
    * The match is by class name, not instanceof, so no BouncyCastle class is referenced. It
    * accepts an IOException whose class name starts with "org.bouncycastle.tls" and whose simple
    * name starts with "Tls".
    */
   static boolean isBouncyCastleTlsException(Exception e) {
      return e instanceof IOException &&
            e.getClass().getName().startsWith("org.bouncycastle.tls") &&
            e.getClass().getSimpleName().startsWith("Tls");
   }

   /**
    * Walks the cause chain and returns the first VlsiCertificateException found, or null when the
    * chain ends without one; e itself is never returned, even when it is one.
    */
   private static VlsiCertificateException extractCause(final Throwable e) {
      Throwable obj = e;
      while (obj.getCause() != null && !(obj.getCause() instanceof VlsiCertificateException)) {
         obj = obj.getCause();
      }
      return (VlsiCertificateException) obj.getCause();
   }

   /**
    * Removes the run of leading frames whose class matches the first frame, so the trace starts at
    * the caller: [Translator.translate, Translator.translate, Caller.run] becomes [Caller.run].
    * Reading stackTrace[0] needs a non-empty trace.
    */
   private static Exception fixStackTrace(final Exception e) {
      final StackTraceElement[] stackTrace = e.getStackTrace();
      final String translatorClassName = stackTrace[0].getClassName();
      int framesToPop = 1;
      while (framesToPop < stackTrace.length
            && translatorClassName.equals(stackTrace[framesToPop].getClassName())) {
         framesToPop++;
      }
      final StackTraceElement[] newStackTrace =
            Arrays.copyOfRange(stackTrace, framesToPop, stackTrace.length);
      e.setStackTrace(newStackTrace);
      return e;
   }

   private static String getUriExceptionMessage(Exception e, String uri) {
      if (uri == null) {
         return e == null ? null : e.toString();
      } else {
         return String.format("%s invocation failed with \"%s\"", uri, e);
      }
   }

   /**
    * When translation gives no ClientException, the original exception, not the translated result,
    * is wrapped in a client InternalException.
    */
   public static ClientException translateAny(final Exception e) {
      final Exception result = translate(e);
      if (result instanceof ClientException) {
         return (ClientException) result;
      } else {
         return new com.vmware.vim.vmomi.client.exception.InternalException(e);
      }
   }
}
