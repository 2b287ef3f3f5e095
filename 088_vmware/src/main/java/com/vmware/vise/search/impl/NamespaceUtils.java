/*
 * Splits a name at its last ':' into a namespace part and a simple-name part. getNamespace returns
 * null for null or empty input, and also returns null (after a warning) when the only usable colon
 * sits at the first or last position. getSimpleName throws in that case instead. For example,
 * "a:b:c" gives namespace "a:b" and simple name "c", while "c" gives DEFAULT_NAMESPACE and "c".
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.util.StringUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class NamespaceUtils {

   private NamespaceUtils() {
   }

   private static final Log LOGGER = LogFactory.getLog(NamespaceUtils.class);

   /**
    * Not assigned in this class, so it stays null until other code sets it, and getNamespace then
    * returns null for names without a colon.
    */
   public static volatile String DEFAULT_NAMESPACE;
   public static final String URN_NAMESPACE_PREFIX = "urn";

   public static String getNamespace(String fullyQualifiedName) {
      String namespace = null;
      if (StringUtil.isNullOrEmpty(fullyQualifiedName)) {
         return namespace;
      }

      // Only the last colon counts, so earlier colons remain part of the namespace.
      int index = fullyQualifiedName.lastIndexOf(':');
      if (index == -1) {
         namespace = DEFAULT_NAMESPACE;
      } else if (index != 0 && index != fullyQualifiedName.length() - 1) {
         namespace = fullyQualifiedName.substring(0, index);
      } else {
         LOGGER.warn("Fully qualified name cannot start or end with '" +
               ':' +
               "' which is reserved as a namespace delimiter: "
               + fullyQualifiedName);
      }

      return namespace;
   }

   /**
    * Gets the simple name of an object without namespace if present.
    *
    * @param fullyQualifiedName the name, optionally prefixed by a namespace
    * @return the name without its namespace
    */
   public static String getSimpleName(String fullyQualifiedName) {
      String simpleName = fullyQualifiedName;
      if (StringUtil.isNullOrEmpty(fullyQualifiedName)) {
         return simpleName;
      }

      // Uses the same split rule as getNamespace, so the two results always come from the same
      // colon.
      int index = fullyQualifiedName.lastIndexOf(':');
      if (index == -1) {
         simpleName = fullyQualifiedName;
      } else if (index != 0 && index != fullyQualifiedName.length() - 1) {
         simpleName = fullyQualifiedName.substring(index + 1);
      } else {
         // Unlike getNamespace, which only logs, ":x" or "x:" fails here.
         throw new IllegalArgumentException("Fully qualified name cannot start or end with '" +
               ':' +
               "' which is reserved as a namespace delimiter: "
               + fullyQualifiedName);
      }

      return simpleName;
   }
}
