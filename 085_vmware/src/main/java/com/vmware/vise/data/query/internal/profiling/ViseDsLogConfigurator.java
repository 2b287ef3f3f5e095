package com.vmware.vise.data.query.internal.profiling;

import com.vmware.cis.data.internal.provider.profiler.QueryIdLogConfigurator;
import com.vmware.cis.data.internal.util.QueryMarker;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.data.query.internal.DynamicProviderAdapter;
import com.vmware.vise.data.query.internal.QueryOption;
import com.vmware.vise.util.OpIdUtil;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.MDC;

/**
 * This class provides helper methods for configuring logging for query
 * execution. See {@link QueryIdLogConfigurator} for details on query IDs.
 *
 * The OpId prefix of a provider invocation is built using the following
 * template:
 *  {query-id}:{provider-name}:{invocation-number}
 */
public final class ViseDsLogConfigurator {

   // Separates the parts of the query ID and of the provider invocation ID
   private static final String SEPARATOR = ":";

   // MDC key for invocation ID of the ViSE provider.
   private static final String PROVIDER_INVOCATION_ID_KEY = "viseProvider";

   /**
    * Prefix passed to QueryIdLogConfigurator for batch-level query IDs.
    */
   private static final String VISE_BATCH_INVOCATION_ID_PREFIX = "vb-";

   // Generates unique numeric IDs for each new provider invocation.
   private static final AtomicLong PROVIDER_INVOCATION_ID_GENERATOR =
      new AtomicLong(0);

   /**
    * Sets the log configs for a single batch execution.
    *
    * @return the ViseDsLogContext log context to be closed when the batch
    *         finishes.
    */
   public static ViseDsLogContext onBatchStart() {
      // An empty first argument is passed on to QueryIdLogConfigurator unchanged.
      final QueryIdLogConfigurator logConfigurator =
         QueryIdLogConfigurator.onQueryStart("", VISE_BATCH_INVOCATION_ID_PREFIX);

      return new ViseDsLogContext() {

         @Override
         public void close() {
            logConfigurator.close();
         }

         /**
          * The batch ID is the current query ID.
          */
         @Override
         public String getInvocationId() {
            return QueryMarker.getQueryId();
         }

         @Override
         public String getPreviousInvocationId() {
            return QueryMarker.getParentQueryId();
         }
      };
   }


   /**
    * Sets the log configs for a single query.
    *
    * Unless the query comes from the query service, the query name is appended
    * to the current query ID by using the colon as separator.
    *
    * @return ViseDsLogContext log context to be closed when the query finishes.
    */
   public static ViseDsLogContext onQueryStart(final QuerySpec querySpec) {
      final String queryId = QueryMarker.getQueryId();

      // Strict-mode queries keep the query ID unchanged, so their log lines correlate with the
      // calling query service.
      final  String newQueryId = isQueryFromQueryService(querySpec.options)
         // Queries from the query service keep the current query id
         ? queryId
         : queryId + SEPARATOR + querySpec.name;

      // The previous ID is captured before this point so that close() can restore it; nested
      // contexts must be closed in reverse order.
      QueryMarker.setQueryId(newQueryId);
      return new ViseDsLogContext() {

         @Override
         public void close() {
            QueryMarker.setQueryId(queryId);
         }

         @Override
         public String getInvocationId() {
            return QueryMarker.getQueryId();
         }

         @Override
         public String getPreviousInvocationId() {
            return QueryMarker.getParentQueryId();
         }
      };
   }

   /**
    * Sets the data adapter log configs.
    */
   public static ViseDsLogContext onDataAdapterStart(final DataProviderAdapter adapter) {

      assert adapter != null;

      String queryId = QueryMarker.getQueryId();
      String adapterName = adapter.getClass().getSimpleName();
      String queryControl = QueryMarker.getQueryControl();
      // A dynamic adapter runs within the data service and keeps the caller's control flags; all
      // others get "external".
      String newQueryControl = (adapter instanceof DynamicProviderAdapter ?
         queryControl : // Dynamic adapters keep the current query control.
         "external"); // For external providers query control flags are not passed.

      return onProviderInvocation(queryId, adapterName, newQueryControl);
   }

   /**
    * Sets the log configs for a single execution of a property provider.
    */
   public static ViseDsLogContext onPropertyProviderStart(
         final QuerySpec querySpec, final PropertyProviderAdapter propertyProvider) {

      assert querySpec != null;
      assert querySpec.name != null;
      assert propertyProvider != null;

      String queryId = QueryMarker.getQueryId();
      String providerName = Utils.renderPropertyProvider(propertyProvider, false);
      // Computed the same way as in onQueryStart, so the provider ID nests under the query's ID.
      String newQueryId =  isQueryFromQueryService(querySpec.options)
         // See the comment in onQueryStart()
         ? queryId
         : queryId + SEPARATOR + querySpec.name;

      return onProviderInvocation(newQueryId, providerName, "external");
   }

   private static ViseDsLogContext onProviderInvocation(
         String newQueryId, final String providerName, String newQueryControl) {
      // Save the current state to restore it on close.
      final String queryId = QueryMarker.getQueryId();
      final String customOpIdPrefix = OpIdUtil.getCustomOpIdPrefix();
      final String providerInvocation = getProviderInvocation();

      // Create a unique invocation id from the query id, the provider
      // name and a unique generated number.
      String newProviderInvocation =
         nextProviderInvocation(newQueryId + SEPARATOR + providerName);

      // Marker, op ID prefix and MDC are all set before onProviderStart, so it sees the new query
      // ID.
      QueryMarker.setQueryId(newQueryId);
      OpIdUtil.setCustomOpIdPrefix(newProviderInvocation);
      setProviderInvocation(newProviderInvocation);

      final QueryIdLogConfigurator logConfigurator =
         QueryIdLogConfigurator.onProviderStart(newQueryControl, providerName);

      return new ViseDsLogContext() {
         @Override
         public void close() {
            // Restores in roughly the reverse order of setup; the query ID goes last, after the
            // configurator closes, undoing the setProviderInvocation and setQueryId steps.
            OpIdUtil.setCustomOpIdPrefix(customOpIdPrefix);
            ViseDsLogConfigurator.setProviderInvocation(providerInvocation);
            logConfigurator.close();
            QueryMarker.setQueryId(queryId);
         }

         @Override
         public String getInvocationId() {
            return newProviderInvocation;
         }

         @Override
         public String getPreviousInvocationId() {
            return providerInvocation;
         }
      };
   }

   private static void setProviderInvocation(String invocation) {
      MDC.put(PROVIDER_INVOCATION_ID_KEY, invocation);
   }

   public static String getProviderInvocation() {
      return MDC.get(PROVIDER_INVOCATION_ID_KEY);
   }

   /**
    * Renders the next provider invocation ID by appending a generated unique
    * number to the given prefix.
    */
   private static String nextProviderInvocation(String prefix) {
      // The counter is global and never reset, so IDs stay unique across threads for the life of
      // the JVM.
      String id = Long.toString(PROVIDER_INVOCATION_ID_GENERATOR.incrementAndGet());
      return prefix + SEPARATOR + id;
   }

   private static boolean isQueryFromQueryService(Map<String, Object> queryOptions) {
      if (queryOptions == null) {
         return false;
      }
      Object mode = queryOptions.get(QueryOption.VISE_TO_RISE_TRANSLATOR_STRICT_MODE.name());
      // Only a real Boolean true counts; the string "true" does not.
      return Boolean.TRUE.equals(mode);
   }

   public interface ViseDsLogContext extends AutoCloseable {

      /**
       * Current invocation id.
       */
      String getInvocationId();

      /**
       * Returns the previous invocation id.
       */
      String getPreviousInvocationId();

      /**
       * Narrowed to throw no checked exception, so try-with-resources needs no catch.
       */
      @Override
      public void close();
   }
}
