/*
 * Client calls for listing Summary records of the VM service, in blocking and callback forms, each
 * with an optional InvocationConfig; VMStub implements them, and Summary is inherited from
 * VMTypes.
 */
package com.vmware.cis.tagging.tag;

public interface VM
    extends
        com.vmware.vapi.bindings.Service,
        VMTypes {


    public java.util.List<Summary> list();
    public java.util.List<Summary> list(com.vmware.vapi.bindings.client.InvocationConfig config);
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<Summary>> callback);
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<Summary>> callback,
                     com.vmware.vapi.bindings.client.InvocationConfig config);
}
