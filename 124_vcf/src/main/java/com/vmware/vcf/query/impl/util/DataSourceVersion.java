/*
 * Looks up the version, build, patch level and instance UUID of a vCenter or ESX data source by
 * querying its root ServiceInstance through a data provider. Each public method builds a memoized
 * client future, hands it to a provider made by the factory, and passes both to fetchVersion.
 * fetchVersion caches the resulting future as a session attribute of that client, so later calls
 * on the same session reuse it. A failed lookup is removed from the session, so the next call
 * queries the data source again.
 */
package com.vmware.vcf.query.impl.util;

import com.google.common.base.Suppliers;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.session.EsxAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.SessionPool;
import com.vmware.vcf.dataservice.common.session.VcAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.VlsiClient;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.impl.provider.DataProviderFactory;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vim.binding.vim.version.internal.v7_0;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * This is a class which is intended to provide lookup of vCenter's version.
 */
@Slf4j
@AllArgsConstructor(onConstructor = @__({@ConstructorProperties({
    "providerFactory", "vcClientFactory", "esxClientFactory"
})}))
public class DataSourceVersion {

    /* Debug logger */
    private static final Logger dlog = new Dlogger(log);

    /* Vapi and Vlsi client session attributes */
    public static final String VC_VERSION_ID_ATTR = "vcVersion";
    // vCenter and ESX versions are stored under different session keys, so the two lookups never
    // share a cached result.
    public static final String ESX_VERSION_ID_ATTR = "esxVersion";

    /* Inventory search data types and property keys */
    private static final String VC_VERSION_PROPERTY = "content/about/version";
    private static final String VC_BUILD_PROPERTY = "content/about/build";
    private static final String VC_PATCH_PROPERTY = "content/about/patchLevel";
    private static final String VC_INSTANCE_PROPERTY = "content/about/instanceUuid";
    private static final String SERVICE_INSTANCE_TYPE = "ServiceInstance";

    @NonNull
    private final DataProviderFactory providerFactory;
    @NonNull
    private final VcAuthenticatedClientFactory vcClientFactory;
    @NonNull
    private final EsxAuthenticatedClientFactory esxClientFactory;

    // Uses a VLSI client for the 7.0 binding and a legacy VIM provider given the version string
    // "7.0.0". The returned future fails if the client, the query or building the VcenterVersion
    // fails.
    public CompletableFuture<VcenterVersion> getVcenterVersion(DataSourceLookup.DataSourceInfo dataSourceInfo) {
        // The client is memoized, so the provider and the session lookup share a single client.
        final Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier = Suppliers.memoize(() -> vcClientFactory
            .createVlsiClient(dataSourceInfo, v7_0.class)
        );
        final DataProvider provider7_0 = providerFactory.createLegacyVimDataProvider(
            dataSourceInfo, clientFutureSupplier, "7.0.0"
        );
        return fetchVersion(clientFutureSupplier.get(), VC_VERSION_ID_ATTR, provider7_0, dataSourceInfo.getId());
    }

    // Same flow as getVcenterVersion, but the client comes from the ESX client factory and the
    // query runs through the provider from createPcDataProvider.
    public CompletableFuture<VcenterVersion> getEsxVersion(DataSourceLookup.DataSourceInfo dataSourceInfo) {
        final Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier = Suppliers.memoize(() -> esxClientFactory
            .createVlsiClient(dataSourceInfo, v7_0.class)
        );
        final DataProvider provider7_0 = providerFactory.createPcDataProvider(
            dataSourceInfo, clientFutureSupplier
        );
        return fetchVersion(clientFutureSupplier.get(), ESX_VERSION_ID_ATTR, provider7_0, dataSourceInfo.getId());
    }

    private CompletableFuture<VcenterVersion> fetchVersion(
        CompletableFuture<VlsiClient> clientFuture,
        String versionIdAttr,
        DataProvider provider,
        String vcDataSourceId
    ) {
        // The version is cached as a session attribute of the client.
        return clientFuture.thenCompose(client ->
            (CompletionStage<VcenterVersion>) client.getSession().computeIfAbsent(versionIdAttr, k ->
                fetchVersion(provider, vcDataSourceId).whenComplete((r, e) -> {
                    // Only an exceptional completion evicts the entry; a successful VcenterVersion
                    // stays in the session.
                    if (e != null) {
                        // We want to remove a failed version id session attribute to be querying the vCenter instance
                        // the next time again.
                        final SessionPool.Session session = client.getSession();
                        dlog.warn("Remove the session attribute '{}' from session '{}' as a result of an error.", versionIdAttr, session.getKey(), e);
                        session.remove(versionIdAttr);
                    }
                })
            )
        );
    }

    // Asks for the four about properties of the object whose resource id is "ServiceInstance" in
    // the given data source.
    private CompletableFuture<VcenterVersion> fetchVersion(DataProvider provider, String vcDataSourceId) {
        return provider.executeQuery(QuerySpec.builder()
            .properties(List.of(
                VC_VERSION_PROPERTY, VC_BUILD_PROPERTY, VC_PATCH_PROPERTY, VC_INSTANCE_PROPERTY
            ))
            .resourceType(SERVICE_INSTANCE_TYPE)
            .ids(List.of(new ResourceId(SERVICE_INSTANCE_TYPE, vcDataSourceId)))
            .build()
        ).thenApply(r -> {
            // Only the first item is read. An empty item list makes get(0) throw, which fails the
            // future and triggers the session eviction in the caller.
            final String version = (String) r.getItems().get(0).get(VC_VERSION_PROPERTY);
            final String build = (String) r.getItems().get(0).get(VC_BUILD_PROPERTY);
            final String patch = (String) r.getItems().get(0).get(VC_PATCH_PROPERTY);
            final String instanceUuid = (String) r.getItems().get(0).get(VC_INSTANCE_PROPERTY);

            // The constructor rejects a null version or build with a NullPointerException, so a
            // result missing either also fails the future. patch and instanceUuid may be null.
            return new VcenterVersion(version, build, patch, instanceUuid);
        });
    }

    @Getter
    @ToString
    @AllArgsConstructor(onConstructor = @__({@ConstructorProperties({"version", "build", "patch", "instanceUuid"})}))
    public static final class VcenterVersion {
        @NonNull
        private final String version;
        @NonNull
        private final String build;
        private final String patch;
        private final String instanceUuid;
    }
}
