/*
 * Detects and reports slow Data Service work. logSlowExecutions gathers text from the data adapter
 * details and from each property provider result through two private helpers, each of which
 * returns an empty builder when nothing passes its threshold. If that text is non-empty, or the
 * whole batch took longer than the batch threshold, it emits one warning that also carries the
 * current provider invocation and the rendered query specs. The thresholds are set once in the
 * constructor, from built-in defaults or from the configuration service. A separate debug-level
 * check reports queries whose maxResultCount is missing or out of range.
 */
package com.vmware.vise.data.query.internal.profiling;

import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.derivedproperty.DerivedPropertyProviderAdapter;
import com.vmware.vise.data.query.impl.DataAdapterExecutionDetails;
import com.vmware.vise.data.query.impl.DataAdaptersExecutionResult;
import com.vmware.vise.data.query.impl.DerivedPropertyProviderExecutionDetails;
import com.vmware.vise.data.query.impl.PropertyProviderExecutionDetails;
import com.vmware.vise.data.query.impl.PropertyProvidersExecutionResult;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs potential performance problems during batch execution.
 */
public class ProfilingLogService {
   private static final Logger _logger =
      LoggerFactory.getLogger(ProfilingLogService.class);

   /**
    * Default value specifying the time threshold for batch queries processing
    * for logging.
    */
   private static final long DEFAULT_QUERY_BATCH_TIME_THRESHOLD_MS = 5000L;

   /**
    * Default value specifying the time threshold for data provider adapter
    * execution for logging.
    */
   private static final long DEFAULT_DATA_PROVIDER_ADAPTER_TIME_THRESHOLD_MS = 5000L;

   /**
    * Default value specifying the time threshold for property provider
    * adapter execution for logging.
    */
   private static final long DEFAULT_PROPERTY_PROVIDER_ADAPTER_TIME_THRESHOLD_MS = 4000L;

   /**
    * Thresholds in milliseconds, compared with a strict greater-than, so an elapsed time equal to
    * a threshold is never reported.
    */
   private long _queryBatchTimeThresholdMs;
   private long _dataProviderAdapterTimeThresholdMs;
   private long _propertyProviderAdapterTimeThresholdMs;

   /**
    * Default constructor - uses the default thresholds.
    */
   public ProfilingLogService() {
      // With the defaults, a batch must take over 5000 ms, a data adapter over 5000 ms and a
      // property provider adapter over 4000 ms before it is reported.
      this(DEFAULT_QUERY_BATCH_TIME_THRESHOLD_MS,
           DEFAULT_DATA_PROVIDER_ADAPTER_TIME_THRESHOLD_MS,
           DEFAULT_PROPERTY_PROVIDER_ADAPTER_TIME_THRESHOLD_MS);
   }

   /**
    * Constructor reading the thresholds from the configuration service.
    */
   public ProfilingLogService(ConfigurationService configurationService) {
      // Each key is read on its own, with the matching default passed as the fallback value, so
      // one key can be overridden without the others.
      this(
         PropertyUtil.getLongProperty(configurationService,
            "profiling.queryBatchTimeThreshold",
            DEFAULT_QUERY_BATCH_TIME_THRESHOLD_MS),
         PropertyUtil.getLongProperty(configurationService,
            "profiling.dataAdapterTimeThreshold",
            DEFAULT_DATA_PROVIDER_ADAPTER_TIME_THRESHOLD_MS),
         PropertyUtil.getLongProperty(configurationService,
            "profiling.propertyProviderAdapterTimeThreshold",
            DEFAULT_PROPERTY_PROVIDER_ADAPTER_TIME_THRESHOLD_MS));
   }

   /**
    * Both public constructors delegate here, so the three fields are assigned in only one place.
    */
   private ProfilingLogService(long queryBatchTimeThresholdMs,
                               long dataProviderAdapterTimeThreshold,
                               long propertyProviderAdapterTimeThresholdMs) {
      _queryBatchTimeThresholdMs = queryBatchTimeThresholdMs;
      _dataProviderAdapterTimeThresholdMs = dataProviderAdapterTimeThreshold;
      _propertyProviderAdapterTimeThresholdMs = propertyProviderAdapterTimeThresholdMs;
   }

   public void logSlowExecutions(QuerySpec[] querySpecs,
                                 long elapsedTimeForAllQueries,
                                 DataAdaptersExecutionResult daExecResult,
                                 List<PropertyProvidersExecutionResult> ppExecResults) {
      // Returning early when warnings are off skips all string building, which can be large for
      // big batches.
      if (!_logger.isWarnEnabled()) {
         return;
      }

      // logs only for executions above the set thresholds
      StringBuilder sb = new StringBuilder();
      sb.append(logDataProviderDetails(daExecResult));
      // ppExecResults is iterated directly and must not be null; daExecResult may be null because
      // the helper checks for it.
      for (PropertyProvidersExecutionResult ppExecResult : ppExecResults) {
         sb.append(logPropertyProviderDetails(ppExecResult));
      }

      // The two triggers are independent: for example, a 6000 ms batch in which no adapter passed
      // its threshold still warns with the batch line only, and adapter lines appear only when sb
      // is non-empty.
      boolean slowExecutionDetected = sb.length() > 0;
      boolean slowQueryBatchDetected =
         (elapsedTimeForAllQueries > _queryBatchTimeThresholdMs);
      if (slowExecutionDetected || slowQueryBatchDetected) {
         StringBuilder warningMsg = new StringBuilder();
         warningMsg.append("The Data Service detected slow execution:\n");

         // The value is read from the MDC and is non-null only when this runs inside a provider
         // invocation that ViseDsLogConfigurator has marked.
         String providerInvocation = ViseDsLogConfigurator.getProviderInvocation();
         if (providerInvocation != null) {
            warningMsg.append("DataService is called by provider invocation: " +
                  providerInvocation + "\n");
         }

         if (slowQueryBatchDetected) {
            warningMsg.append("The query batch execution took too long: ").
               append(elapsedTimeForAllQueries).append(" milliseconds.\n");
         }

         if (slowExecutionDetected) {
            warningMsg.append(sb.toString());
         }

         // The full query batch is attached to every warning so that each slow entry can be
         // matched to its query names.
         warningMsg.append("\nThe queries in the batch sent to the Data Service are:\n").
            append(Utils.renderQuerySpecs(querySpecs));

         _logger.warn(warningMsg.toString());
      }
   }

   /**
    * Logs at debug level the queries whose ResultSpec.maxResultCount is absent,
    * negative or exceeds 1000.
    * @param querySpecs
    */
   public void logQSpecsIfMaxResultCountIsWrong(QuerySpec[] querySpecs) {
      // querySpecs is iterated directly and must not be null, although null entries inside it are
      // skipped.
      if (_logger.isDebugEnabled()) {
         // A missing ResultSpec is treated the same as a missing maxResultCount
         Vector<QuerySpec> badQSs = new Vector<QuerySpec>();
         for (QuerySpec qs : querySpecs) {
            if (qs == null) {
               continue;
            }

            ResultSpec rs = qs.resultSpec;
            // A missing ResultSpec or maxResultCount is flagged, and so is any value outside 0 to
            // 1000: 1000 passes, while 1001 and -1 are flagged.
            if (rs == null || rs.maxResultCount == null ||
                rs.maxResultCount < 0 ||
                rs.maxResultCount > 1000) {
               badQSs.add(qs);
            }
         }
         if (!badQSs.isEmpty()) {
            _logger.debug("ResultSpec.maxResultCount is wrong.\n"
               + "The following are names of QuerySpecs that do not specify maxResultCount"
               + " or it is above 1000:\n"
               + Utils.getQueryNames(badQSs));
         }
      }
   }

   /**
    * Returns an empty builder when the result is null, its details list is null, or no adapter
    * passed the threshold, so the caller can test the length to tell whether anything was slow.
    */
   private StringBuilder logDataProviderDetails(DataAdaptersExecutionResult execResult) {
      StringBuilder sb = new StringBuilder();
      if (execResult == null) {
         return sb;
      }

      if (execResult.getAdaptersExecutionDetails() != null) {
         for (DataAdapterExecutionDetails daStat : execResult.getAdaptersExecutionDetails()) {
            if (daStat == null) {
               continue;
            }
            long elapsedTime = daStat.getElapsedTime();
            // Data adapters are measured against the data provider adapter threshold, 5000 ms by
            // default.
            if (elapsedTime > _dataProviderAdapterTimeThresholdMs) {

               sb.append("\nA ").append(DataProviderAdapter.class.getSimpleName()).
                     append(" (").append(daStat.getDataAdapterInfo()).append(")").
                     append(" execution took too long: ").append(elapsedTime).
                     append(" milliseconds.").
                     append("\nInvocation id: ").append(daStat.getInvocationId()).
                     append("\nQuery names: ").
                     append(Utils.getQueryNames(daStat.getQuerySpecs())).append('\n');
            }
         }
      }
      return sb;
   }

   /**
    * Checks two lists in turn: property providers against the property provider threshold, then
    * dynamic adapters against the data provider adapter threshold. Null lists and null entries are
    * skipped.
    */
   private StringBuilder logPropertyProviderDetails(PropertyProvidersExecutionResult execResult) {
      StringBuilder sb = new StringBuilder();
      if (execResult == null) {
         return sb;
      }

      // check the property provider times
      if (execResult.getPropertyProvidersExecDetails() != null) {
         for (PropertyProviderExecutionDetails ppStat : execResult.getPropertyProvidersExecDetails()) {
            if (ppStat == null) {
               continue;
            }
            long elapsedTime = ppStat.getElapsedTime();
            if (elapsedTime > _propertyProviderAdapterTimeThresholdMs) {
               // Derived property providers also list the source property names by type that they
               // requested, and the instanceof check permits the cast used to read them.
               if (ppStat instanceof DerivedPropertyProviderExecutionDetails) {

                  sb.append("\nA ").
                     append(DerivedPropertyProviderAdapter.class.getSimpleName()).
                     append(" (").
                     append(ppStat.getPropertyProvider()).append(")").
                     append(" execution took too long: ").append(elapsedTime).
                     append(" milliseconds.").
                     append("\nInvocation id: ").append(ppStat.getInvocationId()).
                     append("\nQuery name: ").append(ppStat.getQuerySpec().name).
                     append("\nThe derived properties processed: ").
                     append(Arrays.toString(ppStat.getPropertySpecs())).
                     append("\nTo compute the derived properties requested properties: ").
                     append(Arrays.toString(
                           ((DerivedPropertyProviderExecutionDetails) ppStat).
                                 getSourcePropertyNamesByType().entrySet().toArray())).
                     append('\n');
               } else {
                  // Plain property providers are rendered through Utils rather than by toString,
                  // and their lines list only the processed property specs.
                  sb.append("\nA ").append(PropertyProviderAdapter.class.getSimpleName()).
                     append(" (").
                     append(Utils.renderPropertyProvider(ppStat.getPropertyProvider())).
                     append(")").append(" execution took too long: ").
                     append(elapsedTime).
                     append(" milliseconds.").
                     append("\nInvocation id: ").append(ppStat.getInvocationId()).
                     append("\nQuery name: ").append(ppStat.getQuerySpec().name).
                     append("\nThe properties processed: ").
                     append(Arrays.toString(ppStat.getPropertySpecs())).
                     append('\n');
               }
            }
         }
      }

      // check the dynamic providers execution times
      if (execResult.getDynamicAdaptersExecDetails() != null) {
         // Dynamic adapters run after the property providers, but they use the data adapter
         // threshold: a dynamic adapter taking 4500 ms passes the 4000 ms property provider
         // default yet is not reported under the 5000 ms data adapter default.
         for (DataAdapterExecutionDetails daStat : execResult.getDynamicAdaptersExecDetails()) {
            if (daStat == null) {
               continue;
            }
            long elapsedTime = daStat.getElapsedTime();
            if (elapsedTime > _dataProviderAdapterTimeThresholdMs) {

               sb.append("\nA dynamic adapter ").append(DataProviderAdapter.class.getSimpleName()).
                     append(" (").append(daStat.getDataAdapterInfo()).append(")").
                     append(" execution took too long: ").append(elapsedTime).
                     append(" milliseconds. The dynamic adapter was executed after").
                     append(" the property providers to provide the properties that").
                     append(" were not covered by the property providers.").
                     append("\nInvocation id: ").append(daStat.getInvocationId()).
                     append("\nQuery names: ").
                     append(Utils.getQueryNames(daStat.getQuerySpecs())).append('\n');
            }
         }
      }
      // Line breaks are placed at the start and end of each entry, so entries from both helpers
      // can be concatenated directly.
      return sb;
   }
}
