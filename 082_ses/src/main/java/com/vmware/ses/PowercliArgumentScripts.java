package com.vmware.ses;

/**
 * Every operation comes in four overloads: synchronous or asynchronous, each with or without an
 * InvocationConfig. The stub sends the shorter forms to the InvocationConfig form with a null
 * config, so behaviour should be changed only there. generate declares NotFound for an unknown
 * script name, while get and list declare only the generic errors. name and parametersList are
 * documented as required.
 */
public interface PowercliArgumentScripts extends com.vmware.vapi.bindings.Service, PowercliArgumentScriptsTypes {

    /**
     * Generates a PowerCLI script from a script definition by using the provided parameters.
     * 
     * @param name 
     *          Script definition Name. Required.
     * @param parametersList 
     *          Parameters of the SD. Required.
     * @return java.lang.String
     *         Generates the script from script and returns content.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *             if the provided script name is not found.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public java.lang.String generate(java.lang.String name, java.util.List<com.vmware.ses.model.ArgumentScriptParametersList> parametersList);

    /**
     * Generates a PowerCLI script from a script definition by using the provided parameters.
     * 
     * @param name 
     *          Script definition Name. Required.
     * @param parametersList 
     *          Parameters of the SD. Required.
     * @param completionHandler 
     *          An AsyncCallback to handle the asynchronous operation completion
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     */
    public void generate(java.lang.String name, java.util.List<com.vmware.ses.model.ArgumentScriptParametersList> parametersList, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> completionHandler);

    /**
     * Generates a PowerCLI script from a script definition by using the provided parameters.
     * 
     * @param name 
     *          Script definition Name. Required.
     * @param parametersList 
     *          Parameters of the SD. Required.
     * @return java.lang.String
     *         Generates the script from script and returns content.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *             if the provided script name is not found.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public java.lang.String generate(java.lang.String name, java.util.List<com.vmware.ses.model.ArgumentScriptParametersList> parametersList, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Generates a PowerCLI script from a script definition by using the provided parameters.
     * 
     * @param name 
     *          Script definition Name. Required.
     * @param parametersList 
     *          Parameters of the SD. Required.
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
    public void generate(java.lang.String name, java.util.List<com.vmware.ses.model.ArgumentScriptParametersList> parametersList, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> completionHandler, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Returns the PowerCLI script from a script definition without parameters.
     * 
     * @param name 
     *          Script definition Name. Required.
     * @return java.lang.String
     *         Generates the script from script and returns content.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public java.lang.String get(java.lang.String name);

    /**
     * Returns the PowerCLI script from a script definition without parameters.
     * 
     * @param name 
     *          Script definition Name. Required.
     * @param completionHandler 
     *          An AsyncCallback to handle the asynchronous operation completion
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     */
    public void get(java.lang.String name, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> completionHandler);

    /**
     * Returns the PowerCLI script from a script definition without parameters.
     * 
     * @param name 
     *          Script definition Name. Required.
     * @return java.lang.String
     *         Generates the script from script and returns content.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public java.lang.String get(java.lang.String name, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Returns the PowerCLI script from a script definition without parameters.
     * 
     * @param name 
     *          Script definition Name. Required.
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
    public void get(java.lang.String name, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> completionHandler, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Returns a list of all PowerCLI scripts from a script definition without
     * parameters.
     * 
     * @return java.util.List
     * 
     *         List of names of the available PowerCLI argument scripts.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public java.util.List<java.lang.String> list();

    /**
     * Returns a list of all PowerCLI scripts from a script definition without
     * parameters.
     * 
     * @param completionHandler 
     *          An AsyncCallback to handle the asynchronous operation completion
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     */
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> completionHandler);

    /**
     * Returns a list of all PowerCLI scripts from a script definition without
     * parameters.
     * 
     * @return java.util.List
     * 
     *         List of names of the available PowerCLI argument scripts.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public java.util.List<java.lang.String> list(com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Returns a list of all PowerCLI scripts from a script definition without
     * parameters.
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
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> completionHandler, com.vmware.vapi.bindings.client.InvocationConfig config);

}
