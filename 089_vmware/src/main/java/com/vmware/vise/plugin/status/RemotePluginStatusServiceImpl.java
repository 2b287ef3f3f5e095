/*
 * Tracks the deployment state of every remote plugin instance, grouped by plugin product, from two
 * event feeds: package events arriving through handleEvent and instance events arriving through
 * handlePluginInstanceEvent. Both handlers hold the write lock for the whole event and funnel into
 * updateInstanceStatus or the removal helpers, which edit two nested maps keyed by product and
 * then by instance. Query methods hold the read lock and turn each stored PluginEventInfo into a
 * fresh PluginInstanceStatus. A separate cache of download failures lets repeated identical
 * failures be logged without a stack trace and supplies package info for later instance events.
 * Removal events drop an instance from both maps, but for instance events only once no
 * registration still points at the same manifest server.
 */
package com.vmware.vise.plugin.status;

import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.PluginStateProvider;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.impl.remote.WcpRemotePluginInstance;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.plugin.instance.PluginInstanceEvent;
import com.vmware.vise.plugin.instance.PluginInstanceListener;
import com.vmware.vise.plugin.model.VcRemotePluginPackageInfo;
import com.vmware.vise.plugin.model.WcpPluginPackageInfo;
import com.vmware.vise.plugin.registry.VcExtensionRegistryImpl;
import com.vmware.vise.plugin.registry.WcpExtensionRegistryImpl;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;

/**
 * Holds status information for all remote plugin products.
 * Access to the internal {@link #_statuses} map is guarded by a read/write lock.
 * The objects returned by the querying methods of the interface are built
 * separately from the internal {@link #_statuses}.
 */
public class RemotePluginStatusServiceImpl extends PluginStatusServiceBase
      implements RemotePluginStatusService, ExtensionListener, PluginInstanceListener {

   /**
    * For every plugin product holds a collection of all of its
    * specific instances and their deployment event information.
    */
   public final Map<PluginProductId, Map<RemotePluginInstance, PluginEventInfo>> _statuses
         = new HashMap<>();
   /**
    * Same shape as _statuses but holds only the latest DOWNLOAD_FAILED event per instance; entries
    * are added by processPluginDownloadFailure and cleared on DOWNLOADED, FAILED_REMOVED or
    * UNDEPLOYED, and the map is read by logPackageEvent and getAlreadyCachedPackageInfo.
    */
   public final Map<PluginProductId, Map<RemotePluginInstance, PluginEventInfo>> _downloadFailedStatuses
         = new HashMap<>();

   /**
    * One lock guards both maps; the private helpers below take no lock themselves and rely on
    * being called from a handler that already holds _writeLock.
    */
   private final ReadWriteLock _pluginStatusLock = new ReentrantReadWriteLock();
   private final Lock _readLock = _pluginStatusLock.readLock();
   private final Lock _writeLock = _pluginStatusLock.writeLock();


   private final VcExtensionRegistryImpl _vcExtensionRegistry;
   private final WcpExtensionRegistryImpl _wcpExtensionRegistry;
   private final ExtensionService _extensionService;

   /**
    * The first two arguments go to the base class; the two registries are consulted only for
    * instance events, to find package info and to decide whether a removed instance was the last
    * active registration.
    */
   public RemotePluginStatusServiceImpl(final ConfigurationService configurationService,
                                        final PluginStateProvider pluginStateProvider,
                                        final VcExtensionRegistryImpl vcExtensionRegistry,
                                        final WcpExtensionRegistryImpl wcpExtensionRegistry,
                                        final ExtensionService extensionService) {
      super(configurationService, pluginStateProvider);
      _vcExtensionRegistry = vcExtensionRegistry;
      _wcpExtensionRegistry = wcpExtensionRegistry;
      _extensionService = extensionService;
   }

   @Override
   public void handleEvent(final PluginPackageEvent event) {
      // All remote packages of one event are applied under a single write-lock hold, so readers
      // never observe an event half applied; packages for which isRemotePluginPackage is false are
      // ignored.
      _writeLock.lock();
      try {
         for (PluginPackageInfo packageInfo : event.getPluginPackageInfos()) {
            if (packageInfo.isRemotePluginPackage()) {
               processPluginPackageEvent(packageInfo, event);
            }
         }
      } finally {
         _writeLock.unlock();
      }
   }

   @Override
   public void handlePluginInstanceEvent(final PluginInstanceEvent event) {
      _writeLock.lock();
      try {
         // The original instance is kept because wasLastActiveRegistration branches on its runtime
         // type, while the copy built next is always a plain RemotePluginInstance made from the
         // package ref and manifest server info, and it is the copy that is logged and stored.
         RemotePluginInstance originalInstance = event.getPluginInstance();
         RemotePluginInstance remotePluginInstance = new RemotePluginInstance(
               event.getPluginInstance().getPackageRef(),
               event.getPluginInstance().getPluginManifestServerInfo());

         logInstanceEvent(remotePluginInstance, event);

         // Every type other than the two removal types records a status; removal types take the
         // else branch and never consult package info.
         if (!PluginPackageEvent.Type.FAILED_REMOVED.equals(event.getType())
               && !PluginPackageEvent.Type.UNDEPLOYED.equals(event.getType())) {
            PluginPackageInfo pluginPackageInfo = _extensionService
                  .getPluginPackageInfo(remotePluginInstance.getPackageRef());
            // Lookup order is the extension service, then the last info cached for this instance,
            // then the VC or WCP registry. If all three miss, no status is recorded for the event.
            if (pluginPackageInfo == null) {
               pluginPackageInfo = getAlreadyCachedPackageInfo(event);
            }
            if (pluginPackageInfo == null) {
               pluginPackageInfo = getPackageInfoFromRegistrations(event);
            }
            if (pluginPackageInfo != null) {
               updateInstanceStatus(remotePluginInstance,
                     new PluginEventInfo(pluginPackageInfo, event.getType(), event.getReason()));
            }
         } else {
            // If another registration in the matching registry still uses the same manifest
            // server, the instance stays in both maps and its status is left unchanged.
            if (wasLastActiveRegistration(originalInstance)) {
               removePluginInstance(remotePluginInstance);
               removeInstanceFromDownloadFailedCache(remotePluginInstance);
            }
         }
      } finally {
         _writeLock.unlock();
      }
   }
   /**
    * Plugin deployment event information stored internally by the service
    * for a single plugin instance.
    */
   private class PluginEventInfo {
      /**
       * The info is not null; instance events without package info are not stored.
       */
      public final PluginPackageInfo info;
      /**
       * The error is filled only from package events; instance events use the three-argument
       * constructor, so for them it is null.
       */
      public final PluginPackageEvent.Type type;
      public final PluginPackageEvent.Reason reason;
      public final Exception error;

      public PluginEventInfo(PluginPackageInfo info, PluginPackageEvent.Type type, PluginPackageEvent.Reason reason) {
         this(info, type, reason, null);
      }

      public PluginEventInfo(PluginPackageInfo info, PluginPackageEvent.Type type,
                             PluginPackageEvent.Reason reason, Exception error) {
         this.info = info;
         this.type = type;
         this.reason = reason;
         this.error = error;
      }

      /**
       * The deployment status is computed by the base class from package ref, type, reason and
       * error on each call, so the returned object is rebuilt every time it is queried.
       */
      public PluginInstanceStatus toPluginInstanceStatus() {
         return new PluginInstanceStatus(info, getDeploymentStatus(info.getPackageRef(), type, reason, error));
      }
   }

   /**
    * Returns all statuses for all remote plugin products.
    * @return the status of every remote plugin product with its specific instances.
    */
   @Override
   public List<RemotePluginStatus> getAllPluginStatuses() {
      _readLock.lock();
      try{
         // The conversion runs while the read lock is held, so the list reflects one consistent
         // state of _statuses.
         return constructRemotePluginStatuses(_statuses);
      } finally {
         _readLock.unlock();
      }
   }

   @Override
   public RemotePluginStatus getRemotePluginStatus(PluginProductId pluginId) {
      // A null id fails here with an exception from Validate before any lock is taken.
      Validate.notNull(pluginId);

      _readLock.lock();
      try{
         final Map<RemotePluginInstance, PluginEventInfo> instanceStatuses
                 = _statuses.get(pluginId);
         // No entry means no instance of this product has a recorded status, because emptied
         // product entries are removed rather than left as empty maps.
         if (instanceStatuses == null) {
            return null;
         }

         return new RemotePluginStatus(pluginId,
                 instanceStatuses.entrySet().stream()
                         .collect(Collectors.toMap(Map.Entry::getKey,
                                 entry -> entry.getValue().toPluginInstanceStatus())));
      } finally {
         _readLock.unlock();
      }
   }

   @Override
   public PluginInstanceStatus getRemoteInstanceStatus(final RemotePluginInstance instance) {
      Validate.notNull(instance);

      _readLock.lock();
      try{
         // Lookup is two-level, first by the product of the instance's package ref and then by the
         // instance itself; a miss at either level returns null.
         final Map<RemotePluginInstance, PluginEventInfo> instanceStatuses
                 = _statuses.get(instance.getPackageRef().product());
         if (instanceStatuses == null) {
            return null;
         }

         PluginEventInfo info = instanceStatuses.get(instance);
         if (info == null) {
            return null;
         }
         return info.toPluginInstanceStatus();

      } finally {
         _readLock.unlock();
      }

   }

   @Override
   public List<PluginInstanceStatus> getPluginInstanceStatusesByType(
           PluginDeploymentStatus.DeploymentStatusType... statusType) {
      // A status is kept when its deployment status type equals any of the given types; an empty
      // array matches nothing and yields an empty list, and a null array is rejected.
      Validate.notNull(statusType);

      _readLock.lock();
      try{
         List<PluginInstanceStatus> result = new ArrayList<PluginInstanceStatus>();

         for (Map<RemotePluginInstance, PluginEventInfo> instanceStatuses : _statuses.values()) {

            // Every stored event is converted before filtering, so the cost grows with the total
            // number of instances across all products.
            for (PluginEventInfo eventInfo : instanceStatuses.values()) {
               PluginInstanceStatus status = eventInfo.toPluginInstanceStatus();

               if (ArrayUtils.contains(statusType, status.deploymentStatus.getStatus())) {
                  result.add(status);
               }
            }
         }

         return result;
      } finally {
         _readLock.unlock();
      }
   }

   private void processPluginPackageEvent(final PluginPackageInfo pluginPackageInfo, final PluginPackageEvent event) {

      // Logging happens before shouldSkipEvent, so skipped events still appear in the log although
      // they change no state.
      RemotePluginInstance pluginInstance = PluginServiceUtil.packageToRemotePluginInstance(pluginPackageInfo);

      logPackageEvent(pluginInstance, event);

      if (shouldSkipEvent(event)) {
         return;
      }

      updateInstanceStatus(pluginInstance,
              new PluginEventInfo(pluginPackageInfo, event.getType(), event.getReason(), event.getError()));
   }

   private void logPackageEvent(final RemotePluginInstance pluginInstance, final PluginPackageEvent event) {
      PluginEventInfo packageDownloadAlreadyFailed = getDownloadFailedEvent(pluginInstance);

      // The trace is suppressed only when the same instance already has a cached failure with the
      // same type and reason; for example, a first DOWNLOAD_FAILED logs with a trace, is then
      // cached by updateInstanceStatus, and an identical second one logs without it.
      boolean showStackTrace = packageDownloadAlreadyFailed == null
              || packageDownloadAlreadyFailed.type != event.getType()
              || packageDownloadAlreadyFailed.reason != event.getReason();

      logEvent(event, pluginInstance.getPackageRef(), pluginInstance.getPluginManifestServerInfo().url.toString(),
              showStackTrace);
   }

   /**
    * Returns null when the product has no cached failures or this instance has none.
    */
   private PluginEventInfo getDownloadFailedEvent(RemotePluginInstance pluginInstance) {
      Map<RemotePluginInstance, PluginEventInfo> instancesDownloadAlreadyFailed
              = _downloadFailedStatuses.get(pluginInstance.getPackageRef().product());
      if (instancesDownloadAlreadyFailed == null) {
         return null;
      }
      return instancesDownloadAlreadyFailed.get(pluginInstance);
   }

   private void updateInstanceStatus(final RemotePluginInstance pluginInstance, final PluginEventInfo status) {
      PluginPackageEvent.Type eventType = status.type;

      // Removal types clear the instance from both maps; any other type replaces its entry in
      // _statuses.
      if (PluginPackageEvent.Type.FAILED_REMOVED.equals(eventType)
            || PluginPackageEvent.Type.UNDEPLOYED.equals(eventType)) {

         removePluginInstance(pluginInstance);
         removeInstanceFromDownloadFailedCache(pluginInstance);
      } else {
         updatePluginStatus(pluginInstance, status);
      }

      // This second check runs after the first: DOWNLOAD_FAILED is also stored in the failure
      // cache, DOWNLOADED clears it, and any other type leaves the cache as it was.
      if (PluginPackageEvent.Type.DOWNLOAD_FAILED.equals(eventType)) {
         processPluginDownloadFailure(pluginInstance, status);
      } else if (PluginPackageEvent.Type.DOWNLOADED.equals(eventType)) {
         removeInstanceFromDownloadFailedCache(pluginInstance);
      }
   }

   private void removePluginInstance(final RemotePluginInstance pluginInstance) {
      removePluginInstanceFromCollection(pluginInstance, _statuses);
   }

   private void removeInstanceFromDownloadFailedCache(final RemotePluginInstance pluginInstance) {
      removePluginInstanceFromCollection(pluginInstance, _downloadFailedStatuses);
   }

   /**
    * The map parameter is used for both _statuses and _downloadFailedStatuses despite its name; a
    * missing product or instance is a no-op, and the product key is dropped once its inner map
    * becomes empty.
    */
   private void removePluginInstanceFromCollection(final RemotePluginInstance pluginInstance, Map<PluginProductId, Map<RemotePluginInstance, PluginEventInfo>> downloadFailedStatuses) {
      PluginProductId pluginId = pluginInstance.getPackageRef().product();
      Map<RemotePluginInstance, PluginEventInfo> instancesDownloadAlreadyFailed
            = downloadFailedStatuses.get(pluginId);
      if (instancesDownloadAlreadyFailed != null) {
         instancesDownloadAlreadyFailed.remove(pluginInstance);

         if (instancesDownloadAlreadyFailed.isEmpty()) {
            downloadFailedStatuses.remove(pluginId);
         }
      }
   }

   private void updatePluginStatus(final RemotePluginInstance pluginInstance, final PluginEventInfo status) {
      PluginProductId pluginId = pluginInstance.getPackageRef().product();

      // The inner map is created on the first event for a product, and put overwrites any earlier
      // event for the same instance, so only the latest event is kept.
      Map<RemotePluginInstance, PluginEventInfo> remotePluginInstances
            = _statuses.computeIfAbsent(pluginId, k -> new HashMap<>());

      remotePluginInstances.put(pluginInstance, status);
   }

   private void processPluginDownloadFailure(final RemotePluginInstance pluginInstance, final PluginEventInfo status) {
      Map<RemotePluginInstance, PluginEventInfo> instancesDownloadAlreadyFailed
            = _downloadFailedStatuses.computeIfAbsent(pluginInstance.getPackageRef().product(), k -> new HashMap<>());
      instancesDownloadAlreadyFailed.put(pluginInstance, status);
   }

   private void logInstanceEvent(final RemotePluginInstance pluginInstance,
                                 final PluginInstanceEvent event) {
      // Instance events carry no error object, so null is passed in its place.
      logPluginEventInfo(event.getType(), event.getReason(), null , pluginInstance.getPackageRef(),
            pluginInstance.getPluginManifestServerInfo().url.toString());
   }

   private PluginPackageInfo getAlreadyCachedPackageInfo(final PluginInstanceEvent pluginInstanceEvent) {
      // _statuses is checked before the failure cache; an instance that has only a failed download
      // still yields the package info recorded with that failure.
      Map<RemotePluginInstance, PluginEventInfo> instanceEvents =
            _statuses.get(pluginInstanceEvent.getPluginInstance().getPackageRef().product());
      if (instanceEvents != null) {
         PluginEventInfo eventInfo = instanceEvents.get(pluginInstanceEvent.getPluginInstance());
         if (eventInfo != null) {
            return eventInfo.info;
         }
      }

      Map<RemotePluginInstance, PluginEventInfo> downloadFailedInstanceEvents =
                  _downloadFailedStatuses.get(pluginInstanceEvent.getPluginInstance().getPackageRef().product());
      if (downloadFailedInstanceEvents != null) {
         PluginEventInfo eventInfo = downloadFailedInstanceEvents.get(pluginInstanceEvent.getPluginInstance());
         if(eventInfo != null) {
            return eventInfo.info;
         }
      }
      return null;
   }

   private PluginPackageInfo getPackageInfoFromRegistrations(final PluginInstanceEvent event) {
      PluginPackageInfo result = null;
      RemotePluginInstance pluginInstance = event.getPluginInstance();

      // WCP instances are looked up by package ref plus the VC and VC object info of the event,
      // and all other instances by product id and VC info alone.
      if (pluginInstance instanceof WcpRemotePluginInstance) {
         result = _wcpExtensionRegistry.
                 getRegistration(event.getPluginInstance().getPackageRef(), event.getVcInfo(), event.getVcObjectInfo());
      } else {
         result = _vcExtensionRegistry.getRegistration(pluginInstance.getPackageRef().product(), event.getVcInfo());
      }

      // The result may be null, in which case the caller records no status.
      if (result == null) {
         // Only a warning is logged here; the null result leads the caller to skip recording a
         // status.
         _logger.warn(String.format("Could not find registrations for the following remote plugin instance (%s). " +
                 "Looked for registrations in the VC and WCP extension registries.", pluginInstance));
      }
      return result;
   }

   private boolean wasLastActiveRegistration(final RemotePluginInstance pluginInstance) {
      if (pluginInstance instanceof WcpRemotePluginInstance) {
         return wasLastActiveWcpRegistration(pluginInstance);
      }
      return wasLastActiveVcRegistration(pluginInstance);
   }

   private boolean wasLastActiveWcpRegistration(final RemotePluginInstance pluginInstance) {
      // An empty list means no registration remains, so the result is true and the caller removes
      // the instance.
      List<WcpPluginPackageInfo> packageInfos =
              _wcpExtensionRegistry.getAllRegistrations(pluginInstance.getPackageRef());
      for (WcpPluginPackageInfo info : packageInfos) {
         if (isSamePluginServerInfo(info.pluginManifestServerInfo, pluginInstance.getPluginManifestServerInfo())) {
            return false;
         }
      }
      return true;
   }

   private boolean wasLastActiveVcRegistration(RemotePluginInstance pluginInstance) {
      // Registrations that are not remote packages are skipped; remote ones are cast to
      // VcRemotePluginPackageInfo to reach their manifest server info.
      Map<VcInfo, PluginPackageInfo> regs = _vcExtensionRegistry.getRegistrations(pluginInstance.getPackageRef());
      for (PluginPackageInfo info : regs.values()) {
         if (info.isRemotePluginPackage()) {
            VcRemotePluginPackageInfo remoteInfo = (VcRemotePluginPackageInfo) info;
            if (isSamePluginServerInfo(remoteInfo.pluginManifestServerInfo,
                    pluginInstance.getPluginManifestServerInfo())) {
               return false;
            }
         }
      }
      return true;
   }
   /**
    * Any exception thrown by equals, such as when existingInfo is null, counts as a mismatch, so
    * that registration does not keep the instance alive.
    */
   private boolean isSamePluginServerInfo(final RemotePluginServerInfo existingInfo,
                                          final RemotePluginServerInfo processedInfo) {
      try {
         return existingInfo.equals(processedInfo);
      } catch (Exception ignored) {
         return false;
      }
   }

   private List<RemotePluginStatus> constructRemotePluginStatuses(
           final Map<PluginProductId, Map<RemotePluginInstance, PluginEventInfo>> statuses) {
      // Produces one RemotePluginStatus per product key; the inner toMap cannot meet duplicate
      // keys because it reads the keys of an existing map.
      return statuses.entrySet().stream()
              .map(productStatusesEntry -> new RemotePluginStatus(productStatusesEntry.getKey(),
                      productStatusesEntry.getValue().entrySet().stream()
                              .collect(Collectors.toMap(Map.Entry::getKey,
                                      instanceStatusEntry -> instanceStatusEntry.getValue().toPluginInstanceStatus()))))
              .collect(Collectors.toList());
   }

}
