package com.vmware.cis.license.subscription;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * It serves as a lightweight representation of remote service, allowing
 * clients to perform service operations by calling its methods.
 *
 * This interface was created from the service declaration
 * 'com.vmware.cis.license.subscription.assignment' and should not be implemented by users directly.
 * The stub for this interface is created using the associated {@link SubscriptionFactory}
 */
public interface Assignment extends Service, AssignmentTypes {
    /**
     * Returns list of current license assignments.
     *
     * @return The {@link com.vmware.cis.license.subscription.AssignmentTypes.Info} instance representing the current license assignments
     * @throws com.vmware.vapi.std.errors.Error
     *     if a generic error occurs.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if currently no license assignments exist.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if user is not granted the proper privileges to view current licenses.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #get(InvocationConfig config)} with 'default' InvocationConfig.
     */
    public Info get();

    /**
     * Returns list of current license assignments with custom invocation configuration.
     *
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     * @return The {@link com.vmware.cis.license.subscription.AssignmentTypes.Info} instance representing the current license assignments
     * @throws com.vmware.vapi.std.errors.Error
     *     if a generic error occurs.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if currently no license assignments exist.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if user is not granted the proper privileges to view current licenses.
     */
    public Info get(InvocationConfig config);

    /**
     * Returns list of current license assignments.
     *
     * @param callback Callback invoked to return the result of the operation.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #get(AsyncCallback<Info> callback, InvocationConfig config)} with 'default' InvocationConfig.
     */
    public void get(AsyncCallback<Info> callback);

    /**
     * Returns list of current license assignments with custom invocation configuration.
     *
     * @param callback Callback invoked to return the result of the operation.
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     */
    public void get(AsyncCallback<Info> callback, InvocationConfig config);

    /**
     * Assigns new licenses to or removes currently assigned licenses from a particular product.
     *
     * @param assignments The assignment specification. This specification can be partial,
     * which means changes are provided only for some assets/products, others remain unchanged.
     * While an asset/product change can be partial, an individual license change cannot (that is,
     * all fields of a {@link com.vmware.cis.license.subscription.AssignmentTypes.AssignedLicense}).
     * For each asset/product change the concrete licenses intended to be either assigned or
     * removed from the asset/product must be fully specified. At most one asset/product can
     * be set in all changes.
     * @return The {@link java.lang.String} instance representing the Task ID for this invocation.
     * @throws com.vmware.vapi.std.errors.Error
     *     if a generic error occurs.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *     if the product - key pair does not correspond to an existing license or
     *     if Refers to multiple assets/products.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if user is not granted the proper privileges to modify license assignments.
     *
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #update_Task(UpdateSpec assignments, InvocationConfig config)} with 'default' InvocationConfig.
     */
    public String update_Task(UpdateSpec assignments);

    /**
     * Assigns new licenses to or removes currently assigned licenses from a particular product with custom invocation configuration.
     *
     * @param assignments The assignment specification. This specification can be partial,
     * which means changes are provided only for some assets/products, others remain unchanged.
     * While an asset/product change can be partial, an individual license change cannot (that is,
     * all fields of a {@link com.vmware.cis.license.subscription.AssignmentTypes.AssignedLicense}).
     * For each asset/product change the concrete licenses intended to be either assigned or
     * removed from the asset/product must be fully specified. At most one asset/product can
     * be set in all changes.
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     * @return The {@link java.lang.String} instance representing the Task ID for this invocation.
     * @throws com.vmware.vapi.std.errors.Error
     *     if a generic error occurs.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *     if the product - key pair does not correspond to an existing license or
     *     if Refers to multiple assets/products.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if user is not granted the proper privileges to modify license assignments.
     *
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.
     */
    public String update_Task(UpdateSpec assignments, InvocationConfig config);

    /**
     * Assigns new licenses to or removes currently assigned licenses from a particular product.
     *
     * @param assignments The assignment specification. This specification can be partial,
     * which means changes are provided only for some assets/products, others remain unchanged.
     * While an asset/product change can be partial, an individual license change cannot (that is,
     * all fields of a {@link com.vmware.cis.license.subscription.AssignmentTypes.AssignedLicense}).
     * For each asset/product change the concrete licenses intended to be either assigned or
     * removed from the asset/product must be fully specified. At most one asset/product can
     * be set in all changes.
     * @param callback Callback invoked to return the result of the operation.
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.<b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #update_Task(UpdateSpec assignments, AsyncCallback<String> callback, InvocationConfig config)} with 'default' InvocationConfig.
     */
    public void update_Task(UpdateSpec assignments, AsyncCallback<String> callback);

    /**
     * Assigns new licenses to or removes currently assigned licenses from a particular product with custom invocation configuration.
     *
     * @param assignments The assignment specification. This specification can be partial,
     * which means changes are provided only for some assets/products, others remain unchanged.
     * While an asset/product change can be partial, an individual license change cannot (that is,
     * all fields of a {@link com.vmware.cis.license.subscription.AssignmentTypes.AssignedLicense}).
     * For each asset/product change the concrete licenses intended to be either assigned or
     * removed from the asset/product must be fully specified. At most one asset/product can
     * be set in all changes.
     * @param callback Callback invoked to return the result of the operation.
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.
     */
    public void update_Task(UpdateSpec assignments, AsyncCallback<String> callback, InvocationConfig config);

    /**
     * Removes assignments for unknown licenses, if any.
     *
     * @return The {@link java.lang.String} instance representing the Task ID for this invocation.
     * @throws com.vmware.vapi.std.errors.Error
     *     if a generic error occurs.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if currently no license assignments exist.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if user is not granted the proper privileges to modify license assignments.
     *
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #delete_Task(InvocationConfig config)} with 'default' InvocationConfig.
     */
    public String delete_Task();

    /**
     * Removes assignments for unknown licenses, if any with custom invocation configuration.
     *
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     * @return The {@link java.lang.String} instance representing the Task ID for this invocation.
     * @throws com.vmware.vapi.std.errors.Error
     *     if a generic error occurs.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if currently no license assignments exist.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if user is not granted the proper privileges to modify license assignments.
     *
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.
     */
    public String delete_Task(InvocationConfig config);

    /**
     * Removes assignments for unknown licenses, if any.
     *
     * @param callback Callback invoked to return the result of the operation.
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.<b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #delete_Task(AsyncCallback<String> callback, InvocationConfig config)} with 'default' InvocationConfig.
     */
    public void delete_Task(AsyncCallback<String> callback);

    /**
     * Removes assignments for unknown licenses, if any with custom invocation configuration.
     *
     * @param callback Callback invoked to return the result of the operation.
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     * The task-based method returns a Task ID for invocation. This ID can be used with Cis Tasks API.
     */
    public void delete_Task(AsyncCallback<String> callback, InvocationConfig config);
}
