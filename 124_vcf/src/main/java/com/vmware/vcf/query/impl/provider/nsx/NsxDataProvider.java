/*
 * Routes each NSX query to one of four providers, chosen by the requested property or, failing
 * that, by resource type. Three providers each fetch one node-level property: the OIDC URI, the
 * cluster id or the product version. The fourth runs the NSX search API. Each is wrapped in retry
 * layers built from the shared config, the retry factory, the provider factory and the data source
 * info, and a QueryDispatcher built on the lookup runs the query.
 */
package com.vmware.vcf.query.impl.provider.nsx;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.DataProviderFactory;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.provider.join.QueryDispatcher;
import com.vmware.vcf.query.impl.provider.join.QueryDispatcher.ProviderLookup;
import com.vmware.vcf.query.impl.provider.retry.RetryPolicyFactory;

import java.util.concurrent.CompletableFuture;

import lombok.extern.slf4j.Slf4j;

/**
 * Data provider for retrieving resources and properties from the NSX Management provider.
 */
@Slf4j
public final class NsxDataProvider implements DataProvider {
   private final RetryPolicyFactory retryPolicyFactory;
   private final NsxProviderConfig nsxProviderConfig;
   private final NsxSearchApiFactory nsxSearchApiFactory;
   private final DataProviderFactory dataProviderFactory;
   private final DataSourceInfo dataSourceInfo;

   /**
    * Constructs the data provider for the NSX Management data source.
    *
    */
   public NsxDataProvider(DataSourceInfo dataSourceInfo,
                          DataProviderFactory dataProviderFactory,
                          NsxProviderConfig nsxProviderConfig,
                          RetryPolicyFactory retryPolicyFactory) {
      this.nsxProviderConfig = nsxProviderConfig;
      this.retryPolicyFactory = retryPolicyFactory;
      // The search factory is built once per instance and holds the search-error retry policy that
      // every executeQuery call reuses.
      nsxSearchApiFactory = new NsxSearchApiFactory(nsxProviderConfig, retryPolicyFactory);
      this.dataProviderFactory = dataProviderFactory;
      this.dataSourceInfo = dataSourceInfo;
   }

   /**
    * Adds the retry-on-service-unavailable layer from the shared retry factory around a provider.
    */
   private DataProvider withRetries(DataProvider provider) {
      return this.retryPolicyFactory.withRetriesOnServiceUnavailable(provider);
   }

   /**
    * {@inheritDoc}
    *
    * @param query
    */
   @Override
   public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
      // Providers are rebuilt on each call and wrapped twice: withRetries puts the
      // service-unavailable policy inside, and dataProviderFactory.withRetrying wraps that with
      // the client supplier and data source info.
      DataProvider oidcUriDataProvider = dataProviderFactory.withRetrying(
              withRetries(new OidcUriDataProvider(nsxProviderConfig)),
              nsxProviderConfig.getNsxClientFutureSupplier(), dataSourceInfo);
      DataProvider clusterIdDataProvider = dataProviderFactory.withRetrying(
              withRetries(new ClusterIdDataProvider(nsxProviderConfig)),
              nsxProviderConfig.getNsxClientFutureSupplier(), dataSourceInfo);
      DataProvider productVersionDataProvider = dataProviderFactory.withRetrying(
              withRetries(new NsxVersionDataProvider(nsxProviderConfig)),
              nsxProviderConfig.getNsxClientFutureSupplier(), dataSourceInfo);
      // The search provider already carries the search-error policy from NsxSearchApiFactory, so
      // it ends up with three wrapping layers.
      DataProvider searchDataProvider = dataProviderFactory.withRetrying(withRetries(nsxSearchApiFactory.createProvider()),
              nsxProviderConfig.getNsxClientFutureSupplier(), dataSourceInfo);
      // Property names are checked before the resource type, so a query asking for cluster_id goes
      // to the cluster id provider whatever its type. Any other property on a search type such as
      // ComputeManager goes to the search provider, and anything else throws.
      ProviderLookup providerLookup = (type, property) -> {
         if ("OidcUri".equals(property)) {
            return oidcUriDataProvider;
         } else if (ClusterIdDataProvider.PROP_CLUSTER_ID.equals(property)) {
            return clusterIdDataProvider;
         } else if (NsxVersionDataProvider.PROP_PRODUCT_VERSION.equals(property)) {
            return productVersionDataProvider;
         } else if (NsxSearchApiProvider.getResourceTypes().contains(type)) {
            return searchDataProvider;
         }
         throw new IllegalArgumentException("Unknown property: " + property);
      };
      var queryDispatcher = new QueryDispatcher(providerLookup);
      return queryDispatcher.executeQuery(query);
   }

}
