package com.vmware.nsx_global_policy.licenses;

/**
 * The only constant is the service id, which must equal the id string in the VcfLicensesStub
 * constructor.
 */
public interface VcfLicensesTypes {

    /**
     * Internal interface ID for validation and invokation topology
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_global_policy.licenses.vcf_licenses";
}
