package com.vmware.vcenter.apigw.util;

import com.vmware.vcenter.apigw.config.ServiceConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandles;
import java.util.Optional;
import java.util.Properties;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods related to extracting property values from properties files/system/etc.
 * 
 */
public final class PropertyUtil {

    private final static Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    /**
     * Loads properties from the specified properties file.
     * 
     * @param propertiesFileName
     *            The name of the configuration file.
     * 
     * @return A {@code Properties} object loaded with the properties found in the file, or an empty
     *         {@code Optional} if the file couldn't be loaded.
     */
    @Nonnull
    public static Optional<Properties> loadProperties(
            @Nonnull ClassLoader classLoader,
            @Nonnull String propertiesFileName)
    {
        Validate.notNull(classLoader, "classLoader is null");
        Validate.isTrue(StringUtils.isNotBlank(propertiesFileName), "propertiesFileName is blank");

        // A resource that is missing gives null here, which is logged and turned into an empty
        // Optional rather than an exception.
        final InputStream in = classLoader.getResourceAsStream(propertiesFileName);
        if (in != null) {
            try {
                final Properties config = new Properties();
                // On an IOException partway through, the partly loaded properties are discarded
                // and an empty Optional is returned.
                config.load(in);
                return Optional.of(config);
            } catch (IOException e) {
                _logger.error("Failed to load the configuration properties", e);
            } finally {
                // The stream is closed on every path, including after a successful return.
                CloseableUtil.closeQuietly(in);
            }
        } else {
            _logger.error("Property file '{}' not found", propertiesFileName);
        }
        return Optional.empty();
    }

    /**
     * Looks for a certain integer property in the system properties and fallbacks to property file
     * configuration.
     * 
     * @param properties
     *            The {@code Properties} object in which to look for the property. May be {@code null}.
     * 
     * @param key
     *            the system property name or configuration property file key.
     * 
     * @param defaultValue
     *            the default value, which will be used if the property is not found in the
     *            properties.
     * 
     * @return the integer value of the property, or the default value if the property is not found
     *         or the value cannot be parsed to integer.
     */
    public static int getIntProperty(@Nullable Properties properties, @Nonnull String key, int defaultValue) {
        Validate.isTrue(StringUtils.isNotBlank(key), "propertyName is blank");
        // find the specified property in the system properties
        String systemProperty = System.getProperty(key);
        // A system property takes precedence over the properties object. An unparsable system
        // value falls through to the properties instead of the default.
        if (systemProperty != null) {
            try {
                return Integer.parseInt(systemProperty);
            } catch (NumberFormatException e) {
                _logger.error("The System property '{}' cannot be parsed to int: '{}'. Will try to get " +
                              "the value from the properties file.", key, systemProperty, e);
                // continue and use the properties file
            }
        }
        if (properties != null) {
            String propFileProperty = properties.getProperty(key);
            // A key missing from the properties gives null, which toInt turns into the default
            // value.
            return toInt(propFileProperty, defaultValue, key);
        }
        return defaultValue;
    }

    /**
     * Returns the specified integer property as read via the provided {@code ServiceConfiguration}.
     * 
     * @param config
     *            The configuration service. May not be {@code null}.
     * @param propertyName
     *            The name of the property to read. May not be {@code null} or blank.
     * @param defaultValue
     *            The default value to return if the property was not found or could not be parsed to
     *            integer.
     * 
     * @return The integer value of the property, or the default value if the property is not found
     *         in the configuration or the value cannot be parsed to integer. Never throws.
     * 
     * @throws IllegalArgumentException
     *             If any argument is invalid.
     */
    public static int getIntProperty(
            @Nonnull ServiceConfiguration config,
            @Nonnull String propertyName,
            int defaultValue)
    {
        Validate.notNull(config, "configService is null");
        Validate.isTrue(StringUtils.isNotBlank(propertyName), "The property name is blank");
        // find the specified property in the system properties
        final String systemProperty = System.getProperty(propertyName);
        // Same precedence as the Properties overload: the system property first, then the
        // configuration service.
        if (systemProperty != null) {
            try {
                return Integer.parseInt(systemProperty);
            } catch (NumberFormatException e) {
                _logger.warn(
                        "The value of the system property '{}' couldn't be parsed to int.",
                        propertyName,
                        e);
                // continue and use the configuration service
            }
        }
        // Not found: try to obtain from config. service
        String configProperty;
        try {
            // Any exception from the configuration service is swallowed here, so this method only
            // throws for invalid arguments.
            configProperty = config.getProperty(propertyName);
        } catch (Exception e) {
            _logger.error("Failed to retrieve property '{}' from the configuration service",
                    propertyName,
                    e);
            // Just return the default value and move on
            return defaultValue;
        }
        return toInt(configProperty, defaultValue, propertyName);
    }

    /**
     * <p>
     * Looks for a certain long property in the system properties and fallbacks to property file
     * configuration.
     * </p>
     * <p>
     * <b>Note:</b> In case a non-default value exists, but it can't be parsed to {@code long}, then
     * this method might return {@code defaultValue} rather than the value found in
     * {@code properties}.
     * </p>
     * 
     * @param properties
     *            The {@code Properties} object in which to look for the property.
     * @param key
     *            The system property name or configuration property file key.
     * @param defaultValue
     *            Default value returned when no valid long value is found.
     * 
     * @return The long value of the property, or the default value if the property is not found or
     *         the value cannot be parsed to long.
     */
    public static long getLongProperty(@Nullable Properties properties, @Nonnull String key, long defaultValue) {
        // Mirrors getIntProperty, but parses to long; values outside the long range count as
        // unparsable.
        Validate.isTrue(StringUtils.isNotBlank(key), "propertyName is blank");
        // find the specified property in the system properties
        String systemProperty = System.getProperty(key);
        if (systemProperty != null) {
            try {
                return Long.parseLong(systemProperty);
            } catch (NumberFormatException e) {
                _logger.error(
                        "The System property '{}' cannot be parsed to long: '{}'. Will try to get " +
                                "the value from the properties file.",
                        key,
                        systemProperty,
                        e);
                // continue and use the properties file
            }
        }
        if (properties != null) {
            String propFileProperty = properties.getProperty(key);
            return toLong(propFileProperty, defaultValue, key);
        }
        return defaultValue;
    }

    /**
     * Returns the specified long integer property as read via the provided {@code ServiceConfiguration}.
     * 
     * @param config
     *            The configuration service. May not be {@code null}.
     * @param propertyName
     *            The name of the property to read. May not be {@code null} or blank.
     * @param defaultValue
     *            The default value to return if the property was not found or could not be parsed to
     *            long.
     * 
     * @return The long value of the property, or the default value if the property is not found
     *         in the configuration or the value cannot be parsed to long. Never throws.
     * 
     * @throws IllegalArgumentException
     *             If any argument is invalid.
     */
    public static long getLongProperty(
            @Nonnull ServiceConfiguration config,
            @Nonnull String propertyName,
            long defaultValue)
    {
        Validate.notNull(config, "configService is null");
        Validate.isTrue(StringUtils.isNotBlank(propertyName), "The property name is blank");
        // find the specified property in the system properties
        final String systemProperty = System.getProperty(propertyName);
        // An unparsable system value is logged and the configuration service is consulted next.
        if (systemProperty != null) {
            try {
                return Long.parseLong(systemProperty);
            } catch (NumberFormatException e) {
                _logger.warn(
                        "The value of the system property '{}' couldn't be parsed to long.",
                        propertyName,
                        e);
                // continue and use the configuration service
            }
        }
        // Not found: try to obtain from config. service
        String configProperty;
        try {
            configProperty = config.getProperty(propertyName);
        } catch (Exception e) {
            _logger.error("Failed to retrieve property '{}' from the configuration service",
                    propertyName,
                    e);
            // Just return the default value and move on
            return defaultValue;
        }
        return toLong(configProperty, defaultValue, propertyName);
    }

    /**
     * Looks for a certain boolean property in the system properties and fallbacks to property file
     * configuration.
     * 
     * @param properties
     *            The {@code Properties} object in which to look for the property.
     * @param key
     *            The system property name or configuration property file key.
     * 
     * @return The boolean value of the property, or an empty {@code Optional} if the property is not
     *         found or the value cannot be parsed to boolean.
     */
    @Nonnull
    public static Optional<Boolean> getBooleanProperty(@Nullable Properties properties, @Nonnull String key) {
        // Returns empty rather than a default, so callers can tell "not set or unparsable" apart
        // from an explicit false.
        Validate.isTrue(StringUtils.isNotBlank(key), "propertyName is null");
        // find the specified property in the system properties
        String systemProperty = System.getProperty(key);
        // A system value that parses wins; one that does not is logged and the properties are
        // tried next.
        if (systemProperty != null) {
            Optional<Boolean> result = StringUtil.parseBoolean(systemProperty);
            if (result.isPresent()) {
                return result;
            } else {
                _logger.warn("The value of the system property '{}' couldn't be parsed to boolean: {}",
                        key, systemProperty);
                // continue and use the properties file
            }
        }
        if (properties != null) {
            String propFileProperty = properties.getProperty(key);
            // A missing key is not logged, only an unparsable value.
            if (propFileProperty != null) {
                Optional<Boolean> result = StringUtil.parseBoolean(propFileProperty);
                if (result.isPresent()) {
                    return result;
                } else {
                    _logger.warn("The value of property '{}' couldn't be parsed to boolean: {}",
                            key, propFileProperty);
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Looks for a certain boolean property in the system properties and fallbacks to property file
     * configuration.
     * 
     * @param properties
     *            The {@code Properties} object in which to look for the property.
     * @param key
     *            The system property name or configuration property file key.
     * @param defaultValue
     *            The default value returned when no valid boolean value is found.
     * 
     * @return The boolean value of the property, or the default value if the property is not found
     *         or the value cannot be parsed to boolean.
     */
    public static boolean getBooleanProperty(@Nullable Properties properties, @Nonnull String key, boolean defaultValue) {
        Optional<Boolean> propertyValue = getBooleanProperty(properties, key);
        return propertyValue.isPresent() ? propertyValue.get() : defaultValue;
    }

    /**
     * Returns the value of the given {@code propertyName}, as read via the provided
     * {@code ServiceConfiguration}.
     * 
     * @param config
     *            The configuration service. May not be {@code null}.
     * @param propertyName
     *            The name of the property to read. May not be {@code null} or blank.
     * @param defaultValue
     *            The default value to return if the property was not found or its value cannot be
     *            parsed by {@code StringUtil#parseBoolean(String)}.
     * 
     * @return Returns the value of the specified property, or {@code defaultValue} if the property
     *         is not found in the configuration or its value cannot be parsed by
     *         {@code StringUtil#parseBoolean(String)}. Never throws.
     * 
     * @throws IllegalArgumentException
     *             If any argument is invalid.
     */
    public static boolean getBooleanProperty(
            @Nonnull ServiceConfiguration config,
            @Nonnull String propertyName,
            boolean defaultValue)
    {
        Validate.notNull(config, "config is null");
        Validate.isTrue(StringUtils.isNotBlank(propertyName), "The property name is blank");
        // find the specified property in the system properties
        final String systemProperty = System.getProperty(propertyName);
        if (systemProperty != null) {
            Optional<Boolean> tmpResult = StringUtil.parseBoolean(systemProperty);
            if (tmpResult.isPresent()) {
                return tmpResult.get();
            } else {
                _logger.warn("The value of the system property '{}' couldn't be parsed to boolean.",
                        propertyName);
                // continue and use the configuration service
            }
        }
        // Not found: try to obtain from config. service
        String configProperty;
        try {
            // A failure of the configuration service gives the default, not an exception.
            configProperty = config.getProperty(propertyName);
        } catch (Exception e) {
            _logger.error(
                    "Failed to retrieve property '{}' from the configuration service. Will use the default: {}",
                    propertyName,
                    defaultValue,
                    e);
            return defaultValue;
        }
        // A null value from the configuration service goes to parseBoolean; if it yields empty,
        // the default is used.
        Optional<Boolean> tmpResult = StringUtil.parseBoolean(configProperty);
        if (tmpResult.isPresent()) {
            return tmpResult.get();
        } else {
            // Log the parsing failure and return the default value
            _logger.warn(
                    "The value of property '{}' couldn't be parsed to boolean. Will use the default: {}",
                    propertyName,
                    defaultValue);
            return defaultValue;
        }
    }

    /**
     * Looks for a certain string property in the system properties and fallbacks to property file
     * configuration.
     * 
     * @param properties
     *            The {@code Properties} object in which to look for the property.
     * @param key
     *            The system property name or configuration property file key.
     * @param defaultValue
     *            Default value returned when no valid string value is found.
     * 
     * @return The string value of the property, or the default value if the property is not found
     *         or its value is blank.
     */
    public static String getStringProperty(@Nullable Properties properties, @Nonnull String key, String defaultValue) {
        Validate.isTrue(StringUtils.isNotBlank(key), "propertyName is null");
        // find the specified property in the system properties
        String systemProperty = System.getProperty(key);
        // A blank system property is ignored here and the lookup falls through, unlike the
        // ServiceConfiguration overload, which returns it as is.
        if (StringUtils.isNotBlank(systemProperty)) {
            return systemProperty;
        }
        if (properties != null) {
            String propFileProperty = properties.getProperty(key);
            if (StringUtils.isNotBlank(propFileProperty)) {
                return propFileProperty;
            } else {
                // Logged both when the key is missing and when its value is whitespace.
                _logger.warn("The value of property '{}' was not found or was whitespace.", key);
            }
        }
        return defaultValue;
    }

    /**
     * Returns the value of the given {@code propertyName}, or {@code defaultValue} if the property
     * value is not found or is blank.
     * 
     * @param config
     *            The configuration service. May not be {@code null}.
     * @param propertyName
     *            The name of the property to read. May not be {@code null} or blank.
     * @param defaultValue
     *            The default value to return if the property was not found or its value is blank.
     * 
     * @return Returns the value of the given {@code propertyName}, or {@code defaultValue} if the
     *         property value is not found or blank. A system property is returned as is, even if
     *         blank. Never throws.
     * 
     * @throws IllegalArgumentException
     *             If any argument is invalid.
     */
    public static String getStringProperty(
            @Nonnull ServiceConfiguration config,
            @Nonnull String propertyName,
            String defaultValue)
    {
        Validate.notNull(config, "configService is null");
        Validate.isTrue(StringUtils.isNotBlank(propertyName), "The property name is blank");
        // find the specified property in the system properties
        final String systemProperty = System.getProperty(propertyName);
        // Any value that is set, even an empty or blank string, is returned without the blank
        // check applied below.
        if (systemProperty != null) {
            return systemProperty;
        }
        // Not found: try to obtain from config. service
        String configProperty;
        try {
            configProperty = config.getProperty(propertyName);
        } catch (Exception e) {
            _logger.error(
                    "Failed to retrieve property '{}' from the configuration service. Will use the default: {}",
                    propertyName,
                    defaultValue,
                    e);
            return defaultValue;
        }
        // Both a null and a blank value from the configuration service yield the default.
        return StringUtils.isBlank(configProperty) ? defaultValue : configProperty;
    }

    /**
     * Returns the integer value of {@code stringValue}, or the default value if {@code stringValue}
     * is not a valid integer.
     * 
     * @param stringValue
     *            The value to parse to integer, may be {@code null}.
     * @param defaultValue
     *            The default value to return if {@code stringValue} cannot be parsed to integer.
     * @param propertyName
     *            The name of the property whose value is being parsed to integer. Only used for
     *            diagnostic purposes. May not be {@code null}.
     * 
     * @return Returns the integer value of {@code stringValue}, or the default value if
     *         {@code stringValue} is not a valid integer. Never throws.
     */
    public static int toInt(@Nullable String stringValue, int defaultValue, @Nonnull String propertyName) {
        // A null value returns the default without logging, so a missing property is silent while
        // a malformed one is logged as an error.
        if (stringValue != null) {
            try {
                // Surrounding whitespace is not trimmed, so " 5" counts as unparsable and gives
                // the default.
                return Integer.parseInt(stringValue);
            } catch (NumberFormatException e) {
                _logger.error("The property '{}' cannot be parsed to int: '{}'. Will use the default value: {}",
                        propertyName,
                        stringValue,
                        defaultValue,
                        e);
            }
        }
        return defaultValue;
    }

    /**
     * Returns the long value of {@code stringValue}, or the default value if {@code stringValue}
     * is not a valid long.
     * 
     * @param stringValue
     *            The value to parse to long, may be {@code null}.
     * @param defaultValue
     *            The default value to return if {@code stringValue} cannot be parsed to long.
     * @param propertyName
     *            The name of the property whose value is being parsed to long. Only used for
     *            diagnostic purposes. May not be {@code null}.
     * 
     * @return Returns the long value of {@code stringValue}, or the default value if
     *         {@code stringValue} is not a valid long. Never throws.
     */
    public static long toLong(@Nullable String stringValue, long defaultValue, @Nonnull String propertyName) {
        if (stringValue != null) {
            try {
                // Values outside the long range, such as "9223372036854775808", throw
                // NumberFormatException and give the default.
                return Long.parseLong(stringValue);
            } catch (NumberFormatException e) {
                _logger.error("The property '{}' cannot be parsed to long: '{}'. Will use the default value: {}",
                        propertyName,
                        stringValue,
                        defaultValue,
                        e);
            }
        }
        return defaultValue;
    }
}
