package com.vmware.cis.data.api;

import com.vmware.cis.data.internal.provider.profiler.QueryIdLogConfigurator;
import com.vmware.cis.data.provider.DataProvider;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The entry point of the data service: builds queries ({@code select(...).from(...).where(...)})
 * and runs them on its data provider.
 */
public final class QueryService {

   private static final Logger _logger = LoggerFactory.getLogger(QueryService.class);

   private static final String QUERY_ID_PREFIX = "q-";

   private final DataProvider _provider;

   private QueryService(DataProvider provider) {
      _provider = provider;
   }

   public QueryCommand.Builder select(String... properties) {
      return select(Arrays.asList(properties));
   }

   public QueryCommand.Builder select(Collection<String> properties) {
      return new QueryCommand.Builder(this, properties);
   }

   /**
    * The models and properties that the service's provider answers.
    */
   public QuerySchema getSchema() {
      return _provider.getSchema();
   }

   /**
    * Package-private; reached through QueryCommand.fetch.
    */
   ResultSet execute(Query query, String opId) {
      // Opened before the query runs.
      QueryIdLogConfigurator logConfigurator =
            QueryIdLogConfigurator.onQueryStart(opId, QUERY_ID_PREFIX);
      try {
         _logger.debug("Executing {}", query);
         ResultSet result = _provider.executeQuery(query);
         // A null result throws IllegalStateException. So does a result whose properties differ
         // from the selection in content or order, unless it has no items and no properties.
         Validate.validState(result != null, "The data provider returned no result for %s", query);
         // an empty result may name no properties (the web client's data service answers so)
         Validate.validState(result.getProperties().equals(query.getProperties())
               || (result.getItems().isEmpty() && result.getProperties().isEmpty()),
               "The data provider returned properties %s for the selected %s",
               result.getProperties(), query.getProperties());
         return result;
      } finally {
         // Closed in finally, so this also happens when the provider throws or a check fails.
         logConfigurator.close();
      }
   }

   @Override
   public String toString() {
      return "QueryService [" + _provider + "]";
   }

   /**
    * Builds a {@link QueryService} over a data provider.
    */
   public static final class Builder {

      private final DataProvider _provider;

      private Builder(DataProvider provider) {
         Validate.notNull(provider, "The data provider is required.");
         _provider = provider;
      }

      public static Builder forProvider(DataProvider provider) {
         return new Builder(provider);
      }

      /**
       * The executor of the caller's threads; the providers of the service are given their own.
       */
      public Builder withExecutor(ExecutorService executor) {
         Validate.notNull(executor, "The executor is required.");
         return this;
      }

      public QueryService build() {
         return new QueryService(_provider);
      }
   }
}
