package com.vmware.cis.tagging.category;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * Client view of the service that lists the implicit categories of a host system. Every overload
 * sends the same "list" operation; they differ only in blocking and per-call configuration.
 */
public interface Host
    extends
        Service,
        HostTypes {




    /**
     * Retrieves the implicit categories applied to the host system
     * 
     * @return  The implicit categories applied to the host system
     */
    public List<Summary> list();



    /**
     * Retrieves the implicit categories applied to the host system
     * 
     * @param config A {@link InvocationConfig} configuration object which
     *     will be applied to the request.
     * @return  The implicit categories applied to the host system
     */
    public List<Summary> list(InvocationConfig config);



    /**
     * Retrieves the implicit categories applied to the host system
     * 
     * @param callback callback which will be called when the request 
     *     completes.
     */
    public void list(AsyncCallback<List<Summary>> callback);



    /**
     * Retrieves the implicit categories applied to the host system
     * 
     * @param callback callback which will be called when the request 
     *     completes.
     * @param config A {@link InvocationConfig} configuration object which
     *     will be applied to the request.
     */
    public void list(AsyncCallback<List<Summary>> callback, InvocationConfig config);



}
