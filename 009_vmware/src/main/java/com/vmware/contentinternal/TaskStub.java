package com.vmware.contentinternal;

import com.vmware.vcenter.task.QuerySpec;
import com.vmware.vcenter.task.ResultData;
import com.vmware.vcenter.task.TaskInfo;

import java.util.Arrays;

/**
 * The ``com.vmware.contentinternal.task`` interface allows you to query
 * tasks. Tasks represent work done asynchronously and they come with an
 * id that could be used to track their status and progress.
 */
public class TaskStub extends com.vmware.vapi.internal.bindings.Stub implements Task {




    /**
     * Constructs a client stub based on the supplied parameters.
     * 
     * @param apiProvider API provider to invoke the methods.
     * @param converter Type converter to use for the operations.
     * @param connectorConfig Configuration to use for the method invocation.
     */
    public TaskStub(com.vmware.vapi.core.ApiProvider apiProvider,
                           com.vmware.vapi.internal.bindings.TypeConverter converter,
                           com.vmware.vapi.bindings.StubConfigurationBase connectorConfig) {
        // This interface id must equal TaskTypes._VAPI_SERVICE_ID. The ids of cancel, get and list
        // are all derived from ifaceId.
        super(apiProvider,
              converter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.contentinternal.task"),
              connectorConfig);
    }

    /**
     * Constructs a client stub based on the supplied parameters.
     * 
     * @param apiProvider API provider to invoke the methods.
     * @param connectorConfig Configuration to use for the method invocation.
     */
    public TaskStub(com.vmware.vapi.core.ApiProvider apiProvider,
                           com.vmware.vapi.bindings.StubConfigurationBase connectorConfig) {
        // Leaves the converter as null and hands it to the base Stub unchanged.
        this(apiProvider, null, connectorConfig);
    }

    /**
     * Cancels a task.
     * 
     * @param id The identifier of the task that needs
     * to be cancelled on best effort basis
     */
    public void cancel(String id) {
        // The cast is required because cancel(id, null) would match both the InvocationConfig and
        // the AsyncCallback overloads.
        cancel(id, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Cancels a task.
     * 
     * @param id The identifier of the task that needs
     * to be cancelled on best effort basis
     * @param config Additional configuration to use in the method invocation.
     */
    public void cancel(String id, com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(
                TaskDefinitions.__cancelInput, converter);
        // The key must match the field name declared in __cancelInput. Those names are the API's
        // snake_case names, not the Java parameter names.
        strBuilder.addStructField("id", id);
        // Passing null declares no error types for cancel, unlike get, which lists NotFound, and
        // list, which lists InvalidArgument.
        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "cancel"),
                strBuilder,
                TaskDefinitions.__cancelInput,
                TaskDefinitions.__cancelOutput,
                null,
                config
        );
    }

    /**
     * Cancels a task.
     * 
     * @param id The identifier of the task that needs
     * to be cancelled on best effort basis
     * @param callback Callback that will be invoked on completion of the respective operation.
     * @nonblocking
     */
    public void cancel(String id, 
            com.vmware.vapi.bindings.client.AsyncCallback<Void> callback
    ) {
        // Passing null means no extra invocation configuration is applied.
        cancel(id, callback, null);
    }

    /**
     * Cancels a task.
     * 
     * @param id The identifier of the task that needs
     * to be cancelled on best effort basis
     * @param callback Callback that will be invoked on completion of the respective operation.
     * @param config Additional configuration to use in the method invocation.
     * @nonblocking
     */
    public void cancel(String id,
            com.vmware.vapi.bindings.client.AsyncCallback<Void> callback,
            com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(
                TaskDefinitions.__cancelInput, converter);
        // Uses the same field key as the blocking cancel. Both calls must agree with
        // __cancelInput.
        strBuilder.addStructField("id", id);
        // Returns at once. Completion or failure of the best-effort cancel arrives only through
        // the callback.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "cancel"),
                strBuilder,
                TaskDefinitions.__cancelInput,
                TaskDefinitions.__cancelOutput,
                null,
                config,
                callback
        );
    }

    /**
     * Returns the information about a task.
     * 
     * @param taskId Identifier of the task.
     * @return the {@link TaskInfo} of the task.
     * @throws com.vmware.vapi.std.errors.NotFound if no such task exists
     */
    public TaskInfo get(String taskId) {
        // The cast picks the InvocationConfig overload over get(String, AsyncCallback<TaskInfo>).
        return get(taskId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Returns the information about a task.
     * 
     * @param taskId Identifier of the task.
     * @param config Additional configuration to use in the method invocation.
     * @return the {@link TaskInfo} of the task.
     * @throws com.vmware.vapi.std.errors.NotFound if no such task exists
     */
    public TaskInfo get(String taskId, com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(
                TaskDefinitions.__getInput, converter);
        // The wire name is "task_id", while the Java parameter is taskId. Renaming the parameter
        // must not change this key.
        strBuilder.addStructField("task_id", taskId);
        TaskInfo result = null;
        // The cast to TaskInfo depends on __getOutput describing a TaskInfo structure.
        result = (TaskInfo) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                strBuilder,
                TaskDefinitions.__getInput,
                TaskDefinitions.__getOutput,
                Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // The error type is resolved through a TypeReference, so
                            // StructDefinitions.notFound is read only when resolve() is called.
                            // Listing it lets a missing task surface as NotFound, as documented.
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                    },
                }),
                config
        );return result;
    }

    /**
     * Returns the information about a task.
     * 
     * @param taskId Identifier of the task.
     * @param callback Callback that will be invoked on completion of the respective operation.
     * @nonblocking
     */
    public void get(String taskId, 
            com.vmware.vapi.bindings.client.AsyncCallback<TaskInfo> callback
    ) {
        get(taskId, callback, null);
    }

    /**
     * Returns the information about a task.
     * 
     * @param taskId Identifier of the task.
     * @param callback Callback that will be invoked on completion of the respective operation.
     * @param config Additional configuration to use in the method invocation.
     * @nonblocking
     */
    public void get(String taskId,
            com.vmware.vapi.bindings.client.AsyncCallback<TaskInfo> callback,
            com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(
                TaskDefinitions.__getInput, converter);
        // Uses the same "task_id" key as the blocking get. Both must agree with __getInput.
        strBuilder.addStructField("task_id", taskId);
        // Declares the same NotFound error as the blocking get, so both forms report a missing
        // task the same way; here it is reported through the callback.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                strBuilder,
                TaskDefinitions.__getInput,
                TaskDefinitions.__getOutput,
                Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                    },
                }),
                config,
                callback
        );
    }

    /**
     * Returns information about a list of tasks.
     * 
     * @param querySpec Criteria on which to list task information.
     * @return the {@link ResultData} which matches the provided
     * query specification.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the query
     * specification is invalid
     */
    public ResultData list(QuerySpec querySpec) {
        // The cast picks the InvocationConfig overload over list(QuerySpec,
        // AsyncCallback<ResultData>).
        return list(querySpec, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Returns information about a list of tasks.
     * 
     * @param querySpec Criteria on which to list task information.
     * @param config Additional configuration to use in the method invocation.
     * @return the {@link ResultData} which matches the provided
     * query specification.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the query
     * specification is invalid
     */
    public ResultData list(QuerySpec querySpec, com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(
                TaskDefinitions.__listInput, converter);
        // The wire name is "query_spec" and must match the field declared in __listInput.
        strBuilder.addStructField("query_spec", querySpec);
        ResultData result = null;
        // The cast to ResultData depends on __listOutput describing a ResultData structure.
        result = (ResultData) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                strBuilder,
                TaskDefinitions.__listInput,
                TaskDefinitions.__listOutput,
                Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Declaring InvalidArgument lets a rejected query specification
                            // surface as that documented error type.
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                    },
                }),
                config
        );return result;
    }

    /**
     * Returns information about a list of tasks.
     * 
     * @param querySpec Criteria on which to list task information.
     * @param callback Callback that will be invoked on completion of the respective operation.
     * @nonblocking
     */
    public void list(QuerySpec querySpec, 
            com.vmware.vapi.bindings.client.AsyncCallback<ResultData> callback
    ) {
        // Passing null means no extra invocation configuration is applied.
        list(querySpec, callback, null);
    }

    /**
     * Returns information about a list of tasks.
     * 
     * @param querySpec Criteria on which to list task information.
     * @param callback Callback that will be invoked on completion of the respective operation.
     * @param config Additional configuration to use in the method invocation.
     * @nonblocking
     */
    public void list(QuerySpec querySpec,
            com.vmware.vapi.bindings.client.AsyncCallback<ResultData> callback,
            com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(
                TaskDefinitions.__listInput, converter);
        strBuilder.addStructField("query_spec", querySpec);
        // Declares the same InvalidArgument error as the blocking list, so a rejected query
        // reaches the callback as that type.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                strBuilder,
                TaskDefinitions.__listInput,
                TaskDefinitions.__listOutput,
                Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                    },
                }),
                config,
                callback
        );
    }
}
