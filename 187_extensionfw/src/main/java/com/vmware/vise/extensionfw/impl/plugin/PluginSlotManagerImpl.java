/*
 * Keeps, under one read/write lock, an index of the slots each registered plugin package provides
 * and the slot each of its extensions consumes, and matches consumers to provided slots when a
 * package is added. addPlugin takes the package's extensions from the extension manager, reads
 * their slot metadata through the metadata service, then runs the matching in two passes.
 * removePlugin drops the package both as a provider and from every slot's consumer lists, with no
 * rematching. getSlotCandidateConsumers reads the matched consumers of one slot, ordered by the
 * position of each consumer's plugin ID in that slot's plugin ID list.
 */
package com.vmware.vise.extensionfw.impl.plugin;

import com.google.common.collect.MultimapBuilder;
import com.google.common.collect.SetMultimap;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.PluginExtensionManager;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.extensionfw.PluginSlotManager;
import com.vmware.vise.extensionfw.PluginSlotMetadataService;
import com.vmware.vise.extensionfw.impl.plugin.data.slot.ConsumedSlotInfo;
import com.vmware.vise.extensionfw.impl.plugin.data.slot.ProvidedSlotInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.CompareToBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Default implementation of the {@link PluginSlotManager}.
 *
 * Note: all public methods are thread-safe.
 */
@ThreadSafe
public class PluginSlotManagerImpl implements PluginSlotManager {

   private static final Log _logger = LogFactory.getLog(PluginSlotManagerImpl.class);
   private final PluginSlotMetadataService _pluginSlotMetadataService;
   private final PluginExtensionManager _pluginExtensionManager;
   /**
    * The write lock covers addPlugin and removePlugin; the read lock lets several
    * getSlotCandidateConsumers calls run at once.
    */
   private final ReentrantReadWriteLock _lock = new ReentrantReadWriteLock();
   /**
    * Packages added and not yet removed; adding a package twice, or removing one that is not here,
    * is logged and ignored.
    */
   @GuardedBy("_lock")
   private final Set<PluginPackageId> _registeredPackageRefs = new HashSet<>();
   /**
    * Provider package to slot ID to that slot's data; addPlugin puts an entry for every package it
    * registers, an empty map when the package provides no slots.
    */
   @GuardedBy("_lock")
   private final Map<PluginPackageId, Map<String, CachedSlotData>>
         _cachedSlotDataByProviderPackageRef = new HashMap<>();
   /**
    * Consumer package to consuming extension to its consumed slot, in the order of the extension
    * list; every registered package gets an entry, possibly empty, which updateCachedSlotData
    * reads without a null check.
    */
   @GuardedBy("_lock")
   private final Map<PluginPackageId, LinkedHashMap<ExtensionInfo, ConsumedSlotInfo>>
         _consumedSlotInfoByConsumerPackageRef = new HashMap<>();

   PluginSlotManagerImpl(final PluginSlotMetadataService pluginSlotMetadataService,
                         final PluginExtensionManager pluginExtensionManager) {
      Validate.notNull(pluginSlotMetadataService);
      Validate.notNull(pluginExtensionManager);

      _pluginSlotMetadataService = pluginSlotMetadataService;
      _pluginExtensionManager = pluginExtensionManager;
   }

   @Override
   @GuardedBy("_lock")
   public void addPlugin(final PluginPackageId packageRef) {
      Validate.notNull(packageRef);
      // Both passes below must see one consistent state, so the whole registration runs under the
      // write lock.
      _lock.writeLock().lock();
      try {
         if (_registeredPackageRefs.contains(packageRef)) {
            _logger.info(String.format("Plugin %s is already registered.", packageRef));
            return;
         }
         _registeredPackageRefs.add(packageRef);
         // The slot data built below covers only the extensions returned here at this moment; a
         // later change to them is not picked up until the package is removed and added again.
         List<ExtensionInfo> addedExtensionInfos =
               _pluginExtensionManager.getPluginNonAggregatedExtensions(packageRef);

         // initialize provided slots data for the new plugin, if there are any slot providers
         _cachedSlotDataByProviderPackageRef.put(packageRef,
               createProvidedSlotsData(packageRef, addedExtensionInfos));
         // match the existing slot consumers against the slots provided by the new plugin
         updateCachedSlotData(Collections.singleton(packageRef),
               _consumedSlotInfoByConsumerPackageRef.keySet());

         // record the slots consumed by the new plugin, if any
         _consumedSlotInfoByConsumerPackageRef.put(packageRef,
               createSlotsConsumersData(addedExtensionInfos));
         // match the slot consumers of the new plugin against all slot providers
         updateCachedSlotData(_cachedSlotDataByProviderPackageRef.keySet(),
               Collections.singleton(packageRef));
      } finally {
         // Unlocking in finally also releases the lock on the early return for an already
         // registered package.
         _lock.writeLock().unlock();
      }
   }

   /**
    * Builds the slot ID to slot data map for one package; when two provided slots share a slot ID,
    * the first one met wins and later ones are logged and skipped, and within one extension that
    * order is the iteration order of its provided-slot set.
    */
   private Map<String, CachedSlotData> createProvidedSlotsData(
         final PluginPackageId packageRef, final List<ExtensionInfo> extensionInfos) {
      Map<String, CachedSlotData> result = new HashMap<>();
      for (ExtensionInfo extensionInfo : extensionInfos) {
         Set<ProvidedSlotInfo> providedSlotsInfo =
               _pluginSlotMetadataService.getProvidedSlotsInfo(extensionInfo);
         // Null comes back when the extension has no metadata map or no provided-slots entry.
         if (providedSlotsInfo == null) {
            // no provided slots declared
            continue;
         }

         for (ProvidedSlotInfo providedSlotInfo : providedSlotsInfo) {
            String slotId = providedSlotInfo.slotDefinition.slotId;
            if (result.containsKey(slotId)) {
               _logger.error(String.format("Skipping duplicated slot definition \"%s\" for plugin %s.",
                     slotId, packageRef));
               continue;
            }
            result.put(slotId, new CachedSlotData(providedSlotInfo));
         }
      }
      return result;
   }

   /**
    * Each extension consumes at most one slot, so the result holds one entry per consuming
    * extension and is empty when none consume.
    */
   private LinkedHashMap<ExtensionInfo, ConsumedSlotInfo> createSlotsConsumersData(
         final List<ExtensionInfo> extensionInfos) {
      LinkedHashMap<ExtensionInfo, ConsumedSlotInfo> result = new LinkedHashMap<>();
      for (ExtensionInfo extensionInfo : extensionInfos) {
         ConsumedSlotInfo consumedSlotInfo =
               _pluginSlotMetadataService.getConsumedSlotInfo(extensionInfo);
         if (consumedSlotInfo == null) {
            // no slot consumers declared
            continue;
         }
         result.put(extensionInfo, consumedSlotInfo);
      }
      return result;
   }

   /**
    * For each consumed slot of each consumer package, finds provider packages whose sole remote
    * plugin ID equals the consumer's requested plugin ID, looks up the slot ID, and records the
    * consumer when group IDs are equal and the slot allows the consumer's plugin ID. Example: a
    * consumer of plugin "b" asks for slot "s1" of plugin "a" in group "g"; a provider of "a"
    * offers "s1" in "g" with plugin IDs ["b"] or ["*"], so it is recorded, while ["c"] is skipped.
    */
   private void updateCachedSlotData(final Set<PluginPackageId> providerPackageRefs,
         final Set<PluginPackageId> consumerPackageRefs) {
      // build a map of provider plugin IDs to package IDs
      // this is useful because each plugin ID could be included in multiple packages
      SetMultimap<String, PluginPackageId> providerPackageRefByPluginId =
            MultimapBuilder.hashKeys().hashSetValues().build();
      for (PluginPackageId providerPackageRef : providerPackageRefs) {
         providerPackageRefByPluginId.put(providerPackageRef.soleRemotePluginRef().id(),
               providerPackageRef);
      }

      for (PluginPackageId consumerPackageRef : consumerPackageRefs) {
         String consumerPluginId = consumerPackageRef.soleRemotePluginRef().id();
         // Callers pass either keys of this map or the package just put into it, so this lookup is
         // not null.
         Map<ExtensionInfo, ConsumedSlotInfo> consumedSlotInfoBySlotConsumerMap =
               _consumedSlotInfoByConsumerPackageRef.get(consumerPackageRef);

         for (Map.Entry<ExtensionInfo, ConsumedSlotInfo> consumerData :
               consumedSlotInfoBySlotConsumerMap.entrySet()) {
            ExtensionInfo consumerExtensionInfo = consumerData.getKey();
            ConsumedSlotInfo consumedSlotInfo = consumerData.getValue();
            String consumedSlotProviderPluginId = consumedSlotInfo.slotConsumerConfig.pluginId;

            String consumedSlotGroupId = consumedSlotInfo.slotGroupId;
            String consumedSlotId = consumedSlotInfo.slotConsumerConfig.slotId;
            // The multimap returns an empty collection for an unknown plugin ID, so a consumer
            // with no matching provider just adds nothing.
            Collection<PluginPackageId> slotProviderPackageRefs =
                  providerPackageRefByPluginId.get(consumedSlotProviderPluginId);
            for (PluginPackageId slotProviderPackageRef : slotProviderPackageRefs) {
               // The outer lookup is not null because each provider package passed in is a key of
               // this map.
               CachedSlotData cachedSlotData =
                     _cachedSlotDataByProviderPackageRef.get(slotProviderPackageRef).get(consumedSlotId);

               if(cachedSlotData == null) {
                  continue;
               }

               String providedSlotGroupId = cachedSlotData.providedSlotInfo.slotGroupId;

               if (providedSlotGroupId.equals(consumedSlotGroupId)) {
                  Set<String> providedSlotPluginIds =
                        cachedSlotData.providedSlotInfo.slotDefinition.pluginIds;

                  // "*" allows any plugin to consume the slot
                  if (providedSlotPluginIds.contains(consumerPluginId) ||
                        providedSlotPluginIds.contains("*")) {

                     // Values form a set per consumer package, so matching the same pair again in
                     // a later pass adds no duplicate.
                     cachedSlotData.extensionInfosByConsumerPackageRef.put(consumerPackageRef,
                           consumerExtensionInfo);
                  }
               }
            }
         }
      }
   }

   /**
    * Removing a package can only take matches away, so the remaining data is cleaned up and no
    * matching is rerun.
    */
   @Override
   public void removePlugin(PluginPackageId packageRef) {
      Validate.notNull(packageRef);
      _lock.writeLock().lock();
      try {
         if (!_registeredPackageRefs.contains(packageRef)) {
            _logger.info(String.format("Plugin %s is not registered.", packageRef));
            return;
         }

         // remove any slot data provided by the plugin
         _registeredPackageRefs.remove(packageRef);
         // Dropping the provider entry also discards the consumer lists of every slot it provided.
         _cachedSlotDataByProviderPackageRef.remove(packageRef);

         // remove the removed plugin from the consumers of the remaining slots
         for (Map<String, CachedSlotData> cachedSlotDataBySlotIdMap :
               _cachedSlotDataByProviderPackageRef.values()) {
            for (CachedSlotData cachedSlotData : cachedSlotDataBySlotIdMap.values()) {
               cachedSlotData.extensionInfosByConsumerPackageRef.removeAll(packageRef);
            }
         }
         // remove removed plugin's consumer slot data
         _consumedSlotInfoByConsumerPackageRef.remove(packageRef);
      } finally {
         _lock.writeLock().unlock();
      }
   }

   /**
    * Returns a new map of extension ID to extension; it is empty when the provider package is
    * unknown, it has no such slot, or the slot's group differs. Entries follow the consumer order
    * kept in the slot data; if two extensions share an ID, the later one replaces the value but
    * keeps the first position.
    */
   @Override
   public Map<String, ExtensionInfo> getSlotCandidateConsumers(
         final PluginPackageId slotProviderPackageRef, final String slotGroupId,
         final String slotId) {
      Validate.notNull(slotProviderPackageRef);
      Validate.notEmpty(slotGroupId);
      Validate.notEmpty(slotId);

      // LinkedHashMap keeps the order in which entries were inserted
      Map<String, ExtensionInfo> result = new LinkedHashMap<>();
      // The result is a fresh map filled under the read lock, so the caller can use it after
      // unlocking.
      _lock.readLock().lock();
      try {
         Map<String, CachedSlotData> cachedSlotDataBySlotIdMap =
               _cachedSlotDataByProviderPackageRef.get(slotProviderPackageRef);
         if (cachedSlotDataBySlotIdMap == null) {
            return result;
         }
         CachedSlotData cachedSlotData = cachedSlotDataBySlotIdMap.get(slotId);
         if (cachedSlotData == null) {
            return result;
         }
         if (!cachedSlotData.providedSlotInfo.slotGroupId.equals(slotGroupId)) {
            return result;
         }
         for (ExtensionInfo slotCandidateConsumer :
               cachedSlotData.extensionInfosByConsumerPackageRef.values()) {

            result.put(slotCandidateConsumer.getId(), slotCandidateConsumer);
         }
         return result;
      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * One provided slot plus its matched consumers, keyed by consumer package in comparator order,
    * with each package's extensions kept in insertion order.
    */
   private static class CachedSlotData {

      public final ProvidedSlotInfo providedSlotInfo;
      public final SetMultimap<PluginPackageId, ExtensionInfo> extensionInfosByConsumerPackageRef;

      private CachedSlotData(final ProvidedSlotInfo providedSlotInfo){
         this.providedSlotInfo = providedSlotInfo;
         // Weights come from the slot's plugin IDs in the iteration order of that set, copied into
         // a list.
         this.extensionInfosByConsumerPackageRef = MultimapBuilder.treeKeys(
               new SlotCandidatePackageRefComparator(new ArrayList<>(providedSlotInfo.slotDefinition.pluginIds)))
            .linkedHashSetValues().build();
      }
   }

   /**
    * Orders consumer packages by the weight of their plugin ID, with lower weight first, then by
    * the package IDs themselves. Example: with plugin IDs ["x", "*", "y"] the weights are x=0,
    * *=1, y=2, and a consumer of plugin "z" takes the "*" weight 1, giving the order x, z, y.
    */
   private static class SlotCandidatePackageRefComparator
         implements Comparator<PluginPackageId> {
      private final Map<String, Integer> pluginIdToWeight = new HashMap<>();

      /**
       * Initializes a new SlotCandidatePackageRefComparator
       *
       * @param pluginIds plugin IDs, each pluginId gets a weight, corresponding to its index
       *                  in the list
       */
      public SlotCandidatePackageRefComparator(final List<String> pluginIds) {
         for (int i = 0; i < pluginIds.size(); i++) {
            pluginIdToWeight.put(pluginIds.get(i), i);
         }
      }

      @Override
      public int compare(final PluginPackageId packageRef1,
                         final PluginPackageId packageRef2) {

         PluginRef pluginRef1 = packageRef1.soleRemotePluginRef();
         PluginRef pluginRef2 = packageRef2.soleRemotePluginRef();
         // we compare first the weight of the corresponding plugin IDs
         // lower weight means higher priority
         // if the weight of the corresponding plugin IDs is equal, or, the weight
         // of one (or both) of them is not set (non-specific plugin ID, or wildcard plugin ID),
         // then we compare by package ID's values, compare method
         // should be consistent with equals
         return new CompareToBuilder()
            .append(getPluginOrder(pluginRef1.id()), getPluginOrder(pluginRef2.id()))
            .append(packageRef1, packageRef2)
            .toComparison();
      }

      /**
       * A matched consumer's plugin ID is either listed or covered by "*", so for consumers held
       * in the slot data this never returns null.
       */
      private Integer getPluginOrder(final String pluginId) {
         Integer explicitPluginOrder = pluginIdToWeight.get(pluginId);
         if (explicitPluginOrder != null){
            return explicitPluginOrder;
         }

         // fall back to the weight of the wildcard plugin ID
         return pluginIdToWeight.get("*");
      }
   }
}
