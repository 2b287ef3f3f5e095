/*
 * Serves webclient configuration properties, read from the config file on top of the locator's
 * defaults, together with feature states, and writes changes back to that file. The current map
 * and the file's last-modified time sit together in one PropertiesData behind an AtomicReference.
 * Readers compare the file's timestamp with the stored one and reload lazily when they differ.
 * Writers take the write lock, update the in-memory map first and then rewrite or append to the
 * file, which changes its timestamp so the next read reloads from disk.
 */
package com.vmware.vise.util.client.configuration;

import com.vmware.vise.util.feature.FeatureStateProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Function;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides webclient configuration. Adding, setting or deleting the properties is done under a write lock;
 * retrieving the config properties, including their lazy reloading, is done under a read lock.
 */
public class ConfigurationServiceImpl implements ConfigurationService {

   private static final Log _logger = LogFactory.getLog(ConfigurationServiceImpl.class);

   /**
    * Replaces the value of every key matched by CONFIDENTIAL_PROPERTY_KEYS in
    * getPublicConfiguration; the key itself stays visible.
    */
   private static final String HIDDEN_VALUE = "<hidden>";

   // list of regex configuration prop patterns whose values are hidden in the public config payload
   private static final List<String> CONFIDENTIAL_PROPERTY_KEYS = new ArrayList<String>() {
      // Needed because the double-brace initializer creates an anonymous subclass of the
      // serializable ArrayList.
      private static final long serialVersionUID = 1L;

      {
         // Used with String.matches, so each pattern must match the whole key: intercom.user.id
         // and intercom.hash.key are hidden, while enableIntercomChat is not.
         add("intercom.*");
         add("segment.*");
      }
   };

   /**
    * Getters take the read lock and mutators the write lock. modifyPropertyAtomic can call
    * getProperty while holding the write lock, because a ReentrantReadWriteLock lets the
    * write-lock holder also take the read lock.
    */
   private final ReadWriteLock _lock = new ReentrantReadWriteLock();
   /**
    * Replaced as a whole on reload, so a new map is never paired with an old timestamp;
    * setProperty and removeProperty still change the held map in place.
    */
   private final AtomicReference<PropertiesData> _propertiesDataRef = new AtomicReference<>();

   private final ConfigurationLocator _configurationLocator;
   private final FeatureStateProvider _featureStateProvider;
   private final File _webPropertiesFile;

   public ConfigurationServiceImpl(ConfigurationLocator configurationLocator,
         FeatureStateProvider featureStateProvider) {
      Validate.notNull(configurationLocator);
      Validate.notNull(featureStateProvider);

      _configurationLocator = configurationLocator;
      // The path is fixed here; a file that appears or changes later is noticed through isFile and
      // lastModified on each read.
      _webPropertiesFile = new File(_configurationLocator.getConfigFilePath());
      _featureStateProvider = featureStateProvider;
      // Must run before any getter, since getProperty and getAllPropertiesInternal dereference the
      // stored PropertiesData without a null check, and both branches of loadProperties store one
      // when none exists.
      this.loadProperties();
   }

   /**
    * Reads the configuration properties from the configuration file on top of the
    * default properties and stores them, according to the last
    * modified time of the config file
    *
    * should be called only from a lock
    */
   private void loadProperties() {
      PropertiesData pd = _propertiesDataRef.get();

      // load config values only if they have never been loaded or the file has changed
      if (_webPropertiesFile != null && _webPropertiesFile.isFile()
          && (pd == null || pd.lastModified != _webPropertiesFile.lastModified())) {
         final Properties defaultProperties = _configurationLocator.getDefaultProperties();
         // getDefaultProperties returns a fresh copy, so loading the file into it leaves the
         // locator's cache untouched. Keys in the file override same-named defaults: a default a=1
         // and a file line a=2 leave a=2.
         final Properties properties = defaultProperties == null ? new Properties() : defaultProperties;
         _logger.info(String.format("Reloading config file: %s", _webPropertiesFile));
         loadConfigFile(_webPropertiesFile, properties);
         // Later reads reload only when the file's lastModified differs from this recorded value.
         pd = new PropertiesData(properties, _webPropertiesFile.lastModified());
         _propertiesDataRef.set(pd);
      } else if (pd == null) {
         // no config file (yet): the defaults, until the file is there
         final Properties defaults = _configurationLocator.getDefaultProperties();
         // A config file created later will have a timestamp different from 0L, so the next read
         // loads it.
         _propertiesDataRef.set(new PropertiesData(defaults == null ? new Properties() : defaults, 0L));
      }
   }

   private static void loadConfigFile(File file, Properties properties) {
      FileInputStream in = null;
      try {
         in = new FileInputStream(file);
         // Failures are logged and swallowed, leaving what was already in properties, here at
         // least the defaults.
         properties.load(in);
      } catch (FileNotFoundException e) {
         _logger.warn("Could not find properties file with filename " + file.getName());
      } catch (Exception e) {
         _logger.warn("Unhandled exception loading properties file " + file.getName());
      } finally {
         IOUtils.closeQuietly(in);
      }
   }

   /**
    * Atomically modifies a property.
    *
    * @param propertyName Property to be modified
    * @param transformationFnc transformation function to be applied
    */
   @Override
   public boolean modifyPropertyAtomic(
         final String propertyName,
         final Function<String, String> transformationFnc) {
      _lock.writeLock().lock();
      try {
         // Reads through getProperty, so a changed file is reloaded before the transformation sees
         // the value.
         final String currentPropValue = getProperty(propertyName);
         final String modifiedPropValue = transformationFnc.apply(currentPropValue);
         // Equal values, including null before and after, leave memory and file untouched and
         // report false.
         if (Objects.equals(currentPropValue, modifiedPropValue)) {
            return false;
         } else if (StringUtils.isEmpty(modifiedPropValue)) {
            deleteInternal(propertyName);
         } else {
            setInternal(propertyName, modifiedPropValue);
         }
         return true;
      } finally {
         _lock.writeLock().unlock();
      }
   }

   /**
    * Reload the property map if necessary and return the property for the given
    * key
    */
   @Override
   public String getProperty(String propertyName) {
      PropertiesData pd;

      _lock.readLock().lock();
      try {
         pd = _propertiesDataRef.get();

         // Reloads only when the file exists and its timestamp moved; if the file is deleted, the
         // last loaded values keep being served.
         if (_webPropertiesFile != null && _webPropertiesFile.isFile()
             && _webPropertiesFile.lastModified() != pd.lastModified) {
            this.loadProperties();
            pd = _propertiesDataRef.get();
         }
         // Returns null for a key that is not in the map.
         return (String) pd.map.get(propertyName);
      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * Reload the property map if necessary and return the properties
    */
   @Override
   public Map<Object, Object> getAllProperties() {
      _lock.readLock().lock();
      try {
         return getAllPropertiesInternal();
      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * Shared by getAllProperties and getConfiguration, which already hold the read lock when
    * calling it.
    */
   private Map<Object, Object> getAllPropertiesInternal() {
      PropertiesData pd = _propertiesDataRef.get();

      if (_webPropertiesFile != null && _webPropertiesFile.isFile()
          && _webPropertiesFile.lastModified() != pd.lastModified) {
         this.loadProperties();
         pd = _propertiesDataRef.get();
      }
      // Callers get a read-only wrapper around the held map rather than the map itself.
      return Collections.unmodifiableMap(pd.map);
   }

   /**
    * Data holder class: property map and the config file's last modified time
    */
   private class PropertiesData {
      final Map<Object, Object> map;

      /**
       * The config file's timestamp when the map was loaded, or 0L when only defaults are held.
       */
      final long lastModified;

      PropertiesData(Properties prop, long modified) {
         // Copies the entries into a plain HashMap, so later changes to prop do not reach this
         // map.
         map = new HashMap<>(prop);
         lastModified = modified;
      }

      void setProperty(String propertyName, String propertyValue) {
         map.put(propertyName, propertyValue);
      }

      public void removeProperty(String propertyName) {
         map.remove(propertyName);
      }
   }

   @Override
   public ConfigurationPayload getPublicConfiguration() {
      // getConfiguration takes and releases the read lock itself; the filtering below builds a
      // separate map and leaves the full payload unchanged.
      final ConfigurationPayload fullConfigurationPayload = getConfiguration();
      return hideConfidentialConfigProperties(fullConfigurationPayload);
   }

   @Override
   public ConfigurationPayload getConfiguration() {
      _lock.readLock().lock();
      try {
         ConfigurationPayload configurationPayload = new ConfigurationPayload();
         configurationPayload.configParams = getAllPropertiesInternal();
         // Feature states are passed on as provided, and getPublicConfiguration reuses the same
         // map.
         configurationPayload.featureStates = _featureStateProvider.getAllFeatures();

         return configurationPayload;
      } finally {
         _lock.readLock().unlock();
      }
   }

   private ConfigurationPayload hideConfidentialConfigProperties(ConfigurationPayload fullConfigurationPayload) {
      final ConfigurationPayload filteredConfiguration = new ConfigurationPayload();
      filteredConfiguration.featureStates = fullConfigurationPayload.featureStates;
      filteredConfiguration.configParams = new HashMap<>();
      for (Map.Entry<Object, Object> entry : fullConfigurationPayload.configParams.entrySet()) {
         final Object key = entry.getKey();
         // For example segment.appId is stored with <hidden>, while sddc.id keeps its value.
         if (isConfidentialProperty(key)) {
            filteredConfiguration.configParams.put(key, HIDDEN_VALUE);
         } else {
            filteredConfiguration.configParams.put(key, entry.getValue());
         }
      }

      return filteredConfiguration;
   }

   private boolean isConfidentialProperty(final Object key) {
      for (String sensitivePropertyKey : CONFIDENTIAL_PROPERTY_KEYS) {
         // Keys are matched through toString, so a key that is not a String is checked by its text
         // form.
         if (key.toString().matches(sensitivePropertyKey)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void addProperty(String propertyName, String propertyValue) {
      _lock.writeLock().lock();
      try {
         // A null or empty key or value is ignored without touching memory or the file.
         if (propertyName == null || propertyName.length() == 0 || propertyValue == null || propertyValue.length() == 0) {
            return;
         }

         final PropertiesData pd = _propertiesDataRef.get();
         // Memory is updated before the file write, so if the append fails the value is still
         // served until a later reload from the file replaces the map.
         pd.setProperty(propertyName, propertyValue);

         // The value is written as raw text after a line break, so it starts its own line even
         // when the file has no trailing newline; getBytes uses the platform default charset.
         final String appendProperty = "\r\n" + propertyName + "=" + propertyValue;
         byte[] bytes = appendProperty.getBytes();

         final Path destPath = _webPropertiesFile.toPath();
         try {
            // APPEND without CREATE requires the file to exist; any failure is only logged.
            Files.write(destPath, bytes, StandardOpenOption.APPEND);
         } catch (Exception ex) {
            _logger.error("Could not add a property to the config file. PropertyName:" + propertyName);
         }
      } finally {
         _lock.writeLock().unlock();
      }
   }

   @Override
   public void setProperty(String propertyName, String propertyValue) {
      _lock.writeLock().lock();
      try {
         setInternal(propertyName, propertyValue);
      } finally {
         _lock.writeLock().unlock();
      }
   }

   private void setInternal(final String propertyName, final String propertyValue) {
      // Same empty-input guard as addProperty; modifyPropertyAtomic never reaches this with an
      // empty value because it deletes instead.
      if (StringUtils.isEmpty(propertyName) || StringUtils.isEmpty(propertyValue)) {
         return;
      }

      final PropertiesData pd = _propertiesDataRef.get();
      pd.setProperty(propertyName, propertyValue);

      // write to disk
      String path = _configurationLocator.getConfigFilePath();
      // Only the file's own entries are loaded, not the defaults, so the rewritten file holds the
      // old file contents plus this key rather than every effective property.
      Properties props = new Properties();
      // A missing file is created below with the new value; an existing file that cannot be read
      // is left as it is.
      try (FileInputStream inputStream = new FileInputStream(path)) {
         props.load(inputStream);
      } catch (Exception e) {
         if (new File(path).exists()) {
            _logger.error("Could not add a property to the config file", e);
            return;
         }
      }
      // Replaces any existing value for the key.
      props.put(propertyName, propertyValue);

      // Rewrites the whole file with Properties.store, which does not keep earlier comments and
      // changes lastModified, so the next read reloads from disk.
      try (FileOutputStream outputStream = new FileOutputStream(path)) {
         props.store(outputStream, null);
      } catch (Exception e) {
         _logger.error("Could not add a property to the config file", e);
      }

   }

   private void deleteInternal(final String propertyName) {
      final PropertiesData pd = _propertiesDataRef.get();
      // Memory is updated first; any failure to read the file, including a missing file, is logged
      // and ends the method with the file unchanged.
      pd.removeProperty(propertyName);

      // write to disk
      final String path = _configurationLocator.getConfigFilePath();
      final Properties props = new Properties();
      try (final FileInputStream inputStream = new FileInputStream(path)) {
         props.load(inputStream);
         props.remove(propertyName);
      } catch (Exception e) {
         _logger.error("Could not remove a property from the config file", e);
         return;
      }

      try (final FileOutputStream outputStream = new FileOutputStream(path)) {
         props.store(outputStream, null);
      } catch (Exception e) {
         _logger.error("Could not remove a property from the config file", e);
      }
   }
}
