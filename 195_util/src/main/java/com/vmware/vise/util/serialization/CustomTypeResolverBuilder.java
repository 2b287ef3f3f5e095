/*
 * A Jackson default-typing builder that adds type information only to classes from the configured
 * package prefixes.
 */
package com.vmware.vise.util.serialization;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

public class CustomTypeResolverBuilder
                extends ObjectMapper.DefaultTypeResolverBuilder {
   private static final long serialVersionUID = 1L;

   private String[] _processedPackages = new String[0];

   public CustomTypeResolverBuilder(ObjectMapper.DefaultTyping t,
         String[] processedPackages) {
      super(t);
      _processedPackages = processedPackages;
   }

   /**
    * Enums never get type information. Other types get it when the raw class name starts with any
    * prefix. This is a plain string test, so com.a also matches com.abc.Foo, and an empty prefix
    * array matches nothing.
    */
   @Override
   public boolean useForType(JavaType t) {
      String declaringClassName = t.getRawClass().getName();
      return (!t.isEnumType() && shouldAddTypeInfo(declaringClassName));
   }

   private boolean shouldAddTypeInfo(String className) {
      for (String vmodlPackage : _processedPackages) {
         if (className.startsWith(vmodlPackage)) {
            return true;
         }
      }

      return false;
   }
}
