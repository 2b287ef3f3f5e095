package com.vmware.vim.vmomi.client;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.version.VersionProvider;
import com.vmware.vim.vmomi.client.version.impl.FallbackVersionProvider;
import com.vmware.vim.vmomi.client.version.impl.ServiceXmlVersionProvider;
import com.vmware.vim.vmomi.client.version.impl.StaticVersionProvider;
import com.vmware.vim.vmomi.client5.version.impl.VmodlNsVersionProvider;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;

/**
 * The client-side stub of a vmomi service.
 */
public interface Client {
   /**
    * Creates a new client stub for the requested {@link ManagedObject} using the supplied {@link ManagedObjectReference}
    *
    * @param clazz  The MO type for which a stub is needed
    * @param moRef  A managed object reference of type T
    * @param <T>    The {@link ManagedObject} type of the stub to create
    * @return The created stub
    */
   public <T extends ManagedObject> T createStub(Class<T> clazz, ManagedObjectReference moRef);

   /**
    * Creates a new client stub for the requested {@link ManagedObject} using the supplied managed object ID.
    *
    * @param clazz  The MO type for which a stub is needed
    * @param moId  A managed object ID of type T
    * @param <T>    The {@link ManagedObject} type of the stub to create
    * @return The created stub
    */
   public <T extends ManagedObject> T createStub(Class<T> clazz, String moId);

   /**
    * Destroys all the internal resources of the client.
    */
   public void shutdown();

   /**
    * A stub for a service's singleton managed object, whose id is the simple name of its binding
    * interface (as ServiceInstance has the id "ServiceInstance").
    */
   public default <T extends ManagedObject> T createServiceStub(Class<T> clazz) {
      return createStub(clazz, clazz.getSimpleName());
   }

   /**
    * Returns the protocol binding used for networking by the client.
    * @return protocol binding
    */
   public ProtocolBinding getBinding();

   /**
    * Creates a client for a given service using the public {@link Client} API. This factory methods delegates the
    * creation of the client to {@link Client.Builder}.
    */
   public static class Factory {

      /**
       * Creates a client which uses the supplied {@link Executor} to invoke callbacks. This method delegates to
       * {@link #createClient(URI, Class, Executor, HttpConfiguration, ResultInterceptor)} using a
       * {@code null} {@code httpConfig} and {@code resultInterceptor}.
       *
       * @param uri location of the remote service.
       * @param versionProviderClass Dev generated service version class.
       * @param threadPool thread pool
       * @return a client for the service.
       *
       * @deprecated use {@link #createClient(URI, Class, ClientConfiguration)}
       */
      @Deprecated
      public static Client createClient(URI uri, Class<?> versionProviderClass, Executor threadPool) {
         return createClient(uri, versionProviderClass, threadPool, null);
      }

      /**
       * <p>Creates a client which uses the supplied {@link Executor} to invoke callbacks in addition to configuration
       * parameter.It delegates to
       * {@link #createClient(URI, Class, Executor, HttpConfiguration, ResultInterceptor)} using a
       * {@code null} {@code resultInterceptor}.</p>
       *
       *
       * @param uri location of the remote service.
       * @param versionProviderClass Dev generated service version class.
       * @param threadPool thread pool
       * @param httpConfig  The http configuration object. null for a default one. <b>This value gets persisted at the
       * client level</b> meaning that all the communication under the client maintains the provided http
       * configuration.
       * @return a client for the service.
       *
       * @deprecated use {@link #createClient(URI, Class, ClientConfiguration)}
       */
      @Deprecated
      public static Client createClient(URI uri, Class<?> versionProviderClass, Executor threadPool, HttpConfiguration httpConfig) {
         return createClient(uri, versionProviderClass, threadPool, httpConfig, null);
      }

      /**
       * <p>Creates a client which uses the supplied {@link Executor} to invoke callbacks, and the
       * supplied {@link HttpConfiguration} to tune the HTTP client and the {@link ResultInterceptor}, which is called on
       * successful requests, to perform post-processing on the result.</p>
       *
       *
       * @param uri location of the remote service.
       * @param versionProviderClass Dev generated service version class.
       * @param threadPool thread pool
       * @param httpConfig  The HTTP configuration object. null for a default one. <b>This value gets persisted at the
       * client level</b> meaning that all the communication under the client maintains the provided HTTP
       * configuration.
       * @param resultInterceptor An callback which is called on successful requests with a reference to
       * the {@code SoapResult}. This can be used to modify the {@code SoapResult} prior to using it to update
       * MO references.
       * @return a client for the service.
       *
       * @deprecated use {@link #createClient(URI, Class, ClientConfiguration)}
       */
      @Deprecated
      public static Client createClient(
            URI uri,
            Class<?> versionProviderClass,
            Executor threadPool,
            HttpConfiguration httpConfig,
            ResultInterceptor resultInterceptor) {
         // The executor and the result interceptor are always copied in, even when null. A null
         // httpConfig keeps the default HTTP settings of the new configuration.
         HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
         config.setExecutor(threadPool);

         if (httpConfig != null) {
            config.setHttpConfiguration(httpConfig);
         }
         config.setResultInterceptor(resultInterceptor);

         return createClient(uri, versionProviderClass, config);
      }

      /**
       * <p>Creates a client with configuration parameter.</p>
       *
       *
       * @param uri location of the remote service.
       * @param versionProviderClass Dev generated service version class.
       * @param config  The client configuration object. It has to be a {@link HttpClientConfiguration} or null.
       * @return a client for the service.
       *
       * @see HttpClientConfiguration
       */
      public static Client createClient(URI uri, Class<?> versionProviderClass, ClientConfiguration config) {
         // A null VMODL context means build() falls back to VmodlContext.getContext().
         return createClient(uri, versionProviderClass, null, config);
      }

      /**
       * <p>Creates a client with configuration parameter.</p>
       *
       *
       * @param uri location of the remote service.
       * @param versionProviderClass Dev generated service version class.
       * @param context the VMODL context to use; null for the default one.
       * @param config  The client configuration object. It has to be a {@link HttpClientConfiguration} or null.
       * @return a client for the service.
       *
       * @see HttpClientConfiguration
       */
      public static Client createClient(URI uri, Class<?> versionProviderClass, VmodlContext context, ClientConfiguration config) {
         // Only the static version is set here, never a namespace, so a VersionProvider on config
         // together with a non-null versionProviderClass makes build() throw
         // IllegalStateException.
         return new Client.Builder()
            .setEndpoint(uri)
            .setConfiguration(config)
            .setContext(context)
            .setStaticVersion(versionProviderClass)
            .build();
      }

      /**
       * <p>Creates a client with default configuration parameter.</p>
       *
       *
       * @param uri location of the remote service.
       * @param versionProviderClass Dev generated service version class.
       * @return a client for the service.
       */
      public static Client createClient(URI uri, Class<?> versionProviderClass) {
         // Passes a fresh default configuration, so the new client shares no settings with other
         // clients.
         return createClient(uri, versionProviderClass, HttpClientConfiguration.Factory.newInstance());
      }

   }

   /**
    * Collects the settings for one client; build() checks them against each other and picks the
    * HTTP library and the version provider.
    */
   public static class Builder {
      private URI endpoint;
      private ClientConfiguration config;
      private Class<?> fallbackVersion;
      private Class<?> staticVersion;
      private String namespace;
      private boolean internal;
      private VmodlContext context;

      public Builder setEndpoint(URI endpoint) {
         this.endpoint = endpoint;
         return this;
      }

      public Builder setConfiguration(ClientConfiguration config) {
         this.config = config;
         return this;
      }

      public Builder setFallbackVersion(Class<?> fallbackVersion) {
         this.fallbackVersion = fallbackVersion;
         return this;
      }

      public Builder setStaticVersion(Class<?> staticVersion) {
         this.staticVersion = staticVersion;
         return this;
      }

      public Builder setNamespace(String namespace) {
         this.namespace = namespace;
         return this;
      }

      public Builder setInternal(boolean internal) {
         this.internal = internal;
         return this;
      }

      public Builder setContext(VmodlContext context) {
         this.context = context;
         return this;
      }

      /**
       * <p>Creates a client with configuration parameter.</p>
       * <p>The apache5 HTTP client is used when the system property <i>vmware.http_client</i> is set to
       * <i>apache5</i> or when the configuration selects that library type.</p>
       *
       * @return a client for the service.
       *
       * @see HttpClientConfiguration
       */
      public Client build() {
         HttpClientConfiguration conf;

         // A null configuration gets a fresh default; any configuration other than an
         // HttpClientConfiguration is refused.
         if (config == null) {
            conf = HttpClientConfiguration.Factory.newInstance();
         } else if (config instanceof HttpClientConfiguration) {
            conf = (HttpClientConfiguration)config;
         } else {
            throw new IllegalArgumentException("Unknow client configuration type: " + config.getClass());
         }

         // The system property wins over the configuration: when it says apache5, that client is
         // chosen whatever library type the configuration names.
         if (isApache5Client(conf)) {
            return com.vmware.vim.vmomi.client5.http.impl.ClientFactory
               .createClient(endpoint, getVersionProviderApache5(conf), conf, context == null ? VmodlContext.getContext() : context);
         } else {
            return com.vmware.vim.vmomi.client.http.impl.ClientFactory.createClient(
               endpoint, getVersionProvider(conf), conf, context == null ? VmodlContext.getContext() : context);
         }
      }

      private boolean isApache5Client(HttpClientConfiguration conf) {
         String transport = System.getProperty(HTTP_CLIENT_SELECTOR_PROPERTY);
         // Lets see if system property is set to apache5
         if(HTTP_CLIENT_SELECTOR_PROPERTY_VALUE_APACHE5.equals(transport)) {
            return true;
         }

         // Lets see whether the client config sets the apache5 transport
         return HttpClientConfiguration.LibType.APACHE_5_HTTP_CLIENT.equals(conf.getLibrartyType());
      }

      public static final String HTTP_CLIENT_SELECTOR_PROPERTY = "vmware.http_client";

      public static final String HTTP_CLIENT_SELECTOR_PROPERTY_VALUE_APACHE5 = "apache5";

      /**
       * The same as getVersionProvider, except that the namespace provider comes from the client5
       * package used with the apache5 client.
       */
      private VersionProvider getVersionProviderApache5(ClientConfiguration conf) {
         return getVersionProvider(conf, () -> new VmodlNsVersionProvider
            .Builder(namespace)
            .setClientConfiguration(conf)
            .setInternal(internal)
            .build());
      }


      private VersionProvider getVersionProvider(ClientConfiguration conf) {
         return getVersionProvider(conf, () -> new com.vmware.vim.vmomi.client.version.impl
            .VmodlNsVersionProvider
            .Builder(namespace)
            .setClientConfiguration(conf)
            .setInternal(internal)
            .build());
      }

      /**
       * At most one of namespace and staticVersion may be set, and neither may be combined with a
       * VersionProvider already on the configuration. With neither set, the configuration's own
       * provider is returned, which may be null.
       */
      private VersionProvider getVersionProvider(ClientConfiguration conf, VersionProviderFactory vpFactory) {
         if (namespace != null) {
            if (staticVersion != null) {
               throw new IllegalStateException("'namespace' and 'staticVersion' cannot be set both");
            }
            if (conf.getVersionProvider() != null) {
               throw new IllegalStateException(
                  "'namespace' cannot be set when the specified 'configuration' sets a VersionProvider");
            }
            VersionProvider vp = vpFactory.createProvider();
            boolean fallbackToServiceVersionXml = NAMESPACES_WITH_XML.contains(namespace);

            // The namespace provider is always consulted first. The service XML provider comes
            // next and the static fallback version last, so the order they are added sets their
            // priority.
            if (fallbackToServiceVersionXml || fallbackVersion != null) {
               FallbackVersionProvider.Builder fallbackVp = new FallbackVersionProvider.Builder();
               fallbackVp.addProvider(vp);
               if (fallbackToServiceVersionXml) {
                  // The path is absolute, so it replaces any path on the endpoint. For namespace
                  // "vim" the result is "/sdk/vimServiceVersions.xml" on the same host and port.
                  URI xmlUri = endpoint.resolve(String.format("/sdk/%sServiceVersions.xml", namespace));
                  fallbackVp.addProvider(new ServiceXmlVersionProvider.Builder(xmlUri).setInternal(internal).build());
               }
               if (fallbackVersion != null) {
                  // The fallback version is used only together with a namespace; when no namespace
                  // is set, setFallbackVersion has no effect.
                  fallbackVp.addProvider(new StaticVersionProvider(fallbackVersion, context));
               }
               vp = fallbackVp.build();
            }
            return vp;

         } else if (staticVersion != null) {
            if (conf.getVersionProvider() != null)
               throw new IllegalStateException(
                  "'staticVersion' cannot be set when the specified 'configuration' sets a VersionProvider");
            return new StaticVersionProvider(staticVersion, context);
         } else {
            return conf.getVersionProvider();
         }
      }

      private interface VersionProviderFactory {
         public VersionProvider createProvider();
      }

      /**
       * Only these namespaces get the extra lookup from the service XML document. Other namespaces
       * rely on the namespace provider and the optional fallback version alone.
       */
      public static final Set<String> NAMESPACES_WITH_XML = Collections
         .unmodifiableSet(new HashSet<>(Arrays.asList(
               "vim", "nfc", "vpx", "vpxapi", "vsan", "dp")));
   }

   /**
    * Returns the {@link VmodlVersion} object representing the VMODL version of this client.
    * @return the VMODL version of this client.
    *
    * @throws UnsupportedOperationException if this method is not supported by the client
    */
   public default VmodlVersion getVersion() {
      // Clients that cannot report their version keep this default and throw.
      throw new UnsupportedOperationException();
   }

   /**
    * See {@link #getVersion()}. This method provides an asynchronous way of retrieving the remote VMODL version.
    *
    * @throws UnsupportedOperationException if this method is not supported by the client.
    */
   public default CompletionStage<VmodlVersion> getVersionAsync() {
      throw new UnsupportedOperationException();
   }
}
