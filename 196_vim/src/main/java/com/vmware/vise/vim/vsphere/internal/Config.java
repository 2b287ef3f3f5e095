/*
 * Reads three settings once, when the class is initialized, from a properties file located through
 * this class's class loader, passing a default for each key. The two socket timeouts are read as
 * milliseconds, range-checked against int, and then wrapped as Timeout values. The SSO domain
 * finder cache expiration is kept as a plain number of seconds.
 */
package com.vmware.vise.vim.vsphere.internal;

import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.Timeout;

import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Config for vim-services-vsphere. Loads the config file when first accessed.
 */
public class Config {
   private static final Log _logger = LogFactory.getLog(Config.class);

   private static final String CONFIG_FILE_NAME =
         "vim-services-vsphere.properties";

   public static final long LS_VC_SSO_DOMAIN_FINDER_CACHE_EXPIRATION_IN_SECONDS;

   public static final Timeout VC_EXTENSION_MANAGER_SOCKET_CONNECTION_TIMEOUT;
   public static final Timeout VC_EXTENSION_MANAGER_SOCKET_READ_TIMEOUT;

   static {
      ClassLoader cl = Config.class.getClassLoader();

      Properties config = PropertyUtil.loadProperties(cl, CONFIG_FILE_NAME);
      // Loading continues when the file is missing; the null config is still handed to each read
      // below along with its default.
      if (config == null) {
         _logger.warn("Properties file not found. Will use System properties "
               + "or, if they are not specified or not valid, will use "
               + "defaults.");
       }

      String propertyName =
            "vim.services.vc.extension.manager.socket.connection.timeout";
      // The default is Timeout.DEFAULT expressed in milliseconds.
      long timeoutInMillis = PropertyUtil.getLongProperty(config, propertyName,
            Timeout.DEFAULT.toMillis());
      logWarningIfSocketTimeoutValueExceedsInteger(propertyName,
            timeoutInMillis);
      VC_EXTENSION_MANAGER_SOCKET_CONNECTION_TIMEOUT =
            Timeout.valueOf(timeoutInMillis);

      propertyName =
            "vim.services.vc.extension.manager.socket.timeout";
      timeoutInMillis = PropertyUtil.getLongProperty(config, propertyName,
            Timeout.DEFAULT.toMillis());
      logWarningIfSocketTimeoutValueExceedsInteger(propertyName,
            timeoutInMillis);
      VC_EXTENSION_MANAGER_SOCKET_READ_TIMEOUT =
            Timeout.valueOf(timeoutInMillis);

      // The default is 600 seconds, which is ten minutes.
      LS_VC_SSO_DOMAIN_FINDER_CACHE_EXPIRATION_IN_SECONDS = 
            PropertyUtil.getLongProperty(config,
                  "LookupServiceVcSsoDomainFinder.cacheExpiration",
                  600);
   }

   /**
    * Only logs a warning and changes nothing. For example, 3000000000 ms exceeds 2147483647 and is
    * logged, but the Timeout still receives the full long value.
    */
   private static void logWarningIfSocketTimeoutValueExceedsInteger(
         String propertyName, long propertyValue) {
      if (propertyValue > Integer.MAX_VALUE) {
         _logger.warn("Property '" + propertyName + "' has a value of " +
               propertyValue + " which exceeds the maximum for the int type. " +
               "The value will be truncated to " + Integer.MAX_VALUE +
               " when used to set the corresponding socket timeout.");
      }
   }

}
