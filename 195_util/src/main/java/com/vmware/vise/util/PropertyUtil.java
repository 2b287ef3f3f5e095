package com.vmware.vise.util;

import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PropertyUtil {

   private static final Log _logger = LogFactory.getLog(PropertyUtil.class);

   /**
    * Loads the <code>Properties</code> from the specified <code>propertiesFileName</code>, found
    * using the specified <code>classLoader</code>.
    *
    * @return the loaded <code>Properties</code> or <code>null</code> if properties
    *    cannot be loaded for whatever reason.
    */
   @CheckForNull
   public static Properties loadProperties(@Nonnull final ClassLoader classLoader, @Nonnull final String propertiesFileName) {
      Validate.notNull(classLoader, "classLoader is null");
      Validate.notBlank(propertiesFileName, "propertiesFileName is or whitespace");

      // A missing resource only logs an error and returns null; it does not throw.
      InputStream in = classLoader.getResourceAsStream(propertiesFileName);
      if (in != null) {
         try {
            Properties properties = new Properties();
            properties.load(in);
            return properties;
         } catch (IOException e) {
            _logger.error("Failed to load the configuration properties", e);
         } finally {
            // The stream is closed whether the load succeeds or fails.
            IOUtils.closeQuietly(in);
         }
      } else {
         _logger.error("Property file " + propertiesFileName + " not found");
      }

      return null;
   }

   /**
    * If there is a <code>System</code> property with the specified <code>propertyName</code>
    * and it is an <code>int</code>, return it. Otherwise, if there is a property with the same
    * name in the specified <code>properties</code> and it is an <code>int</code>, return that.
    *
    * If such property cannot be retrieved from any of these sources, return <code>defaultValue</code>.
    *
    * @param properties the properties to try to find the requested property, if it cannot be found
    *    as a <code>System</code> property
    * @param propertyName the name of the requested property
    * @param defaultValue the default value to return if the property cannot be otherwise retrieved
    * @return the value of the <code>int</code> property with the specified <code>propertyName</code>
    *    or <code>defaultValue</code> if such if cannot be retrieved from anywhere.
    */
   public static int getIntProperty(@Nullable final Properties properties, @Nonnull final String propertyName, final int defaultValue) {
      Validate.notBlank(propertyName, "propertyName is null");

      // A System property always overrides the properties file. An unparsable System value falls
      // back to the file rather than to the default.
      String stringPropValue = System.getProperty(propertyName);
      if (stringPropValue != null) {
         try {
            // Return early!
            return Integer.parseInt(stringPropValue);
         } catch (NumberFormatException e) {
            _logger.error("The System property '" + propertyName +
                  "' cannot be parsed to int: " + stringPropValue +
                  ". Will try to get the value from the properties file.", e);
         }
      }
      if (properties != null) {
         stringPropValue = properties.getProperty(propertyName);
         // Once properties is given, toInt decides the result, including the default when the key
         // is missing.
         return toInt(stringPropValue, defaultValue, propertyName);
      }

      return defaultValue;
   }

   /**
    * Retrieves the int property specified by <code>propertyName</code> from the
    * <code>System</code> properties. If it is not set there or cannot be parsed,
    * tries to retrieve it from the specified <code>configService</code>. If it cannot
    * be retrieved there as well, return the specified <code>defaultValue</code>.
    * @param propertyName the name of the property to retrieve. Must not be <code>null</code>.
    * @param defaultValue the default value to return if the property cannot be retrieved.
    * @param configService the Config Service to retrieve the property from. Must not be
    *    <code>null</code>.
    * @return the Int Property with the specified <code>propertyName</code>, if found. Otherwise,
    *    the specified <code>defaultValue</code>.
    */
   public static int getIntProperty(@Nonnull final ConfigurationService configService,
         @Nonnull final String propertyName, final int defaultValue) {
      Validate.notNull(configService, "configService is null");

      Validate.notBlank(propertyName, "The property name is null or whitespace");

      String stringPropValue = System.getProperty(propertyName);
      if (stringPropValue != null) {
         try {
            // Return early!
            return Integer.parseInt(stringPropValue);
         } catch (NumberFormatException e) {
            _logger.warn("The value of the system property '" + propertyName +
                  "' couldn't be parsed to int.", e);
         }
      }

      // An exception from the config service gives the default at once. A missing value (null) is
      // handled later by toInt.
      try {
         stringPropValue = configService.getProperty(propertyName);
      } catch (Exception e) {
         _logger.error("Failed to retrieve property '" + propertyName +
            "' from the configuration service", e);
         return defaultValue;
      }

      return toInt(stringPropValue, defaultValue, propertyName);
   }

   /**
    * If there is a <code>System</code> property with the specified <code>propertyName</code>
    * and it is a <code>long</code>, return it. Otherwise, if there is a property with the same
    * name in the specified <code>properties</code> and it is a <code>long</code>, return that.
    *
    * If such property cannot be retrieved from any of these sources, return <code>defaultValue</code>.
    *
    * @param properties the properties to try to find the requested property, if it cannot be found
    *    as a <code>System</code> property
    * @param propertyName the name of the requested property
    * @param defaultValue the default value to return if the property cannot be otherwise retrieved
    * @return the value of the <code>long</code> property with the specified <code>propertyName</code>
    *    or <code>defaultValue</code> if such if cannot be retrieved from anywhere.
    */
   public static long getLongProperty(@Nullable final Properties properties, @Nonnull final String propertyName,
         final long defaultValue) {
      Validate.notBlank(propertyName, "propertyName is null");

      String stringPropValue = System.getProperty(propertyName);
      if (stringPropValue != null) {
         try {
            // Return early!
            return Long.parseLong(stringPropValue);
         } catch (NumberFormatException e) {
            _logger.error("The System property '" + propertyName +
                  "' cannot be parsed to long: " + stringPropValue +
                  ". Will try to get the value from the properties file.", e);
         }
      }
      if (properties != null) {
         stringPropValue = properties.getProperty(propertyName);
         return toLong(stringPropValue, defaultValue, propertyName);
      }

      return defaultValue;
   }

   /**
    * Retrieves the property specified by <code>propertyName</code> from the
    * <code>System</code> properties or, failing that, from the specified
    * <code>configService</code>. The property value is expected to be a whitespace-separated
    * array of <code>long</code> numbers.
    *
    * @param configService the {@link ConfigurationService} to retrieve the property from.
    *    This can be <code>null</code>, in that case only the <code>System</code>
    *    properties are checked.
    * @param propertyName the name of the property to retrieve. Must not be <code>null</code>.
    * @param defaultValues the default values to return if the property cannot be retrieved.
    * @return the <code>long</code> array property with the specified <code>propertyName</code>,
    *    if found. Otherwise, the specified <code>defaultValues</code>.
    */
   public static long[] getLongProperties(@Nullable final ConfigurationService configService,
         @Nonnull final String propertyName, final long[] defaultValues) {
      Validate.notBlank(propertyName, "The property name is null or whitespace");

      // An unparsable System value falls through to the config service. An unparsable config value
      // goes straight to the default.
      String stringPropValue = System.getProperty(propertyName);
      if (stringPropValue != null) {
         try {
            return parseLongArray(stringPropValue);
         } catch (NumberFormatException e) {
            _logger.error("The System property '" + propertyName +
                  "' cannot be parsed to long[]: " + stringPropValue +
                  ".Will try to get the value from the properties file.", e);
         }
      }

      if (configService != null) {
         try {
            stringPropValue = configService.getProperty(propertyName);
         } catch (Exception e) {
            // The function will be able to recover. Return default values.
            _logger.error("Failed to retrieve property '" + propertyName +
                    "' from the configuration service", e);

            return defaultValues;
         }

         // With a null value the code goes on to the final return of defaultValues.
         if (stringPropValue != null) {
            try {
               return parseLongArray(stringPropValue);
            } catch (NumberFormatException e) {
               _logger.error("The property '" + propertyName +
                     "' cannot be parsed to long[]: " + stringPropValue +
                     ".Will use the default long[] values " + Arrays.toString(defaultValues), e);

               return defaultValues;
            }
         }
      }

      return defaultValues;
   }

   /**
    * Retrieves the long property specified by <code>propertyName</code> from the
    * <code>System</code> properties. If it is not set there or cannot be parsed,
    * tries to retrieve it from the specified <code>configService</code>. If it cannot
    * be retrieved there as well, return the specified <code>defaultValue</code>.
    * @param propertyName the name of the property to retrieve. Must not be <code>null</code>.
    * @param defaultValue the default value to return if the property cannot be retrieved.
    * @param configService the Config Service to retrieve the property from. Must not be
    *    <code>null</code>.
    * @return the long Property with the specified <code>propertyName</code>, if found. Otherwise,
    *    the specified <code>defaultValue</code>.
    */
   public static long getLongProperty(@Nonnull final ConfigurationService configService,
         @Nonnull final String propertyName, final long defaultValue) {
      Validate.notNull(configService, "configService is null");

      Validate.notBlank(propertyName, "The property name is null or whitespace");

      String stringPropValue = System.getProperty(propertyName);

      if (stringPropValue != null) {
         try {
            // Return early!
            return Long.parseLong(stringPropValue);
         } catch (NumberFormatException e) {
            _logger.warn("The value of the system property '" + propertyName +
                  "' couldn't be parsed to long.", e);
         }
      }

      try {
         stringPropValue = configService.getProperty(propertyName);
      } catch (Exception e) {
         _logger.error("Failed to retrieve property '" + propertyName +
           "' from the configuration service", e);
         return defaultValue;
      }

      return toLong(stringPropValue, defaultValue, propertyName);
   }

   /**
    * If there is a <code>System</code> property with the specified <code>propertyName</code>
    * and it is a <code>boolean</code>, return it. Otherwise, if there is a property with the same
    * name in the specified <code>properties</code> and it is a <code>boolean</code>, return that.
    * Returns null, if such property cannot be retrieved from either of these sources, or if
    * it cannot be parsed to boolean.
    *
    * Also returns null if the boolean value is not <code>true</code> or <code>false</code>
    * ("Yes/No" and "On/Off" are also allowed).
    *
    * @param properties the properties to try to find the requested property, if it cannot be found
    *    as a <code>System</code> property
    * @param propertyName the name of the requested property
    * @return the boolean value of the property specified by <code>propertyName</code>,
    *    or null, if such cannot be found or cannot be parsed to boolean.
    */
   public static Boolean getBooleanProperty(@Nullable final Properties properties, @Nonnull final String propertyName) {
      // Parsing follows BooleanUtils.toBooleanObject, so "yes", "on", "true" and their negatives
      // are accepted. Any other value logs a warning and falls through to the next source.
      Validate.notBlank(propertyName, "propertyName is null");

      String stringPropValue = System.getProperty(propertyName);
      if (stringPropValue != null) {
         Boolean value = BooleanUtils.toBooleanObject(stringPropValue);
         if (value != null) {
            // Return early!
            return value.booleanValue();
         } else {
            _logger.warn("The value of the system property '" + propertyName +
                  "' couldn't be parsed to boolean.");
         }
      }
      if (properties != null) {
         // When the key is missing, a null value is parsed, which also logs the "couldn't be
         // parsed" warning.
         stringPropValue = properties.getProperty(propertyName);
         Boolean value = BooleanUtils.toBooleanObject(stringPropValue);
         if (value != null) {
            // Return early!
            return value.booleanValue();
         } else {
            _logger.warn("The value of property '" + propertyName +
                  "' couldn't be parsed to boolean.");
         }
      }

      return null;
   }

   /**
    * Same as {@link #getBooleanProperty(Properties, String)} but takes a <code>defaultValue</code>
    * to return if a <code>Boolean</code> property for <code>propertyName</code> cannot be retrieved.
    */
   public static boolean getBooleanProperty(@Nullable final Properties properties, @Nonnull final String propertyName,
         final boolean defaultValue) {
      Boolean value = getBooleanProperty(properties, propertyName);
      if (value != null) {
         // Return early!
         return value.booleanValue();
      }

      return defaultValue;
   }

   /**
    * Same as {@link #getBooleanProperty(Properties, String, boolean)} but takes a
    * {@link ConfigurationService}.
    */
   public static boolean getBooleanProperty(@Nonnull final ConfigurationService configService, @Nonnull final String propertyName,
         final boolean defaultValue) {
      Validate.notNull(configService, "configService is null");

      Validate.notBlank(propertyName, "The property name is null or whitespace");

      String stringPropValue = System.getProperty(propertyName);
      if (stringPropValue != null) {
         Boolean value = BooleanUtils.toBooleanObject(stringPropValue);
         if (value != null) {
            // Return early!
            return value.booleanValue();
         } else {
            _logger.warn("The value of the system property '" + propertyName +
                  "' couldn't be parsed to boolean.");
         }
      }

      try {
         stringPropValue = configService.getProperty(propertyName);
      } catch (Exception e) {
         _logger.error("Failed to retrieve property '" + propertyName +
                 "' from the configuration service. Will use the default: " +
                 defaultValue, e);
         return defaultValue;
      }
      // A missing property is logged at info level, not as a parse failure.
      if (stringPropValue == null) {
         _logger.info("Property '" + propertyName +
            "' is missing. Will use the default: " + defaultValue);
         return defaultValue;
      }

      Boolean value = BooleanUtils.toBooleanObject(stringPropValue);
      if (value != null) {
         // Return early!
         return value.booleanValue();
      }

      _logger.warn("The value of property '" + propertyName +
            "' couldn't be parsed to boolean. Will use the default: " + defaultValue);
      return defaultValue;
   }

   /**
    * If there is a <code>System</code> property with the specified <code>propertyName</code>
    * and it is not blank, return it. Otherwise, if there is a non-blank property with the same
    * name in the specified <code>properties</code>, return that.
    *
    * If such property cannot be retrieved from any of these sources, return <code>defaultValue</code>.
    *
    * @param properties the properties to try to find the requested property, if it cannot be found
    *    as a <code>System</code> property
    * @param propertyName the name of the requested property.
    * @param defaultValue the default value to return if the property cannot be otherwise retrieved.
    * @return the value of the property with the specified <code>propertyName</code>
    *    or <code>defaultValue</code> if such if cannot be retrieved from anywhere.
    */
   public static String getStringProperty(@Nullable final Properties properties, @Nonnull final String propertyName,
         final String defaultValue) {
      Validate.notBlank(propertyName, "propertyName is null");

      String propValue = System.getProperty(propertyName);
      // Blank System values are skipped, unlike the numeric getters, which would try to parse
      // them.
      if (StringUtils.isNotBlank(propValue)) {
         // Return early!
         return propValue;
      }

      if (properties != null) {
         propValue = properties.getProperty(propertyName);
         if (StringUtils.isNotBlank(propValue)) {
            // Return early!
            return propValue;
         }

         _logger.warn("The value of property '" + propertyName +
                 "' was not found or was whitespace.");
      }

      return defaultValue;
   }


   /**
    * Attempts to try parse the <code>stringValue</code> to int. If unsuccessful,
    * returns <code>defaultValue</code>.
    */
   private static int toInt(@Nullable final String stringValue, final int defaultValue, @Nonnull final String propertyName) {
      if (stringValue != null) {
         try {
            return Integer.parseInt(stringValue);
         } catch (NumberFormatException e) {
            _logger.error("The property '" + propertyName + "' cannot be parsed to int: " +
                  stringValue + " Will use the default value: " + defaultValue, e);
            return defaultValue;
         }
      }

      return defaultValue;
   }

   /**
    * Attempts to try parse the <code>stringValue</code> to long. If unsuccessful,
    * returns <code>defaultValue</code>.
    */
   private static long toLong(@Nullable final String stringValue, final long defaultValue, @Nonnull final String propertyName) {
      if (stringValue != null) {
         try {
            return Long.parseLong(stringValue);
         } catch (NumberFormatException e) {
            _logger.error("The property '" + propertyName + "' cannot be parsed to long: " +
                  stringValue + " Will use the default value: " + defaultValue, e);
            return defaultValue;
         }
      }

      return defaultValue;
   }

   /**
    * Parses the specified <code>stringValue</code> as a <code>long</code> array, where
    * the array values are separated by white-space.
    *
    * @param stringValue the string to parse
    * @return The <code>long</code> array representation of the specified <code>stringValue</code>
    * @throws NumberFormatException if <code>stringValue</code> for some reason cannot be
    *    parsed to <code>long[]</code>.
    */
   private static long[] parseLongArray(final String stringValue) throws NumberFormatException  {
      // Split on any number of whitespace chars
      String[] stringValues = stringValue.split("\\s+");
      // Splitting an empty string gives a single empty element, not an empty array. That case
      // fails in parseLong.
      if (ArrayUtils.isEmpty(stringValues)) {
         // We couldn't actually split the string to numbers.
         throw new NumberFormatException("Empty string is provided for property value: " + stringValue);
      }

      // Convert the string values found in the property to long values
      long[] longValues = new long[stringValues.length];
      for (int i = 0; i < stringValues.length; i++) {
         // Can throw NumberFormatException
         longValues[i] = Long.parseLong(stringValues[i]);
      }

      return longValues;
   }

}
