/*
 * Keeps session attributes in memory for the request wrapper that Session.createFakeHttpRequest
 * builds, which gives each instance a random UUID id and stores the client id on it. Attribute
 * reads and writes go to a per-session ConcurrentHashMap, and the deprecated value methods
 * delegate to the attribute methods, so both APIs see the same data. Timing, expiry and
 * session-context queries throw UnsupportedOperationException, and invalidate does nothing. All
 * sessions share one static ServletContext built at class load, which answers only its context
 * path and name and throws on everything else.
 */
package com.vmware.vise.vim.messaging.context.support;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.servlet.Filter;
import javax.servlet.FilterRegistration;
import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRegistration;
import javax.servlet.SessionCookieConfig;
import javax.servlet.SessionTrackingMode;
import javax.servlet.descriptor.JspConfigDescriptor;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

/**
 * HTTP session for a WebSocket client.
 */
public class WebsocketHttpSession implements HttpSession {
   /**
    * Created once when the class is initialised and returned by every session; the anonymous
    * context has no fields, so sharing one instance across sessions and threads carries no
    * per-session state.
    */
   private static final ServletContext _servletContext =
         createDummyServletContext();
   /**
    * A compile-time constant, so it is already usable inside createDummyServletContext even though
    * that method runs from the static initializer declared above this line.
    */
   private static final String UNSUPPORTED_OPERATION =
         "Unsupported operation";

   /**
    * Set once by the constructor and returned unchanged by getId for the session's whole lifetime.
    */
   private final String _sessionId;
   /**
    * Session attributes; a null name, or a null value passed to setAttribute or putValue, makes
    * ConcurrentHashMap throw NullPointerException.
    */
   private final ConcurrentMap<String, Object> _attributes =
         new ConcurrentHashMap<String, Object>();

   /**
    * Construct instance.
    * 
    * @param sessionId
    *            the session id
    */
   WebsocketHttpSession(String sessionId) {
      // Refusing null here means getId never returns null; the constructor is package-private, so
      // sessions are created from inside this package, as Session does with a random UUID string.
      if (sessionId == null) {
         throw new IllegalArgumentException(
               "The session ID should not be null");
      }
      this._sessionId = sessionId;
   }

   @Override
   public String getId() {
      return _sessionId;
   }

   @Override
   public Object getAttribute(String name) {
      // Returns null for a name that was never stored or has been removed.
      return _attributes.get(name);
   }

   @Override
   @SuppressWarnings("deprecation")
   public Object getValue(String name) {
      // Deprecated alias that routes through getAttribute, so the old and new APIs always read the
      // same map.
      return getAttribute(name);
   }

   @Override
   public Enumeration<String> getAttributeNames() {
      // Delegates to a private helper that getValueNames also calls, so a subclass that overrides
      // getAttributeNames does not change the result of getValueNames.
      return doGetAttributeNames();
   }

   private Enumeration<String> doGetAttributeNames() {
      // Live key-set view with a weakly consistent iterator: changes made while the names are
      // being enumerated never throw ConcurrentModificationException, but they may or may not be
      // seen.
      final Set<String> attrNames = _attributes.keySet();
      final Iterator<String> iter = attrNames.iterator();

      // Wraps the iterator in the older Enumeration type; calling nextElement after the last name
      // throws NoSuchElementException.
      return new Enumeration<String>() {
         @Override
         public boolean hasMoreElements() {
            return iter.hasNext();
         }

         @Override
         public String nextElement() {
            return iter.next();
         }
      };
   }

   @Override
   @SuppressWarnings("deprecation")
   public String[] getValueNames() {
      Enumeration<String> en = doGetAttributeNames();
      // An empty session returns a new zero-length array at once, without building a list.
      if (!en.hasMoreElements()) {
         return new String[0];
      }

      // Copies the names in the map's iteration order, which is not insertion order; with
      // attributes a and b stored, the result has length 2, in whatever order the map yields them.
      List<String> list = new ArrayList<String>();
      while (en.hasMoreElements()) {
         list.add(en.nextElement());
      }

      // Passing an array of exactly the list's size lets toArray fill it in place instead of
      // allocating another one.
      return list.toArray(new String[list.size()]);
   }

   @Override
   public void setAttribute(String name, Object value) {
      // Overwrites any existing value for the name; no binding or attribute listeners are
      // notified.
      _attributes.put(name, value);
   }

   @Override
   @SuppressWarnings("deprecation")
   public void putValue(String name, Object value) {
      // Deprecated alias for setAttribute, writing to the same map.
      setAttribute(name, value);
   }

   @Override
   public void removeAttribute(String name) {
      // Removing a name that is not present changes nothing and raises no error.
      _attributes.remove(name);
   }

   @Override
   @SuppressWarnings("deprecation")
   public void removeValue(String name) {
      // Deprecated alias for removeAttribute.
      removeAttribute(name);
   }

   /**
    * Invalidation has no effect: attributes stay in place and every later call behaves as before,
    * so a session cannot be ended through this method.
    */
   @Override
   public void invalidate() {
      // No-op
   }

   @Override
   public ServletContext getServletContext() {
      // Returns the shared static context, the same object for every session.
      return _servletContext;
   }

   @Override
   public long getCreationTime() {
      // Creation and access times are not tracked, so both queries throw instead of returning a
      // timestamp.
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public long getLastAccessedTime() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public void setMaxInactiveInterval(int interval) {
      // There is no inactivity timeout; both setting and reading one throw.
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public int getMaxInactiveInterval() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   @SuppressWarnings("deprecation")
   public HttpSessionContext getSessionContext() {
      // The deprecated session context is not provided and throws.
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public boolean isNew() {
      // isNew also throws, so callers cannot use it to tell whether the session has just been
      // created.
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   /**
    * Create a dummy servlet context.
    * 
    * @return a servlet context that only reports its path and name
    */
   private static ServletContext createDummyServletContext() {
      // Anonymous context with no fields; only getContextPath and getServletContextName return a
      // value, and every other method throws UnsupportedOperationException.
      return new ServletContext() {
         @Override
         public ServletContext getContext(String uripath) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public String getContextPath() {
            // Fixed path reported through every session, whatever request the session was created
            // for.
            return "/websocket";
         }

         @Override
         public int getMajorVersion() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public int getMinorVersion() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public String getMimeType(String file) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public Set<String> getResourcePaths(String path) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public URL getResource(String path) throws MalformedURLException {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public InputStream getResourceAsStream(String path) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public RequestDispatcher getRequestDispatcher(String path) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public RequestDispatcher getNamedDispatcher(String name) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         @SuppressWarnings("deprecation")
         public Servlet getServlet(String name) throws ServletException {
            // The deprecated servlet lookups throw as well, rather than returning null or empty
            // enumerations.
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         @SuppressWarnings("deprecation")
         public Enumeration<Servlet> getServlets() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         @SuppressWarnings("deprecation")
         public Enumeration<String> getServletNames() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public void log(String msg) {
            // All three log overloads throw, so messages cannot be logged through this context.
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         @SuppressWarnings("deprecation")
         public void log(Exception exception, String msg) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public void log(String message, Throwable throwable) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public String getRealPath(String path) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public String getServerInfo() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public String getInitParameter(String name) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public Enumeration<String> getInitParameterNames() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public Object getAttribute(String name) {
            // This context stores no attributes; unlike the session, getting, setting and removing
            // attributes here all throw.
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public Enumeration<String> getAttributeNames() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public void setAttribute(String name, Object object) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public void removeAttribute(String name) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public String getServletContextName() {
            // Fixed display name, returned the same way to every caller.
            return "WebSocket";
         }

         @Override
         public void declareRoles(String... roleNames) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public String getVirtualServerName() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public FilterRegistration.Dynamic addFilter(String filterName,
               String className) {
            // Dynamic registration of filters, listeners and servlets throws, so nothing can be
            // added through this context at run time.
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public FilterRegistration.Dynamic addFilter(String filterName,
               Filter filter) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public FilterRegistration.Dynamic addFilter(String filterName,
               Class<? extends Filter> filterClass) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public void addListener(String className) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public <T extends EventListener> void addListener(T listener) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public void addListener(
               Class<? extends EventListener> listenerClass) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public ServletRegistration.Dynamic addServlet(String servletName,
               String className) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public ServletRegistration.Dynamic addServlet(String servletName,
               Servlet servlet) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public ServletRegistration.Dynamic addServlet(String servletName,
               Class<? extends Servlet> servletClass) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public <T extends Filter> T createFilter(Class<T> clazz)
               throws ServletException {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public <T extends EventListener> T createListener(Class<T> clazz)
               throws ServletException {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public <T extends Servlet> T createServlet(Class<T> clazz)
               throws ServletException {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public ClassLoader getClassLoader() {
            // No class loader is exposed; callers that ask the context for one get an exception.
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public Set<SessionTrackingMode>
               getDefaultSessionTrackingModes() {
            // Session tracking modes, both default and effective, cannot be read or set through
            // this context.
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public int getEffectiveMajorVersion() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public int getEffectiveMinorVersion() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public Set<SessionTrackingMode>
               getEffectiveSessionTrackingModes() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public FilterRegistration getFilterRegistration(String filterName) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public Map<String, ? extends FilterRegistration>
               getFilterRegistrations() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public JspConfigDescriptor getJspConfigDescriptor() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public ServletRegistration getServletRegistration(
               String servletName) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public Map<String, ? extends ServletRegistration>
               getServletRegistrations() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public SessionCookieConfig getSessionCookieConfig() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public boolean setInitParameter(String name, String value) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public void setSessionTrackingModes
               (Set<SessionTrackingMode> sessionTrackingModes) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         // The members the servlet 4.0 API added to ServletContext.
         @Override
         public ServletRegistration.Dynamic addJspFile(String servletName, String jspFile) {
            // These overrides throw like the rest; because each carries @Override, the class
            // compiles only against a servlet API whose ServletContext declares these methods.
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public int getSessionTimeout() {
            // Session timeout and default character encodings are not available here, matching the
            // session, which throws on its own timeout methods.
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public void setSessionTimeout(int sessionTimeout) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public String getRequestCharacterEncoding() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public void setRequestCharacterEncoding(String encoding) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public String getResponseCharacterEncoding() {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }

         @Override
         public void setResponseCharacterEncoding(String encoding) {
            throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
         }
      };
   }

}
