package com.vmware.esx.kms.providers;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.kms.providers.client_certificate}:
 * the input structure and the result type of each.
 */
public class ClientCertificateDefinitions {
    /**
     * Built once when this class loads; each descriptor comes from the matching nested type of
     * ClientCertificateTypes.
     */
    public static final StructType getSpec = ClientCertificateTypes.GetSpec.__initStructType();
    public static final StructType info = ClientCertificateTypes.Info.__initStructType();
    public static final StructType setSpec = ClientCertificateTypes.SetSpec.__initStructType();


}
