package com.vmware.vise.mvc.tree;

import com.vmware.vise.store.PersistenceService;
import com.vmware.vise.store.OperationResult;
import com.vmware.vise.store.UserData;
import com.vmware.vise.store.UserDataMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The visibility of tree node types, kept per user in the user's data (uid
 * {@link #HIDDEN_NODE_PREFERENCES_UID}: per tree id, the node types the user hid). A node type is
 * visible unless hidden.
 */
public class TreeNodeStateManagerImpl implements TreeNodeStateManager {

   private static final Log _logger = LogFactory.getLog(TreeNodeStateManagerImpl.class);

   private final PersistenceService _persistenceService;

   public TreeNodeStateManagerImpl(PersistenceService persistenceService) {
      _persistenceService = persistenceService;
   }

   @Override
   public Map<String, Boolean> getVisibilityState(String treeId, String[] nodeIds) {
      // A tree with no entry hides nothing, so every node id maps to true.
      List<String> hidden = getHiddenNodes().get(treeId);
      Map<String, Boolean> state = new HashMap<String, Boolean>();
      for (String nodeId : nodeIds) {
         state.put(nodeId, hidden == null || !hidden.contains(nodeId));
      }
      return state;
   }

   @Override
   public boolean setVisibilityState(String treeId, Map<String, Boolean> visibilityState) {
      // Copies so the map returned by the persistence service is not changed in place. This tree's
      // list is copied as well.
      Map<String, List<String>> hiddenNodes = new HashMap<String, List<String>>(getHiddenNodes());
      List<String> hidden = new ArrayList<String>();
      if (hiddenNodes.get(treeId) != null) {
         hidden.addAll(hiddenNodes.get(treeId));
      }
      for (Map.Entry<String, Boolean> node : visibilityState.entrySet()) {
         // Removing first keeps each id at most once in the list. A true value only removes; a
         // null value removes and does not hide.
         hidden.remove(node.getKey());
         if (Boolean.FALSE.equals(node.getValue())) {
            hidden.add(node.getKey());
         }
      }
      hiddenNodes.put(treeId, hidden);

      UserData data = new UserData();
      data.metadata = new UserDataMetadata();
      data.metadata.uid = HIDDEN_NODE_PREFERENCES_UID;
      // The whole map is written back, so the other trees' entries read above are kept.
      data.value = hiddenNodes;
      OperationResult result = _persistenceService.setUserData(data, false, null);
      if (result.error != null) {
         _logger.error("Cannot save the visibility of tree nodes: " + result.error.getMessage());
         return false;
      }
      return true;
   }

   @Override
   public String[] filterHidden(String treeId, String[] nodeIds, String[] nodeTypeIds) {
      List<String> hidden = getHiddenNodes().get(treeId);
      if (hidden == null || hidden.isEmpty()) {
         return nodeIds;
      }
      List<String> visible = new ArrayList<String>();
      for (int i = 0; i < nodeIds.length; i++) {
         if (!hidden.contains(nodeTypeIds[i])) {
            visible.add(nodeIds[i]);
         }
      }
      return visible.toArray(new String[0]);
   }

   /** The user's hidden node types by tree id; none when the user has no such data. */
   @SuppressWarnings("unchecked")
   private Map<String, List<String>> getHiddenNodes() {
      // A read error or exception counts as nothing hidden, so every node shows.
      try {
         OperationResult result = _persistenceService.getUserData(HIDDEN_NODE_PREFERENCES_UID, null, null);
         if (result.error == null && result.result instanceof UserData
               && ((UserData) result.result).value instanceof Map) {
            return (Map<String, List<String>>) ((UserData) result.result).value;
         }
      } catch (RuntimeException e) {
         _logger.warn("Cannot read the visibility of tree nodes: " + e.getMessage());
      }
      return Collections.emptyMap();
   }
}
