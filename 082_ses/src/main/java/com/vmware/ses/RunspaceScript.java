package com.vmware.ses;

/**
 * The <code>RunspaceScript</code> interface provides methods to run PowerCLI
 * scripts in a stateful runspace and fetch the results.
 * 
 * 
 * <p>
 * The interface <code>RunspaceScriptTypes</code> defines the
 * abstract data model for the nested types used in the service methods. 
 * Note: The model classes the interface depends on are different 
 * from the binding classes of the corresponding types  below. It's because 
 * the binding classes of the input/output parameters of an API are generated 
 * according to the definition of the parameter types and the definition of such 
 * types are defined in other packages.
 */
public interface RunspaceScript extends com.vmware.vapi.bindings.Service, RunspaceScriptTypes {

    /**
     * Cancels the currently running script execution.
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *             When an error occurs in the server during the execution of the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *             If either runspace or execution was not found.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public void cancel(java.lang.String runspaceId, java.lang.String executionId);

    /**
     * Cancels the currently running script execution.
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
     * @param completionHandler 
     *          An AsyncCallback to handle the asynchronous operation completion
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     */
    public void cancel(java.lang.String runspaceId, java.lang.String executionId, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> completionHandler);

    /**
     * Cancels the currently running script execution.
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *             When an error occurs in the server during the execution of the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *             If either runspace or execution was not found.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public void cancel(java.lang.String runspaceId, java.lang.String executionId, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Cancels the currently running script execution.
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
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
    public void cancel(java.lang.String runspaceId, java.lang.String executionId, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> completionHandler, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Returns the execution results after execution of the PowerCLI script.
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
     * @return com.vmware.ses.model.ScriptExecutionResponse
     *         Describes the current state of the script execution, including the status,
     *         output, and errors.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *             When an error occurs in the server during the execution of the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *             If either runspace or execution was not found.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public com.vmware.ses.model.ScriptExecutionResponse get(java.lang.String runspaceId, java.lang.String executionId);

    /**
     * Returns the execution results after execution of the PowerCLI script.
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
     * @param completionHandler 
     *          An AsyncCallback to handle the asynchronous operation completion
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     */
    public void get(java.lang.String runspaceId, java.lang.String executionId, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.ses.model.ScriptExecutionResponse> completionHandler);

    /**
     * Returns the execution results after execution of the PowerCLI script.
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
     * @return com.vmware.ses.model.ScriptExecutionResponse
     *         Describes the current state of the script execution, including the status,
     *         output, and errors.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *             When an error occurs in the server during the execution of the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *             If either runspace or execution was not found.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public com.vmware.ses.model.ScriptExecutionResponse get(java.lang.String runspaceId, java.lang.String executionId, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Returns the execution results after execution of the PowerCLI script.
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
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
    public void get(java.lang.String runspaceId, java.lang.String executionId, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.ses.model.ScriptExecutionResponse> completionHandler, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Returns only the output stream after execution of the PowerCLI script.
     * The data returned here does not contain error, warning, verbose and
     * debug streams. .
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
     * @return java.util.List
     * 
     *         List of output strings.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *             When an error occurs in the server during the execution of the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *             If either runspace or execution was not found.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public java.util.List<java.lang.String> getOutput(java.lang.String runspaceId, java.lang.String executionId);

    /**
     * Returns only the output stream after execution of the PowerCLI script.
     * The data returned here does not contain error, warning, verbose and
     * debug streams. .
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
     * @param completionHandler 
     *          An AsyncCallback to handle the asynchronous operation completion
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     */
    public void getOutput(java.lang.String runspaceId, java.lang.String executionId, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> completionHandler);

    /**
     * Returns only the output stream after execution of the PowerCLI script.
     * The data returned here does not contain error, warning, verbose and
     * debug streams. .
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
     * @return java.util.List
     * 
     *         List of output strings.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *             When an error occurs in the server during the execution of the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *             If either runspace or execution was not found.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public java.util.List<java.lang.String> getOutput(java.lang.String runspaceId, java.lang.String executionId, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Returns only the output stream after execution of the PowerCLI script.
     * The data returned here does not contain error, warning, verbose and
     * debug streams. .
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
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
    public void getOutput(java.lang.String runspaceId, java.lang.String executionId, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> completionHandler, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Returns the execution results after execution of the PowerCLI script. .
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
     * @return com.vmware.ses.model.ScriptExecutionStreams
     *         Describes the current state of the script execution, including the status,
     *         output, and errors.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *             When an error occurs in the server during the execution of the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *             If either runspace or execution was not found.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public com.vmware.ses.model.ScriptExecutionStreams getStreams(java.lang.String runspaceId, java.lang.String executionId);

    /**
     * Returns the execution results after execution of the PowerCLI script. .
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
     * @param completionHandler 
     *          An AsyncCallback to handle the asynchronous operation completion
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     */
    public void getStreams(java.lang.String runspaceId, java.lang.String executionId, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.ses.model.ScriptExecutionStreams> completionHandler);

    /**
     * Returns the execution results after execution of the PowerCLI script. .
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
     * @return com.vmware.ses.model.ScriptExecutionStreams
     *         Describes the current state of the script execution, including the status,
     *         output, and errors.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *             When an error occurs in the server during the execution of the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *             If either runspace or execution was not found.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public com.vmware.ses.model.ScriptExecutionStreams getStreams(java.lang.String runspaceId, java.lang.String executionId, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Returns the execution results after execution of the PowerCLI script. .
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param executionId 
     *          The identifier for the execution.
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
    public void getStreams(java.lang.String runspaceId, java.lang.String executionId, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.ses.model.ScriptExecutionStreams> completionHandler, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Executes a PowerCLI script in a stateful runspace.
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param runspaceScriptExecutionRequest 
     *          Input data for start execution of the script.
     * @return com.vmware.ses.model.ScriptExecutionResponse
     *         Once PowerCLI is running, the state of the execution is non deterministic.
     *         Some operations might take a long time to execute and may possibly
     *         time out. Therefore, script execution requires the ability to fetch
     *         the output gradually without necessarily waiting for the script to
     *         finish. Start script execution returns an ID using which you can
     *         check the output without waiting for the script to complete execution
     *         or timeout.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *             When an error occurs in the server during the execution of the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *             If runspace was not found.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public com.vmware.ses.model.ScriptExecutionResponse start(java.lang.String runspaceId, com.vmware.ses.model.RunspaceScriptExecutionRequest runspaceScriptExecutionRequest);

    /**
     * Executes a PowerCLI script in a stateful runspace.
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param runspaceScriptExecutionRequest 
     *          Input data for start execution of the script.
     * @param completionHandler 
     *          An AsyncCallback to handle the asynchronous operation completion
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     */
    public void start(java.lang.String runspaceId, com.vmware.ses.model.RunspaceScriptExecutionRequest runspaceScriptExecutionRequest, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.ses.model.ScriptExecutionResponse> completionHandler);

    /**
     * Executes a PowerCLI script in a stateful runspace.
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param runspaceScriptExecutionRequest 
     *          Input data for start execution of the script.
     * @return com.vmware.ses.model.ScriptExecutionResponse
     *         Once PowerCLI is running, the state of the execution is non deterministic.
     *         Some operations might take a long time to execute and may possibly
     *         time out. Therefore, script execution requires the ability to fetch
     *         the output gradually without necessarily waiting for the script to
     *         finish. Start script execution returns an ID using which you can
     *         check the output without waiting for the script to complete execution
     *         or timeout.
     * @throws com.vmware.vapi.bindings.client.ValidationError 
     *              if there was an error performing the operation.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *             When an error occurs in the server during the execution of the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *             If runspace was not found.
     * @throws com.vmware.vapi.std.errors.Error 
     *              if there was an error performing the operation.
     * @throws java.lang.RuntimeException 
     *              if there was an internal error in the implementation or in
     *              the bindings.
     * 
     */
    public com.vmware.ses.model.ScriptExecutionResponse start(java.lang.String runspaceId, com.vmware.ses.model.RunspaceScriptExecutionRequest runspaceScriptExecutionRequest, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Executes a PowerCLI script in a stateful runspace.
     * 
     * @param runspaceId 
     *          The identifier for the runspace.
     * @param runspaceScriptExecutionRequest 
     *          Input data for start execution of the script.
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
    public void start(java.lang.String runspaceId, com.vmware.ses.model.RunspaceScriptExecutionRequest runspaceScriptExecutionRequest, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.ses.model.ScriptExecutionResponse> completionHandler, com.vmware.vapi.bindings.client.InvocationConfig config);

}
