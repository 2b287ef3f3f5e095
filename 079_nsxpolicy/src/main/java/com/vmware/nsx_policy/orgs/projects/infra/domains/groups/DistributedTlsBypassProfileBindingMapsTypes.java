/*
 * Holds one shared constant: the service identifier used by the binding-map stub.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.groups;

/**
 * Common types for DistributedTlsBypassProfileBindingMaps
 */
public interface DistributedTlsBypassProfileBindingMapsTypes {

    /**
     * Both stub constructors wrap this in an InterfaceIdentifier passed to the Stub superclass.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.domains.groups.distributed_tls_bypass_profile_binding_maps";
}
