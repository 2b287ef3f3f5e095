/*
 * Exposes tree navigation under /tree by passing each request to the injected TreeManager and
 * returning its result as JSON. The two POST endpoints read a JSON map, check that the needed keys
 * are present and call the manager, once per parent for the batch children lookup.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vise.mvc.tree.TreeManager;
import com.vmware.vise.mvc.tree.TreeNodeItem;
import com.vmware.vise.mvc.tree.TreePath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller for the tree data provides simple get(root/children/path) methods
 * to use in an ajax manner.
 */
@Controller
@RequestMapping(value = "/tree")
public class TreeController {

   /**
    * The controller's only collaborator; every endpoint delegates to it.
    */
   private final TreeManager _treeManager;

   @Autowired
   public TreeController(TreeManager treeManager) {
      this._treeManager = treeManager;
   }

   @ResponseBody
   @RequestMapping(value = "/root")
   public List<TreeNodeItem> getRoot(@RequestParam("treeId") String treeId,
         @RequestParam(value = "objRef", required = false) String objRef) {

      return this._treeManager.getRoot(treeId, objRef);
   }

   @RequestMapping(value = "/children")
   @ResponseBody
   public List<TreeNodeItem> getChildren(@RequestParam("treeId") String treeId,
         @RequestParam("nodeTypeId") String nodeTypeId,
         @RequestParam("objRef") String objRef) {

      return this._treeManager.getChildren(treeId, nodeTypeId, objRef);
   }

   @RequestMapping(value = "/childrenByObjectIds", method = RequestMethod.POST)
   @ResponseBody
   public Map<String, List<TreeNodeItem>> getChildrenByObjectIds(
         @RequestBody Map<String, Object> args) throws Exception {
      // Both are read from the untyped body before validation, so a missing key leaves the value
      // null.
      String treeId;
      List<Map<String, String>> parents;
     
      // Only a non-string treeId or a non-list parents fails the cast here; the generic element
      // types are not checked at this point, so wrongly shaped entries fail later.
      try {
         treeId = (String) args.get("treeId");
         parents = (List<Map<String, String>>) args.get("parents");
      } catch (ClassCastException ex) {
         throw new IllegalArgumentException(
               "Wrong layout for treeId or parents.");
      }

      // Validate.notNull throws NullPointerException when a key is missing or null.
      Validate.notNull(treeId);
      Validate.notNull(parents);

      // Keyed by objRef, so two parents with the same objRef keep only the children fetched last.
      Map<String, List<TreeNodeItem>> childrenByObjectIds =
            new HashMap<String, List<TreeNodeItem>>(parents.size());

      for (Map<String, String> parent : parents) {
         String nodeTypeId = parent.get("nodeTypeId");
         String objRef = parent.get("objRef");

         // Each parent needs both keys; a failure partway through discards the whole result.
         Validate.notNull(nodeTypeId);
         Validate.notNull(objRef);

         childrenByObjectIds.put(objRef, _treeManager.getChildren(treeId,
               nodeTypeId, objRef));
      }

      return childrenByObjectIds;
   }

   @RequestMapping(value = "/path")
   @ResponseBody
   public TreePath getPath(@RequestParam("treeId") String treeId,
         @RequestParam(value = "rootRef", required = false) String rootRef,
         @RequestParam("objRef") String objRef,
         @RequestParam(value = "options", required = false) String options) {
      return this._treeManager.getPath(treeId, rootRef, objRef, options);
   }

   /**
    * Returns properties for a given array of object ids.
    */
   @RequestMapping(value = "/propertiesByObjectIds", method = RequestMethod.POST)
   @ResponseBody
   public Map<String, Map<String, Object>> getPropertiesByObjectIds(
         @RequestBody Map<String, ArrayList<String>> args)
         throws Exception {

      // Only the objectIds key is read; any other keys in the body are ignored.
      List<String> objectIds = args.get("objectIds");

      Validate.notNull(objectIds);
      return this._treeManager.getPropertiesByObjectIds(objectIds);
   }
   
   @RequestMapping(value = "/supportedTypes")
   @ResponseBody
   public List<String> getSupportedTypes(@RequestParam("treeId") String treeId) {
      return this._treeManager.getSupportedTypes(treeId);
   }      
}
