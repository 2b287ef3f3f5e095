package com.vmware.vise.mvc.tree;

import java.util.List;

/**
 * The paths of tree nodes from a root of a navigation tree to an object, as the tree controller
 * answers them: each path lists the nodes from the root down to the object.
 */
public class TreePath {

   /** The options of the request the paths were found for. */
   public String options;

   /** The paths found; empty when the tree has no root or the object is not under it. */
   public List<List<TreeNodeItem>> paths;
}
