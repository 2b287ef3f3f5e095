package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;

import java.util.Map;
import java.util.Set;

/**
 * Holds all the registered remote plugins:
 *
 * - keep map between server connection info and actual remote plugin
 * - keep map of VC objects per plugin instance
 *
 *
 */
public interface RemotePluginRegistry {

   /**
    * Registers every assembly (remote plugin instance) for the global endpoint
    *
    * In a particular VC with a particular {@link VcObjectInfo}, a remote plugin instance
    * must be unique. There can not be two or more instances of the same plugin in the same VC
    * with the same {@link VcObjectInfo}. However, it is possible to have multiple remote plugin
    * instances per {@link VcObjectInfo} started in a single VC.
    *
    * @param remotePluginInstance the assembly to be registered
    * @param serversInfo its server definitions
    * @param vc the VC it is registered with
    *
    * @throws IllegalStateException if an instance is already registered in the given VC
    */
    public void register(final RemotePluginInstance remotePluginInstance,
                         final Set<RemotePluginServerInfo> serversInfo,
                         final VcInfo vc);

   /**
    * Removes and stops (closes) a remote plugin instance
    *
    * @param remotePluginInstance the instance to be removed
    * @param vc the VC it is registered with
    */
   public void unregister(final RemotePluginInstance remotePluginInstance,
                          final VcInfo vc);

   /**
    * Gets the global remote plugin instance for the plugin in the given vc
    */
   public RemotePluginInstance getGlobalPluginInstanceForVc(final PluginPackageId packageRef,
                                                            final String vcRef);

   /**
    * Gets an arbitrary global remote plugin instance for the plugin
    */
   public RemotePluginInstance getAnyGlobalInstanceForPlugin(final PluginPackageId packageRef);

   /**
    * Gets all global remote plugin instances for the given plugin, per vc
    *
    * @param packageRef the package reference of the plugin
    */
   public Map<VcInfo, RemotePluginInstance> getGlobalRemotePluginInstancesPerVc(final PluginPackageId packageRef);

   /**
    * Gets all global remote plugin instances for the given plugin
    *
    * @param packageRef the package reference of the plugin
    *
    * @return all global remote plugin instances mapped to every VC in which they are registered
    */
   public Map<RemotePluginInstance, Set<VcInfo>> getGlobalRemotePluginInstances(final PluginPackageId packageRef);

   /**
    * @return all global plugin instances mapped to every VC in which they are registered
    */
   public Map<RemotePluginInstance, Set<VcInfo>> getAllGlobalRemotePluginInstances();

   /**
    * @return all global plugin instances registered in every VC
    */
   public Map<VcInfo, Set<RemotePluginInstance>> getAllGlobalRemotePluginInstancesPerVc();

   /**
    * Gets the reference of the remote plugin instance
    *
    * @param pluginInstance the instance whose reference is requested
    *
    * @return the id of the instance
    */
   public String getPluginInstanceRef(final RemotePluginInstance pluginInstance);

   /**
    * Get the {@link RemotePluginInstance} by reference
    * @param pluginInstanceRef reference id for the plugin instance
    * @return the registering pluginInstance or null if not found
    */
   public RemotePluginInstance getRemotePluginInstanceByRef(final String pluginInstanceRef);

   /**
    * Gets the global plugin servers info for a plugin in a particular VC
    *
    * @param remotePluginInstance identifying the plugin module instance
    *
    * @return all plugin servers registered for the global instance in the particular VC grouped per VC
    */
   public Map<VcInfo, Set<RemotePluginServerInfo>> getGlobalPluginServersPerVc(
         final RemotePluginInstance remotePluginInstance);

   /**
    * Gets the combined global server resources for a remote plugin from all VCs
    *
    * @param remotePluginInstance the instance whose resources are queried
    * @return the global remote plugin server resources
    */
   public Set<RemotePluginServerInfo> getCombinedGlobalPluginServers(final RemotePluginInstance remotePluginInstance);

   /**
    * States whether a VC is registered if it is associated with a plugin package of the clientId specified
    *
    * @param vcGuid Guid of the VC
    * @param clientId the requesting client
    * @return true if a VC is registered
    */
   public boolean checkVcRegistration(final String vcGuid, final String clientId);

   /**
    * Registers an assembly (remote plugin instance) for the given (VC, VcObjectInfo) pair.
    * The registered remote plugin instance can be null.
    *
    * In a particular VC with a particular {@link VcObjectInfo}, a remote plugin instance
    * must be unique. There can not be two or more instances of the same plugin in the same VC
    * with the same {@link VcObjectInfo}. However, it is possible to have multiple remote plugin
    * instances per {@link VcObjectInfo} started in a single VC.
    *
    * @param remotePluginInstance the assembly to be registered
    * @param serversInfo its server definitions
    * @param vc the VC it is registered with
    * @param vcObjectInfo the VC object it is registered for
    * @throws IllegalStateException if an instance is already registered in the given VC
    */
   public void register(final RemotePluginInstance remotePluginInstance,
                        final Set<RemotePluginServerInfo> serversInfo,
                        final VcInfo vc,
                        final VcObjectInfo vcObjectInfo);

   /**
    * Removes and stops (closes) a remote plugin instance. If remotePluginInstance is null the API will only
    * remove the serversInfo related to the given vc and vcObject though it will not remove anything else.
    *
    * @param remotePluginInstance the instance to be removed
    * @param vc the VC it is registered with
    * @param vcObjectInfo the VC object it is registered for
    */
   public void unregister(final RemotePluginInstance remotePluginInstance,
                          final VcInfo vc,
                          final VcObjectInfo vcObjectInfo);

   /**
    * Gets remote plugin instances for the given plugin, per vc, from the registered remote plugin instances
    *
    * @param packageRef the package reference of the plugin
    */
   public Map<VcInfo, Set<RemotePluginInstance>> getRemotePluginInstancesPerVc(final PluginPackageId packageRef);

   /**
    * Gets the plugin servers info for the remote plugin instance
    *
    * @param remotePluginInstance identifying the plugin module instance
    *
    * @return all plugin servers registered (accumulated from global servers and per object servers)
    * for the instance in the particular VC grouped per VC
    */
   public Map<VcInfo, Map<VcObjectInfo, Set<RemotePluginServerInfo>>> getPluginServersPerVc(
         final RemotePluginInstance remotePluginInstance);

   /**
    * Gets the plugin per object servers info for the remote plugin instance.
    * Returns the perObjectPluginServers map which includes only the per object servers.
    *
    * @param remotePluginInstance identifying the plugin module instance
    *
    * @return all per object servers info registered for the instance in the particular VC grouped per VC.
    * Returns the perObjectPluginServers map which includes only the per object servers
    */
   public Map<VcInfo, Map<VcObjectInfo, Set<RemotePluginServerInfo>>> getPerObjectPluginServersPerVc(
         final RemotePluginInstance remotePluginInstance);

   /**
    * Gets the combined server resources for a remote plugin from all associated VCs
    *
    * @param remotePluginInstance of the remote plugin whose resources we query
    * @return the remote plugin resources
    */
   public Set<RemotePluginServerInfo> getCombinedPluginServers(final RemotePluginInstance remotePluginInstance);

   /**
    * Gets the remote plugin server info for a specific associated VC
    *
    * @param remotePluginInstance of the remote plugin whose resources we query
    * @param vc to identify the associated VC in which the server resource is registered
    * @param vcObjectInfo that the remote plugin server resource is registered for - it can be
    * a global server resource for the vc object which means it can be used by multiple vc objects
    * which manage the same managed object
    * @return the remote plugin server resources
    */
   public Set<RemotePluginServerInfo> getPluginServers(final RemotePluginInstance remotePluginInstance,
                                                       final VcInfo vc,
                                                       final VcObjectInfo vcObjectInfo);

   /**
    * Gets the plugin instance by pluginPackageRef, vcRef, vcObjectInfo
    *
    * @param pluginPackageRef the package reference to be used to identify the plugin
    * @param vcRef the reference of the vc to be used
    * @param vcObjectInfo the vcObjectInfo to be used
    */
   public RemotePluginInstance getPluginInstance(final PluginPackageId pluginPackageRef,
                                                   final String vcRef,
                                                   final VcObjectInfo vcObjectInfo);

  /**
    * Gets plugin from given plugin package id
    *
    * @param packageRef the package reference associated with the plugin
    */
    public RemotePluginInstance getAnyInstanceForPlugin(final PluginPackageId packageRef);

    /**
     * Gets all the vcObjectInfos associated with the given vcObject
     *
     * @param remotePluginInstance the remote plugin instance to be searched
     * @param vcObjectId the vc object id to be used
     */
    public Set<VcObjectInfo> getVcObjectInfos(final RemotePluginInstance remotePluginInstance,
                                              final String vcObjectId);

    /**
     * @param remotePluginInstance the remote plugin instance to be searched
     * @return generates and returns a map of vc objects per VcInfo that are associated with provided remote
     * plugin instance
     */
    public Map<VcInfo, Set<VcObjectInfo>> getVcObjectsPerVc(final RemotePluginInstance remotePluginInstance);
}
