/*
 * Keeps the state shared by all calls to one server: a fixed or provider-supplied endpoint, the
 * executor, configuration, compression decision, interceptor, bearer token and a cookie store. The
 * session is the vmware_soap_session cookie in that store; setSession, getSession and clearSession
 * write or read it while holding the store's lock. Subclasses implement executeRequest, which this
 * class uses for the OPTIONS probe that decides compression. send runs synchronously when no
 * executor is set, and the server-chosen version flag limits its warning to the first time unless
 * debug logging is on.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.exception.ClientException;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpProtocolBinding;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.net.URI;
import java.util.Date;
import java.util.concurrent.Executor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.config.CookieSpecs;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.Lookup;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieSpecProvider;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.util.EntityUtils;

public abstract class HttpProtocolBindingBase implements HttpProtocolBinding {

   private static final Log LOG = LogFactory.getLog(HttpProtocolBindingBase.class);

   /**
    * {@link Date} set to the minimal date, to expire a cookie.
    * See {@link #removeCookie(org.apache.http.cookie.Cookie)}
    */
   private static final Date EXPIRED = new Date(0L);

   private final Executor _executor;
   private final URI _endpointUri;
   private final ServerEndpointProvider _endpointProvider;
   private final HttpConfiguration _config;
   /**
    * Null until setCompressionSupport is called.
    */
   private HttpConfiguration.CompressionSupport _serverCompressionSupport;
   private InvocationInterceptor _invocationInterceptor;        
   /**
    * Exchanges take snapshots of this store, and writes in this class lock on it.
    */
   protected CookieStore _cookieStore;
   private char[] _bearerToken;

   /**
    * Internal flag - used to promote a warn message only the 1st time such a condition happens.
    */
   private boolean warnOnServerChosenVersion = true;
   
   /**
    * Implemented by subclasses; resolveServerCompressionSupport uses it to send its OPTIONS
    * request.
    */
   abstract HttpResponse executeRequest(HttpUriRequest httpRequest);

   /**
    * Creates new instance.
    * @param serverUri
    * @param executor
    * @param endpointProvider
    * @param config
    */
   HttpProtocolBindingBase(
         final URI serverUri,
         final Executor executor,
         final ServerEndpointProvider endpointProvider,
         final HttpConfiguration config) {
      super();
      if (config == null) {
         throw new IllegalArgumentException("Client HTTP configuration is required");
      }
      _endpointProvider = endpointProvider;
      _endpointUri = serverUri;
      _executor = executor;
      _config = config;

      _cookieStore = new BasicCookieStore();
   }

   @Override
   public HttpConfigurationImpl getConfiguration() {
      // The configuration must be an HttpConfigurationImpl, or this cast throws
      // ClassCastException.
      return (HttpConfigurationImpl)_config;
   }

   @Override
   public Executor getExecutor() {
      return _executor;
   }

   @Override
   public HttpConfiguration.CompressionSupport getServerCompressionSupport() {
      return _serverCompressionSupport;
   }

   /**
    * A fixed URI wins; otherwise the provider is asked on every call. Its runtime exceptions are
    * wrapped in ClientException, and a null answer is rejected.
    */
   @Override
   public URI getEndpointUri() {
      if (_endpointUri != null) {
         return _endpointUri;
      }
      URI endpoint = null;
      try {
         endpoint = _endpointProvider.getServerEndpoint();
      } catch (RuntimeException e) {
         if (LOG.isWarnEnabled()) {
            LOG.warn("Exception in ServerEndpointProvider.getServerEndpoint(...)", e);
         }
         throw new ClientException("Unable to get server endpont address", e);
      }
      if (endpoint == null) {
         throw new ClientException("Unable to get server endpont address, ServerEndpointProvider returned null");
      }
      return endpoint;
   }

   HttpConfiguration.CompressionSupport getCompressionSupport() {
      return _serverCompressionSupport;
   }

   void setCompressionSupport(HttpConfiguration.CompressionSupport compressionSupport) {
      _serverCompressionSupport = compressionSupport;
   }

   public void setInvocationInterceptor(InvocationInterceptor invocationInterceptor) {
      _invocationInterceptor = invocationInterceptor;
   }
   
   InvocationInterceptor getInvocationInterceptor() {
      return _invocationInterceptor;
   }

   @Override
   public void setSession(Session session) {
      // The session must be an HttpSession; its id is stored as the vmware_soap_session cookie
      // with the session's path and domain.
      HttpSession httpSession = (HttpSession)session;
      setCookie("vmware_soap_session", httpSession.getId(), httpSession.getPath(), httpSession.getDomain());
   }

   @Override
   public void setBearerToken(char[] bearerToken) {
      _bearerToken = bearerToken;       
   }
   
   @Override
   public char[] getBearerToken() {
      return _bearerToken;
   }
   
   @Override
   public void clearSession() {
      synchronized (_cookieStore) {
         Cookie cookie;
         // Loops until none is left, because cookies with this name but different domains or paths
         // are separate entries and each needs its own expired replacement.
         while ((cookie = getFirstCookie(_cookieStore, "vmware_soap_session")) != null) {
            removeCookie(cookie);
         }
      }
   }

   @Override
   public Session getSession() {
      synchronized (_cookieStore) {
         return getSession(_cookieStore);
      }
   }

   @Override
   public Session createSession(String id) {
      // Root path and endpoint host as domain, the same fields setSession copies into the cookie.
      return new HttpSession(id, "/", getEndpointUri().getHost());
   }

   CookieStore getCookieStore() {
      return _cookieStore;
   }

   private void setCookie(String name, String value, String path, String domain) {
      BasicClientCookie cookie = new BasicClientCookie(name, value);
      cookie.setPath(path);
      cookie.setDomain(domain);
      synchronized (_cookieStore) {
         _cookieStore.addCookie(cookie);
      }
   }

   /**
    * Takes no lock itself; clearSession calls it while holding the store's lock.
    */
   private void removeCookie(Cookie cookie) {
      final BasicClientCookie remove = new BasicClientCookie(cookie.getName(), cookie.getValue());
      remove.setPath(cookie.getPath());
      remove.setDomain(cookie.getDomain());
      // Adding an already expired cookie replaces the matching one in the store, dropping it.
      remove.setExpiryDate(EXPIRED);
      _cookieStore.addCookie(remove);
   }

   protected void executeRunnable(Runnable runnable, boolean sync) {
      Executor executor = getExecutor();
      // Runs on the calling thread when sync is requested or no executor exists.
      if ((executor == null) || sync) {
         runnable.run();
      } else {
         executor.execute(runnable);
      }
   }

   /**
    * Only ASK_SERVER sends an OPTIONS request; an Accept-Encoding reply containing "gzip" anywhere
    * gives ENABLE, anything else DISABLE. Other settings are returned unchanged, and the result is
    * not stored here.
    */
   protected HttpConfiguration.CompressionSupport resolveServerCompressionSupport() {
      HttpConfiguration.CompressionSupport res = getConfiguration().getCompressionSupport();
      if (getConfiguration().getCompressionSupport() == HttpConfiguration.CompressionSupport.ASK_SERVER) {
         HttpOptions options = new HttpOptions(getEndpointUri());
         HttpResponse optionsResponse = executeRequest(options);
         Header acceptEncodingHeader = optionsResponse.getFirstHeader("Accept-Encoding");
         // The reply body is consumed so that the connection is released.
         EntityUtils.consumeQuietly(optionsResponse.getEntity());
         if (acceptEncodingHeader != null && acceptEncodingHeader.getValue().contains("gzip")) {
            if (LOG.isDebugEnabled()) {
               LOG.debug("Server supports compression.");
            }
            res = HttpConfiguration.CompressionSupport.ENABLE;
         } else {
            if (LOG.isDebugEnabled()) {
               LOG.debug("Server does not support compression.");
            }
            res = HttpConfiguration.CompressionSupport.DISABLE;
         }
      }
      return res;
   }

   protected static Lookup<CookieSpecProvider> createCookieSpecProviderRegistry() {
      // Only VlsiCookieSpecProvider is registered, under the STANDARD name.
      return RegistryBuilder.<CookieSpecProvider> create()
            .register(CookieSpecs.STANDARD, new VlsiCookieSpecProvider())
            .build();
   }

   @Override
   public void send(Request request, Response response) {
      // Synchronous exactly when no executor was configured.
      send(request, response, _executor == null);
   }

   boolean interestedInServerChosenVersion() {
      // With warn logging on and debug off, this is true until the first raiseServerChosenVersion
      // call and false afterwards; with debug on it stays true.
      return (warnOnServerChosenVersion && LOG.isWarnEnabled()) || LOG.isDebugEnabled();
   }
   void raiseServerChosenVersion(VmodlVersion clientVersion, String serverVersion) {
      // Clearing the flag limits the warning to the first time, unless debug logging is enabled.
      warnOnServerChosenVersion = false;
      String server = _endpointUri == null ? "Server" : _endpointUri.toString();
      String message = String.format(
            "%s ignored client requested version %s, responding with %s instead", server, clientVersion, serverVersion);

      LOG.warn(message);
   }

   /*
    * Extract session from a cookie store.
    */
   static Session getSession(CookieStore store) {
      // Returns null when no vmware_soap_session cookie exists; otherwise builds the session from
      // the first such cookie.
      final Cookie cookie = getFirstCookie(store, "vmware_soap_session");
      if (cookie == null) {
         return null;
      }
      return new HttpSession(cookie.getValue(), cookie.getPath(), cookie.getDomain());
   }

   /*
    * Find a cookie by name.
    */
   private static Cookie getFirstCookie(final CookieStore store, final String name) {
      // A linear scan that returns the first match in the store's iteration order.
      for (Cookie cookie : store.getCookies()) {
         if (name.equals(cookie.getName())) {
            return cookie;
         }
      }
      return null;
   }


}
