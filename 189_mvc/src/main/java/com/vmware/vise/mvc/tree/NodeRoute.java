package com.vmware.vise.mvc.tree;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A path to the root of the tree, only involves node ids
 *
 */
@SuppressWarnings("serial")
class NodeRoute extends ArrayList<String> {

   /**
    * Equality and hashing come from ArrayList, so two routes are equal when they hold the same ids
    * in the same order.
    */
   public NodeRoute() {}

   public NodeRoute(Collection<? extends String> c) {
      super(c);
   }
}
