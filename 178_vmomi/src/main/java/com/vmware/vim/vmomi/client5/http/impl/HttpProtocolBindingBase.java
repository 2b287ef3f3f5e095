/*
 * Holds the state shared by HTTP protocol bindings: the endpoint address, the executor, the
 * configuration, the compression setting, the interceptor, the bearer token and a cookie store
 * that carries the session. The session exists only as a cookie named "vmware_soap_session" in
 * that store. setSession, clearSession and getSession each lock on the store, so a remove-then-add
 * sequence is never interleaved with a read. The endpoint is the fixed URI when one was given,
 * otherwise it is asked from the ServerEndpointProvider on each call. send(request, response)
 * picks synchronous mode when there is no executor and passes on to the three-argument send that
 * subclasses implement, which then use executeRunnable to run the work inline or on the executor.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.exception.ClientException;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpProtocolBinding;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.net.URI;
import java.time.Instant;
import java.util.concurrent.Executor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.hc.client5.http.cookie.BasicCookieStore;
import org.apache.hc.client5.http.cookie.Cookie;
import org.apache.hc.client5.http.cookie.CookieSpecFactory;
import org.apache.hc.client5.http.cookie.CookieStore;
import org.apache.hc.client5.http.impl.cookie.BasicClientCookie;
import org.apache.hc.core5.http.config.Lookup;
import org.apache.hc.core5.http.config.RegistryBuilder;

/**
 * A base implementation of an HTTP protocol binding.
 */
public abstract class HttpProtocolBindingBase implements HttpProtocolBinding
{
   /**
    * A logger for the {@link HttpProtocolBindingBase} class.
    */
   protected final static Log LOG = LogFactory.getLog(HttpProtocolBindingBase.class);
   /**
    * Path "/" makes a session built by createSession match every request path on the host.
    */
   private static final String COOKIE_PATH = "/";
   /**
    * The epoch is in the past, so removeCookie's replacement copy counts as expired as soon as it
    * is added.
    */
   private static final Instant EXPIRED = Instant.EPOCH;

   /**
    * When null, every send runs on the calling thread.
    */
   private final Executor                      _executor;
   /**
    * When null, getEndpointUri asks the endpoint provider instead, and raiseServerChosenVersion
    * names the server generically.
    */
   private final URI                           _endpointUri;
   private final ServerEndpointProvider        _endpointProvider;
   private final HttpConfiguration             _config;

   /**
    * Null until a subclass calls setCompressionSupport.
    */
   private HttpConfiguration.CompressionSupport     _serverCompressionSupport;
   private InvocationInterceptor _invocationInterceptor;

   protected final CookieStore _cookieStore;
   /**
    * Keeps the caller's array reference as given, so later changes the caller makes to that array
    * are seen by later sends.
    */
   private char[] _bearerToken;
   /**
    * Cleared by the first raiseServerChosenVersion, so after that interestedInServerChosenVersion
    * is true only with debug logging enabled.
    */
   private boolean warnOnServerChosenVersion = true;

   /**
    * Creates a new {@link HttpProtocolBindingBase} with the specified configuration.
    */   
   HttpProtocolBindingBase(URI serverUri, Executor executor, ServerEndpointProvider endpointProvider, HttpConfiguration config)
   {
      // getConfiguration later casts this to HttpConfigurationImpl, so a configuration of another
      // class passes this check but fails on that cast.
      if (config == null) {
         throw new IllegalArgumentException("Client HTTP configuration is required");
      }
      _endpointProvider = endpointProvider;
      _endpointUri = serverUri;
      _executor = executor;
      _config = config;

      // create an empty cookie store
      _cookieStore = new BasicCookieStore();
   }

   public HttpConfigurationImpl getConfiguration()
   {
      return (HttpConfigurationImpl) _config;
   }

   public Executor getExecutor()
   {
      return _executor;
   }

   public HttpConfiguration.CompressionSupport getServerCompressionSupport()
   {
      return _serverCompressionSupport;
   }

   public URI getEndpointUri()
   {
      // A fixed URI always wins; without it the provider is asked on every call, so the address
      // can change between requests.
      if (_endpointUri != null) {
         return _endpointUri;
      }
      URI endpoint = null;
      try {
         endpoint = _endpointProvider.getServerEndpoint();
      }
      catch (RuntimeException e) {
         if (LOG.isWarnEnabled()) {
            LOG.warn("Exception in ServerEndpointProvider.getServerEndpoint(...)", e);
         }
         throw new ClientException("Unable to get server endpont address", e);
      }

      // A provider returning null is rejected as well, so callers never receive a null endpoint.
      if (endpoint == null) {
         throw new ClientException("Unable to get server endpont address, ServerEndpointProvider returned null");
      }

      return endpoint;
   }

   HttpConfiguration.CompressionSupport getCompressionSupport() {
      return _serverCompressionSupport;
   }

   void setCompressionSupport(HttpConfiguration.CompressionSupport compressionSupport) {
      this._serverCompressionSupport = compressionSupport;
   }

   public void setInvocationInterceptor(InvocationInterceptor invocationInterceptor)
   {
      this._invocationInterceptor = invocationInterceptor;
   }

   InvocationInterceptor getInvocationInterceptor()
   {
      return _invocationInterceptor;
   }

   public void setSession(Session session)
   {
      // Only sessions of the HttpSession class are accepted; any other Session implementation
      // fails this cast.
      HttpSession httpSession = (HttpSession)session;
      synchronized (_cookieStore) {
         // remove any session cookies already present in the cookie store
         clearSession();
         // set the session cookie
         setCookie("vmware_soap_session", httpSession.getId(), httpSession.getDomain());
      }
   }

   public void clearSession()
   {
      synchronized (_cookieStore) {
         Cookie cookie;
         // BasicCookieStore drops a stored cookie that matches the added one and does not keep an
         // expired cookie, so each removeCookie shrinks the store and the loop ends once no
         // session cookie is left.
         while ((cookie = getFirstCookie(_cookieStore, "vmware_soap_session")) != null) {
            removeCookie(cookie);
         }
      }
   }

   public Session getSession()
   {
      synchronized (_cookieStore) {
         return getSession(_cookieStore);
      }
   }

   public void setBearerToken(char[] bearerToken)
   {
      _bearerToken = bearerToken;
   }

   public char[] getBearerToken()
   {
      return _bearerToken;
   }

   /**
    * The domain comes from the endpoint host, which may call the endpoint provider and throw
    * ClientException.
    */
   public Session createSession(String id)
   {
      // the session cookie is saved to path=/ so it is sent
      // along on every request to the server
      return new HttpSession(id, COOKIE_PATH, getEndpointUri().getHost());
   }

   CookieStore getCookieStore()
   {
      return _cookieStore;
   }

   private void setCookie(String name, String value, String domain)
   {
      BasicClientCookie cookie = new BasicClientCookie(name, value);
      cookie.setPath("/");
      cookie.setDomain(domain);
      _cookieStore.addCookie(cookie);
   }

   private void removeCookie(Cookie cookie)
   {
      // Name, path and domain are copied so the store matches the copy to the stored cookie and
      // replaces it.
      BasicClientCookie remove = new BasicClientCookie(cookie.getName(), cookie.getValue());
      remove.setPath(cookie.getPath());
      remove.setDomain(cookie.getDomain());
      // replace the cookie with an already expired copy of it
      remove.setExpiryDate(EXPIRED);
      _cookieStore.addCookie(remove);
   }

   protected void executeRunnable(Runnable runnable, boolean sync)
   {
      Executor executor = getExecutor();
      // Inline execution means any exception thrown by the runnable reaches the caller directly.
      if (executor == null || sync) {
         runnable.run();
      }
      else {
         executor.execute(runnable);
      }
   }

   protected static Lookup<CookieSpecFactory> createCookieSpecProviderRegistry()
   {
      // The name "relaxed" must match the cookie spec name set in the request configuration, or
      // that spec would not be found.
      return RegistryBuilder.<CookieSpecFactory>create()
            .register("relaxed", new VlsiCookieSpecProvider())
            .build();
   }

   /**
    *{@inheritDoc}
    */
   public void send(Request request, Response response)
   {
      // requests run synchronously when no executor is configured
      send(request, response, _executor == null);
   }

   boolean interestedInServerChosenVersion() {
      // Example: if a warning was already raised and debug is off, this returns false even when
      // warnings are enabled.
      return (warnOnServerChosenVersion && LOG.isWarnEnabled()) || LOG.isDebugEnabled();
   }

   void raiseServerChosenVersion(VmodlVersion clientVersion, String serverVersion) {
      warnOnServerChosenVersion = false;
      // An endpoint taken from the provider is not stored, so the message then says "Server".
      String server = _endpointUri == null? "Server" : _endpointUri.toString();
      String message = String.format(
            "%s ignored client requested version %s, responding with %s instead",
            server, clientVersion, serverVersion);
      LOG.warn(message);
   }

   static Session getSession(CookieStore store) {
      // Only the first matching cookie is used, so with duplicates the session reflects whichever
      // the store lists first.
      Cookie cookie = getFirstCookie(store, "vmware_soap_session");
      if (cookie == null) {
         return null;
      }
      return new HttpSession(cookie.getValue(), cookie.getPath(), cookie.getDomain());
}

   private static Cookie getFirstCookie(CookieStore store, String name)
   {
      // Linear scan over the store's current cookie list, compared by exact, case-sensitive name.
      for (Cookie cookie : store.getCookies()) {
         if (name.equals(cookie.getName())) {
            return cookie;
         }
      }
      return null;
   }

}
