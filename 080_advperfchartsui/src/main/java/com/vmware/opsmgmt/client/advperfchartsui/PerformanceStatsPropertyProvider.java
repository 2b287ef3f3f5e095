package com.vmware.opsmgmt.client.advperfchartsui;

import com.vmware.cis.data.api.QueryService;
import com.vmware.opsmgmt.client.advperfcharts.ChartTypes;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounterStats;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceInfoQuerySpec;
import com.vmware.opsmgmt.client.advperfcharts.data.QueryStatsError;
import com.vmware.opsmgmt.client.advperfcharts.util.CompositePerformanceStats;
import com.vmware.opsmgmt.client.advperfcharts.util.PerObjectPerformanceCounterProvider;
import com.vmware.opsmgmt.client.advperfcharts.util.PerformanceCounterProvider;
import com.vmware.opsmgmt.client.advperfcharts.util.PerformanceManagerUtil;
import com.vmware.opsmgmt.client.advperfcharts.util.PerformanceStatsCollector;
import com.vmware.opsmgmt.client.advperfchartsui.topn.ChartSeriesTopNResult;
import com.vmware.opsmgmt.client.advperfchartsui.topn.PerfchartsServiceTopNProvider;
import com.vmware.opsmgmt.client.advperfchartsui.topn.TopNProvider;
import com.vmware.opsmgmt.client.advperfchartsui.topn.TopNQuery;
import com.vmware.opsmgmt.client.advperfchartsui.topn.TopNResult;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.fault.RestrictedByAdministrator;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.internal.PropertyProviderBean;
import com.vmware.vise.data.query.type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provider of the properties for the visualizers that use the perf charts to visualize some data.
 *
 */
public class PerformanceStatsPropertyProvider implements
      PropertyProviderBean {

   private static final Log _logger = LogFactory
         .getLog(PerformanceStatsPropertyProvider.class);

   private final DataService _dataService;
   private final QueryService _queryService;

   private final PerformanceManagerUtil _performanceManagerUtil;

   private final ChartSeriesOptionsAdapter _chartSeriesOptionsAdapter;

   private final TopNProvider _topNProvider;

   private final PerfchartsServiceTopNProvider _topNPerfchartsProvider;

   public PerformanceStatsPropertyProvider(DataService dataService,
                                           QueryService queryService,
                                           PerformanceManagerUtil performanceManagerUtil,
                                           ChartSeriesOptionsAdapter chartSeriesOptionsAdapter,
                                           TopNProvider topNProvider,
                                           PerfchartsServiceTopNProvider topNPerfchartsProvider) {
      _dataService = dataService;
      _queryService = queryService;
      _performanceManagerUtil = performanceManagerUtil;
      _chartSeriesOptionsAdapter = chartSeriesOptionsAdapter;
      _topNProvider = topNProvider;
      _topNPerfchartsProvider = topNPerfchartsProvider;
   }

   /**
    * Retrieves the performance stats for the given ManagedObjectReference and
    * PerformanceInfoQuerySpec.
    *
    * @param moRef
    *           - the managed object reference of the VC MO.
    * @param params
    *           - the query params to limit the query.
    * @return the stats encoded in {@link ChartSeriesOptions}.
    * @throws Exception
    *            in case of internal error.
    */
   @type("Datacenter,ResourcePool,ClusterComputeResource,HostSystem,Datastore,VirtualMachine,VirtualApp")
   public PerformanceStatsData getPerformanceStats(
         ManagedObjectReference moRef,
         PerformanceInfoQuerySpec params)
         throws Exception {

      // Create the provider
      PerObjectPerformanceCounterProvider provider =
            new PerObjectPerformanceCounterProvider(
                  params.availableCounters);

      // PerformanceManager for the server.
      PerformanceManager performanceManager =
            _performanceManagerUtil.getPerformanceManager(moRef
                  .getServerGuid());

      PerformanceStatsData result = new PerformanceStatsData();
      try {
         List<PerformanceCounterStats> stats;
         // Only line and stacked charts go through the stats collector, which also takes the data
         // service; every other chart type uses the composite stats.
         if (params.chartType == ChartTypes.LINE_GRAPH
                  || params.chartType == ChartTypes.STACKED_GRAPH) {
            // line and stacked charts use the stats collector
            PerformanceStatsCollector pcsc = new PerformanceStatsCollector(
                  moRef, _dataService, _queryService, performanceManager,
                  params, (PerformanceCounterProvider) provider);
            stats = pcsc.getStats();
         } else {
            // all other chart types use the composite stats
            CompositePerformanceStats statsProvider = new CompositePerformanceStats(
                  moRef, _queryService, performanceManager, params,
                  (PerformanceCounterProvider) provider);

            stats = statsProvider.getStats();
         }
         // A null stats list turns into an empty series list, so the UI never gets null after a
         // successful query.
         result.queriedPerformanceStats = chartSeriesFromStats(stats);

      } catch (RestrictedByAdministrator e) {
         _logger.error("Failed to retrieve performance counter stats", e);
         result.errorCode = QueryStatsError.RESTRICTED_BY_ADMINISTRATOR;
      }
      return result;
   }

   /**
    * Retrieves the top N data for the charts subsystem and converts the stats of each
    * report to chart series.
    *
    * @param moRef
    *           - for which MO to get the top N.
    * @param query
    *           - a TopNQuery.
    * @return a {@link ChartSeriesTopNResult} for each queried report.
    * @throws Exception
    *            in case of internal error.
    */
   @type("Datacenter,ResourcePool,ClusterComputeResource,StoragePod,HostSystem,Datastore,VirtualMachine,VirtualApp")
   public List<ChartSeriesTopNResult> getTopNStats(
         ManagedObjectReference moRef,
         TopNQuery query) throws Exception {
      List<ChartSeriesTopNResult> result = new ArrayList<ChartSeriesTopNResult>();

      // Each report in the result keeps its own error code, so one failing report does not fail
      // the whole list.
      List<TopNResult> topNResults = _topNProvider.queryReports(moRef,
            query);

      for (TopNResult topNResult : topNResults) {
         ChartSeriesTopNResult seriesTopNResult = new ChartSeriesTopNResult();

         // copy over the basic information
         seriesTopNResult.reportId = topNResult.reportId;
         seriesTopNResult.requiredLevel = topNResult.requiredLevel;
         seriesTopNResult.errorCode = topNResult.errorCode;
         // Series is always non-null, even when a report carries no stats.
         seriesTopNResult.series = new ArrayList<ChartSeriesOptions>();
         // A report without stats, such as one that failed, yields an empty series list.
         if (topNResult.stats != null) {
            for (PerformanceCounterStats stat : topNResult.stats) {
               seriesTopNResult.series.add(_chartSeriesOptionsAdapter
                     .createSeriesOptions(stat));

            }
         }

         result.add(seriesTopNResult);
      }

      return result;
   }

   /**
    * Return the top N report for the given entity and stat.
    *
    * @param moRef
    *           - for which MO to get the top N.
    * @param query
    *           - a TopNQuery.
    */
   @type("Datacenter,ResourcePool,ClusterComputeResource,StoragePod,HostSystem,VirtualMachine,VirtualApp")
   public ChartSeriesTopNResult getTopNPerfChartsStats(
         ManagedObjectReference moRef,
         TopNQuery query) throws Exception {
      // This call goes straight to the perf charts service provider with no conversion here,
      // unlike getTopNStats.
      return _topNPerfchartsProvider.queryReports(moRef, query);
   }

   /**
    * Transforms  {@link PerformanceCounterStats} to ChartSeriesOptions
    * @param stats - list of PerformanceCounterStats that needs to be transformed.
    */
   private List<ChartSeriesOptions> chartSeriesFromStats(
         List<PerformanceCounterStats> stats) {
      // Null stats give an immutable empty list.
      if (stats == null) {
         return Collections.emptyList();
      }
      // Presized so the list matches the stats one for one, in the same order.
      List<ChartSeriesOptions> series = new ArrayList<ChartSeriesOptions>(
            stats.size());
      for (PerformanceCounterStats stat : stats) {
         series.add(_chartSeriesOptionsAdapter.createSeriesOptions(stat));
      }

      return series;
   }
}
