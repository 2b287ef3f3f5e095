package com.vmware.evo.sddc.lcm.services;

import com.vmware.cloud.foundation.rest.commonsvcs.model.ProxyConfiguration;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.vcf.common.util.GetNormalized;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

/**
 * Helper class which handles migration of proxy configuration settings from previous version to this version of LCM
 */
@Component
@Slf4j
@Profile("production")
public class MigrateProxyConfigSettingsHelper {

   @Autowired
   private InventoryServiceApi inventoryServiceApi;

   /**
    * Backup file left behind by the previous LCM version, holding the enabled flag, host and port
    * keys below.
    */
   private String PROXY_SETTINGS_BACKUP_FILE = "/opt/vmware/vcf/lcm/lcm-app/conf/proxy-settings.bak";
   private static final String KEY_PROXY_ENABLED_SETTING = "lcm.depot.adapter.proxyEnabled";
   private static final String KEY_PROXY_HOST_SETTING = "lcm.depot.adapter.proxyHost";
   private static final String KEY_PROXY_PORT_SETTING = "lcm.depot.adapter.proxyPort";

   // Max number of attempts for migration
   private static final int MAX_RETRIES = 5;

   // Number of attempts so far
   private int retryCount = 0;

   /**
    * Executes migration of previous version proxy config properties to this version proxy config properties
    *
    * @throws ApiException
    * @throws IOException
    */
   @Async
   @Retryable(
      value = ApiException.class,
      maxAttempts = MAX_RETRIES,
      backoff = @Backoff(delay = 30 * 1000)
   )
   public void runMigration() throws ApiException, IOException {
      retryCount++;
      /**
       * Retrieve proxy configuration settings from db. If any found, no migration is necessary.
       * Migration is only necessary if no proxy configuration present in db.
       */
      ProxyConfiguration existingProxy = getExistingProxyConfigSettings();
      // A configured proxy in the database takes precedence, and the backup is discarded. A null
      // result, or one that is not configured, falls through to the file check.
      if (existingProxy != null && existingProxy.isIsConfigured()) {
         log.debug("Proxy configuration settings found in database: proxyEnabled: {}, proxyHost: {}, proxyPort: {}, "
            + "no migration necessary",
            existingProxy.isIsEnabled(), existingProxy.getHost(), existingProxy.getPort());
         removeBackupFile();
         return;
      } else {
         log.info("Proxy configuration settings not found in database, proceeding to check for backup of proxy "
            + "configuration settings");
      }

      /**
       * If backup file for proxy config settings not found, exit
       */
      Boolean backupFileFound = checkForBackupFile();
      if (!backupFileFound) {
         log.info("Migration of proxy configuration settings is not needed");
         return;
      }

      try {
         /**
          * Load properties from backup file
          */
         Properties props = loadPropertiesFile(PROXY_SETTINGS_BACKUP_FILE);

         // Ensure all required properties are present before attempting to retrieve their values
         if (!props.containsKey(KEY_PROXY_ENABLED_SETTING) ||
             !props.containsKey(KEY_PROXY_HOST_SETTING) ||
             !props.containsKey(KEY_PROXY_PORT_SETTING)) {
            log.info("One or more proxy configuration settings missing in {}, "
               + "unable to proceed with migration", PROXY_SETTINGS_BACKUP_FILE);
            return;
         }

         // Retrieve values for required properties
         String proxyEnabled = props.getProperty(KEY_PROXY_ENABLED_SETTING);
         String proxyHost = props.getProperty(KEY_PROXY_HOST_SETTING);
         String proxyPort = props.getProperty(KEY_PROXY_PORT_SETTING);

         log.debug("Proxy configuration settings found in {}: proxyEnabled: {}, proxyHost: {}, proxyPort: {}",
             PROXY_SETTINGS_BACKUP_FILE.replaceAll("[\r\n]", ""), proxyEnabled.replaceAll("[\r\n]", ""),
             proxyHost.replaceAll("[\r\n]", ""), proxyPort.replaceAll("[\r\n]", ""));

         // Integer.valueOf in persistProxyConfigSettings throws NumberFormatException, a subclass
         // of IllegalArgumentException. A bad port is therefore logged below instead of being
         // retried.
         persistProxyConfigSettings(proxyEnabled, proxyHost, proxyPort);
      } catch (IOException e) {
         log.error("Failed to complete migration of proxy configuration settings, "
            + "unable to load properties from backup file", e);
      } catch (IllegalArgumentException e) {
         log.error("Failed to complete migration of proxy configuration settings, "
            + "invalid properties found in backup file", e);
      }
   }

   /**
    * Loads properties from a properties file
    *
    * @param propertiesFilePath Path to properties file
    * @return Properties
    * @throws IOException
    */
   Properties loadPropertiesFile(String propertiesFilePath) throws IOException {
      try (FileInputStream in = new FileInputStream(GetNormalized.getNormalizedFile(propertiesFilePath))) {
         Properties props = new Properties();
         props.load(in);
         return props;
      }
   }

   /**
    * Checks whether backup file for proxy configuration settings exists
    *
    * @return boolean
    */
   Boolean checkForBackupFile() {
      if (!FileUtils.getFile(PROXY_SETTINGS_BACKUP_FILE).exists()) {
         log.debug("Backup file for proxy configuration settings not found: {}",
            PROXY_SETTINGS_BACKUP_FILE);
         return false;
      }

      log.debug("Backup file for proxy configuration settings found: {}",
         PROXY_SETTINGS_BACKUP_FILE);
      return true;
   }

   private void removeBackupFile() throws IOException {
      if (FileUtils.getFile(PROXY_SETTINGS_BACKUP_FILE).exists()) {
         try {
            FileUtils.forceDelete(FileUtils.getFile(PROXY_SETTINGS_BACKUP_FILE));
            log.info("Backup file for proxy configuration settings deleted");
         } catch (IOException e) {
            log.error("Failed to remove {}", PROXY_SETTINGS_BACKUP_FILE, e);
         }
      }
   }

   /**
    * Gets existing proxy configuration settings from inventory service db
    *
    * @return {@link ProxyConfiguration}
    * @throws ApiException
    */
   private ProxyConfiguration getExistingProxyConfigSettings() throws ApiException {
      log.info("Attempt {} of {} to connect to db: Retrieving existing proxy "
         + "configuration settings from database", retryCount, MAX_RETRIES);
      return inventoryServiceApi.getProxyConfiguration();
   }

   /**
    * Persists proxy configuration settings to inventory service db and removes backup file once successfully
    * persisted
    *
    * @throws ApiException
    */
   void persistProxyConfigSettings(String proxyEnabled, String proxyHost, String proxyPort)
      throws ApiException, IOException {
      log.info("Attempt {} of {} to connect to db: Persisting proxy configuration settings to database",
         retryCount, MAX_RETRIES);

      // Create ProxyConfiguration object containing migrated proxy configuration settings
      ProxyConfiguration proxyConfiguration = new ProxyConfiguration();
      proxyConfiguration.setIsEnabled(Boolean.valueOf(proxyEnabled));
      proxyConfiguration.setHost(proxyHost);
      proxyConfiguration.setPort(Integer.valueOf(proxyPort));
      // Authentication is always turned off, because the backup file holds no proxy credentials.
      proxyConfiguration.setIsAuthenticated(Boolean.FALSE);

      // Persist migrated proxy configuration settings
      inventoryServiceApi.updateProxyConfiguration(proxyConfiguration);

      // Get persisted proxy configuration settings to verify correct persistence
      ProxyConfiguration newProxy = inventoryServiceApi.getProxyConfiguration();
      log.debug("Proxy configuration settings persisted to database: proxyEnabled: {}, proxyHost: {}, proxyPort: {}",
         newProxy.isIsEnabled(), newProxy.getHost(), newProxy.getPort());

      // Check if persisted proxy configuration settings match the ones found in backup file
      if (!(String.valueOf(newProxy.isIsEnabled()).equals(proxyEnabled)
            && newProxy.getHost().equals(proxyHost)
            && String.valueOf(newProxy.getPort()).equals(proxyPort))) {
         log.error("Persisted proxy configuration settings don't match those found in backup file, "
            + "will not proceed to remove backup file at this time");
         return;
      }

      // Now remove backup file
      removeBackupFile();
   }
}
