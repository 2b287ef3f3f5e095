package com.vmware.vise.extensionfw;

/**
 * Remote plugin instance session registry.
 */
public interface RemotePluginSessionRegistry {

   /**
    * Get session token for plugin instance.
    *
    * @param pluginInstanceId - String
    * @return String
    */
   String acquireSessionToken(String vcId, String pluginInstanceId);

   /**
    * Detect if plugin instance is registered.
    *
    * @param pluginInstanceId - String
    * @return boolean
    */
   boolean isPluginInstanceRegisteredWithVcenter(String vcId, String pluginInstanceId);

   /**
    * Return remote plugin instance session.
    *
    * @param token - String
    * @return RemotePluginInstanceSession
    */
   RemotePluginInstanceSession sessionByToken(String token);
}
