/*
 * Holds the service id string that identifies the async service.
 */
package com.vmware.nsx_policy.licenses.vcf.action;

public interface AsyncTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.licenses.vcf.action.async";

}
