package com.vmware.vise.mvc.controllers;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.impl.Filterer;
import com.vmware.vise.mvc.filters.ObjectPropertyFilter;
import com.vmware.vise.mvc.filters.PrivilegeFilter;
import com.vmware.vise.mvc.model.ViewSpecInternal;
import com.vmware.vise.mvc.navigation.NavigationNode;
import com.vmware.vise.util.IUID;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Provides navigation data used for navigation to various views, including non-contextual (root)
 * views and contextual views. Each entry item has a type of {@link NavigationNode}. When the
 * context object cannot be resolved, a node with an "object not found" error is returned and
 * needs to be handled by the client.
 */
@Controller
public class NavigationServiceController {
   /**
    * Simple type names of the context object types whose configure and monitor views are limited
    * to core vSphere Client plugin packages; the two content library entries are written as full
    * type strings because no binding class is imported for them.
    */
   private static final List<String> VSPHERE_OBJECT_VALUES =
         Arrays.asList(VirtualMachine.class.getSimpleName(),
                  HostSystem.class.getSimpleName(),
                  ClusterComputeResource.class.getSimpleName(),
                  VirtualApp.class.getSimpleName(),
                  ResourcePool.class.getSimpleName(),
                  Folder.class.getSimpleName(),
                  Datacenter.class.getSimpleName(),
                  Datastore.class.getSimpleName(),
                  StoragePod.class.getSimpleName(),
                  Network.class.getSimpleName(),
                  VmwareDistributedVirtualSwitch.class.getSimpleName(),
                  DistributedVirtualSwitch.class.getSimpleName(),
                  DistributedVirtualPortgroup.class.getSimpleName(),
                  "com.vmware.content.Library",
                  "com.vmware.content.library.Item");
   /**
    * Set view of the list above, used for constant-time lookup of the context object's resource
    * type in excludePluginExtensions.
    */
   private static final Set<String> VSPHERE_OBJECT_TYPES =
         new HashSet<String>(VSPHERE_OBJECT_VALUES);
   /**
    * Plugin packages whose configure and monitor extensions stay in the list sent to the remote
    * filters for the object types above.
    */
   private static final Set<PluginProductId> VALID_PLUGIN_PACKAGE_IDS =
         new HashSet<PluginProductId>(PluginConstants.CORE_VSPHERE_CLIENT_PACKAGE_IDS);

   /**
    * Extension point IDs we are interested in should look like: 'vsphere.core.[plugin].(monitorViews|manageViews|
    * manage.settingsViews|monitor.issuesViews|monitor.performanceViews|manage.alarmDefinitionsViews)'
    */
   private static final String PUBLIC_EXT_POINTS = "vsphere\\.core\\..+\\.(monitorViews|manageViews|"
      + "manage\\.settingsViews|monitor\\.issuesViews|monitor\\.performanceViews|manage\\.alarmDefinitionsViews)";
   /**
    * Used with matches(), so the whole extended point ID must fit the pattern; an ID that only
    * contains it as a substring does not count.
    */
   private static final Pattern CONFIG_OR_MONITOR_EXT_ID = Pattern
         .compile(PUBLIC_EXT_POINTS);

   private static final Log _logger = LogFactory.getLog(NavigationServiceController.class);
   /**
    * Prefix for the operation ID of existence queries; the object reference is appended per query.
    */
   private final String _opId = "h5c-" + getClass().getSimpleName() + ":";
   private final ObjectReferenceService _objRefService;
   private final QueryServiceFactory _queryServiceFactory;
   private final ExtensionService _extensionService;
   /**
    * Filter context key set together with the context objects, so the extension lookups made while
    * building the tree run only local filters; remote filters run once later, in runRemoteFilters.
    */
   private static final String ONLY_LOCAL_FILTERS = "onlyLocalFilters";
   /**
    * Static, yet assigned in the constructor, so every controller instance replaces the shared
    * node; callers get this same instance back and must not change it.
    */
   private static NavigationNode OBJECT_NOT_FOUND;
   private final ServiceRegistry _serviceRegistry;

   /**
    * Creates the controller.
    *
    * @param queryServiceFactory
    *           the query data service to use for checking object existence
    * @param extensionService
    *           the extension service to use for retrieving extension data
    * @param objectReferenceService
    * @param serviceRegistry
    */
   @SuppressWarnings("checkstyle:hiddenfield")
   @Autowired
   public NavigationServiceController(QueryServiceFactory queryServiceFactory,
         ExtensionService extensionService,
         @Qualifier("objectReferenceService")
         ObjectReferenceService objectReferenceService, ServiceRegistry serviceRegistry) {
      _extensionService = extensionService;
      _queryServiceFactory = queryServiceFactory;
      _objRefService = objectReferenceService;
      _serviceRegistry = serviceRegistry;
      // Built here rather than at class load, so it exists as soon as any controller has been
      // created.
      OBJECT_NOT_FOUND = new NavigationNode();
      OBJECT_NOT_FOUND.error = NavigationNode.ErrorType.OBJECT_NOT_FOUND;
   }

   /**
    * Get the navigation data for the specific extension ID. The client requests data for these
    * certain views, but some of them may be filtered out after applying all the filters
    * configured for the objects in the results.
    *
    * @param extensionId
    *           ID for the navigation item the client requests data for
    * @param objectIdStr
    *           current context object ID that we use to determine the contextual navigation
    *           objects for all the navigation categories
    * @return NavigationNode containing context navigation data
    */
   @SuppressWarnings("checkstyle:hiddenfield")
   @RequestMapping(value = "/navigation/data/{extensionId:.*}", method = RequestMethod.GET)
   public @ResponseBody NavigationNode
         getNavigationData(
               @PathVariable("extensionId")
               String extensionId,
               @RequestParam(value = "objectId", required = false)
               String objectIdStr) throws Exception {
      // Fails fast on a missing path variable before any extension lookup is made.
      Validate.notNull(extensionId);
      return navigate(extensionId, objectIdStr);
   }

   /**
    * Returns a result that contains the extension object required to navigate to the leaf node
    * for the specific entity object.
    *
    * @param extensionId
    *           ID of the navigation item the client requests data for
    * @param objectIdStr
    *           current context object ID that we use to determine the contextual navigation
    *           objects for all the navigation categories
    * @return the extension object to navigate to at the leaf node, or an error in case of
    *         invalid input
    */
   @RequestMapping(value = "/navigation/leaf/{extensionId:.*}", method = RequestMethod.GET)
   public @ResponseBody LeafNodeResult getExtensionNavigationLeafNodeResult(
         @PathVariable("extensionId")
         String extensionId,
         @RequestParam(value = "objectId", required = false)
         String objectIdStr) throws Exception {
      // Called outside the try block, so a null ID surfaces as an exception instead of a
      // LeafNodeResult with an error.
      Validate.notNull(extensionId);
      try {
         NavigationNode navResult = navigate(extensionId, objectIdStr);
         return new LeafNodeResult(navResult, extensionId);
      } catch (Exception ex) {
         // Any failure during navigation becomes a non-activatable result that carries the
         // exception message.
         return new LeafNodeResult(ex.getMessage());
      }
   }

   /**
    * Contains an extension object being returned as part of the navigation result.
    */
   static class LeafNodeResult {
      public boolean canActivate;
      public String error;
      public Object extensionObject;

      public LeafNodeResult(String error) {
         this.canActivate = false;
         this.error = error;
      }

      public LeafNodeResult(NavigationNode node, String extensionId) {
         // The only error navigate() sets is OBJECT_NOT_FOUND, so every error maps to this one
         // message.
         if (node.error != null) {
            // return failure results
            this.canActivate = false;
            this.error = "Object not found";
         } else {
            this.extensionObject = getExtensionObject(node, extensionId);
            // Activation is possible only when the requested extension was found somewhere in the
            // built tree.
            this.canActivate = this.extensionObject != null;
            this.error = null;
         }
      }

      /**
       * Depth-first search that checks the node before its children; every extension object in the
       * tree must implement IUID, or the cast fails.
       */
      private static boolean hasExtension(NavigationNode node,
            String extensionId) {
         String uid = ((IUID) node.extensionObject).getUid();
         if (extensionId.equals(uid)) {
            return true;
         } else {
            for (NavigationNode childNode : node.children) {
               if (hasExtension(childNode, extensionId)) {
                  return true;
               }
            }
            return false;
         }
      }

      /**
       * This helper method does traversal within the navigation node to find the extension object
       * matching the extension Id
       *
       * @param node
       *           NavigationNode to search for the extension Id
       * @param extensionId
       *           ID of the navigation item the client requests extension object
       * @return the extension object in the navigation path between the rootNode and desired
       *         extension or null if not found
       */
      private static Object getExtensionObject(NavigationNode node,
            String extensionId) {
         // Depth-first and pre-order, so the first match found wins even if the same UID appears
         // deeper on another branch.
         String uid = ((IUID) node.extensionObject).getUid();
         if (extensionId.equals(uid)) {
            return node.extensionObject;
         } else {
            for (NavigationNode childNode : node.children) {
               Object extObject = getExtensionObject(childNode, extensionId);
               if (extObject != null) {
                  return extObject;
               }
            }
            return null;
         }
      }
   }

   /**
    * Explores the static navigation path into the view spec for the given extension, applying
    * filters for each navigation node along the path.
    *
    * @param extensionId
    *           the ID for the web-client extension point we want to explore
    * @param objectIdStr
    *           the instance object ID for the context object
    * @return NavigationNode containing context navigation data
    * @throws Exception
    */
   public NavigationNode navigate(String extensionId, String objectIdStr)
         throws Exception {
      Validate.notNull(extensionId, "extensionId cannot be null");
      ExtensionInfo[][] extensionPaths =
            _extensionService.getExtensionHosts(extensionId);
      // Null here differs from OBJECT_NOT_FOUND: an unknown extension yields a null response body,
      // not an error node.
      if (extensionPaths == null || extensionPaths.length == 0) {
         _logger.warn("No navigation path found for: " + extensionId);
         return null;
      }

      NavigationNode rootNode = null;
      NavigationNode currentNode = null;
      // Find path such that every node along the path could be instantiated.
      for (ExtensionInfo[] extensionPath : extensionPaths) {
         // Paths whose root extends more than one point are skipped; if every path is skipped,
         // rootNode stays null and null is returned.
         if (extensionPath[0].getExtendedPointIds().length > 1) {
            continue;
         }
         // Built per path because the root lookup and the tree building both read it; only local
         // filters run here.
         Map<String, Object> filterContext = createFilterContext(objectIdStr);
         rootNode = new NavigationNode();
         rootNode.extensionObject =
               _extensionService
                     .getExtensionObject(extensionPath[0], filterContext, false);
         if (rootNode.extensionObject == null) {
            // A root that its local filters rule out ends the whole search at once, and no later
            // path is tried.
            return OBJECT_NOT_FOUND;
         }
         String uid = ((IUID) rootNode.extensionObject).getUid();
         ArrayList<ExtensionInfo> childrenInfos =
               new ArrayList<ExtensionInfo>();
         // The root's own info is collected as well, so the remote filter can validate the root
         // UID checked further below.
         childrenInfos.add(getExtensionInfo(uid));
         buildTree(rootNode, childrenInfos, objectIdStr, extensionPath, 0);

         if (objectIdStr != null) {
            // Run remote filters only when a context object is given.
            // The list of extensions that are sent to remote filters should not contain
            // any configure/manage/monitor extensions for plugin packages that are not compatible
            // with core vSphere Client.
            List<ExtensionInfo> ext =
                  excludePluginExtensions(childrenInfos, objectIdStr, extensionId);
            // Extensions left out by excludePluginExtensions are never valid, so they are pruned
            // from the tree below.
            Set<String> validUids = runRemoteFilters(ext, objectIdStr);
            String rootUid = ((IUID) rootNode.extensionObject).getUid();
            // If the root itself fails the remote filters or the object no longer exists, the
            // empty or root-free set gives not-found.
            if (!validUids.contains(rootUid)) {
               return OBJECT_NOT_FOUND;
            }
            pruneInvalidNodes(rootNode, validUids);
         }

         // The tree must be built and pruned first, since probing only walks existing children.
         PathResult pathResult = probeExtensionPath(rootNode, extensionPath);
         if (pathResult.isDesiredExtension) {
            currentNode = pathResult.navigationNode;
            break;
         }
      }
      // No path reached the desired extension, so the last built root is returned without a
      // descent; it is null if every path was skipped.
      if (currentNode == null) {
         return rootNode;
      }
      // Below the desired node, keep activating the default child down to the leaf.
      do {
         if (!(currentNode.extensionObject instanceof IUID)) {
            _logger
                  .warn("Can't explore the navigation path any further as extension object is not an IUID.");
            return rootNode;
         }
         // With a null target UID, the first IUID child is taken, unless the node hosts several
         // views at once; there the descent stops.
         currentNode = activateChildIndex(currentNode, null);
      } while (currentNode != null);

      return rootNode;
   }

   /**
    * Runs the registered extension object filters against the context object and returns the
    * UIDs of the extensions that passed. If no property or privilege filter was executed and the
    * object no longer exists, an empty set is returned.
    *
    * @param childrenInfos
    *           list of children extension infos to filter
    * @param objectIdStr
    *           object ID being browsed
    * @return set of valid extension UIDs
    */
   private Set<String> runRemoteFilters(List<ExtensionInfo> childrenInfos,
         String objectIdStr) {
      // The second argument is the same one createFilterContext passes; a null reference would
      // fail only the assert, not the filter call.
      Object ref = _objRefService.getReference(objectIdStr, true);
      assert ref != null;
      Filterer filterer = new Filterer(false);

      HashMap<String, Object> filterContext = new HashMap<String, Object>();
      // Same key as in createFilterContext, but without the local-only flag, so remote filters run
      // too.
      filterContext.put("contextObjects", new Object[] { ref });

      List<ExtensionObjectFilter> filters = _serviceRegistry.getServices(ExtensionObjectFilter.class
            .getName());
      Filterer.FilterResult filterResult =
            filterer.filterExtensions(childrenInfos, filterContext, filters);
      // When no property or privilege filter ran, the object itself was not checked,
      // so make sure it still exists on the server.
      if (needsExistsCheck(filterResult.executedFilters)
            && !objectExists(ref)) {
         return Collections.<String>emptySet();
      }

      Set<String> validUids = new HashSet<String>();
      for (ExtensionInfo ei : filterResult.extensionInfos) {
         validUids.add(ei.getId());
      }
      return validUids;
   }

   /**
    * True when the executed list is empty or holds only filters other than property and privilege
    * filters.
    */
   private boolean needsExistsCheck(List<ExtensionObjectFilter> executedFilters) {
      for (ExtensionObjectFilter eof : executedFilters) {
         if (eof instanceof ObjectPropertyFilter
               || eof instanceof PrivilegeFilter) {
            return false;
         }
      }
      return true;
   }

   /**
    * Builds the tree from the root as far as possible
    *
    * @param root
    *           root node to start building from
    * @param childrenInfos
    *           list of children extension infos to compute filtered children from
    * @param objectIdStr
    *           object ID being browsed
    * @param desiredPath
    *           the navigation path we are interested in
    * @param pathIndex
    *           the current index into the desired path, indicating the current view within the
    *           extension to explore.
    */
   private void buildTree(NavigationNode root,
         ArrayList<ExtensionInfo> childrenInfos,
         String objectIdStr, ExtensionInfo[] desiredPath, int pathIndex) {
      String rootUid = ((IUID) root.extensionObject).getUid();
      // Past the end of the desired path every descendant is expanded; on the path, a branch that
      // departs from it is cut off after being attached by its parent.
      if (pathIndex < desiredPath.length
            && !rootUid.equals(desiredPath[pathIndex].getId())) {
         return;
      }
      // A local copy is incremented, so siblings at the same depth all compare against the same
      // path entry.
      pathIndex++;

      List<Object> childExtensions = fetchChildren(rootUid, objectIdStr);
      for (Object childExtension: childExtensions) {
         NavigationNode childNode = new NavigationNode();
         childNode.extensionObject = childExtension;
         String childUid = ((IUID) childNode.extensionObject).getUid();
         root.children.add(childNode);
         // grab tree info from extension service
         // for this child
         childrenInfos.add(getExtensionInfo(childUid));
         buildTree(childNode, childrenInfos, objectIdStr, desiredPath,
               pathIndex);
      }
   }

   /**
    * Removes subtrees whose UID is absent from validUids; a removed node's descendants go with it
    * unchecked.
    */
   private static void pruneInvalidNodes(NavigationNode root, Set<String> validUids) {
      if (root == null || CollectionUtils.isEmpty(root.children)) {
         return;
      }
      Iterator<NavigationNode> it = root.children.iterator();
      while (it.hasNext()) {
         NavigationNode node = it.next();
         assert node != null;
         String uid = ((IUID) node.extensionObject).getUid();
         if (validUids.contains(uid)) {
            pruneInvalidNodes(node, validUids);
         } else {
            // Removed through the iterator so the children list is not changed under the running
            // loop.
            it.remove();
         }
      }
   }

   /**
    * Activates the extension path starting from currentNode. We must have built the tree before,
    * otherwise it will fail because it won't find any child nodes.
    *
    * @param currentNode
    * @param extensionPath
    * @return whether we got to the end of the desired path, together with the node where the
    *         activation stopped
    */
   private PathResult probeExtensionPath(NavigationNode currentNode,
         ExtensionInfo[] extensionPath) throws Exception {
      // For each path step, the child matching the next path ID is activated; at the last step no
      // target ID is given, so the default child is chosen.
      for (int index = 0; index < extensionPath.length; index++) {
         String nextInPath = null;
         if (index + 1 < extensionPath.length) {
            nextInPath = extensionPath[index + 1].getId();
         }
         NavigationNode nextNode = activateChildIndex(currentNode, nextInPath);
         // Reaching no child at the last step still counts as success; the result node is then
         // null, and navigate stops descending.
         if (nextNode == null && index != extensionPath.length - 1) {
            return new PathResult(false, null);
         }
         currentNode = nextNode;
      }
      return new PathResult(true, currentNode);
   }

   /**
    * Returns the first IUID child whose UID matches nextUid and records its index on the parent;
    * nextNode guards later children once a match is found.
    */
   private NavigationNode activateChildIndex(final NavigationNode currentNode, String nextUid)
         throws Exception {
      NavigationNode nextNode = null;
      for (int childIndex = 0; childIndex < currentNode.children.size(); childIndex++) {
         NavigationNode childNode = currentNode.children.get(childIndex);
         if (nextNode == null && childNode.extensionObject instanceof IUID) {
            String childUid = ((IUID) childNode.extensionObject).getUid();
            // Casts the parent object to ViewSpecInternal; a parent of another type throws
            // ClassCastException here.
            ViewSpecInternal currentNodeObj = ((ViewSpecInternal) currentNode.extensionObject);
            if (nextUid == null && currentNodeObj != null
                  && !currentNodeObj.hostsMultipleViewsSimultaneously) {
               nextUid = childUid;
            }
            if (nextUid != null && nextUid.equals(childUid)) {
               currentNode.childIndexToActivate = childIndex;
               nextNode = childNode;
            }
         }
      }
      return nextNode;
   }

   private static class PathResult {
      public PathResult(boolean isDesiredExtension,
            NavigationNode navigationNode) {
         this.isDesiredExtension = isDesiredExtension;
         this.navigationNode = navigationNode;
      }

      public boolean isDesiredExtension;
      public NavigationNode navigationNode;
   }

   /**
    * Gets the children of a given extension ID. An extension point can be hosted in zero, one, or
    * more points. We iterate them and grab data from them.
    */
   @SuppressWarnings("unchecked")
   private <T> List<T>fetchChildren(String extensionId, String objectIdStr) {
      ExtensionInfo ei = getExtensionInfo(extensionId);
      Validate.notNull(ei, "Extension '" + extensionId + "' not found.");
      // An extension that hosts no points is a leaf: empty list, no filter context built.
      if (ei.getHostedPointsIds() == null || ei.getHostedPointsIds().length == 0) {
         return Collections.emptyList();
      }
      Map<String, Object> filterContext = createFilterContext(objectIdStr);
      List<T> result = new ArrayList<T>();
      for (String pointId : ei.getHostedPointsIds()) {
         // Summary section views are never part of navigation, so their points are skipped.
         if (!isSummaryPortlet(pointId)) {
            // The true argument is unlike the false passed for the root in navigate; the
            // local-only flag in the context still limits filtering.
            result.addAll((List) _extensionService
                  .getExtensionObjects(pointId, filterContext, true));
         }
      }
      return result;
   }

   private boolean isSummaryPortlet(String pointId) {
      return (pointId != null) && pointId.endsWith("summarySectionViews");
   }

   private ExtensionInfo getExtensionInfo(String extensionId) {
      ExtensionInfo ei = null;
      try {
         ei = _extensionService.getExtensionInfo(extensionId);
      } catch (Exception e) {
         // Wrapped unchecked, so it can be thrown from the recursive tree building.
         throw new RuntimeException(e);
      }
      assert ei != null;
      return ei;
   }

   private boolean objectExists(Object ref) {
      if (ref == null) {
         // Without a reference there is nothing to query, so the object is treated as existing and
         // the filter result stands.
         return true;
      }
      QueryService queryService = _queryServiceFactory.getQueryService();
      String refType = _objRefService.getResourceObjectType(ref);
      ResultSet result =
            queryService
                  .select(new String[0]).withTotalCount().from(new String[] { refType })
                  .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, ref)
                  .limit(0).opId(_opId + ref).fetch();
      return result.getTotalCount().intValue() != 0;
   }

   private Map<String, Object> createFilterContext(String objectIdStr) {
      Map<String, Object> filterContext = new HashMap<String, Object>();
      if (objectIdStr != null) {
         Object ref = _objRefService.getReference(objectIdStr, true);
         // An unresolved ID gives an empty context, so extensions are looked up with no context
         // object.
         if (ref != null) {
            filterContext.put("contextObjects",
                  new Object[] { ref });
            filterContext.put(ONLY_LOCAL_FILTERS, true);
         }
      }
      return filterContext;
   }


   /**
    * Takes a list of extension infos and, for vSphere objects, leaves out the configure/monitor
    * extensions of plugin packages that are not core vSphere Client packages.
    *
    * @param extInfos
    * @param objectIdStr
    * @param extensionId
    * @return list of ExtensionInfo objects which should have remote filters run against
    */
   private List<ExtensionInfo> excludePluginExtensions(List<ExtensionInfo> extInfos,
         String objectIdStr, String extensionId) {
      List<ExtensionInfo> result = new ArrayList<ExtensionInfo>();
      Object objRef = _objRefService.getReference(objectIdStr, true);
      String objType = _objRefService.getResourceObjectType(objRef);

      // If the object type is not from one of the object types we own we just return the extInfos
      // since we have to run the remote filters according to the currently registered view
      if (!VSPHERE_OBJECT_TYPES.contains(objType)) {
         // Other object types keep every extension, the same list instance, so their plugin views
         // still reach the remote filters.
         return extInfos;
      }

      for (ExtensionInfo extInfo : extInfos) {
         if (!isConfigureOrMonitorView(extInfo)) {
            result.add(extInfo);
            continue;
         }
         Map<String, Object> metadata = extInfo.getMetadata();
         // A missing map falls back to the empty string, while a missing key gives null; both
         // count as no package and are excluded.
         Object pckId = metadata != null ? metadata.get("pluginPackageId") : "";
         if (pckId != null && StringUtils.isNotEmpty(pckId.toString()) &&
               VALID_PLUGIN_PACKAGE_IDS.contains(new PluginProductId(pckId.toString()))) {
            result.add(extInfo);
            continue;
         }
         // If the requested extension itself is one of the excluded plugin extensions,
         // the unfiltered list is returned.
         if (extensionId.equals(extInfo.getId())) {
            // Returning the full list keeps the requested extension filterable, so its navigation
            // is not reported as not found just because its package is not core.
            return extInfos;
         }
      }
      return result;
   }

   /**
    * Checks accordance with configure or monitor extension point.
    *
    * @param extInfo
    * @return true if it extends a configure or monitor extension point, otherwise false.
    */
   private static boolean isConfigureOrMonitorView(ExtensionInfo extInfo) {
      String[] extendedPoints = extInfo.getExtendedPointIds();
      if (extendedPoints == null) {
         return false;
      }
      for (String extPoint : extendedPoints) {
         // A view counts if any one of its extended points matches.
         Matcher m = CONFIG_OR_MONITOR_EXT_ID.matcher(extPoint);
         if (m.matches()) {
            return true;
         }
      }
      return false;
   }
}
