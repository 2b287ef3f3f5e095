/*
 * Creates a Client bound to one endpoint from an Apache 5 HTTP client configuration. createClient
 * first resolves a VersionProvider, then picks the blocking or non-blocking path from the
 * configuration's non-blocking-IO flag. Each path validates the endpoint and the compiler choice,
 * then, while holding the HttpConfiguration's monitor, compiles it and builds a protocol binding.
 * It wraps the binding in an HttpClient and reserves the compiled configuration for that client.
 * The VMODL version is requested through the binding as a CompletionStage that is handed to the
 * HttpClient.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ClientConfiguration;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.impl.ManagedObjectFactoryImpl;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfigurationCompiler;
import com.vmware.vim.vmomi.client.http.impl.HttpClient;
import com.vmware.vim.vmomi.client.http.impl.HttpClientConfigurationImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpSchemeUtils;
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

   public static Client createClient(URI endPoint, Class<?> version, ClientConfiguration config,
                                     VmodlContext context) {
      return createClient(endPoint, resolveVersion(version, config, context), config, context);
   }

   /**
    * A non-null version class fixes the version through a StaticVersionProvider; null defers to
    * the configuration's own provider.
    */
   private static VersionProvider resolveVersion(
         Class<?> version, ClientConfiguration config, VmodlContext context) {
      if (version == null) {
         return config.getVersionProvider();
      } else {
         return new StaticVersionProvider(version, context);
      }
   }

   public static Client createClient(URI endPoint, VersionProvider versionProvider,
                                     ClientConfiguration config, VmodlContext context) {
      // A null provider can come from a null version class combined with a configuration that has
      // no provider of its own.
      if (versionProvider == null) {
         throw new IllegalArgumentException("VersionProvider must be specified");
      }

      // Only HttpClientConfigurationImpl carries the HTTP settings these paths need; any other
      // ClientConfiguration, including null, is rejected.
      if (config instanceof HttpClientConfigurationImpl) {
         HttpClientConfigurationImpl httpConfig = (HttpClientConfigurationImpl) config;

         if (httpConfig.getHttpConfiguration().getNonBlockingIo()) {
            return createHttpAsyncClient(endPoint, versionProvider, httpConfig, context);
         } else {
            return createHttpClient(endPoint, versionProvider, httpConfig, context);
         }
      } else {
         throw new IllegalArgumentException("Apache 5 configuration required");
      }
   }

   private static HttpClient createHttpClient(URI endPoint, VersionProvider versionProvider,
                                              HttpClientConfigurationImpl config, VmodlContext context) {
      validate(config, endPoint);

      // A compiler supplied by the caller wins; otherwise the blocking default is used, and
      // validate has already required any supplied compiler to be of that type.
      HttpConfigurationCompiler compiler = config.getHttpConfigurationCompiler() == null ?
            new HttpConfigurationCompilerImpl() : config.getHttpConfigurationCompiler();

      HttpClient client;
      // Holding this monitor makes compile, binding creation and reserve one step with respect to
      // every other client created from the same configuration object.
      synchronized (config.getHttpConfiguration()) {
         CompiledHttpConfiguration compiledConfig = compiler.compile(config);
         if (LOG.isDebugEnabled()) {
            LOG.debug("Creating HTTP client with following properties:"
                  + "\nEnd point: " + endPoint
                  + "\nThread pool: " + config.getExecutor()
                  + "\nResult interceptor: " + config.getResulInterceptor());
         }
         HttpProtocolBindingImpl binding = new HttpProtocolBindingImpl(
               endPoint, config.getExecutor(), config.getServerEndpointProvider(),
               config.getHttpConfiguration(), getTracer(config));
         client = createClient(binding, config, versionProvider, context);
         // Reserve is called inside the lock, after the client exists, so no other creation on
         // this configuration can slip between compile and reserve.
         compiledConfig.reserve(client);
      }
      return client;
   }

   private static HttpClient createHttpAsyncClient(
         URI endPoint, VersionProvider versionProvider,
         HttpClientConfigurationImpl config, VmodlContext context) {
      validate(config, endPoint);

      // The flow matches createHttpClient, but with the async default compiler, the async binding
      // and the NIO thread count in the debug log.
      HttpConfigurationCompiler compiler = config.getHttpConfigurationCompiler() == null ?
            new HttpAsyncConfigurationCompilerImpl() : config.getHttpConfigurationCompiler();

      HttpClient client;
      synchronized (config.getHttpConfiguration()) {
         CompiledHttpConfiguration compiledConfig = compiler.compile(config);
         if (LOG.isDebugEnabled()) {
            LOG.debug("Creating HTTP async client with following properties:"
                  + "\nEnd point: " + endPoint
                  + "\nThread pool: " + config.getExecutor()
                  + "\nI/O thread pool: " + config.getHttpConfiguration().getNioThreadPoolSize()
                  + "\nResult interceptor: " + config.getResulInterceptor());
         }
         HttpAsyncProtocolBindingImpl binding = new HttpAsyncProtocolBindingImpl(
               endPoint, config.getExecutor(), config.getServerEndpointProvider(),
               config.getHttpConfiguration(), getTracer(config));
         client = createClient(binding, config, versionProvider, context);
         compiledConfig.reserve(client);
      }
      return client;
   }

   private static void validate(HttpClientConfigurationImpl config, URI endPoint) {
      // This is an XOR: exactly one of the static endpoint URI and the server endpoint provider
      // must be set. A null endPoint with a provider passes; both set, or neither, throws.
      if (!((endPoint == null) ^ (config.getServerEndpointProvider() == null))) {
         throw new IllegalStateException("Invalid endpoint configuration - either static URI or "
               + "dynamic server URI provider must be configured.");
      }

      // Only a static URI has its scheme checked; URIs from the provider are not checked here.
      if (endPoint != null && !HttpSchemeUtils.checkSchema(endPoint)) {
         throw new IllegalStateException("Unknown scheme " + endPoint.getScheme());
      }

      boolean sync = !config.getHttpConfiguration().getNonBlockingIo();
      // The cast needs the HttpConfiguration to be an HttpConfigurationImpl; any other type throws
      // ClassCastException.
      CompiledHttpConfiguration compiledConfig =
            ((HttpConfigurationImpl) config.getHttpConfiguration()).getCompiledConfiguration();

      // An active compiled configuration fixes the mode: one compiled for async clients cannot
      // back a sync client, and one compiled for sync clients cannot back an async client.
      if (compiledConfig != null && compiledConfig.isActive()) {
         if (sync && !(compiledConfig instanceof CompiledHttpConfigurationImpl)) {
            throw new IllegalArgumentException(
                  "Configuration used for async clients can not be used for sync clients");
         } else if (!sync && !(compiledConfig instanceof CompiledHttpAsyncConfigurationImpl)) {
            throw new IllegalArgumentException(
                  "Configuration used for sync clients can not be used for async clients");
         }
      } else {
         if (config.getHttpConfiguration() == null) {
            throw new IllegalArgumentException("Client HTTP configuration is required");
         }

         // With nothing active yet, a supplied compiler must match the mode:
         // HttpConfigurationCompilerImpl for sync, HttpAsyncConfigurationCompilerImpl for
         // non-blocking.
         HttpConfigurationCompiler compiler = config.getHttpConfigurationCompiler();
         if (compiler != null && (
               (sync && !(compiler instanceof HttpConfigurationCompilerImpl))
                     || (!sync && !(compiler instanceof HttpAsyncConfigurationCompilerImpl)))) {
            throw new IllegalArgumentException(
                  "Please, provide correct type of configuration compiler");
         }
      }
   }

   /**
    * Serves both paths. It installs the invocation interceptor on the binding and starts the
    * version lookup against that binding and context. It uses the configuration's
    * ManagedObjectFactory, or, when none is set, builds a default one from the request context,
    * result interceptor, retry callbacks, providers and bearer-token provider.
    */
   private static HttpClient createClient(
         HttpProtocolBindingBase binding,
         ClientConfiguration config,
         VersionProvider versionProvider,
         final VmodlContext context) {
      binding.setInvocationInterceptor(config.getInvocationInterceptor());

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
            }
      );

      return new HttpClient(
            version,
            binding,
            config.getManagedObjectFactory() == null ?
                  new ManagedObjectFactoryImpl(binding,
                        config.getRequestContext(),
                        config.getResulInterceptor(),
                        config.getRequestRetryCallback(),
                        config.getAsyncRequestRetryCallback(),
                        config.getRequestContextProvider(),
                        config.getRequestConfigurationProvider(),
                        config.getBearerTokenProvider(),
                        context)
                  :
                  config.getManagedObjectFactory(),
            context);
   }

   /**
    * Uses the configuration's tracer when set, else the process-wide one from GlobalTelemetry.
    */
   private static Tracer getTracer(ClientConfiguration config) {
      Tracer tracer = config.getTracer();
      if (tracer != null) {
         return tracer;
      } else {
         return GlobalTelemetry.getTracer();
      }
   }
}
