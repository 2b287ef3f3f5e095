package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * <p>
 * The <code>VAppStartup</code> interface provides access VDM virtual app
 * startup info
 * 
 * <p>
 */
public interface VAppStartup extends Service,
            VAppStartupTypes {

    /**
     * <p>
     * Gets Virtual Machine Startup info.
     * 
     * @param vmId virtual machine identifier
     * @return com.vmware.vcenter.vdcs.VAppStartupModel
     */
    public VAppStartupModel getByVm(
            String vmId);

    /**
     * <p>
     * Gets Virtual Machine Startup info.
     * 
     * @param vmId instance identifier
     * @param invocationConfig invocation context needed for service calls
     * @return com.vmware.vcenter.vdcs.VAppStartupModel
     */
    public VAppStartupModel getByVm(
            String vmId,
             InvocationConfig invocationConfig);

    /**
     * <p>
     * Gets Virtual Machine Startup info.
     * 
     * @param vmId instance identifier
     * @param callback callback that receives the method result or errors
     * asynchronously
     */
    public void getByVm(
            String vmId,
             AsyncCallback<VAppStartupModel> callback);

    /**
     * <p>
     * Gets Virtual Machine Startup info.
     * 
     * @param vmId instance identifier
     * @param callback callback that receives the method result or errors
     * asynchronously
     * @param invocationConfig invocation context needed for service calls
     */
    public void getByVm(
            String vmId,
             AsyncCallback<VAppStartupModel> callback,
             InvocationConfig invocationConfig);

    /**
     * <p>
     * Updates Virtual Machine Startup info.
     * 
     * @param vmId identifier of vm
     * @param model new value
     */
    public void updateByVm(
            String vmId,
             VAppStartupModel model);

    /**
     * <p>
     * Updates Virtual Machine Startup info.
     * 
     * @param vmId identifier of vm
     * @param model new value
     * @param invocationConfig invocation context needed for service calls
     */
    public void updateByVm(
            String vmId,
             VAppStartupModel model,
             InvocationConfig invocationConfig);

    /**
     * <p>
     * Updates Virtual Machine Startup info.
     * 
     * @param vmId identifier of vm
     * @param model new value
     * @param callback callback that receives the method result or errors
     * asynchronously
     */
    public void updateByVm(
            String vmId,
             VAppStartupModel model,
             AsyncCallback<Void> callback);

    /**
     * <p>
     * Updates Virtual Machine Startup info.
     * 
     * @param vmId identifier of vm
     * @param model new value
     * @param callback callback that receives the method result or errors
     * asynchronously
     * @param invocationConfig invocation context needed for service calls
     */
    public void updateByVm(
            String vmId,
             VAppStartupModel model,
             AsyncCallback<Void> callback,
             InvocationConfig invocationConfig);

    /**
     * <p>
     * Gets vApp startup info.
     * 
     * @param vAppId vApp identifier
     * @return com.vmware.vcenter.vdcs.VAppStartupModel
     */
    public VAppStartupModel get(
            String vAppId);

    /**
     * <p>
     * Gets vApp startup info.
     * 
     * @param vAppId instance identifier
     * @param invocationConfig invocation context needed for service calls
     * @return com.vmware.vcenter.vdcs.VAppStartupModel
     */
    public VAppStartupModel get(
            String vAppId,
             InvocationConfig invocationConfig);

    /**
     * <p>
     * Gets vApp startup info.
     * 
     * @param vAppId instance identifier
     * @param callback callback that receives the method result or errors
     * asynchronously
     */
    public void get(
            String vAppId,
             AsyncCallback<VAppStartupModel> callback);

    /**
     * <p>
     * Gets vApp startup info.
     * 
     * @param vAppId instance identifier
     * @param callback callback that receives the method result or errors
     * asynchronously
     * @param invocationConfig invocation context needed for service calls
     */
    public void get(
            String vAppId,
             AsyncCallback<VAppStartupModel> callback,
             InvocationConfig invocationConfig);

    /**
     * <p>
     * Updates vApp startup info.
     * 
     * @param vAppId vApp identifier
     * @param model new value
     */
    public void update(
            String vAppId,
             VAppStartupModel model);

    /**
     * <p>
     * Updates vApp startup info.
     * 
     * @param vAppId vApp identifier
     * @param model new value
     * @param invocationConfig invocation context needed for service calls
     */
    public void update(
            String vAppId,
             VAppStartupModel model,
             InvocationConfig invocationConfig);

    /**
     * <p>
     * Updates vApp startup info.
     * 
     * @param vAppId vApp identifier
     * @param model new value
     * @param callback callback that receives the method result or errors
     * asynchronously
     */
    public void update(
            String vAppId,
             VAppStartupModel model,
             AsyncCallback<Void> callback);

    /**
     * <p>
     * Updates vApp startup info.
     * 
     * @param vAppId vApp identifier
     * @param model new value
     * @param callback callback that receives the method result or errors
     * asynchronously
     * @param invocationConfig invocation context needed for service calls
     */
    public void update(
            String vAppId,
             VAppStartupModel model,
             AsyncCallback<Void> callback,
             InvocationConfig invocationConfig);
}
