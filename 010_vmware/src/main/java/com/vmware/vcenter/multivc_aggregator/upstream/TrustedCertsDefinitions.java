package com.vmware.vcenter.multivc_aggregator.upstream;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.multivc_aggregator.upstream.trusted_certs}:
 * the input structure and the result type of each.
 */
public class TrustedCertsDefinitions {
    /**
     * Only struct descriptors are defined here, with no operation input or output descriptors.
     */
    public static final StructType createSpec = TrustedCertsTypes.CreateSpec.__initStructType();
    public static final StructType deleteSpec = TrustedCertsTypes.DeleteSpec.__initStructType();
    public static final StructType listResult = TrustedCertsTypes.ListResult.__initStructType();


}
