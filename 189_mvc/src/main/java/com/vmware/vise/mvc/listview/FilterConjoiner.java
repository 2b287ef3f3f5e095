package com.vmware.vise.mvc.listview;

/**
 * Defines the allowed filter query connectors
 */
public enum FilterConjoiner {
   /**
    * The AND operator
    */
   and,

   /**
    * The OR operator
    */
   or
}
