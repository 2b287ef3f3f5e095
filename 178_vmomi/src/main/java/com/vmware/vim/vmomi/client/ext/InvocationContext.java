package com.vmware.vim.vmomi.client.ext;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.types.ManagedMethod;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Invocation context information. This object should be created by the client-side
 * enabler functionality and passed to the binding that is performing the actual
 * invocation.
 */
public class InvocationContext {
   /**
    * Holds per-call data shared between the binding and interceptors; only the session and
    * addresses can change after construction.
    */
   private final RequestContext _stubRequestContext;
   private final ManagedMethod _method;
   private final ManagedObjectReference _moRef;
   private final ProtocolBinding _binding;
   /**
    * Backed by ConcurrentHashMap, so a null key or value throws NullPointerException, and entries
    * can be read and written from different threads.
    */
   private final Map<String, Object> _options = new ConcurrentHashMap<>();
   /**
    * Stored as given, not copied, so changes made by the caller to the array show up here.
    */
   private final Object[] _args;

   /**
    * Not volatile or synchronized, unlike _options, so setting these from another thread needs its
    * own ordering.
    */
   private InetSocketAddress _localAddress;
   private InetSocketAddress _remoteAddress;
   private Session           _session;


   public InvocationContext(ManagedMethod method, ManagedObjectReference moRef, ProtocolBinding binding, Object[] args) {
      // A context built this way has no stub request context, so getStubRequestContext returns
      // null.
      this(null, method, moRef, binding, args);
   }

   public InvocationContext(RequestContext stubRequestContext, ManagedMethod method, ManagedObjectReference moRef, ProtocolBinding binding, Object[] args) {
      _stubRequestContext = stubRequestContext;
      _method = method;
      _moRef = moRef;
      _binding = binding;
      _args = args;
   }

   public ManagedMethod getMethod() {
      return _method;
   }

   public ManagedObjectReference getMoRef() {
      return _moRef;
   }

   public ProtocolBinding getBinding() {
      return _binding;
   }

   /**
    * Returns null when no value is stored under the key.
    */
   public Object getInvocationContextObject(String key) {
      return _options.get(key);
   }

   public void putInvocationContextObject(String key, Object obj) {
      _options.put(key, obj);
   }

   public Object[] getArgs() {
      return _args;
   }

   public RequestContext getStubRequestContext() {
      return _stubRequestContext;
   }

   /**
    * Returns a local address of the {@link #getSession() session} or {@code null} if it has not been set.
    */
   public InetSocketAddress getLocalAddress() {
      return _localAddress;
   }

   /**
    * Returns a remote address of the {@link #getSession() session} or {@code null} if it has not been set.
    */
   public InetSocketAddress getRemoteAddress() {
      return _remoteAddress;
   }

   /**
    * To be called by the binding after a connection has been established.
    */
   public void setInetAddresses(final InetSocketAddress localAddress, final InetSocketAddress remoteAddress) {
      _localAddress = localAddress;
      _remoteAddress = remoteAddress;
   }

   /**
    * Returns the {@link Session} instance to be used for the current invocation.
    * It is initially {@code null} and can be set by the client handlers.
    *
    * @return the {@link Session} instance to be used for the current invocation
    */
   public Session getSession() {
      return _session;
   }

   /**
    * Sets the {@link Session} instance to be used for the current invocation.
    *
    * @param session {@link Session} instance
    */
   public void setSession(final Session session) {
      _session = session;
   }
}
