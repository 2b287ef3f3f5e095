package com.vmware.ses;

/**
 * The <code>About</code> interface provides methods to get the metadata
 * information of the service.
 * 
 * 
 * <p>
 * The interface <code>AboutTypes</code> defines the
 * abstract data model for the nested types used in the service methods. 
 * Note: The model classes the interface depends on are different 
 * from the binding classes of the corresponding types  below. It's because 
 * the binding classes of the input/output parameters of an API are generated 
 * according to the definition of the parameter types and the definition of such 
 * types are defined in other packages.
 */
public interface About extends com.vmware.vapi.bindings.Service, AboutTypes {

    /**
     * Get metadata information about the service.
     * 
     * @return An object of type <code>com.vmware.ses.model.About</code>
     *         An object of About type whose fields hold metadata information
     *         about the service.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public com.vmware.ses.model.About get();

    /**
     * Get metadata information about the service.
     * 
     * @param completionHandler 
     *          An AsyncCallback to handle the asynchronous operation completion
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     */
    public void get(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.ses.model.About> completionHandler);

    /**
     * Get metadata information about the service.
     * 
     * @return An object of type <code>com.vmware.ses.model.About</code>
     *         An object of About type whose fields hold metadata information
     *         about the service.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public com.vmware.ses.model.About get(
            com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Get metadata information about the service.
     * 
     * @param completionHandler 
     *          An AsyncCallback to handle the asynchronous operation completion
     * @param config
     *          Opaque context object for the InvocationConfig. This is
     *          generally used by the client to pass additional
     *          context data to the server operation method.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     */
    public void get(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.ses.model.About> completionHandler, com.vmware.vapi.bindings.client.InvocationConfig config);

}
