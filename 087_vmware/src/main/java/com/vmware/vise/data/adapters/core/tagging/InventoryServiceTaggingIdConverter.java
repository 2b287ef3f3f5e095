package com.vmware.vise.data.adapters.core.tagging;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import org.apache.commons.lang3.Validate;

/**
 * Utility class for recognizing managed object references of tagging data objects and mapping them to their
 * resource types.
 */
public final class InventoryServiceTaggingIdConverter {

   private static final String MO_TYPE_TAG = "InventoryServiceTag";
   private static final String MO_TYPE_CATEGORY = "InventoryServiceCategory";

   private static final String RESOURCE_TYPE_TAG = InventoryServiceTaggingQueryModel.MODEL_INVSVC_TAG;
   private static final String RESOURCE_TYPE_CATEGORY = "inventoryservice:InventoryServiceCategory";

   /**
    * Check whether the provided mor is that of a tagging data object.
    *
    * @param mor
    *     mor to be checked
    * @return true if the mor refers to a tagging data object
    */
   public static boolean isTaggingMor(ManagedObjectReference mor) {
      Validate.notNull(mor);
      // Only the tag and category mo types count; for example, a mor of type InventoryServiceTag
      // returns true, and any other type returns false.
      return MO_TYPE_TAG.equals(mor.getType()) || MO_TYPE_CATEGORY.equals(mor.getType());
   }

   /**
    * Retrieve the resource type for the provided tagging mo type.
    *
    * @param mor
    *     represents a tagging data object
    * @return resource type matching the mo
    */
   public static String getTaggingResourceType(ManagedObjectReference mor) {
      Validate.notNull(mor);
      // Callers should check isTaggingMor first, because any type other than tag or category
      // throws here.
      switch (mor.getType()) {
         case MO_TYPE_TAG:
            return RESOURCE_TYPE_TAG;
         case MO_TYPE_CATEGORY:
            return RESOURCE_TYPE_CATEGORY;
         default:
            throw new IllegalStateException("Unknown tagging mo type: " + mor.getType());
      }
   }

}
