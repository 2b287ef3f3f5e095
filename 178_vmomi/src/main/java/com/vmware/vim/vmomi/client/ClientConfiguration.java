package com.vmware.vim.vmomi.client;

import com.vmware.vim.vmomi.client.ext.AsyncRequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.ext.RequestConfigurationProvider;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.BearerTokenProvider;
import com.vmware.vim.vmomi.client.version.VersionProvider;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.tracing.Tracer;

import java.util.concurrent.Executor;

/**
 * Client side configuration to customize how service calls are invoked.
 * 
 * Each HTTP binding library has its specific configuration through a corresponding subinterface.
 * 
 */
public interface ClientConfiguration {

   /**
    * Register a callback to be invoked upon every successful service call.
    * 
    * 
    * @param resultInterceptor the interceptor to register
    */
   public void setResultInterceptor(ResultInterceptor resultInterceptor);

   /**
    * Return the registered {@link ResultInterceptor} for successful method invocations.
    * 
    * @return the registered interceptor or {@code null} if none.
    */
   public ResultInterceptor getResulInterceptor();

   /**
    * Register an executor to invoke completion callbacks.
    * 
    * @param executor the executor to register
    */
   public void setExecutor(Executor executor);

   /**
    * Return the registered executor.
    * 
    * @return the registered executor or {@code null} if none.
    */
   public Executor getExecutor();

   /**
    * Set factory to be used by the binding implementation to map managed object references to managed objects stubs.
    * 
    * @param managedObjectFactory the factory to use
    */
   public void setManagedObjectFactory(com.vmware.vim.vmomi.core.types.ManagedObjectFactory managedObjectFactory);

   /**
    * Returns the factory set by setManagedObjectFactory; the binding uses it to turn managed
    * object references into stubs.
    */
   public com.vmware.vim.vmomi.core.types.ManagedObjectFactory getManagedObjectFactory();

   /**
    * Set an interceptor to be notified on every service call invocation performed by the binding.
    * 
    * 
    * @param invocationInterceptor the interceptor to register
    */
   public void setInvocationInterceptor(InvocationInterceptor invocationInterceptor);

   /**
    * Get the registered invocation interceptor.
    * 
    * @return the registered invocation interceptor or {@code null} of none.
    */
   public InvocationInterceptor getInvocationInterceptor();

   /**
    * Set a callback for customization of retry policies, including how delays between subsequent
    * invocation retries are calculated
    * 
    * @param retryCallback the new retry callback
    */
   public void setRequestRetryCallback(RequestRetryCallback retryCallback);

   /**
    * Get the retry callback handler
    * 
    * @return the retry callback handler
    */
   public RequestRetryCallback getRequestRetryCallback();

   /**
    * Set callback for customization of retry policy, including how delays between subsequent
    * invocation retries are calculated to be plugged into the new async invocation framework.
    * 
    * @param asyncRetryCallback the new async retry callback
    */
   public void setAsyncRequestRetryCallback(AsyncRequestRetryCallback asyncRetryCallback);

   /**
    * Get the async retry callback handler
    * 
    * @return the async retry callback handler
    */
   public AsyncRequestRetryCallback getAsyncRequestRetryCallback();

   /**
    * Optional object to be sent in the request header on each operation.
    * @param context the request context
    */
   public void setRequestContext(RequestContext context);

   /**
    * The optional object to be sent in the request header on each operation.
    */
   public RequestContext getRequestContext();

   /**
    * Set a request context provider
    * @param provider the request context provider
    */
   public void setRequestContextProvider(RequestContextProvider provider);

   /**
    * Get the request context provider
    * @return the request context provider
    */
   public RequestContextProvider getRequestContextProvider();

   /**
    * Set a server endpoint provider.
    * @param serverEndpointProvider the server endpoint provider
    */
   public void setServerEndpointProvider(ServerEndpointProvider serverEndpointProvider);

   /**
    * Gets the server endpoint provider.
    * @return the server endpoint provider.
    */
   public ServerEndpointProvider getServerEndpointProvider();

   /**
    * Set a request configuration provider.
    * @param configurationProvider the request configuration provider
    */
   public void setRequestConfigurationProvider(RequestConfigurationProvider configurationProvider);

   /**
    * Gets the request configuration provider.
    * @return the configuration provider.
    */
   public RequestConfigurationProvider getRequestConfigurationProvider();

   /**
    * Sets the version provider.
    * @param versionProvider the version provider
    */
   public void setVersionProvider(VersionProvider versionProvider);

   /**
    * Gets the version provider.
    */
   public VersionProvider getVersionProvider();

   /**
    * Set the bearer token provider.
    * @param bearerTokenProvider the bearer token provider
    */
    public void setBearerTokenProvider(BearerTokenProvider bearerTokenProvider);

    /**
     * Get the currently registered bearer token provider. If no provider is registered, Null will be returned. 
     * @return the registered bearer token provider or {@code null}
     */
    public BearerTokenProvider getBearerTokenProvider();

    /**
     * Set an observer for logging or tracing purposes
     * @param tracer the tracer to use
     */
    public void setTracer(Tracer tracer);

    /**
     * Get the client's tracer.
     */
    public Tracer getTracer();
}
