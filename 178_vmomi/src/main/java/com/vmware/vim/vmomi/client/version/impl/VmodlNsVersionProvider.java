/*
 * Negotiates with a server which VMODL version of one namespace to use, through the infra vmodl-ns
 * service. Each getVersionAsync() call builds a NegotiateSpec from the local version map and
 * creates a sub-client for the infra binding. On an executor, it sends the namespace's locally
 * known LTS and milestone IDs, filtered by the internal flag, through selectCapabilities.
 * FutureCommonCapabilitiesAdapter receives the server's choice and maps it back to a local
 * VmodlVersion, or fails the returned future. Completing that future in any way shuts the
 * sub-client down. Builder supplies a fresh HTTP configuration when none is given.
 */
package com.vmware.vim.vmomi.client.version.impl;

import com.vmware.vim.binding.impl.vmodl.infra.VmodlNs_Impl;
import com.vmware.vim.binding.vmodl.fault.InvalidRequest;
import com.vmware.vim.binding.vmodl.infra.VmodlNs;
import com.vmware.vim.binding.vmodl.infra.version.internal.version1;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.impl.ClientFactory;
import com.vmware.vim.vmomi.client.version.VersionProvider;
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

/**
 * VmodlNsVersionProvider is a (concrete) milestone and LTS version provider, using
 * vmodl-ns.
 * <p>
 * The provider expects a local VMODL namespace version map to be available in the context
 * VmodlVersionMap. It automatically constructs a sub-client using {@link ClientFactory}
 * for talking to the vmodl-ns binding.
 */
public class VmodlNsVersionProvider implements VersionProvider {

   private static final Log LOG =
         LogFactory.getLog(VmodlNsVersionProvider.class);

   /**
    * This configuration supplies the executor and the endpoint-provider check, and it is handed to
    * ClientFactory for the sub-client.
    */
   private final ClientConfiguration config;
   private final String namespace;
   /**
    * The flag is applied on both sides: only versions whose isInternal() equals it are offered to
    * the server, and only such versions are accepted as a match.
    */
   private final boolean internal;

   private VmodlNsVersionProvider (ClientConfiguration config,
         String namespace,
         boolean internal) {
      this.config = config;
      this.namespace = namespace;
      this.internal = internal;
   }

   @Override
   public CompletionStage<VmodlVersion> getVersionAsync(GetVersionSpec spec) {
      // The spec is built synchronously on the caller's thread. A missing namespace or missing
      // versions therefore throw IllegalStateException directly from this call, not through the
      // returned future.
      final NegotiateSpec negotiateSpec = new NegotiateSpec(spec);

      Executor executor = this.config.getExecutor();
      if (executor == null) {
         // A new executor is created per call when the configuration has none, and its thread is
         // named after the namespace.
         executor = selfDestroyingExecutor(String.format("vlsi-version-negotiate-%s", this.namespace));
      }

      final CompletableFuture<VmodlVersion> future = new CompletableFuture<>();
      // Cleanup is attached before negotiation starts, so the sub-client is shut down on success,
      // failure or cancel(). It runs asynchronously on CompletableFuture's default async executor.
      future.whenCompleteAsync((final VmodlVersion r,
                                final Throwable t) -> {
         // Release resources
         negotiateSpec.infraClient.shutdown();
      });

      // The future is normally completed later by the adapter. The whenComplete below covers only
      // a negotiate() that throws, for example while creating the stub, so the caller is not left
      // waiting.
      CompletableFuture.runAsync(() -> negotiate(negotiateSpec, future), executor)
         .whenComplete((final Void r,
                        final Throwable ex) -> {
            if (ex != null) {
               // The runnable - we run above - itself fails.
               // Complete the future the caller is waiting on.
               future.completeExceptionally(ex);
            }
         });

      return future;
   }

   /**
    * Builds a pool with 0 core threads, at most 1 thread and zero keep-alive. The single worker
    * ends as soon as the queue is empty, so the executor needs no shutdown call.
    */
   private static Executor selfDestroyingExecutor(final String threadName) {
      return new ThreadPoolExecutor(
         0, 1,
         0, TimeUnit.MILLISECONDS,
         new LinkedBlockingQueue<Runnable>(),
         (final Runnable r) -> {
            final Thread t = new Thread(r);
            t.setName(threadName);
            return t;
         });
   }

   /**
    * Bridges the callback-style Future expected by the vmodl-ns stub to the CompletableFuture
    * returned to the caller. It is only ever completed, never waited on, so the blocking get
    * methods and the value-less set() throw.
    */
   class FutureCommonCapabilitiesAdapter implements Future<VmodlNs.CommonCapabilities> {

      private final CompletableFuture<VmodlVersion> future;
      private final NegotiateSpec spec;

      FutureCommonCapabilitiesAdapter(final CompletableFuture<VmodlVersion> future,
                                      final NegotiateSpec spec) {
         this.future = future;
         this.spec = spec;
      }

      @Override
      public boolean isDone() {
         return this.future.isDone();
      }

      @Override
      public boolean isCancelled() {
         return this.future.isCancelled();
      }

      @Override
      public VmodlNs.CommonCapabilities get(final long timeout, final TimeUnit unit) {
         throw new IllegalStateException();
      }

      @Override
      public VmodlNs.CommonCapabilities get() {
         throw new IllegalStateException();
      }

      @Override
      public boolean cancel(final boolean mayInterruptIfRunning) {
         return this.future.cancel(mayInterruptIfRunning);
      }

      @Override
      public void setException(Exception e) {
         // Only these two exception types are wrapped in UnsupportedNegotiationMechanismException.
         // Every other exception, including VmodlNsFault, completes the future unchanged.
         if (e instanceof NotSupportedVersionException
               || e instanceof InvalidRequest) {
            e = new UnsupportedNegotiationMechanismException(e);
         }
         this.future.completeExceptionally(e);
      }

      @Override
      public void set() {
         throw new IllegalStateException();
      }

      @Override
      public void set(final VmodlNs.CommonCapabilities ret) {
         if (LOG.isTraceEnabled()) {
            LOG.trace(String.format("%s responded with %s for namespace '%s'", this.spec.endpoint, ret, namespace));
         }

         final VmodlVersion version;
         try {
            // A reply that cannot be mapped fails the future through setException instead of
            // throwing back into the stub.
            version = extractVersion(ret);
         } catch (final VmodlNsFault e) {
            setException(e);
            return;
         }
         this.future.complete(version);
      }

      private VmodlVersion extractVersion(final VmodlNs.CommonCapabilities capabilities) {

         String serverChosenVersion;
         final List<VmodlVersion> localVersions;

         // A milestone ID takes precedence over a release ID. If the server returns both, only the
         // milestone list is searched. For example, milestoneId "m" is looked up in
         // milestoneVersions, and the releaseId is ignored.
         if ((serverChosenVersion = capabilities.getMilestoneId()) != null) {
            localVersions = this.spec.milestoneVersions;
         } else if ((serverChosenVersion = capabilities.getReleaseId()) != null) {
            localVersions = this.spec.ltsVersions;
         } else {
            throw new VmodlNsFault(String.format(
               "No milestoneId, nor releaseId returned by %s for namespace '%s'",
               this.spec.endpoint, namespace));
         }

         // A match needs the exact version ID and the same internal flag. A version known locally
         // only with the other flag is reported as not found.
         final Optional<VmodlVersion> match = findVersion(localVersions, serverChosenVersion);
         if (!match.isPresent()) {
            throw new VmodlNsFault(String.format(
               "Version '%s' determined by %s for namespace '%s' is not found on the client",
               serverChosenVersion, this.spec.endpoint, namespace));
         }
         return match.get();
      }
   }

   private void negotiate(final NegotiateSpec spec, final CompletableFuture<VmodlVersion> future) {
      // The stub belongs to the per-call infra sub-client, which the completion handler in
      // getVersionAsync shuts down.
      final VmodlNs stub = spec.infraClient.createStub(VmodlNs.class, "infra-vmodl-ns");

      final com.vmware.vim.binding.vmodl.infra.VmodlNs.ApiCapabilities apiCapabilities =
         new VmodlNs_Impl.ApiCapabilitiesImpl();
      apiCapabilities.setVmodlNamespace(this.namespace);
      apiCapabilities.setInternal(this.internal);
      // Either array may be null when the local map has no versions of that kind, and it may be
      // empty when the internal filter removes every entry.
      apiCapabilities.setReleaseIDs(spec.getReleaseIDs());
      apiCapabilities.setMilestoneIDs(spec.getMilestoneIDs());

      if (LOG.isTraceEnabled()) {
         LOG.trace(String.format("Negotiating versions with %s using: '%s'", spec.endpoint, apiCapabilities));
      }

      // The call returns without waiting. The outcome arrives later through the adapter's set or
      // setException.
      stub.selectCapabilities(apiCapabilities, new FutureCommonCapabilitiesAdapter(future, spec));
   }

   private Optional<VmodlVersion> findVersion(final List<VmodlVersion> localVersions, final String serverChosenVersion) {
      // The first matching entry in list order is returned, and any later duplicates are ignored.
      return localVersions.stream()
         .filter((final VmodlVersion v) -> v.isInternal() == this.internal && serverChosenVersion.equals(v.getVersionId()))
         .findFirst();
   }

   /**
    * Holds per-call state, and its constructor creates the sub-client. Constructing it therefore
    * commits getVersionAsync to shutting that client down.
    */
   class NegotiateSpec {
      final URI endpoint;
      final Client infraClient;
      final List<VmodlVersion> ltsVersions;
      final List<VmodlVersion> milestoneVersions;

      NegotiateSpec(final GetVersionSpec spec) {
         // When the configuration has a ServerEndpointProvider, the endpoint stays null and is
         // passed to ClientFactory that way. Otherwise it is the protocol binding's endpoint URI.
         this.endpoint = config.getServerEndpointProvider() == null
            ? spec.getProtocolBinding().getEndpointUri()
            : null;

         final VmodlContext context = spec.getContext();
         final VmodlVersionMap allVersions = context.getVmodlVersionMap();
         final Map<versionKind.Value, List<VmodlVersion>> namespaceVersions =
            allVersions.getVersionsByNamespace(namespace);
         if (namespaceVersions == null) {
            throw new IllegalStateException(String.format(
               "No versions present in context for namespace '%s'", namespace));
         }

         this.ltsVersions = namespaceVersions.get(versionKind.Value.LTS);
         this.milestoneVersions = namespaceVersions.get(versionKind.Value.MILESTONE);
         // At least one of the two lists must be non-empty before filtering. A namespace with only
         // feature versions fails here. After the internal filter, both ID arrays may still be
         // empty.
         if ((this.ltsVersions == null || this.ltsVersions.isEmpty())
            && (this.milestoneVersions == null || this.milestoneVersions.isEmpty())) {
            throw new IllegalStateException(String.format(
               "No milestone, nor LTS versions present for namespace '%s'. "
                  + "Feature versions are not supported.", namespace));
         }

         // The sub-client uses its own context, limited to the infra binding package, not the
         // caller's context.
         final VmodlContext infraContext = VmodlContext.createContext(new String[] {"com.vmware.vim.binding.infra"});
         this.infraClient = ClientFactory.createClient(
            this.endpoint, version1.class, config, infraContext);
      }

      String[] getReleaseIDs() {
         return extractIDs(this.ltsVersions);
      }

      String[] getMilestoneIDs() {
         return extractIDs(this.milestoneVersions);
      }
   }

   /**
    * Null is kept as null so that an absent kind stays distinguishable from an empty one. For
    * example, versions [a (internal), b (not internal)] with internal=false produce ["b"].
    */
   private String[] extractIDs(final List<VmodlVersion> versions) {
      if (versions == null) {
         return null;
      }
      return versions.stream()
         .filter((final VmodlVersion v) -> v.isInternal() == this.internal)
         .map((final VmodlVersion v) -> v.getVersionId())
         .toArray(String[]::new);
   }

   /**
    * Raised inside the adapter when a server reply has neither ID or names a version that is not
    * known locally. It is delivered only through the future.
    */
   public static class VmodlNsFault extends RuntimeException {
      public VmodlNsFault(final String message) {
         super(message);
      }
   }

   /**
    * Builds instances of {@link VmodlNsVersionProvider}.
    */
   public static class Builder {

      private final String namespace;
      private ClientConfiguration clientConfig;
      private boolean internal;

      public Builder(final String namespace) {
         // The namespace is the only required input. Passing null fails at construction, not at
         // build().
         this.namespace = Objects.requireNonNull(namespace);
      }

      /**
       * Optionally provide custom {@link ClientConfiguration}. This will be used for creating
       * clients for talking to vmodl-ns.
       * @param config Client configuration. If not set, a new
       * {@link HttpClientConfiguration} is used.
       * @return This builder.
       */
      public Builder setClientConfiguration(final ClientConfiguration config) {
         this.clientConfig = config;
         return this;
      }

      /**
       * Set to talk with vmodl-ns supporting internal API.
       * @param internal If true, will lookup (locally and on the server), internal API's.
       * @return This builder.
       */
      public Builder setInternal(final boolean internal) {
         this.internal = internal;
         return this;
      }

      /**
       * Builds the provider.
       * @return The provider.
       */
      public VmodlNsVersionProvider build() {
         ClientConfiguration config = this.clientConfig;
         if (config == null) {
            // Each build() without a configuration gets its own new HttpClientConfiguration.
            // Providers built that way do not share settings.
            config = HttpClientConfiguration.Factory.newInstance();
         }
         return new VmodlNsVersionProvider(config, this.namespace, this.internal);
      }
   }
}
