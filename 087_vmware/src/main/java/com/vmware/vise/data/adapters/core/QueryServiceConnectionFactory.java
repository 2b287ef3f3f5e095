/*
 * Assembles a QueryService over vCenter data providers and returns it bundled with the connection
 * it depends on. It first builds VMOMI and vAPI provider configurations and profiling thresholds
 * from the caller's settings, then connects one composite provider connection for the given
 * endpoints. The connected providers are indexed by schema behind a dispatcher, which is wrapped
 * in turn by cross-provider relationships, cross-provider aggregations, quick search, profiling
 * and query qualification. The same executor and schema cache are shared by the dispatcher,
 * relationship and aggregation layers.
 */
package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.internal.adapters.federation.IdentifiableServiceInstance;
import com.vmware.cis.data.internal.adapters.federation.InstanceUuidResolver;
import com.vmware.cis.data.internal.adapters.vapi.VapiApiProviderFactory;
import com.vmware.cis.data.internal.adapters.vapi.VapiDataProviderConfig;
import com.vmware.cis.data.internal.adapters.vapi.VapiPropertyValueConverter;
import com.vmware.cis.data.internal.adapters.vcenter.CrossProviderAggregations;
import com.vmware.cis.data.internal.adapters.vcenter.CrossProviderRelationships;
import com.vmware.cis.data.internal.adapters.vcenter.ServiceEndpointsProvider;
import com.vmware.cis.data.internal.adapters.vcenter.VcenterDataProviders;
import com.vmware.cis.data.internal.adapters.vmomi.VmomiAuthenticatorFactory;
import com.vmware.cis.data.internal.adapters.vmomi.VmomiDataProviderConfig;
import com.vmware.cis.data.internal.adapters.vmomi.impl.HttpConfigurationFactory;
import com.vmware.cis.data.internal.provider.CompositeDataProviderConnection;
import com.vmware.cis.data.internal.provider.ProviderBySchemaLookup;
import com.vmware.cis.data.internal.provider.ProviderRepository;
import com.vmware.cis.data.internal.provider.QueryDispatcher;
import com.vmware.cis.data.internal.provider.QueryQualifyingConnection;
import com.vmware.cis.data.internal.provider.ext.search.QuickSearchDataProvider;
import com.vmware.cis.data.internal.provider.profiler.OperationThresholdConfig;
import com.vmware.cis.data.internal.provider.profiler.ProfiledDataProvider;
import com.vmware.cis.data.internal.provider.schema.QuerySchemaCache;
import com.vmware.cis.data.provider.DataProvider;
import com.vmware.cis.data.provider.feature.FeatureStates;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vise.data.adapters.core.tagging.InventoryServiceTaggingQueryModel;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vapi.ResourceModelTypeProvider;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/** Utility for building {@link QueryService} instances. */
final class QueryServiceConnectionFactory {
   /**
    * One resolver instance is passed both to the composite connection and to the cross-provider
    * relationship layer, so both resolve instance UUIDs the same way.
    */
   private static final InstanceUuidResolver DEFAULT_INSTANCE_UUID_RESOLVER = new ViseInstanceUuidResolver();

   static QueryServiceConnection getConnection(
         final ServiceEndpointsProvider endpoints,
         final Map<String, IdentifiableServiceInstance> vpxdInstanceIdByNode,
         final ExecutorService executor,
         final ResourceModelTypeProvider vapiTypeProvider,
         final HttpConfigurationFactory vlsiHttpConfigFactory,
         final TokenProvider tokenProvider,
         final QuerySchemaCache schemaCache,
         final String clientId,
         final long providerLoginThreshold,
         final long providerLogoutThreshold,
         final long providerOperationThreshold,
         FeatureStates featureStates,
         final VapiApiProviderFactory vapiApiProviderFactory,
         final Locale locale, final int readTimeout) {

      // Configure sub-providers:
      VmodlContext vmodlContext = VmodlContextLoader.getContext();
      // Looked up by clientId, so VMOMI authentication uses the linked vCenter group registered
      // for that client.
      LinkedVcGroupRegistry vcRegistry = VimSessionUtil.getLinkedVcGroupRegistryByClientId(clientId);
      VmomiAuthenticatorFactory vmomiAuthFactory = new LinkedVcGroupRegistryBasedVmomiAuthenticatorFactory(vcRegistry);
      VmomiDataProviderConfig vmomiProviderCfg = VmomiDataProviderConfig.Builder.create()
         .withVmodlContext(vmodlContext)
         .withHttpConfigurationFactory(vlsiHttpConfigFactory)
         .withAuthenticatorFactory(vmomiAuthFactory)
         .withPropertyValueConverter(new ViseVmomiPropertyValueConverter())
         .build();

      // Kept in a local because the same converter goes into the vAPI provider config and later
      // into the cross-provider relationship layer.
      VapiPropertyValueConverter vapiPropertyConverter = new ViseVapiPropertyValueConverter(vapiTypeProvider);
      VapiDataProviderConfig vapiProviderCfg =
         VapiDataProviderConfig.Builder.create(vapiApiProviderFactory,  readTimeout)
            .withLocale(locale)
            .withPropertyValueConverter(vapiPropertyConverter)
            .withTaggableEntityReferenceConverter(
                  InventoryServiceTaggingQueryModel.DEFAULT_ENTITY_REFERENCE_CONVERTER)
            .build();

      // The three caller-supplied thresholds for login, logout and other provider operations are
      // bundled here and passed to the composite connection.
      OperationThresholdConfig thresholdConfig = OperationThresholdConfig.Builder.create()
            .withProviderLoginThreshold(providerLoginThreshold)
            .withProviderLogoutThreshold(providerLogoutThreshold)
            .withProviderOperationThreshold(providerOperationThreshold)
            .build();

      // Build composite provider connection:
      CompositeDataProviderConnection connection =
         VcenterDataProviders.forEndpoints(endpoints, tokenProvider, featureStates)
           .withVpxdInstanceIdByNodeMap(vpxdInstanceIdByNode)
           .withVmomiDataProviderConfig(vmomiProviderCfg)
           .withVapiDataProviderConfig(vapiProviderCfg)
           .withProviderOperationThreshold(thresholdConfig)
           .withQuerySchemaCache(schemaCache)
           .withExecutor(executor)
           .withLocalSsoDomain(LookupServiceLocator.getLocalSsoDomain())
           .withInstanceUuidResolver(DEFAULT_INSTANCE_UUID_RESOLVER)
           .connect();

      // The providers opened by connect() are the leaves of the hierarchy built below; nothing
      // above this point talks to an endpoint.
      Collection<DataProvider> providers = connection.getDataProviders();

      // Build data provider hierarchy:
      ProviderBySchemaLookup lookup = ProviderRepository.forProviders(providers);
      // The dispatcher is the innermost layer: a query reaches it only after passing through every
      // wrapper built below, and it picks a provider through the schema lookup.
      DataProvider dispatcher = new QueryDispatcher(lookup, executor);

      // Relationship support wraps the dispatcher directly, so relations spanning providers are
      // resolved before any aggregation sees the data.
      final DataProvider withCrossProviderRels =
         CrossProviderRelationships
            .withCrossProviderRelationships(
                  dispatcher, vapiPropertyConverter, executor, DEFAULT_INSTANCE_UUID_RESOLVER, schemaCache);

      // Aggregations wrap the relationship layer, so they can aggregate over properties reached
      // through cross-provider relations.
      final DataProvider withCrossProviderAggrs =
         CrossProviderAggregations.withCrossProviderAggregations(withCrossProviderRels, executor, schemaCache);

      // Quick search, controlled by the same feature states given to the connection, sits above
      // aggregations.
      DataProvider provider = new QuickSearchDataProvider(withCrossProviderAggrs, executor, featureStates);
      // Profiling wraps the quick-search layer and query qualification wraps profiling, making
      // qualification the outermost layer that the QueryService calls.
      provider = new QueryQualifyingConnection(ProfiledDataProvider.create(provider));

      QueryService queryService = QueryService.Builder
         .forProvider(provider)
         .withExecutor(executor)
         .build();

      // The composite connection is handed to the result, so closing the returned object is what
      // releases the providers; the caller owns that close.
      return new QueryServiceConnection(queryService, connection);
   }
}
