package com.vmware.cis.data.internal.adapters.federation;

/**
 * A management server instance of a node: its instance id, version and build.
 */
public interface IdentifiableServiceInstance {

   String getServiceInstanceUuid();

   /**
    * Dotted version text. ServiceEndpointDiscovery compares it numerically, part by part.
    */
   String getVersion();

   String getBuild();
}
