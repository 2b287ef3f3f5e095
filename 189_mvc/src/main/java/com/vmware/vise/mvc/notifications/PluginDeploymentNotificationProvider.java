/*
 * Tells the UI which plugin packages back the currently filtered plugins but are absent from the
 * set of package ids the session holds. getNotificationData fetches the plugin infos, and
 * getNewPluginPackageNames filters them against the session set and resolves their display names.
 * createNotificationList then wraps the names in one plugin-deployment-notification.
 */
package com.vmware.vise.mvc.notifications;

import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.notifications.NotificationData;
import com.vmware.vise.vim.commons.notifications.NotificationsDataProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provider that gathers new plugins deployed notifications.
 */
public class PluginDeploymentNotificationProvider implements NotificationsDataProvider {
   private static final Log _logger = LogFactory
         .getLog(PluginDeploymentNotificationProvider.class);

   /**
    * Session key for the set of package ids already known to this session; this class reads it but
    * never writes it.
    */
   private static final String SESSION_PACKAGES_REFS = "PluginPackagesRefs";
   private static final String PLUGIN_NAMES = "pluginNames";

   private final ExtensionService _extensionService;

   public PluginDeploymentNotificationProvider(ExtensionService extensionService) {
      _extensionService = extensionService;
   }

   @Override
   public List<NotificationData> getNotificationData() {

      PluginInfo[] allPluginInfos;
      try {
         allPluginInfos = _extensionService.getFilteredPluginInfos();
      } catch (Exception e) {
         _logger.error("Error while retrieving filtered plugin package infos",
               e);
         // A failed lookup yields no notification at all, whereas a successful one with nothing
         // new still yields one notification with an empty name list.
         return Collections.emptyList();
      }

      List<String> pluginNames = getNewPluginPackageNames(allPluginInfos);
      return createNotificationList(pluginNames);
   }

   private List<NotificationData> createNotificationList(List<String> pluginNames) {
      List<NotificationData> resultList = new ArrayList<>();
      NotificationData notification = new NotificationData();
      notification.type = "plugin-deployment-notification";
      notification.notification = new HashMap<>();
      notification.notification.put(PLUGIN_NAMES, pluginNames);
      resultList.add(notification);
      return resultList;
   }

   private List<String> getNewPluginPackageNames(PluginInfo[] pluginInfos) {

      Set<PluginPackageId> packageRefsAtLogin = getDeployedPackagesFromSession();

      Set<PluginPackageId> newPluginPackageRefs = new HashSet<>();
      List<String> newPluginPackageNames = new ArrayList<>();

      for (PluginInfo pluginInfo : pluginInfos) {
         PluginPackageId packageRef = pluginInfo.getPluginRef().packageRef();

         // Null refs are skipped, and the second set keeps a package that backs several plugins
         // from being named twice, so two plugins from the same new package give one name.
         if (packageRef != null && !packageRefsAtLogin.contains(packageRef) &&
               !newPluginPackageRefs.contains(packageRef))
         {
            newPluginPackageRefs.add(packageRef);
            newPluginPackageNames.add(getPluginPackageName(packageRef));
         }
      }

      return newPluginPackageNames;
   }

   private String getPluginPackageName(PluginPackageId packageRef) {
      PluginPackageInfo pluginPackageInfo =
            _extensionService.getPluginPackageInfo(packageRef);

      if (pluginPackageInfo != null && pluginPackageInfo.getName() != null &&
            !pluginPackageInfo.getName().isEmpty())
      {
         return pluginPackageInfo.getName();
      }
      // Without package info or a non-empty name, the product name from the package id is used as
      // the label.
      return packageRef.product().name();
   }

   @SuppressWarnings("unchecked")
   private Set<PluginPackageId> getDeployedPackagesFromSession() {
      Set<PluginPackageId> packageRefs =
            (Set<PluginPackageId>) SessionUtil.getData(SESSION_PACKAGES_REFS);

      // With nothing stored in the session, every package with a ref counts as new.
      return packageRefs == null ? Collections.emptySet() : packageRefs;
   }
}
