package com.vmware.vise.search;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Immutable details about the execution of a query.
 */
public class QueryExecutionDetails {
   private final Set<String> _queriedServices;

   public QueryExecutionDetails(Collection<String> queriedServices) {
      if (queriedServices == null) {
         throw new IllegalArgumentException(
               "The queriedServices shouldn't be null");
      }

      // Duplicates are collapsed and the set is a defensive copy, so later changes to the caller's
      // collection have no effect; iteration order is not kept.
      _queriedServices = Collections.unmodifiableSet(new HashSet<String>(
            queriedServices));
   }


   /**
    * The IDs of the services that this query has actually gone to. This may be
    * different than the set of services that this query is eligible for.
    */
   public Set<String> getQueriedServices() {
      return _queriedServices;
   }
}
