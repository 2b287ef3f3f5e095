// Stand-in for the performance charts client library (com.vmware.opsmgmt.client.advperfcharts.util): reads the samples of metrics from a performance manager.
package com.vmware.opsmgmt.client.advperfcharts.util;

import com.vmware.opsmgmt.client.advperfcharts.CustomDateTimeUnits;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounter;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounterStats;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceInfoQuerySpec;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceMetricStatValue;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceMetricTimeIntervals;
import com.vmware.vim.binding.vim.HistoricalInterval;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.fault.RestrictedByAdministrator;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Queries the samples of the metrics that a counter provider names for some objects over the time span
 * of a chart, and gives them per counter and object. The samples are asked in the normal format (with
 * their times); a missing sample is -1, percentages come in hundredths and are given in percent.
 */
public class PerformanceStatsProxy {

   /** Real-time samples: every 20 seconds, kept for an hour. */
   static final int REALTIME_INTERVAL_ID = 20;
   /** Sampling periods of the historical intervals (day, week, month, year) when the server names none. */
   private static final int[] DEFAULT_HISTORICAL_PERIODS = { 300, 1800, 7200, 86400 };
   private static final int[] SPAN_FIELDS = { Calendar.DATE, Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.YEAR };

   public PerformanceStatsProxy() {
   }

   /**
    * The samples of the given objects' metrics over the chart's time span.
    *
    * @param entities the objects
    * @param querySpec the chart's query: its time span and, when given, the counters to read
    * @param performanceManager the performance manager of the objects' server
    * @param historicalIntervals the server's historical intervals (null: the usual periods)
    * @param counterProvider names the metrics of each object and the counter of each metric
    */
   public List<PerformanceCounterStats> getStats(List<ManagedObjectReference> entities,
         PerformanceInfoQuerySpec querySpec, PerformanceManager performanceManager,
         HistoricalInterval[] historicalIntervals, PerformanceCounterProvider counterProvider)
         throws RestrictedByAdministrator {
      List<PerformanceCounterStats> result = new ArrayList<>();
      if (entities == null || entities.isEmpty()) {
         return result;
      }
      Calendar end = Calendar.getInstance();
      Calendar start = (Calendar) end.clone();
      int intervalId = window(querySpec, historicalIntervals, start, end);

      List<Integer> counterIds = null;
      if (querySpec.availableCounters != null) {
         Set<Integer> ids = new LinkedHashSet<>();
         for (PerformanceCounter counter : querySpec.availableCounters) {
            ids.add(counter.id);
         }
         counterIds = new ArrayList<>(ids);
      }

      List<PerformanceManager.QuerySpec> specs = new ArrayList<>();
      for (ManagedObjectReference entity : entities) {
         List<PerformanceManager.MetricId> metricIds = counterProvider.getAvailableMetricIds(entity,
               counterIds, null, querySpec.interval);
         if (metricIds == null || metricIds.isEmpty()) {
            continue;
         }
         PerformanceManager.QuerySpec spec = new PerformanceManager.QuerySpec();
         spec.setEntity(entity);
         spec.setStartTime(start);
         spec.setEndTime(end);
         spec.setIntervalId(intervalId);
         spec.setMetricId(metricIds.toArray(new PerformanceManager.MetricId[0]));
         spec.setFormat(PerformanceManager.Format.normal.name());
         specs.add(spec);
      }
      if (specs.isEmpty()) {
         return result;
      }

      PerformanceManager.EntityMetricBase[] metrics =
            performanceManager.queryStats(specs.toArray(new PerformanceManager.QuerySpec[0]));
      if (metrics == null) {
         return result;
      }
      for (PerformanceManager.EntityMetricBase base : metrics) {
         if (!(base instanceof PerformanceManager.EntityMetric)) {
            continue;
         }
         PerformanceManager.EntityMetric metric = (PerformanceManager.EntityMetric) base;
         PerformanceManager.SampleInfo[] samples = metric.getSampleInfo() == null
               ? new PerformanceManager.SampleInfo[0] : metric.getSampleInfo();
         if (metric.getValue() == null) {
            continue;
         }
         for (PerformanceManager.MetricSeries series : metric.getValue()) {
            if (!(series instanceof PerformanceManager.IntSeries)) {
               continue;
            }
            PerformanceCounter counter = counterProvider.findCounterInfo(metric.getEntity(), series.getId());
            if (counter == null) {
               continue;
            }
            long[] values = ((PerformanceManager.IntSeries) series).getValue();
            boolean percent = "percent".equals(counter.statsUnitKey);
            int n = Math.min(samples.length, values == null ? 0 : values.length);
            PerformanceMetricStatValue[] statistics = new PerformanceMetricStatValue[n];
            for (int i = 0; i < n; i++) {
               long raw = values[i];
               float value = raw < 0 ? -1 : (percent ? raw / 100f : raw);
               statistics[i] = new PerformanceMetricStatValue(
                     samples[i].getTimestamp() == null ? null : samples[i].getTimestamp().getTime(), value);
            }
            PerformanceCounterStats stats = new PerformanceCounterStats();
            stats.entity = metric.getEntity();
            stats.performanceCounter = counter;
            stats.statistics = statistics;
            stats.interval = (long) (samples.length > 0 && samples[0].getInterval() > 0
                  ? samples[0].getInterval() : intervalId);
            result.add(stats);
         }
      }
      return result;
   }

   /**
    * Sets start and end (end is "now" on entry) to the chart's time span and gives the sampling
    * interval id to ask for.
    */
   static int window(PerformanceInfoQuerySpec querySpec, HistoricalInterval[] historicalIntervals,
         Calendar start, Calendar end) {
      PerformanceMetricTimeIntervals interval = querySpec.interval == null
            ? PerformanceMetricTimeIntervals.REALTIME : querySpec.interval;
      switch (interval) {
         case LAST_DAY:
         case LAST_WEEK:
         case LAST_MONTH:
         case LAST_YEAR: {
            int index = interval.ordinal() - PerformanceMetricTimeIntervals.LAST_DAY.ordinal();
            start.add(SPAN_FIELDS[index], -1);
            if (historicalIntervals != null && historicalIntervals.length > index
                  && historicalIntervals[index] != null && historicalIntervals[index].getSamplingPeriod() > 0) {
               return historicalIntervals[index].getSamplingPeriod();
            }
            return DEFAULT_HISTORICAL_PERIODS[index];
         }
         case CUSTOM: {
            if (querySpec.endDate != null) {
               end.setTime(querySpec.endDate);
            }
            if (querySpec.startDate != null) {
               start.setTime(querySpec.startDate);
            } else {
               start.setTime(end.getTime());
               start.add(calendarField(querySpec.customPeriodUnits), -Math.max(1, querySpec.customPeriodUnitsCount));
            }
            long spanSeconds = Math.max(0, (end.getTimeInMillis() - start.getTimeInMillis()) / 1000);
            if (spanSeconds <= 3600) {
               return REALTIME_INTERVAL_ID;
            }
            long[] limits = { 86400L, 7 * 86400L, 31 * 86400L };
            for (int i = 0; i < limits.length; i++) {
               if (spanSeconds <= limits[i]) {
                  return periodOf(historicalIntervals, i);
               }
            }
            return periodOf(historicalIntervals, 3);
         }
         case REALTIME:
         default:
            start.add(Calendar.HOUR, -1);
            return REALTIME_INTERVAL_ID;
      }
   }

   private static int periodOf(HistoricalInterval[] historicalIntervals, int index) {
      if (historicalIntervals != null && historicalIntervals.length > index && historicalIntervals[index] != null
            && historicalIntervals[index].getSamplingPeriod() > 0) {
         return historicalIntervals[index].getSamplingPeriod();
      }
      return DEFAULT_HISTORICAL_PERIODS[index];
   }

   private static int calendarField(CustomDateTimeUnits units) {
      if (units == null) {
         return Calendar.HOUR;
      }
      switch (units) {
         case MINUTES:
            return Calendar.MINUTE;
         case DAYS:
            return Calendar.DATE;
         case WEEKS:
            return Calendar.WEEK_OF_YEAR;
         case MONTHS:
            return Calendar.MONTH;
         case HOURS:
         default:
            return Calendar.HOUR;
      }
   }
}
