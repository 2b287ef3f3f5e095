package com.vmware.cis.data.internal.adapters.vmomi.util;

/**
 * Property names of management server models.
 */
public final class VmomiProperty {

   /** The suffix of a property that holds the id of a managed object rather than its reference. */
   public static final String MO_ID_SUFFIX = "/@moId";

   private VmomiProperty() {
   }

   /**
    * Whether the property holds the ids of managed objects (a foreign key), {@code Model/path/@moId}.
    */
   public static boolean isForeignKey(String property) {
      // A null property is never a foreign key, so callers need no null check of their own.
      return property != null && property.endsWith(MO_ID_SUFFIX);
   }
}
