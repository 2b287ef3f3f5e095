/*
 * Client calls for listing Summary records, in blocking and callback forms, each with an optional
 * InvocationConfig; HostStub implements them, and Summary comes from HostTypes.
 */
package com.vmware.cis.tagging.tag;

public interface Host
    extends
        com.vmware.vapi.bindings.Service,
        HostTypes {


    public java.util.List<Summary> list();
    public java.util.List<Summary> list(com.vmware.vapi.bindings.client.InvocationConfig config);
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<Summary>> callback);
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<Summary>> callback,
                     com.vmware.vapi.bindings.client.InvocationConfig config);
}
