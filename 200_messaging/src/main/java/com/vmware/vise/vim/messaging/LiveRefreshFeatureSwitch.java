/*
 * Exposes live-update feature flags read from a ConfigurationService, with each method forwarding
 * to LiveUpdatesUtil on every call and nothing cached here.
 */
package com.vmware.vise.vim.messaging;

import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.liveupdates.LiveUpdatesUtil;

import org.apache.commons.lang3.Validate;

public final class LiveRefreshFeatureSwitch {

   private final ConfigurationService _configurationService;

   public LiveRefreshFeatureSwitch(ConfigurationService configurationService) {
      // A null service fails at construction rather than on the first flag query.
      Validate.notNull(configurationService);
      _configurationService = configurationService;
   }

   public boolean recentTasksEnabled() {
      return LiveUpdatesUtil.recentTasksEnabled(_configurationService);
   }

   public boolean alarmsEnabled() {
      return LiveUpdatesUtil.alarmsEnabled(_configurationService);
   }

   public boolean alarmsPcBasedUpdateEnabled() {
      return LiveUpdatesUtil.alarmsPcBasedUpdateEnabled(_configurationService);
   }

   /**
    * Calls the same LiveUpdatesUtil method as recentTasksEnabled with the same service.
    */
   public boolean propertyCollectorRecentTasksEnabled() {
      return LiveUpdatesUtil.recentTasksEnabled(_configurationService);
   }

   public boolean changeLogEnabled() {
      return LiveUpdatesUtil.changeLogEnabled(_configurationService);
   }

   public boolean resourceChangesEnabled() {
      return LiveUpdatesUtil.resourceChangesEnabled(_configurationService);
   }

}
