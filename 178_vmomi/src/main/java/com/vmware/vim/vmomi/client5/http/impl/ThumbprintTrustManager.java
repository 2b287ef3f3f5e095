/*
 * Decides on the client side whether a TLS server certificate chain is accepted. It combines a
 * PKIX trust-store check, optional CRL revocation checks, and two optional verifiers that match
 * the leaf certificate against pinned certificates or against its thumbprint. The shared
 * checkServerTrusted runs these steps in order: pinned match, then revocation unless a pinned
 * certificate matched, then thumbprint match, then the JDK trust manager, which also runs when a
 * verifier matched. A chain the trust manager rejects is still accepted if either verifier
 * matched. Afterwards each configured verifier gets an onSuccess callback that can veto by
 * throwing SSLException.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.exception.VlsiCertificateException;
import com.vmware.vim.vmomi.client.http.PinnedCertificateVerifier;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifierExt;
import com.vmware.vim.vmomi.core.impl.SslUtil;

import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CRL;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509CRLSelector;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.function.Supplier;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This TrustManager verifies that either the certificate or thumbprint of the
 * server certificate matches one of the{@link ThumbprintVerifier}
 * instances provided.
 *
 */
class ThumbprintTrustManager extends X509ExtendedTrustManager {

   private static final Log LOG = LogFactory.getLog(ThumbprintTrustManager.class);

   /**
    * The %.0f rounds the milliseconds, e.g. 2345.6 ms prints as 2346 ms.
    */
   private static final String SLOW_OPERATION = "%s appears to be slow (%.0f ms).";
   /**
    * Divisor that turns System.nanoTime differences into milliseconds.
    */
   private static final int NANOS_IN_MILLI = 1000000;
   /**
    * logPerformance checks these limits from highest to lowest; a step taking 1500 ms exceeds the
    * info limit but not the warn limit, so it is logged at info.
    */
   private static final int WARN_OPERATION_LIMIT_MS = 2000;
   private static final int INFO_OPERATION_LIMIT_MS = 1000;
   private static final int DEBUG_OPERATION_LIMIT_MS = 500;

   /**
    * null selects the JRE default trust store, because TrustManagerFactory.init with a null
    * KeyStore falls back to it.
    */
   private final KeyStore _trustStore;
   private final ThumbprintVerifierExt _thumbprintVerifier;
   private final PinnedCertificateVerifier _pinnedCertificateVerifier;
   /**
    * null turns revocation checking off, because checkForRevocation then returns at once.
    */
   private final CertStore _crlCertStore;
   /**
    * Labels are built once so each timing log does not rebuild them; the CRL label is null without
    * a CRL store, and the CRL timing is never logged in that case.
    */
   private final String _trustStorePerformanceMessage;
   private final String _crlCertStorePerformanceMessage;
   /**
    * Last trust manager built from the factory, filled lazily; getAcceptedIssuers reuses it, and
    * so does every check when the default store is used.
    */
   private X509ExtendedTrustManager _lastTrustManager;

   /**
    * Constructs a <code>ThumbprintTrustManager</code> instance based on the
    * given <code>KeyStore</code>, <code>CertStore</code>, and <code>ThumbprintVerifier</code>s.
    *
    * @param trustStore The trust store used to verify that the server certificate
    *                   signed by any of the certificates in the trust store.
    *                   <code>null</code> means the default trust store used by the JRE
    *                   is used.
    * @param crlCertStore The CRLs used to determine if the server certificate is revoked. <code>null</code> means
    *                   that revocation check is turned off.
    * @param certificateVerifier The pinned certificate verifier. <code>null</code> means
    *                   that verification is turned off.
    * @param thumbprintVerifier The thumbprint verifier. <code>null</code> means
    *                   that verification is turned off.
    */
   ThumbprintTrustManager(
         final KeyStore trustStore,
         final CertStore crlCertStore,
         final ThumbprintVerifierExt thumbprintVerifier,
         final PinnedCertificateVerifier certificateVerifier) {
      _trustStore = trustStore;
      _crlCertStore = crlCertStore;
      _thumbprintVerifier = thumbprintVerifier;
      _pinnedCertificateVerifier = certificateVerifier;

      // %h prints the store object's hash code in hex, so log lines from different store instances
      // can be told apart.
      _trustStorePerformanceMessage =_trustStore == null
            ? "Initialization of TrustManager with the default JRE trust-store (loading trusted certificates)"
            : String.format("Initialization of TrustManager with %s trust-store %h (loading trusted certificates)",
                        _trustStore.getType(), _trustStore);

      _crlCertStorePerformanceMessage = _crlCertStore == null
            ? null : String.format("%s cert-store %h certificate revocation check",
                                       _crlCertStore.getType(), _crlCertStore);

      if (LOG.isDebugEnabled()) {
         LOG.debug(String.format( "Created ThumbprintTrustManager with trust-store %h and cert-store %h",
                          _trustStore, _crlCertStore));
         if (LOG.isTraceEnabled()) {
            // The exception is only created to capture the caller's stack for the trace log; it is
            // never thrown.
            LOG.trace("Dumping stack trace of the invocation:",
                  new RuntimeException("VLSI ThumbprintTrustManager creation stack trace"));
         }
      }
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      // preferCached true reuses any cached manager, so listing issuers does not reload a custom
      // trust store.
      final X509TrustManager trustManager = getDefaultTrustManager(true);
      return trustManager.getAcceptedIssuers();
   }

   @Override
   public void checkClientTrusted(final X509Certificate[] chain, final String authType) {
      /*
       * This method is only used for the client-side.
       */
      throw new UnsupportedOperationException("ThumbprintTrustManager is for clients only");
   }

   /**
    * Client certificates are never checked here; both of these overloads forward to the
    * two-argument method and throw UnsupportedOperationException.
    */
   @Override
   public void checkClientTrusted(final X509Certificate[] chain, final String authType, final Socket socket) {
      checkClientTrusted(chain, authType);
   }

   @Override
   public void checkClientTrusted(final X509Certificate[] chain, final String authType, final SSLEngine engine) {
      checkClientTrusted(chain, authType);
   }

   @Override
   public void checkServerTrusted(
         final X509Certificate[] chain,
         final String authType) throws CertificateException {
      /*
       * Hostname validation needs the socket or the engine, so only the
       * overloads taking one of them are supported.
       */
      throw new UnsupportedOperationException("Hostname validation required");
   }

   @Override
   public void checkServerTrusted(
         final X509Certificate[] chain,
         final String authType,
         final Socket socket) throws CertificateException {
      // The lambda hands the socket on to the JDK manager's socket overload, and the host lookup
      // is deferred until the pinned verifier's onSuccess asks for it.
      checkServerTrusted(chain, authType, tm-> tm.checkServerTrusted(chain, authType, socket), () -> getHost(socket));
   }

   @Override
   public void checkServerTrusted(
         final X509Certificate[] chain,
         final String authType,
         final SSLEngine engine) throws CertificateException {
      // Same as the socket variant, but the JDK manager's engine overload is used and the host
      // comes from the engine's handshake session.
      checkServerTrusted(chain, authType, tm-> tm.checkServerTrusted(chain, authType, engine), () -> getHost(engine));
   }

   /**
    * Returns normally when the trust store accepted the chain or a verifier matched, and throws
    * VlsiCertificateException when the chain is rejected or a callback vetoes. check performs the
    * trust-store validation for both public overloads; host is read only for the pinned verifier's
    * callback.
    */
   void checkServerTrusted(
         final X509Certificate[] chain,
         final String authType,
         final TrustCheck check,
         final Supplier<String> host)throws VlsiCertificateException {
      // The outcomes live outside the try so that the catch block and the callbacks see what was
      // established before any failure; UNKNOWN stands for a verifier that is absent or was never
      // reached.
      String certThumbprint = null;
      ThumbprintVerifier.Result thumbprintVerifyResult = ThumbprintVerifier.Result.UNKNOWN;
      PinnedCertificateVerifier.Result pinnedCertificateVerifyResult = PinnedCertificateVerifier.Result.UNKNOWN;
      boolean isTrusted = false;
      try {
         if (_pinnedCertificateVerifier != null) {
            final long startTime = System.nanoTime();
            try {
               // Only the leaf certificate chain[0] is compared against the pinned certificates.
               pinnedCertificateVerifyResult = _pinnedCertificateVerifier.verify(chain[0]);
            } finally {
               logPerformance("Pinned certificate validation", startTime);
            }
         }

         /*
         Check the certificates of the chain against the CRLs unless
         a pinned certificate matches the leaf certificate.
         */
         if (pinnedCertificateVerifyResult != PinnedCertificateVerifier.Result.MATCH) {
            // Revocation runs before the thumbprint step, so a revoked certificate throws here
            // while the thumbprint result is still UNKNOWN. The catch then rejects it even if its
            // thumbprint would have matched.
            checkForRevocation(chain);
         }

         if (_thumbprintVerifier != null) {
            // critical true makes a failed digest throw CertificateException into the catch with
            // no thumbprint match; on success the value is kept for the callbacks and for
            // exceptions.
            certThumbprint = calculateThumbprint(certThumbprint, chain[0], true);
            final long startTime = System.nanoTime();
            try {
               thumbprintVerifyResult = _thumbprintVerifier.verify(certThumbprint);
            } finally {
               logPerformance("Certificate thumbprint validation", startTime);
            }
         }

         /*
         Regardless of the other checks we always make sure that the certificate chain is valid
         by verifying it against the configured trust store (or the default store if one was
         not configured)
         */
         final X509ExtendedTrustManager trustManager = getDefaultTrustManager(false);
         // getDefaultTrustManager(false) just above builds a fresh manager from a custom KeyStore
         // on every check; with the JRE default store the cached one is reused.
         final long startTime = System.nanoTime();
         try {
            check.apply(trustManager);
         } finally {
            logPerformance("Certificate and hostname validation by TrustManager", startTime);
         }

         LOG.debug("Server certificate chain is trusted");
         // Set only after the trust manager accepted the chain; this flag is what the exceptions
         // and callbacks report as trusted.
         isTrusted = true;

         // Warns when only the trust store vouched for the server although a verifier was
         // configured and none matched. For example, pinned MISMATCH plus thumbprint MISMATCH
         // gives the combined message, while pinned MISMATCH with no thumbprint verifier (UNKNOWN)
         // gives the pinned-only message.
         if (LOG.isWarnEnabled()
               && (_pinnedCertificateVerifier != null || _thumbprintVerifier != null)
               && thumbprintVerifyResult != ThumbprintVerifier.Result.MATCH
               && pinnedCertificateVerifyResult != PinnedCertificateVerifier.Result.MATCH) {

            final String trustStoreName = _trustStore == null ? "default JRE" : "configured " + _trustStore.getType();
            if (pinnedCertificateVerifyResult == PinnedCertificateVerifier.Result.MISMATCH &&
                  thumbprintVerifyResult == ThumbprintVerifier.Result.MISMATCH) {
               LOG.warn(String.format("Server is trusted; certificate validation by the %s trustore succeeded while the pinned certificate and thumbprint validation failed",
                     trustStoreName));

            } else {
               if (pinnedCertificateVerifyResult == PinnedCertificateVerifier.Result.MISMATCH) {
                  LOG.warn(String.format(
                     "Server is trusted; certificate validation by the %s trustore succeeded while the pinned certificate validation failed",
                     trustStoreName));
               } else {
                  LOG.warn(String.format("Server is trusted; certificate validation by the %s trustore succeeded while the thumbprint validation failed",
                     trustStoreName));
               }
            }
         }
      } catch (final Exception e) {
         // Every failure above ends up here, including revocation, trust-store rejection, a failed
         // thumbprint digest and runtime errors such as a missing PKIX factory.
         LOG.debug("Server certificate chain is not trusted", e);

         // Either the pinned certificate or the thumbprint has to match for an untrusted chain to be accepted
         if (pinnedCertificateVerifyResult != PinnedCertificateVerifier.Result.MATCH
               && thumbprintVerifyResult != ThumbprintVerifier.Result.MATCH) {
            final String pinnedCertificateState = _pinnedCertificateVerifier == null
                  ? "pinned certificates are not configured"
                  : "pinned certificates don't match";
            final String thumbprintState = _thumbprintVerifier == null
                  ? "thumbprint verification is not configured"
                  : "thumbprint doesn't match";
            // Computed non-critically for the exception, reusing any earlier value; it may be null
            // if the digest fails.
            certThumbprint = calculateThumbprint(certThumbprint, chain[0]);
            throw new VlsiCertificateException(
                  "Server certificate chain is not trusted and " + pinnedCertificateState + " and " + thumbprintState,
                  chain, certThumbprint, isTrusted, e);
         }

         if (LOG.isDebugEnabled()) {
            final StringBuilder trusted = new StringBuilder();
            if (pinnedCertificateVerifyResult == PinnedCertificateVerifier.Result.MATCH) {
               trusted.append("a pinned certificate matches the leaf certificate");
            }
            if (thumbprintVerifyResult == ThumbprintVerifier.Result.MATCH) {
               if (trusted.length() > 0) {
                  trusted.append(" and ");
               }
               trusted.append("the thumbprint matches");
            }
            // Yields e.g. "Server certificate chain is not trusted but a pinned certificate
            // matches the leaf certificate and the thumbprint matches".
            trusted.insert(0, "Server certificate chain is not trusted but ");
            LOG.debug(trusted.toString());
         }
      }

      // The callbacks run on every accepted path, and isTrusted tells whether the trust store or a
      // verifier match accepted the chain. An SSLException from either callback becomes a
      // rejection, and since the pinned callback runs first, its veto skips the thumbprint
      // callback.
      if (_pinnedCertificateVerifier != null) {
         final long startTime = System.nanoTime();
         try {
            // host.get() runs here, so a socket that is not an SSLSocket raises
            // IllegalArgumentException; that is not an SSLException and propagates unwrapped.
            _pinnedCertificateVerifier.onSuccess(host.get(), chain,
                  pinnedCertificateVerifyResult, isTrusted, isTrusted);
         } catch (final SSLException e) {
            certThumbprint = calculateThumbprint(certThumbprint, chain[0]);
            throw new VlsiCertificateException("Server certificate chain is not trusted by the pinned-certificate verifier",
                  chain, certThumbprint, isTrusted, e);
         } finally {
            logPerformance("_pinnedCertificateVerifier.onSuccess", startTime);
         }
      }

      if (_thumbprintVerifier != null) {
         final long startTime = System.nanoTime();
         try {
            // certThumbprint can be null here when the thumbprint digest failed but a pinned
            // certificate matched.
            _thumbprintVerifier.onSuccess(chain, certThumbprint, thumbprintVerifyResult, isTrusted,isTrusted);
         } catch (final SSLException e) {
            throw new VlsiCertificateException("Server certificate chain is not trusted by the thumbprint verifier",
                  chain, certThumbprint, isTrusted, e);
         } finally {
            logPerformance("_thumbprintVerifier.onSuccess", startTime);
         }
      }
   }

   private X509ExtendedTrustManager getDefaultTrustManager(final boolean preferCached) {
      // The cache is used when the caller prefers it or when the JRE default store is in use; with
      // a custom store and preferCached false, a new factory is built. For example,
      // getAcceptedIssuers after a check returns the manager that check built.
      if ((preferCached || _trustStore == null) && _lastTrustManager != null) {
         // The cached TrustManager is reused unless a fresh one is required
         // for a custom trust-store.
         return _lastTrustManager;
      }

      final long startTime = System.nanoTime();
      try {
         final TrustManagerFactory factory = createTrustManagerFactory();
         // The first X509ExtendedTrustManager offered is cached and returned; the extended type is
         // needed for the socket and engine overloads.
         for (final TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509ExtendedTrustManager) {
               _lastTrustManager = (X509ExtendedTrustManager) trustManager;
               return _lastTrustManager;
            }
         }
         // The finally block still logs the elapsed time when this is thrown.
         throw new IllegalStateException("Unable to find default X509ExtendedTrustManager");
      } finally {
         logPerformance(_trustStorePerformanceMessage, startTime);
      }
   }

   private TrustManagerFactory createTrustManagerFactory() {
      try {
         // Checked JCA exceptions become IllegalStateException; inside checkServerTrusted they are
         // caught like any other failure.
         final TrustManagerFactory factory = TrustManagerFactory.getInstance("PKIX");
         factory.init(_trustStore);
         return factory;
      } catch (final NoSuchAlgorithmException e) {
         throw new IllegalStateException("Unable to create trust manager factory", e);
      } catch (final KeyStoreException e) {
         throw new IllegalStateException("Unable to initialize trust manager factory", e);
      }
   }

   /**
    * Non-critical variant for the rejection paths: a digest failure is logged and yields null
    * instead of throwing.
    */
   private String calculateThumbprint(final String certThumbrint, final X509Certificate cert) {
      try {
         return calculateThumbprint(certThumbrint, cert, false);
      } catch (final CertificateException e) {
         // Must not happen unless changes are done in the calculateThumbprint method.
         throw new IllegalStateException(e);
      }
   }

   private String calculateThumbprint(final String certThumbrint,
                                      final X509Certificate cert,
                                      final boolean critical) throws CertificateException {
      // A thumbprint already computed during this check is reused, so a successful digest is not
      // repeated.
      if (certThumbrint != null) {
         return certThumbrint;
      }

      final long startTime = System.nanoTime();

      // The algorithm comes from the thumbprint verifier and falls back to SHA-1 when there is no
      // verifier or it returns null, so reported thumbprints use the verifier's digest.
      String algorithm = _thumbprintVerifier == null ? null : _thumbprintVerifier.getDigestAlgorithm();
      if (algorithm == null) {
         algorithm = "SHA-1";
      }
      try {
         return SslUtil.computeCertificateThumbprint(cert, algorithm);
      } catch (final Exception e) {
         LOG.debug("Failed to calculate certificate thumbprint", e);
         if (critical) {
            throw new CertificateException("Unable to compute server certificate thumbprint", e);
         }
      } finally {
         logPerformance("Certificate thumbprint calculation", startTime);
      }
      // Reached only after a failed non-critical computation.
      return null;
   }

   private void checkForRevocation(final X509Certificate[] chain) throws CertificateException {
      if (_crlCertStore == null) {
         return;
      }

      final long startTime = System.nanoTime();
      try {
         // Every certificate in the chain is checked, not only the leaf, and one revoked entry
         // fails the whole chain; an empty chain passes.
         for (final X509Certificate cert : chain) {
            final X509CRLSelector selector = new X509CRLSelector();
            // The certificate is a hint to the store rather than a filter, so unrelated CRLs may
            // come back; isRevoked decides for each CRL.
            selector.setCertificateChecking(cert);
            final Collection<? extends CRL> crlList = _crlCertStore.getCRLs(selector);
            for (final CRL crl : crlList) {
               if (crl.isRevoked(cert)) {
                  if (LOG.isWarnEnabled()) {
                     LOG.warn(String.format("The following server certificate is on the CRL:\n%s", cert));
                  }
                  throw new CertificateException("Server certificate is revoked");
               }
            }
         }
      } catch (final CertStoreException e) {
         // A failed store lookup counts as a certificate failure, so the chain is rejected unless
         // a verifier matched.
         throw new CertificateException("Failed to validate certificate against CertStore CRL", e);
      } finally {
         logPerformance(_crlCertStorePerformanceMessage, startTime);
      }
   }

   private static void logPerformance(final String operation, final long startTime) {
      // Example: a difference of 750,000,000 ns gives 750.0 ms, which exceeds only the 500 ms
      // limit and is logged at debug.
      final double operationTime = (System.nanoTime() - startTime) / (double) NANOS_IN_MILLI;
      // At trace level every timing is logged with three decimals, whatever its length.
      if (LOG.isTraceEnabled()) {
         LOG.trace(String.format("%s took %.3f ms.", operation, operationTime));
      } else if (operationTime > WARN_OPERATION_LIMIT_MS) {
         if (LOG.isWarnEnabled()) {
            LOG.warn(String.format(SLOW_OPERATION, operation, operationTime));
         }
      } else if (operationTime > INFO_OPERATION_LIMIT_MS) {
         if (LOG.isInfoEnabled()) {
            LOG.info(String.format(SLOW_OPERATION, operation, operationTime));
         }
      } else if (operationTime > DEBUG_OPERATION_LIMIT_MS) {
         if(LOG.isDebugEnabled()) {
            LOG.debug(String.format(SLOW_OPERATION, operation, operationTime));
         }
      }
   }

   private static String getHost(final Socket socket) {
      if (socket instanceof SSLSocket) {
         // The handshake session is used because the host is needed while the handshake is still
         // running.
         return getHost(((SSLSocket) socket).getHandshakeSession());
      }
      throw new IllegalArgumentException("SSLSocket is required");
   }

   private static String getHost(final SSLSession handshakeSession) {
      return handshakeSession.getPeerHost();
   }

   private static String getHost(final SSLEngine engine) {
      if (engine == null) {
         throw new IllegalArgumentException("SSLSocket is required");
      }
      return getHost(engine.getHandshakeSession());
   }

   @FunctionalInterface
   interface TrustCheck {
      void apply(X509ExtendedTrustManager trustManager) throws java.security.cert.CertificateException;
   }
}
