package com.vmware.vise.util.xml;

import com.vmware.vise.util.StringUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Namespace utility. Provides methods for pulling apart the namespace, name
 * parts of qualified names
 */
public final class NamespaceUtil {

   /**
    * A delimiter between namespace and name in qualified type names.
    * <p>
    * Example usage: vsphere.core:Folder
    */
   public static final char TYPE_NAMESPACE_DELIMETER = ':';

   private static final Log LOGGER =
         LogFactory.getLog(NamespaceUtil.class);

   /**
    * Creates an unqualified type name from a fully qualified type name.
    *
    * If the fully qualified type name does not contain a delimiter, then the
    * fully qualified type name is returned as is.
    * If fullyQualifiedTypeName is null or empty, null is returned.
    * If the delimiter is the first char, or the last char in the String,
    * then null is returned.
    *
    * Example fully qualified type names:
    * "com.vmware.vise...:A:b:String".
    * "a".
    */
   public static String getUnqualifiedTypeName(String fullyQualifiedTypeName) {
      if (StringUtil.isNullOrEmpty(fullyQualifiedTypeName)) {
         return null;
      }

      // Uses the last ':', so only the final part is kept: "vsphere.core:Folder" gives "Folder"
      // and "a:b:c" gives "c".
      int lastDelimiterIndex = fullyQualifiedTypeName.lastIndexOf(
            TYPE_NAMESPACE_DELIMETER);
      if (lastDelimiterIndex == -1) {
         // The passed in partial type name does not have a delimiter
         return fullyQualifiedTypeName;
      } else if (lastDelimiterIndex == 0 ||
            lastDelimiterIndex == fullyQualifiedTypeName.length() - 1) {
         // The delimiter is either the first or last char in the partial
         // type name.
         LOGGER.warn("fullyQualifiedTypeName was not formed correctly: " +
               fullyQualifiedTypeName);
         // A leading or trailing ':' gives null, never an empty string or the whole input.
         return null;
      } else {
         // The "+ 1" skips the delimiter itself. The checks above leave at least one character
         // after it.
         return fullyQualifiedTypeName.substring(lastDelimiterIndex + 1);
      }
   }
}
