package com.vmware.cis.tagging.category;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * Client view of the service that lists the implicit categories of a virtual machine. Every
 * overload sends the same "list" operation; they differ only in blocking and per-call
 * configuration.
 */
public interface VM
    extends
        Service,
        VMTypes {




    /**
     * Retrieves the implicit categories applied to the virtual machine
     * 
     * @return  The implicit categories applied to the virtual machine
     */
    public List<Summary> list();



    /**
     * Retrieves the implicit categories applied to the virtual machine
     * 
     * @param config A {@link InvocationConfig} configuration object which
     *     will be applied to the request.
     * @return  The implicit categories applied to the virtual machine
     */
    public List<Summary> list(InvocationConfig config);



    /**
     * Retrieves the implicit categories applied to the virtual machine
     * 
     * @param callback callback which will be called when the request 
     *     completes.
     */
    public void list(AsyncCallback<List<Summary>> callback);



    /**
     * Retrieves the implicit categories applied to the virtual machine
     * 
     * @param callback callback which will be called when the request 
     *     completes.
     * @param config A {@link InvocationConfig} configuration object which
     *     will be applied to the request.
     */
    public void list(AsyncCallback<List<Summary>> callback, InvocationConfig config);



}
