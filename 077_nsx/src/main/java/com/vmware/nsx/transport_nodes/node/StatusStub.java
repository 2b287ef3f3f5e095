/*
 * Client-side implementation of the Status service that sends its two operations, get and
 * clearBootupError, through the vAPI stub machinery inherited from Stub. Each public operation
 * method only creates an invocation object. That object gathers the operation's method
 * identifiers, its input and output types from StatusDefinitions, and the standard errors it may
 * raise, and puts the transport node id into an input struct. Nothing is sent until invoke is
 * called. invoke then hands the prepared parameters and struct to a fresh Invoker, which starts
 * the asynchronous call and returns a future that a callback completes.
 */
package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.NsxNodeStatusProperties;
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
 * This class implements the {@link Status} interface.
 */
public class StatusStub extends Stub implements Status {

    /**
     * Constructs a {@link StatusStub}.
     *
     * @param provider  provider object.
     * @param tlsConfig stub configuration object.
     */
    public StatusStub(ApiProvider provider, StubConfigurationBase tlsConfig) {
        // Passes no type converter to the full constructor, so both constructors register the same
        // service id taken from StatusTypes.
        this(provider, null, tlsConfig);
    }

    /**
     * Constructs a {@link StatusStub}.
     *
     * @param provider      provider object.
     * @param typeConverter the type converter to be used for converting values to strongly-typed
     *                      java bindings.
     * @param tlsConfig     stub configuration object.
     */
    public StatusStub(ApiProvider provider, TypeConverter typeConverter,
                      StubConfigurationBase tlsConfig) {
        // The interface identifier built here is the ifaceId, inherited from Stub, that the
        // invocation builders below use to form every MethodIdentifier of this service.
        super(provider, typeConverter, new InterfaceIdentifier(StatusTypes._VAPI_SERVICE_ID),
                tlsConfig);
    }

    /**
     * ClearBootupError Invocation Builder class.
     */
    private class ClearBootupErrorInvocationImpl
            implements ClearBootupErrorInvocation {

        /**
         * Holds the operation's input struct, whose only field set here is transport_node_id; it
         * is reused by every invoke call on this object.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * ClearBootupError Input Builder.
         *
         * @param transportNodeId transport node id
         */
        private ClearBootupErrorInvocationImpl(String transportNodeId) {
            // Pairs the plain method id "clear_bootup_error" with its "$task" variant and names
            // six error types, each given as a TypeReference whose resolve() returns the matching
            // standard error definition. The input type here must be the same one the struct
            // builder below is built against.
            this.stubParameters = new StubParameters(new MethodIdentifier(StatusStub.this.ifaceId,
                    "clear_bootup_error"), new MethodIdentifier(StatusStub.this.ifaceId,
                    "clear_bootup_error$task"), StatusDefinitions.__clearBootupErrorInput,
                    StatusDefinitions.__clearBootupErrorOutput,
                    new ThrowsClauseBuilder().add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).build());
            // Building against __clearBootupErrorInput ties the field name "transport_node_id" to
            // the key used in that definition, so renaming either side alone would break the input
            // struct.
            this.structBuilder = new StructValueBuilder(StatusDefinitions.__clearBootupErrorInput,
                    StatusStub.this.converter);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * Invoke the Operation asynchronously.
         */
        @Override
        public CompletionStageFuture<NsxNodeStatusProperties> invoke() {
            // A null config is forwarded unchanged to Invoker and from there to invokeMethodAsync.
            return this.invoke(null);
        }

        /**
         * Invoke the Operation asynchronously with the provided Execution Context.
         *
         * @param ctx invocation context.
         */
        @Override
        public CompletionStageFuture<NsxNodeStatusProperties> invoke(InvocationConfig ctx) {
            // A new Invoker is made per call, but it shares this object's struct builder, so
            // invoking twice sends the same input twice.
            return (new StatusStub.Invoker<NsxNodeStatusProperties>(this.stubParameters,
                    this.structBuilder)).invoke(ctx);
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public ClearBootupErrorInvocation clearBootupError(String transportNodeId) {
        // Only prepares the request; the caller must call invoke on the returned object to send
        // it.
        return new ClearBootupErrorInvocationImpl(transportNodeId);
    }

    /**
     * Get Invocation Builder class.
     */
    private class GetInvocationImpl
            implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Get Input Builder.
         *
         * @param transportNodeId transport node id
         */
        private GetInvocationImpl(String transportNodeId) {
            // Same structure as the clear_bootup_error builder, using "get" and "get$task" ids,
            // the get input and output types, and the same six errors in the same order.
            this.stubParameters = new StubParameters(new MethodIdentifier(StatusStub.this.ifaceId,
                    "get"), new MethodIdentifier(StatusStub.this.ifaceId, "get$task"),
                    StatusDefinitions.__getInput, StatusDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).build());
            // The field name added below must match the "transport_node_id" key in the get input
            // definition that this builder is checked against.
            this.structBuilder = new StructValueBuilder(StatusDefinitions.__getInput,
                    StatusStub.this.converter);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * Invoke the Operation asynchronously.
         */
        @Override
        public CompletionStageFuture<NsxNodeStatusProperties> invoke() {
            // Delegates with a null config, the same as the other invocation class.
            return this.invoke(null);
        }

        /**
         * Invoke the Operation asynchronously with the provided Execution Context.
         *
         * @param ctx invocation context.
         */
        @Override
        public CompletionStageFuture<NsxNodeStatusProperties> invoke(InvocationConfig ctx) {
            // The returned future completes with the converted NsxNodeStatusProperties once the
            // callback fires.
            return (new StatusStub.Invoker<NsxNodeStatusProperties>(this.stubParameters,
                    this.structBuilder)).invoke(ctx);
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public GetInvocation get(String transportNodeId) {
        // Creates a new builder for each call, so separate calls never share input state.
        return new GetInvocationImpl(transportNodeId);
    }

    /**
     * This class performs the actual operation invocation based on the stub parameters and the
     * struct builder passed to constructor.
     */
    private class Invoker<T> {


        /**
         * Supplies the method ids, input and output types and throws clause for one operation.
         */
        private StubParameters stubParameters;

        /**
         * Carries the already-filled input struct passed to invokeMethodAsync.
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor.
         *
         * @param stubParameters StubParameters for the operation.
         * @param structBuilder  StructValueBuilder for the operation.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the operation.
         *
         * @param ctx invocation context.
         * @return The output structure returned by the invocation.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig ctx) {
            // The future is created before the call so that the callback built on the next line
            // can complete it whenever the response or error arrives; the method itself returns
            // without waiting.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the non-task method id; the output type tells the inherited invokeMethodAsync
            // how to convert the result to T, and the throws clause maps error structs to the
            // registered error types.
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, ctx,
                    this.stubParameters.getInputType(), this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same future that the callback completes, so callers see the result through
            // the CompletionStageFuture.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the $task operation.
         *
         * @param ctx invocation context.
         * @return The {@link com.vmware.vapi.bindings.Task} instance.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig ctx) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, ctx,
                    this.stubParameters.getInputType(), new StringType(),
                    this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
