package com.vmware.vise.plugin.session;

import javax.annotation.Nonnull;

/**
 * Interface containing the details about a session of a remote plugin.
 *
 */
public interface RemotePluginSession {
   /**
    * @return the token of the session
    */
   @Nonnull
   PluginSessionToken getToken();

   /**
    * @return the id of the instance of the remote plugin this session belongs to
    */
   @Nonnull
   String getPluginInstanceId();

   /**
    * @return the client id of the parent user session
    */
   @Nonnull
   String getParentId();
}
