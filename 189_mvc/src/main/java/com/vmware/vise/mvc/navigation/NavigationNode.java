package com.vmware.vise.mvc.navigation;

import java.util.ArrayList;
import java.util.List;

/**
 * A node in the navigation tree.
 */
public class NavigationNode {
   /**
    * A collection of child nodes
    */
   public List<NavigationNode> children = new ArrayList<NavigationNode>();
   /**
    * The index of the child node is the tree to activate
    */
   public int childIndexToActivate = -1;
   /**
    * The object that the modeling layer
    * should consider the context of this navigation node.
    */
   public Object extensionObject;
   /**
    * Signifies an error related to this navigation node.
    */
   public ErrorType error;

   /**
    * This is the only error kind; a node without an error keeps error null. The default
    * childIndexToActivate of -1 lies outside every list index.
    */
   public enum ErrorType {
      OBJECT_NOT_FOUND
   }
}
