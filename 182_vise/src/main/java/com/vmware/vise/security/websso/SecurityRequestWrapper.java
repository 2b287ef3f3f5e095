package com.vmware.vise.security.websso;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

/**
 * A request that a proxy received over https and passed on over http: it reports the https scheme
 * and a secure channel.
 */
public class SecurityRequestWrapper extends HttpServletRequestWrapper {

   public SecurityRequestWrapper(HttpServletRequest request) {
      super(request);
   }

   @Override
   public String getScheme() {
      // Always https, whatever the wrapped request says; every other call goes to the wrapped
      // request.
      return "https";
   }

   @Override
   public boolean isSecure() {
      // Kept in line with getScheme.
      return true;
   }
}
