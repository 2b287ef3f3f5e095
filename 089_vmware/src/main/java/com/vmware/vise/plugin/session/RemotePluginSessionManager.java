package com.vmware.vise.plugin.session;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A resource for creating, maintaining and retrieving PS objects.
 *
 */
public interface RemotePluginSessionManager {

   /**
    * Acquires a remote plugin instance session, creating it if needed
    *
    * @param instanceRef the id of the remote plugin instance this session belongs to
    * @return a session connected to the current user session, identified via its clientId
    */
   @Nonnull RemotePluginSession acquireSession(String instanceRef);

   /**
    * Retrieves a session based on a token
    *
    * @param sessionToken the token of the session to look for
    *
    * @return the matching remote plugin session, or null if there is none
    *
    */
   @Nullable RemotePluginSession getSessionByToken(final PluginSessionToken sessionToken);

   /**
    * Unchecked, so acquireSession callers are not forced to handle it; thrown when a plugin kind
    * is not permitted any session.
    */
   class NoRemotePluginSessionAllowedException extends RuntimeException {
      public NoRemotePluginSessionAllowedException(final String msg) {
         super(msg);
      }
   }
}
