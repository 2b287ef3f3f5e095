/*
 * Builds and logs diagnostic text for Data Service query batches. logSlowExecutions asks two
 * private builders for text about adapters whose elapsed time is over their Config thresholds. One
 * builder covers the data adapter result, the other runs once per property provider result. A
 * single warning is logged if any such text exists or if the whole batch ran past the batch
 * threshold. logQSpecsIfMaxResultCountIsWrong separately logs, at debug level, the query names
 * whose maxResultCount is missing or outside 0..1000.
 */
package com.vmware.vise.data.query.internal.profiling;

import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.DerivedPropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.impl.DataAdapterExecutionDetails;
import com.vmware.vise.data.query.impl.DataAdaptersExecutionResult;
import com.vmware.vise.data.query.impl.DerivedPropertyProviderExecutionDetails;
import com.vmware.vise.data.query.impl.PropertyProviderExecutionDetails;
import com.vmware.vise.data.query.impl.PropertyProvidersExecutionResult;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.data.query.util.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods used for profiling of Data Service.
 */
public class ProfilingUtil {

   /**
    * All work in the public methods depends on this logger's warn or debug level, so nothing is
    * built or rendered when that level is off.
    */
   private static final Logger _logger = LoggerFactory.getLogger(
         ProfilingUtil.class);

   /**
    * Logs information about the detected slow duration executions
    * executed while processing the features requested in the passed query
    * batch.
    * </p>
    * The method uses the statistics of the execution to generate the output.
    */
   public static void logSlowExecutions(
         QuerySpec[] querySpecs,
         long elapsedTimeForAllQueries,
         DataAdaptersExecutionResult daExecResult,
         List<PropertyProvidersExecutionResult> ppExecResults) {

      // Returning early skips rendering every adapter and query spec when warnings would be
      // dropped anyway.
      if (!_logger.isWarnEnabled()) {
         return;
      }

      // Gets text only for adapters that passed a threshold, so it stays empty when every adapter
      // was fast enough.
      StringBuilder sb = new StringBuilder();

      sb.append(logDataProviderDetails(daExecResult));

      // The list itself must not be null, or the loop throws; null elements are fine because the
      // helper returns an empty builder for them.
      for (PropertyProvidersExecutionResult ppExecResult : ppExecResults) {
         sb.append(logPropertyProviderDetails(ppExecResult));
      }

      // The helpers append only for over-threshold entries, so any text at all means at least one
      // adapter was slow.
      boolean slowExecutionDetected = (sb.length() > 0);

      // The comparison is strict: with a threshold of 1000, a 1000 ms batch is not flagged but a
      // 1001 ms batch is.
      boolean slowQueryBatchDetected =
            (elapsedTimeForAllQueries >
            Config.QUERY_BATCH_TIME_THRESHOLD);

      if (slowExecutionDetected || slowQueryBatchDetected) {
         StringBuilder warningMsg = new StringBuilder();
         warningMsg.append(
               "The Data Service detected slow execution:\n");

         // When no provider invocation is known, the value is null and that line is left out of
         // the warning.
         String providerInvocation =
               ViseDsLogConfigurator.getProviderInvocation();

         if (providerInvocation != null) {
            warningMsg.append("DataService is called by provider invocation: "
                  + providerInvocation + "\n");
         }

         if (slowQueryBatchDetected) {
            warningMsg.append("The query batch execution took too long: ")
               .append(elapsedTimeForAllQueries)
               .append(" milliseconds.\n");
         }

         if (slowExecutionDetected) {
            warningMsg.append(sb.toString());
         }

         // The full query batch is rendered whenever a warning is issued, even if only the batch
         // total was slow.
         warningMsg
            .append("\nThe queries in the batch sent to the Data Service are:\n")
            .append(Utils.renderQuerySpecs(querySpecs));

         _logger.warn(warningMsg.toString());
      }
   }

   /**
    * Logs the names of any QuerySpecs for which maxResultCount is
    * either not specified or has wrong value (smaller than zero or higher than 1000).
    *
    * @param querySpecs QuerySpec's for which to verify maxResultCount
    */
   public static void logQSpecsIfMaxResultCountIsWrong(QuerySpec[] querySpecs) {
      // The whole scan is skipped unless debug output is on.
      if (_logger.isDebugEnabled()) {
         Vector<QuerySpec> badQSs = new Vector<QuerySpec>();
         for (QuerySpec qs : querySpecs) {
            // Null entries in the array are skipped and never reported.
            if (qs != null) {
               ResultSpec rs = qs.resultSpec;

               // A missing resultSpec and a null maxResultCount both count as wrong; the accepted
               // range is 0 to 1000 inclusive, so 1000 passes while -1 and 1001 are flagged.
               if (rs == null || rs.maxResultCount == null
                     || rs.maxResultCount < 0
                     || rs.maxResultCount > 1000) {
                  badQSs.add(qs);
               }
            }
         }

         // The message is logged only when at least one spec was flagged.
         if (!badQSs.isEmpty()) {
            _logger.debug("ResultSpec.maxResultCount is wrong.\n" +
                  "The following are names of QuerySpecs that do not " +
                  "specify maxResultCount or it is above 1000:\n"
                  + Utils.getQueryNames(badQSs));
         }
      }
   }

   /**
    * Returns the text rather than logging it; the caller appends it and decides whether to warn.
    */
   private static StringBuilder logDataProviderDetails(
         DataAdaptersExecutionResult execResult) {
      StringBuilder sb = new StringBuilder();

      // A null result yields an empty builder, which the caller reads as no slow data adapter.
      if (execResult == null) {
         return sb;
      }

      if (execResult.getAdaptersExecutionDetails() != null) {
         for (DataAdapterExecutionDetails daStat :
               execResult.getAdaptersExecutionDetails()) {

            // Null detail entries are skipped so one missing entry does not stop the report.
            if (daStat == null) {
               continue;
            }

            long elapsedTime = daStat.getElapsedTime();

            // Strictly greater, as with the batch check; an adapter exactly at the threshold is
            // not reported.
            if (elapsedTime > Config.DATA_PROVIDER_ADAPTER_TIME_THRESHOLD) {
               sb.append("\nA ")
                  .append(DataProviderAdapter.class.getSimpleName())
                  .append(" (").append(daStat.getDataAdapterInfo()).append(")")
                  .append(" execution took too long: ").append(elapsedTime)
                  .append(" milliseconds.")
                  .append("\nInvocation id: ").append(daStat.getInvocationId())
                  .append("\nQuery names: ")
                  .append(Utils.getQueryNames(daStat.getQuerySpecs()))
                  .append('\n');
            }
         }
      }

      return sb;
   }

   /**
    * Covers both the property provider details and the dynamic adapter details of one result,
    * returning their combined text.
    */
   private static StringBuilder logPropertyProviderDetails(
         PropertyProvidersExecutionResult execResult) {
      StringBuilder sb = new StringBuilder();

      if (execResult == null) {
         return sb;
      }

      if (execResult.getPropertyProvidersExecDetails() != null) {
         for (PropertyProviderExecutionDetails ppStat :
               execResult.getPropertyProvidersExecDetails()) {

            if (ppStat == null) {
               continue;
            }

            long elapsedTime = ppStat.getElapsedTime();

            if (elapsedTime > Config.PROPERTY_PROVIDER_ADAPTER_TIME_THRESHOLD) {
               // Derived property providers get an extra line listing the source property names,
               // taken by type from the map entries. Plain providers are rendered through Utils
               // instead.
               if (ppStat instanceof DerivedPropertyProviderExecutionDetails) {
                  sb.append("\nA ")
                     .append(DerivedPropertyProviderAdapter.class.getSimpleName())
                     .append(" (").append(ppStat.getPropertyProvider())
                     .append(")")
                     .append(" execution took too long: ").append(elapsedTime)
                     .append(" milliseconds.")
                     .append("\nInvocation id: ").append(ppStat.getInvocationId())
                     .append("\nQuery name: ")
                     .append(ppStat.getQuerySpec().name)
                     .append("\nThe derived properties processed: ")
                     .append(Arrays.toString(ppStat.getPropertySpecs()))
                     .append("\nTo compute the derived properties " +
                           "requested properties: ")
                     .append(Arrays.toString(
                           (((DerivedPropertyProviderExecutionDetails)ppStat)
                                 .getSourcePropertyNamesByType())
                                 .entrySet().toArray()))
                     .append('\n');

               } else {
                  sb.append("\nA ")
                     .append(PropertyProviderAdapter.class.getSimpleName())
                     .append(" (")
                     .append(Utils.renderPropertyProvider(
                           ppStat.getPropertyProvider())).append(")")
                     .append(" execution took too long: ").append(elapsedTime)
                     .append(" milliseconds.")
                     .append("\nInvocation id: ").append(ppStat.getInvocationId())
                     .append("\nQuery name: ")
                     .append(ppStat.getQuerySpec().name)
                     .append("\nThe properties processed: ")
                     .append(Arrays.toString(ppStat.getPropertySpecs()))
                     .append('\n');
               }
            }
         }
      }

      // Dynamic adapters are measured against the data provider threshold, not the property
      // provider threshold used above.
      if (execResult.getDynamicAdaptersExecDetails() != null) {
         for (DataAdapterExecutionDetails daStat :
               execResult.getDynamicAdaptersExecDetails()) {

            if (daStat == null) {
               continue;
            }

            long elapsedTime = daStat.getElapsedTime();

            if (elapsedTime > Config.DATA_PROVIDER_ADAPTER_TIME_THRESHOLD) {
               sb.append("\nA dynamic adapter ")
                  .append(DataProviderAdapter.class.getSimpleName())
                  .append(" (").append(daStat.getDataAdapterInfo()).append(")")
                  .append(" execution took too long: ").append(elapsedTime)
                  .append(" milliseconds. The dynamic adapter was executed after")
                  .append(" the property providers to provide the properties that")
                  .append(" were not covered by the property providers.")
                  .append("\nInvocation id: ").append(daStat.getInvocationId())
                  .append("\nQuery names: ")
                  .append(Utils.getQueryNames(daStat.getQuerySpecs()))
                  .append('\n');
            }
         }
      }

      // An empty builder here means nothing in this result was over its threshold.
      return sb;
   }
}
