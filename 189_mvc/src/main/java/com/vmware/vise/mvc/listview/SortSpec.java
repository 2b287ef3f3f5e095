package com.vmware.vise.mvc.listview;

/**
 * Describes the sorting that is applied to the list view data
 */
public class SortSpec {
   /**
    * The field to sort on
    */
   public String field;

   /**
    * The direction of the sort ( ascending / descending )
    */
   public SortDirection dir;

}
