package com.vmware.vcenter.certificate_management;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type registry of the structures of package com.vmware.vcenter.certificate_management.
 */
public class StructDefinitions {

    /**
     * Built once at class load. X509CertChain returns this same instance as its type.
     */
    public final static StructType x509CertChain = X509CertChain.__initStructType();

}
