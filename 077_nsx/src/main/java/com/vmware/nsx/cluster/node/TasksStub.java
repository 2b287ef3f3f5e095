/*
 * Client-side binding for the cancel, delete, get and list operations of the cluster node tasks
 * service. Each public method only builds an invocation object, and nothing is sent until invoke
 * is called on it. An invocation's constructor fixes the method identifiers, the input and output
 * types and the expected error structs in a StubParameters. It also puts the required arguments
 * into a StructValueBuilder, and optional setters add more fields to that same builder. invoke
 * hands both to a fresh Invoker, which calls the inherited invokeMethodAsync and returns a
 * CompletionStageFuture wrapping the future its callback was built around.
 */
package com.vmware.nsx.cluster.node;

import com.vmware.nsx.model.ApplianceManagementTaskListResult;
import com.vmware.nsx.model.ApplianceManagementTaskProperties;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * The invocation classes below are inner classes, so they read ifaceId and converter from this
 * stub, and Invoker reaches the network call through TasksStub.this.
 */
public class TasksStub extends Stub implements Tasks {

    public TasksStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The stub is registered under the service id from TasksTypes, and the provider, converter
        // and config go to Stub unchanged.
        super(provider, converter, new InterfaceIdentifier(TasksTypes._VAPI_SERVICE_ID), config);
    }

    public TasksStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes null as the TypeConverter; how Stub handles a null converter is decided there,
        // not here.
        this(provider, null, config);
    }

    public TasksStub.CancelInvocation cancel(String taskId, String clusterNodeId) {
        // Only creates the invocation. Each call yields a new object with its own builder, so two
        // cancel calls never share argument state.
        return new TasksStub.CancelInvocationImpl(taskId, clusterNodeId);
    }

    public TasksStub.DeleteInvocation delete(String taskId, String clusterNodeId) {
        // Like cancel, the request goes out only when invoke is called on the returned object.
        return new TasksStub.DeleteInvocationImpl(taskId, clusterNodeId);
    }

    public TasksStub.GetInvocation get(String taskId, String clusterNodeId) {
        // The returned invocation can still be given suppressRedirect before invoke.
        return new TasksStub.GetInvocationImpl(taskId, clusterNodeId);
    }

    public TasksStub.ListInvocation list(String clusterNodeId) {
        // Only the node id is required; the list filters are added later through the invocation's
        // setters.
        return new TasksStub.ListInvocationImpl(clusterNodeId);
    }

    /**
     * Holds everything needed to send one cancel request; the two ids are fixed when it is built
     * and no setter can change them.
     */
    private class CancelInvocationImpl implements TasksStub.CancelInvocation {

        /**
         * Set once in the constructor and later read by Invoker for the method ids, the types and
         * the throws clause.
         */
        private StubParameters stubParameters;
        /**
         * Argument values typed by __cancelInput; the same object is handed to every Invoker this
         * invocation creates.
         */
        private StructValueBuilder structBuilder;

        private CancelInvocationImpl(String taskId, String clusterNodeId) {
            // invoke uses the plain "cancel" id, and only Invoker.invokeTask reads the
            // "cancel$task" id. The throws clause declares seven standard error structs, from
            // invalidRequest through notFound.
            stubParameters = new StubParameters(new MethodIdentifier(
                    ifaceId, "cancel"), new MethodIdentifier(ifaceId,
                    "cancel$task"), TasksDefinitions.__cancelInput, TasksDefinitions.__cancelOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Each TypeReference looks up its error struct only when resolve() is
                            // called, not while the throws clause is being built.
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unableToAllocateResource;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build());

            // Built against the same __cancelInput type that was given to StubParameters, so the
            // struct sent and the declared input type agree.
            structBuilder = new StructValueBuilder(TasksDefinitions.__cancelInput, converter);
            structBuilder.addStructField("task_id", taskId);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<Void> invoke() {
            // Passes a null InvocationConfig straight through to invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // A new Invoker is made per call but it gets this invocation's own builder, so calling
            // invoke twice sends the same fields twice. The future is typed Void, so success
            // carries no value.
            return (new TasksStub.Invoker<Void>(stubParameters, structBuilder))
                    .invoke(config);
        }
    }

    /**
     * Same shape as CancelInvocationImpl, but bound to the delete and delete$task ids and the
     * __deleteInput and __deleteOutput types.
     */
    private class DeleteInvocationImpl implements TasksStub.DeleteInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String taskId, String clusterNodeId) {
            // Unlike cancel, this throws clause starts with concurrentChange, giving eight
            // declared error structs instead of seven.
            stubParameters = new StubParameters(new MethodIdentifier(
                    ifaceId, "delete"), new MethodIdentifier(ifaceId,
                    "delete$task"), TasksDefinitions.__deleteInput, TasksDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.concurrentChange;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unableToAllocateResource;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build());

            // Same two required ids as cancel, filled against the delete input type.
            structBuilder = new StructValueBuilder(TasksDefinitions.__deleteInput, converter);
            structBuilder.addStructField("task_id", taskId);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // The result is a Void future, as with cancel.
            return (new TasksStub.Invoker<Void>(stubParameters, structBuilder))
                    .invoke(config);
        }
    }

    /**
     * Fetches one task and, unlike cancel and delete, completes with a typed
     * ApplianceManagementTaskProperties value.
     */
    private class GetInvocationImpl implements TasksStub.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String taskId, String clusterNodeId) {
            // The throws clause holds the same seven error structs as cancel, in the same order.
            stubParameters = new StubParameters(new MethodIdentifier(
                    ifaceId, "get"), new MethodIdentifier(ifaceId,
                    "get$task"), TasksDefinitions.__getInput, TasksDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unableToAllocateResource;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build());

            // Both ids go in up front; suppress_redirect stays out of the struct unless its setter
            // is called.
            structBuilder = new StructValueBuilder(TasksDefinitions.__getInput, converter);
            structBuilder.addStructField("task_id", taskId);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        @Override
        public TasksStub.GetInvocation suppressRedirect(Boolean suppressRedirect) {
            structBuilder.addStructField("suppress_redirect", suppressRedirect);
            return this;
        }

        public CompletionStageFuture<ApplianceManagementTaskProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ApplianceManagementTaskProperties> invoke(
                InvocationConfig config) {
            // The type argument only fixes the Java type of the future; the output type actually
            // passed to invokeMethodAsync comes from stubParameters.
            return (new TasksStub.Invoker<ApplianceManagementTaskProperties>(stubParameters, structBuilder))
                    .invoke(config);
        }
    }

    /**
     * Lists tasks on one node. cluster_node_id is required, and each of the six setters adds one
     * optional field to the request.
     */
    private class ListInvocationImpl implements TasksStub.ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String clusterNodeId) {
            // The throws clause holds the same seven error structs as cancel and get.
            stubParameters = new StubParameters(new MethodIdentifier(
                    ifaceId, "list"), new MethodIdentifier(ifaceId,
                    "list$task"), TasksDefinitions.__listInput, TasksDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unableToAllocateResource;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build());

            // Only cluster_node_id is set here; every optional field stays absent until its setter
            // runs.
            structBuilder = new StructValueBuilder(TasksDefinitions.__listInput, converter);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        @Override
        public TasksStub.ListInvocation fields(String fields) {
            // Every setter writes into the shared builder and returns this. For example,
            // list(n).status(s).user(u).invoke() sends cluster_node_id, status and user and leaves
            // fields, request_method, request_path and request_uri unset.
            structBuilder.addStructField("fields", fields);
            return this;
        }

        @Override
        public TasksStub.ListInvocation requestMethod(String requestMethod) {
            structBuilder.addStructField("request_method", requestMethod);
            return this;
        }

        @Override
        public TasksStub.ListInvocation requestPath(String requestPath) {
            structBuilder.addStructField("request_path", requestPath);
            return this;
        }

        @Override
        public TasksStub.ListInvocation requestUri(String requestUri) {
            structBuilder.addStructField("request_uri", requestUri);
            return this;
        }

        @Override
        public TasksStub.ListInvocation status(String status) {
            // A setter called after invoke changes the builder that any later invoke on this
            // object passes on.
            structBuilder.addStructField("status", status);
            return this;
        }

        @Override
        public TasksStub.ListInvocation user(String user) {
            structBuilder.addStructField("user", user);
            return this;
        }

        public CompletionStageFuture<ApplianceManagementTaskListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ApplianceManagementTaskListResult> invoke(
                InvocationConfig config) {
            // Completes with an ApplianceManagementTaskListResult, the only collection result
            // among the four operations.
            return (new TasksStub.Invoker<ApplianceManagementTaskListResult>(stubParameters, structBuilder))
                    .invoke(config);
        }
    }

    /**
     * Carries one invocation's parameters and builder to the stub's async call. It is created
     * fresh by each invoke and holds only those two references.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback is built around this future, and the same future is wrapped in the
            // returned CompletionStageFuture, so the caller waits on what the callback is given.
            CompletableFuture<T> future = new CompletableFuture<T>();
            AsyncCallback<T> outputHandler = AsyncCallbackFactory.<T>getCallback(future);
            // Uses the plain method id and the declared output type; the throws clause tells the
            // call which error structs the operation declares.
            TasksStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), outputHandler);
            return new CompletionStageFuture<T>(future);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task-style variant whose future holds a Task<T> rather than a T.
            CompletableFuture<Task<T>> future = new CompletableFuture<Task<T>>();
            // The wire reply is read as a String, and getTaskCallback receives the real output
            // type so it can turn that reply into a Task<T>.
            AsyncCallback<String> outputHandler = AsyncCallbackFactory.getTaskCallback(future,
                    stubParameters.getOutputType());
            // Targets the $task method id and declares StringType as the reply type, while the
            // input type and throws clause are the same as in invoke.
            TasksStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(), outputHandler);
            return new CompletionStageFuture<Task<T>>(future);
        }
    }
}
