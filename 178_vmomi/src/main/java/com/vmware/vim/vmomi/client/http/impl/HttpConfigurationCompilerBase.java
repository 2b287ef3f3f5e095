/*
 * Turns an HttpConfiguration into a CompiledHttpConfiguration and caches one active result per
 * configuration object under that object's lock, leaving the actual building to doCompile in
 * subclasses. The helper methods assemble TLS material for those subclasses: key managers from a
 * key store, a trust store and a CRL store where VECS sources come first, thumbprint and
 * pinned-certificate verifiers, an SSLContext, and an optional hook that sets application
 * protocols on SSLParameters.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.exception.InternalException;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfigurationCompiler;
import com.vmware.vim.vmomi.client.http.PinnedCertificateVerifier;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifierExt;
import com.vmware.vim.vmomi.client.http.util.VecsUtils;
import com.vmware.vim.vmomi.core.util.FileUtil;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertStore;
import java.security.cert.X509Certificate;
import java.util.function.Function;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509KeyManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Common pieces for the HttpClient configuration compilers.
 */
public abstract class HttpConfigurationCompilerBase
      implements HttpConfigurationCompiler
{

   private static final Log LOG = LogFactory.getLog(HttpConfigurationCompilerBase.class);

   @Override
   public final CompiledHttpConfiguration compile(HttpClientConfiguration clientConfig)
   {
      HttpConfiguration config = clientConfig.getHttpConfiguration();
      // The cast requires an HttpConfigurationImpl; any other implementation fails here with a
      // ClassCastException.
      HttpConfigurationImpl configImpl = (HttpConfigurationImpl)config;
      // HttpClient.shutdown releases the compiled configuration under this same lock, so the reuse
      // check and the replacement below cannot interleave with a release or with another compile.
      synchronized (configImpl) {
         CompiledHttpConfiguration result = configImpl.getCompiledConfiguration();
         // A stored result is reused only while it reports itself active; a missing or inactive
         // one leads to a fresh build.
         if (result != null && result.isActive()) {
            // Reuse the active compiled configuration instead of creating a new one.
            if (LOG.isDebugEnabled()) {
               LOG.debug("Compile configuration is active, reusing: " + 
                         "CompiledHttpConfiguration@" + result.hashCode());
            }
            return result;
         }
         if (LOG.isDebugEnabled()) {
            LOG.debug("Compiling HttpConfiguration:\n" + configImpl);
         }
         result = doCompile(configImpl);
         // The previous compiled configuration is reset before the new one is stored in its place.
         configImpl.resetCompiledConfiguration();
         configImpl.setCompiledConfiguration(result);
         if (LOG.isDebugEnabled()) {
            LOG.debug("Created new CompiledHttpConfiguration@" + result.hashCode());
         }
         return result;
      }
   }

   protected abstract CompiledHttpConfiguration doCompile(HttpConfiguration config);

   // ////////////////////////////////////////////////////////////////
   // Configuration convenience methods.
   // ////////////////////////////////////////////////////////////////

   protected KeyManager[] createKeyManagers(HttpConfiguration config)
   {
      String password = config.getKeyStoreConfig().getKeyPassword();
      String alias = config.getKeyStoreConfig().getKeyAlias();
      try {
         // Without a key password, no key managers are built and null is returned;
         // createSSLContext passes that null straight to SSLContext.init.
         if (password == null) {
            return null;
         } else {
            KeyStore store = loadKeyStore(config);
            KeyManagerFactory keyMngrFactory = KeyManagerFactory.getInstance(KeyManagerFactory
                  .getDefaultAlgorithm());
            // The key password unlocks the private keys in the store; a wrong password, or any
            // other failure in this block, is rethrown as IllegalStateException.
            keyMngrFactory.init(store, password.toCharArray());
            KeyManager[] keyManagers = keyMngrFactory.getKeyManagers();
            // When an alias is set, each X509KeyManager in the array is replaced in place by a
            // KeyManagerWrapper holding that alias, and other key manager kinds are left as they
            // are.
            if (alias != null) {
               decorateWithAliasAwareness(keyManagers, alias);
            }
            return keyManagers;
         }
      } catch (Exception e) {
         throw new IllegalStateException("Unable to create KeyManagers", e);
      }
   }

   private void decorateWithAliasAwareness(KeyManager[] keyManagers, String alias)
   {
      for (int i = 0; i < keyManagers.length; i++) {
         if (keyManagers[i] instanceof X509KeyManager) {
            keyManagers[i] = new KeyManagerWrapper((X509KeyManager)keyManagers[i], alias);
         }
      }
   }

   protected KeyStore loadTrustStore(HttpConfiguration config)
   {
      // The trust store is chosen in order: a VECS store if one is returned, then a KeyStore
      // object set on the configuration, then a file at the configured path. If none of these is
      // present, the result is null.
      KeyStore vecsTrustStore = VecsUtils.getVecsTrustStore();
      if (vecsTrustStore != null) {
         return vecsTrustStore;
      }
      if (config.getTrustStore() != null) {
         return config.getTrustStore();
      }
      String trustStorePath = config.getKeyStoreConfig().getTrustStorePath();
      if (trustStorePath == null) {
         return null;
      } else {
         return FileUtil.loadKeyStore(trustStorePath, config.getKeyStoreConfig()
               .getTrustStorePassword(), config.getKeyStoreConfig().getTrustStoreType());
      }
   }

   // ////////////////////////////////////////////////////////////////
   // Chained verifier logic.
   // ////////////////////////////////////////////////////////////////

   protected CertStore loadCrlCertStore(HttpConfiguration config)
   {
      CertStore result = null;

      // VECS CertStore has higher precedence
      result = VecsUtils.getVecsCertStore();

      // If CRL CertStore can not be retrieved from VECS, fall back to config specified CertStore.
      if (result == null) {
         result = config.getCrlCertStore();
      }

      return result;
   }

   protected KeyStore loadKeyStore(HttpConfiguration config)
   {
      // A KeyStore object set on the configuration takes precedence; the path, password and type
      // settings are used only to load a store from a file when no object is set.
      if (config.getKeyStore() != null) {
         return config.getKeyStore();
      }
      return FileUtil.loadKeyStore(config.getKeyStoreConfig().getKeyStorePath(), config
            .getKeyStoreConfig().getKeyStorePassword(), config.getKeyStoreConfig()
            .getKeyStoreType());
   }

   protected ThumbprintVerifier createThumbprintVerifier(HttpConfiguration config)
   {
      return config.getThumbprintVerifier();
   }

   protected PinnedCertificateVerifier createPinnedCertificateVerifier(HttpConfiguration config)
   {
      return config.getPinnedCertificateVerifier();
   }

   protected ThumbprintVerifierExt extendVerifier(final ThumbprintVerifier verifier)
   {
      if (verifier == null) {
         return null;
      }
      // A verifier that already implements the extended interface is returned unchanged; a plain
      // one is adapted.
      if (verifier instanceof ThumbprintVerifierExt) {
         return (ThumbprintVerifierExt)verifier;
      }
      // The adapter forwards verify and onSuccess to the wrapped verifier and always reports SHA-1
      // as the digest algorithm.
      return new ThumbprintVerifierExt() {
         @Override
         public Result verify(String thumbprint)
         {
            return verifier.verify(thumbprint);
         }

         @Override
         public void onSuccess(
               X509Certificate[] chain,
               String thumbprint,
               Result verifyResult,
               boolean trustedChain,
               boolean verifiedAssertions) throws SSLException
         {
            verifier.onSuccess(chain, thumbprint, verifyResult, trustedChain, verifiedAssertions);
         }

         @Override
         public String getDigestAlgorithm()
         {
            return "SHA-1";
         }
      };
   }

   // ////////////////////////////////////////////////////////////////
   // SSLContext preparation.
   // ////////////////////////////////////////////////////////////////

   protected SSLContext createSSLContext(HttpConfiguration config, TrustManager trustManager)
   {
      SSLContext sslContext = null;
      // Key managers are built outside the try, so an IllegalStateException from createKeyManagers
      // passes through as it is rather than being wrapped in InternalException.
      KeyManager[] keyManagers = createKeyManagers(config);
      try {
         sslContext = SSLContext.getInstance("TLS");
         // Only the one given trust manager is installed, and the null random source lets
         // SSLContext use its default.
         sslContext.init(keyManagers, new TrustManager[] { trustManager }, null);
         return sslContext;
      } catch (NoSuchAlgorithmException | KeyManagementException e) {
         throw new InternalException("Unable to create SSLContext", e);
      }
   }

   protected Function<SSLParameters, SSLParameters> getSSLParametersEnhancer(HttpConfiguration config)
   {
      final String[] applicationProtocols = config.getApplicationProtocols();
      // With no application protocols configured, null is returned and no parameter hook is
      // applied.
      if (applicationProtocols == null || applicationProtocols.length == 0) {
         return null;
      }
      // The array is copied now so that later changes to the configuration's array do not reach
      // the hook. It is cloned again on each call so that every SSLParameters gets its own array;
      // for example, {"h2", "http/1.1"} is set as a fresh two-element array each time.
      final String[] applicationProtocolsCopy = applicationProtocols.clone();
      return (sslParameters) -> {
         sslParameters.setApplicationProtocols(applicationProtocolsCopy.clone());
         return sslParameters;
      };
   }
   
}
