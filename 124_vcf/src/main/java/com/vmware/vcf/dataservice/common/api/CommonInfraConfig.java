package com.vmware.vcf.dataservice.common.api;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

/**
 * Settings of the data service libraries' shared infrastructure: worker threads, HTTP connections, sessions and the data source endpoint cache.
 */
@Component
@PropertySource(value = "classpath:application.properties", ignoreResourceNotFound = true)
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class CommonInfraConfig {

    /**
     * Each default appears twice, in the placeholder for Spring injection and in the initializer
     * used by the builder. Keep both equal.
     */
    @Value("${vcf.dataservice.common.thread.pool.core.size:16}")
    @Builder.Default
    private int threadPoolCoreSize = 16;

    @Value("${vcf.dataservice.common.thread.pool.max.size:64}")
    @Builder.Default
    private int threadPoolMaxSize = 64;

    /**
     * In seconds, unlike the millisecond settings below.
     */
    @Value("${vcf.dataservice.common.thread.pool.keep.alive.seconds:60}")
    @Builder.Default
    private long threadPoolKeepAliveInSecs = 60L;

    @Value("${vcf.dataservice.common.thread.pool.log.detailed.metrics:false}")
    @Builder.Default
    private boolean threadPoolLogDetailedMetrics = false;

    @Value("${vcf.dataservice.common.thread.pool.log.thread.dump:false}")
    @Builder.Default
    private boolean threadPoolLogThreadDump = false;

    @Value("${vcf.dataservice.common.thread.pool.log.locked.monitors:false}")
    @Builder.Default
    private boolean threadPoolLogLockedMonitors = false;

    @Value("${vcf.dataservice.common.thread.pool.log.locked.synchronizers:false}")
    @Builder.Default
    private boolean threadPoolLogLockedSynchronizers = false;

    /**
     * In milliseconds. 60000 is one minute.
     */
    @Value("${vcf.dataservice.common.thread.pool.log.active.threads.millis:60000}")
    @Builder.Default
    private long threadPoolLogActiveThreadsForMillis = 60000L;

    @Value("${vcf.dataservice.common.thread.pool.log.stack.trace.max.size:20}")
    @Builder.Default
    private int threadPoolLogStackTraceMaxSize = 20;

    @Value("${vcf.dataservice.common.thread.pool.log.top.threads.max.size:10}")
    @Builder.Default
    private int threadPoolLogTopThreadsMaxSize = 10;

    @Value("${vcf.dataservice.common.nio.thread.pool.size:4}")
    @Builder.Default
    private int nioThreadPoolSize = 4;

    /**
     * 200 connections in all, but at most 20 to one route. At least 10 routes are needed to fill
     * the pool.
     */
    @Value("${vcf.dataservice.common.http.connection.max.size:200}")
    @Builder.Default
    private int httpConnectionMaxSize = 200;

    @Value("${vcf.dataservice.common.http.connection.route.max.size:20}")
    @Builder.Default
    private int httpConnectionRouteMaxSize = 20;

    @Value("${vcf.dataservice.common.http.connection.keep.alive.millis:30000}")
    @Builder.Default
    private long httpConnectionKeepAliveMs = 30000L;

    @Value("${vcf.dataservice.common.http.connect.timeout.millis:30000}")
    @Builder.Default
    private int httpConnectTimeoutInMillis = 30000;

    /**
     * 120000 ms is two minutes, four times the 30 s connect time-out.
     */
    @Value("${vcf.dataservice.common.http.socket.timeout.millis:120000}")
    @Builder.Default
    private int httpSocketTimeoutInMillis = 120000;

    @Value("${vcf.dataservice.common.http2.negotiation:false}")
    @Builder.Default
    private boolean useHttp2Negotiation = false;

    /**
     * In minutes, not milliseconds.
     */
    @Value("${vcf.dataservice.common.session.cleanup.after.last.access.minutes:30}")
    @Builder.Default
    private long sessionCleanupAfterLastAccessMins = 30L;

    @Value("${vcf.dataservice.common.slow.logins.log.threshold.millis:5000}")
    @Builder.Default
    private long slowLoginsLogThresholdInMillis = 5000L;

    @Value("${vcf.dataservice.common.slow.data.source.lookups.log.threshold.millis:5000}")
    @Builder.Default
    private long slowDataSourceLookupsLogThresholdInMillis = 5000L;

    /**
     * In minutes. Cached endpoints can be up to 5 minutes old.
     */
    @Value("${vcf.dataservice.common.data.source.endpoint.cache.expiration.minutes:5}")
    @Builder.Default
    private long dataSourceInfoEndpointCacheExpirationMins = 5L;
}
