package com.vmware.vcf.dataservice.common.api;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

/**
 * Settings of the query service: paging, time-outs, parallel calls to each kind of data source, retries and slow-query logging.
 */
@Component
@PropertySource(value = "classpath:application.properties", ignoreResourceNotFound = true)
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class QueryServiceConfig {

    /**
     * As in the common settings, keep the placeholder default and the field initializer equal. The
     * builder uses only the initializer.
     */
    @Value("${vcf.dataservice.query.max.page:1000}")
    @Builder.Default
    private int queryMaxPage = 1000;

    /**
     * In seconds. 300 is five minutes.
     */
    @Value("${vcf.dataservice.query.timeout.seconds:300}")
    @Builder.Default
    private long queryTimeoutInSecs = 300L;

    @Value("${vcf.dataservice.query.max.parallel.calls.vim:8}")
    @Builder.Default
    private int maxParallelCallsVim = 8;

    @Value("${vcf.dataservice.query.max.parallel.calls.pbm:4}")
    @Builder.Default
    private int maxParallelCallsPbm = 4;

    @Value("${vcf.dataservice.query.max.parallel.calls.vsan:4}")
    @Builder.Default
    private int maxParallelCallsVsan = 4;

    @Value("${vcf.dataservice.query.service.unavailable.retries:3}")
    @Builder.Default
    private int serviceUnavailableRetries = 3;

    @Value("${vcf.dataservice.query.nsx.search.api.retries:3}")
    @Builder.Default
    private int nsxSearchApiRetries = 3;

    @Value("${vcf.dataservice.query.slow.queries.log.threshold.millis:10000}")
    @Builder.Default
    private long slowQueriesLogThresholdInMillis = 10000L;

    /**
     * Applies to each provider call. 5000 ms is half of the 10 s whole-query threshold.
     */
    @Value("${vcf.dataservice.query.slow.provider.queries.log.threshold.millis:5000}")
    @Builder.Default
    private long slowQueriesToProvidersLogThresholdInMillis = 5000L;
}
