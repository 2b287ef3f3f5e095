package com.vmware.vise.extensionfw;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Methods prefixed with getAll return data even if it is not ready yet; the others are meant to
 * expose only ready data.
 */
public interface ExtensionService {

   <T> List<T> getExtensionObjects(final String extensionPointId, final Map<String, Object> filterContext, boolean propagateContext);

   <T> List<T> getAllExtensionObjects(final String extensionPointId);

   <T> List<T> getExtensionObjects(final List<ExtensionInfo> extensionInfos, final Map<String, Object> filterContext, boolean propagateContext);

   /**
    * Return the extension object of the given extension.
    *
    * @param extensionInfo
    * @param filterContext
    * @param propagateContext
    * @return the extension object
    */
   <T> T getExtensionObject(final ExtensionInfo extensionInfo, final Map<String, Object> filterContext, boolean propagateContext);

   /**
    * Generate all extension objects per extension from a set.
    *
    * @param extensionInfos
    * @param contextObject
    * @return the generated extension objects
    */
   <T extends ExtensionSpec> Map<String, T> getGeneratedExtensionObjects(final List<ExtensionInfo> extensionInfos, final Object contextObject);

   ExtensionPointInfo getExtensionPointInfo(final String extensionPointId);

   ExtensionInfo getExtensionInfo(final String extensionId);

   CombinedExtensionPointInfo[] getAllCombinedExtensionPointInfos();

   Map<PluginPackageId, List<CombinedExtensionInfo>> getAllPluginExtensions();

   ExtensionInfo[] getExtensionInfos(final String extensionPointId);

   List<ExtensionInfo> getOriginalExtensionInfos(PluginRef pluginRef);

   /**
    * Retrieve a ExtensionInfo array of all extensions data(even though
    * data is not ready) for a provided extension point
    *
    * @param extensionPointId
    * @return all extensions of the extension point
    */
   ExtensionInfo[] getAllExtensionInfos(final String extensionPointId);

   PluginInfo getPluginInfo(final PluginRef pluginRef);

   PluginInfo[] getPluginInfos();

   PluginInfo[] getFilteredPluginInfos();

   /**
    * Retrieve a PluginInfo array of all plugin infos(even though data is
    * not ready)
    *
    * @return all plugin infos
    */
   PluginInfo[] getAllPluginInfos();

   PluginPackageInfo getPluginPackageInfo(final PluginPackageId pluginPackageId);

   PluginPackageInfo[] getPluginPackageInfos();

   PluginPackageInfo[] getAllPluginPackageInfos();

   PluginPackageInfo[] getRemotePluginPackageInfos();

   /**
    * Declared to throw a checked Exception; callers must handle a failure that may be partial.
    */
   void setPackageStates(PluginPackageStateInfo[] packageStates) throws Exception;

   /**
    * Returns one ExtensionInfo array per host of the given point.
    */
   ExtensionInfo[][] getExtensionHosts(final String pointId) throws Exception;

   void removeRemotePluginPackages(final Set<PluginPackageId> packageIds);

   /**
    * Returns a set of package ids; which of the added packages it contains is decided by the
    * implementation.
    */
   Set<PluginPackageId> addPluginPackages(PluginPackageInfo[] packages);

   void undeployPackage(PluginPackageId packageId);

   /**
    * Takes context objects as a list, one per remote filter call.
    */
   List<ExtensionInfo> runRemoteFilters(final List<ExtensionInfo> extensionInfos, final List<Object> contextObjects);

   void performExtensionPreprocessing();

   /**
    * Returns the package info which contains a bundle with the input bundleId
    * and version
    *
    * @param bundleId
    * @param bundleVersion
    * @return the package info which contains a bundle with the input bundleId and version or
    *         null if no package contains a bundle with such parameters
    */
   PluginPackageInfo getPluginPackageContainingBundle(String bundleId, String bundleVersion);

   /**
    * Called from deployment framework to signal that given plugin package is ready
    *
    * @param pluginPackageInfo
    */
   void markPluginReady(final PluginPackageInfo pluginPackageInfo);
}
