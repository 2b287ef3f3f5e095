package com.vmware.cis.data.internal.provider.profiler;

import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.internal.util.QueryMarker;
import com.vmware.cis.data.provider.DataProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs the queries a data provider runs, with their time and number of results.
 */
public final class ProfiledDataProvider implements DataProvider {

   private static final Logger _logger = LoggerFactory.getLogger(ProfiledDataProvider.class);

   private final DataProvider _provider;

   private ProfiledDataProvider(DataProvider provider) {
      _provider = provider;
   }

   public static DataProvider create(DataProvider provider) {
      return new ProfiledDataProvider(provider);
   }

   @Override
   public ResultSet executeQuery(Query query) {
      long start = System.nanoTime();
      ResultSet result = null;
      // Logging happens in finally, so a query that throws is logged too, as "no result".
      try {
         result = _provider.executeQuery(query);
         return result;
      } finally {
         // The check comes first so that the message arguments are built only when debug logging
         // is on.
         if (_logger.isDebugEnabled()) {
            // Nanoseconds divided by 1,000,000 give whole milliseconds, truncated; e.g. 2,999,999
            // ns logs as 2.
            _logger.debug("[{}] {} answered {} in {} ms: {} items", QueryMarker.getQueryId(),
                  _provider.getClass().getSimpleName(), query, (System.nanoTime() - start) / 1000000,
                  result == null ? "no result" : result.getItems().size());
         }
      }
   }

   @Override
   public QuerySchema getSchema() {
      return _provider.getSchema();
   }

   @Override
   public String toString() {
      return _provider.toString();
   }
}
