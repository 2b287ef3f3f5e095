package com.vmware.vise.plugin.registry;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.util.Version;

import java.util.ArrayList;
import java.util.Arrays;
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
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * VcExtensionStateRegistry holds the states of all the plugins during the
 * plugin assembly process.
 * This class is thread-safe.
 */
public class VcExtensionStateRegistry {

   private final Log _logger = LogFactory.getLog(VcExtensionStateRegistry.class);

   /**
    * Lifecycle of one registry entry, shared by every vCenter the package is registered with. A
    * new entry starts as REGISTERED, and clearPluginsToRetry moves FAILED_DOWNLOAD and
    * FAILED_CONFIGURE back to REGISTERED.
    */
   public enum State {
      REGISTERED,
      DOWNLOADING,
      DOWNLOADED,
      FAILED_DOWNLOAD,
      CONFIGURING,
      CONFIGURED,
      FAILED_CONFIGURE,
      DEPLOYING,
      DEPLOYED,
      FAILED_DEPLOY,
      INCOMPATIBLE;
   }

   /**
    * Keyed by package id (product plus version). Each entry holds one state and a map from vCenter
    * to the package info registered there. Every access goes through _readLock or _writeLock.
    */
   private final Map<PluginPackageId, PluginRegistryEntry> _registry = new HashMap<>();

   private final ReadWriteLock _readWriteLock;
   private final Lock _readLock;
   private final Lock _writeLock;
   /**
    * Filled only in the constructor and never changed afterwards, so readers holding only the read
    * lock can use it without extra guarding.
    */
   private final  Set<State> _statesToRetry = new HashSet<>();

   public  VcExtensionStateRegistry() {
      _readWriteLock = new ReentrantReadWriteLock();
      _readLock = _readWriteLock.readLock();
      _writeLock = _readWriteLock.writeLock();

      _statesToRetry.add(State.FAILED_CONFIGURE);
      _statesToRetry.add(State.FAILED_DOWNLOAD);
   }

   /**
    * Registers the plugin package with the given vCenter. If no entry
    * exists for the package id yet, a new entry is created for it.
    *
    * @param pluginPackageInfo
    *       PluginPackageInfo to be registered.
    * @param vc
    *       vCenter GUID to whom the plugin is going to be registered.
    * @return true if it is a registration of a new plugin.
    * @throws NullPointerException
    *        if pluginPackageInfo, its package id or vc is null.
    */
   public boolean register(final PluginPackageInfo pluginPackageInfo, final VcInfo vc) {
      Validate.notNull(pluginPackageInfo);
      Validate.notNull(vc);

      PluginPackageId id = pluginPackageInfo.getPackageRef();
      Validate.notNull(id);

      boolean isNewRecord;

      _writeLock.lock();
      try {
         // An existing entry keeps its current state. Registering another vCenter neither resets
         // the state nor replaces the info stored for other vCenters.
         PluginRegistryEntry entry = _registry.get(id);
         isNewRecord = (entry == null);
         if (isNewRecord) {
            _logger.info(String.format("Adding registry entry for plugin: '%s'.", id));
            entry = new PluginRegistryEntry(pluginPackageInfo, vc);
            _registry.put(id, entry);
         }

         _logger.info(String.format("Registering plugin: '%s' with vCenter: '%s", id, vc));

         // Runs for new and existing entries alike. For a new entry it rewrites the same mapping
         // the constructor set; for a repeated vc it replaces the earlier info for that vCenter.
         entry.pluginPackageInfoByVc.put(vc, pluginPackageInfo);
      } finally {
         _writeLock.unlock();
      }

      return isNewRecord;
   }

   /**
    * Updates a plugin record with the provided state.
    *
    * @param pluginPackageId
    *       the id of the plugin to be updated.
    * @param state
    *       state to which the record will be updated.
    * @throws NullPointerException
    *       if pluginPackageId or state is null.
    */
   public void update(final PluginPackageId pluginPackageId, final State state) {
      Validate.notNull(pluginPackageId);
      Validate.notNull(state);

      _logger.info(String.format("Updating entry: Plugin: '%s', State: '%s'",
            pluginPackageId,
            state));

      _writeLock.lock();
      try {
         PluginRegistryEntry entry = _registry.get(pluginPackageId);
         // An unknown id is only logged, and no entry is created. So update must come after
         // register for the state to stick.
         if (entry != null) {
            entry.state = state;
         } else {
            _logger.warn(String.format("Entry: '%s' not found!", pluginPackageId));
         }
      } finally {
         _writeLock.unlock();
      }
   }

   /**
    * Removes registry entry for all vCenter registrations of the plugin.
    *
    * @param packageId
    *       The package id of the plugin to be removed.
    * @return true if an entry was removed.
    */
   public boolean unregister(final PluginPackageId packageId) {
      _logger.info(String.format("Removing entry: Plugin: '%s'.", packageId));

      // Overwritten inside the lock before it is read, so this starting value never reaches the
      // caller.
      boolean removed = true;
      _writeLock.lock();
      try {
         // Drops the whole entry, including every vCenter registration and the state.
         removed = _registry.remove(packageId) != null;
         if (!removed) {
            _logger.warn(String.format("Entry: '%s' not found in registry!", packageId));
         }
      } finally {
         _writeLock.unlock();
      }

      return removed;
   }

   /**
    * Removes registration record(vcGUID -> PluginPackageInfo) for
    * each of the provided plugins.
    *
    * @param productIds
    *       List of product ids of the plugins that will be removed.
    * @param vcService
    *       VcInfo with the vCenter GUID that the registration will be removed from.
    * @throws NullPointerException
    *       if productIds or vcService is null.
    */
   public void unregister(final Set<PluginProductId> productIds, final VcInfo vcService) {
      Validate.notNull(productIds);
      // Only the product name is kept, so this overload matches on name in the same way as the
      // Collection<String> overload.
      Set<String> ids = productIds.stream()
            .map(PluginProductId::name)
            .collect(Collectors.toSet());
      unregister(ids, vcService);
   }

   /**
    * @see VcExtensionStateRegistry#unregister(Set, VcInfo)
    *
    * @param productIds
    *       List of product ids of the plugins that will be removed.
    * @param vc
    *       VcInfo with the vCenter GUID that the registration will be removed from.
    * @throws NullPointerException
    *       if productIds or vc is null.
    */
   public void unregister(final Collection<String> productIds, final VcInfo vc) {
      Validate.notNull(vc);
      Validate.notNull(productIds);

      _logger.info(String.format("Removing entries: Plugins: '%s', vCenter GUID: '%s'",
            productIds,
            vc));

      // The write lock is reentrant. The nested getPackageIds (read lock) and
      // unregister(PluginPackageId, VcInfo) (write lock) calls acquire it again on the same
      // thread. That keeps the id lookup and the removals in one atomic step.
      _writeLock.lock();
      try {
         // The ids are collected into a set before any removal. Removing the last vCenter of an
         // entry removes it from _registry, and doing that while streaming over _registry.values()
         // would disturb the iteration.
         Set<PluginPackageId> packageIds = getPackageIds(productIds, vc);
         for (PluginPackageId packageId: packageIds) {
            unregister(packageId, vc);
         }
      } finally {
         _writeLock.unlock();
      }
   }

   /**
    * Removes registration record(vcGUID -> PluginPackageInfo) associated with
    * provided plugin package id.
    *
    * @param pluginPackageId
    *       The package id of the plugin to be removed.
    * @param vc
    *       The VcInfo of vCenter that needs to be removed from the entry associated with pluginPackageId.
    * @return true if an entry associated with pluginPackageId exists and we successfully removed
    *        the vCenter GUID from it, false otherwise.
    * @throws NullPointerException
    *       if packageId or vc is null.
    */
   public boolean unregister(final PluginPackageId pluginPackageId, final VcInfo vc) {
      Validate.notNull(pluginPackageId);
      Validate.notNull(vc);

      _logger.info(String.format("Removing entry: Plugin: '%s', vCenter GUID: '%s'",
            pluginPackageId,
            vc));

      boolean removed;
      _writeLock.lock();
      try {
         PluginRegistryEntry entry = _registry.get(pluginPackageId);
         if (entry != null) {
            // The state is left untouched when other vCenters remain. It still describes the
            // package for all of them.
            removed = entry.pluginPackageInfoByVc.remove(vc) != null;

            // remove the entry if current vCenter was the last one it was registered with.
            if (removed && entry.pluginPackageInfoByVc.isEmpty()) {
               _logger.info(String.format(
                     "No vCenter registrations left for plugin: '%s'. Removing registry entry.",
                     pluginPackageId));
               _registry.remove(pluginPackageId);
            }
         } else {
            _logger.warn(String.format("Plugin: '%s' marked for deletion not found in registry!",
                  pluginPackageId));
            removed = false;
         }
      } finally {
         _writeLock.unlock();
      }

      return removed;
   }

   /**
    * Evaluates if a plugin with the given package id and state exist.
    *
    * @param pluginPackageId
    *       ID of the plugin to be evaluated.
    * @param states
    *       Collection of states to be checked combined by OR condition.
    * @return true, if plugin package with the given id exits and is
    *       in any state provided in the given collection.
    * @throws NullPointerException
    *       if pluginPackageId is null.
    */
   public boolean has(final PluginPackageId pluginPackageId, final State ... states) {
      // A null state array throws, but an empty one simply returns false.
      Validate.notNull(pluginPackageId);
      Validate.notNull(states);

      _logger.info(String.format("Checking entry existence: Plugin: '%s', State: '%s'.",
            pluginPackageId,
            Arrays.toString(states)));

      _readLock.lock();
      try {
         for (State state : states) {
            // The lookup does not depend on the loop variable, so it returns the same entry each
            // time. Any matching state, in any position, gives true.
            PluginRegistryEntry entry = _registry.get(pluginPackageId);
            if (entry != null && state.equals(entry.state)) {
               return true;
            }
         }
      } finally {
         _readLock.unlock();
      }

      return false;
   }

   /**
    * Retrieves all registered plugins.
    *
    * @return a copy of the set of registered plugin package ids.
    */
   public Set<PluginPackageId> getAll() {
      _logger.info("Retrieving all registered plugin IDs.");

      _readLock.lock();
      try {
         // A copy, so callers can iterate it after the lock is released.
         return new HashSet<>(_registry.keySet());
      } finally {
         _readLock.unlock();
      }
   }

   /**
    *
    * @param id Package id of the plugin that will be retrieved.
    *
    * @return PluginPackageInfo entry for given id or null if the registry
    *    does not contain the given id.
    * @throws NullPointerException
    *       if pluginPackage id is null.
    */
   public PluginPackageInfo get(final PluginPackageId id, final VcInfo vc) {
      Validate.notNull(id);
      _logger.info(String.format("Getting entry: Plugin: '%s'",
            id));

      _readLock.lock();
      try {
         // Returns null in two cases: the id is unknown, or the id is known but not registered
         // with this vc. Only the first case logs a warning.
         PluginRegistryEntry entry = _registry.get(id);
         if (entry != null) {
            return entry.pluginPackageInfoByVc.get(vc);
         } else {
            _logger.warn(String.format("Entry: '%s' not found in registry!", id));
         }
      } finally {
         _readLock.unlock();
      }

      return null;
   }

   /**
    * Returns the vCenter GUIDs to which a plugin is registered with.
    * @param id
    *       The package id of the plugin registered with the planned vCenters.
    * @return
    *       Non-null set of vCenter GUID to which plugin id is registered to.
    */
   public Set<VcInfo> getVcs(final PluginPackageId id) {
      _logger.info(String.format("Getting vCenter GUIDs for entry: Plugin: '%s'",
            id));

      _readLock.lock();
      try {
         PluginRegistryEntry entry = _registry.get(id);
         if (entry != null) {
            // A copy of the vCenter keys, so later changes to the registry do not show through the
            // returned set.
            return new HashSet<>(entry.pluginPackageInfoByVc.keySet());
         } else {
            _logger.warn(String.format("Entry: '%s' not found in registry!", id));
         }
      } finally {
         _readLock.unlock();
      }

      return Collections.emptySet();
   }

   /**
    * Finds the deprecated extension in the VcExtensionState registry.
    * This method supports two scenarios:
    *    1. Deprecated version is returned if the previous registration
    *       entry with given vCenter is remote and has a different version.
    *    2. Deprecated version is returned if previous registration with
    *       the same vCenter was local and had older version than the new one.
    *
    * @param pluginPackageInfo
    *       The PluginPackageInfo that being added to the registry
    * @param vc
    *       vCenter GUID that we are checking
    *
    * @return The PluginPackageInfo corresponding to deprecated extension.
    * @throws NullPointerException
    *       if pluginPackageInfo, its package id or vc is null.
    */
   public PluginPackageInfo getDeprecatedExtension(final PluginPackageInfo pluginPackageInfo,
                                                        final VcInfo vc) {
      Validate.notNull(pluginPackageInfo);

      PluginPackageId id = pluginPackageInfo.getPackageRef();
      Validate.notNull(id);
      Validate.notNull(vc);

      _logger.info(String.format("Getting deprecated entries: Plugin: '%s'; vCenter GUID: '%s'",
            id,
            vc));

      PluginPackageInfo packageInfo;

      _readLock.lock();
      try {
         // Matches by product only, ignoring version, and returns the info of the first entry
         // found registered with vc. With several versions of one product on the same vCenter,
         // which one is found follows HashMap iteration order. Calls only lock-free private code
         // while the read lock is held.
         packageInfo = get(id.product(), vc);

         if (packageInfo == null) {
            _logger.warn(String.format("Entry: '%s' not found in registry!", id));
            return null;
         }

         // Remote package: any version other than the new one counts as deprecated, older or
         // newer. Example: registered 2.0, new 1.5 gives the 2.0 info.
         if (packageInfo.isRemotePluginPackage()
               && !packageInfo.getPackageRef().version().equals(id.version())) {
            return packageInfo;
         } else if (packageInfo.isLocalPluginPackage()
               && (Version.compare(packageInfo.getPackageRef().version(), id.version()) < 0)) {
            return packageInfo;
         } else {
            return null;
         }
      } finally {
         _readLock.unlock();
      }
   }

   /**
    * Returns the plugins registered with the provided vCenters
    * that are in state where they can be retried (FAILED_CONFIGURE, FAILED_DOWNLOAD).
    *
    * @param vcs
    *       vCenters GUIDs that has plugins failed to be assembled
    * @return
    *       The records in the registry that needs to be retried per provided vCenter.
    */
   public Map<VcInfo, List<PluginPackageInfo>> getPluginsToRetry(final Collection<VcInfo> vcs) {
      Validate.notNull(vcs);

      _logger.info(String.format("Getting entries to retry: vCenter GUIDs: '%s'",
            vcs));

      _readLock.lock();
      try {
         // Every requested vc gets a key, holding an empty list when it has nothing to retry.
         Map<VcInfo, List<PluginPackageInfo>> pluginsToRetryPerVc = new HashMap<>();
         for (VcInfo vc: vcs) {
            pluginsToRetryPerVc.put(vc, get(vc, _statesToRetry));
         }
         return pluginsToRetryPerVc;
      } finally {
         _readLock.unlock();
      }
   }

   /**
    * Returns the PluginPackageInfo entries for a given vCenter with
    * FAILED_CONFIGURE, FAILED_DOWNLOAD states, keyed by product id.
    */
   public Map<PluginProductId, PluginPackageInfo> getPluginsToRetry(final VcInfo vc) {
      Validate.notNull(vc);

      _logger.info(String.format("Getting entries to retry: vCenter GUID: '%s'",
            vc));

      _readLock.lock();
      try {
         // If two retryable entries on this vc share a product, for example two versions of one
         // product both in a failed state, the newer version is kept.
         return get(vc, _statesToRetry).stream()
               .collect(Collectors.toMap(pluginPackageInfo ->
                     pluginPackageInfo.getPackageRef().product(), Function.identity(),
                     (a, b) -> Version.compare(a.getPackageRef().version(),
                           b.getPackageRef().version()) >= 0 ? a : b));
      } finally {
         _readLock.unlock();
      }
   }

   /**
    * Sets the state of all failed plugins to REGISTERED.
    */
   public void clearPluginsToRetry() {
      _logger.info("Clearing entries to retry.");

      _writeLock.lock();
      try {
         // Applies to all vCenters, since the state is per package and not per vCenter.
         for (PluginRegistryEntry entry : _registry.values()) {
            if (_statesToRetry.contains(entry.state)) {
               entry.state = State.REGISTERED;
            }
         }
      } finally {
         _writeLock.unlock();
      }
   }

   /**
    * Must be called with a lock held. It does no locking itself and reads _registry directly.
    */
   private List<PluginPackageInfo> get(final VcInfo vc, final Set<State> states) {
      List<PluginPackageInfo> pluginPackageInfos = new ArrayList<>();

      for (PluginRegistryEntry entry : _registry.values()) {
         if (entry != null
               && entry.pluginPackageInfoByVc.containsKey(vc)
               && states.contains(entry.state)) {

            pluginPackageInfos.add(entry.pluginPackageInfoByVc.get(vc));
         }
      }

      return pluginPackageInfos;
   }

   /**
    * Must be called with a lock held. Returns the first match only, with order set by the HashMap.
    */
   private PluginPackageInfo get(final PluginProductId product,
                                      final VcInfo vc) {
      for (Map.Entry<PluginPackageId, PluginRegistryEntry> entry
              : _registry.entrySet()) {
         if (product.equals(entry.getKey().product())) {
            PluginPackageInfo soughtInfo = entry.getValue()
                  .pluginPackageInfoByVc.get(vc);
            if (soughtInfo != null) {
               return soughtInfo;
            }
         }
      }

      return null;
   }

   /**
    * Takes the read lock itself. When called from unregister, the thread already holds the write
    * lock, and a reentrant read-write lock allows that downgrade-style acquire.
    */
   private Set<PluginPackageId> getPackageIds(final Collection<String> productIds,
                                              final VcInfo vc) {
      Validate.notNull(productIds);
      Validate.notNull(vc);

      _readLock.lock();
      try {
         return _registry.values()
               .stream()
               .filter(entry ->
                     entry.pluginPackageInfoByVc.containsKey(vc)
                           && productIds.contains(
                              entry.pluginPackageInfoByVc.get(vc).getPackageRef().product().name()))
               .map(entry ->
                     entry.pluginPackageInfoByVc.get(vc).getPackageRef())
               .collect(Collectors.toSet());
      } finally {
         _readLock.unlock();
      }
   }

   /**
    * Fields are accessed only under the owning registry's lock. The map is never empty while the
    * entry is in _registry, because unregister removes the entry once its last vCenter is gone.
    */
   private static class PluginRegistryEntry {
      Map<VcInfo, PluginPackageInfo> pluginPackageInfoByVc = new HashMap<>();
      State state;

      PluginRegistryEntry(final PluginPackageInfo ppi, final VcInfo vc) {
         pluginPackageInfoByVc.put(vc, ppi);
         state = State.REGISTERED;
      }
   }
}
