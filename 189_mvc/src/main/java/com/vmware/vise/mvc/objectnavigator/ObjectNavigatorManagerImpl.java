package com.vmware.vise.mvc.objectnavigator;

import com.google.common.base.Throwables;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.impl.Filterer;
import com.vmware.vise.mvc.objectnavigator.model.CategoryNode;
import com.vmware.vise.mvc.objectnavigator.model.ObjectNavigatorNodeSpec;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** Implements {@link ObjectNavigatorManager}
 */
public final class ObjectNavigatorManagerImpl implements ObjectNavigatorManager {
   
   private static final Log _logger = LogFactory
         .getLog(ObjectNavigatorManagerImpl.class);
   
   /**
    * Extension point id queried for node specs; getNodeSpecs repeats the same literal, so both
    * must change together.
    */
   private static final String OBJECT_NAVIGATOR_EXT_POINT = "vise.navigator.nodespecs";
   
   private final ExtensionService _extensionService; 
   private final ServiceRegistry _serviceRegistry;
   
   // Filter context key to call only local filters
   private final static String ONLY_LOCAL_FILTERS = "onlyLocalFilters";
   
   /** Max number of levels to retrieve in full detail.
    */
   private static final int MAX_LEVELS = 2;
   
   
   /** Constructor.
    * @param extensionService
    * @param serviceRegistry
    */
   public ObjectNavigatorManagerImpl(ExtensionService extensionService,
         ServiceRegistry serviceRegistry) {
      _extensionService = extensionService;
      _serviceRegistry = serviceRegistry;
   }
   
   /** {@inheritDoc} */
   @Override
   public CategoryNode getCategoryNode(String nodeId, List<ObjectNavigatorNodeSpec> nodeSpecs) {
      if (StringUtils.isEmpty(nodeId)) {
         _logger.warn("getCategoryNode(): nodeId is empty");
         return null;
      }
      
      ObjectNavigatorNodeSpec nodeSpec = getNodeSpecById(nodeId, nodeSpecs);
      if (nodeSpec == null) {
         _logger.warn("getCategoryNode(): ObjectNavigatorSpec not found for nodeId=" + nodeId);
         return null;
      }
      
      CategoryNode rootCategoryNode = transformObjectSpecsToCategoryNode(nodeSpec);
      populateCategoryNode(rootCategoryNode, nodeSpecs);
      
      return rootCategoryNode;
   }
   
   /** {@inheritDoc} */
   @Override
   public CategoryNode getRoot(List<ObjectNavigatorNodeSpec> nodeSpecs){
      return transformObjectSpecsToCategoryNode(getRootNode(nodeSpecs));
   }
   
   /** {@inheritDoc} */
   @Override
   public ObjectNavigatorNodeSpec getNodeByNavigationTargetUid(
         String navigationTargetUid, List<ObjectNavigatorNodeSpec> nodeSpecs) {
      if (StringUtils.isEmpty(navigationTargetUid)) {
         _logger.warn("getNodeByNavigationTargetUid(): navigationTargetUid is null");
         return null;
      }
      
      // Only specs whose parent chain is reached from the first root survive the sort, so a
      // matching spec outside that chain is never returned.
      List<ObjectNavigatorNodeSpec> sortedNodeSpecs = sortNodeSpecs(nodeSpecs);
      
      for (ObjectNavigatorNodeSpec node : sortedNodeSpecs) {
         if (navigationTargetUid.equals(node.navigationTargetUid)) {
            return node;
         }
      }
      
      return null;
   }

   /**
    * Orders the {@link ObjectNavigatorNodeSpec} instances by following their parent UID
    * links, starting from the nodes without a parent. Each child found for the
    * current first node is put in front of the list.
    * Necessary for the cases when we have to select a tree node by the navigation target UID.
    * 
    * @param nodeSpecs
    * @return ordered-list. Never null.
    */
   private static List<ObjectNavigatorNodeSpec> sortNodeSpecs(List<ObjectNavigatorNodeSpec> nodeSpecs) {
      // Roots are appended in input order, but only the first one drives the chain walk below;
      // later roots stay at the tail.
      LinkedList<ObjectNavigatorNodeSpec> sortedNodeSpecs = new LinkedList<ObjectNavigatorNodeSpec>();
      // Keyed by parentUid, so when two specs share a parent only the last one put is kept;
      // siblings collapse to one entry.
      Map<String, ObjectNavigatorNodeSpec> nodeSpecByParentUid = new HashMap<String, ObjectNavigatorNodeSpec>();
      
      // find the first nodeSpec and assign the rest to nodeSpecMap by their parentUid
      for (ObjectNavigatorNodeSpec node : nodeSpecs) {
         if (node.parentUid == null) {
            sortedNodeSpecs.add(node);
            continue;
         }
         nodeSpecByParentUid.put(node.parentUid, node);
      }
      
      // order the nodeSpecs by their parentUid
      // links, which were found in nodeSpecMap
      for (int i = 0; i < nodeSpecByParentUid.size(); i++) {
         // getFirst throws NoSuchElementException when no spec has a null parentUid and the map is
         // non-empty.
         ObjectNavigatorNodeSpec child = nodeSpecByParentUid.get(sortedNodeSpecs.getFirst().getUid());
         if (child != null) {
            sortedNodeSpecs.addFirst(child);
         } else {
            _logger.error("Incorrect extension detected for " + OBJECT_NAVIGATOR_EXT_POINT + " extension point. "
                  + "There are multiple extensions with the same navigationTargetUid: " + 
                  sortedNodeSpecs.getFirst().navigationTargetUid + ", but from different parent chains.");
         }
      }
      
      return sortedNodeSpecs;
   }
   
   /** {@inheritDoc} */
   @Override
   public ObjectNavigatorNodeSpec getClosestAncestorNodeThatCanBeFocused(String id, List<ObjectNavigatorNodeSpec> nodeSpecs) {
      if (StringUtils.isEmpty(id)) {
         _logger.warn("getClosestAncestorNodeThatCanBeFocused(): id is not set");
         return null;
      }
      
      ObjectNavigatorNodeSpec node = getNodeSpecById(id, nodeSpecs);
      // A focusable node is its own closest focusable ancestor; an unknown id gives null.
      if ((node != null) && node.isFocusable) {
         return node;
      } else if (node == null) {
         return null;
      }
      
      ObjectNavigatorNodeSpec ancestorNode = getNodeSpecById(node.parentUid, nodeSpecs);
      
      // Walks parentUid links upward until a focusable spec or a missing parent; a root has null
      // parentUid, which getNodeSpecById maps to null and so ends the walk.
      while (ancestorNode != null) {
         if (ancestorNode.isFocusable) {
            return ancestorNode;
         }
         ancestorNode = getNodeSpecById(ancestorNode.parentUid, nodeSpecs);
      }
      
      return null;
   }

   /**
    * Calculates a prefetched structure of the the target node.
    * The prefetch is of MAX_LEVELS.
    * @param rootCategoryNode
    */
   private void populateCategoryNode(CategoryNode rootCategoryNode, List<ObjectNavigatorNodeSpec> nodeSpecs) {
      // Breadth-first expansion: each pass attaches the children of every node from the previous
      // pass, so the result holds the root plus exactly MAX_LEVELS levels below it.
      List<CategoryNode> idsYetToBeProcessed = new ArrayList<CategoryNode>();
      idsYetToBeProcessed.add(rootCategoryNode);
      
      int levelsDone = 0;
      
      // With MAX_LEVELS = 2 this runs two passes: children of the root, then grandchildren.
      // Grandchildren get no children list even if specs for them exist.
      while( levelsDone != MAX_LEVELS ) {
         List<CategoryNode> newIdsYetToBeProcessed = new ArrayList<CategoryNode>();
         
         for (CategoryNode node : idsYetToBeProcessed) {
            retrieveAndAddChildren(node, newIdsYetToBeProcessed, nodeSpecs);
         }
         
         idsYetToBeProcessed = newIdsYetToBeProcessed;
         levelsDone++;
      }
   }
   
   /**
    * Helper method.
    * 
    * @param parentNode - Either root or child node.
    * @param childIdsYetToBeProcessed - current level children ids.
    */
   private void retrieveAndAddChildren(CategoryNode parentNode, List<CategoryNode> childIdsYetToBeProcessed, List<ObjectNavigatorNodeSpec> nodeSpecs) {
      
      List<ObjectNavigatorNodeSpec> children = getChildrenNodeSpecsByParentId(parentNode.uid, nodeSpecs);
      // Leaves keep children as null rather than an empty list; callers check for null.
      if (children.isEmpty()) {
         return;
      }
      
      // Keeps children already on the node and appends to them.
      if (parentNode.children == null) {
         parentNode.children = new ArrayList<CategoryNode>();
      }
      
      for (ObjectNavigatorNodeSpec childNodeSpec : children) {
         CategoryNode treeNode = transformObjectSpecsToCategoryNode(childNodeSpec);
         parentNode.children.add(treeNode);
         childIdsYetToBeProcessed.add(treeNode);
      }
   }
   
   /**
    * Transforms {@link ObjectNavigatorNodeSpec} to {@link CategoryNode}
    *
    * @return a {@link CategoryNode} instance, or null if the given spec is null
    */
   private CategoryNode transformObjectSpecsToCategoryNode(
         ObjectNavigatorNodeSpec objectNavigatorNodeSpec) {
      
      CategoryNode categoryNode = null;
      if (objectNavigatorNodeSpec != null) {
         categoryNode = new CategoryNode(objectNavigatorNodeSpec.getUid());
         categoryNode.title = objectNavigatorNodeSpec.title;
         categoryNode.icon = objectNavigatorNodeSpec.icon;
         categoryNode.viewOpenedUponFocus = objectNavigatorNodeSpec.getViewOpenedUponFocus();
         // The view descriptor comes straight from the spec, so setting its uid changes the object
         // the spec holds as well.
         if (categoryNode.viewOpenedUponFocus != null) {
        	 categoryNode.viewOpenedUponFocus.setUid(objectNavigatorNodeSpec.getUid());
         }
         categoryNode.navigationType = objectNavigatorNodeSpec.navigationType;
         categoryNode.navigationTargetUid = objectNavigatorNodeSpec.navigationTargetUid;
         categoryNode.nodeObjectType = objectNavigatorNodeSpec.nodeObjectType;
         categoryNode.isExpandable = objectNavigatorNodeSpec.isExpandable;
      }
      
      return categoryNode;
   }
   
   private ObjectNavigatorNodeSpec getNodeSpecById(String id, List<ObjectNavigatorNodeSpec> nodeSpecs) {
      if (id == null) {
         return null;
      }
      for (ObjectNavigatorNodeSpec navNode : nodeSpecs) {
         // Linear scan; the first spec with this uid wins when uids repeat.
         if (id.equals(navNode.getUid())) {
            return navNode;
         }
      }
      return null;
   }
   
   private ObjectNavigatorNodeSpec getRootNode(List<ObjectNavigatorNodeSpec> nodeSpecs) {
      for (ObjectNavigatorNodeSpec navNode : nodeSpecs) {
         // First spec with no parent is taken as root; with none, getRoot returns null.
         if (navNode.parentUid == null) {
            return navNode;
         }
      }
      return null;
   }
   
   private List<ObjectNavigatorNodeSpec> getChildrenNodeSpecsByParentId(
         String id, List<ObjectNavigatorNodeSpec> nodeSpecs) {
      if (id == null) {
         return Collections.emptyList();
         
      }
      List<ObjectNavigatorNodeSpec> children = new ArrayList<ObjectNavigatorNodeSpec>();
      for (ObjectNavigatorNodeSpec navNode : nodeSpecs) {
         if (id.equals(navNode.parentUid)) {
            children.add(navNode);
         }
      }
      return children;
   }

   
   /** {@inheritDoc} */
   @Override
   public List<ObjectNavigatorNodeSpec> getNodeSpecs() {
      Map<String, Object> filterContext = new HashMap<String, Object>();
      // Asks the extension service to apply only local filters here; remote filters run later in
      // filterNodeSpecs and getValidExtensionUids.
      filterContext.put(ONLY_LOCAL_FILTERS, true);
      return _extensionService.getExtensionObjects("vise.navigator.nodespecs", filterContext, false);
   }
   
   /** {@inheritDoc} */
   @Override
   public List<ObjectNavigatorNodeSpec> getNavigableNodeSpecsAndAncestors(
         String nodeId, List<ObjectNavigatorNodeSpec> nodeSpecs) {
      // Parameter is the navigation target uid despite its name; empty or null input gives an
      // immutable empty list.
      if (StringUtils.isEmpty(nodeId) || (nodeSpecs == null) || nodeSpecs.isEmpty()) {
         return Collections.emptyList();
      }
      
      List<ObjectNavigatorNodeSpec> navigationNodeSpecs = getNodeSpecsByNavigationTargetUid(nodeId, nodeSpecs);
      // Ancestors must be added before filtering so that each ancestor is filtered too; filtering
      // can drop a parent while keeping its child.
      addNodeSpecAncestors(navigationNodeSpecs, nodeSpecs);
      // Remote filters may reduce the result to a single spec or none.
      navigationNodeSpecs = filterNodeSpecs(navigationNodeSpecs);
      
      return navigationNodeSpecs;
   }
   
   
   @Override
   public Set<String> getValidExtensionUids(CategoryNode categoryNode) {
      if (categoryNode == null) {
         return Collections.emptySet();
      }
      
      List<ExtensionInfo> extensionInfos = getCategoryExtensionInfos(categoryNode);
     
      return runRemoteFilters(extensionInfos);
   }

   
   /**
    * @param rootCategoryNode
    * @return - The extension infos of the given category
    * node and all its descendants.
    */
   private List<ExtensionInfo> getCategoryExtensionInfos(CategoryNode rootCategoryNode) {
      List<ExtensionInfo> extensionInfos = new ArrayList<ExtensionInfo>();
      // Root extension info is added even if the node has no children.
      extensionInfos.add(getExtensionInfo(rootCategoryNode.uid));
      
      List<CategoryNode> categoryNodes = rootCategoryNode.children;
      if (categoryNodes == null) {
         return extensionInfos;
      }
         
      List<CategoryNode> nodesToProcess;
      
      // Level-by-level walk over the whole built tree, not limited to MAX_LEVELS; a cycle in
      // children lists would never end.
      while (!categoryNodes.isEmpty()) {
         nodesToProcess = new ArrayList<CategoryNode>();
         // for each child, add the extension and its children
         for (CategoryNode categoryNode : categoryNodes) {
            extensionInfos.add(getExtensionInfo(categoryNode.uid));
            if (categoryNode.children != null && !categoryNode.children.isEmpty()) {
               nodesToProcess.addAll(categoryNode.children);
            }
         }
         categoryNodes = nodesToProcess;
      }
      
      return extensionInfos;
   }

   /**
    * Filters the given nodeSpecs eliminating the
    * invalid ones.
    * 
    * @param nodeSpecs - the node specs to filter.
    */
   private List<ObjectNavigatorNodeSpec> filterNodeSpecs(List<ObjectNavigatorNodeSpec> nodeSpecs) {  
      // Skips the remote filter call when there is nothing to filter; the same list instance is
      // returned.
      if (nodeSpecs.isEmpty()) {
         return nodeSpecs;
      }
      
      List<ExtensionInfo> extensionInfos = getExtensionInfos(nodeSpecs);
      Set<String> validUids = runRemoteFilters(extensionInfos);
      
      // if the uid valid is in the validUids create a list with valid ObjectNavigatorNodeSpecs
      List<ObjectNavigatorNodeSpec> validNodeSpecs = new ArrayList<ObjectNavigatorNodeSpec>();
      for (ObjectNavigatorNodeSpec node : nodeSpecs) {
         // Keeps input order; specs whose extension info was null are absent from validUids and so
         // dropped.
         if (validUids.contains(node.getUid())) {
            validNodeSpecs.add(node);
         }
      }
      
      return validNodeSpecs;
   }
   
   /**
    * Filters out all of the nodes except those that have navigationTargetUid 
    * equals to the given navigationTargetUid.
    * 
    * @param navigationTargetUid - it should not be null.
    * @param nodeSpecs should not be null. 
    */
   private List<ObjectNavigatorNodeSpec> getNodeSpecsByNavigationTargetUid(
         String navigationTargetUid, List<ObjectNavigatorNodeSpec> nodeSpecs) {
      List<ObjectNavigatorNodeSpec> navigationNodeSpecs = new ArrayList<ObjectNavigatorNodeSpec>();
      
      if (StringUtils.isEmpty(navigationTargetUid)) {
         _logger.warn("getNodeSpecsByNavigationTargetUid(): navigationTargetUid is null");
         return navigationNodeSpecs;
      }
      
      for (ObjectNavigatorNodeSpec node : nodeSpecs) {
         if (navigationTargetUid.equals(node.navigationTargetUid)) {
            navigationNodeSpecs.add(node);
         }
      }
      
      return navigationNodeSpecs;
   }
   
   /**
    * Adds all existing ancestors of all the NodeSpecs that are present
    * in the given navigationNodeSpecs. If any ancestor is missing from 
    * navigationNodeSpecs it will be added at the moment it is found.
    *
    * @param navigationNodeSpecs - It should not be null. Modified.
    * @param allNodeSpecs - All the nodes. It should not be null.
    */
   private void addNodeSpecAncestors(List<ObjectNavigatorNodeSpec> navigationNodeSpecs, List<ObjectNavigatorNodeSpec> allNodeSpecs) {
      if (navigationNodeSpecs.isEmpty()) {
         _logger.warn("addNodeSpecAncestors(): navigationNodeSpecs is empty");
         return;
      }
      Map<String, ObjectNavigatorNodeSpec> nodeSpecByUid = new HashMap<String, ObjectNavigatorNodeSpec>();
      
      // Later specs with the same uid replace earlier ones in the map.
      for (ObjectNavigatorNodeSpec node : allNodeSpecs) {
         nodeSpecByUid.put(node.getUid(), node);
      }
      
      ListIterator<ObjectNavigatorNodeSpec> it = navigationNodeSpecs.listIterator();
      while (it.hasNext()) {
         ObjectNavigatorNodeSpec currentNode = it.next();
         ObjectNavigatorNodeSpec ancestorNode = nodeSpecByUid.get(currentNode.parentUid);
         // Removing visited uids stops a later match from re-walking a shared chain, and ends the
         // walk if parent links loop.
         nodeSpecByUid.remove(currentNode.getUid());
         
         while (ancestorNode != null) {
            // contains is a linear scan, making this quadratic in the number of matches and
            // ancestors.
            if (!navigationNodeSpecs.contains(ancestorNode)) {
               // ListIterator.add inserts before the cursor, so added ancestors are not visited
               // again by next(). For match child2 under child1 under root the list becomes
               // [child2, child1, root].
               it.add(ancestorNode);
            }
            nodeSpecByUid.remove(ancestorNode.getUid());
            ancestorNode = nodeSpecByUid.get(ancestorNode.parentUid);
         }
      }
   }
   
   /**
    * Takes the result from remote filters and 
    * builds a set of uids with the valid extension objects. 
    * 
    * @return a set of uids with the valid extension objects
    */
   private Set<String> runRemoteFilters(List<ExtensionInfo> extensionInfos) {
      Set<String> validUids = new HashSet<String>();
      
      if (extensionInfos.isEmpty()) {
         return validUids;
      }

      // The filter context is empty, so unlike getNodeSpecs this does not restrict to local
      // filters and all registered ExtensionObjectFilter services apply.
      Filterer filterer = new Filterer(false);
      HashMap<String, Object> filterContext = new HashMap<String, Object>();
      List<ExtensionObjectFilter> filters = _serviceRegistry.getServices(ExtensionObjectFilter.class.getName());
      Filterer.FilterResult filterResult =
         filterer.filterExtensions(extensionInfos, filterContext, filters);
      // retrieve the valid uids
      for (ExtensionInfo ei : filterResult.extensionInfos) {
         validUids.add(ei.getId());
      }
      
      return validUids;
   }
   
   private List<ExtensionInfo> getExtensionInfos(List<ObjectNavigatorNodeSpec> nodes) {
      List<ExtensionInfo> extensionInfos = new ArrayList<ExtensionInfo>();
      for (ObjectNavigatorNodeSpec childCategoryNode : nodes) {
         ExtensionInfo ei = getExtensionInfo(childCategoryNode.getUid());
         if(ei != null) {
            extensionInfos.add(ei);
         }
      }
      return extensionInfos;
   }
   
   private ExtensionInfo getExtensionInfo(String extensionId) {
      ExtensionInfo ei = null;
      try {
         ei = _extensionService.getExtensionInfo(extensionId);
      } catch (Exception e) {
         // Rethrows any failure unchecked; the assert afterwards only runs with assertions
         // enabled, so a null info can still be returned.
         Throwables.propagate(e);
      }
      assert(ei != null);
      return ei;
   }
}
