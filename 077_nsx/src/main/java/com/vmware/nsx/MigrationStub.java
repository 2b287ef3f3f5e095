/*
 * Client stub for the migration service's single finalize_infra operation. finalizeInfra returns
 * an invocation whose constructor builds StubParameters and an empty StructValueBuilder, since the
 * input type has no fields. Calling invoke passes both to an Invoker, which starts the call
 * through the inherited invokeMethodAsync and returns a future right away. Nothing is sent until
 * invoke is called, and the inherited ifaceId and converter are shared by all of these objects.
 */
package com.vmware.nsx;

import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StubParameters;

import java.util.concurrent.CompletableFuture;

/**
 * The class represents a stub implementation.
 */
public class MigrationStub extends com.vmware.vapi.internal.bindings.Stub
    implements Migration {
    /**
    * Constructor to create the stub.
    */
    public MigrationStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes a null converter and delegates, so both constructors share the same base setup.
        this(provider, null, config);
    }

    /**
    * Constructor to create the stub.
    */
    public MigrationStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter converter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The migration service id becomes the inherited ifaceId used to build both method
        // identifiers below.
        super(provider, converter, new InterfaceIdentifier(MigrationTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Builds the invocation only; the finalize request goes out when invoke is called on it.
     */
    public FinalizeInfraInvocation finalizeInfra() {
     return new FinalizeInfraInvocationImpl();
     }

    /**
     * Holds one finalize_infra request; it has no arguments and no optional setters.
     */
    private class FinalizeInfraInvocationImpl implements FinalizeInfraInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private FinalizeInfraInvocationImpl() {
            // Pairs "finalize_infra" with "finalize_infra$task" and the types from
            // MigrationDefinitions. The throws clause registers invalid request, timed out,
            // unauthorized, service unavailable, internal server error and not found, in that
            // order.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "finalize_infra"), new MethodIdentifier(ifaceId, "finalize_infra$task"),
                MigrationDefinitions.__finalizeInfraInput, MigrationDefinitions.__finalizeInfraOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // The definition is read only when resolve is called, not while the throws
                        // clause is being built.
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
                    .build()
            );
            // No field is added because the input type has no fields, so the request body struct
            // is empty.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(MigrationDefinitions.__finalizeInfraInput, converter);
        }

        /**
         * A null configuration means no per-call settings are applied.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * The output is Void, so the future completes with no value once the service accepts the
         * call.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Runs the prepared request either directly or through the "$task" method id.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
         Invoker(StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from the factory completes this future when the asynchronous call ends.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Starts the call with the direct method id, the empty builder, the input and output
            // types and the error list.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returns immediately, without blocking on the response.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task variant that returns a future of Task instead of the plain result.
         */
        com.vmware.vapi.bindings.CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback takes the String reply and is given the real output type, which here is
            // Void.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Targets the "$task" method id and declares StringType as the immediate output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<Task<T>>(res);
        }
    }
}
