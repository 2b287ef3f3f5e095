/*
 * Static helpers that connect to SSO services and read certificates and keys from VECS-backed key
 * stores. getSecurityTokenService calls getSsoAdmin to fetch issuer certificates and then builds
 * an STS client from them. The certificate and key readers all open a store through loadKeyStore
 * or loadKeystore and then walk or look up its entries. now and timeTakenForOp give millisecond
 * timings for log messages. No state is shared between calls beyond the static loggers and store
 * type names.
 */
package com.vmware.vcenter.svcaccountmgmt.vapi.setup;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig.ConnectionConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig.HolderOfKeyConfig;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;

import java.net.URI;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServiceUtil {

   private static final Log _eventlog = LogFactory.getLog("SyncProvider.AuditLog");

   private static final IDiagnosticsLogger _log = DiagnosticsLoggerFactory.getLogger(ServiceUtil.class);

   /**
    * Key store type passed to KeyStore.getInstance by loadKeyStore, used by getCertsFromStore and
    * getPrivateKey.
    */
   private static final String VECS_STORE = "VKS";

   /**
    * Second key store type, used only by getCertsFromTrustedRootStore through loadKeystore.
    */
   public static final String VECS_KEYSTORE_TYPE2 = "VKS2";

   public static long now() {
      return System.currentTimeMillis();
   }

   /**
    * Elapsed milliseconds since startTime, taken from now(); for example a start of 1000 and a
    * current time of 1250 gives 250.
    */
   public static long timeTakenForOp(long startTime) {
      return now() - startTime;
   }

   /**
    * Builds a managed object reference from the WSDL type name that the VMODL type map records for
    * klass, plus the given moid, and asks the client for a typed stub bound to it.
    */
   public static <T extends ManagedObject> T createStub(Client cli, Class<T> klass, String moid) {
      VmodlTypeMap typeMap = VmodlTypeMap.Factory.getTypeMap();
      return cli.createStub(klass, new ManagedObjectReference(typeMap.getVmodlType(klass).getWsdlName(), moid));
   }

   /**
    * Uses version 2 of the Vmomi admin client configuration against ssoUri. When
    * clientConfiguration is null, the factory's no-argument createAdminClient is used instead. The
    * caller owns the returned client and must dispose it.
    */
   public static AdminClient getSsoAdmin(URI ssoUri, ClientConfiguration clientConfiguration) throws Exception {
      VmomiClientConfiguration.Builder adminClientConfigBuilder = new VmomiClientConfiguration.Builder(ssoUri,
            VmomiClientConfiguration.Version.Version2);
      VmomiClientConfiguration adminClientConfig = adminClientConfigBuilder.createConfig();
      AdminClientFactory adminClientFactory = VmomiClientFactory.createAdminClientFactory(adminClientConfig);
      AdminClient adminClient;
      if (clientConfiguration != null) {
         adminClient = adminClientFactory.createAdminClient(clientConfiguration);
      } else {
         adminClient = adminClientFactory.createAdminClient();
      }
      return adminClient;
   }

   /**
    * Collects one certificate per alias in the named store and returns them as an array in
    * enumeration order.
    */
   public static X509Certificate[] getCertsFromStore(String storeName) throws Exception {
      _log.debug("Getting certs from store: " + storeName);
      List<X509Certificate> certs = new ArrayList<X509Certificate>();

      KeyStore trustStore = loadKeyStore(storeName);

      KeyStore.ProtectionParameter pass;
      // The TRUSTED_ROOTS store is read with no protection parameter, while every other store gets
      // a password protection object.
      if (storeName.equals("TRUSTED_ROOTS")) {
         pass = null;
      } else {
         pass = new KeyStore.PasswordProtection("".toCharArray());
      }

      Enumeration<String> aliases = trustStore.aliases();
      while (aliases.hasMoreElements()) {
         String alias = aliases.nextElement();
         KeyStore.Entry entry = trustStore.getEntry(alias, pass);
         X509Certificate cert;
         if (entry instanceof KeyStore.TrustedCertificateEntry) {
            cert = (X509Certificate) ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate();
         } else if (entry instanceof KeyStore.PrivateKeyEntry) {
            cert = (X509Certificate) ((KeyStore.PrivateKeyEntry) entry).getCertificate();
         } else {
            // Any entry that is neither a trusted certificate nor a private key entry, such as a
            // secret key, aborts the whole read instead of being skipped.
            throw new Exception("Entry is neither TrustedCertificate not PrivateKey. It is: " + entry.getClass());
         }

         if (certs.add(cert)) {
            _log.debug("Retrieved certificate " + alias + " from store " + storeName);
         }
      }
      return certs.toArray(new X509Certificate[certs.size()]);
   }

   /**
    * Errors are logged here and then rethrown unchanged, so callers still see the original
    * exception.
    */
   public static KeyStore loadKeyStore(String storeName) throws Exception {
      try {
         KeyStore keyStore = KeyStore.getInstance(VECS_STORE);
         keyStore.load(new VecsLoadStoreParameter(storeName));
         return keyStore;
      } catch (Exception e) {
         _log.error("Error loading the keystore from VECS", e);
         throw e;
      }
   }

   public static SecurityTokenService getSecurityTokenService(URI sso, URI sts, HolderOfKeyConfig hokConfig)
         throws Exception {
      // The STS connection config receives only the STS URL, with null for its other two
      // arguments.
      ConnectionConfig stsConnConfig = new ConnectionConfig(sts.toURL(), null, null);
      Set<X509Certificate> trustedCerts;
      AdminClient adminClient = null;
      try {
         // The admin client is needed only to read the issuer certificates the STS config will
         // trust. The finally block disposes it even when that read throws.
         adminClient = ServiceUtil.getSsoAdmin(sso, null);
         trustedCerts = adminClient.getServerConfigurator().getIssuersCertificates();
      } finally {
         if (adminClient != null) {
            adminClient.dispose();
         }
      }

      // The STS client gets a new single-thread executor on every call.
      SecurityTokenServiceConfig stsConfig = new SecurityTokenServiceConfig(stsConnConfig,
            trustedCerts.toArray(new X509Certificate[trustedCerts.size()]), Executors.newSingleThreadExecutor(),
            hokConfig);
      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);
   }

   public static PrivateKey getPrivateKey(String storeName) throws Exception {
      long startTime = ServiceUtil.now();
      KeyStore store = loadKeyStore(storeName);
      KeyStore.ProtectionParameter pass = new KeyStore.PasswordProtection("".toCharArray());
      // Looks up the entry whose alias equals the store name itself, and casts it to a private key
      // entry.
      KeyStore.PrivateKeyEntry pk = (KeyStore.PrivateKeyEntry) store.getEntry(storeName, pass);
      _eventlog.debug("Getting private key took " + ServiceUtil.timeTakenForOp(startTime));
      return pk.getPrivateKey();
   }

   public static List<String> listOfCertChainStr(String chain) throws Exception {
      // The lookahead in the regex has zero width, so each piece keeps its own header. For
      // example, two concatenated PEM blocks split into a two-element list, each starting with its
      // BEGIN line.
      String[] certArr = chain.trim().split("(?=-----BEGIN CERTIFICATE)");
      List<String> strings = new ArrayList<String>();
      for (String s : certArr) {
         strings.add(s);
      }
      return strings;
   }

   public static List<X509Certificate> getCertsFromTrustedRootStore() throws Exception {
      _log.info("Getting certificates from VECS store : TRUSTED_ROOTS");
      List<X509Certificate> certs = new ArrayList<X509Certificate>();

      // Unlike getCertsFromStore, this uses the second store type and returns a list rather than
      // an array.
      KeyStore trustStore = loadKeystore(VECS_KEYSTORE_TYPE2, "TRUSTED_ROOTS");

      Enumeration<String> aliases = trustStore.aliases();
      while (aliases.hasMoreElements()) {
         String alias = aliases.nextElement();
         KeyStore.Entry entry = trustStore.getEntry(alias, null);
         // Every entry is read with a null protection parameter and cast straight to a trusted
         // certificate entry.
         X509Certificate cert = (X509Certificate) ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate();
         if (certs.add(cert)) {
            _log.info("Retrieved certificate " + alias + " from store TRUSTED_ROOTS");
         }
      }
      return certs;
   }

   public static KeyStore loadKeystore(String instance, String storename) throws Exception{
      KeyStore ks = KeyStore.getInstance(instance);
      ks.load(new VecsLoadStoreParameter(storename));
      return ks;
   }

   /**
    * Only a SignatureException from verify counts as not self-signed. The other checked
    * exceptions, such as an unsupported algorithm or provider, propagate to the caller.
    */
   public static boolean isSelfSigned(X509Certificate cert)
            throws CertificateException, NoSuchAlgorithmException,
            NoSuchProviderException, InvalidKeyException {
        try {
            // Try to verify certificate signature with its own public key
            PublicKey key = cert.getPublicKey();
            cert.verify(key);
            return true;
        } catch (SignatureException sigEx) {
            // Invalid signature --> not self-signed
            return false;
        }

    }
}
