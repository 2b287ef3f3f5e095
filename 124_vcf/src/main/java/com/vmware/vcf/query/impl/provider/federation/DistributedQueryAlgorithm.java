package com.vmware.vcf.query.impl.provider.federation;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.dataservice.common.util.ExtendedCompletableFuture;
import com.vmware.vcf.dataservice.common.util.Result;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.util.Pagination;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Implements distributed query algorithm performing query on federated deployment.
 * The algorithm is as follows:
 *
 * <ol>
 *   <li>Execute query on each data source collecting only offset+limit amount of ids plus the "order by" property
 *   if present ({@link #executeFilterAndFetchSortProperty(QuerySpec, List)}).
 *   <li>Sort the ids if an "order by" is present. Apply the offset and limit ({@link Ordering#sort} and
 *   {@link Pagination#applyOffsetAndLimit})
 *   <li>Fetch the rest of the properties for the limited set of ids ({@link FederationDataProvider#getProperties}).
 *   <li>Order the fetched items as the ids of the page.
 * </ol>
 *
 * In case of failure during steps 1. or 2., the result of step 3. is returned as is.
 */
@Slf4j
@RequiredArgsConstructor
final class DistributedQueryAlgorithm {
    /**
     * A single static logger is shared by all instances and wraps the class's slf4j log.
     */
    private static final Logger dlog = new Dlogger(log);

    @NonNull
    private final FederationDataProvider provider;

    /**
     * Executes the query running in a federation across multiple data sources.
     * In case of a limited query, the operation must be done in 2 steps (see {@link #executeFilterAndFetchSortProperty}
     * and {@link FederationDataProvider#getProperties}).
     *
     * @param query - the query to execute
     * @return the result of query execution
     */
    public ResultSet executeQuery(QuerySpec query) {
        // with a zero limit no filtering phase is needed
        if (query.getLimit() == 0) {
            // A zero limit skips both ordering and paging. The query goes straight to the property
            // fetch, with no totalCount from a filter phase.
            return provider.getProperties(CompletableFuture.completedFuture(query), query.getProperties());
        }

        // [future1] -> executes the query requesting only 'order by property' from the data sources
        // [future2] -> applies the 'order by' to the result
        //           -> applies the pagination (offset + limit)
        // [future3] <- waits for [future2] to generate new QuerySpec based of the original QuerySpec, with all requested
        //              properties, the ids of the page evaluated in step [future2] and the limit set to MAX_VALUE.
        // [*] -> fetches all properties from the data sources for the ids of [future3]
        // [*] -> awaits the result of [future2]; on failure the result of the previous step is returned
        // [*] -> constructs the result with the items ordered as the page ids
        var filterResultFuture = executeFilterAndFetchSortProperty(query, provider.getProviderInfos());

        // Sorting must run before paging, because offset and limit are applied to the merged,
        // globally ordered ids from all sources.
        var pagedResultFuture = filterResultFuture
                .thenApply(r -> Ordering.sort(r, query.getSortCriterion()))
                .thenApply(r -> Pagination.applyOffsetAndLimit(r, query.getOffset(), query.getLimit()));

        var queryForRemainingPropertiesFuture = pagedResultFuture
                .thenApply(ResultSet::getIds)
                .thenApply(ids -> QuerySpec.builder()
                        .properties(query.getProperties())
                        .resourceType(query.getResourceType())
                        .ids(ids)
                        .limit(Integer.MAX_VALUE)
                        .build());

        // This call is not guarded: when the page future fails, the fetch's own failure path
        // decides the outcome, and its result is still returned below.
        var resultForRemainingProperties = provider.getProperties(queryForRemainingPropertiesFuture,
                query.getProperties());

        // Waiting for the page future happens after the fetch has been started. Both futures share
        // the filter phase, so joining here adds no extra wait for the filter results.
        var pagedResult = Result.tryJoin(pagedResultFuture);
        if (pagedResult.getError() != null) {
            dlog.warn("Distributed query failed on evaluation of filters phase: {}", query, pagedResult.getError());
            return resultForRemainingProperties;
        }
        var errors = new ArrayList<>(pagedResult.getValue().getErrors());
        errors.addAll(resultForRemainingProperties.getErrors());
        // Only the total count from the filter phase is used. The fetch runs on a page of ids, so
        // its count would not reflect all matches.
        return ResultSet.builder()
                .items(sortItemsBy(resultForRemainingProperties.getItems(), pagedResult.getValue().getIds()))
                .errors(errors)
                .totalCount(pagedResult.getValue().getTotalCount())
                .build();
    }

    /**
     * Executes the query on each of the received data sources. The query is adapted/narrowed for each data source
     * based on the resourceId and the results are merged together via {@link ResultMerger#mergeResults}.
     *
     * Offset is reset (using 0 value) as it is only evaluated in the second part of the algorithm. Also, query
     * is modified to fetch only "order-by" property (if present).
     *
     * @param query - the query to execute
     * @param providerInfos - list of data sources to execute the query on
     *
     * @return future of the merged result of all data sources
     */
    private static CompletableFuture<ResultSet> executeFilterAndFetchSortProperty(QuerySpec query,
                                                                                  List<FederationDataProvider.FederatedProviderInfo> providerInfos) {
        List<CompletableFuture<ResultSet>> resultFutures = new ArrayList<>();
        List<String> dataSourceIds = new ArrayList<>();
        List<String> dataSourceNames = new ArrayList<>();
        // LinkedHashSet removes duplicate property names across sources while keeping first-seen
        // order. Here it holds at most the sort property.
        var queryProperties = new LinkedHashSet<String>();
        for (final var providerInfo : providerInfos) {
            var adaptedQuery = adaptQuery(query, providerInfo.getDataSourceId());
            queryProperties.addAll(adaptedQuery.getProperties());
            var resultFuture = providerInfo.getDataProvider().executeQuery(adaptedQuery);
            resultFutures.add(resultFuture);
            dataSourceIds.add(providerInfo.getDataSourceId());
            dataSourceNames.add(providerInfo.getDataSourceName());
        }
        // Failures from individual sources are collected by allOfWithErrors instead of failing the
        // merged result as a whole.
        return ExtendedCompletableFuture.allOfWithErrors(resultFutures)
                .thenApply(results -> ResultMerger.mergeResults(results, queryProperties.stream().toList(),
                        dataSourceIds, dataSourceNames));
    }

    private static QuerySpec adaptQuery(QuerySpec query, String dataSourceId) {
        // only the sort property (if any) is requested in the filtering phase
        List<String> newProperties = new ArrayList<>();
        // Without a sort criterion, an empty property list is requested and only ids come back.
        if (query.getSortCriterion() != null) {
            newProperties.add(query.getSortCriterion().getProperty());
        }

        // filter ids that are only applicable to the data source
        Collection<ResourceId> newIds =
                query.getIds().stream().filter(r -> r.getDataSourceId().equals(dataSourceId)).toList();
        // Each source is sent only its own data source id. An empty list therefore means that no
        // data source ids apply to this source.
        Collection<String> newDataSourceIds =
                query.getDataSourceIds().stream().filter(r -> r.equals(dataSourceId)).toList();

        return query.toBuilder()
                .properties(newProperties)
                .ids(newIds)
                .dataSourceIds(newDataSourceIds)
                .offset(0)
                .limit(getLimitForFederation(query.getOffset(), query.getLimit()))
                .build();
    }

    // limiting the amount of ids requested from each federated source to offset+limit. When offset+limit is higher
    // than the max integer, Integer.MAX_VALUE is used to avoid overflow.
    private static int getLimitForFederation(int offset, int limit) {
        // The sum is done in long arithmetic, so offset 2,000,000,000 and limit 500,000,000 give
        // 2,147,483,647 instead of a negative int.
        long effectiveLimit = Math.min(Integer.MAX_VALUE, (long) offset + limit);
        return (int) effectiveLimit;
    }

    /**
     * Items are reordered to match the page ids. Ids with no fetched item are dropped.
     */
    private static List<ResultSet.ResultItem> sortItemsBy(List<ResultSet.ResultItem> items, List<ResourceId> ids) {
        Map<ResourceId, ResultSet.ResultItem> itemsById =
                items.stream().collect(Collectors.toMap(ResultSet.ResultItem::getResourceId, i -> i));
        return ids.stream().map(itemsById::get).filter(Objects::nonNull).toList();
    }
}
