package com.vmware.vcenter.namespace_management.certificate_management;

/**
 * Client interface of the com.vmware.vcenter.namespace_management.certificate_management.tls_csr service: signing requests for the certificates of a cluster.
 */
public interface TlsCsr extends com.vmware.vapi.bindings.Service, TlsCsrTypes {

    /**
     * Both methods share one signature: a cluster identifier and a Spec in, a String out.
     */
    public String create(String cluster, TlsCsrTypes.Spec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    public String createNcpDefaultIngressTls(String cluster, TlsCsrTypes.Spec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);
}
