package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * vCenter HLM Convergence
 */
public interface Convergence extends Service, ConvergenceTypes {

    /**
     * vCenter HLM Convergence. Converge community for consistency.
     * 
     * @param hostname String. Optional.
     * @return String
     */
    public java.lang.String converge_Task(java.lang.String hostname);


    /**
     * vCenter HLM Convergence. Converge community for consistency.
     * 
     * @param hostname String. Optional.
     * @return String
     */
    public java.lang.String converge_Task(java.lang.String hostname, InvocationConfig inv);


    /**
     * vCenter HLM Convergence. Converge community for consistency.
     * 
     * @param hostname String. Optional.
     * @param __callback Callback to be called when the method has finished executing.
     */
    public void converge_Task(java.lang.String hostname, AsyncCallback<java.lang.String> __callback);


    /**
     * vCenter HLM Convergence. Converge community for consistency.
     * 
     * @param hostname String. Optional.
     * @param __callback Callback to be called when the method has finished executing.
     */
    public void converge_Task(java.lang.String hostname, AsyncCallback<java.lang.String> __callback, InvocationConfig inv);

}
