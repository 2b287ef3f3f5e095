/*
 * Client stub for the internal counter-sets service. list() and get() each return a new invocation
 * object that collects arguments in a StructValueBuilder shaped by the input StructType from
 * CounterSetsInternalDefinitions. Each object pairs that builder with StubParameters naming the
 * method ids, the output type and the error structs the call may report. Calling invoke hands both
 * to an Invoker, which sends the call asynchronously through the inherited invokeMethodAsync and
 * returns a future completed by a callback. Argument setters must run before invoke, because
 * invoke passes the builder on as it stands.
 */
package com.vmware.stats.v1;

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
 * Stub implementation for the {@link CounterSetsInternal} interface that handles the
 * various stages of method invocation and marshalling/unmarshalling of method
 * parameters and return.
 *  
 */
public class CounterSetsInternalStub extends Stub implements CounterSetsInternal {

    /**
     * @param apiProvider {@link com.vmware.vapi.core.ApiProvider}} that can be used to invoke methods
     * @param typeConverter {@link com.vmware.vapi.internal.bindings.TypeConverter} that is used to convert values for method invocation and return
     * @param config {@link com.vmware.vapi.bindings.StubConfigurationBase} containing configurations for the {@link com.vmware.vapi.bindings.Service}
     */
    public CounterSetsInternalStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Gives the base Stub the service's interface identifier; the invocation classes below
        // build every MethodIdentifier from the inherited ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.stats.v1.counter_sets_internal"), config);
    }

    /**
     * @param apiProvider {@link com.vmware.vapi.core.ApiProvider}} that can be used to invoke methods
     * @param config {@link com.vmware.vapi.bindings.StubConfigurationBase} containing configurations for the {@link com.vmware.vapi.bindings.Service}
     */
    public CounterSetsInternalStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with the type converter argument set to
        // null.
        this(apiProvider, null, config);
    }

    /**
     * Get a factory for list method invocation
     * @return Factory instance used to initialize the method invocation parameters
     */
    @Override
    public ListInvocation list() {
        // Each call creates a fresh invocation with its own empty builder, so filter and iterate
        // settings apply only to the call made through that object.
        return new ListInvocationImpl();
    }

    /**
     * Stub implementation for list invocation.
     */
    private class ListInvocationImpl implements ListInvocation {
        /**
         * Holds the list arguments; both fields are wrapped in OptionalType in __listInput, so
         * either may be left unset.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Pairs the plain "list" id with the "list$task" id, the input and output types, and
            // four error structs; invoke uses only the plain id, while Invoker.invokeTask uses the
            // task id.
            stubParameters = new StubParameters(new MethodIdentifier(CounterSetsInternalStub.this.ifaceId, "list"), new MethodIdentifier(CounterSetsInternalStub.this.ifaceId, "list$task"), CounterSetsInternalDefinitions.__listInput, CounterSetsInternalDefinitions.__listOutput, new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                }).build());
            // Binds the builder to __listInput and the stub's converter, which turns the Java spec
            // objects into the struct fields named filter and iterate.
            structBuilder = new StructValueBuilder(CounterSetsInternalDefinitions.__listInput, CounterSetsInternalStub.this.converter);
        }

        @Override
        public ListInvocation filter(
                com.vmware.stats.v1.CounterSetsInternalTypes.FilterSpec filter) {
            // The key must match the "filter" entry in __listInput; returning this lets calls
            // chain, as in list().filter(f).iterate(i).invoke().
            structBuilder.addStructField("filter", filter);
            return this;
        }

        @Override
        public ListInvocation iterate(
                com.vmware.stats.v1.CounterSetsInternalTypes.IterationSpec iterate) {
            // Same pattern as filter, stored under the "iterate" key that __listInput declares.
            structBuilder.addStructField("iterate", iterate);
            return this;
        }

        @Override
        public CompletionStageFuture<ListResult> invoke() {
            // A null config means no per-call InvocationConfig is supplied.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ListResult> invoke(InvocationConfig config) {
            // Builds a new Invoker around this object's builder, so invoking twice sends whatever
            // arguments the builder holds at each moment.
            return new Invoker<ListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Get a factory for get method invocation
     * @return Factory instance used to initialize the method invocation parameters
     */
    @Override
    public GetInvocation get(String counterSetId) {
        // The id is captured at construction because get has no fluent setters; it is the only
        // argument of the operation.
        return new GetInvocationImpl(counterSetId);
    }

    /**
     * Stub implementation for get invocation.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String counterSetId) {
            // Unlike list, the throws clause here has five entries, adding notFound for an id that
            // matches no counter set.
            stubParameters = new StubParameters(new MethodIdentifier(CounterSetsInternalStub.this.ifaceId, "get"), new MethodIdentifier(CounterSetsInternalStub.this.ifaceId, "get$task"), CounterSetsInternalDefinitions.__getInput, CounterSetsInternalDefinitions.__getOutput, new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                }).build());
            structBuilder = new StructValueBuilder(CounterSetsInternalDefinitions.__getInput, CounterSetsInternalStub.this.converter);
            // The key counter_set_id is the one registered for the path variable counterSetId, so
            // this value fills the {counterSetId} segment of the get URL.
            structBuilder.addStructField("counter_set_id", counterSetId);
        }

        @Override
        public CompletionStageFuture<Info> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Info> invoke(InvocationConfig config) {
            // Same dispatch as list, typed to return Info instead of ListResult.
            return new Invoker<Info>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Invoker implementation for the {@link CounterSetsInternalStub CounterSetsInternalStub} invocation.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created empty and returned before the remote call finishes; the
            // callback below completes it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory callback links the async result to res, so a returned value or a
            // reported error ends up on the future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Passes the plain method id together with the input type, the output type and the
            // throws clause, so the reply can be converted to T and errors matched against the
            // declared structs.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Completes with a Task<T> rather than T itself.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The task call is declared to return a StringType, while the real output type goes to
            // the task callback, which uses it to build the Task<T> from that string.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
