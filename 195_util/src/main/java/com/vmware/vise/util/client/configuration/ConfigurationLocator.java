package com.vmware.vise.util.client.configuration;

import java.util.Properties;

/**
 * Provides information on where the config file is
 */
public interface ConfigurationLocator {
   /**
    * @return the absolute config file path; null if config file is not defined
    */
   String getConfigFilePath();

   /**
    * @return the absolute config folder; null if there is no config file
    */
   String getConfigFolder();

   /**
    * @return the default properties or null
    */
   Properties getDefaultProperties();
}
