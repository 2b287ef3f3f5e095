package com.vmware.vise.plugin.registry;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.plugin.model.DiscoveredVcPackages;
import com.vmware.vise.plugin.model.VcRemotePluginPackageInfo;
import com.vmware.vise.util.annotations.VisibleForTesting;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Default implementation of the vCenter to UI plugin extensions mapping store.
 */
public class VcExtensionRegistryImpl implements VcExtensionRegistry {

   // Log related
   private static final Log _logger = LogFactory.getLog(MethodHandles.lookup().lookupClass());

   private final Map<String, Map<PluginPackageId, PluginPackageInfo>>                   _pluginsByVcService        = new HashMap<>();
   private final Map<VcInfo, Map<PluginProductId, List<VcRemotePluginPackageInfo>>>     _pluginsWithMultipleServers = new HashMap<>();
   private final Map<VcInfo, Set<PluginProductId>>                                      _unclassifiedVcExtensions  = new HashMap<>();
   private final Map<String, VcInfo>                                                     _vcServiceByGuid           = new HashMap<>();
   private final Map<PluginPackageId, Set<String>>                                      _vcsByPlugin      = new HashMap<>();
   private final ReadWriteLock                                                    _registrationsLock = new ReentrantReadWriteLock();
   private final Lock                                                             _readLock   = _registrationsLock.readLock();
   private final Lock                                                             _writeLock  = _registrationsLock.writeLock();


   /**
    * Updates VC registration packages based on the received ones.
    * <p/>
    * The existing registrations of each vCenter are replaced by the discovered ones.
    *
    * @param packages {@link List} of {@link DiscoveredVcPackages} data to place in the registry.
    */
   public void adjustRegistrations(final List<DiscoveredVcPackages> packages) {
      // Validate.notNull throws NullPointerException, so a null list fails before the lock is
      // taken and nothing is changed.
      Validate.notNull(packages);

      // The whole batch runs under one write lock, so readers never see a vCenter with its old
      // entries removed and its new ones not yet added.
      _writeLock.lock();
      try {
         for (DiscoveredVcPackages discovery : packages) {
            _logger.info(
                  String.format("Adjusting plugin registrations for VC %s with guid %s.",
                                discovery.vc.name,
                                discovery.vc.guid));
            // Clearing first makes this a replace: packages, multi-server entries and unclassified
            // keys missing from the new discovery are dropped. It is needed because
            // addUnclassifiedExtensionRegistrations merges into the existing set.
            this.removeRegistrations(discovery.vc);

            // Local and remote packages go into the same per-guid store; only multi-server plugins
            // and unclassified IDs are kept apart.
            final List<PluginPackageInfo> allDiscoveredPackages = new ArrayList<>(discovery.localPlugins);
            allDiscoveredPackages.addAll(discovery.remotePlugins);
            this.addRegistrations(allDiscoveredPackages, discovery.vc);

            this.addMultipleManifestServerRegistrations(discovery.multiManifestRemotePlugins,
                                                  discovery.vc);

            // Raw extension IDs are wrapped as product IDs, so they can be merged with plugin
            // product keys in getAllRegisteredExtensionKeysPerVc.
            this.addUnclassifiedExtensionRegistrations(discovery.otherExtensionIds.stream()
                                                                                    .map(extensionId -> new PluginProductId(extensionId))
                                                                                    .collect(Collectors.toSet()),
                                                       discovery.vc);
         }
      } finally {
         _writeLock.unlock();
      }
   }


   /**
    * Adds a registration to the store if not already present. Does not add null values.
    * <br> Package-level method for testing purposes.
    * @param pluginInfo plugin package descriptor instance to add.
    * @param vc vCenter instance associated with the plugin.
    * @return <code>true</code> if a registration was added, <code>false</code> otherwise.
    */
   @VisibleForTesting
   boolean addRegistration(final PluginPackageInfo  pluginInfo, final VcInfo vc) {
      Validate.notNull(pluginInfo);
      Validate.notNull(vc);

      // The write lock is reentrant, so this is also safe when called from adjustRegistrations or
      // updateRegistration, which already hold it.
      _writeLock.lock();
      try {
         Map<PluginPackageId, PluginPackageInfo> vcPluginsById = _pluginsByVcService.get(vc.guid);
         // if not already there create the collections structure
         if (vcPluginsById == null) {
            vcPluginsById = new HashMap<>();
            // The guid-to-VcInfo entry is written only when the guid's plugin map is first
            // created, so later calls with another VcInfo for the same guid keep the first one.
            _pluginsByVcService.put(vc.guid, vcPluginsById);
            _vcServiceByGuid.put(vc.guid, vc);
         }
         // put replaces any earlier info with the same package ref before returning false. A
         // duplicate therefore updates the stored descriptor but reports no addition, and
         // _vcsByPlugin already holds this guid.
         if (vcPluginsById.put(pluginInfo.getPackageRef(), pluginInfo) != null) {
            return false;
         }
         // also modify the plugins to VC map
         final PluginPackageId plugin = pluginInfo.getPackageRef();
         if (!_vcsByPlugin.containsKey(plugin)) {
            _vcsByPlugin.put(plugin, new HashSet<>());
         }
         // _vcsByPlugin is the reverse index of _pluginsByVcService: a guid sits under a package
         // ID exactly when that VC's map holds that package.
         _vcsByPlugin.get(plugin).add(vc.guid);
         _logger.info(String.format("Associated plugin %s with VC %s with guid %s.",
                                    pluginInfo.getPackageRef(),
                                    vc.name,
                                    vc.guid));
         return true;
      } finally {
         _writeLock.unlock();
      }
   }


   /**
    * Adds a colection of plugin registrations to the store.
    * <br> Package-level method for testing purposes.
    * @param pluginInfos collection of plugin registration description data to add.
    * @param vc vCenter instance associated with the registrations.
    */
   @VisibleForTesting
   void addRegistrations(final Collection<? extends PluginPackageInfo> pluginInfos,
                         final VcInfo vc) {
      Validate.notNull(pluginInfos);
      Validate.notNull(vc);

      _writeLock.lock();
      try {
         for (PluginPackageInfo info : pluginInfos) {
            this.addRegistration(info, vc);
         }
      } finally {
         _writeLock.unlock();
      }
   }

   /**
    * Adds a map of plugin registrations to the store.
    * <br> Package-level method for testing purposes.
    * @param multiManifestRemotePlugins registration description data to add.
    * @param vc vCenter instance associated with the registrations.
    */
   @VisibleForTesting
   void addMultipleManifestServerRegistrations(final Map<PluginProductId, List<VcRemotePluginPackageInfo>> multiManifestRemotePlugins,
                                                           final VcInfo vc) {
      Validate.notNull(multiManifestRemotePlugins);
      Validate.notNull(vc);

      _writeLock.lock();
      try {
         for (Map.Entry<PluginProductId, List<VcRemotePluginPackageInfo>> pluginsPerId :
               multiManifestRemotePlugins.entrySet()){
            this.addMultipleManifestServerRegistration(pluginsPerId.getKey(),
                                                       pluginsPerId.getValue(),
                                                       vc);
         }
      } finally {
         _writeLock.unlock();
      }
   }


   /**
    * Sets the plugin registrations of a remote plugin for a specified vCenter instance.
    * The provided descriptors replace the currently registered ones.
    * <br> Package-level method for testing purposes.
    * @param productId remote plugin ID to update
    * @param packageInfo replacement set to use.
    * @param vc vCenter instance to update.
    */
   @VisibleForTesting
   void addMultipleManifestServerRegistration(final PluginProductId productId,
                                final List<VcRemotePluginPackageInfo> packageInfo,
                                final VcInfo vc){
      Validate.notNull(productId);
      Validate.notNull(packageInfo);
      Validate.notNull(vc);

      _writeLock.lock();
      try {
         Map<PluginProductId, List<VcRemotePluginPackageInfo>> pluginsPerId =
               _pluginsWithMultipleServers.computeIfAbsent(vc, k -> new HashMap<>());
         // The list is copied, so later changes to the caller's list do not reach the registry. An
         // existing list for the same product is replaced, not merged.
         pluginsPerId.put(productId, new ArrayList<>(packageInfo));
      } finally {
         _writeLock.unlock();
      }
   }

   /**
    * Removes registrations by id from a specified vCenter registrations set.
    * @param ids collection of plugin IDs to be disassociated from the provided vCenter.
    * @param vc vCenter instance to update.
    */
   public void removeRegistrations(final Set<PluginProductId> ids, final VcInfo vc) {
      Validate.notNull(ids);
      Validate.notNull(vc);

      _writeLock.lock();
      try {
         // Each ID is removed from both the multi-server store and the per-guid store.
         // Unclassified keys are not touched here.
         for (PluginProductId id : ids) {
            this.removeMultipleManifestServerRegistration(id, vc);
            this.removeRegistration(id, vc);
         }
      } finally {
         _writeLock.unlock();
      }
   }


   /**
    * Removes all registrations of the specified vCenter services.
    * @param vcs the vCenter services whose registrations are to be discarded.
    */
   public void removeRegistrations(final Collection<VcInfo> vcs) {
      Validate.notNull(vcs);

      _writeLock.lock();
      try {
         for(VcInfo vc : vcs) {
            this.removeRegistrations(vc);
         }
      } finally {
         _writeLock.unlock();
      }
   }

   @VisibleForTesting
   void removeRegistrations(final VcInfo vc){
      Validate.notNull(vc);

      _writeLock.lock();
      try {
         // The multi-server and unclassified stores are keyed by VcInfo equality, while the plugin
         // store below is keyed by vc.guid.
         _pluginsWithMultipleServers.remove(vc);

         _unclassifiedVcExtensions.remove(vc);

         // getRegistrations(VcInfo) returns a new set, so removing entries from the live map
         // inside the loop does not disturb this iteration.
         final Set<PluginPackageInfo> pluginInfos = this.getRegistrations(vc);

         for (PluginPackageInfo pluginInfo : pluginInfos) {
            // Removal is by product, so it goes through getRegistration's product lookup rather
            // than the exact package ref.
            this.removeRegistration(pluginInfo.getPackageRef().product(), vc);
         }
      } finally {
         _writeLock.unlock();
      }
   }


   /**
    * Removes a registration by id from a specified vCenter registrations set.
    * <br> Package-level method for testing purposes.
    * @param productId ID of the remote plugin to be removed.
    * @param vc vCenter instance to update.
    * @return <code>true</code> if a registration was removed, <code>false</code> otherwise.
    */
   @VisibleForTesting
   boolean removeMultipleManifestServerRegistration(final PluginProductId productId, final VcInfo vc){
      Validate.notNull(productId);
      Validate.notNull(vc);

      // remove the association of the service instance with the provided plugin ID
      _writeLock.lock();
      try {
         final Map<PluginProductId, List<VcRemotePluginPackageInfo>> pluginsPerId = _pluginsWithMultipleServers.get(vc);
         if (pluginsPerId == null) {
            return false;
         }
         if (pluginsPerId.remove(productId) == null) {
            return false;
         }
         // An empty per-VC map is dropped, so a VC has an entry only while it holds at least one
         // multi-server product.
         if (pluginsPerId.isEmpty()) {
            _pluginsWithMultipleServers.remove(vc);
         }
         return true;
      } finally {
         _writeLock.unlock();
      }
   }


   /**
    * Removes a registration by id and vCenter reference from a specified vCenter plugin registrations set.
    * <br> Package-level method for testing purposes.
    * @param pluginId ID of the plugin to be removed.
    * @param vc vCenter instance to update.
    * @return <code>true</code> if a registration was removed, <code>false</code> otherwise.
    */
   @VisibleForTesting
   boolean removeRegistration(final PluginProductId pluginId, final VcInfo vc) {
      Validate.notNull(pluginId);
      Validate.notNull(vc);


      _writeLock.lock();
      try {
         final Map<PluginPackageId, PluginPackageInfo> vcPluginsById = _pluginsByVcService.get(vc.guid);

         if (vcPluginsById == null) {
            return false;
         }

         // remove the association of the service instance with the provided plugin ID
         final PluginPackageInfo pluginInfo = this.getRegistration(pluginId, vc);

         if (pluginInfo == null) {
            return false;
         }
         // The entry is removed by the stored package ref, not by the product ID the caller gave.
         if (vcPluginsById.remove(pluginInfo.getPackageRef()) == null) {
            return false;
         }
         _logger.info(String.format("Disassociated plugin %s from VC %s with guid %s.",
                                    pluginId,
                                    vc.name,
                                    vc.guid));
         // also modify the plugins to VC map
         final PluginPackageId plugin = pluginInfo.getPackageRef();
         if (_vcsByPlugin.containsKey(plugin)) {
            _vcsByPlugin.get(plugin).remove(vc.guid);
            // Empty guid sets are dropped so that a key in _vcsByPlugin always means at least one
            // VC holds that package.
            if (_vcsByPlugin.get(plugin).isEmpty()) {
               _vcsByPlugin.remove(plugin);
            }
         }

         // An empty plugin map is removed, so the read methods list only VCs with at least one
         // package.
         if (vcPluginsById.isEmpty()) {
            _pluginsByVcService.remove(vc.guid);
         }
         return true;
      } finally {
         _writeLock.unlock();
      }
   }


   /**
    * Updates an existing registration map.
    * <br> Performs a <code>remove</code> followed by an <code>add</code> operation for each map element.
    * @param pluginInfos map of plugin info by plugin ID.
    * @param vc vcenter instance to update.
    */
   public void updateMultipleManifestServerRegistrations(
         final Map<PluginProductId, List<VcRemotePluginPackageInfo>> pluginInfos,
                                  final VcInfo vc) {
      Validate.notNull(pluginInfos);
      Validate.notNull(vc);

      _writeLock.lock();
      try {

         for (Map.Entry<PluginProductId, List<VcRemotePluginPackageInfo>> pluginsPerId :
               pluginInfos.entrySet()){
            PluginProductId productId = pluginsPerId.getKey();
            List<VcRemotePluginPackageInfo> plugins = pluginsPerId.getValue();

            // Removing first and then adding is the same as a direct replace, because
            // addMultipleManifestServerRegistration overwrites the key anyway.
            this.removeMultipleManifestServerRegistration(productId, vc);

            this.addMultipleManifestServerRegistration(productId, plugins, vc);
         }
      } finally {
         _writeLock.unlock();
      }
   }


   /**
    * Updates an existing registration map.
    * <br> Performs a <code>remove</code> followed by an <code>add</code> operation for each collection element.
    * @param pluginInfos collection of plugin info objects to update for the received vCenter instance.
    * @param vc vcenter instance to update.
    */
   public void updateRegistrations(final Collection<? extends PluginPackageInfo> pluginInfos,
                                   final VcInfo vc) {
      Validate.notNull(pluginInfos);
      Validate.notNull(vc);

      _writeLock.lock();
      try {
         for (PluginPackageInfo pluginInfo : pluginInfos) {
            this.updateRegistration(pluginInfo, vc);
         }
      } finally {
         _writeLock.unlock();
      }
   }

   void updateRegistration(final PluginPackageInfo pluginInfo, final VcInfo vc) {
      Validate.notNull(pluginInfo);
      Validate.notNull(vc);

      // The product key is read before locking. Only the registry's own maps need the lock.
      final PluginProductId pluginKey = pluginInfo.getPackageRef().product();

      _writeLock.lock();
      try {
         // Replacement is by product, so registering version B of a product first removes version
         // A for this VC. Without this, both versions would stay under different package refs.
         final PluginPackageInfo olderPlugin = this.getRegistration(pluginKey, vc);
         if (olderPlugin != null) {
            // A write-lock holder may also take the read lock used by getRegistration, so this
            // nesting does not deadlock.
            this.removeRegistration(olderPlugin.getPackageRef().product(), vc);
         }
         this.addRegistration(pluginInfo, vc);
      } finally {
         _writeLock.unlock();
      }
   }

   @Override
   public Map<VcInfo, PluginPackageInfo> getRegistrations(final PluginProductId productId) {
      // Absolutely defensive - should not accept or return nulls
      Map<VcInfo, PluginPackageInfo> result = new HashMap<>();
      if (productId == null) {
         return result;
      }

      _readLock.lock();
      try {
         // Each VC contributes at most one entry. If several packages of the product are
         // registered, the break keeps whichever the HashMap yields first.
         for (Map.Entry<String, Map<PluginPackageId, PluginPackageInfo>> entry : _pluginsByVcService.entrySet()) {
            VcInfo     vc = _vcServiceByGuid.get(entry.getKey());
            Map<PluginPackageId, PluginPackageInfo> plugins = entry.getValue();
            for (PluginPackageInfo info : plugins.values()) {
               if (info.getPackageRef().product().equals(productId)) {
                  result.put(vc, info);
                  break;
               }
            }
         }
      } finally {
         _readLock.unlock();
      }
      return result;
   }

   @Override
   public Map<VcInfo, PluginPackageInfo> getRegistrations(final PluginPackageId pluginId) {
      // Absolutely defensive - should not accept or return nulls
      Map<VcInfo, PluginPackageInfo> result = new HashMap<>();
      if (pluginId == null) {
         return result;
      }

      _readLock.lock();
      try {
         for (Map.Entry<String, Map<PluginPackageId, PluginPackageInfo>> entry : _pluginsByVcService.entrySet()) {
            VcInfo vcService = _vcServiceByGuid.get(entry.getKey());
            Map<PluginPackageId, PluginPackageInfo> plugins = entry.getValue();
            // This is an exact package-ref match, version included, unlike the product lookup
            // above.
            PluginPackageInfo info = plugins.get(pluginId);
            if (info != null) {
               result.put(vcService, info);
            }
         }
      } finally {
         _readLock.unlock();
      }
      return result;
   }


   /**
    * @return instances of {@link PluginPackageInfo}, associated with the vCenter.
    * In case there are no registrations for the vCenter, an empty set will be returned.
    */
   public Set<PluginPackageInfo> getRegistrations(final VcInfo vc) {
      // Absolutely defensive - should not accept or return nulls
      Set<PluginPackageInfo> result = new HashSet<>();
      if (vc == null) {
         return result;
      }

      _readLock.lock();
      try {
         Map<PluginPackageId, PluginPackageInfo> plugins = _pluginsByVcService.get(vc.guid);
         if (plugins != null) {
            // The set is a copy of the values, so the caller may change it freely. The descriptors
            // themselves are shared.
            result.addAll(plugins.values());
         }
      } finally {
         _readLock.unlock();
      }
      return result;
   }

   @Override
   public Map<VcInfo, Set<PluginPackageInfo>> getRegistrations() {
      _readLock.lock();
      try {
         // Collectors.toMap with no merge function throws IllegalStateException if two guids map
         // to equal VcInfo keys.
         return _pluginsByVcService.entrySet()
                                   .stream()
                                   .collect(
                                         Collectors.toMap(entry -> _vcServiceByGuid.get(entry.getKey()),
                                                          entry -> new HashSet<>(entry.getValue().values())));
      } finally {
         _readLock.unlock();
      }
   }

   public Map<VcInfo, Map<PluginProductId, List<VcRemotePluginPackageInfo>>> getAllMultipleManifestServerRegistrations() {
      // defensive shallow copy
      // For each service instance, copy the map of its associated plugins
      _readLock.lock();
      try {
         // The outer and inner maps are new, but each value list is the registry's own instance.
         return _pluginsWithMultipleServers.entrySet()
                                                                                                    .stream()
                                                                                                    .collect(Collectors.toMap(
                                                                                                          Map.Entry::getKey,
                                                                                                          e -> e.getValue()
                                                                                                          .entrySet()
                                                                                                          .stream()
                                                                                                          .collect(
                                                                                                                Collectors.toMap(
                                                                                                                      Map.Entry::getKey,
                                                                                                                      Map.Entry::getValue))));
      } finally {
         _readLock.unlock();
      }
   }

   public Set<VcRemotePluginPackageInfo> getMultipleManifestServerRegistration(final PluginProductId key, final VcInfo vc) {
      Validate.notNull(key);
      Validate.notNull(vc);

      _readLock.lock();
      try {
         final Map<PluginProductId, List<VcRemotePluginPackageInfo>> pluginsPerId =
               _pluginsWithMultipleServers.get(vc);

         if (pluginsPerId != null) {
            final List<VcRemotePluginPackageInfo> plugins = pluginsPerId.get(key);
            if (plugins != null) {
               // Duplicates in the stored list collapse in the returned set. When nothing is
               // found, the returned empty set cannot be modified.
               return new HashSet<>(plugins);
            }
         }
      } finally {
         _readLock.unlock();
      }

      return Collections.emptySet();
   }


   public PluginPackageInfo getRegistration(final PluginProductId key, final VcInfo vc) {
      Validate.notNull(key);
      Validate.notNull(vc);

      _readLock.lock();
      try {
         // we should not modify the returned collection so no need for defensive copy here
         final Map<PluginPackageId, PluginPackageInfo> plugins = _pluginsByVcService.get(vc.guid);
         if (plugins != null) {
            for (final PluginPackageId id : plugins.keySet()) {
               // The first package whose product matches wins, in HashMap iteration order. Null
               // means the VC has no package of that product.
               if (id.product().equals(key)) {
                  return plugins.get(id);
               }
            }
         }
      } finally {
         _readLock.unlock();
      }

      return null;
   }

   @Override
   public Set<String> getVcsForLocalPluginExtension(final PluginProductId key) {
      Validate.notNull(key);

      _readLock.lock();
      try {
         // This is a nested read-lock acquire, which the reentrant lock allows. It only keeps both
         // steps under one lock hold.
         return this.getRegistrations(key)
                    .entrySet()
                    .stream()
                    .filter(entry -> entry.getValue().isLocalPluginPackage())
                    .map(x -> x.getKey().guid)
                    .collect(Collectors.toSet());
      } finally {
         _readLock.unlock();
      }
   }


   /**
    * Add product keys of unclassified extensions registered in a specified vCenter extensions store.
    * @param unclassifiedExtensions set of Vc UI extensions Ids to add to the registry.
    * @param vc The vCenter instance to extend its associated map.
    */
   public void addUnclassifiedExtensionRegistrations(final Set<PluginProductId> unclassifiedExtensions, final VcInfo vc) {
      Validate.notNull(unclassifiedExtensions);
      Validate.notNull(vc);

      _writeLock.lock();
      try {
         // The keys are merged into any existing set, so repeated calls add up until
         // removeRegistrations(VcInfo) clears them.
         final Set<PluginProductId> existingUnclassifiedExtensions =
               _unclassifiedVcExtensions.computeIfAbsent(vc, k -> new HashSet<>());

         existingUnclassifiedExtensions.addAll(unclassifiedExtensions);
      } finally {
         _writeLock.unlock();
      }
   }


   /**
    * Removes unclassified products extension keys from a specified vCenter plugin registrations set.
    * @param productIds collection of unclassified product IDs to be disassociated from the provided vCenter.
    * @param vc vCenter instance to update.
    */
   public void removeUnclassifiedExtensionRegistrations(final Set<PluginProductId> productIds, final VcInfo vc) {
      Validate.notNull(productIds);
      Validate.notNull(vc);

      _writeLock.lock();
      try {
         Set<PluginProductId> existingUnclassifiedExtensions = _unclassifiedVcExtensions.get(vc);

         if (existingUnclassifiedExtensions != null) {
            // The per-VC set is kept even when it becomes empty, so the VC still appears, with no
            // keys, in the unclassified and all-keys views.
            existingUnclassifiedExtensions.removeAll(productIds);
         }
      } finally {
         _writeLock.unlock();
      }
   }

   public Map<VcInfo, Set<PluginProductId>> getUnclassifiedExtensionRegistrations() {
      // defensive shallow copy -  The returned map is a new instance, so any modification on its keys won't affect
      //    the original <code>_unclassifiedVcExtensions</code>. Every time this method is called,
      //    the snapshot of all unclassified extensions for each vc is returned by a shallow copy.

      _readLock.lock();
      try {
         // Only the map is copied. The value sets are the registry's own, so changes made to them
         // through the result reach the registry.
         return new HashMap<>(_unclassifiedVcExtensions);
      } finally {
         _readLock.unlock();
      }
   }

   @Override
   public Map<VcInfo, Set<PluginProductId>> getAllRegisteredExtensionKeysPerVc() {
      _readLock.lock();
      try {
         final Map<VcInfo, Set<PluginProductId>> pluginExtensions = _pluginsByVcService.entrySet()
                                                                        .stream()
                                                                        .collect(Collectors.toMap(
                                                                              entry -> _vcServiceByGuid.get(entry.getKey()),
                                                                              e -> new HashSet<>(e.getValue()
                                                                                                  .keySet()
                                                                                                  .stream()
                                                                                                  .map(entry -> entry.product())
                                                                                                  .collect(
                                                                                                        Collectors.toSet()))));

         final Map<VcInfo, Set<PluginProductId>>
               result = Stream.concat(_unclassifiedVcExtensions.entrySet().stream(), // 1st stream
                                      pluginExtensions.entrySet().stream()) // 2nd stream
                           .collect(Collectors.toMap(
                                 Map.Entry::getKey,
                                 Map.Entry::getValue,
                                 (value1, value2) -> Stream.of(value1, value2).flatMap(Collection::stream).collect(
                                       Collectors.toSet())));

         return result;
      } finally {
         _readLock.unlock();
      }
   }
}
