package com.vmware.vise.plugin.authn;

import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;

import java.util.List;

/**
 * Exchanges authentication tokens for interoperating between PSPs and plugins.
 */
public interface PluginAuthenticationTokenService {

   /**
    * Get TES tokens according to the plugin's manifest.
    *
    * @param instance plugin to issue tokens for
    * @param clientId session id
    * @return - list of authentication tokens
    */
   List<PluginAuthenticationToken> getTesAuthenticationTokens(RemotePluginInstance instance, String clientId);
}
