package com.vmware.vise.security.session;

import java.util.Locale;

import javax.servlet.http.HttpSessionEvent;

/**
 * Interface to be implemented if you want to be called when a user's session starts and ends.
 *
 */
public interface UserSessionListener {
   /**
    * Implementations may throw any exception.
    */
   void sessionStarted(HttpSessionEvent event, Locale locale)
           throws Exception;

   void sessionEnded(HttpSessionEvent event)
           throws Exception;
}
