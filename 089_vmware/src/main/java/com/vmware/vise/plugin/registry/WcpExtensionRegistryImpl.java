package com.vmware.vise.plugin.registry;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;
import com.vmware.vise.plugin.model.WcpPluginPackageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * WcpExtensionRegistryImpl is the default implementation
 * of the WcpExtensionRegistry interface.
 *
 * The WCP plugin packages in the registry can be viewed as separate entries
 * which all share the same package id (PRODUCT_ID + VERSION).
 * The difference between one entry and another lies in
 * the VcObjectInfo and VcInfo(vCenter GUID)
 * combination that is associated with the plugin package.
 */
public class WcpExtensionRegistryImpl implements WcpExtensionRegistry {
   private static final Log _logger = LogFactory.getLog(WcpExtensionRegistryImpl.class);

   private final ReadWriteLock _wcpExtensionRegistryLock = new ReentrantReadWriteLock();

   private final Lock _readLock = _wcpExtensionRegistryLock.readLock();
   private final Lock _writeLock = _wcpExtensionRegistryLock.writeLock();

   /**
    * vCenter, then object, then the plugin list. The lists are copies owned by this registry and
    * are never handed out directly. Once a vCenter or object key is added, it is never removed; an
    * empty list only clears its plugins.
    */
   private final Map<VcInfo, Map<VcObjectInfo, List<WcpPluginPackageInfo>>> _pluginsByVcAndObject =
         new HashMap<>();

   /**
    * Adjusts the given registry for the provided vCenter GUID and object
    * reference by adding new plugins, removing old ones or updating
    * the existing records according to the provided list of plugins.
    *
    * @param vcInfo
    *       The VcInfo for which the registrations will be adjusted.
    *
    * @param vcObjectInfo
    *       The VcObjectInfo for which the registrations will be adjusted.
    *
    * @param pluginPackageInfos
    *       The final list of WCP plugins, which should be associated with
    *       provided vCenter and object.
    *
    * @throws NullPointerException
    *       If any of vcInfo, vcObjectInfo or pluginPackageInfos is null.
    */
   @Override
   public void adjustRegistrations(final VcInfo vcInfo,
                                   final VcObjectInfo vcObjectInfo,
                                   final List<WcpPluginPackageInfo> pluginPackageInfos) {
      Validate.notNull(vcInfo);
      Validate.notNull(vcObjectInfo);
      Validate.notNull(pluginPackageInfos);

      _writeLock.lock();
      try {
         // Built inside the lock but reads only the caller's list.
         final String extensionsList = pluginPackageInfos.stream()
               .map(PluginPackageInfo::getPackageRef)
               .collect(Collectors.toList())
               .toString();

         _logger.info(String.format(
               "Setting the following WCP extensions:%s to the registry for VC:%s and object:%s.",
               extensionsList, vcInfo, vcObjectInfo));

         Map<VcObjectInfo, List<WcpPluginPackageInfo>> pluginsPerObject =
               _pluginsByVcAndObject.get(vcInfo);

         if (pluginsPerObject == null) {
            pluginsPerObject = new HashMap<>();
         }

         // Replaces, not merges. The stored list becomes exactly pluginPackageInfos, and an empty
         // list clears the object's plugins. Copying it means later changes to the caller's list
         // do not reach the registry.
         pluginsPerObject.put(vcObjectInfo, new ArrayList<>(pluginPackageInfos));
         // Needed only when the inner map is new. For an existing map it rewrites the same value.
         _pluginsByVcAndObject.put(vcInfo, pluginsPerObject);
      } finally {
         _writeLock.unlock();
      }
   }

   /**
    * Retrieves registration for the provided vCenter GUID and object reference.
    *
    * @param packageRef
    *       The package id of the plugin for which the registrations will be returned.
    *
    * @param vcInfo
    *       The VcInfo(vCenter GUID) for which the registrations will be returned.
    *
    * @param vcObjectInfo
    *       The VcObjectInfo for which the registrations will be returned.
    *
    * @return
    *       The WcpPluginPackageInfo for the provided parameters,
    *       or null if there is no such registration.
    *
    * @throws NullPointerException
    *       If any of packageRef, vcInfo or vcObjectInfo is null
    */
   @Override
   public WcpPluginPackageInfo getRegistration(final PluginPackageId packageRef,
                                               final VcInfo vcInfo,
                                               final VcObjectInfo vcObjectInfo) {
      Validate.notNull(packageRef);
      Validate.notNull(vcInfo);
      Validate.notNull(vcObjectInfo);

      _readLock.lock();
      try {
         Map<VcObjectInfo, List<WcpPluginPackageInfo>> pluginsPerObject =
               _pluginsByVcAndObject.get(vcInfo);

         if (pluginsPerObject != null) {
            List<WcpPluginPackageInfo> pluginsForObject = pluginsPerObject.get(vcObjectInfo);
            if (pluginsForObject != null) {
               // Returns the first element with an equal package ref. A list holding duplicates
               // yields only the earliest one.
               for (WcpPluginPackageInfo pluginInfo : pluginsForObject) {
                  if (packageRef.equals(pluginInfo.getPackageRef())) {
                     return pluginInfo;
                  }
               }
            }
         }

         return null;
      } finally {
         _readLock.unlock();
      }
   }

   /**
    * Retrieves registrations for the provided vCenter GUID and object reference.
    *
    * @param vcInfo
    *       The VcInfo(vCenter GUID) for which the registrations will be returned.
    *
    * @param vcObjectInfo
    *       The VcObjectInfo for which the registrations will be returned.
    *
    * @return
    *       The result is always non-null list.
    *
    * @throws NullPointerException
    *       If any of vcInfo or vcObjectInfo is null
    */
   @Override
   public List<WcpPluginPackageInfo> getRegistrations(final VcInfo vcInfo,
                                                      final VcObjectInfo vcObjectInfo) {
      Validate.notNull(vcInfo);
      Validate.notNull(vcObjectInfo);

      _readLock.lock();
      try {
         Map<VcObjectInfo, List<WcpPluginPackageInfo>> pluginsPerObject =
               _pluginsByVcAndObject.get(vcInfo);

         if (pluginsPerObject != null) {
            List<WcpPluginPackageInfo> pluginsForObject = pluginsPerObject.get(vcObjectInfo);
            if (pluginsForObject != null) {
               // A copy, so callers cannot change the stored list, and it stays valid after the
               // lock is released.
               return new ArrayList<>(pluginsForObject);
            }
         }
      } finally {
         _readLock.unlock();
      }

      // Returned for an unknown vCenter or object, so callers never see null.
      return new ArrayList<>();
   }

   /**
    * Retrieves all registered WcpPluginPackageInfo objects with the given
    * PluginPackageId reference.
    *
    * @param pluginRef
    *       The package id of the registered WcpPluginPackageInfos objects.
    *
    * @return
    *       The result is always non-null list.
    *
    * @throws NullPointerException
    *       If pluginRef is null
    */
   @Override
   public List<WcpPluginPackageInfo> getAllRegistrations(PluginPackageId pluginRef) {
      Validate.notNull(pluginRef);

      _readLock.lock();
      try {
         // Walks every vCenter and every object. The result holds one element per matching list
         // element, so the same package appears once for each vCenter/object pair that lists it.
         return _pluginsByVcAndObject.values()
               .stream()
               .map(Map::values)
               .flatMap(Collection::stream)
               .flatMap(Collection::stream)
               .filter(plugin -> plugin.getPackageRef().equals(pluginRef))
               .collect(Collectors.toList());
      } finally {
         _readLock.unlock();
      }
   }

   /**
    * Retrieves the registered WcpPluginPackageInfo for the provided product
    * in the following format -> Map<VcInfo, Map<VcObjectInfo, WcpPluginPackageInfo>>.
    *
    * @param product
    *       The product id of the added WCP services.
    *
    * @return
    *       Map where the first key is vCenter GUID, second key is the VcObjectInfo
    *       and finally the WcpPluginPackageInfo for this combination.
    */
   @Override
   public Map<VcInfo, Map<VcObjectInfo, WcpPluginPackageInfo>> getAllRegistrations(
         PluginProductId product) {
      Validate.notNull(product);

      _readLock.lock();
      try {
         Map<VcInfo, Map<VcObjectInfo, WcpPluginPackageInfo>> result = new HashMap<>();

         for (Map.Entry<VcInfo, Map<VcObjectInfo, List<WcpPluginPackageInfo>>> entry :
               _pluginsByVcAndObject.entrySet()) {

            VcInfo vc = entry.getKey();
            Map<VcObjectInfo, List<WcpPluginPackageInfo>> infosPerObject = entry.getValue();
            HashMap<VcObjectInfo, WcpPluginPackageInfo> resultingInfosPerObject = new HashMap<>();

            for (Map.Entry<VcObjectInfo, List<WcpPluginPackageInfo>> infosPerObjectEntry :
                  infosPerObject.entrySet()) {

               VcObjectInfo vcObjectInfo = infosPerObjectEntry.getKey();
               List<WcpPluginPackageInfo> infos = infosPerObjectEntry.getValue();
               // Only the first plugin of the product per object is kept. Other versions of that
               // product on the same object are dropped.
               for (WcpPluginPackageInfo plugin : infos) {
                  if (plugin.getPackageRef().product().equals(product)) {
                     resultingInfosPerObject.put(vcObjectInfo, plugin);
                     break;
                  }
               }
            }

            // vCenters with no match are left out rather than mapped to an empty inner map.
            if (!resultingInfosPerObject.isEmpty()) {
               result.put(vc, resultingInfosPerObject);
            }
         }

         return result;
      } finally {
         _readLock.unlock();
      }
   }
}
