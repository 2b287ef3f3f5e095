package com.vmware.vise.util;

/**
 * Matches type names, not subtypes, so an instance of a subclass does not match its superclass.
 */
public class TypeUtil {

   /**
    * returns true if obj's type is same as specified typeName
    * @param obj
    * @param typeName
    * @return
    */
   public static boolean isOfType(Object obj, String typeName) {
      // Compares case-insensitively against both the simple and the fully qualified class name.
      if(obj != null && !StringUtil.isNullOrEmpty(typeName) ) {
         if(typeName.equalsIgnoreCase(obj.getClass().getSimpleName()) || 
               typeName.equalsIgnoreCase(obj.getClass().getName())) {
            return true;
         }
      }
      return false;
   }
   
   /**
    * returns true if obj's type is same as specifiedType
    * @param obj
    * @param specifiedType
    * @return
    */
   public static boolean isOfType(Object obj, Class<?> specifiedType) {
      if(obj == null || specifiedType == null) {
         return false;
      }
      // Exact class match by name, ignoring case; interfaces and superclasses never match.
      return specifiedType.getName().equalsIgnoreCase(obj.getClass().getName());
   }
}
