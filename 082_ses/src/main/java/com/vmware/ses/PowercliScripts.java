package com.vmware.ses;

/**
 * The <code>PowercliScripts</code> interface provides methods to run predefined
 * PowerCLI scripts that facilitate clients to connect to a server or perform
 * operations on the resources.
 * 
 * 
 * <p>
 * The interface <code>PowercliScriptsTypes</code> defines the
 * abstract data model for the nested types used in the service methods. 
 * Note: The model classes the interface depends on are different 
 * from the binding classes of the corresponding types  below. It's because 
 * the binding classes of the input/output parameters of an API are generated 
 * according to the definition of the parameter types and the definition of such 
 * types are defined in other packages.
 */
public interface PowercliScripts extends com.vmware.vapi.bindings.Service, PowercliScriptsTypes {

    /**
     * Executes a vCenter Server login script that opens a vCloud Suite SDK
     * Connection to the specified vCenter Server or vCloud Server.
     * 
     * @param vcLoginScriptExecutionRequest 
     *          Required input data for performing "vclogin".
     * @return com.vmware.ses.model.ScriptExecutionResponse
     *         The return value will contain all the stream outputs and ID that
     *         can be used to retrieve the information later.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *             Thrown if you used invalid credentials.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *             When an error occurs during the execution of the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *             When the vcloud login script is not available in the system.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public com.vmware.ses.model.ScriptExecutionResponse vcLogin(com.vmware.ses.model.VCLoginScriptExecutionRequest vcLoginScriptExecutionRequest);

    /**
     * Executes a vCenter Server login script that opens a vCloud Suite SDK
     * Connection to the specified vCenter Server or vCloud Server.
     * 
     * @param vcLoginScriptExecutionRequest 
     *          Required input data for performing "vclogin".
     * @param completionHandler 
     *          An AsyncCallback to handle the asynchronous operation completion
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     */
    public void vcLogin(com.vmware.ses.model.VCLoginScriptExecutionRequest vcLoginScriptExecutionRequest, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.ses.model.ScriptExecutionResponse> completionHandler);

    /**
     * Executes a vCenter Server login script that opens a vCloud Suite SDK
     * Connection to the specified vCenter Server or vCloud Server.
     * 
     * @param vcLoginScriptExecutionRequest 
     *          Required input data for performing "vclogin".
     * @return com.vmware.ses.model.ScriptExecutionResponse
     *         The return value will contain all the stream outputs and ID that
     *         can be used to retrieve the information later.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *             Thrown if you used invalid credentials.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *             When an error occurs during the execution of the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *             When the vcloud login script is not available in the system.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public com.vmware.ses.model.ScriptExecutionResponse vcLogin(com.vmware.ses.model.VCLoginScriptExecutionRequest vcLoginScriptExecutionRequest, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Executes a vCenter Server login script that opens a vCloud Suite SDK
     * Connection to the specified vCenter Server or vCloud Server.
     * 
     * @param vcLoginScriptExecutionRequest 
     *          Required input data for performing "vclogin".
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
    public void vcLogin(com.vmware.ses.model.VCLoginScriptExecutionRequest vcLoginScriptExecutionRequest, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.ses.model.ScriptExecutionResponse> completionHandler, com.vmware.vapi.bindings.client.InvocationConfig config);

}
