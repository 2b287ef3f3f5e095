package com.vmware.vise.common.api.filters;

import com.vmware.cis.data.api.Filter;

/**
 * Interface for method filter registry.
 */
public interface QueryFilterRegistry {

   /**
    * Returns an instance of Filter based on the filterId and
    * parameters.
    *
    * @param filterId the id of the filter
    * @param parameters an array of input parameters
    * @return a Filter instance
    * @throws QueryFilterNotFoundException if there is no filter for the
    * filterId given
    */
   Filter get(String filterId, Object... parameters);

   /**
    * Adds the filter methods of the builder instance to the registered
    * methods.
    *
    * @param queryFilterBuilder the query filter builder
    * @throws DuplicatedFilterIdException if a duplicated id is found
    */
   void registerFilterBuilder(QueryFilterBuilder queryFilterBuilder);

   /**
    * Removes the filter methods of the builder from the map.
    *
    * @param queryFilterBuilder the query filter builder
    */
   void unregisterFilterBuilder(QueryFilterBuilder queryFilterBuilder);
}
