package com.vmware.vise.vim.commons.vapi;

import java.util.Set;

/**
 * A resource model type provider offered as a service (in the service registry), with the
 * packages of the models it knows.
 */
public interface ResourceModelTypeProviderService {
   /**
    * The provider that the registry should register for each of these packages.
    */
   ResourceModelTypeProvider getResourceModelTypeProvider();

   Set<String> getPackageNames();
}
