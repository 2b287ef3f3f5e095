package com.vmware.cis.data.internal.adapters.vapi;

import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;
import com.vmware.cis.data.internal.util.QueryMarker;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gives the API clients of service endpoints. The calls go through the API gateway's provider,
 * which routes each to the node and address of the endpoint given in the call's application
 * data, on behalf of the client's session.
 */
public final class VapiApiProviderFactory {

   private static final Logger _logger = LoggerFactory.getLogger(VapiApiProviderFactory.class);

   private final ApiProvider _apiGwApiProvider;
   private final String _clientId;
   private final long _operationThreshold;
   private final Executor _executor;

   private VapiApiProviderFactory(Builder builder) {
      _apiGwApiProvider = builder._apiGwApiProvider;
      _clientId = builder._clientId;
      _operationThreshold = builder._operationThreshold;
      _executor = builder._executor;
   }

   /**
    * The client of the endpoint.
    */
   public ApiProvider forEndpoint(ServiceEndpointInfo endpoint) {
      Validate.notNull(endpoint, "The endpoint is required.");
      // Each call reads the endpoint's URL at call time, so a later setUrl also affects clients
      // already handed out.
      return (serviceId, operationId, input, ctx, asyncHandle) -> invoke(endpoint, serviceId,
            operationId, input, ctx, asyncHandle);
   }

   private void invoke(ServiceEndpointInfo endpoint, String serviceId, String operationId,
         DataValue input, ExecutionContext ctx, AsyncHandle<MethodResult> asyncHandle) {
      // A fresh map, so merging the routing data leaves the caller's application data unchanged.
      Map<String, String> properties = new HashMap<>();
      ExecutionContext.ApplicationData given = ctx == null ? null : ctx.retrieveApplicationData();
      if (given != null) {
         properties.putAll(given.getAllProperties());
      }
      if (QueryMarker.getQueryId() != null) {
         // putIfAbsent lets an opId the caller already set win over the thread's query id.
         properties.putIfAbsent("opId", QueryMarker.getQueryId());
      }
      // The routing keys are put after the caller's data, so they overwrite any the caller set
      // with the same names.
      properties.put("vcenter-id", endpoint.getNodeId());
      properties.put("routing-uri", endpoint.getUrl().toString());
      if (endpoint.getSsoDomain() != null) {
         properties.put("routing-sso-domain-id", endpoint.getSsoDomain().getId());
         properties.put("routing-sso-domain-name", endpoint.getSsoDomain().getName());
         properties.put("routing-sso-domain-type", endpoint.getSsoDomain().getType());
      }
      // A new context carries the merged data. Security and runtime data pass through, and are
      // null when no context was given.
      ExecutionContext routed = new ExecutionContext(new ExecutionContext.ApplicationData(properties),
            ctx == null ? null : ctx.retrieveSecurityContext(),
            ctx == null ? null : ctx.retrieveRuntimeData());
      // Wall-clock start. The duration measured covers the gateway call up to its answer.
      long start = System.currentTimeMillis();
      _apiGwApiProvider.invoke(serviceId, operationId, input, routed, new AsyncHandle<MethodResult>() {
         @Override
         public void updateProgress(DataValue progress) {
            // Progress goes straight to the caller, never through the executor.
            asyncHandle.updateProgress(progress);
         }

         @Override
         public void setResult(MethodResult result) {
            // Logged before delivery, so the time excludes the caller's handling and the
            // executor's queue.
            logIfSlow(serviceId, operationId, start);
            deliver(() -> asyncHandle.setResult(result));
         }

         @Override
         public void setError(RuntimeException error) {
            logIfSlow(serviceId, operationId, start);
            deliver(() -> asyncHandle.setError(error));
         }
      });
   }

   /** Hands the outcome of a call to the caller, on the executor when one is given. */
   private void deliver(Runnable outcome) {
      // With no executor, the caller's handler runs on the thread that received the gateway's
      // answer.
      if (_executor == null) {
         outcome.run();
      } else {
         _executor.execute(outcome);
      }
   }

   private void logIfSlow(String serviceId, String operationId, long start) {
      long duration = System.currentTimeMillis() - start;
      if (duration > _operationThreshold) {
         _logger.warn("{}.{} of client {} took {} ms", serviceId, operationId, _clientId,
               duration);
      }
   }

   /**
    * Builds a {@link VapiApiProviderFactory}.
    */
   public static final class Builder {

      private final ApiProvider _apiGwApiProvider;
      private final String _clientId;
      /**
       * The Long.MAX_VALUE default means no call is ever logged as slow.
       */
      private long _operationThreshold = Long.MAX_VALUE;
      private Executor _executor;

      public Builder(ApiProvider apiGwApiProvider, String clientId) {
         Validate.notNull(apiGwApiProvider, "The API gateway provider is required.");
         _apiGwApiProvider = apiGwApiProvider;
         _clientId = clientId;
      }

      public Builder withOperationThreshold(long operationThreshold) {
         _operationThreshold = operationThreshold;
         return this;
      }

      /** The executor on which the results of the calls are handed to the callers. */
      public Builder withExecutor(ExecutorService executor) {
         _executor = executor;
         return this;
      }

      public VapiApiProviderFactory build() {
         return new VapiApiProviderFactory(this);
      }
   }
}
