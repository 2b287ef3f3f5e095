package com.vmware.vise.data.adapters.config;

import com.vmware.af.VmAfClient;
import com.vmware.cis.data.config.ConfigurationInitializationException;
import com.vmware.cis.data.config.ServiceConfiguration;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link ServiceConfiguration} implementation which loads configuration
 * information from the on-disk state (config files and keystores) set up by the
 * vCenter Server installed.  It is assumed that the Data Service is running as
 * part of a vCenter Server installation.
 */
public final class ServiceConfigurationImpl implements ServiceConfiguration {

   /**
    * Lives in a JAR provided with vCenter Server.  This JAR must be present on
    * the java.ext classpath when running the Data Service; at runtime, the
    * JVM will attempt to load this type and use it to retrieve the
    * on-box certificate keystore.
    */
   private static final String VECS_LOAD_PARAMETER_CLASSNAME =
         "com.vmware.provider.VecsLoadStoreParameter";

   /**
    * The environment variable storing the APP_HOME directory for this vSphere
    * Web Client installation.  The Data Service adapters store configuration
    * properties in a subdirectory of this directory; if this variable is not
    * defined, the Data Service runs in dev mode and the adapters fall back
    * to the <code>DEVMODE_CFG_ROOT</code> directory.
    */
   private static final String ENV_PRODUCTION_CFG_ROOT = "VMWARE_CFG_DIR";

   /**
    * Subdirectory of the production config folder. Contains the Data
    * Service configuration file.
    */
   private static final String PRODUCTION_CFG_SUBDIR = "vsphere-ui";

   /**
    * Determines the default config directory on this platform when <code>
    * System.getenv(ENV_PRODUCTION_CFG_ROOT)</code> returns <code>null</code>.
    */
   private static final String DEVMODE_CFG_SUBDIR = SystemUtils.IS_OS_WINDOWS
         ? "VMware/vSphere Web Client"
         : "vsphere-client";

   /**
    * On Windows this is read from PROGRAMDATA and may be null; findConfigFile checks for an empty
    * root before using it.
    */
   private static final String DEVMODE_CFG_ROOT = SystemUtils.IS_OS_WINDOWS
         ? System.getenv("PROGRAMDATA")
         : "/etc/vmware";

   /**
    * The relative path to the Data Service configuration file, relative to
    * the <i>cfg</i> directory.
    */
   private static final String CONFIG_FILE_REL_PATH = "config/ds.properties";

   private static final String MESSAGE_DEV_MODE =
         "This error is expected only if service is running in dev mode " +
         "(otherwise indicates corrupt installation.)";

   // Config properties

   private static final String DS_VAPI_QUERY_TIMEOUT_SECONDS = "ds.vapi.queryTimeout.seconds";

   private static final String PROP_LOOKUP_SERVICE = "lookupService";

   private static final String PROP_SERVICE_NODEID = "service.homeLdu";

   private static final String PROP_SOLUTION_NAME = "solutionUser.name";

   private static final String PROP_SOLUTION_KS_NAME = "solutionUser.keyStoreName";

   private static final String PROP_SOLUTION_KS_PATH = "solutionUser.keyStorePath";

   private static final String PROP_SOLUTION_KS_PASS = "solutionUser.keyStorePassword";

   public static final String PROP_USE_ENVOY_FOR_OUTGOING_CONNECTIONS = "sidecar.useForOutgoingConnections";

   private static final String DEFAULT_SOLUTION_NAME = "vsphere-webclient";

   private static final String DEFAULT_DS_VAPI_QUERY_TIMEOUT_SECONDS = "30";

   private static final Logger logger =LoggerFactory.getLogger(ServiceConfigurationImpl.class);

   // Cached configuration properties

   private URI _lsLocation = null;
   /**
    * All cached fields are set by initializeConfiguration; _lsLocation doubles as the
    * "initialized" marker.
    */
   private String _serviceNodeId = null;
   private PrivateKey _solutionKey = null;
   private X509Certificate _solutionCertificate = null;
   private KeyStore _trustStore = null;
   private boolean _useEnvoyAsSidecar;
   private int _dsVapiQueryTimeoutSeconds;

   // Interface methods

   @Override
   public URI getLookupServiceLocation() {
      // Every getter runs initialization first, so the first call of any getter may throw
      // ConfigurationInitializationException.
      initializeOnce();
      return _lsLocation;
   }

   @Override
   public String getServiceNodeId() {
      initializeOnce();
      return _serviceNodeId;
   }

   @Override
   public PrivateKey getSolutionKey() {
      initializeOnce();
      return _solutionKey;
   }

   @Override
   public X509Certificate getSolutionCertificate() {
      initializeOnce();
      return _solutionCertificate;
   }

   @Override
   public KeyStore getTrustStore() {
      initializeOnce();
      return _trustStore;
   }

   /**
    * Get the flag whether the envoy is used for outgoing VAPI calls
    *
    * @return true if the envoy is used for outgoing VAPI calls
    */
   @Override
   public boolean shouldUseEnvoyAsSidecar() {
      initializeOnce();
      return _useEnvoyAsSidecar;
   }

   /**
    * Get the VAPI query timeout.
    *
    * @return the timeout in seconds
    */
   @Override
   public int getDsVapiQueryTimeoutSeconds() {
      initializeOnce();
      return _dsVapiQueryTimeoutSeconds;
   }

   // Private methods

   /**
    * Synchronized method to wrap the initialization code, ensuring that
    * it only runs at most once.
    */
   private synchronized void initializeOnce() {
      // _lsLocation is the only completion flag. It is set only after every other step succeeds,
      // so a failed initialization is retried on the next call.
      if (_lsLocation == null) {
         initializeConfiguration();
      }
   }

   /**
    * Initializes this configuration instance.  Loads configuration properties
    * from a Java properties file.
    * <p/>
    * The AFD client classes are used to determine the
    * Lookup Service URL.  When running in dev mode, the location is loaded
    * from a properties file.
    */
   private void initializeConfiguration() {
      // Load required properties.

      final ConfigProperties config = new ConfigProperties();
      // The lookup service is resolved first; it is stored last, which is what marks the instance
      // as initialized in initializeOnce.
      URI lsLocation = findLookupService(config);

      // This property is required and throws if it is missing, before any keystore is loaded.
      String serviceNodeId = config.getProperty(PROP_SERVICE_NODEID);

      // Determine paths for key stores used to initialize the SSO client...

      String solutionKeyStoreName = config.getProperty(
            PROP_SOLUTION_KS_NAME, DEFAULT_SOLUTION_NAME);
      // The key alias falls back to the default solution name, which getDefaultConfigProperties
      // also seeds, so it is never missing.
      String solKeyAlias = config.getProperty(
            PROP_SOLUTION_NAME, DEFAULT_SOLUTION_NAME);

      // Load required key stores and extract/validate the private key for the
      // SSO solution user...

      KeyStoreInfo solKeyStoreInfo = loadKeyStore(
            config, solutionKeyStoreName, PROP_SOLUTION_KS_PATH, PROP_SOLUTION_KS_PASS);
      traceKeyStoreInfo("solution key store", solKeyStoreInfo.keyStore);

      // The password is empty for the system-wide store and the configured password for the
      // file-based fallback.
      KeyStore.PrivateKeyEntry solutionKeyEntry = loadSolutionKey(
            solKeyStoreInfo.keyStore, solKeyAlias, solKeyStoreInfo.keyPassword);

      _solutionKey = solutionKeyEntry.getPrivateKey();
      _solutionCertificate = (X509Certificate) solutionKeyEntry.getCertificate();

      // Load trust store that contains SSO server's trusted roots.  In production,
      // use a constant instead of a property value:

      KeyStoreInfo trustStoreInfo = loadKeyStore(config, "TRUSTED_ROOTS", PROP_SOLUTION_KS_PATH,
            PROP_SOLUTION_KS_PASS);
      _trustStore = trustStoreInfo.keyStore;
      traceKeyStoreInfo("trust store", _trustStore);

      // Activate state

      _serviceNodeId = serviceNodeId;
      // The sidecar setting defaults to true when the property is absent; any value other than
      // "true", ignoring case, yields false.
      _useEnvoyAsSidecar = Boolean.parseBoolean(config
            .getProperty(PROP_USE_ENVOY_FOR_OUTGOING_CONNECTIONS, Boolean.TRUE.toString()));

      // A non-numeric value throws NumberFormatException here; the default is 30 seconds.
      _dsVapiQueryTimeoutSeconds = Integer.parseInt(config
            .getProperty(DS_VAPI_QUERY_TIMEOUT_SECONDS, DEFAULT_DS_VAPI_QUERY_TIMEOUT_SECONDS));
      _lsLocation = lsLocation;
   }

   /**
    * Issues a DEBUG log entry for the specified key store.
    */
   private void traceKeyStoreInfo(String storeType, KeyStore keyStore) {
      // Alias listing is skipped unless debug logging is on.
      if (logger.isDebugEnabled()) {
         try {
            List<String> entries = Collections.list(keyStore.aliases());
            StringBuilder info = new StringBuilder("Loaded ").append(storeType)
                  .append(" with ").append(entries.size())
                  .append(" entries: ").append(StringUtils.join(entries, ", "));
            logger.debug(info.toString());
         }
         catch (KeyStoreException e) {
            logger.warn("Error listing {}", storeType, e);
         }
      }
   }

   private static KeyStoreInfo loadKeyStore(ConfigProperties config,
         String systemKeystoreName,
         String fallbackLocationProp,
         String fallbackPasswordProperty) {
      KeyStore keyStore;
      char[] keyStorePassword;
      try {
         // The system-wide store is opened with an empty password.
         keyStore = loadSystemWideKeyStore(systemKeystoreName);
         keyStorePassword = new char[0];
      }
      catch (KeyStoreException e) {
         // This code could be running in an environment where the system-wide
         // keystore JAR is not available.  In this case, fallback to
         // a configured keystore:

         // This could indicate a developer running in dev mode or an incomplete
         // installation.  Just log a warning and try the fallback:
         logger.warn("Failed to load system wide VECS keystore due to {}: {}.",
               e.getClass().getName(), e.getMessage());
         logger.debug(MESSAGE_DEV_MODE, e);

         // Note:  this property is really intended to be used at runtime when
         // fallback is not traversed.  It could value be invalid when there is
         // an incomplete Web Client installation, meaning that an administrator
         // upgraded the Web Client without redeploying the Data Service.  If this
         // causes problems for customers at runtime, it may be best to disable
         // the fallback.
         keyStorePassword = config.getProperty(
               fallbackPasswordProperty).toCharArray();
         File keyStoreFile = new File(
               config.getProperty(fallbackLocationProp));

         keyStore = loadFileBasedKeyStore(keyStoreFile, keyStorePassword);
      }
      return new KeyStoreInfo(keyStore, keyStorePassword);
   }

   private static KeyStore loadSystemWideKeyStore(String storeName)
         throws KeyStoreException {
      try {
         // This type comes from a JAR provided by the vCenter installation,
         // so it is not referenced directly.  The JVM must be running
         // in an environment where this type is resolvable at runtime.
         KeyStore keyStore = KeyStore.getInstance("VKS");
         // The parameter class is loaded by name at runtime, so this code compiles and starts
         // without the vCenter JAR present.
         KeyStore.LoadStoreParameter loadParam = (KeyStore.LoadStoreParameter)
               Class.forName(VECS_LOAD_PARAMETER_CLASSNAME)
                     .getConstructor(String.class)
                     .newInstance(storeName);
         keyStore.load(loadParam);
         return keyStore;
      }
      catch (KeyStoreException e) {
         // Propagate KeyStoreException for system keyStore retrieval failure
         throw e;
      }
      catch (ClassNotFoundException e) {
         // A missing parameter class becomes a KeyStoreException, which makes loadKeyStore take
         // the file-based fallback.
         throw new KeyStoreException(String.format(
               "VECS LoadStoreParameter type %s not available on java.ext classpath.",
               VECS_LOAD_PARAMETER_CLASSNAME), e);
      }
      catch (Exception e) {
         // Other failures, such as reflection or load errors, are thrown as
         // ConfigurationInitializationException and skip the fallback.
         throw new ConfigurationInitializationException(
               String.format("Failed to load system-wide VECS key store %s: %s",
                     storeName, e.getMessage()), e);
      }
   }

   private static KeyStore loadFileBasedKeyStore(File keyStoreFile, char[] keyStorePassword) {
      InputStream keyStoreSrc = null;
      KeyStore keyStore;
      try {
         keyStoreSrc = new FileInputStream(keyStoreFile);
         keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
         keyStore.load(keyStoreSrc, keyStorePassword);
      }
      catch (Exception e) {
         String msg = String.format("Failed to load the keystore file %s : %s ",
               keyStoreFile.getAbsolutePath(), e.getMessage());
         logger.error(msg, e);
         throw new ConfigurationInitializationException(msg, e);
      }
      finally {
         // The stream is closed even when loading fails; keyStoreSrc may be null if the file could
         // not be opened.
         closeQuietly(keyStoreSrc);
      }
      return keyStore;
   }

   private static KeyStore.PrivateKeyEntry loadSolutionKey(KeyStore keyStore,
         String keyAlias,
         char[] keyPassword) {
      try {
         // A null entry for a missing alias would throw NullPointerException at the type check
         // below, which neither catch block handles.
         KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(
               keyAlias, new KeyStore.PasswordProtection(keyPassword));
         // cast certificate to X509Certificate for validation:
         if (!(entry.getCertificate() instanceof X509Certificate)) {
            throw new ConfigurationInitializationException(
                  String.format("Invalid certificate type for entry `%s' (expected: X.509, got: %s)",
                        keyAlias, entry.getCertificate().getClass().getSimpleName()));
         }
         return entry;
      }
      catch (GeneralSecurityException e) {
         String msg = String.format("Error loading entry `%s' from DS key store: %s",
               keyAlias, e.getMessage());
         throw new ConfigurationInitializationException(msg, e);
      }
      catch (ClassCastException e) {
         throw new ConfigurationInitializationException(
               String.format("Invalid entry type for `%s' (expected: PrivateKeyEntry)", keyAlias));
      }
   }

   /**
    * Retrieve the Lookup Service URL, either from a properties file (for
    * dev mode) or from AFD client classes, which are dynamically loaded.
    * <p/>
    * If AFD classes cannot be loaded, a dev environment with a properties
    * file is assumed and an attempt is made to use the location set up in
    * the <code>ds.properties</code> file.
    */
   private static URI findLookupService(ConfigProperties config) {
      URI uri;
      try {
         // AFD is always queried on localhost.
         VmAfClient afClient = new VmAfClient("localhost");
         uri = new URI(afClient.getLSLocation());
      }
      catch (URISyntaxException e) {
         throw new ConfigurationInitializationException(
               String.format("The Lookup Service location `%s' returned by AFD is not a valid URI: %s",
                     e.getInput(), e.getMessage()), e);
      }

      // Avoid issues on JVM startup, cover both instances where the AFD
      // client has not been placed on the classpath and when the AFD
      // client has been added to the classpath but its native JNI library
      // libvmafClient has not been installed to a JVM library path.
      catch (ExceptionInInitializerError | NoClassDefFoundError | IllegalStateException e) {
         // This path is taken when the AFD client is not available; a missing lookupService
         // property produces the placeholder "invalid-config/ds.properties", which is not a usable
         // address.
         logger.warn("AFD client failed to initialize: {} ({}).",
               e.getClass().getName(), e.getMessage());
         logger.debug(MESSAGE_DEV_MODE, e);
         uri = URI.create(config.getProperty(PROP_LOOKUP_SERVICE,
               "invalid-" + CONFIG_FILE_REL_PATH));
      }
      return uri;
   }

   /**
    * Load configuration properties from the given file.  A
    * {@link ConfigurationInitializationException} is thrown
    * if an error related to I/O or data format occurs.
    */
   private static Properties loadDsConfigProperties(File cfgFile) {
      // Defaults sit under any values loaded from the file, and are returned as-is when there is
      // no config file.
      Properties configProps = getDefaultConfigProperties();
      if (cfgFile == null) {
         return configProps;
      }

      try {
         Reader cfgStream = new InputStreamReader(
               new FileInputStream(cfgFile), StandardCharsets.UTF_8);
         try {
            configProps.load(cfgStream);
         }
         finally {
            closeQuietly(cfgStream);
         }
      }
      catch (FileNotFoundException e) {
         // A missing config file is not an error; only the defaults are used.
         logger.debug("Config file {} not found. Contuniuing with default configuration.",
               cfgFile.getAbsolutePath());
      }
      catch (IOException e) {
         throw new ConfigurationInitializationException(
               String.format("Unexpected I/O error while reading configuration file %s : %s",
                     cfgFile.getAbsolutePath(), e.getMessage()), e);
      }
      return configProps;
   }

   private static Properties getDefaultConfigProperties() {
      Properties defaults = new Properties();
      defaults.put(PROP_SOLUTION_NAME, DEFAULT_SOLUTION_NAME);
      return defaults;
   }

   /**
    * Retrieves the location of the configuration file that contains the
    * cached values for this {@link ServiceConfiguration} instance.
    */
   private static File findConfigFile() {
      String cfgRoot = System.getenv(ENV_PRODUCTION_CFG_ROOT);
      File cfgDir;
      // An empty environment variable is treated the same as an unset one.
      if (!StringUtils.isEmpty(cfgRoot)) {
         cfgDir = new File(cfgRoot, PRODUCTION_CFG_SUBDIR);
      }
      else {
         // Fall back to the dev-mode config directory if the environment
         // variable is unset.
         logger.warn("Required environment variable {} is undefined or empty.",
               ENV_PRODUCTION_CFG_ROOT);
         logger.debug("This error is expected only if service is running in dev mode " +
               "(otherwise indicates corrupt installation.)");
         if (!StringUtils.isEmpty(DEVMODE_CFG_ROOT)) {
            cfgDir = new File(DEVMODE_CFG_ROOT, DEVMODE_CFG_SUBDIR);
         }
         else {
            // With neither a production nor a dev root, no config file is used, so every required
            // property will fail in getProperty.
            cfgDir = null;
         }
      }
      return (cfgDir != null ? new File(cfgDir, CONFIG_FILE_REL_PATH) : null);
   }

   private static void closeQuietly(Closeable stream) {
      if (stream == null) {
         return;
      }
      try {
         stream.close();
      }
      catch (IOException e) {/* ignored */}
   }

   // Private classes

   private static final class ConfigProperties {
      /**
       * May be null; getProperty then reports that no config file is present.
       */
      private final File _configFile;
      private final Properties _configProperties;

      private ConfigProperties() {
         _configFile = ServiceConfigurationImpl.findConfigFile();
         _configProperties = ServiceConfigurationImpl.loadDsConfigProperties(_configFile);
      }

      private String getProperty(String key) {
         String value = _configProperties.getProperty(key);
         if (value == null) {
            String msg = (_configFile != null
                  ? String.format("Required configuration property `%s' not found in config file `%s'",
                  key, _configFile.getAbsolutePath())
                  : String.format("No default value is available for config property `%s' and no config file is present.",
                  key));
            throw new ConfigurationInitializationException(msg);
         }
         // Values are trimmed, so trailing spaces in ds.properties are ignored.
         return value.trim();
      }

      private String getProperty(String key, String defaultValue) {
         String value = _configProperties.getProperty(key);
         return (value == null ? defaultValue : value.trim());
      }

   }

   /**
    * Pairs a keystore with the password needed to read its key entries.
    */
   private static final class KeyStoreInfo {
      public final KeyStore keyStore;
      public final char[] keyPassword;

      public KeyStoreInfo(KeyStore keyStore, char[] keyPassword) {
         this.keyStore = keyStore;
         this.keyPassword = keyPassword;
      }

   }

}
