/*
 * Picks which local VMODL version of a namespace to use by asking the server, through the
 * infra-vmodl-ns stub, to choose among the client's release (LTS) and milestone IDs.
 * getVersionAsync builds a NegotiateSpec, which reads the namespace's versions from the context
 * and creates a dedicated infra client. It then runs negotiate on the configured executor or on a
 * one-thread pool of its own, and returns a future. The server's answer reaches
 * FutureCommonCapabilitiesAdapter, which maps the returned milestone or release ID back to a local
 * version with the same internal flag, or fails the future with a fault. However that future
 * completes, the infra client is shut down; instances come from Builder.
 */
package com.vmware.vim.vmomi.client5.version.impl;

import com.vmware.vim.binding.impl.vmodl.infra.VmodlNs_Impl;
import com.vmware.vim.binding.vmodl.fault.InvalidRequest;
import com.vmware.vim.binding.vmodl.infra.VmodlNs;
import com.vmware.vim.binding.vmodl.infra.version.internal.version1;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.version.VersionProvider;
import com.vmware.vim.vmomi.client5.http.impl.ClientFactory;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.soap.NotSupportedVersionException;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vim.vmomi.core.types.VmodlVersionMap;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VmodlNsVersionProvider implements VersionProvider {

   private static final Log LOG = LogFactory.getLog(VmodlNsVersionProvider.class);

   /**
    * Supplies the executor and endpoint provider, and is used to build the infra client.
    */
   private final ClientConfiguration config;
   private final String namespace;
   /**
    * Only versions whose isInternal equals this flag are offered to the server and matched against
    * its answer.
    */
   private final boolean internal;

   private VmodlNsVersionProvider(ClientConfiguration config, String namespace, boolean internal) {
      this.config = config;
      this.namespace = namespace;
      this.internal = internal;
   }

   @Override
   public CompletionStage<VmodlVersion> getVersionAsync(GetVersionSpec spec) {
      NegotiateSpec negotiateSpec = new NegotiateSpec(spec);
      Executor executor = config.getExecutor();
      if (executor == null) {
         // A fresh pool is made per call when the configuration has no executor, with its thread
         // named after the namespace.
         executor = selfDestroyingExecutor(String.format("vlsi-version-negotiate-%s", namespace));
      }

      final CompletableFuture<VmodlVersion> future = new CompletableFuture<>();
      // Registered before negotiation starts, so the infra client is shut down however the future
      // ends, including by cancel through the adapter; the shutdown runs on the default async
      // executor.
      future.whenCompleteAsync((r, t) -> negotiateSpec.infraClient.shutdown());
      // The runAsync stage finishes when negotiate returns, not when the server answers, so only
      // exceptions thrown by negotiate itself are copied here; the answer arrives later through
      // the adapter.
      CompletableFuture
         .runAsync(() -> negotiate(negotiateSpec, future), executor)
         .whenComplete((r, ex) -> {
            if (ex != null) {
               future.completeExceptionally(ex);
            }
         });

      return future;
   }

   /**
    * Core size 0 with zero keep-alive lets the single worker thread end as soon as it goes idle,
    * so the pool needs no explicit shutdown.
    */
   private static Executor selfDestroyingExecutor(String threadName) {
      return new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
                                    new LinkedBlockingQueue<Runnable>(),
                                    r -> {
                                       Thread t = new Thread(r);
                                       t.setName(threadName);
                                       return t;
                                    });
   }

   private void negotiate(NegotiateSpec spec, CompletableFuture<VmodlVersion> future) {
      VmodlNs stub = spec.infraClient.createStub(VmodlNs.class, "infra-vmodl-ns");

      // Carries the namespace, the internal flag and both ID lists; a list is null when the
      // context has no versions of that kind.
      VmodlNs.ApiCapabilities apiCapabilities = new VmodlNs_Impl.ApiCapabilitiesImpl();
      apiCapabilities.setVmodlNamespace(namespace);
      apiCapabilities.setInternal(internal);
      apiCapabilities.setReleaseIDs(spec.getReleaseIDs());
      apiCapabilities.setMilestoneIDs(spec.getMilestoneIDs());

      if (LOG.isTraceEnabled()) {
         LOG.trace(String.format("Negotiating versions with %s using: '%s'", spec.endpoint, apiCapabilities));
      }
      // Asynchronous: the result or error is delivered to the adapter's set or setException, which
      // completes the future.
      stub.selectCapabilities(apiCapabilities, new FutureCommonCapabilitiesAdapter(future, spec));
   }

   /**
    * Returns the first version with the same internal flag and exactly the server's ID, or an
    * empty Optional when none matches.
    */
   private Optional<VmodlVersion> findVersion(List<VmodlVersion> localVersions, String serverChosenVersion) {
      return localVersions.stream()
                               .filter(v -> v.isInternal() == internal && serverChosenVersion.equals(v.getVersionId()))
                               .findFirst();
   }

   /**
    * Null input stays null rather than becoming an empty array. Example: versions [a (internal), b
    * (not internal)] with internal false gives ["b"].
    */
   private String[] extractIDs(List<VmodlVersion> versions) {
      if (versions == null) {
         return null;
      }
      return versions.stream()
                     .filter(v -> v.isInternal() == internal)
                     .map(v -> v.getVersionId())
                     .toArray(String[]::new);
   }

   /**
    * Per-call state shared between the request and the response handling.
    */
   class NegotiateSpec {
      final URI endpoint;
      final Client infraClient;
      final List<VmodlVersion> ltsVersions;
      final List<VmodlVersion> milestoneVersions;

      NegotiateSpec(GetVersionSpec spec) {
         // When the configuration has a server endpoint provider the URI is left null; otherwise
         // the protocol binding's URI is used.
         this.endpoint = VmodlNsVersionProvider.this.config.getServerEndpointProvider() == null ?
                         spec.getProtocolBinding().getEndpointUri() : null;

         VmodlContext context = spec.getContext();
         VmodlVersionMap allVersions = context.getVmodlVersionMap();
         Map<versionKind.Value, List<VmodlVersion>> namespaceVersions = allVersions.getVersionsByNamespace(namespace);

         if (namespaceVersions == null) {
            throw new IllegalStateException(String.format("No versions present in context for namespace '%s'", namespace));
         }

         this.ltsVersions = namespaceVersions.get(versionKind.Value.LTS);
         this.milestoneVersions = namespaceVersions.get(versionKind.Value.MILESTONE);
         // Only the LTS and MILESTONE kinds are read; other kinds in the map are ignored, hence
         // the message about feature versions.
         if ((ltsVersions == null || ltsVersions.isEmpty()) &&
             (milestoneVersions == null || milestoneVersions.isEmpty())) {
            throw new IllegalStateException(String.format("No milestone, nor LTS versions present for " +
                  "namespace '%s'. Feature versions are not supported.", namespace));
         }

         // A separate context holding only the infra bindings is used for the negotiation stub,
         // independent of the caller's context.
         VmodlContext infraContext = VmodlContext.createContext(new String[] {"com.vmware.vim.binding.infra"});
         // Owned by this call and shut down by the completion hook in getVersionAsync.
         this.infraClient = ClientFactory.createClient(endpoint, version1.class, config, infraContext);
      }

      String[] getReleaseIDs() {
         return extractIDs(ltsVersions);
      }

      String[] getMilestoneIDs() {
         return extractIDs(milestoneVersions);
      }
   }

   /**
    * Bridges the stub's callback-style Future to the CompletableFuture; blocking get and the
    * no-argument set are not supported and throw.
    */
   class FutureCommonCapabilitiesAdapter implements Future<VmodlNs.CommonCapabilities> {
      private final CompletableFuture<VmodlVersion> future;
      private final NegotiateSpec spec;

      FutureCommonCapabilitiesAdapter(CompletableFuture<VmodlVersion> future, NegotiateSpec spec) {
         this.future = future;
         this.spec = spec;
      }

      @Override
      public boolean isDone() {
         return future.isDone();
      }

      @Override
      public boolean isCancelled() {
         return future.isCancelled();
      }

      @Override
      public VmodlNs.CommonCapabilities get(long timeout, TimeUnit unit) {
         throw new IllegalStateException();
      }

      @Override
      public VmodlNs.CommonCapabilities get() {
         throw new IllegalStateException();
      }

      @Override
      public boolean cancel(boolean mayInterruptIfRunning) {
         return future.cancel(mayInterruptIfRunning);
      }

      @Override
      public void setException(Exception e) {
         // These two failures are wrapped in UnsupportedNegotiationMechanismException before
         // completing the future; any other exception is passed as is.
         if (e instanceof NotSupportedVersionException || e instanceof InvalidRequest) {
           e = new UnsupportedNegotiationMechanismException(e);
         }
         future.completeExceptionally(e);
      }

      @Override
      public void set() {
         throw new IllegalStateException();
      }

      @Override
      public void set(VmodlNs.CommonCapabilities ret) {
         if (LOG.isTraceEnabled()) {
            LOG.trace(String.format("%s responded with %s for namespace '%s'", spec.endpoint, ret, namespace));
         }

         VmodlVersion version;
         try {
            version = extractVersion(ret);
         } catch (VmodlNsFault e) {
            // A VmodlNsFault is not one of the wrapped types, so the future fails with it
            // unchanged.
            setException(e);
            return;
         }

         future.complete(version);
      }

      private VmodlVersion extractVersion(VmodlNs.CommonCapabilities capabilities) {
         // A milestone ID takes priority and is looked up in the milestone versions; only when it
         // is null is the release ID read and matched against the LTS versions. Example:
         // milestoneId "m2" searches milestones, while milestoneId null and releaseId "r1"
         // searches LTS.
         String serverChosenVersion = capabilities.getMilestoneId();
         List<VmodlVersion> localVersions;
         if (serverChosenVersion != null) {
            localVersions = spec.milestoneVersions;
         } else {
            serverChosenVersion = capabilities.getReleaseId();
            if (serverChosenVersion == null) {
               throw new VmodlNsFault(String.format("No milestoneId, nor releaseId returned by %s for namespace '%s'",
                                                     spec.endpoint, namespace));
            }
            localVersions = spec.ltsVersions;
         }

         Optional<VmodlVersion> match = findVersion(localVersions, serverChosenVersion);
         if (!match.isPresent()) {
            throw new VmodlNsFault(String.format("Version '%s' determined by %s for namespace '%s' is not found on the client",
                                                 serverChosenVersion, spec.endpoint, namespace));
         }
         return match.get();
      }
   }

   /**
    * Unchecked fault for a response with no usable ID or an ID unknown locally; it reaches callers
    * through the future.
    */
   public static class VmodlNsFault extends RuntimeException {
      public VmodlNsFault(String message) {
         super(message);
      }
   }

   /**
    * Namespace is required; without a configuration a new HttpClientConfiguration instance is
    * used, and internal defaults to false.
    */
   public static class Builder {
      private final String namespace;
      private ClientConfiguration clientConfig;
      private boolean internal;

      public Builder(String namespace) {
         // A null namespace fails here rather than later during negotiation.
         this.namespace = Objects.requireNonNull(namespace);
      }

      public Builder setClientConfiguration(ClientConfiguration config) {
         this.clientConfig = config;
         return this;
      }

      public Builder setInternal(boolean internal) {
         this.internal = internal;
         return this;
      }

      public VmodlNsVersionProvider build() {
         ClientConfiguration config = clientConfig;
         if (config == null) {
            config = HttpClientConfiguration.Factory.newInstance();
         }
         return new VmodlNsVersionProvider(config, namespace, internal);
      }
   }
}
