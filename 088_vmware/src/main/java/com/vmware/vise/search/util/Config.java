/*
 * Reads search.properties once, when the class is initialised, and fixes two search limits from
 * it. A missing file, a failed read, an absent key or an unparsable value each fall back to the
 * default passed in. The two static parsers can also be used on any other Properties object.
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

   // The query time threshold in milliseconds
   public static final long QUERY_TIME_THRESHOLD_IN_MILLIS;

   // The maximum number of nested constraints per query
   public static final int MAXIMUM_NUMBER_OF_NESTED_CONSTRAINTS_PER_QUERY;

   static {
      Properties props = new Properties();
      // The resource is looked up through this class's own class loader.
      InputStream in = Config.class.getClassLoader().getResourceAsStream("search.properties");
      if (in != null) {
         try {
            props.load(in);
         } catch (IOException e) {
            // Entries read before the failure stay in props; any key still missing gets its
            // default below.
            _logger.error("Failed to load the Search configuration properties", e);
         } finally {
            StreamUtil.close(in);
         }
      } else {
         _logger.warn("Search config.properties file not found. Will use defaults.");
      }

      // The defaults are 5000 ms and 70 nested constraints.
      QUERY_TIME_THRESHOLD_IN_MILLIS = getLongProperty(props, "queryTimeThreshold", 5000);

      MAXIMUM_NUMBER_OF_NESTED_CONSTRAINTS_PER_QUERY = getIntProperty(props, "maximumNumberOfNestedConstraintPerQuery", 70);
   }

   /**
    * Returns the default when the key is absent or the text is not a valid long. For example,
    * "abc" logs an error and yields the default, while "6000" yields 6000.
    */
   public static long getLongProperty(Properties props, String propName, long defaultValue) {
      long value = defaultValue;
      String strValue = props.getProperty(propName);
      if (strValue != null) {
         try {
            value = Long.valueOf(strValue);
         } catch (NumberFormatException nfe) {
            _logger.error("The property " + propName + " cannot be parsed to long. Will use the default value: " + defaultValue, nfe);
         }
      }
      return value;
   }

   /**
    * Text outside the int range, such as "3000000000", also fails to parse here, so the default is
    * used.
    */
   public static int getIntProperty(Properties props, String propName, int defaultValue) {
      int value = defaultValue;
      String strValue = props.getProperty(propName);
      if (strValue != null) {
         try {
            value = Integer.valueOf(strValue);
         } catch (NumberFormatException nfe) {
            _logger.error("The property " + propName + " cannot be parsed to int. Will use the default value: " + defaultValue, nfe);
         }
      }
      return value;
   }
}
