package com.vmware.vise.data.query;

/**
 * DataProvider is a plugin for data source that data service extension is integrating
 * with. Adapters are registered through
 * {@link com.vmware.vise.data.query.DataServiceExtensionRegistry DataServiceExtensionRegistry}
 *
 */
public interface DataProviderAdapter {
   /**
    * Given a request for data, obtain the data for the objects specified by
    * the queries of the request.
    *
    * @param requestSpec the request holding the queries to execute
    * @return the response holding a result set per query
    */
   Response getData(RequestSpec requestSpec) throws Exception;
}
