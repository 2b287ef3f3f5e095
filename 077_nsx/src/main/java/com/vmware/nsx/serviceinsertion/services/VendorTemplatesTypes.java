/*
 * Holds the service identifier string that VendorTemplatesStub also uses as its interface
 * identifier.
 */
package com.vmware.nsx.serviceinsertion.services;

public interface VendorTemplatesTypes {

// 
// Id of the service
// 
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.serviceinsertion.services.vendor_templates";


}
