package com.vmware.vise.store;

import com.vmware.vise.core.model.data;

/**
 * Search Condition.
 */
@data
public class SearchCondition {

   /**
    * Key managed by the persistence store.
    */
   public String key;

   /** Operator supported : ne, eq, lt, le, gt, ge
    * ne - not equal
    * eq - exactly equal
    * lt - less than
    * le - less than or equal
    * gt - greater than
    * ge - greater than or equal.
    */
   public String op;

   /**
    * Value to match.
    */
   public Object value;
}
