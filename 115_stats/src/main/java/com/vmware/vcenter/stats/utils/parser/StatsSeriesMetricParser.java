/*
 * Turns a multi-point statistics report into a TopResult with one row per metric, each row holding
 * a datum for every sample of every series of that metric. When metrics exist, getTopResult first
 * sets the result's start time and interval from the first series of the first metric, then
 * appends the rows. The constructor must already have tied the inherited row list to the result.
 * Each call appends the rows again.
 */
package com.vmware.vcenter.stats.utils.parser;

import com.vmware.vcenter.stats.topn.Datum;
import com.vmware.vcenter.stats.topn.TopResult;
import com.vmware.vcenter.stats.topn.TopRow;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSeries;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public class StatsSeriesMetricParser extends StatsReportParser {

    private List<StatSeriesMetric> seriesMetric;
    private TimeZone timeZone;

    public StatsSeriesMetricParser(MultiplePointsReport reportData, TimeZone timeZone) {
        this.seriesMetric = reportData.getData();
        this.timeZone = timeZone;
        topResult.setDataset(topResultSet);
    }

    @Override
    public TopResult getTopResult() {
        if(seriesMetric != null && !seriesMetric.isEmpty()) {
        setTimestampAndSampleInterval();
        createTopRow();
    }
        return topResult;
    }

    private void setTimestampAndSampleInterval() {
        long sampleInterval = 0;
        Calendar timestamp0 = new GregorianCalendar();
        // Setting the zone before the millis keeps the same instant and makes the result's fields
        // read in the requested zone.
        timestamp0.setTimeZone(timeZone);
        List<StatSeries> statSeriesList = seriesMetric.get(0).getSeries();
        // If the first metric has no series, the timestamp and interval stay unset, but rows are
        // still built.
        if (statSeriesList != null && !statSeriesList.isEmpty()) {
            StatSeries first = statSeriesList.get(0);
            timestamp0.setTimeInMillis(first.getStartDate().getTime());
            // The interval comes from the first element of the first series' sample set, divided
            // by 1000 with truncation; for example, 300000 gives 300. On an empty sample set,
            // first() throws.
            sampleInterval = first.getSamples().first().getSampleInterval()/1000;
            topResult.setSampleInterval(sampleInterval);
            topResult.setTimestamp0(timestamp0);
        }
    }

    private void createTopRow() {
        ArrayList<StatSeriesMetric> statsMetricList = new ArrayList<StatSeriesMetric>();
        for (StatSeriesMetric statsMetric:seriesMetric) {
            ManagedEntityProperties moRefProps = statsMetric.getManagedEntityProperties();
            TopRow row = buildTopRow(moRefProps, statsMetric);
            topResult.getDataset().add(row);
        }
    }

    /**
     * The parameter shadows the seriesMetric field, so inside this method the name refers to the
     * single metric being converted.
     */
    protected TopRow buildTopRow(ManagedEntityProperties moRefProps, StatSeriesMetric seriesMetric) {
        TopRow row = new TopRow();
        row.setObjectId(moRefProps.getMoId());
        row.setObjectType(moRefProps.getManagedObjectReference().getType());
        row.setObjectName(moRefProps.getName());
        List<Datum> datumList = new ArrayList<Datum>();
        // A metric with null series still gets a row, with an empty datum list.
        if (seriesMetric.getSeries() != null) {
        for (StatSeries statSeries:seriesMetric.getSeries()) {
            Set<StatSample> statSamples = statSeries.getSamples();
            // Datums follow the order of the series and then the iteration order of each sample
            // set, so their order depends on how that set is ordered.
            for(StatSample sample:statSamples) {
                constructDataset(sample, datumList, timeZone);
            }
        }
        }
        row.setDatumValues(datumList);
        return row;
    }
}
