/*
 * Client stub for the public counters service. list() creates a fresh invocation object that
 * collects the optional filter and iterate arguments into a StructValueBuilder. On invoke, it
 * sends them through the inherited invokeMethodAsync with the input type, output type and error
 * list taken from CountersDefinitions. A callback from AsyncCallbackFactory completes a
 * CompletableFuture, which the caller receives wrapped in a CompletionStageFuture. Each list()
 * call owns its builder, so argument setters may be called in any order before invoke without
 * affecting other calls.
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
 * The Stub implementation for service com.vmware.stats.v1.counters
 */
public class CountersStub extends Stub implements Counters {

    /**
     * Instantiates this stub with the passed execution context and stub configuration.
     *
     * @param provider provider to which stub requests will be delegated.
     * @param rest type converter for the stub
     * @param config stub configuration
     */
    public CountersStub(ApiProvider provider, TypeConverter rest, StubConfigurationBase config) {
        // Hands the interface identifier com.vmware.stats.v1.counters to the base Stub, together
        // with the provider, converter and configuration.
        super(provider, rest, new InterfaceIdentifier("com.vmware.stats.v1.counters"), config);
    } 
    /**
     * Instantiates this stub with the passed execution context and stub configuration.
     *
     * @param provider provider to which stub requests will be delegated.
     * @param config stub configuration
     */
    public CountersStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter, so the base Stub decides which converter applies.
        this(provider, null, config);
    } 

    // Pojo based Invocation Implementation
    @Override
    public Counters.ListInvocation list() {
        // Returns a new invocation on each call, so no filter or iterate argument carries over
        // from an earlier list call.
        return new ListInvocationImpl(); 
    }

    /** 
     * Inner class representing the function invocation on the server.
     */
    private class ListInvocationImpl implements Counters.ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Pairs the plain list method with list$task, the identifier invokeTask uses. It also
            // registers the standard error structures error, invalid argument, unauthenticated and
            // unauthorized, each with an empty Integer array.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                CountersDefinitions.__listInput,
                CountersDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .build());
            // The builder is typed by the list input struct and uses the converter field inherited
            // from Stub.
            structBuilder = new StructValueBuilder(CountersDefinitions.__listInput, converter);
        }

        /**
         * filter method for ListInvocation for list operation
         * @param filter Parameter for filter
         */
        @Override
        public Counters.ListInvocation filter(final FilterSpec filter){
            // Adds the argument under the input field name filter and returns this, so calls can
            // be chained before invoke.
            structBuilder.addStructField("filter", filter);
            return this;
        }

        /**
         * iterate method for ListInvocation for list operation
         * @param iterate Parameter for iterate
         */
        @Override
        public Counters.ListInvocation iterate(final IterationSpec iterate){
            // Adds the argument under the input field name iterate and returns this for chaining.
            structBuilder.addStructField("iterate", iterate);
            return this;
        }

        public CompletionStageFuture<ListResult> invoke() { 
            // The cast picks the config overload, so the call runs with a null InvocationConfig.
            return invoke((InvocationConfig)null);
        } 

        public CompletionStageFuture<ListResult> invoke(final InvocationConfig invokeConfig) { 
            // A new Invoker is created on each invoke, but it shares this invocation's builder, so
            // repeated invokes send the arguments as they stand at that time.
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
            // The callback completes res with the result or error that invokeMethodAsync reports,
            // and the wrapper may be returned before the call finishes.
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
         * Calls the list$task method with a String output type for the immediate reply.
         * getTaskCallback is given the real output type so it can build the Task that completes
         * res.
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
