/*
 * Reads search.properties from the class path once, when the class is first loaded, and exposes
 * two tuning constants from it. If the file is missing or cannot be read, or a value does not
 * parse, the constant falls back to a built-in default and the problem is logged. The two parsing
 * helpers are public, so they work with any Properties object, not only this file.
 */
package com.vmware.vise.search.util;

import com.vmware.vise.util.io.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Config {
   private static final Log _logger = LogFactory.getLog(Config.class);

   /**
    * Set from queryTimeThreshold, or 5000 when that key is absent or is not a valid long.
    */
   public static final long QUERY_TIME_THRESHOLD_IN_MILLIS;
   /**
    * Set from maximumNumberOfNestedConstraintPerQuery, or 70 when that key is absent or is not a
    * valid int.
    */
   public static final int MAXIMUM_NUMBER_OF_NESTED_CONSTRAINTS_PER_QUERY;

   static {
      // Stays empty if the resource is missing or loading fails, so both lookups below return
      // their defaults.
      Properties config = new Properties();
      ClassLoader cl = Config.class.getClassLoader();
      InputStream in = cl.getResourceAsStream("search.properties");
      if (in != null) {
         try {
            config.load(in);
         } catch(IOException e) {
            _logger.error("Failed to load the Search configuration properties", e);
         } finally {
            // Runs in finally so the stream is closed even when load throws.
            StreamUtil.close(in);
         }
      } else {
         _logger.warn("Search config.properties file not found. Will use defaults.");
      }
      QUERY_TIME_THRESHOLD_IN_MILLIS = getLongProperty(config, "queryTimeThreshold", 5000l);
      MAXIMUM_NUMBER_OF_NESTED_CONSTRAINTS_PER_QUERY = getIntProperty(config, "maximumNumberOfNestedConstraintPerQuery", 70);
   }

   /**
    * Parse errors are logged, not thrown: a value such as "5s" makes Long.valueOf fail, and
    * defaultValue is returned instead.
    */
   public static long getLongProperty(Properties props, String propName, long defaultValue) {
      long value = defaultValue;
      String stringPropValue = props.getProperty(propName);
      if (stringPropValue != null) {
         try {
            value = Long.valueOf(stringPropValue);
         } catch (NumberFormatException e) {
            _logger.error("The property " + propName +
                  " cannot be parsed to long. Will use the default value: " + defaultValue, e);
         }
      }
      return value;
   }

   /**
    * Follows the same rules as getLongProperty; a value outside the int range, such as 3000000000,
    * also fails to parse and yields the default.
    */
   public static int getIntProperty(Properties props, String propName, int defaultValue) {
      int value = defaultValue;
      String stringPropValue = props.getProperty(propName);
      if (stringPropValue != null) {
         try {
            value = Integer.valueOf(stringPropValue);
         } catch (NumberFormatException e) {
            _logger.error("The property " + propName +
                  " cannot be parsed to int. Will use the default value: " + defaultValue, e);
         }
      }
      return value;
   }
}
