package com.vmware.vise.extensionfw;

/**
 * Represents property required for plugin role or plugin target.
 */
public class PropertyInfo {

   /**
    * Gets or sets the property name.
    */
   public String name;


   /**
    * Gets or sets the property type (int, string, etc.).
    */
   public String type;


   /**
    * Whether the property is in fact optional.
    */
   public Boolean optional = Boolean.FALSE;

}
