package com.vmware.cis.data.provider;

/**
 * Takes extensions of the data service in and out of use.
 */
public interface ExtensionRegistrar {

   /**
    * Takes the extension into use until the same object is unregistered.
    */
   void register(Object extension);

   void unregister(Object extension);
}
