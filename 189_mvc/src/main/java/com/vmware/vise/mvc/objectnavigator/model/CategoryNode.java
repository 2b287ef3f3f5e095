/*
 * Plain data holder for one node of the object navigator tree; the children list nests further
 * nodes to form the tree.
 */
package com.vmware.vise.mvc.objectnavigator.model;

import com.vmware.vise.mvc.model.ObjectSpec;

import java.util.List;

/**
 * Representation of a node/tree in the object navigator tree.
 */
public class CategoryNode {
   public String     title;

   public String     icon;

   public String     uid;

   public ObjectSpec viewOpenedUponFocus;

   public String     navigationType;

   public String     navigationTargetUid;

   public Integer    count;

   public String nodeObjectType;

   public Boolean isExpandable;

   public List<CategoryNode> children;

   /**
    * Only uid is set here; every other field stays null until assigned.
    */
   public CategoryNode(String uid) {
      this.uid = uid;
   }
}
