package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Skeleton interface for the V_app class.
 */
public interface VApp
    extends Service, VAppTypes {

    /**
     * Create a virtual app with placement information.
     *
     * @param clientToken
     * @param configSpec
     * @param placementReqs
     * @return String
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.ResourceBusy
     * @throws com.vmware.vapi.std.errors.UnableToAllocateResource
     */
    public String createWithPlacement(String clientToken, Structure configSpec, Structure placementReqs);

    /**
     * Create a virtual app with placement information.
     *
     * @param clientToken
     * @param configSpec
     * @param placementReqs
     * @param config Configuration to be used for this invocation.
     * @return String
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.ResourceBusy
     * @throws com.vmware.vapi.std.errors.UnableToAllocateResource
     */
    public String createWithPlacement(String clientToken, Structure configSpec, Structure placementReqs, InvocationConfig config);

    /**
     * Create a virtual app with placement information.
     *
     * @param clientToken
     * @param configSpec
     * @param placementReqs
     * @param callback Callback to be invoked when the method completes.
     */
    public void createWithPlacement(String clientToken, Structure configSpec, Structure placementReqs, AsyncCallback<String> callback);

    /**
     * Create a virtual app with placement information.
     *
     * @param clientToken
     * @param configSpec
     * @param placementReqs
     * @param callback Callback to be invoked when the method completes.
     * @param config Configuration to be used for this invocation.
     */
    public void createWithPlacement(String clientToken, Structure configSpec, Structure placementReqs, AsyncCallback<String> callback, InvocationConfig config);

    /**
     * Create a virtual app.
     *
     * @param clientToken
     * @param configSpec
     * @return String
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.ResourceBusy
     * @throws com.vmware.vapi.std.errors.ResourceInUse
     */
    public String create(String clientToken, Structure configSpec);

    /**
     * Create a virtual app.
     *
     * @param clientToken
     * @param configSpec
     * @param config Configuration to be used for this invocation.
     * @return String
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.ResourceBusy
     * @throws com.vmware.vapi.std.errors.ResourceInUse
     */
    public String create(String clientToken, Structure configSpec, InvocationConfig config);

    /**
     * Create a virtual app.
     *
     * @param clientToken
     * @param configSpec
     * @param callback Callback to be invoked when the method completes.
     */
    public void create(String clientToken, Structure configSpec, AsyncCallback<String> callback);

    /**
     * Create a virtual app.
     *
     * @param clientToken
     * @param configSpec
     * @param callback Callback to be invoked when the method completes.
     * @param config Configuration to be used for this invocation.
     */
    public void create(String clientToken, Structure configSpec, AsyncCallback<String> callback, InvocationConfig config);

    /**
     * Get a virtual app.
     *
     * @param vAppId
     * @return VAppModel
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public VAppModel get(String vAppId);

    /**
     * Get a virtual app.
     *
     * @param vAppId
     * @param config Configuration to be used for this invocation.
     * @return VAppModel
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public VAppModel get(String vAppId, InvocationConfig config);

    /**
     * Get a virtual app.
     *
     * @param vAppId
     * @param callback Callback to be invoked when the method completes.
     */
    public void get(String vAppId, AsyncCallback<VAppModel> callback);

    /**
     * Get a virtual app.
     *
     * @param vAppId
     * @param callback Callback to be invoked when the method completes.
     * @param config Configuration to be used for this invocation.
     */
    public void get(String vAppId, AsyncCallback<VAppModel> callback, InvocationConfig config);

    /**
     * Update a virtual app.
     *
     * @param vAppId
     * @param vApp
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.ResourceBusy
     */
    public void update(String vAppId, VAppModel vApp);

    /**
     * Update a virtual app.
     *
     * @param vAppId
     * @param vApp
     * @param config Configuration to be used for this invocation.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.ResourceBusy
     */
    public void update(String vAppId, VAppModel vApp, InvocationConfig config);

    /**
     * Update a virtual app.
     *
     * @param vAppId
     * @param vApp
     * @param callback Callback to be invoked when the method completes.
     */
    public void update(String vAppId, VAppModel vApp, AsyncCallback<Void> callback);

    /**
     * Update a virtual app.
     *
     * @param vAppId
     * @param vApp
     * @param callback Callback to be invoked when the method completes.
     * @param config Configuration to be used for this invocation.
     */
    public void update(String vAppId, VAppModel vApp, AsyncCallback<Void> callback, InvocationConfig config);

    /**
     * Create a vApp clone.
     *
     * @param clientToken
     * @param cloneSpec
     * @return String
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.ResourceBusy
     * @throws com.vmware.vapi.std.errors.UnableToAllocateResource
     */
    public String clone(String clientToken, Structure cloneSpec);

    /**
     * Create a vApp clone.
     *
     * @param clientToken
     * @param cloneSpec
     * @param config Configuration to be used for this invocation.
     * @return String
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.ResourceBusy
     * @throws com.vmware.vapi.std.errors.UnableToAllocateResource
     */
    public String clone(String clientToken, Structure cloneSpec, InvocationConfig config);

    /**
     * Create a vApp clone.
     *
     * @param clientToken
     * @param cloneSpec
     * @param callback Callback to be invoked when the method completes.
     */
    public void clone(String clientToken, Structure cloneSpec, AsyncCallback<String> callback);

    /**
     * Create a vApp clone.
     *
     * @param clientToken
     * @param cloneSpec
     * @param callback Callback to be invoked when the method completes.
     * @param config Configuration to be used for this invocation.
     */
    public void clone(String clientToken, Structure cloneSpec, AsyncCallback<String> callback, InvocationConfig config);

    /**
     * Delete a virtual app.
     *
     * @param vAppId
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.ResourceBusy
     */
    public void delete(String vAppId);

    /**
     * Delete a virtual app.
     *
     * @param vAppId
     * @param config Configuration to be used for this invocation.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.ResourceBusy
     */
    public void delete(String vAppId, InvocationConfig config);

    /**
     * Delete a virtual app.
     *
     * @param vAppId
     * @param callback Callback to be invoked when the method completes.
     */
    public void delete(String vAppId, AsyncCallback<Void> callback);

    /**
     * Delete a virtual app.
     *
     * @param vAppId
     * @param callback Callback to be invoked when the method completes.
     * @param config Configuration to be used for this invocation.
     */
    public void delete(String vAppId, AsyncCallback<Void> callback, InvocationConfig config);

}
