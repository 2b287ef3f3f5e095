package com.vmware.vsphere.client.h5.wcp.cluster.model;

import com.vmware.vcenter.namespace_management.certificate_management.TlsCsrTypes;

/**
 * Container for passing generic argument "spec"
 */
public class GenCsrSpec {
   /**
    * Wrapper so the CSR spec travels as one generic argument.
    */
   public TlsCsrTypes.Spec spec;
}
