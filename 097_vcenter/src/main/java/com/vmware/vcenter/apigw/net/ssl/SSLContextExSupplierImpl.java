/*
 * Builds and caches a TLS SSLContext together with its trust managers, and rebuilds it only when
 * the trust store's certificates or the revoked serials in an optional CRL cert store change. With
 * validation on, the trust managers come from a PKIX TrustManagerFactory, which is set up with
 * revocation checking and the CRL store whenever the supplier returns one. With validation off, a
 * single allow-all trust manager is used and the context is built only once. buildSSLContextEx
 * runs synchronized, keeps serial-number snapshots to detect changes and returns the current
 * instance on its fast route, which lets refresh report a change by reference comparison; get()
 * reads a volatile field without locking.
 */
package com.vmware.vcenter.apigw.net.ssl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vcenter.apigw.config.ConfigurationException;
import com.vmware.vcenter.apigw.util.security.CertificateUtil;

import java.lang.invoke.MethodHandles;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CRL;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXParameters;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLEntry;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.net.ssl.CertPathTrustManagerParameters;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ThreadSafe
public class SSLContextExSupplierImpl
      implements SSLContextExSupplier {

   private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

   /**
    * The trust store is required when validation is enabled and is not read when it is disabled.
    */
   @Nullable private final KeyStore _trustStore;

   /**
    * Optional supplier of the CRL cert store. When it supplies a store,
    * <code>PKIXBuilderParameters</code> with revocation checking are used.
    */
   @Nullable private final Supplier<CertStore> _crlCertStoreSupplier;

   /**
    * When false, every build after the first returns the same allow-all context.
    */
   private final boolean _enableCertValidation;


   /**
    * The field is volatile so that get() sees a newly built context without taking the lock that
    * guards builds.
    */
   @Nonnull private volatile SSLContextEx _sslContextEx;

   // Cached copies of serial numbers of certificates currently in the trust
   // store and in the CRL cert store we use at the moment.
   @Nullable
   @GuardedBy("this") private Set<BigInteger> _x509SerialNumbersInTrustStore;
   /**
    * Holds one inner set per X509 CRL, so the outer set changes whenever any CRL's revoked list
    * changes.
    */
   @Nullable
   @GuardedBy("this") private Set<Set<BigInteger>> _x509SerialNumbersInCrlCertStore;


   public SSLContextExSupplierImpl(
         boolean enableCertValidation,
         @Nullable KeyStore trustStore,
         @Nullable Supplier<CertStore> crlCertStoreSupplier) {
      // Validation needs a trust store; with validation off it may be null.
      Validate.isTrue(!enableCertValidation || (trustStore != null));
      _trustStore = trustStore;
      _crlCertStoreSupplier = crlCertStoreSupplier;
      _enableCertValidation = enableCertValidation;

      // Throws ConfigurationException if the initial build fails
      _sslContextEx = buildSSLContextEx();
   }

   @Override
   public SSLContextEx get() {
      return _sslContextEx;
   }

   @Override
   public boolean refresh()
         throws ConfigurationException {
      // Changes in the trust store or the CRL cert store are detected by
      // comparing certificate serial numbers against the cached values.

      SSLContextEx oldSSLContextEx = _sslContextEx;
      // buildSSLContextEx returns the very same instance when nothing changed, so reference
      // comparison is enough to detect a rebuild.
      SSLContextEx newSSLContextEx = buildSSLContextEx();

      if (newSSLContextEx != oldSSLContextEx) {
         _sslContextEx = newSSLContextEx;
         return true;
      }
      return false;
   }

   private synchronized SSLContextEx buildSSLContextEx()
      throws ConfigurationException {
      try {
         final SSLContext sslContext;
         // This is null only during the constructor's call, which forces a full build in every
         // branch because the caches are still null.
         final SSLContextEx currentSslContextEx = _sslContextEx;
         final TrustManager[] trustManagers;

         if (_enableCertValidation) {
            boolean rebuild = false;

            TrustManagerFactory trustManagerFactory =
                  TrustManagerFactory.getInstance("PKIX"); //$NON-NLS-1$

            // CRL cert store is optional; it is used whenever it is configured.
            CertStore crlCertStore =
                  (_crlCertStoreSupplier != null) ? _crlCertStoreSupplier.get() : null;

            if (crlCertStore != null) {
               // Both snapshots are taken before deciding, so both caches are updated even when
               // only one of the stores changed.
               Set<BigInteger> x509SerialNumbersInTrustStore =
                     getSerialNumbersIfModified(_trustStore);
               Set<Set<BigInteger>> x509SerialNumbersInCrlCertStore =
                     getCrlSerialNumbersIfModified(crlCertStore);

               if (x509SerialNumbersInTrustStore != null) {
                  _x509SerialNumbersInTrustStore = x509SerialNumbersInTrustStore;
                  rebuild = true;
               }
               if (x509SerialNumbersInCrlCertStore != null) {
                  _x509SerialNumbersInCrlCertStore = x509SerialNumbersInCrlCertStore;
                  rebuild = true;
               }
               if (!rebuild) {
                  return currentSslContextEx; // fast route
               }

               PKIXParameters pkixParameters =
                     new PKIXBuilderParameters(_trustStore, null);
               pkixParameters.setRevocationEnabled(true);
               pkixParameters.addCertStore(crlCertStore);
               trustManagerFactory.init(
                     new CertPathTrustManagerParameters(pkixParameters));

            } else {
               Set<BigInteger> x509SerialNumbersInTrustStore =
                     getSerialNumbersIfModified(_trustStore);
               // A rebuild happens when the trust store changed or when a CRL snapshot is cached
               // from an earlier build; in the latter case the trust-store cache takes the
               // returned value, which may be null.
               if (x509SerialNumbersInTrustStore == null && _x509SerialNumbersInCrlCertStore == null) {
                  return currentSslContextEx; // fast route
               }
               _x509SerialNumbersInTrustStore = x509SerialNumbersInTrustStore;

               // Initialised from the key store alone, without the CRL cert store.
               trustManagerFactory.init(_trustStore);
            }

            trustManagers = trustManagerFactory.getTrustManagers();
         } else {
            // With validation off, the context is built once in the constructor and then reused by
            // every refresh.
            if (currentSslContextEx != null) {
               return currentSslContextEx; // fast route
            }

            _logger.warn("Certificate validation is explicitly disabled"); //$NON-NLS-1$
            trustManagers = new TrustManager[] { new AllowAllTrustManager() };
         }

         _logger.info("Building an SSL Context"); //$NON-NLS-1$

         sslContext = SSLContext.getInstance("TLS"); //$NON-NLS-1$
         // Null key managers and a null random source leave those to the provider's defaults; only
         // the trust managers are chosen here.
         sslContext.init(null, trustManagers, null);

         return new SSLContextEx(sslContext, trustManagers);
      } catch (Exception e) {
         throw new ConfigurationException("Failed to initialize the SSL Context", e); //$NON-NLS-1$
      }
   }

   @Nullable
   @GuardedBy("this")
   private Set<BigInteger> getSerialNumbersIfModified(@Nonnull KeyStore trustStore)
         throws KeyStoreException {
      Set<BigInteger> x509SerialNumbersInTrustStore =
            CertificateUtil.extractCertificates(trustStore).stream()
               .map(certificate -> certificate.getSerialNumber())
               .collect(Collectors.toSet());

      // On the first call the cache is null, so any set, even an empty one, counts as modified.
      if (x509SerialNumbersInTrustStore.equals(_x509SerialNumbersInTrustStore)) {
         return null;
      }

      _logger.info("Serial numbers in trust store: {}",
            toStringOfHex(x509SerialNumbersInTrustStore));
      return x509SerialNumbersInTrustStore;
   }

   @Nullable
   @GuardedBy("this")
   private Set<Set<BigInteger>> getCrlSerialNumbersIfModified(@Nonnull CertStore crlCertStore)
         throws CertStoreException {
      Set<Set<BigInteger>> x509SerialNumbersInCrlCertStore = new HashSet<>();

      // A null selector returns every CRL in the store.
      for (CRL crl : crlCertStore.getCRLs(null)) {
         if (!(crl instanceof X509CRL)) {
            _logger.warn("Unexpected CRL entry type: {}. Skipping it.", crl);
            continue;
         }

         Set<? extends X509CRLEntry> revokedCertificates = ((X509CRL) crl).getRevokedCertificates();
         // A CRL without revoked certificates has no entries
         if (revokedCertificates == null) {
            // A CRL with no revoked entries is recorded as an empty set, so gaining its first
            // entry counts as a change.
            x509SerialNumbersInCrlCertStore.add(new HashSet<>());
            continue;
         }

         // Example: two CRLs, one revoking 1 and 2 and one revoking nothing, give {{1, 2}, {}},
         // and two CRLs with equal revoked sets collapse into a single element.
         x509SerialNumbersInCrlCertStore.add(
               revokedCertificates.stream()
                     .map(entry -> entry.getSerialNumber())
                     .collect(Collectors.toSet()));
      }

      if (x509SerialNumbersInCrlCertStore.equals(_x509SerialNumbersInCrlCertStore)) {
         return null;
      }

      _logger.info("Serial numbers in CRL cert store: {}",
            toStringOfHex(x509SerialNumbersInCrlCertStore));
      return x509SerialNumbersInCrlCertStore;
   }

   @VisibleForTesting
   static String toStringOfHex(Collection<?> numbers) {
      // Elements may be nested sets of serial numbers; those are formatted recursively.
      Iterator<?> iterator = numbers.iterator();
      // An empty collection, whether top-level or nested, prints as [].
      if (!iterator.hasNext()) {
         return "[]";
      }
      StringBuilder builder = new StringBuilder();
      builder.append('[');
      for (; ; ) {
         Object number = iterator.next();
         if (number instanceof Collection) {
            builder.append(toStringOfHex((Set<?>) number));
         } else {
            // Any element that is not a collection must be a BigInteger. Example: {255, 16} prints
            // as [ff, 10] and {{255}, {}} as [[ff], []], in the set's iteration order.
            builder.append(((BigInteger) number).toString(16));
         }
         if (!iterator.hasNext()) {
            return builder.append(']').toString();
         }
         builder.append(',').append(' ');
      }
   }
}
