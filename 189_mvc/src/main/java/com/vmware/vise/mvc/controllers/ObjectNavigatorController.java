package com.vmware.vise.mvc.controllers;

import com.vmware.vise.mvc.objectnavigator.ObjectNavigatorManager;
import com.vmware.vise.mvc.objectnavigator.ObjectNavigatorNavigationManager;
import com.vmware.vise.mvc.objectnavigator.model.CategoryNode;
import com.vmware.vise.mvc.objectnavigator.model.NavigationResponse;
import com.vmware.vise.mvc.objectnavigator.model.ObjectNavigatorNodeSpec;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Provides navigation services to be used for navigation to various views,
 * including a hierarchical category based navigation tree.
 */
@Controller
@RequestMapping("/navigator")
public class ObjectNavigatorController {
   /**
    * Both managers are injected once and shared by all requests to this controller.
    */
   private final ObjectNavigatorManager _objectNavigatorManager;
   private final ObjectNavigatorNavigationManager _objectNavigatorNavigationManager;

   /**
    * Creates the controller.
    *
    * @param objectNavigatorManager
    *           the object navigator manager to use for building and updating
    *           the category tree
    * @param objectNavigatorNavigationManager
    *           the manager handling navigation requests
    */
   @SuppressWarnings("checkstyle:hiddenfield")
   @Autowired
   public ObjectNavigatorController(ObjectNavigatorManager objectNavigatorManager,
                             ObjectNavigatorNavigationManager objectNavigatorNavigationManager) {
      _objectNavigatorManager = objectNavigatorManager;
      _objectNavigatorNavigationManager = objectNavigatorNavigationManager;
   }

   /**
    * Get the root element for the category tree.
    *
    * @return the root category node
    */
   @RequestMapping(value = "/root", method = RequestMethod.GET)
   public @ResponseBody CategoryNode getRootElement() throws Exception {
      List<ObjectNavigatorNodeSpec> nodeSpecs = _objectNavigatorManager.getNodeSpecs();
      return _objectNavigatorManager.getRoot(nodeSpecs);
   }

   /**
    * Gets the category tree for the given node, with invalid child nodes pruned.
    * If nodeId is null or empty, returns the top level tree.
    *
    * @param nodeId
    *           ID for the category node that is being queried (can be null
    *           for requesting top level)
    * @return the category node with its valid children, or null if it is not found or not valid
    */
   @RequestMapping(value = "/node", method = RequestMethod.GET)
   public @ResponseBody CategoryNode getCategoryNode(
         @RequestParam(value = "nodeId", required = false)
         String nodeId) throws Exception {
      List<ObjectNavigatorNodeSpec> nodeSpecs = _objectNavigatorManager.getNodeSpecs();
      // The null check also falls within isEmpty, so it adds nothing; an empty string is treated
      // the same as a missing ID.
      if (nodeId == null || StringUtils.isEmpty(nodeId)) {
         // A missing ID resolves to the root's UID, and the lookup below fetches that node again
         // by ID.
         CategoryNode root = _objectNavigatorManager.getRoot(nodeSpecs);
         if (root == null) {
            return null;
         }
         nodeId = root.uid;
      }

      // The same node specs fetched at the start are passed on, so root and node are resolved from
      // one consistent snapshot.
      CategoryNode rootCategoryNode = _objectNavigatorManager.getCategoryNode(nodeId, nodeSpecs);
      if (rootCategoryNode == null) {
         return null;
      }

      Set<String> validUids = _objectNavigatorManager.getValidExtensionUids(rootCategoryNode);
      // A node that fails its own validity check is hidden entirely; the client gets null as for
      // an unknown ID.
      if (!validUids.contains(rootCategoryNode.uid)) {
         return null;
      }
      // The returned node's children are pruned in place, so getCategoryNode must hand out a node
      // that is safe to change.
      pruneInvalidCategoryNodes(rootCategoryNode.children, validUids);
      return rootCategoryNode;
   }

   /**
    * Recursively removes the category nodes whose UIDs are not valid.
    *
    * @param categoryNodes
    * @param validUids
    */
   private static void pruneInvalidCategoryNodes(List<CategoryNode> categoryNodes, Set<String> validUids) {
      // Null and empty child lists are both leaves.
      if (categoryNodes == null || categoryNodes.isEmpty()) {
         return;
      }
      Iterator<CategoryNode> iterator = categoryNodes.iterator();
      while (iterator.hasNext()) {
         CategoryNode categoryNode = iterator.next();
         if (!validUids.contains(categoryNode.uid)) {
            // An invalid node takes its whole subtree with it; its descendants are never checked.
            iterator.remove();
         } else {
            pruneInvalidCategoryNodes(categoryNode.children, validUids);
         }
      }
   }

   /**
    * Get the response object for the target view id.
    *
    * @param targetViewId
    *           ID of the view to navigate to
    * @param context
    *           current context object ID
    * @param navigator
    * @param prevNavigator
    * @return NavigationResponse containing navigation data for the specified target view id
    */
   @RequestMapping(value = "/navigate/{targetViewId:.*}", method = RequestMethod.GET)
   public @ResponseBody NavigationResponse handleNavigation(
         @PathVariable("targetViewId")
         String targetViewId,
         @RequestParam(value = "context", required = false)
         String context,
         @RequestParam(value = "navigator", required = false)
         String navigator,
         @RequestParam(value = "prevNavigator", required = false)
         String prevNavigator) throws Exception {
      // Every parameter but the path variable may be null and is passed on as is.
      return _objectNavigatorNavigationManager
            .handleNavigationRequest(targetViewId, context, navigator, prevNavigator);
   }

}
