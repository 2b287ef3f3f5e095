/*
 * Holds the identifier string under which the service-profiles service is addressed.
 */
package com.vmware.nsx.serviceinsertion.services;

public interface ServiceProfilesTypes {

    /**
     * Service Identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.serviceinsertion.services.service_profiles";

}
