package com.vmware.vise.extensionfw;

/**
 * Session Registry to keep track of remote plug-in instances.
 */
public interface RemotePluginSessionRegistry {
   /**
    * Checks if a plug-in instance is registered with the Session Registry. This should 
    * happen upon the first successful php certificate exchange
    * 
    * @param  pluginPackageId - plugin identifier
    * @param  pluginInstanceId - instance identifier
    * @return true - if plugin instance is registered successfully
    */
   boolean isPluginInstanceRegisteredWithVcenter(String pluginPackageId, String pluginInstanceId);
   
   /**
    * Creates a session registry entry for plugin instance. Should be called exactly once, upon the first certificate exchange
    * with the plugin instance.
    * 
    * @param  pluginPackageId - plugin identifier
    * @param  pluginInstanceId - instance identifier
    * @return session token, which should be used by the plugin instance as session identifier for subsequent API requests.
    */
   String acquireSessionToken(String pluginPackageId, String pluginInstanceId);
   
   /**
    * Retrieve a session by token.
    * 
    * @param   token - token received by acquireSessionToken
    * @return session object registered with this token
    */
   RemotePluginInstanceSession sessionByToken(String token);
}
