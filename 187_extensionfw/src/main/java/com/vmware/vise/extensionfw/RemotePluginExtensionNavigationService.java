package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginNavigationMap;

import java.util.Map;

/**
 * A {@link RemotePluginExtensionNavigationService} provides io definitions
 * and data for the remote plugin navigation and extension model
 *
 */
public interface RemotePluginExtensionNavigationService {
   /**
    * Gets all known standard extension IDs to their corresponding standard aggregated extension ids
    * Used to derive a list of all the standard extension ids that can take part in an aggregation from the
    * plugin-packages.xml
    *
    * @return standard extension ids to corresponding standard aggregated extension ids map
    */
   public Map<String, String> getStandardExtensionIdToAggregatedExtensionIdMap();

   /**
    * Gets the remote plugin navigation model data. Returns actual data for intialized
    * plugin navigations, or merely provides the extension model definitions for
    * non-initialized, core-only extensions or empty data.
    *
    * @param clientId the client with which the session has been initialized
    * @param instanceRef the ID of the plugin instance we will use to get the core data
    *
    * @return the remote plugins navigation definitions and data
    */
   public RemotePluginNavigationMap getRemotePluginNavigationMap(final String clientId,
                                                                 final String instanceRef);
}
