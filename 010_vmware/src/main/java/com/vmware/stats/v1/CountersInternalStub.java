/*
 * Client stub for the internal counters service. list() returns a fresh invocation object that
 * gathers the optional filter and iterate arguments into a StructValueBuilder. On invoke, it
 * passes them to the inherited invokeMethodAsync together with the input, output and error
 * metadata from CountersInternalDefinitions. The result arrives through a CompletableFuture that a
 * callback from AsyncCallbackFactory completes, and is returned wrapped in a
 * CompletionStageFuture. Because each list() call gets its own builder, arguments set on one
 * invocation never reach another.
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
 * The Stub implementation for service com.vmware.stats.v1.counters_internal
 */
public class CountersInternalStub extends Stub implements CountersInternal {

    /**
     * Instantiates this stub with the passed execution context and stub configuration.
     *
     * @param provider provider to which stub requests will be delegated.
     * @param rest type converter for the stub
     * @param config stub configuration
     */
    public CountersInternalStub(ApiProvider provider, TypeConverter rest, StubConfigurationBase config) {
        // Hands the interface identifier com.vmware.stats.v1.counters_internal to the base Stub,
        // together with the provider, converter and configuration.
        super(provider, rest, new InterfaceIdentifier("com.vmware.stats.v1.counters_internal"), config);
    } 
    /**
     * Instantiates this stub with the passed execution context and stub configuration.
     *
     * @param provider provider to which stub requests will be delegated.
     * @param config stub configuration
     */
    public CountersInternalStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter, leaving the choice of converter to the base Stub.
        this(provider, null, config);
    } 

    // Pojo based Invocation Implementation
    @Override
    public CountersInternal.ListInvocation list() {
        // Returns a new invocation on each call, so every list call starts with no filter or
        // iterate argument set.
        return new ListInvocationImpl(); 
    }

    /** 
     * Inner class representing the function invocation on the server.
     */
    private class ListInvocationImpl implements CountersInternal.ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Pairs the plain list method with list$task, which invokeTask calls. It also
            // registers the four standard error structures the call may report: error, invalid
            // argument, unauthenticated and unauthorized, each with an empty Integer array.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                CountersInternalDefinitions.__listInput,
                CountersInternalDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .build());
            // The builder is shaped by the operation input type and uses the converter field
            // inherited from Stub.
            structBuilder = new StructValueBuilder(CountersInternalDefinitions.__listInput, converter);
        }

        /**
         * filter method for ListInvocation for list operation
         * @param filter Parameter for filter
         */
        @Override
        public CountersInternal.ListInvocation filter(final FilterSpec filter){
            // Stores the argument under the input field name filter and returns this, so arguments
            // can be chained before invoke.
            structBuilder.addStructField("filter", filter);
            return this;
        }

        /**
         * iterate method for ListInvocation for list operation
         * @param iterate Parameter for iterate
         */
        @Override
        public CountersInternal.ListInvocation iterate(final IterationSpec iterate){
            // Stores the argument under the input field name iterate and returns this for
            // chaining.
            structBuilder.addStructField("iterate", iterate);
            return this;
        }

        public CompletionStageFuture<ListResult> invoke() { 
            // The cast selects the config overload, so this call runs with a null
            // InvocationConfig.
            return invoke((InvocationConfig)null);
        } 

        public CompletionStageFuture<ListResult> invoke(final InvocationConfig invokeConfig) { 
            // A new Invoker is made on each invoke, but it shares this invocation's builder, so
            // invoking twice sends whatever arguments are set at that moment.
            return new Invoker<ListResult>(
                stubParameters,
                structBuilder).invoke(invokeConfig); 
        } 

    }

    /**
     * Performs the asynchronous invocation of an operation.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) { 
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
       
        public CompletionStageFuture<T> invoke(final InvocationConfig invokeConfig) { 
            // The callback completes res with the result or the error that invokeMethodAsync
            // reports. The wrapper is returned immediately and may not be done yet.
            CompletableFuture<T> res = new CompletableFuture<T>(); 
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(), 
                structBuilder,
                invokeConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<T>(res); 
        }

        /**
         * Calls the list$task method and reads its immediate reply as a string. getTaskCallback
         * receives the real output type and uses it to build the Task that completes res.
         */
        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invokeConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>(); 
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(), 
                structBuilder,
                invokeConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res); 
        }
    }
}
