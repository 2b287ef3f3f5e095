/*
 * Answers top-N report queries for one managed object. queryReports turns each report descriptor
 * into performance counters, picks a metric-id provider from the object type and the first report
 * id, and gets the sub-entities to query from that provider. getTopNReports then makes one stats
 * call covering all counters and splits the stats per report with indexStatsByReport. Each
 * report's stats are ranked and trimmed by getTop, then optionally rescaled by convertUnits, which
 * changes the stat objects in place. If a report's stats come back empty and the interval's
 * collection level is below the highest level among the report's counters, the result carries
 * requiredLevel.
 */
package com.vmware.opsmgmt.client.advperfchartsui.topn;

import com.google.common.collect.ImmutableMap;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounter;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounterStats;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceInfoQuerySpec;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceMetricStatValue;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceMetricTimeIntervals;
import com.vmware.opsmgmt.client.advperfcharts.data.QueryStatsError;
import com.vmware.opsmgmt.client.advperfcharts.util.PerformanceCounterProvider;
import com.vmware.opsmgmt.client.advperfcharts.util.PerformanceCounterUtil;
import com.vmware.opsmgmt.client.advperfcharts.util.PerformanceManagerUtil;
import com.vmware.opsmgmt.client.advperfcharts.util.PerformanceStatsProxy;
import com.vmware.opsmgmt.client.advperfchartsui.topn.metricid.AnyStorageVmsMetricIdProvider;
import com.vmware.opsmgmt.client.advperfchartsui.topn.metricid.DatastoreSiocMetricIdProvider;
import com.vmware.opsmgmt.client.advperfchartsui.topn.metricid.MetricIdData;
import com.vmware.opsmgmt.client.advperfchartsui.topn.metricid.MetricIdProvider;
import com.vmware.opsmgmt.client.advperfchartsui.topn.metricid.StoragePodSiocMetricIdProvider;
import com.vmware.opsmgmt.client.advperfchartsui.topn.metricid.VmFtMetricIdProvider;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HistoricalInterval;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.RestrictedByAdministrator;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PerformanceManagerTopNProvider
implements TopNProvider
{
   private static final Log _logger =
      LogFactory.getLog(PerformanceManagerTopNProvider.class);

   private static final String PERCENT_UNIT_KEY = "percent";

   /**
    * Maps the four predefined intervals to positions in the array from getHistoricalInterval, so
    * that array must hold at least four entries in this order. An interval missing from this map
    * gets no index, so no historical intervals are passed to the stats call and no required level
    * is computed.
    */
   private static final Map<PerformanceMetricTimeIntervals, Integer> _intervalIndices = ImmutableMap.of(
      PerformanceMetricTimeIntervals.LAST_DAY, 0,
      PerformanceMetricTimeIntervals.LAST_WEEK, 1,
      PerformanceMetricTimeIntervals.LAST_MONTH, 2,
      PerformanceMetricTimeIntervals.LAST_YEAR, 3
   );

   /**
    * getMetricIdProvider picks one of these providers for each request. The provider turns the
    * object and the merged counters into the sub-entities and metric ids to query.
    */
   private final MetricIdProvider _storagePodVmsMetricIdProvider;
   private final MetricIdProvider _datastoreVmsMetricIdProvider;
   private final MetricIdProvider _datastoreHostsMetricIdProvider;
   private final MetricIdProvider _datacenterClustersMetricIdProvider;
   private final MetricIdProvider _allDevicesMetricIdProvider;
   private final MetricIdProvider _storagePodSiocMetricIdProvider;
   private final MetricIdProvider _datastoreSiocMetricIdProvider;
   private final MetricIdProvider _vmFtMetricIdProvider;
   private final PerformanceManagerUtil _performanceManagerUtil;
   private final PerformanceStatsProxy _performanceStats;
   /**
    * Keyed by report id. getRequiredCounters logs and drops an id missing here, and getTopNReports
    * gives it no result entry.
    */
   private final Map<String, ReportDescriptor> _reportDescriptors;

   /**
    * Package-private, so instances are built from within this package. Collaborators are stored as
    * given.
    */
   PerformanceManagerTopNProvider(
         MetricIdProvider storagePodVmsMetricIdProvider,
         MetricIdProvider datastoreVmsMetricIdProvider,
         MetricIdProvider datastoreHostsMetricIdProvider,
         MetricIdProvider datacenterClustersMetricIdProvider,
         MetricIdProvider allDevicesMetricIdProvider,
         MetricIdProvider storagePodSiocMetricIdProvider,
         MetricIdProvider datastoreSiocMetricIdProvider,
         MetricIdProvider vmFtMetricIdProvider,
         PerformanceManagerUtil performanceManagerUtil,
         PerformanceStatsProxy performanceStats,
         Map<String, ReportDescriptor> reportDescriptors
         )
   {
      _storagePodVmsMetricIdProvider = storagePodVmsMetricIdProvider;
      _datastoreVmsMetricIdProvider = datastoreVmsMetricIdProvider;
      _datastoreHostsMetricIdProvider = datastoreHostsMetricIdProvider;
      _datacenterClustersMetricIdProvider = datacenterClustersMetricIdProvider;
      _allDevicesMetricIdProvider = allDevicesMetricIdProvider;
      _storagePodSiocMetricIdProvider = storagePodSiocMetricIdProvider;
      _datastoreSiocMetricIdProvider = datastoreSiocMetricIdProvider;
      _vmFtMetricIdProvider = vmFtMetricIdProvider;
      _performanceManagerUtil = performanceManagerUtil;
      _performanceStats = performanceStats;
      _reportDescriptors = reportDescriptors;
   }

   @Override
   public List<TopNResult> queryReports(
         ManagedObjectReference object,
         TopNQuery query
         )
   throws Exception
   {
      // Counters come from the performance manager of the object's own server, so the counter ids
      // used below belong to that server.
      final PerformanceManager performanceManager =
            _performanceManagerUtil.getPerformanceManager(object.getServerGuid());
      final PerformanceManager.CounterInfo[] counterInfos = performanceManager.getPerfCounter();
      final List<PerformanceCounter> availableCounters = PerformanceCounterUtil.createCounters(counterInfos);
      // Holds only reports that have a descriptor. A report whose counter ids match nothing is
      // still present, with an empty list.
      final Map<String, List<PerformanceCounter>> countersByReport =
            getRequiredCounters(query.reportIds, availableCounters);

      // Merges the counters of all reports so one metric-id lookup and one stats query serve every
      // report. A counter shared by two reports is added twice.
      final List<PerformanceCounter> queriedCounters = new ArrayList<>();
      for (final List<PerformanceCounter> counters : countersByReport.values())
      {
         queriedCounters.addAll(counters);
      }

      final MetricIdProvider metricIdProvider = getMetricIdProvider(object, query);

      // If no provider matches the object type, this empty list is returned and no per-report
      // entries are produced.
      List<TopNResult> result = new ArrayList<>(query.reportIds.size());
      if (metricIdProvider != null)
      {
         final MetricIdData metricIdData = metricIdProvider.getMetricIdData(object, queriedCounters);
         final PerformanceCounterProvider counterProvider = new GlobalPerformanceCounterProvider(
               availableCounters, metricIdData);
         result = getTopNReports(
               countersByReport,
               new ArrayList<>(metricIdData.queriedMetricIds.keySet()),
               counterProvider,
               performanceManager,
               query);
      }

      return result;
   }

   /**
    * For storage pods, datastores and virtual machines, only the first report id decides the
    * provider, so all reports in one query are served by that provider. For these types reportIds
    * must be non-empty, or get(0) throws.
    */
   private MetricIdProvider getMetricIdProvider(
         ManagedObjectReference object,
         TopNQuery query
         )
   {
      if (Datacenter.class.getSimpleName().equals(object.getType()))
      {
         return _datacenterClustersMetricIdProvider;
      }
      else if (StoragePod.class.getSimpleName().equals(object.getType()))
      {
         if (StoragePodSiocMetricIdProvider.STORAGEPOD_SIOC_REPORTS.contains(query.reportIds.get(0)))
         {
            return _storagePodSiocMetricIdProvider;
         }
         // non-SIOC report
         return _storagePodVmsMetricIdProvider;
      }
      else if (Datastore.class.getSimpleName().equals(object.getType()))
      {
         if (AnyStorageVmsMetricIdProvider.ANY_STORAGE_VMS_REPORTS.contains(query.reportIds.get(0)))
         {
            return _datastoreVmsMetricIdProvider;
         }
         else if (DatastoreSiocMetricIdProvider.DATASTORE_SIOC_REPORTS.contains(query.reportIds.get(0)))
         {
            return _datastoreSiocMetricIdProvider;
         }
         else
         {
            return _datastoreHostsMetricIdProvider;
         }
      }
      else if (VirtualMachine.class.getSimpleName().equals(object.getType()))
      {
         if (VmFtMetricIdProvider.VM_FT_REPORTS.contains(query.reportIds.get(0)))
         {
            return _vmFtMetricIdProvider;
         }
         // non-FT report
         return _allDevicesMetricIdProvider;
      }
      else if (HostSystem.class.getSimpleName().equals(object.getType()))
      {
         return _allDevicesMetricIdProvider;
      }
      else
      {
         // Returning null makes queryReports skip the stats query and return an empty list.
         _logger.error("TopN charts not implemented for a " + object.getType());
         return null;
      }
   }

   /**
    * Queries stats once for all sub-entities, then builds one TopNResult per requested report that
    * has a descriptor. If the administrator restricts the query, it returns one error result per
    * requested id instead.
    */
   private List<TopNResult> getTopNReports(
         final Map<String, List<PerformanceCounter>> countersByReport,
         final List<ManagedObjectReference> subEntities,
         final PerformanceCounterProvider counterProvider,
         final PerformanceManager performanceManager,
         final TopNQuery query
         )
   throws Exception
   {

      // With no sub-entities there is nothing to query, so it returns before any call to the
      // performance manager.
      if (subEntities.isEmpty())
      {
         return Collections.emptyList();
      }

      final PerformanceInfoQuerySpec querySpec = createInfoQuerySpec(query);

      HistoricalInterval[] historicalIntervals = null;
      Integer currentLevel = null;

      // For example, LAST_WEEK gives index 1, and currentLevel becomes the level of the second
      // historical interval. An interval not in the map leaves both variables null.
      final Integer intervalIndex = _intervalIndices.get(query.timeRange.interval);
      if (intervalIndex != null)
      {
         historicalIntervals = performanceManager.getHistoricalInterval();
         currentLevel = historicalIntervals[intervalIndex].level;
      }

      List<TopNResult> result = new ArrayList<>(query.reportIds.size());
      List<PerformanceCounterStats> stats = new ArrayList<>();

      boolean isRestrictedByAdministrator = false;

      try
      {
         // counterProvider resolves the counters for the sub-entities from the metric ids gathered
         // by the provider.
         stats = _performanceStats.getStats(
               subEntities, querySpec, performanceManager, historicalIntervals, counterProvider);
      }
      catch (RestrictedByAdministrator ex)
      {
         // The restriction is not tied to a specific report, so the error is
         // reported for every requested report.
         isRestrictedByAdministrator = true;
      }

      if (isRestrictedByAdministrator)
      {
         for (String reportId : query.reportIds)
         {
            TopNResult topNResult = new TopNResult();
            topNResult.reportId = reportId;
            topNResult.errorCode = QueryStatsError.RESTRICTED_BY_ADMINISTRATOR;
            result.add(topNResult);
         }
         return result;
      }
      
      // Stats are matched to reports by counter id, so a report gets the stats of every counter
      // its descriptor resolved to.
      final Map<String, List<PerformanceCounterStats>> statsByReport =
            indexStatsByReport(query, countersByReport, stats);

      for (String reportId : query.reportIds)
      {
         final TopNResult topNResult = new TopNResult();
         topNResult.reportId = reportId;

         // A report with no counter entry gets no map entry, so it is treated as having empty
         // stats.
         List<PerformanceCounterStats> relevantStats = statsByReport.get(reportId);
         if (relevantStats == null)
         {
            relevantStats = Collections.emptyList();
         }

         // A level hint is computed only when there is no data, the interval has a known
         // collection level, and the report resolved counters.
         if (relevantStats.isEmpty() && currentLevel != null && countersByReport.containsKey(reportId))
         {
            // Despite its name, this ends up holding the highest level among the report's
            // counters. For example, levels 1, 3 and 2 give 3; with currentLevel 2, requiredLevel
            // becomes 3, and with currentLevel 3 it stays null.
            Integer minimumLevel = null;

            // Only reached when countersByReport has an entry, so get() returns non-null here.
            for (final PerformanceCounter counter : countersByReport.get(reportId))
            {
               if (counter.level != null &&
                     (minimumLevel == null || counter.level > minimumLevel.intValue()))
               {
                  minimumLevel = counter.level;
               }
            }

            if (minimumLevel != null && minimumLevel > currentLevel)
            {
               topNResult.requiredLevel = minimumLevel;
            }
         }

         // A report id without a descriptor was skipped by getRequiredCounters and is skipped here
         // as well.
         final ReportDescriptor reportDescriptor = _reportDescriptors.get(reportId);
         if (reportDescriptor == null)
         {
            continue;
         }
         // Ranking runs on raw values before conversion, and only the kept stats are rescaled.
         topNResult.stats = getTop(relevantStats, reportDescriptor);
         convertUnits(topNResult.stats, reportDescriptor);
         result.add(topNResult);
      }

      return result;
   }

   /**
    * Copies the time range into a stats query spec, always requesting CSV format.
    */
   private static PerformanceInfoQuerySpec createInfoQuerySpec(
         final TopNQuery query
         )
   {
      final PerformanceInfoQuerySpec querySpec = new PerformanceInfoQuerySpec();
      querySpec.interval = query.timeRange.interval;
      querySpec.startDate = query.timeRange.startDate;
      querySpec.endDate = query.timeRange.endDate;
      querySpec.customPeriodUnits = query.timeRange.customPeriodUnits;
      querySpec.customPeriodUnitsCount = query.timeRange.customPeriodUnitsCount;
      querySpec.format = PerformanceManager.Format.csv;
      return querySpec;
   }

   /**
    * Builds a per-report list of the stats whose counter id equals one of the report's counter
    * ids, checking every stat against every counter. A stat whose counter belongs to two reports
    * is the same object in both lists, so changes made in place by convertUnits show in both.
    */
   private static Map<String, List<PerformanceCounterStats>> indexStatsByReport(
         final TopNQuery query,
         final Map<String, List<PerformanceCounter>> countersByReport,
         final List<PerformanceCounterStats> stats
         )
   {
      final Map<String, List<PerformanceCounterStats>> statsByReport =
            new HashMap<>(query.reportIds.size());
      for (final Map.Entry<String, List<PerformanceCounter>> reportCounters :
         countersByReport.entrySet())
      {
         final List<PerformanceCounter> counters = reportCounters.getValue();
         final List<PerformanceCounterStats> relevantStats = new ArrayList<>();

         for (final PerformanceCounter counter : counters)
         {
            for (final PerformanceCounterStats stat : stats)
            {
               if (stat.performanceCounter.id == counter.id)
               {
                  relevantStats.add(stat);
               }
            }
         }

         statsByReport.put(reportCounters.getKey(), relevantStats);
      }
      return statsByReport;
   }

   /**
    * Resolves each report id to its counters through its descriptor. The map is keyed by report
    * id, so a duplicated id is resolved twice and keeps one entry.
    */
   private Map<String, List<PerformanceCounter>> getRequiredCounters(
         List<String> reportIds,
         List<PerformanceCounter> availableCounters)
   {
      final Map<String, List<PerformanceCounter>> result = new HashMap<>(reportIds.size());
      for (final String reportId : reportIds)
      {
         final ReportDescriptor reportDescriptor = _reportDescriptors.get(reportId);
         if (reportDescriptor == null)
         {
            _logger.error("Unknown report: " + reportId);
            continue;
         }

         final List<CounterId> counterIds = reportDescriptor.getCounterIds();
         final List<PerformanceCounter> counters = getCounters(availableCounters, counterIds);
         if (counters != null)
         {
            result.put(reportId, counters);
         }
         else
         {
            _logger.error("Could not find counters identified by " + counterIds);
         }
      }
      return result;
   }

   /**
    * Matches on group key, name key and rollup type together. The result follows the order of
    * availableCounters, not of counterIds, and a counter matched by two equal ids is added twice.
    */
   private List<PerformanceCounter> getCounters(
         final List<PerformanceCounter> availableCounters,
         final List<CounterId> counterIds
         )
   {
      final List<PerformanceCounter> result = new ArrayList<>(counterIds.size());

      for (final PerformanceCounter counter : availableCounters)
      {
         for (final CounterId counterId : counterIds)
         {
            if (counter.groupId.equals(counterId.getGroupKey()) &&
                  counter.nameKey.equals(counterId.getNameKey()) &&
                  counter.rollupType.equals(counterId.getRollupType()))
            {
               result.add(counter);
            }
         }
      }

      return result;
   }


   /**
    * Scores each stat by the sum of its values, with values of -1 or below counted as 0, times the
    * stat's interval. For example, values 5, -1 and 3 with interval 20 give (5 + 0 + 3) × 20 =
    * 160.
    */
   private List<PerformanceCounterStats> getTop(
         final List<PerformanceCounterStats> stats,
         final ReportDescriptor reportDescriptor
         )
   {
      List<CounterStatsSummation> summations = new ArrayList<>(stats.size());

      for (final PerformanceCounterStats stat : stats)
      {
         float sum = 0;
         for (final PerformanceMetricStatValue statValue : stat.statistics)
         {
            float value = 0;
            if (statValue.value > -1)
            {
               value = statValue.value;
            }

            sum += value;
         }

         final CounterStatsSummation summation = new CounterStatsSummation();
         summation.stat = stat;
         summation.sum = sum * stat.interval.longValue();
         summations.add(summation);
      }

      // The trimming below keeps the tail of this sorted list, so the top entries are those the
      // comparator places last.
      Collections.sort(summations, new CounterStatsSummationComparator());

      final int topN = reportDescriptor.getTopN();
      // A topN of 0 keeps every stat. With topN 10 and 25 stats, positions 15 to 24 are kept, in
      // sorted order.
      if (topN != 0 && summations.size() > topN)
      {
         summations = summations.subList(summations.size() - topN, summations.size());
      }

      final List<PerformanceCounterStats> result = new ArrayList<>(summations.size());
      for (final CounterStatsSummation summation : summations)
      {
         result.add(summation.stat);
      }

      return result;
   }

   /**
    * When the descriptor asks for percent, this relabels each counter's unit and rescales each
    * value in place as value × 100 / interval. For example, value 500 with interval 20 becomes
    * 2500. Values of -1 or below are left unchanged.
    */
   private void convertUnits(
         final List<PerformanceCounterStats> stats,
         final ReportDescriptor reportDescriptor
         )
   {
      if (reportDescriptor.getConvertToPercent())
      {
         // The localized unit name is looked up once per call, and only when conversion applies.
         final String percentUnitName = ResourceUtil.getString("AdvperfchartsUi", "unit.percent",
               PerformanceManagerTopNProvider.class.getClassLoader());
         for (final PerformanceCounterStats stat : stats)
         {
            stat.performanceCounter.statsUnitKey = PERCENT_UNIT_KEY;
            stat.performanceCounter.statsUnitName = percentUnitName;
            for (final PerformanceMetricStatValue statValue : stat.statistics)
            {
               if (statValue.value > -1)
               {
                  statValue.value = (statValue.value * 100) / stat.interval.longValue();
               }
            }
         }
      }
   }
}
