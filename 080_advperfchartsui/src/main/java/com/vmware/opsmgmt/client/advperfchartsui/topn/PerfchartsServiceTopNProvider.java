/*
 * Fetches top-ten statistics from the vCenter Top N stats services and turns them into chart
 * series for the Performance Charts widget. queryReports resolves the object's global id and a
 * time window, then reads the counter and unit from the descriptor of the first report id.
 * getTopResult sends the request to the service bound to that report's group, and
 * ChartSeriesOptionsAdapter turns each returned row into a series. A permission failure or an
 * empty answer yields an empty series list, with a restricted-by-administrator error flagged in
 * errorCode.
 */
package com.vmware.opsmgmt.client.advperfchartsui.topn;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceMetricTimeIntervals;
import com.vmware.opsmgmt.client.advperfcharts.data.QueryStatsError;
import com.vmware.opsmgmt.client.advperfchartsui.ChartSeriesOptionsAdapter;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vcenter.stats.topn.TopResult;
import com.vmware.vcenter.stats.topn.TopRow;
import com.vmware.vcenter.stats.topn.datastore.ByDatacenter;
import com.vmware.vcenter.stats.topn.datastore.ByStoragePod;
import com.vmware.vcenter.stats.topn.host.ByCluster;
import com.vmware.vcenter.stats.topn.resourcechild.ByResourcePool;
import com.vmware.vcenter.stats.topn.resourcechild.ByVapp;
import com.vmware.vcenter.stats.topn.vm.ByHost;
import com.vmware.vim.binding.vim.fault.RestrictedByAdministrator;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.vmomi.cis.CisIdConverter;
import com.vmware.vise.util.FormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PerfchartsServiceTopNProvider {
   private static final Log _logger = LogFactory.getLog(PerfchartsServiceTopNProvider.class);

   /**
    * Detail level passed to every Top N service call.
    */
   private static final String verbosity = "verbose";
   /**
    * Row limit passed as the count argument to every service call.
    */
   private static final long TOP_TEN = 10;
   /**
    * Seconds added to every computed start date in getStartDate, so the window begins one minute
    * after the nominal interval start.
    */
   private static final int INTERVAL_OFFSET_IN_SECONDS = 60;

   /**
    * Report ids grouped by the service that answers them. getTopResult checks the groups in a
    * fixed order, so an id listed in two groups goes to the earlier one.
    */
   private static final List<String> HOSTS_IN_CLUSTER_REPORTS = ImmutableList.of(
      "clusterStackedCpuReport",
      "clusterStackedMemReport",
      "clusterStackedDiskReport",
      "clusterStackedNetReport");

   private static final List<String> VMS_IN_HOST_REPORTS = ImmutableList.of(
      "hostCpuUsageHostedReport",
      "hostMemUsageHostedReport",
      "hostNetUsageHostedReport",
      "hostDiskUsageHostedReport");

   private static final List<String> DATASTORES_BY_POD_REPROTS = ImmutableList.of(
      "storagePodDiskProvisionedReport",
      "storagePodDiskCapacityReport",
      "storagePodDiskUsageReport");

   private static final List<String> RPS_IN_RP_REPORTS = ImmutableList.of(
      "resourcePoolCpuUsagemhzHostedReport",
      "resourcePoolMemUsageHostedReport");

   private static final List<String> RPS_IN_VAPP_REPORTS = ImmutableList.of(
      "vAppCpuUsagemhzHostedReport",
      "vAppMemUsageHostedReport");

   private static final List<String> RPS_IN_CLUSTER_REPORTS = ImmutableList.of(
      "clusterRpVmStackedCpuReport",
      "clusterRpVmStackedMemReport");

   /**
    * The only report served by the datastores-by-datacenter service, matched with equals rather
    * than a list lookup.
    */
   private static final String DATASTORES_BY_DATACENTER_REPROT = "datacenterDiskIOReport";

   // Sampling interval in seconds per time interval
   private static final ImmutableMap<PerformanceMetricTimeIntervals, Long> SAMPLING_INTERVALS = ImmutableMap.<PerformanceMetricTimeIntervals, Long> builder()
      .put(PerformanceMetricTimeIntervals.REALTIME, 20L)
      .put(PerformanceMetricTimeIntervals.LAST_DAY, 300L)
      .put(PerformanceMetricTimeIntervals.LAST_WEEK, 1800L)
      .put(PerformanceMetricTimeIntervals.LAST_MONTH, 7200L)
      .put(PerformanceMetricTimeIntervals.LAST_YEAR, 86400L)
      .put(PerformanceMetricTimeIntervals.CUSTOM, 300L)
      .build();

   // Calendar field by which the start date is moved back one unit
   private static final ImmutableMap<PerformanceMetricTimeIntervals, Integer> INTERVAL_DURATION = ImmutableMap.of(
      PerformanceMetricTimeIntervals.REALTIME, Calendar.HOUR,
      PerformanceMetricTimeIntervals.LAST_DAY, Calendar.DATE,
      PerformanceMetricTimeIntervals.LAST_WEEK, Calendar.WEEK_OF_YEAR,
      PerformanceMetricTimeIntervals.LAST_MONTH, Calendar.MONTH,
      PerformanceMetricTimeIntervals.LAST_YEAR, Calendar.YEAR);

   /**
    * Top N service clients, one per parent and child grouping; the resource-child ByCluster is
    * fully qualified because its simple name clashes with the imported host ByCluster.
    */
   private final ByCluster _topHostsByCluster;
   private final com.vmware.vcenter.stats.topn.resourcechild.ByCluster _topRpsByCluster;
   private final ByResourcePool _topRpsByRp;
   private final ByVapp _topRpsByVApp;
   private final ByHost _topVmsByHost;
   private final ByDatacenter _topDatastoresByDatacenter;
   private final ByStoragePod _topDatastoresByPod;

   /**
    * Maps a report id to its descriptor; only the descriptor's first counter id is read, for both
    * the counter name and the unit.
    */
   private final Map<String, ReportDescriptor> _reportDescriptors;
   private final ChartSeriesOptionsAdapter _chartSeriesOptionsAdapter;

   /**
    * Package-private constructor that stores every injected collaborator as given.
    */
   PerfchartsServiceTopNProvider(
         Map<String, ReportDescriptor> reportDescriptors,
         ChartSeriesOptionsAdapter chartSeriesOptionsAdapter,
         ByCluster topHostsByCluster,
         com.vmware.vcenter.stats.topn.resourcechild.ByCluster topRpsByCluster,
         ByResourcePool topRpsByRp,
         ByVapp topRpsByVApp,
         ByHost topVmsByHost,
         ByDatacenter topDatastoresByDatacenter,
         ByStoragePod topDatastoresByPod) {
      _reportDescriptors = reportDescriptors;
      _topHostsByCluster = topHostsByCluster;
      _chartSeriesOptionsAdapter = chartSeriesOptionsAdapter;
      _topRpsByCluster = topRpsByCluster;
      _topRpsByRp = topRpsByRp;
      _topRpsByVApp = topRpsByVApp;
      _topVmsByHost = topVmsByHost;
      _topDatastoresByDatacenter = topDatastoresByDatacenter;
      _topDatastoresByPod = topDatastoresByPod;
   }



   /**
    * Before any service call, a report id without a descriptor throws IllegalArgumentException and
    * an unsupported interval throws InvalidArgument. Only the first entry of query.reportIds is
    * used, so an empty list fails with IndexOutOfBoundsException.
    */
   public ChartSeriesTopNResult queryReports(ManagedObjectReference objectRef, TopNQuery query) throws Exception {
      String objectId = getObjectId(objectRef);

      // The date helpers change the Calendar they receive, so each gets its own clone of a single
      // now, which keeps start and end independent but tied to the same instant.
      Calendar now = Calendar.getInstance();
      Calendar startDate = getStartDate(query.timeRange, (Calendar) now.clone());
      Calendar endDate = getEndDate(query.timeRange, (Calendar) now.clone());
      // Example: LAST_DAY gives a 300-second sampling interval over a window from now minus one
      // day plus 60 seconds up to now.
      long interval = getInterval(query.timeRange.interval);
      String reportId = query.reportIds.get(0);
      String counter = getCounter(reportId);
      long startTimestamp = startDate.getTimeInMillis();
      long endTimestamp = endDate.getTimeInMillis();

      // Query the perfcharts service for Top 10 stats
      TopResult topResult = null;
      // Set when the service refuses for lack of permissions, so the empty result can carry a
      // matching error code instead of the exception propagating.
      boolean isRestrictedByAdministrator = false;
      try {
         topResult = getTopResult(objectId, objectRef.getType(), reportId, startDate, endDate, interval, counter);
      } catch (InternalServerError error) {
         // The error is logged before it is classified, so permission failures are logged even
         // though they are swallowed; detection relies on the fault's simple class name appearing
         // in the message text.
         _logger.error("Error occurred while retrieving top 10 stats: ", error);

         // Check whether the Internal Server error is caused by lacking permissions.
         if (error.getMessage().contains(RestrictedByAdministrator.class.getSimpleName())) {
            isRestrictedByAdministrator = true;
         } else {
            // Any other internal server error propagates; exception types other than
            // InternalServerError are not caught here at all.
            throw error;
         }
      }

      // A report id that belongs to no group leaves topResult null, so it also gets an empty
      // result rather than an error, and a null dataset is treated the same way.
      if (topResult == null || topResult.getDataset() == null) {
         ChartSeriesTopNResult seriesTopNResult = createChartSeriesTopNResult(reportId, startTimestamp, endTimestamp);
         if (isRestrictedByAdministrator) {
            seriesTopNResult.errorCode = QueryStatsError.RESTRICTED_BY_ADMINISTRATOR;
         }
         return seriesTopNResult;
      }

      // The unit is resolved once and shared by all rows; an unknown counter produces an empty
      // unit and an error log, not an exception.
      String unit = getUnit(reportId);
      // Stats received from the service
      List<TopRow> rows = topResult.getDataset();
      // The new result object to send back
      ChartSeriesTopNResult seriesTopNResult = createChartSeriesTopNResult(reportId, startTimestamp, endTimestamp);

      // Process each stats received
      for (TopRow topRow : rows) {
         // Series are appended in the order the service returned the rows.
         seriesTopNResult.series.add(_chartSeriesOptionsAdapter.createSeriesOptions(unit, topRow));
      }
      return seriesTopNResult;
   }

   /**
    * objectType is not consulted, so routing depends only on the report id, and an id in no group
    * returns null.
    */
   private TopResult getTopResult(String objectId, String objectType, String reportId, Calendar startDate,
         Calendar endDate, long interval, String counter) {
      TopResult topResult = null;
      if (HOSTS_IN_CLUSTER_REPORTS.contains(reportId)) {
         topResult = _topHostsByCluster.get(counter, TOP_TEN, objectId, interval, startDate, endDate, verbosity);
      } else if (RPS_IN_CLUSTER_REPORTS.contains(reportId)) {
         topResult = _topRpsByCluster.get(counter, TOP_TEN, objectId, interval, startDate, endDate, verbosity);
      } else if (RPS_IN_RP_REPORTS.contains(reportId)) {
         topResult = _topRpsByRp.get(counter, TOP_TEN, objectId, interval, startDate, endDate, verbosity);
      } else if (RPS_IN_VAPP_REPORTS.contains(reportId)) {
         topResult = _topRpsByVApp.get(counter, TOP_TEN, objectId, interval, startDate, endDate, verbosity);
      } else if (VMS_IN_HOST_REPORTS.contains(reportId)) {
          topResult = _topVmsByHost.get(counter, TOP_TEN, objectId, interval, startDate, endDate, verbosity);
      } else if (DATASTORES_BY_DATACENTER_REPROT.equals(reportId)) {
         topResult = _topDatastoresByDatacenter.get(counter, TOP_TEN, objectId, interval, startDate, endDate, verbosity);
      } else if (DATASTORES_BY_POD_REPROTS.contains(reportId)) {
         topResult = _topDatastoresByPod.get(counter, TOP_TEN, objectId, interval, startDate, endDate, verbosity);
      }
      return topResult;
   }

   /**
    * Used by both the empty and the populated paths, so each carries the report id, the window
    * timestamps and a mutable series list, while errorCode and requiredLevel stay null unless set
    * afterwards.
    */
   private static ChartSeriesTopNResult createChartSeriesTopNResult(String reportId, long startTimestamp,
         long endTimestamp) {
      ChartSeriesTopNResult seriesTopNResult = new ChartSeriesTopNResult();
      seriesTopNResult.reportId = reportId;
      seriesTopNResult.series = new ArrayList<>();
      seriesTopNResult.intervalStartTimestamp = startTimestamp;
      seriesTopNResult.intervalEndTimestamp = endTimestamp;
      return seriesTopNResult;
   }

   /**
    * Builds group.name.rollup from the first counter id and maps it to a display unit through
    * FormatUtil; for example, cpu.usage.average gets the MHz frequency unit.
    */
   private String getUnit(String reportId) {
      if (!_reportDescriptors.containsKey(reportId)) {
         throw new IllegalArgumentException(
               "Unsupported reportId: " + reportId);
      }

      ReportDescriptor reportDescriptor = _reportDescriptors.get(reportId);
      CounterId counterId = reportDescriptor.getCounterIds().get(0);
      String counter = counterId.getGroupKey() + "." + counterId.getNameKey() + "." + counterId.getRollupType();

      String unit;
      switch (counter) {
      case "cpu.usage.average":
         unit = FormatUtil.getFrequencyUnit(FormatUtil.MHz);
         break;
      case "mem.usage.average":
         unit = FormatUtil.getStorageUnit(1048576L);
         break;
      case "space.usage.average":
      case "space.allocated.average":
      case "space.capacity.average":
         unit = FormatUtil.getStorageUnit(1073741824L);
         break;
      case "disk.usage.average":
         unit = FormatUtil.getByteRateUnit(FormatUtil.KBYTESPS);
         break;
      case "net.usage.average":
         unit = FormatUtil.getBitRateUnit(FormatUtil.MBPS);
         break;
      // Percent rollups get a literal percent sign without going through FormatUtil.
      case "cpu.usage.percent":
      case "mem.usage.percent":
         unit = "%";
         break;
      // Unknown combinations are logged but do not fail the query.
      default:
         unit = "";
         _logger.error("Unsupported counter: " + counter);
         break;
      }
      return unit;
   }

   /**
    * Unlike getUnit, this leaves out the rollup type, so a counter with group cpu and name usage
    * is sent to the services as cpu.usage. queryReports calls it first, so an unknown report id is
    * rejected here.
    */
   private String getCounter(String reportId) {
      if (!_reportDescriptors.containsKey(reportId)) {
         throw new IllegalArgumentException(
               String.format("Unsupported reportId: %s", reportId));
      }

      ReportDescriptor reportDescriptor = _reportDescriptors.get(reportId);
      CounterId counterId = reportDescriptor.getCounterIds().get(0);
      return counterId.getGroupKey() + "." + counterId.getNameKey();
   }

   /**
    * CUSTOM maps to 300 seconds, the same as LAST_DAY; an interval missing from the map raises
    * InvalidArgument.
    */
   private static long getInterval(PerformanceMetricTimeIntervals interval) {
      if (SAMPLING_INTERVALS.containsKey(interval)) {
         return SAMPLING_INTERVALS.get(interval);
      } else {
         throw new InvalidArgument(String.format("Unsupported interval: %s", interval));
      }
   }

   /**
    * Converts the reference to a global CIS id using the reference's own server GUID; the Top N
    * services take this as objectId.
    */
   private static String getObjectId(ManagedObjectReference object) {
      return CisIdConverter.toGlobalCisId(object, object.getServerGuid());
   }

   /**
    * Preset intervals end now, CUSTOM overwrites the clone with timeRange.endDate, and any other
    * interval raises InvalidArgument.
    */
   private static Calendar getEndDate(TimeRange timeRange, Calendar now) {
      Calendar endDate = now;

      switch (timeRange.interval) {
      case REALTIME:
      case LAST_DAY:
      case LAST_WEEK:
      case LAST_MONTH:
      case LAST_YEAR:
         endDate = now;
         break;
      case CUSTOM:
         endDate.setTime(timeRange.endDate);
         break;
      default:
         throw new InvalidArgument(String.format("Unsupported interval: %s", timeRange.interval));
      }

      return endDate;
   }

   /**
    * Steps back one unit of the mapped Calendar field, or takes timeRange.startDate for CUSTOM,
    * then adds 60 seconds. For example, REALTIME at 10:00:00 goes back one hour to 09:00:00 and
    * then forward to 09:01:00.
    */
   private static Calendar getStartDate(TimeRange timeRange, Calendar endDate) {
      Calendar startDate = endDate;

      PerformanceMetricTimeIntervals interval = timeRange.interval;
      if (INTERVAL_DURATION.containsKey(interval)) {
         // Calendar.add adjusts smaller fields to stay valid, so LAST_MONTH from 31 March lands on
         // the last day of February.
         startDate.add(INTERVAL_DURATION.get(interval), -1);
      } else if (PerformanceMetricTimeIntervals.CUSTOM.equals(interval)) {
         // CUSTOM is absent from INTERVAL_DURATION, so it reaches this branch and also gets the
         // 60-second shift.
         startDate.setTime(timeRange.startDate);
      } else {
         throw new InvalidArgument(String.format("Unsupported interval: %s", interval));
      }

      // Shift the start date forward by a fixed offset.
      startDate.add(Calendar.SECOND, INTERVAL_OFFSET_IN_SECONDS);
      return startDate;
   }

}
