/*
 * Runs a query against a vim data-provider endpoint asynchronously. executeQuery converts the
 * incoming QuerySpec into a vim dp QuerySpec, waits for a client from the supplier, issues the
 * call on a ResourceModel stub, and converts the vim result back into a ResultSet. The two
 * factories decide whether the stub's queryData or query method is called, and that choice stays
 * fixed for the instance in useQueryDataApi. The query is converted before a client is requested,
 * so a conversion error is thrown directly from executeQuery rather than through the returned
 * future.
 */
package com.vmware.vcf.query.impl.provider.vim;

import com.vmware.vcf.dataservice.common.session.VlsiClient;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.dataservice.common.util.VlsiCompletableFuture;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.BaseDataProvider;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vim.binding.vim.dp.ResourceModel;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import io.micrometer.tracing.Tracer;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
public final class VimDataProvider extends BaseDataProvider<VlsiClient> {
   private final static Logger dlog = new Dlogger(log);


   private VimDataProvider(
         @NonNull final Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier,
         @NonNull final String dataSourceId,
         @NonNull final String dataSourceName,
         final boolean useQueryDataApi,
         @NonNull final Tracer tracer) {
      super(clientFutureSupplier, dataSourceId, dataSourceName, tracer);
      this.useQueryDataApi = useQueryDataApi;
   }

   /**
    * Returns a provider that calls queryData on the ResourceModel stub; null arguments are
    * rejected by the constructor.
    */
   public static DataProvider createProvider(
         final Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier,
         final String dataSourceId,
         final String dataSourceName,
         final Tracer tracer) {
      return new VimDataProvider(clientFutureSupplier, dataSourceId, dataSourceName, true, tracer);
   }

   /**
    * Returns data provider that uses the query method (instead of queryData).
    */
   public static DataProvider createLegacyProvider(
         final Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier,
         final String dataSourceId,
         final String dataSourceName,
         final Tracer tracer) {
      return new VimDataProvider(clientFutureSupplier, dataSourceId, dataSourceName, false, tracer);
   }

   /**
    * Reference to the endpoint's ResourceModel managed object; executeVimDpQuerySpec builds a new
    * stub bound to it on every call.
    */
   private static final ManagedObjectReference RESOURCE_MODEL_MO_REF =
         new ManagedObjectReference("DataProviderResourceModel", "ResourceModel");

   /**
    * Set once in the constructor: true sends queryData, false sends query.
    */
   private final boolean useQueryDataApi;


   @Override
   public CompletableFuture<ResultSet> executeQuery(final QuerySpec query) {

      final var vimDpQuerySpec = VimQueryConverter.toVimDpQuerySpec(query);

      // Each call asks the supplier for a fresh client future; the result converter gets the
      // caller's requested properties so values come back in the caller's order, not the
      // endpoint's.
      return clientFutureSupplier.get()
            .thenCompose(client -> executeVimDpQuerySpec(vimDpQuerySpec, client))
            .thenApply(result -> VimResultConverter.fromVimDpResultSet(result, query.getProperties(), dataSourceId,
                  dataSourceName));
   }

   private CompletableFuture<com.vmware.vim.binding.vim.dp.ResultSet> executeVimDpQuerySpec(
         final com.vmware.vim.binding.vim.dp.QuerySpec vimDpQuerySpec,
         final VlsiClient client) {

      // Logged before the stub is created, so the request is recorded even if the call later
      // fails.
      CommonLogging.logRequestToEndpoint(log, dataSourceName, vimDpQuerySpec);

      final ResourceModel vimDpResourceModelStub = client.createStub(ResourceModel.class, RESOURCE_MODEL_MO_REF);

      // Passed to the stub as its completion callback; the returned future completes when the
      // remote call answers, and it is created with the provider's tracer.
      final var resultFuture = new VlsiCompletableFuture<com.vmware.vim.binding.vim.dp.ResultSet>(tracer);
      if (useQueryDataApi) {
         vimDpResourceModelStub.queryData(vimDpQuerySpec, resultFuture);
      } else {
         vimDpResourceModelStub.query(vimDpQuerySpec, resultFuture);
      }

      return resultFuture;
   }
}
