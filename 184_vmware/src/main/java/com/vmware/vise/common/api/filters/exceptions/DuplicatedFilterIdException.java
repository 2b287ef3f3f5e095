package com.vmware.vise.common.api.filters.exceptions;

import java.util.Collection;

/**
 * Exception thrown when different filters have the same id.
 */
public class DuplicatedFilterIdException extends RuntimeException {
   /**
    * Constructor.
    * @param filterIds the ids of the duplicated filters
    */
   public DuplicatedFilterIdException(Collection<String> filterIds) {
      // The message lists every clashing id from one registration, not only the first one found.
      super(String.format("Filters with ids %s are already registered.", filterIds));
   }
}
