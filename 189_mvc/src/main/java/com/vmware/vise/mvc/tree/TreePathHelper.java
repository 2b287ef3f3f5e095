package com.vmware.vise.mvc.tree;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Finds the paths of an object through a navigation tree: the tree nodes from a root object down
 * to the object, as the tree's node definitions list them.
 * <p>
 * Each tree is inverted once ({@link InverseTree}): for each object type, the routes of node ids
 * that lead from the tree's root to a node of that type. A path is then searched from the root
 * object downwards, following only the node ids that lie on a route to the object's type, with
 * the node definitions' queries (the children of a node are the objects those queries give for
 * its object), until the object is reached.
 */
public class TreePathHelper {

   private static final Log _logger = LogFactory.getLog(TreePathHelper.class);

   private final TreeList _treeList;
   private final TreeNodeList _treeNodeList;
   private final DataService _dataService;
   private final ObjectReferenceService _objRefService;

   /** The inverse trees by tree id, built on first use. */
   private final Map<String, InverseTree> _inverseTrees = new ConcurrentHashMap<String, InverseTree>();

   public TreePathHelper(TreeList treeList, TreeNodeList treeNodeList, DataService dataService,
         ObjectReferenceService objRefService) {
      Validate.notNull(treeList);
      Validate.notNull(treeNodeList);
      Validate.notNull(dataService);
      Validate.notNull(objRefService);
      _treeList = treeList;
      _treeNodeList = treeNodeList;
      _dataService = dataService;
      _objRefService = objRefService;
   }

   /**
    * Whether the root of a path in the tree can be taken straight from the object's server: the
    * tree is rooted at the VC's root folder (not at a reference the caller gives).
    */
   public boolean isOptimizedPathToRootAvailable(String treeId) {
      Tree tree = _treeList.getTree(treeId);
      // True only when the tree's root node id is the simple class name of TreeNodeList.VcRoot.
      return tree != null && TreeNodeList.VcRoot.class.getSimpleName().equals(tree.getRoot());
   }

   /**
    * The paths of the object from the root object through the tree: each path lists the nodes from
    * the root down to the object. No path when the object is not under the root in this tree.
    *
    * @param treeId  the tree id
    * @param root    the root object (of the tree's root node)
    * @param object  the object to find
    * @param options the caller's options, given back with the paths
    */
   public TreePath findPaths(String treeId, Object root, Object object, String options) {
      Tree tree = _treeList.getTree(treeId);
      if (tree == null) {
         // Checked before the null tests, so an unknown tree throws even for a null root or
         // object.
         throw new IllegalStateException("No such tree declared: " + treeId);
      }
      TreePath result = new TreePath();
      result.options = options;
      result.paths = new ArrayList<List<TreeNodeItem>>();
      if (root == null || object == null) {
         return result;
      }
      String objectUid = _objRefService.getUid(object, true);
      String objectType = _objRefService.getResourceObjectType(object);

      TreeNodeItem rootItem = getRootItem(tree, treeId, root);
      List<TreeNodeItem> path = new ArrayList<TreeNodeItem>();
      path.add(rootItem);
      // The object is the root itself, giving one path that holds only the root node.
      if (StringUtils.equals(rootItem.objRef, objectUid)) {
         result.paths.add(path);
         return result;
      }

      // The union of the nodes on every route to the object's type. When it is empty, the type
      // cannot be reached in this tree and nothing is queried.
      Set<String> nodesOnRoutes = new HashSet<String>();
      for (NodeRoute route : getInverseTree(tree).getRoutes(objectType)) {
         nodesOnRoutes.addAll(route);
      }
      if (!nodesOnRoutes.isEmpty()) {
         walk(tree, treeId, tree.getRoot(), root, objectUid, nodesOnRoutes, path, result.paths);
      }
      return result;
   }

   /**
    * Adds the paths to the object below the node (nodeId, ref): the node's children by the node
    * definitions on a route to the object's type, each followed until the object is found.
    */
   private void walk(Tree tree, String treeId, String nodeId, Object ref, String objectUid,
         Set<String> nodesOnRoutes, List<TreeNodeItem> path, List<List<TreeNodeItem>> paths) {
      String[] children = tree.getChildren(nodeId);
      if (children == null) {
         return;
      }
      // All children on a route are queried in a single data request. Children without a spec are
      // skipped.
      List<QuerySpec> querySpecs = new ArrayList<QuerySpec>();
      for (String child : children) {
         TreeNodeSpec spec = _treeNodeList.getTreeNodeSpec(child);
         if (spec != null && nodesOnRoutes.contains(child)) {
            querySpecs.add(spec.getQuerySpec(ref, treeId));
         }
      }
      if (querySpecs.isEmpty()) {
         return;
      }
      for (ResultSet resultSet : getData(querySpecs.toArray(new QuerySpec[0]))) {
         if (resultSet.error != null) {
            // Errors are only logged; any items the result set still holds are used.
            _logger.error(String.format("Error when getting data from dataservice [treeId=%s]: %s",
                  treeId, resultSet.error.getMessage()), resultSet.error);
         }
         if (resultSet.items == null) {
            continue;
         }
         for (ResultItem item : resultSet.items) {
            // The query name is taken as the child's node id.
            TreeNodeItem node = toNode(tree, resultSet.queryName, item);
            // An object already on the path is skipped, which stops cycles such as a folder type
            // listing itself.
            if (node.objRef == null || isOnPath(path, node.objRef)) {
               continue;
            }
            List<TreeNodeItem> childPath = new ArrayList<TreeNodeItem>(path);
            childPath.add(node);
            // The search stops at the object and does not look below it. Other branches keep
            // adding paths.
            if (node.objRef.equals(objectUid)) {
               paths.add(childPath);
            } else if (node.hasChildren) {
               walk(tree, treeId, resultSet.queryName, item.resourceObject, objectUid, nodesOnRoutes,
                     childPath, paths);
            }
         }
      }
   }

   /** The root's node: its name and icon read by its reference. */
   private TreeNodeItem getRootItem(Tree tree, String treeId, Object root) {
      // The query is named after the root node id. When the root cannot be read, the fallback
      // below gives a node without text or icon.
      Constraint identity = QueryUtil.createObjectIdentityConstraint(root);
      QuerySpec querySpec = QueryUtil.buildQuerySpec(identity, TreeManager.DEFAULT_PROPERTIES);
      querySpec.name = tree.getRoot();
      for (ResultSet resultSet : getData(new QuerySpec[] { querySpec })) {
         if (resultSet.items != null && resultSet.items.length > 0) {
            return toNode(tree, tree.getRoot(), resultSet.items[0]);
         }
      }
      TreeNodeItem node = new TreeNodeItem();
      node.objRef = _objRefService.getUid(root, true);
      node.nodeTypeId = tree.getRoot();
      node.hasChildren = tree.hasChildren(tree.getRoot());
      return node;
   }

   private TreeNodeItem toNode(Tree tree, String nodeTypeId, ResultItem item) {
      TreeNodeItem node = new TreeNodeItem();
      node.objRef = _objRefService.getUid(item.resourceObject, true);
      node.nodeTypeId = nodeTypeId;
      node.hasChildren = tree.hasChildren(nodeTypeId);
      node.spriteParentCssClass = "";
      if (item.properties != null) {
         for (PropertyValue property : item.properties) {
            if (property.value == null) {
               continue;
            }
            if (TreeManager.PROPERTY_NAME.equals(property.propertyName)) {
               node.text = property.value.toString();
            } else if (TreeManager.PROPERTY_PRIMARY_ICON_ID.equals(property.propertyName)) {
               node.spriteCssClass = property.value.toString();
            } else if (TreeManager.PROPERTY_CONFIGTEMPLATE.equals(property.propertyName)) {
               // parseBoolean gives false for anything but "true", in any case.
               node.isVmTemplate = Boolean.parseBoolean(property.value.toString());
            }
         }
      }
      return node;
   }

   private static boolean isOnPath(List<TreeNodeItem> path, String uid) {
      for (TreeNodeItem node : path) {
         if (uid.equals(node.objRef)) {
            return true;
         }
      }
      return false;
   }

   private ResultSet[] getData(QuerySpec[] querySpecs) {
      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = querySpecs;
      Response response = _dataService.getData(requestSpec);
      // A missing response or result set counts as no results.
      if (response == null || response.resultSet == null) {
         return new ResultSet[0];
      }
      return response.resultSet;
   }

   private InverseTree getInverseTree(Tree tree) {
      InverseTree inverseTree = _inverseTrees.get(tree.getId());
      if (inverseTree == null) {
         inverseTree = new InverseTree(tree);
         List<String> route = new ArrayList<String>();
         markSelfChaining(tree, inverseTree);
         addRoutes(tree, inverseTree, tree.getRoot(), route);
         _inverseTrees.put(tree.getId(), inverseTree);
      }
      return inverseTree;
   }

   /** Node ids that list themselves as a child. */
   private static void markSelfChaining(Tree tree, InverseTree inverseTree) {
      for (Map.Entry<String, String[]> node : tree.nodes.entrySet()) {
         if (ArrayUtils.contains(node.getValue(), node.getKey())) {
            inverseTree.addSelfChaining(node.getKey());
         }
      }
   }

   /**
    * Adds the route of the node (the node, then its ancestors up to the root) for each type its
    * definition gives, then the routes of its children; a node already on the route (a node that
    * lists itself, or a longer cycle) is not entered again.
    */
   private void addRoutes(Tree tree, InverseTree inverseTree, String nodeId, List<String> route) {
      // route is the node path from the root to here and is shared across calls, so the last line
      // takes this node off again on return.
      route.add(nodeId);
      NodeRoute nodeRoute = new NodeRoute();
      // Reversed. For example, route [root, A, B] gives the NodeRoute [B, A, root].
      for (int i = route.size() - 1; i >= 0; i--) {
         nodeRoute.add(route.get(i));
      }
      for (String type : getNodeTypes(nodeId)) {
         inverseTree.addRoute(type, nodeRoute);
      }
      String[] children = tree.getChildren(nodeId);
      if (children != null) {
         for (String child : children) {
            // A node already on the route is not entered again. A node reached through two parents
            // gets one route for each.
            if (!route.contains(child)) {
               addRoutes(tree, inverseTree, child, route);
            }
         }
      }
      route.remove(route.size() - 1);
   }

   /** The object types of a node: its definition's result types, else its query's target type. */
   private String[] getNodeTypes(String nodeId) {
      TreeNodeSpec spec = _treeNodeList.getTreeNodeSpec(nodeId);
      if (spec == null) {
         return new String[0];
      }
      String[] resultTypes = spec.getResultTypes();
      if (resultTypes != null && resultTypes.length > 0) {
         return resultTypes;
      }
      // Asked with no object, since only the target type is needed.
      Constraint constraint = spec.getConstraint(null);
      return constraint == null || constraint.targetType == null ? new String[0]
            : new String[] { constraint.targetType };
   }
}
