/*
 * Builds the query data providers for the configured data sources and layers shared behaviour
 * around them. createDataProvider walks the sources once, picks a provider per source type and
 * merges them into one federated provider. The other public methods are building blocks, and every
 * provider built there receives the factory itself so it can reach them. Wrapping nests the raw
 * provider, then extended array syntax where used, then profiling, then retrying, so each retry
 * attempt passes through profiling again.
 */
package com.vmware.vcf.query.impl.provider;

import com.google.common.base.Suppliers;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo;
import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.session.AuthenticatableClient;
import com.vmware.vcf.dataservice.common.session.EsxAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.NsxAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.RestClientFactory;
import com.vmware.vcf.dataservice.common.session.SessionPool;
import com.vmware.vcf.dataservice.common.session.VapiClient;
import com.vmware.vcf.dataservice.common.session.VcAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.VlsiClient;
import com.vmware.vcf.dataservice.common.util.DataSourceInfos;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.provider.esx.pc.PcDataProvider;
import com.vmware.vcf.query.impl.provider.extendedsyntax.ExtendedArraySyntaxDataProvider;
import com.vmware.vcf.query.impl.provider.federation.FederationDataProvider;
import com.vmware.vcf.query.impl.provider.nsx.NsxDataProvider;
import com.vmware.vcf.query.impl.provider.nsx.NsxProviderConfig;
import com.vmware.vcf.query.impl.provider.profile.ProfiledDataProvider;
import com.vmware.vcf.query.impl.provider.property.FeatureStatePropertyProvider;
import com.vmware.vcf.query.impl.provider.retry.AuthRetryDataProvider;
import com.vmware.vcf.query.impl.provider.retry.RetryPolicyFactory;
import com.vmware.vcf.query.impl.provider.vim.VimDataProvider;
import com.vmware.vcf.query.impl.util.DataSourceFeatureStates;
import com.vmware.vcf.query.impl.util.DataSourceVersion;

import io.micrometer.tracing.Tracer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * Used for creating data providers for different data sources.
 * It handles all of the appropriate wiring that needs to happen for the data providers to work.
 */
@RequiredArgsConstructor
public final class DataProviderFactory {
   @NonNull
   private final DataSourceInfos dataSourceInfos;
   @NonNull
   private final NsxAuthenticatedClientFactory nsxClientFactory;
   @NonNull
   private final VcAuthenticatedClientFactory vcClientFactory;
   @NonNull
   private final EsxAuthenticatedClientFactory esxClientFactory;
   @NonNull
   private final RestClientFactory restClientFactory;

   /**
    * The config and executor feed every RetryPolicyFactory built here, while the session pool
    * reaches only providers wrapped by withRetrying.
    */
   @NonNull
   private final QueryServiceConfig queryServiceConfig;
   @NonNull
   private final SessionPool sessionPool;
   @NonNull
   private final Executor executor;
   @NonNull
   private final Tracer tracer;

   /**
    * Creates a data provider for all known data sources and exposes them all as a single provider.
    */
   public FederationDataProvider createDataProvider() {
      // The version lookup is shared by every vCenter and ESX provider built in the loop, and the
      // feature-state lookup by every vCenter provider; both are created once per call and receive
      // the factory itself.
      var dataSourceVersion = new DataSourceVersion(this, vcClientFactory, esxClientFactory);
      var dataSourceFeatureStates = new DataSourceFeatureStates(this, vcClientFactory);

      final List<FederationDataProvider.FederatedProviderInfo> providerInfos = new ArrayList<>();
      // One federated entry per configured source, in iteration order, pairing the source id and
      // endpoint address with its provider.
      for (DataSourceInfo dataSourceInfo : dataSourceInfos) {
         switch (dataSourceInfo.getType()) {
         case VC: {
            // vCenter providers get both shared lookups plus the vCenter client factory; ESX
            // providers below get only the version lookup.
            DataProvider vcDataProvider = new VcenterDataProvider(dataSourceInfo, dataSourceVersion,
                  dataSourceFeatureStates, this, queryServiceConfig, vcClientFactory, tracer);
            providerInfos.add(new FederationDataProvider.FederatedProviderInfo(dataSourceInfo.getId(),
                  dataSourceInfo.getEndpoint().getAddress(), vcDataProvider));
            break;
         }
         case ESX: {
            DataProvider esxDataProvider = new EsxDataProvider(dataSourceInfo, dataSourceVersion,
                  this, esxClientFactory, tracer);
            providerInfos.add(new FederationDataProvider.FederatedProviderInfo(dataSourceInfo.getId(),
                  dataSourceInfo.getEndpoint().getAddress(), esxDataProvider));
            break;
         }
         case HCX: {
            // HCX gets a retry policy factory of its own, handed to the provider rather than
            // wrapped around it here.
            var retryPolicyFactory = new RetryPolicyFactory(dataSourceInfo, queryServiceConfig, executor);
            DataProvider hcxDataProvider = new HcxDataProvider(dataSourceInfo, this, restClientFactory,
               retryPolicyFactory, tracer);
            providerInfos.add(new FederationDataProvider.FederatedProviderInfo(dataSourceInfo.getId(),
                  dataSourceInfo.getEndpoint().getAddress(), hcxDataProvider));
            break;
         }
         case NSX: {
            // NSX wiring is delegated so its client creation can be memoized per source.
            DataProvider nsxDataProvider = createDataProviderForNsx(dataSourceInfo);
            providerInfos.add(new FederationDataProvider.FederatedProviderInfo(dataSourceInfo.getId(), dataSourceInfo.getEndpoint().getAddress(), nsxDataProvider));
            break;
         }
         // An unknown source type aborts the whole call, so no federated provider is returned even
         // when the other sources were valid.
         default: {
            throw new UnsupportedOperationException("not supported: " + dataSourceInfo.getType());
         }
         }
      }
      return FederationDataProvider.forProviders(providerInfos, queryServiceConfig);
   }

   /**
    * Creates a data provider for performance counters, using the provided client and VC id to perform the query against.
    */
   public DataProvider createPcDataProvider(final DataSourceInfo dataSourceInfo,
                                            final Supplier<CompletableFuture<VlsiClient>> vlsiClientFutureSupplier) {

      // From inside out: PcDataProvider, extended array syntax, profiling, then auth retry with
      // service-unavailable retry inside it; the same client supplier feeds both the PC provider
      // and the auth-retry layer.
      return withRetrying(
            withProfiling(ExtendedArraySyntaxDataProvider.withExtendedArraySyntax(
                  new PcDataProvider(vlsiClientFutureSupplier,
                        dataSourceInfo.getId(), dataSourceInfo.getEndpoint().getAddress(), tracer),
                  // PC VMODL is treated as vCenter 8.0.0 for extended array syntax support.
                  "8.0.0")),
            vlsiClientFutureSupplier,
            dataSourceInfo
      );
   }

   /**
    * Creates a vSphere Management Object Model core provider, using the provided client and VC id to perform the query
    * against. Uses a memoized supplier, so the client is created only once.
    */
   public DataProvider createLegacyVimDataProvider(final DataSourceInfo dataSourceInfo,
                                                   final Class<?> vmodlVersion,
                                                   final String vcVersion) {
      // Guava's memoize calls the factory on the first get only and returns that same future
      // afterwards, so every query through this provider shares one client creation.
      Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier = Suppliers.memoize(() -> vcClientFactory.createVlsiClient(dataSourceInfo, vmodlVersion));
      return createLegacyVimDataProvider(dataSourceInfo, clientFutureSupplier, vcVersion);
   }

   /**
    * Creates a vSphere Management Object Model core provider, using the provided client and VC id to perform the query
    * against.
    */
   public DataProvider createLegacyVimDataProvider(final DataSourceInfo dataSourceInfo,
                                                   final Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier,
                                                   final String vcVersion) {
      // Same layering as the performance-counter provider, but the extended array syntax level
      // comes from the caller's vcVersion rather than a fixed value.
      return withRetrying(withProfiling(ExtendedArraySyntaxDataProvider.withExtendedArraySyntax(
         VimDataProvider.createLegacyProvider(clientFutureSupplier, dataSourceInfo.getId(), dataSourceInfo.getEndpoint().getAddress(), tracer), vcVersion)), clientFutureSupplier, dataSourceInfo);
   }

   /**
    * Creates a NSX data provider for the given data source.
    */
   private DataProvider createDataProviderForNsx(final DataSourceInfo dataSourceInfo) {
      var nsxClientFutureSupplier = Suppliers.memoize(() -> nsxClientFactory.createNsxClient(dataSourceInfo));
      // A fresh retry policy factory per NSX source, passed into the provider rather than wrapping
      // it.
      var retryPolicyFactory = new RetryPolicyFactory(dataSourceInfo, queryServiceConfig, executor);
      return new NsxDataProvider(dataSourceInfo,
         this,
         new NsxProviderConfig(nsxClientFutureSupplier,
            dataSourceInfo.getId(),
            dataSourceInfo.getEndpoint().getAddress(),
            queryServiceConfig,
            executor,
            tracer),
         retryPolicyFactory);
   }

   /**
    * Creates a data provider for the vCenter feature states.
    */
   public DataProvider createFeatureStateProvider(final DataSourceInfo dataSourceInfo,
                                                  final Supplier<CompletableFuture<VapiClient>> clientFutureSupplier) {
      // Feature states get service-unavailable retries and profiling only: unlike withRetrying
      // there is no auth-retry layer, and there is no extended array syntax.
      var retryPolicyFactory = new RetryPolicyFactory(dataSourceInfo, queryServiceConfig, executor);
      return retryPolicyFactory.withRetriesOnServiceUnavailable(withProfiling(
         new FeatureStatePropertyProvider(clientFutureSupplier, DataSourceFeatureStates.VC_FEATURES, dataSourceInfo.getId(),
               dataSourceInfo.getEndpoint().getAddress(),
               tracer)));
   }

   /**
    * Every creation method here calls this inside its retry wrapping, never outside it.
    */
   public DataProvider withProfiling(DataProvider provider) {
      return ProfiledDataProvider.withProfiling(provider, queryServiceConfig);
   }

   /**
    * Builds two retry layers: the inner one retries on service unavailable, and the outer
    * AuthRetryDataProvider gets the client supplier, the session pool and all data source infos.
    * Callers here pass the same supplier that the inner provider uses.
    */
   public <T extends AuthenticatableClient> DataProvider withRetrying(DataProvider dataProvider,
                                                                      Supplier<CompletableFuture<T>> clientFutureSupplier,
                                                                      DataSourceInfo dataSourceInfo) {
      // Built per call, so each wrapped provider has its own policy factory bound to its data
      // source.
      var retryPolicyFactory = new RetryPolicyFactory(dataSourceInfo, queryServiceConfig, executor);
      return new AuthRetryDataProvider<>(clientFutureSupplier,
                                      retryPolicyFactory.withRetriesOnServiceUnavailable(dataProvider),
                                      dataSourceInfo.getId(),
                                      dataSourceInfo.getEndpoint().getAddress(),
                                      dataSourceInfos,
                                      sessionPool,
                                      executor,
                                      tracer);
   }

   /**
    * Wraps a provider so the named properties are answered with null instead of being queried.
    * Example: withNulls(p, "a", "b") yields {a=null, b=null}, so a query for [a, x, b] asks p only
    * for [x] and returns values [null, xValue, null]. With no names the map is empty and every
    * query passes through unchanged.
    */
   public <T extends AuthenticatableClient> DataProvider withNulls(DataProvider dataProvider, String... properties) {
      // The three-argument collect fills a HashMap directly, which accepts null values where
      // Collectors.toMap would throw; a repeated name just rewrites the same key.
      return new DefaultValueDataProvider(dataProvider,
                                          Arrays.stream(properties).collect(HashMap::new,
                                                                            (m, v)->m.put(v, null),
                                                                            HashMap::putAll));
   }
}
