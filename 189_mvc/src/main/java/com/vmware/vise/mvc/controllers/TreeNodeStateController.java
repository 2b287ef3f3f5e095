/*
 * Reads and stores the visibility of tree node types for a given tree id under /treeNodeState,
 * handing each request straight to TreeNodeStateManager and returning its answer as JSON.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vise.mvc.tree.TreeNodeStateManager;
import com.vmware.vise.util.feature.FeatureStateService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller for the tree nodes state
 */
@Controller
@RequestMapping(value = "/treeNodeState")
public class TreeNodeStateController {

   private final TreeNodeStateManager _treeNodeStateManager;

   @Autowired
   public TreeNodeStateController(
         final TreeNodeStateManager treeNodeStateManager,
         FeatureStateService featureStateService) {
      this._treeNodeStateManager = treeNodeStateManager;
   }

   /**
    * Spring binds nodeTypes from repeated parameters or from one comma-separated value.
    */
   @RequestMapping(value = "/getVisibilityState", method = RequestMethod.GET)
   @ResponseBody
   public Map<String, Boolean> getNodeVisibility(
         @RequestParam("treeId") String treeId,
         @RequestParam("nodeTypes") String[] nodeTypes) {
      return _treeNodeStateManager.getVisibilityState(treeId, nodeTypes);
   }

   /**
    * The visibility map from the JSON body is passed unchanged, and the manager's boolean becomes
    * the response body.
    */
   @RequestMapping(value = "/setVisibilityState", method = RequestMethod.POST)
   @ResponseBody
   public boolean setNodeVisibility(
         @RequestParam("treeId") String treeId,
         @RequestBody Map<String, Boolean> state) {
      return _treeNodeStateManager.setVisibilityState(treeId, state);
   }
}
