package com.vmware.cis.data.provider;

import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResultSet;

/**
 * A source of the data service: answers queries over the resource models of its schema.
 */
public interface DataProvider {

   /**
    * Executes the query and returns the items of the requested page, filtered and sorted as the
    * query says.
    */
   ResultSet executeQuery(Query query);

   /**
    * The models and properties the provider can answer.
    */
   QuerySchema getSchema();
}
