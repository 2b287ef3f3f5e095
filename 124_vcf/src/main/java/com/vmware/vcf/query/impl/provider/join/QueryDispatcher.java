package com.vmware.vcf.query.impl.provider.join;

import com.vmware.vcf.dataservice.common.util.ExtendedCompletableFuture;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import lombok.NonNull;

/**
 * Data provider that dispatches the query to registered data providers.
 *
 * A query is dispatched to the appropriate data providers according to the properties in the query.
 */
public final class QueryDispatcher implements DataProvider {
    private final @NonNull ProviderLookup providerLookup;
    private final DataProvider primaryDataProvider;

    public QueryDispatcher(@NonNull ProviderLookup providerLookup) {
        this(providerLookup, null);
    }

    public QueryDispatcher(@NonNull ProviderLookup providerLookup, DataProvider primaryDataProvider) {
        this.providerLookup = providerLookup;
        this.primaryDataProvider = primaryDataProvider;
    }

    @Override
    public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
        String resourceType = query.getResourceType();
        List<String> queryProperties = query.getProperties();
        // Without properties there is nothing to route, so the primary provider answers directly;
        // if there is none, the loop below finds no provider.
        if (queryProperties.isEmpty() && primaryDataProvider != null) {
            // Queries without properties still need a data provider to execute them
            return primaryDataProvider.executeQuery(query);
        }

        // Designates the provider per each property
        Map<DataProvider, List<String>> propertiesByProvider = new IdentityHashMap<>();
        queryProperties.stream()
                .forEach(property -> {
                    DataProvider provider = providerLookup.getProvider(resourceType, property);
                    List<String> providerProperties = propertiesByProvider.computeIfAbsent(provider, p -> new ArrayList<>());
                    providerProperties.add(property);
                });
        // When every property maps to one provider, the original query is sent unchanged and no
        // join takes place.
        if (propertiesByProvider.size() == 1) {
            // Optimization: single query issued only for properties that belong to the same source
            DataProvider provider = propertiesByProvider.keySet().iterator().next();
            return provider.executeQuery(query);
        }

        // Dispatch to multiple data providers. Execute a query per provider and join corresponding
        // results together.
        List<QuerySpec> providerQueries = new ArrayList<>();
        List<CompletableFuture<ResultJoiner.JoinableResultSet>> providerResultFutures = new ArrayList<>();

        // Issues a request per properties belonging to a data source and collect pending results.
        for (DataProvider provider : propertiesByProvider.keySet()) {
            List<String> properties = propertiesByProvider.get(provider);
            // Only the primary provider, or every provider when there is no primary, is asked for
            // a total count; ResultJoiner rejects more than one count.
            boolean returnTotalCount = query.isReturnTotalCount() &&
                    (primaryDataProvider == null || provider.equals(primaryDataProvider));
            QuerySpec providerQuery = query.toBuilder()
                    .properties(properties)
                    .returnTotalCount(returnTotalCount)
                    .build();
            // providerQueries and providerResultFutures grow in step, so index i in each refers to
            // the same provider, as joinResults requires.
            providerQueries.add(providerQuery);
            CompletableFuture<ResultSet> providerResultFuture = provider.executeQuery(providerQuery);
            providerResultFutures.add(providerResultFuture.thenApply(rs -> new ResultJoiner.JoinableResultSet(rs,
                    provider.equals(primaryDataProvider))));
        }

        // Once the pending results are ready, join them
        return ExtendedCompletableFuture.allOf(providerResultFutures)
                .thenApply(providerResults ->
                        ResultJoiner.joinResults(providerResults, providerQueries, query.getIds(), queryProperties));
    }

    public interface ProviderLookup {
        DataProvider getProvider(String resourceType, String property);

    }

}
