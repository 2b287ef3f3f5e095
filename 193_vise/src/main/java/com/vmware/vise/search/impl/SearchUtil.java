/*
 * Treats a type or property string as a wildcard when it is null or empty, when a type equals the
 * all-types or root type reference, or when a property equals "*".
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.util.StringUtil;

/**
 * Utility class providing methods to process different search elements.
 *
 */
final class SearchUtil {
   static final String ALL_PROPERTIES = "*";

   public static boolean representsAllTypes(String type) {
      return StringUtil.isNullOrEmpty(type) ||
            type.equals(TypeRefUtils.ALL_TYPES_TYPEREF.toString()) ||
            type.equals(TypeRefUtils.ROOT_TYPEREF.toString());
   }

   public static boolean representsAllProperties(String property) {
      return StringUtil.isNullOrEmpty(property) ||
            property.equals(ALL_PROPERTIES);
   }
}
