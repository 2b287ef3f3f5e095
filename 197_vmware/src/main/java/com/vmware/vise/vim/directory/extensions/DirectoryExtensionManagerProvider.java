package com.vmware.vise.vim.directory.extensions;

import com.vmware.vise.extensionfw.PluginPackageInfo;

import java.util.Collection;

/**
 * Interface that should be implemented by a directory service provider.
 */
public interface DirectoryExtensionManagerProvider {

   /**
    * For an https package URL, a non-empty certificate selects the download client that checks the
    * package's SSL thumbprints.
    */
   class DirectoryPackageInfo extends PluginPackageInfo {
      public String certificate;
      public String serviceInstance;
   }
   /**
    * The implementation of this method needs to return all the new
    * extension bundles that need to be downloaded from the directory
    * service and registered into the Extension Service.
    *
    * @return collection of package information.
    */
   Collection<DirectoryPackageInfo> discoverPackages();
}
