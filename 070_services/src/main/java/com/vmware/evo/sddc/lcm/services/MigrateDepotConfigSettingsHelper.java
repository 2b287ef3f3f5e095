package com.vmware.evo.sddc.lcm.services;

import com.vmware.evo.sddc.lcm.model.depot.DepotConfig;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException;
import com.vmware.evo.sddc.lcm.services.spi.DepotConfigService;
import com.vmware.evo.sddc.lcm.services.spi.DepotSettingsService;
import com.vmware.vcf.common.util.GetNormalized;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Optional;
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
 * Helper class which handles migration of depot host/port
 * configuration settings from previous version to this version of LCM
 */

@Slf4j
@Component
@Profile("production")
public class MigrateDepotConfigSettingsHelper {

   @Autowired
   private DepotSettingsService depotSettingsService;

   @Autowired
   private DepotConfigService depotConfigService;

   /**
    * Backup file left behind by the previous LCM version. It is deleted once the migration
    * succeeds or the settings are already in the database.
    */
   private final String DEPOT_SETTINGS_BACKUP_FILE = "/opt/vmware/vcf/lcm/lcm-app/conf/depot-settings.bak";
   private static final String KEY_DEPOT_HOTS_SETTING = "lcm.depot.adapter.host";
   private static final String KEY_DEPOT_PORT_SETTING = "lcm.depot.adapter.port";

   // Max number of attempts for migration
   private static final int MAX_RETRIES = 5;

   // Number of attempts so far
   private int retryCount = 0;

   /**
    * Runs asynchronously. Only CredentialStoreException triggers a retry: up to 5 attempts in
    * total, 30 seconds apart. IOException is caught below and does not trigger a retry.
    */
   @Async
   @Retryable(
      value = CredentialStoreException.class,
      maxAttempts = MAX_RETRIES,
      backoff = @Backoff(delay = 30 * 1000)
   )
   public void runMigration() throws Exception {
      // retryCount is an instance counter. It is never reset, so it keeps counting across later
      // calls on the same bean.
      retryCount++;
      log.info("Migrating depot config. Attempt #" + retryCount);
      try {
         /**
          * Retrieve depot credentials from db. If none found, no depot is configured
          * and there is nothing to migrate.
          */
         List<DepotUserCred> depotCredentials = depotSettingsService.getDepotCredentials();
         if (depotCredentials.isEmpty()) {
            log.info("No depot configured in the system");
            return;
         }

         // Offline depot settings already in db: no migration necessary, delete backup file (if any)
         Optional<DepotConfig> depotConfigOptional = depotConfigService.getDepotConfig();
         // An online depot config does not count as migrated. In that case the values from the
         // backup file overwrite it as an offline depot.
         if (depotConfigOptional.isPresent() && depotConfigOptional.get().isOfflineDepot()) {
            log.debug("Depot configuration settings found in database: hostname: {}, port: {}",
                depotConfigOptional.get().getHostname(), depotConfigOptional.get().getPort());
            removeBackupFile();
            return;
         }

         /**
          * If backup file for depot config settings not found, exit
          */
         if (!backupFileExists()) {
            return;
         }

         /**
          * Load properties from backup file
          */
         Properties props = loadPropertiesFile();

         // Ensure all required properties are present before attempting to retrieve their values
         if (!props.containsKey(KEY_DEPOT_HOTS_SETTING) ||
             !props.containsKey(KEY_DEPOT_PORT_SETTING)) {
            log.info("One or more depot configuration settings missing in {}, "
                  + "unable to proceed with migration",
               DEPOT_SETTINGS_BACKUP_FILE);
            return;
         }

         // Retrieve values for required properties
         String depotHost = props.getProperty(KEY_DEPOT_HOTS_SETTING).replaceAll("[\r\n]", "");
         String depotPort = props.getProperty(KEY_DEPOT_PORT_SETTING).replaceAll("[\r\n]", "");

         log.debug("Depot configuration settings found in {}: depotHost: {}, depotPort: {}",
             DEPOT_SETTINGS_BACKUP_FILE.replaceAll("[\r\n]", ""), depotHost, depotPort);

         //Persist settings into db, marking isOffline as TRUE for all migrations
         DepotConfig newDepotConfig = DepotConfig.builder()
               .hostname(depotHost)
               .port(Integer.parseInt(depotPort))
               .isOfflineDepot(Boolean.TRUE)
               .build();
         depotSettingsService.updateDepotSettings(depotCredentials, newDepotConfig);

         // Now remove backup file
         removeBackupFile();
      } catch (IOException e) {
         log.error("Failed to complete migration of depot configuration settings, "
            + "unable to load properties from backup file", e);
      }
   }

   /**
    * Loads properties from depot configuration backup file
    *
    * @return Properties
    * @throws IOException
    */
   private Properties loadPropertiesFile() throws IOException {
      try (FileInputStream in = new FileInputStream(GetNormalized.getNormalizedFile(DEPOT_SETTINGS_BACKUP_FILE))) {
         Properties props = new Properties();
         props.load(in);
         return props;
      }
   }

   /**
    * Checks whether depot configuration backup file exists
    *
    * @return boolean
    */
   private Boolean backupFileExists() {

      if (!FileUtils.getFile(DEPOT_SETTINGS_BACKUP_FILE).exists()) {
         log.debug("Backup file for depot configuration settings not found: {}",
            DEPOT_SETTINGS_BACKUP_FILE);
         return false;
      }

      log.debug("Backup file for depot configuration settings found: {}",
         DEPOT_SETTINGS_BACKUP_FILE);

      return true;
   }

   private void removeBackupFile() throws IOException {
      if (FileUtils.getFile(DEPOT_SETTINGS_BACKUP_FILE).exists()) {
         try {
            // A failure to delete is only logged. The file then stays in place, and a later run
            // removes it once the offline config is found in the database.
            FileUtils.forceDelete(FileUtils.getFile(DEPOT_SETTINGS_BACKUP_FILE));
            log.info("Backup file for depot configuration settings deleted");
         } catch (IOException e) {
            log.error("Failed to remove {}", DEPOT_SETTINGS_BACKUP_FILE, e);
         }
      }
   }
}
