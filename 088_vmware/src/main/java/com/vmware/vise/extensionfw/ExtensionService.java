package com.vmware.vise.extensionfw;

import com.vmware.vise.util.IdVersionPair;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * <p>
 * {@link ExtensionService} is a central repository for querying extensions and extension
 * points and further retrieving extension objects.
 *
 */
public interface ExtensionService {

   /**
    * Retrieves extension objects for all extensions related to extension point <code>extensionPointId</code>.
    * The returned extension objects are already filtered. The order of the retrieved extension objects is
    * defined by the respective extensions' rank.
    * <p>
    * The extensions are filtered as follows:
    * <ol>
    * <li> Any local filters will apply.</li>
    * <li> If <code>includeRemote</code> is set to <code>true</code>, all remote filters will apply also.</li>
    * </ol>
    *
    * @param extensionPointId extension point whose extensions are to be retrieved
    * @param context activation context
    * @param includeRemote if the flag is set to true all remote filters will be applied
    *
    * @return a list of extension objects, retrieved from the extensions related to the
    * specified extension point.
    *
    * @see Extension#rank()
    * @see Extension#filters()
    */
   <T> List<T> getExtensionObjects(String extensionPointId, Map<String, Object> context,
         boolean includeRemote);

   /**
    * Retrieves extension objects for all extensions in the given list. The returned extension objects are already
    * filtered. The order of the retrieved extension objects is
    * defined by the respective extensions' rank.
    * <p>
    * The extensions are filtered as follows:
    * <ol>
    * <li> Any local filters will apply.</li>
    * <li> If <code>includeRemote</code> is set to <code>true</code>, all remote filters will apply also.</li>
    * </ol>
    *
    * @param extensions
    *           a list of {@link ExtensionInfo} objects.
    * @param context
    *           activation context
    * @param includeRemote
    *           if the flag is set to true all remote filters will be applied
    *
    * @return a list of extension objects, retrieved from the extensions.
    *
    * @see Extension#rank()
    * @see Extension#filters()
    */
   <T> List<T> getExtensionObjects(List<ExtensionInfo> extensions,
         Map<String, Object> context, boolean includeRemote);

   /**
    * Retrieves extension object for given extension info.
    *
    *
    * @param extension
    *           a {@link ExtensionInfo} object.
    * @param context
    *           activation context
    * @param includeRemote
    *           if the flag is set to true applying remote filters is required
    *
    * @return a extension object, retrieved from the extension.
    *
    * @see Extension#rank()
    * @see Extension#filters()
    */
   <T> T getExtensionObject(ExtensionInfo extension,
         Map<String, Object> context, boolean includeRemote);

   /**
    * Return details about an extension point given the extension point ID.
    * @param extensionPointId extension point ID
    * @return {@link ExtensionPointInfo} instance or <code>null</code> if no extension point
    * with the provided ID is found
    */
   ExtensionPointInfo getExtensionPointInfo(String extensionPointId) throws Exception;

   /**
    * Return details about an extension given the extension ID.
    * @param extensionId extension ID
    * @return {@link ExtensionInfo} instance or <code>null</code> if no extension with the provided
    * ID is found
    */
   ExtensionInfo getExtensionInfo(String extensionId) throws Exception;

   /**
    * Returns info about an extension point and extensions given the extension point id.
    * @param extensionPointId - the id of requested extension point.
    * @return a {@link CombinedExtensionPointInfo} object or <code>null</code>
    *  if there is no extension point with requested id.
    */
   CombinedExtensionPointInfo getCombinedInfoByPointId(String extensionPointId)
         throws Exception;

   /**
    * Returns info about an extension point and extensions given the extension ids.
    * @param extensionIds - ids of requested extensions.
    * @return a combined {@link CombinedExtensionPointInfo} object or <code>null</code>
    *  if all extensions in the specified array are not from the same extension point.
    */
   CombinedExtensionPointInfo getCombinedInfoByExtensionIds(
         String[] extensionIds) throws Exception;

   /**
    * Returns a list of combined information objects for all ext points.
    */
   CombinedExtensionPointInfo[] getAllCombinedExtensionPointInfos();

   /**
    * Return details about extensions related to an extension point given the
    * extension point ID.
    * @param extensionPointId extension point ID
    * @return It includes all active extensions related to the provided id of
    * extension point or an empty array if no extension point with the
    * provided id is found
    */
   ExtensionInfo[] getExtensionInfos(String extensionPointId);

   /**
    * Return details about a plugin given a package reference (package id and version)
    * @param pkgRef  package reference (package id and version)
    * @return {@link PluginInfo} instance or <code>null</code> if no plugin with the provided package reference
    * is found
    */
   PluginInfo getPluginInfo(IdVersionPair pkgRef) throws Exception;

   /**
    * Return details about all deployed plugins
    * @return array of {@link PluginInfo} instances, or an empty array if no plugins are deployed
    * @throws Exception
    */
   PluginInfo[] getPluginInfos() throws Exception;

   /**
    * Return details about a plugin package given a package reference (package id and version)
    * @param pkgRef package reference (package id and version)
    * @return {@link PluginPackageInfo} instance or <code>null</code> if no plugin package with the provided package reference
    * is found
    */
   PluginPackageInfo getPluginPackageInfo(IdVersionPair pkgRef) throws Exception;

   /**
    * Return details about all deployed plugin packages
    * @return array of {@link PluginPackageInfo} instances, or an empty array if no plugin packages are deployed
    * @throws Exception
    */
   PluginPackageInfo[] getPluginPackageInfos() throws Exception;

   /**
    * Return details about all deployed plugin packages
    * @return array of {@link PluginPackageInfo} instances, or an empty array if no plugin packages are deployed
    * @throws Exception
    */
   PluginPackageInfo[] getAllPluginPackageInfos() throws Exception;

   /**
    * Return details about all known plugin packages
    * @return array of {@link PluginPackageInfo} instances, or an empty array if no plugin packages are known
    * @throws Exception
    */
   PluginPackageInfo[] getAllKnownPluginPackageInfos() throws Exception;

   /**
    * Return details about the currently disabled deployed plugin packages
    * @return array of {@link PluginPackageInfo} instances, or an empty array if no plugin packages are disabled
    * @throws Exception
    */
   PluginPackageInfo[] getDisabledPluginPackageInfos() throws Exception;

   /**
    * Enable or disable plugin packages/versions
    * @param states The array of {@link PluginPackageStateInfo} instances specifying the new disabled flag state for a plugin package/version
    * @throws Exception
    */
   void setPackageStates(PluginPackageStateInfo[] states) throws Exception;

   /**
    * Return details about all extensions for a given extension point id.
    * @param extensionPointId extension point id
    * @return All extensions (active multi-version extension points and their extensions + non-multi-version extension host extensions)
    * for the provided point id, in descending order by version and then extension rank.
    * Returns a pair of arrays - first non-multi-version, second multi-version (by active/highest version).
    * @throws Exception
    */
   ExtensionInfo[][] getExtensionHosts(String extensionPointId) throws Exception;

   /**
    * A method that deploys plugin packages - could be multiple versions of the same package.
    *
    * @param pluginPackageInfos -  an array of {@link PluginPackageInfo} objects.
    *
    * @return A set of deployed instances of {@link IdVersionPair} (could be a subset of the provided ones).
    *
    */
   Set<IdVersionPair> addPluginPackages(PluginPackageInfo[] pluginPackageInfos)
         throws Exception;

   /**
    * Update a single extension object using a provided callback.
    *
    * @param extensionId an id of the extension with the updated context and remote filters.
    * @param callback provied logic that updates an extension object and returns an extension object
    * id to be updated (usually it is the same as the input parameter).
    * @throws Exception
    */
   public void updateExtensionObject(String extensionId, Callable<String> callback) throws Exception;

   /**
    * Deploy plugin package(s) provided by IDeployableProvider("ext.deployable") extension points implementations.
    *
    * @return Set of deployed package IdVersionPairs.
    */
   Set<IdVersionPair> deployNewPackages();

   /**
    * Undeploy a plugin package.
    *
    * @param pkgRef A package IdVersionPair to be undeployed.
    */
   void undeployPackage(IdVersionPair pkgRef);

   /**
    * <p>
    * This method evaluates whether the extensionInfo objects conform to the filters on
    * the server. Each <code>extensionInfo</code> should contain the activation
    * context.
    * </p>
    *
    * @param extensionInfos
    *           extensionInfos with activation context
    * @param filterInfos
    *           List of filters to be evaluated
    * @return the extensionInfos accepted by the filters.
    */
   List<ExtensionInfo> runRemoteFilters(List<ExtensionInfo> extensionInfos,
                       List<Object> filterInfos);
}
