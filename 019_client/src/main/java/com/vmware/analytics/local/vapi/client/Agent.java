package com.vmware.analytics.local.vapi.client;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.data.DataValue;

/**
 * The ``Agent`` service is the VAPI interface for the agent.
 * Through this interface, the agent may be controlled and
 * information can be retrieved from it.
 */

public interface Agent extends
    Service,
    AgentTypes {

    
    /**
     * Returns the specified statistic or state from the Agent.
     * 
     * @param getSpec Specifies the desired statistic (name) or state(enable/disable). 
     *     (required)
     * @return The Agent {@link Service}  statistic or state.
     */
    public DataValue get(
        GetSpec getSpec
    );

    /**
     * Returns the specified statistic or state from the Agent.
     * 
     * @param getSpec Specifies the desired statistic (name) or state(enable/disable). 
     *     (required)
     * @param ctx The execution context to invoke the method.
     * @return The Agent {@link Service}  statistic or state.
     */
    public DataValue get(
            GetSpec getSpec,
            InvocationConfig ctx
    );

    /**
     * Asynchronous version of {@link #get(GetSpec)}
     * 
     * @param getSpec (required)
     * @param callback Callback that will be invoked upon completion of the async call
     */
    public void get(
            GetSpec getSpec,
            AsyncCallback<DataValue> callback
    );

    /**
     * Asynchronous version of {@link #get(GetSpec,InvocationConfig)}
     * 
     * @param getSpec (required)
     * @param ctx The execution context to invoke the method.
     * @param callback Callback that will be invoked upon completion of the async call
     */
    public void get(
            GetSpec getSpec,
            AsyncCallback<DataValue> callback,
        InvocationConfig ctx
    );

    /**
     * Controls the behavior of the Agent.
     * Specifically, the agent may change
     * configuration, internal state, and/or undergo a deployment.
     * 
     * @param executionSpec Contains a list of actions for the agent to execute. 
     *     (required)
     * @return The execution result.
     */
    public ExecutionResult execute(
        ExecutionSpec executionSpec
    );

    /**
     * Controls the behavior of the Agent.
     * Specifically, the agent may change
     * configuration, internal state, and/or undergo a deployment.
     * 
     * @param executionSpec Contains a list of actions for the agent to execute. 
     *     (required)
     * @param ctx The execution context to invoke the method.
     * @return The execution result.
     */
    public ExecutionResult execute(
            ExecutionSpec executionSpec,
            InvocationConfig ctx
    );

    /**
     * Asynchronous version of {@link #execute(ExecutionSpec)}
     * 
     * @param executionSpec (required)
     * @param callback Callback that will be invoked upon completion of the async call
     */
    public void execute(
            ExecutionSpec executionSpec,
            AsyncCallback<ExecutionResult> callback
    );

    /**
     * Asynchronous version of {@link #execute(ExecutionSpec,InvocationConfig)}
     * 
     * @param executionSpec (required)
     * @param ctx The execution context to invoke the method.
     * @param callback Callback that will be invoked upon completion of the async call
     */
    public void execute(
            ExecutionSpec executionSpec,
            AsyncCallback<ExecutionResult> callback,
        InvocationConfig ctx
    );

}
