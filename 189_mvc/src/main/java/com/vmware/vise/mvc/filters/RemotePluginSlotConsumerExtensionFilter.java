/*
 * Narrows a list of extensions so that slot-consuming extensions from remote plugin packages are
 * kept only when their slot can be resolved for the current context objects. `apply` first
 * collects every remote plugin package ref. It then asks two helper chains which of those packages
 * have one global instance shared by all VCs of the context, and which have a per-object instance
 * registered with every context object. Both results are grouped by the plugin id of each
 * package's sole remote plugin ref. Each slot consumer is then checked against the slot providers
 * of its target plugin, and the consumer configuration's missing-plugin or missing-slot behaviour
 * decides unresolved cases. Extensions that are not remote-package slot consumers pass through
 * untouched.
 */
package com.vmware.vise.mvc.filters;

import com.google.common.collect.MultimapBuilder;
import com.google.common.collect.SetMultimap;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginSlotManager;
import com.vmware.vise.extensionfw.PluginSlotMetadataService;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.impl.plugin.data.slot.ConsumedSlotInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;
import com.vmware.vise.mvc.model.VcContextObjectsInfo;
import com.vmware.vise.mvc.util.VcContextObjectsInfoFactory;
import com.vmware.vise.plugin.manifest.model.object.view.SlotConsumerConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only extensions for packages that can be resolved to existing remote slot
 * provider plugins are returned. The remote plugins can be global or per-object
 * instances. Extensions that are not part of a plugin package are returned
 */
public class RemotePluginSlotConsumerExtensionFilter implements
ExtensionObjectFilter {

   /**
    * Collaborators are set once in the constructor; the filter keeps no other state, so every
    * decision in apply is recomputed from these services on each call.
    */
   private final ExtensionService _extensionService;
   private final RemotePluginRegistry _remotePluginRegistry;
   private final VcContextObjectsInfoFactory _vcContextObjectsInfoFactory;
   private final PluginSlotMetadataService _pluginSlotMetadataService;
   private final PluginSlotManager _pluginSlotManager;

   public RemotePluginSlotConsumerExtensionFilter(
   final ExtensionService extensionService,
   final RemotePluginRegistry remotePluginRegistry,
   final VcContextObjectsInfoFactory vcContextObjectsInfoFactory,
   final PluginSlotMetadataService pluginSlotMetadataService,
   final PluginSlotManager pluginSlotManager) {
      _extensionService = extensionService;
      _remotePluginRegistry = remotePluginRegistry;
      _vcContextObjectsInfoFactory = vcContextObjectsInfoFactory;
      _pluginSlotMetadataService = pluginSlotMetadataService;
      _pluginSlotManager = pluginSlotManager;
   }

   @Override
   public boolean returnsInstantly() {
      return true;
   }

   /**
    * No context or filter properties are declared; both getters return null rather than an empty
    * array.
    */
   @Override
   public PropertyInfo[] getContextProperties() {
      return null;
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return null;
   }

   @Override
   public List<ExtensionInfo> apply(final List<ExtensionInfo> extensionInfos,
   final Map<String, Object> filterContext) {

      // A null or empty list is handed back as the same reference, not as a new list.
      if (extensionInfos == null || extensionInfos.isEmpty()) {
         return extensionInfos;
      }

      VcContextObjectsInfo contextObjectsInfo =
            _vcContextObjectsInfoFactory
                  .constructVcContextObjectsInfo(filterContext);
      // Without any context object there is nothing to resolve slots against, so the whole input
      // is returned unfiltered.
      if (contextObjectsInfo == null
            || contextObjectsInfo.contextObjects.isEmpty()) {
         return extensionInfos;
      }

      // The set removes duplicate refs, so each remote package is examined once by both helper
      // searches below.
      Set<PluginPackageId> allAvailablePackageRefs = new HashSet<>();
      for (PluginPackageInfo packageInfo : _extensionService
            .getRemotePluginPackageInfos()) {
         allAvailablePackageRefs.add(packageInfo.getPackageRef());
      }

      // find package refs that have the same global instance registered with
      // all VCs of the context objects
      Set<PluginPackageId> relevantGlobalPackageRefs =
            getPackageRefsWithSameGlobalInstanceRegisteredWithAllVcs(
                  contextObjectsInfo.vcGuids, allAvailablePackageRefs);

      // find package refs that have the same per-object instance registered
      // with all context objects
      Set<PluginPackageId> relevantPerObjectPackageRefs =
            getPackageRefsWithSamePerObjectInstanceRegisteredWithAllObjects(
                  contextObjectsInfo.contextObjects, allAvailablePackageRefs);

      // Plugin id maps to provider package refs; because the values are hash sets, a package found
      // both globally and per object is stored only once.
      SetMultimap<String, PluginPackageId> relevantPackageRefsByPluginId =
            MultimapBuilder.hashKeys().hashSetValues().build();
      for (PluginPackageId relevantGlobalPackageRef : relevantGlobalPackageRefs) {
         relevantPackageRefsByPluginId.put(
               relevantGlobalPackageRef.soleRemotePluginRef().id(),
               relevantGlobalPackageRef);
      }

      for (PluginPackageId relevantPerObjectPackageRef : relevantPerObjectPackageRefs) {
         relevantPackageRefsByPluginId.put(
               relevantPerObjectPackageRef.soleRemotePluginRef().id(),
               relevantPerObjectPackageRef);
      }

      List<ExtensionInfo> result = new ArrayList<>();
      for (ExtensionInfo extensionInfo : extensionInfos) {

         // A null package ref marks an extension that does not come from a plugin package.
         PluginPackageId extensionPackageRef =
               extensionInfo.getPluginRef().packageRef();
         if (extensionPackageRef == null) {
            // this is not from a plugin package -> don't filter
            result.add(extensionInfo);
            continue;
         }

         PluginPackageInfo extensionPackageInfo =
               _extensionService.getPluginPackageInfo(extensionPackageRef);
         // A package ref the extension service cannot resolve is also let through rather than
         // filtered.
         if (extensionPackageInfo == null) {
            result.add(extensionInfo);
            continue;
         }

         if (!extensionPackageInfo.isRemotePluginPackage()) {
            // this is not a remote plugin package -> don't filter
            result.add(extensionInfo);
            continue;
         }

         // check if this extension is a slot consumer...
         ConsumedSlotInfo consumedSlotInfo =
               _pluginSlotMetadataService.getConsumedSlotInfo(extensionInfo);
         if (consumedSlotInfo == null) {
            // not consuming a slot -> don't filter
            result.add(extensionInfo);
            continue;
         }

         // ... and if the consumer can actually be resolved
         boolean pluginFound = false;
         boolean slotFound = false;
         // Guava's SetMultimap.get returns an empty set for an unknown key, so when no relevant
         // package provides the target plugin the loop never runs and pluginFound stays false.
         Set<PluginPackageId> slotProviderPackageRefs =
               relevantPackageRefsByPluginId
                     .get(consumedSlotInfo.slotConsumerConfig.pluginId);
         // The first provider package sets pluginFound; slotFound is set, and the search stops,
         // only if that provider's candidate consumers for the group and slot include this
         // extension's id.
         for (PluginPackageId slotProviderPackageRef : slotProviderPackageRefs) {
            pluginFound = true;
            Map<String, ExtensionInfo> slotCandidateConsumers =
                  _pluginSlotManager.getSlotCandidateConsumers(
                        slotProviderPackageRef, consumedSlotInfo.slotGroupId,
                        consumedSlotInfo.slotConsumerConfig.slotId);
            if (slotCandidateConsumers
                  .containsKey(extensionInfo.getId())) {
               slotFound = true;
               break;
            }
         }

         // Decision: with no provider package the missingPluginBehavior decides, with a provider
         // but no matching slot the missingSlotBehavior decides, and a resolved slot always keeps
         // the extension. For example, a consumer whose plugin has no relevant package but whose
         // missingPluginBehavior is SHOW is still kept.
         boolean isRelevantExtension = false;
         if (!pluginFound) {
            isRelevantExtension =
                  consumedSlotInfo.slotConsumerConfig.missingPluginBehavior == SlotConsumerConfiguration.MissingPluginBehavior.SHOW;
         } else if (!slotFound) {
            isRelevantExtension =
                  consumedSlotInfo.slotConsumerConfig.missingSlotBehavior == SlotConsumerConfiguration.MissingSlotBehavior.SHOW;
         } else {
            isRelevantExtension = true;
         }

         if (isRelevantExtension) {
            result.add(extensionInfo);
         }
      }

      return result;
   }

   /**
    * Returns the subset of packageRefs for which one global instance covers every VC guid. If
    * either input is empty, the result is an empty set.
    */
   Set<PluginPackageId> getPackageRefsWithSameGlobalInstanceRegisteredWithAllVcs(
   final Set<String> vcGuids,
   final Set<PluginPackageId> packageRefs) {
      Set<PluginPackageId> result = new HashSet<>();
      if (vcGuids.isEmpty() || packageRefs.isEmpty()) {
         return result;
      }

      for (PluginPackageId packageRef : packageRefs) {
         Object sameRemoteGlobalInstance =
               getGlobalInstanceRegisteredWithAllVcs(packageRef, vcGuids);
         if (sameRemoteGlobalInstance != null) {
            result.add(packageRef);
         }
      }
      return result;
   }

   /**
    * Returns the single global instance registered for this package in every requested VC, or
    * null. For example, with vcGuids {A,B}, the entries A→i1, B→i1 and C→i2 yield i1, while A→i1
    * and B→i2 yield null because two distinct instances remain.
    */
   RemotePluginInstance getGlobalInstanceRegisteredWithAllVcs(
   final PluginPackageId packageRef,
   final Set<String> vcGuids) {

      if (vcGuids.isEmpty()) {
         return null;
      }

      // get all global instances of the package per VC
      Map<VcInfo, RemotePluginInstance> vcInfoToInstance =
            _remotePluginRegistry
                  .getGlobalRemotePluginInstancesPerVc(packageRef);

      if (vcInfoToInstance == null) {
         return null;
      }

      // check if we have the same registered instance in all
      // relevant VCs, and if so return the instance
      Map<String, RemotePluginInstance> instanceByVcGuidMap = new HashMap<>();
      for (Map.Entry<VcInfo, RemotePluginInstance> entry : vcInfoToInstance
            .entrySet()) {
         String vcGuid = entry.getKey().guid;
         RemotePluginInstance instance = entry.getValue();
         // VCs outside the context are ignored, so the map ends up keyed only by guids from
         // vcGuids.
         if (vcGuids.contains(vcGuid)) {
            instanceByVcGuidMap.put(vcGuid, instance);
         }
      }

      // some VCs have no registered instance
      if (instanceByVcGuidMap.size() != vcGuids.size()) {
         return null;
      }

      // Collapsing the instances into a hash set depends on RemotePluginInstance equality; exactly
      // one distinct instance means all VCs share it.
      Set<RemotePluginInstance> allInstances =
            new HashSet<>(
                  instanceByVcGuidMap.values());
      if (allInstances.size() != 1) {
         return null;
      }
      return allInstances.iterator().next();
   }

   /**
    * Groups the context objects by their VC guid. A package qualifies when at least one of its
    * per-object instances, present in every context VC, is registered with all context objects of
    * each VC.
    */
   Set<PluginPackageId> getPackageRefsWithSamePerObjectInstanceRegisteredWithAllObjects(
   final Set<VcContextObjectsInfo.ContextObject> contextObjects,
   final Set<PluginPackageId> packageRefs) {
      Set<PluginPackageId> result = new HashSet<>();
      if (contextObjects.isEmpty() || packageRefs.isEmpty()) {
         return result;
      }

      // prepare map: set of VcObjectInfos per VC guid
      Map<String, Set<VcObjectInfo>> contextVcObjectInfosByVcGuids =
            new HashMap<>();
      for (VcContextObjectsInfo.ContextObject contextObject : contextObjects) {
         String vcGuid = contextObject.vcGuid;
         if (!contextVcObjectInfosByVcGuids.containsKey(vcGuid)) {
            contextVcObjectInfosByVcGuids.put(vcGuid,
                  new HashSet<>(Collections
                        .<VcObjectInfo> singleton(contextObject.objectInfo)));
         } else {
            contextVcObjectInfosByVcGuids.get(vcGuid)
                  .add(contextObject.objectInfo);
         }
      }

      for (PluginPackageId packageRef : packageRefs) {

         Set<RemotePluginInstance> relevantInstances =
               getPerObjectInstancesRegisteredWithAllVcs(packageRef,
                     contextVcObjectInfosByVcGuids.keySet());
         // The first qualifying instance is enough, so the loop breaks once the package is added.
         for (RemotePluginInstance instance : relevantInstances) {
            if (isInstanceRegisteredWithAllObjects(instance,
                  contextVcObjectInfosByVcGuids)) {
               result.add(packageRef);
               break;
            }
         }
      }

      return result;
   }

   /**
    * @return Instances registered with all vcs. Result is empty set if
    *         such instances are missing
    */
   Set<RemotePluginInstance> getPerObjectInstancesRegisteredWithAllVcs(
   final PluginPackageId packageRef,
   final Set<String> vcGuids) {
      // Builds the instances common to all requested VCs, or an empty set if any requested VC
      // lacks instances.
      Set<RemotePluginInstance> result = new HashSet<>();
      if (vcGuids.isEmpty()) {
         return result;
      }

      // get all per-object instances per VC
      Map<VcInfo, Set<RemotePluginInstance>> allInstancesByVcInfoMap =
            _remotePluginRegistry
                  .getRemotePluginInstancesPerVc(packageRef);

      if (allInstancesByVcInfoMap == null) {
         return result;
      }

      // keep only the instances from relevant VCs
      Map<String, Set<RemotePluginInstance>> instancesByVcGuidMap =
            new HashMap<>();
      for (Map.Entry<VcInfo, Set<RemotePluginInstance>> entry : allInstancesByVcInfoMap
            .entrySet()) {
         String instancesVcGuid = entry.getKey().guid;
         Set<RemotePluginInstance> instances = entry.getValue();
         // A VC whose instance set is empty is dropped here, so it counts as having no registered
         // instance in the key-set check below.
         if (vcGuids.contains(instancesVcGuid)
               && !instances.isEmpty()) {
            instancesByVcGuidMap.put(entry.getKey().guid, entry
                  .getValue());
         }
      }

      // if some VCs have no registered instances, we're done
      if (!instancesByVcGuidMap.keySet().equals(vcGuids)) {
         return result;
      }

      // A union followed by a retainAll against each VC's set leaves the intersection. For
      // example, A {i1,i2} and B {i2,i3} give the union {i1,i2,i3}, then {i1,i2} after A, then
      // {i2} after B.
      for (Set<RemotePluginInstance> vcInstances : instancesByVcGuidMap
            .values()) {
         result.addAll(vcInstances);
      }

      for (Set<RemotePluginInstance> vcInstances : instancesByVcGuidMap
            .values()) {
         result.retainAll(vcInstances);
      }
      return result;
   }

   /**
    * For every VC guid, the registry's object infos for this instance in that VC must contain all
    * of that VC's context objects. A null lookup fails the check, and an empty map passes.
    */
   boolean isInstanceRegisteredWithAllObjects(
   final RemotePluginInstance instance,
   final Map<String, Set<VcObjectInfo>> contextObjectInfosByVcGuid) {

      for (Map.Entry<String, Set<VcObjectInfo>> entry : contextObjectInfosByVcGuid
            .entrySet()) {
         String vcGuid = entry.getKey();
         Set<VcObjectInfo> contextObjectInfos = entry.getValue();

         Set<VcObjectInfo> objectInfos =
               _remotePluginRegistry.getVcObjectInfos(instance, vcGuid);

         if (objectInfos == null || !objectInfos.containsAll(
               contextObjectInfos)) {
            return false;
         }
      }
      return true;
   }

}
