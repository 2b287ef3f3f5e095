package com.vmware.vise.data.query;

/**
 * An object of this class represents information for computed
 * properties such as the property name and it's originating
 * component/referenced properties.
 */
public final class ComputedPropertyInfo {

   public String propertyName;
   /**
    * Names of the properties this computed property is derived from.
    */
   public String[] componentProperties;
}
