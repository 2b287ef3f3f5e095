package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the external VIDB service: the structure its types name. The tree holds no
 * interface or stub of the service, so there are no operation inputs or outputs here.
 */
public class ExternalVidbsDefinitions {

    /**
     * Built once when this class initializes, from FetchSpec's descriptor.
     */
    public static final StructType fetchSpec = ExternalVidbsTypes.FetchSpec.__initStructType();
}
