/*
 * Answers a query against one vCenter by first learning its version and feature states, then
 * building a provider stack suited to that version and running the query on it. For 7.x a single
 * legacy VIM provider is used. For 8.x and later the base VIM provider is joined with a legacy
 * provider, a DS provider, a virtual NIC provider and several vAPI-backed property providers. A
 * QueryDispatcher uses a lookup that picks one of these providers for each type and property pair,
 * and the whole dispatcher is wrapped so missing properties get default values. The stack,
 * including its lazily created clients, is rebuilt on every executeQuery call.
 */
package com.vmware.vcf.query.impl.provider;

import com.google.common.base.Suppliers;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.session.VapiClient;
import com.vmware.vcf.dataservice.common.session.VcAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.VlsiClient;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.provider.ds.DsDataProvider;
import com.vmware.vcf.query.impl.provider.extendedsyntax.ExtendedArraySyntaxDataProvider;
import com.vmware.vcf.query.impl.provider.join.QueryDispatcher;
import com.vmware.vcf.query.impl.provider.legacy.LegacyDataProvider;
import com.vmware.vcf.query.impl.provider.property.AboutInfoPropertyProvider;
import com.vmware.vcf.query.impl.provider.property.DnsDomainsPropertyProvider;
import com.vmware.vcf.query.impl.provider.property.DnsServersPropertyProvider;
import com.vmware.vcf.query.impl.provider.property.NtpPropertyProvider;
import com.vmware.vcf.query.impl.provider.property.NumCpuCoresPropertyProvider;
import com.vmware.vcf.query.impl.provider.property.PscRegistrationPropertyProvider;
import com.vmware.vcf.query.impl.provider.vim.VimDataProvider;
import com.vmware.vcf.query.impl.provider.vnic.VirtualNicDataProvider;
import com.vmware.vcf.query.impl.util.DataSourceFeatureStates;
import com.vmware.vcf.query.impl.util.DataSourceVersion;
import com.vmware.vcf.query.impl.util.Property;
import com.vmware.vim.binding.vcint.version.internal.v8_0_0_1;
import com.vmware.vim.binding.vcint.version.internal.v9_0_0_0;
import com.vmware.vim.binding.vim.version.internal.v7_0;

import io.micrometer.tracing.Tracer;

import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * Executes query against the given vCenter with proper vCenter version results mapping.
 */
@Slf4j
@RequiredArgsConstructor
public final class VcenterDataProvider implements DataProvider {
   /**
    * Identifies the target vCenter; its id and endpoint address, or the whole info object, are
    * handed to every provider built here.
    */
   @NonNull
   private final DataSourceLookup.DataSourceInfo dataSourceInfo;
   @NonNull
   private final DataSourceVersion dataSourceVersion;
   @NonNull
   private final DataSourceFeatureStates dataSourceFeatureStates;
   @NonNull
   private final DataProviderFactory providerFactory;
   @NonNull
   private final QueryServiceConfig queryServiceConfig;
   @NonNull
   private final VcAuthenticatedClientFactory vcClientFactory;
   @NonNull
   private final Tracer tracer;

   @Override
   public CompletableFuture<ResultSet> executeQuery(final QuerySpec query) {
      // Both lookups are started before they are combined, so they run at the same time rather
      // than one after the other.
      var versionFuture = dataSourceVersion.getVcenterVersion(dataSourceInfo);

      // Feature states are looked up on the vCenter once per client session.
      var featureStateFuture = dataSourceFeatureStates.getVcenterFeatures(dataSourceInfo);

      // thenCombine yields a future of a future, and thenCompose with identity flattens it into
      // one ResultSet future. If either lookup fails, no provider is built and the returned future
      // completes exceptionally.
      return versionFuture
            .thenCombine(featureStateFuture,
                  (version, features) -> createDataProviderForVcenter(version,
                        queryServiceConfig, features).executeQuery(query))
            .thenCompose(Function.identity());
   }

   /**
    * Picks the provider stack from the leading characters of the version string. For example,
    * "7.0.3" takes the legacy branch, "8.0.2" the 8.x branch, "9.0.1" the 9.0 branch, and anything
    * else, such as "9.1.0", the last branch.
    */
   private DataProvider createDataProviderForVcenter(
         final DataSourceVersion.VcenterVersion vcVersion, QueryServiceConfig queryServiceConfig,
         DataSourceFeatureStates.VcenterFeatures vcFeatures) {
      DataProvider provider;
      // The 7.x provider is wrapped by withNulls for "dpuInfos", "unassignedHostVsanDisks" and
      // "configManagerEnabled". It is returned directly, without the dispatcher or default values.
      if (vcVersion.getVersion().startsWith("7")) {
         // VC 7.x (uses the legacy VIM provider).
         provider = providerFactory
               .withNulls(providerFactory.createLegacyVimDataProvider(
                     dataSourceInfo, v7_0.class, vcVersion.getVersion()), "dpuInfos",
                     "unassignedHostVsanDisks", "configManagerEnabled");
      } else {
         // If VC 8.x, use VC 8.x SDK, otherwise use VC 9.x SDK
         Class<?> vmodlVersion;
         // Assigned only in the two 9.x branches; the 8.x legacy provider is created without a
         // client supplier.
         Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier;
         if (vcVersion.getVersion().startsWith("8")) {
            vmodlVersion = v8_0_0_1.class; // VC 8.x
            // In 8.x this legacy VIM provider becomes the base provider that the dispatcher and
            // several wrappers below receive.
            provider = providerFactory.createLegacyVimDataProvider(dataSourceInfo,
                  vmodlVersion, vcVersion.getVersion());

         } else if (vcVersion.getVersion().startsWith("9.0")) {
            vmodlVersion = v9_0_0_0.class; // VC.9.0.0
            // Memoizing means the VLSI client is requested at most once per built stack. The same
            // future is then shared by the VIM provider and the retrying wrapper.
            clientFutureSupplier = Suppliers.memoize(
                  () -> vcClientFactory.createVlsiClient(dataSourceInfo, vmodlVersion));
            // The nesting runs from the VIM provider, through extended array syntax and profiling,
            // to retrying outermost, so each retried attempt passes through profiling again.
            provider = providerFactory.withRetrying(
                  providerFactory.withProfiling(ExtendedArraySyntaxDataProvider.withExtendedArraySyntax(
                        VimDataProvider.createProvider(clientFutureSupplier,
                        dataSourceInfo.getId(), dataSourceInfo.getEndpoint().getAddress(),
                        tracer), vcVersion.getVersion())), clientFutureSupplier, dataSourceInfo);
         } else { // VC 9.1+
            vmodlVersion = v9_0_0_0.class; // VC.9.0.0
            clientFutureSupplier = Suppliers.memoize(
                  () -> vcClientFactory.createVlsiClient(dataSourceInfo, vmodlVersion));
            // Same nesting as the 9.0 branch but without the extended array syntax layer.
            provider = providerFactory
                  .withRetrying(
                        providerFactory
                              .withProfiling(VimDataProvider.createProvider(clientFutureSupplier,
                                    dataSourceInfo.getId(),
                                    dataSourceInfo.getEndpoint().getAddress(), tracer)),
                        clientFutureSupplier, dataSourceInfo);
         }

         // Lazily initialized vAPI client shared by the data providers below
         var vapiClientSupplier =
               Suppliers.memoize(() -> vcClientFactory.createVapiClient(dataSourceInfo));

         // Receives the base provider and the feature states; its isSupported check is consulted
         // early in the lookup below.
         var legacyProvider =
               new LegacyDataProvider(providerFactory, provider, vcClientFactory,
                     dataSourceInfo, queryServiceConfig, vcVersion, vcFeatures, tracer);
         var dsProvider = createDsDataProvider(vapiClientSupplier, dataSourceInfo,
               vmodlVersion, vcVersion);
         var dnsServersProvider = createProviderForDnsServers(vapiClientSupplier, dataSourceInfo);
         var dnsDomainsProvider =
               createProviderForDnsDomains(vapiClientSupplier, dataSourceInfo);
         var ntpProvider = createProviderForNtp(vapiClientSupplier, dataSourceInfo);
         var pscProvider =
               createProviderForPsc(vapiClientSupplier, dataSourceInfo);
         var aboutInfoProvider =
               createProviderForAboutInfo(vapiClientSupplier, dataSourceInfo);
         // Unlike the other property providers, this one also receives the base provider alongside
         // the vAPI client.
         var numCpuCoresProvider = createProviderForNumCpuCores(vapiClientSupplier,
               dataSourceInfo, provider);
         // Built on the base provider rather than a vAPI client.
         var vnicsProvider = createProviderForVirtualNic(provider, vcVersion);

         // Build query dispatcher
         QueryDispatcher.ProviderLookup providerLookup = (type, property) -> {
            // The model key of VMODL1 resource types is always looked up on the VIM provider.
            if ("@modelKey".equals(property) && Property.isVmodl1ResourceType(type)) {
               // Checked before everything else, so "@modelKey" on a VMODL1 resource type never
               // reaches the legacy or property providers.
               return provider;
            }
            // Because this check comes before the Folder checks, a property that both the legacy
            // provider and a Folder property provider support goes to the legacy provider.
            if (legacyProvider.isSupported(type, property)) {
               return legacyProvider;
            }
            // The Folder property sets are tried in a fixed order and the first set that contains
            // the property wins. A Folder property in none of the sets falls through to the DS and
            // default checks.
            if ("Folder".equals(type)) {
               if (DnsServersPropertyProvider.PROPERTIES.contains(property)) {
                  return dnsServersProvider;
               }
               if (DnsDomainsPropertyProvider.PROPERTIES.contains(property)) {
                  return dnsDomainsProvider;
               }
               if (NtpPropertyProvider.PROPERTIES.contains(property)) {
                  return ntpProvider;
               }
               if (PscRegistrationPropertyProvider.PROPERTIES.contains(property)) {
                  return pscProvider;
               }
               if (AboutInfoPropertyProvider.PROPERTIES.contains(property)) {
                  return aboutInfoProvider;
               }
               if (NumCpuCoresPropertyProvider.PROPERTIES.contains(property)) {
                  return numCpuCoresProvider;
               }
            }
            // Every property of VirtualNic goes to this provider, whatever its name.
            if ("VirtualNic".equals(type)) {
               return vnicsProvider;
            }
            // An empty property set in the schema means the DS provider serves every property of
            // that type. For example, if a type maps to {"a"}, then "a" goes to the DS provider
            // while "b" falls through to the base provider.
            if (DsDataProvider.SCHEMA.containsKey(type)) {
               var properties = DsDataProvider.SCHEMA.get(type);
               if (properties.isEmpty() || properties.contains(property)) {
                  return dsProvider;
               }
            }
            // Anything not claimed above is served by the base VIM provider.
            return provider;
         };
         var queryDispatcher = new QueryDispatcher(providerLookup, provider);
         // Only the 8.x and later stacks get default values.
         return withDefaultValues(queryDispatcher, vcVersion);
      }
      return provider;
   }

   /**
    * Wraps the given provider so that default values are used for properties the provider
    * does not return.
    *
    * @param provider the provider
    * @param vcenterVersion the vCenter version supplying the instance UUID default
    * @return the data provider
    */
   public DataProvider withDefaultValues(DataProvider provider, DataSourceVersion.VcenterVersion vcenterVersion) {
      // A HashMap is used because one default is null, which it accepts as a value.
      var propertyToDefaultValue = new HashMap<String, Object>();
      propertyToDefaultValue.put("unassignedHostVsanDisks", null);
      // The instance UUID default comes from the version lookup result rather than from the
      // vCenter query itself.
      propertyToDefaultValue.put("instanceUuid", vcenterVersion.getInstanceUuid());

      return new DefaultValueDataProvider(provider, propertyToDefaultValue);
   }

   private DataProvider createDsDataProvider(
         Supplier<CompletableFuture<VapiClient>> clientFutureSupplier,
         DataSourceLookup.DataSourceInfo dataSourceInfo, Class<?> vmodlVersion,
         DataSourceVersion.VcenterVersion vcVersion) {

      // Same layering as the other vAPI-backed providers: profiling around the provider, retrying
      // outermost, with retrying also given the client supplier and data source. The VMODL class
      // and version are passed through to the DS provider.
      return providerFactory.withRetrying(
            providerFactory.withProfiling(new DsDataProvider(clientFutureSupplier,
            vmodlVersion, dataSourceInfo.getId(), dataSourceInfo.getEndpoint().getAddress(),
            tracer, vcVersion)), clientFutureSupplier, dataSourceInfo);
   }

   private DataProvider createProviderForNtp(
         Supplier<CompletableFuture<VapiClient>> clientFutureSupplier,
         DataSourceLookup.DataSourceInfo dataSourceInfo) {
      // All the vAPI property providers built from this point on receive the same memoized vAPI
      // client supplier, so they share one client per stack.
      return providerFactory.withRetrying(
            providerFactory.withProfiling(new NtpPropertyProvider(clientFutureSupplier,
                  dataSourceInfo.getId(), dataSourceInfo.getEndpoint().getAddress(), tracer)),
            clientFutureSupplier, dataSourceInfo);
   }

   private DataProvider createProviderForDnsServers(
         Supplier<CompletableFuture<VapiClient>> clientFutureSupplier,
         DataSourceLookup.DataSourceInfo dataSourceInfo) {
      return providerFactory.withRetrying(
            providerFactory.withProfiling(new DnsServersPropertyProvider(clientFutureSupplier,
                  dataSourceInfo.getId(), dataSourceInfo.getEndpoint().getAddress(), tracer)),
            clientFutureSupplier, dataSourceInfo);
   }

   private DataProvider createProviderForDnsDomains(
         Supplier<CompletableFuture<VapiClient>> clientFutureSupplier,
         DataSourceLookup.DataSourceInfo dataSourceInfo) {
      return providerFactory.withRetrying(
            providerFactory.withProfiling(new DnsDomainsPropertyProvider(clientFutureSupplier,
                  dataSourceInfo.getId(), dataSourceInfo.getEndpoint().getAddress(), tracer)),
            clientFutureSupplier, dataSourceInfo);
   }

   private DataProvider createProviderForPsc(
         Supplier<CompletableFuture<VapiClient>> clientFutureSupplier,
         DataSourceLookup.DataSourceInfo dataSourceInfo) {

      return providerFactory.withRetrying(
            providerFactory.withProfiling(new PscRegistrationPropertyProvider(clientFutureSupplier,
                  dataSourceInfo.getId(), dataSourceInfo.getEndpoint().getAddress(), tracer)),
            clientFutureSupplier, dataSourceInfo);
   }

   private DataProvider createProviderForAboutInfo(
         Supplier<CompletableFuture<VapiClient>> clientFutureSupplier,
         DataSourceLookup.DataSourceInfo dataSourceInfo) {

      // Takes the whole data source info and the version lookup service instead of just the id and
      // address.
      return providerFactory.withRetrying(
            providerFactory.withProfiling(new AboutInfoPropertyProvider(clientFutureSupplier,
                  dataSourceInfo, dataSourceVersion, tracer)),
            clientFutureSupplier, dataSourceInfo);
   }

   private DataProvider createProviderForNumCpuCores(
         Supplier<CompletableFuture<VapiClient>> clientFutureSupplier,
         DataSourceLookup.DataSourceInfo dataSourceInfo, DataProvider dataProvider) {

      // The base provider is passed in as well, so this provider can draw on the VIM data in
      // addition to the vAPI client.
      return providerFactory.withRetrying(
            providerFactory.withProfiling(new NumCpuCoresPropertyProvider(clientFutureSupplier,
                  dataSourceInfo, dataProvider, tracer)),
            clientFutureSupplier, dataSourceInfo);
   }

   private DataProvider createProviderForVirtualNic(
         DataProvider dataProvider, DataSourceVersion.VcenterVersion vcenterVersion) {
      // Only profiling is applied here; there is no retrying layer, since no client supplier is
      // involved.
      return providerFactory
            .withProfiling(new VirtualNicDataProvider(dataProvider, vcenterVersion));
   }
}
