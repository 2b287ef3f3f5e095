/*
 * Stores the latest event seen for each local plugin package and rebuilds LocalPluginStatus values
 * from those stored events when queried. A second map keeps the last download failure per package,
 * which decides the flag passed to logEvent and is cleared once the package downloads or is
 * removed. All writes happen under the write lock and all queries under the read lock. Queries
 * turn stored events into deployment statuses through methods inherited from the base class.
 */
package com.vmware.vise.plugin.status;

import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageEvent.Reason;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.PluginStateProvider;
import com.vmware.vise.plugin.status.PluginDeploymentStatus.DeploymentStatusType;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;

/**
 * Tracks the deployment statuses of local plugin packages.
 */
public class LocalPluginStatusServiceImpl
      extends PluginStatusServiceBase
      implements ExtensionListener, LocalPluginStatusService {

   /**
    * Latest accepted event per package id. An entry is dropped on FAILED_REMOVED or UNDEPLOYED,
    * and a stored DEPLOYED event is never replaced by BUNDLE_DEPLOYED.
    */
   private final Map<PluginPackageId, PluginPackageEvent> _pluginStatuses
      = new HashMap<>();
   /**
    * Last DOWNLOAD_FAILED event per package id, cleared by a later DOWNLOADED, FAILED_REMOVED or
    * UNDEPLOYED event for that package.
    */
   private final Map<PluginPackageId, PluginPackageEvent> _pluginDownloadFailedStatuses
      = new HashMap<>();

   /**
    * One lock guards both maps, because HashMap is not synchronized for concurrent readers and
    * writers.
    */
   private final ReadWriteLock _pluginStatusLock = new ReentrantReadWriteLock();
   private final Lock _readLock = _pluginStatusLock.readLock();
   private final Lock _writeLock = _pluginStatusLock.writeLock();

   private final ExtensionService _extensionService;

   public LocalPluginStatusServiceImpl(final ConfigurationService configurationService,
                                       final PluginStateProvider pluginStateProvider,
                                       final ExtensionService extensionService) {
      super(configurationService, pluginStateProvider);

      Validate.notNull(extensionService);
      _extensionService = extensionService;
   }

   @Override
   public void handleEvent(final PluginPackageEvent event) {
      // An event may cover several packages, and all of them are applied under one write lock, so
      // a query never sees only some of them updated.
      _writeLock.lock();
      try {
         for (PluginPackageInfo packageInfo : event.getPluginPackageInfos()) {
            if (!packageInfo.isLocalPluginPackage()) {
               continue;
            }

            // The failure map is read before this event updates it. For example, two
            // DOWNLOAD_FAILED events with the same reason pass true to logEvent the first time and
            // false the second time.
            final PluginPackageEvent packageDownloadAlreadyFailed =
               _pluginDownloadFailedStatuses.get(packageInfo.getPackageRef());
            final PluginPackageEvent.Type eventType = event.getType();
            if (packageDownloadAlreadyFailed != null &&
                     packageDownloadAlreadyFailed.getType() == eventType &&
                     packageDownloadAlreadyFailed.getReason() == event.getReason()) {
               logEvent(event, packageInfo.getPackageRef(), packageInfo.url, false);
            } else {
               logEvent(event, packageInfo.getPackageRef(), packageInfo.url, true);
            }

            // Logging happens before this check, so a skipped event is still logged but changes
            // neither map.
            if (shouldSkipEvent(event)) {
               continue;
            }

            // Removal events delete the entry without consulting isStateTransitionAllowed.
            if (PluginPackageEvent.Type.FAILED_REMOVED.equals(eventType) ||
                      PluginPackageEvent.Type.UNDEPLOYED.equals(eventType)) {
               _pluginStatuses.remove(packageInfo.getPackageRef());
            } else if (isStateTransitionAllowed(packageInfo, event)) {
               _pluginStatuses.put(packageInfo.getPackageRef(), event);
            }

            // A DOWNLOAD_FAILED event is recorded here even if isStateTransitionAllowed kept it
            // out of the status map.
            if (PluginPackageEvent.Type.DOWNLOAD_FAILED.equals(eventType)) {
               _pluginDownloadFailedStatuses.put(packageInfo.getPackageRef(), event);
            } else if (PluginPackageEvent.Type.DOWNLOADED.equals(eventType) ||
                          PluginPackageEvent.Type.FAILED_REMOVED.equals(eventType) ||
                          PluginPackageEvent.Type.UNDEPLOYED.equals(eventType)) {
               // In the FAILED_REMOVED / UNDEPLOYED case, if the plug-in package was first
               // downloaded successfully and then it was removed, we want to clear
               // the download status here.
               _pluginDownloadFailedStatuses.remove(packageInfo.getPackageRef());
            }
         }
      } finally {
         _writeLock.unlock();
      }
   }

   @Override
   public List<LocalPluginStatus> getAllPluginStatuses() {
      _readLock.lock();
      try {
         // Entries whose stored event is BUNDLE_DEPLOYED are excluded here, so the bundle lookup
         // in getFilteredPlugins only has an effect for getPluginsByStatus.
         return getFilteredPlugins(_pluginStatuses, PluginPackageEvent.Type.BUNDLE_DEPLOYED);
      } finally {
         _readLock.unlock();
      }
   }

   @Override
   public List<LocalPluginStatus> getPluginsByStatus(
                                                     final DeploymentStatusType... statusType) {
      _readLock.lock();
      try {
         // No event types are ignored here, so BUNDLE_DEPLOYED entries can appear. Only plugins
         // whose computed deployment status is among the given types are kept, and an empty
         // argument list gives an empty result.
         final List<DeploymentStatusType> statuses = Arrays.asList(statusType);
         return getFilteredPlugins(_pluginStatuses)
            .stream()
            .filter(pluginStatus -> statuses.contains(pluginStatus.status.deploymentStatus.getStatus()))
            .collect(Collectors.toList());
      } finally {
         _readLock.unlock();
      }
   }

   @Nullable
   @Override
   public LocalPluginStatus getLocalPluginStatus(final PluginProductId pluginId) {
      Validate.notNull(pluginId);

      _readLock.lock();
      try {
         LocalPluginStatus localPluginStatus = null;
         // Unlike getFilteredPlugins, this scan does not filter out core packages, internal
         // reasons or bundles. It returns the first DEPLOYED entry for the product in map order;
         // otherwise it returns the highest version, or null if the product has no entry. For
         // example, with versions 1.0 and 2.0 stored and neither computing to DEPLOYED, the result
         // is 2.0.
         for (Map.Entry<PluginPackageId, PluginPackageEvent> entry : _pluginStatuses.entrySet()) {
            if (pluginId.equals(entry.getKey().product())) {
               PluginPackageEvent event = entry.getValue();
               PluginPackageEvent.Type type = event.getType();
               Reason reason = event.getReason();
               PluginPackageInfo pluginInfo = findPackageInfo(event, entry.getKey());
               PluginInstanceStatus
                     pluginInstanceStatus =
                     new PluginInstanceStatus(pluginInfo,
                                              getDeploymentStatus(entry.getKey(),
                                                                  type,
                                                                  reason,
                                                                  event.getError()));
               if (DeploymentStatusType.DEPLOYED.equals(pluginInstanceStatus.deploymentStatus.getStatus())) {

                  return new LocalPluginStatus(entry.getKey(),
                                               pluginInstanceStatus);
               } else if (localPluginStatus == null ||
                          localPluginStatus.pluginRef.version().compareTo(entry.getKey().version()) < 0) {
                  localPluginStatus = new LocalPluginStatus(entry.getKey(), pluginInstanceStatus);
               }
            }
         }
         return localPluginStatus;
      } finally {
         _readLock.unlock();
      }
   }

   /*
    * A BUNDLE_DEPLOYED event must not override a status that is already
    * DEPLOYED.
    */
   private boolean isStateTransitionAllowed(PluginPackageInfo packageInfo,
                                            PluginPackageEvent newStatus) {
      // Only called from handleEvent while the write lock is held, so no other write can come
      // between this read and the put that follows.
      PluginPackageEvent packageEvent =
         _pluginStatuses.get(packageInfo.getPackageRef());

      // Every combination other than DEPLOYED followed by BUNDLE_DEPLOYED is allowed, including a
      // missing entry or an entry without a type.
      if (packageEvent == null) {
         return true;
      }

      PluginPackageEvent.Type currentStatus = packageEvent.getType();

      if (currentStatus == null) {
         return true;
      }

      if (PluginPackageEvent.Type.DEPLOYED.equals(currentStatus) &&
             PluginPackageEvent.Type.BUNDLE_DEPLOYED.equals(newStatus.getType())) {
         return false;
      }

      return true;
   }

   /**
    * Both callers hold the read lock while this iterates. ignoredTypes drops entries by the type
    * of their stored event.
    */
   private List<LocalPluginStatus> getFilteredPlugins(final Map<PluginPackageId, PluginPackageEvent> pluginStatuses,
                                                      final PluginPackageEvent.Type... ignoredTypes) {
      List<LocalPluginStatus> filteredPlugins = new ArrayList<>();
      for (Map.Entry<PluginPackageId, PluginPackageEvent> pluginStatus : pluginStatuses.entrySet()) {
         PluginPackageId packageRef = pluginStatus.getKey();
         PluginPackageEvent event = pluginStatus.getValue();
         PluginPackageEvent.Type type = event.getType();
         Reason reason = event.getReason();
         PluginPackageInfo pluginInfo = findPackageInfo(event, packageRef);

         // An entry is skipped when its event has no info for the entry's own package id, when its
         // type is ignored, when its product is a core client package, or when its event reason is
         // marked internal.
         if (packageRef == null ||
                   event == null ||
                   pluginInfo == null ||
                   ArrayUtils.contains(ignoredTypes, type) ||
                   PluginConstants.CORE_VSPHERE_CLIENT_PACKAGE_IDS.contains(packageRef.product()) ||
                   (reason != null && reason.isInternal())
         ) {
            continue;
         }

         // A bundle-deployed entry is left out when the extension service reports a package that
         // contains a bundle with this product name and version.
         if (PluginPackageEvent.Type.BUNDLE_DEPLOYED == type) {
            PluginPackageInfo pluginPackageInfo = _extensionService
               .getPluginPackageContainingBundle(packageRef.product().name(), packageRef.version().toString());
            if (pluginPackageInfo != null) {
               continue;
            }
         }

         // Only entries already added are checked. Once a DEPLOYED status for a product and
         // namespace is in the list, later entries for them are skipped, but entries added earlier
         // stay, so the result depends on HashMap iteration order.
         if (deployedLocalPluginExists(filteredPlugins, pluginInfo)) {
            continue;
         }

         PluginInstanceStatus
               pluginInstanceStatus =
               new PluginInstanceStatus(pluginInfo,
                                        getDeploymentStatus(pluginInfo.getPackageRef(),
                                                            type,
                                                            reason,
                                                            event.getError()));

         filteredPlugins.add(new LocalPluginStatus(pluginInfo.getPackageRef(), pluginInstanceStatus));
      }

      return filteredPlugins;
   }

   /**
    * Returns the info in the event whose package id equals packageRef, or null if none matches;
    * getFilteredPlugins skips entries that get null.
    */
   private PluginPackageInfo findPackageInfo(final PluginPackageEvent event, final PluginPackageId packageRef) {
      for (PluginPackageInfo pluginInfo : event.getPluginPackageInfos()) {
         if (packageRef.equals(pluginInfo.getPackageRef())) {
            return pluginInfo;
         }
      }

      return null;
   }

   /**
    * Matches on product and namespace but not version, and only against entries whose deployment
    * status is DEPLOYED.
    */
   private boolean deployedLocalPluginExists(final List<LocalPluginStatus> pluginStatuses,
                                             final PluginPackageInfo pluginPackageInfo) {
      PluginPackageId currentPluginRef = pluginPackageInfo.getPackageRef();
      for (LocalPluginStatus pluginStatus : pluginStatuses) {
         if (pluginStatus.status.deploymentStatus.getStatus() == DeploymentStatusType.DEPLOYED &&
                   pluginStatus.pluginRef.product().equals(currentPluginRef.product()) &&
                   pluginStatus.pluginRef.namespace().equals(currentPluginRef.namespace())) {
            return true;
         }
      }
      return false;
   }
}
