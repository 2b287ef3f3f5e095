package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Skeleton interface for the V_app_customization class.
 */
public interface VAppCustomization
    extends Service, VAppCustomizationTypes {

    /**
     * Get a virtual app customization.
     *
     * @param vAppId
     * @return VAppCustomizationModel
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public VAppCustomizationModel get(String vAppId);

    /**
     * Get a virtual app customization.
     *
     * @param vAppId
     * @param config Configuration to be used for this invocation.
     * @return VAppCustomizationModel
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public VAppCustomizationModel get(String vAppId, InvocationConfig config);

    /**
     * Get a virtual app customization.
     *
     * @param vAppId
     * @param callback Callback to be invoked when the method completes.
     */
    public void get(String vAppId, AsyncCallback<VAppCustomizationModel> callback);

    /**
     * Get a virtual app customization.
     *
     * @param vAppId
     * @param callback Callback to be invoked when the method completes.
     * @param config Configuration to be used for this invocation.
     */
    public void get(String vAppId, AsyncCallback<VAppCustomizationModel> callback, InvocationConfig config);

    /**
     * Update a virtual app customization.
     *
     * @param vAppId
     * @param customization
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public void update(String vAppId, VAppCustomizationModel customization);

    /**
     * Update a virtual app customization.
     *
     * @param vAppId
     * @param customization
     * @param config Configuration to be used for this invocation.
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public void update(String vAppId, VAppCustomizationModel customization, InvocationConfig config);

    /**
     * Update a virtual app customization.
     *
     * @param vAppId
     * @param customization
     * @param callback Callback to be invoked when the method completes.
     */
    public void update(String vAppId, VAppCustomizationModel customization, AsyncCallback<Void> callback);

    /**
     * Update a virtual app customization.
     *
     * @param vAppId
     * @param customization
     * @param callback Callback to be invoked when the method completes.
     * @param config Configuration to be used for this invocation.
     */
    public void update(String vAppId, VAppCustomizationModel customization, AsyncCallback<Void> callback, InvocationConfig config);

}
