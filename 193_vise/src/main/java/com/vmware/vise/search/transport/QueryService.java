package com.vmware.vise.search.transport;

import com.vmware.vise.core.model.optional;
import com.vmware.vise.search.impl.QueryContext;

/**
 * Performs queries.
 * When linked mode is not enabled, the underlying query service is based on that of
 * the startup vc. When called, starts with a query and options and returns query results.
 */
public interface QueryService {

   /**
    * Executes the xquery and returns the unmarshalled results.
    * Before executing the query, the data synch with query service providers
    * may be requested.
    * The caller must make sure to dispose the returned result.
    * @param xquery the query to perform, in xquery format
    * @param queryOptions - control options for the query. Be sure to take a
    * look at {@link QueryOptions#forceProviderSync}
    * @param queryContext - contextual information for the origin of the query
    * @return the QueryServiceResult with the response
    * @throws QueryServiceException if query execution fails, e.g. due to
    * authentication problems, etc
    * @throws InterruptedException if the calling thread was interrupted while
    * doing the query work
    */
   QueryServiceResult query(String xquery,
         @optional QueryOptions queryOptions,
         @optional QueryContext queryContext)
               throws QueryServiceException, InterruptedException;


   /**
    * Disposes this object.
    */
   void dispose();

   /**
    * Gets the version of the startup query service. The version is
    * used to determine how to represent data based on whether particular query
    * service supports features introduced in later versions.
    *
    * @return the version of the startup query service
    */
   String getServiceVersion();

   /**
    * Tells whether the group serviced by this query service is composed of multiple
    * vc services.
    *
    * @return true if this service is for a group of multiple standalone VCs,
    * false otherwise
    */
   boolean isMultiVc();
}
