/*
 * Loads a properties resource from the classpath once, when the class is initialized, and exposes
 * four tuning values as static final constants. The static block reads the resource, and each
 * constant is then parsed from it by the int or long helper. A constant falls back to its
 * hard-coded default when its key is absent or unparseable, or when the resource could not be
 * read.
 */
package com.vmware.vise.data.query.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Config {
   private static final Log _logger = LogFactory.getLog(Config.class);

   /**
    * Returns defaultValue when the key is missing. A value that Integer.valueOf rejects, such as
    * "abc", is logged with its stack trace and also yields the default, so a bad entry does not
    * stop class initialization.
    */
   private static int getIntProperty(Properties props, String propName, int defaultValue) {
      int value = defaultValue;
      String sPropValue = props.getProperty(propName);
      if (sPropValue != null) {
         try {
            value = Integer.valueOf(sPropValue);
         } catch(NumberFormatException e) {
            _logger.error(
                  "The property " + propName + " cannot be parsed to int." +
                  " Will use the default value: " + defaultValue, e);
         }
      }
      return value;
   }

   /**
    * Same lookup as the int helper but parsed with Long.valueOf, so values beyond int range, such
    * as 5000000000, are accepted.
    */
   private static long getLongProperty(Properties props, String propName, long defaultValue) {
      long value = defaultValue;
      String sPropValue = props.getProperty(propName);
      if (sPropValue != null) {
         try {
            value = Long.valueOf(sPropValue);
         } catch(NumberFormatException e) {
            _logger.error(
                  "The property " + propName + " cannot be parsed to long." +
                  " Will use the default value: " + defaultValue, e);
         }
      }
      return value;
   }

   /** Core size of the adapters thread pool */
   public static final int THREAD_POOL_CORE_SIZE;

   /** Maximum size of the adapters thread pool */
   public static final int THREAD_POOL_MAXIMUM_SIZE;

   public static final int THREAD_POOL_LOGGABLE_SIZE_CHANGE;

   /** Time threshold for an individual PropertyProviderBean method */
   public static final long PROPERTY_PROVIDER_BEAN_METHOD_TIME_THRESHOLD;

   static {
      // If the resource is missing, config stays empty and every lookup below returns its default.
      // Entries read before an IOException stay in config and are still used.
      Properties config = new Properties();
      ClassLoader cl = Config.class.getClassLoader();
      InputStream in = cl.getResourceAsStream(
            "data-services-framework.properties");
      if(in != null) {
         try {
            config.load(in);
         } catch (IOException e) {
            _logger.error("Failed to load the Data Service configuration properties", e);
         } finally {
            // Runs on both the success and failure paths of load, and any error while closing is
            // swallowed.
            IOUtils.closeQuietly(in);
         }
      } else {
         _logger.warn("Data Service config.properties file not found."
               + " Will use defaults.");
      }

      THREAD_POOL_CORE_SIZE = getIntProperty(config,
            "adapters.threadPool.coreSize", 200);

      THREAD_POOL_MAXIMUM_SIZE = getIntProperty(config,
            "adapters.threadPool.maximumSize", 500);

      THREAD_POOL_LOGGABLE_SIZE_CHANGE = getIntProperty(config,
            "adapters.threadPool.loggableSizeChange", 100);

      PROPERTY_PROVIDER_BEAN_METHOD_TIME_THRESHOLD = getLongProperty(config,
            "profiling.propertyProviderBeanMethodTimeThreshold", 4000L);
   }
}
