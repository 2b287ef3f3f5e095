/*
 * Turns a single-point statistics report into a TopResult with one row per returned metric, each
 * row holding the entity's id, type, name and exactly one datum. The constructor attaches the
 * inherited row list to the result. When metrics exist, getTopResult takes the timestamp and
 * interval from the first metric's sample and then appends a row for every metric. Each call
 * appends rows again, so calling it twice on one parser repeats every row.
 */
package com.vmware.vcenter.stats.utils.parser;

import com.vmware.vcenter.stats.topn.Datum;
import com.vmware.vcenter.stats.topn.TopResult;
import com.vmware.vcenter.stats.topn.TopRow;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSampleMetric;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class SampleMetricParser extends StatsReportParser{

    private List<StatSampleMetric> sampleMetrics;
    private TimeZone timeZone;
    public SampleMetricParser(SinglePointReport statsReport, TimeZone timeZone) {
        this.sampleMetrics = statsReport.getData();
        this.timeZone = timeZone;
        // Rows are later added through topResult.getDataset(), so this link has to exist before
        // getTopResult runs.
        topResult.setDataset(topResultSet);
    }

    private void createTopRow() {
        ArrayList<StatSampleMetric> statsMetricList = new ArrayList<StatSampleMetric>();
        for (StatSampleMetric statsMetric:sampleMetrics) {
            ManagedEntityProperties moRefProps = statsMetric.getManagedEntityProperties();
            TopRow row = buildTopRow(moRefProps, statsMetric);
            topResult.getDataset().add(row);
        }
    }

    private TopRow buildTopRow(ManagedEntityProperties moRefProps, StatSampleMetric sampleMetric) {
        TopRow row = new TopRow();
        row.setObjectId(moRefProps.getMoId());
        row.setObjectType(moRefProps.getManagedObjectReference().getType());
        row.setObjectName(moRefProps.getName());
        List<Datum> datumList = new ArrayList<Datum>();
        // A metric carries a single sample, so each row ends up with exactly one datum.
        constructDataset(sampleMetric.getSample(), datumList, timeZone);
        row.setDatumValues(datumList);
        return row;
    }

    @Override
    public TopResult getTopResult() {
        //Nothing to parse when no metrics were returned
        if (sampleMetrics != null && !sampleMetrics.isEmpty()) {
            setTimestampAndSampleInterval();
            createTopRow();
        }
        // When the report held no metrics, this result has no rows, and this parser has set no
        // timestamp or interval on it.
        return topResult;
    }

    private void setTimestampAndSampleInterval() {
        long sampleInterval = 0;
        Calendar timestamp0 = new GregorianCalendar();
        //assuming time stamp to be same for all entries returned.
        StatSample sample = sampleMetrics.get(0).getSample();
        // This calendar keeps the JVM default zone, while each datum's timestamp takes the
        // requested zone.
        timestamp0.setTimeInMillis(sample.getTimestamp().getTime());
        // Integer division by 1000 truncates; for example, 20000 becomes 20 and 1500 becomes 1.
        sampleInterval = sample.getSampleInterval()/1000;
        topResult.setSampleInterval(sampleInterval);
        topResult.setTimestamp0(timestamp0);
    }
}
