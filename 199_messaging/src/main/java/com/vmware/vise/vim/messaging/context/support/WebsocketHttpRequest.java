/*
 * Stands in for a servlet request where no real HTTP exchange exists.
 * Session.createFakeHttpRequest builds a WebsocketHttpSession with a random UUID id, stores the
 * client id on it as a session attribute, and wraps it in this request. Only session access and
 * request-scoped attributes work. The session is fixed at construction and returned on every
 * lookup, and attributes live in a per-request concurrent map that is separate from the session's
 * own map. Every other HttpServletRequest method throws UnsupportedOperationException, so code
 * given this request can read the session and attributes but nothing about headers, parameters,
 * body, addresses or security.
 */
package com.vmware.vise.vim.messaging.context.support;

import java.io.BufferedReader;
import java.io.IOException;
import java.security.Principal;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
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
import javax.servlet.http.HttpUpgradeHandler;
import javax.servlet.http.Part;

/**
 * HTTP request for a WebSocket client.
 */
public class WebsocketHttpRequest implements HttpServletRequest {
   /**
    * Message carried by every UnsupportedOperationException thrown below, so all unimplemented
    * calls fail with the same text.
    */
   private static final String UNSUPPORTED_OPERATION =
         "Unsupported operation";

   /**
    * Request-scoped attributes, held in a ConcurrentHashMap so several threads can read and write
    * them without extra locking; as with that map, a null name in any call, or a null value in
    * setAttribute, throws NullPointerException rather than being ignored or treated as a removal.
    */
   private final ConcurrentMap<String, Object> _attributes =
         new ConcurrentHashMap<String, Object>();
   /**
    * The single session this request exposes; it is final and checked for null at construction, so
    * both getSession overloads can return it directly.
    */
   private final HttpSession _session;

   /**
    * Construct instance.
    * 
    * @param session
    *            the session backing this request
    */
   WebsocketHttpRequest(HttpSession session) {
      // Rejecting null here is what lets the getSession methods skip any null check; the
      // constructor is package-private, so instances are made from inside this package, as
      // Session.createFakeHttpRequest does.
      if (session == null) {
         throw new IllegalArgumentException(
               "The session should not be null");
      }
      this._session = session;
   }

   @Override
   public HttpSession getSession(boolean create) {
      // The create flag is ignored: a session always exists, so true and false both return the
      // same instance and a new session is never made.
      return _session;
   }

   @Override
   public HttpSession getSession() {
      // Same object as getSession(true) and getSession(false): the session passed to the
      // constructor.
      return _session;
   }

   @Override
   public Object getAttribute(String name) {
      // Returns null for a name that was never set; looks only in this request's map, not in the
      // session's attributes.
      return _attributes.get(name);
   }

   @Override
   public Enumeration<String> getAttributeNames() {
      // The key set is a live view with a weakly consistent iterator, so attributes added or
      // removed while a caller walks the enumeration never cause ConcurrentModificationException,
      // but they may or may not show up.
      final Set<String> attrNames = _attributes.keySet();
      final Iterator<String> iter = attrNames.iterator();

      // Adapts the iterator to the older Enumeration type the servlet API returns; calling
      // nextElement after the last name throws NoSuchElementException from the iterator.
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
   public void setAttribute(String name, Object o) {
      // Replaces any earlier value stored under the same name; no attribute listeners are told
      // about the change.
      _attributes.put(name, o);
   }

   @Override
   public void removeAttribute(String name) {
      // Removing a name that is not present leaves the map unchanged and raises no error.
      _attributes.remove(name);
   }

   @Override
   public String changeSessionId() {
      // The session id is set once when the session is built, and this request offers no way to
      // change it.
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getCharacterEncoding() {
      // From here on, the request-data accessors throw rather than return null or a default, so
      // any caller that reads the encoding, length, content type, body, parameters or protocol
      // fails at once with UnsupportedOperationException.
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public void setCharacterEncoding(String enc) {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public int getContentLength() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public long getContentLengthLong() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getContentType() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public ServletInputStream getInputStream() throws IOException {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getParameter(String name) {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public Enumeration<String> getParameterNames() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String[] getParameterValues(String name) {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public Map<String, String[]> getParameterMap() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getProtocol() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getScheme() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getServerName() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public int getServerPort() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public BufferedReader getReader() throws IOException {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getRemoteAddr() {
      // Network details such as the remote and local address, host and port are not available and
      // throw like the other accessors.
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getRemoteHost() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public Locale getLocale() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public Enumeration<Locale> getLocales() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public boolean isSecure() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public RequestDispatcher getRequestDispatcher(String path) {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getRealPath(String path) {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public int getRemotePort() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getLocalName() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getLocalAddr() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public int getLocalPort() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getAuthType() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public Cookie[] getCookies() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public long getDateHeader(String name) {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getHeader(String name) {
      // Header lookups throw too, so code that expects null for a missing header gets an exception
      // instead.
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public Enumeration<String> getHeaders(String name) {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public Enumeration<String> getHeaderNames() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public int getIntHeader(String name) {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getMethod() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getPathInfo() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getPathTranslated() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getContextPath() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getQueryString() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getRemoteUser() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public boolean isUserInRole(String role) {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public Principal getUserPrincipal() {
      // No principal, remote user or role data exists; security checks made through this request
      // throw instead of treating the caller as anonymous.
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getRequestedSessionId() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getRequestURI() {
      // URI, URL and servlet path are all undefined for this request and throw when asked for.
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public StringBuffer getRequestURL() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public String getServletPath() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public boolean isRequestedSessionIdValid() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public boolean isRequestedSessionIdFromCookie() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public boolean isRequestedSessionIdFromURL() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public boolean isRequestedSessionIdFromUrl() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public Part getPart(String name) throws IOException, ServletException {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public <T extends HttpUpgradeHandler> T upgrade(
         Class<T> httpUpgradeHandlerClass)
         throws IOException, ServletException {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public AsyncContext getAsyncContext() {
      // Asynchronous processing is not offered at all.
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public DispatcherType getDispatcherType() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public ServletContext getServletContext() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public boolean isAsyncStarted() {
      // Even the isAsyncStarted and isAsyncSupported queries throw instead of answering false, so
      // callers cannot probe for async support through this request.
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public boolean isAsyncSupported() {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public AsyncContext startAsync() throws IllegalStateException {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public AsyncContext startAsync(ServletRequest servletRequest,
         ServletResponse servletResponse) 
               throws IllegalStateException {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public boolean authenticate(HttpServletResponse response)
         throws IOException, ServletException {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public Collection<Part> getParts()
         throws IOException, ServletException {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public void login(String username, String password)
         throws ServletException {
      // Authentication entry points throw as well, so login, logout and authenticate cannot be
      // routed through this request.
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

   @Override
   public void logout()
         throws ServletException {
      throw new UnsupportedOperationException(UNSUPPORTED_OPERATION);
   }

}
