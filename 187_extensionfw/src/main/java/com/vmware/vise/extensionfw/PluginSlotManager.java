package com.vmware.vise.extensionfw;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * A mechanism for keeping track of plugin extensions' referencing slot ids
 * such that when a plugin package is added/removed the clients can be notified
 * through EventBus only for changes with those specific slot ids.
 */
public interface PluginSlotManager {

   /**
    * These calls keep the slot-id tracking current when packages come and go.
    */
   void addPlugin(PluginPackageId packageId);

   void removePlugin(PluginPackageId packageId);

   /**
    *
    * @param packageId
    *           package id to update
    * @param slotId
    *           full slot id of provided slot, e.g. [extId.]slotId
    * @param type
    *           slot's data type
    * @return if provided by core information about available slots, otherwise empty map
    */
   @Nonnull
   Map<String, ExtensionInfo> getSlotCandidateConsumers(PluginPackageId packageId, String slotId, String type);
}
