/*
 * Turns performance data into series objects for a JavaScript line chart. Counter statistics
 * become a LineChartSeriesOptions whose samples are a Float array placed by start, end and
 * interval, and whose LegendItem carries counter metadata plus average, min, max and latest
 * figures computed from that same array. A top N row becomes a VerboseLineChartSeriesOptions whose
 * points are timestamp and value pairs, with a legend holding only the object name and the given
 * unit.
 */
package com.vmware.opsmgmt.client.advperfchartsui.highcharts;

import com.google.common.base.Preconditions;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounter;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounterStats;
import com.vmware.opsmgmt.client.advperfcharts.PerformanceMetricStatValue;
import com.vmware.opsmgmt.client.advperfchartsui.ChartSeriesOptions;
import com.vmware.opsmgmt.client.advperfchartsui.ChartSeriesOptionsAdapter;
import com.vmware.opsmgmt.client.advperfchartsui.legend.LegendItem;
import com.vmware.vcenter.stats.topn.Datum;
import com.vmware.vcenter.stats.topn.TopRow;
import com.vmware.vim.vmomi.cis.CisIdConverter;
import com.vmware.vise.util.collection.CollectionUtil;

import java.util.List;

/**
 * Default highcharts series options adapter. Creates the chart series options in a format
 * that is processable by the javascript charting library.
 *
 */
public class LineChartSeriesOptionsAdapter implements
      ChartSeriesOptionsAdapter {

   @Override
   public ChartSeriesOptions createSeriesOptions(String unit, TopRow row) {
      // This legend gets no average, min, max or latest values, because the statistics pass only
      // runs for counter stats.
      LegendItem legendItem = new LegendItem();
      legendItem.relatedDeviceName = row.getObjectName();
      legendItem.units = unit;
      return createVerboseLineChartSeriesOptions(row, legendItem);
   }

   @Override
   public ChartSeriesOptions createSeriesOptions(PerformanceCounterStats stats) {
      return createIndividualSeries(stats);
   }

   /**
    * Creates the ChartSeriesOptions which is the actual series object that is added to the chart
    * with the provided performance counter.
    *
    * @param stats
    *           - the performance counter stats from which to create the {@link ChartSeriesOptions}.
    */
   public static LineChartSeriesOptions createIndividualSeries(
         PerformanceCounterStats stats) {
      // Each check throws NullPointerException before any mapping; stats.entity is read below
      // without a check.
      Preconditions.checkNotNull(stats);
      Preconditions.checkNotNull(stats.performanceCounter);
      Preconditions.checkNotNull(stats.statistics);

      // do the actual mappings.
      LineChartSeriesOptions seriesOptions = new LineChartSeriesOptions();
      seriesOptions.name = stats.performanceCounter.description;
      seriesOptions.entityId = stats.entity.getValue();
      seriesOptions.groupName = stats.performanceCounter.groupName;
      seriesOptions.groupId = stats.performanceCounter.groupId;
      seriesOptions.yAxis = stats.performanceCounter.statsUnitKey;
      // The start and end come from the first and last samples' timestamps and stay null when the
      // array is empty or that timestamp is missing.
      seriesOptions.pointStart = getPointStart(stats.statistics);
      seriesOptions.pointEnd = getPointEnd(stats.statistics);
      seriesOptions.pointInterval = stats.interval;
      // The data must be extracted before the legend is built, because the legend statistics are
      // computed from this array.
      seriesOptions.data = extractData(stats.statistics);

      seriesOptions.legendItem = createLegendItem(stats.performanceCounter, seriesOptions.data);

      return seriesOptions;
   }

   private static LegendItem createLegendItem(PerformanceCounter performanceCounter, Float[] seriesOptionsData) {
      LegendItem legendItem = new LegendItem();

      legendItem.id = performanceCounter.id;
      legendItem.measurement = performanceCounter.name;
      legendItem.rollupType = performanceCounter.rollupType;
      legendItem.units = performanceCounter.statsUnitName;
      legendItem.relatedDeviceName = performanceCounter.relatedDeviceName;
      legendItem.nameKey = performanceCounter.nameKey;
      legendItem.relatedDeviceId = performanceCounter.relatedDeviceId;

      populateStatistics(legendItem, seriesOptionsData);

      return legendItem;
   }

   private static VerboseLineChartSeriesOptions createVerboseLineChartSeriesOptions(
         TopRow row, LegendItem legendItem) {
      VerboseLineChartSeriesOptions verboseLineChartSeriesOptions = new VerboseLineChartSeriesOptions();
      verboseLineChartSeriesOptions.legendItem = legendItem;
      verboseLineChartSeriesOptions.name = row.getObjectName();
      // The global CIS id is converted together with its object type, and only the value part of
      // the resulting reference is kept as the entity id.
      verboseLineChartSeriesOptions.entityId = CisIdConverter.fromGlobalCisId(
            row.getObjectId(), row.getObjectType()).getValue();
      verboseLineChartSeriesOptions.data = toDataPointsArray(row
            .getDatumValues());

      return verboseLineChartSeriesOptions;
   }

   private static Number[][] toDataPointsArray(List<Datum> datumValues) {
      // A null or empty list yields a zero-length array.
      if (CollectionUtil.isNullOrEmpty(datumValues)) {
         return new Double[0][0];
      }

      int listSize = datumValues.size();
      // Each row is one point, with the time in milliseconds at index 0 and the value at index 1;
      // two datums give a 2 by 2 array.
      Number[][] dataPointsArray = new Number[listSize][2];

      for (int index = 0; index < listSize; index++) {
         Datum datum = datumValues.get(index);

         dataPointsArray[index][0] = datum.getTimestamp().getTimeInMillis();
         dataPointsArray[index][1] = datum.getValue();
      }

      return dataPointsArray;
   }

   private static void populateStatistics(LegendItem outLegendItem, Float[] seriesOptionsData) {
      float sum = 0;
      float min = Float.MAX_VALUE;
      float max = Float.NEGATIVE_INFINITY;
      int nonNullValuesCount = 0;
      Float latestNonNullValue = null;

      // Null entries, which are the -1 samples, are skipped, so they count toward neither the sum
      // nor the divisor.
      for (Float value : seriesOptionsData) {
         if (value != null) {
            latestNonNullValue = value;
            nonNullValuesCount++;

            sum += value;
            max = Math.max(value, max);
            min = Math.min(value, min);
         }
      }

      // For [2, null, 4] the sum is 6 over 2 values, giving average 3, min 2, max 4 and latest 4.
      // With no non-null value this is 0 divided by 0, so the average is NaN, min stays
      // Float.MAX_VALUE, max stays negative infinity and latest is null.
      outLegendItem.average = sum / nonNullValuesCount;
      outLegendItem.min = min;
      outLegendItem.max = max;
      outLegendItem.latest = latestNonNullValue;
   }

   /**
    * Extracts data to Float array that will be set to LineChartSeriesOptions.data property.
    * A value of -1 is mapped to null.
    */
   private static Float[] extractData(PerformanceMetricStatValue[] statistics) {
      // The array keeps one slot per sample in the same order, so indexes match the point interval
      // spacing.
      Float[] data = new Float[statistics.length];

      int statIndex = 0;
      for (PerformanceMetricStatValue stat : statistics) {
         // A value of -1 becomes null, which keeps it out of the legend statistics; every other
         // value is boxed unchanged.
         data[statIndex++] = stat.value != -1 ? stat.value : null;
      }

      return data;
   }

   private static Long getPointStart(PerformanceMetricStatValue[] statistics) {
      Long pointStart = null;

      if ((statistics != null) && (statistics.length > 0) &&
            (statistics[0].timestamp != null)) {
         pointStart = statistics[0].timestamp.getTime();
      }

      return pointStart;
   }

   private static Long getPointEnd(PerformanceMetricStatValue[] statistics) {
      Long pointEnd = null;

      if ((statistics != null) && (statistics.length > 0) &&
            (statistics[statistics.length - 1].timestamp != null)) {
         // The last element is used, so for a single sample the end equals the start.
         pointEnd = statistics[statistics.length - 1].timestamp.getTime();
      }

      return pointEnd;
   }
}
