package com.vmware.vise.util;

import com.google.common.base.Preconditions;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.io.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides utility operations with Properties
 */

public class PropertyUtil {
/**
 * Shared by every method; parse and load failures are logged here and never thrown to the caller.
 */
private static final Log _logger = LogFactory.getLog(PropertyUtil.class);

   /**
    * Loads Properties from a given file
    * @param classLoader  The class loader to use to get the file
    * @param propertiesFileName The properties file name
    * @return The loaded properties or null if any error occurs
    */
   @CheckForNull
   public static Properties loadProperties(
         @Nonnull ClassLoader classLoader,
         @Nonnull String propertiesFileName) {
      if (classLoader == null) {
         throw new IllegalArgumentException("classLoader is null");
      }
      if (StringUtil.isNullOrWhitespace(propertiesFileName)) {
         throw new IllegalArgumentException(
               "propertiesFileName is or whitespace");
      }
      // A missing resource gives null here instead of an exception, so it is handled in the else
      // branch and the method returns null.
      InputStream stream = classLoader.getResourceAsStream(propertiesFileName);
      if (stream != null) {
         try {
            Properties properties = new Properties();
            // Properties.load reads the stream as ISO 8859-1 and may throw IOException on
            // malformed escapes; that failure is logged and null is returned.
            properties.load(stream);
            return properties;
         } catch (IOException ex) {
            _logger.error("Failed to load the configuration properties", ex);
         }finally {
            // Runs on both the success and the IOException path, so the stream is closed before
            // either return.
            StreamUtil.close(stream);
         }
      } else {
         _logger.error("Property file " + propertiesFileName + " not found");
      }
      // Reached only when the resource is missing or loading failed; callers must check for null.
      return null;
   }

   /**
    * Gets int property in the following order: 1. From the System properties
    * 2. If not found: from the {@code props} 3. If not found returns: {@code defaultValue}
    * The method always return a value. The methods logs errors during execution.
    * @param props May be null.
    * @param propertyName Must be not null. Must not be empty or whitespace.
    * @param defaultValue The default value. May be any value.
    * @return The default value if the property doesn't exist or the value cannot be parsed to int.
    */
   public static int getIntProperty(
         @Nullable Properties props, 
         @Nonnull String propertyName,
         int defaultValue) {
      
      // The name is checked before any lookup, so a blank name throws even when a default is
      // supplied.
      if (StringUtil.isNullOrWhitespace(propertyName)) {
         throw new IllegalArgumentException("propertyName is null");
      }
      // First try to read the property from system props
      String strValue = System.getProperty(propertyName);
      // A system property wins over the file, but only if it parses; a bad value falls through to
      // props rather than straight to the default.
      if (strValue != null) {
         try {
            return Integer.parseInt(strValue);
         } catch (NumberFormatException nfe) {
            _logger.error("The System property '" + propertyName + "' cannot be parsed to int: " + strValue 
                  + ". Will try to get the value from the properties file.", nfe);
         }
      }
      
      // Try from the properties file
      if (props != null) {
         // The file value is parsed the same lenient way; a missing key or bad number gives
         // defaultValue.
         return toInt(props.getProperty(propertyName), defaultValue, propertyName);
      } else {
         return defaultValue;
      }
   }

   /**
    * Gets int property
    * @param configService May not be null.
    * @param propertyName Must not be null or whitespace-only.
    * @param defaultValue The default value.
    * @return The property or the default if it is missing or cannot be parsed as Integer.
    * The method does not throw exception.
    */
   public static int getIntProperty(
         @Nonnull ConfigurationService configService,
         @Nonnull String propertyName,
         int defaultValue) {
      // Argument errors still throw IllegalArgumentException; only failures of the service lookup
      // and parsing fall back to the default.
      Preconditions.checkArgument(configService != null,
            "configService is null");
      Preconditions.checkArgument(
            !StringUtil.isNullOrWhitespace(propertyName),
            "The property name is null or whitespace");
      String propValue;
      try {
         propValue = configService.getProperty(propertyName);
      } catch (Exception exc) {
         _logger.error("Failed to retrieve property '" + propertyName
               + "' from the configuration service", exc);
         return defaultValue;
      }
      return toInt(propValue, defaultValue, propertyName);
   }
   
   /**
    * Gets long property in the following order: 1. From the System properties
    * 2. If not found: from the {@code props} 3. If not found returns: {@code defaultValue}
    * The method always return a value. The methods logs errors during execution.
    * @param props May be null.
    * @param propertyName Must be not null. Must not be empty or whitespace.
    * @param defaultValue The default value. May be any value.
    * @return The default value if the property doesn't exist or the value cannot be parsed to long.
    */
   public static long getLongProperty(
         @Nullable Properties props,
         @Nonnull String propertyName,
         long defaultValue) {
      if (StringUtil.isNullOrWhitespace(propertyName)) {
         throw new IllegalArgumentException("propertyName is null");
      }
      
      // First try to read the property from system props
      String strValue = System.getProperty(propertyName);
      // Same order as the int variant: system property first, then props, then the default.
      if (strValue != null) {
         try {
            // Values outside the long range, for example "9223372036854775808", throw
            // NumberFormatException and fall through to props.
            return Long.parseLong(strValue);
         } catch (NumberFormatException nfe) {
            _logger.error("The System property '" + propertyName + "' cannot be parsed to long: " + strValue 
                  + ". Will try to get the value from the properties file.", nfe);
         }
      }
      
      // Try from the properties file
      if (props != null) {
         return toLong(props.getProperty(propertyName), defaultValue, propertyName);
      } else {
         return defaultValue;
      }
   }
   
   /**
    * Gets a long property
    * @param configService May not be null.
    * @param propertyName Must not be null or whitespace-only.
    * @param defaultValue The default value.
    * @return The property or the default if it is missing or cannot be parsed as Long.
    * The method does not throw exception.
    */
   public static long getLongProperty(
         @Nonnull ConfigurationService configService,
         @Nonnull String propertyName,
         long defaultValue) {
      Preconditions.checkArgument(configService != null,
            "configService is null");
      Preconditions.checkArgument(
            !StringUtil.isNullOrWhitespace(propertyName),
            "The property name is null or whitespace");
      String propValue;
      try {
         propValue = configService.getProperty(propertyName);
      } catch (Exception exc) {
         _logger.error("Failed to retrieve property '" + propertyName
               + "' from the configuration service", exc);
         return defaultValue;
      }
      return toLong(propValue, defaultValue, propertyName);
   }

   /**
    * Gets boolean property in the following order: 1. From the System properties
    * 2. If not found: from the {@code props} 3. If not found returns: {@code defaultValue}
    * The method always return a value. The methods logs errors during execution.
    * @param props May be null.
    * @param propertyName Must be not null. Must not be empty or whitespace.
    * @param defaultValue The default value. May be any value.
    * @return The default value if the property doesn't exist or the value cannot be parsed as boolean.
    */
   public static boolean getBooleanProperty(
         @Nullable Properties props, 
         @Nonnull String propertyName,
         boolean defaultValue) {
      if (StringUtil.isNullOrWhitespace(propertyName)) {
         throw new IllegalArgumentException("propertyName is null");
      }
      // First try to read the property from system props
      String strValue = System.getProperty(propertyName);
      // Booleans accept true/yes/y and false/no/n in any case; anything else falls through with a
      // warning.
      if (strValue != null) {
         Boolean propVal = StringUtil.parseBoolean(strValue);
         if (propVal != null) {
            return propVal;
         }
         _logger.warn("The value of the system property '" + propertyName
               + "' couldn't be parsed to boolean.");
      }
      
      // Then try from the properties file
      if (props != null) {
         // A missing key gives null and so also logs the "couldn't be parsed" warning, then
         // returns the default.
         Boolean propVal = StringUtil.parseBoolean(props.getProperty(propertyName));
         if (propVal != null) {
            return propVal;
         }
         _logger.warn("The value of property '" + propertyName
               + "' couldn't be parsed to boolean.");
      }
      return defaultValue;
   }

   /**
    * Gets boolean property
    * @param configService May not be null.
    * @param propertyName Must not be null or whitespace-only.
    * @param defaultValue The default value.
    * @return The property or the default if it is missing or cannot be parsed as Boolean.
    * The method does not throw exception.
    */
   public static boolean getBooleanProperty (
         @Nonnull ConfigurationService configService,
         @Nonnull String propertyName,
         boolean defaultValue) {
      Preconditions.checkArgument(configService != null,
            "configService is null");
      Preconditions.checkArgument(
            !StringUtil.isNullOrWhitespace(propertyName),
            "The property name is null or whitespace");
      String propVal;
      try {
         propVal = configService.getProperty(propertyName);
      } catch (Exception exc) {
         _logger.error("Failed to retrieve property '" + propertyName
               + "' from the configuration service. Will use the default: "
               + defaultValue, exc);
         return defaultValue;
      }
      // A missing value is logged at info level, unlike the int and long variants, which pass null
      // to the converter silently.
      if (propVal == null) {
         _logger.info("Property '" + propertyName
               + "' is missing. Will use the default: " + defaultValue);
         return defaultValue;
      }
      Boolean actualVal = StringUtil.parseBoolean(propVal);
      if (actualVal != null) {
         return actualVal;
      } else {
         _logger.warn("The value of property '" + propertyName
               + "' couldn't be parsed to boolean. Will use the default: "
               + defaultValue);
         return defaultValue;
      }
   }

   /**
    * Shared parse-or-default step; null means the property is absent and is not logged.
    */
   private static int toInt(@Nullable String propValue, int defaultValue, @Nonnull String propertyName) {
      if (propValue != null) {
         try {
            // Integer.parseInt does not trim, so " 5" fails and yields the default.
            return Integer.parseInt(propValue);
         } catch (NumberFormatException nfe) {
            _logger.error("The property '" + propertyName + "' cannot be parsed to int: " + propValue 
                  + " Will use the default value: " + defaultValue, nfe);
         }
      }
      return defaultValue;
   }
   
   /**
    * Long counterpart of toInt with the same null and bad-number handling.
    */
   private static long toLong(@Nullable String propValue, long defaultValue, @Nonnull String propertyName) {
      if (propValue != null) {
         try {
            return Long.parseLong(propValue);
         } catch (NumberFormatException nfe) {
            _logger.error("The property '" + propertyName + "' cannot be parsed to long: " + propValue 
                  + " Will use the default value: " + defaultValue, nfe);
         }
      }
      return defaultValue;
   }
}
