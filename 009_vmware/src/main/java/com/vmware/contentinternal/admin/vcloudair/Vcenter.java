package com.vmware.contentinternal.admin.vcloudair;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.Set;

/**
 * The {@link Vcenter} interface provides methods to manage vCenter Servers.
 */
public interface Vcenter extends
        Service,
        VcenterTypes {

    /**
     * Add a vCenter Server.
     * 
     * @return An identifier for the added vCenter Server.
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *     if the add specification is invalid.
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible 
     *     if a required resource is inaccessible.
     * @throws com.vmware.vapi.std.errors.AlreadyExists 
     *     if the vCenter Server is already registered.
     */
    public String add(AddSpec addSpec);

    /**
     * Add a vCenter Server.
     * 
     * @param addSpec Add specification.
     * @param ctx Invocation context
     * @return An identifier for the added vCenter Server.
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *     if the add specification is invalid.
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible 
     *     if a required resource is inaccessible.
     * @throws com.vmware.vapi.std.errors.AlreadyExists 
     *     if the vCenter Server is already registered.
     */
    public String add(AddSpec addSpec, InvocationConfig ctx);

    /**
     * Add a vCenter Server.
     * 
     * @param addSpec Add specification.
     * @param callback to call on completion of the method.
     */
    public void add(AddSpec addSpec, AsyncCallback<String> callback);

    /**
     * Add a vCenter Server.
     * 
     * @param addSpec Add specification.
     * @param ctx Invocation context
     * @param callback to call on completion of the method.
     */
    public void add(AddSpec addSpec, AsyncCallback<String> callback, InvocationConfig ctx);

    /**
     * Update vCenter Server.
     * 
     * @param vcenterId The vCenter Server identifier.
     * @param updateSpec Update specification.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if there is no vCenter Server with the specified identifier.
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *     if the update specification is invalid.
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible 
     *     if a required resource is inaccessible.
     */
    public void update(String vcenterId, UpdateSpec updateSpec);

    /**
     * Update vCenter Server.
     * 
     * @param vcenterId The vCenter Server identifier.
     * @param updateSpec Update specification.
     * @param ctx Invocation context
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if there is no vCenter Server with the specified identifier.
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *     if the update specification is invalid.
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible 
     *     if a required resource is inaccessible.
     */
    public void update(String vcenterId, UpdateSpec updateSpec, InvocationConfig ctx);

    /**
     * Update vCenter Server.
     * 
     * @param vcenterId The vCenter Server identifier.
     * @param updateSpec Update specification.
     * @param callback to call on completion of the method.
     */
    public void update(String vcenterId, UpdateSpec updateSpec, AsyncCallback<Void> callback);

    /**
     * Update vCenter Server.
     * 
     * @param vcenterId The vCenter Server identifier.
     * @param updateSpec Update specification.
     * @param ctx Invocation context
     * @param callback to call on completion of the method.
     */
    public void update(String vcenterId, UpdateSpec updateSpec, AsyncCallback<Void> callback, InvocationConfig ctx);

    /**
     * Remove vCenter Server.
     * 
     * @param vcenterId The vCenter Server identifier.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if there is no vCenter Server with the specified identifier.
     */
    public void remove(String vcenterId);

    /**
     * Remove vCenter Server.
     * 
     * @param vcenterId The vCenter Server identifier.
     * @param ctx Invocation context
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if there is no vCenter Server with the specified identifier.
     */
    public void remove(String vcenterId, InvocationConfig ctx);

    /**
     * Remove vCenter Server.
     * 
     * @param vcenterId The vCenter Server identifier.
     * @param callback to call on completion of the method.
     */
    public void remove(String vcenterId, AsyncCallback<Void> callback);

    /**
     * Remove vCenter Server.
     * 
     * @param vcenterId The vCenter Server identifier.
     * @param ctx Invocation context
     * @param callback to call on completion of the method.
     */
    public void remove(String vcenterId, AsyncCallback<Void> callback, InvocationConfig ctx);

    /**
     * Get vCenter Server configuration information.
     * 
     * @param vcenterId The vCenter Server identifier.
     * @return Information for the specified vCenter Server.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if there is no vCenter Server with the specified identifier.
     */
    public Info get(String vcenterId);

    /**
     * Get vCenter Server configuration information.
     * 
     * @param vcenterId The vCenter Server identifier.
     * @param ctx Invocation context
     * @return Information for the specified vCenter Server.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if there is no vCenter Server with the specified identifier.
     */
    public Info get(String vcenterId, InvocationConfig ctx);

    /**
     * Get vCenter Server configuration information.
     * 
     * @param vcenterId The vCenter Server identifier.
     * @param callback to call on completion of the method.
     */
    public void get(String vcenterId, AsyncCallback<Info> callback);

    /**
     * Get vCenter Server configuration information.
     * 
     * @param vcenterId The vCenter Server identifier.
     * @param ctx Invocation context
     * @param callback to call on completion of the method.
     */
    public void get(String vcenterId, AsyncCallback<Info> callback, InvocationConfig ctx);

    /**
     * List vCenter Servers.
     * 
     * @return Set of vCenter Server identifiers.
     */
    public Set<String> list();

    /**
     * List vCenter Servers.
     * 
     * @param ctx Invocation context
     * @return Set of vCenter Server identifiers.
     */
    public Set<String> list(InvocationConfig ctx);

    /**
     * List vCenter Servers.
     * 
     * @param callback to call on completion of the method.
     */
    public void list(AsyncCallback<Set<String>> callback);

    /**
     * List vCenter Servers.
     * 
     * @param ctx Invocation context
     * @param callback to call on completion of the method.
     */
    public void list(AsyncCallback<Set<String>> callback, InvocationConfig ctx);
}
