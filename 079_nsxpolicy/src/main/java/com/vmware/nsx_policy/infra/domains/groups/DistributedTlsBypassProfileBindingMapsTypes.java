/*
 * Holds the service identifier string, the same one the stub passes to its base constructor.
 */
package com.vmware.nsx_policy.infra.domains.groups;

/**
 * Contains service id of com.vmware.nsx_policy.infra.domains.groups.DistributedTlsBypassProfileBindingMaps.
 * 
 */
public interface DistributedTlsBypassProfileBindingMapsTypes {

    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.domains.groups.distributed_tls_bypass_profile_binding_maps";
}
