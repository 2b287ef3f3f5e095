/*
 * Holds the service identifier string for the renew appliance certificates bindings.
 */
package com.vmware.nsx.trust_management.certificates.action;

/**
 * Renew the appliance certificates.
 * 
 */
public interface RenewApplianceCertificatesTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.trust_management.certificates.action.renew_appliance_certificates";
    
    
}
