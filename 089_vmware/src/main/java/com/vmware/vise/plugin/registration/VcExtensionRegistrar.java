package com.vmware.vise.plugin.registration;

import java.util.List;

/**
 * Interface for register/unregister extensions that should be exposed to the client.
 * Extensions defined by {@link VcExtension} represent a plugin.
 */
public interface VcExtensionRegistrar {
   /**
    * Registers the given extensions on each of the listed vCenters, named by their GUIDs.
    */
   public void registerExtensions(
         final List<String> vcGuids,
         final List<VcExtension> extensions);

   /**
    * Registers on the local vCenter only.
    */
   public void registerExtensions(final List<VcExtension> extensions);

   public void unregisterExtensions(
         final List<String> vcGuids,
         final List<String> extensionIds);

   /**
    * Removes the extensions with these keys from the local vCenter.
    */
   public void unregisterExtensions(
         final List<String> extensionIds);
}
