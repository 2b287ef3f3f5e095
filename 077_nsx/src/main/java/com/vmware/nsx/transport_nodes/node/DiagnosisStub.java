/*
 * Client side of the diagnosis service, which has a single operation. get takes a transport node
 * id and returns an invocation object that sends nothing until invoke is called on it. The
 * invocation's constructor pairs the get method identifiers with the input and output types from
 * DiagnosisDefinitions and six standard error structs. It then records the node id in a
 * StructValueBuilder. invoke creates an Invoker that starts the call through the Stub base and
 * returns a future typed as EdgeDiagnosis, which a callback tied to it completes.
 */
package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.EdgeDiagnosis;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * The inner classes read ifaceId and converter from this enclosing stub.
 */
public class DiagnosisStub extends com.vmware.vapi.internal.bindings.Stub implements Diagnosis{
    public DiagnosisStub(ApiProvider apiProvider, TypeConverter converter,
                                                  StubConfigurationBase config) {
        // Both method identifiers built in GetInvocationImpl are scoped under the interface
        // identifier given here.
        super(apiProvider,
                converter,
                new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.diagnosis"),
                config);
    }

    /**
     * Delegates to the main constructor with no TypeConverter.
     */
    public DiagnosisStub(ApiProvider apiProvider,
                                                  StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(String transportNodeId) {
        // Builds a new invocation on each call; no request is sent until invoke is called.
        return new GetInvocationImpl(transportNodeId);
    }

    /**
     * The node id is captured once in the constructor, so repeated invoke calls on one object send
     * the same input.
     */
    private class GetInvocationImpl implements GetInvocation {
        /*
         * This class contains the logic to invoke the operation
         * get with the specified argument
         */
        private StubParameters stubParameters;
    private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String transportNodeId)  {
            // The "get$task" identifier is used only by Invoker.invokeTask, while invoke uses the
            // plain "get" identifier.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                DiagnosisDefinitions.__getInput,
                DiagnosisDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        // The six error structs registered here are the same ones the core-dumps operations
        // register.
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }, new Integer[]{})
                    .build()
          	);
            // The field name must be a key of DiagnosisDefinitions.__getInput, since the builder
            // is created against that struct.
            this.structBuilder = new StructValueBuilder(DiagnosisDefinitions.__getInput, converter);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /*
         * The method passes all the necessary information to take care
         * of invoking the GET method
         */
        public CompletionStageFuture<EdgeDiagnosis> invoke() {
            // Equivalent to calling invoke with a null InvocationConfig.
            return invoke(null);
        }

        /*
         * The method passes all the necessary information to take care
         * of invoking the GET method with the specified invocation config.
         */
        public CompletionStageFuture<EdgeDiagnosis> invoke(
                final InvocationConfig inputConfig) {
            // Each call wraps the shared parameters and builder in a fresh Invoker. The builder is
            // not rebuilt, so invoking twice sends the same node id twice.
            final Invoker<EdgeDiagnosis> invoker =
                    new Invoker<EdgeDiagnosis>(stubParameters,
                                              structBuilder);
            return invoker.invoke(inputConfig);
        }
    }

    /*
     * Inner class that invokes the operations asynchronously
     */
    private class Invoker<T> {
        /**
         * Set only by the constructor, so one Invoker always serves one prepared call.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /*
         * This method initializes the invoker used for invoking Diagnosis methods
         */
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /*
         * Invokes the operation and returns a future for its result.
         */
        public CompletionStageFuture<T> invoke(
                InvocationConfig inputConfig) {
            // Create the async future that will be returned
            CompletableFuture<T> res =
                    new CompletableFuture<T>();
            // The callback is tied to res, so the EdgeDiagnosis or error delivered to it reaches
            // the caller through the wrapper returned below.
            AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.getCallback(res);

            // Invoke the method
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    inputConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            // Wrap and return the async future
            return new CompletionStageFuture<T>(res);
        }

        /*
         * Invokes the task variant of the operation.
         * Returns a task future
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                InvocationConfig inputConfig) {

            // Create the task future that will be returned
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                    new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task form decodes the immediate reply as a string, since StringType is passed as
            // the output below. The real output type goes to the task callback, which builds the
            // typed Task from it.
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res,
                            stubParameters.getOutputType());

            // Invoke the method
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    inputConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            // Wrap and return the task future
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
