/*
 * Loads the gateway's settings once, on first use, and caches them as a single immutable snapshot
 * that every getter reads. Building a snapshot finds the base configuration directory, reads
 * ds.properties, picks a running mode and then hands off to a mode-specific retriever. In
 * development or fling mode the retriever reads everything from the properties file and a keystore
 * file; in production it asks a local client and the system-wide key store. The result is checked
 * (protocols, cipher suites, session-id bits) and wrapped with a default SSL context supplier.
 * refresh() drops the snapshot and rebuilds it, and any load failure is logged and thrown from
 * whichever getter triggered it.
 */
package com.vmware.vcenter.apigw.config.impl;

import com.vmware.af.VmAfClient;
import com.vmware.vcenter.apigw.config.ConfigurationException;
import com.vmware.vcenter.apigw.config.InternalConfiguration;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.net.ssl.SSLContextExSupplier;
import com.vmware.vcenter.apigw.net.ssl.SSLContextExSupplierImpl;
import com.vmware.vcenter.apigw.security.SecurityUtil;
import com.vmware.vcenter.apigw.util.CloseableUtil;
import com.vmware.vcenter.apigw.util.PropertyUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandles;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.cert.CertStore;
import java.security.cert.CertStoreParameters;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Properties;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration data used across the whole API gateway layer.
 *
 * Depending on the running mode, the information loaded here may come from various places.
 */
public final class ServiceConfigurationImpl implements ServiceConfiguration {
   private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

   /**
    * These names are resolved only at run time: the keystore type through the KeyStore provider
    * lookup, and the two parameter classes by reflection with a String constructor. Neither needs
    * to be a compile-time dependency, and a missing provider or class surfaces as a load error.
    */
   private static final String VECS_KEYSTORE_TYPE = "VKS2";
   private static final String VECS_LOAD_PARAMETER_CLASSNAME = "com.vmware.provider.VecsLoadStoreParameter";
   private static final String VECS_CERT_STORE_PARAMS_CLASS_NAME = "com.vmware.provider.VecsCertStoreParameters";

   private static final String ENV_PRODUCTION_CFG_ROOT = "VMWARE_CFG_DIR";
   /**
    * Fallback root used only when VMWARE_CFG_DIR is blank. It is evaluated once at class
    * initialisation, so on Windows it captures PROGRAMDATA as it was at that moment.
    */
   private static final String DEV_MODE_CFG_ROOT = SystemUtils.IS_OS_WINDOWS ? System.getenv(
        "PROGRAMDATA") + "/VMware/vCenterServer/cfg" : "/etc/vmware";
   /**
    * Resolved against the base configuration directory by findDsConfigFilePath; the file must
    * exist as a regular file or loading fails.
    */
   private static final String DS_CONFIG_REL_PATH = "vsphere-ui/config/ds.properties";
   private static final String VSPHERE_FEATURES_FILE_REL_PATH = "vsphereFeatures/vsphereFeatures.cfg";

   private static final String MESSAGE_DEV_MODE = "This error is expected only if the service is running in dev" +
                                                  " mode (otherwise indicates corrupt installation)";


   /**
    * Keys read from ds.properties. Only the key-store password and path, lookup service and node
    * id keys are consulted by the development retriever; the rest apply in every mode.
    */
   private static final String PROP_MODE = "mode";
   private static final String PROP_LOOKUP_SERVICE = "lookupService";
   private static final String PROP_SERVICE_NODEID = "service.homeLdu";
   private static final String PROP_SOLUTION_KS_ALIAS = "solutionUser.keyAlias";
   private static final String PROP_SOLUTION_KS_NAME = "solutionUser.keyStoreName";
   private static final String PROP_SOLUTION_KS_PATH = "solutionUser.keyStorePath";
   private static final String PROP_SOLUTION_KS_PASS = "solutionUser.keyStorePassword";
   private static final String PROP_TRUSTED_ROOT_CRLS_ENABLED = "apigw.security.TRUSTED_ROOT_CRLS.enabled";
   private static final String PROP_ENABLED_PROTOCOLS = "apigw.security.enabledProtocols";
   private static final String PROP_ENABLED_CIPHER_SUITES = "apigw.security.enabledCipherSuites";
   private static final String PROP_ENABLE_CERT_VALIDATION = "apigw.security.enableCertValidation";
   private static final String PROP_NUMBER_OF_RANDOM_BITS_IN_SESSION_IDS = "apigw.security.numberOfRandomBitsInSessionId";
   private static final String PROP_USE_SIDECAR_FOR_OUTGOING_CONNECTIONS = "sidecar.useForOutgoingConnections";
   /**
    * Serves both as the default and as the lower bound: an absent property yields 160 and passes,
    * while a configured 128 is rejected by initializeConfiguration.
    */
   private static final int MINUMUM_NUMBER_OF_RANDOM_BITS_IN_SESSION_IDS = 160;

   /**
    * Used as the default for both the solution key store name and the key alias. The alias default
    * is also seeded into the base Properties by createDefaultConfigProperties.
    */
   private static final String DEFAULT_SOLUTION_NAME = "vsphere-webclient";
   private static final String FEATURE_STATE_ENABLED = "enabled";

   /**
    * Internal (i.e. low-level) configuration information.
    */
   private final InternalConfiguration _internalConfiguration;

   /**
    * The configuration data, built lazily on first access and rebuilt on refresh.
    */
   private volatile Config _config;

   /**
    * Creates the service configuration from the internal configuration properties.
    *
    * @param internalProperties the internal static configuration properties
    */
   public ServiceConfigurationImpl(@Nonnull final Properties internalProperties) {
      // Wraps the raw properties in InternalConfiguration and defers to the other constructor.
      // Nothing is read from disk until the first getter call.
      this(InternalConfiguration.of(internalProperties));
   }

   /**
    * Only stores the internal configuration. The snapshot is built lazily by getConfig, so
    * construction cannot fail on missing files or key stores.
    */
   public ServiceConfigurationImpl(@Nonnull final InternalConfiguration internalConfig) {
      Validate.notNull(internalConfig);
      _internalConfiguration = internalConfig;
   }

   /**
    * Every getter below reads from the current snapshot via getConfig. The first one called pays
    * for the full load and may throw ConfigurationException.
    */
   @Override
   public URI getLookupServiceLocation() {
      return getConfig().lsLocation;
   }

   @Override
   public String getServiceNodeId() {
      return getConfig().serviceNodeId;
   }

   @Override
   public PrivateKey getSolutionKey() {
      return getConfig().solutionKey;
   }

   @Override
   public X509Certificate getSolutionCertificate() {
      return getConfig().solutionCertificate;
   }

   @Override
   public KeyStore getTrustStore() {
      return getConfig().trustStore;
   }

   @Override
   public Optional<CertStore> getCrlCertStore() {
      // Empty when the TRUSTED_ROOT_CRLS property is false or absent, and also in development or
      // fling mode, where the retriever returns no CRL store.
      return getConfig().crlCertStore;
   }

   @Override
   public String[] getEnabledProtocols() {
      // Returns the very array held by the snapshot, produced by splitting the property value.
      // Every caller sees the same instance until the next refresh.
      return getConfig().enabledProtocols;
   }

   @Override
   public String[] getEnabledCipherSuites() {
      return getConfig().enabledCipherSuites;
   }

   @Override
   public SSLContextExSupplier getDefaultSslContextExSupplier() {
      return getConfig().defaultSslContextExSupplier;
   }

   @Override
   public int getNumberOfRandomBitsInSessionIds() {
      return getConfig().numberOfRandomBitsInSessionIds;
   }

   @Override
   public boolean isUseSidecarForOutgoingConnections() {
      return getConfig().useSidecarForOutgoingConnections;
   }

   /**
    * Throws ConfigurationException when the key is absent; present values come back trimmed of
    * surrounding whitespace.
    */
   @Override
   public String getProperty(final String name) {
      return getConfig().getProperty(name);
   }

   /**
    * Returns defaultValue untouched when the key is absent; otherwise returns the trimmed value.
    */
   @Override
   public String getProperty(final String name,
                             final String defaultValue) {
      return getConfig().getProperty(name, defaultValue);
   }

   /**
    * Kept outside the snapshot, so refresh does not change it.
    */
   @Override
   @Nonnull
   public InternalConfiguration getInternalConfiguration() {
      return _internalConfiguration;
   }

   @Override
   public Mode getMode() {
      return getConfig().mode;
   }

   @Override
   public Path getBaseConfigurationDirectory() {
      return getConfig().baseConfigDir;
   }

   /**
    * Clears the cached snapshot and loads a new one at once. If the reload throws, _config stays
    * null and the next getter retries the full load.
    */
   @Override
   public void refresh() {
      _config = null;
      getConfig(); // forces reload
   }

   /**
    * Double-checked lazy load over the volatile _config field. The local copy avoids a second
    * volatile read on the fast path. The re-check under the lock makes a thread that waited reuse
    * the snapshot another thread has just built instead of loading again. A failed load leaves
    * _config null, so a later call retries.
    */
   private Config getConfig() {
      Config config = _config;
      if (config == null) {
         synchronized (this) {
            config = _config;
            if (config == null) {
               try {
                  _config = config = initializeConfiguration();
               } catch (Exception ex) {
                  _logger.error("Failed to initialize the configuration", ex);
                  // Rethrowing the caught Exception compiles because initializeConfiguration
                  // declares no checked exceptions, so only unchecked ones can reach here and they
                  // propagate unchanged.
                  throw ex; // rethrow the exception
               }
            }
         }
      }

      return config;
   }

   /**
    * Initialize the service configuration.
    *
    * @return the newly initialized configuration
    * @throws ConfigurationException if the configuration can't be loaded or is invalid
    */
   @GuardedBy("this")
   private Config initializeConfiguration() {
      // Locate the source of configuration data
      final Path baseConfigDir = findBaseConfigDir();
      // Order matters: the directory locates the file, the file's properties decide the mode, and
      // the mode decides which retriever supplies the remaining values.
      final Path dsConfigFilePath = findDsConfigFilePath(baseConfigDir);

      // Load the general settings that will help determine how to read the rest of the data
      final Properties configProperties = loadDsConfigProperties(dsConfigFilePath);

      final Mode mode;
      // The isFling system property overrides the file. For example, -DisFling=true gives FLING
      // even if ds.properties says production. Otherwise the mode property is parsed by
      // Mode.fromString, and its absence means PRODUCTION.
      if (Boolean.parseBoolean(System.getProperty("isFling"))) {
         mode = Mode.FLING;
      } else {
         final String modeFromProps = configProperties.getProperty(PROP_MODE);

         if (modeFromProps != null) {
            mode = Mode.fromString(modeFromProps);
         } else {
            mode = Mode.PRODUCTION;
         }
      }

      _logger.info("mode = {}", mode);

      // Defaults to true when the property is absent, but is forced to false in development and
      // fling modes. For example, an unset property in production gives true, while
      // mode=development gives false whatever the property says.
      final boolean useSidecar = PropertyUtil.getBooleanProperty(configProperties, PROP_USE_SIDECAR_FOR_OUTGOING_CONNECTIONS, true) && mode != Mode.DEVELOPMENT && mode != Mode.FLING;

      _logger.info("useSidecar={}", useSidecar);

      // The configuration is different for dev/prod mode
      // (at least the way when we get some of the data).
      final ConfigurationRetriever retriever;
      // Development and fling share the file-based retriever. The default branch throws for any
      // Mode constant not handled above.
      switch (mode) {
          case DEVELOPMENT:
          case FLING:
              retriever = new DevConfigurationRetriever(configProperties, dsConfigFilePath);
              break;
          case PRODUCTION:
              retriever = new ProdConfigurationRetriever(useSidecar);
              break;
          default:
              throw new IllegalStateException("Unknown mode: " + mode);
      }

      // Find out the local machine information
      final URI lsLocation = retriever.findLookupService();
      final String serviceNodeId = retriever.findServiceNodeId();
      _logger.info("LS location = {}, local nodeId = {}", lsLocation, serviceNodeId);

      // Extract the key/certificate and root certificates
      final String solutionKeyStoreName = configProperties.getProperty(PROP_SOLUTION_KS_NAME, DEFAULT_SOLUTION_NAME);
      // Both the store name and the alias fall back to DEFAULT_SOLUTION_NAME. The alias default is
      // already present in the loaded Properties because loading starts from
      // createDefaultConfigProperties.
      final String solutionKeyAlias = configProperties.getProperty(PROP_SOLUTION_KS_ALIAS, DEFAULT_SOLUTION_NAME);

      // The development retriever ignores the name and always opens the file at
      // solutionUser.keyStorePath.
      final KeyStoreInfo solutionKeyStore = retriever.loadKeyStore(solutionKeyStoreName);
      traceKeyStoreInfo("solution key store", solutionKeyStore.keyStore);

      // The password paired with the store unlocks the entry: the configured password in
      // development, an empty array in production.
      final KeyStore.PrivateKeyEntry solutionKeyEntry =
         extractSolutionKeyEntry(solutionKeyStore.keyStore,
                                 solutionKeyAlias,
                                 solutionKeyStore.keyPassword);
      final PrivateKey solutionKey = solutionKeyEntry.getPrivateKey();
      // The cast holds because extractSolutionKeyEntry already rejected any entry whose
      // certificate is not X.509.
      final X509Certificate solutionCertificate = (X509Certificate) solutionKeyEntry.getCertificate();

      // In development this loads the same keystore file as the solution store, so trust anchors
      // come from that file's entries.
      final KeyStoreInfo trustStore = retriever.loadKeyStore("TRUSTED_ROOTS");
      traceKeyStoreInfo("trust store", trustStore.keyStore);

      // Extract the certStore
      final boolean isTrustedRootCrlEnabled = PropertyUtil.getBooleanProperty(configProperties, PROP_TRUSTED_ROOT_CRLS_ENABLED).orElse(false);
      // The CRL store is requested only when the property is explicitly true; in development the
      // retriever returns null even then. A null here becomes an empty Optional in Config.
      final CertStore crlCertStore = isTrustedRootCrlEnabled ? retriever.loadCrlCertStore("TRUSTED_ROOT_CRLS") : null;

      if (!isTrustedRootCrlEnabled) {
         _logger.warn("VECS TRUSTED_ROOT_CRLS is disabled through config settings.");
      }

      // Absent means null, which is rejected below. The value is split on commas only and elements
      // are not trimmed: "TLSv1.2,TLSv1.3" yields two entries, while "," yields an empty array and
      // triggers the exception.
      final String optionalEnabledProtocols = configProperties.getProperty(PROP_ENABLED_PROTOCOLS, null);
      String[] enabledProtocols = null;
      if (optionalEnabledProtocols != null) {
          enabledProtocols = optionalEnabledProtocols.split(",");
      }

      if (enabledProtocols == null || enabledProtocols.length == 0) {
          throw new ConfigurationException("There are no enabled protocols in the config settings, property '" + PROP_ENABLED_PROTOCOLS + "'");
      }

      // Same parsing and rejection rules as the protocols: comma split, no trimming, absent or
      // all-separator values fail.
      final String optionalEnabledCipherSuites = configProperties.getProperty(PROP_ENABLED_CIPHER_SUITES, null);
      String[] enabledCipherSuites = null;
      if (optionalEnabledCipherSuites != null) {
          enabledCipherSuites = optionalEnabledCipherSuites.split(",");
      }

      if (enabledCipherSuites == null || enabledCipherSuites.length == 0) {
          throw new ConfigurationException("There are no enabled cipher suites in the config settings, property '" + PROP_ENABLED_CIPHER_SUITES + "'");
      }

      final SSLContextExSupplierImpl defaultSslContextExSupplier;
      try {
         // Certificate validation defaults to true when the property is absent. The supplier gets
         // the trust store and a lambda returning the CRL store, which may be null. Any failure
         // while building it is wrapped in ConfigurationException.
         final boolean enableCertValidation = PropertyUtil.getBooleanProperty(configProperties, PROP_ENABLE_CERT_VALIDATION).orElse(true);
         defaultSslContextExSupplier = new SSLContextExSupplierImpl(enableCertValidation, trustStore.keyStore,
            () -> crlCertStore);
      } catch (final Exception e) {
         throw new ConfigurationException("Failed to build a default SSL context", e);
      }

      // The property is read as an int with the 160 default. A configured value below 160 aborts
      // the load instead of being raised to the minimum.
      final int numberOfRandomBitsInSessionIds = PropertyUtil.getIntProperty(configProperties, PROP_NUMBER_OF_RANDOM_BITS_IN_SESSION_IDS, MINUMUM_NUMBER_OF_RANDOM_BITS_IN_SESSION_IDS);

      if (numberOfRandomBitsInSessionIds < MINUMUM_NUMBER_OF_RANDOM_BITS_IN_SESSION_IDS) {
         throw new ConfigurationException("Invalid numberOfBitsInSessionIds: " + numberOfRandomBitsInSessionIds + ". Should be at least " + MINUMUM_NUMBER_OF_RANDOM_BITS_IN_SESSION_IDS);
      }

      // Construct the immutable configuration object and return it
      return new Config(mode,
                        lsLocation,
                        serviceNodeId,
                        solutionKey,
                        solutionCertificate,
                        trustStore.keyStore,
                        crlCertStore,
                        enabledProtocols,
                        enabledCipherSuites,
                        defaultSslContextExSupplier,
                        numberOfRandomBitsInSessionIds,
                        useSidecar,
                        baseConfigDir,
                        dsConfigFilePath,
                        configProperties);
   }

   /**
    * A non-blank VMWARE_CFG_DIR wins; otherwise the platform default is used with a warning.
    * Files.exists accepts any existing path here; the regular-file check happens on the properties
    * file afterwards.
    */
   @Nonnull
   private static Path findBaseConfigDir() {
      final String cfgRootEnvVal = System.getenv(ENV_PRODUCTION_CFG_ROOT);
      final Path baseConfigDir;
      if (StringUtils.isNotBlank(cfgRootEnvVal)) {
         baseConfigDir = Paths.get(cfgRootEnvVal);
      } else {
         _logger.warn("Required environment variable {} is undefined or empty.", ENV_PRODUCTION_CFG_ROOT);
         _logger.debug(MESSAGE_DEV_MODE);
         baseConfigDir = Paths.get(DEV_MODE_CFG_ROOT);
      }
      if (!Files.exists(baseConfigDir)) {
         throw new ConfigurationException("Can't find the configuration directory: "
                                          + baseConfigDir.toAbsolutePath());
      }
      return baseConfigDir;
   }

   /**
    * Resolves the fixed relative path under the base directory. A missing file and a directory at
    * that path are both rejected by the isRegularFile check.
    */
   @Nonnull
   private static Path findDsConfigFilePath(@Nonnull final Path baseCfgDir) {
      // The configuration file name is part of the service deployment structure.
      @SuppressWarnings("null")
      final Path configFilePath = baseCfgDir.resolve(DS_CONFIG_REL_PATH);
      if (configFilePath == null) {
         throw new ConfigurationException("Can't find the configuration "
                                          + "file due to inability to determine "
                                          + "the file path");
      }
      if (!Files.isRegularFile(configFilePath)) {
         throw new ConfigurationException("The configuration file must be "
                                          + "a regular file: "
                                          + configFilePath.toAbsolutePath().toString());
      }
      return configFilePath;
   }

   /**
    * Starts from the defaults so that keys absent from the file keep their default values, while
    * keys in the file replace them. The reader is closed quietly in finally even when load fails,
    * and I/O errors are wrapped in ConfigurationException naming the absolute path.
    */
   @Nonnull
   private static Properties loadDsConfigProperties(@Nonnull final Path dsCfgFilePath) {
      final Properties configProperties = createDefaultConfigProperties();
      try {
         final BufferedReader reader = Files.newBufferedReader(dsCfgFilePath);
         try {
            configProperties.load(reader);
         } finally {
            CloseableUtil.closeQuietly(reader);
         }
         return configProperties;
      } catch (final IOException ex) {
         throw new ConfigurationException("Unexpected I/O error while "
                                          + "reading configuration file "
                                          + dsCfgFilePath.toAbsolutePath(), ex);
      }
   }

   /**
    * Holds only the solution key alias default; every other key is taken from the file or
    * defaulted where it is read.
    */
   private static Properties createDefaultConfigProperties() {
      final Properties defaultCfg = new Properties();
      defaultCfg.put(PROP_SOLUTION_KS_ALIAS, DEFAULT_SOLUTION_NAME);
      return defaultCfg;
   }

   /**
    * Lists the aliases only when debug logging is on, so in normal runs the key store is not
    * enumerated. A KeyStoreException while listing is logged as a warning and does not stop
    * loading.
    */
   private void traceKeyStoreInfo(final String storeType,
                                  final KeyStore keyStore) {
      if (_logger.isDebugEnabled()) {
         try {
            final List<String> aliases = Collections.list(keyStore.aliases());
            _logger.debug("Loaded {} with {} entries: ", storeType, aliases.size(), aliases.toString());
         } catch (final KeyStoreException ex) {
            // Not a fatal error - just report it and proceed.
            _logger.warn("Error listing {}", storeType, ex);
         }
      }
   }

   /**
    * Obtains the KeyStore by type, builds its load parameter reflectively from the store name,
    * then loads it. KeyStoreException, including a missing provider, passes through, and a missing
    * parameter class becomes KeyStoreException. Any other failure, such as a reflective
    * construction error or a load error, becomes the unchecked ConfigurationException.
    */
   @Nonnull
   private static KeyStore loadSystemWideKeyStore(@Nonnull final String storeName) throws KeyStoreException {
      try {

         // Since we're not depending directly on the VECS components,
         // use reflection to create the parameter class
         // (it must be added to the ext classpath).
         final KeyStore ks = KeyStore.getInstance(VECS_KEYSTORE_TYPE);
         @SuppressWarnings("null")
         final KeyStore.LoadStoreParameter param = (KeyStore.LoadStoreParameter)
            Class.forName(VECS_LOAD_PARAMETER_CLASSNAME)
                 .getConstructor(new Class<?>[] { String.class })
                 .newInstance(storeName);
         ks.load(param);
         return ks;
      } catch (final KeyStoreException ex) {
         throw ex; // rethrow it
      } catch (final ClassNotFoundException ex) {
         throw new KeyStoreException("VECS LoadStoreParameter type "
                                     + "'com.vmware.provider.VecsLoadStoreParameter' "
                                     + "not available on java.ext classpath.",
                                     ex);
      } catch (final Exception ex) {
         throw new ConfigurationException("Failed to load system-wide VECS key store " + storeName, ex);
      }
   }

   /**
    * Builds the reflective CertStore parameters from the store name and asks for a "VCS"
    * CertStore. Every failure path, including a missing class, is converted to KeyStoreException,
    * which the production retriever wraps in ConfigurationException.
    */
   @Nullable
   private static CertStore loadSystemWideCrlCertStore(@Nonnull final String storeName)
      throws KeyStoreException {
      try {
         // Construct the CertStore; the VECS parameter class is loaded
         // through reflection since it is not a direct dependency.
         final CertStoreParameters param = (CertStoreParameters)
            Class.forName(VECS_CERT_STORE_PARAMS_CLASS_NAME)
               .getConstructor(new Class<?>[] { String.class })
               .newInstance(storeName);
         return CertStore.getInstance("VCS", param);
      } catch (final ClassNotFoundException ex) {
         throw new KeyStoreException("VECS is unavailable: can't find class "
                                     + VECS_CERT_STORE_PARAMS_CLASS_NAME
                                     + ". Will not use certificate revocation lists "
                                     + "when checking the validity of certificates");
      } catch (final Exception ex) {
         throw new KeyStoreException("Failed to load the VECS CRL store '"
                                      + storeName + "'", ex);
      }
   }

   /**
    * Opens the file with the JDK default keystore type, as given by KeyStore.getDefaultType. The
    * stream is closed in finally whether or not loading succeeds. Any failure, from a missing file
    * to a wrong password, is logged and rethrown as ConfigurationException naming the absolute
    * path.
    */
   private static KeyStore loadFileBasedKeyStore(@Nonnull final Path keyStoreFilePath,
                                                 @Nullable final char[] keyStorePassword) {
      InputStream fis = null;
      try {
         fis = Files.newInputStream(keyStoreFilePath, StandardOpenOption.READ);

         final KeyStore ds = KeyStore.getInstance(KeyStore.getDefaultType());

         ds.load(fis, keyStorePassword);
         return ds;
      } catch (final Exception ex) {
         final String message = "Failed to load the keystore file "
                                + keyStoreFilePath.toAbsolutePath().toString();
         _logger.error(message, ex);
         throw new ConfigurationException(message, ex);
      } finally {
         CloseableUtil.closeQuietly(fis);
      }
   }

   /**
    * Reads the alias as a password-protected entry. A wrong password or unrecoverable key arrives
    * as GeneralSecurityException, and an entry of another kind (for example a trusted-certificate
    * entry) fails the cast. Both are reported as ConfigurationException naming the alias.
    */
   private static KeyStore.PrivateKeyEntry extractSolutionKeyEntry(@Nonnull final KeyStore keyStore,
                                                                   @Nonnull final String keyAlias,
                                                                   @Nullable final char[] keyPassword) {
      try {
         final KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(keyAlias,
                                    new KeyStore.PasswordProtection(keyPassword));
         if (!(entry.getCertificate() instanceof X509Certificate)) {
            throw new ConfigurationException("Invalid certificate type for entry '"
                                             + keyAlias
                                             + "' (expected: X.509, got: "
                                             + entry.getCertificate().getClass().getSimpleName() + ")");
         }
         return entry;
      } catch (final GeneralSecurityException ex) {
         throw new ConfigurationException("Error loading entry '" + keyAlias + "' from DS key store", ex);
      } catch (final ClassCastException ex) {
         throw new ConfigurationException("Invalid entry type for '"
                                           + keyAlias + "' (expected: PrivateKeyEntry)", ex);
      }
   }

   /**
    * Mode-specific source of the values that differ between development and production.
    * initializeConfiguration calls findLookupService, then findServiceNodeId, then loadKeyStore
    * twice, and loadCrlCertStore only when CRLs are enabled.
    */
   private interface ConfigurationRetriever {
      @Nonnull URI findLookupService() throws ConfigurationException;

      @Nonnull String findServiceNodeId() throws ConfigurationException;

      @Nonnull KeyStoreInfo loadKeyStore(@Nonnull final String keystoreName) throws ConfigurationException;

      @Nullable CertStore loadCrlCertStore(@Nonnull final String certStoreName) throws ConfigurationException;
   }

   /**
    * Reads every value from the already-loaded ds.properties; the path is kept only for error
    * messages.
    */
   private static class DevConfigurationRetriever implements ConfigurationRetriever {
      // In dev mode the configuration values are read from the DS configuration file.
      @Nonnull
      private final Properties _configProperties;

      @Nonnull
      private final Path _dsConfigFilePath;

      /**
       * The asserts run only with -ea; without it, null arguments are stored as given.
       */
      DevConfigurationRetriever(@Nonnull final Properties configProperties,
                                @Nonnull final Path dsConfigFilePath) {
         assert configProperties != null;
         assert dsConfigFilePath != null;
         _configProperties = configProperties;
         _dsConfigFilePath = dsConfigFilePath;
      }

      @Override
      @Nonnull
      public URI findLookupService() throws ConfigurationException {
         // The value must be non-blank and parse as a URI. Any syntactically valid URI, relative
         // ones included, is accepted here.
         final String lsLocationStr = _configProperties.getProperty(PROP_LOOKUP_SERVICE);
         if (StringUtils.isBlank(lsLocationStr)) {
            throw newExceptionAboutMissingPropertyValue(PROP_LOOKUP_SERVICE);
         }
         @SuppressWarnings("null")
         final URI lsLocation;
         try {
            lsLocation = new URI(lsLocationStr);
         } catch (final URISyntaxException ex) {
            throw new ConfigurationException("The Lookup Service location "
                                             + "'" + ex.getInput() + "' in the "
                                             + "configuration file is not a "
                                             + "valid URI", ex);
         }
         return lsLocation;
      }

      @Override
      @Nonnull
      public String findServiceNodeId() throws ConfigurationException {
         // Only rejects a missing or blank value; the string is returned exactly as stored,
         // without trimming.
         final String serviceNodeId = _configProperties.getProperty(PROP_SERVICE_NODEID);
         if (StringUtils.isBlank(serviceNodeId)) {
            throw newExceptionAboutMissingPropertyValue(PROP_SERVICE_NODEID);
         }
         return serviceNodeId;
      }

      @Override
      @Nonnull
      public KeyStoreInfo loadKeyStore(@Nonnull final String keystoreName) throws ConfigurationException {
         // Prepare the key store password.
         final String keyStorePassword = _configProperties.getProperty(PROP_SOLUTION_KS_PASS);
         // The same password opens the keystore file and unlocks the solution entry, because it is
         // returned inside KeyStoreInfo.
         if (StringUtils.isBlank(keyStorePassword)) {
            throw newExceptionAboutMissingPropertyValue(PROP_SOLUTION_KS_PASS);
         }
         final char[] keyPassword = keyStorePassword.toCharArray();

         // Paths.get resolves a relative value against the process working directory when the file
         // is opened, not against the configuration directory.
         final String dsKeyStoreFileName = _configProperties.getProperty(PROP_SOLUTION_KS_PATH);
         if (StringUtils.isBlank(dsKeyStoreFileName)) {
            throw newExceptionAboutMissingPropertyValue(PROP_SOLUTION_KS_PATH);
         }
         final KeyStore dsKeyStore = loadFileBasedKeyStore(Paths.get(dsKeyStoreFileName),
                                                           keyPassword);

         return new KeyStoreInfo(dsKeyStore, keyPassword);
      }

      /**
       * Builds the exception rather than throwing it, so callers can write throw at the call site;
       * the message names the property and the absolute file path.
       */
      private ConfigurationException newExceptionAboutMissingPropertyValue(final String propName) {
         final Path p = _dsConfigFilePath;
         return new ConfigurationException("No '"
                                           + propName
                                           + "' property value found in the "
                                           + "configuration file "
                                           + (p != null ? p.toAbsolutePath() : ""));
      }

      /**
       * Always null, so in development and fling modes getCrlCertStore is empty even when the CRL
       * property is true.
       */
      @Override
      public @Nullable CertStore loadCrlCertStore(String certStoreName) throws ConfigurationException {
          return null;
      }
   }

   /**
    * Backed by a client to the local host for identity and lookup data, and by the system-wide key
    * and CRL stores for security material.
    */
   private static class ProdConfigurationRetriever implements ConfigurationRetriever {

      private final boolean _useSidecarForOutgoingConnections;

      private final VmAfClient _vmAfClient;

      /**
       * Class-loading and initialisation failures of the client become ConfigurationException.
       * PNID is fetched only to log it, so construction fails when the client cannot answer before
       * any other lookup is tried.
       */
      ProdConfigurationRetriever(final boolean useSidecarForOutgoingConnections) {
         try {
            _vmAfClient = new VmAfClient("localhost");
         } catch (final ExceptionInInitializerError |
                        NoClassDefFoundError |
                        IllegalStateException ex) {
            throw new ConfigurationException("AFD client failed to initialize", ex);
         }

         try {
            final String pnid = _vmAfClient.getPNID();
            _logger.info("PNID={}", pnid);
         } catch (final Exception ex) {
            throw new ConfigurationException("Can't find out the machine PNID");
         }

         _useSidecarForOutgoingConnections = useSidecarForOutgoingConnections;
      }

      @Override
      @Nonnull
      public URI findLookupService() throws ConfigurationException {
         final String lsLocationStr;
         try {
            lsLocationStr = _vmAfClient.getLSLocation();

             // With the sidecar enabled the returned location is rewritten to the local sidecar
             // URI. URI.create reports bad syntax as IllegalArgumentException, which lands in the
             // generic catch below.
             if (_useSidecarForOutgoingConnections) {
               final URI uri = SecurityUtil.toSidecarLocalUri(URI.create(lsLocationStr));

               _logger.debug("Modified the LS URI {} to sidecar proxy URI {}", lsLocationStr, uri);

               return uri;
            }
            return new URI(lsLocationStr);
         } catch (final URISyntaxException ex) {
            throw new ConfigurationException("The Lookup Service location "
                                             + "'" + ex.getInput() + "' returned "
                                             + "by AFD is not a valid URI", ex);
         } catch (final Exception ex) {
            throw new ConfigurationException("Failed to determine the Lookup " +
                                             "Service location", ex);
         }
      }

      @Override
      @Nonnull
      public String findServiceNodeId() throws ConfigurationException {
         // A blank LDU throws inside the try, is caught by the generic catch and is wrapped again,
         // so callers see the outer message with the blank-ID exception as its cause.
         try {
            final String ldu = _vmAfClient.getLDU();
            if (StringUtils.isBlank(ldu)) {
               throw new ConfigurationException("AFD returned a blank node ID");
            }
            return ldu;
         } catch (final Exception ex) {
            throw new ConfigurationException("Failed to determine the local node ID", ex);
         }
      }

      @Override
      @Nonnull
      public KeyStoreInfo loadKeyStore(@Nonnull final String keystoreName) throws ConfigurationException {
         try {
            // Retrieve the solution security context using the VECS API
            final KeyStore ks = loadSystemWideKeyStore(keystoreName);
            // Entries of the system-wide store are read with an empty password, which
            // extractSolutionKeyEntry passes to PasswordProtection.
            final char[] keyPassword = new char[0];
            return new KeyStoreInfo(ks, keyPassword);
         } catch (final KeyStoreException ex) {
            throw new ConfigurationException("Failed to load the system-wide VECS keystore", ex);
         }
      }

      /**
       * Only called when CRLs are enabled; any KeyStoreException from the reflective setup or
       * lookup is rethrown as ConfigurationException.
       */
      @Override
      public @Nonnull CertStore loadCrlCertStore(@Nonnull final String certStoreName) throws ConfigurationException {
          try {
              // Retrieve the CertStore using the VECS API
              return loadSystemWideCrlCertStore(certStoreName);
          } catch (final KeyStoreException ex) {
              throw new ConfigurationException("Failed to load the system-wide CRL certStore", ex);
          }
      }

   }

   /**
    * Immutable snapshot built only by initializeConfiguration after all checks pass. Fields are
    * final, but the arrays, KeyStore and Properties are stored by reference, not copied.
    */
   private static final class Config {

      final Mode mode;
      final URI lsLocation;
      final String serviceNodeId;

      final PrivateKey solutionKey;
      final X509Certificate solutionCertificate;

      final KeyStore trustStore;
      final Optional<CertStore> crlCertStore;

      final String[] enabledProtocols;
      final String[] enabledCipherSuites;

      final SSLContextExSupplier defaultSslContextExSupplier;
      final int numberOfRandomBitsInSessionIds;

      final boolean useSidecarForOutgoingConnections;

      final Path baseConfigDir;
      final Path dsConfigFilePath;
      final Properties configProperties;

      public Config(@Nonnull final Mode mode,
                    @Nonnull final URI lsLocation,
                    @Nonnull final String serviceNodeId,
                    @Nonnull final PrivateKey solutionKey,
                    @Nonnull final X509Certificate solutionCertificate,
                    @Nonnull final KeyStore trustStore,
                    @Nullable final CertStore crlCertStore,
                    @Nonnull final String[] enabledProtocols,
                    @Nonnull final String[] enabledCipherSuites,
                    @Nonnull final SSLContextExSupplier defaultSslContextExSupplier,
                    @Nonnegative final int numberOfRandomBitsInSessionIds,
                    final boolean useSidecarForOutgoingConnections,
                    @Nonnull final Path baseConfigDir,
                    @Nonnull final Path dsConfigFilePath,
                    @Nonnull final Properties configProperties) {
         this.mode = mode;
         this.lsLocation = lsLocation;
         this.serviceNodeId = serviceNodeId;
         this.solutionKey = solutionKey;
         this.solutionCertificate = solutionCertificate;
         this.trustStore = trustStore;
         // Converts a null CRL store, from a disabled property or from development mode, into
         // Optional.empty.
         this.crlCertStore = Optional.ofNullable(crlCertStore);
         this.enabledProtocols = enabledProtocols;
         this.enabledCipherSuites = enabledCipherSuites;
         this.defaultSslContextExSupplier = defaultSslContextExSupplier;
         this.numberOfRandomBitsInSessionIds = numberOfRandomBitsInSessionIds;
         this.useSidecarForOutgoingConnections = useSidecarForOutgoingConnections;
         this.baseConfigDir = baseConfigDir;
         this.dsConfigFilePath = dsConfigFilePath;
         this.configProperties = configProperties;
      }

      /**
       * Get the configuration properties.
       * @return the configuration properties
       */
      @Nonnull
      Properties getProperties() {
         return configProperties;
      }

      @Nullable
      String getProperty(@Nonnull final String key, @Nullable final String defaultValue) {
         // Only a found value is trimmed; for example " 5 " becomes "5". The default is returned
         // unchanged.
         final String v = configProperties.getProperty(key);
         return v == null ? defaultValue : v.trim();
      }

      @Nonnull
      String getProperty(final String key) {
         final String v = getProperty(key, null);
         if (v == null) {
            // The first message is used whenever a file path was recorded; the second covers a
            // snapshot without one.
            final String message = dsConfigFilePath != null
                                   ? String.format("Configuration property '%s' not found in configuration file '%s'", key, dsConfigFilePath.toAbsolutePath())
                                   : String.format("No default value is available for configuration property '%s' and no configuration file is present.", key);
            throw new ConfigurationException(message);
         }
         return v;
      }
   }

   /**
    * Pairs a loaded store with the password that unlocks its entries: the configured password in
    * development, an empty array in production.
    */
   private static final class KeyStoreInfo {

      final KeyStore keyStore;

      final char[] keyPassword;

      public KeyStoreInfo(final KeyStore keyStore,
                          final char[] keyPassword) {
         this.keyStore = keyStore;
         this.keyPassword = keyPassword;
      }
   }
}
