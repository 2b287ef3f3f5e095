package com.vmware.vise.search;

import com.vmware.vise.data.query.FacetInfo;

import java.util.List;
import java.util.Set;

/**
 * Holds the outcome of one query, including any error, matches and facets, and which services were
 * queried or included.
 */
public interface ResultSet {
   /** The count of matching object resources (lacking extra properties) */
   int getMatchCount();

   /**
    * The matching object resources together with extra properties.
    */
   List<Match> getMatches();

   /**
    * The facet info objects, one per requested facet. Each facet info object
    * contains the name of the property on which it facets and the possible
    * values (choices) for this property over all search results.
    */
   List<FacetInfo> getFacetInfos();

   /**
    * Error encountered during query processing. This exception must contain
    * all relevant error information to report the root cause on UI
    */
   Exception getError();

   /**
    * @return the IDs of the services that this query has actually gone to. If
    * the array length is 0, then the query didn't make any selection of the
    * providers and the query is to the entire registered universe of services.
    */
   Set<String> getQueriedServices();

   /**
    * @return the IDs of the services, whose results has been added to this
    * result set. If the array length is 0, then the query didn't make any
    * selection of the providers and the query is to the entire registered
    * universe of services.
    */
   Set<String> getIncludedServices();

   /**
    * @return true if an ordering of the result set has been performed, false
    * otherwise
    */
   boolean getSorted();

   /**
    * @return true if paging of the result set has been performed, false
    * otherwise
    */
   boolean getPaged();
}
