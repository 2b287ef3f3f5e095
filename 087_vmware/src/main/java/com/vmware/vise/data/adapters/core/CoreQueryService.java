package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResultSet;

/**
 * Define methods to execute a Core query.
 *
 */
public interface CoreQueryService {

   /**
    * Gets the schema of the query model.
    * @return QuerySchema
    */
   QuerySchema getSchema();

   /**
    * Executes a query and returns the result set for it.
    * @param crQuery query
    * @param queryContext query context
    * @return resultSet
    */
   ResultSet executeQuery(Query crQuery, QueryContext queryContext);
}
