/*
 * Converts exceptions raised by the HTTP transport, TLS and VMODL marshalling into the client
 * exception types. Rules are tried in order and the first match wins: HttpClient 5 exceptions are
 * handed to the client5 translator, the core InternalException is rewrapped, TLS errors become
 * SslException, then Apache 4, socket, protocol, internal and connection-reset rules follow. New
 * exceptions pass through fixStackTrace so their trace starts at the translator's caller. When no
 * rule matches, the input is returned unchanged; translateAny instead always returns a
 * ClientException.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.exception.ClientException;
import com.vmware.vim.vmomi.client.exception.ConnectionException;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vim.vmomi.client.exception.TransportProtocolException;
import com.vmware.vim.vmomi.client.exception.VlsiCertificateException;
import com.vmware.vim.vmomi.client.exception.VmomiProtocolException;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;
import com.vmware.vim.vmomi.core.exception.DuplicateLinkKeyException;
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

public class ClientExceptionTranslator {

   /**
    * With no URI, the message of any wrapping exception is just e.toString().
    */
   public static Exception translate(Exception e) {

      return translate(e, null);

   }

   public static Exception translate(final Exception e, String uri) {
      // Matched by package name, so these exceptions never reach the rules below.
      if (e.getClass().getName().startsWith("org.apache.hc")) {
         return com.vmware.vim.vmomi.client5.http.impl.ClientExceptionTranslator.translate(
            e, uri);
      }

      // Exact class equality is used, so subclasses of the core InternalException fall through to
      // the later rules. The new exception wraps e's cause rather than e, and takes e's stack
      // trace.
      if (e.getClass().equals(com.vmware.vim.vmomi.core.exception.InternalException.class)) {
         // the core InternalException is handed to callers as the client InternalException
         com.vmware.vim.vmomi.client.exception.InternalException clientInternalException =
               new com.vmware.vim.vmomi.client.exception.InternalException(e.getCause());
         clientInternalException.setStackTrace(e.getStackTrace());
         return clientInternalException;
      }

      // Tested before the IOException rules below, so TLS failures always become SslException.
      if (e instanceof SSLException || isBouncyCastleTlsException(e)) {
         VlsiCertificateException cause = extractCause(e);
         // When a VlsiCertificateException sits in the cause chain, its chain, thumbprint and
         // trust flag are copied into a CertificateValidationException that keeps e as its cause.
         if (cause != null) {
            return fixStackTrace(
               new SslException(
                  new CertificateValidationException(
                     cause.getMessage(),
                     cause.getCertificateChain(),
                     cause.getThumbprint(),
                     cause.getIsTrusted(),
                     e)));
         } else {
            return fixStackTrace(new SslException(e));
         }
      }

      // Example: with uri "/sdk" and a socket timeout, the message reads: /sdk invocation failed
      // with "java.net.SocketTimeoutException: Read timed out".
      final String message = getUriExceptionMessage(e, uri);

      if (e.getClass().getName().startsWith("org.apache.http")) {
          Exception translated = translateApache4ClientException(message, e);
          // The helper returns the same instance when no Apache 4 rule applies, so the identity
          // check lets such exceptions fall through to the generic rules.
          if (translated != e) {
             return translated;
          }
      }

      if (e instanceof SocketException
            || e instanceof SocketTimeoutException
            || e instanceof InterruptedIOException
            || e instanceof UnknownHostException) {
         return fixStackTrace(new ConnectionException(message, e));
      }
      
      if (e instanceof MarshallException
            || e instanceof UnmarshallException
            || e instanceof UnexpectedTypeException
            || e instanceof LinkNotFoundException
            || e instanceof DuplicateLinkKeyException) {
         return fixStackTrace(new VmomiProtocolException(message, e));
      }

      if (e instanceof RejectedExecutionException || e instanceof MessageSignException) {
         return fixStackTrace(new com.vmware.vim.vmomi.client.exception.InternalException(e));
      }

      // IOExceptions of no more specific type are matched on their message text; a null message
      // skips this rule.
      if (e instanceof IOException
            && e.getMessage() != null
            && (e.getMessage().contains("Connection reset by peer") || e.getMessage().contains("Broken pipe"))) {
         return fixStackTrace(new ConnectionException(message, e));
      }
      
      // No translation found.
      return e;
   }

   private static Exception translateApache4ClientException(final String message, final Exception e) {
      if (e instanceof org.apache.http.ConnectionClosedException) {
         return fixStackTrace(new ConnectionException(message, e));
      } else if (e instanceof org.apache.http.MalformedChunkCodingException
            || e instanceof org.apache.http.HttpException
            || e instanceof org.apache.http.NoHttpResponseException
            || e instanceof org.apache.http.ParseException
            || e instanceof org.apache.http.client.ClientProtocolException
            ) {
         return fixStackTrace(new TransportProtocolException(message, e));
      }

      return e;
   }

   /**
    * The exception is recognised by class name alone, with no Bouncy Castle class referenced: it
    * must be an IOException in the org.bouncycastle.tls package whose simple name starts with
    * "Tls".
    */
   static boolean isBouncyCastleTlsException(Exception e) {
      return e instanceof IOException && e.getClass().getName().startsWith("org.bouncycastle.tls") &&
            e.getClass().getSimpleName().startsWith("Tls");
   }

   private static VlsiCertificateException extractCause(Throwable e) {
      // Only the causes are searched, not e itself; at the end of the chain getCause() is null, so
      // null is returned.
      while (e.getCause() != null && !(e.getCause() instanceof VlsiCertificateException)) {
         e = e.getCause();
      }
      return (VlsiCertificateException) e.getCause();
   }

   private static Exception fixStackTrace(Exception e) {
      StackTraceElement[] stackTrace = e.getStackTrace();
      // Frame 0 belongs to the method that created the exception inside this class. Every leading
      // frame of that same class is dropped: with frames [translate, translate, caller.run, ...]
      // framesToPop ends at 2, and the trace starts at caller.run.
      String translatorClassName = stackTrace[0].getClassName();
      int framesToPop;
      for (framesToPop = 1; framesToPop < stackTrace.length; framesToPop++) {
         String framClassName = stackTrace[framesToPop].getClassName();
         if (!translatorClassName.equals(framClassName)) {
            break;
         }
      }

      StackTraceElement[] newStackTrace = Arrays.copyOfRange(stackTrace, framesToPop, stackTrace.length);
      e.setStackTrace(newStackTrace);
      return e;
   }

   private static String getUriExceptionMessage(Exception e, String uri) {
      if (uri == null) {
         return e == null ? null : e.toString();
      }

      return String.format("%s invocation failed with \"%s\"", uri, e);
   }

   public static ClientException translateAny(Exception e) {
      // Any result that is not a ClientException, including an untranslated input, is replaced by
      // a client InternalException that wraps the original e.
      Exception result = translate(e);
      if (result instanceof ClientException) {
         return (ClientException) result;
      }

      return new com.vmware.vim.vmomi.client.exception.InternalException(e);
   }
}
