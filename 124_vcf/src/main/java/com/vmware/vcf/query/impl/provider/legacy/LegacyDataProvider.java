/*
 * Routes each legacy query to a VIM, PBM or vSAN sub-provider, picked by which one supports the
 * requested type and property. The three sub-providers share one memoized supplier of the VLSI
 * client future, so the client is created once and only when first needed. Each query builds a
 * QueryDispatcher whose lookup checks the sub-providers in a fixed order and returns that provider
 * wrapped for profiling and retrying. BaseLegacyDataProvider validates a query, waits for the
 * shared client and then calls the subclass's invokeLegacyQuery. Its static helpers build
 * per-resource result sets and join them in batches.
 */
package com.vmware.vcf.query.impl.provider.legacy;

import com.google.common.base.Suppliers;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo;
import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.session.VcAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.VlsiClient;
import com.vmware.vcf.dataservice.common.util.ExtendedCompletableFuture;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.api.ResultSet.ResultItem;
import com.vmware.vcf.query.impl.provider.DataProviderFactory;
import com.vmware.vcf.query.impl.provider.api.BaseDataProvider;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.provider.join.QueryDispatcher;
import com.vmware.vcf.query.impl.provider.join.QueryDispatcher.ProviderLookup;
import com.vmware.vcf.query.impl.provider.join.ResultJoiner;
import com.vmware.vcf.query.impl.util.DataSourceFeatureStates.VcenterFeatures;
import com.vmware.vcf.query.impl.util.DataSourceVersion.VcenterVersion;
import com.vmware.vcf.query.impl.util.PropertyIndex;
import com.vmware.vcf.query.impl.util.VmodlVersionMapper;

import io.micrometer.tracing.Tracer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

/**
 * Dispatches legacy queries to the VIM, PBM or vSAN sub-provider that supports the requested
 * type and property.
 */
@Slf4j
public final class LegacyDataProvider implements DataProvider {

    private final @NonNull DataProviderFactory providerFactory;
    /**
     * Memoized, so the sub-providers, the retry wrapper and every query all receive the same
     * client future rather than opening new sessions.
     */
    private final @NonNull Supplier<CompletableFuture<VlsiClient>> vlsiClientFutureSupplier;
    private final @NonNull DataSourceInfo dataSourceInfo;
    private final @NonNull VcenterVersion vcVersion;
    private final @NonNull VcenterFeatures vcFeatures;
    private final BaseLegacyDataProvider vimLegacyDataProvider;
    private final BaseLegacyDataProvider pbmLegacyDataProvider;
    private final BaseLegacyDataProvider vsanLegacyDataProvider;

    public LegacyDataProvider(
            @NonNull DataProviderFactory providerFactory,
            @NonNull DataProvider delegatedDataProvider,
            @NonNull VcAuthenticatedClientFactory vcClientFactory,
            @NonNull DataSourceInfo dataSourceInfo,
            @NonNull QueryServiceConfig queryServiceConfig,
            @NonNull VcenterVersion vcVersion,
            @NonNull VcenterFeatures vcFeatures,
            @NonNull Tracer tracer) {

        this.providerFactory = providerFactory;
        this.dataSourceInfo = dataSourceInfo;
        this.vcVersion = vcVersion;
        this.vcFeatures = vcFeatures;
        // Suppliers.memoize defers createVlsiClient until the first get() and returns that same
        // future on every later call. The VMODL version passed to it comes from the vCenter
        // version string.
        this.vlsiClientFutureSupplier =
            Suppliers.memoize(() -> vcClientFactory.createVlsiClient(
                dataSourceInfo, VmodlVersionMapper.getVmodlVersion(vcVersion.getVersion())));
        // The VIM and vSAN providers also receive the delegated provider; the PBM provider is
        // built without it.
        this.vimLegacyDataProvider = new VimLegacyDataProvider(delegatedDataProvider,
            vlsiClientFutureSupplier, vcClientFactory, dataSourceInfo, queryServiceConfig, vcVersion, vcFeatures, tracer);
        this.pbmLegacyDataProvider = new PbmLegacyDataProvider(
            vlsiClientFutureSupplier, vcClientFactory, dataSourceInfo, queryServiceConfig, vcVersion, vcFeatures, tracer);
        this.vsanLegacyDataProvider = new VsanLegacyDataProvider(delegatedDataProvider,
            vlsiClientFutureSupplier, vcClientFactory, dataSourceInfo, queryServiceConfig, vcVersion, vcFeatures, tracer);
    }

    /**
     * Checks in the same order as the lookup in getLegacyDataProvider, so it is true exactly when
     * that lookup would not throw.
     */
    public boolean isSupported(String type, String property) {
        return vimLegacyDataProvider.isSupported(type, property)
            || pbmLegacyDataProvider.isSupported(type, property)
            || vsanLegacyDataProvider.isSupported(type, property);
    }

    @Override
    public CompletableFuture<ResultSet> executeQuery(QuerySpec query)
    {
        // A fresh dispatcher and fresh wrappers are built for every query; nothing from an earlier
        // query is reused apart from the memoized client future.
        return this.getLegacyDataProvider().executeQuery(query);
    }

    private DataProvider withRetryingAndProfiling(DataProvider legacyDataProvider) {
        // Profiling wraps the raw sub-provider, and the retrying wrapper then wraps the profiled
        // one. The retrying wrapper also receives the shared client supplier and the data source.
        return  providerFactory.withRetrying(
            providerFactory.withProfiling(legacyDataProvider),
            vlsiClientFutureSupplier, this.dataSourceInfo);
    }

    public DataProvider getLegacyDataProvider() {

        DataProvider vimLegacy = (withRetryingAndProfiling(vimLegacyDataProvider));
        DataProvider pbmLegacy = (withRetryingAndProfiling(pbmLegacyDataProvider));
        DataProvider vsanLegacy = (withRetryingAndProfiling(vsanLegacyDataProvider));
        // The lookup tests the unwrapped sub-providers but returns the wrapped ones. When more
        // than one sub-provider claims a type/property pair, VIM wins over PBM and PBM over vSAN.
        final ProviderLookup providerLookup = (type, property) -> {
            if (vimLegacyDataProvider.isSupported(type, property)) {
                return vimLegacy;
            } else if (pbmLegacyDataProvider.isSupported(type, property)) {
                return pbmLegacy;
            } else if (vsanLegacyDataProvider.isSupported(type, property)) {
                return vsanLegacy;
            }

            // Also reached for every pair when the vCenter version is outside the supported range,
            // because each isSupported then returns false. For example, version "6.7" makes every
            // lookup throw.
            throw new IllegalStateException("No DataProvider in VC with version '" + vcVersion
                    + "', supporting type: '" + type + "', property: '" + property + "'");
        };

        return new QueryDispatcher(providerLookup);
    }

    /**
     * Common base: subclasses supply a schema and the actual remote call, while this class handles
     * support checks, validation and the wait for the client future.
     */
    abstract static class BaseLegacyDataProvider extends BaseDataProvider<VlsiClient> {

        protected final @NonNull VcAuthenticatedClientFactory clientFactory;
        protected final @NonNull DataSourceInfo dataSourceInfo;
        protected final @NonNull QueryServiceConfig queryServiceConfig;
        protected final @NonNull VcenterVersion vcVersion;
        protected final @NonNull VcenterFeatures vcFeatures;

        BaseLegacyDataProvider(
            @NonNull Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier,
            @NonNull VcAuthenticatedClientFactory clientFactory,
            @NonNull DataSourceInfo dataSourceInfo,
            @NonNull QueryServiceConfig queryServiceConfig,
            @NonNull VcenterVersion vcVersion,
            @NonNull VcenterFeatures vcFeatures,
            @NonNull Tracer tracer) {
            // The base provider is keyed by the data source id and its endpoint address.
            super(clientFutureSupplier, dataSourceInfo.getId(), dataSourceInfo.getEndpoint().getAddress(), tracer);
            this.clientFactory = clientFactory;
            this.dataSourceInfo = dataSourceInfo;
            this.queryServiceConfig = queryServiceConfig;
            this.vcVersion = vcVersion;
            this.vcFeatures = vcFeatures;
        }

        /**
         * Maps each resource type to the properties this provider can return. An empty collection
         * makes isSupported accept any property for that type.
         */
        protected abstract Map<String, Collection<String>> getSchema();

        @Override
        public CompletableFuture<ResultSet> executeQuery(QuerySpec query)
        {
            // Validation runs before the client future is requested, so an invalid query throws
            // straight from executeQuery and does not trigger client creation.
            validateQuery(query);
            return clientFutureSupplier.get()
                .thenCompose(vlsiClient -> invokeLegacyQuery(vlsiClient, query))
                .thenApply(Function.identity());
        }

        protected abstract CompletableFuture<ResultSet> invokeLegacyQuery(VlsiClient vlsiClient, QuerySpec query);

        protected boolean isSupported(String type, String property) {
            // Only vCenter 7.x, 8.x and 9.0 are handled; an empty property list accepts any property
            if (!vcVersion.getVersion().startsWith("7") && !vcVersion.getVersion().startsWith("8")
                    && !vcVersion.getVersion().startsWith("9.0")) {
                return false;
            }
            // A type missing from the schema gives null and so returns false. For example, "9.1.2"
            // is rejected by the version check above, while "9.0.1" passes it.
            Collection<String> properties = getSchema().get(type);
            return properties != null && (properties.isEmpty() || properties.contains(property));
        }

        /**
         * Validates that:
         * -resourceType is in the schema
         * -the provided properties are all in schema for the given resourceType, otherwise throws IllegalArgumentException
         */
        protected void validateQuery(QuerySpec query) {
            // The checks run in this order, so an unknown type is reported before bad properties,
            // missing ids or unsupported options.
            if (!getSchema().containsKey(query.getResourceType())) {
                throw new IllegalArgumentException("Not supported resource type: " + query.getResourceType());
            }
            // get() cannot return null here, because the previous check confirmed that the key
            // exists.
            if (!getSchema().get(query.getResourceType()).containsAll(query.getProperties())) {
                throw new IllegalArgumentException("Contains not supported properties: " + query.getProperties());
            }
            // Legacy calls work per resource, so the ids must be listed explicitly. Predicates,
            // sorting and a positive offset are all refused, and the limit must be positive.
            if (query.getIds().isEmpty()) {
                throw new IllegalArgumentException("No ids provided for querying legacy DataProvider for: " + query.getResourceType());
            }
            if (!query.getPredicates().isEmpty()) {
                throw new UnsupportedOperationException("Filtering not supported for legacy DataProvider");
            }
            if (query.getSortCriterion() != null) {
                throw new UnsupportedOperationException("Sorting not supported for legacy DataProvider");
            }
            if (query.getOffset() > 0) {
                throw new UnsupportedOperationException("Pagination not supported for legacy DataProvider");
            }
            if (query.getLimit() <= 0) {
                throw new UnsupportedOperationException("Limitless queries not supported for legacy DataProvider");
            }
        }

        /**
         * Per-resource futures are merged two at a time through ResultJoiner, always with the same
         * properties, ids and projection. batchSize is forwarded to batchAndCombine, and the PBM
         * caller passes its maximum number of parallel calls.
         */
        protected static CompletableFuture<ResultSet> joinLegacyResults(
            List<CompletableFuture<ResultSet>> resultFutures,
            List<List<String>> resultProperties,
            Collection<ResourceId> resourceIds,
            List<String> projection,
            int batchSize) {
            // Both sides of each join are wrapped with the flag false.
            final BiFunction<ResultSet, ResultSet, ResultSet> combineFunction =
                (r1, r2) -> ResultJoiner.joinResultsByProperties(
                    List.of(new ResultJoiner.JoinableResultSet(r1, false), new ResultJoiner.JoinableResultSet(r2, false)),
                    resultProperties,
                    resourceIds,
                    projection);

            return ExtendedCompletableFuture.batchAndCombine(resultFutures, batchSize, combineFunction);
        }

        protected static ResultSet buildLegacyResultSet(
            List<ResourceId> resourceIds,
            PropertyIndex propertyIndex,
            List<Object> propertyValues) {

            // The assert runs only when assertions are enabled. Without it, a shorter values list
            // makes next() throw NoSuchElementException, and a longer one has its extra values
            // ignored.
            assert resourceIds.size() == propertyValues.size();

            final List<ResultItem> items = new ArrayList<>();
            final Iterator<Object> propValuesIt = propertyValues.iterator();
            // Pairs ids and values by position, giving each item a single value. For example, ids
            // [a, b] and values [1, 2] give items (a, [1]) and (b, [2]), so propertyIndex should
            // describe exactly one property.
            resourceIds.forEach(resourceId -> items.add(
                new ResultItem(resourceId, Collections.singletonList(propValuesIt.next()), propertyIndex)));

            return ResultSet.builder().items(items).build();
        }

        /**
         * Builds one item whose value for each named property is null. For example, properties "x"
         * and "y" give values [null, null] under the index [x, y].
         */
        protected static ResultSet buildEmptyLegacyResultSet(ResourceId resourceId, String... properties) {
            return ResultSet.builder().items(
                List.of(new ResultItem(
                    resourceId,
                    Collections.nCopies(properties.length, null),
                    new PropertyIndex(List.of(properties)))
                )
            ).build();
        }
    }
}
