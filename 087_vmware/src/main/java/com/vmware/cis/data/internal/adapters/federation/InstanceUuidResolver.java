package com.vmware.cis.data.internal.adapters.federation;

/**
 * Tells which server instance holds a resource, from its key.
 */
public interface InstanceUuidResolver {

   /**
    * The instance id of the server that holds the resource, or {@code null} when the key does
    * not tell it.
    */
   String getInstanceUuid(Object key);
}
