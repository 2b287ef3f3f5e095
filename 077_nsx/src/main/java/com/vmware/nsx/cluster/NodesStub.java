/*
 * Client-side binding for the cluster nodes service. Each public operation (create, delete, get,
 * list) returns an invocation object, and that object's constructor only gathers data: the plain
 * and $task method identifiers, the input and output types from NodesDefinitions, the error types
 * the call may report, and the arguments loaded into a StructValueBuilder. The request starts only
 * when invoke is called. invoke hands the stored parameters and builder to a fresh Invoker, which
 * starts the asynchronous call through the inherited invokeMethodAsync and returns a
 * CompletionStageFuture. The list invocation also has chained setters that add optional paging and
 * sorting fields to its builder before invoke.
 */
package com.vmware.nsx.cluster;

import com.vmware.nsx.model.AddClusterNodeSpec;
import com.vmware.nsx.model.ClusterNodeConfig;
import com.vmware.nsx.model.ClusterNodeConfigListResult;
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

/**
 * Every operation builds its method identifiers from the inherited ifaceId and converts arguments
 * with the inherited converter, both fixed by the constructor.
 */
public class NodesStub extends Stub implements Nodes {

    public NodesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface id string equals NodesTypes._VAPI_SERVICE_ID, and each MethodIdentifier
        // below pairs it with an operation name such as create or create$task.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.cluster.nodes"), config);
    }

    public NodesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null for the TypeConverter and otherwise matches the three-argument constructor.
        this(apiProvider, null, config);
    }


    /**
     * Only builds the invocation and sends nothing. Each call to create yields an independent
     * invocation with its own parameters and builder.
     */
    public Nodes.CreateInvocation create(AddClusterNodeSpec addClusterNodeSpec, String action) {
        return new CreateInvocationImpl(addClusterNodeSpec, action);
    }

    private class CreateInvocationImpl implements CreateInvocation {

        /**
         * Both fields are set once in the constructor and then only read by invoke, so one
         * invocation always describes the same call.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(AddClusterNodeSpec addClusterNodeSpec, String action) {

            // Six standard error types are registered, in the same order in all four operations:
            // invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError and
            // notFound.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
                    NodesDefinitions.__createInput,
                    NodesDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each anonymous TypeReference reads its StructDefinitions field only when
                        // resolve runs, so building the throws clause does not by itself
                        // initialize the errors StructDefinitions class.
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }}
                    )
                    .build()
                    );

            // The builder is tied to the create input type and reads the enclosing stub's
            // converter.
            structBuilder = new StructValueBuilder(NodesDefinitions.__createInput, NodesStub.this.converter);

            // The string keys are the input structure's field names. Arguments go in exactly as
            // given, with no null check here.
            structBuilder.addStructField("add_cluster_node_spec", addClusterNodeSpec);
            structBuilder.addStructField("action", action);
        }

        public CompletionStageFuture<ClusterNodeConfig> invoke() {
            // Same as invoke(null), which passes no per-call InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<ClusterNodeConfig> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on every call but shares this invocation's stubParameters and
            // builder, so invoking twice sends the same input again.
            return new Invoker<ClusterNodeConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same setup as create, except the input holds only node_id and the future is typed Void, so
     * the caller learns only of completion or an error.
     */
    public Nodes.DeleteInvocation delete(String nodeId) {
        return new DeleteInvocationImpl(nodeId);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String nodeId) {

            // Only the method names and the NodesDefinitions delete types differ from create; the
            // throws clause is identical.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    NodesDefinitions.__deleteInput,
                    NodesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }}
                    )
                    .build()
                    );

            structBuilder = new StructValueBuilder(NodesDefinitions.__deleteInput, NodesStub.this.converter);

            structBuilder.addStructField("node_id", nodeId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // T is Void here, so the completed future carries no value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same single node_id input as delete but yields a ClusterNodeConfig, as create
     * does.
     */
    public Nodes.GetInvocation get(String nodeId) {
        return new GetInvocationImpl(nodeId);
    }

    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String nodeId) {

            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    NodesDefinitions.__getInput,
                    NodesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }}
                    )
                    .build()
                    );

            structBuilder = new StructValueBuilder(NodesDefinitions.__getInput, NodesStub.this.converter);

            // Same key as in delete; the two operations differ only in method ids and input and
            // output types.
            structBuilder.addStructField("node_id", nodeId);
        }

        public CompletionStageFuture<ClusterNodeConfig> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ClusterNodeConfig> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ClusterNodeConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * The returned invocation starts with no fields set. Optional query fields are added through
     * its chained setters before invoke.
     */
    public Nodes.ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {

            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    NodesDefinitions.__listInput,
                    NodesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }}
                    )
                    .add(new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }}
                    )
                    .build()
                    );

            // Unlike the other invocations, nothing is added here. Each optional field enters the
            // builder only if its setter is called.
            structBuilder = new StructValueBuilder(NodesDefinitions.__listInput, NodesStub.this.converter);

        }

        /**
         * Each setter changes this invocation's builder and returns this for chaining, as in
         * list().pageSize(50L).sortBy("id").invoke(). Because invoke reuses the builder, a field
         * set after one invoke is also sent by the next.
         */
        public Nodes.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public Nodes.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public Nodes.ListInvocation pageSize(Long pageSize) {
            // The parameter is a boxed Long, so a literal must be written as 50L, and null is
            // allowed by the signature.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public Nodes.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public Nodes.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<ClusterNodeConfigListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ClusterNodeConfigListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ClusterNodeConfigListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared runner for all four invocations. T is the result type the future completes with, for
     * example ClusterNodeConfig for get or Void for delete.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The same future is given to the callback factory and then wrapped for the caller, so
            // the callback is built on the very future the caller holds. invokeMethodAsync
            // receives the plain method id together with the input, output and throws types.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                          stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

        /**
         * Task variant: it calls the $task method id and declares the direct reply as a
         * StringType. The operation's real output type goes to getTaskCallback, which builds the
         * Task<T> future instead.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                          invocationConfig, stubParameters.getInputType(), new StringType(),
                          stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
