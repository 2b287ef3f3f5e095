package com.vmware.contentinternal.local.library;

import com.vmware.contentinternal.library.item.Info;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * Manage library item
 */
public interface Item extends Service, ItemTypes {

    /**
     * Implementation of create API.
     *
     * @param clientToken Client token for the create call.
     * @param createSpec Specification for the new item to be created. (required)
     * @return The response of the create call.
     *
     * @throws NotFound
     * @throws InvalidArgument
     * @throws InvalidElementType
     */
    String create(
            String clientToken, CreateSpec createSpec);


    /**
     * Implementation of create API.
     *
     * @param clientToken Client token for the create call.
     * @param createSpec Specification for the new item to be created. (required)
     * @param invocationConfig Further configuration to apply only to this
     * invocation.
     * @return The response of the create call.
     *
     * @throws NotFound
     * @throws InvalidArgument
     * @throws InvalidElementType
     */
    String create(
            String clientToken, CreateSpec createSpec,
            InvocationConfig invocationConfig);


    /**
     * Implementation of create API.
     *
     * @param clientToken Client token for the create call.
     * @param createSpec Specification for the new item to be created. (required)
     * @param callback Callback to invoke when the operation completes.
     */
    void create(
            String clientToken, CreateSpec createSpec,
            AsyncCallback<String> callback);


    /**
     * Implementation of create API.
     *
     * @param clientToken Client token for the create call.
     * @param createSpec Specification for the new item to be created. (required)
     * @param callback Callback to invoke when the operation completes.
     * @param invocationConfig Further configuration to apply only to this
     * invocation.
     */
    void create(
            String clientToken, CreateSpec createSpec,
            AsyncCallback<String> callback,
            InvocationConfig invocationConfig);


    /**
     * Implementation of get API.
     *
     * @param libraryItemId Identifier of the library item. (required)
     * @return The response of the get call.
     *
     * @throws NotFound
     * @throws InvalidElementType
     */
    Info get(
            String libraryItemId);


    /**
     * Implementation of get API.
     *
     * @param libraryItemId Identifier of the library item. (required)
     * @param invocationConfig Further configuration to apply only to this
     * invocation.
     * @return The response of the get call.
     *
     * @throws NotFound
     * @throws InvalidElementType
     */
    Info get(
            String libraryItemId,
            InvocationConfig invocationConfig);


    /**
     * Implementation of get API.
     *
     * @param libraryItemId Identifier of the library item. (required)
     * @param callback Callback to invoke when the operation completes.
     */
    void get(
            String libraryItemId,
            AsyncCallback<Info> callback);


    /**
     * Implementation of get API.
     *
     * @param libraryItemId Identifier of the library item. (required)
     * @param callback Callback to invoke when the operation completes.
     * @param invocationConfig Further configuration to apply only to this
     * invocation.
     */
    void get(
            String libraryItemId,
            AsyncCallback<Info> callback,
            InvocationConfig invocationConfig);


    /**
     * Implementation of list API.
     *
     * @param libraryId Identifier of the library whose items are listed. (required)
     * @return The response of the list call.
     *
     * @throws NotFound
     */
    List<String> list(
            String libraryId);


    /**
     * Implementation of list API.
     *
     * @param libraryId Identifier of the library whose items are listed. (required)
     * @param invocationConfig Further configuration to apply only to this
     * invocation.
     * @return The response of the list call.
     *
     * @throws NotFound
     */
    List<String> list(
            String libraryId,
            InvocationConfig invocationConfig);


    /**
     * Implementation of list API.
     *
     * @param libraryId Identifier of the library whose items are listed. (required)
     * @param callback Callback to invoke when the operation completes.
     */
    void list(
            String libraryId,
            AsyncCallback<List<String>> callback);


    /**
     * Implementation of list API.
     *
     * @param libraryId Identifier of the library whose items are listed. (required)
     * @param callback Callback to invoke when the operation completes.
     * @param invocationConfig Further configuration to apply only to this
     * invocation.
     */
    void list(
            String libraryId,
            AsyncCallback<List<String>> callback,
            InvocationConfig invocationConfig);


    /**
     * Implementation of update API.
     *
     * @param libraryItemId Identifier of the library item to update. (required)
     * @param updateSpec Specification for the update. (required)
     *
     * @throws NotFound
     * @throws InvalidElementType
     * @throws InvalidArgument
     */
    void update(
            String libraryItemId, UpdateSpec updateSpec);


    /**
     * Implementation of update API.
     *
     * @param libraryItemId Identifier of the library item to update. (required)
     * @param updateSpec Specification for the update. (required)
     * @param invocationConfig Further configuration to apply only to this
     * invocation.
     *
     * @throws NotFound
     * @throws InvalidElementType
     * @throws InvalidArgument
     */
    void update(
            String libraryItemId, UpdateSpec updateSpec,
            InvocationConfig invocationConfig);


    /**
     * Implementation of update API.
     *
     * @param libraryItemId Identifier of the library item to update. (required)
     * @param updateSpec Specification for the update. (required)
     * @param callback Callback to invoke when the operation completes.
     */
    void update(
            String libraryItemId, UpdateSpec updateSpec,
            AsyncCallback<Void> callback);


    /**
     * Implementation of update API.
     *
     * @param libraryItemId Identifier of the library item to update. (required)
     * @param updateSpec Specification for the update. (required)
     * @param callback Callback to invoke when the operation completes.
     * @param invocationConfig Further configuration to apply only to this
     * invocation.
     */
    void update(
            String libraryItemId, UpdateSpec updateSpec,
            AsyncCallback<Void> callback,
            InvocationConfig invocationConfig);


    /**
     * Implementation of delete API.
     *
     * @param libraryItemId Identifier of the library item to delete. (required)
     *
     * @throws InvalidElementType
     * @throws NotFound
     */
    void delete(
            String libraryItemId);


    /**
     * Implementation of delete API.
     *
     * @param libraryItemId Identifier of the library item to delete. (required)
     * @param invocationConfig Further configuration to apply only to this
     * invocation.
     *
     * @throws InvalidElementType
     * @throws NotFound
     */
    void delete(
            String libraryItemId,
            InvocationConfig invocationConfig);


    /**
     * Implementation of delete API.
     *
     * @param libraryItemId Identifier of the library item to delete. (required)
     * @param callback Callback to invoke when the operation completes.
     */
    void delete(
            String libraryItemId,
            AsyncCallback<Void> callback);


    /**
     * Implementation of delete API.
     *
     * @param libraryItemId Identifier of the library item to delete. (required)
     * @param callback Callback to invoke when the operation completes.
     * @param invocationConfig Further configuration to apply only to this
     * invocation.
     */
    void delete(
            String libraryItemId,
            AsyncCallback<Void> callback,
            InvocationConfig invocationConfig);

}
