package com.vmware.vise.util.xml;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility for extracting namespace from fully qualified type name.
 * Namespaces in classes are expressed with ':' delimeter,
 * like this: "nsName:className"
 */
public final class NamespaceUtil {

   public static final char TYPE_NAMESPACE_DELIMETER = ':';

   private static final Log LOGGER = LogFactory.getLog(NamespaceUtil.class);

   /**
    * Gets the unqualified type name from the fully qualified type name which
    * may include a namespace. It will not include the namespce
    *
    * @param fullyQualifiedTypeName type name with namespace included (if applicable)
    * @return the unqualified type name, will not include the namespace
    */
   public static String getUnqualifiedTypeName(String fullyQualifiedTypeName) {
      // Both null and "" give null.
      if (StringUtils.isEmpty(fullyQualifiedTypeName)) {
         return null;
      }

      // The last ':' splits the name, so "a:b:C" yields "C".
      int delimiterIndex = fullyQualifiedTypeName.lastIndexOf(TYPE_NAMESPACE_DELIMETER);
      // namespace delimeter missing
      if (delimiterIndex == -1) {
         return fullyQualifiedTypeName;
      }
      // check if namespace delimeter is not first or last, since type cannot be empty
      else if (delimiterIndex == 0 || delimiterIndex == fullyQualifiedTypeName.length() - 1) {
         LOGGER.warn("fullyQualifiedTypeName was not formed correctly: " + fullyQualifiedTypeName);
         return null;
      }

      return fullyQualifiedTypeName.substring(delimiterIndex + 1);
   }

}
