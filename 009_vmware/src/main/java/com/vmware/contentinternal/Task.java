package com.vmware.contentinternal;

import com.vmware.vcenter.task.QuerySpec;
import com.vmware.vcenter.task.ResultData;
import com.vmware.vcenter.task.TaskInfo;

/**
 * The ``com.vmware.contentinternal.task`` interface allows you to query
 * tasks. Tasks represent work done asynchronously and they come with an
 * id that could be used to track their status and progress.
 */
public interface Task extends com.vmware.vapi.bindings.Service, TaskTypes {




    /**
     * Cancels a task.
     * 
     * @param id The identifier of the task that needs
     * to be cancelled on best effort basis
     */
    public void cancel(String id);

    /**
     * Cancels a task.
     * 
     * @param id The identifier of the task that needs
     * to be cancelled on best effort basis
     * @param config Additional configuration to apply for the method invocation.
     */
    public void cancel(String id, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Cancels a task.
     * 
     * @param id The identifier of the task that needs
     * to be cancelled on best effort basis
     * @param callback Callback that will be invoked on completion of the respective operation.
     */
    public void cancel(String id, 
            com.vmware.vapi.bindings.client.AsyncCallback<Void> callback
    );

    /**
     * Cancels a task.
     * 
     * @param id The identifier of the task that needs
     * to be cancelled on best effort basis
     * @param callback Callback that will be invoked on completion of the respective operation.
     * @param config Additional configuration to apply for the method invocation.
     */
    public void cancel(String id,
            com.vmware.vapi.bindings.client.AsyncCallback<Void> callback,
            com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Returns the information about a task.
     * 
     * @param taskId Identifier of the task.
     * @return the {@link TaskInfo} of the task.
     * @throws com.vmware.vapi.std.errors.NotFound if no such task exists
     */
    public TaskInfo get(String taskId);

    /**
     * Returns the information about a task.
     * 
     * @param taskId Identifier of the task.
     * @param config Additional configuration to apply for the method invocation.
     * @return the {@link TaskInfo} of the task.
     * @throws com.vmware.vapi.std.errors.NotFound if no such task exists
     */
    public TaskInfo get(String taskId, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Returns the information about a task.
     * 
     * @param taskId Identifier of the task.
     * @param callback Callback that will be invoked on completion of the respective operation.
     */
    public void get(String taskId, 
            com.vmware.vapi.bindings.client.AsyncCallback<TaskInfo> callback
    );

    /**
     * Returns the information about a task.
     * 
     * @param taskId Identifier of the task.
     * @param callback Callback that will be invoked on completion of the respective operation.
     * @param config Additional configuration to apply for the method invocation.
     */
    public void get(String taskId,
            com.vmware.vapi.bindings.client.AsyncCallback<TaskInfo> callback,
            com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Returns information about a list of tasks.
     * 
     * @param querySpec Criteria on which to list task information.
     * @return the {@link ResultData} which matches the provided
     * query specification.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the query
     * specification is invalid
     */
    public ResultData list(QuerySpec querySpec);

    /**
     * Returns information about a list of tasks.
     * 
     * @param querySpec Criteria on which to list task information.
     * @param config Additional configuration to apply for the method invocation.
     * @return the {@link ResultData} which matches the provided
     * query specification.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the query
     * specification is invalid
     */
    public ResultData list(QuerySpec querySpec, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Returns information about a list of tasks.
     * 
     * @param querySpec Criteria on which to list task information.
     * @param callback Callback that will be invoked on completion of the respective operation.
     */
    public void list(QuerySpec querySpec, 
            com.vmware.vapi.bindings.client.AsyncCallback<ResultData> callback
    );

    /**
     * Returns information about a list of tasks.
     * 
     * @param querySpec Criteria on which to list task information.
     * @param callback Callback that will be invoked on completion of the respective operation.
     * @param config Additional configuration to apply for the method invocation.
     */
    public void list(QuerySpec querySpec,
            com.vmware.vapi.bindings.client.AsyncCallback<ResultData> callback,
            com.vmware.vapi.bindings.client.InvocationConfig config);

}
