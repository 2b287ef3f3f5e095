/*
 * Implements Session by turning each of its five calls into an asynchronous vAPI method
 * invocation. A public method only captures its argument in a private invocation object. That
 * object's constructor builds two things: StubParameters, holding the method ids, the input and
 * output definitions from SessionDefinitions and six standard error types, and a
 * StructValueBuilder holding the argument under its wire field name. Nothing is sent until invoke
 * is called. invoke hands both objects to a fresh Invoker, which calls the inherited
 * invokeMethodAsync and returns a future completed through an AsyncCallback.
 */
package com.vmware.nsx.pktcap;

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
 * ifaceId, converter and invokeMethodAsync, used by the invocation classes below, are inherited
 * from Stub.
 */
public class SessionStub extends Stub implements Session {

    /**
     * The interface identifier string here is the same text as SessionTypes._VAPI_SERVICE_ID,
     * though the constant itself is not referenced.
     */
    public SessionStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase stubConfiguration) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx.pktcap.session"), stubConfiguration);
    }

    /**
     * Passes null as the converter, so how that case is handled is left to the Stub base
     * constructor.
     */
    public SessionStub(ApiProvider apiProvider, StubConfigurationBase stubConfiguration) {
        this(apiProvider, null, stubConfiguration);
    }

    /**
     * Only builds the handle. No request is sent and the argument is not checked until invoke
     * runs.
     */
    public com.vmware.nsx.pktcap.Session.CreateInvocation create(com.vmware.nsx.model.PacketCaptureRequest packetCaptureRequest) {
        return new CreateInvocationImpl(packetCaptureRequest);
    }

    /**
     * Keeps everything one create call needs. The same handle can therefore be invoked several
     * times, each time sending the same packed request.
     */
    private class CreateInvocationImpl implements com.vmware.nsx.pktcap.Session.CreateInvocation {

        /**
         * Built once in the constructor and reused unchanged by every invoke on this handle.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(com.vmware.nsx.model.PacketCaptureRequest packetCaptureRequest) {
            // The plain method id is paired with its "create$task" variant, which only
            // Invoker.invokeTask uses. The throws clause declares six standard error structures in
            // this order. Each is wrapped in a TypeReference, so it is resolved when needed rather
            // than at construction.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"),
                                                new MethodIdentifier(ifaceId, "create$task"),
                            SessionDefinitions.__createInput,
                            SessionDefinitions.__createOutput,
                            new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
                            );
            // The builder gets the same __createInput definition as StubParameters, so both
            // describe one input structure.
            structBuilder = new StructValueBuilder(SessionDefinitions.__createInput, converter);
            // The request goes under the wire name "packet_capture_request", and the builder uses
            // the inherited converter for it.
            structBuilder.addStructField("packet_capture_request",packetCaptureRequest);
        }

        /**
         * Shortcut for invoke(null). Both overloads end in the same Invoker path.
         */
        public CompletionStageFuture<com.vmware.nsx.model.PacketCaptureSession> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.PacketCaptureSession> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call means each invoke issues its own request and gets its own
            // future. The stored parameters and builder are shared across those calls.
            return new Invoker<com.vmware.nsx.model.PacketCaptureSession>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same pattern as create: the handle captures sessionId and sends nothing yet.
     */
    public com.vmware.nsx.pktcap.Session.DeleteInvocation delete(String sessionId) {
        return new DeleteInvocationImpl(sessionId);
    }

    /**
     * Differs from CreateInvocationImpl only in the method names, the delete input and output
     * definitions and the single field "session_id".
     */
    private class DeleteInvocationImpl implements com.vmware.nsx.pktcap.Session.DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String sessionId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                                                new MethodIdentifier(ifaceId, "delete$task"),
                            SessionDefinitions.__deleteInput,
                            SessionDefinitions.__deleteOutput,
                            new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
                            );
            structBuilder = new StructValueBuilder(SessionDefinitions.__deleteInput, converter);
            // sessionId is added unchecked, so a null or empty id reaches the builder exactly as
            // given.
            structBuilder.addStructField("session_id",sessionId);
        }

        public CompletionStageFuture<com.vmware.nsx.model.PacketCaptureSession> invoke() {
            // Shortcut for invoke(null), as in every invocation class here.
            return this.invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.PacketCaptureSession> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.PacketCaptureSession>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns a handle only; the session is fetched when invoke is called.
     */
    public com.vmware.nsx.pktcap.Session.GetInvocation get(String sessionId) {
        return new GetInvocationImpl(sessionId);
    }

    /**
     * Same shape as DeleteInvocationImpl, bound to the "get" method ids and the get input and
     * output definitions.
     */
    private class GetInvocationImpl implements com.vmware.nsx.pktcap.Session.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String sessionId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                                new MethodIdentifier(ifaceId, "get$task"),
                            SessionDefinitions.__getInput,
                            SessionDefinitions.__getOutput,
                            new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
                            );
            structBuilder = new StructValueBuilder(SessionDefinitions.__getInput, converter);
            structBuilder.addStructField("session_id",sessionId);
        }

        public CompletionStageFuture<com.vmware.nsx.model.PacketCaptureSession> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.PacketCaptureSession> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.PacketCaptureSession>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns a handle only; the restart request goes out when invoke is called.
     */
    public com.vmware.nsx.pktcap.Session.RestartInvocation restart(String sessionId) {
        return new RestartInvocationImpl(sessionId);
    }

    /**
     * Same shape as DeleteInvocationImpl, bound to the "restart" method ids and the restart
     * definitions.
     */
    private class RestartInvocationImpl implements com.vmware.nsx.pktcap.Session.RestartInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private RestartInvocationImpl(String sessionId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "restart"),
                                                new MethodIdentifier(ifaceId, "restart$task"),
                            SessionDefinitions.__restartInput,
                            SessionDefinitions.__restartOutput,
                            new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
                            );
            structBuilder = new StructValueBuilder(SessionDefinitions.__restartInput, converter);
            structBuilder.addStructField("session_id",sessionId);
        }

        public CompletionStageFuture<com.vmware.nsx.model.PacketCaptureSession> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.PacketCaptureSession> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.PacketCaptureSession>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns a handle only; the terminate request goes out when invoke is called.
     */
    public com.vmware.nsx.pktcap.Session.TerminateInvocation terminate(String sessionId) {
        return new TerminateInvocationImpl(sessionId);
    }

    /**
     * Same shape as DeleteInvocationImpl, bound to the "terminate" method ids and the terminate
     * definitions.
     */
    private class TerminateInvocationImpl implements com.vmware.nsx.pktcap.Session.TerminateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private TerminateInvocationImpl(String sessionId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "terminate"),
                                                new MethodIdentifier(ifaceId, "terminate$task"),
                            SessionDefinitions.__terminateInput,
                            SessionDefinitions.__terminateOutput,
                            new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
                            );
            structBuilder = new StructValueBuilder(SessionDefinitions.__terminateInput, converter);
            structBuilder.addStructField("session_id",sessionId);
        }

        public CompletionStageFuture<com.vmware.nsx.model.PacketCaptureSession> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.PacketCaptureSession> invoke(InvocationConfig invocationConfig) {
            // As in the other four classes, a fresh Invoker is built per call around the shared
            // parameters and builder.
            return new Invoker<com.vmware.nsx.model.PacketCaptureSession>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by all five invocation classes. It is generic in the result type, so one body serves
     * every call, and it keeps no state beyond the two references it is given.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Bridges the callback API to a future. res is created first and wrapped in a callback,
         * and only then does the call start. The returned CompletionStageFuture wraps that same
         * res, so it completes when the callback fires.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Method id, input and output types and throws clause all come from one
            // StubParameters, so they always describe the same remote method.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(),stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call. It targets the "$task" method id, and the wire reply is typed as
         * a plain string. The task callback receives the real output type so that it can complete
         * res with a Task<T> instead of a T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // StringType replaces the stored output type only for the wire reply; the actual
            // result type travels with the callback instead.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(),new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
