/*
 * Builds VMODL clients over HTTP. A version class, or the configuration's own VersionProvider when
 * no class is given, is turned into a VersionProvider, and the HTTP configuration's non-blocking
 * flag then picks the sync or async path. Each path validates the endpoint and the compiler or
 * compiled-configuration type, compiles the configuration while holding the shared
 * HttpConfiguration's lock, builds a protocol binding, wraps it in an HttpClient and reserves the
 * client on the compiled configuration. Releasing every reserved client later shuts that compiled
 * configuration down.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ClientConfiguration;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.impl.ManagedObjectFactoryImpl;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfigurationCompiler;
import com.vmware.vim.vmomi.client.version.VersionProvider;
import com.vmware.vim.vmomi.client.version.impl.StaticVersionProvider;
import com.vmware.vim.vmomi.core.tracing.GlobalTelemetry;
import com.vmware.vim.vmomi.core.tracing.Tracer;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.net.URI;
import java.util.concurrent.CompletionStage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ClientFactory {
   private static final Log LOG = LogFactory.getLog(ClientFactory.class);

   public static Client createClient(
      final URI endPoint,
      Class<?> version,
      ClientConfiguration config,
      VmodlContext context
      ) {
      // A null version class means the VersionProvider comes from the configuration, otherwise a
      // StaticVersionProvider is built for the class and context.
      return createClient(endPoint, resolveVersion(version, config, context), config,
            context);
   }

   private static VersionProvider resolveVersion(
      Class<?> version,
      ClientConfiguration config,
      VmodlContext context
   ) {
      if (version == null) {
         // default origin must be taken from the config
         return config.getVersionProvider();
      } else {
         return new StaticVersionProvider(version, context);
      }
   }

   public static Client createClient(
         final URI endPoint,
         VersionProvider versionProvider,
         ClientConfiguration config,
         VmodlContext context
         ) {
      // Also catches the case where no version class was given and the configuration has no
      // VersionProvider.
      if (versionProvider == null) {
         throw new IllegalArgumentException("VersionProvider must be specified");
      }

      // Only HttpClientConfiguration is supported; getNonBlockingIo on its HttpConfiguration picks
      // the async or the sync path.
      if (config instanceof HttpClientConfiguration) {
         HttpClientConfiguration httpConfig = (HttpClientConfiguration) config;
         if (httpConfig.getHttpConfiguration().getNonBlockingIo()) {
            return createHttpAsyncClient(endPoint, versionProvider, httpConfig, context);
         } else {
            return createHttpClient(endPoint, versionProvider, httpConfig, context);
         }
      } else {
         throw new IllegalArgumentException("Unknow client configuration type: " + config.getClass());
      }
   }

   // Disable nested assignments warning
   @SuppressWarnings("PMD.AssignmentInOperand")
   private static HttpClient createHttpClient(
         final URI endPoint,
         VersionProvider versionProvider,
         HttpClientConfiguration config,
         VmodlContext context
         ) {
      // Validation runs before anything is compiled, so a bad endpoint or a mismatched compiler
      // fails without creating connection resources.
      validate(config, endPoint);

      // The default compiler is the sync one, which is the type validate demands for sync clients
      // when a compiler is configured.
      HttpConfigurationCompiler compiler = (config.getHttpConfigurationCompiler() == null)?
            new HttpConfigurationCompilerImpl() : config.getHttpConfigurationCompiler();
      HttpClient client;

      // Syncrhonize on the client configuration to avoid a race condition
      // between parallel clients that may try to simultaneously compile and use
      // the same configuration
      synchronized(config.getHttpConfiguration()) {
         // Compile and reserve happen in the same locked block, so the compiled configuration has
         // this client registered before another thread creating a client from the same
         // HttpConfiguration enters.
         CompiledHttpConfiguration compiledConfig = compiler.compile(config);
         if (LOG.isDebugEnabled()) {
            LOG.debug("Creating HTTP client with following properties:\n"
                  + "End point: " + endPoint + "\n"
                  + "Thread pool: " + config.getExecutor() + "\n"
                  + "Result interceptor: " + config.getResulInterceptor()
            );
         }
         // The binding receives the HttpConfiguration itself, not the compiled result, along with
         // the executor, the endpoint provider and the chosen tracer.
         HttpProtocolBindingImpl binding = new HttpProtocolBindingImpl(
               endPoint,
               config.getExecutor(),
               config.getServerEndpointProvider(),
               config.getHttpConfiguration(),
               getTracer(config));
         client = createClient(binding, config, versionProvider, context);
         // reserve throws IllegalStateException if the compiled configuration has already been
         // shut down.
         compiledConfig.reserve(client);
      }
      return client;
   }

   // Disable nested assignments warning
   @SuppressWarnings("PMD.AssignmentInOperand")
   private static HttpClient createHttpAsyncClient(
         final URI endPoint,
         VersionProvider versionProvider,
         HttpClientConfiguration config,
         VmodlContext context
         ) {
      validate(config, endPoint);

      // The async default is HttpAsyncConfigurationCompilerImpl, which matches the type validate
      // requires for non-blocking clients.
      HttpConfigurationCompiler compiler = (config.getHttpConfigurationCompiler() == null)?
            new HttpAsyncConfigurationCompilerImpl() : config.getHttpConfigurationCompiler();
      HttpClient client;

      // Syncrhonize on the client configuration to avoid a race condition
      // between parallel clients that may try to simultaneously compile and use
      // the same configuration
      synchronized(config.getHttpConfiguration()) {
         CompiledHttpConfiguration compiledConfig = compiler.compile(config);
         if (LOG.isDebugEnabled()) {
            LOG.debug("Creating HTTP async client with following properties:\n"
                  + "End point: " + endPoint + "\n"
                  + "Thread pool: " + config.getExecutor() + "\n"
                  + "I/O thread pool: " + config.getHttpConfiguration().getNioThreadPoolSize() + "\n"
                  + "Result interceptor: " + config.getResulInterceptor()
            );
         }
         HttpAsyncProtocolBindingImpl binding = new HttpAsyncProtocolBindingImpl(
               endPoint,
               config.getExecutor(),
               config.getServerEndpointProvider(),
               config.getHttpConfiguration(),
               getTracer(config));
         client = createClient(binding, config, versionProvider, context);
         // Same reservation as in the sync path; the client is counted as a user until it is
         // released.
         compiledConfig.reserve(client);
      }

      return client;
   }

   /**
    * Enforces the endpoint rules and checks that the compiler or compiled configuration matches
    * the sync or async mode; the HttpConfiguration must be an HttpConfigurationImpl because of the
    * cast below.
    */
   private static void validate(HttpClientConfiguration config, URI endPoint) {
      // check client config correctness
      // we expect either static endpoint or server provider, not both
      if (!((endPoint == null) ^ (config.getServerEndpointProvider() == null))) {
         throw new IllegalStateException("Invalid endpoint configuration - either static "
               + "URI or dynamic server URI provider must be configured.");
      }
      // The scheme is checked only for a static endpoint; a dynamic provider is not checked here.
      if (endPoint != null && !HttpSchemeUtils.checkSchema(endPoint)) {
         throw new IllegalStateException("Unknown scheme " + endPoint.getScheme());
      }

      boolean sync = !config.getHttpConfiguration().getNonBlockingIo();

      CompiledHttpConfiguration compiledConfig = ((HttpConfigurationImpl)config.getHttpConfiguration()).getCompiledConfiguration();
      // With no compiled configuration, or an inactive one, a new one will be compiled, so only
      // the configured compiler's type is checked; otherwise the existing active compiled
      // configuration must match the mode.
      if (compiledConfig == null || !compiledConfig.isActive()) {
         if (config.getHttpConfiguration() == null) {
            throw new IllegalArgumentException("Client HTTP configuration is required");
         }
         HttpConfigurationCompiler compiler = config.getHttpConfigurationCompiler();
         if (compiler != null) {
            // && binds tighter than ||, so this reads (sync and not the sync compiler) or (async
            // and not the async compiler).
            if (sync && !(compiler instanceof HttpConfigurationCompilerImpl)
               || !sync && !(compiler instanceof HttpAsyncConfigurationCompilerImpl)) {
               throw new IllegalArgumentException("Please, provide correct type of configuration compiler");
            }
         }
      } else {
         // Example: a sync client whose HttpConfiguration was already compiled for an async client
         // finds a CompiledHttpAsyncConfigurationImpl here and is rejected.
         if (sync && !(compiledConfig instanceof CompiledHttpConfigurationImpl)) {
            throw new IllegalArgumentException("Configuration used for async clients can not be used for sync clients");
         }
         if (!sync && !(compiledConfig instanceof CompiledHttpAsyncConfigurationImpl)) {
            throw new IllegalArgumentException("Configuration used for sync clients can not be used for async clients");
         }
      }
   }

   /**
    * Uses the configuration's ManagedObjectFactory when one is set, otherwise builds a
    * ManagedObjectFactoryImpl from the binding and the configuration's request context, result
    * interceptor, retry callbacks, context and configuration providers and bearer token provider.
    */
   private static HttpClient createClient(
         HttpProtocolBindingBase binding,
         ClientConfiguration config,
         VersionProvider versionProvider,
         VmodlContext context
         ) {

      // The interceptor is set before the version provider is given the binding through
      // GetVersionSpec, so any call it makes through the binding already passes the interceptor.
      // The client is built from the returned stage without waiting for it to complete.
      binding.setInvocationInterceptor(config.getInvocationInterceptor());

      // Create Version info
      final CompletionStage<VmodlVersion> version = versionProvider.getVersionAsync(
         new VersionProvider.GetVersionSpec() {
            @Override
            public VmodlContext getContext() {
               return context;
            }

            @Override
            public ProtocolBinding getProtocolBinding() {
               return binding;
            }
         });

      // Create the client
      return new HttpClient(
            version,
            binding,
            config.getManagedObjectFactory() == null ? new ManagedObjectFactoryImpl(
                  binding,
                  config.getRequestContext(),
                  config.getResulInterceptor(),
                  config.getRequestRetryCallback(),
                  config.getAsyncRequestRetryCallback(),
                  config.getRequestContextProvider(),
                  config.getRequestConfigurationProvider(),
                  config.getBearerTokenProvider(),
                  context)
               : config.getManagedObjectFactory(),
            context);
   }

   /**
    * Obtain the right tracer
    * @param config the configuration supplied by the user
    * @return tracer to use
    */
   private static Tracer getTracer(ClientConfiguration config) {
      // A tracer set on the configuration takes precedence over the global one.
      Tracer tracer = config.getTracer();
      if (tracer != null) {
         // if tracer can be obtained from config - use it
         return tracer;
      }
      // if not, use the global tracer
      return GlobalTelemetry.getTracer();
   }

}
