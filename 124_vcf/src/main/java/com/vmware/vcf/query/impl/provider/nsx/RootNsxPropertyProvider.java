package com.vmware.vcf.query.impl.provider.nsx;

import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Root class for providers that retrieve an entire resource from NSX.
 * This root provider creates a ResultSet using 1 item, where item is the NSX object
 * Given:
 * SELECT LogicalRouterDownlinks FROM LogicalRouters [3b382d3b-664d-4331-91d5-5178ed3704b3]
 * We will receive the entire Logical Router object and will compute the LogicalRouterDownlinks:
 * [
 *    {
 *   "id": "3b382d3b-664d-4331-91d5-5178ed3704b3",
 *     "LogicalRouterDownlinks": [
 *        {
 *          "id": "314c99e7-2d38-4b77-a10b-d23f47ff2295",
 *          "centralized": true,
 *       },
 *       {
 *         "id": "9fe78e95-f1ad-4563-876b-23d7c67b9a07"
 *       }
 *     ]
 *   }
 * ]
 * @param <R> The nsx response type that will be used to compute a ResultSet
 */
@Slf4j
@RequiredArgsConstructor
abstract class RootNsxPropertyProvider<R> implements DataProvider {
    protected static final Logger dlog = new Dlogger(log);

    @NonNull
    protected final NsxProviderConfig nsxProviderConfig;

    @Override
    public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
        // Runs synchronously, so an invalid query throws to the caller instead of returning a
        // failed future.
        validateQuery(query);

        return invokePropertyProvider()
            .thenApply(r -> this.toResultSet(r, query.getProperties()));
    }

    /**
     * The full list of supported names, used only to check the names the user asks for.
     */
    protected abstract List<String> getProperties();

    protected abstract CompletableFuture<R> invokePropertyProvider();

    /**
     * Creates a ResultSet object when given a response object received from NSX.
     * @param response the response object
     * @param properties the properties requested by the user
     * @return ResultSet object with the results from the response
     */
    protected abstract ResultSet toResultSet(R response, List<String> properties);

    /**
     * Creates a ResultSet using 1 item where all properties come from a single object.
     * @param properties the properties to include in the result set
     * @param propertyIndex map of all the properties (PROPERTIES constant)
     * @param propertyRetriever function that returns the value of a property from an object that contains the result of the request made to NSX.
     * @return ResultSet object
     */
    protected ResultSet toRootNsxResultSet(List<String> properties, PropertyIndex propertyIndex,
                                           Function<String, Object> propertyRetriever) {
        // Values follow the order of the requested properties. The retriever runs once per
        // property, and toList() rejects nothing, so null values are allowed.
        List<Object> propertyValues = properties.stream().map(propertyRetriever).toList();
        List<ResultSet.ResultItem> resultItems = new ArrayList<>();

        // Exactly one item, keyed by the configured resource id rather than by the query id.
        resultItems.add(new ResultSet.ResultItem(nsxProviderConfig.getResourceId(), propertyValues, propertyIndex));

        return ResultSet.builder().items(resultItems).build();
    }

    /**
     * Rules: every property must be supported, there must be exactly one id, there must be no
     * predicates, sort criterion or offset, and the limit must not be zero.
     */
    private void validateQuery(QuerySpec query) {
        // Validate user requested properties
        for (var property : query.getProperties()) {
            if (!getProperties().contains(property)) {
                throw new IllegalArgumentException(
                    String.format("Invalid property '%s'. The supported properties are: '%s'", property, getProperties()));
            }
        }
        // only one id can be queried
        if (query.getIds().size() != 1) {
            throw new IllegalArgumentException("Invalid use of multiple query ids.");
        }

        if (!query.getPredicates().isEmpty()) {
            throw new UnsupportedOperationException("Invalid use of query predicates.");
        }
        if (query.getSortCriterion() != null) {
            throw new UnsupportedOperationException("Invalid use of query sort criterion.");
        }
        if (query.getOffset() != 0) {
            throw new UnsupportedOperationException("Invalid use of query offset.");
        }
        // A zero limit would ask for no rows, while this provider always returns its single item.
        if (query.getLimit() == 0) {
            throw new UnsupportedOperationException("Invalid use of query limit.");
        }
    }
}
