package com.vmware.vcf.query.impl.util;

import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;

import java.beans.ConstructorProperties;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * The class provides metrics for the QueryService. A caller obtains an instance of
 * QueryMetricsCollector via #startCollector(), then invokes methods #setQuery(QuerySpec) and
 * #setResult(ResultSet) and finally #collect(), which updates the counters. The counters are
 * atomic, so the class can be used and called from multiple threads.
 */
@Slf4j
public final class QueryServiceMetrics {
    /**
     * Logger shared by all instances of this class.
     */
    private static final Logger dlog = new Dlogger(log);

    @NonNull
    private final QueryServiceConfig queryServiceConfig;

    /** Counts the total number of queries handled. */
    private final AtomicLong totalQueryCounter = new AtomicLong(0);
    /** Counts the number of queries that contain 50 or more resource ids. */
    private final AtomicLong queryWith50_OrMoreIdsCounter = new AtomicLong(0);
    /** Counts the number of queries that contain 100 or more resource ids. */
    private final AtomicLong queryWith100_OrMoreIdsCounter = new AtomicLong(0);
    /** Counts the number of queries that contain 200 or more resource ids. */
    private final AtomicLong queryWith200_OrMoreIdsCounter = new AtomicLong(0);
    /** Counts the number of queries that query 10 or more data sources. */
    private final AtomicLong queryFor10_OrMoreSourcesCounter = new AtomicLong(0);
    /** Counts the number of queries that query 20 or more data sources. */
    private final AtomicLong queryFor20_OrMoreSourcesCounter = new AtomicLong(0);
    /** Counts the number of queries that query 40 or more data sources. */
    private final AtomicLong queryFor40_OrMoreSourcesCounter = new AtomicLong(0);
    /** Counts the number of queries that took longer than 1 second. */
    private final AtomicLong queryAbove1SecCounter = new AtomicLong(0);
    /** Counts the number of queries that took longer than 2 seconds. */
    private final AtomicLong queryAbove2SecCounter = new AtomicLong(0);
    /** Counts the number of queries that took longer than 4 seconds. */
    private final AtomicLong queryAbove4SecCounter = new AtomicLong(0);
    /** Counts the number of queries that received <b>some</b> errors. */
    private final AtomicLong resultWithErrorsCounter = new AtomicLong(0);

    @ConstructorProperties("queryServiceConfig")
    public QueryServiceMetrics(@NonNull final QueryServiceConfig queryServiceConfig) {
        // The configuration is read at every collect() for the slow-query threshold, so changes to
        // it apply to later queries.
        this.queryServiceConfig = queryServiceConfig;
    }

    /** The class is used to measure start time and execution time of query. */
    public final class QueryMetricsCollector {
        private final long startTime;
        private QuerySpec query;
        private ResultSet result;

        @ConstructorProperties("startTime")
        public QueryMetricsCollector(final long startTime) {
            this.startTime = startTime;
        }

        public void setQuery(QuerySpec query) {
            this.query = query;
        }

        public void setResult(ResultSet result) {
            this.result = result;
        }

        public void collect() {
            // Time runs from startCollector(), so any work done before setQuery() is counted too.
            final long executionTimeInMillis = System.currentTimeMillis() - startTime;
            logSlowQuery(executionTimeInMillis);

            totalQueryCounter.getAndIncrement();

            // The time, id-count and source-count buckets are exclusive, so a 5 s query adds to
            // the 4 s counter only; the logged "2+" value means above 2 s and up to 4 s.
            if (executionTimeInMillis > 4000) {
                queryAbove4SecCounter.getAndIncrement();
            } else if (executionTimeInMillis > 2000) {
                queryAbove2SecCounter.getAndIncrement();
            } else if (executionTimeInMillis > 1000) {
                queryAbove1SecCounter.getAndIncrement();
            }

            // setQuery() and setResult() must be called before collect(), since query and result
            // are dereferenced without null checks.
            if (query.getIds().size() >= 200) {
                queryWith200_OrMoreIdsCounter.getAndIncrement();
            } else if (query.getIds().size() >= 100) {
                queryWith100_OrMoreIdsCounter.getAndIncrement();
            } else if (query.getIds().size() >= 50) {
                queryWith50_OrMoreIdsCounter.getAndIncrement();
            }

            // The distinct data-source ids are counted, e.g. 300 ids from 3 sources count as 3
            // sources.
            final Set<String> dataSourceIds = query.getIds().stream()
                    .map(ResourceId::getDataSourceId)
                    .collect(Collectors.toSet());
            if (dataSourceIds.size() >= 40) {
                queryFor40_OrMoreSourcesCounter.getAndIncrement();
            } else if (dataSourceIds.size() >= 20) {
                queryFor20_OrMoreSourcesCounter.getAndIncrement();
            } else if (dataSourceIds.size() >= 10) {
                queryFor10_OrMoreSourcesCounter.getAndIncrement();
            }

            // A result counts once no matter how many errors it holds.
            if (!result.getErrors().isEmpty()) {
                resultWithErrorsCounter.getAndIncrement();
                logErrors(query, result);
            }
        }

        @SuppressWarnings("LoggingSimilarMessage")
        private void logSlowQuery(long executionTimeInMillis) {
            // Uses a strict greater-than, so a query exactly at the threshold is not logged.
            if (executionTimeInMillis > queryServiceConfig.getSlowQueriesLogThresholdInMillis()) {
                dlog.warn("Slow query execution detected; Threshold: {} ms; exec time: {} ms;\n query: {}",
                        queryServiceConfig.getSlowQueriesLogThresholdInMillis(),
                        executionTimeInMillis, query);
            }
        }
    }

    /** Creates collector instance linked with the current state of this metrics instance. */
    public QueryMetricsCollector startCollector() {
        return new QueryMetricsCollector(System.currentTimeMillis());
    }

    /**
     * Outputs the current values of all the metrics and resets all counters.
     */
    @SuppressWarnings("LoggingSimilarMessage")
    public void logMetricsAndRestartCounters() {
        // Each counter is read and reset atomically but separately, so a query collected during
        // this call may show up partly in this log line and partly in the next.
        dlog.info(
                "QueryService metrics: [total queries = {}, "
                + "with 50+ / 100+ / 200+ ids = {} / {} / {}, "
                + "for 10+ / 20+ / 40+ data sources = {} / {} / {}, "
                + "above 1+ / 2+ / 4+ secs = {} / {} / {}, "
                + "with errors = {}]",
                totalQueryCounter.getAndSet(0),
                queryWith50_OrMoreIdsCounter.getAndSet(0),
                queryWith100_OrMoreIdsCounter.getAndSet(0),
                queryWith200_OrMoreIdsCounter.getAndSet(0),
                queryFor10_OrMoreSourcesCounter.getAndSet(0),
                queryFor20_OrMoreSourcesCounter.getAndSet(0),
                queryFor40_OrMoreSourcesCounter.getAndSet(0),
                queryAbove1SecCounter.getAndSet(0),
                queryAbove2SecCounter.getAndSet(0),
                queryAbove4SecCounter.getAndSet(0),
                resultWithErrorsCounter.getAndSet(0));
    }

    /**
     * Outputs the query and the errors that happened during its execution.
     */
    @SuppressWarnings("LoggingSimilarMessage")
    private void logErrors(QuerySpec query, ResultSet result) {
        dlog.warn("Query with errors detected:\n{}\nErrors:\n{}", query, result.getErrors());
    }
}
