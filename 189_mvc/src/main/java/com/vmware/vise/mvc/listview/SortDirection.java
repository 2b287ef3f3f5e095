package com.vmware.vise.mvc.listview;

/**
 * Defines the possible sort directions on a list
 */
public enum SortDirection {
   /**
    * Sort the list in an ascending order
    */
   asc,

   /**
    * Sort the list in a descending order
    */
   desc
}
