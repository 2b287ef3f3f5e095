package com.vmware.vise.extensionfw;

/**
 * Implementors of this interface provide ways for adding/updating/removing plugins to the system. The framework will
 * route deploy requests through the sources and they will initiate operations such
 * as registering to scanners so that they can later trigger their deployment when packages are discovered.
 *
 */
public interface PluginPackageSource {

   /**
    * Deploys all packages that are scanned from the source and not present in the system
    */
   void deployNewPackages();

   /**
    * Tries to locate and redeploy the plugin with the provided id.
    *
    * WARNING! The {@link PluginPackageEvent}s may not be forwarded to the
    * client side! Requires a client-side subsequent call to refresh a
    * plugin's resources hosted on the server side. For example,
    * select-plugin bundle.
    *
    * @param  packageId *non-null
    */
   void redeployPackage(final PluginPackageId packageId);

}
