// Stand-in for the tagging library's internal category record: name and the object types its tags may be attached to.
package com.vmware.cis.core.tagging.internal.model;

import java.util.Set;

public class CategoryInfoInt {

   private final String id;
   private final String name;
   private final Set<String> associableTypes;

   public CategoryInfoInt(String id, String name, Set<String> associableTypes) {
      this.id = id;
      this.name = name;
      this.associableTypes = associableTypes;
   }

   public String getId() {
      return id;
   }

   public String getName() {
      return name;
   }

   /** Whether tags of this category may be attached to objects of the type; no types named means any type. */
   public boolean hasAssociableVmodl1Type(String type) {
      return associableTypes.isEmpty() || associableTypes.contains(type);
   }
}
