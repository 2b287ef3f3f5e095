/*
 * Client-side binding for the host-specific templates "get" operation. get packs a cluster
 * identifier and its GetParams into an input structure and returns a GetInvocation, and nothing is
 * sent until that invocation's invoke is called. invoke hands the structure, plus the operation
 * metadata held in StubParameters, to an Invoker. The Invoker calls the inherited
 * invokeMethodAsync and returns a CompletionStageFuture. That future is completed with an Info
 * result or with one of the four standard errors listed in the throws clause.
 */
package com.vmware.esx.settings.clusters.configuration;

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
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

public class HostSpecificTemplatesStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.esx.settings.clusters.configuration.HostSpecificTemplates {

    /**
    * Initializes a newly created HostSpecificTemplatesStub using the passed in ApiProvider,
    * Converter{@link TypeConverter} and StubConfiguration{@link StubConfigurationBase}.
    */
    public HostSpecificTemplatesStub(final ApiProvider apiProvider, final TypeConverter typeConverter, final StubConfigurationBase config) {
        // The interface identifier is built from the service id, and ifaceId, which the method
        // identifiers below use, comes from it.
        super(apiProvider, typeConverter, new InterfaceIdentifier(com.vmware.esx.settings.clusters.configuration.HostSpecificTemplatesTypes._VAPI_SERVICE_ID), config);
    }

    /**
    * Initializes a newly created HostSpecificTemplatesStub using the passed in ApiProvider and
    * StubConfiguration{@link StubConfigurationBase}.
    */
    public HostSpecificTemplatesStub(final ApiProvider apiProvider, final StubConfigurationBase config) {
        // Delegates to the main constructor with a null converter, so the base Stub decides which
        // converter to use.
        this(apiProvider, null, config);
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public GetInvocation get(String cluster, GetParams params) {
        // Each call builds a new invocation holding its own input structure.
        return new GetInvocationImpl(cluster, params);
    }


    /**
     * Holds everything needed for one get request, and keeps it so that invoke can be called more
     * than once.
     */
    private class GetInvocationImpl implements GetInvocation {
    
    /**
    * The structure builder for method input parameters.
    */
    private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
     
    private GetInvocationImpl(String cluster, GetParams params) {
        // Pairs the plain "get" method id with the "get$task" id that invokeTask would send. The
        // error types are wrapped in TypeReference so they are resolved only when needed, and each
        // is given an empty Integer array.
        stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
            new MethodIdentifier(ifaceId, "get"),
            new MethodIdentifier(ifaceId, "get$task"),
            // Input structure
            com.vmware.esx.settings.clusters.configuration.HostSpecificTemplatesDefinitions.__getInput,
            // Output type
            com.vmware.esx.settings.clusters.configuration.HostSpecificTemplatesDefinitions.__getOutput,
            new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {    @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}, new Integer[] {})
                .add(new TypeReference<StructType>() {    @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[] {})
                .add(new TypeReference<StructType>() {    @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[] {})
                .add(new TypeReference<StructType>() {    @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}, new Integer[] {})
                .build());
        // Builds the input value against __getInput with the converter inherited from Stub. The
        // field names "cluster" and "params" must match the names declared in that input
        // definition.
        structBuilder = new StructValueBuilder(com.vmware.esx.settings.clusters.configuration.HostSpecificTemplatesDefinitions.__getInput, converter);
        structBuilder.addStructField("cluster", cluster);
        structBuilder.addStructField("params", params);
    }

    /**
     * Same as invoke(InvocationConfig) with a null config.
     */
    @Override
    public CompletionStageFuture<Info> invoke() {
        return invoke(null);
    }

    @Override
    public CompletionStageFuture<Info> invoke(InvocationConfig invocationConfig) {
        // A new Invoker is made on each call, but it reuses this invocation's structBuilder, so
        // repeated calls send the same input.
        return new Invoker<Info>(stubParameters, structBuilder).invoke(invocationConfig);
    }
    }
    
    /**
     * Sends one prepared request and adapts the callback-based result into a future typed by the
     * operation's result T.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
        * The structure builder for method input parameters.
        */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
         
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Returns straight away; res completes later, when the callback from AsyncCallbackFactory
         * receives the reply or an error.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),  structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: the immediate reply is read as a StringType value, and getTaskCallback
         * turns it into a Task whose result uses the stub's real output type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),  structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
        
    }
    
    
    
}
