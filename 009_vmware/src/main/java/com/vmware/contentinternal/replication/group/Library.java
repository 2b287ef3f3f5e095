package com.vmware.contentinternal.replication.group;

/**
 * Each operation comes in four overloads: blocking, blocking with an InvocationConfig,
 * callback-based, and callback-based with an InvocationConfig. The context is optional in every
 * form. In the callback forms the callback comes before the context, and the outcome is delivered
 * to the callback rather than returned, so those forms declare no errors. update has no result, so
 * its callback type is AsyncCallback<Void>. Info and UpdateSpec are named without qualification
 * and resolve through LibraryTypes or this package. Every overload is implemented by LibraryStub,
 * where the one-argument blocking form and the callback form without a context forward to the
 * fuller overload with a null context.
 */
public interface Library
    extends com.vmware.vapi.bindings.Service, LibraryTypes
{

    /**
     * Returns info of a library.
     *
     *
     * @param library_id identifier of the library.
     * @return info of the library
     *
     * @throws com.vmware.vapi.std.errors.NotFound if the library does not exist in
     *      the system.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the validation of
     *      library_id fails for the get operation.
     * @throws com.vmware.vapi.std.errors.InvalidElementType if the library type is
     *      not supported.
     */
    public Info get(
        String library_id
    );

    /**
     * Returns info of a library.
     *
     *
     * @param library_id identifier of the library.
     * @param ctx [optional] context object. 
     * @return info of the library
     *
     * @throws com.vmware.vapi.std.errors.NotFound if the library does not exist in
     *      the system.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the validation of
     *      library_id fails for the get operation.
     * @throws com.vmware.vapi.std.errors.InvalidElementType if the library type is
     *      not supported.
     */
    public Info get(
        String library_id, com.vmware.vapi.bindings.client.InvocationConfig ctx
    );

    /**
     * Returns info of a library.
     *
     *
     * @param library_id identifier of the library.
     * @param callback Callback handler for the result.
     */
    public void get(
        String library_id, com.vmware.vapi.bindings.client.AsyncCallback<Info> callback
    );

    /**
     * Returns info of a library.
     *
     *
     * @param library_id identifier of the library.
     * @param ctx [optional] context object.
     * @param callback Callback handler for the result.
     */
    public void get(
        String library_id, 
        com.vmware.vapi.bindings.client.AsyncCallback<Info> callback, 
        com.vmware.vapi.bindings.client.InvocationConfig ctx
        
    );

    /**
     * Updates the properties of a library.
     *
     *
     * @param library_id identifier of the library.
     * @param update_spec new properties of the library.
     * @throws com.vmware.vapi.std.errors.NotFound if the library does not exist in
     *      the system.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the validation of
     *      library_id fails.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the specified name or
     *      description values does not pass validation.
     */
    public void update(
        String library_id, 
        UpdateSpec update_spec
    );

    /**
     * Updates the properties of a library.
     *
     *
     * @param library_id identifier of the library.
     * @param update_spec new properties of the library.
     * @param ctx [optional] context object. 
     * @throws com.vmware.vapi.std.errors.NotFound if the library does not exist in
     *      the system.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the validation of
     *      library_id fails.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the specified name or
     *      description values does not pass validation.
     */
    public void update(
        String library_id, 
        UpdateSpec update_spec, 
        com.vmware.vapi.bindings.client.InvocationConfig ctx
    );

    /**
     * Updates the properties of a library.
     *
     *
     * @param library_id identifier of the library.
     * @param update_spec new properties of the library.
     * @param callback Callback handler for the result.
     */
    public void update(
        String library_id, UpdateSpec update_spec, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback
    );

    /**
     * Updates the properties of a library.
     *
     *
     * @param library_id identifier of the library.
     * @param update_spec new properties of the library.
     * @param ctx [optional] context object.
     * @param callback Callback handler for the result.
     */
    public void update(
        String library_id, 
        UpdateSpec update_spec, 
        com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, 
        com.vmware.vapi.bindings.client.InvocationConfig ctx
        
    );

}
