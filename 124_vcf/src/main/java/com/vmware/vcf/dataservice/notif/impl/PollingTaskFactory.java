/*
 * Builds PcPollingTask instances from shared infrastructure. For one subscription it resolves the
 * data source info and prepares a client-future supplier that both the relogin policy and the task
 * use. It also gives the task a retry executor built from the spec's timeout. The fields hold only
 * shared services and no per-subscription state, so one factory can serve every subscription.
 */
package com.vmware.vcf.dataservice.notif.impl;

import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.session.VcAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.VlsiClient;
import com.vmware.vcf.dataservice.common.util.ClientReloginPolicy;
import com.vmware.vcf.dataservice.common.util.CommonInfra;
import com.vmware.vcf.dataservice.common.util.DataSourceInfos;
import com.vmware.vcf.dataservice.common.util.ExtendedCompletableFuture;
import com.vmware.vcf.dataservice.notif.api.PcSubscriptionSpec;
import com.vmware.vcf.dataservice.notif.impl.api.PollingTask;
import com.vmware.vcf.dataservice.notif.impl.api.StreamObserver;
import com.vmware.vcf.dataservice.notif.impl.pc.PcPollingTask;
import com.vmware.vim.binding.vim.version.internal.v7_0;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class PollingTaskFactory {

    @NonNull
    private final DataSourceLookup dataSourceLookup;

    @NonNull
    private final VcAuthenticatedClientFactory vcClientFactory;

    @NonNull
    private final CommonInfraConfig commonInfraConfig;

    @NonNull
    private final CommonInfra commonInfra;

    public PollingTask createPcPollingTask(String subscriptionId, PcSubscriptionSpec subscriptionSpec, StreamObserver streamObserver) {
        var dataSourceInfos = collectDataSourceInfos(subscriptionSpec.getDataSourceId());

        // The same supplier instance goes to both ClientReloginPolicy and PcPollingTask, so
        // relogin and polling draw on one client source; it finds the data source info by the
        // spec's id.
        Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier = ExtendedCompletableFuture.memoize(() ->
                this.vcClientFactory.createVlsiClient(dataSourceInfos.get(subscriptionSpec.getDataSourceId()), v7_0.class));
        var reloginPolicy = new ClientReloginPolicy<VlsiClient>(dataSourceInfos, subscriptionSpec.getDataSourceId(),
                clientFutureSupplier, this.commonInfra.getSessionPool(), this.commonInfra.getTraceableExecutor());

        // The retry executor is built from the spec's timeout in seconds, which is the same value
        // the task uses as the maximum wait for each waitForUpdatesEx call.
        return new PcPollingTask(subscriptionId, clientFutureSupplier, subscriptionSpec, streamObserver,
                this.commonInfra.getTracer(), reloginPolicy, this.commonInfra.delayedExecutor(subscriptionSpec.getTimeoutInSecs(), TimeUnit.SECONDS));
    }

    /**
     * Wraps a lookup for this single id in a supplier for DataSourceInfos, keyed by each info's
     * id; Collectors.toMap throws IllegalStateException if the lookup returns two infos with the
     * same id.
     */
    private DataSourceInfos collectDataSourceInfos(String dataSourceId) {
        Collection<String> dataSourceIds = List.of(dataSourceId);
        return DataSourceInfos.create(
                () -> new DataSourceLookup.ProfiledDataSourceLookup(this.dataSourceLookup, this.commonInfraConfig).getLatest(dataSourceIds).stream()
                        .collect(Collectors.toMap(DataSourceLookup.DataSourceInfo::getId, infos -> infos)));
    }
}
