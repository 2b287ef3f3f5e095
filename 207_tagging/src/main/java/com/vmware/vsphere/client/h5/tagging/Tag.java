package com.vmware.vsphere.client.h5.tagging;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * A tag as the tagging views list it and send it to be created: its name, description, the name of
 * its category and the tag's (or, on creation, its category's) object.
 */
public class Tag {
   private String name;
   private String description;
   private String categoryName;
   private ManagedObjectReference resourceObject;

   /**
    * No setters exist, so this constructor leaves all four fields null and only the other one
    * fills them.
    */
   public Tag() {
   }

   public Tag(String name, String description, String categoryName,
         ManagedObjectReference resourceObject) {
      this.name = name;
      this.description = description;
      this.categoryName = categoryName;
      this.resourceObject = resourceObject;
   }

   public String getName() {
      return name;
   }

   public String getDescription() {
      return description;
   }

   public String getCategoryName() {
      return categoryName;
   }

   public ManagedObjectReference getResourceObject() {
      return resourceObject;
   }
}
