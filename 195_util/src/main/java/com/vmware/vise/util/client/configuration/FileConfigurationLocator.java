package com.vmware.vise.util.client.configuration;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

/**
 * Locates the web client's configuration file at a path the deployment gives (where no
 * VMWARE_CFG_DIR folder holds it, see {@link ConfigurationLocatorImpl}); the default properties
 * are the class path's default.properties, as with {@link ConfigurationLocatorImpl}.
 */
public class FileConfigurationLocator implements ConfigurationLocator {

   private static final String DEFAULT_PROPERTIES = "default.properties";

   private final File _configFile;

   /**
    * @param configFilePath the configuration file (webclient.properties)
    */
   public FileConfigurationLocator(String configFilePath) {
      // Made absolute so getParent() gives a folder even for a bare name such as
      // "webclient.properties".
      _configFile = new File(configFilePath).getAbsoluteFile();
   }

   @Override
   public String getConfigFilePath() {
      return _configFile.getPath();
   }

   @Override
   public String getConfigFolder() {
      return _configFile.getParent();
   }

   @Override
   public Properties getDefaultProperties() {
      Properties defaults = new Properties();
      // Looked up at the class path root through this class's loader.
      try (InputStream in = getClass().getClassLoader().getResourceAsStream(DEFAULT_PROPERTIES)) {
         // A missing default.properties gives empty defaults; only a read error fails.
         if (in != null) {
            defaults.load(in);
         }
      } catch (Exception e) {
         throw new IllegalStateException("Cannot read " + DEFAULT_PROPERTIES, e);
      }
      return defaults;
   }
}
