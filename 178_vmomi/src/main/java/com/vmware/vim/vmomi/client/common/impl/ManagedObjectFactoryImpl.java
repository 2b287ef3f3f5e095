/*
 * Turns managed object references into dynamic proxies. createManagedObject resolves the
 * reference's type name in a type map, first scoped to the version's service and then unscoped,
 * and builds a java.lang.reflect.Proxy implementing that type's interface plus Stub. Calls on the
 * proxy go to a new MethodInvocationHandlerImpl, which gets the factory's binding, callbacks,
 * providers and context, this factory itself, and a clone of the shared request context. Every
 * shorter constructor chains to the nine-argument one, passing null for any argument it lacks.
 * Proxy creation tries several class loaders in turn until one succeeds.
 */
package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Stub;
import com.vmware.vim.vmomi.client.ext.AsyncRequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.RequestConfigurationProvider;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.client.http.BearerTokenProvider;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vim.vmomi.core.types.VmomiService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ManagedObjectFactoryImpl implements ManagedObjectFactory {
   private static final Log LOG = LogFactory.getLog(ManagedObjectFactoryImpl.class);

   /**
    * These four fields are non-final and package-visible, unlike the final ones below; each
    * handler is built from whatever values they hold when createInvocationHandler runs.
    */
   ProtocolBinding _binding;
   RequestContext _requestContext;
   ResultInterceptor _resultInterceptor;
   RequestRetryCallback _requestRetryCallback;

   /**
    * Handlers receive this stored context, not the context argument given to createManagedObject.
    */
   final VmodlContext _context;
   final RequestContextProvider _requestContextProvider;
   final RequestConfigurationProvider _requestConfigurationProvider;
   private final BearerTokenProvider _bearerTokenProvider;
   final AsyncRequestRetryCallback _asyncRequestRetryCallback;

   public ManagedObjectFactoryImpl(ProtocolBinding binding,
                                   RequestContext requestContext) {
      // Leaves the interceptor, the retry callback and the VMODL context null.
      this(binding, requestContext, null, null, null);
   }

   public ManagedObjectFactoryImpl(ProtocolBinding binding,
                                   RequestContext requestContext,
                                   VmodlContext context) {
      this(binding, requestContext, null, null, context);
   }

   public ManagedObjectFactoryImpl(ProtocolBinding binding,
                                   RequestContext requestContext,
                                   ResultInterceptor resultInterceptor,
                                   RequestRetryCallback requestRetryCallback,
                                   VmodlContext context) {
      this(binding, requestContext, resultInterceptor, requestRetryCallback, null, context);
   }

   public ManagedObjectFactoryImpl(ProtocolBinding binding,
                                   RequestContext requestContext,
                                   ResultInterceptor resultInterceptor,
                                   RequestRetryCallback requestRetryCallback,
                                   RequestContextProvider requestContextProvider,
                                   VmodlContext context) {
      this(
         binding, requestContext, resultInterceptor, requestRetryCallback,
         requestContextProvider, null, context);
   }

   public ManagedObjectFactoryImpl(ProtocolBinding binding,
                                   RequestContext requestContext,
                                   ResultInterceptor resultInterceptor,
                                   RequestRetryCallback requestRetryCallback,
                                   RequestContextProvider requestContextProvider,
                                   RequestConfigurationProvider requestConfigurationProvider,
                                   VmodlContext context) {
      // The async retry callback and the bearer token provider stay null on this path.
      this(
         binding, requestContext,
         resultInterceptor,
         requestRetryCallback, null /*asyncRequestRetryCallback*/,
         requestContextProvider, requestConfigurationProvider, null /*bearerTokenProvider*/,
         context);
   }

   public ManagedObjectFactoryImpl(ProtocolBinding binding,
                                   RequestContext requestContext,
                                   ResultInterceptor resultInterceptor,
                                   RequestRetryCallback requestRetryCallback,
                                   AsyncRequestRetryCallback asyncRequestRetryCallback,
                                   RequestContextProvider requestContextProvider,
                                   RequestConfigurationProvider requestConfigurationProvider,
                                   BearerTokenProvider bearerTokenProvider,
                                   VmodlContext context) {
      // Arguments are stored without null checks, so every optional collaborator may be null here.
      _binding = binding;
      _requestContext = requestContext;
      _resultInterceptor = resultInterceptor;
      _requestRetryCallback = requestRetryCallback;
      _asyncRequestRetryCallback = asyncRequestRetryCallback;
      _requestContextProvider = requestContextProvider;
      _requestConfigurationProvider = requestConfigurationProvider;
      _bearerTokenProvider = bearerTokenProvider;
      _context = context;
   }

   @Override
   public ManagedObject createManagedObject(VmodlContext context,
                                            VmodlTypeMap typeMap,
                                            VmodlVersion version,
                                            ManagedObjectReference moRef) {
      // A null version gives a null service, which is then passed to the service-scoped lookup.
      VmomiService service = (version == null) ? null : version.getService();

      ManagedObjectType moType = (ManagedObjectType) typeMap.getLoadedVmodlType(moRef.getType(),
                                                                                service);
      // Falls back to resolving the type by name alone when the service-scoped lookup finds
      // nothing.
      if (moType == null) {
         moType = (ManagedObjectType) typeMap.getLoadedVmodlType(moRef.getType());
      }
      // Both lookups failing means no interface exists for the proxy, so the call fails before any
      // class loader is tried.
      if (moType == null) {
         throw new IllegalArgumentException(
            String.format("Unable to resolve type of %s", moRef.getType()));
      }

      // The proxy serves as both the typed managed object and a Stub, so callers can cast it to
      // either.
      Class<?> interfaces[] = new Class<?>[] {
         moType.getTypeClass(),
         Stub.class
      };

      // The thread's context loader goes first, then each interface's loader unless the list
      // already has it. With three distinct loaders the list holds three entries; if both
      // interfaces share the context loader, it holds one.
      List<ClassLoader> classLoaders = new ArrayList<>(interfaces.length + 1);
      classLoaders.add(Thread.currentThread().getContextClassLoader());
      Arrays.asList(interfaces)
            .forEach(c -> addIfNotPresent(classLoaders, c.getClassLoader()));

      // Only the first failure is kept, to serve as the cause if every loader fails.
      IllegalArgumentException ex = null;
      // One handler is built before the loop and reused for each attempt, so a failed attempt
      // doesn't build another.
      InvocationHandler invHandler = createInvocationHandler(version, moRef, moType);
      for (ClassLoader cl : classLoaders) {
         try {
            // Proxy.newProxyInstance throws IllegalArgumentException when, for example, an
            // interface isn't visible from the given loader; that exception moves the loop on to
            // the next loader.
            return (ManagedObject) Proxy.newProxyInstance(cl, interfaces, invHandler);
         } catch (IllegalArgumentException e) {
            if (ex == null) {
               ex = e;
            }
            // The per-loader failure is logged only at trace level, since a later loader may still
            // succeed.
            if (LOG.isTraceEnabled()) {
               LOG.trace(String.format("Failed to create proxy instance with classloader %s", cl), e);
            }
         }
      }

      // Reached only when every collected loader failed; the first failure is attached as the
      // cause.
      throw new IllegalArgumentException("Failed to create proxy instance", ex);
   }

   private InvocationHandler createInvocationHandler(VmodlVersion version,
         ManagedObjectReference moRef, ManagedObjectType moType) {
      // Passes this factory to the handler along with the current value of every collaborator
      // field.
      MethodInvocationHandlerImpl handler =
         new MethodInvocationHandlerImpl(moRef, moType, version, _binding, this,
                                         _resultInterceptor, _requestRetryCallback,
                                         _asyncRequestRetryCallback,
                                         _requestContextProvider,
                                         _requestConfigurationProvider,
                                         _bearerTokenProvider, _context);
      // A null request context leaves the handler's own context unset; otherwise the handler gets
      // the result of clone() rather than the shared instance.
      if (_requestContext != null) {
         handler._setRequestContext(_requestContext.clone());
      }
      return handler;
   }

   /**
    * Uses a linear equals-based check, which keeps insertion order; that order matters because the
    * loaders are tried first to last.
    */
   private static <E> void addIfNotPresent(List<E> list, E item) {
      if (list.contains(item)) {
         return;
      }
      list.add(item);
   }
}
