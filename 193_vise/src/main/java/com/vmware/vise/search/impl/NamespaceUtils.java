package com.vmware.vise.search.impl;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides namespace-related functionality for getting a namespace, and the simple
 * name from a fully qualified name.
 */
public final class NamespaceUtils {

   private NamespaceUtils() {
   }

   private static final Log LOGGER = LogFactory.getLog(NamespaceUtils.class);

   public volatile static String DEFAULT_NAMESPACE;

   public static final String URN_NAMESPACE_PREFIX = "urn";

   /**
    * Returns the namespace of the provided type (portion of the fully-qualified
    * name before the ':' delimiter). If no ':' delimiter exists, returns default
    * namespace.
    */
   public static String getNamespace(String elementName) {
      
      // Null for empty input lets callers treat "no namespace" and "no name" alike.
      if (StringUtils.isEmpty(elementName)) {
         return null;
      }

      // The last ':' splits the name, so "a:b:c" has namespace "a:b" and simple name "c".
      int delimiterIndex = elementName.lastIndexOf(':');
      
      if (delimiterIndex == -1) {
         // This is null until SearchServiceFactory assigns it; volatile makes that assignment
         // visible to other threads.
         return DEFAULT_NAMESPACE;
      }
      
      if ((delimiterIndex == 0) || 
            (delimiterIndex == (elementName.length() - 1))
      ) {
         // A malformed name is logged and mapped to null here, while getSimpleName throws for the
         // same input.
         LOGGER.warn(
               "Fully qualified name cannot start or end with ':' which is reserved " +
               "as a namespace delimiter: " + elementName);
         return null;
      }

      return elementName.substring(0, delimiterIndex);
   }

   /**
    * Returns the simple name of the provided fully-qualified name (portion of the
    * name after the last ':' delimiter). If no ':' delimiter exists, the provided
    * type is considered to be a simple name and is returned as is.
    */
   public static String getSimpleName(String elementName) {
      if (StringUtils.isEmpty(elementName)) {
         return elementName;
      }

      int delimiterIndex = elementName.lastIndexOf(':');
      
      if (delimiterIndex == -1) {
         return elementName;
      }
      
      if ((delimiterIndex == 0) || 
            (delimiterIndex == (elementName.length() - 1))
      ) {
         throw new IllegalArgumentException(
               "Fully qualified name cannot start or end with ':' which is reserved "
                     + "as a namespace delimiter: " + elementName);
      }

      return elementName.substring(delimiterIndex + 1);
   }

}
