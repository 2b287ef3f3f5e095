package com.vmware.vsphere.client.tagging;

/**
 * The mutation spec of a tag category to create or edit (also the spec of its removal).
 */
public class CategoryCreateSpec {
   public String categoryName;
   public String categoryDescription;
   /**
    * False lets an object carry only one tag of this category.
    */
   public boolean multipleCardinality;
   public String[] associableEntityTypes;
}
