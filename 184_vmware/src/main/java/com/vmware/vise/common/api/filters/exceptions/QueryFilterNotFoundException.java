package com.vmware.vise.common.api.filters.exceptions;

/**
 * Exception thrown when we try to get a Filter for an id and it is not
 * present in the method registry.
 */
public class QueryFilterNotFoundException extends RuntimeException {
   /**
    * Constructor.
    *
    * @param filterId the id of the filter
    */
   public QueryFilterNotFoundException(String filterId) {
      // A null id is formatted as "null" in the message.
      super(String.format("No filter with id %s found.", filterId));
   }
}
