package com.vmware.vise.mvc.tree;

import java.util.List;

/**
 * A data structure representing a tree node item.
 *
 */
public class TreeNodeItem {
   /**
    * Display name, plus tag labels and any vSAN fault domain in parentheses.
    */
   public String text;
   public String spriteCssClass;
   public String spriteParentCssClass;

   public boolean hasChildren;
   /**
    * Uid of the object this node stands for.
    */
   public String objRef;

   public String nodeTypeId;
   /**
    * Uids of related objects from properties with no specific handling; null when there were none.
    */
   public List<String> aliases;

   public boolean isVmTemplate;
}
