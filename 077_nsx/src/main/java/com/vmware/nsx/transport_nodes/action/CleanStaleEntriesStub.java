/*
 * Implements the clean-stale-entries client by turning each create(edgeNodeId) call into an
 * asynchronous vAPI request. create returns a CreateInvocationImpl, which packs the method
 * identifiers, input and output definitions and six standard error types into StubParameters, and
 * puts the edge node id into a struct builder. Calling invoke on it hands both to a fresh Invoker,
 * which sends the request through the inherited invokeMethodAsync. The Invoker returns a future
 * that the callback completes. Apart from the inherited interface id and converter, invocations
 * share no state.
 */
package com.vmware.nsx.transport_nodes.action;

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
 * Stub implementation of the com.vmware.nsx.transport_nodes.action.clean_stale_entries service.
 */
public class CleanStaleEntriesStub extends Stub implements CleanStaleEntries {

    /**
     * Creates the stub with an explicit type converter.
     *
     * @param apiProvider Runtime which handles requests
     * @param converter Type converter to use
     * @param config Stub configuration
     */

    public CleanStaleEntriesStub(
        ApiProvider apiProvider,
        TypeConverter converter,
        StubConfigurationBase config) {
        // This interface identifier becomes the ifaceId from which every MethodIdentifier below is
        // built, and its string matches _VAPI_SERVICE_ID in CleanStaleEntriesTypes.
        super(apiProvider, converter,
            new InterfaceIdentifier(
                "com.vmware.nsx.transport_nodes.action.clean_stale_entries"),
            config);
    }

    /**
     * Creates the stub without an explicit type converter.
     *
     * @param apiProvider Runtime which handles requests
     * @param config Stub configuration
     */
    public CleanStaleEntriesStub(
        ApiProvider apiProvider,
        StubConfigurationBase config) {
        this(apiProvider, null, config);
    }



    /**
    * @param edgeNodeId Identifier for edge node on which cleanup should be performed
        * (required)
    * @return com.vmware.nsx.transport_nodes.action.CleanStaleEntries.CreateInvocation
    */
    @Override
    public CleanStaleEntries.CreateInvocation create(
                                    String edgeNodeId) {
        // Nothing is sent here: the id is captured in a new invocation object, and the request
        // goes out only when invoke is called on it.
        return new CreateInvocationImpl(edgeNodeId);
    }

    /**
     * Implementation of create invocation
     */
    private class CreateInvocationImpl implements
        CleanStaleEntries.CreateInvocation {
        /**
         * Built once in the constructor and reused unchanged by every invoke call on this
         * invocation.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(
                                    String edgeNodeId) {
            // "create" is the id used by Invoker.invoke and "create$task" the one used by
            // invokeTask; the throws clause lists the six standard error structs this operation
            // declares.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                CleanStaleEntriesDefinitions.__createInput,
                CleanStaleEntriesDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                                      .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Each TypeReference resolves its error struct only when resolve is
                            // called, not when the clause is built.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                                      .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                                      .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                                      .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                                      .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                                      .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());
            // The builder is typed by the same __createInput definition as stubParameters and uses
            // the converter held by the base Stub.
            structBuilder = new StructValueBuilder(
                CleanStaleEntriesDefinitions.__createInput,
                converter);
            // Stores edgeNodeId under the wire field name edge_node_id; the value is not checked
            // for null or emptiness here.
            structBuilder.addStructField("edge_node_id",
                edgeNodeId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // The no-argument form is the same call with a null InvocationConfig.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call means calling invoke twice sends two separate requests built
            // from the same parameters and struct builder.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invoker implementation
     * @param <T> The return type of the method that is being invoked.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the required method using the passed information.
         *
         * @param invocationConfig Invocation configuration
         * @return The asynchronous future instance.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res stays incomplete until the callback from AsyncCallbackFactory completes it with
            // the result or the mapped error; the caller gets it wrapped as a
            // CompletionStageFuture.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Targets the plain method id with the declared output type, so the reply is converted
            // to T, which is Void for create.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the required method using the passed information in the case that it is a
         * task method.
         * @param invocationConfig Invocation configuration
         * @return The asynchronous future instance.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
            InvocationConfig invocationConfig) {

            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The immediate reply of the task variant is typed as a String, while the real output
            // type goes to the task callback so it can complete res with a Task of T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                stubParameters.getOutputType());
            // Uses the "$task" method id from stubParameters and overrides the output type with
            // StringType, but keeps the same input struct and error list as the plain call.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
