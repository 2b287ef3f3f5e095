package com.vmware.vise.search;

/**
 * The specified sort order for the query result.
 */
public enum SortType {
   /**
    * Sort in ascending order.
    */
   ASCENDING,
   /**
    * Sort in descending order.
    */
   DESCENDING
}
