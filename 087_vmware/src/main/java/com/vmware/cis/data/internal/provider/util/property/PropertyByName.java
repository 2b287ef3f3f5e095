package com.vmware.cis.data.internal.provider.util.property;

/**
 * The values of the properties of one resource, by property name.
 */
public interface PropertyByName {

   /**
    * With a single method, it can be given as a method reference such as row::getValue.
    */
   Object getValue(String property);
}
