/*
 * Turns a navigation request into a response that focuses a node of the object navigator, for
 * requests that do not pair a context object with a navigator. It looks up the node whose
 * navigation target matches the request's target view id, falling back to the root extension's id.
 * It then focuses the closest focusable ancestor and opens that node's view. When the focused node
 * differs from the matched one, the matched node's uid goes into the view state. Returning null
 * hands the request to another interpreter.
 */
package com.vmware.vise.mvc.objectnavigator.interpreter;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.mvc.model.ObjectSpec;
import com.vmware.vise.mvc.objectnavigator.ObjectNavigatorManager;
import com.vmware.vise.mvc.objectnavigator.model.NavigationRequest;
import com.vmware.vise.mvc.objectnavigator.model.NavigationResponse;
import com.vmware.vise.mvc.objectnavigator.model.ObjectNavigatorNodeSpec;
import com.vmware.vise.mvc.objectnavigator.util.ObjectNavigatorUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Interprets a navigation request in case of a node from a category is selected
 */
public class CategoryNodeNavReqInterpreter implements
                                          NavigationRequestInterpreter {
   
   private static final Log _logger =
      LogFactory.getLog(CategoryNodeNavReqInterpreter.class);
   
   private final ObjectNavigatorManager _objectNavigatorManager;
   
   @Autowired
   public CategoryNodeNavReqInterpreter(ObjectNavigatorManager objectNavigatorManager) {
      _objectNavigatorManager = objectNavigatorManager;
   }

   @Override
   public NavigationResponse interpretNavigationRequest(final NavigationRequest navRequest) {
      // Requests carrying both a context object and a navigator are left to other interpreters; a
      // context object without a navigator, or a navigator without a context object, still
      // continues here.
      if (StringUtils.isNotEmpty(navRequest.contextObject)
            && navRequest.navigator != null) {
         // navRequest should be addressed to another more specific interpreter
         return null;
      }
      
      ExtensionInfo rootExtension =
         ObjectNavigatorUtil.getRootExtension(navRequest.extensionPaths);
      // A missing root extension leaves the id null, which skips the fallback lookup below.
      String rootExtensionId = rootExtension != null ? rootExtension.getId() : null;
      List<ObjectNavigatorNodeSpec> nodeSpecs = _objectNavigatorManager.getNodeSpecs();
      List<ObjectNavigatorNodeSpec> navigableNodeSpecs =
         _objectNavigatorManager.getNavigableNodeSpecsAndAncestors(navRequest.targetViewId, nodeSpecs);
      ObjectNavigatorNodeSpec selectedNode =
         _objectNavigatorManager.getNodeByNavigationTargetUid(navRequest.targetViewId,
                                                              navigableNodeSpecs);
      // Fallback example: if targetViewId matches no node but the root extension id does, that
      // node is selected and navigableNodeSpecs is replaced to match it, so the ancestor search
      // below runs over the list built for the id that actually matched.
      if (selectedNode == null && StringUtils.isNotEmpty(rootExtensionId)) {
         navigableNodeSpecs =
            _objectNavigatorManager.getNavigableNodeSpecsAndAncestors(rootExtensionId, nodeSpecs);
         selectedNode =
            _objectNavigatorManager.getNodeByNavigationTargetUid(rootExtensionId,
                                                                 navigableNodeSpecs);
      }
      
      if (selectedNode == null) {
         // navRequest should be addressed to another more specific interpreter
         return null;
      }
      
      ObjectNavigatorNodeSpec nodeToBeFocused =
         _objectNavigatorManager.getClosestAncestorNodeThatCanBeFocused(selectedNode.getUid(),
            navigableNodeSpecs);
      
      // Without a focusable ancestor there is no view to open, so the request is dropped with a
      // warning.
      if (nodeToBeFocused == null) {
         _logger.warn("interpretNavigationRequest(): Parent node is not set for selectedNode: " + 
               selectedNode.getUid() + " ,targetViewUId=" + navRequest.targetViewId);
         return null;
      }
      
      String selectedNodeId = null;
      // Example: selected node "x.leaf" whose focusable ancestor is "x" gives selectedNodeId
      // "x.leaf"; if the selected node is itself the focused one, no view state is sent.
      if (!nodeToBeFocused.getUid().equals(selectedNode.getUid())) {
         selectedNodeId = selectedNode.getUid();
      }
      
      NavigationResponse navResponse = createNavigationResponse(nodeToBeFocused);
      
      // createNavigationResponse returns null when the focused node has no view, and that null is
      // returned as is.
      if (navResponse != null && selectedNodeId != null) {
         Map<String, String> viewState = new HashMap<String, String>();
         viewState.put("selectedNodeId", selectedNodeId);
         navResponse.viewState = viewState;
      }
      
      return navResponse;
   }
   
   private NavigationResponse createNavigationResponse(ObjectNavigatorNodeSpec nodeToBeFocused) {
      NavigationResponse navResponse = null;
      if (nodeToBeFocused != null) {
         ObjectSpec viewSpec = nodeToBeFocused.getViewOpenedUponFocus();
         if (viewSpec != null) {
            // The uid is written onto the ObjectSpec returned by getViewOpenedUponFocus rather
            // than onto a new spec.
            viewSpec.setUid(nodeToBeFocused.getUid());
            navResponse = new NavigationResponse();
            navResponse.uid = nodeToBeFocused.getUid();
            navResponse.title = nodeToBeFocused.title;
            navResponse.icon = nodeToBeFocused.icon;
            navResponse.viewSpec = viewSpec;
         }
      }
      return navResponse;
   }
}
