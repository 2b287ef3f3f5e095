package com.vmware.vcenter.settings;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * The <code>Namespaces</code> interface provides methods to manage Namespace
 * Settings.
 */
public interface Namespaces extends Service, NamespacesTypes {

    /**
     * Returns a list of namespaces under the requesting domain. The list of
     * namespaces always contains atleast the default namespace.
     *
     * 
     * @return List of Info structures for the resource within the domain,
     *     plus the default namespace.
     * @throws com.vmware.vapi.std.errors.Unauthorized if the Namespace
     *     Management is not enabled.
     */
    public List<Info> list();

    /**
     * Returns a list of namespaces under the requesting domain. The list of
     * namespaces always contains atleast the default namespace.
     *
     * @param invocationConfig invocation configuration
     * @return List of Info structures for the resource within the domain,
     *     plus the default namespace.
     * @throws com.vmware.vapi.std.errors.Unauthorized if the Namespace
     *     Management is not enabled.
     */
    public List<Info> list(InvocationConfig invocationConfig);

    /**
     * Returns a list of namespaces under the requesting domain. The list of
     * namespaces always contains atleast the default namespace.
     *
     * @param callback callback to handle the list() response
     */
    public void list(AsyncCallback<List<Info>> callback);

    /**
     * Returns a list of namespaces under the requesting domain. The list of
     * namespaces always contains atleast the default namespace.
     *
     * @param callback callback to handle the list() response
     * @param invocationConfig invocation configuration
     */
    public void list(AsyncCallback<List<Info>> callback, InvocationConfig invocationConfig);

    /**
     * Retrieves information about the namespace.
     *
     * @param namespace  name of the requested namespace.
     * @return resource reference pointing to the namespace.
     * @throws com.vmware.vapi.std.errors.Unauthorized if the Namespace
     *     Management is not enabled or User is not authorized to access the
     *     namespace.
     * @throws com.vmware.vapi.std.errors.Error if retrieval of the
     *     namespace fails.
     */
    public Info get(String namespace);

    /**
     * Retrieves information about the namespace.
     *
     * @param namespace  name of the requested namespace.
     * @param invocationConfig invocation configuration
     * @return resource reference pointing to the namespace.
     * @throws com.vmware.vapi.std.errors.Unauthorized if the Namespace
     *     Management is not enabled or User is not authorized to access the
     *     namespace.
     * @throws com.vmware.vapi.std.errors.Error if retrieval of the
     *     namespace fails.
     */
    public Info get(String namespace, InvocationConfig invocationConfig);

    /**
     * Retrieves information about the namespace.
     *
     * @param namespace  name of the requested namespace.
     * @param callback callback to handle the get() response
     */
    public void get(String namespace, AsyncCallback<Info> callback);

    /**
     * Retrieves information about the namespace.
     *
     * @param namespace  name of the requested namespace.
     * @param callback callback to handle the get() response
     * @param invocationConfig invocation configuration
     */
    public void get(String namespace, AsyncCallback<Info> callback, InvocationConfig invocationConfig);

    /**
     * Create a new namespace.
     *
     * @param spec specification for the namespace.
     * @throws com.vmware.vapi.std.errors.AlreadyExists if the Namespace
     *     already exists.
     * @throws com.vmware.vapi.std.errors.Unauthorized if the Namespace
     *     Management is not enabled or User is not authorized to create
     *     namespace.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if Namespace name
     *     doesn't comply with accepted naming rules or Namespace is being
     *     created in a domain other than user domain.
     * @throws com.vmware.vapi.std.errors.Error if creation of the
     *     namespace fails.
     */
    public void create(CreateSpec spec);

    /**
     * Create a new namespace.
     *
     * @param spec specification for the namespace.
     * @param invocationConfig invocation configuration
     * @throws com.vmware.vapi.std.errors.AlreadyExists if the Namespace
     *     already exists.
     * @throws com.vmware.vapi.std.errors.Unauthorized if the Namespace
     *     Management is not enabled or User is not authorized to create
     *     namespace.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if Namespace name
     *     doesn't comply with accepted naming rules or Namespace is being
     *     created in a domain other than user domain.
     * @throws com.vmware.vapi.std.errors.Error if creation of the
     *     namespace fails.
     */
    public void create(CreateSpec spec, InvocationConfig invocationConfig);

    /**
     * Create a new namespace.
     *
     * @param spec specification for the namespace.
     * @param callback callback to handle the create() response
     */
    public void create(CreateSpec spec, AsyncCallback<Void> callback);

    /**
     * Create a new namespace.
     *
     * @param spec specification for the namespace.
     * @param callback callback to handle the create() response
     * @param invocationConfig invocation configuration
     */
    public void create(CreateSpec spec, AsyncCallback<Void> callback, InvocationConfig invocationConfig);

    /**
     * Deletes a namespace name in the given domain.
     *
     * @param namespace Name of a namespace.
     * @throws com.vmware.vapi.std.errors.Unauthorized if the Namespace
     *     Management is not enabled or User is not authorized to delete
     *     namespace.
     * @throws com.vmware.vapi.std.errors.Error if deletion of the
     *     namespace fails.
     */
    public void delete(String namespace);

    /**
     * Deletes a namespace name in the given domain.
     *
     * @param namespace Name of a namespace.
     * @param invocationConfig invocation configuration
     * @throws com.vmware.vapi.std.errors.Unauthorized if the Namespace
     *     Management is not enabled or User is not authorized to delete
     *     namespace.
     * @throws com.vmware.vapi.std.errors.Error if deletion of the
     *     namespace fails.
     */
    public void delete(String namespace, InvocationConfig invocationConfig);

    /**
     * Deletes a namespace name in the given domain.
     *
     * @param namespace Name of a namespace.
     * @param callback callback to handle the delete() response
     */
    public void delete(String namespace, AsyncCallback<Void> callback);

    /**
     * Deletes a namespace name in the given domain.
     *
     * @param namespace Name of a namespace.
     * @param callback callback to handle the delete() response
     * @param invocationConfig invocation configuration
     */
    public void delete(String namespace, AsyncCallback<Void> callback, InvocationConfig invocationConfig);

    /**
     * Updates description of the namespace.
     *
     * @param namespace name of the namespace.
     * @param spec update specification.
     * @throws com.vmware.vapi.std.errors.NotFound if the Namespace doesn't
     *     exist.
     * @throws com.vmware.vapi.std.errors.Unauthorized if the Namespace
     *     Management is not enabled or User is not authorized to update
     *     namespace.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the Namespace
     *     name doesn't exist or conformity of description exceeds character
     *     limit.
     * @throws com.vmware.vapi.std.errors.Error if update of the
     *     namespace fails.
     */
    public void update(String namespace, UpdateSpec spec);

    /**
     * Updates description of the namespace.
     *
     * @param namespace name of the namespace.
     * @param spec update specification.
     * @param invocationConfig invocation configuration
     * @throws com.vmware.vapi.std.errors.NotFound if the Namespace doesn't
     *     exist.
     * @throws com.vmware.vapi.std.errors.Unauthorized if the Namespace
     *     Management is not enabled or User is not authorized to update
     *     namespace.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the Namespace
     *     name doesn't exist or conformity of description exceeds character
     *     limit.
     * @throws com.vmware.vapi.std.errors.Error if update of the
     *     namespace fails.
     */
    public void update(String namespace, UpdateSpec spec, InvocationConfig invocationConfig);

    /**
     * Updates description of the namespace.
     *
     * @param namespace name of the namespace.
     * @param spec update specification.
     * @param callback callback to handle the update() response
     */
    public void update(String namespace, UpdateSpec spec, AsyncCallback<Void> callback);

    /**
     * Updates description of the namespace.
     *
     * @param namespace name of the namespace.
     * @param spec update specification.
     * @param callback callback to handle the update() response
     * @param invocationConfig invocation configuration
     */
    public void update(String namespace, UpdateSpec spec, AsyncCallback<Void> callback, InvocationConfig invocationConfig);
}
