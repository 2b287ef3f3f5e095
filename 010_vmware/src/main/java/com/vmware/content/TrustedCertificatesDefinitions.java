package com.vmware.content;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.content.trusted_certificates}:
 * the input structure and the result type of each.
 */
public class TrustedCertificatesDefinitions {
    /**
     * Only structure descriptors; no operation inputs or outputs are declared here.
     */
    public static final StructType createSpec = TrustedCertificatesTypes.CreateSpec.__initStructType();
    public static final StructType info = TrustedCertificatesTypes.Info.__initStructType();
    public static final StructType listResult = TrustedCertificatesTypes.ListResult.__initStructType();


}
