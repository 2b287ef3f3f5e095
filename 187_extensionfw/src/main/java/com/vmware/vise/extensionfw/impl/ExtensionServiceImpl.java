/*
 * Gives callers the ExtensionService API by forwarding every call to the single ExtensionManager
 * passed to the constructor, with arguments and results handed through unchanged. The manager is
 * the only state held, so behaviour on null, unknown ids or failures is whatever the manager does.
 * Only runRemoteFilters checks its input itself before delegating, and
 * performExtensionPreprocessing is the one method whose name differs from the manager method it
 * calls.
 */
package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.CombinedExtensionInfo;
import com.vmware.vise.extensionfw.CombinedExtensionPointInfo;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionManager;
import com.vmware.vise.extensionfw.ExtensionPointInfo;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginPackageStateInfo;
import com.vmware.vise.extensionfw.PluginRef;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;

public class ExtensionServiceImpl implements ExtensionService {

   /**
    * The sole delegate; it is final and assigned once, so every call made on this instance reaches
    * the same manager.
    */
   private final ExtensionManager _em;

   public ExtensionServiceImpl(ExtensionManager em) {
      // Validate.notNull throws NullPointerException here, so a missing manager fails at
      // construction instead of on the first forwarded call.
      Validate.notNull(em);
      _em = em;
   }

   @Override
   public <T> List<T> getExtensionObjects(String pointId, Map<String, Object> filterContext, boolean localize) {
      // Resolves the extensions from a point id, while the overload below works on a list of
      // ExtensionInfo the caller already holds.
      return _em.getExtensionObjects(pointId, filterContext, localize);
   }

   @Override
   public <T> List<T> getAllExtensionObjects(String pointId) {
      return _em.getAllExtensionObjects(pointId);
   }

   @Override
   public <T> List<T> getExtensionObjects(List<ExtensionInfo> eis, Map<String, Object> filterContext, boolean localize) {
      return _em.getExtensionObjects(eis, filterContext, localize);
   }

   @Override
   public <T> T getExtensionObject(ExtensionInfo ei, Map<String, Object> filterContext, boolean localize) {
      return _em.getExtensionObject(ei, filterContext, localize);
   }

   /**
    * Results are keyed by String and typed to an ExtensionSpec subtype chosen by the caller.
    */
   @Override
   public <T extends ExtensionSpec> Map<String, T> getGeneratedExtensionObjects(List<ExtensionInfo> eis,
         Object contextObject) {
      return _em.getGeneratedExtensionObjects(eis, contextObject);
   }

   @Override
   public ExtensionPointInfo getExtensionPointInfo(String pointId) {
      return _em.getExtensionPointInfo(pointId);
   }

   @Override
   public ExtensionInfo getExtensionInfo(String extensionId) {
      return _em.getExtensionInfo(extensionId);
   }

   @Override
   public List<ExtensionInfo> getOriginalExtensionInfos(PluginRef pluginRef) {
      return _em.getOriginalExtensionInfos(pluginRef);
   }

   @Override
   public CombinedExtensionPointInfo[] getAllCombinedExtensionPointInfos() {
      return _em.getAllCombinedExtensionPointInfos();
   }

   @Override
   public Map<PluginPackageId, List<CombinedExtensionInfo>> getAllPluginExtensions() {
      return _em.getAllPluginExtensions();
   }

   @Override
   public ExtensionInfo[] getExtensionInfos(String pointId) {
      return _em.getExtensionInfos(pointId);
   }

   @Override
   public ExtensionInfo[] getAllExtensionInfos(String pointId) {
      return _em.getAllExtensionInfos(pointId);
   }

   @Override
   public PluginInfo getPluginInfo(PluginRef pluginRef) {
      return _em.getPluginInfo(pluginRef);
   }

   @Override
   public PluginInfo[] getPluginInfos() {
      return _em.getPluginInfos();
   }

   @Override
   public PluginInfo[] getFilteredPluginInfos() {
      return _em.getFilteredPluginInfos();
   }

   @Override
   public PluginInfo[] getAllPluginInfos() {
      return _em.getAllPluginInfos();
   }

   @Override
   public PluginPackageInfo getPluginPackageInfo(PluginPackageId packageRef) {
      return _em.getPluginPackageInfo(packageRef);
   }

   @Override
   public PluginPackageInfo[] getPluginPackageInfos() {
      return _em.getPluginPackageInfos();
   }

   @Override
   public PluginPackageInfo[] getRemotePluginPackageInfos() {
      return _em.getRemotePluginPackageInfos();
   }

   /**
    * The checked Exception from the manager propagates unchanged, so callers must handle a failed
    * state change.
    */
   @Override
   public void setPackageStates(PluginPackageStateInfo[] pluginPackageStateInfos) throws Exception {
      _em.setPackageStates(pluginPackageStateInfos);
   }

   @Override
   public PluginPackageInfo[] getAllPluginPackageInfos() {
      return _em.getAllPluginPackageInfos();
   }

   /**
    * The two-dimensional array is returned exactly as the manager builds it.
    */
   @Override
   public ExtensionInfo[][] getExtensionHosts(String extensionId) throws Exception {
      return _em.getExtensionHosts(extensionId);
   }

   @Override
   public void removeRemotePluginPackages(Set<PluginPackageId> remotePluginRef) {
      _em.removeRemotePluginPackages(remotePluginRef);
   }

   @Override
   public Set<PluginPackageId> addPluginPackages(PluginPackageInfo[] packageInfos) {
      return _em.addPluginPackages(packageInfos);
   }

   @Override
   public void undeployPackage(PluginPackageId packageRef) {
      _em.undeployPackage(packageRef);
   }

   /**
    * Nulls are checked before emptiness, so the manager never receives a null or empty list. For
    * example, an empty extensionInfos with a null objects list throws NullPointerException from
    * the second check rather than IllegalArgumentException. A non-empty extensionInfos with an
    * empty objects list passes both null checks and fails at the objects emptiness check.
    */
   @Override
   public List<ExtensionInfo> runRemoteFilters(List<ExtensionInfo> extensionInfos, List<Object> objects) {
      Validate.notNull(extensionInfos);
      Validate.notNull(objects);
      if (extensionInfos.isEmpty()) {
         throw new IllegalArgumentException("extensionInfos cannot be empty");
      }
      if (objects.isEmpty()) {
         throw new IllegalArgumentException("objects cannot be empty");
      }

      return _em.runRemoteFilters(extensionInfos, objects);
   }

   /**
    * This service-level name maps onto the manager's preprocessExtensions.
    */
   @Override
   public void performExtensionPreprocessing() {
      _em.preprocessExtensions();
   }

   @Override
   public PluginPackageInfo getPluginPackageContainingBundle(String bundleId, String bundleVersion) {
      return _em.getPluginPackageContainingBundle(bundleId, bundleVersion);
   }

   @Override
   public void markPluginReady(PluginPackageInfo packageInfo) {
      _em.markPluginReady(packageInfo);
   }
}
