package com.vmware.vise.vim.cloudvm;

import java.net.URL;

/**
 * Supplies a CloudVmService for a given service URL.
 */
public interface CloudVmServiceManager {

   /**
    * Retrieves CloudVmService entity by URL.
    * @param cloudVmServiceUrl url of the service
    * @return CloudVmService entity
    */
   CloudVmService getService(URL cloudVmServiceUrl);
}
