/*
 * Locates webclient.properties in the client app-data folder and supplies the default properties
 * bundled as a classpath resource. getDefaultProperties loads that resource once, caches it and
 * hands every caller a fresh copy. Callers such as the configuration service can therefore load
 * the config file on top of the copy without changing the cached defaults.
 */
package com.vmware.vise.util.client.configuration;

import com.vmware.vise.util.common.Environment;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides information on where the config file is located.
 */
public class ConfigurationLocatorImpl implements ConfigurationLocator {

   private static final Log _logger = LogFactory
         .getLog(ConfigurationLocatorImpl.class);

   private static final String FILE_SEPARATOR = Environment.fileSeparator();

   private static final String FILE_NAME = "webclient.properties";

   private static final String DEFAULT_PROPERTIES = "default.properties";

   /**
    * Computed once, when the instance is created.
    */
   private String _configFile = Environment.clientAppDataFolder()
         + FILE_SEPARATOR + FILE_NAME;

   private Properties _defaultProps;

   @Override
   public String getConfigFilePath() {
      return _configFile;
   }

   @Override
   public String getConfigFolder() {
      return Environment.clientAppDataFolder();
   }

   @Override
   public Properties getDefaultProperties() {
      // When the resource is missing, nothing is cached and null is returned, so the next call
      // looks it up again. A load failure still leaves a cached, possibly partial, Properties.
      if (_defaultProps == null) {
         InputStream defaultIS = null;
         try {
            defaultIS = this.getClass().getClassLoader().getResourceAsStream(DEFAULT_PROPERTIES);
            if (defaultIS == null) {
               return null;
            }
            _defaultProps = new Properties();
            _defaultProps.load(defaultIS);
         } catch (Exception e) {
            _logger.debug("Default properties loading failed", e);
         } finally {
            if (defaultIS != null) {
               try {
                  defaultIS.close();
               } catch (Exception ignored) {
               }
            }
         }
      }
      return copyProperties(_defaultProps);
   }

   /**
    * Copies each key and its value into a new Properties; src_prop must not be null.
    */
   public static Properties copyProperties(Properties src_prop) {
      Properties dest_prop = new Properties();
      Enumeration<?> propertyNames = src_prop.propertyNames();
      while (propertyNames.hasMoreElements()) {
         Object key = propertyNames.nextElement();
         dest_prop.put(key, src_prop.get(key));
      }

      return dest_prop;
   }
}
