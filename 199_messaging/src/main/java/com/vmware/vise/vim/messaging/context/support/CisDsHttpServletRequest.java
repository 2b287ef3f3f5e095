/*
 * Stands in for an HTTP request that carries only a session and request attributes, so code
 * written against the servlet API can run where no real HTTP exchange exists. The constructor
 * fixes one non-null session, and both getSession variants hand back that same object. Request
 * attributes live in a private concurrent map shared by setAttribute, getAttribute,
 * removeAttribute and getAttributeNames. Every other request method throws
 * UnsupportedOperationException, so callers may use only the session and attribute methods.
 */
package com.vmware.vise.vim.messaging.context.support;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.Principal;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.servlet.AsyncContext;
import javax.servlet.DispatcherType;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.Part;

/**
 * Instances hold no HTTP data. Their whole state is the session given at construction plus an
 * attribute map that starts empty.
 */
public class CisDsHttpServletRequest implements HttpServletRequest {
   /**
    * Request-scoped attributes, kept apart from the session's own attributes. ConcurrentHashMap
    * rejects null keys and values, so getAttribute(null), removeAttribute(null) and setAttribute
    * with a null name or null value all throw NullPointerException. No null-value check here turns
    * a null into a removal.
    */
   private final ConcurrentMap<String, Object> _attributes = new ConcurrentHashMap<String, Object>();   
   /**
    * Fixed for the lifetime of the request and never null, because the constructor rejects null.
    */
   private final HttpSession _session;   
      
   public CisDsHttpServletRequest(HttpSession session) {
      // Rejecting null here is what lets both getSession methods return the field without a check.
      if (session == null) {
         throw new IllegalArgumentException("The session should not be null");
      }      
      _session = session;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public HttpSession getSession(boolean create) {
      // The create flag is ignored. getSession(false) and getSession(true) both return the session
      // passed to the constructor, never null and never a new one.
      return _session;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public HttpSession getSession() {
      // Returns the same object as getSession(boolean); no session is ever created lazily.
      return _session;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public Object getAttribute(String name) {
      // Returns null for a name that was never set or was removed.
      return _attributes.get(name);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Enumeration<String> getAttributeNames() {
      // The key-set iterator of a ConcurrentHashMap is weakly consistent. Names added or removed
      // while the enumeration is walked may or may not appear, and no
      // ConcurrentModificationException is thrown. The order follows the map's internal layout,
      // not the order of setAttribute calls.
      final Iterator<String> iter = _attributes.keySet().iterator();
      
      return new Enumeration<String> () {
         @Override
         public boolean hasMoreElements() {
            return iter.hasNext();
         }

         @Override
         public String nextElement() {
            // Called past the last name, this throws NoSuchElementException from the iterator, so
            // callers must check hasMoreElements first.
            return iter.next();
         }      
      };      
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setAttribute(String name, Object value) {
      // Replaces any earlier value stored under the same name; the old value returned by put is
      // discarded.
      _attributes.put(name, value);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void removeAttribute(String name) {
      // Removing a name that is absent leaves the map unchanged.
      _attributes.remove(name);
   }   

   /**
    * From here to the end of the class every method throws UnsupportedOperationException. The
    * request has no body, encoding, parameters, connection data or locale, so any caller that
    * reads them fails at once instead of getting an empty value.
    */
   @Override
   public String getCharacterEncoding() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public void setCharacterEncoding(String env) throws UnsupportedEncodingException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public int getContentLength() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getContentType() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public ServletInputStream getInputStream() throws IOException {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   /**
    * Parameter lookups throw rather than return null, so code that treats a missing parameter as
    * null cannot be given this request.
    */
   @Override
   public String getParameter(String name) {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override   
   public Enumeration<String> getParameterNames() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String[] getParameterValues(String name) {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Map<String, String[]> getParameterMap() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getProtocol() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getScheme() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getServerName() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public int getServerPort() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public BufferedReader getReader() throws IOException {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getRemoteAddr() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getRemoteHost() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Locale getLocale() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Enumeration<Locale> getLocales() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isSecure() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   /**
    * Dispatching is unsupported, so this request cannot be forwarded or included.
    */
   @Override
   public RequestDispatcher getRequestDispatcher(String path) {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getRealPath(String path) {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public int getRemotePort() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getLocalName() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getLocalAddr() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public int getLocalPort() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   /**
    * The header, cookie and authentication accessors below also throw. Only state placed in the
    * session or in request attributes is available to identify the caller.
    */
   @Override
   public String getAuthType() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Cookie[] getCookies() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public long getDateHeader(String name) {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getHeader(String name) {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Enumeration<String> getHeaders(String name) {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Enumeration<String> getHeaderNames() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public int getIntHeader(String name) {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getMethod() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getPathInfo() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getPathTranslated() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getContextPath() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getQueryString() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getRemoteUser() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isUserInRole(String role) {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Principal getUserPrincipal() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   /**
    * Session-ID queries throw even though a session is present, because the request keeps no
    * record of how that session was requested.
    */
   @Override
   public String getRequestedSessionId() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getRequestURI() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public StringBuffer getRequestURL() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public String getServletPath() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isRequestedSessionIdValid() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isRequestedSessionIdFromCookie() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isRequestedSessionIdFromURL() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isRequestedSessionIdFromUrl() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   /**
    * Multipart parts, async processing and container login or logout are all unsupported, down to
    * the last method of the class.
    */
   @Override
   public Part getPart(String arg0) throws IOException, ServletException {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public AsyncContext getAsyncContext() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public DispatcherType getDispatcherType() {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public ServletContext getServletContext() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isAsyncStarted() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean isAsyncSupported() {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public AsyncContext startAsync() throws IllegalStateException {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public AsyncContext startAsync(ServletRequest arg0, ServletResponse arg1) throws IllegalStateException {
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public boolean authenticate(HttpServletResponse arg0) throws IOException, ServletException {      
      throw new UnsupportedOperationException("Unsupported operation");
   }

   @Override
   public Collection<Part> getParts() throws IOException, ServletException {      
      throw new UnsupportedOperationException("Unsupported operation");
   }   

   /**
    * Throws instead of changing who the request belongs to; the session held in the field stays as
    * it was.
    */
   @Override
   public void login(String arg0, String arg1) throws ServletException {
      throw new UnsupportedOperationException("Unsupported operation");
   }
   
   @Override
   public void logout() throws ServletException {
      throw new UnsupportedOperationException("Unsupported operation");
   }
}
