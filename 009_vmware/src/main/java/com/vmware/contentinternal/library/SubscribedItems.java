package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * The ``SubscribedItems`` interface handles UUID consistency for local library
 * items that are tied to published items in a subscribed library.
 */
public interface SubscribedItems
    extends Service, SubscribedItemsTypes {


    /**
     * Creates an entry associating a UUID of an item in a subscribed library
     * with a suggested UUID that must be used if the subscribed item is copied
     * to a local library.
     * 
     * @param spec Creation specification.
     * @return UUID of the item in the Subscribed item table that was created.
     */
    public String create(
            com.vmware.contentinternal.library.SubscribedItemsTypes.CreateSpec spec);


    /**
     * Creates an entry associating a UUID of an item in a subscribed library
     * with a suggested UUID that must be used if the subscribed item is copied
     * to a local library.
     * 
     * @param spec Creation specification.
     * @param ctx The execution context {@link InvocationConfig} for invoking the service.
     * @return UUID of the item in the Subscribed item table that was created.
     */
    public String create(
            com.vmware.contentinternal.library.SubscribedItemsTypes.CreateSpec spec,
            InvocationConfig ctx);


    /**
     * Creates an entry associating a UUID of an item in a subscribed library
     * with a suggested UUID that must be used if the subscribed item is copied
     * to a local library.
     * 
     * @param spec Creation specification.
     * @param callback Callback that will be invoked on successful creation.
     */
    public void create(
            com.vmware.contentinternal.library.SubscribedItemsTypes.CreateSpec spec, 
            AsyncCallback<String> callback);


    /**
     * Creates an entry associating a UUID of an item in a subscribed library
     * with a suggested UUID that must be used if the subscribed item is copied
     * to a local library.
     * 
     * @param spec Creation specification.
     * @param callback Callback that will be invoked on successful creation.
     * @param ctx The execution context {@link InvocationConfig} for invoking the service.
     */
    public void create(
            com.vmware.contentinternal.library.SubscribedItemsTypes.CreateSpec spec, 
            AsyncCallback<String> callback,
            InvocationConfig ctx);


    /**
     * Updates the suggested local UUID for an item from a subscribed library.
     * 
     * @param subscribedItemId UUID of the subscribed item.
     * @param spec Update specification.
     */
    public void set(
            String subscribedItemId, 
            com.vmware.contentinternal.library.SubscribedItemsTypes.SetSpec spec);


    /**
     * Updates the suggested local UUID for an item from a subscribed library.
     * 
     * @param subscribedItemId UUID of the subscribed item.
     * @param spec Update specification.
     * @param ctx The execution context {@link InvocationConfig} for invoking the service.
     */
    public void set(
            String subscribedItemId, 
            com.vmware.contentinternal.library.SubscribedItemsTypes.SetSpec spec,
            InvocationConfig ctx);


    /**
     * Updates the suggested local UUID for an item from a subscribed library.
     * 
     * @param subscribedItemId UUID of the subscribed item.
     * @param spec Update specification.
     * @param callback Callback that will be invoked on successful completion.
     */
    public void set(
            String subscribedItemId, 
            com.vmware.contentinternal.library.SubscribedItemsTypes.SetSpec spec, 
            AsyncCallback<Void> callback);


    /**
     * Updates the suggested local UUID for an item from a subscribed library.
     * 
     * @param subscribedItemId UUID of the subscribed item.
     * @param spec Update specification.
     * @param callback Callback that will be invoked on successful completion.
     * @param ctx The execution context {@link InvocationConfig} for invoking the service.
     */
    public void set(
            String subscribedItemId, 
            com.vmware.contentinternal.library.SubscribedItemsTypes.SetSpec spec, 
            AsyncCallback<Void> callback,
            InvocationConfig ctx);


    /**
     * Deletes an entry from the subscribed item table.
     * 
     * @param subscribedItemId UUID of the subscribed item.
     */
    public void delete(String subscribedItemId);


    /**
     * Deletes an entry from the subscribed item table.
     * 
     * @param subscribedItemId UUID of the subscribed item.
     * @param ctx The execution context {@link InvocationConfig} for invoking the service.
     */
    public void delete(String subscribedItemId, InvocationConfig ctx);


    /**
     * Deletes an entry from the subscribed item table.
     * 
     * @param subscribedItemId UUID of the subscribed item.
     * @param callback Callback that will be invoked on successful completion.
     */
    public void delete(String subscribedItemId, AsyncCallback<Void> callback);


    /**
     * Deletes an entry from the subscribed item table.
     * 
     * @param subscribedItemId UUID of the subscribed item.
     * @param callback Callback that will be invoked on successful completion.
     * @param ctx The execution context {@link InvocationConfig} for invoking the service.
     */
    public void delete(String subscribedItemId, AsyncCallback<Void> callback,
            InvocationConfig ctx);
}
