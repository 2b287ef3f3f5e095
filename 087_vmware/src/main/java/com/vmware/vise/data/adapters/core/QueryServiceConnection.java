package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.api.QueryService;

/**
 * A connection to VI Core's {@link QueryService}. Closing it closes the underlying provider connection.
 */
public final class QueryServiceConnection implements AutoCloseable {

   private final QueryService _queryService;
   private final AutoCloseable _connection;

   /**
    * Package-private so only the factory builds it; the connection passed here is the one whose
    * close releases the providers behind the query service.
    */
   QueryServiceConnection(QueryService queryService, AutoCloseable connection) {
      assert queryService != null;
      assert connection != null;
      _queryService = queryService;
      _connection = connection;
   }

   /**
    * Returns the {@code QueryService} that provides access to the underlying properties and relationships.
    */
   public QueryService getQueryService() {
      return _queryService;
   }

   /**
    * Only the provider connection is closed; the query service itself holds nothing closed here
    * and must not be used afterwards.
    */
   @Override
   public void close() throws Exception {
      _connection.close();
   }
}
