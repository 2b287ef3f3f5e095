/*
 * Answers queries about a single root folder resource for a subclass-defined set of properties.
 * `executeQuery` checks the query synchronously, then chains the supplied client future into the
 * subclass's asynchronous fetch and converts the fetched result into a `ResultSet`. Subclasses
 * provide the supported property names, the fetch and the conversion, and can build the
 * single-item result with `toRootFolderResultSet`.
 */
package com.vmware.vcf.query.impl.provider.property;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.session.AuthenticatableClient;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.BaseDataProvider;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import io.micrometer.tracing.Tracer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Base data provider for root folder properties.
 *
 * @param <T> the type of the authenticatable client
 * @param <R> the type of the query result
 */
@Slf4j
public abstract class RootFolderPropertyProvider<T extends AuthenticatableClient, R> extends BaseDataProvider<T> {

    protected static final Logger dlog = new Dlogger(log);

    /**
     * The only resource type `validateQuery` accepts.
     */
    public static final String RESOURCE_TYPE = "Folder";
    /**
     * The only query id `validateQuery` accepts; it is also the id of the one item in every result
     * built here.
     */
    protected static final String ROOT_FOLDER_MOID = "group-d1";

    public RootFolderPropertyProvider(@NonNull Supplier<CompletableFuture<T>> clientFutureSupplier,
                                      @NonNull String dataSourceId,
                                      @NonNull String dataSourceName,
                                      @NonNull Tracer tracer) {
        super(clientFutureSupplier, dataSourceId, dataSourceName, tracer);
    }

    /**
     * Queried once per requested property during validation, so it should be cheap and should
     * return the same names each time.
     */
    protected abstract List<String> getProperties();

    protected abstract CompletableFuture<R> invokePropertyProvider(T client);

    /**
     * Receives the property names in the order the query listed them.
     */
    protected abstract ResultSet toResultSet(R result, List<String> properties);

    @Override
    public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
        // Validation runs before the client future is requested, so a bad query throws straight
        // out of `executeQuery` instead of yielding a failed future.
        validateQuery(query);
        return clientFutureSupplier.get()
                .thenCompose(this::invokePropertyProvider)
                .thenApply(r -> toResultSet(r, query.getProperties()));
    }

    /**
     * The checks run in a fixed order (properties, resource type, id count, id value, predicates,
     * sort, offset, limit), and only the first failing check is reported; an empty property list
     * passes the first loop.
     */
    private void validateQuery(QuerySpec query) {
        for (String property : query.getProperties()) {
            if (!getProperties().contains(property)) {
                var message = String.format(
                        "Invalid property '%s'. The supported properties are: '%s'",
                        property,
                        getProperties());
                throw new IllegalArgumentException(message);
            }
        }

        if (!query.getResourceType().equals(RESOURCE_TYPE)) {
            var message = String.format(
                    "Invalid resource type '%s'. The supported resource type is: %s",
                    query.getResourceType(),
                    RESOURCE_TYPE);
            throw new IllegalArgumentException(message);
        }

        // Zero ids fail this check too, not only several.
        if (query.getIds().size() != 1) {
            throw new IllegalArgumentException("Invalid use of multiple query ids.");
        }

        // Exactly one id remains at this point, so taking the first is the only choice.
        var resourceId = query.getIds().iterator().next();
        if (!resourceId.getId().equals(ROOT_FOLDER_MOID)) {
            var message = String.format(
                    "Invalid query id '%s'. The supported query id is: %s",
                    resourceId.getId(),
                    ROOT_FOLDER_MOID);
            throw new IllegalArgumentException(message);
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
        // Only a limit of exactly zero is rejected; any other value passes.
        if (query.getLimit() == 0) {
            throw new UnsupportedOperationException("Invalid use of query limit.");
        }
    }

    /**
     * Each property name is mapped through `propertyRetriever` in list order, so properties
     * ["a","b"] yield values [retriever("a"), retriever("b")], stored with `propertyIndex` in one
     * result item.
     */
    protected ResultSet toRootFolderResultSet(List<String> properties,
                                              PropertyIndex propertyIndex,
                                              Function<String, Object> propertyRetriever) {
        var propertyValues = properties.stream()
                .map(propertyRetriever)
                .toList();

        var resultItems = new ArrayList<ResultSet.ResultItem>();
        // Pairs the root folder id with this provider's data source id.
        var id = new ResourceId(ROOT_FOLDER_MOID, dataSourceId);
        resultItems.add(new ResultSet.ResultItem(id, propertyValues, propertyIndex));
        return ResultSet.builder()
                .items(resultItems)
                .build();
    }
}
