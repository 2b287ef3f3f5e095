/*
 * Runs a top-N stats request and reports its outcome through an AsyncContext. getReport validates
 * the report id and verbosity, opens a TopnStatsRetriever on the caller's vCenter session and asks
 * it for a report. It passes the report to processReport, which picks a parser by report type and
 * builds the TopResult. Failures are reported through setError rather than thrown to the caller.
 */
package com.vmware.vcenter.stats.topn.impl;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.stats.session.SessionManager;
import com.vmware.vcenter.stats.session.impl.SessionManagerImpl;
import com.vmware.vcenter.stats.topn.TopResult;
import com.vmware.vcenter.stats.utils.LocalizableMessageUtil;
import com.vmware.vcenter.stats.utils.TopnUtil;
import com.vmware.vcenter.stats.utils.parser.SampleMetricParser;
import com.vmware.vcenter.stats.utils.parser.StatsReportParser;
import com.vmware.vcenter.stats.utils.parser.StatsSeriesMetricParser;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.stats.webui.SessionContext;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.log4j.Logger;
import org.springframework.util.Assert;

public class TopnStatsImpl {
    private final static String VERBOSE = "verbose";

    private final static Logger logger = Logger.getLogger(TopnStatsImpl.class);

    public void getReport(String counter, String perfChartReportId, long top,
            ManagedEntityType providerType, String providerId,
            String strSubEntityType, long interval, Calendar start, Calendar end, String verbosity,
            AsyncContext<TopResult> asyncContext) {

        // Check if the report exists.
        if (perfChartReportId == null) {
            // A null report id is reported against the counter name as an InvalidArgument, and no
            // session or query work is done.
            String errMsg = String.format("Found invalid counter %s", counter);
            logger.error(errMsg);
            asyncContext.setError(new InvalidArgument(LocalizableMessageUtil.createLocalizableMessagesList(errMsg), null));
            return;
        }

        // Make sure we only accept verbose requests
        if (!VERBOSE.equalsIgnoreCase(verbosity)) {
            // The comparison ignores case, so "VERBOSE" passes, while a null or any other value is
            // rejected as InvalidArgument.
            String errMsg = String.format("Found invalid value for verbosity %s", verbosity);
            logger.error(errMsg);
            asyncContext.setError(new InvalidArgument(LocalizableMessageUtil.createLocalizableMessagesList(errMsg), null));
            return;
        }
        try {
            // pass the timezone to the response
            TimeZone timeZone = start.getTimeZone();

            Date startDate = TopnUtil.toDate(start);
            Date endDate = TopnUtil.toDate(end);
            final SessionManager sessionManager = SessionManagerImpl.getInstance();
            final SessionContext vcSessionContext = sessionManager.getSrsVcSession(asyncContext.getInvocationContext());
            TopnStatsRetriever topnStatsRetriever = new TopnStatsRetriever(vcSessionContext);
            // The interval decides the query kind inside the retriever; start and end are passed
            // as Date values converted above.
            StatsReport<?> report = topnStatsRetriever.generateReport(perfChartReportId, top, providerType,
                    providerId, strSubEntityType, interval, startDate, endDate);

            if (report != null) {
                TopResult result = processReport(report, timeZone);
                // A null result throws IllegalArgumentException, which the catch below turns into
                // an error.
                Assert.notNull(result, "Topn Result cannot be null");
                // default the first timestamp to the requested start time
                if (result.getTimestamp0() == null) {
                    // When the parsed result carries no first timestamp, the requested start is
                    // used instead.
                    result.setTimestamp0(start);
                }
                asyncContext.setResult(result);
            } else {
                String errMsg = String.format("No data for %s", providerId);
                logger.error(errMsg);
                // A null report means the retriever produced nothing for this provider, reported
                // as NotFound.
                asyncContext.setError(new NotFound(LocalizableMessageUtil.createLocalizableMessagesList(errMsg), null));
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
            // Any failure, including checked report errors and the null-result assertion, reaches
            // the caller as a RuntimeException holding only the message.
            asyncContext.setError(new RuntimeException(e.getMessage()));
        }
    }

    private TopResult processReport(StatsReport<?> statsReport, TimeZone timeZone) throws Exception {
        StatsReportParser statsReportParser = null;
        // A MultiplePointsReport is parsed as a series and a SinglePointReport as a single sample;
        // any other report type throws, which getReport turns into an error.
        if (statsReport instanceof MultiplePointsReport) {
            statsReportParser = new StatsSeriesMetricParser(
                    (MultiplePointsReport) statsReport, timeZone);
            logger.trace("Processing Multiple Points Report...");
        } else if (statsReport instanceof SinglePointReport) {
            statsReportParser = new SampleMetricParser(
                    (SinglePointReport) statsReport, timeZone);
            logger.trace("Processing Single Point Report...");
        } else {
            logger.error("Invalid Report Type.");
            throw new Exception("Invalid Report Type.");
        }
        return statsReportParser.getTopResult();
    }
}
