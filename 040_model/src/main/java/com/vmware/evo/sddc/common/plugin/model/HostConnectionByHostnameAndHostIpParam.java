package com.vmware.evo.sddc.common.plugin.model;

/**
 * Interface for fetching Host Connection information
 *
 */
public interface HostConnectionByHostnameAndHostIpParam
      extends HostConnectionByHostnameParam {
   /**
    * Get IP address of the host for which configuration operations have to be performed.
    *
    * @return Host IP address value
    */
   String getHostIp();
}
