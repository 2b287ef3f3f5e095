package com.vmware.nsx.trust_management.certificates.action;

/**
 * This interface describe a method that replaces host certificate. The method
 * replace certificate on given host node. New certificates are generated and
 * replace existing certificates asynchronously.
 * 
 */
public interface ReplaceHostCertificateTypes {
    /**
     * Must stay equal to the id passed to InterfaceIdentifier in the stub constructor.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.trust_management.certificates.action.replace_host_certificate";
    
    
}
