package com.vmware.vise.util.client.configuration;

import java.util.Map;
import java.util.function.Function;

/**
 * Service for accessing webclient configuration properties and features.
 */
public interface ConfigurationService {

   /**
    * Returns the value for a given property.
    *
    * @param propertyName name of the property
    * @return the property or null if not set
    */
   String getProperty(String propertyName);

   /**
    * Returns all of the properties.
    * When the configuration file is changed, the properties will get refreshed
    * based on a lazy reload approach.
    *
    * @return the properties which is guaranteed to be immutable
    * @deprecated use {@link ConfigurationService#getConfiguration}
    */
   @Deprecated
   Map<Object, Object> getAllProperties();

   /**
    * Returns the whole client configuration.
    * When the configuration file is changed, the configuration will get refreshed
    * based on a lazy reload approach.
    *
    * @return configuration - configuration parameters and features
    */
   ConfigurationPayload getConfiguration();

   /**
    * Returns the whole client configuration with hidden confidential configuration properties.
    *
    * @return configuration - configuration parameters (with hidden confidential parameters) and features
    */
   ConfigurationPayload getPublicConfiguration();

   /**
    * Adds a property key with a value by appending it to the property file.
    * If the key or the value is empty, nothing is done.
    *
    * @param key property name
    * @param value property value
    */
   void addProperty(String key, String value);

   /**
    * Sets a property with a value.
    * Will either add or replace an existing property.
    * Will write the data to the property file.
    *
    * @param key property name
    * @param value property value to set
    */
   void setProperty(String key, String value);

   /**
    * Modifies the value of the given property atomically using the transformation function specified.
    *
    * Implementations must guarantee the transformation is applied to the
    * current property's value as if it were done when no other configuration actions are taking place. To guarantee
    * this effect this method must act as a synchronising point for all other configuration methods. Note that if null
    * or empty is returned from the transformation fn the property will be deleted.
    *
    * @param key Property to be modified
    * @param transformationFnc transformation function to be applied
    * @return true if the property value is changed
    */
   boolean modifyPropertyAtomic(final String key, final Function<String, String> transformationFnc);
}
