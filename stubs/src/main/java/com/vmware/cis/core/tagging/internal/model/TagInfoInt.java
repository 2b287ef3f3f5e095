// Stand-in for the tagging library's internal tag record.
package com.vmware.cis.core.tagging.internal.model;

public class TagInfoInt {

   private final String id;
   private final String name;
   private final String categoryId;

   public TagInfoInt(String id, String name, String categoryId) {
      this.id = id;
      this.name = name;
      this.categoryId = categoryId;
   }

   public String getId() {
      return id;
   }

   public String getName() {
      return name;
   }

   public String getCategoryId() {
      return categoryId;
   }
}
