/*
 * Client stub for the remote interface "com.vmware.nsx_policy.tasks": get fetches one task by id,
 * and list returns tasks filtered by optional paging, sorting, request URI, status and user. Each
 * public method builds an invocation object that holds a StubParameters record and a
 * StructValueBuilder. Its invoke passes both to an Invoker, which starts the call through the
 * inherited invokeMethodAsync and returns a future. The input and output types come from
 * TasksDefinitions, so the field names written here must match the names declared there.
 */
package com.vmware.nsx_policy;

import com.vmware.nsx_policy.model.TaskListResult;
import com.vmware.nsx_policy.model.TaskProperties;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

public class TasksStub extends Stub implements Tasks {

    /**
     * Names the remote interface; ifaceId and converter, used below, are inherited from Stub.
     */
    public TasksStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.tasks"), config);
    }

    /**
     * Passes a null TypeConverter to the three-argument constructor; its handling is up to Stub.
     */
    public TasksStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call creates its own invocation with its own builder, so separate get calls do not
     * share arguments.
     */
    @Override
    public Tasks.GetInvocation get(String taskId) {
        return new GetInvocationImpl(taskId);
    }

    /**
     * Invocation for one task; its fields are fixed in the constructor and reused by every invoke.
     */
    private class GetInvocationImpl implements Tasks.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String taskId) {
            // Uses the "get" and "get$task" ids with the get input and output types, and declares
            // six standard errors: invalidRequest, timedOut, unauthorized, serviceUnavailable,
            // internalServerError and notFound.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    TasksDefinitions.__getInput,
                    TasksDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // The error definition is read only when resolve is called, not
                                // while the throws clause is built.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build());
            // The builder uses the same __getInput struct declared in stubParameters, whose single
            // field is task_id.
            structBuilder = new StructValueBuilder(TasksDefinitions.__getInput, converter);
            // task_id is the field that TasksDefinitions.__getDef binds to the {task-id} path
            // variable, so this value ends up in the request path.
            structBuilder.addStructField("task_id", taskId);
        }

        /**
         * Delegates with a null InvocationConfig; its treatment is left to invokeMethodAsync.
         */
        public CompletionStageFuture<TaskProperties> invoke() {
            return invoke(null);
        }

        /**
         * The new Invoker shares this object's builder, so repeated invokes send the builder's
         * current contents.
         */
        public CompletionStageFuture<TaskProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<TaskProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * No required argument; all eight filters are optional and are set through the chained
     * setters.
     */
    @Override
    public Tasks.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Builder-style invocation, for example list().status("RUNNING").pageSize(20L).invoke(); each
     * setter stores one field and returns this.
     */
    private class ListInvocationImpl implements Tasks.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Same six declared errors as get, bound to the "list" and "list$task" ids and the
            // list types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    TasksDefinitions.__listInput,
                    TasksDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build());
            // Starts with no fields set; only setters called before invoke contribute values.
            structBuilder = new StructValueBuilder(TasksDefinitions.__listInput, converter);
        }

        @Override
        public Tasks.ListInvocation cursor(String cursor) {
            // Each setter's key matches a request parameter registered in
            // TasksDefinitions.__listDef under the same name.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public Tasks.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public Tasks.ListInvocation pageSize(Long pageSize) {
            // A Long, to match the IntegerType declared for page_size.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public Tasks.ListInvocation requestUri(String requestUri) {
            // Stored as request_uri; like the other string filters, it is declared as an optional
            // string.
            structBuilder.addStructField("request_uri", requestUri);
            return this;
        }

        @Override
        public Tasks.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public Tasks.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public Tasks.ListInvocation status(String status) {
            // Written under status, which __listDef registers as a request parameter of the same
            // name.
            structBuilder.addStructField("status", status);
            return this;
        }

        @Override
        public Tasks.ListInvocation user(String user) {
            // The last of the eight setters; together they cover every field of __listInput.
            structBuilder.addStructField("user", user);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig, as get does.
         */
        public CompletionStageFuture<TaskListResult> invoke() {
            return invoke(null);
        }

        /**
         * Uses the one shared builder, so setters called after a first invoke affect only later
         * invokes.
         */
        public CompletionStageFuture<TaskListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<TaskListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Carries one invocation's parameters and builder into a single asynchronous call.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, wraps it in a callback from AsyncCallbackFactory,
         * and starts the call with the plain method id and declared output type. The returned
         * wrapper exists before the call finishes; res is left for the callback to complete.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
