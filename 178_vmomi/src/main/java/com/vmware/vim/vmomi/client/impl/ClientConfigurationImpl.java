/*
 * Holds a client's pluggable settings as plain mutable fields with no defaults. Each getter
 * returns exactly what was last set, or null if nothing was set. The only rule enforced is that at
 * most one of the synchronous and asynchronous retry callbacks can be configured. Other code reads
 * these values, for example VmodlNsVersionProvider reads the executor and the endpoint provider,
 * and it must cope with any of them being null.
 */
package com.vmware.vim.vmomi.client.impl;

import com.vmware.vim.vmomi.client.ClientConfiguration;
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
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;

import java.util.concurrent.Executor;

/**
 * Instances are not synchronized, so all settings should be applied before the configuration is
 * shared.
 */
public class ClientConfigurationImpl implements ClientConfiguration {
   
   private ResultInterceptor _resultInterceptor;
   /**
    * Returned by getExecutor(). When it is null, VmodlNsVersionProvider creates its own
    * single-thread executor for each negotiation instead of running on this pool.
    */
   private Executor _threadPool; 
   private ManagedObjectFactory _factory;
   private InvocationInterceptor _invocationInterceptor;
   /**
    * Mutually exclusive with _asyncRequestRetryCallback. The setters check each other's field, so
    * at most one is ever non-null.
    */
   private RequestRetryCallback _requestRetryCallback;
   private AsyncRequestRetryCallback _asyncRequestRetryCallback;
   private RequestContext _requestContext;
   private RequestContextProvider _requestContextProvider;
   /**
    * When this is non-null, VmodlNsVersionProvider leaves its negotiation endpoint null instead of
    * reading the endpoint URI from the protocol binding.
    */
   private ServerEndpointProvider _endpointProvider;
   private RequestConfigurationProvider _requestConfigurationProvider;
   private VersionProvider _versionProvider;
   private BearerTokenProvider _bearerTokenProvider;
   private Tracer _tracer;

   /**
    * Every field starts null, and callers configure only what they need through the setters.
    */
   public ClientConfigurationImpl() {
   }
   
   @Override
   public void setResultInterceptor(ResultInterceptor resultInterceptor) {
      _resultInterceptor = resultInterceptor;
   }

   @Override
   public ResultInterceptor getResulInterceptor() {
      return _resultInterceptor;
   }
   
   @Override
   public void setExecutor(Executor threadPool) {
      _threadPool = threadPool;
   }

   @Override
   public Executor getExecutor() {
      return _threadPool;
   }
   
   @Override
   public void setManagedObjectFactory(ManagedObjectFactory factory) {
      _factory = factory;
   } 

   @Override
   public ManagedObjectFactory getManagedObjectFactory() {
      return _factory;
   } 

   @Override
   public void setInvocationInterceptor(InvocationInterceptor invocationInterceptor) {
      _invocationInterceptor = invocationInterceptor;
   }

   @Override
   public InvocationInterceptor getInvocationInterceptor() {
      return _invocationInterceptor;
   }

   @Override
   public void setRequestRetryCallback(RequestRetryCallback callback) {
      // Setting this callback fails once an async callback is present. Calling it repeatedly, or
      // after the async setter was given null, is allowed. For example,
      // setAsyncRequestRetryCallback(null) followed by setRequestRetryCallback(cb) succeeds,
      // because the async field is still null.
      if (_asyncRequestRetryCallback != null) {
         throw new IllegalStateException("asyncRequestRetryCallback has already been set");
      }
      _requestRetryCallback = callback;
   }

   @Override
   public void setAsyncRequestRetryCallback(AsyncRequestRetryCallback callback) {
      // This is the mirror of the check in setRequestRetryCallback. It throws only when a non-null
      // synchronous callback was stored earlier. There is no way to switch from one kind to the
      // other, because neither setter clears the opposing field.
      if (_requestRetryCallback != null) {
         throw new IllegalStateException("requestRetryCallback has already been set");
      }
      _asyncRequestRetryCallback = callback;
   }

   @Override
   public AsyncRequestRetryCallback getAsyncRequestRetryCallback() {
      return _asyncRequestRetryCallback;
   }

   @Override
   public RequestRetryCallback getRequestRetryCallback() {
      return _requestRetryCallback;
   }

   @Override
   public void setRequestContext(RequestContext context) {
      // This context and the provider below are stored independently, and neither setter clears
      // the other.
      _requestContext = context;
   }

   @Override
   public RequestContext getRequestContext() {
      return _requestContext;
   }

   @Override
   public void setRequestContextProvider(RequestContextProvider provider) {
      _requestContextProvider = provider;
   }

   @Override
   public RequestContextProvider getRequestContextProvider() {
      return _requestContextProvider;
   }

   @Override
   public void setServerEndpointProvider(ServerEndpointProvider provider) {
      _endpointProvider = provider;
   }

   @Override
   public ServerEndpointProvider getServerEndpointProvider() {
      return _endpointProvider;
   }

   @Override
   public
   void setRequestConfigurationProvider(RequestConfigurationProvider provider) {
      _requestConfigurationProvider = provider;
   }

   @Override
   public RequestConfigurationProvider getRequestConfigurationProvider() {
      return _requestConfigurationProvider;
   }

   @Override
   public void setVersionProvider(VersionProvider provider) {
      _versionProvider = provider;
   }
   
   @Override
   public VersionProvider getVersionProvider() {
      return _versionProvider;
   }

	@Override
	public void setBearerTokenProvider(BearerTokenProvider provider) {
		_bearerTokenProvider = provider;
	}

	@Override
	public BearerTokenProvider getBearerTokenProvider() {
		return _bearerTokenProvider;
	}

	@Override
	public void setTracer(Tracer tracer) {
		_tracer = tracer;
	}

	@Override
	public Tracer getTracer() {
		return _tracer;
	}
}
