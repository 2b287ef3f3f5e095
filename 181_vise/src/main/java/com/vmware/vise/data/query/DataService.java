package com.vmware.vise.data.query;

/**
 * The data service: answers the queries of a request with the data of the registered data
 * providers and property providers, one result set per query.
 */
public interface DataService {

   /**
    * Executes the queries of the given request.
    *
    * @param requestSpec the request holding the queries to execute
    * @return the response holding one result set per query of the request
    */
   Response getData(RequestSpec requestSpec);
}
