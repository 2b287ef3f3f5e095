package com.vmware.vsphere.bridge;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Wrapper around default {@link javax.servlet.http.HttpServletRequest} which is used by the bridge servlet to propagate
 * macrocosm request to the internal OSGi-powered microcosm.
 * It is needed to preserve servlet and context paths during the communication and other.
 */
final class BridgeHttpServletRequestWrapper extends HttpServletRequestWrapper {

   private static final String SLASH_UI = "/ui";
   static final String SET_COOKIE_HEADER = "Set-Cookie";
   private final HttpServletResponse _response;

   BridgeHttpServletRequestWrapper(final HttpServletRequest original, final HttpServletResponse response) {
      super(original);
      _response = response;
   }

   @Override
   public String getPathInfo() {
      // The deployment must map this bridge at the root with an empty servlet path, so the whole
      // request URI is the path the OSGi side routes on; any other mapping fails every request
      // here.
      if (!getContextPath().equals("") || !getServletPath().equals("")) {
         throw new RuntimeException(
               "Servlet or Context paths are not empty! Unexpected deployment of the application.");
      }
      return getRequestURI();
   }

   @Override
   public HttpSession getSession() {
      // Snapshot taken before the lookup, because creating a session may add a session cookie to
      // the response.
      final Collection<String> setCookieHeaderValues = _response.getHeaders(SET_COOKIE_HEADER);
      final HttpSession result = super.getSession();
      // Must run after super.getSession so any cookie it added is overwritten for requests outside
      // /ui.
      resetSetCookieHeaderValue(setCookieHeaderValues);

      return result;
   }

   @Override
   public HttpSession getSession(final boolean create) {
      // Same snapshot-then-restore order as getSession(); with create false no session is made,
      // but the headers are still reset.
      final Collection<String> setCookieHeaderValues = _response.getHeaders(SET_COOKIE_HEADER);
      final HttpSession result = super.getSession(create);
      resetSetCookieHeaderValue(setCookieHeaderValues);

      return result;
   }

   @Override
   public String changeSessionId() {
      // only requests under /ui may change the session id
      if (getRequestURI().startsWith(SLASH_UI)) {
         // Only /ui requests reach the container's session id change; all others throw.
         return super.changeSessionId();
      }
      throw new UnsupportedOperationException(
            "Plugins not deployed under " + SLASH_UI + " as their context path are not allowed to change the session id.");
   }

   // For requests outside /ui, restores the Set-Cookie headers that were present before the session lookup,
   // so a session cookie set during getSession is not sent back.
   private void resetSetCookieHeaderValue(final Collection<String> setCookieHeaderValues) {
      final String requestUri = getRequestURI();
      if (requestUri != null && !requestUri.startsWith(SLASH_UI)) {
         if (setCookieHeaderValues != null) {
            // setHeader replaces every existing Set-Cookie value; the loop then re-adds only the
            // snapshot. Two cookies before the lookup and one added by it leave two.
            _response.setHeader(SET_COOKIE_HEADER, "");
            for (String setCookieHeaderValue : setCookieHeaderValues) {
               _response.addHeader(SET_COOKIE_HEADER, setCookieHeaderValue);
            }
         }
      }
   }
}
