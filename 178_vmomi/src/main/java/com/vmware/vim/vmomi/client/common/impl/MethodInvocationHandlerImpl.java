package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.RequestConfiguration;
import com.vmware.vim.vmomi.client.exception.InternalException;
import com.vmware.vim.vmomi.client.ext.AsyncRequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestConfigurationProvider;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.client.http.BearerTokenProvider;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.ManagedProperty;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;

/**
 * The behaviour of a client stub. A call of a binding operation is sent through the protocol
 * binding as a request; the blocking form waits for the outcome and returns the result or throws
 * the fault, the Future form returns at once and completes the caller's Future. A failed blocking
 * call is sent again as long as the retry callback asks for it. Property reads go out as fetch
 * requests.
 */
class MethodInvocationHandlerImpl implements InvocationHandler {
   private final ManagedObjectReference _moRef;
   private final ManagedObjectType _moType;
   private final VmodlVersion _version;
   private final ProtocolBinding _binding;
   private final ManagedObjectFactory _factory;
   private final ResultInterceptor _resultInterceptor;
   private final RequestRetryCallback _requestRetryCallback;
   private final AsyncRequestRetryCallback _asyncRequestRetryCallback;
   private final RequestContextProvider _requestContextProvider;
   private final RequestConfigurationProvider _requestConfigurationProvider;
   private final BearerTokenProvider _bearerTokenProvider;
   private final VmodlContext _context;
   /**
    * Volatile: set through the stub from any thread and read anew on every send.
    */
   private volatile RequestContext _requestContext;

   MethodInvocationHandlerImpl(ManagedObjectReference moRef, ManagedObjectType moType,
         VmodlVersion version, ProtocolBinding binding, ManagedObjectFactory factory,
         ResultInterceptor resultInterceptor, RequestRetryCallback requestRetryCallback,
         AsyncRequestRetryCallback asyncRequestRetryCallback,
         RequestContextProvider requestContextProvider,
         RequestConfigurationProvider requestConfigurationProvider,
         BearerTokenProvider bearerTokenProvider, VmodlContext context) {
      _moRef = moRef;
      _moType = moType;
      _version = version;
      _binding = binding;
      _factory = factory;
      _resultInterceptor = resultInterceptor;
      _requestRetryCallback = requestRetryCallback;
      _asyncRequestRetryCallback = asyncRequestRetryCallback;
      _requestContextProvider = requestContextProvider;
      _requestConfigurationProvider = requestConfigurationProvider;
      _bearerTokenProvider = bearerTokenProvider;
      _context = context;
   }

   void _setRequestContext(RequestContext requestContext) {
      _requestContext = requestContext;
   }

   @Override
   public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      String name = method.getName();
      int argc = args == null ? 0 : args.length;
      // Object methods are answered locally and never sent; equality and hash follow the reference
      // alone.
      if (method.getDeclaringClass() == Object.class) {
         switch (name) {
            case "equals":
               // Only another stub proxy holding an equal reference is equal; a plain
               // ManagedObject implementation never is.
               return args[0] instanceof ManagedObject && Proxy.isProxyClass(args[0].getClass())
                     && _moRef.equals(((ManagedObject) args[0])._getRef());
            case "hashCode":
               return _moRef.hashCode();
            default:
               return "ManagedObject: " + _moRef;
         }
      }
      // The argument count check leaves a same-named operation that takes arguments to the
      // operation path below.
      if (argc == 0 && "_getRef".equals(name)) {
         return _moRef;
      }
      if (argc == 0 && "_getRequestContext".equals(name)) {
         return _requestContext;
      }
      if (argc == 1 && "_setRequestContext".equals(name)) {
         _requestContext = (RequestContext) args[0];
         return null;
      }
      if (argc == 0 && "_getManagedObjectClass".equals(name)) {
         return _moType.getTypeClass();
      }

      ManagedMethod managedMethod = _moType.getMethod(method);
      // A default method that is not an operation runs its own body on the proxy.
      if (managedMethod == null && method.isDefault()) {
         return InvocationHandler.invokeDefault(proxy, method, args);
      }
      if (managedMethod == null) {
         throw new UnsupportedOperationException(String.format(
               "%s is not an operation of %s", name, _moType.getWsdlName()));
      }
      Class<?>[] paramTypes = method.getParameterTypes();
      // The Future form ends in a Future parameter, which is dropped from the sent arguments, e.g.
      // op(a, b, f) sends (a, b).
      boolean async = paramTypes.length > 0 && paramTypes[paramTypes.length - 1] == Future.class;
      // A call without arguments may pass null, which becomes an empty array.
      Object[] callArgs = async ? Arrays.copyOf(args, argc - 1) : (args == null ? new Object[0] : args);
      @SuppressWarnings("unchecked")
      Future<Object> callerFuture = async ? (Future<Object>) args[argc - 1] : null;

      // One context serves all attempts, so the providers and the retry callback see the same one
      // on every resend.
      InvocationContext ic = new InvocationContext(_requestContext, managedMethod, _moRef, _binding,
            callArgs);
      if (async) {
         // Sent once and not retried here; the result reaches the caller only through its Future.
         send(managedMethod, callArgs, ic, new ClientFutureImpl<>(callerFuture));
         return null;
      }
      // Each attempt gets its own future, so the outcome of an earlier attempt is never read
      // again; attempt counts from 1.
      for (int attempt = 1; ; attempt++) {
         ClientFutureImpl<Object> future = new ClientFutureImpl<>();
         send(managedMethod, callArgs, ic, future);
         try {
            return future.get();
         } catch (ExecutionException e) {
            // An ExecutionException without a cause is itself taken as the failure.
            Throwable cause = e.getCause() == null ? e : e.getCause();
            // The callback alone decides on a resend; the loop has no limit of its own.
            if (cause instanceof Exception && _requestRetryCallback != null
                  && _requestRetryCallback.retry((Exception) cause, ic, attempt)) {
               continue;
            }
            // Unchecked exceptions and errors pass through as they are.
            if (cause instanceof RuntimeException || cause instanceof Error) {
               throw cause;
            }
            // A checked fault declared by the binding method is thrown as it is; any other checked
            // exception is wrapped, since an undeclared one thrown from a proxy would surface as
            // UndeclaredThrowableException.
            for (Class<?> declared : method.getExceptionTypes()) {
               if (declared.isInstance(cause)) {
                  throw cause;
               }
            }
            throw new InternalException(cause);
         }
      }
   }

   private void send(ManagedMethod managedMethod, Object[] callArgs, InvocationContext ic,
         ClientFutureImpl<Object> future) {
      // Read once so the whole request uses one context even if another thread sets a new one
      // meanwhile; a non-null context from the provider overrides it for this send.
      RequestContext requestContext = _requestContext;
      if (_requestContextProvider != null) {
         RequestContext provided = _requestContextProvider.getRequestContext(ic);
         if (provided != null) {
            requestContext = provided;
         }
      }
      RequestConfiguration configuration = _requestConfigurationProvider == null ? null
            : _requestConfigurationProvider.getRequestConfiguration(ic);
      // Fetched on every send, so a resent call picks up the token current at that time.
      String bearerToken = _bearerTokenProvider == null ? null : _bearerTokenProvider.getToken(ic);

      ManagedProperty property = managedMethod.getManagedProperty();
      // A property accessor called without arguments goes out as a fetch of that property.
      boolean fetch = property != null && callArgs.length == 0;
      Request request = fetch
            ? new FetchRequestImpl(property, _version, _moRef, requestContext, configuration,
                  bearerToken, _context)
            : new MethodRequestImpl(managedMethod, callArgs, _version, _moRef, requestContext,
                  configuration, bearerToken, _context);
      ResponseImpl response = new ResponseImpl(managedMethod.getResult(), fetch, _version, _factory,
            _resultInterceptor, ic, future, _context);
      // A binding that throws instead of reporting through the response still completes the
      // future, so a blocking caller is not left waiting.
      try {
         _binding.send(request, response);
      } catch (Exception e) {
         response.setError(e);
      }
   }
}
