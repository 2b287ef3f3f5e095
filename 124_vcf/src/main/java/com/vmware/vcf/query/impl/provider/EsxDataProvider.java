/*
 * Answers queries against one ESX host by first fetching its version asynchronously, then building
 * a provider tree for that version. Property-collector, DPU and vSAN-disk providers sit behind a
 * QueryDispatcher that picks one per requested property, and a DefaultValueDataProvider wraps the
 * dispatcher with a map of default properties. The VLSI and vAPI clients are created lazily
 * through memoized future suppliers, shared by the providers of one tree. ESX 7 hosts get the
 * larger default map, which also holds dpuInfos.
 */
package com.vmware.vcf.query.impl.provider;

import static com.google.common.base.Suppliers.memoize;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.session.EsxAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.VapiClient;
import com.vmware.vcf.dataservice.common.session.VlsiClient;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.provider.esx.VimQueryDisksForVsanDataProvider;
import com.vmware.vcf.query.impl.provider.esx.dpu.DpuDataProvider;
import com.vmware.vcf.query.impl.provider.join.QueryDispatcher;
import com.vmware.vcf.query.impl.provider.join.QueryDispatcher.ProviderLookup;
import com.vmware.vcf.query.impl.util.DataSourceVersion;
import com.vmware.vcf.query.impl.util.VmodlVersionMapper;

import io.micrometer.tracing.Tracer;

import java.beans.ConstructorProperties;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@RequiredArgsConstructor(onConstructor_ = { @ConstructorProperties({ "dataSourceInfo", "dataSourceVersion", "providerFactory", "esxClientFactory", "tracer" }) })
public final class EsxDataProvider implements DataProvider {

   // Property names mapped to null, passed to DefaultValueDataProvider for hosts not on ESX 7;
   // unmodifiable so every provider tree shares one map that none can change.
   private static final Map<String, Object> DEFAULT_PROPERTIES;
   // The same four keys plus dpuInfos, used only for ESX 7 hosts.
   private static final Map<String, Object> DEFAULT_PROPERTIES_V7;

   @NonNull
   private final DataSourceLookup.DataSourceInfo dataSourceInfo;

   @NonNull
   private final DataSourceVersion dataSourceVersion;

   @NonNull
   private final DataProviderFactory providerFactory;

   @NonNull
   private final EsxAuthenticatedClientFactory esxClientFactory;

   @NonNull
   private final Tracer tracer;

   static {
      Map<String, Object> properties = new HashMap<>();

      properties.put("isStandalone", null);
      properties.put("isLifecycleManaged", null);
      properties.put("isVsanWitnessHost", null);
      properties.put("cluster", null);

      DEFAULT_PROPERTIES = Collections.unmodifiableMap(properties);

      // A separate copy, because DEFAULT_PROPERTIES is only a view of properties, so putting
      // dpuInfos into properties would also change the base map.
      Map<String, Object> properties_v7 = new HashMap<>(properties);

      properties_v7.put("dpuInfos", null);

      DEFAULT_PROPERTIES_V7 = Collections.unmodifiableMap(properties_v7);
   }

   // The version lookup and the whole provider tree, including its memoized client suppliers, are
   // redone for every query, so clients are not reused across queries.
   @Override
   public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
      CompletableFuture<DataSourceVersion.VcenterVersion> versionFuture
            = dataSourceVersion.getEsxVersion(dataSourceInfo);

      return versionFuture.thenCompose(version ->
            createDataProviderForEsx(version).executeQuery(query));
   }

   private DataProvider createDataProviderForEsx(DataSourceVersion.VcenterVersion esxVersion) {
      DataSourceLookup.DataSourceInfo.Endpoint endpoint = dataSourceInfo.getEndpoint();

      // The VMODL version is derived from the host version string and is used only for the VLSI
      // client.
      Class<?> vmodlVersion
            = VmodlVersionMapper.getEsxVmodlVersion(esxVersion.getVersion());

      // we cache the futures and not the clients.
      // make the supplier thread safe
      Supplier<CompletableFuture<VlsiClient>> vlsiClientFutureSupplier =
            memoize(() -> esxClientFactory.createVlsiClient(dataSourceInfo, vmodlVersion));

      Supplier<CompletableFuture<VapiClient>> vapiClientFutureSupplier =
            memoize(() -> esxClientFactory.createVapiClient(dataSourceInfo));

      DataProvider pcProvider =
            providerFactory.createPcDataProvider(dataSourceInfo, vlsiClientFutureSupplier);

      // Only the DPU provider gets retries, driven by the vAPI client supplier it uses.
      DataProvider dpuProvider =
            providerFactory.withRetrying(
                  providerFactory.withProfiling(
                        new DpuDataProvider(vapiClientFutureSupplier, dataSourceInfo.getId(), endpoint.getAddress(), tracer)),
                  vapiClientFutureSupplier,
                  dataSourceInfo);

      DataProvider vsanDisksProvider = providerFactory.withProfiling(
            new VimQueryDisksForVsanDataProvider(vlsiClientFutureSupplier, dataSourceInfo.getId(), endpoint.getAddress(), tracer));

      // The type argument is ignored; for example "dpuInfos" goes to dpuProvider,
      // "unassignedHostVsanDisks" to vsanDisksProvider, and "cluster" or any other property to
      // pcProvider.
      ProviderLookup providerLookup = (type, property) -> {
         if ("dpuInfos".equals(property)) {
            return dpuProvider;
         } else if ("unassignedHostVsanDisks".equals(property)){
            return vsanDisksProvider;
         } else {
            return pcProvider;
         }
      };

      DataProvider provider = new QueryDispatcher(providerLookup);

      // provider that fills in default property values; ESX 7 also defaults dpuInfos
      if (esxVersion.getVersion().startsWith("7")) {
         return new DefaultValueDataProvider(provider, DEFAULT_PROPERTIES_V7);
      } else {
         return new DefaultValueDataProvider(provider, DEFAULT_PROPERTIES);
      }
   }

}
