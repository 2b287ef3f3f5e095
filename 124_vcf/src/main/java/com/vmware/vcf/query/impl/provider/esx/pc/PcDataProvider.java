/*
 * Answers a query by reading properties of host managed objects through a fixed property
 * collector. executeQuery waits for a client, then executePcQuery builds one filter from the
 * query's resource type, ids and properties and fetches the first page. executePcQueryContd keeps
 * asking for further pages while the last page carries a token. The pages are merged into one
 * result, checked for a NotAuthenticated fault, and each returned object becomes a ResultItem
 * whose values follow the query's property order. The only state shared across calls and instances
 * is the static cache of converted property names.
 */
package com.vmware.vcf.query.impl.provider.esx.pc;

import static java.util.concurrent.CompletableFuture.completedFuture;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.session.VlsiClient;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.dataservice.common.util.VlsiCompletableFuture;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.api.ResultSet.ResultItem;
import com.vmware.vcf.query.impl.provider.api.BaseDataProvider;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vcf.query.impl.util.PropertyIndex;
import com.vmware.vcf.query.impl.util.PropertyValueNormalizer;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.MissingProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectContent;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.PropertySpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.RetrieveOptions;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.RetrieveResult;

import io.micrometer.tracing.Tracer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;

@Slf4j
public final class PcDataProvider extends BaseDataProvider<VlsiClient> {

    private static final Logger dlog = new Dlogger(log);

    /**
     * Every query binds its PropertyCollector stub to this one fixed reference, whatever the
     * resource type or ids.
     */
    private static final ManagedObjectReference PC_MOR = new ManagedObjectReference("PropertyCollector",
            "ha-property-collector");

    /**
     * Shared by all instances and threads; it gains one entry per distinct query property and
     * nothing ever removes entries.
     */
    private static final ConcurrentHashMap<String, String> convertedPropertiesCache = new ConcurrentHashMap<>();

    public PcDataProvider(@NonNull Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier,
                          @NonNull String dataSourceId,
                          @NonNull String dataSourceName,
                          @NonNull Tracer tracer) {
        super(clientFutureSupplier, dataSourceId, dataSourceName, tracer);
    }

    /**
     * Turns a slash-separated query path into a dotted collector path, for example
     * "config/network/vnic" becomes "config.network.vnic". Two threads may miss the cache at once,
     * but both compute and store the same string.
     */
    private static String toPcProperty(String queryProperty) {
        String pcProperty = convertedPropertiesCache.get(queryProperty);
        if (pcProperty == null) {
            pcProperty = queryProperty.replace('/', '.');
            convertedPropertiesCache.put(queryProperty, pcProperty);
        }

        return pcProperty;
    }

    /**
     * Indexes the returned values by collector name, so a duplicate name keeps its last value. It
     * then walks the query properties in their given order, so position i in the item matches the
     * shared PropertyIndex. A property the collector did not return yields a null lookup, and that
     * null is passed to the normalizer.
     */
    private ResultItem toResultItem(String dataSourceId, ObjectContent objContent, List<String> properties,
                                    PropertyIndex propertyIndex) {
        List<Object> orderedPcProperties = new ArrayList<>();
        Map<String, Object> valuesByPcProperty = new HashMap<>();
        for (DynamicProperty property : objContent.getPropSet()) {
            valuesByPcProperty.put(property.getName(), property.getVal());
        }

        for (String queryProperty : properties) {
            Object value = valuesByPcProperty.get(toPcProperty(queryProperty));
            orderedPcProperties.add(PropertyValueNormalizer.normalize(value));
        }

        // The resource id pairs the object's reference value with this provider's data source id.
        return new ResultItem(new ResourceId(objContent.getObj().getValue(), dataSourceId), orderedPcProperties,
                propertyIndex);
    }

    private FilterSpec getFilterSpec(QuerySpec query) {
        PropertySpec ps = new PropertySpec();
        List<String> pcProperties = query.getProperties().stream()
                .map(p -> {
                    return toPcProperty(p);
                })
                .toList();
        // All requested paths go into a single PropertySpec, tied to the query's one resource
        // type.
        ps.setPathSet(pcProperties.toArray(new String[0]));
        ps.setType(new TypeNameImpl(query.getResourceType()));
        List<ObjectSpec> objectSpecList = new ArrayList<>();
        // Each id becomes a bare ObjectSpec with no selection set, so the filter names exactly
        // these objects. An empty id list gives an empty object set.
        for (ResourceId id : query.getIds()) {
            ObjectSpec objectSpec = new ObjectSpec();
            ManagedObjectReference objMor = new ManagedObjectReference(query.getResourceType(), id.getId());
            objectSpec.setObj(objMor);
            objectSpecList.add(objectSpec);
        }
        FilterSpec fs = new FilterSpec();

        // Report objects that cannot be found in the results instead of failing the whole call.
        fs.reportMissingObjectsInResults = true;

        fs.setPropSet(new PropertySpec[] { ps });
        fs.setObjectSet(objectSpecList.toArray(new ObjectSpec[0]));
        return fs;
    }

    private ResultSet toResultSet(RetrieveResult retrieveResult, QuerySpec querySpec) {
        CommonLogging.logResponseFromEndpoint(log, dataSourceName, retrieveResult);

        List<ResultItem> resultItems = new ArrayList<>();
        // Asserts run only when enabled. The value here comes from combineRetrieveResults, which
        // never returns null.
        assert retrieveResult != null;

        // One PropertyIndex is built per query and shared by every item.
        PropertyIndex propertyIndex = new PropertyIndex(querySpec.getProperties());

        for (ObjectContent objectContent : retrieveResult.getObjects()) {
            resultItems.add(toResultItem(dataSourceId, objectContent, querySpec.getProperties(), propertyIndex));
        }
        return ResultSet.builder().items(resultItems).build();
    }

    private CompletableFuture<List<RetrieveResult>> executePcQuery(VlsiClient client, QuerySpec query) {
        FilterSpec filterSpec = getFilterSpec(query);

        CommonLogging.logRequestToEndpoint(log, this.dataSourceName, filterSpec);

        PropertyCollector propertyCollector = client.createStub(PropertyCollector.class, PC_MOR);
        VlsiCompletableFuture<RetrieveResult> completableFuture = new VlsiCompletableFuture<>(tracer);
        propertyCollector.retrievePropertiesEx(new FilterSpec[] { filterSpec }, new RetrieveOptions(),
                completableFuture);

        // The first page seeds a fresh list, and paging continues only after the first call has
        // completed.
        return completableFuture.thenCompose(result -> {
            List<RetrieveResult> retrieveResultList = new ArrayList<>();
            retrieveResultList.add(result);
            return executePcQueryContd(propertyCollector, retrieveResultList);
        });
    }

    /**
     * Recursive: each step looks at the newest page, and a null page or null token ends paging
     * with the list as collected. Otherwise it requests the next page with that token, appends it
     * and recurses. The same mutable list is passed along, but each append happens only after the
     * previous stage completes, so no two stages touch it at once.
     */
    private CompletableFuture<List<RetrieveResult>> executePcQueryContd(PropertyCollector propertyCollector,
                                                                        List<RetrieveResult> retrieveResultList) {
        assert (!retrieveResultList.isEmpty());

        RetrieveResult lastResult = retrieveResultList.get(retrieveResultList.size() - 1);
        if (lastResult == null || lastResult.getToken() == null) {
            return completedFuture(retrieveResultList);
        }

        VlsiCompletableFuture<RetrieveResult> future = new VlsiCompletableFuture<>(tracer);
        dlog.info("Non-null token received in PC result for '{}'. "
                        + "Invoking continueRetrievePropertiesEx to get next page of results.",
                dataSourceName);
        propertyCollector.continueRetrievePropertiesEx(lastResult.getToken(), future);

        return future.thenCompose(resultContd -> {
            retrieveResultList.add(resultContd);
            return executePcQueryContd(propertyCollector, retrieveResultList);
        });
    }

    /**
     * Null pages are skipped and objects are concatenated in page order. For example, pages of 2
     * and 3 objects give one array of 5.
     */
    private RetrieveResult combineRetrieveResults(List<RetrieveResult> resultsList) {
        ObjectContent[] combinedObjects = resultsList.stream()
                .filter(Objects::nonNull)
                .map(RetrieveResult::getObjects)
                .flatMap(Arrays::stream)
                .toArray(ObjectContent[]::new);
        // All pages are combined into one result, so no token is carried over.
        return new RetrieveResult(null, combinedObjects);
    }

    /**
     * Only the first object's first missing property is inspected. Throwing a CompletionException
     * inside thenApply makes the stage complete exceptionally with the fault as its cause, without
     * wrapping it a second time.
     */
    private RetrieveResult checkNotAuthenticatedResult(RetrieveResult result) {
        // Check the first object in the result; if its missing set holds a
        // NotAuthenticated fault, bubble it up.
        if (result != null && ObjectUtils.isNotEmpty(result.objects)) {
            MissingProperty[] missingSet = result.objects[0].getMissingSet();
            if (ObjectUtils.isNotEmpty(missingSet) && missingSet[0].fault instanceof NotAuthenticated) {
                dlog.warn("NotAuthenticated result detected in PC on '{}', pushing exception upstream. Fault: {}",
                        dataSourceName, missingSet[0].fault);
                throw new CompletionException(missingSet[0].fault);
            }
        }
        return result;
    }

    @Override
    public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
        // Pages are merged before the authentication check, so the check sees the first object of
        // the merged result. A failure at any stage skips the later ones and reaches the caller's
        // future.
        return clientFutureSupplier.get()
                .thenCompose(client -> executePcQuery(client, query))
                .thenApply(this::combineRetrieveResults)
                .thenApply(this::checkNotAuthenticatedResult)
                .thenApply(r -> toResultSet(r, query));
    }

}
