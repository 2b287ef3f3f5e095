/*
 * Caches plugin manifest data and the extension infos that factories build from it, indexed by
 * extension id, by hosted extension point and by plugin package. Adding a plugin stores its data,
 * runs every standard factory on it and indexes the results, then rebuilds all aggregated
 * extensions from the data of every cached plugin. Removing a plugin unindexes its standard
 * extensions and rebuilds the aggregated ones the same way. All indexes are shared under one
 * read-write lock: add and remove hold the write lock for the whole update, queries hold the read
 * lock and return fresh collections. Static helpers walk a manifest to collect navigation ids and
 * other ids.
 */
package com.vmware.vise.extensionfw.impl.plugin;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Ordering;
import com.google.common.collect.SortedSetMultimap;
import com.google.common.collect.TreeMultimap;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.PluginExtensionManager;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.impl.plugin.factory.AggregatedExtensionInfoFactory;
import com.vmware.vise.extensionfw.impl.plugin.factory.StandardExtensionInfoFactory;
import com.vmware.vise.extensionfw.impl.plugin.util.comparator.RemoteExtensionInfoComparator;
import com.vmware.vise.extensionfw.plugins.SupersededData;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.plugin.manifest.model.coexistence.SupersededPluginsData;
import com.vmware.vise.plugin.manifest.model.deployment.DeploymentView;
import com.vmware.vise.plugin.manifest.model.devcenter.DevCenterScope;
import com.vmware.vise.plugin.manifest.model.devcenter.plugins.DevCenterPluginView;
import com.vmware.vise.plugin.manifest.model.home.HomeView;
import com.vmware.vise.plugin.manifest.model.icon.SpriteSheetIconReference;
import com.vmware.vise.plugin.manifest.model.object.ObjectScope;
import com.vmware.vise.plugin.manifest.model.object.menu.Action;
import com.vmware.vise.plugin.manifest.model.object.menu.Menu;
import com.vmware.vise.plugin.manifest.model.object.menu.MenuItem;
import com.vmware.vise.plugin.manifest.model.object.summary.Card;
import com.vmware.vise.plugin.manifest.model.object.summary.Summary;
import com.vmware.vise.plugin.manifest.model.object.view.Category;
import com.vmware.vise.plugin.manifest.model.object.view.ObjectView;
import com.vmware.vise.plugin.manifest.model.object.view.SlotObjectView;
import com.vmware.vise.plugin.manifest.model.sharedmodal.SharedModal;
import com.vmware.vise.util.annotations.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is the pluginsCache. It caches the ExtensionInfos, grouped by plugin and extension points. It is also responsible for
 * removing extensions when a plugin is uninstalled.
 * 
 * This cache provides access to single extensions and plugins.
 * 
 * 
 */
@ThreadSafe
public class PluginExtensionManagerImpl implements PluginExtensionManager {
   private static final Log _logger = LogFactory.getLog(PluginExtensionManagerImpl.class);

   // Factories for standard extensions
   private final List<StandardExtensionInfoFactory> _extensionProviders;

   // Factories for aggregated extensions
   private final List<AggregatedExtensionInfoFactory> _aggregatedExtensionsProviders;

   /**
    * Held for writing across each full add or remove, including the aggregated rebuild, so a
    * reader never sees extensions indexed by id but not yet by point, or aggregated extensions
    * built from stale plugin data.
    */
   private final ReentrantReadWriteLock _lock = new ReentrantReadWriteLock();

   /**
    * A key here is what marks a plugin as added; addPlugin checks it for duplicates, and the whole
    * map is what each aggregated factory receives.
    */
   @GuardedBy("_lock")
   private final Map<PluginPackageId, PluginData> _packageRefToPluginData;

   // The extension id to extension map - contains all extensions
   @GuardedBy("_lock")
   private final Map<String, ExtensionInfo> _extensionIdToExtension;

   // Maps containing the relations between the aggregated extension points and extensions
   @GuardedBy("_lock")
   private final SortedSetMultimap<String, ExtensionInfo> _aggregatedExtensionPointIdToHostedExtensions;

   // Maps containing the relations between the standard extension points and extensions
   @GuardedBy("_lock")
   private final LinkedHashMultimap<String, ExtensionInfo> _standardExtensionPointIdToHostedExtensions;

   /**
    * Holds only the standard extensions of each plugin, in factory order; aggregated extensions
    * are never put here, which is what getPluginNonAggregatedExtensions relies on.
    */
   @GuardedBy("_lock")
   private final LinkedHashMultimap<PluginPackageId, ExtensionInfo> _packageRefToExtensions;

   /**
    * The aggregated extensions currently indexed, kept so they can be unindexed exactly before
    * each rebuild.
    */
   @GuardedBy("_lock")
   private final Set<ExtensionInfo> _aggregatedExtensions;

   /**
    * The factory lists are stored as given and iterated on every add and rebuild; a null list
    * fails here through Validate.notNull with a NullPointerException.
    */
   public PluginExtensionManagerImpl(final List<StandardExtensionInfoFactory> extensionProviders,
         final List<AggregatedExtensionInfoFactory> aggregatedExtensionsProviders) {
      Validate.notNull(extensionProviders);
      Validate.notNull(aggregatedExtensionsProviders);

      _extensionProviders = extensionProviders;
      _aggregatedExtensionsProviders = aggregatedExtensionsProviders;
      _packageRefToPluginData = new HashMap<>();

      _extensionIdToExtension = new HashMap<>();
      // Keys sort naturally and each point's extensions sort by RemoteExtensionInfoComparator, so
      // aggregated results come back in that order; two extensions the comparator ranks equal
      // under one point count as the same entry and only the first is kept.
      _aggregatedExtensionPointIdToHostedExtensions = TreeMultimap.create(Ordering.natural(),
            RemoteExtensionInfoComparator.INSTANCE);

      // Keeps insertion order per point and ignores a second put of an equal key and value pair.
      _standardExtensionPointIdToHostedExtensions = LinkedHashMultimap.create();
      _packageRefToExtensions = LinkedHashMultimap.create();
      _aggregatedExtensions = new HashSet<>();

   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vise.extensionfw.PluginExtensionManager#addPlugin(com.vmware.vise.extensionfw.PluginPackageId
    * , com.vmware.vise.plugin.manifest.model.PluginData)
    */
   @Override
   public final List<ExtensionInfo> addPlugin(final PluginPackageId packageRef, final PluginData pluginData) {
      Validate.notNull(packageRef);
      Validate.notNull(pluginData);

      _lock.writeLock().lock();
      try {
         // A repeated add changes nothing and runs no factory; the caller gets an empty list
         // rather than the extensions created the first time.
         if (_packageRefToPluginData.containsKey(packageRef)) {
            _logger.info("Plugin " + packageRef + " was not added to the cache as it already exists.");
            return Collections.emptyList();
         }
         // Stored before the factories run so that the aggregated rebuild at the end sees this
         // plugin among the others.
         _packageRefToPluginData.put(packageRef, pluginData);

         final List<ExtensionInfo> pluginExtensionInfos = new ArrayList<>();
         // Factories run in list order and their outputs are concatenated; a factory returning
         // null simply contributes nothing.
         for (final StandardExtensionInfoFactory provider : _extensionProviders) {
            List<ExtensionInfo> providedExtensions = provider.createExtensionInfos(packageRef, pluginData);
            if (providedExtensions != null) {
               pluginExtensionInfos.addAll(providedExtensions);
            }
         }

         for (final ExtensionInfo extension : pluginExtensionInfos) {
            // An extension whose id is already indexed replaces the earlier one in this id map
            // only.
            _extensionIdToExtension.put(extension.getId(), extension);
            _packageRefToExtensions.put(packageRef, extension);

            // An extension that extends several points is listed under each of them.
            for (final String extendedPointId : extension.getExtendedPointIds()) {
               _standardExtensionPointIdToHostedExtensions.put(extendedPointId, extension);
            }
         }

         // Runs after the standard extensions are indexed; for example adding a third plugin makes
         // every aggregated factory rebuild from a map of three plugins.
         recreateAggregatedExtensions();
         // Only this plugin's standard extensions are returned, never the aggregated ones built
         // just above.
         return pluginExtensionInfos;
      } finally {
         _lock.writeLock().unlock();
      }

   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vise.extensionfw.PluginExtensionManager#removePlugin(com.vmware.vise.extensionfw.PluginPackageId)
    */
   @Override
   public final boolean removePlugin(final PluginPackageId packageRef) {
      _lock.writeLock().lock();
      try {
         // An unknown package is only logged; the method goes on and still rebuilds the aggregated
         // extensions.
         if (!_packageRefToPluginData.containsKey(packageRef)) {
            _logger.info("Plugin data for " + packageRef + " was not removed from"
                  + "the cache as it was not found.");
         }
         _packageRefToPluginData.remove(packageRef);

         // Guava returns a live set that is empty, not null, for an unknown package;
         // removeExtension touches only the other indexes, so the set stays unchanged while the
         // loop walks it and is cleared afterwards.
         Set<ExtensionInfo> removedExtensions = _packageRefToExtensions.get(packageRef);
         final boolean hadExtensions = !removedExtensions.isEmpty();
         if (hadExtensions) {
            for (ExtensionInfo removedExtension : removedExtensions) {
               removeExtension(removedExtension);
            }
            _packageRefToExtensions.removeAll(packageRef);
            _logger.info("Extensions for plugin " + packageRef + " were removed from the cache.");
         } else {
            _logger.info("Extensions for plugin " + packageRef + " were not removed from" + " the cache as they were not found.");
         }

         // Rebuilt even when nothing was removed, so aggregated extensions always reflect the
         // current set of plugin data.
         recreateAggregatedExtensions();

         // Uses the state recorded before removeAll ran, so the result reflects what was removed.
         return hadExtensions;
      } finally {
         _lock.writeLock().unlock();
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vise.extensionfw.PluginExtensionManager#getPluginNonAggregatedExtensions(com.vmware.vise.extensionfw.PluginPackageId)
    */
   @Override
   public List<ExtensionInfo> getPluginNonAggregatedExtensions(final PluginPackageId packageRef) {
      Validate.notNull(packageRef);

      _lock.readLock().lock();
      try {
         // Copied under the read lock so the caller can iterate after it is released; an unknown
         // package yields an empty list.
         return new ArrayList<>(_packageRefToExtensions.get(packageRef));
      } finally {
         _lock.readLock().unlock();
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vise.extensionfw.PluginExtensionManager#getExtensionById(java.lang.String)
    */
   @Override
   public final ExtensionInfo getExtensionById(final String extensionId) {
      Validate.notNull(extensionId);

      _lock.readLock().lock();
      try {
         // Returns null for an unknown id; standard and aggregated extensions share this one
         // index.
         return _extensionIdToExtension.get(extensionId);
      } finally {
         _lock.readLock().unlock();
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vise.extensionfw.PluginExtensionManager#getExtensionsByPointId(java.lang.String)
    */
   @Override
   public final List<ExtensionInfo> getExtensionsByPointId(final String extensionPointId) {
      Validate.notNull(extensionPointId);

      _lock.readLock().lock();
      try {
         // Standard extensions come first in insertion order, then aggregated ones in comparator
         // order; for point P hosting standard A and B and aggregated X the result is [A, B, X].
         List<ExtensionInfo> hostedExtensions = new ArrayList<>();
         hostedExtensions.addAll(_standardExtensionPointIdToHostedExtensions.get(extensionPointId));
         hostedExtensions.addAll(_aggregatedExtensionPointIdToHostedExtensions.get(extensionPointId));
         return hostedExtensions;
      } finally {
         _lock.readLock().unlock();
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vise.extensionfw.PluginExtensionManager# getAggregatedExtensions()
    */
   @Override
   public final Set<ExtensionInfo> getAggregatedExtensions() {
      _lock.readLock().lock();
      try {
         // A snapshot, so later rebuilds do not change what the caller holds.
         return new HashSet<>(_aggregatedExtensions);
      } finally {
         _lock.readLock().unlock();
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vise.extensionfw.PluginExtensionManager# getNavigationIds(com.vmware.vise.extensionfw.PluginPackageId, boolean)
    */
   @Override
   public final Set<String> getNavigationIds(PluginPackageId packageRef, boolean includePrivateViews) {
      _lock.readLock().lock();
      try {
         PluginData pluginData = _packageRefToPluginData.get(packageRef);
         if (pluginData == null) {
            // An unknown package gives an empty set rather than null.
            return Collections.emptySet();
         }
         // Turning the list into a set drops an id that several views share.
         return new HashSet<>(getNavigationIds(pluginData, includePrivateViews));
      } finally {
         _lock.readLock().unlock();
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.vmware.vise.extensionfw.PluginExtensionManager#getSharedModals(com.vmware.vise.extensionfw.PluginPackageId)
    */
   @Override
   public Set<SharedModal> getSharedModals(final PluginPackageId packageRef) {
      _lock.readLock().lock();
      try {
         PluginData pluginData = _packageRefToPluginData.get(packageRef);
         // Missing plugin data and a plugin without shared modals both give an empty set.
         if (pluginData == null || pluginData.sharedModals == null){
            return Collections.emptySet();
         }

         return new HashSet<>(pluginData.sharedModals);
      } finally {
         _lock.readLock().unlock();
      }
   }

   @Override
   public SpriteSheetIconReference getMainSpriteSheetIconReference(final PluginPackageId packageRef) {
      _lock.readLock().lock();
      try{
         PluginData pluginData = _packageRefToPluginData.get(packageRef);
         // Null is returned when any link of the plugin, configuration and icon chain is missing.
         if (pluginData == null || pluginData.getConfiguration() == null || pluginData.getConfiguration().getIcon() == null) {
            return null;
         }

         return pluginData.getConfiguration().getIcon();
      } finally {
         _lock.readLock().unlock();
      }
   }

   /*
    * 
    * Helper method for testing
    */
   @VisibleForTesting
   public static List<String> getNavigationIds(final PluginData pluginData, final boolean includePrivateViews) {
      // Ids are collected from home, deployment, dev center and then each object scope in that
      // map's iteration order; a repeated id stays twice in the list.
      List<String> navigationIds = new ArrayList<String>();

      if (pluginData.getHomeScope() != null) {
         if (pluginData.getHomeScope().getView() != null) {
            HomeView view = pluginData.getHomeScope().getView();
            // A private view counts only when includePrivateViews is true, and a view without a
            // navigation id is skipped either way.
            boolean includeView = view.isPublicView() || includePrivateViews;
            if (view.getNavigationId() != null && includeView) {
               navigationIds.add(view.getNavigationId());
            }
         }
      }

      if (pluginData.getDeploymentScope() != null) {
         if (pluginData.getDeploymentScope().getView() != null) {
            DeploymentView view = pluginData.getDeploymentScope().getView();
            boolean includeView = view.isPublicView() || includePrivateViews;
            if (view.getNavigationId() != null && includeView) {
               navigationIds.add(view.getNavigationId());
            }
         }
      }

      // The dev center scope is read through public fields, and both it and its plugin scope may
      // be null.
      DevCenterScope devCenterScope = pluginData.devCenterScope;
      if (devCenterScope != null && devCenterScope.devCenterPluginScope != null) {
         if (devCenterScope.devCenterPluginScope.view != null) {
            DevCenterPluginView view = devCenterScope.devCenterPluginScope.view;
            boolean includeView = view.isPublicView() || includePrivateViews;
            if (view.getNavigationId() != null && includeView) {
               navigationIds.add(view.getNavigationId());
            }
         }
      }

      if (pluginData.getObjectScopes() != null) {
         for (ObjectScope scope : pluginData.getObjectScopes().values()) {
            List<String> scopeNavigationIds = getObjectScopeNavigationIds(scope, includePrivateViews);
            navigationIds.addAll(scopeNavigationIds);
         }
      }

      return navigationIds;
   }

   /*
    * 
    * Helper method for testing
    */
   @VisibleForTesting
   public static List<String> getObjectScopeNavigationIds(final ObjectScope objectScope, final boolean includePrivateViews) {
      List<String> navigationIds = new ArrayList<String>();

      // A scope without categories contributes no ids.
      if (objectScope.getCategories() == null) {
         return navigationIds;
      }

      for (final Category category : objectScope.getCategories()) {
         if (category.getStandardViews() == null) {
            continue;
         }

         for (final ObjectView view : category.getStandardViews()) {
            // Only standard views are looked at here; slot views are collected by
            // getNonNavigationIds instead.
            boolean includeView = view.isPublicView() || includePrivateViews;
            if (view.getNavigationId() != null && includeView) {
               navigationIds.add(view.getNavigationId());
            }
         }
      }

      return navigationIds;
   }

   /**
    * Gets all non-navigation ids included in a {@link PluginData}.
    *
    * @param pluginData
    *           - the {@link PluginData} containing the non-navigation ids.
    * @return - the non-navigation ids.
    */
   public static List<String> getNonNavigationIds(final PluginData pluginData) {
      // Gathers shared modal ids first, then, per object scope, summary card ids, action ids and
      // category slot ids.
      List<String> ids = new ArrayList<String>();
      if(pluginData.sharedModals != null) {
         for (SharedModal sharedModal : pluginData.sharedModals) {
            ids.add(sharedModal.id);
         }
      }

      if (pluginData.getObjectScopes() != null) {
         for (ObjectScope scope : pluginData.getObjectScopes().values()) {
            Summary summary = scope.getSummary();
            if (summary != null) {
               if(summary.getCards() != null) {
                  Card[] cards = summary.getCards();
                  for (Card card : cards) {
                     if(card.getId() != null) {
                        ids.add(card.getId());
                     }
                  }
               }
            }
            Menu menu = scope.getMenu();
            if(menu != null){
               if(menu.getActions() != null) {
                  MenuItem[] menuItems = menu.getActions();
                  for (MenuItem menuItem : menuItems) {
                     // Only menu items that are Actions carry an id here; any other kind of item
                     // is passed over.
                     if (menuItem instanceof Action) {
                        String actionId = ((Action) menuItem).getId();
                        if (actionId != null) {
                           ids.add(actionId);
                        }
                     }
                  }
               }
            }
            List<Category> categories = scope.getCategories();
            if(categories != null) {
               for (Category category : categories) {
                  SlotObjectView[] categorySlotViews = category.getSlotViews();
                  if (categorySlotViews == null) {
                     continue;
                  }
                  for (SlotObjectView slotView : categorySlotViews) {
                     // Every slot view of a category contributes its slotId.
                     ids.add(slotView.slotId);
                  }
               }
            }
         }
      }
      return ids;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vise.extensionfw.PluginExtensionManager#getSupersededData(java.util.Set)
    */
   @Override
   public SupersededData getSupersededData(final Set<PluginPackageId> packageRefs) {

      // Only reads plugin data, so the read lock lets this run alongside other queries.
      _lock.readLock().lock();
      try {
         Set<String> supersededPlugins = new HashSet<>();
         Set<String> supersededExtensions = new HashSet<>();

         // Produces the union over all given packages; a package that is not cached or has no
         // superseded data adds nothing.
         for (PluginPackageId packageRef : packageRefs) {
            SupersededPluginsData supersededPluginsData = getSupersededPluginsData(packageRef);
            if (supersededPluginsData != null) {
               supersededPlugins.addAll(supersededPluginsData.plugins);
               supersededExtensions.addAll(supersededPluginsData.extensions);
            }
         }

         return new SupersededData(supersededPlugins, supersededExtensions);
      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * Removes an extension from the caches.
    * 
    * @param extension
    *           the {@link ExtensionInfo}
    */
   private void removeExtension(ExtensionInfo extension) {
      // Remove from extension id cache
      _extensionIdToExtension.remove(extension.getId());

      // Remove from extension point cache
      for (String extendedPointId : extension.getExtendedPointIds()) {
         // The || makes this try the aggregated index first and look in the standard index only
         // when the extension was not found there.
         boolean removed = _aggregatedExtensionPointIdToHostedExtensions.remove(extendedPointId, extension)
               || _standardExtensionPointIdToHostedExtensions.remove(extendedPointId, extension);

         // One error is logged for each point where neither index held the extension.
         if (!removed) {
            _logger.error(String.format(
                  "Extension %s of plugin %s hosted by %s was not removed from the "
                        + "extended point cache as it was not found.", extension.getId(), extension.getPluginRef(), extendedPointId));
         }
      }
   }

   /**
    * Must run before createAggregatedExtensions, otherwise entries from the previous build would
    * stay in the point index beside the new ones.
    */
   private void removeAggregatedExtensions() {
      for (ExtensionInfo aggregatedExtension : _aggregatedExtensions) {
         removeExtension(aggregatedExtension);
      }
      // Cleared only after the loop, since the loop iterates this same set.
      _aggregatedExtensions.clear();
   }

   private void createAggregatedExtensions() {
      List<ExtensionInfo> aggregatedExtensions = new ArrayList<>();
      for(final AggregatedExtensionInfoFactory provider : _aggregatedExtensionsProviders) {
         // Each factory gets the map of all cached plugins, not just the one being added or
         // removed, so it can build extensions spanning several plugins.
         List<ExtensionInfo> providedExtensions = provider.createAggregatedExtensionInfos(_packageRefToPluginData);
         if (providedExtensions != null) {
            aggregatedExtensions.addAll(providedExtensions);
         }
      }

      for (ExtensionInfo aggregatedExtension : aggregatedExtensions) {
         // Replaces by id any extension already indexed under that id.
         _extensionIdToExtension.put(aggregatedExtension.getId(), aggregatedExtension);
         _aggregatedExtensions.add(aggregatedExtension);
         for (String extendedPointId : aggregatedExtension.getExtendedPointIds()){
            _aggregatedExtensionPointIdToHostedExtensions.put(extendedPointId, aggregatedExtension);
         }
         
      }
   }

   /**
    * Only called by addPlugin and removePlugin, while they hold the write lock.
    */
   private void recreateAggregatedExtensions() {
      removeAggregatedExtensions();
      createAggregatedExtensions();
   }

   private SupersededPluginsData getSupersededPluginsData(final PluginPackageId packageRef) {
      // Null for an unknown package, which getSupersededData skips.
      PluginData pluginData = _packageRefToPluginData.get(packageRef);
      if (pluginData == null) {
         return null;
      }

      return pluginData.getConfiguration().supersededPluginsData;
   }
}
