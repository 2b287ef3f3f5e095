/*
 * Queries a set of VPXD endpoints over VLSI for their instance UUIDs and collects one outcome per
 * node. The constructor builds a single non-blocking HTTP client configuration from the service
 * configuration and the timeouts. Each endpoint lookup creates its own VMOMI client from that
 * configuration, calls getContent on a ServiceInstance stub and completes a CompletableFuture from
 * the callback. The public async method starts one lookup per endpoint and merges them into a map
 * keyed by node ID, and the blocking variant waits on that map with a derived timeout. close()
 * shuts down only the client held since construction, while each per-request client is shut down
 * by its own callback.
 */
package com.vmware.vcenter.apigw.lookup.ls;

import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.log.ApiGwMdcScope;
import com.vmware.vcenter.apigw.lookup.ServiceEndpointInfo;
import com.vmware.vcenter.apigw.util.ExceptionUtil;
import com.vmware.vcenter.apigw.vlsi.VlsiCallback;
import com.vmware.vcenter.apigw.vlsi.VlsiUtil;
import com.vmware.vcenter.apigw.vlsi.VmomiClientFactory;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.version.internal.version8;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.lang.invoke.MethodHandles;
import java.net.URI;
import java.security.cert.CertStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VpxdVimClient
      implements AutoCloseable {
   private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

   /**
    * Version class passed to every createClient call here, both for the client kept since
    * construction and for each per-endpoint client.
    */
   private static final Class<?> VLSI_VIM_VERSION = version8.class;

   /**
    * Managed object ID given to VlsiUtil.createStub to address the ServiceInstance object on each
    * VPXD.
    */
   private static final String VIM_SERVICE_INSTANCE_MOID = "ServiceInstance"; //$NON-NLS-1$

   private final ServiceConfiguration _serviceConfig;

   private final VmodlContext _vimVmodlContext;
   /**
    * Built once in the constructor and reused by every per-endpoint client, so all lookups share
    * the same trust store, timeouts and connection limits; its connect and socket timeouts also
    * set the default wait in retrieveVpxdInfo.
    */
   private final HttpClientConfiguration _vlsiClientConfig;
   // Client created with the shared configuration and shut down in close()
   private final Client _vlsiResourceKeeper;
   private final VmomiClientFactory _vmomiClientFactory;

   public VpxdVimClient(@Nonnull ServiceConfiguration serviceConfig,
         @Nonnull VmodlContext vimVmodlContext,
         @Nonnegative int ioWorkerThreadCount, @Nonnegative int connectTimeoutMs,
         @Nonnegative int soTimeoutMs, @Nonnegative int keepAlivePeriodMs,
         @Nonnegative int maxConnectionsTotal,
         @Nonnull String userAgent,
         @Nonnull VmomiClientFactory vmomiClientFactory) {
      Validate.notNull(serviceConfig);
      Validate.notNull(vimVmodlContext);
      // Zero passes this check and means "use the processor count" below, so the later test for <=
      // 0 can only ever see zero.
      Validate.isTrue(ioWorkerThreadCount >= 0);
      Validate.isTrue(connectTimeoutMs > 0);
      Validate.isTrue(soTimeoutMs > 0);
      Validate.isTrue(keepAlivePeriodMs > 0);
      Validate.isTrue(maxConnectionsTotal > 0);
      Validate.notEmpty(userAgent);
      Validate.notNull(vmomiClientFactory);

      _serviceConfig = serviceConfig;
      _vimVmodlContext = vimVmodlContext;
      _vmomiClientFactory = vmomiClientFactory;

      if (ioWorkerThreadCount <= 0) {
         // Example: on a host with 8 available processors, a value of 0 gives an IO reactor with 8
         // worker threads.
         ioWorkerThreadCount = Runtime.getRuntime().availableProcessors();
         _logger.info(
               "Creating VLSI HttpConfiguration with {} worker threads in the IO reactor",
               ioWorkerThreadCount);
      }

      HttpConfiguration httpConfig = new HttpConfigurationImpl();
      httpConfig.setNonBlockingIo(true);
      httpConfig.setNioThreadPoolSize(ioWorkerThreadCount);
      httpConfig.setConnectTimeoutMs(connectTimeoutMs);
      httpConfig.setTimeoutMs(soTimeoutMs);
      httpConfig.setMaxConnections(maxConnectionsTotal);
      // The per-route limit equals the total, so a single VPXD may use every connection in the
      // pool.
      httpConfig.setDefaultMaxConnectionsPerRoute(maxConnectionsTotal);
      httpConfig.setUserAgent(userAgent);
      httpConfig.setTrustStore(serviceConfig.getTrustStore());
      httpConfig.setEnabledProtocols(serviceConfig.getEnabledProtocols());

      // The CRL cert store is only set when the service configuration provides one.
      CertStore crlCertStore = serviceConfig.getCrlCertStore().orElse(null);
      if (crlCertStore != null) {
         httpConfig.setCrlCertStore(crlCertStore);
      }

      HttpClientConfiguration clientConfig =
            HttpClientConfiguration.Factory.newInstance();
      clientConfig.setHttpConfiguration(httpConfig);
      _vlsiClientConfig = clientConfig;

      // This client targets a local URI, and no call in this class goes through it; close() is the
      // only other place it is used.
      _vlsiResourceKeeper = _vmomiClientFactory.createClient(
            URI.create("http://localhost:80/no_such_service"), //$NON-NLS-1$
            VLSI_VIM_VERSION, vimVmodlContext, clientConfig);
   }

   @Nonnull
   public Map<String, VpxdInfoRetrievalResult> retrieveVpxdInfo(
         @Nonnull Collection<ServiceEndpointInfo> vpxdEndpoints,
         long timeoutMs)
         throws TimeoutException {
      CompletableFuture<Map<String, VpxdInfoRetrievalResult>> future =
            retrieveVpxdInfoAsync(vpxdEndpoints);

      TimeUnit unit = TimeUnit.MILLISECONDS;
      // A negative timeout waits twice the sum of the connect and socket timeouts; for example,
      // 5000 ms and 30000 ms give 70000 ms.
      if (timeoutMs < 0L) {
         timeoutMs = 2 * (
               _vlsiClientConfig.getHttpConfiguration().getConnectTimeoutMs() +
               _vlsiClientConfig.getHttpConfiguration().getTimeoutMs());
      } else if (timeoutMs == 0L) {
         timeoutMs = Long.MAX_VALUE;
         unit = TimeUnit.DAYS;
      }

      try {
         return future.get(timeoutMs, unit);
      } catch (InterruptedException e) {
         _logger.warn("Interrupted while waiting collection of VPXD infos to finish"); //$NON-NLS-1$
         throw new CancellationException();
      } catch (TimeoutException | ExecutionException e) {
         RuntimeException rtex;
         Throwable unwrappedEx = ExceptionUtil.unwrap(e);
         if (unwrappedEx instanceof RuntimeException) {
            rtex = (RuntimeException) unwrappedEx;
         } else {
            rtex = new RuntimeException(unwrappedEx);
         }
         throw rtex;
      }
   }

   @Nonnull
   public CompletableFuture<Map<String, VpxdInfoRetrievalResult>> retrieveVpxdInfoAsync(
         @Nonnull Collection<ServiceEndpointInfo> vpxdEndpoints) {
      // With no endpoints the result is an already completed empty map, and no client is created.
      if (vpxdEndpoints.isEmpty()) {
         return CompletableFuture.completedFuture(Collections.emptyMap());
      }

      // The local node ID picks, for each endpoint, the URI best suited to reach it from this
      // node; the same choice is used both for the log line and for the request.
      String myNodeId = _serviceConfig.getServiceNodeId();

      _logger.info("Retrieving info from VPXDs: {}", vpxdEndpoints.stream() //$NON-NLS-1$
            .map(endPoint -> endPoint.getMostSuitableUriForNodeId(myNodeId))
            .collect(Collectors.toList()));

      List<CompletableFuture<VpxdInfoRetrievalResult>> futures = new ArrayList<>();
      for (ServiceEndpointInfo vpxdEndpoint : vpxdEndpoints) {
         String nodeId = vpxdEndpoint.getNodeId();

         // handle turns success or failure into a VpxdInfoRetrievalResult, so one unreachable VPXD
         // does not fail the others. A success that carries a null UUID is rejected by the result
         // constructor, which fails this future and with it the combined one.
         CompletableFuture<VpxdInfoRetrievalResult> opF =
               retrieveVpxdInfoAsync(vpxdEndpoint.getMostSuitableUriForNodeId(myNodeId), nodeId)
                     .handle((i, u) -> {
                        if (u != null) {
                           return new VpxdInfoRetrievalResult(nodeId, null, u);
                        } else {
                           return new VpxdInfoRetrievalResult(nodeId, i, null);
                        }
                     });
         futures.add(opF);
      }

      // allOf only signals that every per-endpoint future is done; the results themselves are read
      // back from the list.
      return CompletableFuture.allOf(
            futures.toArray(new CompletableFuture[0]))
         .thenApply((v) -> {
            _logger.info("Done with retrieving info from VPXDs"); //$NON-NLS-1$

            Map<String, VpxdInfoRetrievalResult> resultsByNodeId = new HashMap<>();
            for (CompletableFuture<VpxdInfoRetrievalResult> opFuture : futures) {
               VpxdInfoRetrievalResult opResult;
               try {
                  // Every future is already complete at this point, so get() returns at once.
                  opResult = opFuture.get();
               } catch (Exception e) {
                  _logger.error("Internal error while assembling results", e); //$NON-NLS-1$
                  continue;
               };
               // Results are keyed by node ID, so endpoints that share a node ID overwrite one
               // another and the last in iteration order wins.
               resultsByNodeId.put(opResult.getNodeId(), opResult);
            }

            return resultsByNodeId;
         });
   }

   @Nonnull
   private CompletableFuture<String> retrieveVpxdInfoAsync(@Nonnull URI vpxdUri,
         @Nonnull String nodeId) {
      // A new client is created for each request from the shared configuration, and it is shut
      // down in whichever callback completes the future.
      Client vimClient = _vmomiClientFactory.createClient(vpxdUri, VLSI_VIM_VERSION,
            _vimVmodlContext, _vlsiClientConfig);

      ApiGwMdc mdc = ApiGwMdc.getThreadMdc();
      CompletableFuture<String> future = new CompletableFuture<>();

      // Callbacks run on VLSI threads, so the caller's MDC is restored there
      Future<ServiceInstanceContent> fvmomi = new VlsiCallback<ServiceInstanceContent>() {
         @Override
         public void set(ServiceInstanceContent si) {
            try (ApiGwMdcScope l_as_a_var = ApiGwMdc.setThreadMdc(mdc)) {
               try {
                  AboutInfo aboutInfo = si.about;
                  _logger.info("Retrieved info from VPXD at '{}' on node '{}': instanceUuid='{}' version='{}' build='{}'", //$NON-NLS-1$
                        vpxdUri, nodeId, aboutInfo.instanceUuid,
                        aboutInfo.version, aboutInfo.build);

                  // Only the instance UUID is passed on; the version and build are just logged.
                  future.complete(aboutInfo.instanceUuid);

                  // Close the per-request VIM client
                  vimClient.shutdown();
               } catch (Throwable t) {
                  // A null si or about info fails the future here. If shutdown throws after the
                  // future is completed, this call leaves the completed future unchanged and the
                  // error is only logged.
                  future.completeExceptionally(t);
                  _logger.error("Internal error in vim.ServiceInstance.content() callback", t); //$NON-NLS-1$
               }
            }
         }

         @Override
         public void setException(Exception vmomiEx) {
            try (ApiGwMdcScope l_as_a_var = ApiGwMdc.setThreadMdc(mdc)) {
               try {
                  _logger.error("Could not retrieve info from VPXD at '{}'", vpxdUri, vmomiEx); //$NON-NLS-1$

                  // The future fails before the client is shut down, so a failing shutdown cannot
                  // change the error already reported.
                  future.completeExceptionally(vmomiEx);

                  // Close the per-request VIM client
                  vimClient.shutdown();
               } catch (Throwable t) {
                  future.completeExceptionally(t);
                  _logger.error("Internal error in vim.ServiceInstance.content() callback", t); //$NON-NLS-1$
               }
            }
         }

         public void set() {
            // Calling this no-arg variant fails the future rather than leaving it pending.
            future.completeExceptionally(new UnsupportedOperationException("no-arg set()")); //$NON-NLS-1$
         }

      };

      try {
         ServiceInstance vimServiceInstance = VlsiUtil.createStub(vimClient,
               ServiceInstance.class, VIM_SERVICE_INSTANCE_MOID,
               VpxdVimClient.class.getClassLoader());
         // The call is asynchronous; its outcome arrives through fvmomi's set or setException.
         vimServiceInstance.getContent(fvmomi);
      } catch (RuntimeException e) {
         // A RuntimeException from building the stub or issuing the call takes the same failure
         // path, so the future fails and the per-request client is shut down.
         fvmomi.setException(e);
      }

      return future;
   }

   @Override
   public void close() {
      // Only the client created in the constructor is shut down here; per-request clients are shut
      // down by their own callbacks.
      _vlsiResourceKeeper.shutdown();
   }


   // ---------------------- INNER ----------------------------------

   public static class VpxdInfoRetrievalResult {
      private final String _nodeId;
      private final Optional<String> _guid;
      private final Optional<Throwable> _error;

      public VpxdInfoRetrievalResult(
            @Nonnull String nodeId,
            @Nullable String guid,
            @Nullable Throwable error) {
         // Exactly one of guid and error must be non-null; nodeId is not checked.
         Validate.isTrue((guid != null) ^ (error != null));
         _nodeId = nodeId;
         _guid = Optional.ofNullable(guid);
         _error = Optional.ofNullable(error);
      }

      public String getNodeId() {
         return _nodeId;
      }

      public Optional<String> getGuid() {
         return _guid;
      }

      public Optional<Throwable> getError() {
         return _error;
      }
   }
}
