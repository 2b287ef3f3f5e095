package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.exception.VlsiCertificateException;
import com.vmware.vim.vmomi.client.http.PinnedCertificateVerifier;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifierExt;
import com.vmware.vim.vmomi.core.impl.SslUtil;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CRL;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509CRLSelector;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.function.Function;
import java.util.Map;
import java.util.WeakHashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.conn.ssl.DefaultHostnameVerifier;
import org.apache.http.nio.conn.ssl.SSLIOSessionStrategy;

/**
 * Trust decision of the client's TLS connections. A server chain is accepted when the trust store
 * (or the JRE's) trusts it, or when a pinned certificate or the thumbprint of its leaf
 * certificate matches; a chain on a CRL of the configured cert store is refused unless a pinned
 * certificate matches. The host name is checked only for chains accepted through the trust store.
 */
public class ThumbprintTrustManager implements X509TrustManager {
   private static final Log LOG = LogFactory.getLog(ThumbprintTrustManager.class);

   private final KeyStore _trustStore;
   private final CertStore _crlCertStore;
   private final ThumbprintVerifierExt _thumbprintVerifier;
   private final PinnedCertificateVerifier _pinnedCertificateVerifier;
   /** Leaf certificates accepted by thumbprint or pinning rather than by the trust store. */
   private final Map<Certificate, Boolean> _acceptedWithoutTrust =
         Collections.synchronizedMap(new WeakHashMap<>());
   /**
    * Created on first use by getDefaultTrustManager and read only under that method's lock.
    */
   private X509TrustManager _defaultTrustManager;

   /**
    * Thumbprints are SHA-1, no CRL store is consulted, and no pinned certificates are checked.
    */
   public ThumbprintTrustManager(KeyStore trustStore, ThumbprintVerifier thumbprintVerifier) {
      this(trustStore, null, extend(thumbprintVerifier), (PinnedCertificateVerifier) null);
   }

   public ThumbprintTrustManager(KeyStore trustStore, CertStore crlCertStore,
         ThumbprintVerifierExt thumbprintVerifier, PinnedCertificateVerifier pinnedCertificateVerifier) {
      _trustStore = trustStore;
      _crlCertStore = crlCertStore;
      _thumbprintVerifier = thumbprintVerifier;
      _pinnedCertificateVerifier = pinnedCertificateVerifier;
   }

   /** Thumbprints of leaf certificates are computed with the given digest algorithm. */
   public ThumbprintTrustManager(KeyStore trustStore, CertStore crlCertStore,
         ThumbprintVerifier thumbprintVerifier, String thumbprintAlgorithm) {
      this(trustStore, crlCertStore, extend(thumbprintVerifier, thumbprintAlgorithm),
            (PinnedCertificateVerifier) null);
   }

   private static ThumbprintVerifierExt extend(final ThumbprintVerifier verifier) {
      return extend(verifier, "SHA-1");
   }

   /**
    * A null verifier stays null. A verifier that already extends the interface is returned as it
    * is, so its own digest algorithm wins over the one given here.
    */
   private static ThumbprintVerifierExt extend(final ThumbprintVerifier verifier,
         final String digestAlgorithm) {
      if (verifier == null || verifier instanceof ThumbprintVerifierExt) {
         return (ThumbprintVerifierExt) verifier;
      }
      return new ThumbprintVerifierExt() {
         @Override
         public Result verify(String thumbprint) {
            return verifier.verify(thumbprint);
         }

         @Override
         public void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult,
               boolean trustedChain, boolean verifiedAssertions) throws SSLException {
            verifier.onSuccess(chain, thumbprint, verifyResult, trustedChain, verifiedAssertions);
         }

         @Override
         public String getDigestAlgorithm() {
            return digestAlgorithm;
         }
      };
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      return getDefaultTrustManager().getAcceptedIssuers();
   }

   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType) {
      throw new UnsupportedOperationException("ThumbprintTrustManager is for clients only");
   }

   @Override
   public void checkServerTrusted(X509Certificate[] chain, String authType)
         throws CertificateException {
      // Results stay UNKNOWN for a verifier that isn't configured, so the catch below refuses the
      // chain unless a configured verifier actually answers MATCH.
      String thumbprint = null;
      ThumbprintVerifier.Result thumbprintResult = ThumbprintVerifier.Result.UNKNOWN;
      PinnedCertificateVerifier.Result pinnedResult = PinnedCertificateVerifier.Result.UNKNOWN;
      boolean trusted = false;
      try {
         // Pinning is checked first because a pinned match exempts the chain from the revocation
         // check. chain[0] is the server's leaf certificate.
         if (_pinnedCertificateVerifier != null) {
            pinnedResult = _pinnedCertificateVerifier.verify(chain[0]);
         }
         if (pinnedResult != PinnedCertificateVerifier.Result.MATCH) {
            // A revoked chain throws here, before its thumbprint is looked at. thumbprintResult
            // stays UNKNOWN, so the chain is refused even if its thumbprint would match.
            checkForRevocation(chain);
         }
         if (_thumbprintVerifier != null) {
            thumbprint = thumbprint(chain[0]);
            thumbprintResult = _thumbprintVerifier.verify(thumbprint);
         }
         // Runs even after a match, so trusted tells the callbacks whether the trust store also
         // accepts the chain. A failure to build the trust manager is caught below like a refusal.
         getDefaultTrustManager().checkServerTrusted(chain, authType);
         trusted = true;
      } catch (Exception e) {
         // Any failure above ends here: revocation, a verifier throwing, or the trust store
         // refusing. Only a pinned or thumbprint MATCH lets the chain pass.
         if (pinnedResult != PinnedCertificateVerifier.Result.MATCH
               && thumbprintResult != ThumbprintVerifier.Result.MATCH) {
            throw new VlsiCertificateException("Server certificate chain is not trusted and "
                  + (_pinnedCertificateVerifier == null ? "pinned certificates are not configured"
                        : "pinned certificates don't match")
                  + " and "
                  + (_thumbprintVerifier == null ? "thumbprint verification is not configured"
                        : "thumbprint doesn't match"),
                  chain, thumbprint == null ? safeThumbprint(chain[0]) : thumbprint, false, e);
         }
         LOG.debug("Server certificate chain is not trusted but a pinned certificate or the thumbprint matches");
         // Recorded so HostnameVerifier skips the host name check for this leaf. Weak keys drop
         // the entry once the certificate is no longer referenced.
         _acceptedWithoutTrust.put(chain[0], Boolean.TRUE);
      }
      // The callbacks run for every accepted chain, trusted or not. An SSLException from either
      // still refuses the chain.
      try {
         if (_pinnedCertificateVerifier != null) {
            _pinnedCertificateVerifier.onSuccess(chain, pinnedResult, trusted, trusted);
         }
         if (_thumbprintVerifier != null) {
            _thumbprintVerifier.onSuccess(chain, thumbprint, thumbprintResult, trusted, trusted);
         }
      } catch (SSLException e) {
         throw new VlsiCertificateException("Server certificate chain is not trusted by the verifier",
               chain, thumbprint == null ? safeThumbprint(chain[0]) : thumbprint, trusted, e);
      }
   }

   /**
    * An extended verifier that reports no algorithm falls back to SHA-1.
    */
   private String thumbprint(X509Certificate cert) throws CertificateException {
      String algorithm = _thumbprintVerifier == null ? null : _thumbprintVerifier.getDigestAlgorithm();
      try {
         return SslUtil.computeCertificateThumbprint(cert, algorithm == null ? "SHA-1" : algorithm);
      } catch (NoSuchAlgorithmException e) {
         throw new CertificateException("Unable to compute server certificate thumbprint", e);
      }
   }

   /**
    * Only for exception details. Gives null rather than hiding the original failure behind a
    * digest error.
    */
   private String safeThumbprint(X509Certificate cert) {
      try {
         return thumbprint(cert);
      } catch (CertificateException e) {
         return null;
      }
   }

   /**
    * Every certificate of the chain is checked, not only the leaf. A cert store that cannot be
    * read refuses the chain as well.
    */
   private void checkForRevocation(X509Certificate[] chain) throws CertificateException {
      if (_crlCertStore == null) {
         return;
      }
      try {
         for (X509Certificate cert : chain) {
            X509CRLSelector selector = new X509CRLSelector();
            selector.setCertificateChecking(cert);
            for (CRL crl : _crlCertStore.getCRLs(selector)) {
               if (crl.isRevoked(cert)) {
                  throw new CertificateException("Server certificate is revoked");
               }
            }
         }
      } catch (CertStoreException e) {
         throw new CertificateException("Failed to validate certificate against CertStore CRL", e);
      }
   }

   /**
    * Synchronized so concurrent handshakes build the factory only once. A null trust store makes
    * PKIX use the JRE's default store. A failed build is not cached, and the next call tries
    * again.
    */
   private synchronized X509TrustManager getDefaultTrustManager() {
      if (_defaultTrustManager == null) {
         try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance("PKIX");
            factory.init(_trustStore);
            for (TrustManager tm : factory.getTrustManagers()) {
               if (tm instanceof X509TrustManager) {
                  _defaultTrustManager = (X509TrustManager) tm;
                  break;
               }
            }
         } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException("Unable to create trust manager", e);
         }
         if (_defaultTrustManager == null) {
            throw new IllegalStateException("Unable to find default X509TrustManager");
         }
      }
      return _defaultTrustManager;
   }

   /**
    * Checks the host name of chains the trust store accepted; chains accepted by thumbprint or
    * pinning identify the server themselves.
    */
   public class HostnameVerifier implements javax.net.ssl.HostnameVerifier {
      private final javax.net.ssl.HostnameVerifier _default = new DefaultHostnameVerifier();

      @Override
      public boolean verify(String host, SSLSession session) {
         try {
            Certificate[] peer = session.getPeerCertificates();
            // peer[0] is the leaf. Certificates compare equal by their encoded form, so a new
            // instance of an accepted certificate is still found.
            if (peer.length > 0 && _acceptedWithoutTrust.containsKey(peer[0])) {
               return true;
            }
         } catch (SSLPeerUnverifiedException e) {
            // Without peer certificates the session is not authenticated, so the host is refused.
            return false;
         }
         return _default.verify(host, session);
      }
   }

   /**
    * The TLS strategy of asynchronous connections: this trust manager's host name check and the
    * client's adjustments to the TLS parameters.
    */
   public class VlsiSslIoSessionStrategy extends SSLIOSessionStrategy {
      private final Function<SSLParameters, SSLParameters> _parametersEnhancer;

      public VlsiSslIoSessionStrategy(SSLContext sslContext, String[] supportedProtocols,
            Function<SSLParameters, SSLParameters> parametersEnhancer) {
         // Inner class, so the HostnameVerifier it creates sees this trust manager's accepted
         // certificates. Null cipher suites leave the engine's defaults.
         super(sslContext, supportedProtocols, null, new HostnameVerifier());
         _parametersEnhancer = parametersEnhancer;
      }

      @Override
      protected void initializeEngine(SSLEngine engine) {
         // The enhancer gets the engine's current parameters, and its result replaces them whole.
         // A null enhancer leaves the engine unchanged.
         if (_parametersEnhancer != null) {
            engine.setSSLParameters(_parametersEnhancer.apply(engine.getSSLParameters()));
         }
      }
   }
}
