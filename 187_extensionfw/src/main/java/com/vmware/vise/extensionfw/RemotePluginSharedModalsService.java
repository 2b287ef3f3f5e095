package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.impl.plugin.data.sharedmodals.RemotePluginSharedModalsMap;

/**
 * A {@link RemotePluginSharedModalsService} provides io definitions
 * and data for remote plugins shared modals.
 *
 *
 */
public interface RemotePluginSharedModalsService {

   /**
    * Gets all the remote plugins' shared modals data.
    * The structure of the map is:
    *
    * PluginPackage (package-name)
    *    -> modal (modal-id)
    *       -> extension (extension—id)
    *
    * @param clientId what client requested the data
    * @return the remote plugins shared modal definitions and data map
    */
   public RemotePluginSharedModalsMap getRemotePluginSharedModalsMap(final String clientId);
}
