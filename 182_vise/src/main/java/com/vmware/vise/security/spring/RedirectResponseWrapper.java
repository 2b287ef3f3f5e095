package com.vmware.vise.security.spring;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * HttpServletResponseWrapper class which stores the redirect instead of
 * sending it immediately.
 *
 */

public class RedirectResponseWrapper extends HttpServletResponseWrapper {

    /**
     * Starts as an empty string, so an empty value means no redirect was recorded.
     */
    private String _redirect = "";

    /**
     * @param httpServletResponse
     */
    public RedirectResponseWrapper(HttpServletResponse httpServletResponse) {
      super(httpServletResponse);
   }

   /**
   * @return the _redirect
   */
   public String getRedirect() {
      return _redirect;
   }

    /**
     * Only stores the location; nothing is sent to the client. The caller must read getRedirect
     * and act on it.
     */
    @Override
    public void sendRedirect(final String location) throws IOException {
       _redirect = location;
    }

}
