package com.vmware.vise.extensionfw;

/**
 * Server side API for processing extensions change event.
 *
 */
public interface ExtensionListener {
   /**
    * Handler for plugin packages change event.
    *
    * @param event
    */
   void handleEvent(PluginPackageEvent event) throws Exception;
}
