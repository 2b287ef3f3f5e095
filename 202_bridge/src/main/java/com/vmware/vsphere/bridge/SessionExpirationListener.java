package com.vmware.vsphere.bridge;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * SessionExpirationListener removes the parent session listener attribute registered by the OSGi HTTP service
 * when a session is destroyed.
 */
public class SessionExpirationListener implements HttpSessionListener {
   private static final String PARENT_SESSION_LISTENER_KEY = "org.eclipse.equinox.http.parent.session.listener";

   public void sessionCreated(HttpSessionEvent se) {
   }

   public void sessionDestroyed(HttpSessionEvent se) {
      HttpSession session = se.getSession();
      // Removed on destroy so the session no longer holds the OSGi HTTP service's parent listener.
      session.removeAttribute(PARENT_SESSION_LISTENER_KEY);
   }
}
