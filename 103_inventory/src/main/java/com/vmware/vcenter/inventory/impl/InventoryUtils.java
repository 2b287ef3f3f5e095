package com.vmware.vcenter.inventory.impl;

/**
 * Helpers shared by the inventory providers.
 */
public final class InventoryUtils {

   private static final String URN_PREFIX = "urn:vmomi:";

   private InventoryUtils() {
   }

   /**
    * Returns the managed object id named by an identifier: a plain id ("datastore-1001") is
    * returned as given; an id in the form "urn:vmomi:Type:moid:serverGuid" yields its moid part.
    */
   public static String getMoId(String id) {
      // A null id throws here. A prefixed id with fewer than two parts after the prefix is
      // returned unchanged, prefix included.
      if (id.startsWith(URN_PREFIX)) {
         // For "urn:vmomi:Datastore:datastore-1001:g" the parts are Datastore, datastore-1001 and
         // g, so parts[1] is datastore-1001.
         String[] parts = id.substring(URN_PREFIX.length()).split(":");
         if (parts.length >= 2) {
            return parts[1];
         }
      }
      return id;
   }
}
