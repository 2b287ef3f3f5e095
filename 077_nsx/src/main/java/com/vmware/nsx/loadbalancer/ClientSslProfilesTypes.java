package com.vmware.nsx.loadbalancer;

// Type definitions for class ClientSslProfiles

public interface ClientSslProfilesTypes {

    // Service ID for the class ClientSslProfiles
    String _VAPI_SERVICE_ID = "com.vmware.nsx.loadbalancer.client_ssl_profiles";

}
