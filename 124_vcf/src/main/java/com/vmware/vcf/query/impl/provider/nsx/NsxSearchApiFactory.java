package com.vmware.vcf.query.impl.provider.nsx;

import com.vmware.vapi.data.StructValue;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.provider.retry.RetryPolicyFactory;

import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * Nsx Search API Provider Factory. This handles the retry semantics for
 * Nsx Search API provider.
 */
@Slf4j
@AllArgsConstructor
final class NsxSearchApiFactory {
   private final NsxProviderConfig nsxProviderConfig;
   private final RetryPolicyFactory retryPolicyFactory;
   private final RetryPolicyFactory.RetryPolicy retryOnSearchApiError;
   // NSX search API error codes which are retried.
   private final Set<Integer> errorCodes = Set.of(60506, 60508, 60514, 60515, 60526);

   public NsxSearchApiFactory(NsxProviderConfig nsxProviderConfig, RetryPolicyFactory retryPolicyFactory) {
      this.nsxProviderConfig = nsxProviderConfig;
      this.retryPolicyFactory = retryPolicyFactory;
      retryOnSearchApiError = new RetryPolicyFactory.RetryPolicy() {
         @Override
         public boolean shouldRetry(Throwable t) {
            // Errors without data or without an error_code field are never retried by this policy.
            if (t instanceof com.vmware.vapi.std.errors.Error ex && ex.getData() != null
                    && ex.getData()._getDataValue().hasField("error_code")) {
               StructValue structValue = ex.getData()._getDataValue();
               int errorCode = (int) structValue.getInteger("error_code");
               return errorCodes.contains(errorCode);
            }
            return false;
         }

         @Override
         public CompletableFuture<ResultSet> retry(Supplier<CompletableFuture<ResultSet>> task, Executor delayExecutor) {
            // Re-runs the task on the given executor, then flattens the nested future into the
            // task's own result.
            return CompletableFuture.supplyAsync(task, delayExecutor).thenCompose(Function.identity());
         }

         @Override
         public int maxRetries() {
            // Read on every call, so a change to the configured retry count applies without
            // rebuilding the factory.
            return nsxProviderConfig.getQueryServiceConfig().getNsxSearchApiRetries();
         }
      };
   }

   /**
    * Creates an instance of a DataProvider for NSX Search API
    * which will be retried by the given policy
    *
    * @return a DataProvider configured for the NSX Search API.
    */
   public DataProvider createProvider() {
      DataProvider provider = new NsxSearchApiProvider(nsxProviderConfig);
      // Nsx search API call retries for specific error codes
      return retryPolicyFactory.withRetries(provider, retryOnSearchApiError);
   }
}
