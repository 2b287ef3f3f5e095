package com.vmware.nsx.loadbalancer;

/**
 * Contains Enum types for Service definitions.
 *
 */
public interface PersistenceProfilesTypes {

    // types from list
    String LIST_TYPE_LBCOOKIEPERSISTENCEPROFILE = "LbCookiePersistenceProfile";
    String LIST_TYPE_LBSOURCEIPPERSISTENCEPROFILE = "LbSourceIpPersistenceProfile";
    String LIST_TYPE_LBGENERICPERSISTENCEPROFILE = "LbGenericPersistenceProfile";
    /**
     * Same string as the interface id the stub passes to Stub; keep both in step.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx.loadbalancer.persistence_profiles";
}
