package com.vmware.vcf.query.impl.util;

import com.google.common.base.Suppliers;
import com.vmware.vcenter.system_config.FeatureStateTypes;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.session.SessionPool;
import com.vmware.vcf.dataservice.common.session.VapiClient;
import com.vmware.vcf.dataservice.common.session.VcAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.impl.provider.DataProviderFactory;
import com.vmware.vcf.query.impl.provider.api.DataProvider;

import java.beans.ConstructorProperties;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

import lombok.AllArgsConstructor;
import lombok.NonNull;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * This is a class which is intended to provide lookup of vCenter's instance feature states.
 */
@Slf4j
@AllArgsConstructor(onConstructor = @__({@ConstructorProperties({"providerFactory", "vcClientFactory"})}))
public class DataSourceFeatureStates {

    /* Debug logger */
    private static final Logger dlog = new Dlogger(log);

    /* Vapi client session attributes */
    public static final VcenterFeatures DISABLED_VC_FEATURES = new VcenterFeatures();
    // Session attribute key under which the pending or finished feature lookup is cached.
    public static final String VC_FEATURE_STATES_ID_ATTR = "vcFeatureStates";
    public static final List<String> VC_FEATURES = Collections.emptyList();

    /* Feature states related property keys */
    private static final String VC_FEATURE_STATES  = "featureStates";

    private static final String FOLDER_TYPE = "Folder";
    // Object id of the folder queried for the feature states.
    private static final String ROOT_FOLDER_MOID = "group-d1";

    @NonNull
    private final DataProviderFactory providerFactory;
    @NonNull
    private final VcAuthenticatedClientFactory vcClientFactory;

    // Returns the features of the given vCenter data source, fetched through the root folder's
    // feature states property.
    public CompletableFuture<VcenterFeatures> getVcenterFeatures(DataSourceLookup.DataSourceInfo dataSourceInfo) {
        // The client is memoized, so the provider and the session lookup share a single client.
        final Supplier<CompletableFuture<VapiClient>> clientFutureSupplier = Suppliers.memoize(() -> vcClientFactory
            .createVapiClient(dataSourceInfo)
        );
        final DataProvider provider = providerFactory.createFeatureStateProvider(dataSourceInfo, clientFutureSupplier);
        // The supplier is called again here, so the provider and this lookup get the same client
        // future.
        return fetchFeatures(
            clientFutureSupplier.get(), VC_FEATURE_STATES_ID_ATTR, provider, dataSourceInfo.getId()
        );
    }

    // Looks up the features once per client session: the first caller stores the pending future
    // and later callers on the same session share it.
    private CompletableFuture<VcenterFeatures> fetchFeatures(
        CompletableFuture<VapiClient> clientFuture,
        String vcFeatureStatesIdAttr,
        DataProvider provider,
        String vcDataSourceId
    ) {
        // The features are cached as a session attribute of the client.
        return clientFuture.thenCompose(client ->
            (CompletionStage<VcenterFeatures>) client.getSession().computeIfAbsent(vcFeatureStatesIdAttr, k ->
                fetchFeatures(provider, vcDataSourceId).whenCompleteAsync((r, e) -> {
                    if (e != null || r == DISABLED_VC_FEATURES) {
                        // We want to remove a failed feature states session attribute to be querying the vCenter
                        // instance the next time again.
                        final SessionPool.Session session = client.getSession();
                        // Run asynchronously, so that a lookup that has already failed is removed
                        // only after computeIfAbsent has stored it; without this removal every later
                        // call on this session would reuse the same failure.
                        dlog.warn("Remove the session attribute '{}' from session '{}' as a result of an error.", vcFeatureStatesIdAttr, session.getKey(), e);
                        session.remove(vcFeatureStatesIdAttr);
                    }
                })
            )
        );
    }

    private CompletableFuture<VcenterFeatures> fetchFeatures(DataProvider provider, String dataSourceId) {
        return provider.executeQuery(QuerySpec.builder()
            .properties(List.of(VC_FEATURE_STATES))
            .resourceType(FOLDER_TYPE)
            .ids(List.of(new ResourceId(ROOT_FOLDER_MOID, dataSourceId)))
            .build()
        ).thenApply(r -> {
            // Assumes the query returns at least one item; an empty list makes getFirst throw,
            // which the exceptionally step below turns into the disabled features.
            Map<String, FeatureStateTypes.Status> status = (Map<String, FeatureStateTypes.Status>) r.getItems().getFirst().get(VC_FEATURE_STATES);

            return new VcenterFeatures();
        })
        .exceptionally(t -> {
            // Failures are swallowed here and replaced by the shared disabled instance, so callers
            // never see an exceptional future from this method.
            dlog.warn("Couldn't fetch features from vCenter:", t);
            return DISABLED_VC_FEATURES;
        });
    }

    @ToString
    public final static class VcenterFeatures {
    }
}
