package com.vmware.vise.security;

import java.util.Locale;

import javax.servlet.http.HttpSessionEvent;

/**
 * Listener notified when a user session starts and ends.
 *  <br /><br />
 * Implementations of this class are used for initialization and destruction of user
 * session attributes, etc.
 */
public interface UserSessionListener {

   /**
    * This method is called for each user session start and allows some application specific
    * initialization, like initializing session attributes
    */
   public void sessionStarted(HttpSessionEvent sessionEvent, Locale sessionLocale)
         throws Exception;

   /**
    * The counterpart of sessionStarted, called when a user session ends. Implementations may throw
    * any exception from cleanup.
    */
   public void sessionEnded(HttpSessionEvent sessionEvent) throws Exception;






}
