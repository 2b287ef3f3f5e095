package com.vmware.cis.data.internal.util;

/**
 * Helpers for the property part of a name: a path such as {@code config/hardware} that may end
 * in a map lookup, {@code customValue['key']}.
 */
public final class UnqualifiedProperty {

   private static final char SEPARATOR = '/';
   private static final char MAP_LOOKUP_START = '[';

   private UnqualifiedProperty() {
   }

   /**
    * The property without its model: {@code Model/a/b} gives {@code a/b}; a name that is not
    * qualified is returned as it is.
    */
   public static String unqualify(String property) {
      if (!QualifiedProperty.isSyntacticallyQualified(property)) {
         return property;
      }
      return QualifiedProperty.forQualifiedName(property).getSimpleProperty();
   }

   /**
    * The index where a map lookup starts, or -1 when the property has none.
    */
   public static int getMapLookupIndex(String property) {
      // Only the first '[' counts: a['k']/b gives index 1.
      return property.indexOf(MAP_LOOKUP_START);
   }

   /**
    * The first step of a property path: {@code a/b['k']} gives {@code a}.
    */
   public static String getRootProperty(String property) {
      // The root ends at the first '/' or '[', whichever comes first: a/b['k'] gives a, m['x/y']
      // gives m, and a name with neither is returned whole.
      int end = property.length();
      int lookup = getMapLookupIndex(property);
      if (lookup >= 0) {
         end = lookup;
      }
      int slash = property.indexOf(SEPARATOR);
      if (slash >= 0 && slash < end) {
         end = slash;
      }
      return property.substring(0, end);
   }
}
