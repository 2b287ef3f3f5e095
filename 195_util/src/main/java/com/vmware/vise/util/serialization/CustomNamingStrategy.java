/*
 * A Jackson naming strategy that derives the JSON name of a getter or setter from the method name
 * itself. It drops a leading get, is or set and lowercases only the first remaining character.
 * Methods without such a prefix, or whose name is only the prefix, keep Jackson's default name.
 */
package com.vmware.vise.util.serialization;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.google.common.base.Strings;

/**
 * This custom naming strategy transforms starting capital letter of property
 * names to the lower case.
 *
 */
public class CustomNamingStrategy extends PropertyNamingStrategy {

   private static final long serialVersionUID = 1L;

   @Override
   public String nameForGetterMethod(MapperConfig<?> config, AnnotatedMethod method, String defaultName) {

      String property = getPropertyNameFromGetterMethod(method.getName());

      if (Strings.isNullOrEmpty(property)) {
         return defaultName;
      } else {
         return convertPropertyName(property);
      }
   }

   @Override
   public String nameForSetterMethod(MapperConfig<?> config, AnnotatedMethod method, String defaultName) {

      String property = getPropertyNameFromSetterMethod(method.getName());

      if (Strings.isNullOrEmpty(property)) {
         return defaultName;
      } else {
         return convertPropertyName(property);
      }
   }

   private String getPropertyNameFromGetterMethod(String methodName) {
      // indexOf returning zero is a prefix test, e.g. getHostName gives HostName and isEnabled
      // gives Enabled.
      if (methodName.indexOf("get") == 0) {
         return methodName.substring(3);
      } else if (methodName.indexOf("is") == 0) {
         return methodName.substring(2);
      } else {
         return "";
      }
   }

   private String getPropertyNameFromSetterMethod(String methodName) {
      if (methodName.indexOf("set") == 0) {
         return methodName.substring(3);
      }

      return "";
   }

   /**
    * Only the first character changes, so HostName becomes hostName but URL becomes uRL.
    */
   private String convertPropertyName(String propertyName) {
      char[] arr = propertyName.toCharArray();

      if (arr.length != 0) {
         char lower = Character.toLowerCase(arr[0]);
         arr[0] = lower;
      }

      return new StringBuilder().append(arr).toString();
   }
}
