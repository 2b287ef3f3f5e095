package com.vmware.vcenter.load_balancers;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.load_balancers.tls_csr}:
 * the input structure and the result type of each.
 */
public class TlsCsrDefinitions {
    /**
     * Built once, on first load, from TlsCsrTypes. This class declares no operation descriptors.
     */
    public static final StructType info = TlsCsrTypes.Info.__initStructType();
    public static final StructType spec = TlsCsrTypes.Spec.__initStructType();


}
