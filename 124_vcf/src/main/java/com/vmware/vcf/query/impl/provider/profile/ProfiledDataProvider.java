package com.vmware.vcf.query.impl.provider.profile;

import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;

import java.util.concurrent.CompletableFuture;

import lombok.AccessLevel;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Data provider that profiles another provider (delegate) and logs slow calls to provider
 */
@Slf4j
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class ProfiledDataProvider implements DataProvider {
    private static final Logger dlog = new Dlogger(log);

    @NonNull
    private final DataProvider provider;
    @NonNull
    private final QueryServiceConfig config;

    /**
     * Create a ProfiledDataProvider.
     * The returned provider will delegate the work to <code>provider</code> and will log slow calls.
     * The threshold for slow call is taken from <code>config.getSlowQueriesToProvidersLogThresholdInMillis()</code>.
     * @param provider The provider to be wrapped
     * @param config query service configuration.
     * @return a ProfiledDataProvider instance.
     */
    public static DataProvider withProfiling(DataProvider provider, QueryServiceConfig config) {
        return new ProfiledDataProvider(provider, config);
    }

    @Override
    public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
        // Wall-clock time is taken before delegating, so the measure covers both the synchronous
        // part of the delegate and its asynchronous completion.
        long startTimeInMillis = System.currentTimeMillis();

        return this.provider.executeQuery(query)
            .whenComplete((response, throwable) -> {
                long executionTimeInMillis = System.currentTimeMillis() - startTimeInMillis;
                // Strictly greater than, so a call equal to the threshold is not logged. The
                // threshold is read again for each completion.
                if (executionTimeInMillis > config.getSlowQueriesToProvidersLogThresholdInMillis()) {
                    dlog.warn("Slow query execution to provider {} detected;"
                            + " Threshold: {} ms; exec time: {} ms;\n query: {}",
                        provider, config.getSlowQueriesToProvidersLogThresholdInMillis(),
                        executionTimeInMillis, query);
                }
            });
    }

    @Override
    public String toString() {
        // Delegates to the wrapped provider so that log messages, including the slow-query
        // warning, name the real provider.
        return provider.toString();
    }
}
