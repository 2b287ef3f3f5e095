package com.vmware.vise.store.internal;

import com.vmware.vise.util.PropertyUtil;

import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Values are read once during class initialization and stay fixed for the life of the class
 * loader, so property file changes need a restart.
 */
public class Config {

   private static final Log _logger = LogFactory.getLog(Config.class);

   private static final String CONFIG_FILE_NAME = "persistence-framework-config.properties";


   /**
    * The maximum time to wait when reading log
    * Configured through the persistence.service.read.log.timeout property.
    * Default is 25000.
    */
   public static final int PERSISTENCE_SERVICE_READ_LOG_TIMEOUT;

   static {
      ClassLoader cl = Config.class.getClassLoader();
      Properties config = PropertyUtil.loadProperties(cl, CONFIG_FILE_NAME);
      // A missing file is only logged; both constants are still assigned below with a null
      // Properties passed in.
      if (config == null) {
         _logger.warn("Properties file not found. Will use System properties or, if they are not " +
            "specified or not valid, will use defaults.");
      }
      PERSISTENCE_SERVICE_READ_LOG_TIMEOUT = PropertyUtil.getIntProperty(config,
            "persistence.service.read.log.timeout", 25000);
      // Assigned here even though declared further down; a static final must be set exactly once
      // in this initializer.
      PERSISTENCE_STORE_READ_LOG_TIMEOUT = PropertyUtil.getIntProperty(config,
         "persitence.store.read.log.timeout", 25000);
   }

   /**
    * <p>The maximum time to wait when reading log in the persistence store.</p>
    *
    * <p>Configured through the persitence.store.read.log.timeout property.
    * Default is 25000.</p>
    */
   public static final int PERSISTENCE_STORE_READ_LOG_TIMEOUT;
}
