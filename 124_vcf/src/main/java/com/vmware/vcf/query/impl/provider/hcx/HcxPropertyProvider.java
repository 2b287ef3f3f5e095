package com.vmware.vcf.query.impl.provider.hcx;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.session.RestClient;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.api.ResultSet.ResultItem;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import io.micrometer.tracing.Tracer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * Abstract HCX data provider for processing endpoint details requests.
 *
 * HcxPropertyProvider retrieves properties of a particular HCX Manager from an HCX API.
 * The invocation is split into 3 named steps, that are executed in order:
 * 1) Get REST client for communicating with HCX Manager - this is done asynchronously
 * 2) Then it triggers the actual HTTP invocation to HCX Manager - this is done asynchronously
 * 3) The final step is to process the response and to create the result ResultSet
 *
 * @param <T> REST client used for communication with HCX Manager
 * @param <R> Returned value by {@code invokePropertyProvider} method
 */
@Slf4j
@RequiredArgsConstructor
public abstract class HcxPropertyProvider<T extends RestClient, R> implements DataProvider {

    @NonNull
    protected final Supplier<CompletableFuture<T>> clientFutureSupplier;

    @NonNull
    protected final String dataSourceId;

    @NonNull
    protected final String dataSourceName;

    @NonNull
    private final Tracer tracer;

    // Supported resource type
    protected static final String RESOURCE_TYPE = "HcxManager";

    /**
     * Returns supported properties by this data source
     *
     * @return List of supported properties
     */
    protected abstract List<String> getProperties();

    /**
     * Executes query against particular HCX API endpoint
     *
     * @param client REST client for executing the query
     * @return Result of the query
     */
    protected abstract CompletableFuture<R> invokePropertyProvider(T client);

    /**
     * Returns ResultSet object from the query result<R> by extracting values of requested properties
     * in the query object
     *
     * @param result Query result
     * @param properties Requested query properties
     * @return ResultSet object
     */
    protected abstract ResultSet toResultSet(R result, List<String> properties);

    @Override
    public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
        // Validation runs synchronously, so an invalid query throws to the caller instead of
        // completing the future exceptionally.
        validateQuery(query);
        // Order matters: the client future completes first, then the HTTP call is made, then the
        // response is converted using the original query's properties.
        return clientFutureSupplier.get()
            .thenCompose(this::invokePropertyProvider)
            .thenApply(r -> toResultSet(r, query.getProperties()));
    }

    private void validateQuery(QuerySpec query) {
        // Only the HcxManager resource type is accepted; comparison is case sensitive.
        if (!query.getResourceType().equals(RESOURCE_TYPE)) {
            throw new IllegalArgumentException(String.format(
                    "Invalid resource type '%s'. The supported resource type is: %s",
                    query.getResourceType(), RESOURCE_TYPE));
        }

        // Every requested property must be one the subclass reports as supported; an empty
        // property list passes.
        for (String property : query.getProperties()) {
            if (!getProperties().contains(property)) {
                throw new IllegalArgumentException(String.format("Invalid property '%s'. The supported properties are: '%s'",
                        property, getProperties()));
            }
        }

        // We have a single HCX manager instance (a single resource instance), so it must be returned
        // for every query. Because we have at most one result, Filtering, Sorting, and Pagination
        // is not supported (as well as returning all results).
        if (query.getIds().size() != 1) {
            // The id value itself is never checked, and the single result is keyed by
            // dataSourceId, not by the requested id.
            throw new IllegalArgumentException("Exactly one resource id should be provided for HCX queries");
        }

        if (!query.getPredicates().isEmpty()) {
            throw new UnsupportedOperationException("Filtering not supported for HCX");
        }

        if (query.getSortCriterion() != null) {
            throw new UnsupportedOperationException("Sorting not supported for HCX");
        }

        // A zero offset is allowed; any positive offset is rejected.
        if (query.getOffset() > 0) {
            throw new UnsupportedOperationException("Pagination not supported for HCX");
        }

        // A limit of zero or less is rejected, so callers must ask for at least one item.
        if (query.getLimit() <= 0) {
            throw new UnsupportedOperationException("Limitless queries not supported for HCX");
        }
    }

    /**
     * Build the ResultSet for particular set of properties and single resource instance.
     * To get the properties values a targeted model-specific retriever is needed, that
     * resolves property selector to a mapped property-value (these retrievers are used for
     * retrieving information from specific HCX endpoints models).
     * @param properties List of properties that will be part of the result
     * @param propertyIndex The property index for properties
     * @param propertyRetriever The retriever that resolves property to its value
     * @return ResultSet for the requested properties
     */
    protected ResultSet toHcxResultSet(List<String> properties, PropertyIndex propertyIndex,
            Function<String, Object> propertyRetriever) {
        // Values follow the order of properties, so propertyIndex must be built from the same list
        // in the same order.
        List<Object> propertyValues = properties.stream()
                .map(propertyRetriever)
                .toList();

        List<ResultItem> resultItems = new ArrayList<>();
        // The data source id is used for both parts of the ResourceId, so the HCX manager is
        // identified by its data source.
        ResourceId id = new ResourceId(dataSourceId, dataSourceId);
        resultItems.add(new ResultItem(id, propertyValues, propertyIndex));

        // No total count or errors are set, whatever the query asked for.
        return ResultSet.builder().items(resultItems).build();
    }

    @Override
    public String toString() {
        return String.format("%s{dataSourceId='%s', dataSourceName='%s'}",
                getClass().getSimpleName(), dataSourceId, dataSourceName);
    }

}
