package com.vmware.vise.mvc.model;

import java.util.List;

/**
 * A category that exposes its hosted view ids as its child extension ids.
 */
public class RemotePluginCategorySpec extends CategorySpec
                                      implements RemotePluginExtensionContainer {

   /**
    * The ids of the views that are hosted in the category
    */
   public List<String> childViewIds;

   /**
    * Not part of getChildExtensionIds.
    */
   public List<String> rehostedChildViewIds;

   /**
    * Whether the category starts out collapsed.
    */
   public boolean collapsed;

   @Override
   public List<String> getChildExtensionIds() {
     // Returns the field itself, which may be null; callers must check for null and changes they
     // make show up in this object.
     return childViewIds;
   }
}
