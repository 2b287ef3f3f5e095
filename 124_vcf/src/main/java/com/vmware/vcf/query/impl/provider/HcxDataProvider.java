package com.vmware.vcf.query.impl.provider;

import static com.google.common.base.Suppliers.memoize;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo;
import com.vmware.vcf.dataservice.common.session.RestClient;
import com.vmware.vcf.dataservice.common.session.RestClientFactory;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.provider.hcx.EndpointInfoPropertyProvider;
import com.vmware.vcf.query.impl.provider.join.QueryDispatcher;
import com.vmware.vcf.query.impl.provider.join.QueryDispatcher.ProviderLookup;
import com.vmware.vcf.query.impl.provider.retry.RetryPolicyFactory;

import io.micrometer.tracing.Tracer;

import java.beans.ConstructorProperties;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * HCX Data Provider. HCX data source uses REST API to fetch the data.
 */

@Slf4j
@RequiredArgsConstructor(onConstructor_ = { @ConstructorProperties({ "dataSourceInfo", "providerFactory", "restClientFactory", "retryPolicyFactory", "tracer" }) })
public final class HcxDataProvider implements DataProvider {

   @NonNull
   private final DataSourceInfo dataSourceInfo;

   @NonNull
   private final DataProviderFactory providerFactory;

   @NonNull
   private final RestClientFactory restClientFactory;

   @NonNull
   private final RetryPolicyFactory retryPolicyFactory;

   @NonNull
   private final Tracer tracer;

   @Override
   public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
      // A new dispatcher and a new memoized REST client supplier are made for each query, so no
      // client future outlives one query.
      return createDataProviderForHcx().executeQuery(query);
   }

   /**
    * Wraps data provider to retries on service unavailable exceptions.
    */
   private DataProvider withRetries(DataProvider provider) {
      return retryPolicyFactory.withRetriesOnServiceUnavailable(provider);
   }

   /**
    * Create root data provider for HCX. Based on the requested property, it dispatches to the
    * required provider
    */
   private DataProvider createDataProviderForHcx() {
      // the rest client is created lazily and its future is cached by the supplier
      Supplier<CompletableFuture<RestClient>> restClientFutureSupplier =
            memoize( () -> restClientFactory.createRestClient(dataSourceInfo));

      // Retry sits outside profiling, so each attempt is profiled separately.
      DataProvider endpointInfoProvider = withRetries(createEndpointInfoPropertyProvider(restClientFutureSupplier, dataSourceInfo));

      // Create Query Dispatcher, choosing the endpoint info provider by property.
      ProviderLookup providerLookup = (type, property) -> {
         // Only the properties listed by EndpointInfoPropertyProvider can be served; any other
         // property fails the lookup.
         if (EndpointInfoPropertyProvider.PROPERTIES.contains(property)) {
            return endpointInfoProvider;
         } else {
            // Thrown from inside the lookup rather than returned as a failed future, so it
            // surfaces wherever QueryDispatcher calls the lookup.
            throw new IllegalArgumentException(
                  "No property provider for type '" + type + "' and property '" + property + "'");
         }
      };

      return new QueryDispatcher(providerLookup);
   }

   /**
    * Create a data provider for querying Rest APIs to get endpoint info.
    */
   private DataProvider createEndpointInfoPropertyProvider(
         Supplier<CompletableFuture<RestClient>> clientFutureSupplier, DataSourceInfo dataSourceInfo) {
      return providerFactory.withProfiling(new EndpointInfoPropertyProvider(clientFutureSupplier,
            dataSourceInfo.getId(), dataSourceInfo.getEndpoint().getAddress(), tracer));
   }

}
