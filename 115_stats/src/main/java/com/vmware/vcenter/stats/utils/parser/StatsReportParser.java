/*
 * Base class for parsers that turn statistics reports into a TopResult. Subclasses fill the shared
 * topResultSet with rows, and constructDataset converts one sample into a datum whose calendar
 * reports its fields in the given time zone.
 */
package com.vmware.vcenter.stats.utils.parser;

import com.vmware.vcenter.stats.topn.Datum;
import com.vmware.vcenter.stats.topn.TopResult;
import com.vmware.vcenter.stats.topn.TopRow;
import com.vmware.vim.srs.report.metric.StatSample;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public abstract class StatsReportParser {
    protected TopResult topResult = new TopResult();
    protected List<TopRow> topResultSet = new ArrayList<TopRow>();

    protected void constructDataset(StatSample sample, List<Datum> datumList, TimeZone timeZone) {
        Datum datum = new Datum();
        Calendar cal = new GregorianCalendar();
        cal.setTimeInMillis(sample.getTimestamp().getTime());
        // Setting the zone after the millis keeps the same instant and changes only the fields the
        // calendar reports.
        cal.setTimeZone(timeZone);
        datum.setTimestamp(cal);
        datum.setValue(sample.getValue());
        datumList.add(datum);
    }

    public abstract TopResult getTopResult();
}
