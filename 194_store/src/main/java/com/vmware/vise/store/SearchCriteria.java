package com.vmware.vise.store;

import com.vmware.vise.core.model.data;

/**
 * Search Criteria.
 */
@data
public class SearchCriteria {

   /**
    * Array of search conditions.
    */
   public SearchCondition[] conditions;

   /**
    * Specifies whether the matching should be all the criteria (default) or
    * at least one of the criteria.
    */
   public boolean matchAll = true;
}
