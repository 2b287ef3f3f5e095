package com.vmware.nsx_policy.licenses;

/**
 * This API is used to install VCF Licenses. 
 */
public interface VcfLicensesTypes {

    /**
     * Id of the service in URN format.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.licenses.vcf_licenses";

}
