package com.vmware.vise.vim.messaging.util;

import com.vmware.vise.util.session.SessionUtil;

import javax.servlet.http.HttpSession;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Static helpers only; abstract so it is not instantiated.
 */
public abstract class WebUtils {
   /**
    * @return current client id
    */
   public static String getCurrentClientId() {

      final ServletRequestAttributes attr =
            (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();

      final HttpSession httpSession;
      String clientId = null;

      // Inside a Spring-managed request the request's session is used; getSession() creates one if
      // absent.
      // The holder may hold a request of another servlet API than this class uses (as SessionUtil reads it).
      if (attr != null && attr.getRequest() instanceof javax.servlet.http.HttpServletRequest request) {
         httpSession = request.getSession();

      } else {
         // Outside a request, such as on websocket threads, the session bound by SessionUtil is
         // used.
         httpSession = SessionUtil.getHttpSession();
      }

      if (httpSession != null) {
         clientId = SessionUtil.getClientId(httpSession);
      }

      // Fails fast rather than returning null so callers never key session data on a null id.
      if (clientId == null) {
         throw new IllegalStateException("No clientId object is bound to the "
               + "current thread");
      }

      return clientId;
   }
}
