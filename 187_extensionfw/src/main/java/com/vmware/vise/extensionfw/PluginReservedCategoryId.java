package com.vmware.vise.extensionfw;

/**
 * Category Ids used by the WC for special purpose categories.
 */
public enum PluginReservedCategoryId {

   /** No category should be specified */
   NONE("none"),

   /** Default category when no category specified in extension */
   DEFAULT("default") ;

   /**
    * This is the category id string as written in a plugin manifest.
    */
   public final String manifestId;

   private PluginReservedCategoryId(final String manifestId) {
      this.manifestId = manifestId;
   }
}
