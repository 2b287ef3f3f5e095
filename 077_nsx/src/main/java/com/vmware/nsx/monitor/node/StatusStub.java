/*
 * Client stub for the node status service's single delete operation, bound to the interface
 * identifier com.vmware.nsx.monitor.node.status. The delete(nodeId) method returns an invocation
 * object that, when constructed, gathers the method identifiers, the input and output definitions
 * from StatusDefinitions and the error types the call may report, then stores nodeId in a struct
 * builder as node_id. No request leaves the stub until invoke runs. Every invoke builds a new
 * Invoker, which passes the prepared builder to the inherited invokeMethodAsync and returns a
 * future wrapping the CompletableFuture tied to the callback.
 */
package com.vmware.nsx.monitor.node;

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
 * Stub class for interface Status {@link Status}.
 */
public class StatusStub extends Stub implements Status {

    /**
     * Initializes StatusStub with the provided API provider, type converter
     * and stub configuration.
     *
     * @param provider API provider bearing the targeted method call.
     * @param converter TypeConverter to be used for data conversion.
     * @param config StubConfiguration instance containing stub specific
     *   information.
     */
    public StatusStub(final ApiProvider provider,
                      final TypeConverter converter,
                      final StubConfigurationBase config) {
        // The identifier string equals StatusTypes._VAPI_SERVICE_ID, so the two must change
        // together.
        super(provider, converter,
              new InterfaceIdentifier("com.vmware.nsx.monitor.node.status"),
              config);

    }

    /**
     * Initializes StatusStub with the provided API provider and stub
     * configuration.
     *
     * @param provider API provider bearing the targeted method call.
     * @param config StubConfiguration instance containing stub specific
     *   information.
     */
    public StatusStub(final ApiProvider provider,
                      final StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null TypeConverter, keeping the same
        // interface identifier; how Stub treats a null converter decides conversion.
        this(provider, null, config);
    }

    /**
     * Returns a new builder to build a {@link DeleteInvocation} instance to
     * execute the method <tt>delete</tt> on the service.
     *
     * @param nodeId  (required)
     * @return {@link DeleteInvocation} instance for the method.
     */
    public DeleteInvocation delete(String nodeId) {
        // Creates the invocation without contacting the service, leaving the caller free to pick
        // an InvocationConfig before invoke.
        return new DeleteInvocationImpl(nodeId);
    }

    /**
     * Carries the prepared request for one delete call; being an inner class lets it use ifaceId
     * and converter from the enclosing stub.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private DeleteInvocationImpl(String nodeId) {
            // The plain id delete and the task form delete$task are kept together with the
            // StatusDefinitions input and output types, so one StubParameters describes every form
            // of this call.
            stubParameters =
                    new StubParameters(
                            new MethodIdentifier(ifaceId, "delete"),
                            new MethodIdentifier(ifaceId, "delete$task"),
                            StatusDefinitions.__deleteInput,
                            StatusDefinitions.__deleteOutput,
                            new ThrowsClauseBuilder()
                                    .add(new TypeReference<StructType>() {
                                        // Error types are wrapped in TypeReference objects whose
                                        // resolve reads the shared error definitions only on
                                        // demand; the six listed are invalid request, timeout,
                                        // unauthorized, service unavailable, internal server error
                                        // and not found.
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


            // Built on the same input definition as stubParameters, so node_id below must be a
            // field that definition declares; it receives nodeId exactly as passed.
            structBuilder = new StructValueBuilder(
                    StatusDefinitions.__deleteInput, converter);

            // Set the invocation parameters
            structBuilder.addStructField("node_id", nodeId);
        }

        /**
         * A new Invoker is made per call but shares this structBuilder, so repeated invokes send
         * the same node id.
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(config);
        }

        /**
         * Passes a null InvocationConfig on to the configurable form unchanged.
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

    }

    /**
     * Separates sending from preparation; it keeps references to the given parameters and builder
     * and adds no state of its own.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder)
        {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }


        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res begins uncompleted and is handed only to asyncCallback and the returned wrapper,
            // letting this method return before any reply.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
                AsyncCallbackFactory.getCallback(res);
            // Chooses the plain method id, not the task id, and supplies the output type and
            // throws clause so the reply or a listed error can be converted for the callback.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), 
                    new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
