/*
 * Handles navigation requests that carry a context object and target the server object views
 * extension, directly or through the root extension. After isRequestValid passes, a query checks
 * that the referenced object exists, and a missing object yields a not-found view. With no
 * navigator, the object gets a related-items view, or a namespace list view for workload model
 * objects. With a navigator, the response opens that navigator's node with the object preselected.
 * For the generic tree navigator, a concrete tree is chosen from the object's type and the
 * previous navigator, and VMs may be made visible in the Hosts and Clusters tree as a side effect.
 */
package com.vmware.vise.mvc.objectnavigator.interpreter;

import com.google.common.collect.ImmutableMap;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.mvc.model.ObjectSpec;
import com.vmware.vise.mvc.objectnavigator.ObjectNavigatorManager;
import com.vmware.vise.mvc.objectnavigator.model.NavigationRequest;
import com.vmware.vise.mvc.objectnavigator.model.NavigationResponse;
import com.vmware.vise.mvc.objectnavigator.model.ObjectNavigatorNodeSpec;
import com.vmware.vise.mvc.objectnavigator.util.ObjectNavigatorUtil;
import com.vmware.vise.mvc.tree.TreeList;
import com.vmware.vise.mvc.tree.TreeManager;
import com.vmware.vise.mvc.tree.TreeNodeStateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Interprets a navigation request in case of an object node is selected
 */
public class ObjectNodeNavReqInterpreter implements
                                         NavigationRequestInterpreter {

   private static final Log _logger =
            LogFactory.getLog(ObjectNodeNavReqInterpreter.class);


   private static final String SERVER_EXTENSION_ID = "vsphere.core.inventory.serverObjectViewsExtension";
   private static final String RELATED_ITEMS_VIEW = "resources/ui/views/objectnavigator/RelatedItemsView.html";
   private static final String NAVI_LIST_VIEW = "resources/ui/views/objectnavigator/NaviObjectListView.html";
   private static final String OBJECT_NOT_FOUND_VIEW = "resources/ui/views/objectnavigator/error/ObjectNotFound.html";
   /**
    * Navigator id for a generic tree; createNavigationResponseForObjectInTree replaces it with a
    * concrete tree id.
    */
   private static final String TREE_ID = "tree";
   /**
    * Metadata key in the response viewSpec whose value, when present, is VMS_AUTO_SHOWN.
    */
   private static final String TREE_VISIBILITY_STATE_CHANGED = "treeVisibilityStateChanged";
   /*
    * Stored in viewSpec of NavigationResponse.
    * If we automatically show VMs in the Hosts and Clusters tree. 
    */
   private static final String VMS_AUTO_SHOWN = "vmsAutoShown";
   private final ObjectReferenceService _objRefService;
   private final ObjectNavigatorManager _objectNavigatorManager;
   private final QueryService _queryService;
   private final TreeNodeStateManager _treeNodeStateManager;
   private final TreeList _treeList;
   /**
    * These specs are built once in the constructor and placed as is into responses, so every
    * response of one kind holds the same ObjectSpec instance.
    */
   private final ObjectSpec _relatedItemSpec = new ObjectSpec();
   private final ObjectSpec _notFoundObjectSpec = new ObjectSpec();
   private final ObjectSpec _objectSpecForNamespace = new ObjectSpec();

   @Autowired
   public ObjectNodeNavReqInterpreter(
            @Qualifier("objectReferenceService")
            ObjectReferenceService objectReferenceService,
            ObjectNavigatorManager objectNavigatorManager, QueryServiceFactory queryServiceFactory,
            TreeNodeStateManager treeNodeStateManager, TreeList treeList) {
      _objRefService = objectReferenceService;
      _objectNavigatorManager = objectNavigatorManager;
      // The query service is fetched once here and used for every existence, VM and vApp query.
      _queryService = queryServiceFactory.getQueryService();
      _treeNodeStateManager = treeNodeStateManager;
      _treeList = treeList;
      _relatedItemSpec.url = RELATED_ITEMS_VIEW;
      _objectSpecForNamespace.url = NAVI_LIST_VIEW;
      // getObjectSpec picks this spec for objects whose resource type is the workload model named
      // in its metadata.
      _objectSpecForNamespace.setUid("vsphere.core.navigator.namespace");
      _objectSpecForNamespace.metadata = new HashMap<>();
      _objectSpecForNamespace.metadata.put("showRelationsFor",
               "com.vmware.wcp.WorkloadModel");
      _objectSpecForNamespace.metadata.put("componentId", "com.vmware.vcenter.namespace_management");
      _notFoundObjectSpec.url = OBJECT_NOT_FOUND_VIEW;
   }

   @Override
   public NavigationResponse interpretNavigationRequest(final NavigationRequest navRequest) {
      // Validation runs before the existence check, so requests meant for other interpreters
      // trigger no lookup or query.
      if (!isRequestValid(navRequest)) {
         // Request should be addressed to another more specific interpreter
         return null;
      }

      NavigationResponse response = checkAndCreateNavigationResponseForObjectNotFound(navRequest);
      if (response != null) {
         return response;
      }

      // An empty navigator means the object itself is focused; past this point navigator is
      // non-empty.
      if (StringUtils.isEmpty(navRequest.navigator)) {
         return createNavResponseForFocusedObject(navRequest);
      }

      return createNavigationResponseForObjectInTree(navRequest);
   }

   /**
    * Checks if resource object is VM and is not assigned to a host. Then ensures VMs are visible in
    * the Hosts and Clusters tree.
    * The method stores {@link #VMS_AUTO_SHOWN} in the viewSpec of the navResponse if "We show" VMs
    * in the Hosts and Clusters tree.
    * @param navResponse NavigationResponse to decorate.
    * @param navigatorId the ID of the navigator for which the decision is made.
    * @param vmProps resource item with properties from VirtualMachine type.
    * @return true if VMs auto switched to visible.
    */
   private boolean showVmsIfNeeded(final NavigationResponse navResponse,
            final String navigatorId, final ResourceItem vmProps) {
      // Without a viewSpec there is nowhere to record the flag, so the tree state is left
      // untouched.
      if (navResponse.viewSpec == null) {
         return false;
      }
      if (navResponse.viewSpec.metadata == null) {
         navResponse.viewSpec.metadata = new HashMap<>();
      } else {
         // The flag is cleared first so that a flag set earlier on this metadata map does not
         // remain when VMs are not switched by this call.
         navResponse.viewSpec.metadata.remove(TREE_VISIBILITY_STATE_CHANGED);
      }

      boolean vmsAutoSwitchedToVisible = false;

      // Applies only to the Hosts and Clusters navigator and a VM whose parent property is null;
      // vmProps stays null for non-VM objects, which skips this.
      if ("vsphere.core.viTree.hostsAndClustersView".equals(navigatorId) && vmProps != null
               && vmProps.get("parent") == null) {
         vmsAutoSwitchedToVisible =
                  showNodesInTreeIfHidden("vsphere.core.physicalInventorySpec", "VirtualMachine");
         if (vmsAutoSwitchedToVisible) {
            navResponse.viewSpec.metadata.put(TREE_VISIBILITY_STATE_CHANGED, VMS_AUTO_SHOWN);
         }
      }

      return vmsAutoSwitchedToVisible;
   }

   /**
    * Ensures that all nodes of given type are visible in a tree with a given ID.
    */
   private boolean showNodesInTreeIfHidden(String treeId, String nodeType) {
      // Asks for the visibility of one node type only, then writes the returned map back with that
      // type set to true.
      Map<String, Boolean> nodesVisibilityState =
               _treeNodeStateManager.getVisibilityState(treeId, new String[]
                                   { nodeType });

      if (!nodesVisibilityState.get(nodeType)) {
         nodesVisibilityState.put(nodeType, true);
         // Returns what setVisibilityState reports; false is also returned when the type was
         // already visible.
         return _treeNodeStateManager.setVisibilityState(treeId, nodesVisibilityState);
      }

      return false;
   }


   private boolean isRequestValid(NavigationRequest navRequest) {
      if (StringUtils.isEmpty(navRequest.contextObject)) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("interpretNavigationRequest(): Null context object set. Target extension id="
                     + navRequest.targetViewId);
         }
         return false;
      }
      ExtensionInfo rootExtension = ObjectNavigatorUtil.getRootExtension(navRequest.extensionPaths);
      String rootViewExtensionId = rootExtension != null ? rootExtension.getId() : null;
      // Either id may match: targetViewId "other" with root extension id SERVER_EXTENSION_ID is
      // accepted, while both differing rejects the request.
      if (!SERVER_EXTENSION_ID.equals(navRequest.targetViewId)
               && !SERVER_EXTENSION_ID.equals(rootViewExtensionId)) {
         if (_logger.isDebugEnabled()) {
            _logger.debug(new StringBuilder(200)
                     .append("interpretNavigationRequest(): Target or root extension id not SERVER_EXTENSION_ID. targetExtensionID=")
                     .append(navRequest.targetViewId)
                     .append(", rootViewExtensionId=")
                     .append(rootViewExtensionId)
                     .toString());
         }
         return false;
      }
      return true;

   }

   private NavigationResponse checkAndCreateNavigationResponseForObjectNotFound(
            NavigationRequest navRequest) {
      // An unresolvable reference is handled the same as an object the query cannot find.
      Object reference =
               _objRefService.getReference(navRequest.contextObject, true);
      if (reference != null && objectExists(reference)) {
         return null;
      }
      if (_logger.isDebugEnabled()) {
         _logger.debug(new StringBuilder(200)
                  .append("interpretNavigationRequest(): Context object is not a valid resource ref. Target extension id=")
                  .append(navRequest.targetViewId)
                  .append(", objectId=")
                  .append(navRequest.contextObject)
                  .toString());
      }
      // The not-found response uses the raw context object as its uid and the shared not-found
      // spec.
      return createNavigationResponse(navRequest.contextObject, _notFoundObjectSpec);
   }

   private boolean objectExists(Object reference) {
      String refType = _objRefService.getResourceObjectType(reference);
      // limit(0) with withTotalCount asks only for the number of objects of this type whose model
      // key equals the reference, not for the items themselves.
      ResultSet result =
         _queryService
            .select()
            .withTotalCount()
            .from(refType)
            .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, reference)
            .limit(0)
            .fetch();

      return result.getTotalCount() != 0;
   }

   private NavigationResponse createNavResponseForFocusedObject(
            final NavigationRequest navRequest) {
      return createNavigationResponse(navRequest.contextObject, getObjectSpec(navRequest));
   }

   /**
    * Determines what view to put in the ObjectSpec, based on the type of the Reference object in
    * the NavigationRequest
    */
   private ObjectSpec getObjectSpec(NavigationRequest navRequest) {
      // Defaults to the related-items view; only workload model objects get the namespace list
      // view.
      ObjectSpec spec = _relatedItemSpec;
      Object obj = _objRefService.getReference(navRequest.contextObject, true);
      String objType = _objRefService.getResourceObjectType(obj);
      if ("com.vmware.wcp.WorkloadModel".equals(objType)) {
         spec = _objectSpecForNamespace;
      }
      return spec;
   }

   private NavigationResponse createNavigationResponseForObjectInTree(
            final NavigationRequest navRequest) {
      String navigatorId = navRequest.navigator;
      String treeId = null;
      ResourceItem vmProps = null;
      // navigator is non-empty here because the empty case returned earlier.
      if (navigatorId.equals(TREE_ID)) {
         Object objectRef = _objRefService.getReference(navRequest.contextObject, true);
         String objectType = _objRefService.getResourceObjectType(objectRef);
         // Workload model objects skip tree selection and get the focused-object view instead.
         if ("com.vmware.wcp.WorkloadModel".equals(objectType)) {
            return createNavResponseForFocusedObject(navRequest);
         }
         if (TreeManager.TARGET_VIRTUALMACHINE.equals(objectType)) {
            // vmProps is kept for showVmsIfNeeded as well as for choosing the tree.
            vmProps = getVmProperties(navRequest.contextObject);
            treeId =
               _treeList.getAssociatedTreeIdForVm(vmProps, navRequest.prevNavigator, _treeNodeStateManager);
         }
         if (TreeManager.TARGET_VIRTUALAPP.equals(objectType)) {
            // Example: a vApp reached from the VMs and Templates navigator stays there unless it
            // has a parentVApp; in that case, as for vApps from any other navigator, Hosts and
            // Clusters is used.
            if ("vsphere.core.viTree.vmsAndTemplatesView".equals(navRequest.prevNavigator)) {
               treeId = isChildVApp(objectRef)
                     ? "vsphere.core.viTree.hostsAndClustersView"
                     : "vsphere.core.viTree.vmsAndTemplatesView";
            } else {
               treeId = "vsphere.core.viTree.hostsAndClustersView";
            }
         }

         if (treeId == null) {
            // VMs that got no tree id, and all other types, fall back to the per-object lookup.
            treeId = TreeList.getAssociatedTreeIdForObject(objectRef, objectType, navRequest.prevNavigator);
         }

         if (treeId == null) {
            // With no tree for the object, it is shown focused with the related-items or namespace
            // view.
            return createNavResponseForFocusedObject(navRequest);
         }

         navigatorId = treeId;
      }

      // The node lookup and the fallback to a focusable ancestor happen in
      // getObjectNavigatorNodeSpec.
      ObjectNavigatorNodeSpec navigatorNode = getObjectNavigatorNodeSpec(navigatorId);
      if (navigatorNode == null) {
         _logger.warn("No focusable navigator node with ID: " + navRequest.navigator);
         return null;
      }

      NavigationResponse navResponse =
               createNavigationResponseWithTreeView(navigatorNode, navRequest.contextObject);
      // The return value is ignored; the effect lies in the tree state and in the viewSpec
      // metadata.
      showVmsIfNeeded(navResponse, navigatorId, vmProps);
      return navResponse;
   }

   private ResourceItem getVmProperties(final String objectId) {
      Object object = _objRefService.getReference(objectId, true);

      // Only the parent, template and cluster-VM properties are fetched, for the tree choice and
      // for showVmsIfNeeded.
      ResultSet result =
               _queryService
                        .select(
                                 new String[]
                                          {
                                                "parent", "config.template", "isClusterVM"
                                          })
                        .from(VirtualMachine.class.getSimpleName())
                        .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, object)
                        .fetch();

      // Null when no VM matches the reference; only the first match is used.
      if (!result.getItems().isEmpty()) {
         return result.getItems().get(0);
      }
      return null;
   }

   private boolean isChildVApp(final Object object) {
      ResultSet result =
               _queryService
                        .select(new String[]
                                 { "parentVApp" })
                        .from(VirtualApp.class.getSimpleName())
                        .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, object)
                        .fetch();
      if (result.getItems().isEmpty()) {
         return false;
      }
      ResourceItem vAppProps = result.getItems().get(0);
      // A vApp counts as a child only when its parentVApp property is set; an empty result means
      // it is not a child.
      return vAppProps != null && vAppProps.get("parentVApp") != null;
   }

   private ObjectNavigatorNodeSpec getObjectNavigatorNodeSpec(String nodeUid) {
      List<ObjectNavigatorNodeSpec> nodeSpecs = _objectNavigatorManager.getNodeSpecs();
      List<ObjectNavigatorNodeSpec> navigableNodeSpecs =
         _objectNavigatorManager.getNavigableNodeSpecsAndAncestors(nodeUid, nodeSpecs);
      ObjectNavigatorNodeSpec selectedNode =
         _objectNavigatorManager.getNodeByNavigationTargetUid(nodeUid,
                                                              navigableNodeSpecs);

      ObjectNavigatorNodeSpec nodeToBeFocused = selectedNode;
      // A node that is found but is not focusable is replaced by its closest focusable ancestor,
      // which may be null.
      if (selectedNode != null && !selectedNode.isFocusable) {
         // if the selected node is not focusable, use the closest ancestor that can be focused
         nodeToBeFocused =
            _objectNavigatorManager.getClosestAncestorNodeThatCanBeFocused(selectedNode.getUid(),
               navigableNodeSpecs);
      }

      ObjectSpec viewSpec =
         nodeToBeFocused != null ? nodeToBeFocused.getViewOpenedUponFocus() : null;
      if (viewSpec != null) {
         // The uid is written onto the spec held by the node, which
         // createNavigationResponseWithTreeView reads again through getViewOpenedUponFocus.
         viewSpec.setUid(nodeToBeFocused.getUid());
      }

      return nodeToBeFocused;
   }

   private NavigationResponse createNavigationResponseWithTreeView(
            final ObjectNavigatorNodeSpec navigatorNode,
            final String selectedObject) {
      NavigationResponse navResponse = new NavigationResponse();
      navResponse.uid = navigatorNode.getUid();
      navResponse.title = navigatorNode.title;
      navResponse.icon = navigatorNode.icon;
      navResponse.viewSpec = navigatorNode.getViewOpenedUponFocus();
      // In this class the argument is the context object, which isRequestValid required to be
      // non-empty, so this path gets an immutable single-entry map.
      navResponse.viewState =
               selectedObject != null ? ImmutableMap.of(
                        "selectedObject", selectedObject)
                        : null;
      return navResponse;
   }

   private NavigationResponse createNavigationResponse(String context, ObjectSpec viewSpec) {
      NavigationResponse navResponse = new NavigationResponse();
      // Used for focused and not-found responses: only uid and viewSpec are set, with no title or
      // icon.
      navResponse.uid = context;
      navResponse.viewSpec = viewSpec;
      return navResponse;
   }

}
