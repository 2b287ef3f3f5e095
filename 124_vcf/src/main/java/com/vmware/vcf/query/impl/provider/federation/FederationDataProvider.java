package com.vmware.vcf.query.impl.provider.federation;

import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.dataservice.common.util.Result;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Runs one query against several federated data sources, either directly or by the two-phase
 * distributed algorithm.
 */
@Slf4j
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class FederationDataProvider {
    private static final Logger dlog = new Dlogger(log);

    @NonNull
    @Getter
    private final List<FederatedProviderInfo> providerInfos;
    @NonNull
    private final QueryServiceConfig queryServiceConfig;

    public static FederationDataProvider forProviders(List<FederatedProviderInfo> providerInfos,
                                                      QueryServiceConfig queryServiceConfig) {
        return new FederationDataProvider(providerInfos, queryServiceConfig);
    }

    /**
     * Executes the query running in a federation across multiple data sources.
     * With more than one data source, queries with an offset, more ids than the limit, more than one data source id
     * or a sort criterion are executed by {@link DistributedQueryAlgorithm}; otherwise the query is executed directly
     * via {@link FederationDataProvider#getProperties}.
     *
     * @param query - the query to execute
     * @return the result of query execution
     */
    public ResultSet executeQuery(QuerySpec query) {
        if (requireDistributedAlgorithm(query)) {
            return new DistributedQueryAlgorithm(this).executeQuery(query);
        }

       return getProperties(CompletableFuture.completedFuture(query), query.getProperties());
    }

    private boolean requireDistributedAlgorithm(QuerySpec query) {
        // A single source can handle offset, sort and limit by itself. With several sources, these
        // need the global merge and sort done by the distributed algorithm.
        return providerInfos.size() > 1 &&
                (query.getOffset() > 0 || query.getIds().size() > query.getLimit() ||
                query.getDataSourceIds().size() > 1 || query.getSortCriterion() != null);
    }

    /**
     * Each data source is queried concurrently via adapted queries (adapted to contain only ids relevant to
     * respective data source). Running queries are cancelled when the wait is interrupted or times out.
     * Collects the results and merges them into a single ResultSet by {@link ResultMerger#mergeResults}.
     *
     * @param queryFuture The future of the QuerySpec to execute on each data source.
     * @param queryProperties The properties that are superset of all properties present in the collected
     *                        items.
     *
     * @return ResultSet result of query execution, merged results from all data sources.
     */
    ResultSet getProperties(CompletableFuture<QuerySpec> queryFuture, List<String> queryProperties) {
        List<QueryTask> tasks = new ArrayList<>();
        for (final var providerInfo : providerInfos) {
            // Queries for all sources are started before any waiting, so they run at the same
            // time.
            var future = adaptAndExecuteQuery(queryFuture, providerInfo);
            tasks.add(new QueryTask(providerInfo.dataSourceId, providerInfo.dataSourceName, future));
        }

        var futures = tasks.stream().map(QueryTask::getFuture).toList();

        try {
            // A single timeout covers all sources together, not each one separately.
            CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new))
                    .get(queryServiceConfig.getQueryTimeoutInSecs(), TimeUnit.SECONDS);
        } catch (InterruptedException ex) {
            // The interrupt flag is restored so that code further up the stack can still see the
            // interrupt.
            Thread.currentThread().interrupt();
            dlog.error("Query execution was interrupted.", ex);
            cancelAll(tasks);
        } catch (ExecutionException ignored) {
            // this can be ignored as we only care about the finishing of the tasks
        } catch (TimeoutException ex) {
            dlog.error("Query execution timed out.", ex);
            cancelAll(tasks);
        }

        var dataSourceIds = tasks.stream().map(QueryTask::getDataSourceId).toList();
        var dataSourceNames = tasks.stream().map(QueryTask::getDataSourceName).toList();
        // The merge runs even after a timeout or interrupt, so completed sources still return data
        // and cancelled ones show up as errors.
        return ResultMerger.mergeResults(Result.tryJoin(futures), queryProperties, dataSourceIds, dataSourceNames);
    }

    private CompletableFuture<ResultSet> adaptAndExecuteQuery(CompletableFuture<QuerySpec> queryFuture,
                                                              FederatedProviderInfo providerInfo) {
        return queryFuture.thenCompose(query -> {
            // filter ids that are only applicable to the data source
            Collection<ResourceId> newIds =
                    query.getIds().stream().filter(r -> r.getDataSourceId()
                            .equals(providerInfo.getDataSourceId())).toList();
            Collection<String> newDataSourceIds =
                    query.getDataSourceIds().stream().filter(r -> r.equals(providerInfo.getDataSourceId())).toList();
            // A source with no matching ids and no matching data source ids is never queried. It
            // yields an empty result, which keeps the return-total-count flag.
            if (newIds.isEmpty() && newDataSourceIds.isEmpty()) {
                // skip execution
                return CompletableFuture.completedFuture(ResultSet.emptyResult(query.isReturnTotalCount()));
            }

            var adaptedQuery = query.toBuilder()
                    .ids(newIds)
                    .dataSourceIds(newDataSourceIds).build();
            return providerInfo.getDataProvider().executeQuery(adaptedQuery);
        });
    }

    private static void cancelAll(Collection<QueryTask> tasks) {
        List<String> dsRunningTasks = new ArrayList<>();
        for (var task : tasks) {
            // Only futures that are still running are cancelled and listed in the log.
            if (!task.future.isDone()) {
                dsRunningTasks.add(task.dataSourceId + " [" + task.dataSourceName + "]");
                task.future.cancel(true);
            }
        }

        if (!dsRunningTasks.isEmpty()) {
            dlog.error("When the query was interrupted/timed out, it was running on: {}", dsRunningTasks);
        }
    }

    @Getter
    @RequiredArgsConstructor
    private static final class QueryTask {
        @NonNull
        private final String dataSourceId;
        @NonNull
        private final String dataSourceName;
        @NonNull
        private final CompletableFuture<ResultSet> future;
    }

    @Getter
    @RequiredArgsConstructor
    public static final class FederatedProviderInfo {
        @NonNull
        private final String dataSourceId;
        @NonNull
        private final String dataSourceName;
        @NonNull
        private final DataProvider dataProvider;
    }
}
