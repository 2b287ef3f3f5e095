/*
 * Serves one fixed property, the vSAN disk list of a single ESX host, by calling queryDisksForVsan
 * on the host's "vsanSystem" managed object. executeQuery first checks the query and throws
 * IllegalArgumentException if it is invalid. It then chains the client future into the remote call
 * and that into toResultSet. The whole DiskResult array, after normalization, becomes the only
 * value of the only result item, keyed to the query's single resource ID.
 */
package com.vmware.vcf.query.impl.provider.esx;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.session.VlsiClient;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.dataservice.common.util.VlsiCompletableFuture;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.BaseDataProvider;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vcf.query.impl.util.PropertyIndex;
import com.vmware.vcf.query.impl.util.PropertyValueNormalizer;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;

import io.micrometer.tracing.Tracer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
public class VimQueryDisksForVsanDataProvider extends BaseDataProvider<VlsiClient> {
    private static final Logger dlog = new Dlogger(log);
    /**
     * This is the only property name accepted. A query may repeat it or list no properties at all,
     * because the check in executeQuery only rejects other names.
     */
    public static final String PROPERTY = "unassignedHostVsanDisks";
    /**
     * This is the one resource ID a query may target.
     */
    private static final String HOST_SYSTEM_MO_ID = "ha-host";
    private static final String VSAN_SYSTEM_MO_ID = "vsanSystem";
    /**
     * The index is shared by every result, so the item's single value maps to PROPERTY whatever
     * the query's property list holds.
     */
    private static final PropertyIndex PROPERTY_INDEX = new PropertyIndex(List.of(PROPERTY));

    public VimQueryDisksForVsanDataProvider(@NonNull Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier,
                                            @NonNull String dataSourceId,
                                            @NonNull String dataSourceName,
                                            @NonNull Tracer tracer) {
        super(clientFutureSupplier, dataSourceId, dataSourceName, tracer);
    }

    private CompletableFuture<DiskResult[]> executeQueryDisksForVsan(VlsiClient client, QuerySpec query) {
        CommonLogging.logRequestToEndpoint(log, dataSourceName, VSAN_SYSTEM_MO_ID);

        VsanSystem vsanSystem = client.createStub(VsanSystem.class, VSAN_SYSTEM_MO_ID);
        // The stub's callback completes this future, and it is returned so the disk array reaches
        // the chain in executeQuery.
        VlsiCompletableFuture<DiskResult[]> completableFuture = new VlsiCompletableFuture<>(tracer);

        // Passes null as the method's first argument; the future receives either the DiskResult
        // array or the failure.
        vsanSystem.queryDisksForVsan(null, completableFuture);
        return completableFuture;
    }

    private ResultSet toResultSet(DiskResult[] diskResults,
                                  QuerySpec query) {
        CommonLogging.logResponseFromEndpoint(log, dataSourceName, diskResults);
        Object normalizedDiskResults = PropertyValueNormalizer.normalize(diskResults);
        // executeQuery has already required exactly one ID, so next() yields the "ha-host" ID.
        ResultSet.ResultItem resultItem = new ResultSet.ResultItem(query.getIds().iterator().next(),
                                                                   List.of(normalizedDiskResults),
                                                                   PROPERTY_INDEX);
        List<ResultSet.ResultItem> resultItems = new ArrayList<>();
        resultItems.add(resultItem);

        // The total count is left unset for this result.
        return ResultSet.builder()
            .items(resultItems)
            .build();
    }

    @Override
    public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
        if (!query.getResourceType().equals("HostSystem")) {
            throw new IllegalArgumentException("Resource type must be HostSystem");
        }
        for (String property : query.getProperties()) {
            if (!PROPERTY.equals(property)) {
                dlog.error(
                    "Invalid property property provided: {}, only {} properties are accepted for this data provider.",
                    property,
                    PROPERTY
                );
                throw new IllegalArgumentException("Invalid properties for query. The only supported properties for this data provider are: "
                                                   + PROPERTY);
            }
        }
        // The size test runs first, so next() is never called on an empty set. Any ID other than
        // "ha-host" is rejected.
        if (query.getIds().size() != 1 || !query.getIds().iterator().next().getId().equals(HOST_SYSTEM_MO_ID)) {
            dlog.error("Resource id for query must be {}, but got {} instead.", HOST_SYSTEM_MO_ID, query.getIds());
            throw new IllegalArgumentException("Resource id for query must be " + HOST_SYSTEM_MO_ID + ".");
        }

        // Validation errors above are thrown directly to the caller, while client or remote-call
        // failures arrive only as a failed future.
        return clientFutureSupplier.get()
            .thenCompose(client -> executeQueryDisksForVsan(client, query))
            .thenApply(r -> toResultSet(r, query));
    }
}
