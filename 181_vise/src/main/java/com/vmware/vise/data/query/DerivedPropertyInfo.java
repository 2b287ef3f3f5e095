package com.vmware.vise.data.query;

/**
 * Describes a derived property and the properties it is derived from.
 *
 */
public final class DerivedPropertyInfo {

   /**
    * Name of the derived property
    */
   public String propertyName;

   /**
    *  The source properties of the derived property
    *  e.g sum of "derived1" and cpu will have "derived1" and "cpu" as source property names
    */
   public String[] sourcePropertyNames;
}
