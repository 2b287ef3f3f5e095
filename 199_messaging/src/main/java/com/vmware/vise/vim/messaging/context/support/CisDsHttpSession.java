/*
 * Provides an HttpSession whose only real state is an ID and an attribute map, plus one servlet
 * context shared by every instance. The ID is fixed at construction and must be non-null. The
 * deprecated value methods getValue, putValue, removeValue and getValueNames all route through the
 * attribute methods, so both APIs read and change the same map. invalidate does nothing, and the
 * timing, inactivity and isNew methods throw UnsupportedOperationException, so the session never
 * expires on its own. The shared servlet context answers only its path and display name, and every
 * other context call throws.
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
 * Minimal HTTP session for the CIS data service SDK, backed by an in-memory
 * attribute map and a dummy servlet context.
 */
public class CisDsHttpSession implements HttpSession {
   /**
    * Built once during class initialisation and shared by every session. Because it is static it
    * holds no per-session data, and because its attribute methods throw, nothing can be stored in
    * it.
    */
   private static final ServletContext _servletContext = createDummyServletContext();   
   /**
    * Never null, since the constructor rejects null; getId returns it unchanged.
    */
   private final String _sessionId;
   /**
    * Session attributes live only in this map, in memory. ConcurrentHashMap rejects null names and
    * null values, so setAttribute(name, null) and putValue(name, null) remove the attribute instead.
    */
   private final ConcurrentMap<String, Object> _attributes = new ConcurrentHashMap<String, Object>();   
   
   /**
    * No check is made for an empty or duplicate ID. Two sessions built with the same ID still keep
    * separate attribute maps.
    */
   public CisDsHttpSession(String sessionId) {
      if (sessionId == null) {
         throw new IllegalArgumentException("The session ID should not be null");
      }
      
      _sessionId = sessionId;      
   }
   
   @SuppressWarnings("deprecation")
   @Override
   public String getId() {      
      // Returns exactly the string given to the constructor.
      return _sessionId;
   }   
   
   @Override
   public Object getAttribute(String name) {      
      // Returns null for an absent name. A null name throws NullPointerException from the
      // ConcurrentHashMap.
      return _attributes.get(name);
   }
   
   @SuppressWarnings("deprecation")
   @Override
   public Object getValue(String name) {      
      // Deprecated alias that gives the same result as getAttribute.
      return getAttribute(name);
   }
   
   @Override
   public Enumeration<String> getAttributeNames() {
      // Delegates to the private helper that getValueNames also uses, so both list names the same
      // way.
      return doGetAttributeNames();
   }

   private Enumeration<String> doGetAttributeNames() {      
      // The iterator is weakly consistent. Puts and removes made during iteration do not throw
      // ConcurrentModificationException, and they may or may not show up. The order is the map's
      // internal order, not the order of setAttribute calls.
      final Iterator<String> iter = _attributes.keySet().iterator();      
      
      return new Enumeration<String>() {
         @Override
         public boolean hasMoreElements() {
            return iter.hasNext();
         }

         @Override
         public String nextElement() {
            // Called past the end, this throws NoSuchElementException, just as the iterator does.
            return iter.next();
         }         
      };	
   }

   /**
    * Copies the names into a new array, so later changes to the session do not alter an array
    * already returned. For example, with attributes "a" and "b" set, the loop collects two names
    * and returns an array of length 2 in map order. With no attributes set, the early return gives
    * a zero-length array.
    */
   @SuppressWarnings("deprecation")
   @Override
   public String[] getValueNames() {
      Enumeration<String> enumeration = doGetAttributeNames();
      
      // Shortcut for an empty session. The result is a zero-length array, never null.
      if(false == enumeration.hasMoreElements()) {
         return new String[0];
      }
      
      List<String> list = new ArrayList<String>();
      
      while(enumeration.hasMoreElements()) {
         list.add(enumeration.nextElement());
      }
      
      // The array is sized to the list, so toArray fills it instead of allocating another.
      return list.toArray(new String[list.size()]);
   }

   @Override
   public void setAttribute(String name, Object value) {
      // Without this branch the put below would throw NullPointerException. For example,
      // setAttribute("k", 1) followed by setAttribute("k", null) leaves getAttribute("k")
      // returning null and "k" absent from the attribute names.
      if (value == null) {
         removeAttribute(name);
         return;
      }
      // Replaces any earlier value under the same name. A null name still throws
      // NullPointerException here.
      _attributes.put(name, value);
   }
   
   @SuppressWarnings("deprecation")
   @Override   
   public void putValue(String name, Object value) {
      // Goes through setAttribute, so a null value removes the attribute here too.
      setAttribute(name, value);
   }

   @Override
   public void removeAttribute(String name) {      
      // Removing an absent name leaves the map unchanged.
      _attributes.remove(name);
   }
   
   @SuppressWarnings("deprecation")
   @Override
   public void removeValue(String name) {      
      removeAttribute(name);      
   }

   /**
    * Neither clears attributes nor blocks later calls. After invalidate, getAttribute still
    * returns what was stored and setAttribute still works.
    */
   @Override
   public void invalidate() {
      // do nothing
   }
   
   /**
    * Creation and access times and the inactivity interval are not tracked, so these accessors
    * throw instead of returning a value.
    */
   @Override
   public long getCreationTime() {      
      throw new UnsupportedOperationException("Unsupported CIS DS http session operation");
   }

   @Override
   public long getLastAccessedTime() {      
      throw new UnsupportedOperationException("Unsupported CIS DS http session operation");
   }

   @Override
   public ServletContext getServletContext() {      
      // Every session returns this same shared instance.
      return _servletContext;
   }

   @Override
   public void setMaxInactiveInterval(int interval) {      
      throw new UnsupportedOperationException("Unsupported CIS DS http session operation");
   }

   @Override
   public int getMaxInactiveInterval() {      
      throw new UnsupportedOperationException("Unsupported CIS DS http session operation");
   }

   @SuppressWarnings("deprecation")
   @Override
   public HttpSessionContext getSessionContext() {      
      // The deprecated session context is unsupported as well.
      throw new UnsupportedOperationException("Unsupported CIS DS http session operation");
   }

   /**
    * Throws because the session records no creation or access state from which newness could be
    * judged.
    */
   @Override
   public boolean isNew() {      
      throw new UnsupportedOperationException("Unsupported CIS DS http session operation");
   }

   /**
    * Anonymous ServletContext with only two working methods. It is called once, during static
    * initialisation, to fill the shared field.
    */
   private static ServletContext createDummyServletContext() {      
      return new ServletContext() {

         @Override
         public ServletContext getContext(String uripath) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public String getContextPath() {            
            // Constant path, the same for every session, and not read from any configuration.
            return "ds/sdk";
         }

         @Override
         public int getMajorVersion() {
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public int getMinorVersion() {
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public String getMimeType(String file) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public Set<String> getResourcePaths(String path) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public URL getResource(String path) throws MalformedURLException {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public InputStream getResourceAsStream(String path) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public RequestDispatcher getRequestDispatcher(String path) {
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public RequestDispatcher getNamedDispatcher(String name) {
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public Servlet getServlet(String name) throws ServletException {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public Enumeration<Servlet> getServlets() {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public Enumeration<String> getServletNames() {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         // All three log methods throw, so code that logs through the servlet context fails when
         // given this session's context.
         @Override
         public void log(String message) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public void log(Exception exception, String message) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public void log(String message, Throwable throwable) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public String getRealPath(String path) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public String getServerInfo() {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public String getInitParameter(String name) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public Enumeration<String> getInitParameterNames() {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         // Context attributes can be neither read nor stored; only session attributes hold data.
         @Override
         public Object getAttribute(String name) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public Enumeration<String> getAttributeNames() {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public void setAttribute(String name, Object object) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public void removeAttribute(String name) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public String getServletContextName() {            
            // The only other method that works: it returns a fixed display name.
            return "CIS Data Service";
         }

         @Override
         public void declareRoles(String... roleNames) {
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         // Dynamic registration of filters, listeners and servlets throws, because this context
         // has no container behind it to register them with.
         @Override
         public FilterRegistration.Dynamic addFilter(String filterName,
               String className) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public FilterRegistration.Dynamic addFilter(String filterName,
               Filter filter) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public FilterRegistration.Dynamic addFilter(String filterName,
               Class<? extends Filter> filterClass) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public void addListener(String className) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public <T extends EventListener> void addListener(T t) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public void addListener(Class<? extends EventListener> listenerClass) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public ServletRegistration.Dynamic addServlet(String servletName, String className) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public javax.servlet.ServletRegistration.Dynamic addServlet(
               String servletName, Servlet servlet) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public javax.servlet.ServletRegistration.Dynamic addServlet(
               String servletName,
               Class<? extends Servlet> servletClass) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public <T extends Filter> T createFilter(Class<T> c)
               throws ServletException {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public <T extends EventListener> T createListener(Class<T> c)
               throws ServletException {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public <T extends Servlet> T createServlet(Class<T> c)
               throws ServletException {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         // getClassLoader throws too, so callers cannot load classes or resources through this
         // context.
         @Override
         public ClassLoader getClassLoader() {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public Set<SessionTrackingMode> getDefaultSessionTrackingModes() {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public int getEffectiveMajorVersion() {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public int getEffectiveMinorVersion() {
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public Set<SessionTrackingMode> getEffectiveSessionTrackingModes() {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public FilterRegistration getFilterRegistration(String filterName) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public Map<String, ? extends FilterRegistration> getFilterRegistrations() {
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public JspConfigDescriptor getJspConfigDescriptor() {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public ServletRegistration getServletRegistration(String servletName) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public Map<String, ? extends ServletRegistration> getServletRegistrations() {
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         // Session cookie and tracking-mode settings are unsupported. These sessions are made
         // directly from an ID passed to the constructor, not through cookies or URLs.
         @Override
         public SessionCookieConfig getSessionCookieConfig() {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public boolean setInitParameter(String name, String value) {            
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }

         @Override
         public void setSessionTrackingModes(
               Set<SessionTrackingMode> sessionTrackingModes) {
            throw new UnsupportedOperationException("Unsupported CIS DS servlet context operation");
         }         
      };      
   }
}
