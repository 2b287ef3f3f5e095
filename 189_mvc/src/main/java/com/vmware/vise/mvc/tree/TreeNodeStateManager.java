package com.vmware.vise.mvc.tree;

import java.util.Map;

/**
 *
 * TreeNodeStateManager handles the visibility state of tree nodes.
 */
public interface TreeNodeStateManager {

   /**
    * Preference key under which hidden node settings are stored.
    */
   String HIDDEN_NODE_PREFERENCES_UID = "vmware.vsphere.client.settings.inventorytree.hiddennodes";

   /**
    * Retrieve the visibility state of nodes for the given tree.
    */
   Map<String, Boolean> getVisibilityState(String treeId, String[] nodeIds);

   /**
    * Store the visibility state of nodes for the given tree.
    */
   boolean setVisibilityState(String treeId, Map<String, Boolean> visibilityState);

   /**
    * Filter the hidden nodes for the given tree.
    *
    * @param treeId
    *       tree id
    * @param nodeIds
    *       nodes to check for hidden state for the tree
    * @param nodeTypeIds
    *       node type ids
    * @return list of nodes not marked as hidden
    */
   String[] filterHidden(String treeId, String[] nodeIds, String[] nodeTypeIds);
}
