package com.vmware.vise.mvc.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents a tree in the inverse structure.
 */
class InverseTree {

   /**
    * Holds the source type and the routes to the root for it.
    * <li>Key: source type
    * <li>Value: List of routes (i.e. List<String>) to the nodes which have the
    * source type.
    */
   Map<String, List<com.vmware.vise.mvc.tree.NodeRoute>> _typeRoutes = new HashMap<>();
   /** Holds the IDs of self-chaining nodes */
   Set<String> _selfChaining = new HashSet<>();
   /**
    * Tree used to build this inverted collection.
    */
   Tree _tree;

   /**
    * Initializes the InverseTree with the source Tree.
    */
   InverseTree(Tree tree) { this._tree = tree; }

   public Tree getRealTree() { return this._tree; }

   /**
    * Adds a route for the given type, unless an equivalent route (ignoring
    * self-chaining nodes) is already present; in that case the longer one is kept.
    *
    * @param type
    * @param newRoute
    */
   void addRoute(String type, com.vmware.vise.mvc.tree.NodeRoute newRoute) {
      // Routes are grouped per source type; the list is created on first use so callers of
      // getRoutes never see null for a type once any route was added.
      List<com.vmware.vise.mvc.tree.NodeRoute> routes = _typeRoutes.get(type);
      if (routes == null) {
         routes = new ArrayList<com.vmware.vise.mvc.tree.NodeRoute>();
         _typeRoutes.put(type, routes);
      }

      boolean isUniqueRoute = true;
      // If we find a route (without self-chaining) that is equal to the current
      // one, we choose the longest and update the map
      for (int i = 0; i < routes.size(); i++) {
         com.vmware.vise.mvc.tree.NodeRoute existingRoute = routes.get(i);
         // Routes are compared with self-chaining node ids stripped, so [a, s, b] and [a, b] count
         // as the same route when s is self-chaining. Self-chaining ids must therefore be
         // registered before routes are added, or duplicates slip through.
         if (removeSelfChaining(existingRoute).equals(removeSelfChaining(newRoute))) {
            // On a tie in length the existing route stays; only a strictly longer route replaces
            // it, keeping the one that includes the self-chaining steps.
            if (existingRoute.size() < newRoute.size()) {
               routes.set(i, newRoute);
            }
            // we don't need to add the new path, it's not unique
            isUniqueRoute = false;
            // At most one existing route can match, since every stored route is unique after
            // stripping, so stopping at the first match is enough.
            break;
         }
      }
      if (isUniqueRoute) {
         routes.add(newRoute);
      }
   }

   /**
    * Returns the routes registered for the given type, or an empty list.
    */
   List<com.vmware.vise.mvc.tree.NodeRoute> getRoutes(String type) {
      List<com.vmware.vise.mvc.tree.NodeRoute> routes = _typeRoutes.get(type);
      if (routes != null) {
         // The stored list is returned as is, so changes by the caller alter this inverse tree.
         return routes;
      }
      // The empty list is immutable; callers must not add to it.
      return Collections.emptyList();
   }

   void addSelfChaining(String nodeId) {
      _selfChaining.add(nodeId);
   }

   boolean isSelfChaining(String nodeId) {
      return _selfChaining.contains(nodeId);
   }

   /**
    * Builds a new route each time and leaves the given route unchanged; a route made only of
    * self-chaining ids yields an empty route.
    */
   private com.vmware.vise.mvc.tree.NodeRoute removeSelfChaining(com.vmware.vise.mvc.tree.NodeRoute route) {
      com.vmware.vise.mvc.tree.NodeRoute result = new com.vmware.vise.mvc.tree.NodeRoute();
      for (String node : route) {
         if (!isSelfChaining(node)) {
            result.add(node);
         }
      }
      return result;
   }
}
