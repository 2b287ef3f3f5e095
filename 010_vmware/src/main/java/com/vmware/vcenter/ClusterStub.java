/*
 * Client-side stub that carries out the four cluster operations (list, get, create and delete) as
 * asynchronous remote calls through the ApiProvider given at construction. Each operation method
 * returns a new invocation object. Its constructor builds a StubParameters holding the method
 * identifiers, the input and output types and the error structs, plus a StructValueBuilder that
 * collects the arguments. Calling invoke passes both to a fresh Invoker, which starts the call and
 * returns a future. Every invocation reads the interface identifier and converter kept by the Stub
 * superclass, and list's optional filter must be set before invoke to be sent.
 */
package com.vmware.vcenter;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * 
 * <p>The methods in the {@link Cluster} class can be used to manage clusters
 */
public class ClusterStub extends Stub implements Cluster { 

    /**
     * Initializes the stub
     * 
     * @param apiProvider API Provider
     * @param converter Typeconverter to be used for serializing the method
     *    parameters and to deserialize the output
     * @param config Stub configuration
     */
    public ClusterStub(ApiProvider apiProvider,
                       TypeConverter converter,
                       StubConfigurationBase config) {
        // The superclass keeps this identifier as ifaceId, and every invocation below pairs it
        // with an operation name such as "list" or "get$task" to form its method identifiers.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.vcenter.cluster"), config);
    }

    /**
     * Initializes the stub
     * 
     * @param apiProvider API Provider
     * @param config Stub configuration
     */
    public ClusterStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same interface identifier as the other constructor; only the converter argument differs,
        // and it reaches the superclass as null.
        this(apiProvider, null, config);
    }

    /**
     * A new ListInvocationImpl is made on every call, so a filter set on one invocation never
     * leaks into another list call.
     */
    public Cluster.ListInvocation list() {
        return new ListInvocationImpl();
    }
    private class ListInvocationImpl implements Cluster.ListInvocation{
        /**
         * Describes the remote method (identifiers, types, error structs); set once in the
         * constructor and shared by every invoke on this object.
         */
        private StubParameters stubParameters;
        /**
         * Accumulates the argument fields; filter() writes into it and each invoke sends whatever
         * it holds at that moment.
         */
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Pairs the plain method identifier "list" with the "list$task" identifier that
            // Invoker.invokeTask uses, and takes the input and output struct types from
            // ClusterDefinitions.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                            ClusterStub.this.ifaceId, 
                            "list"),
                    new MethodIdentifier(
                            ClusterStub.this.ifaceId, 
                            "list$task"),
                    ClusterDefinitions.__listInput,
                    ClusterDefinitions.__listOutput,
                    new ThrowsClauseBuilder() 
                    .add(new TypeReference<StructType>() {
                        // Each error struct is supplied through a TypeReference, and its resolve()
                        // returns the standard error definition; list declares four:
                        // unableToAllocateResource, serviceUnavailable, unauthenticated and
                        // unauthorized.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    )
                    .build()
                    );
            // No field is added here, so list has no argument until filter() is called; it is the
            // only optional, builder-style parameter among the four operations.
            this.structBuilder = new StructValueBuilder(ClusterDefinitions.__listInput, ClusterStub.this.converter);
        }
        /**
         * Stores the filter under the "filter" field and returns this, so calls chain like
         * list().filter(spec).invoke(); calling it after invoke has no effect on a call already
         * started.
         */
        public Cluster.ListInvocation filter(ClusterTypes.FilterSpec filter ) {
            this.structBuilder.addStructField("filter",filter);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig, so the call runs without per-call configuration.
         */
        public CompletionStageFuture<List<ClusterTypes.Summary>> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call but shares this object's builder, so invoking twice sends
         * the same fields twice.
         */
        public CompletionStageFuture<List<ClusterTypes.Summary>> invoke(InvocationConfig _invocationContext) {
            return new Invoker<List<ClusterTypes.Summary>>(stubParameters, structBuilder).invoke(_invocationContext);
        }
    }

    /**
     * The cluster identifier is required here, unlike list's filter, and is bound when the
     * invocation is created.
     */
    public Cluster.GetInvocation get(final String cluster) {
        return new GetInvocationImpl(cluster);
    }
    private class GetInvocationImpl implements Cluster.GetInvocation{
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same layout as list, built from the "get" and "get$task" identifiers and the __getInput
         * and __getOutput types.
         */
        private GetInvocationImpl(final String cluster) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                            ClusterStub.this.ifaceId, 
                            "get"),
                    new MethodIdentifier(
                            ClusterStub.this.ifaceId, 
                            "get$task"),
                    ClusterDefinitions.__getInput,
                    ClusterDefinitions.__getOutput,
                    new ThrowsClauseBuilder() 
                    .add(new TypeReference<StructType>() {
                        // get's error list swaps list's unableToAllocateResource for notFound and
                        // keeps serviceUnavailable, unauthenticated and unauthorized.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    )
                    .build()
                    );
            this.structBuilder = new StructValueBuilder(ClusterDefinitions.__getInput, ClusterStub.this.converter);
            // The identifier goes into the "cluster" input field at once, so the invocation is
            // ready to invoke without further setup.
            structBuilder.addStructField("cluster", cluster);
        }

        public CompletionStageFuture<ClusterTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ClusterTypes.Info> invoke(InvocationConfig _invocationContext) {
            // The future completes with a ClusterTypes.Info converted from the __getOutput result.
            return new Invoker<ClusterTypes.Info>(stubParameters, structBuilder).invoke(_invocationContext);
        }
    }

    /**
     * create takes a ClusterTypes.CreateSpec and produces a String result.
     */
    public Cluster.CreateInvocation create(final ClusterTypes.CreateSpec spec) {
        return new CreateInvocationImpl(spec);
    }
    private class CreateInvocationImpl implements Cluster.CreateInvocation{
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Built from the "create" and "create$task" identifiers with the __createInput and
         * __createOutput types.
         */
        private CreateInvocationImpl(final ClusterTypes.CreateSpec spec) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                            ClusterStub.this.ifaceId, 
                            "create"),
                    new MethodIdentifier(
                            ClusterStub.this.ifaceId, 
                            "create$task"),
                    ClusterDefinitions.__createInput,
                    ClusterDefinitions.__createOutput,
                    new ThrowsClauseBuilder() 
                    .add(new TypeReference<StructType>() {
                        // create declares five error structs (alreadyExists, invalidArgument,
                        // invalidElementType, unauthenticated, unauthorized) and does not list
                        // serviceUnavailable.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    )
                    .build()
                    );
            this.structBuilder = new StructValueBuilder(ClusterDefinitions.__createInput, ClusterStub.this.converter);
            // The whole spec struct becomes the single "spec" input field.
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<String> invoke(InvocationConfig _invocationContext) {
            return new Invoker<String>(stubParameters, structBuilder).invoke(_invocationContext);
        }
    }

    /**
     * delete completes with Void, so the future only signals success or one of the declared
     * errors.
     */
    public Cluster.DeleteInvocation delete(final String cluster) {
        return new DeleteInvocationImpl(cluster);
    }
    private class DeleteInvocationImpl implements Cluster.DeleteInvocation{
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Built from the "delete" and "delete$task" identifiers with the __deleteInput and
         * __deleteOutput types.
         */
        private DeleteInvocationImpl(final String cluster) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                            ClusterStub.this.ifaceId, 
                            "delete"),
                    new MethodIdentifier(
                            ClusterStub.this.ifaceId, 
                            "delete$task"),
                    ClusterDefinitions.__deleteInput,
                    ClusterDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder() 
                    .add(new TypeReference<StructType>() {
                        // delete's list starts with the generic error struct, followed by
                        // notFound, resourceInUse, unauthenticated and unauthorized.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    )
                    .build()
                    );
            this.structBuilder = new StructValueBuilder(ClusterDefinitions.__deleteInput, ClusterStub.this.converter);
            // Uses the same "cluster" field name as get, so both operations take the identifier in
            // the same way.
            structBuilder.addStructField("cluster", cluster);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig _invocationContext) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(_invocationContext);
        }
    }

    /**
     * Adapts the superclass's callback-based invokeMethodAsync to a future; each invocation class
     * above creates one per invoke call.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, gets from AsyncCallbackFactory a callback bound to
         * it, then starts the plain (non-task) method with the stored input, output and error
         * types.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig _invocationContext) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            ClusterStub.this.invokeMethodAsync(
                    this.stubParameters.getMethodId(), 
                    this.structBuilder, 
                    _invocationContext, 
                    this.stubParameters.getInputType(), 
                    this.stubParameters.getOutputType(), 
                    this.stubParameters.getThrowsClause(),
                    asyncCallback
                    );
            // Wraps the same future; it completes when asyncCallback is called with a result or an
            // error, not when this method returns.
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig _invocationContext) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The callback takes a String reply, and it is also given the operation's real output
            // type so that it can build the Task<T> that completes res.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(
                res, stubParameters.getOutputType());
            // StringType replaces the operation's output type because the task method replies with
            // a String, which the callback then handles.
            ClusterStub.this.invokeMethodAsync(
                this.stubParameters.getTaskMethodId(), 
                this.structBuilder, 
                _invocationContext, 
                this.stubParameters.getInputType(), 
                new StringType(), 
                this.stubParameters.getThrowsClause(), 
                asyncCallback
                );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
