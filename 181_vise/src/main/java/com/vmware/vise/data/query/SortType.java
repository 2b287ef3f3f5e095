package com.vmware.vise.data.query;

/**
 * Sort direction with exactly two constants: ascending or descending.
 */
public enum SortType {

   /**
    * For ascending sort   
    */
   ASCENDING,

   /**
    * For descending sort        
    */
   DESCENDING
}
