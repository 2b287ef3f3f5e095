package com.vmware.vcenter.svcaccountmgmt;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Provides methods to create and delete service accounts.
 * 
 * The user can create and delete provider service accounts.
 */
public interface ServiceAccount extends Service, ServiceAccountTypes {

    /**
     * Creates a provider service account.
     * 
     * @param createSpec Create operation specification
     * @return {@link OutputSpec} OutputSpec Structure describing the result of
     *     the create operation
     * @throws  com.vmware.vapi.std.errors.InvalidArgument 
     *     if the arguments provided are invalid
     * @throws  com.vmware.vapi.std.errors.AlreadyExists 
     *     if the service account is present
     * @throws  com.vmware.vapi.std.errors.Error 
     *     if there is an error during operation
     */
    public ServiceAccountTypes.OutputSpec create(ServiceAccountTypes.CreateSpec createSpec);

    /**
     * Creates a provider service account.
     * 
     * @param createSpec Create operation specification
     * @param invocationConfig The invocation configuration to be used
     *     for the api call.
     * @return {@link OutputSpec} OutputSpec Structure describing the result of
     *     the create operation
     * @throws  com.vmware.vapi.std.errors.InvalidArgument 
     *     if the arguments provided are invalid
     * @throws  com.vmware.vapi.std.errors.AlreadyExists 
     *     if the service account is present
     * @throws  com.vmware.vapi.std.errors.Error 
     *     if there is an error during operation
     */
    public ServiceAccountTypes.OutputSpec create(ServiceAccountTypes.CreateSpec createSpec,
                                                 InvocationConfig invocationConfig);

    /**
     * Asynchronously creates a provider service account.
     * 
     * @param createSpec Create operation specification
     * @param _callback Callback to be called with the response of the
     *     operation
     */
    public void create(ServiceAccountTypes.CreateSpec createSpec,
                       AsyncCallback<ServiceAccountTypes.OutputSpec> _callback);

    /**
     * Asynchronously creates a provider service account.
     * 
     * @param createSpec Create operation specification
     * @param _callback Callback to be called with the response of the
     *     operation
     * @param invocationConfig The invocation configuration to be used
     *     for the api call.
     */
    public void create(ServiceAccountTypes.CreateSpec createSpec,
                       AsyncCallback<ServiceAccountTypes.OutputSpec> _callback,
                       InvocationConfig invocationConfig);

    /**
     * Deletes a provider service account.
     * 
     * @param deleteSpec Delete operation specification
     * @throws  com.vmware.vapi.std.errors.NotFound 
     *     if the service account is not present
     * @throws  com.vmware.vapi.std.errors.InvalidArgument 
     *     if the arguments provided are invalid
     * @throws  com.vmware.vapi.std.errors.Error 
     *     if there is an error during operation
     */
    public void delete(ServiceAccountTypes.DeleteSpec deleteSpec);

    /**
     * Deletes a provider service account.
     * 
     * @param deleteSpec Delete operation specification
     * @param invocationConfig The invocation configuration to be used
     *     for the api call.
     * @throws  com.vmware.vapi.std.errors.NotFound 
     *     if the service account is not present
     * @throws  com.vmware.vapi.std.errors.InvalidArgument 
     *     if the arguments provided are invalid
     * @throws  com.vmware.vapi.std.errors.Error 
     *     if there is an error during operation
     */
    public void delete(ServiceAccountTypes.DeleteSpec deleteSpec,
                       InvocationConfig invocationConfig);

    /**
     * Asynchronously deletes a provider service account.
     * 
     * @param deleteSpec Delete operation specification
     * @param _callback Callback to be called with the response of the
     *     operation
     */
    public void delete(ServiceAccountTypes.DeleteSpec deleteSpec,
                       AsyncCallback<Void> _callback);

    /**
     * Asynchronously deletes a provider service account.
     * 
     * @param deleteSpec Delete operation specification
     * @param _callback Callback to be called with the response of the
     *     operation
     * @param invocationConfig The invocation configuration to be used
     *     for the api call.
     */
    public void delete(ServiceAccountTypes.DeleteSpec deleteSpec,
                       AsyncCallback<Void> _callback,
                       InvocationConfig invocationConfig);
}
