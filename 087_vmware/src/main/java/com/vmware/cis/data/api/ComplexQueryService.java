package com.vmware.cis.data.api;

/**
 * Runs a query whose filter is joined, by AND, with further filters.
 */
public interface ComplexQueryService {

   /**
    * Filters come as varargs, so a caller may pass none at all.
    */
   ResultSet joinFilter(QueryCommand queryCommand, Filter... filters);
}
