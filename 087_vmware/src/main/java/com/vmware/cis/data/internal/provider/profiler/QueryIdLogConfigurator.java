package com.vmware.cis.data.internal.provider.profiler;

import com.vmware.cis.data.internal.util.QueryMarker;

import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gives each query an id in the logging context while it runs and restores the previous one when
 * it is closed. The id is the caller's operation id when it gives one, else a prefix and a
 * number; a query started inside another one gets the outer id as its parent.
 */
public final class QueryIdLogConfigurator implements AutoCloseable {

   private static final Logger _logger = LoggerFactory.getLogger(QueryIdLogConfigurator.class);

   private static final AtomicLong QUERY_ID_GENERATOR = new AtomicLong(0);

   private final String _previousQueryId;
   private final String _previousParentQueryId;
   private final String _previousQueryControl;
   private final long _startNanos;

   /**
    * Captures the ids before they are changed, so close restores exactly these.
    */
   private QueryIdLogConfigurator() {
      _previousQueryId = QueryMarker.getQueryId();
      _previousParentQueryId = QueryMarker.getParentQueryId();
      _previousQueryControl = QueryMarker.getQueryControl();
      _startNanos = System.nanoTime();
   }

   /**
    * Marks the start of a query.
    *
    * @param opId the caller's operation id; empty or {@code null} for none
    * @param prefix the prefix of a generated id
    */
   public static QueryIdLogConfigurator onQueryStart(String opId, String prefix) {
      QueryIdLogConfigurator configurator = new QueryIdLogConfigurator();
      // E.g. prefix q and the third generated id give q3; a null prefix gives just the number. One
      // counter is shared by every prefix.
      String queryId = StringUtils.isEmpty(opId)
            ? StringUtils.defaultString(prefix) + QUERY_ID_GENERATOR.incrementAndGet()
            : opId;
      // The id current before this query becomes its parent; this is null when there was none.
      QueryMarker.setParentQueryId(configurator._previousQueryId);
      QueryMarker.setQueryId(queryId);
      _logger.trace("Query {} started", queryId);
      return configurator;
   }

   /**
    * Marks the start of a call to a provider within the current query.
    */
   public static QueryIdLogConfigurator onProviderStart(String queryControl, String providerName) {
      QueryIdLogConfigurator configurator = new QueryIdLogConfigurator();
      // Only the query control changes here, but close still restores all three values.
      QueryMarker.setQueryControl(queryControl);
      _logger.trace("Query {}: provider {} called", QueryMarker.getQueryId(), providerName);
      return configurator;
   }

   /**
    * A counter that numbers the queries started through it, under the current query.
    */
   public static QueryCounter newQueryCounter(String prefix) {
      return new QueryCounter(prefix);
   }

   /**
    * Restores the query ids that were current before this one.
    */
   @Override
   public void close() {
      _logger.trace("Query {} done in {} ms", QueryMarker.getQueryId(),
            (System.nanoTime() - _startNanos) / 1000000);
      // Restores rather than clears, so closing an inner query puts the outer id back.
      // Configurators must be closed in the reverse order of their creation.
      QueryMarker.setQueryId(_previousQueryId);
      QueryMarker.setParentQueryId(_previousParentQueryId);
      QueryMarker.setQueryControl(_previousQueryControl);
   }

   /**
    * Numbers nested queries: {@code <current id>:<prefix><n>}.
    */
   public static final class QueryCounter {

      private final String _prefix;
      private final AtomicLong _count = new AtomicLong(0);

      private QueryCounter(String prefix) {
         _prefix = StringUtils.defaultString(prefix);
      }

      public QueryIdLogConfigurator onQueryStart() {
         String parentId = QueryMarker.getQueryId();
         // Each counter numbers from 1 on its own; e.g. current id q3, prefix p and the second
         // call give q3:p2.
         String id = _prefix + _count.incrementAndGet();
         // With no current query, the id is just the prefix and the number.
         return QueryIdLogConfigurator.onQueryStart(parentId == null ? id : parentId + ":" + id,
               _prefix);
      }
   }
}
