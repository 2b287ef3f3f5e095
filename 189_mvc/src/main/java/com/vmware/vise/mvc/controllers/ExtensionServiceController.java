package com.vmware.vise.mvc.controllers;

import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.extensionfw.CombinedExtensionInfo;
import com.vmware.vise.extensionfw.CombinedExtensionPointInfo;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionPointInfo;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.mvc.util.ExtensionServiceUtil;
import com.vmware.vise.plugin.grid.GridPluginsCollector;
import com.vmware.vise.plugin.grid.model.Plugin;
import com.vmware.vise.plugin.grid.model.PluginGeneralDisplayInfo;
import com.vmware.vise.plugin.grid.registration.model.PluginDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Web controller to handle requests related to extensions
 */
@Controller
public class ExtensionServiceController {
   private static final Log _logger = LogFactory.getLog(ExtensionServiceController.class);

   private static final String LOCAL_PLUGIN_REGISTRATIONS_TYPE = "local";

   private final ExtensionService _extensionService;

   private final GridPluginsCollector _gridPluginsCollector;

   private final ObjectReferenceService _objRefService;

   @Autowired
   public ExtensionServiceController(final ExtensionService extensionService,
         final GridPluginsCollector gridPluginsCollector,
         @Qualifier("objectReferenceService") ObjectReferenceService objectReferenceService) {
      _extensionService = extensionService;
      _gridPluginsCollector = gridPluginsCollector;
      _objRefService = objectReferenceService;
   }

   /**
    * Gets all extension objects for given extension point.
    *
    * @param pointId an extension point id
    * @param objectId object reference to be a filter context
    * @return extension objects for given extension point
    */
   @RequestMapping(value = "/extensions/{pointId:.*}", method = RequestMethod.GET)
   public @ResponseBody
   <T> List<T> getExtensionObjects(
         @PathVariable("pointId") String pointId,
         @RequestParam(value = "objectId", required = false) String objectId) {

      Object ref = null;
      if (objectId != null) {
         // A reference is only resolved when an objectId is given; with no objectId, or when no
         // reference is found, the filter context stays empty.
         ref = _objRefService.getReference(objectId, true);
      }

      Map<String, Object> filterContext = new HashMap<>();
      if (ref != null) {
         // The reference is wrapped in a single-element array under "contextObjects", the form the
         // extension service reads as filter context.
         filterContext.put("contextObjects", new Object[] { ref });
      }

      return _extensionService.getExtensionObjects(pointId,
         filterContext, true);
   }

   /**
    * Gets extension infos for given extension point.
    *
    * @param pointId an extension point id
    * @return a list of {@link ExtensionInfo}
    * @throws IllegalArgumentException when the extension point is not found
    */
   @RequestMapping(value = "/extensionInfos/{pointId:.*}", method = RequestMethod.GET)
   public @ResponseBody
   List<ExtensionInfo> getExtensionInfos(@PathVariable("pointId") final String pointId) {
      ExtensionPointInfo extensionPointInfo = _extensionService
            .getExtensionPointInfo(pointId);
      // The point is looked up first so an unknown id raises an error instead of passing on to
      // getExtensionInfos.
      if (extensionPointInfo == null) {
         throw new IllegalArgumentException("Extension point with pointId: " + pointId + " not found");
      }

      ExtensionInfo[] result = _extensionService.getExtensionInfos(pointId);
      return Arrays.asList(result);
   }

   /**
    * Gets the hosted extension objects by given extensionId
    *
    * @param extensionId an id of an extension for which to create hosted objects
    * @param objectId object reference to be a filter context
    * @return the hosted extension objects for given extension id
    * @throws Exception when error occurs
    */
   @RequestMapping(value = "/hostedextensions/{extensionId:.*}", method = RequestMethod.GET)
   public @ResponseBody
   <T> List<T> getHostedExtensionObjectsByExtensionId(
         @PathVariable("extensionId") String extensionId,
         @RequestParam(value = "objectId", required = false) String objectId)
         throws Exception {

      return ExtensionServiceUtil.getHostedExtensionObjectsByExtensionId(
            _extensionService, extensionId, _objRefService, objectId);
   }

   /**
    * Gets a relevant extension object by given extensionId
    *
    * @param extensionId an id of an extension for which to create relevant object
    * @param objectId object reference to be a filter context
    * @return a relevant extension object for given extension id
    */
   @RequestMapping(value = "/extension-relevance/{extensionId:.*}", method = RequestMethod.GET)
   public @ResponseBody
   <T> T getRelevantExtensionObject(
         @PathVariable("extensionId") final String extensionId,
         @RequestParam(value = "objectId", required = false) final String objectId) {

      Map<String, Object> filterContext =
            ExtensionServiceUtil.getFilterContext(_objRefService, objectId);

      // The cast is unchecked; a caller expecting the wrong type only fails where the value is
      // used.
      return (T) _extensionService.getExtensionObject(
            _extensionService.getExtensionInfo(extensionId), filterContext, false);
   }

   /**
    * Gets information for given extension id.
    *
    * @param extensionId an id of an extension for which to get information
    * @return an information for given extension id
    */
   @RequestMapping(value = "/extension/{extensionId:.*}", method = RequestMethod.GET)
   public @ResponseBody
   ExtensionInfo getExtensionInfo(
         @PathVariable("extensionId") final String extensionId) {
      return _extensionService.getExtensionInfo(extensionId);
   }

   /**
    * Gets information of all available extension points.
    *
    * @return an array of {@link CombinedExtensionPointInfo} which represent
    *         information of all available extension points.
    */
   @RequestMapping(value = "/allExtensions", method = RequestMethod.GET)
   public @ResponseBody
   CombinedExtensionPointInfo[] getAllExtensionObjects() {
      CombinedExtensionPointInfo[] points = _extensionService.getAllCombinedExtensionPointInfos();
      // Points are sorted by their id so the response order stays the same between calls whatever
      // order the service returns them in.
      Arrays.sort(points, new Comparator<CombinedExtensionPointInfo>() {
         @Override
         public int compare(CombinedExtensionPointInfo o1,CombinedExtensionPointInfo o2){
            return o1.getPoint().getId().compareTo(o2.getPoint().getId());
         }
      });
      return points;
   }

   /**
    * Gets generic plugin details for all plugins to be used in Manage Plugins UI grid
    *
    * @return  generic plugin details for the grid
    */
   @RequestMapping(value = "/grid/plugins", method = RequestMethod.GET)
   public @ResponseBody
   List<PluginGeneralDisplayInfo> getPluginGeneralDisplayInfos() {
      return _gridPluginsCollector.getAllPluginGeneralDisplayInfos();
   }


   /**
    * Gets extension point details for a specific plugin.
    *
    * @param type local or remote
    * @param pluginId plugin id
    * @return  extension point details for a specific plugin
    */
   @RequestMapping(value = "/grid/plugins/{type}/{pluginId}/registrations", method = RequestMethod.GET)
   public @ResponseBody
   ResponseEntity<?> getPluginRegistrations(
         @PathVariable("type") final String type,
         @PathVariable("pluginId") final String pluginId) {

      // Spring fills path variables from the URL, so this mainly guards against an empty segment.
      if (StringUtils.isEmpty(pluginId)) {
         return ResponseEntity.badRequest().body("The pluginId path variable is incorrect.");
      }

      PluginProductId pluginProductId = new PluginProductId(pluginId);
      PluginDetails pluginDetails;
      // Only the exact string "local" selects local details; any other type, including a
      // misspelling, is treated as remote.
      if (LOCAL_PLUGIN_REGISTRATIONS_TYPE.equals(type)) {
         pluginDetails = _gridPluginsCollector.getLocalPluginDetails(pluginProductId);
      } else {
         pluginDetails = _gridPluginsCollector.getRemotePluginDetails(pluginProductId);
      }

      if (pluginDetails != null) {
         return ResponseEntity.ok(pluginDetails);
      } else {
         // A plugin with no details still gets status 200 with an empty body, not 404.
         return ResponseEntity.ok(null);
      }
   }

   /**
    * Returns the deployed plugin instances part of the Plugins tab UI
    *
    * @return {@link List} of {@link Plugin}
    */
   @RequestMapping(value = "/plugins/deployed", method = RequestMethod.GET)
   public @ResponseBody List<Plugin> getDeployedUserPlugins() {
      return _gridPluginsCollector.getDeployedPluginsInstances();
   }

   /**
    * Returns the extension associated with each plugin in a JSON format
    *
    * @return  {@link List} of {@link Plugin}
    */
   @RequestMapping(value = "/plugins/extension", method = RequestMethod.GET)
   public @ResponseBody List<Plugin> getAllUserPluginExtensions() {
      Map<PluginPackageId, PluginPackageInfo> packageInfoByRef = new HashMap<>();
      for (PluginPackageInfo packageInfo : _extensionService.getAllPluginPackageInfos()) {
         PluginPackageId packageRef = packageInfo.getPackageRef();
         // A package without a ref cannot be a map key and is skipped; its extensions then fall
         // into the "could not find" branch below.
         if (packageRef == null) {
            _logger.error(String.format(
               "PluginPackageInfo with name: '%s' does not contain a package ref.", packageInfo.getName()));
            continue;
         }

         // Duplicate package refs are only logged; the later package info still overwrites the
         // earlier one, so the last one returned by the service wins.
         PluginPackageInfo existingPackageInfo = packageInfoByRef.get(packageRef);
         if (existingPackageInfo != null) {
            _logger.error(String.format("The package ref of "
                  + "PluginPackageInfo with name: '%s' has already been added to the map "
                  + "for PluginPackageInfo with name: '%s'.",
                  packageInfo.getName(), existingPackageInfo.getName()));
         }
         packageInfoByRef.put(packageRef, packageInfo);
      }

      List<Plugin> result = new ArrayList<>();
      Map<PluginPackageId, List<CombinedExtensionInfo>> extensionMap =
         _extensionService.getAllPluginExtensions();
      // For each plugin package build a Plugin holding its route extensions
      for (Map.Entry<PluginPackageId, List<CombinedExtensionInfo>> extensionMapEntry : extensionMap
            .entrySet()) {
         PluginPackageId packageRef = extensionMapEntry.getKey();
         PluginPackageInfo packageInfo = packageInfoByRef.get(packageRef);
         // Extensions whose package has no info are dropped from the response rather than sent
         // with an empty header.
         if (packageInfo == null) {
            _logger.error(String.format("Could not find PluginPackageInfo for package: %s", packageRef));
            continue;
         }

         // The plugin is added even when its extension list is null, in which case it keeps
         // whatever extensionInfos the constructor set.
         Plugin plugin = new Plugin(packageInfo, null);
         List<CombinedExtensionInfo> extensionInfos = extensionMapEntry.getValue();
         if (extensionInfos != null) {
            plugin.extensionInfos = filterNonRouteExtensions(extensionInfos);
         }
         result.add(plugin);
      }

      return result;
   }

   /**
    * Filters out non route extensions from the list that was passed.
    *
    * @param extensionInfos the extensions to filter
    * @return filtered list
    */
   private List<CombinedExtensionInfo> filterNonRouteExtensions(
         List<CombinedExtensionInfo> extensionInfos) {
      List<CombinedExtensionInfo> result = new ArrayList<>();

      for (CombinedExtensionInfo cei : extensionInfos) {
         // Only the first extension point id decides whether an extension is kept, so this assumes
         // every entry has at least one id; an empty array throws here.
         String extPointId = cei.extensionPointIds[0];
         boolean keepIt = true;

         for (String nonRouteId : PluginConstants.NON_ROUTE_EXTENSION_POINTS) {
            // A pattern starting with "*." matches by suffix: "*.foo" drops any point id ending in
            // ".foo", keeping the dot so "barfoo" is not matched. Any other entry must match the
            // whole id.
            if (nonRouteId.startsWith("*.")) {
               if (extPointId.endsWith(nonRouteId.substring(1))) {
                  keepIt = false;
                  break;
               }
            } else {
               if (nonRouteId.equals(extPointId)) {
                  keepIt = false;
                  break;
               }
            }
         }

         if (keepIt) {
            result.add(cei);
         }
      }

      return result;
   }

   /**
    * Gets all plugin information objects which include plugin package name, description,
    * copyright text, file name, image.
    *
    * @return an array of {@link PluginInfo}
    */
   @RequestMapping(value = "/pluginInfos", method = RequestMethod.GET)
   public @ResponseBody
   PluginInfo[] getAllPluginInfos() {
      return _extensionService.getPluginInfos();
   }

   /**
    * Checks if there are any new plugins deployed since last login of the user.
    */
   @RequestMapping(value = "/checkForNewPlugins", method = RequestMethod.GET)
   public @ResponseBody
   boolean checkForNewPlugins() {
      PluginInfo[] pluginInfosOnLogin = _extensionService.getPluginInfos();
      PluginInfo[] allPluginInfos = _extensionService.getFilteredPluginInfos();

      // more plugins now than on login
      if (pluginInfosOnLogin.length < allPluginInfos.length) {
         return true;
      }

      // check for added plugins
      HashSet<String> pluginInfosOnLoginIds = new HashSet<String>();
      for (PluginInfo pluginInfo : pluginInfosOnLogin) {
         String pluginId = pluginInfo.getPluginRef().id();
         pluginInfosOnLoginIds.add(pluginId);
      }

      for (PluginInfo currentPluginInfo : allPluginInfos) {
         if (!pluginInfosOnLoginIds.contains(currentPluginInfo.getPluginRef()
               .id())) {
            return true;
         }
      }

      return false;
   }
}
