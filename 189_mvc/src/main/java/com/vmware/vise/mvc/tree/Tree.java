package com.vmware.vise.mvc.tree;

import java.util.HashMap;
import java.util.Map;

/**
 * This class represents a tree data structure.
 * Supports referencing a node by id. Each node has a unique
 * id.
 *
 * Provides APIs to obtain the root and the children of a
 * given node.
 *
 * The tree is built by concrete implementations via buildTree().
 *
 */
public abstract class Tree {

   protected String root;

   /* value is an array of child node ids for a given parent node */
   protected final Map<String, String[]> nodes = new HashMap<>();

   /**
    * Builds the root and nodes of the ViTree
    */
   protected abstract void buildRoot();
   protected abstract void buildNodes();

   /** The unique id of this tree. It's the simple name of the class. */
   private final String _id;
   /**
    * A way for trees to provide some information about themselves.
    */
   private Map<String, Object> _config;

   /**
    * The id is the simple class name, so two Tree subclasses with the same simple name in
    * different packages get the same id.
    */
   Tree() {
      _id = this.getClass().getSimpleName();
   }

   public String getId() {
      return _id;
   }

   /**
    * The config map is created lazily and handed out mutable; trees fill it in place.
    */
   public Map<String, Object> getConfig() {
      if (_config == null) {
         _config = new HashMap<>();
      }
      return _config;
   }

   /**
    * Builds the entire Tree structure starting from crt root node
    */
   public void buildTree() {
      // Root is built before the nodes, since node building may start from the root.
      buildRoot();
      buildNodes();
   }

   public String getRoot() {
      return root;
   }

   public String[] getChildren(String id) {
      // Returns null for an id with no entry; use hasChildren when null and empty must be treated
      // alike.
      return nodes.get(id);
   }

   public boolean hasChildren(String id) {
      String[] children = getChildren(id);
      return (children != null && children.length > 0);
   }

   /**
    * Returns parent tree nav Id.
    */
   public String getParentNavTreeId(){
      // Base trees have no parent navigation tree; subclasses override this to name one.
      return null;
   }
}
