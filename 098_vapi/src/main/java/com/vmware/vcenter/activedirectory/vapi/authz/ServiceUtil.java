/*
 * Static helpers for timing, building typed stubs and SSO admin clients, and reading certificates
 * and private keys from keystores loaded through VecsLoadStoreParameter. getSecurityTokenService
 * ties two of them together: a short-lived admin client supplies the issuer certificates that the
 * token service client then trusts. Two keystore types are used. loadKeyStore uses VECS_STORE with
 * error logging, and loadKeystore takes a caller-chosen type, which getCertsFromTrustedRootStore
 * sets to VECS_KEYSTORE_TYPE2. No helper keeps state between calls apart from the loggers.
 */
package com.vmware.vcenter.activedirectory.vapi.authz;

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

   /**
    * Timing messages go to this log, named "SyncProvider.AuditLog", rather than to the class
    * diagnostic logger; getPrivateKey writes its elapsed time here at debug level.
    */
   private static final Log    _eventlog = LogFactory.getLog("SyncProvider.AuditLog");

   private static final IDiagnosticsLogger _log =
      DiagnosticsLoggerFactory.getLogger(ServiceUtil.class);

   /**
    * Keystore type names passed to KeyStore.getInstance: VECS_STORE is used by loadKeyStore, and
    * the public VECS_KEYSTORE_TYPE2 is used by getCertsFromTrustedRootStore through loadKeystore.
    */
   private static final String VECS_STORE        = "VKS";
   public static final String VECS_KEYSTORE_TYPE2 = "VKS2";

   public static long now() {
      return System.currentTimeMillis();
   }

   /**
    * Elapsed wall-clock milliseconds since a value taken from now(); for example, a start of 1000
    * read again at 1250 gives 250.
    */
   public static long timeTakenForOp(long startTime) {
      return now() - startTime;
   }

   /**
    * The reference pairs the WSDL type name that the VMODL type map registers for klass with the
    * given moid, and the client turns it into a stub typed as klass.
    */
   public static <T extends ManagedObject> T createStub(Client cli, Class<T> klass, String moid) {
      VmodlTypeMap typeMap = VmodlTypeMap.Factory.getTypeMap();
      return cli.createStub(klass,
            new ManagedObjectReference(typeMap.getVmodlType(klass).getWsdlName(),
                                       moid));
   }

   /**
    * Always builds a Version2 admin client configuration for ssoUri; a null clientConfiguration
    * falls back to the factory's no-argument createAdminClient. The caller receives the client,
    * and getSecurityTokenService disposes the one it gets.
    */
   public static AdminClient getSsoAdmin(URI ssoUri, ClientConfiguration clientConfiguration) throws Exception {
      VmomiClientConfiguration.Builder adminClientConfigBuilder = new VmomiClientConfiguration.Builder(ssoUri, VmomiClientConfiguration.Version.Version2);
      VmomiClientConfiguration adminClientConfig = adminClientConfigBuilder.createConfig();
      AdminClientFactory adminClientFactory = VmomiClientFactory.createAdminClientFactory(adminClientConfig);
      AdminClient adminClient;
      if(clientConfiguration != null)
         adminClient = adminClientFactory.createAdminClient(clientConfiguration);
      else
         adminClient = adminClientFactory.createAdminClient();
      
     return adminClient;
   }

   /**
    * Returns the certificate of every entry: trusted-certificate entries give theirs directly, and
    * private-key entries give their own certificate. Any other entry type aborts the whole call
    * with an exception. Array order follows the alias enumeration.
    */
   public static X509Certificate[] getCertsFromStore(String storeName)
      throws Exception
   {
      _log.debug("Getting certs from store: " + storeName);
      List<X509Certificate> certs = new ArrayList<X509Certificate>();

      KeyStore trustStore = loadKeyStore(storeName);
      // TRUSTED_ROOTS entries are read without a protection parameter
      KeyStore.ProtectionParameter pass;
      if (storeName.equals("TRUSTED_ROOTS")) {
         pass = null;
      } else {
         // Non-TRUSTED_ROOTS stores are read with a password protection built from an empty char
         // array, the same protection that getPrivateKey uses.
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
            throw new Exception("Entry is neither TrustedCertificate not PrivateKey. It is: "
                  + entry.getClass());
         }

         // ArrayList.add always returns true, so every retrieved alias is logged.
         if (certs.add(cert))
            _log.debug("Retrieved certificate " + alias + " from store " + storeName);
      }

      return certs.toArray(new X509Certificate[certs.size()]);
   }

   /**
    * Any failure from getInstance or load is logged and then rethrown unchanged, so callers see
    * the original exception type.
    */
   public static KeyStore loadKeyStore(String storeName) throws Exception
   {
      try {
         KeyStore keyStore = KeyStore.getInstance(VECS_STORE);
         keyStore.load(new VecsLoadStoreParameter(storeName));
         return keyStore;
      } catch (Exception e) {
         _log.error("Error loading the keystore from VECS", e);
         throw e;
      }
   }

   /**
    * Builds the connection config for the sts URL first, then fetches the issuer certificates
    * through a temporary SSO admin client. Those certificates become the trusted signers in the
    * token service config, together with a single-thread executor and the caller's holder-of-key
    * config.
    */
   public static SecurityTokenService
      getSecurityTokenService(URI sso, URI sts, SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig)
         throws Exception
   {

      SecurityTokenServiceConfig.ConnectionConfig stsConnConfig =
         new SecurityTokenServiceConfig.ConnectionConfig(sts.toURL(), null, null);

      AdminClient adminClient = null;
      Set<X509Certificate> trustedCerts;

      try {
         adminClient = getSsoAdmin(sso, null);
         trustedCerts =
            adminClient.getServerConfigurator().getIssuersCertificates();
      } finally {
         // Runs even if fetching the certificates throws, so the admin client is released on both
         // paths; if getSsoAdmin itself throws, adminClient is still null and nothing is disposed.
         if( adminClient != null) {
            adminClient.dispose();
         }
      }

      // Each call creates a new single-thread executor and hands it to the config.
      SecurityTokenServiceConfig stsConfig
                  = new SecurityTokenServiceConfig(stsConnConfig,
                                                   trustedCerts.toArray(new X509Certificate[trustedCerts.size()]),
                                                   Executors.newSingleThreadExecutor(),
                                                   hokConfig);

      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);
   }

   public static PrivateKey getPrivateKey(String storeName) throws Exception
   {
      long startTime = now();
      KeyStore store = loadKeyStore(storeName);
      // The store name doubles as the entry alias. An entry of another type gives a
      // ClassCastException here, and a missing alias makes getEntry return null, so
      // pk.getPrivateKey() then throws NullPointerException.
      KeyStore.PrivateKeyEntry pk = (KeyStore.PrivateKeyEntry) store.getEntry(storeName,
         new KeyStore.PasswordProtection("".toCharArray()));
      _eventlog.debug("Getting private key took " + timeTakenForOp(startTime));
      return pk.getPrivateKey();
   }

   public static List<String> listOfCertChainStr(String chain) throws Exception
   {
      // The zero-width lookahead splits before each "-----BEGIN CERTIFICATE", so every piece keeps
      // its own header; two concatenated PEM blocks give two strings. A zero-width match at the
      // very start yields no empty leading element, but any text before the first header becomes
      // its own element.
      String certArr[] = chain.trim().split("(?=-----BEGIN CERTIFICATE)");
      List<String> strings = new ArrayList<String>();
      for (String s : certArr) {
         strings.add(s);
      }
      return strings;
   }

   /**
    * Reads TRUSTED_ROOTS through the VKS2 keystore type with null protection. Every entry is cast
    * to TrustedCertificateEntry, so a private-key entry throws ClassCastException, whereas
    * getCertsFromStore accepts those entries.
    */
   public static List<X509Certificate> getCertsFromTrustedRootStore()
         throws Exception
   {
      _log.info("Getting certificates from VECS store : "+"TRUSTED_ROOTS");
      List<X509Certificate> certs = new ArrayList<X509Certificate>();
      KeyStore trustStore = loadKeystore(VECS_KEYSTORE_TYPE2, "TRUSTED_ROOTS");
      Enumeration<String> aliases = trustStore.aliases();
      while (aliases.hasMoreElements()) {
         String alias = aliases.nextElement();
         KeyStore.Entry entry = trustStore.getEntry(alias, null);
         X509Certificate cert = (X509Certificate) ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate();
         if (certs.add(cert))
            _log.info("Retrieved certificate " + alias + " from store " + "TRUSTED_ROOTS");
      }
      return certs;
   }

   /**
    * Works like loadKeyStore, but the caller picks the keystore type and load failures are not
    * logged here.
    */
   public static KeyStore loadKeystore(String instance, String storename) throws Exception
   {
      KeyStore ks = KeyStore.getInstance(instance);
      ks.load(new VecsLoadStoreParameter(storename));
      return ks;
   }

   /**
    * A certificate counts as self-signed when its signature verifies with its own public key. Only
    * SignatureException maps to false; the other declared exceptions propagate to the caller.
    */
   public static boolean isSelfSigned(X509Certificate cert)
         throws CertificateException, NoSuchAlgorithmException,
         NoSuchProviderException, InvalidKeyException
   {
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
