package com.vmware.evo.sddc.common.plugin.model;

/**
 * Interface for fetching Host Connection information
 *
 */
public interface HostConnectionByHostIpParam {
   /**
    * Host address with the credentials used to connect to it.
    */
   String getHostIp();

   String getPassword();

   String getUsername();
}
