package com.vmware.cis.data.internal.util;

/**
 * Names of the special properties of the data service: {@code @modelKey}, the key of a resource,
 * and {@code @type}, its model. They are never qualified by a model.
 */
public final class PropertyUtil {

   public static final String PROPERTY_MODEL_KEY = "@modelKey";
   public static final String PROPERTY_TYPE = "@type";

   private PropertyUtil() {
   }

   public static boolean isModelKey(String property) {
      return PROPERTY_MODEL_KEY.equals(property);
   }

   public static boolean isType(String property) {
      return PROPERTY_TYPE.equals(property);
   }

   /**
    * Special properties never carry a model prefix, so model lookups skip them.
    */
   public static boolean isSpecialProperty(String property) {
      return isModelKey(property) || isType(property);
   }

   /**
    * Whether a model or type belongs to the managed object model of the management server
    * (simple names such as {@code VirtualMachine}) rather than to a service model (dotted names
    * such as {@code com.vmware.content.Library}).
    */
   public static boolean isVmodl1(String modelOrType) {
      // Any dot counts. VirtualMachine gives true, com.vmware.content.Library gives false, and
      // null throws NullPointerException.
      return modelOrType.indexOf('.') < 0;
   }
}
