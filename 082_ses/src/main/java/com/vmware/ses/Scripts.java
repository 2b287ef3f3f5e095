package com.vmware.ses;

import com.vmware.ses.model.ScriptExecutionRequest;
import com.vmware.ses.model.ScriptExecutionResponse;
import com.vmware.ses.model.ScriptExecutionStreams;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * Client contract for the scripts service. Every operation comes in four forms: blocking or
 * callback-based, each with or without a per-call InvocationConfig.
 */
public interface Scripts extends Service, ScriptsTypes {

    /*
     * @param executionRequest The definition of the script to execute
     * @return com.vmware.ses.model.ScriptExecutionResponse
     */
    public ScriptExecutionResponse start(ScriptExecutionRequest executionRequest);

    /*
     * @param executionRequest The definition of the script to execute
     * @param invocationConfig The configuration for request invocation.
     *     Can be null.
     * @return com.vmware.ses.model.ScriptExecutionResponse
     */
    public ScriptExecutionResponse start(ScriptExecutionRequest executionRequest, InvocationConfig invocationConfig);

    /**
     * Callback form of start. The execution response is handed to asyncCallback rather than
     * returned.
     */
    public void start(ScriptExecutionRequest executionRequest, AsyncCallback<ScriptExecutionResponse> asyncCallback);

    public void start(ScriptExecutionRequest executionRequest, AsyncCallback<ScriptExecutionResponse> asyncCallback, InvocationConfig invocationConfig);

    /*
     * @param id Script execution ID
     */
    public void cancel(String id);

    /*
     * @param id Script execution ID
     * @param invocationConfig The configuration for request invocation.
     *     Can be null.
     */
    public void cancel(String id, InvocationConfig invocationConfig);

    /**
     * Callback form of cancel. The callback receives Void because cancel returns no data.
     */
    public void cancel(String id, AsyncCallback<Void> asyncCallback);

    public void cancel(String id, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

    /*
     * @param id Script execution ID
     * @return com.vmware.ses.model.ScriptExecutionResponse
     */
    public ScriptExecutionResponse get(String id);

    /*
     * @param id Script execution ID
     * @param invocationConfig The configuration for request invocation.
     *     Can be null.
     * @return com.vmware.ses.model.ScriptExecutionResponse
     */
    public ScriptExecutionResponse get(String id, InvocationConfig invocationConfig);

    /**
     * Callback form of get for a single execution id.
     */
    public void get(String id, AsyncCallback<ScriptExecutionResponse> asyncCallback);

    public void get(String id, AsyncCallback<ScriptExecutionResponse> asyncCallback, InvocationConfig invocationConfig);

    /*
     * @return java.util.List<com.vmware.ses.model.ScriptExecutionResponse>
     */
    public List<ScriptExecutionResponse> list();

    /*
     * @param invocationConfig The configuration for request invocation.
     *     Can be null.
     * @return java.util.List<com.vmware.ses.model.ScriptExecutionResponse>
     */
    public List<ScriptExecutionResponse> list(InvocationConfig invocationConfig);

    /**
     * Callback form of list. The callback receives the whole list of executions.
     */
    public void list(AsyncCallback<List<ScriptExecutionResponse>> asyncCallback);

    public void list(AsyncCallback<List<ScriptExecutionResponse>> asyncCallback, InvocationConfig invocationConfig);

    /*
     * @param id Script execution ID
     * @return com.vmware.ses.model.ScriptExecutionStreams
     */
    public ScriptExecutionStreams getStreams(String id);

    /*
     * @param id Script execution ID
     * @param invocationConfig The configuration for request invocation.
     *     Can be null.
     * @return com.vmware.ses.model.ScriptExecutionStreams
     */
    public ScriptExecutionStreams getStreams(String id, InvocationConfig invocationConfig);

    /**
     * Callback form of getStreams. It takes the same execution id that start returns.
     */
    public void getStreams(String id, AsyncCallback<ScriptExecutionStreams> asyncCallback);

    public void getStreams(String id, AsyncCallback<ScriptExecutionStreams> asyncCallback, InvocationConfig invocationConfig);

    /*
     * @param id Script execution ID
     * @return java.util.List<java.lang.String>
     */
    public List<String> getOutput(String id);

    /*
     * @param id Script execution ID
     * @param invocationConfig The configuration for request invocation.
     *     Can be null.
     * @return java.util.List<java.lang.String>
     */
    public List<String> getOutput(String id, InvocationConfig invocationConfig);

    /**
     * Callback form of getOutput. The output is delivered as a list of strings.
     */
    public void getOutput(String id, AsyncCallback<List<String>> asyncCallback);

    public void getOutput(String id, AsyncCallback<List<String>> asyncCallback, InvocationConfig invocationConfig);

}
