/*
 * Reads live-update feature switches from a ConfigurationService and turns them into booleans.
 * Each single flag goes through getBooleanKey, which falls back to a per-key default when the
 * property is missing or empty: recent tasks default to on, and every other flag defaults to off.
 * The combined checks are built from the single ones, with resourceChangesEnabled joining object
 * state, lists and nav tree, and changeLogEnabled adding alarms. The class holds no state, so
 * every call reads the configuration again.
 */
package com.vmware.vise.util.liveupdates;

import com.vmware.vise.util.client.configuration.ConfigurationService;

import org.apache.commons.lang3.StringUtils;

public class LiveUpdatesUtil {

   // Live updates parameters
   private static final String RECENT_TASKS_ENABLED = "live.updates.enabled";

   private static final String ALARMS_REFRESH_ENABLED = "live.updates.alarms.enabled";

   private static final String NAV_TREE_REFRESH_ENABLED = "live.updates.navtree.enabled";

   private static final String LISTS_REFRESH_ENABLED = "live.updates.lists.enabled";

   private static final String OBJECT_STATE_REFRESH_ENABLED = "live.updates.objectstate.enabled";

   // For 6.0 alarms support
   private static final String _60_UPDATE_PROVIDER = "live.updates.alarms.6.0.provider";

   /**
    * The alarms provider value that turns on pc-based updates; the match is exact and
    * case-sensitive.
    */
   private static final String _PC_BASED_60_UPDATE = "pc";

   public static boolean recentTasksEnabled(ConfigurationService configurationService) {
      return getBooleanKey(configurationService, RECENT_TASKS_ENABLED, true);
   }

   public static boolean alarmsEnabled(ConfigurationService configurationService) {
      return getBooleanKey(configurationService, ALARMS_REFRESH_ENABLED, false);
   }

   public static boolean alarmsPcBasedUpdateEnabled(ConfigurationService configurationService) {
      try {
         // Calling equals on the constant lets a null property simply give false, and any
         // exception from the lookup also gives false, unlike getBooleanKey, where lookup
         // exceptions propagate.
         return _PC_BASED_60_UPDATE.equals(configurationService.getProperty(_60_UPDATE_PROVIDER));
      } catch (Exception e) {
         return false;
      }
   }

   public static boolean navTreeEnabled(ConfigurationService configurationService) {
      return getBooleanKey(configurationService, NAV_TREE_REFRESH_ENABLED, false);
   }

   public static boolean listsEnabled(ConfigurationService configurationService) {
      return getBooleanKey(configurationService, LISTS_REFRESH_ENABLED, false);
   }

   public static boolean objectStateEnabled(ConfigurationService configurationService) {
      return getBooleanKey(configurationService, OBJECT_STATE_REFRESH_ENABLED, false);
   }

   public static boolean resourceChangesEnabled(ConfigurationService configurationService) {
      // Short-circuits, so later flags are read only while earlier ones are false.
      return objectStateEnabled(configurationService) || listsEnabled(configurationService)
            || navTreeEnabled(configurationService);
   }

   public static boolean changeLogEnabled(ConfigurationService configurationService) {
      return resourceChangesEnabled(configurationService) || alarmsEnabled(configurationService);
   }

   private static boolean getBooleanKey(ConfigurationService configurationService, String key,
         boolean defaultValue) {
      String value = configurationService.getProperty(key);
      // Only a null or empty value selects the default; a blank value such as a single space is
      // parsed instead.
      if (StringUtils.isEmpty(value)) {
         return defaultValue;
      }

      try {
         // Any text other than "true", in any case, gives false rather than the default; for
         // example "yes" turns recent tasks off even though their default is true.
         return Boolean.parseBoolean(value);
      } catch (Exception e) {
         return defaultValue;
      }
   }
}
