/*
 * Maps each supported managed object kind to the type name string that the providers put into Info
 * objects.
 */
package com.vmware.vcenter.inventory.impl;

public enum ManagedObjectTypes {
   NETWORK("Network"),
   DISTRIBUTED_PORT_GROUP("DistributedVirtualPortgroup"),
   OPAQUE_NETWORK("OpaqueNetwork"),
   DATASTORE("Datastore"),
   STORAGE_POD("StoragePod");

   private String moType;

   ManagedObjectTypes(String moType) {
      this.moType = moType;
   }

   /**
    * Returns the type name, not the constant name, so STORAGE_POD yields "StoragePod".
    */
   @Override
   public String toString() {
      return moType;
   }
}
